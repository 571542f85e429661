/*
 * Runs the camera's bottom AR panel: a horizontal group list, a ViewPager with one page per group,
 * an AR/IP tab strip, an adjust bar for sliders and music, and a small tip bubble. State lives in
 * activity-scoped ViewModels, so other parts of the screen read and write the same current group,
 * material and bottom function. The merged group list is bound once in bindGroups, which also
 * releases pendingGroups so that queued group-number restores can run. List clicks, pager swipes
 * and tab clicks all write the current group, and onGroupSelected moves the pager, list or IP tab
 * to match it. onCreateView must run first to fetch the ViewModels, then onViewCreated builds the
 * views before it registers observers, and runFirstAction and runSecondAction slide the panel in
 * and out.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.armaterial.ArGiphyMaterialViewModel;
import com.elrovio.beautyplus.databinding.AbstractArBottomBinding;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.IpArUtils;
import com.elrovio.camera.montage.MontageCallbacks;
import com.elrovio.camera.xcamera.cover.bottomFunction.AccelerateDecelerateInterpolator2;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.ExitInterpolator;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupItem;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArGroupPagerAdapter;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArTabFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.ArTopBarHolder;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ipar.NewIpArTab;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.EffectTabAdapter;
import com.elrovio.material.ArMaterialManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.DeferredValue;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import app.prefs.ArMaterialConfig;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * AR/IPAR 底部面板的核心 Fragment。
 * <p>
 * 整体流程会根据是 AR 还是 IPAR 模式切换 UI。
 */
public class ArMaterialGroupFragment extends BottomFunctionFragment {

    public static final String TAG = "ArMaterialGroupFragment";

    /**
     * True until the first onVisible call, which only clears it; later calls refresh the current
     * page and report the shown group.
     */
    private boolean firstShow = true;
    /**
     * Portrait-mode flag set through setPendingFlag and passed to the ViewModel in onCreateView,
     * so it must be set before the view is created to have any effect.
     */
    private boolean pendingFlag;
    /**
     * Set in onDestroyView and reset in setupViews; while set, bindGroups fills the list adapter
     * but leaves the pager alone.
     */
    private boolean viewDestroyed;
    /**
     * Last requested state of the tip bubble; setPanelVisible returns early when asked for the
     * same state, so repeated hides do not restart the animation.
     */
    private boolean panelShown = false;

    /** 底部面板总布局绑定对象 */
    private AbstractArBottomBinding binding;
    /** AR/IPAR 业务 ViewModel */
    private ArGroupViewModel arViewModel;
    /** Giphy 素材 ViewModel */
    private ArGiphyMaterialViewModel giphyViewModel;
    /** 底部功能共享 ViewModel */
    private BottomFunctionViewModel bottomViewModel;
    /** AR 组列表适配器 */
    private ItemAdapter groupAdapter;
    /** AR / IPAR Tab 适配器 */
    private ItemAdapter tabAdapter;
    /** ViewPager 的数据适配器 */
    private ArGroupPagerAdapter pagerAdapter;
    /** IPAR Tab */
    private NewIpArTab ipTab;
    /**
     * Holds the merged group list once bindGroups has bound it; queueIndexUpdate registers
     * restores against it so a group number that arrives before the list is still applied later.
     */
    private DeferredValue<List<ArMaterialGroup>> pendingGroups = new DeferredValue<>();
    /** The montage's unlock prompt */
    private final MontageCallbacks montageCallbacks = new MontageCallbacks();


