// Stand-in for Firestore's DocumentSnapshot (shrunk name c.c.c.x.g_2): a document's id and fields.
package c.c.c.x;

import org.json.JSONObject;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class g_2 {
    /** The document's fields; a query finds only documents that exist. */
    public final Map<String, Object> c_4;
    /** The document's key. */
    public final Key b;

    public g_2(String id, JSONObject fields) {
        b = new Key(id);
        c_4 = new HashMap<>();
        for (Iterator<String> keys = fields.keys(); keys.hasNext(); ) {
            String key = keys.next();
            Object value = fields.opt(key);
            // Values keep org.json types; Firestore gives Map, List, Long or Double.
            c_4.put(key, value == JSONObject.NULL ? null : value);
        }
    }

    /** The fields as a map. */
    public Map<String, Object> a(a_2 serverTimestampBehavior) {
        return new HashMap<>(c_4);
    }

    /** A field as a string. */
    public String b(String field) {
        return c(field, String.class);
    }

    /** A field as the given type, or null when missing; fails on another type. */
    public <T> T c(String field, Class<T> type) {
        return type.cast(c_4.get(field));
    }

    /** How server timestamps that are not yet set are shown. */
    public enum a_2 {
        NONE
    }

    /** A document key: the document's path. */
    public static class Key {
        public final Path m_2;

        Key(String id) {
            m_2 = new Path(id);
        }
    }

    /** A path whose last segment is the document id. */
    public static class Path {
        private final String last;

        Path(String last) {
            this.last = last;
        }

        public String n() {
            return last;
        }
    }
}
