package com.google.firebase.database;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Stand-in for the realtime database client, which no registry here serves and whose server can't
 * be had: the database's tree is the JSON file that the setting "database.file" names (a system
 * property), read anew for each listener; with none set the tree is empty.
 */
public class FirebaseDatabase {

    private static final FirebaseDatabase instance = new FirebaseDatabase();

    /** The value listeners registered at each path. */
    private final Map<String, Set<ValueEventListener>> listeners = new HashMap<>();

    public static FirebaseDatabase getInstance() {
        return instance;
    }

    /** The reference to the root of the tree. */
    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    Set<ValueEventListener> listeners(String path) {
        return listeners.computeIfAbsent(path, key -> new HashSet<>());
    }

    /** The raw value at the path: Map, List, String, Long, Double or Boolean; null for none. */
    Object read(String path) throws IOException, JSONException {
        String file = System.getProperty("database.file");
        Object node = file == null ? null
                : new JSONTokener(new String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)).nextValue();
        for (String key : path.split("/")) {
            if (!key.isEmpty()) {
                // A key under an array gives null here, while the real database addresses array
                // items by index keys.
                node = node instanceof JSONObject ? ((JSONObject) node).opt(key) : null;
            }
        }
        return toValue(node);
    }

    private static Object toValue(Object node) throws JSONException {
        if (node instanceof JSONObject) {
            Map<String, Object> map = new HashMap<>();
            for (Iterator<String> keys = ((JSONObject) node).keys(); keys.hasNext(); ) {
                String key = keys.next();
                Object value = toValue(((JSONObject) node).get(key));
                if (value != null) {
                    map.put(key, value);
                }
            }
            return map.isEmpty() ? null : map;
        }
        if (node instanceof JSONArray) {
            List<Object> list = new ArrayList<>();
            for (int i = 0; i < ((JSONArray) node).length(); i++) {
                list.add(toValue(((JSONArray) node).get(i)));
            }
            return list;
        }
        if (node instanceof Integer) {
            return ((Integer) node).longValue();
        }
        return node == JSONObject.NULL ? null : node;
    }
}
