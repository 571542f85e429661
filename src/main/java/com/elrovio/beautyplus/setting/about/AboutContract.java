/*
 * Pairs the presenter that loads the app version with the view that displays it.
 */
package com.elrovio.beautyplus.setting.about;

import core.base.BasePresenter;
import core.base.BaseView;

public class AboutContract {

    interface Presenter extends BasePresenter {

        void loadVersion();

    }

    interface View2 extends BaseView {

        void showVersion(String version);

    }

}
