// Stand-in for the Flutter Firebase core plugin's GeneratedAndroidFirebaseCore message classes
// (not served by any registry here); only the members this app calls.
package io.flutter.plugins.firebase.core;

public final class GeneratedAndroidFirebaseCore {
    private GeneratedAndroidFirebaseCore() {
    }

    /** The Firebase options the Dart side sends to initialise an app. */
    public static final class PigeonFirebaseOptions {
        private String apiKey;
        private String appId;
        private String messagingSenderId;
        private String projectId;
        private String authDomain;
        private String databaseURL;
        private String storageBucket;
        private String trackingId;

        public String getApiKey() { return apiKey; }
        /**
         * Accepts null, unlike the Pigeon-generated class, whose setters for its non-null fields
         * (apiKey, appId, messagingSenderId, projectId) throw IllegalStateException on null.
         */
        public void setApiKey(String apiKey) { this.apiKey = apiKey; }
        public String getAppId() { return appId; }
        public void setAppId(String appId) { this.appId = appId; }
        public String getMessagingSenderId() { return messagingSenderId; }
        public void setMessagingSenderId(String messagingSenderId) { this.messagingSenderId = messagingSenderId; }
        public String getProjectId() { return projectId; }
        public void setProjectId(String projectId) { this.projectId = projectId; }
        public String getAuthDomain() { return authDomain; }
        public void setAuthDomain(String authDomain) { this.authDomain = authDomain; }
        public String getDatabaseURL() { return databaseURL; }
        public void setDatabaseURL(String databaseURL) { this.databaseURL = databaseURL; }
        public String getStorageBucket() { return storageBucket; }
        public void setStorageBucket(String storageBucket) { this.storageBucket = storageBucket; }
        public String getTrackingId() { return trackingId; }
        public void setTrackingId(String trackingId) { this.trackingId = trackingId; }
    }

    /** The answer to an initialisation: the app's name and options. */
    public static final class PigeonInitializeResponse {
        private String name;
        private PigeonFirebaseOptions options;

        public String getName() { return name; }
        public void setName(String name) { this.name = name; }
        public PigeonFirebaseOptions getOptions() { return options; }
        public void setOptions(PigeonFirebaseOptions options) { this.options = options; }
    }
}
