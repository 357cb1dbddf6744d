/*
 * Checks how PanelistInfo splits its authheader string into a header key and a header value.
 */
package com.cyvinex.mobile.models;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PanelistInfoTest {

    @Test
    public void splitsTheAuthHeaderAtTheFirstColonOnly() {
        PanelistInfo info = new PanelistInfo();
        // Only the first colon separates key from value, so "abc:def" stays whole as the value.
        info.authheader = "x-api-key:abc:def";
        assertEquals("x-api-key", info.getAuthHeaderKey());
        assertEquals("abc:def", info.getAuthHeaderValue());

        info.authheader = "nocolon";
        // Without a colon, the value getter returns a fixed text instead of throwing.
        assertEquals("can not parse the supplied header from PanelistInfo", info.getAuthHeaderValue());
    }
}
