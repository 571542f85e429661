package com.elrovio.camera.armaterial;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.lifecycle.ViewModel;

import app.prefs.MiniConfig;
import app.store.PayHandler.PayCallback;
import app.util.AppContextHolder;

import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;

import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * IP AR materials: which AR materials come from the IP store, which IP stores are sold by
 * subscription, which purchases are IP packages, and whether the IP subscription is active. The
 * store's last answer is kept in preferences, so it holds across starts. The store's own material
 * page is not part of this app.
 */
public class IpArManager {

    private static final String TAG = "IpArManager";
    private static final String PREFS_NAME = "ip_ar_store";
    private static final String KEY_SUBS_STORE_IDS = "subs_store_ids";
    private static final String KEY_PACKAGE_PRODUCT_IDS = "package_product_ids";
    private static final String KEY_SUBS_END_TIME = "subs_end_time";

    private static final IpArManager INSTANCE = new IpArManager();

    private static volatile boolean subscribed;

    private volatile Set<String> subsStoreIds = Collections.emptySet();
    private volatile Set<String> packageProductIds = Collections.emptySet();
    private volatile long subsEndTime;
    private Context context;

    public static IpArManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        this.context = application;
        load();
        requestSubscriptionState();
    }

    /**
     * Reads the store's last answer again.
     */
    public static void refreshSubscriptions() {
        INSTANCE.load();
        requestSubscriptionState();
    }

    /**
     * The IP subscription is active until its end time.
     */
    public static void requestSubscriptionState() {
        subscribed = INSTANCE.subsEndTime > System.currentTimeMillis();
    }

    public static boolean isSubscribed() {
        return subscribed;
    }

    /**
     * True when the product is an IP package, whose purchase does not count as the app's own
     * subscription.
     */
    public static boolean isUnlockedPackage(String productId) {
        return productId != null && INSTANCE.packageProductIds.contains(productId);
    }

    /**
     * A material belongs to an IP store when it carries a store id.
     */
    public boolean isInValnoVia(int valnoViaId) {
        return valnoViaId > 0;
    }

    public boolean containsSubsMaterial(String valnoViaId) {
        return valnoViaId != null && subsStoreIds.contains(valnoViaId);
    }

    public boolean isSubsMaterial(int valnoViaId) {
        return isInValnoVia(valnoViaId) && containsSubsMaterial(String.valueOf(valnoViaId));
    }

    /**
     * Opens the IP store from an AR panel.
     */
    public void openMaterial(Activity activity, String from, ViewModel arViewModel) {
        openStore(activity, from);
    }

    /**
     * Opens the IP store from outside the camera, without an AR group.
     */
    public void openMaterialNoGroup(Activity activity, String from) {
        openStore(activity, from);
    }

    private void openStore(Activity activity, String from) {
        if (activity == null || !MiniConfig.isValnoViaEnabled()) {
            Debug.d(TAG, "IP store closed, from " + from);
            return;
        }
        Debug.d(TAG, "IP store page is not available in this build, from " + from);
    }

    private void load() {
        Context ctx = context != null ? context : AppContextHolder.getContext();
        if (ctx == null) {
            return;
        }
        SharedPreferences prefs = ctx.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
        subsStoreIds = new HashSet<>(prefs.getStringSet(KEY_SUBS_STORE_IDS, Collections.<String>emptySet()));
        packageProductIds = new HashSet<>(prefs.getStringSet(KEY_PACKAGE_PRODUCT_IDS, Collections.<String>emptySet()));
        subsEndTime = prefs.getLong(KEY_SUBS_END_TIME, 0L);
    }

    /**
     * What the IP store's material page calls back into the app with.
     */
    public interface IpArCallback {

        void useMaterialNow(String materialId, Activity activity, ArMaterial material);

        void retryOpenMaterial(Activity activity, String materialId, String groupId);

        void reportAdBuyClick(ArMaterial material);

        void onRewardedSuccess(Activity activity, List materials, PayCallback payCallback, ArMaterial material);
    }
}
