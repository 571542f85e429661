/*
 * RecyclerView adapter that shows montage group icons, one row per MontageGroup. The host fills it
 * with setGroups, marks the chosen row with selectGroup, and hears taps through
 * OnGroupClickListener, which gets the tapped group's categoryId and position. Each view holder
 * loads its icon through Glide into its own target. It uses the itemView tag to skip reloading a
 * URL it already shows. It picks the red dot flag by the gender code from the MontageState
 * singleton and shows the indicator on the selected row.
 */
package com.elrovio.camera.montage;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.ImageViewTarget;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.montage.bean.MontageState;
import com.elrovio.util.GlideProxy;
import com.elrovio.widget.SelectImageView;

import java.util.ArrayList;
import java.util.List;

public class MontageGroupAdapter extends RecyclerView.Adapter<MontageGroupAdapter.GroupViewHolder> {

    /**
     * Stable ids are on, but getItemId returns the position, so an id follows the slot rather than
     * the group.
     */
    MontageGroupAdapter() {
        setHasStableIds(true);
    }

    public interface OnGroupClickListener {

        void onGroupClick(String categoryId, int position);
    }

    /**
     * setGroups copies elements into this list, so later changes to the caller's list are not seen
     * until setGroups is called again.
     */
    private List<MontageGroup> groups = new ArrayList<>();

    private OnGroupClickListener listener;

    /**
     * Set on attach and read in bindViews, so only holders created after attachment pick up grid
     * sizing.
     */
    private boolean gridMode;//布局可配置成网格布局

    /**
     * A position outside the list, such as -1, clears every selection; the full notify rebinds all
     * rows.
     */
    void selectGroup(int position) {
        for (int i = 0; i < groups.size(); i++) {
            groups.get(i).setSelected(i == position);
        }
        notifyDataSetChanged();
    }

    /**
     * Clearing first makes the adapter mirror exactly the new list; an empty list leaves no rows.
     */
    void setGroups(List<MontageGroup> groups) {
        this.groups.clear();
        this.groups.addAll(groups);
        MontageGroupAdapter.this.notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return groups.size();
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    public void setOnGroupClickListener(OnGroupClickListener listener) {
        this.listener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        // A missing layout manager fails the instanceof check, which leaves gridMode false.
        gridMode = recyclerView.getLayoutManager() instanceof GridLayoutManager;
    }

    @NonNull
    @Override
    public GroupViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return createGroup(parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull GroupViewHolder holder, int position) {
        bindGroup(holder, position);
    }

    @NonNull
    public GroupViewHolder createGroup(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        return new GroupViewHolder(inflater.inflate(R.layout.item_montage_group, parent, false));
    }

    /**
     * The position argument is unused; the holder reads getAdapterPosition itself in both calls.
     */
    public void bindGroup(@NonNull GroupViewHolder holder, int position) {
        holder.bindData(holder.itemView.getContext());
        holder.updateSelection();
    }

    class GroupViewHolder extends RecyclerView.ViewHolder {

        private SelectImageView icon;

        private MontageState config;

        private ImageView redDot;

        private View indicator;

        /**
         * One target per holder, so a new Glide load into it replaces the earlier request for this
         * view.
         */
        private ImageViewTarget<Drawable> target;

        GroupViewHolder(View itemView) {
            super(itemView);
            bindViews(itemView);
        }

        void bindViews(View view) {
            // In grid mode the item fills its cell instead of keeping the layout's own size.
            if (gridMode) {
                view.getLayoutParams().width = ViewGroup.LayoutParams.MATCH_PARENT;
                view.getLayoutParams().height = ViewGroup.LayoutParams.MATCH_PARENT;
            }
            view.setOnClickListener(this::onClick);
            config = MontageState.getInstance();
            redDot = view.findViewById(R.id.montage_group_red_dot);
            indicator = view.findViewById(R.id.group_indicator);
            icon = view.findViewById(R.id.montage_group_icon);
            // Starts in state 1, the same value updateSelection gives an unselected row.
            icon.setSelectState(1);
            target = new ImageViewTarget<Drawable>(icon) {

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    super.onLoadFailed(errorDrawable);
                    icon.setBlackSelectColor(false);
                    ((AppCompatImageView) icon).setImageResource(R.drawable.selfie_cartoon_icon_material_placeholder);
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {
                    super.onLoadCleared(placeholder);
                    icon.setBlackSelectColor(false);
                    ((AppCompatImageView) icon).setImageResource(R.drawable.selfie_cartoon_icon_material_placeholder);
                }

                @Override
                protected void setResource(@Nullable Drawable resource) {
                    setDrawable(resource);
                }


                public void setDrawable(@Nullable Drawable drawable) {
                    icon.setBlackSelectColor(true);
                    ((AppCompatImageView) icon).setImageDrawable(drawable);
                }
            };
        }

        public void onClick(View view) {
            dispatchClick(view);
        }

        /**
         * getAdapterPosition can be NO_POSITION (-1) during pending layout changes or after
         * removal; such clicks are ignored by the range check.
         */
        private void dispatchClick(View view) {
            if (listener != null) {
                int position = getAdapterPosition();
                if (position >= 0 && position < groups.size()) {
                    listener.onGroupClick(groups.get(position).getCategoryId(), position);
                }
            }
        }

        void bindData(Context context) {
            // The tag caches the last bound URL, so a rebind after selectGroup with the same URL
            // does not fetch the icon again.
            String icon = (String) itemView.getTag();
            if (icon == null || !icon.equals(groups.get(getAdapterPosition()).getIconUrl())) {
                itemView.setTag(groups.get(getAdapterPosition()).getIconUrl());
                if (groups.get(getAdapterPosition()).isLocalIcon()) {
                    // Clearing the target cancels any pending remote load that could otherwise
                    // overwrite the local drawable.
                    Glide.with(context).clear(target);
                    ((AppCompatImageView) this.icon).setImageResource(R.drawable.selfie_montage_nose_icon);
                } else {
                    GlideProxy.withContext(context).load(groups.get(getAdapterPosition()).getIconUrl()).intoViewTarget(target);
                }
            }
            // Gender code 1 reads newGirl and any other code reads newMan; the dot appears only
            // when that flag equals 1.
            if (config.getGenderCode() == 1) {
                redDot.setVisibility(groups.get(getAdapterPosition()).getNewGirl() == 1 ? View.VISIBLE : View.GONE);
            } else {
                redDot.setVisibility(groups.get(getAdapterPosition()).getNewMan() == 1 ? View.VISIBLE : View.GONE);
            }
        }

        void updateSelection() {
            // A selected row gets state 0 and a visible indicator; all others get state 1 and a
            // hidden indicator.
            if (groups.get(getAdapterPosition()).isSelected()) {
                this.icon.setSelectState(0);
                indicator.setVisibility(View.VISIBLE);
            } else {
                this.icon.setSelectState(1);
                indicator.setVisibility(View.GONE);
            }
        }
    }
}
