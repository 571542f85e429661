/*
 * A frame layout whose one delegate switches the visibility of all its children together, either
 * at once or through a posted task. Callers set a delay once and then only flip the collapsed
 * flag; the delegate keeps the latest flag and the single pending task.
 */
package com.elrovio.autocamera;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * Container of the expandable gesture panel. Its delegate shows the panel's contents when it is
 * expanded and hides them when it is collapsed, after the delay set beforehand.
 */
public class ExpandablePanelLayout extends FrameLayout {

    public static class Delegate {
        private final ExpandablePanelLayout layout;
        /**
         * Created once, so that removeCallbacks finds the same instance that postDelayed queued.
         */
        private final Runnable applyTask = this::applyCollapsed;
        private boolean collapsed;
        private int delay;

        Delegate(ExpandablePanelLayout layout) {
            this.layout = layout;
        }

        public void setCollapsed(boolean collapsed) {
            this.collapsed = collapsed;
            // Cancels a pending apply from an earlier call, so each change runs once. The task
            // reads the collapsed field when it runs, so it applies the latest value.
            layout.removeCallbacks(applyTask);
            // A delay of 0, the default, or below applies the change at once. A delay of 300
            // applies it 300 ms later.
            if (delay <= 0) {
                applyCollapsed();
            } else {
                layout.postDelayed(applyTask, delay);
            }
        }

        public void setDelay(int delay) {
            this.delay = delay;
        }

        private void applyCollapsed() {
            for (int i = 0; i < layout.getChildCount(); i++) {
                // INVISIBLE keeps the children's space in the layout, so collapsing does not
                // change the panel's measured size.
                layout.getChildAt(i).setVisibility(collapsed ? View.INVISIBLE : View.VISIBLE);
            }
        }
    }

    private final Delegate delegate = new Delegate(this);

    public ExpandablePanelLayout(Context context) {
        super(context);
    }

    public ExpandablePanelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Delegate getDelegate() {
        return delegate;
    }
}
