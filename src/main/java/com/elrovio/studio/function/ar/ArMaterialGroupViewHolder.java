package com.elrovio.studio.function.ar;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.elrovio.beautyplus.R;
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

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ArMaterialGroupViewHolder extends ItemViewHolder<ArMaterialGroup> {
    @NotNull
    private final BaseIconItemBinding viewBinding;

    public ArMaterialGroupViewHolder(@NotNull Context context, @NotNull ViewGroup parent) {
        super(context, parent, R.layout.item_ar_group);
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
                                GlideProxy.withContext(this.context).error(item.getData().getGroupIconResource()).drawableResource(R.drawable.selfie_ar_icon_theme_placeholder).intoImageView(this.viewBinding.iv);
                                ImageView imageView = this.viewBinding.iv;
                                Intrinsics.checkExpressionValueIsNotNull(imageView, "mViewBinding.iv");
                                imageView.setVisibility(View.VISIBLE);
                                TextView textView = this.viewBinding.tv;
                                Intrinsics.checkExpressionValueIsNotNull(textView, "mViewBinding.tv");
                                textView.setVisibility(View.GONE);
                                TextView textView2 = this.viewBinding.ifv;
                                Intrinsics.checkExpressionValueIsNotNull(textView2, "mViewBinding.ifv");
                                textView2.setVisibility(View.GONE);
                                break bindGroupContent;
                            } else {
                                this.viewBinding.container.setPadding(DeviceUtils.dpToPx(10.0f), 0, showRedPoint ? ViewUtils.dpToPx(4) : ViewUtils.dpToPx(10), 0);
                                ViewUtils2.setLeftMargin(this.viewBinding.redPointIv, 0);
                                this.viewBinding.ifv.setText(item.getData().getGroupIconResource());
                                ImageView imageView2 = this.viewBinding.iv;
                                Intrinsics.checkExpressionValueIsNotNull(imageView2, "mViewBinding.iv");
                                imageView2.setVisibility(View.GONE);
                                TextView textView3 = this.viewBinding.tv;
                                Intrinsics.checkExpressionValueIsNotNull(textView3, "mViewBinding.tv");
                                textView3.setVisibility(View.VISIBLE);
                                TextView textView4 = this.viewBinding.tv;
                                Intrinsics.checkExpressionValueIsNotNull(textView4, "mViewBinding.tv");
                                Intrinsics.checkExpressionValueIsNotNull(item.getData(), "item.entity");
                                textView4.setText(ToolController.getString6(item.getData().getGroupNameResource()));
                                TextView textView5 = this.viewBinding.ifv;
                                Intrinsics.checkExpressionValueIsNotNull(textView5, "mViewBinding.ifv");
                                textView5.setVisibility(View.VISIBLE);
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
                        GlideProxy.withContext(this.context).url(item.getData().getIcon()).drawableResource(R.drawable.selfie_ar_icon_theme_placeholder).intoImageView(this.viewBinding.iv);
                        ImageView imageView3 = this.viewBinding.iv;
                        Intrinsics.checkExpressionValueIsNotNull(imageView3, "mViewBinding.iv");
                        imageView3.setVisibility(View.VISIBLE);
                        TextView textView6 = this.viewBinding.tv;
                        Intrinsics.checkExpressionValueIsNotNull(textView6, "mViewBinding.tv");
                        textView6.setVisibility(View.GONE);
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
                        textView8.setVisibility(View.VISIBLE);
                        ImageView imageView4 = this.viewBinding.iv;
                        Intrinsics.checkExpressionValueIsNotNull(imageView4, "mViewBinding.iv");
                        imageView4.setVisibility(View.GONE);
                        ViewUtils2.setTopMargin(this.viewBinding.redPointIv, ViewUtils.dpToPx(12));
                    }
                    TextView textView9 = this.viewBinding.ifv;
                    Intrinsics.checkExpressionValueIsNotNull(textView9, "mViewBinding.ifv");
                    textView9.setVisibility(View.GONE);
                }
            }
            int selectedColor = R.color.Gray_A;
            int unSelectColor = R.color.Gray_B;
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
                view.setVisibility(View.VISIBLE);
            } else {
                View view2 = this.viewBinding.redPointIv;
                Intrinsics.checkExpressionValueIsNotNull(view2, "mViewBinding.redPointIv");
                view2.setVisibility(View.GONE);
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
