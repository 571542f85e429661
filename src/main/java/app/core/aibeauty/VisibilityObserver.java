/*
 * Observer that passes each Boolean value to showNetworkError on the held AiBeautyView.
 */
package app.core.aibeauty;

import androidx.lifecycle.Observer;

public final class VisibilityObserver implements Observer {
	public final AiBeautyView aiBeautyView;

	public VisibilityObserver(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	public final void onChanged(Object obj) {
		this.aiBeautyView.showNetworkError((Boolean) obj);
	}
}
