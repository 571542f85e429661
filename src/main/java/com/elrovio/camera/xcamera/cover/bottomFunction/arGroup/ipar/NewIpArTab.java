/*
 * Manages a tab of AR material groups that stays uninflated until its binding is first requested,
 * then pairs a horizontal top bar with a pager. The first call to getViewBinding, made through
 * show or selectPosition, inflates the stub, wires both adapters and starts observing the view
 * model's group list. A page change, a tap on the bar or a new list each lead back to the same
 * selection state: bar item, pager page and the view model's current group. hide never inflates
 * the stub.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar;

import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.databinding.IpArTabBinding;
import com.elrovio.camera.mvp.helper.ViewStubUtils;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewHolder;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialGroupFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.FastCenterScrollLayoutManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupPagerAdapter;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.ItemAdapter;
import com.renvozo.template.bean.ArMaterialGroup;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

/**
 * Wraps the IP AR tab that is inflated from a view stub on first use. It keeps the top bar and the
 * pager in step, and reports the chosen group through the shared ArGroupViewModel.
 */
public final class NewIpArTab {

    @NonNull
    private final ViewStubProxy viewStubProxy;

    /**
     * Initialised in the constructor with a closure that reads mViewModel and mVPAdapter when it
     * runs, so it must not be evaluated before the constructor has assigned both.
     */
    private final Lazy<IpArTabBinding> lazyBinding;

    @NonNull
    private final ArMaterialGroupFragment bindFragment;

    /**
     * Set only by show and cleared by hide, so a hide before any show skips getViewBinding and
     * leaves the stub uninflated.
     */
    private boolean isShown = false;

    private final ArGroupViewModel mViewModel;

    private final ArGroupPagerAdapter mVPAdapter;

    /**
     * Created on first use with the fragment's activity, whether the tab is inflated or not, so
     * getSelectedGroup can run before the stub is inflated.
     */
    private final Lazy<ItemAdapter> lazyContentAdapter = LazyKt.lazy(new Function0<ItemAdapter>() {
        @NonNull
        @Override
        public ItemAdapter invoke() {
            return new ItemAdapter(bindFragment.getFragmentActivity());
        }
    });

    private ItemAdapter getContentAdapter() {
        return lazyContentAdapter.getValue();
    }

