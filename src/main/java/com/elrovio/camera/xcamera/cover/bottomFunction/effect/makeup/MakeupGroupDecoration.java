/*
 * Drives the switch between a flat makeup list and an expanded category view (title list plus
 * pager), and also sets each RecyclerView item's right spacing. Expanding fades rvMakeup out while
 * rvTitle and vp slide and fade in; collapsing reverses this and hands null to the view model. Two
 * FloatAnimators share four AnimatorValuer objects. changeExpandMakeupGroup marks each valuer with
 * a view's current value and a target, then starts the animators, whose update callbacks read the
 * valuers on every frame. The callbacks also read isExpandMakeupGroup, so that flag must be set
 * before the animators start.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.graphics.Rect;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.elrovio.beautyplus.databinding.MakeupViewBinding;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.repository.child.makeup.MakeupMaterial2;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.SmoothInterpolator;
import com.elrovio.widget.adapter.ItemAdapter;

public final class MakeupGroupDecoration extends RecyclerView.ItemDecoration {
    /**
     * The value ViewUtils.dp2px returns for 3, computed once when the class loads; it is the
     * default for right.
     */
    private static final int DISTANCE;
    public static final Companion Companion;

    /**
     * Right-edge offset given to every item; only getItemOffsets reads it.
     */
    private int right;
    /**
     * After each changeExpandMakeupGroup call this equals currentExpandMakeupGroup != null, but
     * the two public setters can change either field without the other.
     */
    private boolean isExpandMakeupGroup;
    /**
     * Runs 0 to 1 over 400 ms and moves rvTitle and vp; its interpolator is replaced before each
     * run in changeExpandMakeupGroup.
     */
    private final FloatAnimator changeAnimator;
    /**
     * Fades rvMakeup over 300 ms; the DecelerateInterpolator set here is swapped for a
     * SmoothInterpolator before every start in changeExpandMakeupGroup.
     */
    private final FloatAnimator beforeAnimator;
    /**
     * Each valuer holds the start and target values given to mark; the listeners read them through
     * the getters.
     */
    private final AnimatorValuer rvMakeupAlphaValuer;
    private final AnimatorValuer rvTitleTransitionYValuer;
    private final AnimatorValuer rvChildTransitionYValuer;
    private final AnimatorValuer rvChildAlphaValuer;
    private MakeupCategory currentExpandMakeupGroup;
    private final MakeupViewBinding mViewBinding;
    private final MakeupViewModel makeupViewModel;
    private final MakeupAdapter mAdapter;

    static {
        Companion = new Companion();
        DISTANCE = ViewUtils.dp2px(3);
    }

    public static final class Companion {
        private Companion() {
        }

        public final int getDISTANCE() {
            return DISTANCE;
        }
    }

    public MakeupGroupDecoration(MakeupViewBinding mViewBinding, MakeupViewModel makeupViewModel, MakeupAdapter mAdapter) {
        this.mViewBinding = mViewBinding;
        this.makeupViewModel = makeupViewModel;
        this.mAdapter = mAdapter;
        this.right = DISTANCE;
        // At start, expanding hides rvMakeup and collapsing hides vp and rvTitle; at end, only the
        // expanded state shows vp and rvTitle again.
        this.changeAnimator = FloatAnimator.ofFloat(0.0f, 1.0f).setDuration(400L).setInterpolator(new SmoothInterpolator()).setListener(new FloatAnimator.AnimatorListener() {
            @Override
            public void onAnimationCancel(FloatAnimator floatAnimator) {
            }

            @Override
            public void onAnimationEnd(FloatAnimator floatAnimator) {
                if (MakeupGroupDecoration.this.isExpandMakeupGroup()) {
                    ViewPager2 vp = MakeupGroupDecoration.this.getMViewBinding().vp;
                    ViewUtils.visible(vp);
                    RecyclerView rvTitle = MakeupGroupDecoration.this.getMViewBinding().rvTitle;
                    ViewUtils.visible(rvTitle);
                }
            }

            @Override
            public void onAnimationStart(FloatAnimator floatAnimator) {
                if (MakeupGroupDecoration.this.isExpandMakeupGroup()) {
                    RecyclerView rvMakeup = MakeupGroupDecoration.this.getMViewBinding().rvMakeup;
                    ViewUtils.gone(rvMakeup);
                } else {
                    ViewPager2 vp = MakeupGroupDecoration.this.getMViewBinding().vp;
                    ViewUtils.gone(vp);
                    RecyclerView rvTitle = MakeupGroupDecoration.this.getMViewBinding().rvTitle;
                    ViewUtils.gone(rvTitle);
                }
            }

            @Override
            public void onAnimationUpdate(float fraction, float value) {
                if (MakeupGroupDecoration.this.isExpandMakeupGroup()) {
                    RecyclerView rvTitle = MakeupGroupDecoration.this.getMViewBinding().rvTitle;
                    // Title and pager use opposite calculateValue forms: on expand the title
                    // passes the extra 1.2f and the pager does not, and on collapse the two swap.
                    // The title's alpha reads rvChildAlphaValuer, the same valuer as the pager's
                    // alpha, so both head to 1 on expand and 0 on collapse.
                    rvTitle.setTranslationY(MakeupGroupDecoration.this.getRvTitleTransitionYValuer().calculateValue(fraction, 1.2f));
                    RecyclerView rvTitle2 = MakeupGroupDecoration.this.getMViewBinding().rvTitle;
                    rvTitle2.setAlpha(MakeupGroupDecoration.this.getRvChildAlphaValuer().calculateValue(fraction, 1.2f));
                } else {
                    RecyclerView rvTitle3 = MakeupGroupDecoration.this.getMViewBinding().rvTitle;
                    rvTitle3.setTranslationY(MakeupGroupDecoration.this.getRvTitleTransitionYValuer().calculateValue(fraction));
                    RecyclerView rvTitle4 = MakeupGroupDecoration.this.getMViewBinding().rvTitle;
                    rvTitle4.setAlpha(MakeupGroupDecoration.this.getRvChildAlphaValuer().calculateValue(fraction));
                }
                if (MakeupGroupDecoration.this.isExpandMakeupGroup()) {
                    ViewPager2 vp = MakeupGroupDecoration.this.getMViewBinding().vp;
                    vp.setAlpha(MakeupGroupDecoration.this.getRvChildAlphaValuer().calculateValue(fraction));
                    ViewPager2 vp2 = MakeupGroupDecoration.this.getMViewBinding().vp;
                    vp2.setTranslationY(MakeupGroupDecoration.this.getRvChildTransitionYValuer().calculateValue(fraction));
                    return;
                }
                ViewPager2 vp3 = MakeupGroupDecoration.this.getMViewBinding().vp;
                vp3.setAlpha(MakeupGroupDecoration.this.getRvChildAlphaValuer().calculateValue(fraction, 1.2f));
                ViewPager2 vp4 = MakeupGroupDecoration.this.getMViewBinding().vp;
                vp4.setTranslationY(MakeupGroupDecoration.this.getRvChildTransitionYValuer().calculateValue(fraction, 1.2f));
            }
        });
        // Only fades rvMakeup. On end it shows rvMakeup again only when collapsed; when expanded,
        // changeAnimator's start has already set it gone.
        this.beforeAnimator = FloatAnimator.ofFloat(0.0f, 1.0f).setDuration(300L).setInterpolator(new DecelerateInterpolator()).setListener(new FloatAnimator.AnimatorListener() {
            @Override
            public void onAnimationCancel(FloatAnimator floatAnimator) {
            }

            @Override
            public void onAnimationEnd(FloatAnimator floatAnimator) {
                if (MakeupGroupDecoration.this.isExpandMakeupGroup()) {
                    return;
                }
                RecyclerView rvMakeup = MakeupGroupDecoration.this.getMViewBinding().rvMakeup;
                ViewUtils.visible(rvMakeup);
            }

            @Override
            public void onAnimationStart(FloatAnimator floatAnimator) {
            }

            @Override
            public void onAnimationUpdate(float fraction, float value) {
                RecyclerView rvMakeup = MakeupGroupDecoration.this.getMViewBinding().rvMakeup;
                rvMakeup.setAlpha(MakeupGroupDecoration.this.getRvMakeupAlphaValuer().calculateValue(fraction));
            }
        });
        this.rvMakeupAlphaValuer = new AnimatorValuer();
        this.rvTitleTransitionYValuer = new AnimatorValuer();
        this.rvChildTransitionYValuer = new AnimatorValuer();
        this.rvChildAlphaValuer = new AnimatorValuer();
    }

    // Preset materials are applied directly; online groups without a preset fall back to the alternative material.
    private final void applyMakeupGroup(MakeupCategory makeupCategory) {
        // A null category does nothing. For an online id, r is the found material if it is preset,
        // the alternative if it is found but not preset, and null if nothing is found.
        MakeupMaterial2 r;
        if (makeupCategory != null) {
            if (MakeupHelper.Companion.isOnlineId(makeupCategory.getType())) {
                MakeupMaterial2 findMaterialById = this.makeupViewModel.findMaterialById(makeupCategory.getType());
                r = findMaterialById != null ? findMaterialById.isPresetFlag() ? findMaterialById : this.makeupViewModel.findAlternativeMaterialById(makeupCategory.getType()) : null;
            } else {
                r = this.makeupViewModel.findMaterialById(makeupCategory.getType());
            }
            // Example: an online id whose material exists but is not preset. r becomes the
            // alternative. If the alternative is null, null is passed on; otherwise the
            // alternative is looked up again and applied.
            if (r == null) {
                // No material could be resolved, so the view model receives null.
                MakeupViewModel.updateMakeupValue$default(this.makeupViewModel, null, false, 2, null);
            } else if (r.isPresetFlag()) {
                MakeupViewModel.updateMakeupValue$default(this.makeupViewModel, this.makeupViewModel.findMaterialById(makeupCategory.getType()), false, 2, null);
            } else if (MakeupHelper.Companion.isOnlineId(makeupCategory.getType())) {
                MakeupViewModel.updateMakeupValue$default(this.makeupViewModel, this.makeupViewModel.findAlternativeMaterialById(makeupCategory.getType()), false, 2, null);
            } else {
                MakeupViewModel.updateMakeupValue$default(this.makeupViewModel, this.makeupViewModel.findMaterialById(makeupCategory.getType()), false, 2, null);
            }
        }
    }

    /**
     * A non-null group expands and null collapses. If the state already matches, an expanded call
     * only applies the new group without animating, and a repeated collapse only stores null.
     * Otherwise it flips the flag, marks the valuers, swaps the reset and shrink controls, and
     * runs both animators 150 ms apart.
     */
    public final void changeExpandMakeupGroup(MakeupCategory makeupGroup) {
        boolean z = makeupGroup != null;
        this.currentExpandMakeupGroup = makeupGroup;
        // Switching from one category to another while expanded takes this branch.
        if (this.isExpandMakeupGroup == z) {
            if (z) {
                applyMakeupGroup(makeupGroup);
            }
            return;
        }
        // Must be set before the animators start, because every listener branches on it.
        this.isExpandMakeupGroup = z;
        this.mAdapter.setExpanded(z);
        if (this.isExpandMakeupGroup) {
            AnimatorValuer titleTranslationValuer = this.rvTitleTransitionYValuer;
            RecyclerView rvTitle = this.mViewBinding.rvTitle;
            // Starting from the view's current value lets an interrupted animation continue from
            // where it stopped. Expand targets: title up 50 dp, rvMakeup alpha 0, pager
            // translation 0 and alpha 1.
            titleTranslationValuer.mark(rvTitle.getTranslationY(), -com.renvozo.library.device.DeviceUtils.dpToPxFloat(50.0f));
            AnimatorValuer makeupAlphaValuer = this.rvMakeupAlphaValuer;
            RecyclerView rvMakeup = this.mViewBinding.rvMakeup;
            makeupAlphaValuer.mark(rvMakeup.getAlpha(), 0.0f);
            AnimatorValuer childTranslationValuer = this.rvChildTransitionYValuer;
            ViewPager2 vp = this.mViewBinding.vp;
            childTranslationValuer.mark(vp.getTranslationY(), 0.0f);
            AnimatorValuer childAlphaValuer = this.rvChildAlphaValuer;
            ViewPager2 vp2 = this.mViewBinding.vp;
            childAlphaValuer.mark(vp2.getAlpha(), 1.0f);
            MakeupCategory makeupCategory = this.currentExpandMakeupGroup;
            // The group is applied as soon as expansion begins, not when the animation ends.
            applyMakeupGroup(makeupCategory);
            LinearLayout linearLayout = this.mViewBinding.flMakeupReset;
            ViewUtils.gone(linearLayout);
            FrameLayout frameLayout = this.mViewBinding.flMakeupShrink;
            ViewUtils.visible(frameLayout);
        } else {
            // Collapse targets mirror expand: title back to 0, rvMakeup alpha 1, pager down 50 dp
            // and alpha 0.
            AnimatorValuer titleTranslationValuer2 = this.rvTitleTransitionYValuer;
            RecyclerView rvTitle2 = this.mViewBinding.rvTitle;
            titleTranslationValuer2.mark(rvTitle2.getTranslationY(), 0.0f);
            AnimatorValuer makeupAlphaValuer2 = this.rvMakeupAlphaValuer;
            RecyclerView rvMakeup2 = this.mViewBinding.rvMakeup;
            makeupAlphaValuer2.mark(rvMakeup2.getAlpha(), 1.0f);
            AnimatorValuer childTranslationValuer2 = this.rvChildTransitionYValuer;
            ViewPager2 vp3 = this.mViewBinding.vp;
            childTranslationValuer2.mark(vp3.getTranslationY(), com.renvozo.library.device.DeviceUtils.dpToPxFloat(50.0f));
            AnimatorValuer childAlphaValuer2 = this.rvChildAlphaValuer;
            ViewPager2 vp4 = this.mViewBinding.vp;
            childAlphaValuer2.mark(vp4.getAlpha(), 0.0f);
            LinearLayout linearLayout2 = this.mViewBinding.flMakeupReset;
            ViewUtils.visible(linearLayout2);
            FrameLayout frameLayout2 = this.mViewBinding.flMakeupShrink;
            ViewUtils.gone(frameLayout2);
            MakeupViewModel.updateMakeupValue$default(this.makeupViewModel, null, false, 2, null);
        }
        this.mAdapter.setExpanded(z);
        // Both are cancelled first, so a run still in progress does not keep writing view
        // properties against the new valuer targets.
        this.changeAnimator.cancel();
        this.beforeAnimator.cancel();
        // Expand timeline: rvMakeup fades from 0 to 300 ms and title and pager move from 150 to
        // 550 ms. Collapse: title and pager move from 0 to 400 ms, and rvMakeup fades from 150 to
        // 450 ms and becomes visible when that run ends.
        if (z) {
            this.beforeAnimator.setInterpolator(new SmoothInterpolator());
            this.beforeAnimator.start();
            this.changeAnimator.setInterpolator(new SmoothInterpolator());
            this.changeAnimator.startDelayed(150L);
        } else {
            this.changeAnimator.setInterpolator(new SmoothInterpolator());
            this.changeAnimator.start();
            this.beforeAnimator.setInterpolator(new SmoothInterpolator());
            this.beforeAnimator.startDelayed(150L);
        }
        ((ItemAdapter) this.mAdapter).refreshAll();
    }

    public final FloatAnimator getBeforeAnimator() {
        return this.beforeAnimator;
    }

    public final FloatAnimator getChangeAnimator() {
        return this.changeAnimator;
    }

    public final MakeupCategory getCurrentExpandMakeupGroup() {
        return this.currentExpandMakeupGroup;
    }

    public final MakeupAdapter getMAdapter() {
        return this.mAdapter;
    }

    public final MakeupViewBinding getMViewBinding() {
        return this.mViewBinding;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        outRect.set(0, 0, this.right, 0);
    }

    public final MakeupViewModel getMakeupViewModel() {
        return this.makeupViewModel;
    }

    public final int getRight() {
        return this.right;
    }

    public final AnimatorValuer getRvChildAlphaValuer() {
        return this.rvChildAlphaValuer;
    }

    public final AnimatorValuer getRvChildTransitionYValuer() {
        return this.rvChildTransitionYValuer;
    }

    public final AnimatorValuer getRvMakeupAlphaValuer() {
        return this.rvMakeupAlphaValuer;
    }

    public final AnimatorValuer getRvTitleTransitionYValuer() {
        return this.rvTitleTransitionYValuer;
    }

    public final boolean isExpandMakeupGroup() {
        return this.isExpandMakeupGroup;
    }

    /**
     * Stores the group without applying it, animating, or touching isExpandMakeupGroup.
     */
    public final void setCurrentExpandMakeupGroup(MakeupCategory makeupCategory) {
        this.currentExpandMakeupGroup = makeupCategory;
    }

    /**
     * Changes only the flag that the next changeExpandMakeupGroup call compares against. Example:
     * after setExpandMakeupGroup(true), calling changeExpandMakeupGroup with a category only
     * applies that category and starts no animation.
     */
    public final void setExpandMakeupGroup(boolean expand) {
        this.isExpandMakeupGroup = expand;
    }

    /**
     * Used only by getItemOffsets, so the new value applies when the RecyclerView next asks for
     * item offsets; nothing here requests a new layout.
     */
    public final void setRight(int right) {
        this.right = right;
    }
}
