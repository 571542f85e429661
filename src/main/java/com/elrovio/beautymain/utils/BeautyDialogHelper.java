/*
 * Decides when to ask the user to rate the app, shows the rating dialog, and reacts to the rating
 * choice. Counters, a show-again flag and the last-shown time live in SettingInfoStore;
 * incrementCount raises the counter, and canShowDialog or tryShowDialog compare it with
 * getMaxCount. tryShowDialog also calls showDialog, which resets the stored state. A
 * RatingClickListener handles the choice by sending a statistics event and then either opening the
 * store page, closing the dialog or opening a feedback prompt. When the dialog is dismissed, the
 * listener registered with setResultListener hears whether a choice was made.
 */
package com.elrovio.beautymain.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.text.format.DateUtils;

import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.GoFunctionUtils;
import com.elrovio.util.AppTools;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.PraiseDialog;
import com.elrovio.widget.dialog.delegate.DialogButton;
import com.elrovio.widget.dialog.delegate.ImageVideoDialogDelegate;
import com.elrovio.widget.dialog.delegate.DelegateDialogFragment;
import com.elrovio.widget.dialog.delegate.XDialogKt;
import com.elrovio.widget.dialog.delegate.loading.DialogBuilder;
import com.renvozo.library.application.BaseApplication;
import com.renvozo.library.util.net.NetworkUtil;
import com.renvozo.library.util.Debug.Debug;
import com.elrovio.beautyplus.R;

