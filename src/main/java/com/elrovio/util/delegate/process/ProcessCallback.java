package com.elrovio.util.delegate.process;

import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

/**
 * Opens a material store from a panel and reports what the store chose: onProgress with the id
 * of the material to apply (0 for none) and whether the user left without choosing. The program
 * holds no store screen, so the store closes at once without a choice.
 */
public class ProcessCallback extends DelegateProcess {

    public void onProgress(int result, boolean isCancel) {
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        onProgress(0, true);
    }
}
