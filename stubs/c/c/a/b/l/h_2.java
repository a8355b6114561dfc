// Stand-in for Play services' Task (shrunk name c.c.a.b.l.h_2).
package c.c.a.b.l;

public abstract class h_2<T> {
    /** Whether the task succeeded. */
    public abstract boolean l();

    /** The result; fails when the task did not succeed. */
    public abstract T h();
}
