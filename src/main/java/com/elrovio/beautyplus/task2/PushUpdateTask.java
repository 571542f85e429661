/*
 * Extends the update check with a second request for operation config. The update bean from the
 * first request and the config response are then handled together. handleUpdate reports a pending
 * forced update and an available in-app push, possibly as two separate onSuccess calls, and then
 * writes the server switches into local settings. saveConfig then stores the selfie entry links,
 * but only when the server's update marker differs from the one saved locally. A failed config
 * request reports errorCode, while an empty config response reports nothing.
 */
package com.elrovio.beautyplus.task2;

import android.app.Application;
import android.text.TextUtils;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.elrovio.camera.mvp.helper.ArchiveDownloader;
import com.elrovio.push.bean.PushItemBean;
import com.elrovio.push.bean.PushResponseBean;
import com.elrovio.push.bean.SelfieBean;
import com.elrovio.push.bean.StringConfigBean;
import com.elrovio.push.bean.SwitchConfigBean;
import com.elrovio.push.bean.SwitchGroupBean;
import com.elrovio.push.bean.UpdateBean;
import com.elrovio.push.util.PushUtil;
import com.elrovio.util.AppTools;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.common.GeometryUtils;
import com.renvozo.http.api.OperationApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.apputil.VersionHelper;

import app.prefs.AppSettings;
import app.prefs.ArMaterialConfig;
import app.prefs.CameraSettings;
import app.prefs.PushIdStore;
import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.ApiResponse;
import app.network.ResponseCallback;

import java.io.File;

public class PushUpdateTask extends BaseUpdateTask {

