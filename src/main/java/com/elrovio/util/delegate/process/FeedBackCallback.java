package com.elrovio.util.delegate.process;

import android.content.Intent;

import com.elrovio.billing.SourceLabels;
import com.elrovio.billing.activity.ProActivity;
import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;

import app.prefs.SubscribePrefs;

/**
 * Opens the subscription page for a pro feature, with the feature's name as the page's source,
 * and tells whether the user is subscribed once the page closes.
 */
public class FeedBackCallback extends DelegateProcess {
    private static final int REQUEST_CODE = 4097;

    private final String source;
    private String[] materialNames;

    public FeedBackCallback(String source) {
        this.source = source;
    }

    /**
     * Names of the pro materials that made the page open.
     */
    public void setMaterialNames(String[] materialNames) {
        this.materialNames = materialNames;
    }

    /**
     * Called when the subscription page closes, with whether a subscription is valid then.
     */
    public void onSubscribeResult(boolean isSubscribed) {
    }

    /**
     * Called after onSubscribeResult with the same answer.
     */
    public void onSubscribeChanged(boolean isSubscribed) {
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        // A fragment not yet attached has no context; nothing is launched then.
        if (delegateFragment.getContext() != null) {
            Intent intent = new Intent(delegateFragment.getContext(), ProActivity.class);
            intent.putExtra(SourceLabels.subSourceKey, source);
            delegateFragment.startActivityForResult(intent, REQUEST_CODE);
        }
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_CODE) {
            return false;
        }
        boolean subscribed = SubscribePrefs.isSubscriptionValid();
        onSubscribeResult(subscribed);
        onSubscribeChanged(subscribed);
        return true;
    }
}
