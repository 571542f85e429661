/*
 * A VisualPatch that carries a mode and three lists of integer indexes, all built through the
 * nested Builder. Callers set int arrays and a mode on the Builder, then call build or
 * buildBoundaryPatch. The constructor reads these through the Builder's static accessors and boxes
 * each element into the patch's own ArrayLists. The arrays are therefore read only once, at
 * construction. Start and end indexes are taken only when both arrays were set.
 */
package com.elrovio.puzzle.patchedworld;

import android.os.Parcel;

import androidx.annotation.IntRange;
import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.List;

public class BoundaryPatch extends VisualPatch {

    private static final String TAG = BoundaryPatch.class.getSimpleName();

    public static final int MODE_FIRST = 1;
    public static final int MODE_SECOND = 2;

    public static final float SIZE_RATIO = 0.2f;

    /**
     * Holds MODE_FIRST or MODE_SECOND; isSingleMode treats only MODE_FIRST as single.
     */
    private int mode = MODE_FIRST;
    private List<Integer> boundaryIndexes = new ArrayList<>();
    private List<Integer> startIndexes = new ArrayList<>();
    private List<Integer> endIndexes = new ArrayList<>();

    public BoundaryPatch(@NonNull Builder builder) {
        super(builder);
        // Builder mode defaults to MODE_FIRST when setMode is never called, which lies inside the
        // declared MODE_FIRST..MODE_SECOND range.
        mode = Builder.getMode(builder);

        // A null boundary array leaves this list empty, with no placeholder entry, unlike the
        // start and end lists below.
        if (Builder.getBoundaryIndexes(builder) != null)
            for (int index : Builder.getBoundaryIndexes(builder)) {
                boundaryIndexes.add(index);
            }

        // If only one of the two arrays was set, neither is copied and the else branch runs.
        if (Builder.getStartIndexes(builder)!= null && Builder.getEndIndexes(builder)!= null) {
            for (int index : Builder.getStartIndexes(builder)) {
                startIndexes.add(index);
            }
            for (int index :  Builder.getEndIndexes(builder)) {
                endIndexes.add(index);
            }
        }else {
            // 未设置起止索引时以 -1 占位
            startIndexes.add(-1);
            endIndexes.add(-1);
        }

    }

    /**
     * Returns the patch's own list rather than a copy, so a caller that edits it changes the
     * patch.
     */
    public List<Integer>   getBoundaryIndexes() {
        return boundaryIndexes;
    }

    public List<Integer>  getStartIndexes() {
        return startIndexes;
    }

    public List<Integer>  getEndIndexes() {
        return endIndexes;
    }

    @IntRange(from = MODE_FIRST, to = MODE_SECOND)
    public int getMode() {
        return mode;
    }

    public boolean isSingleMode() {
       return mode == MODE_FIRST;
    }

    /**
     * Only the superclass reads the parcel, so the mode stays MODE_FIRST and all three lists stay
     * empty, without the -1 entries the builder path adds.
     */
    protected BoundaryPatch(Parcel parcel) {
        super(parcel);
    }

    /**
     * Holds the arrays by reference until build, so edits to an array after its setter but before
     * build still reach the patch.
     */
    public static class Builder extends VisualPatch.Builder {
        private int mode = MODE_FIRST;
        private int[] boundaryIndexes;
        private int[] startIndexes;
        private int[] endIndexes;

        public Builder(int boundaryWidth, int boundaryHeight) {
            super(boundaryWidth, boundaryHeight);
        }

        public BoundaryPatch buildBoundaryPatch() {
            return new BoundaryPatch(this);
        }


        public Builder setBoundaryIndexes(int[] boundaryIndexes) {
            this.boundaryIndexes = boundaryIndexes;
            return this;
        }

        public Builder setStartIndexes(int[] startIndexes) {
            this.startIndexes = startIndexes;
            return this;
        }

        public Builder setEndIndexes(int[] endIndexes) {
            this.endIndexes = endIndexes;
            return this;
        }

        /**
         * Lets a caller that only knows VisualPatch.Builder still get a BoundaryPatch.
         */
        @Override
        public VisualPatch build() {
            return buildBoundaryPatch();
        }

        /**
         * IntRange is only a lint hint, so any int passed here is stored and reaches the patch
         * unchecked.
         */
        public Builder setMode(@IntRange(from = MODE_FIRST, to = MODE_SECOND) int mode) {
            this.mode = mode;
            return this;
        }

        static int getMode(Builder builder) {
            return builder.mode;
        }

        static int[] getBoundaryIndexes(Builder builder) {
            return builder.boundaryIndexes;
        }

        static int[] getStartIndexes(Builder builder) {
            return builder.startIndexes;
        }

        static int[] getEndIndexes(Builder builder) {
            return builder.endIndexes;
        }

    }
}
