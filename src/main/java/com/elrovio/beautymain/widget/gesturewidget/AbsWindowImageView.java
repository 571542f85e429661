/*
 * An abstract gesture image view that draws a magnifier window while the primary finger is down on
 * the image. The window is a square in a top corner and shows an enlarged crop of the bitmap
 * around the touch point, with an optional focus ring. Touch callbacks from the superclass set or
 * clear focusActive and request a redraw. onDraw reads the major point and picks the corner away
 * from the finger. It keeps the sampled square inside the displayed image, maps it into bitmap
 * pixels and passes it to drawWindowBitmap, which subclasses may override along with
 * drawWindowOverlay. Window geometry is rebuilt on size change and by the setters that affect it.
 */
package com.elrovio.beautymain.widget.gesturewidget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PointF;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import androidx.annotation.RequiresApi;

/**
 * 放大镜View
 */
public abstract class AbsWindowImageView extends GestureImageView {

	private static final String TAG = AbsWindowImageView.class.getName();

//  -------------------------------------------  confit start   -----------------------------------------------------

	private static final float DEFAULT_WINDOW_SIZE_RATIO = 0.33f;
	/**
	 * Border width and padding defaults are in dp and go through dp2px. The ratio, alpha and scale
	 * defaults are fractions passed through the same clamping setters as XML values.
	 */
	private static final float DEFAULT_BORDER_WIDTH = 1.5f;
	private static final float DEFAULT_BG_ALPHA = 1.0f;
	private static final float DEFAULT_CONTENT_SCALE = 1.0f;
	private static final float DEFAULT_PADDING = 10.0f;
	private static final int DEFAULT_COLOR = Color.WHITE;
	private static final boolean DEFAULT_SHOW_WINDOW = true;

//  -------------------------------------------  confit end  -----------------------------------------------------

	// 半透明图层UI实现 START----------------------------------------
	/** 半透明图层块是否显示 */
	private boolean showWindow = true;
	/** 左侧半透明图片块 */
	@NonNull private RectF leftWindowRect = new RectF();
	/** 又侧半透明图片块 */
	@NonNull private RectF rightWindowRect = new RectF();
	/** 当前使用的透明半透明图片块 */
	@NonNull private RectF activeWindowRect = leftWindowRect;
	/** 左侧半透明图片内边框 */
	@NonNull private RectF leftInnerRect = new RectF();
	/** 右侧半透明图片内边框 */
	@NonNull private RectF rightInnerRect = new RectF();
	/** 当前使用的透明半透明图片内边框 */
	@NonNull private RectF activeInnerRect = leftInnerRect;
	/** 半透明块窗口大小与原图宽高最小值的比率 */
	private float windowSizeRatio;
	/** 半透明块窗口大小 */
	private float windowSize;
	/** 半透明块窗口边框大小 */
	private float borderWidth;
	/** 半透明图层背景颜色 */
	private int bgColor;
	/** 半透明图层背景透明度 */
	private int bgAlpha;
	/** 单击时放大的倍数 */
	private float contentScale;
	/** 半透明图层偏移值 */
	private float windowPadding;
	// 半透明图层UI实现 END----------------------------------------

	// 焦点圈UI实现 START----------------------------------------
	/** 是否显示焦点光圈 */
	private boolean showFocus;
	/** 主手指是否正按在图片上 */
	private boolean focusActive = false;
	/** 触碰时半透明图层上显示的焦点光圈位置 */
	private float windowFocusX;
	/** 触碰时半透明图层上显示的焦点光圈位置 */
	private float windowFocusY;
	/** 半透明图层焦点光圈半径 */
	private float focusRadius;
	/** 半透明图层焦点光圈笔画宽度 */
	private float focusStrokeWidth;
	/** 半透明图层焦点光圈颜色 */
	private int focusColor;
	/** 焦点光圈是否正在以动画形式改变大小 */
	private boolean focusAnimating;
	// 焦点光圈UI实现 END----------------------------------------

	// 画图时用到的临时对象 START-------------------------------
	/** 绘制画笔 */
	@NonNull private Paint focusPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
	/** 焦点在原图上的矩形位置 */
	@NonNull private RectF focusRect = new RectF();
	/** 焦点在原图上的矩形位置 */
	@NonNull private Rect focusRoundRect = new Rect();
	// 画图时用到的临时对象 END-------------------------------

	public AbsWindowImageView(Context context) {
		super(context);
		// Without attributes, each setting takes its default through its setter, so defaults get
		// the same clamping as XML values.
		initialize(context, null);
	}

