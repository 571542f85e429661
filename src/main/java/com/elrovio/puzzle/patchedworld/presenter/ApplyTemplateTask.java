/*
 * Background task that builds the puzzle world from a poster template, fills its photo patches and
 * hands the world to the presenter's view, then finishes the switch on the main thread. It writes
 * the presenter's currentPatchedWorld and reads the presenter's view, layout and scale, reapplying
 * the last two to the new world. The optional callback hears either onApplied or onFailed, both on
 * the main thread.
 */
package com.elrovio.puzzle.patchedworld.presenter;

import com.elrovio.puzzle.patchedworld.PatchedWorld;
import com.elrovio.puzzle.patchedworld.model.PosterEntity;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;

class ApplyTemplateTask extends NamedTask {
    final PosterEntity template;
    final PatchedWorldPresenter presenter;
    final PatchedWorldPresenter.ApplyCallback callback;

    ApplyTemplateTask(PatchedWorldPresenter patchedWorldPresenter, String name, PosterEntity posterEntity, PatchedWorldPresenter.ApplyCallback applyCallback) {
        super(name);
        this.presenter = patchedWorldPresenter;
        this.template = posterEntity;
        this.callback = applyCallback;
    }

    @Override
    public void execute() {
        try {
            // A short pause before work starts; catching the interrupt only logs it, and the task
            // then goes on.
            Thread.sleep(50);
        } catch (InterruptedException e) {
            Debug.n("puzzle", e.toString());
        }
        try {
            PatchedWorld newPatchedWorld = template.getWorld();
            if (newPatchedWorld == null) {
                notifyFailed();
                return;
            }
            // The presenter points at the new world before it is filled, so it stays set even when
            // the fill fails and onFailed is reported.
            presenter.currentPatchedWorld = newPatchedWorld;
            // True only if every photo patch got a valid bitmap; otherwise the view is not handed
            // the new world.
            if (presenter.fillPhotoPatches(newPatchedWorld, true)) {
                newPatchedWorld.refreshPatches();
                // The old world is recycled on the main thread, once the view is rebuilt for the new
                // one, so it is not drawn after its bitmaps are released.
                final PatchedWorld oldPatchedWorld = presenter.patchedWorldView.setPatchedWorld(newPatchedWorld);
                MainThreadUtils.runOnMainThread(new Runnable() {
                    @Override
                    public void run() {
                        presenter.patchedWorldView.playSlideInAnimations();
                        presenter.patchedWorldView.resetWorld(true);
                        if(oldPatchedWorld != null) {
                            oldPatchedWorld.releaseAll();
                        }
                        presenter.patchedWorldView.setSupportSwapPatchPhoto(true);
                        presenter.patchedWorldView.setWorldScrollableOnYAxis(false);
                        presenter.patchedWorldView.setPhotoPatchConfined(true);
                        // The layout and scale stored on the presenter are reapplied so the new
                        // world matches the current settings.
                        presenter.applyLayout(presenter.layout);
                        presenter.setScale(presenter.scale);
                        if (callback != null) {
                            callback.onApplied();
                        }
                    }
                });

            } else {
                notifyFailed();
            }
        } catch (Exception e) {
            Debug.q(e);
            notifyFailed();
        }
    }

    /** The callback, if any, hears on the main thread that the template was not applied. */
    private void notifyFailed() {
        if (callback != null) {
            MainThreadUtils.runOnMainThread(callback::onFailed);
        }
    }
}
