package androidx.compose.foundation;

/**
 * Shared string helpers: a new builder and plain concatenations.
 */
public final class a_2 {

    public static StringBuilder y(String start) {
        return new StringBuilder(start);
    }

    public static String t(String first, String second) {
        return first + second;
    }

    public static String r(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