	public AbsWindowImageView(Context context, AttributeSet attrs) {
		super(context, attrs);
		initialize(context, attrs);

	}

	public AbsWindowImageView(Context context, AttributeSet attrs, int defStyle) {
		super(context, attrs, defStyle);
		initialize(context, attrs);
	}

	@RequiresApi(21)
	public AbsWindowImageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		initialize(context, attrs);
	}

	/**
	 * Builds two squares whose side is windowSizeRatio times the smaller view dimension, inset by
	 * windowPadding from the top-left and top-right corners. The inner rects shrink each side by
	 * borderWidth, so the background fill shows as a border. Example: a 1080x1920 view with ratio
	 * 0.33 and padding 30 gives side 356.4, a left window spanning 30..386.4 and a right window
	 * spanning 693.6..1050.
	 */
	private void updateWindowRects(int width, int height) {
		windowSize = Math.min(width, height) * windowSizeRatio;
		leftWindowRect.set(windowPadding, windowPadding, windowSize + windowPadding, windowSize + windowPadding);
		rightWindowRect.set(width - windowSize - windowPadding, windowPadding, width - windowPadding, windowSize + windowPadding);
		leftInnerRect.set(leftWindowRect.left + borderWidth, leftWindowRect.top + borderWidth, leftWindowRect.right - borderWidth, leftWindowRect.bottom - borderWidth);
		rightInnerRect.set(rightWindowRect.left + borderWidth, rightWindowRect.top + borderWidth, rightWindowRect.right - borderWidth, rightWindowRect.bottom - borderWidth);
	}

	/**
	 * @param context activity
	 * @param attrs   xml 属性配置集合
	 */
	private void initialize(@NonNull Context context, @Nullable AttributeSet attrs) {
		if (attrs != null) {
			TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.AbsWindowImageView);
			// Attributes are read by index into the R.styleable.AbsWindowImageView array, so
			// these indices must follow the order of that styleable.
			setWindowSizeRatio(typedArray.getFraction(6, 1, 1, DEFAULT_WINDOW_SIZE_RATIO));
			setWindowBorderWidth(typedArray.getDimension(3, dp2px(context, DEFAULT_BORDER_WIDTH)));
			setWindowBgColor(typedArray.getColor(2, DEFAULT_COLOR));
			setWindowBgAlpha(typedArray.getFraction(1, 1, 1, DEFAULT_BG_ALPHA));
			setWindowContentScale(typedArray.getFraction(4, 1, 1, DEFAULT_CONTENT_SCALE));
			setShowWindow(typedArray.getBoolean(0, DEFAULT_SHOW_WINDOW));
			// Before layout the view size is zero, so the padding takes effect at the next size
			// change, which comes after this call.
			setWindowPadding(typedArray.getDimension(5, dp2px(context, DEFAULT_PADDING)));
			// The TypedArray goes back to the framework pool here and must not be read after this
			// call.
			typedArray.recycle();
		} else {
			setWindowSizeRatio(DEFAULT_WINDOW_SIZE_RATIO);
			setWindowBorderWidth(dp2px(context, DEFAULT_BORDER_WIDTH));
			setWindowBgColor(DEFAULT_COLOR);
			setWindowBgAlpha(DEFAULT_BG_ALPHA);
			setWindowContentScale(DEFAULT_CONTENT_SCALE);
			setShowWindow(DEFAULT_SHOW_WINDOW);
			setWindowPadding(dp2px(context, DEFAULT_PADDING));
		}
		focusAnimating = false;
		setMoveSensitive(true);
	}

	protected boolean isShowFocus() {
		return showFocus;
	}

	public boolean isShowWindow() {
		return showWindow;
	}

	/**
	 * Both sides are compared against the active window; the left and right windows are the same
	 * size. If this is false, onDraw skips the magnifier entirely.
	 */
	protected boolean isImageLargerThanWindow() {
		return getCurrentImageBounds().width() > activeWindowRect.width() && getCurrentImageBounds().height() > activeWindowRect.height();
	}

	/**
	 * focusRoundRect is in bitmap pixels and activeInnerRect is in view pixels, so drawBitmap's
	 * scaling between them produces the magnification. The canvas is already clipped to
	 * activeInnerRect when this runs.
	 */
	protected void drawWindowBitmap(@NonNull Canvas canvas, @NonNull Bitmap bitmap, @NonNull Paint paint,
									@NonNull Rect focusRoundRect, @NonNull RectF activeInnerRect) {
		canvas.drawBitmap(bitmap, focusRoundRect, activeInnerRect, null);
	}


	/**
	 * Draws the same circle twice: a fill at alpha 125, then an opaque stroke. The shared paint is
	 * left in STROKE style at alpha 255, so later users must set style, colour and alpha again, as
	 * onDraw does before filling the window background.
	 */
	protected void drawFocusCircle(@NonNull Canvas canvas, @NonNull Paint paint, int color, float radius, float strokeWidth, float focusX, float focusY) {
		paint.setColor(color);
		paint.setStyle(Paint.Style.FILL);
		paint.setAlpha(125);
		canvas.drawCircle(focusX, focusY, radius, paint);
		paint.setStyle(Paint.Style.STROKE);
		paint.setStrokeWidth(strokeWidth);
		paint.setAlpha(255);
		canvas.drawCircle(focusX, focusY, radius, paint);
	}

	/**
	 * Hook for subclasses, called after the base image and the preview ring but before the touch
	 * ring and magnifier. It draws nothing here.
	 */
	protected void drawWindowOverlay(Canvas canvas) {
	}

	/**
	 * The flag is set first; setFocusRadius then invalidates, so one redraw shows both the new
	 * radius and the animation state.
	 */
	protected void setFocusRadiusAnim(float approximateRadius, boolean approximateAnimting) {
		focusAnimating = approximateAnimting;
		setFocusRadius(approximateRadius);
	}

	protected float getFocusRadius() {
		return focusRadius;
	}

	protected float getFocusStrokeWidth() {
		return focusStrokeWidth;
	}

	protected float getWindowFocusX() {
		return windowFocusX;
	}

	protected float getWindowFocusY() {
		return windowFocusY;
	}

	@Override
	public boolean onDoubleTap(MotionEvent e, MotionEvent major, MotionEvent minor) {
		boolean innerResult = super.onDoubleTap(e, major, minor);
		// A double tap always hides the magnifier, whatever the superclass returned.
		focusActive = false;
		invalidate();
		return innerResult;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		// While focusAnimating is set, a preview ring is drawn at the view centre, independent of
		// any touch.
		if (focusAnimating) {
			drawFocusCircle(canvas, focusPaint, focusColor, focusRadius, focusStrokeWidth, getWidth() / 2, getHeight() / 2);
		}
		drawWindowOverlay(canvas);
		/* 单击图片时的视图修改 */
		PointF major = getMajorPoint();
		// The touch ring is clipped to the displayed image bounds, so no part of it is drawn
		// outside the picture.
		if (showFocus && focusActive) {
			canvas.save();
			canvas.clipRect(getCurrentImageBounds());
			drawFocusCircle(canvas, focusPaint, focusColor, focusRadius, focusStrokeWidth, major.x, major.y);
			canvas.restore();
		}
		Bitmap bitmap = getImageBitmap();
		// The magnifier needs a finger down, the window enabled and a bitmap. The early return
		// below also skips the rest of onDraw.
		if (focusActive && showWindow && bitmap != null) {
			/* 半透明图层的绘制 */
			if (!isImageLargerThanWindow()) {
				return;
			}
			// A finger under the left window moves the magnifier to the right corner, and a finger
			// under the right window moves it to the left. Elsewhere the last choice stays, so the
			// window does not jump while the finger crosses the middle. Example: with the left
			// window spanning 30..386 px, a touch at (200, 100) selects the right window.
			if (major.x < leftWindowRect.right && major.y < leftWindowRect.bottom) {
				activeWindowRect = rightWindowRect;
				activeInnerRect = rightInnerRect;
			} else if (major.x > rightWindowRect.left && major.y < rightWindowRect.bottom) {
				activeWindowRect = leftWindowRect;
				activeInnerRect = leftInnerRect;
			}
			// Style, colour and alpha are reset here because drawFocusCircle changes them. The
			// whole window is filled, and the clipped inner area drawn next leaves a band of this
			// colour as the border.
			focusPaint.setStyle(Paint.Style.FILL);
			focusPaint.setColor(bgColor);
			focusPaint.setAlpha(bgAlpha);
			canvas.drawRect(activeWindowRect, focusPaint);
			canvas.save();
			canvas.clipRect(activeInnerRect);
			// Half the source-space side of the window: the inner area is windowSize -
			// 2*borderWidth wide and shows 2*interval screen pixels magnified by contentScale.
			// Example: windowSize 120, border 2, scale 2 gives interval 29, so a 58 px square
			// fills the window at twice the size.
			float interval = (windowSize - 2 * borderWidth) / contentScale / 2;
			focusRect.set(major.x - interval, major.y - interval, major.x + interval, major.y + interval);
			float offsetX = 0, offsetY = 0;
			// Shifts the sampled square back inside the displayed image. Each shift is kept so the
			// ring can move off centre and stay over the finger. Example: a touch 10 px inside the
			// image's left edge, with interval 29, leaves the square 19 px outside, so offsetX
			// becomes 19.
			if (focusRect.left < getCurrentImageBounds().left) {
				offsetX = getCurrentImageBounds().left - focusRect.left;
				focusRect.offset(offsetX, 0);
			}
			if (focusRect.right > getCurrentImageBounds().right) {
				offsetX = getCurrentImageBounds().right - focusRect.right;
				focusRect.offset(offsetX, 0);
			}
			if (focusRect.top < getCurrentImageBounds().top) {
				offsetY = getCurrentImageBounds().top - focusRect.top;
				focusRect.offset(0, offsetY);
			}
			if (focusRect.bottom > getCurrentImageBounds().bottom) {
				offsetY = getCurrentImageBounds().bottom - focusRect.bottom;
				focusRect.offset(0, offsetY);
			}
			// The shifts are converted to window pixels, because the window shows the square
			// contentScale times larger. With offsetX 19 and scale 2, the ring sits 38 px left of
			// the window centre, which is over the finger's spot in the enlarged crop.
			offsetX *= contentScale;
			offsetY *= contentScale;
			// The screen-space square is mapped into bitmap coordinates through the inverse image
			// matrix. It is then rounded to whole pixels for drawBitmap's source rect.
			Matrix m = getImageInvertMatrix();
			m.mapRect(focusRect);
			focusRect.round(focusRoundRect);
			windowFocusX = activeWindowRect.centerX() - offsetX;
			windowFocusY = activeWindowRect.centerY() - offsetY;
			drawWindowBitmap(canvas, bitmap, focusPaint, focusRoundRect, activeInnerRect);

			// This ring is drawn inside the inner-rect clip, so it cannot cover the border.
			if (showFocus) {
				drawFocusCircle(canvas, focusPaint, focusColor, focusRadius, focusStrokeWidth, windowFocusX, windowFocusY);
			}
			canvas.restore();
		}
	}

	@Override
	public void onLongPress(MotionEvent e) {
		super.onLongPress(e);
		// A long press hides the magnifier, but only while touch is enabled.
		if (isTouchEnabled()) {
			focusActive = false;
			invalidate();
		}
	}

	@Override
	public boolean onMajorFingerDown(MotionEvent e) {
		boolean innerResult = super.onMajorFingerDown(e);
		if (isTouchEnabled()) {
			// Putting the primary finger down is the only place that turns the magnifier on.
			focusActive = true;
			invalidate();
		}
		return innerResult;
	}

	@Override
	public boolean onMajorFingerUp(MotionEvent e) {
		boolean innerResult = super.onMajorFingerUp(e);
		if (isTouchEnabled()) {
			focusActive = false;
			invalidate();
		}
		return innerResult;
	}

	@Override
	public boolean onMajorScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		boolean innerResult = super.onMajorScroll(e1, e2, distanceX, distanceY);
		if (isTouchEnabled()) {
			// Each scroll step redraws so the magnifier and ring follow the finger; focusActive
			// itself is left unchanged.
			invalidate();
		}
		return innerResult;
	}

	@Override
	public boolean onMinorFingerDown(MotionEvent e) {
		boolean innerResult = super.onMinorFingerDown(e);
		if (isTouchEnabled()) {
			// A second finger hides the magnifier, for example at the start of a pinch.
			focusActive = false;
			invalidate();
		}
		return innerResult;
	}

	@Override
	public boolean onMinorFingerUp(MotionEvent e) {
		boolean innerResult = super.onMinorFingerUp(e);
		if (isTouchEnabled()) {
			// Lifting the second finger keeps the magnifier hidden until the primary finger goes
			// down again.
			focusActive = false;
			invalidate();
		}
		return innerResult;
	}

	@Override
	public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
		return super.onScroll(e1, e2, distanceX, distanceY);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		super.onSizeChanged(w, h, oldw, oldh);
		// The window rects depend on the view size, so they are rebuilt here. This is also the
		// first point after construction where they get a nonzero size.
		updateWindowRects(w, h);
		focusAnimating = false;
	}

	protected void setFocusColor(int approximateColor) {
		focusColor = approximateColor;
		invalidate();
	}

	/**
	 * 设置半透明窗口焦点光圈的半径
	 *
	 * @param approximateRadius
	 */
	public void setFocusRadius(float approximateRadius) {
		// Negative radii are clamped to zero.
		if (approximateRadius < 0) {
			approximateRadius = 0;
		}
		focusRadius = approximateRadius;
		invalidate();
	}

	protected void setFocusStrokeWidth(float approximateFocusStrokeWidth) {
		if (approximateFocusStrokeWidth < 0) {
			approximateFocusStrokeWidth = 0;
		}
		focusStrokeWidth = approximateFocusStrokeWidth;
		invalidate();
	}

	@Override
	public void setScrollAction(ScrollAction scrollAction) {
		// SINGLE_POINTER_DRAG is never handed to the superclass; it is replaced by NONE. Every
		// other action passes through unchanged.
		if (scrollAction == ScrollAction.SINGLE_POINTER_DRAG) {
			scrollAction = ScrollAction.NONE;
		}
		super.setScrollAction(scrollAction);
	}

	protected void setShowFocus(boolean approximateShowFocus) {
		showFocus = approximateShowFocus;
		invalidate();
	}

	protected void setShowFocusChangeAnim(boolean animating) {
		focusAnimating = animating;
		invalidate();
	}

	/**
	 * 设置窗口的显示隐藏
	 *
	 * @param showWindow
	 */
	public void setShowWindow(boolean showWindow) {
		this.showWindow = showWindow;
		invalidate();
	}

	/**
	 * 设置半透明窗口背景的透明度
	 *
	 * @param bgAlpha
	 */
	public void setWindowBgAlpha(float bgAlpha) {
		// The value is clamped to [0, 1] and stored as 0..255 for Paint.setAlpha. For example, 0.5
		// becomes 127 after truncation.
		if (bgAlpha > 1) {
			bgAlpha = 1.0f;
		} else if (bgAlpha < 0) {
			bgAlpha = 0;
		}
		this.bgAlpha = (int) (255 * bgAlpha);
		invalidate();
	}

	/**
	 * 设置半透明窗口背景的颜色
	 *
	 * @param bgColor
	 */
	public void setWindowBgColor(int bgColor) {
		this.bgColor = bgColor;
		invalidate();
	}

	/**
	 * 设置半透明窗口边框的宽度
	 *
	 * @param borderWidth
	 */
	public void setWindowBorderWidth(float borderWidth) {
		if (borderWidth < 0) {
			borderWidth = 0;
		}
		this.borderWidth = borderWidth;
		// Before layout getWidth() and getHeight() are 0, so windowSize is 0 until onSizeChanged
		// rebuilds the rects.
		updateWindowRects(getWidth(), getHeight());
		invalidate();
	}

	/**
	 * 设置半透明窗口内图片的缩放比例
	 *
	 * @param contentScale
	 */
	public void setWindowContentScale(float contentScale) {
		// A zero or negative scale falls back to 1. That also keeps the division that computes
		// interval in onDraw from dividing by zero.
		if (contentScale <= 0) {
			contentScale = 1;
		}
		this.contentScale = contentScale;
		invalidate();
	}

	/**
	 * 设置半透明窗口与屏幕边框的内边距
	 *
	 * @param sizePadding
	 */
	public void setWindowPadding(float sizePadding) {
		if (sizePadding < 0) {
			sizePadding = 0;
		}
		windowPadding = sizePadding;
		updateWindowRects(getWidth(), getHeight());
		invalidate();
	}

	/**
	 * 设置半透明窗口的尺寸与从原图缩放到当前显示的图片的大小宽高最小值的比
	 *
	 * @param windowSizeRatio [0, 0.5]
	 */
	public void setWindowSizeRatio(float windowSizeRatio) {
		// The ratio is clamped to [0, 0.5] and applied to the rects at once. For example, 0.33 on
		// a 1080 px wide portrait view gives a 356.4 px window.
		if (windowSizeRatio > 0.5f) {
			windowSizeRatio = 0.5f;
		} else if (windowSizeRatio < 0) {
			windowSizeRatio = 0;
		}
		this.windowSizeRatio = windowSizeRatio;
		updateWindowRects(getWidth(), getHeight());
		invalidate();
	}

}
