package com.quatera.pokey;

/**
 * Build flags of the tracker library.
 */
public final class Version {
    /** Debug builds use shorter sync intervals and pauses. */
    public static final boolean debug = false;

    private Version() {
    }
}
