/*
 * A paint/eraser toggle panel: the constructor inflates the panel layout and reads the two button
 * labels from XML attributes, and bindViewModel applies the labels, wires the listeners and, on a
 * posted task, selects the paint mode. Clicking a button calls selectPaint or selectEraser, which
 * write the mode into the StateCamera eraser state, give the paintSelect child the matching
 * PaintPen and slide the labels and background. The seek bar listener fades the unselected label
 * and the background while the size changes, when hideIconOnMove is set. paintEraserViewModel must
 * be set by bindViewModel or its setter before any mode method runs.
 */
package com.elrovio.studio.component;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStoreOwner;

import com.elrovio.beautyplus.databinding.PaintPanelBindingBase;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.IconFrontView;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

import java.util.HashMap;

/**
 * 画笔/橡皮擦切换组件
 */
public final class PaintEraserComponent extends ComponentView {
    public PaintEraserComponent(Context context) {
        this(context, null);
    }

    public PaintEraserComponent(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Horizontal offsets, in pixels, for the selected label and for the sliding background;
     * selectPaint and selectEraser animate to these.
     */
    private final float animateIfvTranslate = DeviceUtils.dpToPxFloat(10f);
    private final float animateBgTranslate = DeviceUtils.dpToPxFloat(48f);

    /**
     * The minimum and maximum size are 2% and 8% of the screen's short side; on a 1080 px short
     * side that gives 21.6 and 86.4 px. Only the third argument differs between the two pens (30
     * here, 50 for the eraser).
     */
    private final PaintSelectComponent.PaintPen paintPen = new PaintSelectComponent.PaintPen(DeviceUtils.getShortSide() * 0.02f, DeviceUtils.getShortSide() * 0.08f, 30);
    private final PaintSelectComponent.PaintPen eraserPen = new PaintSelectComponent.PaintPen(DeviceUtils.getShortSide() * 0.02f, DeviceUtils.getShortSide() * 0.08f, 50);

    private String leftIcon;

    private String rightIcon;

    /**
     * Read by the seek bar listener to decide whether labels fade while the size changes.
     */
    private boolean hideIconOnMove;

    private boolean defaultMode;

    /**
     * Null until bindViewModel or setPaintEraserViewModel assigns it; selectPaint, selectEraser
     * and isEraserMode dereference it.
     */
    public StateCamera paintEraserViewModel;

    public PaintEraserComponent(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflated without a parent and then added as this view's only content, so the layout's
        // own root parameters are not applied.
        PaintPanelBindingBase paintPanelBinding = PaintPanelBindingBase.inflate(LayoutInflater.from(getContext()));
        paintPanelBinding.executePendingBindings();
        addView(paintPanelBinding.getRoot());

        this.viewBinding = paintPanelBinding;

        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.PaintEraserComponent);

        // 下标 0 为画笔按钮文字，下标 1 为橡皮擦按钮文字
        String iconStoreText = typedArray.getString(0);
        // getString returns null when the attribute is absent, so each label falls back to a
        // string resource.
        if (iconStoreText == null) {
            iconStoreText = ResourceUtils.getString6(R.string.if_studio_paint);
        }
        leftIcon = iconStoreText;
        String iconHistoryText = typedArray.getString(1);
        if (iconHistoryText == null) {
            iconHistoryText = ResourceUtils.getString6(R.string.if_studio_eraser);
        }

        rightIcon = iconHistoryText;

        // The TypedArray is recycled only after both strings have been copied out.
        typedArray.recycle();
    }

    /**
     * 设置默认笔刷参数
     *
     * @param progress 笔刷大小值
     * @param minSize  笔刷大小下限
     * @param maxSize  笔刷大小上限
     */
    public static void setPaintPenParamsDefault(PaintEraserComponent paintEraserComponent, int progress, float minSize, float maxSize, int mask, Object marker) {
        // Bit 2 of mask zeroes minSize and bit 4 zeroes maxSize, and setPaintPenParams treats zero
        // as keep the current value; with mask 6, only progress is applied.
        AnrTracer.recordEnter(40870);
        if ((mask & 2) != 0) {
            minSize = 0.0f;
        }
        if ((mask & 4) != 0) {
            maxSize = 0.0f;
        }
        paintEraserComponent.setPaintPenParams(progress, minSize, maxSize);
        AnrTracer.recordExit(40870);
    }

