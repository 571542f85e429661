/*
 * Decides whether an AR material has a popup to show, and shows it as a centered dialog with a
 * picture, title, text and one button. canShowPopup looks the popup up by material id and stores
 * the popup data, id, show count and picture path in fields. The show methods then read those
 * fields, so a successful canShowPopup must come first. Showing saves one more display in
 * ArDownloadConfig and marks the instance as used, after which canShowPopup always returns false.
 * The button handlers either open the popup's link or share the picture, and both set the saved
 * count to the popup's limit so that id is not offered again.
 */
package com.elrovio.camera.beauty;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import androidx.fragment.app.FragmentActivity;

import com.elrovio.beautyplus.advert.AdvertStringCache;
import com.elrovio.beautyplus.advert.ArBusinessBean;
import com.elrovio.beautyplus.advert.ArPopCache;
import com.elrovio.beautyplus.advert.ArPopCacheImpl;
import com.elrovio.beautyplus.advert.ArPopWindowBean;
import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.beautyplus.web.WebActivity;
import com.elrovio.statistics.FirebaseAnalyticsAgent;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.delegate.process.ShareCallback;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.DialogButton;
import com.elrovio.widget.dialog.delegate.ImageVideoDialogDelegate;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.elrovio.widget.dialog.delegate.loading.GuideItem;
import com.renvozo.library.image2.BitmapUtil;
import com.renvozo.library.storage.FileUtils;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import app.prefs.ArDownloadConfig;
import app.util.AppContextHolder;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * <p>
 * AR弹窗功能拆分出来的弹窗管理类。
 */
public class BeautyDialogHelper {

    /** 广告弹窗管理 */
    private ArPopCacheImpl popWindowManager;

    /** 当前所使用的广告弹窗数据源。 */
    private ArPopCache popWindowSource;

    /** 当前使用的广告弹窗信息。 */
    private ArPopWindowBean popWindowBean;

    /** 弹框中显示的图片文件路径 */
    private String popupPicturePath;

    /** 当前弹窗是否已经显示。 */
    private boolean popupShown = false;

    /** 弹窗相关联的物料Id。 */
    private int adId;

    /** 已经展示的次数。在弹窗显示前查询并在弹窗显示时+1处理。 */
    private int showCount;

    /** 当前使用的上下文。 */
    private Context context;

    /**
     * Event names for the statistics agent; the Firebase events use their own names below.
     */
    private static final String impressionEvent = "ARshare_imp";
    private static final String clickEvent = "ARshare_clk";

    /**
     * 上报广告弹窗点击率。
     * @param userId AR素材Id。
     * @param channel 分享渠道。
     */
    public static void reportClick(int userId, String channel) {
        // Logs a Firebase event keyed by material, so userId 42 with channel "System" sends
        // {"ar42": "System"}, then sends the same channel to the statistics agent.
        Map<String, String> firebaseMap = new HashMap<>(4);
        firebaseMap.put("ar" + userId, channel);
        FirebaseAnalyticsAgent.logEventInternal(AppContextHolder.getContext(), "ARCONFIRMCLICK", firebaseMap);
        StatisticsAgent.logEventWithPair(clickEvent, "分享渠道", channel);
    }

    /**
     * 上报广告弹窗曝光率。
     * @param adId 广告弹窗Id。
     */
    public static void reportShow(int adId) {
        // For adId 42 both trackers receive the value "ar42", which Firebase gets under the key
        // arId.
        Map<String, String> firebaseMap = new HashMap<>(4);
        firebaseMap.put("arId", "ar" + adId);
        FirebaseAnalyticsAgent.logEventInternal(AppContextHolder.getContext(), "ARCONFIRMSHOW", firebaseMap);
        StatisticsAgent.logEventWithPair(impressionEvent, "AR素材ID", "ar" + adId);
    }

    /**
     * 在拥有上下文之后进行弹窗管理类的初始化。
     * @param context 所使用的上下文。
     */
    public void initialize(Context context) {
        this.context = context;
        // The same cache object serves as both the manager and the source that lookups go through.
        popWindowManager = new ArPopCacheImpl(context, new AdvertStringCache(context));
        popWindowSource = popWindowManager;
    }

