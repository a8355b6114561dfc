// Stand-in for Glide's Transition (shrunk name c.b.a.q.k.b_2): none is used here.
package c.b.a.q.k;

public interface b_2 {
}
