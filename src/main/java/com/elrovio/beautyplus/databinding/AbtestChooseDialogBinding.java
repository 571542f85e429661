/*
 * Binds the dialog_abtest_choose_test layout to a typed object that holds its LinearLayout root
 * container and its message TextView. Each static factory ends in one of two data binding calls:
 * inflateInternal, which inflates the layout fresh, or bind, which wraps a view already inflated
 * from that layout. The factories without a component argument pass DataBindingUtil's default
 * component to the component-taking ones, so every path uses the same layout id.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import com.elrovio.beautyplus.R;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class AbtestChooseDialogBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout rootContainer;
    @NonNull
    public final TextView messageText;

    /**
     * Stores the two views in the order the concrete subclass passes them; n is handed to the base
     * class unchanged.
     */
    protected AbtestChooseDialogBinding(Object o, View root, int n, LinearLayout linearLayout, TextView textView) {
        super(o, root, n);
        this.rootContainer = linearLayout;
        this.messageText = textView;
    }

    @NonNull
    public static AbtestChooseDialogBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // Inflates with no parent and without attaching, so the caller must add the returned root
        // view to a hierarchy itself.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AbtestChooseDialogBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // When z is true the inflated root is attached to viewGroup; when false, viewGroup only
        // supplies layout parameters and may be null.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AbtestChooseDialogBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        return (AbtestChooseDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_abtest_choose_test, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static AbtestChooseDialogBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (AbtestChooseDialogBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_abtest_choose_test, null, false, object);
    }

    public static AbtestChooseDialogBinding bindView(@NonNull View root) {
        // Expects root to be the top view of a dialog_abtest_choose_test layout, since the result
        // is cast to this binding type.
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AbtestChooseDialogBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        return (AbtestChooseDialogBinding) ViewDataBinding.bind(object, root, R.layout.dialog_abtest_choose_test);
    }
}
