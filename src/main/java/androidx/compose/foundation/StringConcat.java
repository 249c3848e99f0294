package androidx.compose.foundation;

/**
 * Shared string helpers: a new builder and plain concatenations.
 */
public final class StringConcat {

    public static StringBuilder builderOf(String start) {
        return new StringBuilder(start);
    }

    public static String concat(String first, String second) {
        return first + second;
    }

    public static String concat(String first, int second, String third, int fourth) {
        return first + second + third + fourth;
    }
}
