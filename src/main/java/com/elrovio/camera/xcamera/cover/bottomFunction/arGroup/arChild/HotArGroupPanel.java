/*
 * Variant of the AR panel for the hot group that builds its own layout of function entries and
 * uses a looser refresh rule. Its observeViewModel override also fixes the giphy flag: it reads
 * the flag from settings, otherwise enables it when the network is up and saves true so later
 * panels keep the entry. Portrait mode shows the store entry (type 1) and then non-special
 * materials; other modes show the montage entry (type 3), all materials, and, if the flag is set,
 * the giphy entry (type 2). Clicks run the base reporting first, then type 3 switches to the hot
 * group and type 2 opens the giphy function.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProviders;

import app.util.AppContextHolder;
import app.prefs.AppSettings;
import com.elrovio.beautyplus.armaterial.ArGiphyMaterialViewModel;
import com.elrovio.beautyplus.util.ArMaterialUtils;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunction;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.network.NetworkUtils;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.ArMaterialGroup;
import com.elrovio.beautyplus.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import android.annotation.SuppressLint;

@SuppressLint(value = "ViewConstructor")
public class HotArGroupPanel extends BaseArGroupPanel {

    private ArGiphyMaterialViewModel giphyViewModel;
    /**
     * Set inside the base constructor through the overridden observeViewModel. It has no
     * initializer, so the value is not reset after super returns.
     */
    private boolean giphyEnabled;

    public HotArGroupPanel(Context context, LifecycleOwner lifecycleOwner, ArGroupPagerAdapter host) {
        super(context, lifecycleOwner, host);
        // Assigned only after super returns, so code reached from the base constructor, such as
        // observeViewModel, must not use giphyViewModel.
        giphyViewModel = ViewModelProviders.of((FragmentActivity) activity).get(ArGiphyMaterialViewModel.class);

    }

    @Override
    protected void observeViewModel() {
        AnrTracer.enter(11114);
        super.observeViewModel();
        // Once true, the saved setting keeps the giphy entry even when the network is later
        // unavailable.
        giphyEnabled = AppSettings.isShowGiphyWithNetwork();
        if (!giphyEnabled) {
            giphyEnabled = NetworkUtils.isNetworkEnable(AppContextHolder.getContext());
            if (giphyEnabled) {
                AppSettings.setShowGiphyWithNetwork(true);
            }
        }
        AnrTracer.exit(11114);
    }

    @Override
    protected List<? extends Item> buildItems(int groupPosition, ArMaterialGroup group) {
        AnrTracer.enter(11116);
        ItemCollection result = ItemCollection.create();
        if (arViewModel.isPortraitMode()) {
            List<ArMaterial> materialList = new ArrayList<>(group.getMaterials());
            Iterator<ArMaterial> it = materialList.iterator();
            while (it.hasNext()) {
                if (ArMaterialUtils.isSpecialMaterial(it.next())) {
                    it.remove();
                }
            }
            result.addTyped(Arrays.asList(new ArGroupItem(1, R.drawable.selfie_ipar_icon_store)), ArFunctionViewHolder.class)
                    .addTyped(materialList, ArMaterialViewHolder.class);
        } else {
            // A copy is made so the giphy insertion never changes the group's own list.
            List<ArMaterial> materialList = new ArrayList<>(group.getMaterials());
            result.addTyped(Arrays.asList(new ArGroupItem(3, R.drawable.selfie_montage_jump_icon)), ArFunctionViewHolder.class);
            result.addTyped(materialList, ArMaterialViewHolder.class);
            if (giphyEnabled) {
                // Requested at index 5. With the montage entry at 0 and materials at 1 to 4, it
                // takes the first cell of the second row in the five-column grid.
                result.addTypedAt(Collections.singletonList(new ArGroupItem(2, R.drawable.selfie_ar_giphy_icon)), ArFunctionViewHolder.class, 5);
            }
        }
        List<? extends Item> list = result.getItems();
        AnrTracer.exit(11116);
        return list;
    }

    @Override
    protected void reportItemClick(int position, ArGroupItem item) {
        AnrTracer.enter(11115);
        super.reportItemClick(position, item);
        if (item.getType() == 3) {
            // The montage entry's click is logged under the event montage_icon_imp, with a source
            // value built from "AR", "HOT" and "分类".
            StatisticsAgent.logEventWithPair("montage_icon_imp", "来源", "AR" + "HOT" + "分类"); // 点击
            // 切换到热门分组
            arViewModel.getCurrentGroup().setValue(ArMaterialManager.getInstance().getHotGroupLiveData().getValue());
        } else if (item.getType() == 2) {
            // The deeplink flag is cleared before switching so the giphy screen treats this as an
            // entry from the panel.
            giphyViewModel.setFromDeeplink(false);
            bottomFunction.setFunction(BottomFunction.AR_GIPHY);
        }
        AnrTracer.exit(11115);
    }

    @Override
    public void refreshMaterial(ArMaterial material) {
        AnrTracer.enter(11117);
        if (!loaded || material == null || group == null) {
            AnrTracer.exit(11117);
            return;
        }
        // regionHotSort > 0 表示该素材在某些地区热门，显示在热门里面
        if (material.getRegionHotSort() > 0 || material.getNumber() == 500016) {
            adapter.refreshFirstKey(material);
        }
        AnrTracer.exit(11117);
    }
}
