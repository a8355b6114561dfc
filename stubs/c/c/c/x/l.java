// Stand-in for Firestore's FirestoreMultiDbComponent (shrunk name c.c.c.x.l): Firestore instances by database.
package c.c.c.x;

import android.content.Context;

import com.google.firebase.firestore.FirebaseFirestore;

import java.util.HashMap;
import java.util.Map;

public class l {
    public final Map<String, FirebaseFirestore> a = new HashMap<>();
    public final c.c.c.h_2 b;
    public final Context c;
    /** Auth and App Check providers: this stand-in has neither. */
    public final Object d = null;
    public final Object e = null;

    public l(c.c.c.h_2 app, Context context) {
        b = app;
        c = context;
    }
}
