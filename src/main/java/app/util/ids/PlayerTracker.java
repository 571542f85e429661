/*
 * Resolves an advertising identifier on a background thread and lets callers block until it is
 * known. The constructor picks one of three fetch tasks and submits it to a new cached thread
 * pool. These are a Play Services lookup, a SettingsIdCallable reading system secure settings for
 * one manufacturer, or a locally stored random GUID. Each task fills advertisingId, idType and
 * limitAdTracking, and the public getters wait on the task before reading them. The GUID lives in
 * the context's settings under a fixed key, so it is reused across instances.
 */
package app.util.ids;

import android.content.SharedPreferences;
import android.os.Build;

import androidx.annotation.NonNull;

import com.google.android.gms.ads.identifier.AdvertisingIdClient;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.android.gms.common.GooglePlayServicesNotAvailableException;
import com.google.android.gms.common.GooglePlayServicesRepairableException;

import app.spotx.context.PlayerContext;
import app.util4.Logger2;

import java.io.IOException;
import java.util.UUID;
import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executors;
import java.util.concurrent.FutureTask;

public class PlayerTracker {

    private static final String TAG = "a";
    private static final String PREF_GUID_KEY = "advertising_info.guid";

    private String advertisingId;
    private FutureTask<Void> fetchTask;
    private String idType;
    private PlayerContext context;
    private boolean limitAdTracking;

    public PlayerTracker(PlayerContext ctx) {
        this.advertisingId = null;
        this.idType = null;
        this.limitAdTracking = false;
        this.context = ctx;
        this.fetchTask = null;

        // The task starts before the constructor returns, so the first getter call may block while
        // the lookup runs on the pool thread.
        this.fetchTask = createFetchTask();
        Executors.newCachedThreadPool().submit(this.fetchTask);
    }

    private FutureTask<Void> createFetchTask() {
        try {
            // 0 is the success result of isGooglePlayServicesAvailable. Any other result, or a
            // NoClassDefFoundError when the Play Services classes are absent at runtime, falls
            // through to the manufacturer check below.
            if (GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(context.getActivity()) == 0) {
                return new FutureTask<Void>(new Callable<Void>() {
                    @NonNull
                    @Override
                    public Void call() {
                        try {
                            AdvertisingIdClient.Info adsInfo = AdvertisingIdClient.getAdvertisingIdInfo(context.getActivity());
                            // When tracking is limited, the Play Services ID is not used and the
                            // stored GUID replaces it, tagged as a session id.
                            limitAdTracking = adsInfo.isLimitAdTrackingEnabled();

                            // gather the device id from Google Play Services
                            if (!limitAdTracking) {
                                advertisingId = adsInfo.getId();
                                idType = "aaid";
                            } else {
                                advertisingId = getOrCreateGuid();
                                idType = "sessionid";
                            }
                        } catch (IOException ignored) {
                            // On any of these caught failures advertisingId and idType stay null,
                            // so getAdvertisingId returns null.
                            Logger2.info(TAG, "Google Play Services Not Found!");
                        } catch (IllegalStateException ignored) {
                            Logger2.info(TAG, "Google Play Services Not Found!");
                        } catch (GooglePlayServicesNotAvailableException ignored) {
                            Logger2.info(TAG, "Google Play Services Not Found!");
                        } catch (GooglePlayServicesRepairableException ignored) {
                            Logger2.info(TAG, "Google Play Services Not Found!");
                        }

                        return null;
                    }
                });
            }
        }
        catch (NoClassDefFoundError err) {
            Logger2.info(TAG, "Google Api Availability Not Found!");
        }

        if ("Amazon".equalsIgnoreCase(Build.MANUFACTURER)) {
            return new FutureTask<>(new SettingsIdCallable(this));
        }

        // Fallback for every other device: it uses the stored GUID and reports tracking as not
        // limited.
        return new FutureTask<>(new Callable<Void>() {
            @NonNull
            @Override
            public Void call() {
                advertisingId = getOrCreateGuid();
                idType = "sessionid";
                limitAdTracking = false;
                return null;
            }
        });
    }

    @NonNull
    private String getOrCreateGuid() {
        String uuid;
        SharedPreferences prefs = context.getSettings();
        // A random UUID is generated and persisted only when none is stored, so every fetch path
        // and later instance gets the same value.
        if ((uuid = prefs.getString(PREF_GUID_KEY, null)) == null) {
            uuid = UUID.randomUUID().toString();
            saveGuid(uuid);
        }

        return uuid;
    }

    private void saveGuid(@NonNull String guid) {
        SharedPreferences.Editor edit = context.getSettings().edit();
        edit.putString(PREF_GUID_KEY, guid);
        edit.apply();
    }

    // Accessors used by SettingsIdCallable
    PlayerContext getContext() {
        return context;
    }

    void setAdvertisingId(String advertisingId) {
        this.advertisingId = advertisingId;
    }

    void setIdType(String idType) {
        this.idType = idType;
    }

    void setLimitAdTracking(boolean limitAdTracking) {
        this.limitAdTracking = limitAdTracking;
    }

    /**
     * Lets SettingsIdCallable, in the same package, reuse the stored GUID without access to the
     * private method.
     */
    String fetchGuid() {
        return getOrCreateGuid();
    }

    @NonNull
    public String getAdvertisingId() {
        // Fast path once the fetch has finished with an ID. Otherwise this blocks until the task finishes.
        if (fetchTask.isDone() && advertisingId != null) {
            return advertisingId;
        }

        // always wait on advertising info
        try {
            // Blocks until the task ends; FutureTask makes the task thread's field writes visible
            // here once get returns.
            fetchTask.get();
            if (advertisingId != null) {
                return advertisingId;
            }
        }
        catch (InterruptedException e) {
            Logger2.error(TAG, String.format("AdvertisingInfo.Info.getInfo() Interrupted: %s", e.getMessage()));
        }
        catch (ExecutionException e) {
            Logger2.error(TAG, String.format("AdvertisingInfo.Info.getInfo() Execution Exception: %s", e.getMessage()));
        }
        catch (Exception e) {
            Logger2.error(TAG, String.format("AdvertisingInfo.Info.getInfo() Exception: %s", e.getMessage()));
        }

        // Reached when the task failed, was interrupted, or finished without setting an ID.
        return null;
    }

    public String getIdType() {
        // Called only for its wait on the fetch task, so idType is read after the task has set it.
        getAdvertisingId();
        return idType;
    }

    public boolean isLimitAdTrackingEnabled() {
        getAdvertisingId();
        return limitAdTracking;

    }
}
