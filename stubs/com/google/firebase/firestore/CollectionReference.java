// Stand-in for Firestore's CollectionReference: a collection of the JSON data file.
package com.google.firebase.firestore;

import org.json.JSONObject;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import c.c.a.b.l.c0;
import c.c.c.x.p;
import c.c.c.x.q;

public class CollectionReference {
    public final String dataFile;
    public final String collection;

    CollectionReference(String dataFile, String collection) {
        this.dataFile = dataFile;
        this.collection = collection;
    }

    /** Gets the collection's documents in id order; fails when the data file can't be read. */
    public c0<q> a() {
        // Unlike Firestore, which completes asynchronously, this stub reads the JSON file on the
        // calling thread, so the returned task is already complete.
        c0<q> task = new c0<>();
        try {
            JSONObject all = new JSONObject(new String(Files.readAllBytes(Paths.get(dataFile)), StandardCharsets.UTF_8));
            JSONObject documents = all.optJSONObject(collection);
            List<String> ids = new ArrayList<>();
            if (documents != null) {
                for (Iterator<String> keys = documents.keys(); keys.hasNext(); ) {
                    ids.add(keys.next());
                }
            }
            Collections.sort(ids);
            List<p> result = new ArrayList<>();
            for (String id : ids) {
                result.add(new p(id, documents.getJSONObject(id)));
            }
            task.setResult(new q(result));
        } catch (Exception e) {
            task.setException(e);
        }
        return task;
    }
}
