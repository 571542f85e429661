package app;

/**
 * Whether the Google Play services client library that reads the advertising id is part of the
 * app.
 */
public final class GoogleServices {
    private static final String ADVERTISING_ID_CLIENT = "com.google.android.gms.ads.identifier.AdvertisingIdClient";

    private GoogleServices() {
    }

    public static boolean isAvailable() {
        try {
            Class.forName(ADVERTISING_ID_CLIENT);
            return true;
        } catch (ClassNotFoundException | LinkageError e) {
            return false;
        }
    }
}
