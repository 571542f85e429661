package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.databinding.PressImageBase;
import com.elrovio.camera.montage.MontageCallbacks;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(
    bv = {1, 0, 3},
    d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010 \n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u00172\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u0018B\u001b\u0012\b\u0010\u0012\u001a\u0004\u0018\u00010\u0011\u0012\b\u0010\u0014\u001a\u0004\u0018\u00010\u0013\u00a2\u0006\u0004\b\u0015\u0010\u0016J5\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00020\u00020\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR\u0018\u0010\u0010\u001a\u0004\u0018\u00010\r8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000e\u0010\u000f\u00a8\u0006\u0019",
    d2 = {"Lcom/elrovio/camera/xcamera/cover/bottomFunction/arGroup/arChild/t;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/camera/xcamera/cover/bottomFunction/arGroup/arChild/s;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/yc;", "p", "Lcom/elrovio/beautyplus/f0/yc;", "mViewBinding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "L", "a", "app_googleplayRelease"},
    k = 1,
    mv = {1, 1, 15}
)
public final class ArFunctionViewHolder extends ItemViewHolder {
    private final PressImageBase mViewBinding;
    private static final int AR_IV_PADDING;
    private static final int SIZE;
    public static final ArFunctionViewHolder.Companion Companion;

    static {
        com.renvozo.library.appcia.anr.AnrTracer.enter(12195);
        Companion = new ArFunctionViewHolder.Companion((DefaultConstructorMarker) null);
        AR_IV_PADDING = com.renvozo.library.p.f.i_2.d(7.0F);
        SIZE = (int) ((float) com.renvozo.library.p.f.i_2.z() * 59.0F / (float) 375);
        com.renvozo.library.appcia.anr.AnrTracer.exit(12195);
    }

    public ArFunctionViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_ar_function);
        PressImageBase binding = (PressImageBase) DataBindingUtil.bind(this.itemView);
        this.mViewBinding = binding;
        if (binding == null) {
            Intrinsics.throwNpe();
        }
        FrameLayout container = binding.flContainer;
        int size = SIZE;
        ViewUtils2.setHeight(container, size);
        ViewUtils2.setWidth(binding.flContainer, size);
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
        root.setTag(Integer.valueOf(item.getViewType()));
        if (payloads == null || payloads.isEmpty()) {
            GlideProxy.GlideRequestBuilder builder = GlideProxy.withContext(this.context);
            Object entity = item.getEntity();
            Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
            builder.error(((ArGroupItem) entity).getIconResId())
                .drawableResource(ResDRAWABLE.selfie_ar_icon_placeholder).intoImageView(this.mViewBinding.ivIcon);
        }

        Object entity = item.getEntity();
        Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
        ImageView icon;
        if (((ArGroupItem) entity).getType() == 3) {
            this.mViewBinding.ivRight.setImageResource(ResDRAWABLE.selfie_ar_icon_jump);
            icon = this.mViewBinding.ivRight;
            Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRight");
            icon.setVisibility(0);
        } else {
            icon = this.mViewBinding.ivRight;
            Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRight");
            icon.setVisibility(8);
        }

        entity = item.getEntity();
        Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
        if (((ArGroupItem) entity).getType() == 5) {
            if (MontageCallbacks.isPremium()) {
                this.mViewBinding.ivRightTop.setImageResource(ResDRAWABLE.common_corner_premium_white);
                icon = this.mViewBinding.ivRightTop;
                Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRightTop");
                icon.setVisibility(0);
            } else {
                icon = this.mViewBinding.ivRightTop;
                Intrinsics.checkExpressionValueIsNotNull(icon, "mViewBinding.ivRightTop");
                icon.setVisibility(8);
            }
        }

        entity = item.getEntity();
        Intrinsics.checkExpressionValueIsNotNull(entity, "item.entity");
        if (((ArGroupItem) entity).getType() == 3) {
            ((ImageView) this.mViewBinding.ivIcon).setPadding(AR_IV_PADDING, AR_IV_PADDING, AR_IV_PADDING, AR_IV_PADDING);
        } else {
            ((ImageView) this.mViewBinding.ivIcon).setPadding(0, 0, 0, 0);
        }

        com.renvozo.library.appcia.anr.AnrTracer.exit(12194);
    }

    @Metadata(
        bv = {1, 0, 3},
        d1 = "\0\u000e\n\0\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0006\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0006\u0010\u0007R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004R\u0016\u0010\u0005\u001a\u00020\u00028\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u0005\u0010\u0004\u00a8\u0006\b",
        d2 = {"com/elrovio/camera/xcamera/cover/bottomFunction/arGroup/arChild/t$a", "", "", "AR_IV_PADDING", "I", "SIZE", "<init>", "()V", "app_googleplayRelease"},
        k = 1,
        mv = {1, 1, 15}
    )
    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
