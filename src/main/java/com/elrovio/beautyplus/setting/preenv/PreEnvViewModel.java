/*
 * Sends a pre-release code to PreReleaseConfig for checking and gives the page two streams: a
 * loading flag that is true from submit until the check finishes, then a message naming the
 * environment the app is in after the check.
 */
package com.elrovio.beautyplus.setting.preenv;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyfilter.NoStickLiveData;
import com.elrovio.beautyplus.R;
import com.renvozo.template.feedback.util.PreReleaseConfig;

/**
 * Checks a pre-release code with the server; shows loading meanwhile and then the environment the
 * app now uses.
 */
public class PreEnvViewModel extends AndroidViewModel {
    private final MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private final NoStickLiveData<String> resultMessage = new NoStickLiveData<>();

    public PreEnvViewModel(@NonNull Application application) {
        super(application);
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    public NoStickLiveData<String> getResultMessage() {
        return resultMessage;
    }

    public void submitCode(String code) {
        // setValue updates at once and has to run on the main thread, so submitCode must be called
        // from it.
        loadingState.setValue(true);
        final Application application = getApplication();
        PreReleaseConfig.verifyPreReleasePassword(application, code, new PreReleaseConfig.VerifyCallback() {
            @Override
            public void onFinish() {
                // The callback uses postValue so it can arrive on any thread; the message is
                // picked from canUsePreRelease after the check, so it reflects whatever state the
                // check left behind.
                loadingState.postValue(false);
                resultMessage.postValue(application.getString(PreReleaseConfig.canUsePreRelease()
                        ? R.string.dialog_pre_environment_tips : R.string.dialog_formal_environment_tips));
            }
        });
    }
}
