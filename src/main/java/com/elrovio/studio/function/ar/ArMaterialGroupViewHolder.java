package com.elrovio.studio.function.ar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.databinding.BaseIconItemBinding;
import com.elrovio.util.GlideProxy;
import com.elrovio.util.ToolController;
import com.elrovio.util.ViewUtils;
import com.elrovio.util.ViewUtils2;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemViewHolder;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;
import com.renvozo.template.bean.ArMaterialGroup;
import com.res.provider.ResCOLOR;
import com.res.provider.ResDRAWABLE;
import com.res.provider.ResLAYOUT;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@Metadata(bv = {1, 0, 3}, d1 = {"\u0000@\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0010\b\n\u0000\n\u0002\u0018\u0002\n\u0000\n\u0002\u0010!\n\u0002\u0010\u0000\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0000\n\u0002\u0018\u0002\n\u0002\b\u0004\u0018\u00002\b\u0012\u0004\u0012\u00020\u00020\u0001B\u0017\u0012\u0006\u0010\u0014\u001a\u00020\u0013\u0012\u0006\u0010\u0016\u001a\u00020\u0015¢\u0006\u0004\b\u0017\u0010\u0018J7\u0010\u000b\u001a\u00020\n2\u0006\u0010\u0004\u001a\u00020\u00032\u000e\u0010\u0006\u001a\n\u0012\u0004\u0012\u00020\u0002\u0018\u00010\u00052\u000e\u0010\t\u001a\n\u0012\u0004\u0012\u00020\b\u0018\u00010\u0007H\u0016¢\u0006\u0004\b\u000b\u0010\fR\u0019\u0010\u0012\u001a\u00020\r8\u0006@\u0006¢\u0006\f\n\u0004\b\u000e\u0010\u000f\u001a\u0004\b\u0010\u0010\u0011¨\u0006\u0019"}, d2 = {"Lcom/elrovio/studio/function/ar/c;", "Lcom/elrovio/widget/h1/f;", "Lcom/renvozo/template/bean/ArMaterialGroup;", "", "position", "Lcom/elrovio/widget/h1/d;", "item", "", "", "payloads", "Lcotlin/t1;", "k", "(ILcom/elrovio/widget/h1/d;Ljava/util/List;)V", "Lcom/elrovio/beautyplus/f0/cd;", "p", "Lcom/elrovio/beautyplus/f0/cd;", "v", "()Lcom/elrovio/beautyplus/f0/cd;", "mViewBinding", "Landroid/content/Context;", "context", "Landroid/view/ViewGroup;", "parent", "<init>", "(Landroid/content/Context;Landroid/view/ViewGroup;)V", "app_googleplayRelease"}, k = 1, mv = {1, 1, 15})
public final class ArMaterialGroupViewHolder extends ItemViewHolder<ArMaterialGroup> {
    @NotNull
    private final BaseIconItemBinding viewBinding;

