package com.elrovio.studio.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.util.ToolController;
import com.res.provider.ResCOLOR;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import kotlin.Metadata;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

@Metadata(bv = {1, 0, 3}, d1 = "\0<\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u0007\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\t\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\u00020\u0001B\u0017\u0012\u0006\u0010#\u001a\u00020\"\u0012\u0006\u0010%\u001a\u00020$\u00a2\u0006\u0004\b&\u0010'J\u0015\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006J\r\u0010\u0007\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u000b\u001a\u00020\u00042\u0006\u0010\n\u001a\u00020\tH\u0014\u00a2\u0006\u0004\b\u000b\u0010\fR\u0016\u0010\u0010\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000fR\u0016\u0010\u0013\u001a\u00020\u00028\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b\u0011\u0010\u0012R\"\u0010\u0017\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0014\u0010\u0012\u001a\u0004\b\u0015\u0010\b\"\u0004\b\u0016\u0010\u0006R\u0016\u0010\u001b\u001a\u00020\u00188\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0019\u0010\u001aR\u0016\u0010\u001d\u001a\u00020\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u001c\u0010\u000fR\"\u0010!\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001e\u0010\u0012\u001a\u0004\b\u001f\u0010\b\"\u0004\b \u0010\u0006\u00a8\u0006(", d2 = {"Lcom/elrovio/studio/doodle/ColorItemView;",
			"Landroid/view/View;", "", "color",
			"Lcotlin/t1;", "setFillColor", "(I)V",
			"getFillColor", "()I",
			"Landroid/graphics/Canvas;", "canvas",
			"onDraw", "(Landroid/graphics/Canvas;)V", "",
			"b",
			"F",
			"strokeWidth", "d", "I", "fillColor", "g", "getSelectStrokeColor", "setSelectStrokeColor", "selectStrokeColor", "Landroid/graphics/Paint;",
			"a",
			"Landroid/graphics/Paint;", "paint", "c", "ringWidth", "f", "getUnSelectStrokeColor", "setUnSelectStrokeColor", "unSelectStrokeColor", "Landroid/content/Context;", "ctx", "Landroid/util/AttributeSet;", "attrs", "<init>", "(Landroid/content/Context;Landroid/util/AttributeSet;)V",
			"app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ColorItemView extends View {
	private HashMap viewCache;
	private final Paint paint;
	private final float strokeWidth;
	private final float ringWidth;
	private int fillColor;
	private int unSelectStrokeColor;
	private int selectStrokeColor;

	public ColorItemView(@NotNull Context ctx, @NotNull AttributeSet attrs) {
		super(ctx, attrs);
		Paint paint = new Paint();
		paint.setAntiAlias(true);
		this.paint = paint;
		this.strokeWidth = DeviceUtils.dpToPxFloat(0.5f);
		this.ringWidth = DeviceUtils.dpToPxFloat(3.0f);
		this.fillColor = -1;
		this.unSelectStrokeColor = -1;
	}

	public void clearCachedViews() {
		AnrTracer.enter(3655);
		HashMap viewCache = this.viewCache;
		if (viewCache != null) {
			viewCache.clear();
		}
		AnrTracer.exit(3655);
	}

	// Looks a child view up once and remembers the result, null included.
	public View findCachedView(int id) {
		AnrTracer.enter(3654);
		if (this.viewCache == null) {
			this.viewCache = new HashMap();
		}
		View view = (View) this.viewCache.get(id);
		if (view == null) {
			view = findViewById(id);
			this.viewCache.put(id, view);
		}
		AnrTracer.exit(3654);
		return view;
	}

	public final int getFillColor() {
		AnrTracer.enter(3652);
		int fillColor = this.fillColor;
		AnrTracer.exit(3652);
		return fillColor;
	}

	public final int getSelectStrokeColor() {
		AnrTracer.enter(3649);
		int selectStrokeColor = this.selectStrokeColor;
		AnrTracer.exit(3649);
		return selectStrokeColor;
	}

	public final int getUnSelectStrokeColor() {
		AnrTracer.enter(3647);
		int unSelectStrokeColor = this.unSelectStrokeColor;
		AnrTracer.exit(3647);
		return unSelectStrokeColor;
	}

	@Override
	protected void onDraw(@NotNull Canvas canvas) {
		AnrTracer.enter(3653);
		this.paint.setStrokeWidth(0.0f);
		this.paint.setStyle(Paint.Style.FILL);
		if (this.isSelected()) {
			int opaqueColor = Color.argb(255, Color.red(this.fillColor), Color.green(this.fillColor), Color.blue(this.fillColor));
			this.paint.setColor(opaqueColor);
			canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, this.getWidth() / 2.0f, this.paint);
			float innerRadius = this.getWidth() / 2.0f - this.ringWidth;
			// translucent black (0x33000000) separating the outer ring from the inner circles
			this.paint.setColor(855638016);
			canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, innerRadius, this.paint);
			this.paint.setColor(ToolController.getColor(ResCOLOR.white));
			canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, innerRadius - this.strokeWidth, this.paint);
			this.paint.setColor(opaqueColor);
			float centerX = this.getWidth() / 2.0f;
			float centerY = this.getHeight() / 2.0f;
			float strokeWidth = this.strokeWidth;
			canvas.drawCircle(centerX, centerY, innerRadius - strokeWidth - this.ringWidth - strokeWidth, this.paint);
			this.paint.setColor(855638016);
			this.paint.setStyle(Paint.Style.STROKE);
			this.paint.setStrokeWidth(this.strokeWidth);
			canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, innerRadius - this.strokeWidth * 2 - this.ringWidth, this.paint);
			int selectStrokeColor = this.selectStrokeColor;
			if (selectStrokeColor != 0) {
				this.paint.setColor(selectStrokeColor);
				canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, this.getWidth() / 2.0f, this.paint);
			}
		}
		else
		{
			this.paint.setColor(this.unSelectStrokeColor);
			canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, this.getWidth() / 2.0f, this.paint);
			this.paint.setColor(Color.argb(255, Color.red(this.fillColor), Color.green(this.fillColor), Color.blue(this.fillColor)));
			canvas.drawCircle(this.getWidth() / 2.0f, this.getHeight() / 2.0f, this.getWidth() / 2.0f - this.strokeWidth, this.paint);
		}

		AnrTracer.exit(3653);
	}

	public final void setFillColor(int color) {
		AnrTracer.enter(3651);
		this.fillColor = color;
		this.invalidate();
		AnrTracer.exit(3651);
	}

	public final void setSelectStrokeColor(int value) {
		AnrTracer.enter(3650);
		this.selectStrokeColor = value;
		AnrTracer.exit(3650);
	}

	public final void setUnSelectStrokeColor(int value) {
		AnrTracer.enter(3648);
		this.unSelectStrokeColor = value;
		AnrTracer.exit(3648);
	}

}
