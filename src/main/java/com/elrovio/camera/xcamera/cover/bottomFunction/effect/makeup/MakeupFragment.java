/*
 * Builds the makeup tab from the makeup_view binding and the activity-scoped MakeupViewModel. The
 * two horizontal lists, rvMakeup and rvTitle, each get their own MakeupAdapter over the same
 * category list. A tap on a category in either list selects it in the view model and tells
 * MakeupGroupDecoration to expand that group; the shrink button passes null to both. The
 * decoration is attached only to rvMakeup. At start, rvTitle, the pager and the shrink button are
 * hidden, so reset is the only button shown.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.MakeupViewBinding;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.repository.child.makeup.MakeupCategory;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemSelectListener;

import java.util.List;

/**
 * The effect panel's makeup tab: the row of makeup categories; a tapped category opens (its
 * makeup is applied, MakeupGroupDecoration), the shrink button closes it again and reset takes
 * all makeup off.
 */
public class MakeupFragment extends BottomFunctionFragment {

    private MakeupViewBinding binding;
    private MakeupViewModel makeupViewModel;
    private MakeupGroupDecoration decoration;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.makeup_view, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so the selected category and applied makeup are shared with any
        // other fragment of that activity that asks for MakeupViewModel.
        makeupViewModel = new ViewModelProvider(requireActivity()).get(MakeupViewModel.class);
        MakeupAdapter groupAdapter = createGroupAdapter(binding.rvMakeup);
        MakeupAdapter titleAdapter = createGroupAdapter(binding.rvTitle);
        // The adapters are built first, but their listeners read the decoration field only when a
        // tap arrives, so the field is set by then.
        decoration = new MakeupGroupDecoration(binding, makeupViewModel, groupAdapter);
        binding.rvMakeup.addItemDecoration(decoration);
        binding.flMakeupShrink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection before collapsing, in the same order a category tap uses:
                // view model first, then decoration.
                makeupViewModel.selectCategory(null);
                decoration.changeExpandMakeupGroup(null);
            }
        });
        binding.flMakeupReset.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                makeupViewModel.resetMakeup();
            }
        });
        binding.flMakeupReset.setVisibility(View.VISIBLE);
        binding.flMakeupShrink.setVisibility(View.GONE);
        binding.rvTitle.setVisibility(View.GONE);
        binding.vp.setVisibility(View.GONE);
    }

    private MakeupAdapter createGroupAdapter(RecyclerView list) {
        final MakeupAdapter adapter = new MakeupAdapter(getContext());
        // Only MakeupCategory items are intercepted. afterItemUpdated is left empty, so nothing
        // runs after an item changes.
        adapter.putInterceptor(MakeupCategory.class, new ItemSelectListener() {
            @Override
            public void onItemClick(Item<?> item) {
                MakeupCategory category = (MakeupCategory) item.getData();
                makeupViewModel.selectCategory(category);
                decoration.changeExpandMakeupGroup(category);
            }

            @Override
            public void afterItemUpdated(List<Object> items, int position) {
            }
        });
        // Both adapters receive the same list object from getCategories, which queries the
        // material database only on its first call.
        adapter.setDataItems(makeupViewModel.getCategories(), MakeupGroupViewHolder.class);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        list.setAdapter(adapter);
        return adapter;
    }
}
