/*
 * Holds a world of a set width and height: a resizable base patch covering the whole world, plus
 * an ordered list of overlay patches whose order is their draw order, later entries on top.
 * insertPatch gives each poster photo patch a running photo index, and getPhotoAt, refreshPatches
 * and swapPhotos then find photos by that index. The world is laid out by layoutPatches or
 * recalculate, and in MODE_FIT_HEIGHT its height is grown to the lowest patch by fitHeight. Every
 * method here that touches the list synchronizes on the list itself, as PatchedWorldDrawable does
 * while drawing.
 */
package com.elrovio.puzzle.patchedworld;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.RectF;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableClass;
import com.elrovio.puzzle.patchedworld.codingUtil.EvaluableField;
import com.elrovio.puzzle.patchedworld.codingUtil.MethodDimension;

import java.util.LinkedList;

/**
 * A world that consists of multiple patches drawn over a base patch.
 * <p>
 */
@EvaluableClass(dimensions = {"image_hue", "content"})
public class PatchedWorld {
    private static final String TAG = "PatchedWorld";

    // In PatchedWorldDrawable, MODE_NONE and MODE_SINGLE scale through the base patch and
    // MODE_FIT_HEIGHT scales by width down to the lowest patch; MODE_GRID takes neither branch, so
    // it draws with scale 1 and an empty out rect.
    public static final int MODE_NONE = 0;
    public static final int MODE_SINGLE = 1;
    public static final int MODE_GRID = 2;
    public static final int MODE_FIT_HEIGHT = 3;

    // Marks a photo index, initial index or attached photo index that is not set; insertPatch
    // replaces an unset photo index with the current photoCount.
    public static final int UNSET = -1;



    /**
     * Width and height of the whole world. Patches are laid out within these bounds.
     */
    @EvaluableField(dimensions = "content")
    private int width;
    @EvaluableField(dimensions = "content")
    private int height;


    // Set only by the constructors; there is no setter.
    private int mode;
    @EvaluableField(dimensions = {"image_hue", "content"})
    protected VisualPatch basePatch;
    @EvaluableField(dimensions = {"image_hue", "content"})
    protected final LinkedList<VisualPatch> patches = new LinkedList<>();

    // When true, PatchedWorldDrawable does not clip the overlay patches to the out rect.
    private boolean flagged = false;


    // The next photo index that insertPatch hands out; it grows by one for each poster photo added
    // and is lowered only by setPhotoCount, not by clearPatches or bringToFront.
    private int photoCount = 0;

    // Width and height default to 0 and mode to MODE_NONE; build goes through the three-argument
    // constructor and then copies flagged.
    public static class Builder {
        private int width, height;
        private int mode = MODE_NONE;
        private boolean flagged = false;

        public Builder setWidth(int width) {
            this.width = width;
            return this;
        }

        public Builder setHeight(int height) {
            this.height = height;
            return this;
        }

        public Builder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        public Builder setFlagged(boolean flagged) {
            this.flagged = flagged;
            return this;
        }

        public PatchedWorld build() {
            return new PatchedWorld(this);
        }

        public int getMode() {
            return mode;
        }
    }

    public PatchedWorld(int width, int height) {
        this.width = width;
        this.height = height;
        mode = MODE_NONE;

        // The base patch spans the whole world, both as image size and as bounds.
        basePatch = new VisualPatch.Builder(width, height, width, height)
                .setResizable(true)
                .build();
    }

    public PatchedWorld(int width, int height, int mode){
        this.width = width;
        this.height = height;
        this.mode = mode;
        basePatch = new VisualPatch.Builder(width, height, width, height)
                .setResizable(true)
                .build();
    }

    public PatchedWorld(Builder builder) {
        this(builder.width, builder.height, builder.mode);
        flagged = builder.flagged;
    }

