package com.elrovio.camera.xcamera.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Paint.Style;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.DrawableAnimator;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.camera.util.FloatAnimator.AnimationListener;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.HashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * 描述: 相机保存流程View
 */
public final class CameraSaveLoadingView extends View {
	private static final float BACKGROUND_RADIUS;
	private static final float CENTER_ICON_SIZE;
	public static final Companion COMPANION;
	public static final Companion Companion = new Companion(null);
	private static final float INNER_BACKGROUND_RADIUS;
	@NotNull
	private final Lazy backgroundPaint;
	@NotNull
	private final Lazy gradient;
	private HashMap cachedViews;
	@NotNull
	private final Lazy loadingCenterDrawable;
	private final FloatAnimator download2LoadingAnimator;
	private final FloatAnimator loading2TickAnimator;
	private final FloatAnimator loadingAnimator;
	private boolean isInAnimating;
	private boolean isTickState;
	private int mWidth;
	private int mHeight;
	@Nullable
	private OnLoadingListener onLoadingListener;
	private boolean isTickFromUser;
	@NotNull
	private final Lazy downloadCenterDrawable;
	@NotNull
	private final Lazy tickCenterDrawable;
	@NotNull
	private final AnimatorValuer rotateValuer;

	public CameraSaveLoadingView(@NotNull Context context, @Nullable AttributeSet attrs) {
		super(context, attrs);
		Intrinsics.checkParameterIsNotNull(context, "context");
		loadingCenterDrawable = LazyKt.lazy(CameraSaveLoadingView$loadingCenterDrawable$2.INSTANCE);
		downloadCenterDrawable = LazyKt.lazy(CameraSaveLoadingView$downloadCenterDrawable$2.INSTANCE);
		tickCenterDrawable = LazyKt.lazy(CameraSaveLoadingView$tickCenterDrawable$2.INSTANCE);
		FloatAnimator animation = FloatAnimator.ofFloat(0F, 1F).setDuration(200L).setInterpolator(new LoadingInterpolator()).setListener(new AnimationListener() {
			@Override
			public void onAnimationStart(@Nullable FloatAnimator animation) {
				AnrTracer.recordExit(31502);
				super.onAnimationStart(animation);
				CameraSaveLoadingView.this.getLoadingAnimator().cancel();
				CameraSaveLoadingView.this.getLoadingAnimator().start();
				CameraSaveLoadingView.this.getDownloadCenterDrawable().setEndTranslationY(0F).setEndAlpha(0F).setEndZoom(0F);
				CameraSaveLoadingView.this.getLoadingCenterDrawable().setEndZoom(1F).setEndAlpha(1F);
				AnrTracer.recordEnter(31502);
			}

			@Override
			public void onAnimationUpdate(float progress, float fraction) {
				AnrTracer.recordExit(31503);
				super.onAnimationUpdate(progress, fraction);
				CameraSaveLoadingView.this.getDownloadCenterDrawable().applyFraction(progress);
				CameraSaveLoadingView.this.getLoadingCenterDrawable().applyFraction(progress);
				CameraSaveLoadingView.this.invalidate();
				AnrTracer.recordEnter(31503);
			}
		});
		download2LoadingAnimator = animation;
		loading2TickAnimator = FloatAnimator.ofFloat(0F, 1F).setDuration(200L).setInterpolator(new LoadingInterpolator()).setListener(new AnimationListener() {
			@Override
			public void onAnimationStart(@Nullable FloatAnimator animation) {
				AnrTracer.recordExit(11927);
				super.onAnimationStart(animation);
				CameraSaveLoadingView.this.getDownloadCenterDrawable().setEndTranslationY(0F).setEndAlpha(0F).setEndZoom(0F);
				CameraSaveLoadingView.this.getLoadingCenterDrawable().setEndZoom(0F).setEndAlpha(0F);
				CameraSaveLoadingView.this.getTickCenterDrawable().setEndTranslationY(0F).setEndAlpha(1F).setEndZoom(1F);
				AnrTracer.recordEnter(11927);
			}

			@Override
			public void onAnimationEnd(@Nullable FloatAnimator animation) {
				AnrTracer.recordExit(11929);
				super.onAnimationEnd(animation);
				CameraSaveLoadingView.this.getLoadingAnimator().cancel();
				CameraSaveLoadingView.this.setTickState(true);
				OnLoadingListener onLoadingListener = CameraSaveLoadingView.this.getOnLoadingListener();
				if (onLoadingListener != null) {
					onLoadingListener.onLoadingEvent(true, CameraSaveLoadingView.getTickFromUser(CameraSaveLoadingView.this));
				}
				AnrTracer.recordEnter(11929);
			}

			@Override
			public void onAnimationUpdate(float progress, float fraction) {
				AnrTracer.recordExit(11928);
				super.onAnimationUpdate(progress, fraction);
				CameraSaveLoadingView.this.getDownloadCenterDrawable().applyFraction(progress);
				CameraSaveLoadingView.this.getLoadingCenterDrawable().applyFraction(progress);
				CameraSaveLoadingView.this.getTickCenterDrawable().applyFraction(progress);
				CameraSaveLoadingView.this.invalidate();
				AnrTracer.recordEnter(11928);
			}
		});
		loadingAnimator = FloatAnimator.ofFloat(0F, 1F).setDuration(900L).setRepeatCount(-1).linear().setListener(new AnimationListener() {
			@Override
			public void onAnimationCancel(@Nullable FloatAnimator animation) {
				AnrTracer.recordExit(13485);
				super.onAnimationCancel(animation);
				AnrTracer.recordEnter(13485);
			}

			@Override
			public void onAnimationUpdate(float progress, float fraction) {
				AnrTracer.recordExit(13484);
				super.onAnimationUpdate(progress, fraction);
				CameraSaveLoadingView.this.getRotateValuer().interpolate(progress);
				CameraSaveLoadingView.this.invalidate();
				AnrTracer.recordEnter(13484);
			}
		});
		rotateValuer = new AnimatorValuer(0F, 360F);
		gradient = LazyKt.lazy(CameraSaveLoadingView$gradient$2.INSTANCE);
		final class BackgroundPaintFactory extends Lambda implements Function0 {
			final CameraSaveLoadingView owner;

			BackgroundPaintFactory(CameraSaveLoadingView view) {
				super(0);
				owner = view;
			}

			@NotNull
			public final Paint createPaint() {
				AnrTracer.recordExit(20333);
				Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
				paint.setShader(owner.getGradient());
				paint.setStyle(Style.FILL_AND_STROKE);
				AnrTracer.recordEnter(20333);
				return paint;
			}

			@Override
			public Object invoke() {
				AnrTracer.recordExit(20332);
				Paint object = createPaint();
				AnrTracer.recordEnter(20332);
				return object;
			}
		}

		backgroundPaint = LazyKt.lazy(new BackgroundPaintFactory(this));
		isTickFromUser = true;
	}

