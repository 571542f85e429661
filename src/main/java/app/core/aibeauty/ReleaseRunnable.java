/*
 * Runnable that calls advanceStep on the held AiBeautyView each time it runs.
 */
package app.core.aibeauty;

public final class ReleaseRunnable implements Runnable {
	public final AiBeautyView aiBeautyView;

	public ReleaseRunnable(AiBeautyView aiBeautyView) {
		this.aiBeautyView = aiBeautyView;
	}

	@Override
	public final void run() {
		this.aiBeautyView.advanceStep();
	}
}
