/*
 * Collects host-app details from the context's activity and keeps a per-install identifier in the
 * context's settings. The constructor resolves the package name and its ApplicationInfo and
 * PackageInfo once. The getters and toString read those cached objects, while getOrCreateUid
 * consults SharedPreferences on every call.
 */
package app.util.ids;

import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import androidx.annotation.NonNull;

import app.spotx.context.PlayerContext;

import java.util.UUID;

/**
 * SDK app information
 */
public class PlayerSession {

    private static final String UID_KEY = "app_info.uid";

    private PlayerContext context;
    private ApplicationInfo applicationInfo;
    private PackageInfo packageInfo;
    private String packageName;

    public PlayerSession(PlayerContext ctx) {
        this.context = ctx;

        // Set before the lookup so the package name is empty rather than null if getPackageName
        // throws; in that case both info fields stay null.
        this.packageName = "";
        try {
            PackageManager pm = ctx.getActivity().getPackageManager();
            this.packageName = this.context.getActivity().getPackageName();
            this.applicationInfo = pm.getApplicationInfo(this.packageName, 0);
            this.packageInfo = pm.getPackageInfo(this.packageName, 0);
        }
        catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static String getSdkName() {
        return "spotx-sdk-android";
    }

    public static String getSdkVersion() {
        return "4.8.2";
    }

    public String getAppName() {
        return context.getActivity().getPackageManager().getApplicationLabel(applicationInfo).toString();
    }

    @NonNull
    public String getOrCreateUid() {
        String uuid;
        SharedPreferences prefs = context.getSettings();
        // The first call finds no value, stores a fresh random UUID and returns it. apply updates
        // the in-memory preferences at once and writes to disk in the background, so later calls
        // return the same string.
        if ((uuid = prefs.getString(UID_KEY, null)) == null) {
            uuid = UUID.randomUUID().toString();
            SharedPreferences.Editor edit = context.getSettings().edit();
            edit.putString(UID_KEY, uuid);
            edit.apply();
        }

        return uuid;
    }

    public String getVersionName() {
        return packageInfo.versionName;
    }

    public String getPackageName4() {
        return packageName ;
    }

    @Override
    public String toString() {
        return new StringBuilder()
            .append("AppInfo: ")
            .append("\n          appPkg: ").append(this.getPackageName4())
            .append("\n         appName: ").append(this.getAppName())
            .append("\n  appVersionName: ").append(this.getVersionName())
            .append("\n")
            .toString();
    }
}