    /**
     * 查询传入的素材Id列表中是否可以展示广告弹窗，且可以展示广告弹窗，使用的是哪一个素材Id。
     * <p>需要注意的是，在查询的过程中会有副作用发生，因为这里的查询逻辑会影响素材Id所对应的弹窗是否需要添加展示的标记。
     * @param materialIdList 素材的Id列表。
     * @return 能展示的弹窗对应的素材Id，若为0则说明列表中没有广告弹窗可以展示。
     */
    public int selectValidAdId(List<Integer> materialIdList) {
        // Walks the list from its end. The first id from the back that passes canShowPopup is
        // kept, and every id before it only gets its count raised. For [5, 8, 9], where 9 fails
        // and 8 passes, the result is 8 and 5 is counted. Each canShowPopup call overwrites the
        // stored popup fields, even when it fails.
        int validAdId = 0;
        if (materialIdList != null && !materialIdList.isEmpty()) {
            if (materialIdList != null && !materialIdList.isEmpty()) {
                for (int i = materialIdList.size() - 1; i >= 0; i--) {
                    Debug.e("dev", "ar id =" + materialIdList.get(i));
                    if (validAdId == 0) {
                        if (this.canShowPopup(materialIdList.get(i))) {
                            validAdId = materialIdList.get(i);
                        }
                    } else {
                        // 已找到可展示的素材后，其余素材只累加展示次数
                        this.incrementMaterialCount(materialIdList.get(i));
                    }
                }
            }

            return validAdId;
        } else {
            return 0;
        }
    }

    /**
     * 增加广告弹窗的展示次数。
     * @param adId 广告弹窗的Id。
     */
    public void incrementMaterialCount(int adId) {
        // Does nothing until canShowPopup has stored popup data, and an id listed twice in the
        // material list is counted twice.
        if (popWindowBean != null) {
            List<ArBusinessBean> peddingBeans = popWindowBean.getMaterialList();
            if (peddingBeans != null && !peddingBeans.isEmpty()) {
                for (int i = 0; i < peddingBeans.size(); i++) {
                    if (peddingBeans.get(i).getMaterialNumber() == adId) {
                        ArDownloadConfig.setShowTimes(adId, ArDownloadConfig.getShowTimes(adId) + 1);
                    }
                }
            }
        }
    }

    /**
     * 判断当前配置的广告弹窗是否满足展示条件。
     * @param adId 广告弹窗的Id。
     * @return 是否能够展示广告弹窗。
     */
    public boolean canShowPopup(int adId) {
        // Set by the show methods and never reset here, so once this instance has shown a popup no
        // further popup is allowed.
        if (popupShown) {
            return false;
        }
        // Stored before any check, so even a rejected id replaces the id that the show methods
        // will use.
        this.adId = adId;
        if ((adId == 0) || (adId == -1) || (popWindowSource == null)) {
            return false;
        }

        popWindowBean = popWindowSource.findPopByMaterial(adId);
        // A popup with style 2 is refused.
        if ((popWindowBean == null) || popWindowBean.getStyle() == 2) {
            return false;
        }

        Debug.e("AR_PUSH_TAG","过期时间=====" + popWindowBean.getEndTime());
        // End time is compared in seconds, and 0 means no end. With an end of 1000 and a current
        // time of 1500, the popup is expired and removed from the source, so later lookups miss
        // it.
        long nowTime = System.currentTimeMillis() / 1000;
        Debug.e("AR_PUSH_TAG","现在时间=====" + nowTime);
        if (popWindowBean.getEndTime() <= nowTime && popWindowBean.getEndTime() != 0) {
            Debug.e("AR_PUSH_TAG","窗口过期了，不显示且删除数据=====");
            popWindowSource.removePop(popWindowBean);
            return false;
        }

        // The saved count is kept in showCount so the show methods can save showCount + 1. With a
        // limit of 3 and a count of 3, the popup is refused.
        showCount = ArDownloadConfig.getShowTimes(this.adId);
        if (showCount >= popWindowBean.getShowTimes()) {
            return false;
        }

        // The popup picture must already exist on disk under the popup's resource path, because
        // the dialog decodes it from there.
        popupPicturePath = AppStoragePaths.getArResourcePath(popWindowBean.getId(), popWindowBean.getPopupPicture());
        if (TextUtils.isEmpty(popupPicturePath)) {
            return false;
        }

        if (!FileUtils.isFileExist(popupPicturePath)) {
            return false;
        }

        return true;
    }

    /**
     * Events reported to the caller: onAccept after a share completes, onJumped after a link is
     * opened, and onDismissed when the share-style dialog closes.
     */
    public interface ArPopupCallback {
        void onAccept();
        void onJumped();
        void onDismissed();
    }

