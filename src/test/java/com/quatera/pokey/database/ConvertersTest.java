/*
 * Checks that Converters writes an array of two empty Rules as the JSON text [{},{}] and reads
 * that text back into two elements.
 */
package com.quatera.pokey.database;

import static org.junit.Assert.assertEquals;

import com.quatera.kenshilib.model.Rules;

import org.junit.Test;

public class ConvertersTest {

    @Test
    public void turnsRulesIntoJsonAndBack() {
        Converters converters = new Converters();
        String json = converters.listToJson(new Rules[] {new Rules(), new Rules()});
        assertEquals("[{},{}]", json);
        assertEquals(2, converters.jsonToList(json).length);
    }
}
