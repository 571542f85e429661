/*
 * Pairs the view and presenter roles of a follow-us screen: the presenter takes back, per-network
 * and destroy events, and answers through the view by opening links, starting intents, showing
 * messages or closing.
 */
package com.elrovio.beautyplus.setting.followus;

import android.content.Intent;

import core.base.BasePresenter;
import core.base.BaseView;

public class FollowUsContract {

    public interface View2 extends BaseView {

        void openLink(String url);

        void startIntent(Intent intent, String url);

        void showMessage(String message);

        void close();
    }

    interface Presenter extends BasePresenter {

        void onBackClick();
        void onInstagramClick();
        void onTiktokClick();
        void onFacebookClick();
        void onTwitterClick();
        void onDestroy();
    }
}
