// Stand-in for Firestore's QuerySnapshot (shrunk name c.c.c.x.q): the documents a query found.
package c.c.c.x;

import java.util.Iterator;
import java.util.List;

public class q implements Iterable<p> {
    public final List<p> documents;

    public q(List<p> documents) {
        this.documents = documents;
    }

    @Override
    public Iterator<p> iterator() {
        return documents.iterator();
    }
}
