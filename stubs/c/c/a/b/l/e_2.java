// Stand-in for Play services' OnSuccessListener (shrunk name c.c.a.b.l.e_2).
package c.c.a.b.l;

public interface e_2<T> {
    void d(T result);
}
