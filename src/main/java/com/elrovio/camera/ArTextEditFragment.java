/*
 * A full-screen dialog with one edit text whose input is limited to maxLength characters, 5 by
 * default. Callers set a Callback and optionally the maximum length before the view is created.
 * onViewCreated then fills the field from text, applies the length filter and wires the buttons.
 * Confirm stores the current input in text and passes it to onConfirm. Clear only notifies
 * onCancel on the callback, and a cancel from the edit text itself dismisses the dialog while
 * allowing state loss.
 */
package com.elrovio.camera;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.InputFilter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.FragmentArTextEditBinding;
import com.elrovio.widget.dialog.CommonDialog;

public class ArTextEditFragment extends CommonDialog implements View.OnClickListener{

    private FragmentArTextEditBinding binding;
    public static final String TAG = "ArTextEditFragment";
    /**
     * Last confirmed text, put back into the field whenever the view is created; clearText resets
     * it to null.
     */
    private String text;
    private Callback callback;
    /**
     * Read only in onViewCreated, so changing it afterwards does not affect the field already
     * shown.
     */
    private int maxLength = 5;

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.clear_button:
                if (callback != null) {
                    // Only the callback is told; nothing here closes the dialog or empties the
                    // field.
                    callback.onCancel();
                }
                break;
            case R.id.confirm_button:
                // Saved so a later view creation starts with the confirmed text.
                text = binding.editText.getText().toString();
                if (callback != null) {
                    callback.onConfirm(binding.editText.getText().toString());
                }
                break;
            default:
                break;
        }
    }

    public interface Callback {
        void onConfirm(String text);

        void onCancel();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(DialogFragment.STYLE_NORMAL, R.style.ar_text_style);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_ar_text_edit, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
    }

    @Override
    public void onStart() {
        super.onStart();
        Dialog dialog = getDialog();
        if (dialog != null) {
            // -1 is MATCH_PARENT for width and height, so the dialog fills the window.
            dialog.getWindow().setLayout(-1, -1);
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Keyboard shows as soon as the window takes focus, and the window pans instead of
        // resizing.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        binding.editText.setText(text);
        binding.editText.setSelection(text != null ? text.length() : 0);

        // Overrides the previous call, so the cursor ends up at the start of the restored text.
        binding.editText.setSelection(0);
        // Input beyond maxLength characters is cut off; with the default, a sixth character is not
        // accepted.
        binding.editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        binding.clearButton.setOnClickListener(this);
        binding.confirmButton.setOnClickListener(this);

        // A cancel event from the edit text closes the dialog through onCancel.
        binding.editText.setOnCancelDialogImp(() -> onCancel());
    }

    /**
     * 清除文本
     */
    public void clearText() {
        text = null;
    }


    /**
     * 关闭弹窗
     */
    public void onCancel() {
        dismissDialog();
    }

    private void dismissDialog() {
        // Allowing state loss means the call does not throw after the host has saved its state.
        dismissAllowingStateLoss();
    }

    /**
     * 设置最大长度
     * @param maxLength 设置的最大字符
     */
    public void setMaxLength(int maxLength) {
        this.maxLength = maxLength;
    }

    public void setCallback(Callback callback) {
        this.callback = callback;
    }
}
