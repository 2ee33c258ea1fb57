package com.nn.myproject.models;

import go.Seq;

public abstract class Models {
    static { Seq.touch(); _init(); }
    private Models() {}

    private static native void _init();

    // Calling this forces the static initializer above to run.
    public static void touch() {}
}
