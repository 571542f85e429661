/*
 * An AndroidViewModel that only holds a mutable Boolean LiveData, which holders of the model can
 * set and observe; nothing in it sets a value itself.
 */
package com.elrovio.camera.beauty;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

public class ArPopupViewModel extends AndroidViewModel {

    private MutableLiveData<Boolean> showLiveData = new MutableLiveData<>();

    public ArPopupViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getShowLiveData() {
        return showLiveData;
    }
}
