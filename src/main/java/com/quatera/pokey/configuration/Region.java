package com.quatera.pokey.configuration;

/**
 * The backend region of the tracker; stored by ordinal, so constants are only ever appended.
 */
public enum Region {
    EU,
    US,
    ASIA
}
