/*
 * A camera overlay container that fans events out to two registered groups held by the nested
 * builder: covers, which are overlay layers, and plain listeners. Setup runs in a fixed order:
 * bindActivity stores the activity and a ViewModelProvider and returns the builder, covers and
 * listeners are added, then build binds each one to this group, ranks combined lists for back and
 * key events, and links the activity-scoped CameraConfigViewModel so size and viewport changes
 * reach every cover. Lifecycle, permission, activity-result and web-entity events go to every
 * cover and then every listener. Touch, back and key events stop calling further handlers once one
 * returns true. Orientation changes drive a shared float animation whose interpolated value is
 * pushed to each cover on every frame.
 */
package com.elrovio.camera.xcamera.cover;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelProviders;

import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.camera.TimeCostLogger;
import com.elrovio.camera.util.AnimatorValuer;
import com.elrovio.camera.util.FloatAnimator;
import com.elrovio.util.result.PermissionResult;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.JvmOverloads;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

/**
 * [info]
 *          xCamera 覆盖容器
 * [description]
 *          负责内部覆盖层的事件分发
 *
 */
public final class CoverGroup extends FrameLayout implements CoverEventHandler {

    //支持的覆盖层
    @NonNull
    private final CoverGroupBuilder builder = new CoverGroupBuilder(this);
    /**
     * Set by bindActivity; reads through getMActivity throw an uninitialized-property exception
     * until then, and build relies on it to scope the config view model.
     */
    @NonNull
    public FragmentActivity mActivity;
    /**
     * Built from the bound activity in bindActivity, so it uses that activity's view model store.
     */
    @NonNull
    public ViewModelProvider viewModelProvider;
    /**
     * Only stored and returned here; nothing in this class reads it for dispatch.
     */
    @Nullable
    private CoverContainer container;
    //用来统计物理按键的权重
    private int physicsWeight;
    //用来统计返回按键的权重
    private int backWeight;

    /**
     * Assigned during build from the activity-scoped store; its getter throws if read before build
     * has run.
     */
    @NonNull
    public CameraConfigViewModel cameraConfigViewModel;
    /**
     * Last orientation in degrees accepted by onOrientationChanged; isPortrait treats 0 and 180 as
     * portrait.
     */
    private int currentOrientation;
    /**
     * Created while currentOrientation still holds its default 0, so the animated value starts
     * from 0; onOrientationChanged then shifts its end value by each rotation step, accumulating
     * rather than resetting.
     */
    @NonNull
    private final AnimatorValuer orientationValuer = new AnimatorValuer(currentOrientation);
    /**
     * One shared animator running progress from 0 to 1 over 350 ms with deceleration; each restart
     * drives every cover toward the valuer's latest end value.
     */
    private final FloatAnimator orientationAnimator = FloatAnimator
            .ofFloat(0, 1).setDuration(350).setInterpolator(new DecelerateInterpolator())
            .setAnimationListener(new FloatAnimator.AnimationListener() {
                @Override
                public void onAnimationUpdate(float percent, float target) {
                    super.onAnimationUpdate(percent, target);
                    // Converts animation progress into the current rotation value, which every
                    // cover receives together with the raw progress.
                    float value = orientationValuer.interpolate(percent);
                    for (Cover cover : builder.getCovers()) {
                        cover.onOrientationUpdate(value, percent);
                    }
                }
            });
    /**
     * Raw map from boxed view id to view, created lazily by findCachedView and emptied by
     * clearViewCache.
     */
    private HashMap viewCache;

    public final int getBackWeight() {
        return this.backWeight;
    }

    public final void setBackWeight(int backWeight) {
        this.backWeight = backWeight;
    }

    /**
     * The shorter constructors delegate to the three-argument one, filling in null attributes and
     * style 0 as needed.
     */
    @JvmOverloads
    public CoverGroup(@NonNull Context context) {
        this(context, null, 0);
    }

