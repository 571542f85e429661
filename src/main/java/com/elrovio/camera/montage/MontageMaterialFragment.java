/*
 * A bottom panel that pairs a horizontal tab strip of montage groups with a ViewPager holding one
 * page per group, and keeps the two in step. Tab clicks move the pager; page changes scroll and
 * select the tab and update the shared view model. Live data from three activity-scoped view
 * models drive the panel: the group list rebuilds both adapters, and material selections are
 * routed to reload, purchase or download. runFirstAction slides the panel in from below and
 * runSecondAction slides it out before running the caller's action.
 */
package com.elrovio.camera.montage;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.FragmentMontageMaterialBinding;
import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.EnterInterpolator;
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator;
import com.elrovio.easyeditor.widget.CenterScrollLayoutManager;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.dialog.PurchasePromptDialog2;
import com.renvozo.library.device.DeviceUtils;

import kotlin.Unit;

import java.util.List;

/**
 * Panel for choosing montage materials, shown and hidden through the bottom-function slide
 * actions.
 */
public class MontageMaterialFragment extends BottomFunctionFragment {

    private MontageViewModel mainViewModel;
    private MontageViewModel2 resultViewModel;
    private BottomFunctionViewModel functionViewModel;
    private FragmentMontageMaterialBinding binding;

    private MontageGroupAdapter tabAdapter;
    private MontagePagerAdapter pagerAdapter;
    private CenterScrollLayoutManager layoutManager;
    private PurchasePromptDialog2 purchaseDialog;


    /**
     * Slides the root from its off-screen offset back to its resting position; runFirstAction sets
     * that offset first.
     */
    void animateShow() {
        binding.getRoot().animate().translationY(0)
                .setInterpolator(new EnterInterpolator())
                .withLayer()
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .start();
    }

    /**
     * Callback for the purchase dialog: nothing happens unless the dialog reports success. Then
     * the choice is recorded, saving is enabled, and the item's page is refreshed if its file is
     * local; otherwise a download starts.
     */
    void applyMaterialChoiceOf(MontageMaterial item, boolean state) {
        if(state) {
            mainViewModel.reportAdjustClick(item);
            MontageState.getInstance().setCanSave(true);
            if(item.hasLocalFile()) {
                pagerAdapter.updateFragment(mainViewModel.getItemIndex(item.getCategoryId()), item.getUsageCount(),true);
            } else {
                mainViewModel.downloadItem(item);
            }
        }
    }

    /**
     * Rebuilds the pager with a fresh adapter and returns pager, tab strip and current position to
     * the first group. It reads items.get(0), so callers must make sure the group list is not
     * empty.
     */
    void setupPager() {
        // Re-attaches the tab adapter only if it has been detached, so an attached adapter keeps
        // its state.
        if (binding.recyclerView.getAdapter() == null) {
            binding.recyclerView.setAdapter(tabAdapter);
        }

        pagerAdapter = new MontagePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        pagerAdapter.setGroups(mainViewModel.getItems(), true);

        binding.viewPager.setCurrentItem(0);
        mainViewModel.updateGroupRedDot(0);
        tabAdapter.selectGroup(0);
        binding.recyclerView.scrollToPosition(0);
        mainViewModel.setCurrentPosition(mainViewModel.getItems().get(0).getGroupType());

    }

    void showFunctionTip(BottomFunctionViewModel.BottomFunctionState state) {
        // Resizes the content area to the height carried by the bottom-function state.
        ViewUtils2.setHeight(binding.contentLayout, state.initialHeight);
    }

    void switchPage(String categoryId, int position) {
        // Only the position is used to move the pager; the page-change listener then updates the
        // tab selection and the view model.
        binding.viewPager.setCurrentItem(position);
    }

    /**
     * Observer for the group list. A null or empty update falls back to the view model's current
     * items, and the method returns if those are empty too, so get(0) below always has an element.
     */
    private void refreshPages(List<MontageGroup> groups) {
        if (groups == null || groups.size() <= 0) {
            groups = mainViewModel.getItems();
            if (groups == null || groups.size() <= 0) {
                return;
            }
        }

        tabAdapter.setGroups(groups);
        pagerAdapter.setGroups(groups, true);
        binding.viewPager.setCurrentItem(0);
        mainViewModel.updateGroupRedDot(0);
        tabAdapter.selectGroup(0);
        mainViewModel.setCurrentPosition(groups.get(0).getGroupType());
    }

    private void resetPagerPositionOf(String categoryId) {
        // Refreshes whatever page is currently shown, passing a count of 0, whichever category the
        // message names.
        pagerAdapter.updateFragment(binding.viewPager.getCurrentItem(), 0, true);
    }

