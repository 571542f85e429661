package com.elrovio.studio.gesture;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import com.elrovio.beautyplus.databinding.ItemLayerManageListBinding;
import com.elrovio.camera.outline.RoundRectOutlineProvider;
import com.elrovio.comic.widget.StrokeTextView;
import com.elrovio.studio.bean.BaseLayerInfo;
import com.elrovio.studio.bean.BgLayerInfo;
import com.elrovio.studio.bean.DoodleLayerInfo;
import com.elrovio.studio.bean.FilterLayerInfo;
import com.elrovio.studio.bean.PictureLayerInfo;
import com.elrovio.studio.bean.StickerLayerInfo;
import com.elrovio.studio.bean.TextLayerInfo;
import com.elrovio.studio.formula.convert.FormulaText;
import com.elrovio.studio.function.background.BackgroundView;
import com.elrovio.studio.sticker.StickerManager;
import com.elrovio.studio.text.TextGroupParam;
import com.elrovio.util.GlideProxy;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.util.ViewUtils;
import com.elrovio.widget.adapter.Item;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.StickerGroup;
import com.elrovio.beautyplus.R;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayerThumbnailViewHolder extends BaseLayerViewHolder {
    private final Lazy<ItemLayerManageListBinding> viewBindingLazy;
    @NotNull
    private final RoundRectOutlineProvider provider;

    public LayerThumbnailViewHolder(@NotNull Context context, @NotNull ViewGroup viewGroup) {
        super(context, viewGroup, R.layout.item_layer_manage_list);
        this.viewBindingLazy = LazyKt.lazy(new Function0<ItemLayerManageListBinding>() {
            @Override
            public ItemLayerManageListBinding invoke() {
                AnrTracer.enter(464);
                ItemLayerManageListBinding binding = ItemLayerManageListBinding.bind(LayerThumbnailViewHolder.this.itemView);
                AnrTracer.exit(464);
                return binding;
            }
        });
        this.provider = new RoundRectOutlineProvider(8.0f);
        getViewBinding().executePendingBindings();
    }

    public final ItemLayerManageListBinding getViewBinding() {
        AnrTracer.enter(21849);
        ItemLayerManageListBinding itemLayerManageListBinding = this.viewBindingLazy.getValue();
        AnrTracer.exit(21849);
        return itemLayerManageListBinding;
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    public void onBindViewHolder(int position, @NotNull Item<BaseLayerInfo> item, @Nullable List<Object> payloads) {
        AnrTracer.enter(21851);
        super.onBindViewHolder(position, item, payloads);
        BaseLayerInfo data = item.getData();
        if (data instanceof BgLayerInfo) {
            StrokeTextView strokeTextView = getViewBinding().filterName;
            ViewUtils.gone(strokeTextView);
            ImageView imageView = getViewBinding().iconThumbnail;
            ViewUtils.gone(imageView);
            TextView textView = getViewBinding().textThumbnail;
            ViewUtils.gone(textView);
            BackgroundView backgroundView = getViewBinding().backgroundThumbnail;
            ViewUtils.visible(backgroundView);
            getViewBinding().backgroundThumbnail.setBackgroundInfo((BgLayerInfo) data);
            getViewBinding().layerType.setText(R.string.if_edit_bg_subicon);
        } else {
            StrokeTextView strokeTextView2 = getViewBinding().filterName;
            ViewUtils.gone(strokeTextView2);
            ImageView imageView2 = getViewBinding().iconThumbnail;
            ViewUtils.visible(imageView2);
            ImageView imageView3 = getViewBinding().iconThumbnail;
            ViewUtils.setPadding(imageView3, 0);
            ImageView imageView4 = getViewBinding().iconThumbnail;
            imageView4.setColorFilter((ColorFilter) null);
            ImageView imageView5 = getViewBinding().iconThumbnail;
            imageView5.setScaleType(ImageView.ScaleType.FIT_CENTER);
            CardView cardView = getViewBinding().layerThumbnail;
            ViewUtils.visible(cardView);
            BackgroundView backgroundView2 = getViewBinding().backgroundThumbnail;
            ViewUtils.gone(backgroundView2);
            getViewBinding().thumbnailBackground.setBackgroundColor(ResourceUtils.getColor(R.color.Gray_Background));
            TextView textView2 = getViewBinding().textThumbnail;
            ViewUtils.gone(textView2);
            String str = null;
            if (data instanceof FilterLayerInfo) {
                StrokeTextView strokeTextView3 = getViewBinding().filterName;
                ViewUtils.visible(strokeTextView3);
                StrokeTextView strokeTextView4 = getViewBinding().filterName;
                FilterLayerInfo filterLayerInfo = (FilterLayerInfo) data;
                strokeTextView4.setText(filterLayerInfo.getFilter().getFilterName(false));
                getViewBinding().layerType.setText(R.string.if_edit_filter_subicon);
                str = filterLayerInfo.getFilter().getFilterThumbnail();
            } else if (data instanceof TextLayerInfo) {
                ImageView imageView6 = getViewBinding().iconThumbnail;
                ViewUtils.gone(imageView6);
                TextView textView3 = getViewBinding().textThumbnail;
                ViewUtils.visible(textView3);
                TextView textView4 = getViewBinding().textThumbnail;
                TextLayerInfo textLayerInfo = (TextLayerInfo) data;
                FormulaText formulaText = textLayerInfo.getTextGroupParam().getFormulaText();
                String str2 = null;
                String text = formulaText == null ? null : formulaText.getText();
                if (text == null) {
                    String text2 = textLayerInfo.getTextGroupParam().getText();
                    if (text2 != null && !TextUtils.isEmpty(text2)) {
                        str2 = text2;
                    }
                    text = str2;
                }
                if (text == null) {
                    text = TextGroupParam.Companion.getDefaultText();
                }
                textView4.setText(text);
                getViewBinding().layerType.setText(R.string.if_edit_text_subicon);
            } else if (data instanceof PictureLayerInfo) {
                getViewBinding().layerType.setText(R.string.if_edit_pic_subicon);
                ImageView imageView7 = getViewBinding().iconThumbnail;
                imageView7.setScaleType(ImageView.ScaleType.CENTER_CROP);
                str = ((PictureLayerInfo) data).getTexturePath();
            } else if (data instanceof StickerLayerInfo) {
                ImageView imageView8 = getViewBinding().iconThumbnail;
                ViewUtils.setPadding(imageView8, ViewUtils.dp2px(4));
                getViewBinding().layerType.setText(R.string.if_edit_sticker_subicon);
                StickerLayerInfo stickerLayerInfo = (StickerLayerInfo) data;
                Number tintColor = stickerLayerInfo.getTintColor();
                if (tintColor != null) {
                    int intValue = tintColor.intValue();
                    getViewBinding().iconThumbnail.setColorFilter(intValue);
                }
                StickerGroup groupById = StickerManager.INSTANCE.getGroup(stickerLayerInfo.getSticker().getGroupId());
                if (groupById != null) {
                    if (!TextUtils.isEmpty(groupById.getStickerBg())) {
                        getViewBinding().thumbnailBackground.setBackgroundColor(Color.parseColor(groupById.getStickerBg()));
                    } else {
                        getViewBinding().thumbnailBackground.setBackgroundColor(ResourceUtils.getColor(R.color.Gray_Background));
                    }
                }
                str = stickerLayerInfo.getThumbnailPath();
            } else if (data instanceof DoodleLayerInfo) {
                ImageView imageView9 = getViewBinding().iconThumbnail;
                ViewUtils.setPadding(imageView9, ViewUtils.dp2px(4));
                getViewBinding().layerType.setText(R.string.if_edit_doodle_subicon);
                str = ((DoodleLayerInfo) data).getTexturePath();
            }
            if (str != null) {
                GlideProxy.withContext(context).load(str).into(getViewBinding().iconThumbnail);
            }
        }
        if (item.getData().isNeedPro()) {
            ImageView imageView10 = getViewBinding().proIcon;
            ViewUtils.visible(imageView10);
        } else {
            ImageView imageView11 = getViewBinding().proIcon;
            ViewUtils.gone(imageView11);
        }
        AnrTracer.exit(21851);
    }

    @NotNull
    public final RoundRectOutlineProvider getProvider() {
        AnrTracer.enter(21850);
        RoundRectOutlineProvider roundRectOutlineProvider = this.provider;
        AnrTracer.exit(21850);
        return roundRectOutlineProvider;
    }
}