    public NewIpArTab(@NonNull final ViewStubProxy viewStubProxy, @NonNull ArMaterialGroupFragment bindFragment) {
        this.viewStubProxy = viewStubProxy;
        this.bindFragment = bindFragment;
        lazyBinding = LazyKt.lazy(new Function0<IpArTabBinding>() {
            @Nullable
            @Override
            public IpArTabBinding invoke() {
                // DataBindingUtil.bind can return null; the wiring below runs only for a non-null
                // binding, and the null result is still cached by the lazy.
                IpArTabBinding binding = DataBindingUtil.bind(ViewStubUtils.inflateAndGetView(getViewStubProxy()));
                if (binding != null) {
                    //重新进来的时候再去赋一次值初始化
                    LiveData<List<ArMaterialGroup>> ipGroups = mViewModel.getIpGroups();
                    List<ArMaterialGroup> temp = ipGroups.getValue();
                    if (temp != null) {
                        // Setting the same list again makes the LiveData dispatch it as a new
                        // value, so the adapters below are filled from it.
                        mViewModel.getIpGroups().setValue(temp);
                    }

                    mVPAdapter.setListener(mViewModel);
                    RecyclerView topBar = binding.ipTopBar;
                    topBar.setLayoutManager(new FastCenterScrollLayoutManager(bindFragment.getFragmentActivity(),
                            LinearLayoutManager.HORIZONTAL, false));
                    topBar.setAdapter(getContentAdapter());

                    ViewPager content = binding.ipContent;
                    content.setAdapter(mVPAdapter);
                    content.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                        @Override
                        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                        }

                        @Override
                        public void onPageSelected(int position) {
                            // Skips the update when the bar already shows this position, so a page
                            // change that matches the bar's selection does not scroll it or
                            // publish the current group again.
                            if (getContentAdapter().getSelectedPosition() == position) {
                                return;
                            }
                            getContentAdapter().selectByPosition(position);
                            binding.ipTopBar.smoothScrollToPosition(position);
                            mVPAdapter.setCurrentPosition(position);
                            // The group is read back from the bar adapter after selection instead
                            // of indexed from the list, and is published only if the selected key
                            // really is an ArMaterialGroup.
                            Object temp = getContentAdapter().getSelectedKey();
                            if (temp instanceof ArMaterialGroup) {
                                mViewModel.getCurrentGroup().setValue((ArMaterialGroup) temp);
                            }
                        }

                        @Override
                        public void onPageScrollStateChanged(int state) {

                        }
                    });
                    // Observed with the fragment's view lifecycle, so updates stop with the view.
                    // Each new list refills both adapters, then reselects the pager's current page
                    // so the bar matches it; for example, with the pager on page 2, the bar item 2
                    // is selected and scrolled to.
                    mViewModel.getIpGroups().observe(bindFragment.getViewLifecycleOwner(), new Observer<List<ArMaterialGroup>>() {
                        @Override
                        public void onChanged(List<ArMaterialGroup> ipGroups) {
                            mVPAdapter.setGroups(ipGroups);
                            getContentAdapter().setDataItems(ipGroups, ArGroupViewHolder.class);
                            ViewPager viewPager = binding.ipContent;
                            selectPosition(viewPager.getCurrentItem());
                        }
                    });

                    // A tap on a bar item publishes its group as the current group and returns
                    // false; the page change listener then keeps the pager state in step.
                    getContentAdapter().putInterceptor(ArMaterialGroup.class, new ItemAdapter.ItemInterceptor() {
                        @Override
                        public boolean intercept(int position, @NonNull Object entity) {
                            ArMaterialGroup temp = (ArMaterialGroup) entity;
                            mViewModel.getCurrentGroup().setValue(temp);
                            return false;
                        }
                    });
                }
                return binding;
            }
        });

        mVPAdapter = new ArGroupPagerAdapter(bindFragment.getFragmentActivity(), bindFragment.getViewLifecycleOwner());

        // Scoped to the fragment's activity, so the view model instance is tied to the activity
        // rather than this fragment.
        mViewModel = new ViewModelProvider(bindFragment.getFragmentActivity()).get(ArGroupViewModel.class);
    }

    @Nullable
    public ArMaterialGroup getSelectedGroup() {
        Object temp = getContentAdapter().getSelectedKey();
        // Returns null when nothing is selected or the selected key is not a group.
        return temp instanceof ArMaterialGroup ? (ArMaterialGroup) temp : null;
    }

    @Nullable
    public final IpArTabBinding getViewBinding() {
        // Inflates the stub on the first call; later calls return the cached result, which may be
        // null.
        return lazyBinding.getValue();
    }

    @NonNull
    public final ViewStubProxy getViewStubProxy() {
        return viewStubProxy;
    }

    @NonNull
    public final ArMaterialGroupFragment getBindFragment() {
        return bindFragment;
    }

    /**
     * Moves the pager first, which can fire onPageSelected and select the bar there, then selects
     * the bar item directly so the bar is still updated when the page does not change.
     */
    public final void selectPosition(final int position) {
        IpArTabBinding binding = getViewBinding();
        if (binding != null) {
            ViewPager viewPager = binding.ipContent;
            if (viewPager != null) {
                viewPager.setCurrentItem(position);
            }
        }
        getContentAdapter().selectByPosition(position);
        IpArTabBinding topBinding = getViewBinding();
        if (topBinding != null) {
            ViewGroup topBar = topBinding.ipTopBar;
            if (topBar != null) {
                // The smooth scroll is posted to the bar's message queue so it runs after the
                // current work. It reads the binding again when it runs.
                topBar.post(new Runnable() {
                    @Override
                    public final void run() {
                        IpArTabBinding bind = getViewBinding();
                        if (bind != null) {
                            RecyclerView topBar = bind.ipTopBar;
                            if (topBar != null) {
                                topBar.smoothScrollToPosition(position);
                            }
                        }
                    }
                });
            }
        }
    }

    public final void show() {
        isShown = true;
        // Always requests the binding, so showing is what first inflates the stub.
        ViewDataBinding viewBinding = getViewBinding();
        if (viewBinding != null) {
            View view = viewBinding.getRoot();
            if (view != null) {
                ViewUtils.showView(view);
            }
        }
    }

    public final void hide() {
        if (isShown) {
            ViewDataBinding viewBinding = getViewBinding();
            if (viewBinding != null) {
                View view = viewBinding.getRoot();
                if (view != null) {
                    ViewUtils.hideView(view);
                }
            }
            isShown = false;
        }
    }
}
