/*
 * Shows one AR material group as a five-column grid inside a page of ArGroupPagerAdapter. The
 * constructor takes activity-scoped view models and builds the RecyclerView, then wires click
 * interceptors and LiveData observers that call back into the refresh, scroll and select methods.
 * bindGroup fills the adapter, restores the selection and scrolls to a material; unbindGroup
 * empties it. The loaded flag gates refresh, update and scroll calls, and a scroll request that
 * arrives before binding is kept in pendingPosition until the next bind. Impressions are
 * dispatched only while the host's current page equals groupPosition.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.UiThread;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.prefs.AppSettings;
import app.prefs.CameraSettings;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.armaterial.IpArManager;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.bean.ArPerformanceInfo;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArGroupViewModel;
import com.elrovio.camera.xcamera.util.ArPerformanceManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.common.PairCallback;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import android.annotation.SuppressLint;

/**
 * AR素材所在的Panel
 */
@SuppressLint(value = "ViewConstructor")
public class BaseArGroupPanel extends FrameLayout {
    public BottomFunctionViewModel bottomFunction;
    public ArGroupViewModel arViewModel;
    public BpCameraViewModel cameraViewModel;
    /**
     * Stays -1 until bindGroup, so refreshVisibleItems does nothing before then unless the host's
     * current position is also -1.
     */
    public int groupPosition = -1;
    protected ArMaterialAdapter adapter;
    protected Activity activity;
    protected LifecycleOwner lifecycleOwner;
    protected ArGroupPagerAdapter host;
    protected ArMaterialGroup group;
    protected RecyclerView recyclerView;
    /**
     * True only between bindGroup and unbindGroup, and it guards every method that touches the
     * adapter items.
     */
    protected boolean loaded;
    /**
     * Holds a material number, not an adapter index, because it is passed to
     * scrollToMaterialNumber; -1 means nothing is pending.
     */
    private int pendingPosition = -1;
    private PairCallback<Integer, RecyclerView.ViewHolder> impressionCallback = new ImpressionCallback(this);

