package app.abtest;

/**
 * Which of the SDKs the AB test manager can work with are part of the app, found by looking
 * their entry classes up by name.
 */
final class SdkChecker {
    private static final String FIREBASE = "com.google.firebase.analytics.FirebaseAnalytics";
    private static final String ANALYTICS = "com.renvozo.library.analytics.AnalyticsFacade";
    private static final String GOOGLE_AD_ID = "com.google.android.gms.ads.identifier.AdvertisingIdClient";
    private static final String AB_TESTING = "com.renvozo.library.abtesting.ABTestingManager";

    private SdkChecker() {
    }

    static boolean hasFirebase() {
        return hasClass(FIREBASE);
    }

    static boolean hasAnalytics() {
        return hasClass(ANALYTICS);
    }

    static boolean hasGoogleAdId() {
        return hasClass(GOOGLE_AD_ID);
    }

    static boolean hasAbTestingSdk() {
        return hasClass(AB_TESTING);
    }

    private static boolean hasClass(String name) {
        try {
            Class.forName(name, false, SdkChecker.class.getClassLoader());
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
