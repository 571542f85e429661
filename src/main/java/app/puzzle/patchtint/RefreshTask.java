/*
 * Runnable that redraws a colorizer's whole view; updateColor posts it to the main thread.
 */
package app.puzzle.patchtint;

/**
 * <p>
 * 更新拼图着色任务
 *
 */
public final class RefreshTask implements Runnable {
	
	public final PatchColorizer colorizer;
	
	public RefreshTask(PatchColorizer colorizer) {
		this.colorizer = colorizer;
	}
	
	@Override
	final public void run() {
		colorizer.refreshView();
	}
}
