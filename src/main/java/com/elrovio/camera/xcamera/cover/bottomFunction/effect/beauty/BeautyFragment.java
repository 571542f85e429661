/*
 * Hosts the beauty tab: a horizontal list of beauty items and one level slider, both driven by the
 * activity-scoped BeautyFaceViewModel. A tap sends the entity to the view model, and its apply
 * event then marks the item in the list, moves the slider to the entity's progress, and shows the
 * acne panel in place of the slider when the type is 15. Dragging the slider writes the progress
 * into the selected entity and passes that entity to BpCameraViewModel. Setup ends by selecting
 * the first item if nothing is selected yet.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.beauty;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.camera.xcamera.BpCameraViewModel;
import com.elrovio.camera.xcamera.cover.bottomFunction.BottomFunctionFragment;
import com.elrovio.camera.xcamera.cover.bottomFunction.effect.suspend.BeautyAcneSuspendFragment;
import com.elrovio.util.FragmentItem;
import com.elrovio.util.XFunctionFragmentHelper;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemSelectListener;

import java.util.List;

/**
 * The beauty tab of the camera's effect panel: the beauty items (BeautyFaceViewModel) and a
 * slider for the chosen one's level, which the camera applies. The acne item, which is on or off,
 * has its own panel in the slider's place (BeautyAcneSuspendFragment).
 */
public class BeautyFragment extends BottomFunctionFragment {

    /**
     * Taken from the activity's store, so the selection outlives this fragment's view and is the
     * same instance other fragments of the activity get.
     */
    private BeautyFaceViewModel beautyViewModel;
    private BeautyAdapter adapter;
    private SeekBar seekBar;
    /**
     * Manages the child fragment in fl_suspend_content; the apply observer passes it the acne
     * item, or null for any other type.
     */
    private XFunctionFragmentHelper suspendHelper;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_camera_beauty, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Both view models are activity-scoped, so this fragment shares them with the rest of the
        // camera screen.
        ViewModelProvider provider = new ViewModelProvider(requireActivity());
        beautyViewModel = provider.get(BeautyFaceViewModel.class);
        final BpCameraViewModel cameraViewModel = provider.get(BpCameraViewModel.class);
        seekBar = view.findViewById(R.id.sb_camera_beauty);
        suspendHelper = new XFunctionFragmentHelper(getChildFragmentManager(), R.id.fl_suspend_content);
        RecyclerView list = view.findViewById(R.id.rv_camera_beauty);
        list.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
        adapter = new BeautyAdapter(getContext());
        // A tap only forwards the entity to the view model with true; the list mark is set by the
        // apply event observer, so taps and programmatic selections both end up in that observer.
        adapter.putInterceptor(BeautyFaceBodyEntity.class, new ItemSelectListener() {
            @Override
            public void onItemClick(Item<?> item) {
                beautyViewModel.selectEntity((BeautyFaceBodyEntity) item.getData(), true);
            }

            @Override
            public void afterItemUpdated(List<Object> items, int position) {
            }
        });
        // The adapter gets the view model's own list, so index 0 here is the entity selected at
        // the end of setup.
        adapter.setDataItems(beautyViewModel.getBeautyItems(), BeautyItemHolder.class);
        list.setAdapter(adapter);
        // Tied to the view lifecycle, so it runs for each new selection and once more with the
        // latest one whenever the view is recreated; null values are skipped.
        beautyViewModel.getApplyEvent().observe(getViewLifecycleOwner(), new Observer<BeautyFaceBodyEntity>() {
            @Override
            public void onChanged(BeautyFaceBodyEntity entity) {
                if (entity != null) {
                    adapter.selectByKey(entity);
                    // This call is not from the user, so the slider listener below ignores it and
                    // nothing is written back.
                    seekBar.setProgress(entity.getProgress());
                    // Type 15 hides the slider with INVISIBLE, which keeps its layout space, and
                    // shows the acne panel; every other type makes the slider visible and passes
                    // null.
                    boolean acne = entity.getBeautyType() == 15;
                    seekBar.setVisibility(acne ? View.INVISIBLE : View.VISIBLE);
                    suspendHelper.showFunction(acne ? new FragmentItem("Acne", BeautyAcneSuspendFragment.class) : null, null);
                }
            }
        });
        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int progress, boolean fromUser) {
                // The entity is read from the apply event at each change, so the slider always
                // edits the item that is currently selected.
                BeautyFaceBodyEntity entity = beautyViewModel.getApplyEvent().getValue();
                // Only drags by the user change the entity; the setProgress calls from the
                // observer fall through here.
                if (fromUser && entity != null) {
                    // The level is stored first, so the entity handed to the camera already
                    // carries the new progress.
                    beautyViewModel.setEntityProgress(entity, progress);
                    cameraViewModel.applyBeautyEntity(entity);
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar bar) {
            }
        });
        // Only when nothing is selected yet, as on the first view, the first item is selected with
        // false; a recreated view keeps the earlier selection. The item list must not be empty
        // here, or get(0) throws.
        if (beautyViewModel.getApplyEvent().getValue() == null) {
            beautyViewModel.selectEntity(beautyViewModel.getBeautyItems().get(0), false);
        }
    }
}
