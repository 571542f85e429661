package com.elrovio.camera.xcamera.cover.bottomFunction.effect.look;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import base.app.context.AppContextHolder;
import base.dialog.BaseDialog;

import com.elrovio.beautyplus.databinding.AbstractLookCardBinding;
import com.elrovio.camera.util.DelayedAnimators;
import com.elrovio.util.CountryUtils;
import com.elrovio.util.common.Callback;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.elrovio.widget.infiniteview.InfinitePagerLayoutManager;
import com.renvozo.countrylocation.LocationBean;
import com.renvozo.library.appcia.anr.AnrTrace;
import com.renvozo.library.device.DeviceUtils;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResLAYOUT;

import cotlin.Lazy;
import cotlin.LazyKt;
import cotlin.collections.CollectionsKt;
import cotlin.jvm.functions.Function0;
import cotlin.jvm.internal.Intrinsics;
import cotlin.jvm.internal.Lambda;

import java.util.ArrayList;
import java.util.HashMap;

public final class LookGuideDialog extends BaseDialog<AbstractLookCardBinding> {
    /**
     * The three Lazy fields are built on first access, not in the constructor, so the timer is
     * scheduled only once initViews or a cancel path first touches it.
     */
    private final Lazy adapter;
    private final Lazy layoutManager;
    private final Lazy timer;
    private boolean touching;
    private View.OnClickListener onClickListener;
    private HashMap viewCache;

    static final class AdapterFactory extends Lambda implements Function0 {
        final LookGuideDialog dialog;

        AdapterFactory(LookGuideDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        public final ItemAdapter create() {
            AnrTrace.begin(22570);
            ItemAdapter item = new ItemAdapter(this.dialog.getContext());
            AnrTrace.end(22570);
            return item;
        }

        @Override
        public Object invoke() {
            AnrTrace.begin(22569);
            ItemAdapter item = create();
            AnrTrace.end(22569);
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
                AnrTrace.begin(14138);
                // A user drag owns the pager; skipping the tick here keeps auto-scroll from
                // fighting the finger.
                if (this.timerFactory.dialog.isTouching()) {
                    AnrTrace.end(14138);
                    return;
                }
                int position = this.timerFactory.dialog.getLayoutManager().getCurrentPosition();
                // Pages run 0..4 to match the five images and setCount(5); a position of 4 or more
                // wraps to 0, so a longer image list also needs this bound and the indicator count
                // changed.
                if (position >= 4) {
                    position = 0;
                } else {
                    position++;
                }
                this.timerFactory.dialog.getLayoutManager().smoothScrollToPosition(LookGuideDialog.getBinding(this.timerFactory.dialog).rv, null, position);
                AnrTrace.end(14138);
            }
        }

        TimerFactory(LookGuideDialog dialog) {
            super(0);
            this.dialog = dialog;
        }

        public final DelayedAnimators.Timer create() {
            AnrTrace.begin(40608);
            // The first auto-advance is scheduled 2000 ms out; the runnable only moves one page
            // per run.
            DelayedAnimators.Timer timer = DelayedAnimators.schedule(new AutoScrollRunnable(this), 2000L);
            AnrTrace.end(40608);
            return timer;
        }

        @Override
        public Object invoke() {
            AnrTrace.begin(40607);
            DelayedAnimators.Timer create = create();
            AnrTrace.end(40607);
            return create;
        }
    }

    public LookGuideDialog() {
        this.adapter = LazyKt.lazy(new AdapterFactory(this));
        this.layoutManager = LazyKt.lazy(LayoutManagerFactory.INSTANCE);
        this.timer = LazyKt.lazy(new TimerFactory(this));
    }

    /**
     * Static accessors let the nested classes and listeners reach the protected mBinding; the
     * value is null when there is no view.
     */
    public static final AbstractLookCardBinding getBinding(LookGuideDialog dialog) {
        AnrTrace.begin(28536);
        AbstractLookCardBinding vdb = dialog.mBinding;
        AnrTrace.end(28536);
        return vdb;
    }

    public static final void setBinding(LookGuideDialog dialog, AbstractLookCardBinding vdb) {
        AnrTrace.begin(28537);
        dialog.mBinding = vdb;
        AnrTrace.end(28537);
    }

    // Regions that get the first set of look images.
    private final boolean isEastAsia() {
        AnrTrace.begin(28531);
        // The country is read again on each call, so two calls in a row could disagree if the
        // stored location changes between them.
        LocationBean locationBean = CountryUtils.getLocationBean(AppContextHolder.getContext());
        String countryCode = locationBean.getCountry_code();
        boolean result = false;
        // The check uses an exact, case-sensitive match, so a lower-case code or a null code gives
        // false.
        if (Intrinsics.areEqual("CN", countryCode) || Intrinsics.areEqual("JP", countryCode) || Intrinsics.areEqual("KR", countryCode) || Intrinsics.areEqual("HK", countryCode) || Intrinsics.areEqual("MO", countryCode) || Intrinsics.areEqual("TW", countryCode) || Intrinsics.areEqual("SG", countryCode)) {
            result = true;
        }
        AnrTrace.end(28531);
        return result;
    }

