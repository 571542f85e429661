/*
 * Bottom panel that collects up to nine album images for a puzzle, shows them in a horizontal
 * strip with a count, and launches the puzzle screen on confirm. The image list created in
 * setupRecycler is shared by reference with the adapter. Each add, remove or replace mutates it
 * and calls notifyDataSetChanged, and where the size changes it also calls updateCount to sync the
 * label and the confirm button. Removals arrive from the adapter through onItemRemoved and are
 * passed on to an optional OnSelectionChangedListener. showPanel and setPanelVisible slide the
 * panel in and out, and an animated hide also empties the selection once the slide ends.
 */
package com.elrovio.mypage.puzzle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.cloudalbum.bean.CAImageInfo;
import com.elrovio.mypage.album.AlbumSetting;
import com.elrovio.puzzle.patchedworld.frame.PuzzleActivity;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.AppTools;
import com.renvozo.library.device.DeviceUtils;

import ui.binding.ToastUtils;

import java.util.ArrayList;
import java.util.List;

public class PuzzleSelectorView implements PuzzleImageAdapter.OnItemRemovedListener {
    
    private static final int MAX_COUNT = 9;
    /**
     * Intent extra keys under which startPuzzleActivity passes the image list, its size and an
     * optional mode string.
     */
    public static final String EXTRA_PUZZLE_DATA = "KEY_PUZZLE_DATA";
    public static final String EXTRA_PUZZLE_NUM = "KEY_PUZZLE_NUM";
    public static final String EXTRA_PUZZLE_MODE = "KEY_PUZZLE_MODE";
    
    private View rootView;
    private TextView countText;
    private TextView okButton;
    private RecyclerView recyclerView;
    private PuzzleImageAdapter adapter;
    private OnSelectionChangedListener listener;
    
    /**
     * Mirrors images.size() and is refreshed only by updateCount.
     */
    private int selectedCount;
    private List<CAImageInfo> images;
    /**
     * Loaded lazily on the first animated show or hide and reused afterwards, so later calls keep
     * the animation loaded with the first context.
     */
    private Animation showAnimation, hideAnimation;
    
    public PuzzleSelectorView(Context context, View rootView) {
        this.rootView = rootView;
        this.recyclerView = (RecyclerView) this.rootView.findViewById(R.id.rv_puzzle);
        this.countText = (TextView) this.rootView.findViewById(R.id.tv_count);
        this.okButton = (TextView) this.rootView.findViewById(R.id.tv_ok);
        // Confirm starts disabled; updateCount enables it once at least one image is selected.
        this.okButton.setOnClickListener(new PuzzleOkClickListener(this, context));
        this.okButton.setEnabled(false);
        setupRecycler(context);
    }
    
    /**
     * These static accessors let the anonymous animation listeners reach this instance's fields.
     */
    static View getRootView(PuzzleSelectorView puzzleSelectorView) {
        return puzzleSelectorView.rootView;
    }
    
    static List getImages(PuzzleSelectorView puzzleSelectorView) {
        return puzzleSelectorView.images;
    }
    
    static PuzzleImageAdapter getAdapter(PuzzleSelectorView puzzleSelectorView) {
        return puzzleSelectorView.adapter;
    }
    
    static TextView getCountText(PuzzleSelectorView puzzleSelectorView) {
        return puzzleSelectorView.countText;
    }
    
    /**
     * Does nothing when AppTools.isActivityDead reports the context dead or when nothing is
     * selected. The context must be an Activity, because its own intent is read for album
     * settings.
     */
    private void startPuzzleActivity(Context context) {
        List list = this.images;
        if (!AppTools.isActivityDead(context) && list != null && !list.isEmpty()) {
            StatisticsAgent.logEventNoParams("puzzle_start_clk");
            Intent intent = new Intent(context, PuzzleActivity.class);
            // Copies the selection so that the duplicate added below does not enter the panel's
            // own list.
            ArrayList localList = new ArrayList(this.images);
            // A single image is cloned into a second entry, so one selected image launches the
            // puzzle with two copies and EXTRA_PUZZLE_NUM set to 2. If clone throws, the list
            // stays at one image.
            if (localList.size() == 1) {
                try {
                    localList.add((CAImageInfo) ((CAImageInfo) localList.get(0)).clone());
                } catch (Exception e) {
                }
            }
            Intent activityIntent = ((Activity) context).getIntent();
            // The mode extra is set only when the launching activity's intent carries an
            // AlbumSetting with a router entity; it uses that entity's last path segment.
            if (activityIntent.getSerializableExtra("EXTRA_ALBUM_SETTING") instanceof AlbumSetting) {
                AlbumSetting albumSetting = (AlbumSetting) activityIntent.getSerializableExtra("EXTRA_ALBUM_SETTING");
                if (albumSetting != null && albumSetting.getRouterEntity() != null) {
                    intent.putExtra(EXTRA_PUZZLE_MODE, albumSetting.getRouterEntity().getLastPathSegment());
                }
            }
            
            intent.putExtra(EXTRA_PUZZLE_DATA, localList);
            intent.putExtra(EXTRA_PUZZLE_NUM, localList.size());
            context.startActivity(intent);
        }
    }
    
