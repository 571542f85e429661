/*
 * Shows a rating dialog with five animated face choices, assembled by Builder from an inflated
 * layout. Tapping a face stops and rewinds the face chosen before, plays the tapped one, enables
 * the submit button and records the face's index as the level. Submit and later each report that
 * level, with an action code, to the listener set on the builder, and then always dismiss the
 * dialog. The dialog logs an impression event each time its window gains focus.
 */
package com.elrovio.widget;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieCompositionFactory;
import com.airbnb.lottie.LottieResult;
import com.elrovio.beautyplus.R;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.dialog.ListenerDialog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import java.lang.ref.WeakReference;

/**
 * 用于给应用打分的Dialog
 */
public class PraiseDialog extends ListenerDialog {
    /**
     * Action codes passed to OnPraiseListener; handleSubmit can also pass -1.
     */
    public static final int ACTION_SUBMIT = 1;
    public static final int ACTION_LATER = 2;
    public static final int ACTION_DISMISS = 3;


    /**
     * 评分选择的回调
     */
    public interface OnPraiseListener {

        /**
         * selectedLevel is the zero-based index of the chosen face, 0 to 4; action is one of the
         * ACTION_ codes or -1.
         */
        void onPraiseSelected(DialogInterface dialog, int selectedLevel, int action);

    }

    public PraiseDialog(Context context, int themeResId) {
        super(context, themeResId);
    }

