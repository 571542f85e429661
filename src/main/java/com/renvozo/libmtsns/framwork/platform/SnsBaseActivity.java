/*
 * Base activity that prepares ToastUtil with the application context on creation. The resumed
 * field is true between onResume and onPause. Each lifecycle override is wrapped in AnrTracer
 * enter and exit calls that use the same id.
 */
package com.renvozo.libmtsns.framwork.platform;

import android.app.Activity;
import android.os.Bundle;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.libmtsns.ui.ToastUtil;

public class SnsBaseActivity extends Activity {

    protected boolean resumed;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.enter(54020);
        super.onCreate(savedInstanceState);

        ToastUtil.prepare(this.getApplicationContext());
        AnrTracer.exit(54020);
    }

    @Override
    protected void onPause() {
        AnrTracer.enter(54021);
        super.onPause();
        resumed = false;
        AnrTracer.exit(54021);
    }

    @Override
    protected void onResume() {
        AnrTracer.enter(54022);
        super.onResume();
        resumed = true;
        AnrTracer.exit(54022);
    }

}
