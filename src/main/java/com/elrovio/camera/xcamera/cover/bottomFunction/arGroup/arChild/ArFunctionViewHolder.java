/*
 * Binds one AR function entry to the item_ar_function layout, which is a square icon sized from
 * the screen's short side with optional right and top-right badges. The class initializer computes
 * the shared size and padding once. The constructor obtains the data binding and sizes the icon
 * frame. bind then reads the ArGroupItem carried by the Item and sets the icon, the badge
 * visibility and the icon padding from its type.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.PressImageBase;
import com.elrovio.camera.montage.MontageCallbacks;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArFunctionViewHolder extends ItemViewHolder {
    private final PressImageBase mViewBinding;
    /**
     * Inset applied on all four sides of ivIcon, only for type 3 entries.
     */
    private static final int AR_IV_PADDING;
    private static final int SIZE;
    public static final ArFunctionViewHolder.Companion Companion;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12195);
        Companion = new ArFunctionViewHolder.Companion((DefaultConstructorMarker) null);
        AR_IV_PADDING = com.renvozo.library.device.DeviceUtils.dpToPx(7.0F);
        // Side length scales with the device's short side at 59/375. For example, a short side of
        // 1080 px gives 1080 * 59 / 375 = 169.92, which is truncated to 169.
        SIZE = (int) ((float) com.renvozo.library.device.DeviceUtils.getShortSide() * 59.0F / (float) 375);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12195);
    }

    public ArFunctionViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
        super(context, parent, R.layout.item_ar_function);
        PressImageBase binding = (PressImageBase) DataBindingUtil.bind(this.itemView);
        this.mViewBinding = binding;
        // If the inflated layout has no data binding, construction fails here with a
        // NullPointerException. Every later use of mViewBinding relies on this check.
        if (binding == null) {
            Intrinsics.throwNpe();
        }
        FrameLayout container = binding.pressImageView;
        int size = SIZE;
        // The container and the icon both get the same width and height, so the cell is square.
        ViewUtils2.setHeight(container, size);
        ViewUtils2.setWidth(binding.pressImageView, size);
        ViewUtils2.setHeight(binding.ivIcon, size);
        ViewUtils2.setWidth(binding.ivIcon, size);
    }

    @Override
    public void bind(int position, @NotNull Item item, @Nullable List payloads) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12194);
        Intrinsics.checkParameterIsNotNull(item, "item");
        super.bind(position, item, payloads);
        ViewDataBinding binding = this.mViewBinding;
        if (binding == null) {
            Intrinsics.throwNpe();
        }
        View root = binding.getRoot();
        Intrinsics.checkExpressionValueIsNotNull(root, "mViewBinding!!.root");
        // The root is tagged with the Item's own type, which is separate from the ArGroupItem type
        // tested below.
        root.setTag(Integer.valueOf(item.getType()));
        // The icon is reloaded only on a full bind. A partial bind that carries payloads keeps the
        // current image and only refreshes the badges and padding.
        if (payloads == null || payloads.isEmpty()) {
            GlideProxy.GlideRequestBuilder builder = GlideProxy.withContext(this.context);
            Object entity = item.getData();
            Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
            // Item data must be an ArGroupItem, or this cast throws. The item's icon resource id
            // goes to error(...), and the placeholder drawable is loaded into ivIcon.
            builder.error(((ArGroupItem) entity).getIconResId())
                .drawableResource(R.drawable.selfie_ar_icon_placeholder).intoImageView(this.mViewBinding.ivIcon);
        }

        Object entity = item.getData();
        Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
        ImageView icon;
        // Each branch sets visibility explicitly, so a holder bound earlier to another item does
        // not keep its old badge.
        if (((ArGroupItem) entity).getType() == 3) {
            this.mViewBinding.ivRight.setImageResource(R.drawable.selfie_ar_icon_jump);
            icon = this.mViewBinding.ivRight;
            Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRight");
            icon.setVisibility(View.VISIBLE);
        } else {
            icon = this.mViewBinding.ivRight;
            Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRight");
            icon.setVisibility(View.GONE);
        }

        entity = item.getData();
        Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
        if (((ArGroupItem) entity).getType() == 5) {
            // A type 5 entry shows the premium corner badge only while MontageCallbacks reports
            // that unlocking should be shown. Every other case hides the badge.
            if (MontageCallbacks.shouldShowUnlock()) {
                this.mViewBinding.ivRightTop.setImageResource(R.drawable.common_corner_premium_white);
                icon = this.mViewBinding.ivRightTop;
                Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRightTop");
                icon.setVisibility(View.VISIBLE);
            } else {
                icon = this.mViewBinding.ivRightTop;
                Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRightTop");
                icon.setVisibility(View.GONE);
            }
        } else {
            icon = this.mViewBinding.ivRightTop;
            Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRightTop");
            icon.setVisibility(View.GONE);
        }

        entity = item.getData();
        Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
        // Type 3 entries get the AR_IV_PADDING inset so their smaller icon sits inside the frame.
        // All other types reset the padding to zero, because the view may be reused.
        if (((ArGroupItem) entity).getType() == 3) {
            ((ImageView) this.mViewBinding.ivIcon).setPadding(AR_IV_PADDING, AR_IV_PADDING, AR_IV_PADDING, AR_IV_PADDING);
        } else {
            ((ImageView) this.mViewBinding.ivIcon).setPadding(0, 0, 0, 0);
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(12194);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
