/*
 * Bottom panel that shows montage group tabs in a single-row grid and pages them with a ViewPager,
 * keeping the two in step. Groups come from an activity-scoped view model, are filtered by
 * MontageConfig2.isSpecialPart and get one extra selected group appended at the end. refresh
 * rebuilds the pager and selects the tab whose group type matches the page view model's current
 * position. The enter and exit actions slide the panel up from, or down to, half the device's long
 * side.
 */
package com.elrovio.camera.montage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.MontageAdjustBindingBase;
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator;
import com.renvozo.library.device.DeviceUtils;

import org.jetbrains.annotations.NotNull;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.ArrayList;
import java.util.List;

public class MontageAdjustFragment extends BottomFunctionFragment {
    private MontageAdjustBindingBase binding;
    private MontageViewModel2 viewModel;
    private MontageViewModel pageViewModel;
    private MontageGroupAdapter adapter;
    private List<MontageGroup> items;
    private MontagePagerAdapter pagerAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_montage_adjust, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // Both view models are taken from the activity's provider, so they are shared with other
        // fragments of the same activity rather than owned by this one.
        viewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel2.class);
        pageViewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel.class);
        adapter = new MontageGroupAdapter();
        adapter.setOnGroupClickListener(new MontageCallbackAdapter(this));
        pagerAdapter = new MontagePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping to a page highlights the tab at the same index, so tab order and page order must
        // match.
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                adapter.selectGroup(position);
                binding.viewPager.setCurrentItem(position);
            }
        });
        List<MontageGroup> montageGroups = viewModel.getCategories();
        loadItems(montageGroups);
        // The span count equals the number of groups, which puts every tab in one row. It is set
        // only when no adapter is attached, so it comes from the first load.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), items.size(), GridLayoutManager.VERTICAL, false));
            binding.recyclerView.setAdapter(adapter);
        }
        adapter.setGroups(items);
    }

    @Override
    public void onVisible() {
        super.onVisible();
        // binding is null until onCreateView has run, so visibility before that posts nothing.
        // Posting runs the task after the RecyclerView's pending layout.
        if (binding != null) {
            binding.recyclerView.post(new MontageRunnable(this));
        }
    }

    private void loadItems(List<MontageGroup> montageGroups) {
        // The same list is cleared and refilled on every load, so the order follows getCategories
        // with the extra group always last.
        if (items == null) {
            items = new ArrayList<>();
        }
        items.clear();
        for (MontageGroup montageGroup : montageGroups) {
            if (MontageConfig2.isSpecialPart(montageGroup.getGroupType())) {
                items.add(montageGroup);
            }
        }
        // 末尾追加一个默认选中的分组
        MontageGroup clear = new MontageGroup();
        clear.setGroupType(909);
        clear.setSelected(true);
        items.add(clear);
    }

    public void refresh() {
        setupPager();
    }

    private void setupPager() {
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(adapter);
        }
        loadItems(viewModel.getCategories());
        // The match is on group type, not index; if pageViewModel.getCurrentPosition() returns
        // 909, the last item is chosen. With no match, the first page is used.
        int position = 0;
        for (int j = 0; j < items.size(); j++) {
            if (items.get(j).getGroupType() == pageViewModel.getCurrentPosition()) {
                position = j;
                break;
            }
        }

        // A fresh pager adapter is made on each refresh, and the tab is selected before the pager
        // receives the groups and moves to the same index.
        pagerAdapter = new MontagePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        adapter.selectGroup(position);
        pagerAdapter.setGroups(items, false);
        binding.viewPager.setCurrentItem(position);
    }

    public void selectPage(String part, int groupId) {
        setCurrentPage(part, groupId);
    }

    private void setCurrentPage(String part, int groupId) {
        // groupId is passed straight to the pager as a page index.
        binding.viewPager.setCurrentItem(groupId);
    }

    @Override
    public void runFirstAction(@NotNull Function0<Unit> startAction) {
        super.runFirstAction(startAction);
        // Clearing the listener before cancelling keeps a pending exit's endAction from firing
        // when its animation is cut short.
        binding.getRoot().animate().setListener(null).cancel();
        binding.getRoot().setTranslationY(DeviceUtils.getLongSideAuto() / 2f);
        binding.getRoot().animate().translationY(0).setInterpolator(new AccelerateDecelerateInterpolator2()).setDuration(BottomFunction.BOTTOM_DURATION).start();
    }

    @Override
    public void runSecondAction(@NotNull Function0<Unit> endAction) {
        // endAction runs only from onAnimationEnd, after the panel has slid half the long side
        // down. The old listener is dropped first so a cancelled exit does not run its own
        // endAction.
        binding.getRoot().animate().setListener(null).cancel();
        binding.getRoot().animate().setDuration(BottomFunction.BOTTOM_DURATION).translationY(DeviceUtils.getLongSideAuto() / 2f).setInterpolator(new ExitInterpolator()).setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                endAction.invoke();
            }
        }).start();
    }
}
