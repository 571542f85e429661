package com.sdk.imp.report;

import android.content.Context;
import android.content.ContextWrapper;

/**
 * The context that an ad click launches its page from: the caller's context, marked as a click's.
 */
public class ClickContext extends ContextWrapper {

    public ClickContext(Context base) {
        super(base);
    }
}
