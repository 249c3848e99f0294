// Stand-in for Firebase Realtime Database's FirebaseDatabase (com.google.firebase:firebase-database is not
// served by any registry here); only the members this app calls. The database has no server: it
// answers as the client does offline, from what this process wrote (see FirebaseDatabase).
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Writes are kept in this process's cache. A value listener hears the cached value at its path when
 * it is added and after each write there; a path with nothing cached stays silent, as it does
 * offline until a server answers.
 */
public class FirebaseDatabase {
    private static FirebaseDatabase instance;

    final Map<String, Object> cache = new HashMap<>();
    final Map<String, List<ValueEventListener>> listeners = new HashMap<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private boolean persistenceEnabled;

    public static synchronized FirebaseDatabase getInstance() {
        if (instance == null) {
            instance = new FirebaseDatabase();
        }
        return instance;
    }

    public synchronized void setPersistenceEnabled(boolean enabled) {
        persistenceEnabled = enabled;
    }

    /** There is no server to reach, so the database stays offline. */
    public void goOnline() {
    }

    public DatabaseReference getReference() {
        return new DatabaseReference(this, "");
    }

    synchronized void write(String path, Object value) {
        cache.keySet().removeIf(key -> key.startsWith(path + "/"));
        cache.put(path, value);
        for (Map.Entry<String, List<ValueEventListener>> entry : listeners.entrySet()) {
            if (entry.getKey().equals(path) || path.startsWith(entry.getKey() + "/")) {
                notify(entry.getKey(), new ArrayList<>(entry.getValue()));
            }
        }
    }

    synchronized void listen(String path, ValueEventListener listener) {
        listeners.computeIfAbsent(path, key -> new ArrayList<>()).add(listener);
        List<ValueEventListener> one = new ArrayList<>();
        one.add(listener);
        notify(path, one);
    }

    synchronized void unlisten(String path, ValueEventListener listener) {
        List<ValueEventListener> heard = listeners.get(path);
        if (heard != null) {
            heard.remove(listener);
        }
    }

    private void notify(String path, List<ValueEventListener> targets) {
        Object value = valueAt(path);
        if (value == null) {
            return;
        }
        DataSnapshot snapshot = new DataSnapshot(value);
        for (ValueEventListener listener : targets) {
            mainHandler.post(() -> listener.onDataChange(snapshot));
        }
    }

    /** The value written at path, or the map of values written below it. */
    private Object valueAt(String path) {
        if (cache.containsKey(path)) {
            return cache.get(path);
        }
        Map<String, Object> children = new HashMap<>();
        for (Map.Entry<String, Object> entry : cache.entrySet()) {
            if (entry.getKey().startsWith(path + "/")) {
                children.put(entry.getKey().substring(path.length() + 1), entry.getValue());
            }
        }
        return children.isEmpty() ? null : children;
    }
}
