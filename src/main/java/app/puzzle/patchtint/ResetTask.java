/*
 * Runnable that resets a colorizer's view for editing; applyProject posts it after tinting.
 */
package app.puzzle.patchtint;

/**
 * <p>
 * 重置拼图视图任务
 */
public final class ResetTask implements Runnable {
	
	public final PatchColorizer colorizer;
	
	public ResetTask(PatchColorizer colorizer) {
		this.colorizer = colorizer;
	}
	
	@Override
	final public void run() {
		colorizer.resetView();
	}
}