	public static final float getBackgroundRadius() {
		AnrTracer.recordExit(31742);
		float result = BACKGROUND_RADIUS;
		AnrTracer.recordEnter(31742);
		return result;
	}

	public static final float getCenterIconSize() {
		AnrTracer.recordExit(31744);
		float result = CENTER_ICON_SIZE;
		AnrTracer.recordEnter(31744);
		return result;
	}

	public static final float getInnerBackgroundRadius() {
		AnrTracer.recordExit(31743);
		float result = INNER_BACKGROUND_RADIUS;
		AnrTracer.recordEnter(31743);
		return result;
	}

	public static final boolean getTickFromUser(CameraSaveLoadingView view) {
		AnrTracer.recordExit(31740);
		boolean isTickFromUser = view.isTickFromUser;
		AnrTracer.recordEnter(31740);
		return isTickFromUser;
	}

	public static final void setTickFromUser(CameraSaveLoadingView view, boolean flag) {
		AnrTracer.recordExit(31741);
		view.isTickFromUser = flag;
		AnrTracer.recordEnter(31741);
	}

	public static void playTickAnimationDefault(CameraSaveLoadingView view, boolean flag, int mask, Object object) {
		AnrTracer.recordExit(31733);
		if ((mask & 1) != 0) {
			flag = true;
		}
		view.playTickAnimation(flag);
		AnrTracer.recordEnter(31733);
	}

	public void clearViewCache() {
		AnrTracer.recordExit(31746);
		if (cachedViews != null) {
			cachedViews.clear();
		}
		AnrTracer.recordEnter(31746);
	}

