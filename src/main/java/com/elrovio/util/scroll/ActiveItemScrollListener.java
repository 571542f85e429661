package com.elrovio.util.scroll;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;

@Metadata(bv = {1, 0, 3}, d1 = "\0Z\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u0007\n\u0002\b\u0002\n\u0002\u0010\b\n\u0002\b\u0003\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0010\u000b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0019\n\u0002\u0010\t\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0018\u0002\n\u0002\b\u0006\b&\u0018\u00002\u00020\u00012\u00020\u0002B\u001f\u0012\u0006\u00109\u001a\u00020\u0015\u0012\u0006\u0010E\u001a\u00020B\u0012\u0006\u0010?\u001a\u00020\u0012\u00a2\u0006\u0004\bN\u0010OJ\u0019\u0010\u0006\u001a\u00020\u00052\b\u0010\u0004\u001a\u0004\u0018\u00010\u0003H\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007J'\u0010\r\u001a\u00020\f2\u0006\u0010\t\u001a\u00020\b2\u0006\u0010\n\u001a\u00020\b2\u0006\u0010\u000b\u001a\u00020\bH\u0002\u00a2\u0006\u0004\b\r\u0010\u000eJ\u000f\u0010\u000f\u001a\u00020\fH\u0002\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u000f\u0010\u0011\u001a\u00020\fH\u0002\u00a2\u0006\u0004\b\u0011\u0010\u0010J\r\u0010\u0013\u001a\u00020\u0012\u00a2\u0006\u0004\b\u0013\u0010\u0014J'\u0010\u0019\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u0017\u001a\u00020\b2\u0006\u0010\u0018\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u0019\u0010\u001aJ\u001f\u0010\u001c\u001a\u00020\f2\u0006\u0010\u0016\u001a\u00020\u00152\u0006\u0010\u001b\u001a\u00020\bH\u0016\u00a2\u0006\u0004\b\u001c\u0010\u001dJ\u0017\u0010\u001f\u001a\u00020\f2\u0006\u0010\u001e\u001a\u00020\bH\u0004\u00a2\u0006\u0004\b\u001f\u0010 J\r\u0010!\u001a\u00020\f\u00a2\u0006\u0004\b!\u0010\u0010J\r\u0010\"\u001a\u00020\f\u00a2\u0006\u0004\b\"\u0010\u0010J\u0015\u0010$\u001a\u00020\f2\u0006\u0010#\u001a\u00020\b\u00a2\u0006\u0004\b$\u0010 J\u0015\u0010&\u001a\u00020\f2\u0006\u0010%\u001a\u00020\b\u00a2\u0006\u0004\b&\u0010 J\u001f\u0010)\u001a\u00020\f2\u0006\u0010'\u001a\u00020\b2\u0006\u0010(\u001a\u00020\u0012H\u0016\u00a2\u0006\u0004\b)\u0010*J\u001f\u0010-\u001a\u00020\f2\u0006\u0010+\u001a\u00020\b2\u0006\u0010,\u001a\u00020\u0005H\u0016\u00a2\u0006\u0004\b-\u0010.R\u0016\u00102\u001a\u00020/8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b0\u00101R$\u0010'\u001a\u00020\b2\u0006\u00103\u001a\u00020\b8\u0006@BX\u0086\u000e\u00a2\u0006\f\n\u0004\b4\u00105\u001a\u0004\b6\u00107R\u0016\u00109\u001a\u00020\u00158\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b6\u00108R\u0018\u0010=\u001a\u0004\u0018\u00010:8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b;\u0010<R\u0016\u0010?\u001a\u00020\u00128\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010>R\u0016\u0010A\u001a\u00020\b8\u0002@\u0002X\u0082\u000e\u00a2\u0006\u0006\n\u0004\b@\u00105R\u0016\u0010E\u001a\u00020B8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\bC\u0010DR\"\u0010I\u001a\u00020\u00128\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010>\u001a\u0004\bF\u0010\u0014\"\u0004\bG\u0010HR\u0016\u0010L\u001a\u00020J8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010KR\u0016\u0010M\u001a\u00020J8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0006\u0010K\u00a8\u0006P", d2 = {"Lcom/elrovio/util/t2/b;",
        "Landroidx/recyclerview/widget/RecyclerView$OnScrollListener;", "Lcom/elrovio/util/t2/a;",
        "Landroid/view/View;", "childView", "", "i", "(Landroid/view/View;)F", "", "startPosition", "endPosition",
        "range", "Lcotlin/t1;", "h", "(III)V", "f", "()V", "g", "", "isIdle", "()Z",
        "Landroidx/recyclerview/widget/RecyclerView;", "recyclerView", "dx", "dy", "onScrolled",
        "(Landroidx/recyclerview/widget/RecyclerView;II)V", "newState", "onScrollStateChanged",
        "(Landroidx/recyclerview/widget/RecyclerView;I)V", "newActivePosition", "l", "(I)V", "q", "r", "lastPosition",
        "o", "firstPosition", "n", "activePosition", "fromUser", "p", "(IZ)V", "position", "crossPercent", "m", "(IF)V",
        "", "c", "J", "activeTime", "<set-?>", "b", "I", "j", "()I", "Landroidx/recyclerview/widget/RecyclerView;",
        "mRv", "Landroidx/recyclerview/widget/LinearLayoutManager;", "a",
        "Landroidx/recyclerview/widget/LinearLayoutManager;", "mLayoutManager", "Z", "isLazyActive", "d", "lastState",
        "Ll/a/a/a/a/a/a;", "e", "Ll/a/a/a/a/a/a;", "strategy", "k", "s", "(Z)V", "fromUserScroll",
        "Landroid/graphics/Rect;", "Landroid/graphics/Rect;", "childRect", "parentRect", "<init>",
        "(Landroidx/recyclerview/widget/RecyclerView;Ll/a/a/a/a/a/a;Z)V", "app_googleplayRelease"}, k = 1, mv = {1, 1,
        15})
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
                if (this.activePosition != findFirstVisibleItemPosition) {
                    this.activePosition = findFirstVisibleItemPosition;
                    if (findFirstVisibleItemPosition != -1) {
                        onActive(findFirstVisibleItemPosition, this.fromUserScroll);
                    }
                }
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
