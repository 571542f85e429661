/*
 * Adapts an ExpandManager's visible list to a RecyclerView: counts, view types and items all come
 * from the manager, which in turn calls back into this adapter to dispatch diffs and payload
 * changes. Holders are created by reflection from the class the manager registered for each view
 * type, and they receive the click listeners current at creation time. Attaching to a RecyclerView
 * installs a horizontal ScrollLeftLinearLayoutManager and keeps the view so the manager can scroll
 * it.
 */
package com.renvozo.puckerrecyclerview;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

public class ExpandableAdapter extends RecyclerView.Adapter<BaseViewHolder> {

    private Context context;
    /**
     * The default manager has no adapter reference until setManager attaches one, and expanding
     * needs that reference to notify.
     */
    private ExpandManager manager = new ExpandManager();

    private ChildClickListener childClickListener;
    private ItemClickListener itemClickListener;
    private ParentClickListener parentClickListener;
    private RecyclerView recyclerView;

    public ExpandableAdapter(Context context) {
        this.context = context;
    }

    public Context getContext() {
        AnrTracer.recordExit(17684);
        Context context = this.context;
        AnrTracer.recordEnter(17684);
        return context;
    }

    public ExpandManager getManager() {
        AnrTracer.recordExit(17686);
        ExpandManager expandManager = this.manager;
        AnrTracer.recordEnter(17686);
        return expandManager;
    }

    /**
     * Null installs a fresh empty manager; otherwise the manager is attached, which triggers a
     * full refresh.
     */
    public void setManager(ExpandManager manager) {
        AnrTracer.recordExit(17685);
        if (manager == null) {
            this.manager = new ExpandManager();
            notifyDataSetChanged();
        } else {
            this.manager = manager;
            manager.attachAdapter(this);
        }
        AnrTracer.recordEnter(17685);
    }

    /**
     * Replaces any layout manager already set on the RecyclerView with a horizontal one.
     */
    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        AnrTracer.recordExit(17690);
        super.onAttachedToRecyclerView(recyclerView);
        this.recyclerView = recyclerView;
        LinearLayoutManager linearLayoutManager = new ScrollLeftLinearLayoutManager(context, RecyclerView.HORIZONTAL, false);
        recyclerView.setLayoutManager(linearLayoutManager);
        AnrTracer.recordEnter(17690);
    }

    public RecyclerView getRecyclerView() {
        AnrTracer.recordExit(17691);
        RecyclerView recyclerView = this.recyclerView;
        AnrTracer.recordEnter(17691);
        return recyclerView;
    }

    public void setChildClickListener(ChildClickListener childClickListener) {
        AnrTracer.recordExit(17688);
        this.childClickListener = childClickListener;
        AnrTracer.recordEnter(17688);
    }

    public void setItemClickListener(ItemClickListener itemClickListener) {
        AnrTracer.recordExit(17689);
        this.itemClickListener = itemClickListener;
        AnrTracer.recordEnter(17689);
    }

    public void setParentClickListener(ParentClickListener parentClickListener) {
        AnrTracer.recordExit(17687);
        this.parentClickListener = parentClickListener;
        AnrTracer.recordEnter(17687);
    }

    /**
     * Compares by identity with the manager's single expanded parent.
     */
    public boolean isParentExpanded(ParentItem parent) {
        AnrTracer.recordExit(17698);
        boolean expanded = manager.getExpandedParent() == parent;
        AnrTracer.recordEnter(17698);
        return expanded;
    }

    public void expandParent(ParentItem parent, boolean expand) {
        AnrTracer.recordExit(17697);
        manager.expand(parent, expand);
        AnrTracer.recordEnter(17697);
    }

    @Override
    public int getItemCount() {
        AnrTracer.recordExit(17696);
        int itemCount = manager.getItemCount();
        AnrTracer.recordEnter(17696);
        return itemCount;
    }

    @Override
    public int getItemViewType(int position) {
        AnrTracer.recordExit(17695);
        int itemViewType = manager.getItemViewType(position);
        AnrTracer.recordEnter(17695);
        return itemViewType;
    }

    @Override
    public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        AnrTracer.recordExit(17700);
        BaseViewHolder createViewHolder = instantiateViewHolder(parent, viewType);
        AnrTracer.recordEnter(17700);
        return createViewHolder;
    }

    /**
     * Full bind with null payloads. It is also reached from the payload overload when payloads are
     * empty, since RecyclerView.Adapter's default three-argument bind delegates here.
     */
    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position) {
        AnrTracer.recordExit(17700);
        bindHolder(holder, position);
        AnrTracer.recordEnter(17700);
    }

    @Override
    public void onBindViewHolder(BaseViewHolder holder, int position, List<Object> payloads) {
        AnrTracer.recordExit(17699);
        bindViewHolderWithPayloads(holder, position, payloads);
        AnrTracer.recordEnter(17699);
    }

    // Creates the holder registered for the view type through its (adapter, parent, view) constructor.
    public BaseViewHolder instantiateViewHolder(ViewGroup parent, int viewType) {
        AnrTracer.recordExit(17692);
        Class<? extends BaseViewHolder> holder = manager.getViewTypeClass(viewType);
        if (holder == null) {
            AnrTracer.recordEnter(17692);
            return null;
        }
        try {
            // Holder classes must declare a public (ExpandableAdapter, ViewGroup, View)
            // constructor. A null view is passed, so the subclass constructor must create its own
            // view before it calls super. A failure to instantiate throws an IllegalStateException.
            BaseViewHolder baseViewHolder = holder.getConstructor(ExpandableAdapter.class, ViewGroup.class, View.class).newInstance(this, parent, null);
            // Listeners are read at creation, so setting them later affects only holders created
            // afterwards.
            if (baseViewHolder instanceof ChildViewHolder) {
                ((ChildViewHolder) baseViewHolder).setClickListener(childClickListener);
            } else if (baseViewHolder instanceof ParentViewHolder) {
                ((ParentViewHolder) baseViewHolder).setClickListener(parentClickListener);
            }
            baseViewHolder.setItemClickListener(itemClickListener);
            AnrTracer.recordEnter(17692);
            return baseViewHolder;
        } catch (Exception e) {
            AnrTracer.recordEnter(17692);
            throw new IllegalStateException("Cannot instantiate view holder " + holder.getName() + " for view type " + viewType, e);
        }
    }

    public void bindHolder(BaseViewHolder holder, int position) {
        AnrTracer.recordExit(17694);
        holder.bind(position, manager.getItem(position), null);
        AnrTracer.recordEnter(17694);
    }

    /**
     * A non-empty list, such as the EXPAND_STATE_KEY payload sent on expand-state changes, goes
     * straight to bind; otherwise the full bind runs.
     */
    public void bindViewHolderWithPayloads(BaseViewHolder holder, final int position, List<Object> payloads) {
        AnrTracer.recordExit(17693);
        if (payloads != null && !payloads.isEmpty()) {
            holder.bind(position, manager.getItem(position), payloads);
        } else {
            super.onBindViewHolder(holder, position, payloads);
        }
        AnrTracer.recordEnter(17693);
    }

    /**
     * Of the three listeners' boolean results, only onParentClick's is used: false stops the
     * toggle.
     */
    public interface ItemClickListener {
        boolean onItemClick(BaseItem item);
    }

    public interface ChildClickListener {
        boolean onChildClick(ChildItem item);
    }

    public interface ParentClickListener {
        boolean onParentClick(ParentItem parent);
    }

}