    /**
     * Handles a material chosen in a page. It is ignored while the panel is hidden, while a save
     * is running, or when the item is null. A ready item only clears the loading state. Paused and
     * failed items get new reload paths. An item for which canUseItem is true opens the purchase
     * prompt. Local or downloading items reload, and all other items start a download.
     */
    private void onMaterialClicked(MontageMaterial item) {
        final MontageState state = MontageState.getInstance();
        if (item == null || !isVisible() || state.isSaving()) {
            return;
        }

        mainViewModel.getEnabledLiveData().postValue(state.hasVisibleFlags());

        if (item.isReady()) {
            resultViewModel.getLoadingState().postValue(false);
            return;
        }

        List<String> newPaths;
        if (item.isPaused()) {
            newPaths = mainViewModel.getFaceSkinReloadPaths(item.getVersion());
        } else if (item.isFailed()) {
            // A failed item without a cache path cannot be reloaded from cache, so a refresh is
            // requested instead.
            if (TextUtils.isEmpty(item.getCachePath())) {
                resultViewModel.getRefreshing().postValue(true);
                return;
            }
            // The pending flag is set before getReloadPaths runs and cleared again below, once the
            // paths exist.
            item.setPending(true);
            newPaths = mainViewModel.getReloadPaths(item);
        } else if (mainViewModel.canUseItem(item)) {
            showPurchaseDialog(item, isSuccess -> applyMaterialChoiceOf(item, isSuccess));
            return;
        } else if (item.hasLocalFile() || item.isDownloading()) {
            newPaths = mainViewModel.getReloadPaths(item);
        } else {
            mainViewModel.downloadItem(item);
            return;
        }

        // Reached only by branches that produced new paths: saving is enabled and the click is
        // reported before the paths are posted.
        state.setCanSave(true);
        mainViewModel.reportAdjustClick(item);

        if (item.isFailed()) {
            item.setCachePath(null);
            item.setPending(false);
        }

        resultViewModel.getCategoryIds().postValue(newPaths);
    }

    private void updateSelectedItem(MontageMaterial material) {
        // Updates the page only when the material belongs to the group type now shown, so updates
        // for other groups change nothing.
        if (material == null || !isVisible() || mainViewModel.getCurrentPosition() != mainViewModel.getItemType(material.getCategoryId())) {
            return;
        }

        boolean toggled = material.isChecked();
        String categoryId = material.getCategoryId();
        pagerAdapter.updateFragment(mainViewModel.getItemIndex(categoryId), material.getUsageCount(), toggled);
    }

