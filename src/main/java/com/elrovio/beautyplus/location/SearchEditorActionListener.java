/*
 * Routes keyboard editor actions from the search field to the activity. A true return marks the
 * action as handled, which happens only for the search action while the view model exists.
 */
package com.elrovio.beautyplus.location;

import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.TextView.OnEditorActionListener;

public final class SearchEditorActionListener implements OnEditorActionListener {
    public final LocationSearchActivity activity;

    public SearchEditorActionListener(LocationSearchActivity activity) {
        this.activity = activity;
    }

    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        return this.activity.onEditorAction(textView, i, keyEvent);
    }
}