    public ArMaterialGroupViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_ar_group);
        Intrinsics.checkParameterIsNotNull(context, "context");
        Intrinsics.checkParameterIsNotNull(parent, "parent");
        ViewDataBinding binding = DataBindingUtil.bind(this.itemView);
        if (binding == null) {
            Intrinsics.throwNpe();
        }
        Intrinsics.checkExpressionValueIsNotNull(binding, "DataBindingUtil.bind<Ite\u2026GroupBinding>(itemView)!!");
        this.viewBinding = (BaseIconItemBinding) binding;
    }

    @Override
    public void onBindViewHolder(int position, @Nullable Item<ArMaterialGroup> item, @Nullable List<Object> payloads) {
        AnrTracer.recordEnter(4757);
        super.onBindViewHolder(position, item, payloads);
        if (item != null && item.getData() != null) {
            boolean showRedPoint = item.getData().getGroupRed() == 1;
            if (payloads == null || payloads.isEmpty()) {
                View itemView = this.itemView;
                Intrinsics.checkExpressionValueIsNotNull(itemView, "itemView");
                itemView.setTag(Integer.valueOf(item.getData().getNumber()));
                // Group types other than -2 and 16 are fully bound in their own branch and skip the rest of this block.
                bindGroupContent:
                {
                    Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
                    if (item.getData().getGroupType() != -2) {
                        Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
                        if (item.getData().getGroupType() != 16) {
                            Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
                            if (item.getData().getGroupType() == 9) {
                                this.viewBinding.container.setPadding(DeviceUtils.dpToPx(12.5f), 0, showRedPoint ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(9), 0);
                                ViewUtils2.setLeftMargin(this.viewBinding.redPointIv, 0);
                                GlideProxy.withContext(this.context).error(item.getData().getGroupIconResource()).drawableResource(ResDRAWABLE.selfie_ar_icon_theme_placeholder).intoImageView(this.viewBinding.iv);
                                ImageView imageView = this.viewBinding.iv;
                                Intrinsics.checkExpressionValueIsNotNull(imageView, "mViewBinding.iv");
                                imageView.setVisibility(0);
                                TextView textView = this.viewBinding.tv;
                                Intrinsics.checkExpressionValueIsNotNull(textView, "mViewBinding.tv");
                                textView.setVisibility(8);
                                TextView textView2 = this.viewBinding.ifv;
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "mViewBinding.ifv");
                                textView2.setVisibility(8);
                                break bindGroupContent;
                            } else {
                                this.viewBinding.container.setPadding(DeviceUtils.dpToPx(10.0f), 0, showRedPoint ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(10), 0);
                                ViewUtils2.setLeftMargin(this.viewBinding.redPointIv, 0);
                                this.viewBinding.ifv.setText(item.getData().getGroupIconResource());
                                ImageView imageView2 = this.viewBinding.iv;
                                Intrinsics.checkExpressionValueIsNotNull(imageView2, "mViewBinding.iv");
                                imageView2.setVisibility(8);
                                TextView textView3 = this.viewBinding.tv;
                                Intrinsics.checkExpressionValueIsNotNull(textView3, "mViewBinding.tv");
                                textView3.setVisibility(0);
                                TextView textView4 = this.viewBinding.tv;
                                Intrinsics.checkExpressionValueIsNotNull(textView4, "mViewBinding.tv");
                                Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
                                textView4.setText(ToolController.getString6(item.getData().getGroupNameResource()));
                                TextView textView5 = this.viewBinding.ifv;
                                Intrinsics.checkExpressionValueIsNotNull(textView5, "mViewBinding.ifv");
                                textView5.setVisibility(0);
                                break bindGroupContent;
                            }
                        }
                    }
                    Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
                    if (item.getData().isShowIcon()) {
                        LinearLayout linearLayout = this.viewBinding.container;
                        int dpToPx = DeviceUtils.dpToPx(10.0f);
                        int paddingEndDp = showRedPoint ? 7 : 10;
                        linearLayout.setPadding(dpToPx, 0, ViewUtils.dpToPx(paddingEndDp), 0);
                        ViewUtils2.setLeftMargin(this.viewBinding.redPointIv, -ViewUtils.dpToPx(3));
                        GlideProxy.withContext(this.context).url(item.getData().getIcon()).drawableResource(ResDRAWABLE.selfie_ar_icon_theme_placeholder).intoImageView(this.viewBinding.iv);
                        ImageView imageView3 = this.viewBinding.iv;
                        Intrinsics.checkExpressionValueIsNotNull(imageView3, "mViewBinding.iv");
                        imageView3.setVisibility(0);
                        TextView textView6 = this.viewBinding.tv;
                        Intrinsics.checkExpressionValueIsNotNull(textView6, "mViewBinding.tv");
                        textView6.setVisibility(8);
                        ViewUtils2.setTopMargin(this.viewBinding.redPointIv, ViewUtils.dpToPx(5));
                    } else {
                        LinearLayout linearLayout2 = this.viewBinding.container;
                        int dpToPx2 = DeviceUtils.dpToPx(10.0f);
                        int paddingEnd = showRedPoint ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(10);
                        linearLayout2.setPadding(dpToPx2, 0, paddingEnd, 0);
                        ViewUtils2.setLeftMargin(this.viewBinding.redPointIv, 0);
                        TextView textView7 = this.viewBinding.tv;
                        Intrinsics.checkExpressionValueIsNotNull(textView7, "mViewBinding.tv");
                        textView7.setText(item.getData().getLiteral());
                        TextView textView8 = this.viewBinding.tv;
                        Intrinsics.checkExpressionValueIsNotNull(textView8, "mViewBinding.tv");
                        textView8.setVisibility(0);
                        ImageView imageView4 = this.viewBinding.iv;
                        Intrinsics.checkExpressionValueIsNotNull(imageView4, "mViewBinding.iv");
                        imageView4.setVisibility(8);
                        ViewUtils2.setTopMargin(this.viewBinding.redPointIv, ViewUtils.dpToPx(12));
                    }
                    TextView textView9 = this.viewBinding.ifv;
                    Intrinsics.checkExpressionValueIsNotNull(textView9, "mViewBinding.ifv");
                    textView9.setVisibility(8);
                }
            }
            int selectedColor = ResCOLOR.Gray_A;
            int unSelectColor = ResCOLOR.Gray_B;
            Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
            if (item.getData().getGroupType() == -2 || item.getData().getGroupType() == 9 || item.getData().getGroupType() == 16) {
                if (item.isChecked()) {
                    this.viewBinding.tv.setStrokeWidth(1.2f);
                    this.viewBinding.iv.setSelectState(0);
                    ((TextView) this.viewBinding.tv).setTextColor(ViewUtils.getColor(selectedColor));
                } else {
                    this.viewBinding.tv.setStrokeWidth(0.0f);
                    this.viewBinding.iv.setSelectState(1);
                    ((TextView) this.viewBinding.tv).setTextColor(ViewUtils.getColor(unSelectColor));
                }
            } else if (item.isChecked()) {
                this.viewBinding.tv.setStrokeWidth(1.2f);
                ((TextView) this.viewBinding.ifv).setTextColor(ViewUtils.getColor(selectedColor));
                ((TextView) this.viewBinding.tv).setTextColor(ViewUtils.getColor(selectedColor));
            } else {
                this.viewBinding.tv.setStrokeWidth(0.0f);
                ((TextView) this.viewBinding.ifv).setTextColor(ViewUtils.getColor(unSelectColor));
                ((TextView) this.viewBinding.tv).setTextColor(ViewUtils.getColor(unSelectColor));
            }
            if (showRedPoint) {
                View view = this.viewBinding.redPointIv;
                Intrinsics.checkExpressionValueIsNotNull(view, "mViewBinding.redPointIv");
                view.setVisibility(0);
            } else {
                View view2 = this.viewBinding.redPointIv;
                Intrinsics.checkExpressionValueIsNotNull(view2, "mViewBinding.redPointIv");
                view2.setVisibility(8);
            }
        }
        AnrTracer.recordExit(4757);
    }

    @NotNull
    public final BaseIconItemBinding getViewBinding() {
        AnrTracer.recordEnter(4756);
        BaseIconItemBinding baseIconItemBinding = this.viewBinding;
        AnrTracer.recordExit(4756);
        return baseIconItemBinding;
    }
}
