/*
 * Holds one face's on-screen rectangle, its index, selection and touch flags and per-part on/off
 * switches for makeup, and serializes them. The constructor switches on every part type from 1 to
 * 5 and guarantees a non-null rectangle, and the accessors read and write fields directly. The
 * rectangle and the part map are transient, so writeObject and readObject stream them by hand
 * after the default fields, in one fixed order that both methods must keep in step.
 */
package com.elrovio.makeup.widget;

import android.graphics.RectF;
import android.util.SparseArray;

import com.renvozo.library.appcia.anr.AnrTracer;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;

/**
 * 彩妆人脸数据类，用于暂存彩妆人脸和保存彩妆强度
 */
public class MakeupFaceData implements Serializable, Cloneable {

    /**
     * Exclusive upper bound of the seeding loop, so part types 1 to 5 are seeded and 6 is not.
     */
    public static final int FEATURE_TYPE_SUM = 6;
    public static final int FEATURE_TYPE_EYEBLOW = 1;
    public static final int FEATURE_TYPE_EYE = 2;
    public static final int FEATURE_TYPE_CHEEK = 3;
    public static final int FEATURE_TYPE_MOUTH = 4;
    public static final int FEATURE_TYPE_EYE_NOPUPI = 5;

    private transient RectF mFaceRect;
    private int mIndex = -1;
    private transient SparseArray<Integer> mEffectAlphas;
    private int mMakeupId;
    private boolean mIsSelected;
    private boolean mIsTouched;

    /**
     * Maps part type to enabled flag. This initializer does not run when an instance is
     * deserialized, which is why readObject builds a new map.
     */
    private transient SparseArray<Boolean> mPartFeatureOnOff = new SparseArray<>();

    public MakeupFaceData() {
        this(null);
    }

    public MakeupFaceData(RectF rect) {
        for (int i = FEATURE_TYPE_EYEBLOW; i < FEATURE_TYPE_SUM; i++) {
            mPartFeatureOnOff.put(i, true);
        }

        // A null argument, as from the no-arg constructor, yields an empty rectangle at 0,0,0,0,
        // so getFaceRect starts out non-null.
        if (rect != null) {
            this.mFaceRect = rect;
        } else {
            this.mFaceRect = new RectF();
        }
    }

    public RectF getFaceRect() {
        AnrTracer.enter(24830);
        RectF rect = mFaceRect;
        AnrTracer.exit(24830);
        return rect;
    }

    public void setFaceRect(RectF rect) {
        AnrTracer.enter(24831);
        this.mFaceRect = rect;
        AnrTracer.exit(24831);
    }

    public int getIndex() {
        AnrTracer.enter(24828);
        int index = mIndex;
        AnrTracer.exit(24828);
        return index;
    }

    public void setIndex(int index) {
        AnrTracer.enter(24829);
        mIndex = index;
        AnrTracer.exit(24829);
    }

    public boolean isSelected() {
        AnrTracer.enter(24832);
        boolean selected = mIsSelected;
        AnrTracer.exit(24832);
        return selected;
    }

    public void setIsSelected(boolean selected) {
        AnrTracer.enter(24833);
        this.mIsSelected = selected;
        AnrTracer.exit(24833);
    }

    public boolean isTouched() {
        AnrTracer.enter(24834);
        boolean touched = mIsTouched;
        AnrTracer.exit(24834);
        return touched;
    }

    public void setIsTouched(boolean touched) {
        AnrTracer.enter(24835);
        mIsTouched = touched;
        AnrTracer.exit(24835);
    }

    private void writeObject(ObjectOutputStream out) throws IOException {
        out.defaultWriteObject();
        // A presence flag comes before the four coordinates so that a null rectangle round-trips
        // as null. readObject reads them back in the same left, top, right, bottom order.
        out.writeBoolean(mFaceRect != null);
        if (mFaceRect != null) {
            out.writeFloat(mFaceRect.left);
            out.writeFloat(mFaceRect.top);
            out.writeFloat(mFaceRect.right);
            out.writeFloat(mFaceRect.bottom);
        }
        out.writeInt(mPartFeatureOnOff.size());
        for (int i = 0; i < mPartFeatureOnOff.size(); i++) {
            out.writeInt(mPartFeatureOnOff.keyAt(i));
            // A null value in the map is written as false.
            out.writeBoolean(Boolean.TRUE.equals(mPartFeatureOnOff.valueAt(i)));
        }
    }

    private void readObject(ObjectInputStream in) throws IOException, ClassNotFoundException {
        in.defaultReadObject();
        if (in.readBoolean()) {
            mFaceRect = new RectF(in.readFloat(), in.readFloat(), in.readFloat(), in.readFloat());
        }
        // Field initializers are skipped during deserialization, so without this line the map
        // would be null and the put calls below would throw.
        mPartFeatureOnOff = new SparseArray<>();
        int size = in.readInt();
        for (int i = 0; i < size; i++) {
            mPartFeatureOnOff.put(in.readInt(), in.readBoolean());
        }
    }
}