    private void setupRecycler(Context context) {
        this.images = new ArrayList();
        if (this.recyclerView != null) {
            this.adapter = new PuzzleImageAdapter(context, this.images);
            this.adapter.setListener(this);
            // Orientation 0 is horizontal and the layout is not reversed.
            this.recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
            // The first item gets 10dp on the left and every item gets 5dp on the right.
            this.recyclerView.addItemDecoration(new PuzzleSpacingDecoration(DeviceUtils.dpToPx(10.0F), DeviceUtils.dpToPx(5.0F)));
            this.recyclerView.setAdapter(this.adapter);
        }
        
    }
    
    private void onOkClick(Context context, View view) {
        startPuzzleActivity(context);
    }
    
    /**
     * Example: three images set the label to 3, show it and enable confirm. Zero images hide the
     * label and disable confirm without changing its text.
     */
    private void updateCount() {
        List list = this.images;
        this.selectedCount = list == null ? 0 : list.size();
        if (this.selectedCount == 0) {
            this.countText.setVisibility(View.GONE);
            this.okButton.setEnabled(false);
            return;
        }
        this.countText.setText(String.valueOf(this.selectedCount));
        this.countText.setVisibility(View.VISIBLE);
        this.okButton.setEnabled(true);
    }
    
    @Override
    public void onItemRemoved(CAImageInfo caImageInfo) {
        List list = this.images;
        if (list != null && !list.isEmpty()) {
            // Removal uses the list's equality check, so the first element equal to the reported
            // one is the one removed.
            this.images.remove(caImageInfo);
            PuzzleImageAdapter puzzleImageAdapter = this.adapter;
            if (puzzleImageAdapter != null) {
                puzzleImageAdapter.notifyDataSetChanged();
            }
            // The selection listener hears of the removal before the count and the button are
            // refreshed.
            OnSelectionChangedListener onSelectionChangedListener = this.listener;
            if (onSelectionChangedListener != null) {
                onSelectionChangedListener.onSelectionChanged(caImageInfo);
            }
            updateCount();
        }
    }
    
    /**
     * The limit of nine is checked before adding, so the tenth call shows the puzzle_max toast
     * instead of adding. A null list makes the call do nothing.
     */
    public void addImage(Context context, CAImageInfo puzzleImage) {
        List list = this.images;
        if (list != null) {
            if (list.size() < 9) {
                this.images.add(puzzleImage);
                PuzzleImageAdapter puzzleImageAdapter = this.adapter;
                if (puzzleImageAdapter != null) {
                    puzzleImageAdapter.notifyDataSetChanged();
                }
                if (!this.images.isEmpty()) {
                    // Scrolls to the newest thumbnail, at index size minus one.
                    this.recyclerView.scrollToPosition(this.images.size() - 1);
                }
                updateCount();
            } else if (!AppTools.isActivityDead(context)) {
                ToastUtils.show(context.getString(R.string.puzzle_max));
            }
        }
    }
    
