// Stand-in for the gomobile runtime class go.Seq, with only the members the bindings in
// com.nn.myproject call. No native library is loaded: the bindings' natives are served by the
// Robolectric shadows in engine.standin, which keep their own objects by refnum.
package go;

public final class Seq {
    private Seq() {}

    public static void touch() {}

    public static void incGoRef(int refnum, Proxy obj) {}

    public static void trackGoRef(int refnum, Proxy obj) {}

    public interface Proxy {
        int incRefnum();
    }
}
