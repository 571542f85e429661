/*
 * Wires the feedback form's views through data binding and hands a valid form to
 * CrashFeedBackViewModel. Typing updates a length counter, moving the score bar updates its label,
 * and the send button checks the fields before calling the view model. The view model's send
 * status is observed: a true status shows a toast and closes the page. Every close, by back or
 * after sending, plays the push-down transition.
 */
package com.elrovio.beautyplus.web;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.elrovio.beautyplus.BaseActivity;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ActivityFeedbackBinding;
import com.elrovio.camera.montage.CustomSeekbar;
import com.elrovio.util.ActivityTransitionUtil;

import ui.binding.ToastUtils;

/**
 * The feedback form opened after a crash or from the shake gesture: a score, a message and an
 * optional e-mail address, sent to the feedback service.
 */
public class CrashFeedBackActivity extends BaseActivity {
    private static final int MAX_LENGTH = 500;

    private ActivityFeedbackBinding binding;
    private CrashFeedBackViewModel viewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_feedback);
        viewModel = new ViewModelProvider(this).get(CrashFeedBackViewModel.class);

        binding.iconBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // The counter starts at "0/500" and afterTextChanged rewrites it with the raw length,
        // spaces included, e.g. typing "hi " gives "3/500"; send trims the text, so the counter
        // can show more characters than are sent.
        binding.textCount.setText("0/" + MAX_LENGTH);
        binding.feedEmailContentContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                binding.textCount.setText(s.length() + "/" + MAX_LENGTH);
            }
        });
        // The label is seeded from the bar's current progress, since the listener below reports
        // only later changes.
        binding.tvSeekbarProgress.setText(String.valueOf(binding.feedBackBar.getProgress()));
        binding.feedBackBar.setOnProgressChangeListener(new CustomSeekbar.OnProgressChangeListener() {
            @Override
            public void onStartTrackingTouch(int progress) {
            }

            @Override
            public void onProgressChanged(int progress, boolean fromUser) {
                binding.tvSeekbarProgress.setText(String.valueOf(progress));
            }

            @Override
            public void onProgressStopTracking(int progress, boolean fromUser) {
            }
        });
        binding.sendBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                send();
            }
        });
        viewModel.getSendStatusEvent().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean sent) {
                // Boolean.TRUE.equals also copes with a null value; false or null leaves the page
                // open.
                if (Boolean.TRUE.equals(sent)) {
                    ToastUtils.show(R.string.t_feedback_remind);
                    finish();
                }
            }
        });
    }

    /**
     * The message is required; an address, when given, must look like an e-mail address.
     */
    private void send() {
        String content = binding.feedEmailContentContent.getText().toString().trim();
        String contact = binding.feedEmailAddressContent.getText().toString().trim();
        // The checks run in order: an empty message stops first, so the address is checked only on
        // a filled-in form, and an empty address skips the e-mail check entirely.
        if (TextUtils.isEmpty(content)) {
            ToastUtils.show(R.string.t_feedback_desc);
            return;
        }
        if (!TextUtils.isEmpty(contact) && !viewModel.isValidEmail(contact)) {
            ToastUtils.show(R.string.t_expect_feedback);
            return;
        }
        // The score sent is the bar's progress read at this moment, not the label's text.
        viewModel.sendMessage(content, contact, binding.feedBackBar.getProgress(), getSupportFragmentManager());
    }

    @Override
    public void finish() {
        super.finish();
        ActivityTransitionUtil.pushDownTransition(this);
    }
}