    /**
     * Shows the purchase prompt for a material, reusing one dialog instance. The dialog is looked
     * up first in the field, then in the activity's fragment manager by tag, and is built only if
     * both are empty. Only a newly built dialog gets the material's values through the builder; a
     * cached one is updated through putArguments and gets the new listener.
     */
    public void showPurchaseDialog(MontageMaterial material, PurchasePromptDialog2.ResultListener listener) {
        // No dialog is shown for a missing or finishing activity.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }

        final String TAG = "MONTAGE-PURCHASE-DIALOG";
        if (purchaseDialog == null) {
            purchaseDialog = (PurchasePromptDialog2) getActivity().getSupportFragmentManager().findFragmentByTag(TAG);
            if (purchaseDialog == null) {
                purchaseDialog = new PurchasePromptDialog2.Builder()
                        .setIapId(material.getGoodsId())
                        .setStyle2(true)
                        .setAdId(R.string.ad_slot_mengtaiqi_rewardedvideo_ad)
                        .setPaidUrl(material.getSampleUrl())
                        .setResultListener(listener)
                        .build();
            }
        } else {
            purchaseDialog.putArguments(material.getSampleUrl(), material.getGoodsId(), R.string.ad_slot_mengtaiqi_rewardedvideo_ad, null);
            purchaseDialog.setResultListener(listener);
        }

        // showNow commits at once, so it is skipped when the dialog is already added or the
        // fragment manager has saved its state, where a commit would be rejected.
        if (!purchaseDialog.isAdded() && !purchaseDialog.isStateSaved()) {
            purchaseDialog.showNow(getActivity().getSupportFragmentManager(), TAG);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (purchaseDialog != null) {
            // Forwards results so the purchase dialog can finish its purchase or ad flow.
            purchaseDialog.handleActivityResult(requestCode, resultCode, data);
        }
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_montage_material, container, false);
        return binding.getRoot();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (mainViewModel.getItems() == null || mainViewModel.getItems().isEmpty()) {
            return;
        }

        // Hiding clears the ready flag; showing while not ready also clears it and skips the
        // rebuild. Only a visible, ready panel rebuilds the pager, posted so it runs after the
        // strip's pending layout.
        if (hidden || !mainViewModel.isReady()) {
            mainViewModel.setReady(false);
        } else {
            binding.recyclerView.post(this::setupPager);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        // The view models are scoped to the activity, so their state is shared with other
        // fragments of the same activity.
        mainViewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel.class);
        resultViewModel = ViewModelProviders.of((FragmentActivity) activity).get(MontageViewModel2.class);
        functionViewModel = ViewModelProviders.of((FragmentActivity) activity).get(BottomFunctionViewModel.class);

        tabAdapter = new MontageGroupAdapter();

        layoutManager = new CenterScrollLayoutManager(getContext(), RecyclerView.HORIZONTAL, false) ;
        binding.recyclerView.setLayoutManager(layoutManager);
        binding.recyclerView.setAdapter(tabAdapter);
        binding.recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                // Even gap that fits 5.5 tabs of 35dp plus six gaps across the short screen side.
                // Example: short side 1080px at 3x density, so 35dp is 105px: (1080 - 577.5) / 6 =
                // 83.75, cast to 83px.
                float spacing = (DeviceUtils.getShortSide() - DeviceUtils.dpToPx(35) * 5.5F) / 6;
                if (parent.getAdapter() == null) {
                    outRect.set((int) spacing, 0, 0, 0);
                } else {
                    // Every tab gets a left gap, and the last one also gets a right gap so the
                    // strip ends with the same margin.
                    if (parent.getChildAdapterPosition(view) < parent.getAdapter().getItemCount() - 1) {
                        outRect.set((int) spacing, 0, 0, 0);
                    } else {
                        outRect.set((int) spacing, 0, (int) spacing, 0);
                    }
                }

            }
        });
        // Bottom-function state changes are observed for the lifetime of this view.
        functionViewModel.getStateLiveData().observe(getViewLifecycleOwner(), new ControllerObserver(this));
        tabAdapter.setOnGroupClickListener(this::switchPage);

        pagerAdapter = new MontagePagerAdapter(getChildFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int i) {
                // Page events can arrive before items exist; the guard keeps get(i) from running
                // on an empty list.
                if (mainViewModel.getItems() == null || mainViewModel.getItems().isEmpty()) {
                    return;
                }
                binding.recyclerView.smoothScrollToPosition(i);
                mainViewModel.updateGroupRedDot(i);
                tabAdapter.selectGroup(i);
                // Posts the selected page's category id to the second view model's getErrorMessage
                // stream.
                resultViewModel.getErrorMessage().postValue(mainViewModel.getItems().get(i).getCategoryId());
                mainViewModel.setCurrentPosition(mainViewModel.getItems().get(i).getGroupType());
            }
        });

        // Each stream is tied to the view lifecycle, so observers stop when the view is destroyed.
        mainViewModel.getItemsLiveData().observe(getViewLifecycleOwner(), this::refreshPages);
        mainViewModel.getMessageLiveData().observe(getViewLifecycleOwner(), this::resetPagerPositionOf);
        mainViewModel.getSelectedLiveData().observe(getViewLifecycleOwner(), this::onMaterialClicked);
        mainViewModel.getUpdateLiveData().observe(getViewLifecycleOwner(), this::updateSelectedItem);

    }

    @Override
    public void runFirstAction(@NonNull kotlin.jvm.functions.Function0<Unit> action) {
        super.runFirstAction(action);
        // The listener is cleared before cancel because cancelling a view animation also calls
        // onAnimationEnd, which would otherwise run the action of a slide-out still in progress.
        binding.getRoot().animate().setListener(null).cancel();
        // Places the panel one long screen side below its resting position, off screen, before the
        // posted slide-in starts.
        binding.getRoot().setTranslationY(DeviceUtils.getLongSideAuto());
        binding.getRoot().post(this::animateShow);
    }

    @Override
    public void runSecondAction(@NonNull kotlin.jvm.functions.Function0<Unit> action) {
        // Clearing the listener before cancel keeps an earlier slide-out's action from firing.
        binding.getRoot().animate().setListener(null).cancel();
        binding.getRoot().animate()
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .translationY(DeviceUtils.getLongSideAuto())
                .setInterpolator(new ExitInterpolator())
                .withLayer()
                .setListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // The caller's action runs only once the panel has fully left the screen.
                action.invoke();
            }
        }).start();
    }
}
