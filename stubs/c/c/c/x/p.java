// Stand-in for Firestore's QueryDocumentSnapshot (shrunk name c.c.c.x.p): a document that a query found.
package c.c.c.x;

import org.json.JSONObject;

public class p extends g_2 {
    public p(String id, JSONObject fields) {
        super(id, fields);
    }
}
