/*
 * Runnable that calls dismissNow on the held DismissAction each time it runs.
 */
package app.core.aibeauty;

public final class DismissRunnable implements Runnable {
	public final AiBeautyView.DismissCallback.DismissAction action;

	public DismissRunnable(AiBeautyView.DismissCallback.DismissAction dismissAction) {
		this.action = dismissAction;
	}

	@Override
	public final void run() {
		this.action.dismissNow();
	}
}