    /**
     * Each server switch is stored only when PushUtil.isConfigValid accepts it. The switches
     * differ in what happens when one is missing or invalid. The caller must pass a non-null
     * response bean, because only its nested fields are null-checked.
     */
    private void applyPushSettings(Application app, PushResponseBean pushResponseBean) {
        AnrTracer.begin(11189);
        if (app == null || pushResponseBean.keyValue == null || pushResponseBean.keyValue.list == null) {
            AnrTracer.end(11189);
            return;
        }

        SwitchGroupBean switchGroupBean = pushResponseBean.keyValue.list;
        SwitchConfigBean switchConfigBean;
        //升级推送开关
        switchConfigBean = switchGroupBean.keyUpdate;
        // Update and rate switches are forced off when absent. When they are present but invalid,
        // the stored value is left as it was.
        if (switchConfigBean == null) {
            AppSettings.setUpdateSwitch(app, false);
        } else if (PushUtil.isConfigValid(switchConfigBean)) {
            AppSettings.setUpdateSwitch(app, switchGroupBean.keyUpdate.value);
        }
        //五星好评开关服务器下发开关
        switchConfigBean = switchGroupBean.rateSwitch;
        if (switchConfigBean == null) {
            AppSettings.setPraiseSwitch(app, false);
        } else if (PushUtil.isConfigValid(switchConfigBean)) {
            AppSettings.setPraiseSwitch(app, switchGroupBean.rateSwitch.value);
        }

        // The AR pull switch changes only when it is present and valid. The H5 list entrance after
        // it is set true only if present, valid and true, and false otherwise.
        if (switchGroupBean.keyAr != null && PushUtil.isConfigValid(switchGroupBean.keyAr)) {
            ArMaterialConfig.setPullOnOff(AppContextHolder.getApplication(), switchGroupBean.keyAr.value);
        }
        // Ar榜单入口
        ArMaterialConfig.setListH5Entrance(
            AppContextHolder.getApplication(),
            switchGroupBean.arListH5Entrance != null
                && PushUtil.isConfigValid(switchGroupBean.arListH5Entrance)
                && switchGroupBean.arListH5Entrance.value
        );
        //giphy AR开关
        if (switchGroupBean.giphyArSwitch != null && PushUtil.isConfigValid(switchGroupBean.giphyArSwitch)) {
            // The Giphy AR and Camera2 switches are both forced off when absent or invalid, not
            // left at their stored value.
            ArMaterialConfig.setGiphySwitch(app, switchGroupBean.giphyArSwitch.value);
        } else {
            ArMaterialConfig.setGiphySwitch(app, false);
        }

        //应用Camera2开关，如果开关返回非法，直接进行关闭处理
        if (switchGroupBean.camera2Open != null && PushUtil.isConfigValid(switchGroupBean.camera2Open)) {
            CameraSettings.setCamera2Switch(switchGroupBean.camera2Open.value);
        } else {
            CameraSettings.setCamera2Switch(false);
        }

        // The privacy switch is written only when valid. Otherwise the previously stored value
        // stays.
        if (switchGroupBean.userDataPrivacySwitch != null && PushUtil.isConfigValid(switchGroupBean.userDataPrivacySwitch)) {
            AppSettings.setOnlineUserDataPrivacySwitch(switchGroupBean.userDataPrivacySwitch.value);
        }
        //在线AR按钮图标
        if (switchGroupBean.arOnlineIcon != null && PushUtil.isConfigValid(switchGroupBean.arOnlineIcon)) {
            // An empty icon link clears the stored icon bean, so no online AR badge is shown.
            if (TextUtils.isEmpty(switchGroupBean.arOnlineIcon.value)) {
                // 服务器下发图标链接为空，就不需要展示在线AR标记了。
                ArMaterialConfig.setButtonPictureBean(app, null);
            } else {
                // A missing or unparsable valueType becomes 0, which matches neither branch, so
                // the stored bean is left untouched.
                final int type = GeometryUtils.parseIntOrDefault(switchGroupBean.arOnlineIcon.valueType, 0);
                // 4: plain image link, 5: zipped archive link
                if (type == 4) {
                    // The bean is saved only after the downloaded file exists on disk, so a failed
                    // download keeps the previous bean.
                    RequestOptions requestOptions = new RequestOptions().skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.DATA).centerCrop().override(DeviceUtils.dpToPx(app, 35f));
                    final File file = GlideProxy.downloadFile(switchGroupBean.arOnlineIcon.value, requestOptions);
                    if (file != null && file.exists()) {
                        ArMaterialConfig.setButtonPictureBean(app, switchGroupBean.arOnlineIcon);
                    }
                } else if (type == 5) {
                    // If no archive icon is stored yet, the download starts without the bean being
                    // stored here.
                    StringConfigBean arOnlineIcon = ArMaterialConfig.getButtonPictureBean(app);
                    if (arOnlineIcon == null) {
                        ArchiveDownloader.getInstance().download(switchGroupBean.arOnlineIcon);
                    } else {
                        // The download is skipped when the stored link equals the new one or the
                        // archive is already downloaded. For example, stored "x" and incoming "x"
                        // does nothing, while stored "x" and incoming "y" (not yet downloaded)
                        // clears the stored bean and downloads "y".
                        if (
                            (!TextUtils.isEmpty(arOnlineIcon.value) && arOnlineIcon.value.equals(switchGroupBean.arOnlineIcon.value))
                                || ArchiveDownloader.getInstance().isDownloaded(switchGroupBean.arOnlineIcon)
                        ) {
                            //当前下载文件已经下载
                        } else {
                            ArMaterialConfig.setButtonPictureBean(app, null);
                            ArchiveDownloader.getInstance().download(switchGroupBean.arOnlineIcon);
                        }
                    }
                }
            }
        } else {
            // A missing or invalid icon switch clears the stored bean.
            ArMaterialConfig.setButtonPictureBean(app, null);
        }
        AnrTracer.end(11189);
    }

    private void handleUpdate(PushResponseBean pushResponseBean, UpdateBean updateBean) {
        AnrTracer.begin(11188);
        Application application = AppContextHolder.getApplication();
        // This runs first, so a forced-update result, if any, is delivered before the push-item
        // result.
        handleUpdateBean(updateBean);

        PushItemBean pushItemBean = PushUtil.findAvailablePush(application, pushResponseBean.internalPush);
        if (pushItemBean != null) {
            // This can be a second onSuccess in the same run, carrying only the push item with a
            // null update.
            getCallback().onSuccess(new UpdateResult(null, pushItemBean));
        }
        //应用服务器开关
        applyPushSettings(application, pushResponseBean);
        AnrTracer.end(11188);
    }

    private void handleUpdateBean(UpdateBean updateBean) {
        AnrTracer.begin(11191);
        Application application = AppContextHolder.getApplication();
        // No update means the home "new software" flag is cleared.
        if (updateBean == null) {
            AppSettings.setShowHomeNewSoftwareFlag(application, false);
            AnrTracer.end(11191);
            return;
        }
        boolean newVersionFirstRun = AppSettings.isNewVersionFirstRun(application);
        // On the first run of a new version, the update is neither marked nor reported.
        if (!newVersionFirstRun) {
            markUpdateShown(updateBean);
            // The update is reported only if its id is not in the push-id record and updatetype is
            // 1. Any other type only sets the home flag, through markUpdateShown.
            if (!PushIdStore.isPushIdRecorded(application, updateBean.getId())) {

                if (updateBean.getUpdatetype() == 1) {
                    getCallback().onSuccess(new UpdateResult(updateBean, null));
                }
            }
        }

        AnrTracer.end(11191);
    }

    private void markUpdateShown(UpdateBean updateBean) {
        AnrTracer.begin(11192);
        Application application = AppContextHolder.getApplication();
        // The flag is raised once per update id. After the id is appended, later runs with the
        // same id leave the flag as it is.
        if (!PushIdStore.isLoadPushIdRecorded(application, updateBean.getId())) {
            AppSettings.setShowHomeNewSoftwareFlag(application, true);
            PushIdStore.appendLoadPushId(application, updateBean.getId());
        }
        AnrTracer.end(11192);
    }

    private void saveConfig(SelfieBean selfieBean) {
        AnrTracer.begin(11190);
        if (selfieBean == null) {
            AnrTracer.end(11190);
            return;
        }
        Application application = AppContextHolder.getApplication();
        String localMd5 = CameraSettings.getSelfieUpdateMd5(application);
        // The marker decides everything. Equal markers mean nothing changes. A new marker is saved
        // first, so a null list updates only the marker and keeps the old links.
        if (!localMd5.equals(selfieBean.update)) {//只有当更新标示符与本地不同时才进行更新，否则不做任何处理
            CameraSettings.setSelfieUpdateMd5(application, selfieBean.update);//更新Md5
            SelfieBean.SelfieItem list = selfieBean.list;
            if (list != null) {//当listinfo不为空时，解析数据
                // Outside the allowed version range, both links are set to empty strings rather
                // than kept.
                if (AppTools.checkVersionRange(list.versionControl, VersionHelper.getVersionName(), list.maxVersion, list.minVersion)) {
                    CameraSettings.setSelfieViewIconLink(application, list.icon);
                    CameraSettings.setSelfieViewLink(application, list.link);
                } else {
                    CameraSettings.setSelfieViewIconLink(application, "");
                    CameraSettings.setSelfieViewLink(application, "");
                }
            }
        }
        AnrTracer.end(11190);
    }

    @Override
    protected void onUpdateFetched(UpdateBean updateBean) {
        AnrTracer.begin(11187);
        // A second request is issued inside the first one's callback, and the bean from the first
        // is kept for when it returns.
        ApiClient.createService(OperationApi.class)
                .fetchOperationConfig(new ResponseCallback<ApiResponse<PushResponseBean>>() {
                    @Override
                    public void onFailure(Throwable throwable) {
                        AnrTracer.begin(15165);
                        // errorCode is the value inherited from UseCase, and no update handling
                        // runs after a failure.
                        getCallback().onError(errorCode);
                        AnrTracer.end(15165);
                    }

                    @Override
                    public void onSuccess(ApiResponse<PushResponseBean> response) {
                        AnrTracer.begin(15164);
                        // An empty config response ends silently, without onSuccess or onError,
                        // even when an update bean was fetched.
                        if (response == null || response.getData() == null) {
                            AnrTracer.end(15164);
                            return;
                        }
                        // Update and switch handling run before the selfie config is saved, all
                        // from the same response.
                        handleUpdate(response.getData(), updateBean);
                        saveConfig(response.getData().selfieView);
                        AnrTracer.end(15164);
                    }
                });
        AnrTracer.end(11187);
    }
}
