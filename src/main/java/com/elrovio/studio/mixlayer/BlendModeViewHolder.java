/*
 * Shows one blend type as a tag in a list. The holder inflates item_mixmode_tag and binds it once,
 * then on each bind styles the name TextView for its checked or unchecked state and sets its text.
 * The text comes from the shared BlendTypeNamer, which maps the type through
 * BlendModeIndex.ordinalMap to a string resource.
 */
package com.elrovio.studio.mixlayer;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.ItemMixmodeTagBinding;
import com.elrovio.util.ResourcesUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtpasterrender.MTPasterRenderFilter;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class BlendModeViewHolder extends ItemViewHolder<MTPasterRenderFilter.MtPsBlendType> {

    /**
     * One namer shared by every holder, created once when the class loads; the null marker
     * argument only selects the delegating constructor.
     */
    public static final BlendTypeNamer namer;

    private final ItemMixmodeTagBinding binding;

    static {
        AnrTracer.begin(28763);
        namer = new BlendTypeNamer(null);
        AnrTracer.end(28763);
    }

    public BlendModeViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_mixmode_tag);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        // The binding wraps the view the superclass inflated; executePendingBindings applies any
        // pending data-binding work at once rather than on the next frame.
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
        // A null item or null data leaves the view as it was, keeping whatever style and text it
        // last showed.
        if (item != null && item.getData() != null) {
            // Checked tags get a white fill, a one-dp Primary_A border and Primary_A text.
            if (item.isChecked()) {
                TextView tvName = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName, "binding.tvName");
                ViewUtils.setSolidColor(tvName, ResourcesUtils.getColor(R.color.white));
                TextView tvName2 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName2, "binding.tvName");
                ViewUtils.setStroke(tvName2, ViewUtils.dp2px(1), ResourcesUtils.getColor(R.color.Primary_A));
                this.binding.tvName.setTextColor(ResourcesUtils.getColor(R.color.Primary_A));
            } else {
                // Unchecked tags use Gray_Background for both the border and the fill, so the
                // border does not stand out, with Gray_A text.
                TextView tvName3 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName3, "binding.tvName");
                ViewUtils.setStroke(tvName3, ViewUtils.dp2px(1), ResourcesUtils.getColor(R.color.Gray_Background));
                TextView tvName4 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName4, "binding.tvName");
                ViewUtils.setSolidColor(tvName4, ResourcesUtils.getColor(R.color.Gray_Background));
                this.binding.tvName.setTextColor(ResourcesUtils.getColor(R.color.Gray_A));
            }
            // The name is set in both states after the styling, using the shared namer.
            MTPasterRenderFilter.MtPsBlendType mtPsBlendTypeData = item.getData();
            if (mtPsBlendTypeData != null) {
                TextView tvName5 = this.binding.tvName;
                Intrinsics.checkExpressionValueIsNotNull(tvName5, "binding.tvName");
                tvName5.setText(namer.nameOf(mtPsBlendTypeData));
            }
        }
        AnrTracer.end(28762);
    }

    /**
     * Turns a blend type into its display string; it holds no state, so one instance serves all
     * holders.
     */
    public static final class BlendTypeNamer {
        private BlendTypeNamer() {
        }

        @NotNull
        public final String nameOf(@Nullable MTPasterRenderFilter.MtPsBlendType entity) {
            String string;
            AnrTracer.begin(7749);
            if (entity != null) {
                // Looks up the case number by ordinal: Overlay reads 3 and yields t_overlay, while
                // Screen, absent from the table, reads 0 and falls to the default.
                switch (BlendModeIndex.ordinalMap[entity.ordinal()]) {
                    case 1:
                        string = ResourcesUtils.getString(R.string.t_normal);
                        // Each branch throws IllegalStateException if getString returns null, so
                        // the method never returns null.
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_normal\n                )");
                        break;
                    case 2:
                        // ColorDeep is shown with the t_burn string.
                        string = ResourcesUtils.getString(R.string.t_burn);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString….t_burn\n                )");
                        break;
                    case 3:
                        string = ResourcesUtils.getString(R.string.t_overlay);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…overlay\n                )");
                        break;
                    case 4:
                        string = ResourcesUtils.getString(R.string.t_multiply);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…ultiply\n                )");
                        break;
                    case 5:
                        string = ResourcesUtils.getString(R.string.t_soft);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString….t_soft\n                )");
                        break;
                    case 6:
                        string = ResourcesUtils.getString(R.string.t_hardLight);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…rdLight\n                )");
                        break;
                    case 7:
                        string = ResourcesUtils.getString(R.string.t_different);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…fferent\n                )");
                        break;
                    case 8:
                        string = ResourcesUtils.getString(R.string.t_divide);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_divide\n                )");
                        break;
                    // Any case number not listed, including 0 for unmapped types, shows the
                    // t_screen string.
                    default:
                        string = ResourcesUtils.getString(R.string.t_screen);
                        Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_screen\n                )");
                        break;
                }
            } else {
                // A null type also gets the t_screen string.
                string = ResourcesUtils.getString(R.string.t_screen);
                Intrinsics.checkExpressionValueIsNotNull(string, "ResourcesUtils.getString…_screen\n                )");
            }
            AnrTracer.end(7749);
            return string;
        }

        /**
         * Delegates to the private constructor so that the static field can create the instance.
         */
        public BlendTypeNamer(DefaultConstructorMarker marker) {
            this();
        }
    }
}
