/*
 * Library-group interface for setting privacy controls with an all-on flag and for the agreed and
 * limited states.
 */
package com.renvozo.library.analytics.listener;

import androidx.annotation.RestrictTo;

import com.renvozo.library.analytics.sdk.content.PrivacyControl;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface PrivacyController {
    void setPrivacyControls(boolean isAllOn, PrivacyControl... controls);

    void setPrivacyControl(PrivacyControl control, boolean isAllOn);

    boolean isPrivacyAgreed();

    void setAgreed(boolean agree);

    void setLimited(boolean limited);
}
