/*
 * Lays out adapter items in one horizontal row whose positions wrap modulo the item count, so
 * scrolling never reaches an end in either direction. childInfos caches the visible children left
 * to right, each with its position and bounds. Layout and scrolling both go through fillItems,
 * which shifts those bounds, recycles children that leave the width and adds wrapped neighbours at
 * either edge. Adapter callbacks only set dataChanged, and the next onLayoutChildren then drops
 * the cache and rebuilds from position 0 at x = 0.
 */
package com.elrovio.widget.infiniteview;

import android.graphics.PointF;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.LinkedList;
import java.util.List;

public class InfiniteLayoutManager extends RecyclerView.LayoutManager implements RecyclerView.SmoothScroller.ScrollVectorProvider {
	private boolean dataChanged = true;
	private List<ChildInfo> childInfos = new LinkedList<>();
	
	/**
	 * A child is kept only if part of it lies strictly inside 0..width, so a right edge of exactly
	 * 0 or a left edge of exactly the width counts as off screen.
	 */
	private boolean isOffScreen(Rect rect) {
		return !(rect.left < getWidth() && rect.right > 0);
	}
	
	private ChildInfo createItem(RecyclerView.Recycler recycler, int position, int startOffset, boolean isAddToEnd) {
		View view = recycler.getViewForPosition(position);
		addView(view);
		measureChildWithMargins(view, 0, 0);
		
		int left = isAddToEnd ? startOffset : startOffset - getDecoratedMeasuredWidth(view);
		int right = isAddToEnd ? startOffset + getDecoratedMeasuredWidth(view) : startOffset;
		layoutDecoratedWithMargins(view, left, 0, right, getDecoratedMeasuredHeight(view));
		
		ChildInfo result = new ChildInfo();
		result.view = view;
		result.position = position;
		result.bounds = new Rect(left, 0, right, getDecoratedMeasuredHeight(view));
		return result;
	}
	
	private void fillItems(RecyclerView.Recycler recycler, int dx, boolean isInStart) {
		List<ChildInfo> shouldDeleteList = new LinkedList<>();
		int headPosition = -1, endPosition = -1;
		int headOffset = 0, endOffset = 0;
		// dx is the content shift; every cached rect moves by dx first, so the off-screen test and
		// the head and end offsets use post-scroll coordinates.
		for (int i = 0; i < childInfos.size(); ++i) {
			ChildInfo info = childInfos.get(i);
			endPosition = info.position;
			info.bounds.offset(dx, 0);
			if (isOffScreen(info.bounds)) {
				shouldDeleteList.add(info);
				removeAndRecycleView(info.view, recycler);
			} else {
				// Entries whose view has no parent, such as after the scrap in onLayoutChildren,
				// are measured and added again so their cached places survive a relayout.
				if (info.view.getParent() == null) {
					measureChildWithMargins(info.view, 0, 0);
					addView(info.view);
				}
				if (isInStart)
					layoutDecoratedWithMargins(info.view, info.bounds.left, 0, info.bounds.right, info.bounds.bottom);
			}
			if (i == 0) {
				headPosition = info.position;
				headOffset = info.bounds.left;
			}
			endOffset = info.bounds.right;
		}
		childInfos.removeAll(shouldDeleteList);
		
		while (headOffset > 0) {
			headPosition = (headPosition - 1 + getItemCount()) % getItemCount();
			// The new child is laid out at its pre-scroll place and its rect is then shifted by
			// dx, which matches the views that offsetChildrenHorizontal moves at the end.
			ChildInfo address = createItem(recycler, headPosition, headOffset - dx, false);
			address.bounds.offset(dx, 0);
			if (isOffScreen(address.bounds))
				removeAndRecycleView(address.view, recycler);
			else
				childInfos.add(0, address);
			headOffset = address.bounds.left;
		}
		
		// With an empty cache endPosition is -1 and endOffset is 0, so filling starts at position
		// 0 at x = 0. For example, width 1000 with 400-wide items lays out 0..400, 400..800 and
		// 800..1200, then stops.
		while (endOffset < getWidth()) {
			endPosition = (endPosition + 1) % getItemCount();
			ChildInfo address = createItem(recycler, endPosition, endOffset - dx, true);
			address.bounds.offset(dx, 0);
			if (isOffScreen(address.bounds))
				removeAndRecycleView(address.view, recycler);
			else
				childInfos.add(address);
			endOffset = address.bounds.right;
		}
		
		if (dx != 0)
			offsetChildrenHorizontal(dx);
	}
	
	@Override
	public void onItemsChanged(RecyclerView recyclerView) {
		super.onItemsChanged(recyclerView);
		dataChanged = true;
	}
	
	@Override
	public void onItemsAdded(RecyclerView recyclerView, int positionStart, int itemCount) {
		super.onItemsAdded(recyclerView, positionStart, itemCount);
		dataChanged = true;
	}
	
	@Override
	public void onItemsRemoved(RecyclerView recyclerView, int positionStart, int itemCount) {
		super.onItemsRemoved(recyclerView, positionStart, itemCount);
		dataChanged = true;
	}
	
	@Override
	public void onItemsUpdated(RecyclerView recyclerView, int positionStart, int itemCount) {
		super.onItemsUpdated(recyclerView, positionStart, itemCount);
		dataChanged = true;
	}
	
	@Override
	public void onItemsMoved(RecyclerView recyclerView, int from, int to, int itemCount) {
		super.onItemsMoved(recyclerView, from, to, itemCount);
		dataChanged = true;
	}
	
	@Override
	public void onAdapterChanged(RecyclerView.Adapter oldAdapter, RecyclerView.Adapter newAdapter) {
		super.onAdapterChanged(oldAdapter, newAdapter);
		dataChanged = true;
	}
	
	@Override
	public RecyclerView.LayoutParams generateDefaultLayoutParams() {
		return new RecyclerView.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
	}
	
	@Override
	public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
		if (getItemCount() == 0) {
			detachAndScrapAttachedViews(recycler);
			return;
		}
		detachAndScrapAttachedViews(recycler);
		// Without an adapter change the cache is kept, so a relayout restores the current scroll
		// place instead of resetting to position 0.
		if (dataChanged) {
			childInfos.clear();
			dataChanged = false;
		}
		fillItems(recycler, 0, true);
	}
	
	@Override
	public boolean canScrollHorizontally() {
		return getItemCount() > 1;
	}
	
	@Override
	public boolean canScrollVertically() {
		return false;
	}
	
	@Override
	public int scrollHorizontallyBy(int dx, RecyclerView.Recycler recycler, RecyclerView.State state) {
		// Content moves opposite to the scroll, and the whole dx is reported as consumed because
		// the row has no edge.
		fillItems(recycler, -dx, false);
		return dx;
	}
	
	@Override
	public PointF computeScrollVectorForPosition(int targetPosition) {
		// Positions wrap, so a scroll in one direction reaches any target, and smooth scrollers
		// are always sent rightward.
		return new PointF(1, 0);
	}
	
	@Override
	public void scrollToPosition(int position) {
		
	}
	
	private class ChildInfo {
		private View view;
		private int position;
		private Rect bounds;
		
		private ChildInfo() {
			bounds = new Rect();
		}
	}
}
