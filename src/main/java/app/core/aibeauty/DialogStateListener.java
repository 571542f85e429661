/*
 * Implements PositiveCallback by passing the dialog it is given to handleFail on the held
 * AiBeautyView. It keeps no other state.
 */
package app.core.aibeauty;

import app.dialog.BaseDialog;

import com.elrovio.widget.dialog.alert.PositiveCallback;

public final class DialogStateListener implements PositiveCallback {
	public final AiBeautyView aiBeautyView;

	public DialogStateListener(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void onAction(BaseDialog baseDialog) {
		this.aiBeautyView.handleFail(baseDialog);
	}
}
