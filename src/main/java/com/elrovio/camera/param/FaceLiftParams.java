/*
 * Parcelable map from integer param flag to float slider value, backed by a SparseArray. The array
 * is created with capacity 12 on the first setValue. Until then, reads return null, size is 0 and
 * isEmpty is true.
 */
package com.elrovio.camera.param;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.SparseArray;

import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamType;

public final class FaceLiftParams implements Parcelable {

    private SparseArray<Float> sliderValues;

    public Float getValue(int ofFlag) {
        if (sliderValues != null) {
            return sliderValues.get(ofFlag);
        }
        return null;
    }

    /**
     * Returns the backing array itself, so callers that change it change this object.
     */
    public SparseArray<Float> getValues() {
        return sliderValues;
    }

    public boolean isEmpty() {
        return sliderValues == null || sliderValues.size() == 0;
    }

    /**
     * A repeated flag overwrites its earlier value rather than adding a second entry.
     */
    public void setValue(int withFlag, float value) {
        if (sliderValues == null) {
            sliderValues = new SparseArray<>(12);
        }
        sliderValues.put(withFlag, value);
    }

    /**
     * It takes the given array by reference. Passing null puts the object back into its empty
     * state.
     */
    public void setValues(SparseArray<Float> mSlidersValue) {
        this.sliderValues = mSlidersValue;
    }


    public int size() {
        return sliderValues == null ? 0 : sliderValues.size();

    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeSparseArray(sliderValues);
    }

    public FaceLiftParams() {
    }

    /**
     * It must read exactly what writeToParcel wrote, one sparse array. The ParamFlagEnum class
     * loader is used to resolve the stored values.
     */
    public FaceLiftParams(Parcel in) {
        sliderValues = in.readSparseArray(ARKernelParamType.ParamFlagEnum.class.getClassLoader());
    }

    public static final Creator<FaceLiftParams> CREATOR = new Creator<FaceLiftParams>() {
        @Override
        public FaceLiftParams createFromParcel(Parcel source) {
            return new FaceLiftParams(source);
        }

        @Override
        public FaceLiftParams[] newArray(int size) {
            return new FaceLiftParams[size];
        }
    };
}