    /**
     * 设置默认笔刷参数
     *
     * @param progress 笔刷大小值
     * @param minSize  笔刷大小下限
     * @param maxSize  笔刷大小上限
     */
    public final void setPaintPenParams(int progress, float minSize, float maxSize) {
        AnrTracer.recordEnter(40869);
        paintPen.setProgress(progress);
        // A zero bound means leave the pen's current bound unchanged, so a bound of exactly 0 can
        // never be set through this method.
        if (maxSize != 0f) {
            paintPen.setMaxSize(maxSize);
        }
        if (minSize != 0f) {
            paintPen.setMinSize(minSize);
        }
        AnrTracer.recordExit(40869);
    }

    /**
     * Final and assigned once in the constructor; every view access in this class goes through it.
     */
    private final PaintPanelBindingBase viewBinding;

    /**
     * 设置默认橡皮参数
     *
     * @param progress 橡皮大小值
     * @param minSize  笔刷大小下限
     * @param maxSize  笔刷大小上限
     */
    public static void setEraserPenParamsDefault(PaintEraserComponent paintEraserComponent, int progress, float minSize, float maxSize, int mask, Object marker) {
        // Same mask handling as setPaintPenParamsDefault, applied to the eraser pen.
        AnrTracer.recordEnter(40868);
        if ((mask & 2) != 0) {
            minSize = 0.0f;
        }
        if ((mask & 4) != 0) {
            maxSize = 0.0f;
        }
        paintEraserComponent.setEraserPenParams(progress, minSize, maxSize);
        AnrTracer.recordExit(40868);
    }

    /**
     * 设置默认橡皮参数
     *
     * @param progress 橡皮大小值
     * @param minSize  笔刷大小下限
     * @param maxSize  笔刷大小上限
     */
    public final void setEraserPenParams(int progress, float minSize, float maxSize) {
        // Updates only the eraser pen object; the slider reflects it the next time selectEraser
        // hands this pen to paintSelect.
        AnrTracer.recordEnter(40867);
        eraserPen.setProgress(progress);
        if (maxSize != 0f) {
            eraserPen.setMaxSize(maxSize);
        }
        if (minSize != 0f) {
            eraserPen.setMinSize(minSize);
        }
        AnrTracer.recordExit(40867);
    }

    /**
     * 切换画笔/橡皮擦按钮的显示
     *
     * @param disable true -> 隐藏背景和橡皮擦按钮，只保留画笔按钮；false -> 全部显示。
     */
    public final void setIconsVisible(boolean disable) {
        // With true, the background and eraser button are hidden, the paint label's offset is
        // reset to 0 and the size selector gets only a 50 dp left margin; with false, they are
        // shown again with 50 dp on both sides, but the paint label's offset is not restored.
        AnrTracer.recordEnter(40866);
        if (disable) {
            View viewBg = viewBinding.vBg;
            ViewUtils.setGone(viewBg);
            IconFrontView ifvEraser = viewBinding.ifvEraser;
            ViewUtils.setGone(ifvEraser);
            TextView ifvPaint = viewBinding.ifvPaint;
            ifvPaint.setTranslationX(0f);
            ViewUtils2.setRightMargin(viewBinding.paintSelect, 0);
            ViewUtils2.setLeftMargin(viewBinding.paintSelect, DeviceUtils.dpToPx(50f));
        } else {
            View viewBg = viewBinding.vBg;
            ViewUtils.setVisible(viewBg);
            IconFrontView ifvEraser = viewBinding.ifvEraser;
            ViewUtils.setVisible(ifvEraser);
            ViewUtils2.setLeftMargin(viewBinding.paintSelect, DeviceUtils.dpToPx(50f));
            ViewUtils2.setRightMargin(viewBinding.paintSelect, DeviceUtils.dpToPx(50f));
        }
        AnrTracer.recordExit(40866);
    }

