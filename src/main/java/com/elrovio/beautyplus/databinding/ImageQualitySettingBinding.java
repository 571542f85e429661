/*
 * Gives typed access to the seventeen views of the activity_image_quality screen. These are a
 * title bar, a content area, three panels, four icons, four dividers and four text views. The
 * binding is built either over an existing tree or by inflating that layout. A subclass passes the
 * views to the protected constructor in a fixed positional order. The static factories reach that
 * subclass through ViewDataBinding.bind or inflateInternal with R.layout.activity_image_quality
 * and cast the result. Overloads without a component parameter add
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated ones.
 */
package com.elrovio.beautyplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.title.XTitleBar;

public abstract class ImageQualitySettingBinding extends ViewDataBinding {

    /**
     * Fields are declared in a different order from the constructor parameters. Only the parameter
     * order decides which view lands in which field.
     */
    @NonNull
    public final RelativeLayout contentLayout;
    @NonNull
    public final View dividerTop;
    @NonNull
    public final View dividerBottom;
    @NonNull
    public final View dividerStart;
    @NonNull
    public final View dividerEnd;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final XTitleBar titleBar;
    @NonNull
    public final ImageView iconPrimary;
    @NonNull
    public final ImageView iconSecondary;
    @NonNull
    public final ImageView iconTertiary;
    @NonNull
    public final ImageView iconQuaternary;
    @NonNull
    public final RelativeLayout panelFirst;
    @NonNull
    public final RelativeLayout panelSecond;
    @NonNull
    public final RelativeLayout panelThird;

    /**
     * Same-typed parameters sit in runs of four (ImageView, RelativeLayout, View, TextView), so
     * the compiler would not catch two swapped views. Passing the caption TextView where titleText
     * belongs would compile and quietly mislabel the screen.
     */
    protected ImageQualitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView iconPrimary
            , ImageView iconSecondary
            , ImageView iconTertiary
            , ImageView iconQuaternary
            , RelativeLayout panelFirst
            , RelativeLayout panelSecond
            , RelativeLayout panelThird
            , RelativeLayout contentLayout
            , View dividerTop
            , View dividerBottom
            , View dividerStart
            , View dividerEnd
            , TextView titleText
            , TextView subtitleText
            , TextView captionText
            , TextView hintText
            , XTitleBar titleBar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconPrimary = iconPrimary;
        this.iconSecondary = iconSecondary;
        this.iconTertiary = iconTertiary;
        this.iconQuaternary = iconQuaternary;
        this.panelFirst = panelFirst;
        this.panelSecond = panelSecond;
        this.panelThird = panelThird;
        // contentLayout arrives as the eighth parameter, after the three panels, even though it is
        // the first field declared.
        this.contentLayout = contentLayout;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
        this.dividerStart = dividerStart;
        this.dividerEnd = dividerEnd;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.captionText = captionText;
        this.hintText = hintText;
        this.titleBar = titleBar;
    }

    public static ImageQualitySettingBinding bindView(@NonNull View root) {
        return bindViewWithComponent(root, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ImageQualitySettingBinding bindViewWithComponent(@NonNull View root, @Nullable Object bindingComponent) {
        // root must come from activity_image_quality. The library resolves the concrete binding
        // from that id before the cast.
        return (ImageQualitySettingBinding) bind(bindingComponent, root, R.layout.activity_image_quality);
    }

    @NonNull
    public static ImageQualitySettingBinding inflateView(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the caller decides where the screen's root view is added,
        // for example as an activity's content view.
        return inflateViewWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ImageQualitySettingBinding inflateViewWithParent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent and attachToParent are forwarded unchanged. A non-null parent with attachToParent
        // false only provides layout parameters for the root.
        return inflateViewWithParentAndComponent(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ImageQualitySettingBinding inflateViewWithParentAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        return (ImageQualitySettingBinding) inflateInternal(inflater, R.layout.activity_image_quality, parent, attachToParent, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static ImageQualitySettingBinding inflateViewWithComponent(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // The root comes back detached, because parent is null and attachToParent is false.
        return (ImageQualitySettingBinding) inflateInternal(inflater, R.layout.activity_image_quality, null, false, bindingComponent);
    }
}
