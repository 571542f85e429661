package com.elrovio.studio.function.relight;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.databinding.AvatarItemBindingBase;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.res.provider.ResLAYOUT;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Metadata;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u001b\u0012\b\u0010\u0015\u001a\u0004\u0018\u00010\u0014\u0012\b\u0010\u0017\u001a\u0004\u0018\u00010\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J7\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR%\u0010\u0013\u001a\n \u000e*\u0004\u0018\u00010\r0\r8B@\u0002X\u0082\u0084\u0002\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001a", d2 = {"Lcom/elrovio/studio/function/relight/AutoRelightMaterialViewHolder;", "Lcom/elrovio/widget/h1/f;", "Lcom/elrovio/studio/function/relight/b;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/kd;", "kotlin.jvm.PlatformType", "p", "Lcotlin/w;", "v", "()Lcom/elrovio/beautyplus/f0/kd;", "mViewBinding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class AutoRelightMaterialViewHolder extends ItemViewHolder<RelightMaterial> {
    private final Lazy viewBinding;

    public AutoRelightMaterialViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_auto_relight);
        viewBinding = LazyKt.lazy(new ViewBindingFactory(this));
    }

    /**
     * Binds the holder's item view on first access.
     */
    @Metadata(bv = {1, 0, 3}, d1 = "\0\b\n\u0002\u0018\u0002\n\u0002\b\u0004\u0010\u0004\u001a\n \u0001*\u0004\u0018\u00010\u00000\0H\n\u00a2\u0006\u0004\b\u0002\u0010\u0003", d2 = {"Lcom/elrovio/beautyplus/f0/kd;", "kotlin.jvm.PlatformType", "invoke", "()Lcom/elrovio/beautyplus/f0/kd;", "<anonymous>"}, k = 3, mv = {1, 1, 15})
    static final class ViewBindingFactory extends Lambda implements Function0 {
        final AutoRelightMaterialViewHolder holder;

        ViewBindingFactory(AutoRelightMaterialViewHolder holder) {
            super(0);
            this.holder = holder;
        }

        public final AvatarItemBindingBase createBinding() {
            AnrTracer.enter(31202);
            AvatarItemBindingBase binding = AvatarItemBindingBase.bind(holder.itemView);
            AnrTracer.exit(31202);
            return binding;
        }

        @Override
        public Object invoke() {
            AnrTracer.enter(31201);
            AvatarItemBindingBase binding = createBinding();
            AnrTracer.exit(31201);
            return binding;
        }
    }

    private final AvatarItemBindingBase getViewBinding() {
        AnrTracer.enter(4425);
        AvatarItemBindingBase avatarItemBindingBase = (AvatarItemBindingBase) this.viewBinding.getValue();
        AnrTracer.exit(4425);
        return avatarItemBindingBase;
    }

    @Override
    public void onBindViewHolder(int position, @Nullable Item<RelightMaterial> item, @Nullable List<Object> payloads) {
        AnrTracer.enter(4426);
        super.onBindViewHolder(position, item, payloads);
        if (item != null) {
            RelightMaterial material = item.getData();
            if (material != null) {
                GlideProxy.RequestBuilder request = GlideProxy.withContext(context);
                StringBuilder builder = new StringBuilder();
                builder.append("studio/relight/");
                builder.append(item.getData().getFolderName());
                builder.append('/');
                builder.append(item.getData().getFolderName());
                builder.append(".png");
                request.asset(builder.toString()).intoImageView(getViewBinding().ivThumbnail);
                if (item.isChecked()) {
                    RoundIconfontTextView ivSelect = getViewBinding().ivSelect;
                    ViewUtils.show(ivSelect);
                } else {
                    RoundIconfontTextView ivSelect = getViewBinding().ivSelect;
                    ViewUtils.hide(ivSelect);
                }
                TextView tvName = getViewBinding().tvName;
                StringBuilder nameBuilder = new StringBuilder();
                nameBuilder.append(ViewUtils.formatText(material.getPrefix()));
                nameBuilder.append(material.getName());
                tvName.setText(nameBuilder.toString());
            }
        }
        AnrTracer.exit(4426);
    }
}
