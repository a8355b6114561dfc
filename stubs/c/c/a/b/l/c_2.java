// Stand-in for Play services' OnCompleteListener (shrunk name c.c.a.b.l.c_2).
package c.c.a.b.l;

public interface c_2<T> {
    void a(h_2<T> task);
}
