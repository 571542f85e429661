/*
 * Holds one button's state code, label and click action, all fixed at construction. The tips
 * dialog styles each button by its state code, sorts a side-by-side pair by it, and passes the
 * dialog to the action on a tap.
 */
package com.elrovio.widget.dialog.delegate;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * One button of a delegate dialog. uiState: 0 negative, 1 positive, 2 pro.
 */
public class DialogButton {
    private final int uiState;
    private final String text;
    private final Function1<? super DelegateDialogFragment, Unit> onClick;

    public DialogButton(int uiState, String text, Function1<? super DelegateDialogFragment, Unit> onClick) {
        this.uiState = uiState;
        this.text = text;
        this.onClick = onClick;
    }

    public int getUiState() {
        return uiState;
    }

    public String getText() {
        return text;
    }

    public Function1<? super DelegateDialogFragment, Unit> getOnClick() {
        return onClick;
    }
}
