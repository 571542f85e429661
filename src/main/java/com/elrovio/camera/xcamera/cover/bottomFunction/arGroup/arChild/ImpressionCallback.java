/*
 * Receives (integer, holder) pairs from the panel's visible-holder dispatch and turns them into
 * material impression reports. Only an ArMaterialViewHolder paired with 2 and holding an item with
 * data is considered. It takes the group and material numbers from that item and queues an
 * ArPanelTask on the fixed executor only when the view model's tryMarkClicked returns true.
 * reportImpression sends an impression event whose labels are looked up by category and material
 * index.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild;

import androidx.recyclerview.widget.RecyclerView;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArImpressionLabels;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.common.PairCallback;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;

import java.util.HashMap;

class ImpressionCallback implements PairCallback {

    final BaseArGroupPanel panel;

    ImpressionCallback(BaseArGroupPanel baseArGroupPanel) {
        this.panel = baseArGroupPanel;
    }

    public void onHolderBound(Integer num, RecyclerView.ViewHolder viewHolder) {
        AnrTracer.enter(19563);
        if (
                (((viewHolder instanceof ArMaterialViewHolder) && num.intValue() == 2))) {
            ArMaterialViewHolder arMaterialHolder = (ArMaterialViewHolder) viewHolder;
            if (!(arMaterialHolder.getItem() == null || arMaterialHolder.getItem().getData() == null)) {
                int groupNumber = arMaterialHolder.getItem().getData().getGroupNumber();
                int materialNumber = arMaterialHolder.getItem().getData().getNumber();
                // tryMarkClicked decides whether this group and material pair gets queued, and the
                // report itself runs off the main thread.
                if (this.panel.arViewModel.tryMarkClicked(groupNumber, materialNumber)) {
                    TaskExecutor.executeFixedNamed("onCallback", new ArPanelTask(groupNumber, materialNumber));
                }
            }
        }
        AnrTracer.exit(19563);
    }

    /**
     * Both labels come from the shared ArImpressionLabels table indexed by the arguments, and the
     * result is sent as selfie_ar_imp.
     */
    static void reportImpression(int categoryIndex, int elementIndex) {
        AnrTracer.enter(19564);
        HashMap<String, String> hashMap = new HashMap<>(4);
        ArImpressionLabels.Labels labels = ArImpressionLabels.labels;
        hashMap.put("AR分类", labels.getCategoryName(categoryIndex));
        hashMap.put("AR素材ID", labels.getMaterialId(elementIndex));
        StatisticsAgent.sendEvent("selfie_ar_imp", hashMap);
        AnrTracer.exit(19564);
    }

    @Override
    public void onResult(Object obj, Object obj2) {
        AnrTracer.enter(19563);
        onHolderBound((Integer) obj, (RecyclerView.ViewHolder) obj2);
        AnrTracer.exit(19563);
    }
}
