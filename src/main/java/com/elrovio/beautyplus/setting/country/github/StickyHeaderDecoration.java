/*
 * Pins a copy of the nearest preceding header row at the top of a RecyclerView. Each frame, onDraw
 * calls updateHeader, which takes the first laid-out child's adapter position and walks back to
 * the closest position whose view type has a matching registered callback. When that position
 * changes, it builds, binds, measures and lays out a separate header view. onDraw then computes
 * how far an incoming header pushes the pinned one up and clips the rows below it. onDrawOver
 * undoes that clip and draws the header at the offset, while the adapter observer flags data
 * changes so checkAdapter drops the cached header.
 */
package com.elrovio.beautyplus.setting.country.github;

import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.Region;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.RecyclerView.Adapter;
import androidx.recyclerview.widget.RecyclerView.AdapterDataObserver;
import androidx.recyclerview.widget.RecyclerView.LayoutParams;

import com.renvozo.library.appcia.anr.AnrTracer;

public class StickyHeaderDecoration extends RecyclerView.ItemDecoration {

	/**
	 * Callbacks keyed by adapter view type; a position is a header only if its type has a callback
	 * here that matches, and registering a type again replaces its callback.
	 */
	private final SparseArray<HeaderCallback> callbacks = new SparseArray<>();
	private int headerPosition = -1;
	private View headerView;
	private int headerOffset;
	private Adapter adapter;
	private boolean adapterChanged;
	private Rect clipBounds;
	private int clipSaveCount;
	private final AdapterDataObserver adapterObserver = new AdapterDataObserver() {
		@Override
		public void onChanged() {
			AnrTracer.enter(8993);
			adapterChanged = true;
			AnrTracer.exit(8993);
		}
	};

	private void updateHeader(RecyclerView parent) {
		AnrTracer.enter(17423);
		checkAdapter(parent);

		RecyclerView.LayoutManager lm = parent.getLayoutManager();
		if (lm == null || lm.getChildCount() <= 0) {
			AnrTracer.exit(17423);
			return;
		}

		View child = lm.getChildAt(0);
		LayoutParams lp = (LayoutParams) child.getLayoutParams();
		int position = findHeaderPosition(parent, lp.getViewAdapterPosition());

		// A result of -1 keeps the previous header, and an unchanged position skips the rebind.
		if (position >= 0 && headerPosition != position) {
			headerPosition = position;

			int type = adapter.getItemViewType(position);
			// The holder is created and bound outside RecyclerView's recycling, so the header view
			// never joins the list's children and must be drawn by hand.
			RecyclerView.ViewHolder holder = adapter.createViewHolder(parent, type);
			adapter.bindViewHolder(holder, position);
			headerView = holder.itemView;

			ViewGroup.LayoutParams layoutParams = headerView.getLayoutParams();

			if (layoutParams == null) {
				layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

				headerView.setLayoutParams(layoutParams);
			}

			// A plain pixel height such as 120 has no mode bits, so it reads as UNSPECIFIED with
			// size 120 and becomes EXACTLY 120 just below.
			int heightMode = View.MeasureSpec.getMode(layoutParams.height);
			int heightSize = View.MeasureSpec.getSize(layoutParams.height);

			if (heightMode == View.MeasureSpec.UNSPECIFIED) {
				heightMode = View.MeasureSpec.EXACTLY;
			}

			int maxHeight = parent.getHeight() - parent.getPaddingTop() - parent.getPaddingBottom();

			if (heightSize > maxHeight) {
				heightSize = maxHeight;
			}

			int ws = View.MeasureSpec.makeMeasureSpec(parent.getWidth() - parent.getPaddingLeft() - parent.getPaddingRight(), View.MeasureSpec.EXACTLY);
			int hs = View.MeasureSpec.makeMeasureSpec(heightSize, heightMode);

			headerView.measure(ws, hs);
			headerView.layout(0, 0, headerView.getMeasuredWidth(), headerView.getMeasuredHeight());
		}
		AnrTracer.exit(17423);
	}

