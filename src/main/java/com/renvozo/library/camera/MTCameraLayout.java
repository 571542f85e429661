/*
 * Lays out a camera preview view and a cover view so both fill this layout, and passes touch
 * gestures on to registered callbacks. Touch events go into MTGestureDetector, which calls back
 * into the gesture methods here; each of those calls every callback in the order they were added.
 * The display area arrives through onFocusRectsChanged and is shared with the cover, which paints
 * surfaceCoverColor over everything outside it and can animate from one rectangle to the next. The
 * cover is built only in onAttachedToWindow, so a show request made earlier is kept in
 * pendingShowCover, and the setters store values in fields that the cover reads when it is
 * created. Orientation listeners are given the view size and the current orientation as their
 * scale mode.
 */
package com.renvozo.library.camera;

import com.elrovio.beautyplus.R;
import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.MotionEvent;
import android.view.SurfaceView;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.Interpolator;

import androidx.annotation.AnyThread;
import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;
import androidx.annotation.InterpolatorRes;
import androidx.annotation.Keep;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.annotation.RestrictTo;

import com.renvozo.library.camera.node.NodesServer;
import com.renvozo.library.camera.node.listener.FocusRectsListener;
import com.renvozo.library.camera.util.CameraLog2;
import com.renvozo.library.camera.util.MTGestureDetector;

import java.util.ArrayList;
import java.util.List;

/**
 * 相机预览布局，负责放置预览视图、绘制预览封面并分发触控手势。
 */
public class MTCameraLayout extends ViewGroup implements FocusRectsListener, MTGestureDetector.OnGestureListener {
    /**
     * Used only as the tag for CameraLog2 messages, which are built only when
     * CameraLog2.isEnabled() returns true.
     */
    private static final String TAG = "MTCameraLayout";

    /**
     * Default for surfaceCoverColor when neither surface cover color attribute is set in XML. A
     * layout built from code alone skips attribute reading and keeps the field's plain default of
     * 0 instead.
     */
    public static final int NO_COLOR = -1;

    public static final int DEFAULT_LEFT   = 0;
    public static final int DEFAULT_TOP    = 0;
    public static final int DEFAULT_RIGHT  = 0;
    public static final int DEFAULT_BOTTOM = 0;

    public static final int DEFAULT_MODE = 0;

    /**
     * 模式序号与预览比例的对应表。
     */
    private static final SparseArray<MTCamera.AspectRatio> MODE_MAP = new SparseArray<>();

    static {
        // Maps mode keys 0 to 3 to aspect ratios. SparseArray.get returns null for any other key
        // unless a default is passed.
        MODE_MAP.put(0, MTCamera.AspectRatios.FULL_SCREEN);
        MODE_MAP.put(1, MTCamera.AspectRatios.RATIO_4_3);
        MODE_MAP.put(2, MTCamera.AspectRatios.RATIO_16_9);
        MODE_MAP.put(3, MTCamera.AspectRatios.RATIO_1_1);
    }

    /** 当前的布局尺寸。 */
    private final Rect previewSizeRect = new Rect();
    /** 上一次的布局尺寸。 */
    private final Rect validRect       = new Rect();
    /** 整个UI控件中，相机预览实际显示出来的区域。 */
    private final Rect displayArea     = new Rect();
    /** 缓存的用来在UI布局改变时，刷新的目标区域。 */
    private final Rect lastDisplayArea = new Rect();

    //相机画面显示
    private View previewView;
    //画面显示封面相关
    private PreviewCover coverView;
    /**
     * Kept here so that a cover created later in onAttachedToWindow receives it through
     * updateAnimDuration.
     */
    private boolean      animEnabled;
    /**
     * Cover animation length in milliseconds. The cover's animator runs for this long only while
     * animation is enabled; otherwise its duration stays 0.
     */
    private int          previewCoverAnimDuration;
    /**
     * Read by the PreviewCover constructor and by showCoverNow. Changing it after the cover exists
     * therefore affects only later show requests, not the background color already set.
     */
    private boolean      previewCoverEnabled = true;
    /**
     * Fill color for the whole cover while it is shown. It is applied as the cover's background in
     * beginShowCover.
     */
    private int          previewCoverColor;
    /**
     * Drawable id for the icon centered in the display area. An id of 0 makes
     * Resources.getDrawable throw NotFoundException; the cover catches it and simply has no icon.
     */
    private int          coverDrawableRes;
    /**
     * Interpolator resource used for the cover animation. Without attributes the field keeps this
     * value; with attributes the constructor reads it again using the same value as the fallback.
     */
    private int          coverInterpolatorRes = 17432587;
    /**
     * Icon size in pixels. A value of 0 makes the cover use the drawable's intrinsic width or
     * height instead.
     */
    private int          coverWidth;
    private int          coverHeight;
    /**
     * Color painted outside the display area by the cover's four mask strips.
     */
    private int          surfaceCoverColor;
    /**
     * Remembers a showPreviewCover call made before the cover exists, so onAttachedToWindow can
     * replay it. hidePreviewCover clears it.
     */
    private boolean      pendingShowCover;
    /**
     * When true, onSizeChanged also asks the preview view to lay out again.
     */
    private boolean      cameraOpened;
    private boolean      fpsEnabled;
    /**
     * Written from any thread by setInputFps and setOutputFps, and read in the cover's onDraw on
     * the UI thread.
     */
    private long         inputFps;
    private long         outputFps;

    private NodesServer                     nodesServer;
    private MTGestureDetector               gestureDetector;
    /**
     * Duplicates are refused using equals. Each fan-out loop walks the list by index, in the order
     * the callbacks were added.
     */
    private List<MTCameraLayout.CameraLayoutCallback> callbacks          = new ArrayList<>();
    /**
     * Each listener receives the view size on every size change and the orientation as a scale
     * mode.
     */
    private List<SurfaceRectHelper>         orientationListeners = new ArrayList<>();

