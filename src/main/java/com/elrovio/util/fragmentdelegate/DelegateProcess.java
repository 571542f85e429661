package com.elrovio.util.fragmentdelegate;

import android.content.Intent;

/**
 * One request run through a {@link DelegateFragment}: start launches it, and the fragment hands
 * it every activity and permission result until a handler returns true (done, unregister).
 */
public abstract class DelegateProcess {

    public abstract void start(DelegateFragment delegateFragment);

    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        return false;
    }

    public boolean handlePermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        return false;
    }
}
