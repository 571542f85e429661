package com.elrovio.camera.montage;

import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * The pages of the montage's part groups: on the dress-up page a material page
 * (MontagePageFragment) each, on the adjust page a page of sliders (MontageAdjustFragment2) each.
 */
public class MontagePagerAdapter extends FragmentStatePagerAdapter {

    private final List<MontageGroup> groups = new ArrayList<>();
    private final SparseArray<BaseMontageFragment> pages = new SparseArray<>();
    private boolean materials = true;

    public MontagePagerAdapter(FragmentManager fm) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
    }

    /**
     * Shows the groups: with materials their material pages, and the pages already made read
     * their materials again; else their slider pages.
     */
    public void setGroups(List<MontageGroup> groups, boolean materials) {
        this.materials = materials;
        if (groups != this.groups) {
            this.groups.clear();
            if (groups != null) {
                this.groups.addAll(groups);
            }
        }
        notifyDataSetChanged();
        for (int i = 0; materials && i < pages.size(); i++) {
            pages.valueAt(i).loadData();
        }
    }

    /**
     * Marks the item at the position on the page of the group at the index.
     */
    public void updateFragment(int index, int position, boolean expand) {
        BaseMontageFragment page = pages.get(index);
        if (page != null) {
            page.updateCategory(groups.get(index).getGroupName(), position, expand);
        }
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {
        return BaseMontageFragment.withGroup(materials ? new MontagePageFragment() : new MontageAdjustFragment2(), groups.get(position));
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        BaseMontageFragment page = (BaseMontageFragment) super.instantiateItem(container, position);
        pages.put(position, page);
        return page;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        pages.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public int getItemPosition(@NonNull Object object) {
        return POSITION_NONE;
    }

    @Override
    public int getCount() {
        return groups.size();
    }
}
