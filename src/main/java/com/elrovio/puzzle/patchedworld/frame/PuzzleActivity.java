/*
 * onCreate wires the edit screen in a fixed order: click and slider listeners, then observers on
 * PuzzleViewModel, and only then loadFromIntent. Template choice flows from the adapter into
 * viewModel.selectPuzzle and back out through getSelectedTemplate, which the presenter applies.
 * The ratio list calls presenter.applyLayout directly. The polygon config starts the presenter's
 * pipeline on a worker thread. Its result returns to the main thread, where it either hands
 * bitmaps to the stitch view or selects the first template. Save disables its button until a
 * result arrives, either through the presenter's callback or, in strip mode, through the view
 * model's saved-path and limit observers.
 */
package com.elrovio.puzzle.patchedworld.frame;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AbstractStitchComponentBinding;
import com.elrovio.beautyplus.databinding.PuzzleEditBinding;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.album.BpAlbumJumpRouter;
import com.elrovio.mypage.puzzle.PuzzleSelectorView;
import com.elrovio.puzzle.patchedworld.model.PatchImageInfo;
import com.elrovio.puzzle.patchedworld.model.PosterEntity;
import com.elrovio.puzzle.patchedworld.presenter.PatchedWorldPresenter;
import com.elrovio.puzzle.patchedworld.s.BackgroundCropAdapter;
import com.elrovio.puzzle.patchedworld.s.PuzzleAdapter;
import com.elrovio.puzzle.patchedworld.viewmodel.PuzzleViewModel;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.elrovio.widget.XSeekBar;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import kotlin.Unit;

import ui.binding.ToastUtils;

/**
 * The collage screen: the photos the album's puzzle panel sends (KEY_PUZZLE_DATA, 2 to 9) laid
 * out by the templates for their number (PuzzleViewModel), drawn and edited in the
 * PatchedWorldView through PatchedWorldPresenter; the ratio list sets the collage's size, the
 * slider its spacing, the checked piece's album button replaces its photo with one picked in the
 * album, and Save writes the collage as one photo. In strip mode (a link whose last path segment
 * is f_picstirp opened the album) the photos are stitched one under another in the
 * StitchComponent instead, and Save writes that long picture.
 */
public class PuzzleActivity extends BaseActivity {

    // Spacing between the pieces in thousandths of the collage's width (the presenter's 1/50).
    private static final int DEFAULT_SPACING = 20;

