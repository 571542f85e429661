/*
 * Carries a parent, a target view and inset values captured when the zone attribute is bound, and
 * on run passes them to BindingAdapters.expandTouchArea.
 */
package ui.binding;

import android.view.View;
import android.view.ViewGroup;

public final class TouchAreaRunnable implements Runnable {
    public final int[] expendZone;
    public final ViewGroup parent;
    public final View target;

    public TouchAreaRunnable(ViewGroup viewGroup, View view, int[] iArr) {
        this.parent = viewGroup;
        this.target = view;
        this.expendZone = iArr;
    }

    @Override
    public final void run() {
        BindingAdapters.expandTouchArea(this.parent, this.target, this.expendZone);
    }
}