    // Scales by width only and makes the out rect tall enough to reach the patch's bottom plus its
    // bottom inset, e.g. world 1000 wide, output 500, patch at y 1200 with height 300 and inset
    // 20: scale 0.5 and bottom (1200+300+20)*0.5 = 760, truncated to int.
    public static float computeScale(int worldWidth, int outWidth, @NonNull VisualPatch lowestVisualPatch, @NonNull Rect outSize) {
        int top = lowestVisualPatch.origin.y;
        int bottom = lowestVisualPatch.getHeight();
        int inset = lowestVisualPatch.getInsetBottom();

        float scale = (float) outWidth / worldWidth;
        outSize.left = 0;
        outSize.top = 0;
        outSize.right = outWidth - 0;
        outSize.bottom = (int) ((top + bottom + inset) * scale - 0);
        return scale;
    }

    private void layoutPatch(VisualPatch patch) {
        if (patch != null) {
            patch.layout(0, 0, width, height);
        }
    }

    // The parameter hides the basePatch field. A poster photo tests its own photo index and any
    // other patch tests its attached one; "> limit - 1" means index >= limit, so with limit 3 the
    // indexes 0 to 2 pass and 3 is above, while an unattached patch is never above.
    public boolean isAboveLimit(VisualPatch basePatch, int limit) {
        if (basePatch == null) {
            return true;
        }

        if (basePatch instanceof PosterPhotoPatch) {
            return basePatch.getPhotoIndex() > limit - 1;
        }

        return basePatch.getAttachedPhotoIndex() != UNSET && basePatch.getAttachedPhotoIndex() > limit - 1;

    }

    // Recycles bitmaps but keeps every patch in the list.
    public void releaseAll() {
        basePatch.recycleBitmaps();

        synchronized (patches) {
            for (VisualPatch visualPatch : patches) {
                if (null != visualPatch) {
                    visualPatch.recycleBitmaps();
                }
            }
        }

    }

    public PatchedWorld addPatch(VisualPatch patch) {
        return insertPatch(patch, true);
    }

    // Null and already-contained patches are ignored, and this is returned for chaining.
    // photoCount grows for every poster photo added, even one that already had an index, e.g.
    // three photos with unset indexes get 0, 1 and 2 and leave the count at 3. atEnd false puts
    // the patch first, so it is drawn below all others.
    public PatchedWorld insertPatch(VisualPatch patch, boolean atEnd) {
        if (patch == null) {
            return this;
        }

        synchronized (patches) {
            if (patches.contains(patch)) {
                return this;
            }

            if (patch instanceof PosterPhotoPatch) {
                if (patch.getPhotoIndex() == UNSET) {
                    patch.setPhotoIndex(photoCount);
                }
                if (((PosterPhotoPatch) patch).getInitialIndex() == UNSET) {
                    ((PosterPhotoPatch) patch).setInitialIndex(photoCount);
                }

                photoCount++;
            }

            //insert position
            if (atEnd) {
                patches.addLast(patch);
            } else {
                patches.addFirst(patch);
            }

        }
        return this;
    }

    public boolean isFlagged() {
        return flagged;
    }

    // Moving the patch to the end makes it drawn last, on top; an absent patch leaves the list
    // unchanged.
    public void bringToFront(VisualPatch photo) {
        synchronized (patches) {
            if(patches.contains(photo)) {
                patches.remove(photo);
                patches.addLast(photo);
            }

        }
    }

    public void clearPatches() {
        synchronized (patches) {
            patches.clear();
        }
    }

    // The base patch is laid out whatever the filter says; a null filter lays out every patch.
    public void layoutPatches(@Nullable PatchFilter filter) {
        layoutPatch(basePatch);
        synchronized (patches) {
            for (VisualPatch visualPatch : patches) {
                if (filter == null || filter.accept(visualPatch)) {
                    layoutPatch(visualPatch);
                }
            }
        }
    }

    /**
     * @return  the content hash of the image elements of this world.
     */