    /**
     * 以传入的条件显示广告弹窗。
     */
    public void showPopup(FragmentActivity fragmentActivity, String path, boolean isCarousel, ArPopupCallback callback) {
        // Relies on the popup data stored by canShowPopup, and returns silently when none is
        // stored.
        if (popWindowBean == null) {
            return;
        }

        // A nonzero jump type gives a button with the popup's own text, handled by
        // DialogHelperInvoker. Type 0 gives a button with the share string, handled by
        // DialogDismissInvoker, plus a dismiss listener that notifies the callback.
        if (popWindowBean.getJumpType() != 0) {
            DelegateDialogFragment commonDialog = new DelegateDialogFragment();
            DialogBuilder dialogBuilder = new DialogBuilder();

            GuideItem item = new GuideItem();
            item.setBitmap(BitmapUtil.decodeFile(this.popupPicturePath));
            dialogBuilder.setGuideItem(item);
            dialogBuilder.setTitle(popWindowBean.getPopupTitle());
            List<String> contentLabels = new ArrayList<>();
            contentLabels.add(popWindowBean.getPopupContent());
            dialogBuilder.setContents(contentLabels);

            List<DialogButton> dialogButtons = new ArrayList<>();
            dialogButtons.add(new DialogButton(1, popWindowBean.getButtonContent(), new DialogHelperInvoker(this, callback)));

            dialogBuilder.setButtons(dialogButtons);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setCanceledOnTouchOutside(true);
            dialogBuilder.setCloseVisible(true);
            XDialogKt.popupCenter(dialogBuilder);

            commonDialog.setDelegate(new ImageVideoDialogDelegate(commonDialog, dialogBuilder));
            commonDialog.show();
        } else {
            DelegateDialogFragment commonDialog = new DelegateDialogFragment();
            DialogBuilder dialogBuilder = new DialogBuilder();

            GuideItem item = new GuideItem();
            item.setBitmap(BitmapUtil.decodeFile(this.popupPicturePath));
            dialogBuilder.setGuideItem(item);
            dialogBuilder.setTitle(popWindowBean.getPopupTitle());
            List<String> contentLabels = new ArrayList<>();
            contentLabels.add(popWindowBean.getPopupContent());
            dialogBuilder.setContents(contentLabels);

            List<DialogButton> dialogButtons = new ArrayList<>();
            dialogButtons.add(new DialogButton(1, ResourceUtils.getString(R.string.share), new DialogDismissInvoker(this, fragmentActivity)));

            dialogBuilder.setButtons(dialogButtons);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setCanceledOnTouchOutside(true);
            dialogBuilder.setCloseVisible(true);
            XDialogKt.popupCenter(dialogBuilder);

            commonDialog.setDelegate(new ImageVideoDialogDelegate(commonDialog, dialogBuilder));
            commonDialog.setOnDismissListener(() -> onDismissCallback(callback));
            commonDialog.show();
        }
        // Runs after either branch: the impression is reported, the display count is saved one
        // higher, and the instance is marked used.
        reportShow(adId);
        ArDownloadConfig.setShowTimes(adId, showCount + 1);
        popupShown = true;
    }

    /**
     * 同上方法的展示方法，按钮点击时通过传入的Activity处理跳转并通知回调。
     */
    public void showPopupWithDismiss(FragmentActivity fragmentActivity, String path, boolean isCarousel, ArPopupCallback callback) {
        // Same checks and dialog as showPopup, but both buttons receive the activity and the
        // callback. Unlike showPopup, the impression is reported only in the share branch.
        if (popWindowBean == null) {
            return;
        }

        if (popWindowBean.getJumpType() != 0) {
            DelegateDialogFragment commonDialog = new DelegateDialogFragment();
            DialogBuilder dialogBuilder = new DialogBuilder();

            GuideItem item = new GuideItem();
            item.setBitmap(BitmapUtil.decodeFile(this.popupPicturePath));
            dialogBuilder.setGuideItem(item);
            dialogBuilder.setTitle(popWindowBean.getPopupTitle());
            List<String> contentLabels = new ArrayList<>();
            contentLabels.add(popWindowBean.getPopupContent());
            dialogBuilder.setContents(contentLabels);

            List<DialogButton> dialogButtons = new ArrayList<>();
            dialogButtons.add(new DialogButton(1, popWindowBean.getButtonContent(), new DialogMessageInvoker(this, fragmentActivity, callback)));

            dialogBuilder.setButtons(dialogButtons);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setCanceledOnTouchOutside(true);
            dialogBuilder.setCloseVisible(true);
            XDialogKt.popupCenter(dialogBuilder);

            commonDialog.setDelegate(new ImageVideoDialogDelegate(commonDialog, dialogBuilder));
            commonDialog.show();
        } else {
            DelegateDialogFragment commonDialog = new DelegateDialogFragment();
            DialogBuilder dialogBuilder = new DialogBuilder();

            GuideItem item = new GuideItem();
            item.setBitmap(BitmapUtil.decodeFile(this.popupPicturePath));
            dialogBuilder.setGuideItem(item);
            dialogBuilder.setTitle(popWindowBean.getPopupTitle());
            List<String> contentLabels = new ArrayList<>();
            contentLabels.add(popWindowBean.getPopupContent());
            dialogBuilder.setContents(contentLabels);

            List<DialogButton> dialogButtons = new ArrayList<>();
            // The share branch also notifies the callback on dismiss, through
            // onDismissCallbackAlt.
            dialogButtons.add(new DialogButton(1, ResourceUtils.getString(R.string.share), new DialogActivityInvoker(this, fragmentActivity, callback)));

            dialogBuilder.setButtons(dialogButtons);
            dialogBuilder.setCancelable(true);
            dialogBuilder.setCanceledOnTouchOutside(true);
            dialogBuilder.setCloseVisible(true);
            XDialogKt.popupCenter(dialogBuilder);

            commonDialog.setDelegate(new ImageVideoDialogDelegate(commonDialog, dialogBuilder));
            commonDialog.setOnDismissListener(() -> onDismissCallbackAlt(callback));
            commonDialog.show();
            reportShow(adId);
        }

        // Runs for both branches, so the saved count and the used flag match what showPopup
        // leaves.
        ArDownloadConfig.setShowTimes(adId, showCount + 1);
        popupShown = true;
    }