    /**
     * Hides the panel either way. Without animation it sets the root to GONE and keeps the
     * selection. With animation it slides out and clears the selection when the slide ends.
     */
    public void setPanelVisible(Context context, boolean animate) {
        if (!animate) {
            View view = this.rootView;
            if (view != null) {
                view.setVisibility(View.GONE);
            }
        } else {
            if (this.hideAnimation == null) {
                this.hideAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_out_to_bottom);
                this.hideAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationEnd(Animation animation) {
                        if (PuzzleSelectorView.getRootView(PuzzleSelectorView.this).getVisibility() == View.VISIBLE) {
                            PuzzleSelectorView.getRootView(PuzzleSelectorView.this).setVisibility(View.GONE);
                        }
                        // Clearing empties the list shared with the adapter, so the next show
                        // starts with no thumbnails. The count label is hidden directly here
                        // rather than through updateCount.
                        PuzzleSelectorView.getImages(PuzzleSelectorView.this).clear();
                        PuzzleSelectorView.getAdapter(PuzzleSelectorView.this).notifyDataSetChanged();
                        PuzzleSelectorView.getCountText(PuzzleSelectorView.this).setVisibility(View.GONE);
                    }
                    
                    public void onAnimationStart(Animation animation) {
                    }
                    
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            
            View view = this.rootView;
            if (view != null) {
                view.startAnimation(this.hideAnimation);
            }
        }
    }
    
    /**
     * Uses the same limit of nine as addImage.
     */
    public boolean isFull() {
        return this.images.size() >= 9;
    }
    
    public void onOkClicked(Context context, View view) {
        onOkClick(context, view);
    }
    
    public void setListener(OnSelectionChangedListener listener) {
        this.listener = listener;
    }
    
    /**
     * Without animation the root is simply made visible. With animation it is made visible first
     * so the slide-in can be drawn, and the start listener repeats that visibility check.
     */
    public void showPanel(Context context, boolean animate) {
        if (!animate) {
            this.rootView.setVisibility(View.VISIBLE);
        } else {
            if (this.showAnimation == null) {
                this.showAnimation = AnimationUtils.loadAnimation(context, R.anim.slide_in_from_bottom);
                this.showAnimation.setAnimationListener(new Animation.AnimationListener() {
                    public void onAnimationStart(Animation animation) {
                        if (PuzzleSelectorView.getRootView(PuzzleSelectorView.this).getVisibility() != View.VISIBLE) {
                            PuzzleSelectorView.getRootView(PuzzleSelectorView.this).setVisibility(View.VISIBLE);
                        }
                    }
                    
                    public void onAnimationEnd(Animation animation) {
                    }
                    
                    public void onAnimationRepeat(Animation animation) {
                    }
                });
            }
            
            View view = this.rootView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
                this.rootView.startAnimation(this.showAnimation);
            }
        }
    }
    
    /**
     * With exactly one image, the replacement is inserted at position rather than overwriting. The
     * list grows to two and the count is refreshed, and position must be 0 or 1 or add throws.
     * With more images, an in-range position is overwritten and the count stays the same, while an
     * out-of-range one is ignored. An empty list makes the call do nothing.
     */
    public void replaceImage(int position, CAImageInfo replaceImage) {
        List list = this.images;
        if (list != null && !list.isEmpty()) {
            if (this.images.size() == 1) {
                this.images.add(position, replaceImage);
                this.adapter.notifyDataSetChanged();
                updateCount();
            } else if (position >= 0 && position < this.images.size()) {
                this.images.set(position, replaceImage);
                this.adapter.notifyDataSetChanged();
            }
        }
    }
    
    /**
     * Adds horizontal gaps in the strip: only the item at layout position 0 gets the left gap.
     * With 10dp and 5dp, the first thumbnail sits 10dp from the edge and neighbours are 5dp apart.
     */
    public class PuzzleSpacingDecoration extends RecyclerView.ItemDecoration {
        
        private int leftSpacing;
        private int rightSpacing;
        final PuzzleSelectorView owner;
        
        public PuzzleSpacingDecoration(int spaceLeft, int spaceRight) {
            this.owner = PuzzleSelectorView.this;
            this.leftSpacing = spaceLeft;
            this.rightSpacing = spaceRight;
        }
        
        @Override
        public void getItemOffsets(Rect outRect, View view, RecyclerView recyclerView, RecyclerView.State state) {
            if (recyclerView.getChildLayoutPosition(view) == 0) {
                outRect.left = this.leftSpacing;
            }
            outRect.right = this.rightSpacing;
        }
    }
    
    /**
     * Told about each image removed through a delete button, and receives the removed image.
     */
    public interface OnSelectionChangedListener {
        
        void onSelectionChanged(CAImageInfo caImageInfo);
    }
}
