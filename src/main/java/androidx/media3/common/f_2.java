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
public final class f_2 {

    public static <T> T p(QueryBuilder<T> queryBuilder, Property<T> property, String value, QueryBuilder.StringOrder order) {
        return queryBuilder.equal(property, value, order).build().findFirst();
    }

    public static <T> List<T> w(QueryBuilder<T> queryBuilder, Property<T> property, String value, QueryBuilder.StringOrder order) {
        return queryBuilder.equal(property, value, order).build().find();
    }

    public static void z(SharedPreferences preferences, String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public static View l(ViewGroup parent, int layout, ViewGroup root, boolean attachToRoot) {
        return LayoutInflater.from(parent.getContext()).inflate(layout, root, attachToRoot);
    }

    public static HashMap<String, String> v(String key, String value) {
        HashMap<String, String> map = new HashMap<>();
        map.put(key, value);
        return map;
    }
}
