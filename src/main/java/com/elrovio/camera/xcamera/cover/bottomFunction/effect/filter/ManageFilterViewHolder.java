/*
 * Binds the manage entry in the filter list, a holder over item_camera_filter_manage. Its icon and
 * label colors depend on two inputs: whether getRatio() returns 3 and whether the item is checked.
 * The base holder's binding runs first, then this method picks one of four icon color pairs and
 * one of two label colors. Every branch sets both the icon's text color and its background, so a
 * recycled view never keeps colors from an earlier bind.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.round.RoundIconfontTextView;
import com.elrovio.widget.round.RoundViewDelegate;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;

import java.util.List;

public final class ManageFilterViewHolder extends FilterBaseHolder<Integer> {
    public ManageFilterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, R.layout.item_camera_filter_manage);
    }

    @Override // com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder
    public void onBindViewHolder(int position, Item<Integer> item, List<Object> payloads) {
        AnrTracer.enter(10581);
        // Runs before the color settings below, so within this method those are the last colors
        // applied to the icon and label.
        super.onBindViewHolder(position, item, payloads);
        // With a null item only the base binding runs, and the icon and label keep whatever colors
        // the previous bind gave them.
        if (item != null) {
            // Ratio 3 case: the icon text is white whether checked or not, and only the background
            // changes, from Gray_A to color_5c5c5c when checked. The label is white.
            if (getRatio() == 3) {
                if (item.isChecked()) {
                    View itemView = this.itemView;
                    // Text color is set on the view itself, while the background is set through
                    // the view's RoundViewDelegate, which each branch fetches with its own lookup
                    // of vIfvIcon.
                    RoundIconfontTextView roundIconfontTextView = (RoundIconfontTextView) itemView.findViewById(R.id.vIfvIcon);
                    roundIconfontTextView.setTextColor(ResourceUtils.getColor(R.color.white));
                    View itemView2 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView2 = (RoundIconfontTextView) itemView2.findViewById(R.id.vIfvIcon);
                    RoundViewDelegate delegate = roundIconfontTextView2.getDelegate();
                    delegate.setBackgroundColor(ResourceUtils.getColor(R.color.color_5c5c5c));
                } else {
                    View itemView3 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView3 = (RoundIconfontTextView) itemView3.findViewById(R.id.vIfvIcon);
                    roundIconfontTextView3.setTextColor(ResourceUtils.getColor(R.color.white));
                    View itemView4 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView4 = (RoundIconfontTextView) itemView4.findViewById(R.id.vIfvIcon);
                    RoundViewDelegate delegate2 = roundIconfontTextView4.getDelegate();
                    delegate2.setBackgroundColor(ResourceUtils.getColor(R.color.Gray_A));
                }
                View itemView5 = this.itemView;
                TextView textView = (TextView) itemView5.findViewById(R.id.vTvManage);
                textView.setTextColor(ResourceUtils.getColor(R.color.white));
            } else {
                // Any other ratio: a checked item gets white text on color_dbdbdb, an unchecked
                // one black text on color_f8f8f8, and the label is Gray_A. For example, ratio 1
                // with an unchecked item gives black on color_f8f8f8.
                if (item.isChecked()) {
                    View itemView6 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView5 = (RoundIconfontTextView) itemView6.findViewById(R.id.vIfvIcon);
                    roundIconfontTextView5.setTextColor(ResourceUtils.getColor(R.color.white));
                    View itemView7 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView6 = (RoundIconfontTextView) itemView7.findViewById(R.id.vIfvIcon);
                    RoundViewDelegate delegate3 = roundIconfontTextView6.getDelegate();
                    delegate3.setBackgroundColor(ResourceUtils.getColor(R.color.color_dbdbdb));
                } else {
                    View itemView8 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView7 = (RoundIconfontTextView) itemView8.findViewById(R.id.vIfvIcon);
                    roundIconfontTextView7.setTextColor(ResourceUtils.getColor(R.color.black));
                    View itemView9 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView8 = (RoundIconfontTextView) itemView9.findViewById(R.id.vIfvIcon);
                    RoundViewDelegate delegate4 = roundIconfontTextView8.getDelegate();
                    delegate4.setBackgroundColor(ResourceUtils.getColor(R.color.color_f8f8f8));
                }
                View itemView10 = this.itemView;
                TextView textView2 = (TextView) itemView10.findViewById(R.id.vTvManage);
                textView2.setTextColor(ResourceUtils.getColor(R.color.Gray_A));
            }
        }
        AnrTracer.exit(10581);
    }
}
