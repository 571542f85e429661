/*
 * Declares both sides of the settings screen's view–presenter contract. View2 receives location,
 * update, loading and billing outcomes, while Presenter exposes the actions the screen triggers,
 * from billing setup through to teardown.
 */
package com.elrovio.beautyplus.setting;

import com.elrovio.push.bean.UpdateBean;
import com.renvozo.countrylocation.LocationBean;
import core.base.BasePresenter;
import core.base.BaseView;

public class SettingContract {

    /**
     * BillingController calls this interface's billing methods directly, so these reach the screen
     * without passing through the presenter.
     */
    interface View2 extends BaseView {

        void onStateChanged(int code);

        void showLocation(LocationBean locationBean);

        void showUpdate(UpdateBean updateBean);

        void showLoading();

        void onBillingReady();

        void onPaySuccess();

        void onPayRestored();

        void onBillingReset();

        void onPayFailed();

        void onPayCancelled();

        void onPayPending();

        void onNetworkError();

        void onBillingUnavailable();

        void text(String url);
    }

    /**
     * In SettingPresenter, detachView only drops the view reference; billing is released by
     * onDestroy.
     */
    interface Presenter extends BasePresenter {

        void registerBilling();

        void initArAgent();

        void requestLocation();

        void openCountryChooser();

        void startBilling();

        void onDestroy();

        void detachView();
    }
}
