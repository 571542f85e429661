/*
 * Draws the 27 index letters in equal-height rows and maps a touch's y to one row. The selected
 * row is drawn at 1.5 times the size until the finger lifts, and the listener is called only when
 * the row changes. The selection is kept in selectedIndex, which is -1 while no touch is active.
 */
package com.elrovio.beautyplus.setting.country.github;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

/**
 * The index bar beside the country list: the letters "A" to "Z" and "#" from top to bottom.
 * Touching or sliding over a letter selects it (drawn larger) and tells the listener once per
 * letter reached.
 */
public class WaveSideBarView extends View {

	public interface OnSelectIndexItemListener {
		void onSelectIndexItem(String index);
	}

	private static final String[] INDEX_ITEMS = {"A", "B", "C", "D", "E", "F", "G", "H", "I", "J", "K", "L", "M",
			"N", "O", "P", "Q", "R", "S", "T", "U", "V", "W", "X", "Y", "Z", "#"};

	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
	private final float textSize;
	private int selectedIndex = -1;
	private OnSelectIndexItemListener onSelectIndexItemListener;

	public WaveSideBarView(Context context) {
		this(context, null);
	}

	public WaveSideBarView(Context context, AttributeSet attrs) {
		this(context, attrs, 0);
	}

	public WaveSideBarView(Context context, AttributeSet attrs, int defStyleAttr) {
		super(context, attrs, defStyleAttr);
		// 11sp converted to pixels for this screen, so the letters follow the user's font size
		// setting.
		textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 11, getResources().getDisplayMetrics());
		paint.setTextAlign(Paint.Align.CENTER);
		paint.setColor(Color.GRAY);
	}

	public void setOnSelectIndexItemListener(OnSelectIndexItemListener listener) {
		this.onSelectIndexItemListener = listener;
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		float itemHeight = (float) getHeight() / INDEX_ITEMS.length;
		for (int i = 0; i < INDEX_ITEMS.length; i++) {
			paint.setTextSize(i == selectedIndex ? textSize * 1.5f : textSize);
			// Centers the text vertically in its row. Ascent is negative, so subtracting half of
			// descent plus ascent moves the baseline down from the row's middle by half the glyph
			// height.
			float baseline = itemHeight * i + itemHeight / 2 - (paint.descent() + paint.ascent()) / 2;
			canvas.drawText(INDEX_ITEMS[i], getWidth() / 2f, baseline, paint);
		}
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		switch (event.getActionMasked()) {
			case MotionEvent.ACTION_DOWN:
			case MotionEvent.ACTION_MOVE:
				// Example: with a height of 540 and 27 rows of 20 px, y 105 gives 105/540*27 =
				// 5.25, so row 5, "F". A y above or below the view is clamped to the first or last
				// row.
				int index = (int) (event.getY() / getHeight() * INDEX_ITEMS.length);
				index = Math.max(0, Math.min(INDEX_ITEMS.length - 1, index));
				if (index != selectedIndex) {
					selectedIndex = index;
					if (onSelectIndexItemListener != null) {
						onSelectIndexItemListener.onSelectIndexItem(INDEX_ITEMS[index]);
					}
					invalidate();
				}
				// Returning true for the down event keeps the move and up events coming to this
				// view.
				return true;
			case MotionEvent.ACTION_UP:
			case MotionEvent.ACTION_CANCEL:
				selectedIndex = -1;
				invalidate();
				return true;
			default:
				return super.onTouchEvent(event);
		}
	}
}
