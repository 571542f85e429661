/*
 * Shows AR materials in a four-column vertical grid and tracks which of them the user has checked.
 * Check state is kept in a SparseBooleanArray keyed by each material's number rather than its
 * position, so states outlive a new list passed to setMaterials. Taps reach handleItemPress
 * through an adapter interceptor that flips one state, while selectAll flips them all. Both keep
 * checkedCount in step and report it to the listener.
 */
package com.elrovio.camera.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseBooleanArray;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.widget.adapter.ItemAdapter;
import com.elrovio.widget.adapter.ItemCollection;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

public class ArMaterialRecyclerView extends RecyclerView {
    private static final int SPAN_COUNT = 4;


    private List<ArMaterial> materials;
    private OnItemClickListener itemClickListener;
    private GridLayoutManager layoutManager;
    /**
     * Keyed by ArMaterial.getNumber, not by list position; a number with no entry reads as
     * unchecked.
     */
    private SparseBooleanArray checkedStates = new SparseBooleanArray();
    private ItemAdapter adapter;
    /**
     * Number of checked materials in the current list. It is reported to the listener by
     * selectAll, taps, setMaterials and refresh.
     */
    private int checkedCount;


    public interface OnItemClickListener {
        void onItemClick(int checkedCount);
    }

    /**
     * This constructor runs init as well, so adapter and layout manager are set up.
     */
    public ArMaterialRecyclerView(Context context) {
        super(context);
        init(context);
    }

    public ArMaterialRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    /**
     * 全选或取消全选
     */
    public boolean selectAll() {
        AnrTracer.enter(7762);
        if (materials == null || materials.size() == 0) {
            AnrTracer.exit(7762);
            return false;
        }
        // Acts as a toggle: unless every item is already checked, all become checked. Example: 5
        // materials with 3 checked gives isSelectAll true and a count of 5, and a second call with
        // 5 of 5 checked unchecks all and sets the count to 0.
        boolean isSelectAll = checkedCount != materials.size();
        checkedCount = isSelectAll ? materials.size() : 0;
        for (int i = 0; i < materials.size(); i++) {
            checkedStates.put(materials.get(i).getNumber(), isSelectAll);
        }
        if (itemClickListener != null) {
            itemClickListener.onItemClick(checkedCount);
        }
        adapter.refreshAll();
        AnrTracer.exit(7762);
        return isSelectAll;
    }

    /**
     * 传出选中的item
     */
    public List<ArMaterial> getCheckItem() {
        AnrTracer.enter(7763);
        List<ArMaterial> checkItem = new ArrayList<>();
        // Requires setMaterials to have been called with a non-null list; checked items come back
        // in list order.
        for (int i = 0; i < materials.size(); i++) {
            if (checkedStates.get(materials.get(i).getNumber())) {
                checkItem.add(materials.get(i));
            }
        }
        AnrTracer.exit(7763);
        return checkItem;
    }

    public void clearChecked() {
        AnrTracer.enter(7759);
        // Neither redraws rows nor notifies the listener; calling refresh afterwards does both.
        checkedStates.clear();
        checkedCount = 0;
        AnrTracer.exit(7759);
    }

    /**
     * Called by both constructors. Calling it again builds a new layout manager and adapter but
     * keeps the existing check states.
     */
    public void init(Context context) {
        AnrTracer.enter(7757);
        layoutManager = new GridLayoutManager(context, SPAN_COUNT, GridLayoutManager.VERTICAL, false);
        setLayoutManager(layoutManager);
        adapter = new ItemAdapter(context);
        adapter.setUserData(checkedStates);
        adapter.putInterceptor(ArMaterial.class, new ItemAdapter.ItemInterceptor<ArMaterial>() {
            @Override
            public boolean intercept(int index, ArMaterial data) {
                AnrTracer.enter(33332);
                boolean handleItemPress = handleItemPress(index, data);
                AnrTracer.exit(33332);
                return handleItemPress;
            }

            public boolean handleItemPress(int index, ArMaterial data) {
                AnrTracer.enter(33331);
                // Looks the material up by index in materials rather than using the data argument,
                // and ignores an out-of-range index.
                if (index > -1 && index < materials.size()) {
                    int dataNumber = materials.get(index).getNumber();
                    boolean isChecked = !checkedStates.get(dataNumber);
                    checkedStates.put(dataNumber, isChecked);
                    // The count moves by one with the flip; for example, 2 checked plus a tap on
                    // an unchecked item gives 3. Only the tapped row is then redrawn, unlike
                    // selectAll.
                    checkedCount = isChecked ? checkedCount + 1 : checkedCount - 1;
                    adapter.notifyItemChanged(index);
                    if (itemClickListener != null) {
                        itemClickListener.onItemClick(checkedCount);
                    }
                }
                AnrTracer.exit(33331);
                return false;
            }
        });
        setAdapter(adapter);
        AnrTracer.exit(7757);
    }

    /**
     * Redraws every row and re-sends the current count, for example after clearChecked.
     */
    public void refresh() {
        AnrTracer.enter(7760);
        adapter.refreshAll();
        if (itemClickListener != null) {
            itemClickListener.onItemClick(checkedCount);
        }
        AnrTracer.exit(7760);
    }


    public void setMaterials(List<ArMaterial> materials) {
        AnrTracer.enter(7758);
        this.materials = materials;
        // The checked count is recomputed for the new list from the states of its numbers.
        checkedCount = 0;
        if (materials != null) {
            // Example: with states {7: true, 9: true} and a new list holding numbers 7 and 8, the
            // count is 1. The entry for 9 stays stored and counts again if 9 comes back.
            for (int i = 0; i < materials.size(); i++) {
                if (checkedStates.get(materials.get(i).getNumber())) {
                    checkedCount++;
                }
            }
        }
        adapter.setItems(ItemCollection.create().addTyped(this.materials, ArMaterialHolder.class).getItems());
        if (itemClickListener != null) {
            itemClickListener.onItemClick(checkedCount);
        }
        AnrTracer.exit(7758);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        AnrTracer.enter(7761);
        this.itemClickListener = listener;
        AnrTracer.exit(7761);
    }
}
