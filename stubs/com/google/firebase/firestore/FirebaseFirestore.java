// Stand-in for Firestore: reads collections from the JSON file that the system property "firestore.data" names.
package com.google.firebase.firestore;

import android.content.Context;

public class FirebaseFirestore {
    public static final String DATA_PROPERTY = "firestore.data";
    public static final String SAMPLE = "stubs/sample/firestore.json";
    public final String database;

    private FirebaseFirestore(String database) {
        this.database = database;
    }

    /** A new instance for the database. */
    public static FirebaseFirestore b(Context context, c.c.c.h_2 app, Object authProvider, String database,
                                      c.c.c.x.l component, Object appCheckProvider) {
        return new FirebaseFirestore(database);
    }

    /** A reference to the collection. */
    public CollectionReference a(String collection) {
        // Every database reads the same file; Firestore keeps databases apart.
        return new CollectionReference(System.getProperty(DATA_PROPERTY, SAMPLE), collection);
    }
}