	/**
	 * Walks back from adapterPosition toward 0 and returns the first header. For example, first
	 * visible 3 with a header at 0 checks 3, 2, 1, 0 and returns 0; negative input or no header
	 * gives -1.
	 */
	private int findHeaderPosition(RecyclerView parent, int adapterPosition) {
		AnrTracer.enter(17424);
		if (adapterPosition > adapter.getItemCount() || adapterPosition < 0) {
			AnrTracer.exit(17424);
			return -1;
		}

		for (int position = adapterPosition; position >= 0; position--) {
			int type = adapter.getItemViewType(position);
			boolean isHeader = isHeaderAt(parent, position, type);

			if (isHeader) {
				AnrTracer.exit(17424);
				return position;
			}
		}

		AnrTracer.exit(17424);
		return -1;
	}

	private boolean isHeaderView(RecyclerView parent, View view) {
		AnrTracer.enter(17426);
		int position = parent.getChildAdapterPosition(view);

		if (position == RecyclerView.NO_POSITION) {
			AnrTracer.exit(17426);
			return false;
		}

		int type = adapter.getItemViewType(position);
		boolean isHeader = isHeaderAt(parent, position, type);
		AnrTracer.exit(17426);
		return isHeader;
	}

	private boolean isHeaderAt(RecyclerView parent, int position, int type) {
		AnrTracer.enter(17425);
		HeaderCallback callback = callbacks.get(type);
		boolean isHeader = callback != null && callback.matches(parent, position);
		AnrTracer.exit(17425);
		return isHeader;
	}

	private void resetHeader() {
		AnrTracer.enter(17428);
		headerPosition = -1;
		headerView = null;
		AnrTracer.exit(17428);
	}

	private void checkAdapter(RecyclerView parent) {
		AnrTracer.enter(17427);
		Adapter adapter = parent.getAdapter();

		// A different adapter instance or a flagged data change drops the cached header and moves
		// the observer onto the current adapter, which may be null.
		if (this.adapter != adapter || adapterChanged) {
			resetHeader();

			if (this.adapter != null) {
				this.adapter.unregisterAdapterDataObserver(adapterObserver);
			}

			this.adapter = adapter;

			if (adapter != null) {
				adapter.registerAdapterDataObserver(adapterObserver);
			}
		}
		AnrTracer.exit(17427);
	}

	public void registerCallback(int type, HeaderCallback callback) {
		AnrTracer.enter(17429);
		callbacks.put(type, callback);
		AnrTracer.exit(17429);
	}

	@Override
	public void onDraw(Canvas c, RecyclerView parent, RecyclerView.State state) {
		AnrTracer.enter(17421);
		updateHeader(parent);

		if (headerView != null) {
			// top is 0 after the layout in updateHeader and bottom holds the header height, so y
			// is the first pixel row below the pinned header, probed at the canvas centre.
			int top = headerView.getTop();
			int bottom = headerView.getHeight();
			int x = c.getWidth() / 2;
			int y = top + bottom + 1;
			View view = parent.findChildViewUnder(x, y);

			// An incoming header pushes the pinned one up: height 100 and incoming top 60 give
			// offset -40, so the pinned copy spans -40 to 60.
			if (isHeaderView(parent, view)) {
				headerOffset = view.getTop() - headerView.getHeight();
			} else {
				headerOffset = 0;
			}

			// Rows draw after a decoration's onDraw, so clipping off the band above offset plus
			// height keeps them from painting under the header; the save stays open for
			// onDrawOver.
			clipBounds = c.getClipBounds();
			clipBounds.top = headerOffset + headerView.getHeight();
			clipSaveCount = c.save();
			c.clipRect(clipBounds);
		}
		AnrTracer.exit(17421);
	}

	@Override
	public void onDrawOver(Canvas c, RecyclerView parent, RecyclerView.State state) {
		AnrTracer.enter(17422);
		if (headerView != null) {
			// Drops the row clip saved by onDraw, so onDraw must run first in the same frame; this
			// restores the top strip for the header.
			c.restoreToCount(clipSaveCount);
			c.save();
			c.translate(0, headerOffset);
			headerView.draw(c);
			c.restore();
		}
		AnrTracer.exit(17422);
	}

	public interface HeaderCallback {

		boolean matches(RecyclerView parent, int position);

	}

}
