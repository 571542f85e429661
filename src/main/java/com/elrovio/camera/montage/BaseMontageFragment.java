package com.elrovio.camera.montage;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

/**
 * A page of the montage's pagers (MontagePagerAdapter): the part group it shows, given in its
 * arguments, and the host screen it shares the montage view models with.
 */
public abstract class BaseMontageFragment extends Fragment {

    private static final String KEY_CATEGORY_ID = "category_id";
    private static final String KEY_GROUP_TYPE = "group_type";

    protected Activity activity;

    static <T extends BaseMontageFragment> T withGroup(T fragment, MontageGroup group) {
        Bundle args = new Bundle();
        args.putString(KEY_CATEGORY_ID, group.getGroupName());
        args.putInt(KEY_GROUP_TYPE, group.getGroupType());
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        activity = (Activity) context;
    }

    public String getCategoryId() {
        return requireArguments().getString(KEY_CATEGORY_ID);
    }

    public int getGroupType() {
        return requireArguments().getInt(KEY_GROUP_TYPE);
    }

    /**
     * Shows the group's materials again.
     */
    public abstract void loadData();

    /**
     * Marks the item at the position of the group (expanded or not).
     */
    public void updateCategory(String categoryName, int groupPosition, boolean expand) {
    }
}
