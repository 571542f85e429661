package com.elrovio.studio.mixlayer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.databinding.ItemMixmodeTagBinding;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtpasterrender.MTPasterRenderFilter;
import com.res.provider.ResCOLOR;
import com.res.provider.ResLAYOUT;
import com.res.provider.ResSTRING;

import kotlin.Metadata;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = "\0@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010!\n\u0002\u0010\0\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0006\u0018\0 \u001a2\b\u0012\u0004\u0012\u00020\u00020\u0001:\u0001\u001bB\u0017\u0012\u0006\u0010\u0015\u001a\u00020\u0014\u0012\u0006\u0010\u0017\u001a\u00020\u0016\u00a2\u0006\u0004\b\u0018\u0010\u0019J7\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016\u00a2\u0006\u0004\b\u000b\u0010\fR!\u0010\u0013\u001a\n \u000e*\u0004\u0018\u00010\r0\r8\u0006@\u0006\u00a2\u0006\f\n\u0004\b\u000f\u0010\u0010\u001a\u0004\b\u0011\u0010\u0012\u00a8\u0006\u001c", d2 = {"Lcom/elrovio/studio/mixlayer/g;",
        "Lcom/elrovio/widget/h1/f;", "Lcom/renvozo/mtpasterrender/MTPasterRenderFilter$MtPsBlendType;", "", "position",
        "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k",
        "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/ah;",
        "kotlin.jvm.PlatformType", "p", "Lcom/elrovio/beautyplus/f0/ah;", "v", "()Lcom/elrovio/beautyplus/f0/ah;",
        "binding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>",
        "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "J", "a", "app_googleplayRelease"}, k = 1, mv = {1, 1,
        15})
public final class BlendModeViewHolder extends ItemViewHolder<MTPasterRenderFilter.MtPsBlendType> {

    public static final BlendTypeNamer namer;

    private final ItemMixmodeTagBinding binding;

    static {
        AnrTracer.begin(28763);
        namer = new BlendTypeNamer(null);
        AnrTracer.end(28763);
    }

    public BlendModeViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_mixmode_tag);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ItemMixmodeTagBinding itemMixmodeTagBindingBindView = ItemMixmodeTagBinding.bindView(this.itemView);
        this.binding = itemMixmodeTagBindingBindView;
        itemMixmodeTagBindingBindView.executePendingBindings();
    }

    public final ItemMixmodeTagBinding getBinding() {
        AnrTracer.begin(28761);
        ItemMixmodeTagBinding itemMixmodeTagBinding = this.binding;
        AnrTracer.end(28761);
        return itemMixmodeTagBinding;
    }

    @Override
    public void onBindViewHolder(int position, @Nullable Item<MTPasterRenderFilter.MtPsBlendType> item, @Nullable List<Object> list) {
        AnrTracer.begin(28762);
        super.onBindViewHolder(position, item, list);
        if (item != null && item.getData() != null) {
            if (item.isChecked()) {
                TextView tvName = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName, "binding.tvName");
                ViewUtils.setSolidColor(tvName, ResourcesUtils.getColor(ResCOLOR.white));
                TextView tvName2 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName2, "binding.tvName");
                ViewUtils.setStroke(tvName2, ViewUtils.dp2px(1), ResourcesUtils.getColor(ResCOLOR.Primary_A));
                this.binding.tvName.setTextColor(ResourcesUtils.getColor(ResCOLOR.Primary_A));
            } else {
                TextView tvName3 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName3, "binding.tvName");
                ViewUtils.setStroke(tvName3, ViewUtils.dp2px(1), ResourcesUtils.getColor(ResCOLOR.Gray_Background));
                TextView tvName4 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName4, "binding.tvName");
                ViewUtils.setSolidColor(tvName4, ResourcesUtils.getColor(ResCOLOR.Gray_Background));
                this.binding.tvName.setTextColor(ResourcesUtils.getColor(ResCOLOR.Gray_A));
            }
            MTPasterRenderFilter.MtPsBlendType mtPsBlendTypeData = item.getData();
            if (mtPsBlendTypeData != null) {
                TextView tvName5 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName5, "binding.tvName");
                tvName5.setText(namer.nameOf(mtPsBlendTypeData));
            }
        }
        AnrTracer.end(28762);
    }

    @Metadata(bv = {1, 0, 3}, d1 = "\0\u0014\n\0\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\b\u0010\u0003\u001a\u0004\u0018\u00010\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t", d2 = {"com/elrovio/studio/mixlayer/g$a",
            "", "Lcom/renvozo/mtpasterrender/MTPasterRenderFilter$MtPsBlendType;", "entity", "", "a",
            "(Lcom/renvozo/mtpasterrender/MTPasterRenderFilter$MtPsBlendType;)Ljava/lang/String;", "<init>", "()V",
            "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
    public static final class BlendTypeNamer {
        private BlendTypeNamer() {
        }

        @NotNull
        public final String nameOf(@Nullable MTPasterRenderFilter.MtPsBlendType entity) {
            String string;
            AnrTracer.begin(7749);
            if (entity != null) {
                switch (BlendModeIndex.ordinalMap[entity.ordinal()]) {
                    case 1:
                        string = ResourcesUtils.getString(ResSTRING.t_normal);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_normal\n                )");
                        break;
                    case 2:
                        string = ResourcesUtils.getString(ResSTRING.t_burn);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString….t_burn\n                )");
                        break;
                    case 3:
                        string = ResourcesUtils.getString(ResSTRING.t_overlay);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…overlay\n                )");
                        break;
                    case 4:
                        string = ResourcesUtils.getString(ResSTRING.t_multiply);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…ultiply\n                )");
                        break;
                    case 5:
                        string = ResourcesUtils.getString(ResSTRING.t_soft);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString….t_soft\n                )");
                        break;
                    case 6:
                        string = ResourcesUtils.getString(ResSTRING.t_hardLight);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…rdLight\n                )");
                        break;
                    case 7:
                        string = ResourcesUtils.getString(ResSTRING.t_different);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…fferent\n                )");
                        break;
                    case 8:
                        string = ResourcesUtils.getString(ResSTRING.t_divide);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_divide\n                )");
                        break;
                    default:
                        string = ResourcesUtils.getString(ResSTRING.t_screen);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_screen\n                )");
                        break;
                }
            } else {
                string = ResourcesUtils.getString(ResSTRING.t_screen);
                Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_screen\n                )");
            }
            AnrTracer.end(7749);
            return string;
        }

        public BlendTypeNamer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
