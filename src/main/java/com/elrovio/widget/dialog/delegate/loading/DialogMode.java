package com.elrovio.widget.dialog.delegate.loading;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Look of the tips dialog: 1 premium, 2 white.
 */
@Retention(RetentionPolicy.SOURCE)
public @interface DialogMode {
}
