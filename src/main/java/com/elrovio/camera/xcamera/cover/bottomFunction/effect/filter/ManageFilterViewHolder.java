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
import com.res.provider.ResCOLOR;
import com.res.provider.ResID;
import com.res.provider.ResLAYOUT;

import java.util.List;

/**
 * Recycler holder for the filter-bar "manage" entry; it recolours the icon and label from the
 * bound item's selection state and the current ratio.
 */
public final class ManageFilterViewHolder extends FilterBaseHolder<Integer> {
    public ManageFilterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ResLAYOUT.item_camera_filter_manage);
    }

    @Override // com.elrovio.camera.xcamera.cover.bottomFunction.effect.filter.FilterBaseHolder
    public void onBindViewHolder(int position, Item<Integer> item, List<Object> payloads) {
        AnrTracer.enter(10581);
        // The base holder binds first, so the colours set below override anything it applies.
        super.onBindViewHolder(position, item, payloads);
        // A null item leaves the views as the base bind left them, with no recolouring.
        if (item != null) {
            // Ratio 3 uses a white-on-grey scheme; every other ratio falls to the lighter scheme
            // with a black icon in the unselected state.
            if (getRatio() == 3) {
                // Icon text stays white in both states here; only the round background changes
                // between selected and unselected.
                if (item.isChecked()) {
                    View itemView = this.itemView;
                    RoundIconfontTextView roundIconfontTextView = (RoundIconfontTextView) itemView.findViewById(ResID.vIfvIcon);
                    roundIconfontTextView.setTextColor(ResourceUtils.getColor(ResCOLOR.white));
                    View itemView2 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView2 = (RoundIconfontTextView) itemView2.findViewById(ResID.vIfvIcon);
                    RoundViewDelegate delegate = roundIconfontTextView2.getDelegate();
                    delegate.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_5c5c5c));
                } else {
                    View itemView3 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView3 = (RoundIconfontTextView) itemView3.findViewById(ResID.vIfvIcon);
                    roundIconfontTextView3.setTextColor(ResourceUtils.getColor(ResCOLOR.white));
                    View itemView4 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView4 = (RoundIconfontTextView) itemView4.findViewById(ResID.vIfvIcon);
                    RoundViewDelegate delegate2 = roundIconfontTextView4.getDelegate();
                    delegate2.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.Gray_A));
                }
                // The label colour does not depend on selection, only on the ratio.
                View itemView5 = this.itemView;
                TextView textView = (TextView) itemView5.findViewById(ResID.vTvManage);
                textView.setTextColor(ResourceUtils.getColor(ResCOLOR.white));
            } else {
                // Both the icon text and its background must be set in each branch, because a
                // recycled view keeps the colours of its previous bind.
                if (item.isChecked()) {
                    View itemView6 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView5 = (RoundIconfontTextView) itemView6.findViewById(ResID.vIfvIcon);
                    roundIconfontTextView5.setTextColor(ResourceUtils.getColor(ResCOLOR.white));
                    View itemView7 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView6 = (RoundIconfontTextView) itemView7.findViewById(ResID.vIfvIcon);
                    RoundViewDelegate delegate3 = roundIconfontTextView6.getDelegate();
                    delegate3.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_dbdbdb));
                } else {
                    View itemView8 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView7 = (RoundIconfontTextView) itemView8.findViewById(ResID.vIfvIcon);
                    roundIconfontTextView7.setTextColor(ResourceUtils.getColor(ResCOLOR.black));
                    View itemView9 = this.itemView;
                    RoundIconfontTextView roundIconfontTextView8 = (RoundIconfontTextView) itemView9.findViewById(ResID.vIfvIcon);
                    RoundViewDelegate delegate4 = roundIconfontTextView8.getDelegate();
                    delegate4.setBackgroundColor(ResourceUtils.getColor(ResCOLOR.color_f8f8f8));
                }
                View itemView10 = this.itemView;
                TextView textView2 = (TextView) itemView10.findViewById(ResID.vTvManage);
                textView2.setTextColor(ResourceUtils.getColor(ResCOLOR.Gray_A));
            }
        }
        AnrTracer.exit(10581);
    }
}