    private PuzzleEditBinding binding;
    private PuzzleViewModel viewModel;
    private PatchedWorldPresenter presenter;
    private PuzzleAdapter templateAdapter;
    private AbstractStitchComponentBinding stitchBinding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.puzzle_edit);
        viewModel = new ViewModelProvider(this).get(PuzzleViewModel.class);
        // Photo count comes from the album's selector; it is 0 when the extra is missing.
        int count = getIntent().getIntExtra(PuzzleSelectorView.EXTRA_PUZZLE_NUM, 0);
        presenter = new PatchedWorldPresenter(binding.pwvPuzzle, count);
        // The album opens with replacePhoto as its result callback, so a picked photo replaces the
        // presenter's current piece.
        presenter.setAlbumListener(() -> BpAlbumJumpRouter.jumpToAlbum(this, this::replacePhoto));

        binding.pressImageView.setOnClickListener(v -> finish());
        binding.autoFitTextView.setOnClickListener(this::save);
        binding.puzzleRv.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.rvRatio.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        binding.puzzleBoardSb.setProgress(DEFAULT_SPACING);
        binding.puzzleBoardSb.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(int progress, float leftDx, boolean fromUser) {
                // Progress maps to a fraction of the width: the default 20 gives 0.02, and 35
                // would give 0.035.
                presenter.setScale(progress / 1000f);
            }
        });

        viewModel.getTemplateList().observe(this, this::showTemplates);
        viewModel.getTemplateCategories().observe(this, layouts -> {
            BackgroundCropAdapter adapter = new BackgroundCropAdapter(this, layouts);
            adapter.setListener(presenter::applyLayout);
            binding.rvRatio.setAdapter(adapter);
        });
        viewModel.getSelectedTemplate().observe(this, template -> presenter.applyTemplate(template, true, null));
        viewModel.getInvalidImage().observe(this, invalid -> ToastUtils.show(R.string.image_bad));
        // The photos are read (off the main thread) before the first template is applied.
        viewModel.getPolygonBuilder().observe(this, config -> TaskExecutor.executeFixed(new NamedTask("puzzle-pipeline") {
            @Override
            public void execute() {
                // The pipeline calls back off the main thread. The result is posted back because
                // LiveData.setValue and the adapter must be touched on the main thread.
                presenter.initPipeline(config, warehouse -> MainThreadUtils.postToMainThread(() -> {
                    // Strip mode is checked when the result arrives, so one pipeline serves both
                    // modes.
                    if (viewModel.isStripMode()) {
                        viewModel.getBitmapList().setValue(warehouse.collectBitmaps());
                    } else if (templateAdapter != null && templateAdapter.getItemCount() > 0) {
                        templateAdapter.selectItem(0);
                    }
                }));
            }
        }));
        viewModel.loadFromIntent(getIntent());
        if (viewModel.isStripMode()) {
            showStitch();
        }
    }

    private void showStitch() {
        // The stitch layout is attached to fragmentContainer. The collage view is only made
        // invisible, so it keeps its place in the layout, while the bottom bar is removed.
        stitchBinding = AbstractStitchComponentBinding.inflate(getLayoutInflater(), binding.fragmentContainer, true);
        binding.pwvPuzzle.setVisibility(View.INVISIBLE);
        binding.bottomView.setVisibility(View.GONE);
        stitchBinding.stitchComponent.setUserOptCallBack(() -> {
            // Any user edit in the stitch view clears the view model's last saved path.
            viewModel.clearLastSavedPath();
            return Unit.INSTANCE;
        });
        viewModel.getBitmapList().observe(this, stitchBinding.stitchComponent::setBitmaps);
        viewModel.getLimitReached().observe(this, reached -> {
            // In strip mode the save button is re-enabled here and in the saved-path observer,
            // because save returns before any result.
            binding.autoFitTextView.setEnabled(true);
            ToastUtils.show(R.string.sdcard_space_insufficient);
        });
        viewModel.getSavedPath().observe(this, path -> {
            binding.autoFitTextView.setEnabled(true);
            ToastUtils.show(path == null ? R.string.save_share_save_fail : R.string.t_image_saved);
        });
    }

    private void showTemplates(List<PosterEntity> templates) {
        templateAdapter = new PuzzleAdapter(this, templates);
        // Clicks pass straight to the view model; the chosen template comes back through
        // getSelectedTemplate.
        templateAdapter.setListener((entity, index, isByClick) -> viewModel.selectPuzzle(entity, index, isByClick));
        binding.puzzleRv.setAdapter(templateAdapter);
    }

    private Unit replacePhoto(CAImageInfo photo) {
        // The index is read once and used for the view model, the event and the presenter, so all
        // three change the same piece.
        int index = presenter.getCurrentPhotoIndex();
        viewModel.replaceImage(index, photo);
        // The album's puzzle panel, under this screen, swaps the photo too (PuzzleComponent.onPuzzleEvent).
        PatchImageInfo replaced = new PatchImageInfo();
        replaced.setIndex(index);
        replaced.setImageInfo(photo);
        EventBus.getDefault().post(replaced);
        // Decoding the new photo runs on the fixed pool, after the view model and event have
        // already been updated on the main thread.
        TaskExecutor.executeFixed(new NamedTask("puzzle-replace") {
            @Override
            public void execute() {
                presenter.replaceImage(index, photo.getImagePath(), null);
            }
        });
        return Unit.INSTANCE;
    }

    private void save(View view) {
        // Disabled at once so that repeated taps cannot start a second save.
        view.setEnabled(false);
        if (stitchBinding != null) {
            List<?> photos = viewModel.getBitmapList().getValue();
            // The photo count is 0 when no bitmap list has been set yet.
            viewModel.saveStitchedImage(stitchBinding.stitchComponent.createStitchBitmap(), photos == null ? 0 : photos.size());
            return;
        }
        // The presenter's callback is posted to the main thread before it touches the button and
        // shows toasts; a null path counts as a failure.
        presenter.saveImage((result, savedPath) -> MainThreadUtils.postToMainThread(() -> {
            view.setEnabled(true);
            if (savedPath == null) {
                ToastUtils.show(R.string.save_share_save_fail);
                return;
            }
            ToastUtils.show(R.string.t_image_saved);
        }), true);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        presenter.releaseCache();
    }
}