    @MethodDimension(dimension = "image_hue")
    public int getContentHash() {

        // Appends each poster photo's hue hash in list order and hashes the joined string, so
        // reordering photos changes the result and non-photo patches have no effect.
        StringBuilder stringBuilder = new StringBuilder();
        synchronized (patches) {
            for (VisualPatch patch : patches) {
                if (patch instanceof PosterPhotoPatch)
                    stringBuilder.append(((PosterPhotoPatch) patch).imageHueHashCode());
            }
        }
        return stringBuilder.toString().hashCode();
    }

    // Returns the live list, not a copy; callers iterating it should synchronize on it.
    public LinkedList<VisualPatch> getPatches() {
        return patches;
    }

    // Linear scan returning the first poster photo with that photo index, or null. The list lock
    // is reentrant, so this is also called from inside other synchronized blocks here.
    public PosterPhotoPatch getPhotoAt(int index) {
        synchronized (patches) {
            for (VisualPatch visualPatch : patches) {
                if (visualPatch instanceof PosterPhotoPatch && visualPatch.getPhotoIndex() == index) {
                    return (PosterPhotoPatch) visualPatch;
                }
            }
        }
        return null;
    }

    public int getPhotoCount() {
        return photoCount;
    }

    public VisualPatch getBasePatch() {
        return basePatch;
    }

    // Starts from photo 0 and replaces it with any patch whose boundary bottom plus bottom inset
    // is strictly larger, so ties keep the earlier one; e.g. 800+10 against 900+0 picks the
    // second.
    public VisualPatch getLowestPatch() {
        synchronized (patches) {
            VisualPatch lowesVisualPatch = getPhotoAt(0);

            for (VisualPatch patch : patches) {
                if(patch == null) {
                    continue;
                }

                if (lowesVisualPatch == null) {
                    lowesVisualPatch = patch;
                    continue;
                }
                int lPatch = lowesVisualPatch.getBoundary().bottom + lowesVisualPatch.insetBottom;
                int rPatch = patch.getBoundary().bottom + patch.insetBottom;
                if (rPatch > lPatch) {
                    lowesVisualPatch = patch;
                }
            }

            return lowesVisualPatch;
        }
    }

