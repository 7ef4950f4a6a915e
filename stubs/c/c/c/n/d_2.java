package c.c.c.n;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;

import java.io.IOException;

/**
 * Stand-in for a database reference: a path in the tree of {@link g}.
 */
public class d_2 {

    private final g database;
    private final String path;

    d_2(g database, String path) {
        this.database = database;
        this.path = path;
    }

    /** The reference to the child at this path. */
    public d_2 b(String child) {
        return new d_2(database, path.isEmpty() ? child : path + "/" + child);
    }

    /**
     * Registers a value listener and returns it. Unless removed first, it receives, on the main
     * thread, the snapshot of the value at this path, or the error when the data can't be read.
     */
    public n a(n listener) {
        database.listeners(path).add(listener);
        new Handler(Looper.getMainLooper()).post(() -> {
            if (!database.listeners(path).contains(listener)) {
                return;
            }
            Object value;
            try {
                value = database.read(path);
            } catch (IOException | JSONException e) {
                listener.a(new b_2(e.toString()));
                return;
            }
            listener.b(new a_2(new a_2.PathNode(new a_2.Node(value))));
        });
        return listener;
    }

    /** Removes a value listener registered at this path: it receives nothing more. */
    public void c(n listener) {
        database.listeners(path).remove(listener);
    }
}
