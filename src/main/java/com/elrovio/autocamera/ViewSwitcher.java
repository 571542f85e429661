/*
 * Switches between two views of an AutoCameraBinding: each show method makes one view VISIBLE and
 * the other GONE, so after any show call exactly one of them is visible.
 */
package com.elrovio.autocamera;

import android.view.View;

import com.elrovio.beautyplus.databinding.AutoCameraBinding;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ViewSwitcher {

    private AutoCameraBinding binding;

    public ViewSwitcher(AutoCameraBinding binding) {
        this.binding = binding;
        // Only the alpha is set here; the visibility of both views stays as the layout defined it
        // until a show method runs.
        binding.secondView.setAlpha(1.0f);
    }

    public void showFirstView() {
        AnrTracer.enter(22760);
        if (binding == null) {
            AnrTracer.exit(22760);
            return;
        }
        binding.firstView.setVisibility(View.VISIBLE);
        binding.secondView.setVisibility(View.GONE);
        AnrTracer.exit(22760);
    }

    public void showSecondView() {
        AnrTracer.enter(22759);
        if (binding == null) {
            AnrTracer.exit(22759);
            return;
        }
        binding.firstView.setVisibility(View.GONE);
        binding.secondView.setVisibility(View.VISIBLE);
        AnrTracer.exit(22759);
    }
}
