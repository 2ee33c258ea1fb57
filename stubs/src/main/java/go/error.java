// Stand-in for the gomobile runtime interface go.error: an exception thrown by the engine that
// implements it carries the engine's error text.
package go;

public interface error {
    String error();
}
