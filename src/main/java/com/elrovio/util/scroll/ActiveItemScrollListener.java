package com.elrovio.util.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

public abstract class ActiveItemScrollListener extends RecyclerView.OnScrollListener implements ActiveItemCallback {
    private final l.a.a.a.a.a.a strategy;
    private final LinearLayoutManager mLayoutManager;
    private final Rect childRect;
    private final Rect parentRect;
    private int lastState;
    private int activePosition;
    private long activeTime;
    private boolean fromUserScroll;
    private final boolean isLazyActive;
    private final RecyclerView mRv;

    public ActiveItemScrollListener(@NotNull RecyclerView mRv, @NotNull l.a.a.a.a.a.a strategy, boolean isLazyActive) {
        Intrinsics.checkParameterIsNotNull(mRv, "mRv");
        Intrinsics.checkParameterIsNotNull(strategy, "strategy");
        this.mRv = mRv;
        this.activePosition = -1;
        this.activeTime = System.currentTimeMillis();
        this.childRect = new Rect();
        this.parentRect = new Rect();
        this.mLayoutManager = (LinearLayoutManager) mRv.getLayoutManager();
        this.strategy = strategy;
        this.isLazyActive = isLazyActive;
    }

    private final void checkActiveItem() {
        LinearLayoutManager linearLayoutManager = this.mLayoutManager;
        if (linearLayoutManager != null) {
            int findFirstVisibleItemPosition = linearLayoutManager.findFirstVisibleItemPosition();
            int findLastVisibleItemPosition = this.mLayoutManager.findLastVisibleItemPosition();
            int range = findLastVisibleItemPosition - findFirstVisibleItemPosition;
            if (range == 0) {
                changeActivePosition(findFirstVisibleItemPosition);
            } else {
                findMostVisibleItem(findFirstVisibleItemPosition, findLastVisibleItemPosition, range);
            }
            return;
        }
        Intrinsics.throwNpe();
    }

    private final void deactivateIfHidden() {
        int position = this.activePosition;
        if (position != -1) {
            float percent = getVisiblePercent(getItemView(position));
            if (percent < 0.2f || percent == 0.0f) {
                onInactive(this.activePosition);
                this.activePosition = -1;
            }
        }
    }

    // Activates the item with the largest visible percent, or none if no item is visible.
    private final void findMostVisibleItem(int startPosition, int endPosition, int range) {
        float maxPercent = 0.0f;
        int mostVisiblePosition = startPosition;
        if (range >= 0) {
            int offset = 0;
            while (true) {
                int position = startPosition + offset;
                float percent = getVisiblePercent(getItemView(position));
                onCrossPercent(position, percent);
                if (percent > maxPercent) {
                    maxPercent = percent;
                    mostVisiblePosition = position;
                }
                if (offset == range) {
                    break;
                }
                offset++;
            }
        }
        if (maxPercent == 0.0f) {
            mostVisiblePosition = -1;
        }
        changeActivePosition(mostVisiblePosition);
    }

    private final float getVisiblePercent(View childView) {
        if (childView == null) {
            return 0.0f;
        }
        childView.getGlobalVisibleRect(this.childRect);
        if (this.childRect.bottom < 0) {
            return 0.0f;
        }
        this.mRv.getGlobalVisibleRect(this.parentRect);
        if (this.childRect.top >= this.parentRect.bottom) {
            return 0.0f;
        } else if (this.childRect.height() == 0) {
            return 0.0f;
        } else if (this.parentRect.height() == 0) {
            return 0.0f;
        } else if (this.childRect.centerY() < 0) {
            return 0.0f;
        } else {
            return this.strategy.a(this.childRect, this.parentRect);
        }
    }

    protected final void changeActivePosition(int newActivePosition) {
        int position = this.activePosition;
        if (position != newActivePosition) {
            if (position != -1) {
                onInactive(position);
                onStay(this.activePosition, System.currentTimeMillis() - this.activeTime);
            }
            this.activePosition = newActivePosition;
            if (newActivePosition != -1) {
                onActive(newActivePosition, this.fromUserScroll);
                this.activeTime = System.currentTimeMillis();
            }
        }
    }

    public void onCrossPercent(int position, float crossPercent) {
    }

    public final void onFirstVisiblePosition(int firstPosition) {
    }

    public final void onLastVisiblePosition(int lastPosition) {
    }

    @Override
    public void onStay(int position, long duration) {
        ActiveItemCallback.DefaultImpls.onStay(this, position, duration);
    }

    public void onActiveChanged(int activePosition, boolean fromUser) {
    }

    @Override
    public void onScrollStateChanged(@NotNull RecyclerView recyclerView, int newState) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrollStateChanged(recyclerView, newState);
        if (newState == 1) {
            this.fromUserScroll = true;
        }
        int state = this.lastState;
        if (state == 1 || state == 2) {
            if (this.isLazyActive) {
                if (newState == 2) {
                    deactivateIfHidden();
                }
                if (newState == 0) {
                    checkActiveItem();
                    onActiveChanged(this.activePosition, this.fromUserScroll);
                    if (this.fromUserScroll) {
                        this.fromUserScroll = false;
                    }
                }
            } else if (newState == 0) {
                onActiveChanged(this.activePosition, this.fromUserScroll);
                if (this.fromUserScroll) {
                    this.fromUserScroll = false;
                }
            }
        }
        this.lastState = newState;
    }

    @Override
    public void onScrolled(@NotNull RecyclerView recyclerView, int dx, int dy) {
        Intrinsics.checkParameterIsNotNull(recyclerView, "recyclerView");
        super.onScrolled(recyclerView, dx, dy);
        if (this.isLazyActive) {
            if (this.lastState == 1) {
                LinearLayoutManager linearLayoutManager = this.mLayoutManager;
                if (linearLayoutManager != null) {
                    onFirstVisiblePosition(linearLayoutManager.findFirstVisibleItemPosition());
                    onLastVisiblePosition(this.mLayoutManager.findLastVisibleItemPosition());
                    clearActive();
                } else {
                    Intrinsics.throwNpe();
                }
            }
        } else {
            checkActiveItem();
        }
    }

    public final void refreshActive() {
        int position = this.activePosition;
        if (position != -1) {
            onInactive(position);
            this.activePosition = -1;
        }
        checkActiveItem();
    }

    public final void clearActive() {
        int position = this.activePosition;
        if (position != -1) {
            onInactive(position);
            this.activePosition = -1;
        }
    }

    public final boolean isIdle() {
        return this.lastState == 0;
    }

    public final int getActivePosition() {
        return this.activePosition;
    }

    public final boolean getFromUserScroll() {
        return this.fromUserScroll;
    }

    public final void setFromUserScroll(boolean fromUserScroll) {
        this.fromUserScroll = fromUserScroll;
    }
}
