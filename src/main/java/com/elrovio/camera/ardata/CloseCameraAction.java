/*
 * Handles the hot-rank config response through CallbackUtils: on success it sorts the ranks, marks
 * the AR material manager ready and saves the config as JSON, and on failure it clears the saved
 * string. When caching is enabled and the default-use value has changed, it stores the new value,
 * loads that material through the owning task and records it as the hot AR time.
 */
package com.elrovio.camera.ardata;

import android.content.Context;

import app.util.AppContextHolder;
import app.network.CallbackUtils;
import app.network.ResponseCallback;
import app.prefs.ArMaterialConfig;
import app.prefs.CameraSettings;

import com.elrovio.material.ArMaterialManager;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.webview.utils.GsonUtils;

import java.lang.reflect.Type;
import java.util.Collections;
import java.util.Objects;

import okhttp3.Response;

/**
 * Stores the received hot-rank config and, when enabled, applies a changed default AR time.
 */
class CloseCameraAction implements ResponseCallback<HotRankConfig> {

    final ArMaterialRequestTask owner;
    final Context appContext;
    final boolean cacheEnabled;

    CloseCameraAction(final ArMaterialRequestTask owner, final Context context, boolean cacheEnabled) {
        this.owner = owner;
        this.appContext = context;
        this.cacheEnabled = cacheEnabled;
    }

    @Override
    public void onSuccess(final HotRankConfig entity) {
        applyResponse(entity);
    }

    @Override
    public void onFailure(final Throwable throwable) {
        ArMaterialConfig.setHotString(appContext, "");
    }

    @Override
    public Type getType() {
        return CallbackUtils.resolveType(this);
    }

    @Override
    public void onComplete() {
        CallbackUtils.completeCallback(this);
    }

    @Override
    public boolean onResponse(final Response response) {
        return CallbackUtils.handleResponse(this, response);
    }

    public void applyResponse(final HotRankConfig rankConfig) {

        // The sort runs before serializing, so the saved JSON keeps ranks in ascending order; a
        // null or empty rank list still saves the config but leaves the manager's ready flag
        // untouched.
        if (rankConfig == null) return;
        if (rankConfig.getHotRanks() != null
                && !rankConfig.getHotRanks().isEmpty()) {
            Collections.sort(rankConfig.getHotRanks(), CloseCameraAction::compareByOrder);
            ArMaterialManager.getInstance().setReady(true);
        }
        ArMaterialConfig.setHotString(appContext, GsonUtils.getGson().toJson(rankConfig));

        if (cacheEnabled) {
            // Objects.equals treats two nulls as equal, so a default that stays missing changes
            // nothing; any other difference stores the new value and reloads the material for its
            // integer value.
            if (!Objects.equals(ArMaterialConfig.getHotDefaultUse(appContext), rankConfig.getDefaultUse())) {
                ArMaterialConfig.setHotDefaultUse(appContext, rankConfig.getDefaultUse());

                final int currentHotTime = GeometryUtils.stringToInt(rankConfig.getDefaultUse());
                ArMaterialRequestTask.loadMaterialById(owner, currentHotTime);
                CameraSettings.setHotArTime(AppContextHolder.getContext(), currentHotTime);
            }
        }


    }

    /**
     * Ascending by rank: ranks 3 and 1 give 2, so the item with rank 1 sorts first.
     */
    static int compareByOrder(final HotRankConfig.HotRankItem item1, final HotRankConfig.HotRankItem item2) {
        return item1.getRank() - item2.getRank();
    }
}
