/*
 * Package entry point whose static initializer touches Seq and Models and then runs native _init;
 * each proxy's static block calls touch() so this runs first.
 */
package com.nn.myproject.djsupports;

import com.nn.myproject.models.Models;

import go.Seq;

public abstract class Djsupports {
    static { Seq.touch(); Models.touch(); _init(); }
    private Djsupports() {}

    private static native void _init();

    public static native String djsupportVersion();

    public static native void outOfRangeError(String v) throws Exception;

    // Calling this forces the static initializer above to run.
    public static void touch() {}

    public static native Views viewModels(State s);

}
