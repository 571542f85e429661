/*
 * Reads IAB consent values that other code has stored in the context's default SharedPreferences.
 * It keeps a reference to that store from construction, never writes to it, and each getter is a
 * single lookup by a fixed key.
 */
package app.util.ids;

import android.content.SharedPreferences;

import app.spotx.context.PlayerContext;

/**
 * IAB Consent got from SharedPreferences
 */
public class IabConsentPrefs {

    private SharedPreferences prefs;

    public IabConsentPrefs(PlayerContext context) {
        this.prefs = context.getDefaultSettings();
    }

    public String getConsentString() {
        String consentData = this.prefs.getString("IABConsent_ConsentString", null);
        return consentData;
    }

    public String getTcString() {
        String consentData = this.prefs.getString("IABTCF_TCString", null);
        return consentData;
    }

    public String getSubjectToGdpr() {
        String gdpr = this.prefs.getString("IABConsent_SubjectToGDPR", null);
        return gdpr;
    }

    /**
     * Stored as an int, unlike the other values, and returns 0 when the key was never written.
     */
    public int getGdprApplies() {
        int gdpr = this.prefs.getInt("IABTCF_gdprApplies", 0);
        return gdpr;
    }

    public String getUsPrivacyString() {
        String gdpr = this.prefs.getString("IABUSPrivacy_String", null);
        return gdpr;
    }
}