    /**
     * Grows the tip from its bottom edge, 20% in from the left, and fades it in over 300 ms, then
     * posts a hide 3000 ms after the grow ends. The hide branch clears the listener first. A
     * ViewPropertyAnimator keeps its listener across animations, so without this the shrink's end
     * would post another delayed hide.
     */
    private void setPanelVisible(boolean show){
        if(panelShown == show)return;
        panelShown = show;
        if(show){
            binding.llArTips.setVisibility(View.VISIBLE);
            binding.llArTips.setAlpha(0f);
            binding.llArTips.setPivotY(binding.llArTips.getHeight());
            binding.llArTips.setPivotX(binding.llArTips.getWidth() * 0.2f);
            binding.llArTips.setScaleX(0);
            binding.llArTips.setScaleY(0);
            // Stops any running grow or shrink so the new animation starts from the reset alpha
            // and scale.
            binding.llArTips.animate().cancel();
            binding.llArTips.animate()
                    .setDuration(300)
                    .setListener(new AnimatorListenerAdapter() {
                        @Override
                        public void onAnimationEnd(Animator animation) {
                            super.onAnimationEnd(animation);
                            MainThreadUtils.postToMainThreadDelayed(()->setPanelVisible(false), 3000);
                        }
                    })
                    .alpha(1f)
                    .scaleX(1f)
                    .scaleY(1f)
                    .start();
        }else {
            binding.llArTips.animate().setListener(null).cancel();
            binding.llArTips.animate()
                    .setDuration(300)
                    .alpha(0f)
                    .scaleX(0)
                    .scaleY(0)
                    .start();
        }
    }

    /**
     * 切换 AR / IP AR Tab。
     * 根据参数切换当前显示的内容（AR 或 IPAR），并选中对应的 Tab。
     */
    private void switchArTab(boolean ipar) {
        // In IP mode the AR content stays laid out but INVISIBLE while the IP tab view is shown.
        // Selecting the tab key keeps the strip's highlight in step with content switched from
        // code, for example by restoreSelection.
        if (ipar) {
            binding.arGroupContent.setVisibility(View.INVISIBLE);
            ipTab.show();
            tabAdapter.selectByKey(ArTabFunction.IPAr);
        } else {
            binding.arGroupContent.setVisibility(View.VISIBLE);
            ipTab.hide();
            tabAdapter.selectByKey(ArTabFunction.BAr);
        }
    }