    /**
     * When false, onConfigurationChanged ignores orientation changes completely.
     */
    private boolean autoCorrectOrientation = false;
    /**
     * Last orientation passed on. addCallback and setActivityOrientation update it, and
     * onConfigurationChanged compares new values against it.
     */
    private int     orientation            = Configuration.ORIENTATION_PORTRAIT;
    /**
     * Used only by onDraw in edit mode. The cover has its own Paint.
     */
    private Paint   paint                  = new Paint(Paint.ANTI_ALIAS_FLAG);

    /**
     * Copy of the most recent preview size rectangle from onFocusRectsChanged.
     */
    private Rect textureRect = new Rect();

    public MTCameraLayout(Context context) {
        this(context, null);
    }

    public MTCameraLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. The gesture detector is created first and uses this layout as its
     * listener.
     */
    public MTCameraLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        gestureDetector = new MTGestureDetector(context, this);
        // ViewGroup skips onDraw by default. Clearing that flag in the layout editor lets onDraw
        // paint a placeholder over the display area.
        if (isInEditMode()) {
            setWillNotDraw(false);
        }

        // Each pair of reads below treats the "camera"-prefixed attribute as an override of the
        // unprefixed one. For example, if only coverIcon is set, its id is read first and then
        // kept as the fallback when cameraCoverIcon is missing.
        if (attrs != null) {
            TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MTCameraLayout);
            coverDrawableRes = a.getResourceId(R.styleable.MTCameraLayout_coverIcon, 0);
            coverDrawableRes = a.getResourceId(R.styleable.MTCameraLayout_cameraCoverIcon, coverDrawableRes);
            coverWidth = a.getDimensionPixelOffset(R.styleable.MTCameraLayout_coverIconWidth, 0);
            coverWidth = a.getDimensionPixelOffset(R.styleable.MTCameraLayout_cameraCoverIconWidth, coverWidth);
            coverHeight = a.getDimensionPixelOffset(R.styleable.MTCameraLayout_coverIconHeight, 0);
            coverHeight = a.getDimensionPixelOffset(R.styleable.MTCameraLayout_cameraCoverIconHeight, coverHeight);
            previewCoverAnimDuration = a.getInt(R.styleable.MTCameraLayout_coverAnimDuration, 0);
            previewCoverAnimDuration = a.getInt(R.styleable.MTCameraLayout_cameraCoverAnimDuration, previewCoverAnimDuration);
            surfaceCoverColor = a.getColor(R.styleable.MTCameraLayout_surfaceCoverColor, NO_COLOR);
            surfaceCoverColor = a.getColor(R.styleable.MTCameraLayout_cameraSurfaceCoverColor, surfaceCoverColor);
            previewCoverColor = a.getColor(R.styleable.MTCameraLayout_previewCoverColor, 0);
            previewCoverColor = a.getColor(R.styleable.MTCameraLayout_cameraPreviewCoverColor, previewCoverColor);
            // This is a framework resource id used as the default interpolator, the same one the
            // field starts with for code-only construction.
            coverInterpolatorRes = a.getResourceId(R.styleable.MTCameraLayout_cameraCoverAnimInterpolator, 17432587);
            // The TypedArray must be recycled once all values are read. Every value is already
            // copied into a field at this point.
            a.recycle();
        }
    }

    /**
     * Index 0 puts the preview beneath every other child, so the cover added later in
     * onAttachedToWindow is drawn on top of it.
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addPreviewView(View view, ViewGroup.LayoutParams params) {
        previewView = view;
        addView(view, 0, params);
    }

    @Override
    public void setNodesServer(NodesServer server) {
        // Stored only, and returned as-is by getNodesServer.
        this.nodesServer = server;
    }

    /*
     * Preview cover control.
     */

    /**
     * 显示封面。
     */
    public void showPreviewCover() {
        // With no cover yet, the request is only remembered. onAttachedToWindow shows the cover
        // once it has been built.
        if (coverView != null) {
            coverView.showCoverNow();
        } else {
            pendingShowCover = true;
        }
    }

    /**
     * 按当前显示区域更新封面区域。
     *
     * @param withAnim 是否使用动画过渡。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void updateDisplayArea(boolean withAnim) {
        // Uses the animator's current duration, which is 0 unless animation was enabled through
        // setAnimEnabled. A zero duration snaps the cover to displayArea; a non-zero one animates
        // from the cover's last committed rectangle.
        if (coverView != null) {
            final long duration;
            if (withAnim) {
                duration = coverView.animator.getDuration();
            } else {
                duration = 0;
            }
            // Passes the current displayArea values; later changes to displayArea have no effect
            // until this is called again.
            coverView.applyCoverRect(displayArea.left, displayArea.top, displayArea.right, displayArea.bottom, duration);
            //刷新透明叠层View UI
            coverView.invalidate();
        }
    }

    /**
     * 隐藏封面。
     */
    public void hidePreviewCover() {
        // Cleared first, so a cover attached later does not replay a show request that has since
        // been cancelled.
        pendingShowCover = false;
        if (coverView != null) {
            coverView.hideCoverNow();
        }
    }

    @Override
    public void onFocusRectsChanged(RectF originalFocusRect, boolean isDisplayAreaRectChange,
            Rect displayAreaRect, boolean isPreviewSizeChanged, Rect previewSizeRect) {
        // The string concatenation is skipped unless logging is enabled.
        if (CameraLog2.isEnabled()) {
            CameraLog2.log(TAG, "onValidRectChange,isDisplayRectChange:" + isDisplayAreaRectChange + ",isPreviewSizeRectChange:" + isPreviewSizeChanged);
            CameraLog2.log(TAG, "onValidRectChange,validRectF:" + originalFocusRect + ",displayRect:" + displayAreaRect + ",previewSizeRect:" + previewSizeRect);
        }
        // Each flag guards only its own rectangle, so a call that changes one area leaves the
        // other stored value unchanged.
        if (isPreviewSizeChanged) {
            textureRect.set(previewSizeRect);
        }
        if (isDisplayAreaRectChange) {
            // Copies the values into the shared field instead of keeping the caller's Rect, so
            // later changes by the caller do not affect this layout.
            displayArea.set(displayAreaRect);
            if (null != coverView) {
                // setBaseRect takes effect only the first time. After that, moving the cover needs
                // updateDisplayArea.
                coverView.setBaseRect(displayArea);
            }
        }
    }

    /**
     * 相机的显示区域。
     *
     * @return 返回图像显示的区域
     */
    @NonNull
    public Rect getDisplayArea() {
        // Returns the live field, not a copy. Anything that writes to it changes what the cover,
        // the hit tests and isDisplayAreaChanged see.
        return displayArea;
    }

    /*
     * Display parameters.
     */

    /**
     * 相机显示区域的中心。
     *
     * @return 返回图像显示的中心点
     */
    public Point getDisplayAreaCenter() {
        // A new Point is made on each call. Centers are rounded down by Rect's integer math, e.g.
        // left 0 and right 1081 give x 540.
        return new Point(displayArea.centerX(), displayArea.centerY());
    }

    /**
     * 获取显示区域的高度。
     *
     * @return 显示高度，像素单位
     */
    public int getDisplayAreaHeight() {
        return displayArea.height();
    }

    /**
     * 获取显示区域的宽度。
     *
     * @return 显示宽度，像素单位
     */
    public int getDisplayAreaWidth() {
        return displayArea.width();
    }

    /**
     * 获取显示区域距离底部的距离。
     *
     * @return 底部边距，像素单位
     */
    public int getMarginBottomOfDisplayArea() {
        // Distance from the bottom of the display area to the bottom of this view. With a height
        // of 1920 and a bottom of 1640, the result is 280.
        return getHeight() - displayArea.bottom;
    }

    /**
     * 获取显示区域距离顶层的距离。
     *
     * @return 顶部边距，像素单位
     */
    public int getMarginTopOfDisplayArea() {
        return displayArea.top;
    }

    @Override
    public NodesServer getNodesServer() {
        return nodesServer;
    }

    /**
     * 返回封面视图上的颜色值。
     *
     * @return 封面颜色值
     */
    public int getPreviewCoverColor() {
        return previewCoverColor;
    }

    /**
     * 返回相机的显示视图。
     *
     * @return 一个包含相机预览图像的UI控件
     */
    @Nullable
    public View getPreviewView() {
        // Null until a preview view has been added through addPreviewView or as a SurfaceView or
        // TextureView child.
        return previewView;
    }

    /**
     * 返回显示区域以外的蒙板颜色值。
     *
     * @return 蒙板区域颜色值
     */
    public int getSurfaceCoverColor() {
        return surfaceCoverColor;
    }

    /**
     * 返回最近一次收到的预览尺寸区域。
     *
     * @return 预览尺寸区域
     * @deprecated 请勿使用。
     */
    @Deprecated
    public Rect getTextureRect() {
        // Returns the live field, which onFocusRectsChanged overwrites whenever the preview size
        // changes.
        return textureRect;
    }

    /*
     * LayoutManager.
     */

    /**
     * 记录当前显示区域，并让预览UI重新布局。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void requestPreviewLayout() {
        // Takes the snapshot that isDisplayAreaChanged compares against.
        lastDisplayArea.set(displayArea);
        if (previewView != null) {
            previewView.requestLayout();
        }
    }

    /**
     * 添加一个状态回调。如果已经存在了该回调，则不重复添加。
     *
     * @param callback 状态回调接口。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void addCallback(CameraLayoutCallback callback) {
        // A callback that is already registered is not added again, but it is still sent the
        // current orientation below.
        if (!callbacks.contains(callback)) {
            callbacks.add(callback);
        }
        if (callback != null) {
            // Reads the orientation from the current configuration rather than the stored field,
            // and then overwrites the field with it.
            final Configuration configuration = getResources().getConfiguration();
            callback.onOrientationChanged(configuration.orientation);
            orientation = configuration.orientation;
        }
    }

    @Override
    protected void onAttachedToWindow() {
        // A new cover is built from the current field values each time the view is attached.
        // Setter calls made before this point reach the cover only through those fields.
        super.onAttachedToWindow();
        if (!isInEditMode()) {
            coverView = new PreviewCover(getContext(), surfaceCoverColor, previewCoverColor, coverDrawableRes, coverWidth, coverHeight, coverInterpolatorRes, previewCoverAnimDuration);
            // The cover is laid out over the whole layout so its mask and icon coordinates match
            // the layout's own coordinates, which displayArea also uses.
            final ViewGroup.LayoutParams params = generateDefaultLayoutParams();
            params.width = LayoutParams.MATCH_PARENT;
            params.height = LayoutParams.MATCH_PARENT;
            addView(coverView, params);
            // Replays a show request made while no cover existed.
            if (pendingShowCover) {
                coverView.showCoverNow();
            }
            // The cover starts with an animation duration of 0, so the stored enable flag must be
            // applied once it exists.
            coverView.updateAnimDuration(animEnabled);
        }
    }

    @Override
    public void onCancel(PointF pointF, MotionEvent event) {
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onCancel(pointF, event);
        }
    }

    @Override
    protected void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        if (autoCorrectOrientation) {
            if (orientation != newConfig.orientation) {
                setActivityOrientation(newConfig.orientation);
                for (int i = 0; i < callbacks.size(); i++) {
                    callbacks.get(i).onOrientationChanged(newConfig.orientation);
                }
            }
        }
    }

    @Override
    public boolean onDoubleTap(MotionEvent firstEvent, MotionEvent secondEvent, MotionEvent upEvent) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onDoubleTap(firstEvent, secondEvent, upEvent);
        }
        return result;
    }

    @Override
    public boolean onDown(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onDown(event);
        }
        return result;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isInEditMode()) {
            paint.setStyle(Paint.Style.FILL);
            // This color value has an alpha byte of 0, and setColor sets the alpha too, so
            // setAlpha must follow to make the placeholder opaque.
            paint.setColor(0xaaaaaa);
            paint.setAlpha(255);
            canvas.drawRect(displayArea, paint);
        }
    }

    @Override
    public boolean onFling(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onFling(firstEvent, secondEvent, velocityX, velocityY);
        }
        return result;
    }

    @Override
    public boolean onFlingFromBottomToTop(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onFlingFromBottomToTop(firstEvent, secondEvent, velocityX, velocityY);
        }
        return result;
    }

    @Override
    public boolean onFlingFromLeftToRight(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onFlingFromLeftToRight(firstEvent, secondEvent, velocityX, velocityY);
        }
        return result;
    }

    @Override
    public boolean onFlingFromRightToLeft(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onFlingFromRightToLeft(firstEvent, secondEvent, velocityX, velocityY);
        }
        return result;
    }

    @Override
    public boolean onFlingFromTopToBottom(MotionEvent firstEvent, MotionEvent secondEvent, float velocityX, float velocityY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onFlingFromTopToBottom(firstEvent, secondEvent, velocityX, velocityY);
        }
        return result;
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        if (previewView != null && !isInEditMode()) {
            previewView.layout(0, 0, getWidth(), getHeight());
        }
        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Compares by reference, so only the exact preview view instance is skipped.
            if (child != previewView) {
                child.layout(0, 0, getWidth(), getHeight());
            }
        }
    }

    @Override
    public boolean onLongPress(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onLongPress(event);
        }
        return result;
    }

    @Override
    public boolean onLongPressUp(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onLongPressUp(event);
        }
        return result;
    }

    @Override
    public boolean onMajorFingerDown(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onMajorFingerDown(event);
        }
        return result;
    }

    @Override
    public boolean onMajorFingerUp(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onMajorFingerUp(event);
        }
        return result;
    }

    @Override
    public boolean onMajorScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onMajorScroll(firstEvent, secondEvent, distanceX, distanceY);
        }
        return result;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        final int width = MeasureSpec.getSize(widthMeasureSpec);
        final int height = MeasureSpec.getSize(heightMeasureSpec);

        final int count = getChildCount();

        for (int i = 0; i < count; i++) {
            final View child = getChildAt(i);
            // Every child, including the cover and the preview, is measured to exactly that same
            // size, which matches the full-size layout in onLayout.
            child.measure(MeasureSpec.makeMeasureSpec(width, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(height, MeasureSpec.EXACTLY));
        }

        setMeasuredDimension(width, height);
    }

    @Override
    public boolean onMinorFingerDown(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onMinorFingerDown(event);
        }
        return result;
    }

    @Override
    public boolean onMinorFingerUp(MotionEvent event) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onMinorFingerUp(event);
        }
        return result;
    }

    @Override
    public boolean onPinch(MTGestureDetector detector) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onPinch(detector);
        }
        return result;
    }

    @Override
    public boolean onPinchBegin(MTGestureDetector detector) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onPinchBegin(detector);
        }
        return result;
    }

    @Override
    public void onPinchEnd(MTGestureDetector detector) {
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onPinchEnd(detector);
        }
    }

    @Override
    public boolean onScroll(MotionEvent firstEvent, MotionEvent secondEvent, float distanceX, float distanceY) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onScroll(firstEvent, secondEvent, distanceX, distanceY);
        }
        return result;
    }

    @Override
    public void onShowPress(MotionEvent event) {
        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onShowPress(event);
        }
    }

    @Override
    public void onSingleTap(MotionEvent event, MotionEvent firstUp) {
        final int x = (int) event.getX();
        final int y = (int) event.getY();

        for (int i = 0; i < callbacks.size(); i++) {
            callbacks.get(i).onSingleTap(event, firstUp, displayArea.contains(x, y));
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);

        // notifyLayoutChanged sets the same values again before handing this Rect to callbacks.
        previewSizeRect.set(0, 0, w, h);
        notifyLayoutChanged(w, h, oldw, oldh);
        MTCamera.AspectRatios.onViewSizeChanged(w, h);

        if (orientationListeners != null) {
            for (int i = 0; i < orientationListeners.size(); i++) {
                orientationListeners.get(i).setViewSize(w, h);
            }
            if (null != coverView) {
                // Does something only before the cover has a base rectangle. After that, the call
                // on the next line is what moves the cover.
                coverView.setBaseRect(displayArea);
            }
            updateDisplayArea(false);
        }
        // The preview is laid out again only after setCameraOpened(true) has been called.
        if (cameraOpened && previewView != null) {
            previewView.requestLayout();
        }
    }

    @Override
    public boolean onTap(MotionEvent firstEvent, MotionEvent firstUp) {
        boolean result = false;
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onTap(firstEvent, firstUp);
        }
        return result;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean result = gestureDetector.onTouchEvent(event);
        for (int i = 0; i < callbacks.size(); i++) {
            result |= callbacks.get(i).onTouchEvent(event);
        }
        return result;
    }

    @Override
    public void onViewAdded(View child) {
        super.onViewAdded(child);
        if (child instanceof SurfaceView || child instanceof TextureView) {
            previewView = child;
        }
    }

    /**
     * 判断当前的触点是否落在相机预览显示区域内。
     *
     * @param x 触点X轴坐标。
     * @param y 触点Y轴坐标。
     * @return 返回true表示触点落在显示区域内。
     */
    public boolean isInDisplayArea(float x, float y) {
        // Coordinates are cut toward zero first, so x 10.9 is tested as 10. An empty display area
        // never contains any point.
        return displayArea.contains((int) x, (int) y);
    }

    /**
     * validRect receives the old size and previewSizeRect the new one. Both are shared fields, so
     * callbacks must copy them if they need the values later.
     */
    private void notifyLayoutChanged(int width, int height, int oldw, int oldh) {
        validRect.set(0, 0, oldw, oldh);
        previewSizeRect.set(0, 0, width, height);
        for (int i = 0; i < callbacks.size(); i++) {
            MTCameraLayout.CameraLayoutCallback callback = callbacks.get(i);
            callback.onLayoutChanged(this, previewSizeRect, validRect);
        }
    }

    /**
     * 设置 Activity 的屏幕方向，并通知所有方向监听器。
     *
     * @param mode 相机横竖屏模式。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setActivityOrientation(int mode) {
        // The field is updated before the listeners run, so a listener that reads the orientation
        // back sees the new value.
        this.orientation = mode;
        for (int i = 0; i < orientationListeners.size(); i++) {
            orientationListeners.get(i).setScaleMode(this.orientation);
        }
    }

    /**
     * 启用或者停用动画。
     *
     * @param enable 当设置为true时，会启用相机封面的动画。
     */
    public void setAnimEnabled(boolean enable) {
        // Also stored in a field so a cover created later in onAttachedToWindow starts with this
        // setting.
        this.animEnabled = enable;
        if (coverView != null) {
            coverView.updateAnimDuration(enable);
        }
    }

    /**
     * 记录相机是否开启。
     *
     * @param cameraOpened true时相机已开启。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setCameraOpened(boolean cameraOpened) {
        this.cameraOpened = cameraOpened;
    }

    /**
     * 设置是否进行自动根据Activity的屏幕横竖排来调节Preview显示
     *
     * @param autoCorrectOrientation 默认为false。
     */
    public void setEnableAutoCorrectPreviewOrientation(boolean autoCorrectOrientation) {
        this.autoCorrectOrientation = autoCorrectOrientation;
    }

    /**
     * 设置是否显示FPS。
     *
     * @param enable true显示
     */
    public void setFpsEnabled(boolean enable) {
        // No redraw is requested here. The FPS text appears or disappears on the cover's next
        // draw.
        fpsEnabled = enable;
    }

    /**
     * 设置相机的输入FPS。
     * <p>
     * 支持在其他线程调用。
     *
     * @param inputFps 输入帧率，如果大于0并且不和当前值相同将会刷新fps显示。
     */
    @AnyThread
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setInputFps(long inputFps) {
        // Values of zero or below, and all values while FPS display is off, are ignored. A value
        // equal to the stored one also returns early to avoid a redundant redraw.
        if (inputFps > 0 && fpsEnabled) {
            if (this.inputFps == inputFps) {
                return;
            }
            this.inputFps = inputFps;
            if (coverView != null) {
                // postInvalidate can be called from any thread, which lets this setter be called
                // off the UI thread.
                coverView.postInvalidate();
            }
        }
    }

    /**
     * 设置相机的输出FPS。
     * <p>
     * 支持在其他线程调用。
     *
     * @param outputFps 输出帧率，如果大于0并且不于当前值相同将会刷新fps显示。
     */
    @AnyThread
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public void setOutputFps(long outputFps) {
        // Same rules as setInputFps: a value is stored only when it is positive, FPS display is
        // on, and it differs from the current value.
        if (outputFps > 0 && fpsEnabled) {
            if (this.outputFps == outputFps) {
                return;
            }
            this.outputFps = outputFps;
            if (coverView != null) {
                coverView.postInvalidate();
            }
        }
    }

    /**
     * 设置相机封面的动画时长。
     *
     * @param duration 启用动画时的动画时长，单位毫秒。
     */
    @MainThread
    public void setPreviewCoverAnimDuration(int duration) {
        // The new duration reaches the animator only while animation is enabled. Otherwise it is
        // kept until setAnimEnabled(true).
        this.previewCoverAnimDuration = duration;
        if (coverView != null) {
            coverView.applyAnimDuration(duration);
        }
    }

    /**
     * 设置相机显示封面的颜色。
     *
     * @param color 相机封面填充颜色，应该包含APLPHA数值。
     */
    @MainThread
    public void setPreviewCoverColor(int color) {
        // The cover stores the color, but its background changes only at its next beginShowCover.
        this.previewCoverColor = color;
        if (coverView != null) {
            coverView.setPreviewColor(color);
        }
    }

    /**
     * 设置是否启用相机封面。
     *
     * @param enable true启用。
     */
    public void setPreviewCoverEnabled(boolean enable) {
        // Not passed to an existing cover. It is read again only when the cover is shown or
        // rebuilt.
        previewCoverEnabled = enable;
    }

    /**
     * 设置相机显示窗口的填充颜色。
     *
     * @param color 支持Alpha通道的颜色值。
     */
    @MainThread
    public void setSurfaceCoverColor(int color) {
        // The mask strips use the new color on the next draw.
        this.surfaceCoverColor = color;
        if (coverView != null) {
            coverView.setSurfaceColor(color);
        }
    }

    /**
     * 新增屏幕方向监听器。
     *
     * @param listener The {@link SurfaceRectHelper} listener to add to the list.
     */
    public void addOrientationListener(@NonNull SurfaceRectHelper listener) {
        // Added only once, but the listener is given the current orientation on every call.
        if (!orientationListeners.contains(listener)) {
            orientationListeners.add(listener);
        }
        listener.setScaleMode(orientation);
    }

    /**
     * 显示区域是否和上次调用 {@link #requestPreviewLayout()} 时不同。
     *
     * @return 返回true代表显示区域和上次不同。
     */
    @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
    public boolean isDisplayAreaChanged() {
        // Compares values, not references, against the snapshot taken by requestPreviewLayout.
        // This returns true until the first snapshot if displayArea is no longer empty.
        return !lastDisplayArea.equals(displayArea);
    }

    /*
     * Listener & Callback
     */

    /**
     * 相机布局的尺寸、方向及手势回调。
     */
    public interface CameraLayoutCallback {
        /**
         * 布局的大小尺寸已经发生改变。
         *
         * @param layout      当前布局
         * @param newSizeRect 新的布局尺寸
         * @param oldSizeRect 之前的布局尺寸
         */
        void onLayoutChanged(MTCameraLayout layout, Rect newSizeRect, Rect oldSizeRect);

        /**
         * 屏幕横竖变换监听器。
         *
         * @param orientation 当前屏幕的方向。
         */
        void onOrientationChanged(int orientation);

        /**
         * 手势取消。
         *
         * @param pointF 触点坐标
         * @param event  当前的事件
         */
        void onCancel(PointF pointF, MotionEvent event);

        /**
         * 同{@link View#onTouchEvent(MotionEvent)}。
         */
        boolean onTouchEvent(MotionEvent event);

        /**
         * @see android.view.GestureDetector.OnGestureListener#onDown(MotionEvent)
         */
        boolean onDown(MotionEvent event);

        /**
         * Has no return value; the layout passes the event to every callback and ignores any
         * outcome.
         */
        void onShowPress(MotionEvent event);

        /**
         * @see android.view.GestureDetector.OnGestureListener#onSingleTapUp(MotionEvent)
         */
        boolean onTap(MotionEvent singleDownEvent, MotionEvent singleUpEvent);

        /**
         * 单击事件。
         *
         * @param e1              单击的按下事件
         * @param e2              单击的抬起事件
         * @param inDisplayRegion 触点是否位于显示区域内
         */
        void onSingleTap(MotionEvent e1, MotionEvent e2, boolean inDisplayRegion);

        /**
         * @see android.view.GestureDetector.OnDoubleTapListener#onDoubleTap(MotionEvent)
         */
        boolean onDoubleTap(MotionEvent firstDown, MotionEvent firstUp, MotionEvent secondDown);

        /**
         * 见{@link android.view.GestureDetector.OnGestureListener#onLongPress(MotionEvent)}。
         *
         * @param e1 长按事件。
         */
        boolean onLongPress(MotionEvent e1);

        /**
         * 长按结束后松开的事件，见{@link  #onLongPress(MotionEvent)}。
         *
         * @param e1 松开的Up事件。
         */
        boolean onLongPressUp(MotionEvent e1);


        /**
         * @param firstDown 初始滑动事件
         * @param event     当前滑动事件
         * @param distanceX x轴方向移动的距离
         * @param distanceY y轴方向移动的距离
         * @see android.view.GestureDetector.OnGestureListener#onScroll(MotionEvent, MotionEvent, float, float)
         */
        boolean onScroll(MotionEvent firstDown, MotionEvent event, float distanceX, float distanceY);

        /**
         * @see android.view.GestureDetector.OnGestureListener#onFling(MotionEvent, MotionEvent, float, float)
         */
        boolean onFling(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY);

        /**
         * @see MTGestureDetector.OnGestureListener#onFlingFromLeftToRight(MotionEvent, MotionEvent, float, float)
         */
        boolean onFlingFromLeftToRight(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY);

        /**
         * @see MTGestureDetector.OnGestureListener#onFlingFromRightToLeft(MotionEvent, MotionEvent, float, float)
         */
        boolean onFlingFromRightToLeft(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY);

        /**
         * @see MTGestureDetector.OnGestureListener#onFlingFromTopToBottom(MotionEvent, MotionEvent, float, float)
         */
        boolean onFlingFromTopToBottom(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY);

        /**
         * @see MTGestureDetector.OnGestureListener#onFlingFromBottomToTop(MotionEvent, MotionEvent, float, float)
         */
        boolean onFlingFromBottomToTop(MotionEvent firstDown, MotionEvent event, float velocityX, float velocityY);

        /**
         * 主要触点落下事件。
         *
         * @param firstDown 主要触点的落下事件。
         */
        @Keep
        boolean onMajorFingerDown(MotionEvent firstDown);

        /**
         * Counterpart of onMajorFingerDown, passed on by the layout with the results combined by
         * OR.
         */
        boolean onMajorFingerUp(MotionEvent event);

        /**
         * 见{@link #onMajorFingerDown(MotionEvent)}。
         *
         * @param event 主要触点的移动事件。
         */
        boolean onMajorScroll(MotionEvent firstDown, MotionEvent event, float majorDistanceX, float majorDistanceY);

        /**
         * 见{@link #onMajorFingerDown(MotionEvent)}。
         * 当任意一个非主要触点落下后都会触发。
         *
         * @param firstDown 其他非主要触点的落下事件。
         */
        boolean onMinorFingerDown(MotionEvent firstDown);

        /**
         * 见{@link #onMajorFingerDown(MotionEvent)}。
         * 当任意一个非主要触点松开后都会触发。
         *
         * @param event 触点松开事件。
         */
        boolean onMinorFingerUp(MotionEvent event);

        /**
         * 双指捏合事件。
         *
         * @param detector 手势检测器，根据此实例可获取到当前手势等状态信息。
         */
        boolean onPinch(MTGestureDetector detector);

        /**
         * 双指捏合事件开始。
         *
         * @param detector 手势检测器，根据此实例可获取到当前手势等状态信息。
         */
        boolean onPinchBegin(MTGestureDetector detector);

        /**
         * 捏合事件结束。
         *
         * @param detector 手势检测器，根据此实例可获取到当前手势等状态信息。
         */
        void onPinchEnd(MTGestureDetector detector);
    }

    /**
     * 相机封面视图，绘制显示区域以外的蒙板并控制封面的显示与隐藏。
     */
    private class PreviewCover extends View
        implements Animator.AnimatorListener, ValueAnimator.AnimatorUpdateListener {

        /**
         * Makes setBaseRect work only once, so a later size change cannot overwrite a rectangle
         * that is being animated.
         */
        private boolean      rectsInitialized;
        /**
         * Set when a hide is requested while the animator runs. onAnimationEnd then carries out
         * the hide.
         */
        private boolean      hidePending;
        /**
         * While true, further show calls return early. resetCover clears it.
         */
        private boolean      coverShown;
        /**
         * Per-cover copy of the icon size. A value of 0 means the drawable's intrinsic size.
         */
        private int          coverWidth;
        private int          coverHeight;
        private int          surfaceColor;
        /**
         * Controls whether applyAnimDuration passes a new duration to the animator.
         */
        private boolean      animEnabled;
        /**
         * Background color used while the cover is shown. It is applied in beginShowCover, not
         * when it is set.
         */
        private int          previewColor;
        private int          animDuration;
        private Paint        paint;
        /**
         * Start of the current animation. It is updated to toRect at the end of each animation or
         * on a snap.
         */
        private Rect         fromRect;
        /**
         * Target rectangle of the most recent applyCoverRect call.
         */
        private Rect         toRect;
        /**
         * Rectangle the mask is currently drawn around. The animation fills it in step by step,
         * and onDraw paints outside it.
         */
        private Rect         currentRect;
        private Drawable     coverDrawable;
        /**
         * Runs from 0 to 1. Its fraction blends fromRect into toRect in onAnimationUpdate.
         */
        private final ValueAnimator animator;

        /**
         * 构建一个蒙版封面控制器。
         *
         * @param context            上下文。
         * @param surfaceColor       蒙版区域以外的颜色 ARGB。
         * @param previewColor       预览区域的颜色 ARGB。
         * @param coverDrawableRes   蒙版区域的图标资源。
         * @param coverWidth         蒙版区域的图标宽度。
         * @param coverHeight        蒙版区域的图标长度。
         * @param coverInterpolatorRes 蒙版区域的缩放插值器。
         * @param animDuration       蒙版区域缩放的时长
         */
        public PreviewCover(Context context, @ColorInt int surfaceColor, @ColorInt int previewColor, @DrawableRes int coverDrawableRes, @Px int coverWidth, @Px int coverHeight, @InterpolatorRes int coverInterpolatorRes, int animDuration) {
            // Created with no attributes; everything comes from the arguments.
            super(context, null);
            animator = ValueAnimator.ofFloat(0, 1);
            toRect = new Rect();
            fromRect = new Rect();
            currentRect = new Rect();
            paint = new Paint(Paint.ANTI_ALIAS_FLAG);

            // Drawing stays off until the first applyCoverRect turns it on.
            setWillNotDraw(true);
            this.surfaceColor = surfaceColor;
            this.animDuration = animDuration;

            this.previewColor = previewColor;
            // Only the local argument is zeroed. The field keeps the real color, so a cover that
            // is disabled at first starts with a transparent background.
            if (!previewCoverEnabled) {
                previewColor = 0;
            }
            setBackgroundColor(previewColor);
            // The interpolator is applied only if loading it returns a value.
            final Interpolator interpolator = AnimationUtils.loadInterpolator(context, coverInterpolatorRes);
            if (interpolator != null) {
                animator.setInterpolator(interpolator);
            }
            // Starts at 0 so that nothing animates until the layout calls
            // updateAnimDuration(true).
            animator.setDuration(0);
            animator.addListener(this);
            animator.addUpdateListener(this);

            this.coverWidth = coverWidth;
            this.coverHeight = coverHeight;
            try {
                // A missing or zero id throws NotFoundException, which is caught below, so
                // coverDrawable stays null and every icon step is skipped.
                coverDrawable = getResources().getDrawable(coverDrawableRes);
                if (coverDrawable != null) {
                    // The icon starts visible only when the cover is enabled.
                    coverDrawable.setVisible(previewCoverEnabled, false);
                }
            } catch (Resources.NotFoundException e) {
                //资源不存在时不显示封面图标
            }
        }

        /**
         * Cancels any hide waiting for the animation to end. While the cover is disabled, nothing
         * else happens.
         */
        private void showCoverNow() {
            hidePending = false;
            if (previewCoverEnabled) {
                beginShowCover();
                if (coverDrawable != null) {
                    coverDrawable.setVisible(true, false);
                }
            }
        }

        /**
         * Returns early while the cover is already shown, so repeated calls from showCoverNow and
         * onAnimationStart repaint only once.
         */
        private void beginShowCover() {
            if (coverShown) {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.log(TAG, "show cover action is ignored because of the last action not yet finish");
                }
                return;
            }
            coverShown = true;
            // The current previewColor is applied here, which is how setPreviewColor takes effect.
            setBackgroundColor(previewColor);
            invalidate();
            if (CameraLog2.isEnabled()) {
                CameraLog2.log(TAG, "Show preview cover.");
            }
        }

        /**
         * A hide during an animation is deferred so the running transition can finish.
         * onAnimationEnd then calls resetCover.
         */
        private void hideCoverNow() {
            if (!animator.isRunning()) {
                resetCover();
                if (coverDrawable != null) {
                    coverDrawable.setVisible(false, false);
                }
            } else {
                if (CameraLog2.isEnabled()) {
                    CameraLog2.log(TAG, "Hide preview cover on anim end.");
                }
                hidePending = true;
            }
        }

        /**
         * A transparent background removes the cover fill. The mask strips are still drawn in
         * onDraw.
         */
        private void resetCover() {
            coverShown = false;
            setBackgroundColor(0);
            invalidate();
            if (CameraLog2.isEnabled()) {
                CameraLog2.log(TAG, "Hide preview cover.");
            }
        }

        /**
         * 更改预览封面颜色。
         *
         * @param color 具有Alpha通道的封面颜色。
         */
        @MainThread
        public void setPreviewColor(int color) {
            // Stores the color only. The background changes at the next beginShowCover.
            this.previewColor = color;
            postInvalidate();
        }

        /**
         * 首次设置封面区域。
         *
         * @param rect 封面的矩形区域。
         */
        public void setBaseRect(Rect rect) {
            // Takes effect only the first time: all three rectangles start equal, so the first
            // animation starts from this rectangle.
            if (!rectsInitialized) {
                fromRect.set(rect);
                currentRect.set(rect);
                toRect.set(rect);
                postInvalidate();
                rectsInitialized = true;
            }
        }

        /**
         * 更改蒙板区域的颜色。
         *
         * @param color 蒙板区域的颜色。
         */
        @MainThread
        public void setSurfaceColor(int color) {
            this.surfaceColor = color;
            postInvalidate();
        }

        private void applyCoverRect(int left, int top, int right, int bottom, long duration) {
            // Enables onDraw from here on, because the constructor turned drawing off.
            setWillNotDraw(false);
            toRect.set(left, top, right, bottom);
            // The duration argument only selects a branch. When animating, the length comes from
            // the animator's own duration.
            if (duration == 0) {
                // When snapping, both fromRect and currentRect jump to the target, so a later
                // animation starts from here.
                currentRect.set(toRect);
                fromRect.set(toRect);
                if (coverDrawable != null) {
                    final int width;
                    final int height;
                    //裁切区域的中心点
                    final int cx = currentRect.centerX();
                    final int cy = currentRect.centerY();
                    // Width or height set to 0 means the drawable's own size is used.
                    if (coverWidth == 0) {
                        width = coverDrawable.getIntrinsicWidth();
                    } else {
                        width = coverWidth;
                    }
                    if (coverHeight == 0) {
                        height = coverDrawable.getIntrinsicHeight();
                    } else {
                        height = coverHeight;
                    }
                    // Centers the icon using integer halves. With a rectangle of (0, 200, 1080,
                    // 1640) and a 120 by 120 icon, cx is 540 and cy is 920, giving bounds (480,
                    // 860, 600, 980). An odd width of 121 gives a box 120 pixels wide.
                    coverDrawable.setBounds(cx - (width / 2), cy - (height / 2), cx + (width / 2), cy + (height / 2));
                }
            } else {
                // Animates from the current fromRect to the new toRect. onAnimationStart shows the
                // icon and the cover.
                animator.start();
            }
        }

        /**
         * While animation is off, the value is only stored. updateAnimDuration applies it later.
         */
        private void applyAnimDuration(int duration) {
            this.animDuration = duration;
            if (this.animEnabled) {
                animator.setDuration(duration);
            }
        }

        /**
         * Switching off sets the duration to 0 but keeps animDuration, so switching on again
         * restores the earlier length.
         */
        private void updateAnimDuration(boolean enabled) {
            this.animEnabled = enabled;
            animator.setDuration(enabled ? animDuration : 0);
        }

        @Override
        public void onAnimationCancel(Animator animator) {

        }

        @Override
        public void onAnimationEnd(Animator animator) {
            fromRect.set(toRect);
            currentRect.set(toRect);
            if (coverDrawable != null) {
                coverDrawable.setVisible(false, false);
            }
            // Carries out a hide requested during the animation, then clears the request so it
            // runs only once.
            if (hidePending) {
                resetCover();
                hidePending = false;
            }
        }

        @Override
        public void onAnimationRepeat(Animator animator) {

        }

        @Override
        public void onAnimationStart(Animator animator) {
            if (coverDrawable != null) {
                coverDrawable.setVisible(true, false);
            }
            beginShowCover();
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            float value = (float) animation.getAnimatedValue();
            //按动画进度在 fromRect 与 toRect 之间插值
            currentRect.left = (int) (fromRect.left + (toRect.left - fromRect.left) * value);
            currentRect.right = (int) (fromRect.right + (toRect.right - fromRect.right) * value);
            currentRect.top = (int) (fromRect.top + (toRect.top - fromRect.top) * value);
            currentRect.bottom = (int) (fromRect.bottom + (toRect.bottom - fromRect.bottom) * value);
            if (coverDrawable != null) {
                // Maps the 0 to 1 fraction onto the Drawable level range of 0 to 10000.
                coverDrawable.setLevel((int) (value * 10000));
                final int width;
                final int height;
                //裁切区域的中心点
                final int cx = currentRect.centerX();
                final int cy = currentRect.centerY();
                // The icon is centered again on each frame as the rectangle moves, using the same
                // size rules as applyCoverRect.
                if (coverWidth == 0) {
                    width = coverDrawable.getIntrinsicWidth();
                } else {
                    width = coverWidth;
                }
                if (coverHeight == 0) {
                    height = coverDrawable.getIntrinsicHeight();
                } else {
                    height = coverHeight;
                }
                coverDrawable.setBounds(cx - (width / 2), cy - (height / 2), cx + (width / 2), cy + (height / 2));
            }
            invalidate();
        }

        @Override
        protected void onDraw(Canvas canvas) {
            super.onDraw(canvas);
            //绘制透明叠层
            paint.setColor(surfaceColor);
            final int width = getWidth();
            final int height = getHeight();
            //绘制icon
            if (coverDrawable != null && coverDrawable.isVisible()) {
                coverDrawable.draw(canvas);
            }
            //Draw up rectf
            canvas.drawRect(0, 0, width, currentRect.top, paint);
            //Draw down rectf
            canvas.drawRect(0, currentRect.bottom, width, height, paint);
            //Draw left rectf
            canvas.drawRect(0, 0, currentRect.left, height, paint);
            //Draw right rectf
            canvas.drawRect(currentRect.right, 0, width, height, paint);

            //是否要显示FPS
            if (fpsEnabled) {
                paint.setColor(Color.RED);
                paint.setTextSize(35);
                // Text starts at the top left of the display area, with baselines 35 and 70 pixels
                // below its top.
                canvas.drawText("Input FPS: " + inputFps, currentRect.left, currentRect.top + 35, paint);
                canvas.drawText("Output FPS: " + outputFps, currentRect.left, currentRect.top + 70, paint);
            }

        }

        @Override
        protected void onSizeChanged(int w, int h, int oldw, int oldh) {
            super.onSizeChanged(w, h, oldw, oldh);
            if (fromRect.isEmpty()) {
                fromRect.set(0, 0, w, h);
            }
            if (currentRect.isEmpty()) {
                currentRect.set(0, 0, w, h);
            }
        }
    }
}
