/*
 * Shows the big-photo pager for the album's current bucket and acts on the photo on screen. It
 * gets its view model from the activity, so the bucket and photo-position events that
 * BpAlbumActivity sends reach it as well. Clicks, matrix changes and page changes go through small
 * listener objects that call back into the public methods here. A new bucket list goes to
 * onPairChanged, which keeps the current position where it can. Delete, share, edit and select
 * first resolve the current photo through getCurrentImage and do nothing when there is none.
 */
package com.elrovio.mypage;

import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AlbumCropBindingBase;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.album.AlbumImageChecks;
import com.elrovio.mypage.album.BigPhotoPresenter;
import com.elrovio.mypage.album.BpAlbumActivity;
import com.elrovio.mypage.album.BpAlbumViewModel;
import com.elrovio.util.fragmentdelegate.ProcessRunner;
import com.elrovio.widget.dialog.alert.CommonDialog;
import com.renvozo.library.util.Debug.Debug;

import java.util.Collections;
import java.util.List;

import app.dialog.BaseDialog;
import kotlin.Pair;
import ui.binding.ToastUtils;

/**
 * The album's big-photo viewer over album_crop: pages through the photos of the bucket that the
 * album shows, and deletes, shares, edits or selects the one on screen. BpAlbumActivity's
 * BigPhotoPresenter shows and hides it with its transition.
 */
