/*
 * Base activity that gates clicks through one DebounceGate and, on its first onStart, passes the
 * content view to ContentViewHelper. The gate expects isClickAllowed before a click is handled and
 * markClick afterwards, and onPause reopens it.
 */
package com.renvozo.library.util.ui.activity;

import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

public abstract class BaseFragmentActivity extends AppCompatActivity {

    protected boolean decorAdjusted = false;

    DebounceGate clickGuard = new DebounceGate();


    /**
     * 在Debounce开启状态下，根据状态机判断当前点击是否在允许的范围内。
     */
    protected boolean isClickAllowed() {
        return clickGuard.tryAcquire();
    }

    /**
     * 标记某次点击。
     */
    protected void markClick() {
        clickGuard.recordClick();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Clearing the gate here means a click left locked before pausing cannot block the first
        // click after returning.
        clickGuard.reset();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // onStart runs on every return to the foreground, so this flag keeps setup to one call per
        // activity instance.
        if (!decorAdjusted) {
            decorAdjusted = true;
            //noinspection ConstantConditions
            com.renvozo.library.common.view.ContentViewHelper.setup((ViewGroup) findViewById(android.R.id.content), false);
        }
    }
}
