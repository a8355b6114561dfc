// Stand-in for Firestore's Assert (shrunk name c.c.c.x.z.j).
package c.c.c.x.z;

public class j {
    /** Fails when the condition is false. */
    public static void c(boolean condition, String message) {
        if (!condition) {
            throw new AssertionError("INTERNAL ASSERTION FAILED: " + message);
        }
    }
}
