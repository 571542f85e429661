/*
 * Runs the album screen. It loads buckets through BpAlbumViewModel once storage access is granted,
 * shows the selected bucket's images in a CommonAlbumAdapter grid, and lets the title open a menu
 * of buckets. The view model's LiveData events drive the title, the grid, the empty view and the
 * loading dialog. MyPageFragment shares the same view model and is shown through
 * BigPhotoPresenter. Back closes an open big photo first, then yields to a puzzle component that
 * is blocking, and only then leaves the screen.
 */
package com.elrovio.mypage.album;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.View;
import android.widget.PopupMenu;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.album.provider.BucketInfo;
import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.databinding.AlbumPuzzleBindingBase;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.MyPageFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * The album: shows the images of one bucket (folder) in a grid, switches buckets from the title,
 * and hands a tapped image to the view model, which checks it and runs the album setting's
 * select callback (studio, easy editor, a picker's result, ...).
 */
public class BpAlbumActivity extends BaseActivity implements CommonAlbumAdapter.OnItemActionListener {
    /**
     * Request code for the storage permission prompt, checked in onRequestPermissionsResult.
     */
    private static final int REQUEST_STORAGE = 0x1a1c;

    private AlbumPuzzleBindingBase viewBinding;
    private BpAlbumViewModel viewModel;
    private CommonAlbumAdapter albumAdapter;
    private MyPageFragment bigPhotoFragment;
    private BigPhotoPresenter bigPhotoPresenter;
    private final List<BucketInfo> buckets = new ArrayList<>();
    private PuzzleComponent puzzleComponent;
    private boolean storageRequested;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewBinding = AlbumPuzzleBindingBase.inflate(getLayoutInflater());
        setContentView(viewBinding.getRoot());
        viewModel = new ViewModelProvider(this).get(BpAlbumViewModel.class);
        // init gets the intent before the album setting is read below, to decide on preview and
        // puzzle.
        viewModel.init(getIntent());

        albumAdapter = new CommonAlbumAdapter(this);
        albumAdapter.setOnItemActionListener(this);
        // Each photo's action button opens it in the big-photo viewer, where the album setting allows it.
        albumAdapter.setSelectingEnabled(viewModel.getAlbumSetting().getNeedPreviewBigPhoto());
        bigPhotoFragment = new MyPageFragment();
        // The presenter is given the grid's binding and the viewer fragment; the fragment reaches
        // it again through getBigPhotoPresenter.
        bigPhotoPresenter = new BigPhotoPresenter(this, viewBinding, bigPhotoFragment);
        viewBinding.rvAlbum.setAdapter(albumAdapter);
        // The puzzle entry, where the album setting asks for it.
        if (viewModel.getAlbumSetting().getNeedPuzzle()) {
            puzzleComponent = new PuzzleComponent(this);
            // Added as a lifecycle observer, so the component follows this activity's lifecycle
            // events.
            getLifecycle().addObserver(puzzleComponent);
        }

        viewBinding.ifvBack.setOnClickListener(v -> onBackPressed());
        viewBinding.ivBack.setOnClickListener(v -> onBackPressed());
        viewBinding.llAlbum.setOnClickListener(this::showBucketMenu);

        // Keeps a copy of the last loaded bucket list for the bucket menu; a null list leaves the
        // copy empty.
        viewModel.getBucketLoadEvent().observe(this, list -> {
            buckets.clear();
            if (list != null) {
                buckets.addAll(list);
            }
        });
        // A null pair changes nothing. Otherwise the bucket's directory name becomes the title and
        // its images fill the grid, and a null or empty list shows the empty view.
        viewModel.getBucketSelectEvent().observe(this, pair -> {
            if (pair == null) {
                return;
            }
            viewBinding.cbAlbumTitle.setText(pair.getFirst().getDirName());
            List<CAImageInfo> images = pair.getSecond();
            albumAdapter.setData(images);
            boolean empty = images == null || images.isEmpty();
            viewBinding.llEmpty.setVisibility(empty ? View.VISIBLE : View.GONE);
        });
        viewModel.getShowLoadingEvent().observe(this, loading -> {
            if (Boolean.TRUE.equals(loading)) {
                showLoading();
            } else {
                hideAlert();
            }
        });
        // A deleted photo changes its bucket, so the buckets are read again.
        viewModel.getRemovePhotoEvent().observe(this, index -> viewModel.loadBuckets(null, null, true));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Buckets load again on each resume while access is granted. Without access the prompt is
        // shown at most once per activity instance, because the prompt itself pauses and resumes
        // the activity and a denial would otherwise prompt again.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            viewModel.loadBuckets(null, null, false);
        } else if (!storageRequested) {
            storageRequested = true;
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.READ_EXTERNAL_STORAGE}, REQUEST_STORAGE);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // A grant loads buckets with the last argument true; a denial, or a prompt cancelled with
        // no results, shows the empty view.
        if (requestCode == REQUEST_STORAGE && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            viewModel.loadBuckets(null, null, true);
        } else if (requestCode == REQUEST_STORAGE) {
            // Without access the album has nothing to show.
            viewBinding.llEmpty.setVisibility(View.VISIBLE);
        }
    }

    private void showBucketMenu(View anchor) {
        if (buckets.isEmpty()) {
            return;
        }
        PopupMenu menu = new PopupMenu(this, anchor);
        for (int i = 0; i < buckets.size(); i++) {
            BucketInfo bucket = buckets.get(i);
            // Each item's id is its index in buckets, and the click handler uses that index to
            // find the bucket again; an item reads like "Camera (42)".
            menu.getMenu().add(0, i, i, bucket.getDirName() + " (" + bucket.getDirItemNum() + ")");
        }
        menu.setOnMenuItemClickListener(item -> {
            viewModel.loadBucketImages(buckets.get(item.getItemId()), false);
            return true;
        });
        menu.show();
    }

    @Override
    public void onAction(int action, int position, CAImageInfo image, View targetView) {
        // Taps on a null image, or taps that come while the activity is finishing, are ignored.
        if (image == null || isFinishing()) {
            return;
        }
        if (action == 0) {
            // The position is posted to the shared view model before the viewer opens;
            // MyPageFragment observes it and scrolls its pager to that photo.
            viewModel.getSelectPhotoEvent().setValue(position);
            viewModel.logPhotoView();
            bigPhotoPresenter.showBigPhoto(targetView, image);
            return;
        }
        // Every action other than 0 sends the image to editing, with the last argument false.
        viewModel.editImage(this, image, false);
    }

    public AlbumPuzzleBindingBase getViewBinding() {
        return viewBinding;
    }

    public BpAlbumViewModel getViewModel() {
        return viewModel;
    }

    public CommonAlbumAdapter getAlbumAdapter() {
        return albumAdapter;
    }

    // A photo is open in the big-photo viewer.
    public boolean isSelectMode() {
        return bigPhotoFragment.isAdded() && bigPhotoFragment.isVisible();
    }

    public void hideSelectBar() {
        bigPhotoPresenter.dismiss();
    }

    public BigPhotoPresenter getBigPhotoPresenter() {
        return bigPhotoPresenter;
    }

    @Override
    public void onBackPressed() {
        // When the big photo is open, back only closes it.
        if (bigPhotoFragment.isAdded() && bigPhotoFragment.isVisible()) {
            bigPhotoPresenter.dismiss();
            return;
        }
        // A blocking puzzle component swallows back completely, so no back event is logged.
        if (puzzleComponent != null && puzzleComponent.isBlocking()) {
            return;
        }
        viewModel.logBackClick();
        super.onBackPressed();
    }
}