    /**
     * Jump type 1 opens the URL inside WebActivity; any other type hands it to whatever app
     * handles ACTION_VIEW.
     */
    Unit handleJumpConfirm(ArPopupCallback callback, DelegateDialogFragment delegateDialogFragment) {
        if (popWindowBean != null) {
            if (popWindowBean.getJumpType() == 1) {
                //跳转网页
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                // NEW_TASK is needed because the stored context need not be an Activity, and
                // starting an activity from a non-Activity context requires this flag.
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                intent.putExtra("url", popWindowBean.getJumpUrl());
                context.startActivity(intent);
            } else {
                //调用系统浏览器打开
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(popWindowBean.getJumpUrl()));
                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
            if (callback != null) {
                callback.onJumped();
            }
        }
        // Setting the count to the popup's limit makes canShowPopup reject this id from now on.
        ArDownloadConfig.setShowTimes(adId, popWindowBean.getShowTimes());
        delegateDialogFragment.dismiss();
        return null;
    }

    Unit shareAndFinish(FragmentActivity fragmentActivity, DelegateDialogFragment delegateDialogFragment) {
        // Caps the count for this id, reports a click on the System channel, then shares the popup
        // picture. The dialog is dismissed at once, while an Activity context is finished only
        // when the share completes.
        ArDownloadConfig.setShowTimes(adId, popWindowBean.getShowTimes());
        reportClick(adId, "System");
        new ProcessRunner(fragmentActivity).execute(new ShareCallback(popupPicturePath) {
            @Override
            public void onComplete() {
                if (context instanceof Activity) {
                    ((Activity) context).finish();
                }
            }
        });

        delegateDialogFragment.dismiss();
        return null;
    }

    /**
     * A null callback is allowed and ignored.
     */
    static void onDismissCallback(ArPopupCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }

    /**
     * Same as handleJumpConfirm, but starts activities from the given FragmentActivity, so no
     * NEW_TASK flag is set.
     */
    Unit handleJumpWithCallback(FragmentActivity fragmentActivity, ArPopupCallback callback, DelegateDialogFragment delegateDialogFragment) {
        if (popWindowBean != null) {
            if (popWindowBean.getJumpType() == 1) {
                //跳转网页
                Intent intent = new Intent();
                intent.setClass(context, WebActivity.class);
                intent.putExtra("url", popWindowBean.getJumpUrl());
                fragmentActivity.startActivity(intent);
            } else {
                //调用系统浏览器打开
                Intent intent = new Intent();
                intent.setAction(android.content.Intent.ACTION_VIEW);
                intent.setData(Uri.parse(popWindowBean.getJumpUrl()));
                fragmentActivity.startActivity(intent);
            }
            if (callback != null) {
                callback.onJumped();
            }
        }
        ArDownloadConfig.setShowTimes(adId, popWindowBean.getShowTimes());
        delegateDialogFragment.dismiss();
        return null;
    }

    Unit shareWithCallback(FragmentActivity fragmentActivity, ArPopupCallback callback, DelegateDialogFragment delegateDialogFragment) {
        // Like shareAndFinish, except that the completed share calls onAccept instead of finishing
        // the Activity.
        ArDownloadConfig.setShowTimes(adId, popWindowBean.getShowTimes());
        reportClick(adId, "System");
        new ProcessRunner(fragmentActivity).execute(new ShareCallback(popupPicturePath) {
            @Override
            public void onComplete() {
                if (callback != null) {
                    callback.onAccept();
                }
            }
        });
        delegateDialogFragment.dismiss();
        return null;
    }

    /**
     * Behaves like onDismissCallback and is used by the share branch of showPopupWithDismiss.
     */
    static void onDismissCallbackAlt(ArPopupCallback callback) {
        if (callback != null) {
            callback.onDismissed();
        }
    }
}
