// Stand-in for the Flutter Firebase Crashlytics plugin's FirebaseCrashlyticsTestCrash (not served
// by any registry here): the exception thrown to test crash reporting.
package io.flutter.plugins.firebase.crashlytics;

public final class FirebaseCrashlyticsTestCrash extends RuntimeException {
    public FirebaseCrashlyticsTestCrash() {
        super("Test crash");
    }
}
