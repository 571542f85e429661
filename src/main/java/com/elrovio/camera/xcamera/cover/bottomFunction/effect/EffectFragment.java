/*
 * Builds the effect panel's tab row and swaps child fragments beneath it. EffectFunctionViewModel,
 * shared at activity scope, is the single source of which tab is open. A tab click only sets the
 * view model; its observer then marks the tab and calls showPanel, which hides every other child
 * fragment and shows or adds the one tagged with the function's name. onDestroyView resets the
 * view model to null, so a reopened panel starts on its first tab again.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty.BeautyFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.CameraFilterFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup.MakeupFragment;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemSelectListener;

import java.util.ArrayList;
import java.util.List;

/**
 * The camera's effect panel: a row of tabs (those of filters, beauty, makeup and looks that have a
 * panel) and the open tab's panel above it. The first tab opens with the panel.
 */
public class EffectFragment extends BottomFunctionFragment {

    private EffectFunctionViewModel effectViewModel;
    private EffectTabAdapter tabAdapter;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_effect, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, so other covers share the same instance, and the open tab
        // outlives this fragment's view.
        effectViewModel = new ViewModelProvider(requireActivity()).get(EffectFunctionViewModel.class);
        RecyclerView tabs = view.findViewById(R.id.rv_effect_tab);
        tabs.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        tabAdapter = new EffectTabAdapter(getContext());
        // Clicks on EffectFunction items go to the view model rather than straight to showPanel,
        // so every tab change passes through the one observer below.
        tabAdapter.putInterceptor(EffectFunction.class, new ItemSelectListener() {
            @Override
            public void onItemClick(Item<?> item) {
                effectViewModel.selectEffect((EffectFunction) item.getData());
            }

            @Override
            public void afterItemUpdated(List<Object> items, int position) {
            }
        });
        List<EffectFunction> functions = new ArrayList<>();
        for (EffectFunction function : EffectFunction.values()) {
            // A tab is listed only when createPanel returns a fragment. Look returns null, so only
            // the Filter, Beauty and Makeup tabs are shown.
            if (createPanel(function) != null) {
                functions.add(function);
            }
        }
        tabAdapter.setDataItems(functions, EffectTabViewHolder.class);
        tabs.setAdapter(tabAdapter);
        // Bound to the view lifecycle and given the current value on subscribing, so a recreated
        // view with a tab already open shows that tab's panel.
        effectViewModel.getCurrentEffectLiveData().observe(getViewLifecycleOwner(), new Observer<EffectFunction>() {
            @Override
            public void onChanged(EffectFunction function) {
                // A null value means the panel is closed and changes nothing here.
                if (function != null) {
                    tabAdapter.selectByKey(function);
                    showPanel(function);
                }
            }
        });
        // Only when nothing is open. selectEffect sets the value and the observer above then shows
        // the panel, so the observer must be attached first.
        if (effectViewModel.getCurrentEffectLiveData().getValue() == null && !functions.isEmpty()) {
            effectViewModel.selectEffect(functions.get(0));
        }
    }

    private void showPanel(EffectFunction function) {
        FragmentManager manager = getChildFragmentManager();
        // The enum name is the fragment tag, which lets an existing panel be found again instead
        // of being created twice.
        String tag = function.name();
        FragmentTransaction transaction = manager.beginTransaction();
        // Hiding rather than removing keeps each panel's fragment and state across tab switches.
        for (Fragment shown : manager.getFragments()) {
            if (!tag.equals(shown.getTag())) {
                transaction.hide(shown);
            }
        }
        Fragment existing = manager.findFragmentByTag(tag);
        if (existing != null) {
            transaction.show(existing);
        } else {
            Fragment panel = createPanel(function);
            if (panel != null) {
                transaction.add(R.id.fl_effect_content, panel, tag);
            }
        }
        // Runs at once, so the panel is in place when this method returns. It also commits after
        // state has been saved, where a plain commit would throw; such a change may be lost on
        // restore.
        transaction.commitNowAllowingStateLoss();
    }

    /**
     * The panel of a tab, or null when there is none for it.
     */
    @Nullable
    private Fragment createPanel(EffectFunction function) {
        switch (function) {
            case Filter:
                return new CameraFilterFragment();
            case Beauty:
                return new BeautyFragment();
            case Makeup:
                return new MakeupFragment();
            default:
                return null;
        }
    }

    @Override
    public void onDestroyView() {
        // Setting null makes the next onViewCreated find no open tab and select the first one.
        effectViewModel.onEffectPanelHide();
        super.onDestroyView();
    }
}