    /**
     * The adjust bar is shown when the material has background music, a beauty level or a makeup
     * level, otherwise hidden. setupBeautyControls is handed to animateShow as its callback and
     * sets the bar's mode for this material.
     */
    private void updateMaterialControls(ArMaterial material) {
        ArMaterialManager manager = ArMaterialManager.getInstance();
        boolean hasSlider = material.isBgm()
                || ArMaterialUtils.hasBeautyLevel(material)
                || ArMaterialUtils.hasMakeupLevel(material);
        
        // Configure progress bar based on material type
        binding.arAdjustBar.animateShow(hasSlider, () -> setupBeautyControls(material, manager));
    }
    /**
     * 注册 ViewModel 监听器。
     * 监听 AR 材质组变化、当前组选择、滑块进度等数据变化，
     * 并同步更新 UI 状态。
     */
    private void observeViewModels() {
        // Observers use binding and the adapters built in setupViews, so nothing is registered
        // without a view.
        if (binding == null) return;

        arViewModel.getMergedGroups().observe(getViewLifecycleOwner(), this::bindGroups);
        arViewModel.getCurrentGroup().observe(getViewLifecycleOwner(), this::onGroupSelected);
        // A group number from any source is queued until the group list is bound, then applied by
        // restoreSelection.
        arViewModel.getGroupNumber().observe(getViewLifecycleOwner(), this::queueIndexUpdate);
        bottomViewModel.getDimensionLiveData()
                .observe(getViewLifecycleOwner(), this::updateThemeColors);
        bottomViewModel.getStateLiveData()
                .observe(getViewLifecycleOwner(), this::applyStyle);
        arViewModel.getCurrentMaterial()
                .observe(getViewLifecycleOwner(), this::onMaterialChanged);
        arViewModel.getFunctionEvent().observe(getViewLifecycleOwner(), this::onFunctionItem);
        arViewModel.getMontageJumpEvent().observe(getViewLifecycleOwner(), this::onMontageJump);
        // The adjust bar reports whether the makeup slider moved and its new value. Makeup values
        // go to getProgress and beauty values go to getClickPosition. Only user drags cache the
        // level on the current material and send statistics; changes made from code just update
        // the ViewModel.
        binding.arAdjustBar.setProgressChangeCallback((isMakeupSelected, positionOffset, isUserAction) -> {
            if (isMakeupSelected) {
                arViewModel.getProgress().setValue(positionOffset);
            } else {
                arViewModel.getClickPosition().setValue(positionOffset);
            }

            if (isUserAction) {
                ArMaterial material = arViewModel.getCurrentMaterial().getValue();
                if (null!=material){
                    if (isMakeupSelected) {
                        ArMaterialManager.getInstance().cacheMakeLevel(material, positionOffset);
                    } else {
                        ArMaterialManager.getInstance().cacheBeautyLevel(material, positionOffset);
                    }

                    // Statistics are only sent on the AR or IP tab and are wrapped in try/catch,
                    // so a failure while building the event is logged and never interrupts the
                    // slider.
                    try {
                        boolean isArOrIPArTab = arViewModel.isAllTab() || arViewModel.isIpTab();
                        if (isArOrIPArTab) {
                            Map<String, String> params = new HashMap<>(4);
                            params.put("AR素材ID", material.getNumber() + "");
                            params.put("AR滑竿值", positionOffset + "");
                            params.put("类型", (isMakeupSelected ? "妆容": "美型") + positionOffset);
                            // The mode label checks portrait beauty first, then the AR tab for
                            // shooting mode, and falls back to video mode.
                            params.put("模式", arViewModel.isPortraitBeautyMode() ? "人像美颜"
                                    : arViewModel.isAllTab() ? "拍摄模式" : "视频模式");
                            StatisticsAgent.sendEvent("ar_slipper_move", params);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                        Debug.h(e);
                    }
                }
            }

            // Returns null to satisfy the Kotlin function type the callback is declared with.
            return null;
        });
    }

    /**
     * 初始化 UI 视图。配置组列表 RecyclerView、ViewPager 以及各种监听器，
     * 并注册部分 ViewModel 观察者以响应数据变化。
     */
    private void setupViews() {
        // The music checkbox writes the on/off state to getArEnabled, whose observer feeds it back
        // to the bar through updateMuteState. The toggle is only logged when a material is
        // selected, using its id prefixed with AR.
        binding.arAdjustBar.setMusicChangeCallback(on -> {
            arViewModel.getArEnabled().setValue(on);
            ArMaterial selected = arViewModel.getCurrentMaterial().getValue();
            if (selected != null) {
                Map<String, String> hashMap = new HashMap<>(8);
                if (on) {
                    hashMap.put("状态", "点击打开");
                } else {
                    hashMap.put("状态", "点击关闭");
                }
                hashMap.put("AR素材ID", "AR" + selected.getId());
                StatisticsAgent.sendEvent("ar_mutebutton", hashMap);
            }
            return null;

        });

        arViewModel.getArEnabled().observe(getViewLifecycleOwner(), this::updateMuteState);
        // Any change in the loading state, true or false, hides the tip bubble.
        arViewModel.getShowLoading().observe(getViewLifecycleOwner(), this::collapsePanel);

        // Cleared here because setupViews runs for each new view, after a previous view may have
        // set it in onDestroyView.
        viewDestroyed = false;
        groupAdapter = new ItemAdapter(activity);
        
        // 使用快速居中滚动
        binding.rvArGroup.setLayoutManager(new FastCenterScrollLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false));
        binding.rvArGroup.setAdapter(groupAdapter);
        // No item animator, so selection and red-dot refreshes redraw in place without animation.
        binding.rvArGroup.setItemAnimator(null);
        binding.rvArGroup.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Any scroll of the group list hides the tip bubble, since the tip is positioned
                // against the list.
                setPanelVisible(false);
            }
        });

        pagerAdapter = new ArGroupPagerAdapter(activity, this);
        // Pages report their item events straight to the ViewModel rather than through this
        // fragment.
        pagerAdapter.setListener(arViewModel);
        binding.vpArGroup.setAdapter(pagerAdapter);

        // Configure group adapter
        groupAdapter.putInterceptor(ArMaterialGroup.class, this::onGroupItemClick);

        // 监听页面滑动，更新Position
        binding.vpArGroup.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Pager swipes drive the current group. It is written only when it differs from
                // the page's group, which avoids feedback with onGroupSelected, which sets the pager
                // item itself. The size check covers a pager that holds more pages than the list.
                if (arViewModel.getMergedGroups().getValue() != null) {
                    arViewModel.getSelectedGroupPosition().setValue(position);
                    if (arViewModel.getMergedGroups().getValue().size() > position &&
                            arViewModel.getCurrentGroup().getValue() != arViewModel.getMergedGroups().getValue().get(position)) {
                        ArMaterialGroup group = arViewModel.getMergedGroups().getValue().get(position);
                        arViewModel.getCurrentGroup().setValue(group);
                    }
                }
                pagerAdapter.setCurrentPosition(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
        
        // Setup tabs
        setupTabs();
    }
    

    private void animateIn() {
        // Slides the root back to translation 0 from the offset set in runFirstAction. After it
        // lands, the cancel hint is shown once: the config flag is cleared before showMessage, so
        // a later entry never shows it again.
        binding.getRoot().animate()
                .translationY(0)
                .withLayer()
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        binding.getRoot().post(() -> {
                            if (ArMaterialConfig.isFirstShowCancelTips()) {
                                ArMaterialConfig.setFirstShowCancelTips(false);
                                showMessage(0, ResourceUtils.getString(R.string.click_to_cancel_ar));
                            }
                        });
                    }
                })
                .setInterpolator(new AccelerateDecelerateInterpolator2())
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .start();
    }

    /**
     * Slides the root down by half the device's long side and runs action only when that animation
     * ends, so the caller's follow-up waits for the panel to leave.
     */
    void hideBottom(Function0 action) {
        binding.getRoot().animate()
                .setDuration(BottomFunction.BOTTOM_DURATION)
                .withLayer()
                .setInterpolator(new ExitInterpolator())
                .translationY(DeviceUtils.getLongSideAuto() / 2f)
                .setListener(new AnimatorListenerAdapter() {
                    @Override
                    public void onAnimationEnd(Animator animation) {
                        super.onAnimationEnd(animation);
                        action.invoke();
                    }
                })
                .start();
    }

    /**
     * Picks the bar mode from the material's adjustable levels: both beauty and makeup give mode 1
     * with both sliders set, beauty only gives 2, makeup only gives 3, and no level adjust gives
     * 0. Levels are stored out of 100, so a make level of 80 is passed as 0.8 together with any
     * cached user value from the manager.
     */
    private void setupBeautyControls(ArMaterial material, ArMaterialManager manager) {
        binding.arAdjustBar.setMusicCheckboxVisible(material.isBgm());

        if (ArMaterialUtils.hasLevelAdjust(material)) {
            boolean beautyEnabled = ArMaterialUtils.hasBeautyLevel(material);
            boolean makeupEnabled = ArMaterialUtils.hasMakeupLevel(material);

            if (beautyEnabled && makeupEnabled) {
                binding.arAdjustBar.setComponentMode(1);
                binding.arAdjustBar.applyPosition(true, material.getMakeLevel() / 100f, manager.getCachedMakeLevel(material));
                binding.arAdjustBar.applyPosition(false, material.getBeautyLevel() / 100f, manager.getCachedBeautyLevel(material));
            } else if (beautyEnabled) {
                binding.arAdjustBar.setComponentMode(2);
                binding.arAdjustBar.applyPosition(false, material.getBeautyLevel() / 100f, manager.getCachedBeautyLevel(material));
            } else if (makeupEnabled) {
                binding.arAdjustBar.setComponentMode(3);
                binding.arAdjustBar.applyPosition(true, material.getMakeLevel() / 100f, manager.getCachedMakeLevel(material));
            }
        } else {
            binding.arAdjustBar.setComponentMode(0);
        }
    }

    /**
     * Only a change of tab is logged, so tapping the selected tab again sends nothing. For IP the
     * IP tab's selected group becomes current. For AR it is the list's selected group, or the
     * first list item if none is selected, and nothing is written if the list is empty.
     */
    private boolean onTabSelected(int position, ArTabFunction key) {
        if (tabAdapter.getSelectedKey() != key) {
            String value = key == ArTabFunction.IPAr ? "IPAR" : "AR";
            StatisticsAgent.logEventWithPair("ar_or_ipar_tab_clk", "AR与IPAR切换tab点击", value);
        }
        if (key == ArTabFunction.IPAr) {
            // IPAR 模式：使用 IP Tab 当前选中的组
            arViewModel.getCurrentGroup().setValue(ipTab.getSelectedGroup());
        } else {
            // AR 模式：使用当前选中的组，没有则使用第一个组
            if (groupAdapter.getSelectedKey() instanceof ArMaterialGroup) {
                arViewModel.getCurrentGroup().setValue((ArMaterialGroup) groupAdapter.getSelectedKey());
            } else if (groupAdapter.getItems().size() > 0 && groupAdapter.getItems().get(0).getData() instanceof ArMaterialGroup) {
                arViewModel.getCurrentGroup().setValue((ArMaterialGroup) groupAdapter.getItems().get(0).getData());
            }
        }
        
        switchArTab(key == ArTabFunction.IPAr);
        return true;
    }

    /**
     * Clears the selected material before the bottom function switches to AR search.
     */
    void onSearchClicked(View view) {
        arViewModel.clearSelectedMaterial();
        bottomViewModel.setFunction(BottomFunction.AR_SEARCH);
        StatisticsAgent.logEventNoParams("ar_search_clk");
    }

    /**
     * Clears the selected material and any Giphy selection, then applies a null material so the
     * camera drops the current effect.
     */
    private void onCloseClick(View view) {
        arViewModel.clearSelectedMaterial();
        giphyViewModel.getSelectedMedia().setValue(null);
        arViewModel.applyMaterial(null);
    }

    /**
     * Binds only once: when the adapter already holds items, later list updates are ignored. A
     * null list also returns early, so the list stays empty until real data arrives.
     */
    private void bindGroups(List<ArMaterialGroup> groups) {
        if (groups == null || groupAdapter.getItems() != null) {
            return;
        }

        List<ArMaterialGroup> allIpGroups = arViewModel.getIpGroups().getValue();
        // The tab strip starts with only the AR tab from setupTabs; every ArTabFunction value is
        // shown only when IP groups exist.
        if (allIpGroups != null && allIpGroups.size() > 0) {
            binding.rvArTab.setVisibility(View.VISIBLE);
            tabAdapter.setDataItems(Arrays.asList(ArTabFunction.values()), ArTopBarHolder.class);
        }

        ItemCollection itemCollection = ItemCollection.create();
        itemCollection.addTyped(groups, ArGroupViewHolder.class);
        groupAdapter.registerItems(itemCollection.getItems(), false);
        // After the view is destroyed, the list adapter still gets its items but the pager and
        // pendingGroups are not touched, so queued restores keep waiting.
        if (viewDestroyed) {
            return;
        }
        pagerAdapter.setGroups(groups);
        binding.vpArGroup.setOffscreenPageLimit(0);
        // Releasing the list here runs any restore that queueIndexUpdate registered before the
        // groups were bound.
        pendingGroups.setValue(groups);
    }

    /**
     * Looks the group up in the IP list when isIp is 1, otherwise in the merged list, with indexOf
     * on the list. A selected material from another group is cleared first so it does not stay
     * highlighted. IP groups move only the IP tab. AR groups move the pager, the list's selection
     * and its scroll. Group-show statistics are reported only when the group is found.
     */
    void onGroupSelected(ArMaterialGroup group) {
        if (group == null || groupAdapter.getItems() == null) {
            return;
        }
        List<ArMaterialGroup> groups = group.isIp == 1
                ? arViewModel.getIpGroups().getValue()
                : arViewModel.getMergedGroups().getValue();
        if (groups == null) {
            return;
        }
        ArMaterial selectedMaterial = arViewModel.getSelectedMaterial().getValue();
        if (selectedMaterial != null && selectedMaterial.getGroupNumber() != group.getNumber()) {
            arViewModel.clearSelectedMaterial();
        }
        int groupIndex = groups.indexOf(group);

        if (groupIndex != -1) {
            // Update tabs
            if (group.isIp == 1) {
                ipTab.selectPosition(groupIndex);
            } else {
                // Update content pager
                binding.vpArGroup.setCurrentItem(groupIndex, pagerAdapter.getCurrentPosition() != -1);

                // Update group list
                groupAdapter.selectByKey(group);
                binding.rvArGroup.smoothScrollToPosition(groupIndex);
            }

            // Report group show statistics
            arViewModel.reportGroupShow(group.getNumber());
        }
    }

    /**
     * The restore runs only after bindGroups has supplied the list, so a number set early, for
     * example by onMontageJump, is not lost.
     */
    private void queueIndexUpdate(Integer number ){
        // 等组列表就绪后再恢复选中
        pendingGroups.whenReady(groups -> restoreSelection(number, groups));
    }

    /**
     * The montage group's create entry (type 5) opens the montage's dress-up page, behind the
     * unlock prompt when MontageCallbacks asks for it; the prompt's result decides.
     */
    private void onFunctionItem(ArGroupItem item) {
        if (item == null || item.getType() != ArGroupItem.TYPE_5) {
            return;
        }
        // When no unlock is needed the dress-up page opens directly. Otherwise it opens only if
        // the prompt reports the montage unlocked.
        if (!MontageCallbacks.shouldShowUnlock()) {
            bottomViewModel.setFunction(BottomFunction.MONTAGE_DRESS);
            return;
        }
        montageCallbacks.show(getActivity(), unlocked -> {
            if (unlocked) {
                bottomViewModel.setFunction(BottomFunction.MONTAGE_DRESS);
            }
        });
    }

    /**
     * The New group's montage jump entry (type 3) selects the Montage group.
     */
    private void onMontageJump(ArMaterialGroup group) {
        // Writing the group number reaches the getGroupNumber observer, which queues
        // restoreSelection to switch tab and page to that group.
        if (group != null) {
            arViewModel.getGroupNumber().setValue(group.getNumber());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, android.content.Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results so the montage unlock prompt can finish its flow.
        montageCallbacks.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Dimension 3 and 1 each get their own group and bottom colors, and every other value uses the
     * defaults; a null value or missing binding leaves the colors unchanged.
     */
    private void updateThemeColors(Integer dimension) {
        if (binding == null||null==dimension) return;
        if (dimension == 3) {
            binding.groupBackground.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.black70));
            binding.bottomBackground.setBackgroundColor(ResourceUtils.getColor(R.color.black80));
        } else if (dimension == 1) {
            binding.groupBackground.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.black70));
            binding.bottomBackground.setBackgroundColor(ResourceUtils.getColor(R.color.color_333333));
        } else {
            binding.groupBackground.getDelegate().setBackgroundColor(ResourceUtils.getColor(R.color.color_4d4d4d));
            binding.bottomBackground.setBackgroundColor(ResourceUtils.getColor(R.color.color_333333));
        }
    }

    /**
     * The state's initialHeight is used as the spacer height and as the bottom margin of the
     * adjust bar and tip, so both sit above the shared bottom area.
     */
    private void applyStyle(BottomFunctionViewModel.BottomFunctionState state) {
        if (state!=null){
            ViewUtils2.setHeight(binding.bottomSpace, state.initialHeight);

            ViewUtils2.setBottomMargin(binding.arAdjustBar, state.initialHeight);

            ViewUtils2.setBottomMargin(binding.llArTips, state.initialHeight);
        }
    }



    /**
     * A null material hides the adjust bar and resets it to mode 0 with no music checkbox. Any
     * other material rebuilds the controls for that material.
     */
    void onMaterialChanged(ArMaterial material) {
        if (material == null) {
            binding.arAdjustBar.animateShow(false,()-> onResetControls());
            return;
        }
        updateMaterialControls(material);
    }



    /**
     * Mirrors the ArEnabled value on the bar's music toggle.
     */
    private void updateMuteState(Boolean enabled) {
        binding.arAdjustBar.setOpenState(enabled);
    }

    private void collapsePanel(Boolean showLoading) {
        setPanelVisible(false);
    }

    /**
     * 处理 AR 组点击事件：切换到该组，如果组有红点则清除它。
     */
    private boolean onGroupItemClick(int position, ArMaterialGroup group) {
        // Groups are compared by reference, so tapping the current group does nothing. Clearing
        // the red dot saves the group through the manager in this package and refreshes only that
        // item. Returns false, unlike onTabSelected, which returns true.
        ArMaterialGroup selected = arViewModel.getCurrentGroup().getValue();
        if (selected != group) {
            arViewModel.getCurrentGroup().setValue(group);
            if (group.getGroupRed() == 1) {
                group.setGroupRed(0);
                com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager.getInstance().updateGroupAsync(group);
                groupAdapter.refreshFirstKey(group);
            }
        }
        return false;
    }

    void onScrollTo(int position) {
        binding.rvArGroup.smoothScrollToPosition(position);
    }

    /**
     * A group number that IpArUtils treats as IP switches to the IP tab and selects the matching
     * IP group, if any. Any other number switches to AR and moves the pager to that group's index.
     * If the number is not found, index 1 is used: with groups of numbers 10, 20, 30, asking for
     * 40 shows the second page. Lists with fewer than two groups are skipped.
     */
    private void restoreSelection(Integer numberToSelect, List<ArMaterialGroup> groups) {
        if (numberToSelect == null||groups==null|| groups.size() < 2) return;

        boolean ipTab = IpArUtils.isIpGroupNumber(numberToSelect);
        switchArTab(ipTab);

        if (ipTab) {
            List<ArMaterialGroup> ipGroups = arViewModel.getIpGroups().getValue();
            if (ipGroups != null && ipGroups.size() > 0) {
                for (int i = 0; i < ipGroups.size(); i++) {
                    if (ipGroups.get(i).number == numberToSelect) {
                        this.ipTab.selectPosition(i);
                        break;
                    }
                }
            }
        } else {
            int found = ArMaterialUtils.indexOfGroup(groups, numberToSelect);
            int index = found == -1 ? 1 : found;
            binding.vpArGroup.setCurrentItem(index);
            // The list scroll is posted to the main thread so it runs after the pager change has
            // been applied.
            MainThreadUtils.runOnMainThreadIfNotNull(() -> onScrollTo(index));
        }
    }

    /**
     * Mode 0 shows no level sliders and the music checkbox is hidden, the same state
     * setupBeautyControls uses for a material without level adjust.
     */
    void onResetControls() {
        binding.arAdjustBar.setMusicCheckboxVisible(false);
        binding.arAdjustBar.setComponentMode(0);
    }

    /**
     * On the AR tab the list's selected group is reported, falling back to group number 3 when
     * none is selected. On the IP tab the IP group is reported only when one is selected.
     */
    private void syncGroupNumber() {
        if (tabAdapter.getSelectedKey() == ArTabFunction.BAr) {
            int groupNum = 3;
            arViewModel.reportGroupShow(groupAdapter.getSelectedKey() != null && groupAdapter.getSelectedKey() instanceof ArMaterialGroup ? ((ArMaterialGroup) groupAdapter.getSelectedKey()).getNumber() : groupNum);
        } else if (ipTab.getSelectedGroup() != null) {
            arViewModel.reportGroupShow(ipTab.getSelectedGroup().getNumber());
        }
    }

    /**
     * Starts with only the AR tab selected; bindGroups adds the IP tab once IP groups exist. Also
     * wires the search and clear buttons.
     */
    public void setupTabs() {
        this.tabAdapter = new EffectTabAdapter(this.getFragmentActivity());
        binding.rvArTab.setLayoutManager(new LinearLayoutManager(this.getFragmentActivity(), LinearLayoutManager.HORIZONTAL, false));
        binding.rvArTab.setAdapter(this.tabAdapter);
        this.tabAdapter.setDataItems(Arrays.asList(ArTabFunction.BAr), ArTopBarHolder.class);
        this.tabAdapter.putInterceptor(ArTabFunction.class, this::onTabSelected);
        this.tabAdapter.selectByKey(ArTabFunction.BAr);
        ((TextView) binding.tvSearch).setOnClickListener(this::onSearchClicked);
        ((TextView) binding.tvClear).setOnClickListener(this::onCloseClick);
    }

    /**
     * The first visible call only clears firstShow. Later calls refresh the current pager panel
     * and report the shown group again.
     */
    @Override
    public void onVisible() {
        super.onVisible();
        if (firstShow) {
            firstShow = false;
            return;
        }
        pagerAdapter.refreshCurrentPanel();
        if (!firstShow) {
            this.syncGroupNumber();
        }
    }

    /**
     * Cancels any running root animation and drops its listener, so an unfinished hide cannot run
     * its action after the panel starts showing. The root is then moved down by half the long side
     * and slid in on the next frame.
     */
    @Override
    public void runFirstAction(@NonNull Function0<Unit> action) {
        super.runFirstAction(action);
        binding.getRoot().animate()
                .setStartDelay(0L)
                .setListener(null)
                .cancel();
        binding.getRoot().setTranslationY(DeviceUtils.getLongSideAuto() / 2f);
        binding.getRoot().post(() -> animateIn());
    }

    /**
     * Must be called before onCreateView, which passes the value to the ViewModel.
     */
    public void setPendingFlag(boolean c) {
        pendingFlag = c;
    }

    /**
     * Clears any running root animation and listener, then posts the slide-out; action runs when
     * it finishes.
     */
    @Override
    public void runSecondAction(@NonNull Function0<Unit> action) {
        binding.getRoot().animate()
                .setStartDelay(0L)
                .setListener(null)
                .cancel();

        binding.getRoot().post(() -> hideBottom(action));
    }

    /**
     * Shifts the tip horizontally by translationX, sets its text and shows it; the tip hides
     * itself about three seconds after the grow finishes.
     */
    public void showMessage(int translationX, String message) {
        binding.llArTips.setTranslationX(translationX);
        binding.tvArTips.setText(message);
        setPanelVisible(true);
    }

    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // The panel starts half the long side below its place, and runFirstAction slides it in.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ar, container, false);
        binding.arPanel.setTranslationY(DeviceUtils.getLongSideAuto() / 2f);
        // ViewModels come from the activity, so this fragment shares them with the rest of the
        // camera screen.
        arViewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArGroupViewModel.class);
        ArGiphyMaterialViewModel giphyViewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArGiphyMaterialViewModel.class);
        this.giphyViewModel = giphyViewModel;
        arViewModel.setPortraitMode(pendingFlag);
        bottomViewModel = ViewModelProviders.of((FragmentActivity) activity).get(BottomFunctionViewModel.class);
        // The IP tab is built into its container here and is used by setupViews, the observers and
        // onTabSelected, so it must exist before onViewCreated.
        ipTab = new NewIpArTab(binding.ipArContainer, this);
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        this.viewDestroyed = true;
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // When the ViewModel reports no tip shown, each hide or show clears the selected material.
        if (!arViewModel.isTipShown()) {
            arViewModel.setTipShown(false);
            arViewModel.clearSelectedMaterial();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Leaving the screen clears the selected material, so a returning user starts with nothing
        // selected.
        arViewModel.clearSelectedMaterial();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views and adapters are built before observers register, because observers such as
        // bindGroups and onGroupSelected use those adapters immediately.
        setupViews();
        observeViewModels();
    }

}