    /**
     * The context must be a FragmentActivity, because it is cast to both Activity and
     * FragmentActivity. The view models are fetched before setupAdapter, since that method reads
     * arViewModel. setupAdapter must run before observeViewModel, since the interceptors are
     * registered on the adapter.
     */
    public BaseArGroupPanel(@NonNull Context context, LifecycleOwner lifecycleOwner, ArGroupPagerAdapter host) {
        super(context);
        this.activity = (Activity) context;
        this.lifecycleOwner = lifecycleOwner;
        this.host = host;
        bottomFunction = ViewModelProviders.of((FragmentActivity) context).get(BottomFunctionViewModel.class);
        arViewModel = ViewModelProviders.of((FragmentActivity) context).get(ArGroupViewModel.class);
        cameraViewModel = ViewModelProviders.of((FragmentActivity) context).get(BpCameraViewModel.class);
        this.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        recyclerView = new RecyclerView(context);
        recyclerView.setId(R.id.rv_ar);
        recyclerView.setOverScrollMode(RecyclerView.OVER_SCROLL_NEVER);
        addView(recyclerView, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Item-decoration padding on three sides, with a bottom of
        // ArMaterialViewHolder.BOTTOM_OFFSET plus 14dp so the last row clears the bottom offset.
        recyclerView.setPadding(ArGroupItemDecoration.Companion.getPadding(),
                ArGroupItemDecoration.Companion.getPadding(),
                ArGroupItemDecoration.Companion.getPadding(),
                ArMaterialViewHolder.BOTTOM_OFFSET + DeviceUtils.dpToPx(14f));
        // Clipping is off so children can draw into the padding and beyond their own bounds.
        recyclerView.setClipToPadding(false);
        recyclerView.setClipChildren(false);
        setupAdapter();
        observeViewModel();
    }

    // 仅当前可见的分组处理可见条目的曝光
    public void refreshVisibleItems() {
        AnrTracer.enter(13439);
        // Only the page the pager is showing reports impressions, so hidden neighbouring pages are
        // not counted.
        if (host != null && host.getCurrentPosition() == groupPosition) {
            ViewUtils.dispatchVisibleHolders(recyclerView, false, impressionCallback);
        }
        AnrTracer.exit(13439);
    }

    protected void observeViewModel() {
        AnrTracer.enter(13441);
        adapter.putInterceptorLegacy(new MaterialClickListener(this), ArMaterial.class);
        adapter.putInterceptorLegacy(new ItemSelectListener(this), ArGroupItem.class);
        // All observers are bound to lifecycleOwner, so LiveData delivers updates only while that
        // owner is active.
        arViewModel.getPendingMaterial().observe(lifecycleOwner, new MaterialChangeObserver(this));
        arViewModel.getSubscribeMaterial().observe(lifecycleOwner, new MaterialChangeObserver(this));
        arViewModel.getMaterialsDeletedEvent().observe(lifecycleOwner, new ListChangeObserver(this));
        arViewModel.getMaterialChangedEvent().observe(lifecycleOwner, new MaterialChangeObserver(this));
        arViewModel.getCurrentMaterial().observe(lifecycleOwner, new BaseArGroupPanelObserver(this));
        arViewModel.getSelectedGroupPositionEvent().observe(lifecycleOwner, new IntegerChangeObserver(this));
        AnrTracer.exit(13441);
    }

    protected void setupAdapter() {
        AnrTracer.enter(13440);
        adapter = new ArMaterialAdapter(activity);
        adapter.setUserData(arViewModel.isPortraitMode());
        // Five columns; HotArGroupPanel's giphy entry at index 5 therefore starts the second row.
        GridLayoutManager layoutManager = new GridLayoutManager(activity, 5);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.addItemDecoration(new ArGroupItemDecoration());
        recyclerView.setAdapter(adapter);
        // Every scroll re-dispatches the visible holders, so items that scroll into view are
        // counted.
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int i, int i2) {
                AnrTracer.enter(28778);
                super.onScrolled(recyclerView, i, i2);
                BaseArGroupPanel.this.refreshVisibleItems();
                AnrTracer.exit(28778);
            }
        });
        AnrTracer.exit(13440);
    }

    public boolean onMaterialClick(int position, ArMaterial material) {
        AnrTracer.enter(13455);
        selectMaterial(position, material);
        AnrTracer.exit(13455);
        return false;
    }

    public boolean onItemClick(int position, ArGroupItem item) {
        AnrTracer.enter(13454);
        reportItemClick(position, item);
        AnrTracer.exit(13454);
        return false;
    }

    /**
     * A null value is ignored. Before binding, the number is stored and applied by bindGroup, and
     * a later call replaces an earlier pending one.
     */
    public void setScrollPosition(Integer position) {
        AnrTracer.enter(13453);
        if (position == null) {
            AnrTracer.exit(13453);
            return;
        }
        if (loaded) {
            scrollToMaterialNumber(position);
        } else {
            pendingPosition = position;
        }
        AnrTracer.exit(13453);
    }

    public void scrollToPosition(int position) {
        AnrTracer.enter(13452);
        recyclerView.smoothScrollToPosition(position);
        AnrTracer.exit(13452);
    }

    /**
     * Portrait mode filters a copy so the group's own list is not changed; otherwise the group's
     * list is used directly. The IP store entry (type 1) is read from the field this.group, not
     * the parameter, so bindGroup assigns the field first.
     */
    protected List<? extends Item> buildItems(int groupPosition, ArMaterialGroup group) {
        AnrTracer.enter(13446);
        List<ArMaterial> materials;
        if (arViewModel.isPortraitMode()) {
            materials = new ArrayList<>(group.getMaterials());
            Iterator<ArMaterial> it = materials.iterator();
            while (it.hasNext()) {
                if (ArMaterialUtils.isSpecialMaterial(it.next())) {
                    it.remove();
                }
            }

        } else {
            materials = group.getMaterials();
        }
        ItemCollection result = ItemCollection.create()
                .addTyped(materials, ArMaterialViewHolder.class);
        if (this.group.getIsIp() == 1) {
            result.addTyped(Arrays.asList(new ArGroupItem(1, R.drawable.selfie_ipar_icon_store)), ArFunctionViewHolder.class);
        }
        List<? extends Item> list = result.getItems();
        AnrTracer.exit(13446);
        return list;
    }

    /**
     * The loaded flag, groupPosition and group are set before items are built because buildItems
     * reads this.group. The current material is read up front so the selection survives the item
     * reset.
     */
    protected void bindGroup(int groupPosition, ArMaterialGroup group) {
        AnrTracer.enter(13442);
        loaded = true;
        this.groupPosition = groupPosition;
        this.group = group;
        adapter.setGroup(group);
        adapter.setArViewModel(arViewModel);
        ArMaterial material = arViewModel.getCurrentMaterial().getValue();
        //todo ar渲染降级 如有数据更新置后
        if (AppSettings.isScanArPerformance()) {
            // Performance info is loaded from settings only once, when nothing is cached yet.
            if (ArPerformanceManager.INSTANCE.getArPerformanceInfo() == null) {
                ArPerformanceManager.INSTANCE.setArPerformanceInfo(AppSettings.getArPerformanceData());
            }
            List<? extends Item> materialList = buildItems(groupPosition, group);
            //查看是否低性能 剔除不支持的素材
            if (materialList != null) {
                try {
                    if (materialList.size() > 0 && ArPerformanceManager.INSTANCE.getArPerformanceInfo() != null && ArPerformanceManager.INSTANCE.getArPerformanceInfo().getItems().size() > 0) {
                        // An ArMaterial item is removed when some performance item has the same
                        // material number and the same non-empty file URL. For example, an entry
                        // with number 7 and URL u drops material 7 only if its URL is also u. The
                        // first match ends the inner loop.
                        Iterator iterator = materialList.iterator();
                        while (iterator.hasNext()) {
                            Item item = (Item) iterator.next();
                            if (item.getData() instanceof ArMaterial) {
                                for (ArPerformanceInfo.ArPerformanceItem performanceItem : ArPerformanceManager.INSTANCE.getArPerformanceInfo().getItems()) {
                                    ArMaterial arMaterial = (ArMaterial) item.getData();
                                    boolean fileUrl = false;
                                    if (!TextUtils.isEmpty(performanceItem.getFileUrl()) && !TextUtils.isEmpty(arMaterial.getFileUrl())
                                            && performanceItem.getFileUrl().equals(arMaterial.getFileUrl())) {
                                        fileUrl = true;
                                    }
                                    if (performanceItem.getMaterialNumber() == arMaterial.getNumber() && fileUrl) {
                                        iterator.remove();
                                        break;
                                    }
                                }
                            }
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();

                }
            }
            adapter.setItems(materialList);
        } else {
            adapter.setItems(buildItems(groupPosition, group));
        }
        //设置选中
        adapter.selectByKey(material);
        // A pending number is cleared only when it is found in this group. Otherwise the code
        // falls back to the current material and leaves the pending number for a later bind.
        if (pendingPosition != -1 && scrollToMaterialNumber(pendingPosition)) {
            pendingPosition = -1;
        } else if (material != null) {
            scrollToMaterialNumber(material.getNumber());
        }
        AnrTracer.exit(13442);
    }

    protected void reportItemClick(int position, ArGroupItem item) {
        AnrTracer.enter(13444);
        // Type 1 is the IP store entry added in buildItems. Opening it turns selfie mode off and
        // passes a mode label based on portrait mode.
        if (item.getType() == 1 && activity != null) {
            CameraSettings.setSelfieModeEnabled(false);
            IpArManager.getInstance().openMaterial(activity, arViewModel.isPortraitMode() ? "人像美颜" : "自拍", arViewModel);
        }
        // Analytics need the bound group for the position label and the group number, and the IP
        // tab uses a different event.
        if (group != null) {
            String analyPlace = group.getGroupAnalyPosition(position);
            if (arViewModel.isIpTab()) {
                ArAnalyAgent.reportVideoArSwitch(item.getType(), analyPlace, group.getNumber(), false);
            } else {
                ArAnalyAgent.reportMaterialClick(false, item.getType(), group.getNumber(), analyPlace, arViewModel.getModeName(), false);
            }
        }
        AnrTracer.exit(13444);
    }

    protected void selectMaterial(int position, ArMaterial material) {
        AnrTracer.enter(13445);
        arViewModel.onMaterialClick(material, group, position);
        AnrTracer.exit(13445);
    }

    /**
     * Impressions are flushed only if a group was ever bound, and then every adapter item is
     * refreshed.
     */
    public void release() {
        AnrTracer.enter(13448);
        if (group != null) {
            refreshVisibleItems();
        }
        if (adapter != null) {
            adapter.refreshAll();
        }
        AnrTracer.exit(13448);
    }

    protected void unbindGroup() {
        AnrTracer.enter(13443);
        // The loaded flag is cleared first so refresh and scroll calls made after this point
        // return early instead of using the emptied adapter.
        loaded = false;
        adapter.replaceItems(null, false);
        AnrTracer.exit(13443);
    }

    public void refreshMaterial(ArMaterial material) {
        AnrTracer.enter(13447);
        if (!loaded || material == null || group == null) {
            AnrTracer.exit(13447);
            return;
        }
        // Only materials whose group number matches this panel's group are refreshed;
        // HotArGroupPanel replaces this rule.
        if (group.getNumber() == material.getGroupNumber()) {
            adapter.refreshFirstKey(material);
        }
        AnrTracer.exit(13447);
    }

    public void refreshMaterials(List<ArMaterial> materials) {
        AnrTracer.enter(13449);
        if (!loaded) {
            AnrTracer.exit(13449);
            return;
        }
        if (materials != null) {
            for (ArMaterial material : materials) {
                refreshMaterial(material);
            }
        }
        AnrTracer.exit(13449);
    }

    public void updateMaterial(ArMaterial material) {
        AnrTracer.enter(13450);
        if (!loaded) {
            AnrTracer.exit(13450);
            return;
        }
        if (adapter != null && group != null) {
            // The selection always moves. The valid-click event is sent only when this page is
            // visible, portrait mode is on and the material is non-null. It carries the position
            // label, the material id prefixed with "AR" and the tab name.
            adapter.selectByKey(material);
            if (host.getCurrentPosition() == groupPosition && arViewModel.isPortraitMode() && material != null) {
                //如果当前页面可见
                int index = adapter.indexOfKey(material);
                String numberStr = group.getGroupAnalyPosition(index);
                HashMap<String, String> hashMap = new HashMap<>(4);
                hashMap.put("AR素材位置", numberStr);
                hashMap.put("AR素材id", "AR" + material.getId());
                hashMap.put("ar_group", ArMaterialUtils.getTabName(group.getNumber()));
                StatisticsAgent.sendEvent("beauty_ar_validclk", hashMap);
            }
        }
        AnrTracer.exit(13450);
    }

    @UiThread
    public boolean scrollToMaterialNumber(int number) {
        AnrTracer.enter(13451);
        if (!loaded) {
            AnrTracer.exit(13451);
            return false;
        }
        List<? extends Item> items = adapter.getItems();
        // A -1 number is a no-op, which matches the empty value of pendingPosition.
        if (number == -1 || items == null) {
            AnrTracer.exit(13451);
            return false;
        }
        for (int i = 0; i < items.size(); i++) {
            Item item = items.get(i);
            Object obj = item.getData();
            if (obj instanceof ArMaterial) {
                if (((ArMaterial) obj).getNumber() == number) {
                    MainThreadUtils.runOnMainThreadIfNotNull(new PanelIndexTask(this, i));
                    AnrTracer.exit(13451);
                    return true;
                }
            }
        }
        AnrTracer.exit(13451);
        return false;
    }

}
