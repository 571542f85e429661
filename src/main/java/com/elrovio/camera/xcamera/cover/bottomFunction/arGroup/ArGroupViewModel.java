package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.renvozo.template.bean.ArMaterial;

import java.util.List;

/**
 * The AR panel's state shared by its covers and pages: the events that ArMaterialManager posts to
 * every registered view model when materials change, download or are deleted.
 */
public class ArGroupViewModel extends AndroidViewModel {

    private final MutableLiveData<ArMaterial> materialChangedEvent = new MutableLiveData<>();
    private final MutableLiveData<List<ArMaterial>> materialsDeletedEvent = new MutableLiveData<>();
    private final MutableLiveData<Boolean> networkErrorEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> downloadFailedEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> downloadSuccessEvent = new MutableLiveData<>();
    private final MutableLiveData<ArMaterial> montageInsertedEvent = new MutableLiveData<>();

    public ArGroupViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<ArMaterial> getMaterialChangedEvent() {
        return materialChangedEvent;
    }

    public MutableLiveData<List<ArMaterial>> getMaterialsDeletedEvent() {
        return materialsDeletedEvent;
    }

    public MutableLiveData<Boolean> getNetworkErrorEvent() {
        return networkErrorEvent;
    }

    public MutableLiveData<ArMaterial> getDownloadFailedEvent() {
        return downloadFailedEvent;
    }

    public MutableLiveData<ArMaterial> getDownloadSuccessEvent() {
        return downloadSuccessEvent;
    }

    public MutableLiveData<ArMaterial> getMontageInsertedEvent() {
        return montageInsertedEvent;
    }
}
