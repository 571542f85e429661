/*
 * LiveData observer that casts each emitted value to boolean[] and hands it to
 * HelpSelfieActivity.onCheckedChange; a value of any other type throws ClassCastException.
 */
package com.elrovio.helpcapture;

import androidx.lifecycle.Observer;

public final class HelpSelfieBooleanArrayObserver implements Observer {
    public final HelpSelfieActivity activity;

    public HelpSelfieBooleanArrayObserver(HelpSelfieActivity helpSelfieActivity) {
        this.activity = helpSelfieActivity;
    }

    public final void onChanged(Object obj) {
        this.activity.onCheckedChange((boolean[]) obj);
    }
}
