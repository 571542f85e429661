/*
 * Keeps a text summary of an Intent built from its action, data URI and categories, next to a
 * caller-given type and optional tag. The constructor and updateFromIntent both go through
 * buildSummary, so the summary reflects the last Intent passed in while type and tag stay fixed.
 * The filters and rules arrays start null and nothing in this class assigns them.
 */
package com.renvozo.library.analytics.common.observer.intent;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.renvozo.library.analytics.util.StringUtil2;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * Intent 信息数据
 */
public class IntentInfo {
    public static final String KEY_ACTION = "action";
    public static final String KEY_DATA = "data";
    public static final String KEY_CATEGORIES = "categories";

    public final int type;
    @Nullable
    public final String tag;
    /**
     * Not final because updateFromIntent replaces it after construction.
     */
    private String summary;

    public IntentRule.IntentExtra[] filters = null;
    public IntentRule.IntentExtra[] rules = null;

    public IntentInfo(int type, @Nullable String tag, Intent intent) {
        this.type = type;
        this.tag = tag;
        this.summary = buildSummary(intent);
    }

    public String getSummary() {
        AnrTracer.begin(54334);
        String summary = this.summary;
        AnrTracer.end(54334);
        return summary;
    }

    public void updateFromIntent(Intent intent) {
        AnrTracer.begin(54333);
        this.summary = buildSummary(intent);
        AnrTracer.end(54333);
    }

    private static String buildSummary(Intent intent) {
        AnrTracer.begin(54335);
        // A null Intent yields an empty string rather than a query.
        if (intent == null) {
            AnrTracer.end(54335);
            return "";
        }
        final String action = intent.getAction();
        final String data = intent.getData() == null ? null
                : intent.getData().toString();
        final Set<String> categories = intent.getCategories();
        // A null or empty category set leaves this entry null; otherwise the categories are joined
        // with "=" in the set's iteration order, so {A, B} becomes A=B or B=A.
        final String categoriesSummary = categories == null || categories.size() <= 0 ? null :
                StringUtil2.joinWithSeparator(categories.toArray(new String[categories.size()]), "=");
        Map<String, String> map = new HashMap<>();
        map.put(KEY_ACTION, action);
        map.put(KEY_DATA, data);
        map.put(KEY_CATEGORIES, categoriesSummary);
        String summary = StringUtil2.buildQuery(map);
        AnrTracer.end(54335);
        return summary;
    }
}
