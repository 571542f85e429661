/*
 * Detects the soft keyboard appearing and disappearing by comparing the root view's height with
 * the visible window frame on every global layout pass. Only transitions are reported to the
 * listener. The constructor registers the observer on the host view's tree, and detach unregisters
 * it and drops the references. The static helpers hide the keyboard through InputMethodManager, or
 * show it by posting a task that makes an EditText focusable, requests focus and shows the
 * keyboard only if focus was granted.
 */
package com.elrovio.camera.util;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.renvozo.library.appcia.anr.AnrTracer;
import app.util.AppContextHolder;

public class KeyboardHeightObserver implements ViewTreeObserver.OnGlobalLayoutListener {

    private View hostView;

    private boolean keyboardVisible;

    private int keyboardHeight;

    /**
     * This Rect is reused on every layout pass instead of allocating a new one.
     */
    private Rect visibleFrame = new Rect();

    public interface OnKeyboardListener {

        void onKeyboardShown(int height);

        void onKeyboardHidden();
    }

    private OnKeyboardListener listener;

    public KeyboardHeightObserver(View hostView, OnKeyboardListener listener) {
        this.hostView = hostView;
        this.listener = listener;
        // Registration happens on construction, so detach must be called to stop the callbacks and
        // release the view and listener.
        hostView.getViewTreeObserver().addOnGlobalLayoutListener(this);
    }

    /**
     * 隐藏键盘
     */
    public static void hideKeyboard(View view) {
        AnrTracer.enter(7863);
        if (view == null) {
            AnrTracer.exit(7863);
            return;
        }
        InputMethodManager inputMethodManager = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
        AnrTracer.exit(7863);
    }

    /**
     * 立即显示键盘
     *
     * @param editText 输入框
     */
    static void showKeyboardNow(EditText editText) {
        AnrTracer.enter(7864);
        InputMethodManager imm = (InputMethodManager) AppContextHolder.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.showSoftInput(editText, 0);
        AnrTracer.exit(7864);
    }

    /**
     * 显示键盘
     *
     * @param editText 输入框
     * @see #showKeyboardDelayed(EditText, long)
     */
    public static void showKeyboard(EditText editText) {
        AnrTracer.enter(7861);
        showKeyboardDelayed(editText, 0);
        AnrTracer.exit(7861);
    }

    /**
     * 显示键盘并请求焦点
     *
     * @param editText 输入框
     * @param delayMillis 延迟显示一定时间
     */
    public static void showKeyboardDelayed(EditText editText, long delayMillis) {
        AnrTracer.enter(7862);
        if (editText == null) {
            AnrTracer.exit(7862);
            return;
        }
        // Posting defers the work to the view's message queue, so even a delay of 0 runs later
        // rather than inside this call.
        editText.postDelayed(new EditTextTask(editText), delayMillis);
        AnrTracer.exit(7862);
    }

    private static class EditTextTask implements Runnable {
        private EditText editText;

        public EditTextTask(EditText editText) {
            this.editText = editText;
        }

        @Override
        public void run() {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            // If requestFocus returns false, the keyboard is not requested, because showSoftInput
            // needs a focused view.
            boolean focusable = editText.requestFocus();
            if (focusable) {
                showKeyboardNow(editText);
            }
        }
    }

    public boolean isKeyboardVisible() {
        AnrTracer.enter(7859);
        AnrTracer.exit(7859);
        return keyboardVisible;
    }

    public void detach() {
        AnrTracer.enter(7860);
        if (hostView != null) {
            hostView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
        }
        listener = null;
        hostView = null;
        AnrTracer.exit(7860);
    }

    @Override
    public void onGlobalLayout() {
        AnrTracer.enter(7858);
        hostView.getWindowVisibleDisplayFrame(visibleFrame);
        // Example: a root height of 2400 and a visible frame of 1500 give 900, which exceeds 500
        // and counts as shown. A frame of 2300 gives 100, which counts as hidden.
        int heightDiff = hostView.getRootView().getHeight() - visibleFrame.height();
        if (heightDiff > 500) {
            // While the keyboard stays open, later layouts do not notify again, even if the height
            // difference changes.
            if (!keyboardVisible) {
                keyboardHeight = heightDiff;
                keyboardVisible = true;
                if (listener != null) {
                    listener.onKeyboardShown(heightDiff);
                }
            }
        } else if (keyboardVisible) {
            keyboardVisible = false;
            if (listener != null) {
                listener.onKeyboardHidden();
            }
        }
        AnrTracer.exit(7858);
    }
}
