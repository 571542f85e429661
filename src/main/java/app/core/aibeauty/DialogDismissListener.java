/*
 * Implements NegativeCallback by passing the dialog it is given to handleIKnow on the held
 * AiBeautyView. It keeps no other state.
 */
package app.core.aibeauty;

import app.dialog.BaseDialog;

import com.elrovio.widget.dialog.alert.NegativeCallback;

public final class DialogDismissListener implements NegativeCallback {
	public final AiBeautyView aiBeautyView;

	public DialogDismissListener(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void onAction(BaseDialog baseDialog) {
		this.aiBeautyView.handleIKnow(baseDialog);
	}
}
