package com.elrovio.beautyplus.setting.followus;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.elrovio.beautyplus.setting.social.SocialLinks;
import com.elrovio.widget.NetworkUtils;

/**
 * Opens the app's social pages for the user's country: in the social app when it is installed,
 * else as a web page (the view falls back to the page when no app takes the intent).
 */
public class FollowUsPresenter {
    private static final String YOUTUBE_URL = "https://www.youtube.com/@examplestudio";

    private final Activity activity;
    private final FollowUsContract.View2 view;
    /** The country's Facebook and Instagram pages, looked up on first use. */
    private String facebookUrl;
    private String instagramUrl;

    public FollowUsPresenter(Activity activity, FollowUsContract.View2 view) {
        this.activity = activity;
        this.view = view;
    }

    public void openFacebook() {
        if (facebookUrl == null) {
            facebookUrl = SocialLinks.getFacebookUrl(activity);
        }
        open(SocialLinks.getFacebookAppUrl(activity), "com.facebook.katana", facebookUrl);
    }

    public void openInstagram() {
        if (instagramUrl == null) {
            instagramUrl = SocialLinks.getInstagramUrl(activity);
        }
        open(SocialLinks.getInstagramLinkUrl(activity), "com.instagram.android", instagramUrl);
    }

    public void openTwitter() {
        open(SocialLinks.TWITTER_URL, "com.twitter.android", SocialLinks.TWITTER_URL);
    }

    public void openYoutube() {
        open(YOUTUBE_URL, "com.google.android.youtube", YOUTUBE_URL);
    }

    /** Forgets the pages looked up so far, so the next open picks them for the current country. */
    public void resetFollowUs() {
        facebookUrl = null;
        instagramUrl = null;
    }

    private void open(String appUrl, String packageName, String webUrl) {
        if (!NetworkUtils.isNetworkAvailable(activity)) {
            view.close();
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(appUrl));
        if (activity.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
            intent.setPackage(packageName);
            view.startIntent(intent, webUrl);
        } else {
            view.openLink(webUrl);
        }
    }
}
