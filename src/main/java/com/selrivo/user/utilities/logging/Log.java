/*
 * Provides one static logging facade that forwards each call to the Impl held in implementation.
 * The static block builds a DebugLogImpl and then replaces it with a ReleaseLogImpl, so after
 * class setup each call goes only to Crashlytics, with no logcat output. Short aliases such as d,
 * v, e, g and w funnel into the eight static level methods.
 */
package com.selrivo.user.utilities.logging;

public class Log {
    /**
     * Public and non-final, so code can swap in another Impl; every static method reads it at call
     * time.
     */
    public static Impl implementation;
    public static final Log INSTANCE = new Log();
    public static final Log instance = INSTANCE;

    static {
        // The DebugLogImpl constructor still runs and creates its own CrashlyticsLogsHandler
        // before the next line drops this object.
        implementation = new DebugLogImpl();
        implementation = new ReleaseLogImpl();
    }

    public static void debug(String tag, String message) {
        implementation.debug(tag, message);
    }

    public static void debugException(String tag, String message, Exception exc) {
        implementation.debugException(tag, message, exc);
    }

    public static void error(String tag, String message) {
        implementation.error(tag, message);
    }

    public static void errorWithThrowable(String tag, String message, Throwable exc) {
        implementation.errorWithThrowable(tag, message, exc);
    }

    public static void info(String tag, String message) {
        implementation.info(tag, message);
    }

    public static void verbose(String tag, String message) {
        implementation.verbose(tag, message);
    }

    public static void warn(String tag, String message) {
        implementation.warn(tag, message);
    }

    public static void warnWithThrowable(String tag, String message, Throwable exc) {
        implementation.warnWithThrowable(tag, message, exc);
    }

    /**
     * The one instance method; through INSTANCE or instance, which are the same object, it reaches
     * the same static debug path.
     */
    public void log(String tag, String message) {
        debug(tag, message);
    }

    /**
     * Uses the fixed tag "Log".
     */
    public static void d(String message) {
        debug("Log", message);
    }

    public static void d(String tag, String message) {
        debug(tag, message);
    }

    public static void d(String tag, String message, Exception exc) {
        debugException(tag, message, exc);
    }

    /**
     * a logs at debug level; g, like the two-argument e, logs at error level.
     */
    public static void a(String tag, String message) {
        debug(tag, message);
    }

    public static void v(String tag, String message) {
        verbose(tag, message);
    }

    public static void i(String tag, String message) {
        info(tag, message);
    }

    public static void e(String tag, String message) {
        error(tag, message);
    }

    public static void g(String tag, String message) {
        error(tag, message);
    }

    public static void e(String tag, String message, Throwable exc) {
        errorWithThrowable(tag, message, exc);
    }

    /**
     * error, e and error_with_throwable with a Throwable all reach errorWithThrowable.
     */
    public static void error(String tag, String message, Throwable exc) {
        errorWithThrowable(tag, message, exc);
    }

    public static void error_with_throwable(String tag, String message, Throwable exc) {
        errorWithThrowable(tag, message, exc);
    }

    public static void w(String tag, String message) {
        warn(tag, message);
    }

    public static void w(String tag, String message, Throwable exc) {
        warnWithThrowable(tag, message, exc);
    }

    public static void warningWithThrowable(String tag, String message, Throwable exc) {
        warnWithThrowable(tag, message, exc);
    }

    /**
     * verboseFormat has no static wrapper in Log and is reached only through implementation.
     */
    public interface Impl {
        void debug(String tag, String message);

        void verboseFormat(String format, Object... args );
        void debugException(String tag, String message, Exception exc);

        void verbose(String tag, String message);

        void info(String tag, String message);

        void error(String tag, String message);

        void errorWithThrowable(String tag, String message, Throwable exc);

        void warn(String tag, String message);

        void warnWithThrowable(String tag, String message, Throwable exc);
    }
}
