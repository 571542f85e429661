/*
 * Returns the first substring of an input that matches a regular expression read from the N4
 * setting when the object is built.
 */
package com.google.android.gms.internal.ads;

import androidx.annotation.Nullable;

import com.google.android.gms.common.util.VisibleForTesting;

import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class rh1 {
    private final Pattern a;

    @VisibleForTesting
    public rh1() {
        Pattern pattern;
        try {
            h_2 patternFlag = w.N4;
            pattern = Pattern.compile((String) zm2.e().c(patternFlag));
        } catch (PatternSyntaxException e) {
            pattern = null;
        }
        this.a = pattern;
    }

    @Nullable
    public final String a(@Nullable String str) {
        String match = null;
        // Null input or no pattern gives null. Otherwise it returns the first match that find
        // locates, which need not span the whole string.
        if (this.a != null && str != null) {
            Matcher matcher = this.a.matcher(str);
            if (matcher.find()) {
                match = matcher.group();
            }
        }
        return match;
    }
}
