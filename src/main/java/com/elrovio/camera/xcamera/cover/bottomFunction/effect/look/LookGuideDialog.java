/*
 * Shows a dismissible guide card with a horizontally paging carousel of five look images and a dot
 * indicator that follows the selected page. The image set is chosen by the device's country code.
 * The adapter, pager layout manager and auto-scroll timer are built lazily on first access through
 * their getters, and initViews wires them to the RecyclerView and starts the timer. The touch
 * listener and the timer's runnable share the touching flag: a finger down cancels auto-scroll,
 * and a release restarts it. Confirm forwards the tap to an optional external listener and then
 * dismisses. dismiss, dismissAllowingStateLoss and onDestroy each cancel the timer.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.util.AppContextHolder;
import app.dialog.BaseDialog;

import com.elrovio.beautyplus.databinding.AbstractLookCardBinding;
import com.elrovio.camera.util.DelayedAnimators;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.SingleCallback;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

public final class LookGuideDialog extends BaseDialog<AbstractLookCardBinding> {
    /**
     * Each of these three is held as a Kotlin Lazy value, so it is built once per dialog on the
     * first getter call rather than at construction.
     */
    private final Lazy adapter;
    private final Lazy layoutManager;
    private final Lazy timer;
    /**
     * Set while a finger is down or moving on the carousel. The auto-scroll runnable reads it to
     * skip a tick during a drag.
     */
    private boolean touching;
    /**
     * External confirm handler. It is read at click time, so it can be set any time before the
     * tap, and it may stay null.
     */
    private View.OnClickListener onClickListener;
    /**
     * Id-to-view cache for findCachedView. It stays null until the first lookup and is emptied in
     * onDestroyView.
     */
    private HashMap viewCache;

    /**
     * Lazy initializer for the adapter. It keeps the dialog so the adapter is built with the
     * dialog's context at the moment of first use.
     */
    static final class AdapterFactory extends Lambda implements Function0 {
        final LookGuideDialog dialog;

        AdapterFactory(LookGuideDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        public final ItemAdapter create() {
            AnrTracer.begin(22570);
            ItemAdapter item = new ItemAdapter(this.dialog.getContext());
            AnrTracer.end(22570);
            return item;
        }

        @Override
        public Object invoke() {
            AnrTracer.begin(22569);
            ItemAdapter item = create();
            AnrTracer.end(22569);
            return item;
        }
    }

    static final class TimerFactory extends Lambda implements Function0 {
        final LookGuideDialog dialog;

        // Advances the pager by one page, wrapping back to the first after the fifth.
        static final class AutoScrollRunnable implements Runnable {

            final TimerFactory timerFactory;

            AutoScrollRunnable(TimerFactory timerFactory) {
                this.timerFactory = timerFactory;
            }

            @Override
            public final void run() {
                AnrTracer.begin(14138);
                // A tick that lands during a drag does nothing, so the scroll never fights the
                // finger. The touch listener restarts the timer on release.
                if (this.timerFactory.dialog.isTouching()) {
                    AnrTracer.end(14138);
                    return;
                }
                int position = this.timerFactory.dialog.getLayoutManager().getCurrentPosition();
                // Any index of 4 or more resets to 0, so 4 goes to 0, while 2 becomes 3. This
                // matches the five images and the indicator count of five.
                if (position >= 4) {
                    position = 0;
                } else {
                    position++;
                }
                this.timerFactory.dialog.getLayoutManager().smoothScrollToPosition(LookGuideDialog.getBinding(this.timerFactory.dialog).rv, null, position);
                AnrTracer.end(14138);
            }
        }

        TimerFactory(LookGuideDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        public final DelayedAnimators.DelayedAnimator create() {
            AnrTracer.begin(40608);
            // Wraps the runnable for scheduling. initViews and the touch listener call
            // startDelayed on the result, and the dismiss and destroy overrides cancel it.
            DelayedAnimators.DelayedAnimator timer = DelayedAnimators.schedule(new AutoScrollRunnable(this), 2000L);
            AnrTracer.end(40608);
            return timer;
        }

        @Override
        public Object invoke() {
            AnrTracer.begin(40607);
            DelayedAnimators.DelayedAnimator create = create();
            AnrTracer.end(40607);
            return create;
        }
    }

    /**
     * Only the initializers are stored here. Nothing is created until getAdapter, getLayoutManager
     * or getTimer first runs.
     */
    public LookGuideDialog() {
        this.adapter = LazyKt.lazy(new AdapterFactory(this));
        this.layoutManager = LazyKt.lazy(LayoutManagerFactory.INSTANCE);
        this.timer = LazyKt.lazy(new TimerFactory(this));
    }

    /**
     * Static accessors let the nested classes and listeners reach the protected binding; the
     * value is null when there is no view.
     */
    public static final AbstractLookCardBinding getBinding(LookGuideDialog dialog) {
        AnrTracer.begin(28536);
        AbstractLookCardBinding vdb = dialog.binding;
        AnrTracer.end(28536);
        return vdb;
    }

    public static final void setBinding(LookGuideDialog dialog, AbstractLookCardBinding vdb) {
        AnrTracer.begin(28537);
        dialog.binding = vdb;
        AnrTracer.end(28537);
    }

    // Regions that get the first set of look images.
    private final boolean isEastAsia() {
        AnrTracer.begin(28531);
        LocationBean locationBean = CountryUtils.getLocation(AppContextHolder.getContext());
        String countryCode = locationBean.getCountry_code();
        boolean result = false;
        // The location is read again on every call. initViews checks this list before the
        // Southeast Asian one, and the two lists share no code, so at most one of them matches.
        if (Intrinsics.areEqual("CN", countryCode) || Intrinsics.areEqual("JP", countryCode) || Intrinsics.areEqual("KR", countryCode) || Intrinsics.areEqual("HK", countryCode) || Intrinsics.areEqual("MO", countryCode) || Intrinsics.areEqual("TW", countryCode) || Intrinsics.areEqual("SG", countryCode)) {
            result = true;
        }
        AnrTracer.end(28531);
        return result;
    }

    // Regions that get the second set of look images.
    private final boolean isSoutheastAsia() {
        AnrTracer.begin(28532);
        LocationBean locationBean = CountryUtils.getLocation(AppContextHolder.getContext());
        String countryCode = locationBean.getCountry_code();
        boolean result = false;
        if (Intrinsics.areEqual("TH", countryCode) || Intrinsics.areEqual("VN", countryCode) || Intrinsics.areEqual("ID", countryCode) || Intrinsics.areEqual("PH", countryCode) || Intrinsics.areEqual("MY", countryCode) || Intrinsics.areEqual("KH", countryCode)) {
            result = true;
        }
        AnrTracer.end(28532);
        return result;
    }

    @Override
    protected int getLayoutId() {
        AnrTracer.begin(28529);
        int layoutId = R.layout.dialog_look_guide;
        AnrTracer.end(28529);
        return layoutId;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        ArrayList<Integer> list;
        AnrTracer.begin(28530);
        // The indicator follows the pager: each selected page index is passed to setSelectIndex,
        // and a null index is ignored.
        getLayoutManager().setOnPageSelectedListener(new SingleCallback<Integer>() {
            @Override
            public void onResult(Integer o) {
                AnrTracer.begin(12039);
                onSelected(o);
                AnrTracer.end(12039);
            }

            public final void onSelected(Integer integer) {
                AnrTracer.begin(12040);
                if (integer != null) {
                    int intValue = integer.intValue();
                    LookGuideDialog.getBinding(LookGuideDialog.this).indicator.setSelectIndex(intValue);
                }
                AnrTracer.end(12040);
            }
        });
        RecyclerView recyclerView = binding.rv;
        // Both values come from the lazy getters, so these two calls are where the layout manager
        // and adapter are actually created.
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView recyclerView2 = binding.rv;
        recyclerView2.setAdapter(getAdapter());
        binding.rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                AnrTracer.begin(28645);
                int action = event.getAction();
                // Down and move pause auto-scroll and stop parent views from taking over the
                // swipe. Any other action, such as up or cancel, restarts the timer with a longer
                // delay (2500 versus 2000 at setup) and lets parents intercept again.
                if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                    LookGuideDialog.this.getTimer().startDelayed(2500L);
                    LookGuideDialog.getBinding(LookGuideDialog.this).rv.requestDisallowInterceptTouchEvent(false);
                    LookGuideDialog.this.setTouching(false);
                } else {
                    LookGuideDialog.this.setTouching(true);
                    LookGuideDialog.this.getTimer().cancel();
                    LookGuideDialog.getBinding(LookGuideDialog.this).rv.requestDisallowInterceptTouchEvent(true);
                }
                AnrTracer.end(28645);
                // Returning false leaves the event to the RecyclerView, so dragging still pages
                // normally.
                return false;
            }
        });
        // There is one five-image list per region group, and East Asia is checked first. Any other
        // country code, including one that matches neither group, gets the third list.
        if (isEastAsia()) {
            list = CollectionsKt.arrayListOf(R.drawable.selfie_look_blink_img, R.drawable.selfie_look_film_img, R.drawable.selfie_look_honey_img, R.drawable.selfie_look_gray_img, R.drawable.selfie_look_black_img);
        } else if (isSoutheastAsia()) {
            list = CollectionsKt.arrayListOf(R.drawable.selfie_look_gleam_img_style2, R.drawable.selfie_look_fairy_img_style2, R.drawable.selfie_look_sunkiss_img_style2, R.drawable.selfie_look_grain_img_style2, R.drawable.selfie_look_jaguar_img_style2);
        } else {
            list = CollectionsKt.arrayListOf(R.drawable.selfie_look_celeb_img_style3, R.drawable.selfie_look_sculped_img_style3, R.drawable.selfie_look_nudist_img_style3, R.drawable.selfie_look_gray_img_style3, R.drawable.selfie_look_grain_img_style3);
        }
        // Each drawable id becomes an item typed for LookGuideViewHolder, and the adapter uses
        // that type to bind it.
        getAdapter().setItems(ItemCollection.create().addTyped(list, LookGuideViewHolder.class).getItems());
        binding.indicator.setPointRadius(DeviceUtils.dpToPxFloat(3.5f));
        binding.indicator.setPointMargin(DeviceUtils.dpToPx(9.0f));
        binding.indicator.setSelectColor(-16777216);
        binding.indicator.setNormalColor(805306368);
        // The count must stay at five to match the list sizes and the wrap point in the
        // auto-scroll runnable.
        binding.indicator.setCount(5);
        // Confirm runs the external listener first, if one was set, and then dismisses. Close only
        // dismisses.
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnrTracer.begin(39897);
                View.OnClickListener listener = LookGuideDialog.this.getOnClickListener();
                if (listener != null) {
                    listener.onClick(view);
                }
                LookGuideDialog.this.dismissAllowingStateLoss();
                AnrTracer.end(39897);
            }
        });
        binding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnrTracer.begin(23110);
                LookGuideDialog.this.dismissAllowingStateLoss();
                AnrTracer.end(23110);
            }
        });
        // Auto-scroll first fires after a 2000 delay, once every view above is wired.
        getTimer().startDelayed(2000L);
        AnrTracer.end(28530);
    }

    /**
     * The first call runs AdapterFactory, and later calls return the same instance.
     */
    public final ItemAdapter getAdapter() {
        AnrTracer.begin(28522);
        ItemAdapter itemAdapter = (ItemAdapter) this.adapter.getValue();
        AnrTracer.end(28522);
        return itemAdapter;
    }

    public final InfinitePagerLayoutManager getLayoutManager() {
        AnrTracer.begin(28523);
        InfinitePagerLayoutManager pagerLayoutManager = (InfinitePagerLayoutManager) this.layoutManager.getValue();
        AnrTracer.end(28523);
        return pagerLayoutManager;
    }

    public final View.OnClickListener getOnClickListener() {
        AnrTracer.begin(28527);
        View.OnClickListener listener = this.onClickListener;
        AnrTracer.end(28527);
        return listener;
    }

    /**
     * Like the other getters, this creates the timer on its first call. The dismiss and destroy
     * overrides also reach the timer through here.
     */
    public final DelayedAnimators.DelayedAnimator getTimer() {
        AnrTracer.begin(28524);
        DelayedAnimators.DelayedAnimator timer = (DelayedAnimators.DelayedAnimator) this.timer.getValue();
        AnrTracer.end(28524);
        return timer;
    }

    public final boolean isTouching() {
        AnrTracer.begin(28525);
        boolean touching = this.touching;
        AnrTracer.end(28525);
        return touching;
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        AnrTracer.begin(28528);
        this.onClickListener = listener;
        AnrTracer.end(28528);
    }

    public final void setTouching(boolean touching) {
        AnrTracer.begin(28526);
        this.touching = touching;
        AnrTracer.end(28526);
    }

    @Override
    public void dismiss() {
        AnrTracer.begin(28534);
        super.dismiss();
        // Cancelling stops a pending auto-scroll from running after the dialog closes. onDestroy
        // repeats the cancel for teardown without a dismiss call.
        getTimer().cancel();
        AnrTracer.end(28534);
    }

    @Override
    public void dismissAllowingStateLoss() {
        AnrTracer.begin(28535);
        super.dismissAllowingStateLoss();
        getTimer().cancel();
        AnrTracer.end(28535);
    }

    @Override
    public void onDestroy() {
        AnrTracer.begin(28533);
        super.onDestroy();
        getTimer().cancel();
        AnrTracer.end(28533);
    }

    @Override
    public void onDestroyView() {
        AnrTracer.begin(28540);
        super.onDestroyView();
        // Cached views belong to the destroyed view hierarchy, so they are dropped before any new
        // view is created.
        clearViewCache();
        AnrTracer.end(28540);
    }

    public void clearViewCache() {
        AnrTracer.begin(28539);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTracer.end(28539);
    }

    // Finds a view by id in the fragment's view, caching the result.
    public View findCachedView(int id) {
        AnrTracer.begin(28538);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A miss is any null entry, so an id whose findViewById returned null is looked up again
        // next time. With no fragment view, the method returns null and caches nothing.
        Object obj = this.viewCache.get(Integer.valueOf(id));
        View view = (View) obj;
        if (obj == null) {
            View view2 = getView();
            if (view2 == null) {
                AnrTracer.end(28538);
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        AnrTracer.end(28538);
        return view;
    }
}
