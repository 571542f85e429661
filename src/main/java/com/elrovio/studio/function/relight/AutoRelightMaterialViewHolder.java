package com.elrovio.studio.function.relight;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AvatarItemBindingBase;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.Nullable;

import java.util.List;

public final class AutoRelightMaterialViewHolder extends ItemViewHolder<RelightMaterial> {
    private final Lazy viewBinding;

    public AutoRelightMaterialViewHolder(@Nullable Context context, @Nullable ViewGroup parent) {
        super(context, parent, R.layout.item_auto_relight);
        viewBinding = LazyKt.lazy(new ViewBindingFactory(this));
    }

    /**
     * Binds the holder's item view on first access.
     */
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
                GlideProxy.GlideRequestBuilder request = GlideProxy.withContext(context);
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
