/*
 * Animates a panel container so it grows out of an entry view and shrinks back into it, both taken
 * from one AutoCameraBinding. The constructor adds a one-shot pre-draw listener that measures both
 * views after layout, records their on-screen rectangles and the scale ratios between them, and
 * sets ready; setExpanded ignores calls until then. Expanding shows the container and animates it
 * to full size while the entry fades out. Collapsing starts a scale animation whose end is handled
 * by CollapseListener, which chains RestoreVisibilityListener to hide the container. The static
 * getters give those two listeners access to this panel's private state.
 */
package com.elrovio.autocamera;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewPropertyAnimator;
import android.view.ViewTreeObserver;

import com.elrovio.beautyplus.databinding.AutoCameraBinding;
import com.elrovio.util.ViewUtils2;
import com.renvozo.library.appcia.anr.AnrTracer;

public class ExpandablePanel {

    public interface ExpansionListener {
        void onExpansionChanged(boolean expand);
    }

    private AutoCameraBinding binding;
    private Rect sourceRect = new Rect();
    private Rect targetRect = new Rect();
    /**
     * Changes only inside setExpanded and only on a real state change; the listener is told the
     * new value before any animation starts.
     */
    private boolean expanded;
    private int viewWidth;
    private int viewHeight;
    private int panelHeight;
    /**
     * Set equal to panelHeight and used as the container width, so scaleX is the entry width
     * divided by the container height.
     */
    private int panelOffset;
    private float scaleX;
    private float scaleY;
    private boolean ready;
    private ExpansionListener listener;

    public boolean isExpanded() {
        AnrTracer.enter(19707);
        boolean result = expanded;
        AnrTracer.exit(19707);
        return result;
    }

    public void setListener2(ExpansionListener listener) {
        AnrTracer.enter(19708);
        this.listener = listener;
        AnrTracer.exit(19708);
    }

    public ExpandablePanel(AutoCameraBinding binding) {
        this.binding = binding;
        binding.getRoot().getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                AnrTracer.enter(8786);
                // Removes itself before measuring, so the values below are taken once; later
                // layout changes do not refresh the rectangles or the scale ratios.
                binding.getRoot().getViewTreeObserver().removeOnPreDrawListener(this);
                viewWidth = binding.panelEntry.getWidth();
                viewHeight = binding.panelEntry.getHeight();
                panelHeight = binding.panelContainer.getHeight();
                panelOffset = panelHeight;
                // Passes the container height to ViewUtils2.setWidth, which is the same value
                // scaleX below divides by.
                ViewUtils2.setWidth(binding.panelContainer, panelOffset);
                // getGlobalVisibleRect fills in only the visible part on screen, so a clipped view
                // gives a smaller rectangle and shifts the centers CollapseListener uses.
                binding.panelEntry.getGlobalVisibleRect(sourceRect);
                binding.panelContainer.getGlobalVisibleRect(targetRect);
                // Example: an entry of 120 by 120 and a container 400 high give scaleX = 120 / 400
                // = 0.3 and scaleY = 0.3; a height of 0 gives Infinity or NaN, since float
                // division does not throw.
                scaleX = viewWidth / (float) panelOffset;
                scaleY = viewHeight / (float) panelHeight;
                ready = true;
                AnrTracer.exit(8786);
                // Returning false cancels the current draw pass; the next frame draws with the new
                // width.
                return false;
            }
        });
    }

    public void setExpanded(boolean newExpanded) {
        AnrTracer.enter(19706);
        // A request made before measurement, or with no binding, is dropped without changing
        // expanded and is not replayed later.
        if (!ready || binding == null) {
            AnrTracer.exit(19706);
            return;
        }
        // Only a change of state acts, so asking for the current state again does nothing.
        if (!expanded && newExpanded) {
            expanded = true;
            if (listener != null) {
                listener.onExpansionChanged(expanded);
            }
            binding.panelContainer.setVisibility(View.VISIBLE);
            ViewPropertyAnimator animator = binding.panelContainer.animate();
            // A listener set on a ViewPropertyAnimator stays for later animations, so the
            // CollapseListener left by an earlier collapse is cleared here; without this, the end
            // of the expand animation would start the fade-out and hide the container.
            animator.setListener(null)
                    .scaleX(1f).scaleY(1f).alpha(1f)
                    .translationX(0f).translationY(0f)
                    .setDuration(200).start();
            binding.panelContainer.getDelegate().setCollapsed(false);
            binding.panelContainer.getDelegate().setDelay(0);
            binding.panelEntry.animate().alpha(0f).setDuration(200).start();
        } else if (expanded && !newExpanded) {
            expanded = false;
            if (listener != null) {
                listener.onExpansionChanged(expanded);
            }
            binding.panelContainer.getDelegate().setCollapsed(true);
            binding.panelContainer.getDelegate().setDelay(500);
            ViewPropertyAnimator animator = binding.panelContainer.animate();
            // Scales to three times the stored ratios (0.3 becomes 0.9) while alpha and
            // translation stay as they are; CollapseListener then shrinks the container to the
            // plain ratios and moves it.
            animator.scaleX(scaleX * 3).scaleY(scaleY * 3)
                    .setDuration(200)
                    .setListener(new CollapseListener(this)).start();
        }
        AnrTracer.exit(19706);
    }

    /**
     * Each accessor reads the field at call time, so the listeners see the most recent
     * measurement.
     */
    static AutoCameraBinding getBinding(ExpandablePanel panel) {
        AnrTracer.enter(19710);
        AutoCameraBinding result = panel.binding;
        AnrTracer.exit(19710);
        return result;
    }

    static float getScaleX(ExpandablePanel panel) {
        AnrTracer.enter(19724);
        float result = panel.scaleX;
        AnrTracer.exit(19724);
        return result;
    }

    static float getScaleY(ExpandablePanel panel) {
        AnrTracer.enter(19723);
        float result = panel.scaleY;
        AnrTracer.exit(19723);
        return result;
    }

    static Rect getSourceRect(ExpandablePanel panel) {
        AnrTracer.enter(19716);
        Rect result = panel.sourceRect;
        AnrTracer.exit(19716);
        return result;
    }

    static Rect getTargetRect(ExpandablePanel panel) {
        AnrTracer.enter(19717);
        Rect result = panel.targetRect;
        AnrTracer.exit(19717);
        return result;
    }
}
