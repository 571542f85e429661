package com.elrovio.studio.doodle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import org.jetbrains.annotations.NotNull;

import java.util.HashMap;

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
			this.paint.setColor(ToolController.getColor(R.color.white));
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