	public View _$_findCachedViewById(int id) {
		AnrTracer.recordExit(31745);
		if (cachedViews == null) {
			cachedViews = new HashMap();
		}
		View viewInHashMap = (View) cachedViews.get(id);
		if (viewInHashMap == null) {
			viewInHashMap = findViewById(id);
			cachedViews.put(id, viewInHashMap);
		}
		AnrTracer.recordEnter(31745);
		return viewInHashMap;
	}

	@NotNull
	public final Paint getBackgroundPaint() {
		AnrTracer.recordExit(31723);
		Paint object = (Paint) backgroundPaint.getValue();
		AnrTracer.recordEnter(31723);
		return object;
	}

	public final FloatAnimator getDownload2LoadingAnimator() {
		AnrTracer.recordExit(31718);
		FloatAnimator object = download2LoadingAnimator;
		AnrTracer.recordEnter(31718);
		return object;
	}

	@NotNull
	public final DrawableAnimator getDownloadCenterDrawable() {
		AnrTracer.recordExit(31716);
		DrawableAnimator object = (DrawableAnimator) downloadCenterDrawable.getValue();
		AnrTracer.recordEnter(31716);
		return object;
	}

	@NotNull
	public final LinearGradient getGradient() {
		AnrTracer.recordExit(31722);
		LinearGradient object = (LinearGradient) gradient.getValue();
		AnrTracer.recordEnter(31722);
		return object;
	}

	public final FloatAnimator getLoading2TickAnimator() {
		AnrTracer.recordExit(31719);
		FloatAnimator object = loading2TickAnimator;
		AnrTracer.recordEnter(31719);
		return object;
	}

	public final FloatAnimator getLoadingAnimator() {
		AnrTracer.recordExit(31720);
		FloatAnimator object = loadingAnimator;
		AnrTracer.recordEnter(31720);
		return object;
	}

	@NotNull
	public final DrawableAnimator getLoadingCenterDrawable() {
		AnrTracer.recordExit(31715);
		DrawableAnimator object = (DrawableAnimator) loadingCenterDrawable.getValue();
		AnrTracer.recordEnter(31715);
		return object;
	}

	public final int getMHeight() {
		AnrTracer.recordExit(31729);
		int object = mHeight;
		AnrTracer.recordEnter(31729);
		return object;
	}

	public final int getMWidth() {
		AnrTracer.recordExit(31727);
		int object = mWidth;
		AnrTracer.recordEnter(31727);
		return object;
	}

	@Nullable
	public final OnLoadingListener getOnLoadingListener() {
		AnrTracer.recordExit(31737);
		OnLoadingListener object = onLoadingListener;
		AnrTracer.recordEnter(31737);
		return object;
	}

	@NotNull
	public final AnimatorValuer getRotateValuer() {
		AnrTracer.recordExit(31721);
		AnimatorValuer object = rotateValuer;
		AnrTracer.recordEnter(31721);
		return object;
	}

	@NotNull
	public final DrawableAnimator getTickCenterDrawable() {
		AnrTracer.recordExit(31717);
		DrawableAnimator object = (DrawableAnimator) tickCenterDrawable.getValue();
		AnrTracer.recordEnter(31717);
		return object;
	}

	public final void playTickAnimation(boolean isFromUser) {
		AnrTracer.recordExit(31732);
		isTickFromUser = isFromUser;
		if (isFromUser) {
			loading2TickAnimator.cancel();
			loading2TickAnimator.start();
		} else {
			loading2TickAnimator.cancel();
			download2LoadingAnimator.cancel();
			loadingAnimator.cancel();
			getTickCenterDrawable().setZoom(1F).setAlpha(1F).setTranslateY(0F).reset();
			getLoadingCenterDrawable().setZoom(0F).setAlpha(0F).reset();
			getDownloadCenterDrawable().setZoom(0F).setAlpha(0F).reset();
			isTickState = true;
			invalidate();
		}
		AnrTracer.recordEnter(31732);
	}

	public final boolean isInAnimating() {
		AnrTracer.recordExit(31724);
		boolean isInAnimating = this.isInAnimating;
		AnrTracer.recordEnter(31724);
		return isInAnimating;
	}

	public final boolean isTickState() {
		AnrTracer.recordExit(31725);
		boolean isTickState = this.isTickState;
		AnrTracer.recordEnter(31725);
		return isTickState;
	}

