// Part of the stand-in for the fire-safety service's backend; see Backend.java.
package server;

/** Thrown by a handler to answer with an error code and message (see Reply's codes). */
public class Fail extends RuntimeException {

    public final int code;

    public Fail(int code, String message) {
        super(message);
        this.code = code;
    }
}
