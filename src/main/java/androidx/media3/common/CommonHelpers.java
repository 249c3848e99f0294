/*
 * Static one-call wrappers over ObjectBox queries, SharedPreferences, LayoutInflater and HashMap.
 * None of them keeps state; each call builds its query, editor, inflater or map anew.
 */
package androidx.media3.common;

import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.HashMap;
import java.util.List;

import io.objectbox.Property;
import io.objectbox.query.QueryBuilder;

/**
 * Shared helpers: string-equal ObjectBox lookups, an int preference write, a layout inflation and
 * a one-entry map.
 */
public final class CommonHelpers {

    /**
     * Builds the string-equality query on each call; findFirst gives null when nothing matches.
     */
    public static <T> T findFirstEqual(QueryBuilder<T> queryBuilder, Property<T> property, String value, QueryBuilder.StringOrder order) {
        return queryBuilder.equal(property, value, order).build().findFirst();
    }

    public static <T> List<T> findAllEqual(QueryBuilder<T> queryBuilder, Property<T> property, String value, QueryBuilder.StringOrder order) {
        return queryBuilder.equal(property, value, order).build().find();
    }

    /**
     * apply queues the write and returns at once, unlike commit.
     */
    public static void putIntPreference(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    /**
     * The inflater takes the parent's context but attaches to root; with attachToRoot true the
     * returned view is root, not the inflated layout.
     */
    public static View inflate(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static HashMap<String, String> singleEntryMap(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
