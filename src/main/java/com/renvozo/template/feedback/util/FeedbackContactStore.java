/*
 * Reads and writes the one contact-way string kept under CONTACT_WAY in the FEEDBACK_DATA
 * preference file. The read passes null as the default, so callers get null until saveContactWay
 * has stored a value.
 */
package com.renvozo.template.feedback.util;

import android.content.Context;

import com.elrovio.util.common.PreferenceCache;
import com.renvozo.library.appcia.anr.AnrTracer;

public class FeedbackContactStore {
    private static final String PREF_NAME = "FEEDBACK_DATA";
    private static final String KEY_CONTACT_WAY = "CONTACT_WAY";

    public static String getContactWay(Context context) {
        AnrTracer.recordExit(39806);
        String nullable = PreferenceCache.getString2(context, PREF_NAME, KEY_CONTACT_WAY, null);
        AnrTracer.recordEnter(39806);
        return nullable;
    }

    public static void saveContactWay(Context context, String contactWay) {
        AnrTracer.recordExit(39805);
        PreferenceCache.putString3(context, PREF_NAME, KEY_CONTACT_WAY, contactWay);
        AnrTracer.recordEnter(39805);
    }
}