	public final void resetState() {
		AnrTracer.recordExit(31735);
		loading2TickAnimator.cancel();
		download2LoadingAnimator.cancel();
		loadingAnimator.cancel();
		isTickState = false;
		rotateValuer.setStartAndEnd(0F, 360F);
		getTickCenterDrawable().setZoom(0F).setAlpha(0F).setTranslateY(0F).reset();
		getDownloadCenterDrawable().setZoom(1F).setAlpha(1F).setTranslateY(0F).reset();
		getLoadingCenterDrawable().setZoom(0F).setAlpha(0F).reset();
		invalidate();
		AnrTracer.recordEnter(31735);
	}

	public final void startLoading() {
		AnrTracer.recordExit(31734);
		FloatAnimator floatAnimator = loadingAnimator;
		Intrinsics.checkExpressionValueIsNotNull(floatAnimator, "loadingAnimator");
		if (!floatAnimator.isRunning()) {
			download2LoadingAnimator.cancel();
			download2LoadingAnimator.start();
		}
		AnrTracer.recordEnter(31734);
	}

	@Override
	protected void onDraw(@NotNull Canvas canvas) {
		AnrTracer.recordExit(31731);
		Intrinsics.checkParameterIsNotNull(canvas, "canvas");
		canvas.save();
		canvas.translate(mWidth / 2.0F, mHeight / 2.0F);
		canvas.drawCircle(0F, 0F, BACKGROUND_RADIUS, getBackgroundPaint());
		getTickCenterDrawable().draw(canvas);
		getDownloadCenterDrawable().draw(canvas);
		canvas.restore();
		canvas.save();
		canvas.translate(mWidth / 2.0F, mHeight / 2.0F);
		canvas.rotate(rotateValuer.getValue());
		getLoadingCenterDrawable().draw(canvas);
		canvas.restore();
		AnrTracer.recordEnter(31731);
	}

	@Override
	protected void onSizeChanged(int w, int h, int oldw, int oldh) {
		AnrTracer.recordExit(31736);
		super.onSizeChanged(w, h, oldw, oldh);
		mWidth = w;
		mHeight = h;
		AnrTracer.recordEnter(31736);
	}

	public final void setMHeight(int mHeight) {
		AnrTracer.recordExit(31730);
		this.mHeight = mHeight;
		AnrTracer.recordEnter(31730);
	}

	public final void setMWidth(int mWidth) {
		AnrTracer.recordExit(31728);
		this.mWidth = mWidth;
		AnrTracer.recordEnter(31728);
	}

	public final void setOnLoadingListener(@Nullable OnLoadingListener mOnLoadingListener) {
		AnrTracer.recordExit(31738);
		onLoadingListener = mOnLoadingListener;
		AnrTracer.recordEnter(31738);
	}

	public final void setTickState(boolean isTickState) {
		AnrTracer.recordExit(31726);
		this.isTickState = isTickState;
		AnrTracer.recordEnter(31726);
	}

	public static final class Companion {
		private Companion() {
		}

		public Companion(DefaultConstructorMarker marker) {
			this();
		}

		public final float getBackgroundRadius() {
			AnrTracer.recordExit(36856);
			float variable = CameraSaveLoadingView.getBackgroundRadius();
			AnrTracer.recordEnter(36856);
			return variable;
		}

		public final float getCenterIconSize() {
			AnrTracer.recordExit(36858);
			float variable = CameraSaveLoadingView.getCenterIconSize();
			AnrTracer.recordEnter(36858);
			return variable;
		}

		public final int getIconSize() {
			return (int) CameraSaveLoadingView.getCenterIconSize();
		}

		public final float getRadius() {
			return CameraSaveLoadingView.getBackgroundRadius();
		}

		public final float getInnerBackgroundRadius() {
			AnrTracer.recordExit(36857);
			float variable = CameraSaveLoadingView.getInnerBackgroundRadius();
			AnrTracer.recordEnter(36857);
			return variable;
		}
	}

	public interface OnLoadingListener {
		void onLoadingEvent(boolean isWithTick, boolean isFromUser);
	}

	static {
		AnrTracer.recordExit(31739);
		COMPANION = new Companion(null);
		BACKGROUND_RADIUS = DeviceUtils.dpToPxFloat(35F);
		INNER_BACKGROUND_RADIUS = DeviceUtils.dpToPxFloat(32F);
		CENTER_ICON_SIZE = DeviceUtils.dpToPxFloat(40F);
		AnrTracer.recordEnter(31739);
	}
}
