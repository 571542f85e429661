/*
 * Presenter for the settings screen. It owns a BillingController built with the same view, reports
 * the stored location and opens the country chooser. Billing needs registerBilling and
 * startBilling after construction, then onDestroy to remove the listener and release the manager.
 */
package com.elrovio.beautyplus.setting;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.setting.country.ChooseCountryActivity;
import com.elrovio.camera.beauty.ArAnalyAgent;
import com.elrovio.util.CountryUtils;
import com.renvozo.countrylocation.LocationBean;

public class SettingPresenter implements SettingContract.Presenter {

    private BillingController controller;
    private Context context;
    private SettingContract.View2 view;

    public SettingPresenter(Context context, @NonNull SettingContract.View2 view) {
        this.context = context;
        this.view = view;

        // The controller adds its billing callback at construction and keeps its own view
        // reference, which detachView does not clear.
        controller = new BillingController(context, view);
    }

    @Override
    public void initArAgent() {
        ArAnalyAgent.resetArState();
    }

    @Override
    public void registerBilling() {
        controller.registerListener();
    }

    @Override
    public void startBilling() {
        controller.bindGms();
    }

    @Override
    public void requestLocation() {
        LocationBean locationBean = CountryUtils.getLocation(context);
        // The view is null after detachView, so a late location request is dropped instead of
        // reaching the screen.
        if (view != null) {
            view.showLocation(locationBean);
        }
    }

    @Override
    public void openCountryChooser() {
        // Launches ChooseCountryActivity from the constructor's Context with no extras, so the
        // chooser receives nothing from this screen.
        Intent intent = new Intent(context, ChooseCountryActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        controller.unregisterListener();
    }

    @Override
    public void detachView() {
        view = null;
    }
}
