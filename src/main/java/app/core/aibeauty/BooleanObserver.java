/*
 * Observer that passes each Boolean value to showFailure on the held AiBeautyView.
 */
package app.core.aibeauty;

import androidx.lifecycle.Observer;

public final class BooleanObserver implements Observer {
	public final AiBeautyView aiBeautyView;

	public BooleanObserver(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	public final void onChanged(Object obj) {
		this.aiBeautyView.showFailure((Boolean) obj);
	}
}
