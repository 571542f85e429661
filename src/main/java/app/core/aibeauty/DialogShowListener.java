/*
 * Implements NegativeCallback by passing the dialog it is given to handleCancel on the held
 * AiBeautyView. It keeps no other state.
 */
package app.core.aibeauty;

import app.dialog.BaseDialog;

import com.elrovio.widget.dialog.alert.NegativeCallback;

public final class DialogShowListener implements NegativeCallback {
	public final AiBeautyView aiBeautyView;

	public DialogShowListener(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void onAction(BaseDialog baseDialog) {
		this.aiBeautyView.handleCancel(baseDialog);
	}
}