    // Regions that get the second set of look images.
    private final boolean isSoutheastAsia() {
        AnrTrace.begin(28532);
        LocationBean locationBean = CountryUtils.getLocationBean(AppContextHolder.getContext());
        String countryCode = locationBean.getCountry_code();
        boolean result = false;
        // This is only reached when isEastAsia is false, so a code listed in both sets would get
        // the first image set.
        if (Intrinsics.areEqual("TH", countryCode) || Intrinsics.areEqual("VN", countryCode) || Intrinsics.areEqual("ID", countryCode) || Intrinsics.areEqual("PH", countryCode) || Intrinsics.areEqual("MY", countryCode) || Intrinsics.areEqual("KH", countryCode)) {
            result = true;
        }
        AnrTrace.end(28532);
        return result;
    }

    @Override
    protected int getLayoutId() {
        AnrTrace.begin(28529);
        int layoutId = ResLAYOUT.dialog_look_guide;
        AnrTrace.end(28529);
        return layoutId;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        ArrayList<Integer> list;
        AnrTrace.begin(28530);
        getLayoutManager().setOnPageSelectedListener(new Callback() {
            @Override
            public void onCallback(Object o) {
                AnrTrace.begin(12039);
                onSelected((Integer) o);
                AnrTrace.end(12039);
            }

            public final void onSelected(Integer integer) {
                AnrTrace.begin(12040);
                if (integer != null) {
                    int intValue = integer.intValue();
                    LookGuideDialog.getBinding(LookGuideDialog.this).indicator.setSelectIndex(intValue);
                }
                AnrTrace.end(12040);
            }
        });
        // The mode is set before the manager is attached to the RecyclerView below.
        getLayoutManager().setMode(1);
        RecyclerView recyclerView = mBinding.rv;
        recyclerView.setLayoutManager(getLayoutManager());
        RecyclerView recyclerView2 = mBinding.rv;
        recyclerView2.setAdapter(getAdapter());
        mBinding.rv.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public final boolean onTouch(View view, MotionEvent event) {
                AnrTrace.begin(28645);
                int action = event.getAction();
                // Any action other than DOWN or MOVE (UP, CANCEL, pointer changes) ends the touch:
                // auto-scroll resumes after 2500 ms, 500 ms later than the first start.
                if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
                    LookGuideDialog.this.getTimer().start(2500L);
                    LookGuideDialog.getBinding(LookGuideDialog.this).rv.requestDisallowInterceptTouchEvent(false);
                    LookGuideDialog.this.setTouching(false);
                } else {
                    // The touching flag is set before the timer is cancelled, so a tick already
                    // queued still sees the flag and returns without scrolling.
                    LookGuideDialog.this.setTouching(true);
                    LookGuideDialog.this.getTimer().cancel();
                    // This keeps parent views from taking the horizontal drag away from the pager
                    // while the finger is down.
                    LookGuideDialog.getBinding(LookGuideDialog.this).rv.requestDisallowInterceptTouchEvent(true);
                }
                AnrTrace.end(28645);
                // Returning false leaves the event to the RecyclerView, so the listener only
                // observes and normal scrolling still works.
                return false;
            }
        });
        // The image set depends on the region: first isEastAsia, then isSoutheastAsia, otherwise
        // the default set; each list must keep five entries to match the indicator and the wrap in
        // AutoScrollRunnable.
        if (isEastAsia()) {
            list = CollectionsKt.arrayListOf(ResDRAWABLE.selfie_look_blink_img, ResDRAWABLE.selfie_look_film_img, ResDRAWABLE.selfie_look_honey_img, ResDRAWABLE.selfie_look_gray_img, ResDRAWABLE.selfie_look_black_img);
        } else if (isSoutheastAsia()) {
            list = CollectionsKt.arrayListOf(ResDRAWABLE.selfie_look_gleam_img_style2, ResDRAWABLE.selfie_look_fairy_img_style2, ResDRAWABLE.selfie_look_sunkiss_img_style2, ResDRAWABLE.selfie_look_grain_img_style2, ResDRAWABLE.selfie_look_jaguar_img_style2);
        } else {
            list = CollectionsKt.arrayListOf(ResDRAWABLE.selfie_look_celeb_img_style3, ResDRAWABLE.selfie_look_sculped_img_style3, ResDRAWABLE.selfie_look_nudist_img_style3, ResDRAWABLE.selfie_look_gray_img_style3, ResDRAWABLE.selfie_look_grain_img_style3);
        }
        getAdapter().setItems(ItemCollection.create().addTyped(list, LookGuideViewHolder.class).getItems());
        mBinding.indicator.setPointRadius(DeviceUtils.dpToPxFloat(3.5f));
        mBinding.indicator.setPointMargin(DeviceUtils.dpToPx(9.0f));
        // The selected dot is opaque black (0xFF000000), and the other dots are black at alpha
        // 0x30 (805306368 = 0x30000000).
        mBinding.indicator.setSelectColor(-16777216);
        mBinding.indicator.setNormalColor(805306368);
        // This must equal the number of images in the list and the wrap bound in
        // AutoScrollRunnable.
        mBinding.indicator.setCount(5);
        mBinding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnrTrace.begin(39897);
                // The external listener runs before dismissal and may be null, in which case the
                // confirm button only closes the dialog.
                View.OnClickListener listener = LookGuideDialog.this.getOnClickListener();
                if (listener != null) {
                    listener.onClick(view);
                }
                LookGuideDialog.this.dismissAllowingStateLoss();
                AnrTrace.end(39897);
            }
        });
        mBinding.close.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                AnrTrace.begin(23110);
                LookGuideDialog.this.dismissAllowingStateLoss();
                AnrTrace.end(23110);
            }
        });
        // The timer is created here the first time getTimer is called, which schedules the
        // runnable once; start then sets the first delay.
        getTimer().start(2000L);
        AnrTrace.end(28530);
    }

    public final ItemAdapter getAdapter() {
        AnrTrace.begin(28522);
        ItemAdapter itemAdapter = (ItemAdapter) this.adapter.getValue();
        AnrTrace.end(28522);
        return itemAdapter;
    }

    public final InfinitePagerLayoutManager getLayoutManager() {
        AnrTrace.begin(28523);
        InfinitePagerLayoutManager pagerLayoutManager = (InfinitePagerLayoutManager) this.layoutManager.getValue();
        AnrTrace.end(28523);
        return pagerLayoutManager;
    }

    public final View.OnClickListener getOnClickListener() {
        AnrTrace.begin(28527);
        View.OnClickListener listener = this.onClickListener;
        AnrTrace.end(28527);
        return listener;
    }

    public final DelayedAnimators.Timer getTimer() {
        AnrTrace.begin(28524);
        DelayedAnimators.Timer timer = (DelayedAnimators.Timer) this.timer.getValue();
        AnrTrace.end(28524);
        return timer;
    }

    public final boolean isTouching() {
        AnrTrace.begin(28525);
        boolean touching = this.touching;
        AnrTrace.end(28525);
        return touching;
    }

    public final void setOnClickListener(View.OnClickListener listener) {
        AnrTrace.begin(28528);
        this.onClickListener = listener;
        AnrTrace.end(28528);
    }

    public final void setTouching(boolean touching) {
        AnrTrace.begin(28526);
        this.touching = touching;
        AnrTrace.end(28526);
    }

    /**
     * The timer is cancelled after super.dismiss, which is the same order used in
     * dismissAllowingStateLoss and onDestroy.
     */
    @Override
    public void dismiss() {
        AnrTrace.begin(28534);
        super.dismiss();
        // Every way of closing the dialog cancels the timer, so no scroll is posted to a binding
        // that is gone; cancelling more than once is expected here.
        getTimer().cancel();
        AnrTrace.end(28534);
    }

    @Override
    public void dismissAllowingStateLoss() {
        AnrTrace.begin(28535);
        super.dismissAllowingStateLoss();
        getTimer().cancel();
        AnrTrace.end(28535);
    }

    @Override
    public void onDestroy() {
        AnrTrace.begin(28533);
        super.onDestroy();
        // Calling getTimer here builds the timer lazily if it was never made, so the cancel is
        // always on an object that exists.
        getTimer().cancel();
        AnrTrace.end(28533);
    }

    @Override
    public void onDestroyView() {
        AnrTrace.begin(28540);
        super.onDestroyView();
        // The cached views belong to the view being destroyed, so the cache is cleared to avoid
        // returning stale views after the view is recreated.
        clearViewCache();
        AnrTrace.end(28540);
    }

    public void clearViewCache() {
        AnrTrace.begin(28539);
        HashMap hashMap = this.viewCache;
        if (hashMap != null) {
            hashMap.clear();
        }
        AnrTrace.end(28539);
    }

    // Finds a view by id in the fragment's view, caching the result.
    public View findCachedView(int id) {
        AnrTrace.begin(28538);
        if (this.viewCache == null) {
            this.viewCache = new HashMap();
        }
        // A stored null counts as a miss, so an id that was not found is looked up again on the
        // next call.
        Object obj = this.viewCache.get(Integer.valueOf(id));
        View view = (View) obj;
        if (obj == null) {
            View view2 = getView();
            // Before the view is created or after it is destroyed there is nothing to search; null
            // is returned and nothing is cached.
            if (view2 == null) {
                AnrTrace.end(28538);
                return null;
            }
            view = view2.findViewById(id);
            this.viewCache.put(Integer.valueOf(id), view);
        }
        AnrTrace.end(28538);
        return view;
    }
}
