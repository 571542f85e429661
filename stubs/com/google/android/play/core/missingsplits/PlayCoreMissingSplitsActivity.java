// Stand-in for Play Core's missing-splits screen (Play Core is not served); it closes at once.
package com.google.android.play.core.missingsplits;

import android.app.Activity;
import android.os.Bundle;

public class PlayCoreMissingSplitsActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finish();
    }
}