    @Override
    public void bindViewModel(ViewModelStoreOwner storeOwner, LifecycleOwner lifecycleOwner) {
        AnrTracer.recordEnter(40860);

        TextView ifvPaint = viewBinding.ifvPaint;
        // Labels are applied here rather than in the constructor, so they show only after
        // bindViewModel runs.
        ifvPaint.setText(leftIcon);
        TextView ifvEraser = viewBinding.ifvEraser;
        ifvEraser.setText(rightIcon);

        // From here on the mode methods can read and write the eraser state.
        paintEraserViewModel = getViewModel(StateCamera.class);
        viewBinding.ifvPaint.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnrTracer.recordEnter(21130);
                PaintEraserComponent paintEraserComponent = PaintEraserComponent.this;
                IconFrontView ifvEraser = paintEraserComponent.getViewBinding().ifvEraser;
                // Both click handlers bail out while the eraser button is not visible, so after
                // setIconsVisible(true) neither button changes the mode.
                if (!ViewUtils.isVisible(ifvEraser)) {
                    AnrTracer.recordExit(21130);
                    return;
                }
                paintEraserComponent.selectPaint();
                AnrTracer.recordExit(21130);
            }
        });
        (viewBinding.ifvEraser).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View it) {
                AnrTracer.recordEnter(10695);
                PaintEraserComponent paintEraserComponent = PaintEraserComponent.this;
                IconFrontView ifvEraser = paintEraserComponent.getViewBinding().ifvEraser;
                if (!ViewUtils.isVisible(ifvEraser)) {
                    AnrTracer.recordExit(10695);
                    return;
                }
                paintEraserComponent.selectEraser();
                AnrTracer.recordExit(10695);
            }
        });


        viewBinding.paintSelect.getViewBinding().seekBar.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress, float progressFloat, boolean fromUser) {
                AnrTracer.recordEnter(41970);
                // While the size moves, the background and the label of the mode that is not
                // selected go fully transparent; in eraser mode the paint label is hidden,
                // otherwise the eraser label.
                if (PaintEraserComponent.this.getHideIconOnMove()) {
                    View viewBg = PaintEraserComponent.this.getViewBinding().vBg;
                    viewBg.setAlpha(0.0f);
                    if (PaintEraserComponent.this.isEraserMode()) {
                        TextView ifvPaint = PaintEraserComponent.this.getViewBinding().ifvPaint;
                        ifvPaint.setAlpha(0.0f);
                    } else {
                        IconFrontView ifvEraser = PaintEraserComponent.this.getViewBinding().ifvEraser;
                        ifvEraser.setAlpha(0.0f);
                    }
                }
                AnrTracer.recordExit(41970);
            }

            @Override
            public void onStartTracking(int progress, float progressFloat) {
                AnrTracer.recordEnter(41973);
                // Start and stop tracking only delegate to the interface's default
                // implementations.
                XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStartTracking(this, progress, progressFloat);
                AnrTracer.recordExit(41973);
            }

            @Override
            public void onStopTracking(int progress, float progressFloat, boolean fromUser) {
                AnrTracer.recordEnter(41972);
                XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStopTracking(this, progress, progressFloat, fromUser);
                AnrTracer.recordExit(41972);
            }

            @Override
            public void onPositionChanged(int progress, float progressFloat, boolean fromUser) {
                AnrTracer.recordEnter(41971);

                // Restores the alpha that onProgressChanged cleared, but only for user-driven
                // position changes.
                if (fromUser && PaintEraserComponent.this.getHideIconOnMove()) {
                    View viewBg = PaintEraserComponent.this.getViewBinding().vBg;
                    viewBg.setAlpha(1.0f);
                    if (PaintEraserComponent.this.isEraserMode()) {
                        TextView ifvPaint = PaintEraserComponent.this.getViewBinding().ifvPaint;
                        ifvPaint.setAlpha(1.0f);
                    } else {
                        IconFrontView ifvEraser = PaintEraserComponent.this.getViewBinding().ifvEraser;
                        ifvEraser.setAlpha(1.0f);
                    }
                }
                AnrTracer.recordExit(41971);
            }
        });

        // Deferred until the view is attached; the paint label is placed at its selected offset
        // immediately, so the animation in selectPaint starts at its target and the first display
        // appears without sliding.
        post(new Runnable() {
            @Override
            public final void run() {
                AnrTracer.recordEnter(29884);
                TextView ifvPaint = getViewBinding().ifvPaint;
                ifvPaint.setTranslationX(animateIfvTranslate);
                selectPaint();
                AnrTracer.recordExit(29884);
            }
        });

        AnrTracer.recordExit(40860);
    }

    public final void selectPaint() {
        AnrTracer.recordEnter(40861);

        // The state is written before the pen swap, so isEraserMode already returns false while
        // paintSelect switches pens.
        this.paintEraserViewModel.getEraserState().setValue(false);
        PaintEraserComponent paintEraserComponent = this;
        this.viewBinding.paintSelect.setPaintPen(paintEraserComponent.paintPen);
        this.viewBinding.paintSelect.setEraserMode(false);
        ViewPropertyAnimator ifvPaintAnimator = ((TextView) this.viewBinding.ifvPaint).animate();
        // Each running animation is cancelled before a new target is set, so a quick second tap
        // does not leave two animations on one view.
        ifvPaintAnimator.cancel();
        // In paint mode, the paint label shifts right by animateIfvTranslate while the eraser
        // label and background return to 0.
        ifvPaintAnimator.translationX(paintEraserComponent.animateIfvTranslate);
        ifvPaintAnimator.start();
        ViewPropertyAnimator ifvEraserAnimator = ((TextView) this.viewBinding.ifvEraser).animate();
        ifvEraserAnimator.cancel();
        ifvEraserAnimator.translationX(0f);
        ifvEraserAnimator.start();
        ViewPropertyAnimator viewBgAnimator = this.viewBinding.vBg.animate();
        viewBgAnimator.cancel();
        viewBgAnimator.translationX(0f);
        viewBgAnimator.start();

        AnrTracer.recordExit(40861);
    }


    public final void selectEraser() {
        AnrTracer.recordEnter(40862);
        PaintEraserComponent paintEraserComponent = this;
        // Mirror of selectPaint: the state becomes true and paintSelect takes the eraser pen.
        this.paintEraserViewModel.getEraserState().setValue(true);
        this.viewBinding.paintSelect.setPaintPen(paintEraserComponent.eraserPen);
        this.viewBinding.paintSelect.setEraserMode(true);
        ViewPropertyAnimator ifvPaintAnimator = ((TextView) this.viewBinding.ifvPaint).animate();
        ifvPaintAnimator.cancel();
        ifvPaintAnimator.translationX(0f);
        ifvPaintAnimator.start();
        ViewPropertyAnimator ifvEraserAnimator = ((TextView) this.viewBinding.ifvEraser).animate();
        ifvEraserAnimator.cancel();
        // The eraser label shifts left by the same distance and the background slides right by
        // animateBgTranslate (48 dp) to sit under it.
        ifvEraserAnimator.translationX(-paintEraserComponent.animateIfvTranslate);
        ifvEraserAnimator.start();
        ViewPropertyAnimator viewBgAnimator = this.viewBinding.vBg.animate();
        viewBgAnimator.cancel();
        viewBgAnimator.translationX(paintEraserComponent.animateBgTranslate);
        viewBgAnimator.start();

        AnrTracer.recordExit(40862);
    }


    public final boolean isEraserMode() {
        AnrTracer.recordEnter(40863);
        Boolean bool = this.paintEraserViewModel.getEraserState().getValue();
        // A state that has never been set (null) counts as paint mode.
        boolean booleanValue = bool == null ? false : bool.booleanValue();
        AnrTracer.recordExit(40863);
        return booleanValue;
    }


    @Override
    public void attachFragment(Fragment fragment) {
        AnrTracer.recordEnter(40864);
        // The child selector gets the host before this component's own attach runs.
        viewBinding.paintSelect.attachFragment(fragment);
        super.attachFragment(fragment);
        AnrTracer.recordExit(40864);
    }

    @Override
    public void attachActivity(FragmentActivity activity) {
        AnrTracer.recordEnter(40865);
        viewBinding.paintSelect.attachActivity(activity);
        super.attachActivity(activity);
        AnrTracer.recordExit(40865);
    }

    /**
     * Allows injecting the shared state holder; bindViewModel overwrites it with the result of
     * getViewModel.
     */
    public final void setPaintEraserViewModel(StateCamera stateCamera) {
        AnrTracer.recordEnter(40854);
        this.paintEraserViewModel = stateCamera;
        AnrTracer.recordExit(40854);
    }

    public final StateCamera getPaintEraserViewModel() {
        AnrTracer.recordEnter(40853);
        StateCamera stateCamera = this.paintEraserViewModel;
        AnrTracer.recordExit(40853);
        return stateCamera;
    }


    private HashMap viewCache;

    @Override
    public View findCachedView(int resId) {
        AnrTracer.recordEnter(40874);
        // The map is created on first lookup.
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        View view = (View) this.viewCache.get(Integer.valueOf(resId));
        if (view == null) {
            // A missing id stores null, which reads back as a miss, so such ids are looked up
            // again on every call.
            view = findViewById(resId);
            this.viewCache.put(Integer.valueOf(resId), view);
        }
        AnrTracer.recordExit(40874);
        return view;
    }

    @Override
    public void clearCache() {
        AnrTracer.recordEnter(40875);
        // A cache that was never created is left alone.
        if (this.viewCache != null) {
            this.viewCache.clear();
        }
        AnrTracer.recordExit(40875);
    }

    public final void setPaintProgress(int progress) {
        AnrTracer.recordEnter(40872);
        this.viewBinding.paintSelect.getViewBinding().seekBar.setProgress(progress);
        // Writes the value to the slider and to whatever pen paintSelect currently uses, which in
        // eraser mode is the eraser pen, not paintPen.
        this.viewBinding.paintSelect.getCurrentUsePenMode().setProgress(progress);
        AnrTracer.recordExit(40872);
    }

    public final int getPaintProgress() {
        AnrTracer.recordEnter(40871);
        // Reads paintPen whatever the current mode is, so after setPaintProgress in eraser mode
        // this may not return the value just set.
        int progress = this.paintPen.getProgress();
        AnrTracer.recordExit(40871);
        return progress;
    }

    /**
     * Read on every seek bar progress and position callback.
     */
    public final boolean getHideIconOnMove() {
        AnrTracer.recordEnter(40855);
        boolean hide = this.hideIconOnMove;
        AnrTracer.recordExit(40855);
        return hide;
    }

    public final void setHideIconOnMove(boolean hideIconOnMove) {
        AnrTracer.recordEnter(40856);
        this.hideIconOnMove = hideIconOnMove;
        AnrTracer.recordExit(40856);
    }

    public final boolean getDefaultMode() {
        AnrTracer.recordEnter(40857);
        boolean mode = this.defaultMode;
        AnrTracer.recordExit(40857);
        return mode;
    }

    public final void setDefaultMode(boolean defaultMode) {
        AnrTracer.recordEnter(40858);
        this.defaultMode = defaultMode;
        AnrTracer.recordExit(40858);
    }

    /**
     * The listeners and the posted task reach the views through this getter.
     */
    public final PaintPanelBindingBase getViewBinding() {
        AnrTracer.recordEnter(40859);
        PaintPanelBindingBase paintPanelBindingBase = viewBinding;
        AnrTracer.recordExit(40859);
        return paintPanelBindingBase;
    }




}