import app.prefs.AppSettings;
import app.prefs.SettingInfoStore;
import ui.binding.ToastUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class BeautyDialogHelper {
    public  static final int initialCount = 0 ;

    /**
     * Created on first getInstance call and reused after that; the result listener is kept per
     * instance.
     */
    private static BeautyDialogHelper instance;
    /**
     * Static, so it is shared by every instance and listener. tryShowDialog sets it to false
     * before showing, and any rating choice sets it to true. On dismissal its value is passed to
     * the result listener, so closing with no choice reports false.
     */
    private  static boolean dialogShown = false;
    private RatingResultListener resultListener;

    public interface RatingResultListener{
        void onResult(boolean isPraised);
    }

    public BeautyDialogHelper(){

    }

    public static BeautyDialogHelper getInstance(){
        if(instance ==null){
            instance = new BeautyDialogHelper();
        }
        return  instance;
    }

    private int getMaxCount(){
        // The target count is 2 when AppTools.isOptionalFixDisabled() is true and
        // DEFAULT_MAX_COUNT (10) otherwise.
        return (AppTools.isOptionalFixDisabled()) ? 2: DEFAULT_MAX_COUNT ;
    }


    final class RatingClickListener implements PraiseDialog.OnPraiseListener {

        /**
         * Held weakly so a dialog that outlives its screen does not keep the Activity alive; each
         * use checks it for null.
         */
        private WeakReference<Activity> activityRef = null;

        public RatingClickListener(Activity activity) {
            activityRef = new WeakReference<Activity>(activity);
        }


        @Override
        public void onPraiseSelected(DialogInterface dialog, int score, int which) {
            handleChoice(dialog,score,which);
        }
        /**
         * which selects the action: 1 opens the store page, 2 only dismisses, and 3 opens a
         * feedback prompt. Any other value leaves the dialog open, but dialogShown is still set to
         * true.
         */
        private void handleChoice(DialogInterface dialog, int score, int which) {
            Context context = activityRef.get();
            dialogShown = true;

            if (context == null ) {
                dialog.dismiss();
                return;
            }
            final String USER_SUBMIT_SCORE = "eva_popup_submit";
            if (which == 1){
                // Open the store page to rate the app
                Map<String, String> map = new HashMap<>(2);
                // Addition runs before string concatenation, so a score of 3 is sent as "4".
                map.put("分数", score + 1 + "");
                StatisticsAgent.sendEvent(USER_SUBMIT_SCORE, map);

                try {
                    Activity activity = activityRef.get();
                    if (activity == null || activity.isFinishing()) {
                        return;
                    }
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.software_grade_url)));
                    // If resolving the store URL fails, the exception is logged and a toast is
                    // shown, and the rating dialog is still dismissed below.
                    activity.startActivityForResult(intent,0);
                }catch (Exception e){
                    Debug.logException(e);
                    ToastUtils.showToast(R.string.open_failed);
                }
                dialog.dismiss();
            }else if (which == 2){
                dialog.dismiss();
            }else if (which == 3){
                // Ask the user for feedback
                Map<String, String> map = new HashMap<>(2);
                map.put("分数", score + 1 + "");
                StatisticsAgent.sendEvent(USER_SUBMIT_SCORE, map);
                final Activity activity = activityRef.get();
                if (activity == null || activity.isFinishing()) {
                    return;
                }
                // The rating dialog is closed before the feedback prompt opens, so only one of the
                // two is visible.
                dialog.dismiss();
                DelegateDialogFragment query = new DelegateDialogFragment();

                DialogBuilder builder = new DialogBuilder();
                builder.setTitle(ResourceUtils.getString(R.string.t_how_to_improve));
                ArrayList<String> bodyList = new ArrayList<String>();
                bodyList.add(ResourceUtils.getString(R.string.t_expect_feedback));
                builder.setContents(bodyList);


                ArrayList<DialogButton> buttonList = new ArrayList<>();
                buttonList.add(new DialogButton(0, ResourceUtils.getString(R.string.t_not_now), xDialog -> {
                    xDialog.dismiss();
                    return null;
                }));
                buttonList.add(new DialogButton(1, ResourceUtils.getString(R.string.t_send_feedback), xDialog -> {
                    GoFunctionUtils.openFaq(activity);
                    xDialog.dismiss();
                    return null;
                }));
                builder.setButtons(buttonList);
                // The prompt cannot be cancelled by back or an outside tap, and it has no close
                // icon, so the user must press one of its two buttons.
                builder.setCancelable(false);
                builder.setCanceledOnTouchOutside(false);
                builder.setShowClose(false);
                XDialogKt.popupCenter(builder);
                query.setDelegate(new ImageVideoDialogDelegate(query,builder));

                query.show();
            }
        }

    }
    private void showDialog(Activity activity) {
        // The submit and rating callbacks get separate listener objects, and each holds its own
        // weak reference to the same Activity.
        PraiseDialog.OnPraiseListener ratingListener = new RatingClickListener(activity);

        RatingClickListener submitListener = new RatingClickListener(activity);

        PraiseDialog dialog = new PraiseDialog.Builder(activity).setSubmitListener(submitListener).setRatingListener(ratingListener).setCancelListener(dialogInterface -> dialogInterface.dismiss()).build();
        // The dismiss listener is bound to this instance, so only this instance's resultListener
        // hears the result.
        dialog.setOnDismissListener(this::onDialogDismissed);
        dialog.show();


        // Clearing the flag stops later counting and display. The stored time is what
        // isReminderDue measures from.
        SettingInfoStore.setNeedShowPraiseDialog(BaseApplication.getApplication(), false);
        // 先置为0
        SettingInfoStore.setOpenSaveAndShareCount(BaseApplication.getApplication(), 0);
        SettingInfoStore.setPraiseDialogTime(BaseApplication.getApplication(), System.currentTimeMillis());
    }

    private static final int DEFAULT_MAX_COUNT = 10;



    /**
     * The count is raised only while the show flag is set, and it stops at getMaxCount(). With a
     * limit of 10, the eleventh call leaves the count at 10.
     */
    public void incrementCount() {
        Application application = BaseApplication.getApplication();
        int count = SettingInfoStore.getOpenSaveAndShareCount(application);
        if (!SettingInfoStore.isNeedShowPraiseDialog(application)) {
            return;
        }
        if (count < getMaxCount()) {
            SettingInfoStore.setOpenSaveAndShareCount(application, count + 1);
        }
    }

    public boolean isReminderDue() {
        float opensAppDays = 14f;
        Application application = BaseApplication.getApplication();
        // Converts elapsed milliseconds to fractional days. An age of 15 days gives 15.0 > 14,
        // which is true; exactly 14.0 days gives false.
        return 1.0f * (System.currentTimeMillis() - SettingInfoStore.getPraiseDialogTime(application)) / DateUtils.DAY_IN_MILLIS > opensAppDays;
    }

    public void onDialogDismissed(DialogInterface dialog) {
        notifyResult(dialog);
    }
    private void notifyResult(DialogInterface dialog){
        if (resultListener != null){
            resultListener.onResult(dialogShown);
        }
    }
    public void clearResultListener(){
        resultListener = null;
    }

    public void setResultListener(RatingResultListener listener){
        resultListener = listener;
    }

    public boolean canShowDialog(Application application){
        if(application == null){
            return false;
        }
        // 1 is the value of ConnectivityManager.TYPE_WIFI, the same check tryShowDialog makes, so
        // only Wi-Fi passes.
        if (NetworkUtil.getNetworkType(application) != 1) {
            return false;
        }
        if (!SettingInfoStore.isNeedShowPraiseDialog(application)) {
            return false;
        }
        if (!AppSettings.isPraiseSwitchOn(application)) {
            return false;
        }
        // Needs an exact match with the limit. Because incrementCount never goes past the limit,
        // this becomes true once enough calls have been made and stays true until showDialog
        // resets the count.
        return  (SettingInfoStore.getOpenSaveAndShareCount(application) == getMaxCount());
    }

    /**
     * Makes the same checks as canShowDialog, using the Activity as the Context, and also requires
     * a live Activity. It returns true only when the dialog was actually shown.
     */
    public boolean tryShowDialog(Activity activity){
        if (activity == null || activity.isFinishing()) {
            return false;
        }
        if (NetworkUtil.getNetworkType(activity) != ConnectivityManager.TYPE_WIFI) {
            return false;
        }
        if (!SettingInfoStore.isNeedShowPraiseDialog(activity)) {
            return false;
        }
        if (AppSettings.isPraiseSwitchOn(activity) && SettingInfoStore
                .getOpenSaveAndShareCount(activity) == getMaxCount()) {
            dialogShown = false;
            showDialog(activity);
            return true;
        }
        return false;
    }






}