    public int getMode() {
        return mode;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public void attachContext(Context ctx) {
        basePatch.attachContext(ctx);

        synchronized (patches) {
            for (VisualPatch patch : patches) {
                if (patch != null) {
                    patch.attachContext(ctx);
                }
            }
        }
    }

    public void layoutBasePatch() {
        basePatch.layout(0, 0, width, height);
    }

    // Only in MODE_FIT_HEIGHT: the height becomes the lowest patch's bottom plus inset, and the
    // base patch is laid out again to that new height.
    public boolean fitHeight() {
        if (getMode() == PatchedWorld.MODE_FIT_HEIGHT) {
            setHeight(getLowestPatch().getBoundary().bottom + getLowestPatch().insetBottom);
            layoutBasePatch();
            return true;
        }

        return false;
    }

    public void refreshPatches() {
        //here rewire movable patches and set actual existing prev patches
        synchronized (getPatches()) {
            //reset poster photo controllers
            for (VisualPatch patch : getPatches()) {
                // First pass: in fit-height mode each photo is chained to the photo with the index
                // one lower (photo 0 to none), in MODE_NONE each is detached, in other modes
                // attachments are kept, and every photo's bitmaps are reset.
                if (patch instanceof PosterPhotoPatch) {
                    int index = patch.getPhotoIndex();
                    if (getMode() == PatchedWorld.MODE_FIT_HEIGHT) {
                        //rewire photo patches
                        PosterPhotoPatch photo = index < 1 ? null : getPhotoAt(index - 1);
                        patch.attachTo(photo, false);
                    } else if (getMode() == PatchedWorld.MODE_NONE) {
                        //rewire photo patches
                        patch.attachTo(null, false);
                    }

                    //reset all kinds of bitmaps
                    ((ImagePatch) patch).resetBitmaps();
                }
            }

            //reset patch controllers
            for (VisualPatch patch : getPatches()) {
                // Second pass: each non-photo patch is attached to the photo matching its attached
                // index, or to null when none matches, such as UNSET.
                if (!(patch instanceof PosterPhotoPatch)) {
                    PosterPhotoPatch posterPhotoPatch = getPhotoAt(patch.getAttachedPhotoIndex());
                    patch.attachTo(posterPhotoPatch, !patch.isStandalone());
                    if (patch instanceof ImagePatch) {
                        ((ImagePatch) patch).resetBitmaps();
                    }
                }
            }

            //fit the world height to the lowest patch and lay out the base patch again
            fitHeight();
        }

    }

    // After a new world size (PatchedWorldView.applyPuzzleLayout): every patch keeps its place
    // as a fraction of the world, e.g. a patch at (0.5, 0, 1, 0.5) of 1500 x 1500 goes to
    // (600, 0, 1200, 800) in 1200 x 1600.
    public void recalculate() {
        // Reads the current width and height fields, so setWidth and setHeight come first; each
        // patch's normalizedBounds is read, not changed.
        basePatch.imageWidth = width;
        basePatch.imageHeight = height;
        basePatch.updateBounds(0, 0, width, height);
        synchronized (patches) {
            for (VisualPatch patch : patches) {
                RectF f = patch.normalizedBounds;
                patch.imageWidth = width;
                patch.imageHeight = height;
                patch.updateBounds(Math.round(f.left * width), Math.round(f.top * height),
                        Math.round(f.right * width), Math.round(f.bottom * height));
            }
        }
    }

    public void setFlagged(boolean flagged) {
        this.flagged = flagged;
    }

    // Sets the index the next inserted poster photo will get when it has none.
    public void setPhotoCount(int photoCount) {
        this.photoCount = photoCount;
    }

    // Does not lay anything out; fitHeight calls layoutBasePatch after it.
    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    // Photos are found by photo index; false is returned when either is missing or both are the
    // same patch. diff is the distance in the list, so two photos with a non-photo patch between
    // them take the loop path rather than copyFrom.
    public boolean swapPhotos(int i, int k) {

        synchronized (patches) {
            PosterPhotoPatch pi = getPhotoAt(i);
            PosterPhotoPatch pk = getPhotoAt(k);

            int is = patches.indexOf(pi);
            int ks = patches.indexOf(pk);
            int diff = Math.abs(ks - is);
            if (is == -1 || ks == -1 || is == ks) {
                return false;
            }

            // pi's state is taken before anything is overwritten, so it can be passed on.
            PosterPhotoPatch.Snapshot snapshot = pi.snapshot();

            // Adjacent in the list: copyFrom exchanges the states of pi and pk.
            if (diff == 1) {
                //adjacent photos
                pi.copyFrom(pk);
            } else if (is > ks) {
                //pass the snapshot along every photo between the two positions
                for (int m = ks; m <= is; m++) {

                    // E.g. pi at list position 4 and pk at 1: m runs 1 to 4, the photo at 1 gets
                    // pi's snapshot, what it returns goes to the next photo, and pi itself gets
                    // the last one.
                    VisualPatch vp = patches.get(m);

                    //non-photo patches keep their position
                    if (vp instanceof PosterPhotoPatch) {
                        snapshot = ((PosterPhotoPatch) vp).applySnapshot(snapshot);
                    }

                }
            } else {
                // Here pi lies before pk in the list, so the walk runs from pk down to pi.
                for (int m = ks; m >= is ; m --) {

                    VisualPatch vp = patches.get(m);

                    if (vp instanceof PosterPhotoPatch) {
                        snapshot = ((PosterPhotoPatch) vp).applySnapshot(snapshot);
                    }

                }
            }
            return true;
        }
    }
}