    /**
     * The impression event is logged on every gain of focus, so a showing that loses and regains
     * focus logs it more than once.
     */
    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        AnrTracer.enter(30751);
        super.onWindowFocusChanged(hasFocus);
        if (hasFocus) {
            StatisticsAgent.logEventNoParams("eva_popup_imp");
        }
        AnrTracer.exit(30751);
    }

    public static class Builder {


        /**
         * The context is held weakly so the builder does not keep it reachable; build returns null
         * once the reference has been cleared.
         */
        private WeakReference<Context> contextRef;

        //评分回调
        private OnPraiseListener ratingListener;

        //稍后回调
        private OnPraiseListener submitListener;


        /**
         * Asset paths loaded, in order, into the five face views; each position matches the level
         * index.
         */
        private String[] faceAnimationPaths = {
                "lottie/terrible_face.json",
                "lottie/sad_face.json",
                "lottie/soso_face.json",
                "lottie/happy_face.json",
                "lottie/terrific_face.json"
        };

        //当前选中的level
        private int selectedLevel;

        //当前选中的现实lottie动画的View
        private LottieAnimationView selectedView;

        //Dialog被取消的回调
        private DialogInterface.OnCancelListener cancelListener;


        public Builder(Context context) {
            contextRef = new WeakReference<>(context);
        }

        /**
         * This listener is called only by the later action, with ACTION_LATER.
         */
        public Builder setSubmitListener(OnPraiseListener submitListener) {
            AnrTracer.enter(32813);
            this.submitListener = submitListener;
            AnrTracer.exit(32813);
            return this;
        }

        /**
         * Applied to the dialog in build only when non-null, so it must be set before build to
         * take effect.
         */
        public Builder setCancelListener(DialogInterface.OnCancelListener cancelListener) {
            AnrTracer.enter(32814);
            this.cancelListener = cancelListener;
            AnrTracer.exit(32814);
            return this;
        }

        /**
         * This listener is called only by the submit action.
         */
        public Builder setRatingListener(OnPraiseListener ratingListener) {
            AnrTracer.enter(32812);
            this.ratingListener = ratingListener;
            AnrTracer.exit(32812);
            return this;
        }

        /**
         * 点击提交
         */
        private void handleSubmit(PraiseDialog praiseDialog, View v) {
            // Level 3 or 4 (the fourth or fifth face) reports ACTION_SUBMIT. Lower levels report
            // -1 when the network is available and ACTION_DISMISS when it is not; for example,
            // level 1 gives -1 online and ACTION_DISMISS offline. The dialog is dismissed whether
            // or not a rating listener is set.
            AnrTracer.enter(32819);
            if (ratingListener != null) {
                if (NetworkUtils.isNetworkAvailable(contextRef.get())) {
                    if (selectedLevel >= 3) {
                        ratingListener.onPraiseSelected(praiseDialog, selectedLevel, ACTION_SUBMIT);
                    } else {
                        ratingListener.onPraiseSelected(praiseDialog, selectedLevel, -1);
                    }
                } else {
                    ratingListener.onPraiseSelected(praiseDialog, selectedLevel, selectedLevel >= 3 ? ACTION_SUBMIT : ACTION_DISMISS);
                }
            }
            praiseDialog.dismiss();
            AnrTracer.exit(32819);
        }

        /**
         * 点击稍后
         */
        private void handleLater(PraiseDialog praiseDialog, View v) {
            // Reports whatever level is currently recorded, with ACTION_LATER, then dismisses the
            // dialog in every case.
            AnrTracer.enter(32818);
            if (submitListener != null) {
                submitListener.onPraiseSelected(praiseDialog, selectedLevel, ACTION_LATER);
            }
            praiseDialog.dismiss();
            AnrTracer.exit(32818);
        }

        /**
         * Sets the composition on levelViews[levelIndex]; levelIndex must lie within the array,
         * which is 0 to 4 for the views that build creates.
         */
        static void applyLoadedComposition(LottieAnimationView[] levelViews, int levelIndex, LottieComposition composition) {
            AnrTracer.enter(32817);
            levelViews[levelIndex].setComposition(composition);
            AnrTracer.exit(32817);
        }

        /**
         * 选中评分星星
         *
         * @param justifyButton 提交Button, 会被改为可用
         * @param levelViews    评分LottieView的数组
         * @param levelIndex    选中的position
         * @param v             被点击的View
         */
        private void selectLevel(Button justifyButton, LottieAnimationView[] levelViews, int levelIndex, View v) {
            // Stopping and rewinding the previous face first keeps only one face animating at a
            // time.
            AnrTracer.enter(32816);
            if (selectedView != null) {
                selectedView.cancelAnimation();
                selectedView.setFrame(0);
            }
            justifyButton.setEnabled(true);
            //同事播放当前选中的View
            levelViews[levelIndex].playAnimation();
            //记录状态
            this.selectedLevel = levelIndex;
            selectedView = levelViews[levelIndex];
            AnrTracer.exit(32816);
        }

        public PraiseDialog build() {
            AnrTracer.enter(32815);
            // When no context is left, nothing is built and null is returned, so callers must
            // check the result.
            if (contextRef == null || contextRef.get() == null) {
                AnrTracer.exit(32815);
                return null;
            }
            // instantiate the dialog with the custom Theme
            LayoutInflater inflater = (LayoutInflater) contextRef.get().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            final PraiseDialog praiseDialog = new PraiseDialog(contextRef.get(), R.style.updateDialog);
            // Touches outside the dialog do not cancel it; other cancels reach cancelListener when
            // one was set.
            praiseDialog.setCanceledOnTouchOutside(false);

            View layout = inflater.inflate(R.layout.praise_dialog_new, null);
            Button submit = layout.findViewById(R.id.bt_submit);
            TextView later = layout.findViewById(R.id.tv_later);
            // The click listeners receive this builder, so their clicks come back through
            // onSubmitClick and onLaterClick.
            submit.setOnClickListener(new PraiseSubmitClickListener(this, praiseDialog));
            later.setOnClickListener(new PraiseLaterClickListener(this, praiseDialog));
            if (cancelListener != null)
                praiseDialog.setOnCancelListener(cancelListener);

            LottieAnimationView[] faceAnimationViews = new LottieAnimationView[5];
            faceAnimationViews[0] = layout.findViewById(R.id.lav_priase_level1);
            faceAnimationViews[1] = layout.findViewById(R.id.lav_priase_level2);
            faceAnimationViews[2] = layout.findViewById(R.id.lav_priase_level3);
            faceAnimationViews[3] = layout.findViewById(R.id.lav_priase_level4);
            faceAnimationViews[4] = layout.findViewById(R.id.lav_priase_level5);
            // Starting with the first face as selectedView means the first tap cancels and rewinds
            // view 0 before the tapped face plays.
            selectedView = faceAnimationViews[0];

            //加载评分动画
            for (int index = 0; index < 5; index++) {
                // A synchronous asset load is tried first. If it gives no result or no
                // composition, an asynchronous load is started, and LottieLoadListener is given
                // the views and the index.
                LottieResult<LottieComposition> result = LottieCompositionFactory.fromAssetSync(contextRef.get(), faceAnimationPaths[index]);
                LottieComposition composition = result != null ? result.getValue() : null;
                if (composition != null) {
                    faceAnimationViews[index].setComposition(composition);
                } else {
                    LottieCompositionFactory.fromAsset(contextRef.get(), faceAnimationPaths[index]).addListener(new LottieLoadListener(faceAnimationViews, index));
                }
                // Each face gets its own listener, which carries the face's index and the submit
                // button that selectLevel enables.
                LevelClickListener clickListener = new LevelClickListener(this, submit, faceAnimationViews, index);
                faceAnimationViews[index].setOnClickListener(clickListener);
            }

            // The content is 300 dp wide, converted to pixels for this context, and as tall as its
            // content.
            praiseDialog.setContentView(
                    layout,
                    new ViewGroup.LayoutParams(
                            new ViewGroup.LayoutParams(
                                    DeviceUtils.dpToPx(contextRef.get(), 300.0F),
                                    ViewGroup.LayoutParams.WRAP_CONTENT
                            )
                    )
            );
            AnrTracer.exit(32815);
            return praiseDialog;
        }

        /**
         * Public entry points for the click listeners; each of the three only forwards to the
         * matching private handler.
         */
        public void onSubmitClick(PraiseDialog praiseDialog, View v) {
            handleSubmit(praiseDialog, v);
        }

        public void onLaterClick(PraiseDialog praiseDialog, View v) {
            handleLater(praiseDialog, v);
        }

        public void onLevelClick(Button justifyButton, LottieAnimationView[] levelViews, int levelIndex, View v) {
            selectLevel(justifyButton, levelViews, levelIndex, v);
        }

    }



}
