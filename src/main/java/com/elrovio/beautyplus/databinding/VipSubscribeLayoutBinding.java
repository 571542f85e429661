/*
 * Holds typed references to the views of the activity_pro layout, from header and footer
 * containers through toolbars, item rows and a RecyclerView to many price, name and caption text
 * views, plus a ViewStubProxy for a stub. Any instance is a concrete subclass that passes every
 * view to the protected constructor in field order. The static helpers either inflate activity_pro
 * or bind an existing view of it. Those without a component argument fetch
 * DataBindingUtil.getDefaultComponent() and forward it to the variants that take one, which alone
 * name R.layout.activity_pro.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.legacy.widget.Space;
import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.beautyplus.R;
import com.elrovio.widget.AutoFitTextView;
import com.elrovio.widget.BoldTextView;
import com.elrovio.widget.GradientTextView;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.PressTextView;
import com.elrovio.widget.round.RoundFrameLayout;

public abstract class VipSubscribeLayoutBinding extends ViewDataBinding {
    @NonNull
    public final RelativeLayout headerLayout;
    @NonNull
    public final RelativeLayout footerLayout;
    @NonNull
    public final ConstraintLayout constraintRoot;
    @NonNull
    public final FrameLayout leftFrame;
    @NonNull
    public final FrameLayout monthSelectContainer;
    @NonNull
    public final FrameLayout rightFrame;
    @NonNull
    public final FrameLayout subscribeButton;
    @NonNull
    public final ImageView backIcon;
    @NonNull
    public final PressImageView pressImage;
    @NonNull
    public final ImageView closeIcon;
    @NonNull
    public final ImageView shareIcon;
    @NonNull
    public final ImageView saveIcon;
    @NonNull
    public final ImageView undoIcon;
    /**
     * toolbarLeft, toolbarRight, bottomLeft and bottomRight are all LinearLayout, one of several
     * runs of same-typed views that the constructor cannot tell apart by type.
     */
    @NonNull
    public final LinearLayout toolbarLeft;
    @NonNull
    public final LinearLayout toolbarRight;
    @NonNull
    public final LinearLayout bottomLeft;
    @NonNull
    public final LinearLayout bottomRight;
    /**
     * itemOne to itemSix are six RelativeLayouts of one type with no array over them, so code that
     * picks a row by index has to keep its own mapping to these fields.
     */
    @NonNull
    public final RelativeLayout itemOne;
    @NonNull
    public final RelativeLayout itemTwo;
    @NonNull
    public final RelativeLayout itemThree;
    @NonNull
    public final RelativeLayout itemFour;
    @NonNull
    public final RelativeLayout itemFive;
    @NonNull
    public final RelativeLayout itemSix;
    /**
     * listRecycler is the only RecyclerView held here; this class sets no adapter or layout
     * manager on it.
     */
    @NonNull
    public final RecyclerView listRecycler;
    @NonNull
    public final Space spacer;
    @NonNull
    public final BoldTextView titleText;
    @NonNull
    public final BoldTextView subtitleText;
    @NonNull
    public final AutoFitTextView priceText;
    @NonNull
    public final TextView originalPriceText;
    @NonNull
    public final AutoFitTextView discountText;
    @NonNull
    public final AutoFitTextView nameText;
    @NonNull
    public final BoldTextView monthPriceText;
    @NonNull
    public final TextView tagText;
    @NonNull
    public final BoldTextView headingText;
    @NonNull
    public final AutoFitTextView valueText;
    @NonNull
    public final AutoFitTextView unitText;
    /**
     * yearSaveText is the only GradientTextView; the surrounding price and name fields mix
     * AutoFitTextView, BoldTextView and TextView, so check a field's declared type before calling
     * type-specific methods.
     */
    @NonNull
    public final GradientTextView yearSaveText;
    @NonNull
    public final TextView noteText;
    @NonNull
    public final TextView hintText;
    @NonNull
    public final TextView captionText;
    @NonNull
    public final BoldTextView yearText;
    @NonNull
    public final PressTextView pressLabel;
    @NonNull
    public final BoldTextView boldValue;
    @NonNull
    public final TextView smallText;
    @NonNull
    public final TextView extraText;
    @NonNull
    public final AutoFitTextView secondaryPrice;
    @NonNull
    public final AutoFitTextView secondaryName;
    @NonNull
    public final TextView footnoteText;
    @NonNull
    public final BoldTextView boldFootnote;
    @NonNull
    public final BoldTextView tipText;
    @NonNull
    public final ImageView topIcon;
    /**
     * roundFrameTop and roundFrameBottom share a type, as do the two frames that surround
     * monthContainer, so their positions in the constructor call matter.
     */
    @NonNull
    public final RoundFrameLayout roundFrameTop;
    @NonNull
    public final RelativeLayout monthContainer;
    @NonNull
    public final View dividerView;
    @NonNull
    public final RoundFrameLayout roundFrameBottom;
    /**
     * A ViewStubProxy rather than a view: the stub's content is built only when the stub is
     * inflated, and until then getRoot() and getBinding() return null, so check isInflated()
     * before using them.
     */
    @NonNull
    public final ViewStubProxy gracePeriodStub;
    /**
     * Parameters of one type come in long runs (ImageView, RelativeLayout, TextView,
     * AutoFitTextView, BoldTextView), so an argument shifted by one place still compiles and binds
     * a field to the wrong view. For example, swapping the two RelativeLayout arguments at the
     * start puts the footer view into headerLayout.
     */
    protected VipSubscribeLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            RelativeLayout headerLayout, RelativeLayout footerLayout,
            ConstraintLayout constraintRoot, FrameLayout leftFrame, FrameLayout monthSelectContainer,
            FrameLayout rightFrame, FrameLayout subscribeButton, ImageView backIcon,
            PressImageView pressImage, ImageView closeIcon, ImageView shareIcon, ImageView saveIcon,
            ImageView undoIcon, LinearLayout toolbarLeft, LinearLayout toolbarRight,
            LinearLayout bottomLeft, LinearLayout bottomRight, RelativeLayout itemOne,
            RelativeLayout itemTwo, RelativeLayout itemThree, RelativeLayout itemFour,
            RelativeLayout itemFive, RelativeLayout itemSix, RecyclerView listRecycler, Space spacer,
            BoldTextView titleText, BoldTextView subtitleText, AutoFitTextView priceText,
            TextView originalPriceText, AutoFitTextView discountText, AutoFitTextView nameText,
            BoldTextView monthPriceText, TextView tagText, BoldTextView headingText,
            AutoFitTextView valueText, AutoFitTextView unitText, GradientTextView yearSaveText,
            TextView noteText, TextView hintText, TextView captionText, BoldTextView yearText,
            PressTextView pressLabel, BoldTextView boldValue, TextView smallText, TextView extraText,
            AutoFitTextView secondaryPrice, AutoFitTextView secondaryName, TextView footnoteText,
            BoldTextView boldFootnote, BoldTextView tipText, ImageView topIcon,
            RoundFrameLayout roundFrameTop, RelativeLayout monthContainer, View dividerView,
            RoundFrameLayout roundFrameBottom, ViewStubProxy gracePeriodStub) {
        super(_bindingComponent, _root, _localFieldCount);
        // Each field is assigned in the same order it is declared; @NonNull on the fields is only
        // an annotation, and the constructor stores each argument as given without checking it.
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.constraintRoot = constraintRoot;
        this.leftFrame = leftFrame;
        this.monthSelectContainer = monthSelectContainer;
        this.rightFrame = rightFrame;
        this.subscribeButton = subscribeButton;
        this.backIcon = backIcon;
        this.pressImage = pressImage;
        this.closeIcon = closeIcon;
        this.shareIcon = shareIcon;
        this.saveIcon = saveIcon;
        this.undoIcon = undoIcon;
        this.toolbarLeft = toolbarLeft;
        this.toolbarRight = toolbarRight;
        this.bottomLeft = bottomLeft;
        this.bottomRight = bottomRight;
        this.itemOne = itemOne;
        this.itemTwo = itemTwo;
        this.itemThree = itemThree;
        this.itemFour = itemFour;
        this.itemFive = itemFive;
        this.itemSix = itemSix;
        this.listRecycler = listRecycler;
        this.spacer = spacer;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.priceText = priceText;
        this.originalPriceText = originalPriceText;
        this.discountText = discountText;
        this.nameText = nameText;
        this.monthPriceText = monthPriceText;
        this.tagText = tagText;
        this.headingText = headingText;
        this.valueText = valueText;
        this.unitText = unitText;
        this.yearSaveText = yearSaveText;
        this.noteText = noteText;
        this.hintText = hintText;
        this.captionText = captionText;
        this.yearText = yearText;
        this.pressLabel = pressLabel;
        this.boldValue = boldValue;
        this.smallText = smallText;
        this.extraText = extraText;
        this.secondaryPrice = secondaryPrice;
        this.secondaryName = secondaryName;
        this.footnoteText = footnoteText;
        this.boldFootnote = boldFootnote;
        this.tipText = tipText;
        this.topIcon = topIcon;
        this.roundFrameTop = roundFrameTop;
        this.monthContainer = monthContainer;
        this.dividerView = dividerView;
        this.roundFrameBottom = roundFrameBottom;
        this.gracePeriodStub = gracePeriodStub;
    }

    @NonNull
    public static VipSubscribeLayoutBinding inflateWithRoot(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflateWithRootAndComponent(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipSubscribeLayoutBinding inflateWithRootAndComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // Inflating activity_pro builds every view handed to the constructor except the content
        // behind gracePeriodStub, which waits until that stub is inflated.
        return ViewDataBinding.<VipSubscribeLayoutBinding>inflateInternal(inflater, R.layout.activity_pro, root, attachToRoot, component);
    }

    @NonNull
    public static VipSubscribeLayoutBinding inflateDefault(@NonNull LayoutInflater inflater) {
        // Same as inflateWithRoot(inflater, null, false): with no parent, the caller has to add
        // getRoot() of the result to a container itself.
        return inflateWithComponent(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static VipSubscribeLayoutBinding inflateWithComponent(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The cast here and the explicit type argument in inflateWithRootAndComponent both go
        // through the generic inflateInternal with the same layout id, so they produce the same
        // kind of binding.
        return (VipSubscribeLayoutBinding)inflateInternal(inflater, R.layout.activity_pro, null, false, component);
    }

    public static VipSubscribeLayoutBinding bindDefault(@NonNull View view) {
        // Binds an existing view without inflating anything; the view should be the root of an
        // inflated activity_pro layout.
        return bindWithComponent(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static VipSubscribeLayoutBinding bindWithComponent(@NonNull View view,
            @Nullable Object component) {
        // bind resolves the view against R.layout.activity_pro, the same id that both inflate
        // paths use.
        return (VipSubscribeLayoutBinding)bind(component, view, R.layout.activity_pro);
    }

}