    @JvmOverloads
    public CoverGroup(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @JvmOverloads
    public CoverGroup(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Gives callers the builder used to add covers and listeners and to read the dispatch lists.
     */
    @NonNull
    public final CoverGroupBuilder getBuilder() {
        return this.builder;
    }

    /**
     * Reads the field set by build; throws an uninitialized-property exception instead of
     * returning null when build has not run.
     */
    @NonNull
    public final CameraConfigViewModel getCameraConfigViewModel() {
        CameraConfigViewModel viewModel = this.cameraConfigViewModel;
        if (viewModel == null) {
            Intrinsics.throwUninitializedPropertyAccessException("cameraConfigViewModel");
        }

        return viewModel;
    }

    public final void setCameraConfigViewModel(@NonNull CameraConfigViewModel viewModel) {
        Intrinsics.checkParameterIsNotNull(viewModel, "<set-?>");
        this.cameraConfigViewModel = viewModel;
    }

    @Nullable
    public final CoverContainer getContainer() {
        return this.container;
    }

    public final void setContainer(@Nullable CoverContainer container) {
        this.container = container;
    }

    public final int getCurrentOrientation() {
       return this.currentOrientation;
    }

    public final void setCurrentOrientation(int orientation) {
        this.currentOrientation = orientation;
    }

    @NonNull
    public final AnimatorValuer getOrientationValuer() {
        return this.orientationValuer;
    }

    public final FloatAnimator getOrientationAnimator() {
        return this.orientationAnimator;
    }

    /**
     * Throws an uninitialized-property exception if bindActivity has not stored an activity yet.
     */
    @NonNull
    public final FragmentActivity getMActivity() {
        FragmentActivity activity = this.mActivity;
        if (activity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        }

        return activity;
    }

    public final void setMActivity(@NonNull FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "<set-?>");
        this.mActivity = activity;
    }

    /**
     * Throws if bindActivity has not created the provider yet.
     */
    @NonNull
    public final ViewModelProvider getViewModelProvider() {
        ViewModelProvider provider = this.viewModelProvider;
        if (provider == null) {
            Intrinsics.throwUninitializedPropertyAccessException("viewModelProvider");
        }

        return provider;
    }

    public final void setViewModelProvider(@NonNull ViewModelProvider provider) {
        Intrinsics.checkParameterIsNotNull(provider, "<set-?>");
        this.viewModelProvider = provider;
    }

    /**
     * First step of setup: stores the activity, creates a ViewModelProvider scoped to it, logs the
     * elapsed time, and returns the builder so covers and listeners can be chained before build.
     */
    @NonNull
    public final CoverGroupBuilder bindActivity(@NonNull FragmentActivity activity) {
        Intrinsics.checkParameterIsNotNull(activity, "activity");
        FragmentActivity boundActivity = this.mActivity = activity;
        if (boundActivity == null) {
            Intrinsics.throwUninitializedPropertyAccessException("mActivity");
        }

        this.viewModelProvider = new ViewModelProvider(boundActivity);
        TimeCostLogger.getInstance().logCost("coverGroup bind Activity");
        return this.builder;
    }

    public final int getPhysicsWeight() {
        return this.physicsWeight;
    }

    public final void setPhysicsWeight(int physicsWeight) {
        this.physicsWeight = physicsWeight;
    }

    /**
     * Broadcasts permission results to every cover, then every listener, in the order they were
     * added; no handler can stop the rest from being called.
     */
    @Override
    public void onRequestResult(@Nullable List<? extends PermissionResult> results, boolean isRequestResult) {
        Iterator iterator = this.builder.getCovers().iterator();
        while(iterator.hasNext()) {
            Cover cover = (Cover) iterator.next();
            cover.onRequestResult(results, isRequestResult);
        }


        iterator = this.builder.getTransactions().iterator();
        while(iterator.hasNext()) {
            CoverGroupListener transaction = (CoverGroupListener) iterator.next();
            transaction.onRequestResult(results, isRequestResult);
        }
    }

    /**
     * Empties the id cache when it exists, so later lookups query the view tree again.
     */
    public void clearViewCache() {
        HashMap cache = this.viewCache;
        if (cache != null) {
            cache.clear();
        }

    }

    /**
     * Looks up a view by id through the cache, creating the map on first use.
     */
    public View findCachedView(int id) {
       if (viewCache == null) {
           viewCache = new HashMap();
       }
       
       View cacheView = (View) viewCache.get(id);
       View view = cacheView;
       // A miss calls findViewById and stores the result; a null result is stored too, but since
       // get returns null for it the next call searches again.
       if(cacheView == null){
           view = findViewById(id);
           viewCache.put(id, view);
       }
       return view;
    }


    /**
     * Forwards the activity result to every cover, then every listener, unconditionally.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        Iterator iterator = this.builder.getCovers().iterator();



        while(iterator.hasNext()) {
            Cover cover = (Cover) iterator.next();
            cover.onActivityResult(requestCode, resultCode, data);
        }

        iterator = this.builder.getTransactions().iterator();

        while(iterator.hasNext()) {
            CoverGroupListener transaction = (CoverGroupListener) iterator.next();
            transaction.onActivityResult(requestCode, resultCode, data);
        }

    }

    /**
     * Notifies every cover, then every listener, that a routed web entity became visible.
     */
    @Override
    public void onWebEntityShown(@NonNull RouterEntity webEntity) {
        Iterator iterator = this.builder.getCovers().iterator();
        while(iterator.hasNext()) {
            Cover cover = (Cover) iterator.next();
            cover.onWebEntityShown(webEntity);
        }

        iterator = this.builder.getTransactions().iterator();
        while(iterator.hasNext()) {
            CoverGroupListener transaction = (CoverGroupListener) iterator.next();
            transaction.onWebEntityShown(webEntity);
        }

    }

    /**
     * Same broadcast order as onWebEntityShown, for an entity being hidden.
     */
    @Override
    public void onWebEntityHidden(@NonNull RouterEntity webEntity) {
        Iterator iterator = this.builder.getCovers().iterator();
        while(iterator.hasNext()) {
            Cover cover = (Cover) iterator.next();
            cover.onWebEntityHidden(webEntity);
        }
        iterator = this.builder.getTransactions().iterator();

        while(iterator.hasNext()) {
            CoverGroupListener transaction = (CoverGroupListener) iterator.next();
            transaction.onWebEntityHidden(webEntity);
        }

    }


    /**
     * Exposes backWeight, the value set through setBackWeight, as this group's own back-press
     * weight.
     */
    @Override
    public int getBackPressedWeight() {
        return this.backWeight;
    }


    /**
     * Walks the back-press list that build sorted by descending weight; once one handler returns
     * true the short-circuit skips calling the rest, so the highest-weighted handler that accepts
     * wins. Returns false when the list is empty or no handler accepts.
     */
    @Override
    public boolean handleBackPressed() {
        boolean result = false;

        // Reflects only covers and listeners present at the last build call; anything added
        // afterwards is absent until build runs again.
        Iterator iterator = this.builder.getBackPressTransactions().iterator();

        while(iterator.hasNext()) {
            CoverEventHandler eventHandler = (CoverEventHandler) iterator.next();
            if (result || eventHandler.handleBackPressed()) {
                result = true;
            }
        }

        return result;
    }

    /**
     * Converts the new orientation into a signed step, adds it to the valuer's end value and
     * restarts the animation; a repeated orientation does nothing.
     */
    @Override
    public void onOrientationChanged(int orientation) {
        if (this.currentOrientation != orientation) {
            int change;
            // 0和270之间相差90度，取最短的旋转方向
            if (this.currentOrientation == 0 && orientation == 270) {
                // Going from 0 to 270 would give 0 - 270 = -270; using +90 turns the short way
                // instead, and 270 to 0 likewise uses -90 rather than +270.
                change = 90;
            } else if (this.currentOrientation == 270 && orientation == 0) {
                change = -90;
            } else {
                // Example: from 90 to 180 the step is 90 - 180 = -90, so an end value of 0 becomes
                // -90.
                change = this.currentOrientation - orientation;
            }

            // Stored before animating so a later call with the same value is ignored by the check
            // above.
            this.currentOrientation = orientation;
            AnimatorValuer valuer = this.orientationValuer;
            float endValue = valuer.getEndValue() + change;
            valuer.setEndValue(endValue);
            // Cancel before start so a rotation arriving mid-animation restarts progress from 0
            // toward the new accumulated end value.
            this.orientationAnimator.cancel();
            this.orientationAnimator.start();
        }
    }

    /**
     * Only 0 and 180 count as portrait; any other value, including 90 and 270, returns false.
     */
    public final boolean isPortrait() {
        return this.currentOrientation == 0 || this.currentOrientation == 180;
    }

    /**
     * Passes the key event down the list sorted by physical-key weight, highest first; after one
     * listener returns true the rest are not called.
     */
    @Override
    public boolean onKeyEvent(@Nullable KeyEvent event) {
        boolean handle = false;

        List physicTransactions =  this.builder.getPhysicEventTransactions();
        Iterator iterator = physicTransactions.iterator();
        while(iterator.hasNext()) {
            CoverGroupListener transaction = (CoverGroupListener) iterator.next();
            if (handle || transaction.onKeyEvent(event)) {
                handle = true;
            }
        }

        return handle;
    }

    /**
     * Exposes physicsWeight as this group's own physical-key weight.
     */
    @Override
    public int getPhysicKeyEventWeight() {
        return this.physicsWeight;
    }

    /**
     * Touch events go to covers first, then listeners, each in added order rather than by weight;
     * once any returns true, later ones are skipped and true is returned.
     */
    @Override
    public boolean onCoverTouchEvent(@Nullable MotionEvent event) {
        boolean handle = false;

        //共用队列分发
        List covers = this.builder.getCovers();
        Iterator transactionIterator = covers.iterator();
        // The outer loop runs once: its body always reaches the return.
        while(true) {
            while(transactionIterator.hasNext()) {
                Cover cover = (Cover) transactionIterator.next();
                if (handle || cover.onCoverTouchEvent(event)) {
                    handle = true;
                }
            }

            List transactions = this.builder.getTransactions();
            Iterator iterator = transactions.iterator();
            while(iterator.hasNext()) {
                CoverGroupListener transaction = (CoverGroupListener) iterator.next();
                if (handle || transaction.onCoverTouchEvent(event)) {
                    handle = true;
                }
            }

            return handle;
        }
    }

    /**
     * Resumes every cover, then every listener, in added order without any weighting.
     */
    @Override
    public void onResume() {
        Iterator iterator = this.builder.getCovers().iterator();
        while(iterator.hasNext()) {
            Cover cover =(Cover) iterator.next();
            cover.onResume();
        }

        iterator = this.builder.getTransactions().iterator();

        while(iterator.hasNext()) {
            CoverGroupListener transaction = (CoverGroupListener) iterator.next();
            transaction.onResume();
        }

    }

    /**
     * 定义CoverGroup下的子事件托管者
     */
    public static final class CoverGroupBuilder {

        //覆盖层
        @NonNull
        private ArrayList<Cover> covers ;
        //监听器
        @NonNull
        private ArrayList<CoverGroupListener> transactions;
        //拦截回退事件的交易器,备份交易器，排好序之后的所有交易器
        @NonNull
        private ArrayList<CoverGroupListener> backPressTransactions;
        //拦截物理按键的交易器,备份交易器，排好序之后的所有交易器
        @NonNull
        private ArrayList<CoverGroupListener> physicEventTransactions;

        /**
         * Group handed to each cover and listener at build time. The builder keeps four lists:
         * covers and listeners in added order, and two combined lists that build rebuilds and
         * sorts.
         */
        private CoverGroup rootCoverGroup;

        @NonNull
        public final ArrayList<Cover> getCovers() {
            return this.covers;
        }

        public final void setCovers(@NonNull ArrayList<Cover> covers) {
            Intrinsics.checkParameterIsNotNull(covers, "<set-?>");
            this.covers = covers;
        }

        @NonNull
        public final ArrayList<CoverGroupListener> getTransactions() {
            return this.transactions;
        }

        public final void setTransactions(@NonNull ArrayList<CoverGroupListener> transactions) {
            Intrinsics.checkParameterIsNotNull(transactions, "<set-?>");
            this.transactions = transactions;
        }

        @NonNull
        public final ArrayList<CoverGroupListener> getBackPressTransactions() {
            return this.backPressTransactions;
        }

        public final void setBackPressTransactions(@NonNull ArrayList<CoverGroupListener> backPressTransactions) {
            Intrinsics.checkParameterIsNotNull(backPressTransactions, "<set-?>");
            this.backPressTransactions = backPressTransactions;
        }

        @NonNull
        public final ArrayList<CoverGroupListener> getPhysicEventTransactions() {
            return this.physicEventTransactions;
        }

        public final void setPhysicEventTransactions(@NonNull ArrayList<CoverGroupListener> physicEventTransactions) {
            Intrinsics.checkParameterIsNotNull(physicEventTransactions, "<set-?>");
            this.physicEventTransactions = physicEventTransactions;
        }

        /**
         * Starts with four empty lists; nothing is bound or sorted until build.
         */
        public CoverGroupBuilder(@NonNull CoverGroup cc) {
            Intrinsics.checkParameterIsNotNull(cc, "cc");
            this.rootCoverGroup = cc;
            this.covers = new ArrayList();
            this.transactions = new ArrayList();
            this.backPressTransactions = new ArrayList();
            this.physicEventTransactions = new ArrayList();
        }

        /**
         * Adds a cover once; a cover already in the list by equals is ignored and keeps its first
         * position. Returns this builder for chaining.
         */
        @NonNull
        public final CoverGroupBuilder addCover(@NonNull Cover cover) {
            Intrinsics.checkParameterIsNotNull(cover, "cover");
            if (!this.covers.contains(cover)) {
                this.covers.add(cover);
            }
            return this;
        }

        /**
         * Same duplicate rule as addCover, applied to listeners.
         */
        @NonNull
        public final CoverGroupBuilder addTransaction(@NonNull CoverGroupListener transaction) {
            Intrinsics.checkParameterIsNotNull(transaction, "transaction");
            if(!this.transactions.contains(transaction)){
                this.transactions.add(transaction);
            }
            return this;
        }

        /**
         * Must run after bindActivity, since it reads the activity through getMActivity, which
         * throws when unset. Calling it again re-binds every member and rebuilds both sorted lists
         * from scratch.
         */
        public final void build() {
            TimeCostLogger.getInstance().logCost("coverGroup build begin");
            //绑定覆盖层和交易器
            Iterator iterator = this.covers.iterator();

            // Covers are bound before listeners; each receives the same root group.
            while(iterator.hasNext()) {
                Cover cover = (Cover) iterator.next();
                cover.bindGroup(this.rootCoverGroup);
            }

            TimeCostLogger.getInstance().logCost("onAttachCoverEnd");

            iterator = this.transactions.iterator();

            while(iterator.hasNext()) {
                CoverGroupListener transaction = (CoverGroupListener) iterator.next();
                transaction.bindGroup(this.rootCoverGroup);
            }

            TimeCostLogger.getInstance().logCost("onAttachTransactionEnd");
            // Cleared first so repeated builds do not duplicate entries; covers go in ahead of
            // listeners, and since the sort is stable, equal weights keep that order.
            this.backPressTransactions.clear();
            this.backPressTransactions.addAll(this.covers);
            this.backPressTransactions.addAll(this.transactions);
            List<CoverGroupListener> list = backPressTransactions;
            // Descending by back-press weight: weights 5 and 2 put the 5 first.
            CollectionsKt.sortWith(list, CoverGroupBuilder.BackPressWeightComparator.INSTANCE);

            this.physicEventTransactions.clear();
            this.physicEventTransactions.addAll(this.covers);
            this.physicEventTransactions.addAll(this.transactions);
            list = physicEventTransactions;
            // Same layout as the back-press list, but ordered by physical-key weight.
            CollectionsKt.sortWith(list,CoverGroupBuilder.PhysicKeyWeightComparator.INSTANCE);

            //CameraConfigViewModel初始化
            CoverGroup rootCoverGroup = this.rootCoverGroup;
            FragmentActivity activity = rootCoverGroup.getMActivity();
            // Fetches the config view model from the activity's store, so users of the same
            // activity share one instance, then stores it on the group.
            ViewModel model = ViewModelProviders.of(activity).get(CameraConfigViewModel.class);
            Intrinsics.checkExpressionValueIsNotNull(model, "ViewModelProviders.of(ro\u2026figViewModel::class.java)");
            rootCoverGroup.setCameraConfigViewModel((CameraConfigViewModel) model);
            // The listener forwards size and viewport changes to covers only; entries in the
            // transactions list are not told.
            this.rootCoverGroup.getCameraConfigViewModel().setViewPortChangeListener(new CameraConfigViewModel.ViewPortChangeListener() {
                @Override
                public void onCoverSizeChange(@NonNull Rect fullRect, @NonNull Rect cameraViewPort) {
                    Intrinsics.checkParameterIsNotNull(fullRect, "fullRect");
                    Intrinsics.checkParameterIsNotNull(cameraViewPort, "cameraViewPort");
                    Iterator coverIterator = CoverGroupBuilder.this.getCovers().iterator();
                    while(coverIterator.hasNext()) {
                        Cover cover = (Cover) coverIterator.next();
                        cover.onCoverSizeChange(fullRect, cameraViewPort);
                    }
                }

                // Passes the viewport rectangle and progress value straight to each cover.
                @Override
                public void onCameraViewPortChange(@NonNull Rect cameraViewPort, float progress) {
                    Intrinsics.checkParameterIsNotNull(cameraViewPort, "cameraViewPort");
                    Iterator list = CoverGroupBuilder.this.getCovers().iterator();
                    while(list.hasNext()) {
                        Cover cover = (Cover) list.next();
                        cover.onCameraViewPortChange(cameraViewPort, progress);
                    }
                }
            });
            // Pushes the current full rect and camera viewport to each cover once, so every cover
            // receives sizes at build time without waiting for a change.
            Iterator list2 = this.covers.iterator();
            while(list2.hasNext()) {
                Cover cover = (Cover) list2.next();
                cover.onCoverSizeChange(
                        this.rootCoverGroup.getCameraConfigViewModel().getFullRect(),
                        this.rootCoverGroup.getCameraConfigViewModel().getCameraViewPort());
            }
            TimeCostLogger.getInstance().logCost("coverGroup onCoverSizeChange");

        }

        /**
         * Orders higher back-press weight first by subtracting the first weight from the second:
         * weights 10 and 3 give 3 - 10 = -7, placing 10 ahead.
         */
        private static final class BackPressWeightComparator implements Comparator<CoverGroupListener> {
            public static final CoverGroup.CoverGroupBuilder.BackPressWeightComparator INSTANCE = new CoverGroup.CoverGroupBuilder.BackPressWeightComparator();

            @Override
            public int compare(CoverGroupListener first, CoverGroupListener second) {
                return second.getBackPressedWeight() - first.getBackPressedWeight();
            }
        }

        /**
         * Same descending rule, applied to physical-key weight.
         */
        private static final class PhysicKeyWeightComparator implements Comparator<CoverGroupListener> {
            public static final CoverGroup.CoverGroupBuilder.PhysicKeyWeightComparator INSTANCE = new CoverGroup.CoverGroupBuilder.PhysicKeyWeightComparator();

            @Override
            public int compare(CoverGroupListener first, CoverGroupListener second) {
                return second.getPhysicKeyEventWeight() - first.getPhysicKeyEventWeight();
            }
        }
    }
}
