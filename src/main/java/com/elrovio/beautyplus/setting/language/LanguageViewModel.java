package com.elrovio.beautyplus.setting.language;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import java.util.Arrays;
import java.util.List;

/**
 * Holds the language list for the language page, and whether leaving the page after a pick goes
 * back to the start-up flow (the page's intent carries KEY_BACK_TO_START_UP) instead of home.
 */
public class LanguageViewModel extends ViewModel {

    public static final String KEY_BACK_TO_START_UP = "back_to_start_up";

    private final MutableLiveData<List<Encoder>> languages =
            new MutableLiveData<>(Arrays.asList(Encoder.values()));

    private final boolean backToStartUp;

    public LanguageViewModel(SavedStateHandle handle) {
        Boolean value = handle.get(KEY_BACK_TO_START_UP);
        backToStartUp = value != null && value;
    }

    public LiveData<List<Encoder>> getLanguages() {
        return languages;
    }

    public boolean isBackToStartUp() {
        return backToStartUp;
    }
}
