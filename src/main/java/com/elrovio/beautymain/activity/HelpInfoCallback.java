/*
 * Receives the asynchronous help-tips response for BeautyHelpActivity and applies it the way
 * loadCachedHelpInfo applies cached JSON. Each entry that passes the version check writes its
 * picture to the activity's pictureUrls at feature id minus one, then the array is reordered into
 * display order and the adapter is refreshed. The received map is then handed to SaveHelpInfoTask,
 * whose run stores it as JSON through saveHelpJson. A failure shows the network-error dialog, and
 * onResponse and onComplete are passed to CallbackUtils.
 */
package com.elrovio.beautymain.activity;

import com.elrovio.beautymain.data.BeautyHelpInfo;
import com.elrovio.beautymain.utils.HelpInfoManager;
import com.elrovio.util.AppTools;
import com.elrovio.util.GsonUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.http.api.OperationApi;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;
import app.network.ApiResponse;
import app.network.CallbackUtils;
import app.network.ResponseCallback;

import java.util.Map;

import okhttp3.Response;

class HelpInfoCallback implements ResponseCallback {

    final BeautyHelpActivity activity;

    HelpInfoCallback(BeautyHelpActivity activity) {
        this.activity = activity;
    }

    /**
     * Serializes only the feature map (component1), not the whole response, and stores it in the
     * cache under KEY_HELP_INFO.
     */
    static void saveHelpJson(OperationApi.BeautyHelp beautyHelp) {
        AnrTracer.enter(36044);
        String json = GsonUtils.getGson().toJson(beautyHelp.component1());
        HelpInfoManager.getCache(AppContextHolder.getContext()).putString("KEY_HELP_INFO", json);
        AnrTracer.exit(36044);
    }

    @Override
    public void onSuccess(Object data) {
        AnrTracer.enter(36043);
        // The cast matches the type that getType reports for parsing.
        onHelpInfoLoaded((ApiResponse<OperationApi.BeautyHelp>) data);
        AnrTracer.exit(36043);
    }

    @Override
    public void onFailure(Throwable t) {
        AnrTracer.enter(36042);
        // Shown directly rather than through showErrorDialog, so the activity's once-only flag
        // does not limit it.
        CommonDialog.showNetworkError(activity);
        AnrTracer.exit(36042);
    }

    @Override
    public boolean onResponse(Response response) {
        return CallbackUtils.handleResponse(this, response);
    }

    public void onHelpInfoLoaded(ApiResponse<OperationApi.BeautyHelp> response) {
        AnrTracer.enter(36041);
        final BeautyHelpActivity activity = this.activity;
        // When AppTools reports the activity dead, the response is dropped and nothing is cached.
        if (AppTools.isActivityDead(activity)) {
            AnrTracer.exit(36041);
            return;
        }
        final OperationApi.BeautyHelp beautyHelp = response.getData();
        if (beautyHelp == null || beautyHelp.component1() == null) {
            AnrTracer.exit(36041);
            return;
        }
        Map<String, BeautyHelpInfo> map = beautyHelp.component1();

        // Any exception while filling, such as a feature id outside 1..16, is printed, and the
        // caching step below still runs.
        try {
            String version = BeautyHelpActivity.getAppVersion(activity);
            for (BeautyHelpInfo info : map.values()) {
                boolean needHelp = AppTools.checkVersionRange(info.getVersionControl(), version, info.getMaxVersion(), info.getMinVersion());
                if (!needHelp) {
                    continue;
                }
                int id = info.getFeature();
                BeautyHelpActivity.getPictureUrls(activity)[id - 1] = info.getPicture();
            }
            BeautyHelpActivity.setPictureUrls(activity, activity.reorderPictureUrls(BeautyHelpActivity.getPictureUrls(activity)));
            BeautyHelpActivity.getAdapter(activity).notifyDataSetChanged();
        } catch (Exception e) {
            e.printStackTrace();
        }

        TaskExecutor.executeFixedNamed("保存json", new SaveHelpInfoTask(beautyHelp));
        AnrTracer.exit(36041);
    }

    // The answer is read as the help tips (the raw class names no type).
    @Override
    public java.lang.reflect.Type getType() {
        return new com.google.gson.reflect.TypeToken<ApiResponse<OperationApi.BeautyHelp>>() {
        }.getType();
    }

    @Override
    public void onComplete() {
        CallbackUtils.completeCallback(this);
    }
}
