/*
 * Click listener that forwards the clicked view to dismissDialogAndReset on the held AiBeautyView.
 */
package app.core.aibeauty;

import android.view.View;

public final class ViewClickListener implements View.OnClickListener {
	public final AiBeautyView aiBeautyView;

	public ViewClickListener(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void onClick(View view) {
		this.aiBeautyView.dismissDialogAndReset(view);
	}
}
