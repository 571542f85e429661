package com.elrovio.billing.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.router.RouterEntity;
import com.elrovio.billing.SourceLabels;
import com.elrovio.billing.bean.SubPriceInfo;

import ui.binding.ToastUtils;

/**
 * 订阅页: shows the monthly and yearly prices that SubscribeViewModel loads, and starts the
 * purchase, restore or close on the user's tap. The caller's source label, an optional deep link
 * ("DEEP_LINK") and an optional grace-period source ("KEY_GRACE_PERIOD_SOURCE", which then counts
 * as the source) come in the intent. A successful purchase or a restored subscription shows the
 * subscribed view; the page reports RESULT_OK when it closes after one.
 */
public class ProActivity extends BaseActivity {

    private SubscribeViewModel viewModel;

    private TextView monthPriceText;
    private TextView yearPriceText;
    private View subscribedView;

    private boolean subscribed;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pro);
        viewModel = new ViewModelProvider(this).get(SubscribeViewModel.class);

        Intent intent = getIntent();
        String graceSource = intent.getStringExtra("KEY_GRACE_PERIOD_SOURCE");
        viewModel.setSource(TextUtils.isEmpty(graceSource) ? intent.getStringExtra(SourceLabels.subSourceKey) : graceSource);
        Object deepLink = intent.getSerializableExtra("DEEP_LINK");
        if (deepLink instanceof RouterEntity) {
            viewModel.setRouterEntity((RouterEntity) deepLink);
        }

        monthPriceText = findViewById(R.id.tv_month_price);
        yearPriceText = findViewById(R.id.tv_year_price);
        subscribedView = findViewById(R.id.rl_subscribed);

        findViewById(R.id.iv_close).setOnClickListener(v -> finish());
        findViewById(R.id.fl_month).setOnClickListener(v -> viewModel.subscribeMonthly(this));
        findViewById(R.id.fl_year).setOnClickListener(v -> viewModel.subscribeYearly(this));
        findViewById(R.id.tv_subscribe).setOnClickListener(v -> viewModel.onSubscribeClicked(this));
        findViewById(R.id.tv_restore).setOnClickListener(v -> viewModel.restorePurchases());

        viewModel.getPriceInfoLiveData().observe(this, this::showPrices);
        viewModel.getToastLiveData().observe(this, text -> {
            if (!TextUtils.isEmpty(text)) {
                ToastUtils.showToast(text);
            }
        });
        viewModel.getSubscribedLiveData().observe(this, isSubscribed -> {
            if (Boolean.TRUE.equals(isSubscribed)) {
                subscribed = true;
                subscribedView.setVisibility(View.VISIBLE);
            }
        });
        viewModel.getPayResultLiveData().observe(this, this::onPayResult);

        viewModel.handleEffectIntent(intent, getResources().getDisplayMetrics().widthPixels,
                getResources().getDisplayMetrics().heightPixels);
        viewModel.init(false);
    }

    private void showPrices(SubPriceInfo priceInfo) {
        if (priceInfo == null) {
            return;
        }
        monthPriceText.setText(priceInfo.getMonthlyPrice());
        yearPriceText.setText(priceInfo.getYearlyPrice());
    }

    /**
     * STATE_1: the monthly plan is the default, so the tap on subscribe buys it. STATE_2 and
     * STATE_5: a restore found no subscription. STATE_3: the subscription was already there.
     */
    private void onPayResult(Integer state) {
        if (state == null) {
            return;
        }
        switch (state) {
            case SubscribeViewModel.STATE_1:
                viewModel.subscribeMonthly(this);
                break;
            case SubscribeViewModel.STATE_2:
            case SubscribeViewModel.STATE_5:
                ToastUtils.showToast(R.string.not_subs_no_restore);
                break;
            case SubscribeViewModel.STATE_3:
                ToastUtils.showToast(R.string.purchases_restored);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        viewModel.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void finish() {
        if (subscribed) {
            setResult(RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        viewModel.release();
        super.onDestroy();
    }
}
