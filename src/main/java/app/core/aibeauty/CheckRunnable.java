/*
 * Runnable that calls hideContainer on the held AiBeautyView each time it runs.
 */
package app.core.aibeauty;

public final class CheckRunnable implements Runnable {
	public final AiBeautyView aiBeautyView;

	public CheckRunnable(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void run() {
		this.aiBeautyView.hideContainer();
	}
}
