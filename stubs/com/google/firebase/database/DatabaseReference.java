package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;

/**
 * Stand-in for a database reference: a path in the tree of {@link FirebaseDatabase}.
 */
public class DatabaseReference {

    private final FirebaseDatabase database;
    private final String path;

    DatabaseReference(FirebaseDatabase database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The reference to the child at this path. */
    public DatabaseReference child(String child) {
        return new DatabaseReference(database, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Registers a value listener and returns it. Unless removed first, it receives, on the main
     * thread, the snapshot of the value at this path, or the error when the data can't be read.
     */
    public ValueEventListener addValueEventListener(ValueEventListener listener) {
        database.listeners(path).add(listener);
        // This delivers once; the real client delivers again on every later change.
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!database.listeners(path).contains(listener)) {
                return;
            }
            Object value;
            try {
                value = database.read(path);
            } catch (IOException | JSONException e) {
                listener.onCancelled(new DatabaseError(e.toString()));
                return;
            }
            listener.onDataChange(new DataSnapshot(value));
        });
        return listener;
    }

    /** Removes a value listener registered at this path: it receives nothing more. */
    public void removeEventListener(ValueEventListener listener) {
        database.listeners(path).remove(listener);
    }
}
