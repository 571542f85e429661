/*
 * Runnable that redraws one patch view; the colorizer posts it to the main thread after a tint
 * change.
 */
package app.puzzle.patchtint;

import com.elrovio.puzzle.patchedworld.PatchView;

public final class InvalidateTask implements Runnable {
	public final PatchView view;
	
	public InvalidateTask(PatchView view) {
		this.view = view;
	}
	
	@Override
	final public void run() {
		PatchColorizer.invalidatePatchView(view);
	}
}