public class MyPageFragment extends Fragment {
    private AlbumCropBindingBase binding;
    private BpAlbumViewModel viewModel;

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = AlbumCropBindingBase.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Scoped to the activity, not the fragment, so this is the same BpAlbumViewModel instance
        // that BpAlbumActivity observes and feeds.
        viewModel = new ViewModelProvider(requireActivity()).get(BpAlbumViewModel.class);
        binding.ivCancel.setOnClickListener(new BackClickListener(this));
        binding.tvAllPhoto.setOnClickListener(new AlbumClickListener(this));
        binding.llDelete.setOnClickListener(new DeleteClickListener(this));
        binding.llShare.setOnClickListener(new ShareClickListener(this));
        binding.llEdit.setOnClickListener(new EditClickListener(this));
        binding.cropImageSelect.setOnClickListener(new SelectClickListener(this));
        binding.vpAlbum.setMatrixChangeListener(new MatrixChangeForwarder(this));
        binding.vpAlbum.setImageShowListener(PhotoPageChangeListener.INSTANCE);
        binding.vpAlbum.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int position) {
                viewModel.logPhotoSwipe();
                // Every page change logs a swipe and posts a title update to the pager's queue.
                binding.vpAlbum.post(new RefreshViewsRunnable(MyPageFragment.this));
            }
        });
        // Observers are tied to the view's lifecycle, so they stop once the view is destroyed and
        // binding is not used after that point.
        viewModel.getBucketSelectEvent().observe(getViewLifecycleOwner(), new PairObserver(this));
        viewModel.getSelectPhotoEvent().observe(getViewLifecycleOwner(),
                position -> binding.vpAlbum.post(new ScrollToPositionRunnable(this, position == null ? 0 : position)));
    }

    /** The photos of the album's bucket: the pager shows them, the current one stays if it still exists. */
    public void onPairChanged(Pair pair) {
        List<CAImageInfo> images = pair == null ? null : (List<CAImageInfo>) pair.getSecond();
        // An empty list hides the viewer only while it is visible, so a bucket event that arrives
        // while the grid is on screen changes nothing.
        if (images == null || images.isEmpty()) {
            // Nothing left to show (the last photo was deleted): back to the grid.
            BigPhotoPresenter presenter = getPresenter();
            if (presenter != null && isVisible()) {
                presenter.hideBigPhoto();
            }
            return;
        }
        // The position is read before the data is replaced. It is then clamped to the new size: if
        // index 4 of 5 is deleted, the 4 photos left give min(4, 3) = 3, the new last photo.
        int position = binding.vpAlbum.getCurrentItem();
        binding.vpAlbum.setData(images);
        scrollToPosition(Math.min(position, images.size() - 1));
    }

    public void scrollToPosition(int position) {
        // Positions outside the pager's current count are ignored, as are calls made after the
        // view is gone.
        if (binding == null || position < 0 || position >= binding.vpAlbum.getCount()) {
            return;
        }
        binding.vpAlbum.setCurrentItem(position, false);
        refreshViews();
    }

    /** The title shows which photo of how many is on screen. */
    public void refreshViews() {
        if (binding == null) {
            return;
        }
        int count = binding.vpAlbum.getCount();
        // Index 2 of 10 photos shows "3/10"; with no photos the title is blank.
        binding.tvCompareTitle.setText(count == 0 ? "" : (binding.vpAlbum.getCurrentItem() + 1) + "/" + count);
    }

    @Nullable
    private CAImageInfo getCurrentImage() {
        List<CAImageInfo> data = binding == null ? null : binding.vpAlbum.getData();
        int position = binding == null ? -1 : binding.vpAlbum.getCurrentItem();
        // Null when there is no view or the pager's position falls outside its data; every action
        // method checks for this.
        return data == null || position < 0 || position >= data.size() ? null : data.get(position);
    }

    @Nullable
    private BigPhotoPresenter getPresenter() {
        // Null when the fragment is hosted by any other activity, so back and the hiding of an
        // emptied viewer do nothing there.
        return getActivity() instanceof BpAlbumActivity ? ((BpAlbumActivity) getActivity()).getBigPhotoPresenter() : null;
    }

    /** The grid cell of the current photo carries its position as its tag. */
    public Object getCurrentTag() {
        return binding == null ? null : binding.vpAlbum.getCurrentItem();
    }

    @Nullable
    public Drawable getCurrentDrawable() {
        // Each page view is tagged with its position, so the page on screen is found by the
        // current index.
        View page = binding == null ? null : binding.vpAlbum.findViewWithTag(binding.vpAlbum.getCurrentItem());
        ImageView photo = page == null ? null : page.findViewById(R.id.iv_photo);
        return photo == null ? null : photo.getDrawable();
    }

    /** The bars fade with the show and hide transition. */
    public void onTransitionProgress(float value, boolean show) {
        if (binding != null) {
            // The transition value is clamped to the 0 to 1 range before it becomes alpha, so 1.2
            // gives fully opaque and -0.1 fully transparent.
            float alpha = Math.max(0f, Math.min(1f, value));
            binding.rlTopBar.setAlpha(alpha);
            binding.rlBottomBar.setAlpha(alpha);
        }
    }

    /** A zoomed-in photo hides the bars, a photo at its fitted size shows them. */
    public void onMatrixChanged(Matrix matrix, RectF drawableRect, RectF originalDrawableRect) {
        // The 1-pixel margin keeps rounding from counting as zoom: a fitted width of 1000 with a
        // current width of 1000.5 still shows the bars, while 1002 hides them.
        boolean zoomed = drawableRect != null && originalDrawableRect != null
                && drawableRect.width() > originalDrawableRect.width() + 1f;
        binding.rlTopBar.setVisibility(zoomed ? View.GONE : View.VISIBLE);
        binding.rlBottomBar.setVisibility(zoomed ? View.GONE : View.VISIBLE);
    }

    public static void handleImageShow(String imagePath, boolean isGif) {
        Debug.print("MyWorkBigPhotoFragment", "show " + imagePath + (isGif ? " (gif)" : ""));
    }

    public void onBackClick(View view) {
        BigPhotoPresenter presenter = getPresenter();
        if (presenter != null) {
            presenter.dismiss();
        }
    }

    public void onAlbumClick(View view) {
        // The all-photos title acts the same as the back button.
        onBackClick(view);
    }

    public void onDeleteClick(View view) {
        CAImageInfo image = getCurrentImage();
        if (image != null) {
            // The confirm button is given a callback that holds a one-item list with only the
            // photo on screen.
            CommonDialog.showMessageWithButton(getString(R.string.album_preview_dialog_delete), getString(R.string.ok),
                    new AlbumSelectionCallback(this, Collections.singletonList(image)), getString(R.string.cancel));
        }
    }

    public void onSelectionDialogAction(List selected, BaseDialog dialog) {
        // The dialog closes first, then the delete is logged and the list goes to the view model.
        // The reloaded bucket comes back through onPairChanged.
        dialog.dismiss();
        viewModel.logPhotoDelete();
        viewModel.deleteImages((List<CAImageInfo>) selected);
    }

    public void onShareClick(View view) {
        CAImageInfo image = getCurrentImage();
        if (image != null) {
            AlbumImageChecks.checkEditImage(requireActivity(), image.getImagePath(), new ExportCheckForwarder(this));
        }
    }

    /** A readable photo goes to the system's share sheet; a damaged one is refused. */
    public void onExportCheckResult(int resultCode, String imagePath) {
        // Results that arrive after the activity is gone or finishing are dropped. runOnUiThread
        // moves the toast and the share step to the UI thread, whichever thread delivers the
        // result.
        if (getActivity() == null || getActivity().isFinishing()) {
            return;
        }
        getActivity().runOnUiThread(() -> {
            if (resultCode == AlbumImageChecks.RESULT_DAMAGED) {
                ToastUtils.showToast(R.string.image_bad);
            } else {
                viewModel.logPhotoShare();
                // Only a photo not reported as damaged is shared, and the share is logged before
                // it starts.
                new ProcessRunner(requireActivity()).execute(new PageProcessStub(this, imagePath));
            }
        });
    }

    public void onEditClick(View view) {
        CAImageInfo image = getCurrentImage();
        if (image != null) {
            // This is the same view-model call the grid makes, but with the last argument true
            // instead of false.
            viewModel.editImage(requireActivity(), image, true);
        }
    }

    /** Uses the photo for what the album was opened for (the album setting's select callback). */
    public void onSelectClick(View view) {
        CAImageInfo image = getCurrentImage();
        if (image != null) {
            viewModel.selectImage(requireActivity(), image);
        }
    }
}
