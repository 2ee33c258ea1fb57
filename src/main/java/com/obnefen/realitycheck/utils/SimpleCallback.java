package com.obnefen.realitycheck.utils;

/**
 * A callback without parameters or return value.
 */
public interface SimpleCallback {
    /**
     * Called with no arguments and returns nothing, so any state it needs must be captured by the
     * implementation.
     */
    void trigger();
}
