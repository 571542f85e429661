/*
 * Binds the adsorbent_layout layout to a typed object exposing eighteen of its views: text views
 * of several kinds, icon images, round-corner frames, a divider, a gradient background and three
 * nested containers. Creation goes through either inflateInternal, which builds a new view tree,
 * or bind, which wraps an existing one. The short factories fill in DataBindingUtil's default
 * component and delegate to the component-taking overloads, so all four creation paths resolve to
 * the same layout id. The fields are final and set once in the constructor, so a binding always
 * refers to the views of the single tree it was made from.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautymain.widget.RoundCornerFrameLayout;
import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.GradientTextView;
import com.elrovio.widget.LinearGradient;

/**
 * Abstract, so instances come only from the static factories, which return a concrete subclass
 * chosen by the data binding runtime for adsorbent_layout.
 */
public abstract class AdsorbentLayoutBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @NonNull
    public final BoldTextView boldText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final GradientTextView gradientTextPrimary;
    @NonNull
    public final GradientTextView gradientTextSecondary;
    @NonNull
    public final AutoFitTextView autoFitText;
    @NonNull
    public final FrameLayout frameContainer;
    @NonNull
    public final ImageView iconImage;
    @NonNull
    public final ImageView secondaryIconImage;
    @NonNull
    public final RoundCornerFrameLayout roundCornerFirst;
    @NonNull
    public final RoundCornerFrameLayout roundCornerSecond;
    @NonNull
    public final ImageView cornerImage;
    @NonNull
    public final View divider;
    @NonNull
    public final LinearLayout linearContainer;
    @NonNull
    public final LinearGradient gradientBackground;
    @NonNull
    public final RelativeLayout relativeContainer;
    @NonNull
    public final FrameLayout overlayFrame;
    @NonNull
    public final RelativeLayout topContainer;

    /**
     * Parameters arrive in a different order from the field declarations, for example cornerImage
     * comes first and titleText eighth, so each view is matched to its field by position here.
     * Reordering either list without the other would put views into fields of the same type but
     * the wrong meaning, such as swapping iconImage and secondaryIconImage or the two round-corner
     * frames, with no compile error.
     */
    protected AdsorbentLayoutBinding(Object o, View root, int n, ImageView imageView, View view, LinearLayout linearLayout, LinearGradient linearGradient, RelativeLayout relativeLayout, FrameLayout frameLayout, RelativeLayout relativeLayout2, TextView textView, BoldTextView boldTextView, TextView textView2, GradientTextView gradientTextView, GradientTextView gradientTextView2, AutoFitTextView autoFitTextView, FrameLayout frameLayout1, ImageView imageView2, ImageView imageView3, RoundCornerFrameLayout roundCornerFrameLayout, RoundCornerFrameLayout roundCornerFrameLayout2) {
        // n is passed through to ViewDataBinding unchanged; this class does not read it.
        super(o, root, n);
        this.cornerImage = imageView;
        this.divider = view;
        this.linearContainer = linearLayout;
        this.gradientBackground = linearGradient;
        this.relativeContainer = relativeLayout;
        this.overlayFrame = frameLayout;
        this.topContainer = relativeLayout2;
        this.titleText = textView;
        this.boldText = boldTextView;
        this.subtitleText = textView2;
        this.gradientTextPrimary = gradientTextView;
        this.gradientTextSecondary = gradientTextView2;
        this.autoFitText = autoFitTextView;
        this.frameContainer = frameLayout1;
        this.iconImage = imageView2;
        this.secondaryIconImage = imageView3;
        this.roundCornerFirst = roundCornerFrameLayout;
        this.roundCornerSecond = roundCornerFrameLayout2;
    }

    @NonNull
    public static AdsorbentLayoutBinding createFrom(@NonNull LayoutInflater layoutInflater) {
        // Uses a null parent and no attach, so the returned binding's root has default layout
        // parameters until the caller adds it somewhere.
        return createWithComponent(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static AdsorbentLayoutBinding createFromParent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        // z decides whether the new root is attached to viewGroup at once; with false, viewGroup
        // is only used to build layout parameters.
        return createFromParentWithComponent(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static AdsorbentLayoutBinding createFromParentWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object object) {
        // The cast holds because inflating adsorbent_layout through data binding yields this
        // binding type.
        return (AdsorbentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adsorbent_layout, viewGroup, z, object);
    }

    @NonNull
    @Deprecated
    public static AdsorbentLayoutBinding createWithComponent(@NonNull LayoutInflater layoutInflater, @Nullable Object object) {
        return (AdsorbentLayoutBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.adsorbent_layout, null, false, object);
    }

    /**
     * root must be the top view of an adsorbent_layout tree; the cast in bindViewWithComponent
     * relies on that.
     */
    public static AdsorbentLayoutBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static AdsorbentLayoutBinding bindViewWithComponent(@NonNull View root, @Nullable Object object) {
        // Unlike inflateInternal, bind creates no views and only looks up those already under
        // root.
        return (AdsorbentLayoutBinding) ViewDataBinding.bind(object, root, R.layout.adsorbent_layout);
    }
}
