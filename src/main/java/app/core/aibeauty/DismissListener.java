/*
 * Stateless PositiveCallback shared through INSTANCE that dismisses the dialog it is given. The
 * dialog must be a CommonDialog, or the cast throws ClassCastException.
 */
package app.core.aibeauty;

import app.dialog.BaseDialog;

import com.elrovio.widget.dialog.alert.CommonDialog;
import com.elrovio.widget.dialog.alert.PositiveCallback;

public final class DismissListener implements PositiveCallback {
	public static final DismissListener INSTANCE = new DismissListener();

	private DismissListener() {
	}

	@Override
	public final void onAction(BaseDialog baseDialog) {
		((CommonDialog) baseDialog).dismiss();
	}
}
