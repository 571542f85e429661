/*
 * Binds one row per A/B test group and marks a row enabled when any of its tests' codes appears as
 * a whole number in the comma-joined code string. The first matching test gives the name shown on
 * the row. The activity calls setSelectedCodes before each notifyDataSetChanged, so rows follow
 * the latest stored codes. Tapping a row's button goes through GroupItemClickListener to
 * onItemClick, which passes that group's test list to the OnGroupSelectListener.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.content.Context;
import android.view.View;

import com.elrovio.beautyplus.databinding.ItemAbtestGroupBinding;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.elrovio.beautyplus.R;
import app.prefs.AbTestConfig;
import app.util.AppContextHolder;
import lib.kit.common.adapter.BaseBindingAdapter;
import lib.kit.common.adapter.holder.BaseViewHolder;

import java.util.List;
import java.util.regex.Pattern;

public class ABTestGroupAdapter extends BaseBindingAdapter {

    public interface OnGroupSelectListener {

        void onGroupSelected(List<ABTestDataEnum>  enumList);
    }
    private OnGroupSelectListener selectListener;

    /**
     * Starts from the locally stored codes, read through the application context. setSelectedCodes
     * replaces it before rows are redrawn.
     */
    private String  selectedCodes = AbTestConfig.getLocalConfig(AppContextHolder.getContext());

    public ABTestGroupAdapter(Context context, List<?> data) {
        super(context, R.layout.item_abtest_group, data);
    }

    public void setSelectedCodes(String selectedCodes) {
        AnrTracer.enter(7795);
        this.selectedCodes = selectedCodes;
        AnrTracer.exit(7795);
    }

    protected void bindItem(BaseViewHolder holder, ABTestConfig data, int position) {
        AnrTracer.enter(7796);
        ItemAbtestGroupBinding binding = (ItemAbtestGroupBinding) holder.getBinding();
        // With these defaults a group is drawn disabled with an empty name when none of its tests'
        // codes is in selectedCodes.
        boolean isEnable = false;
        String chooseMeepo = "";
        for (ABTestDataEnum it : data.getTests()) {
            // A code matches only as a whole number, so code 12 does not match a stored "123". The
            // first matching test in the group determines the name that is shown.
            if(Pattern.compile("(?<!\\d)" + Pattern.quote(String.valueOf(it.getCode())) + "(?!\\d)")
                    .matcher(selectedCodes).find()){
                isEnable = true;
                chooseMeepo = it.getName();
                break;
            }
        }
        // The listener is set again on every bind because a recycled holder would otherwise report
        // a previous row's group.
        binding.groupButton.setOnClickListener(new GroupItemClickListener(this, data));

        // The match result is written onto the group object itself and bound at once, so a
        // recycled row never shows stale values.
        data.setInternalMeepo(chooseMeepo);
        data.setEnabled(isEnable);
        binding.setGroup(data);
        binding.executePendingBindings();
        AnrTracer.exit(7796);
    }

    @Override
    protected void onBindData(BaseViewHolder viewHolder, Object data, int position) {
        AnrTracer.enter(7798);
        bindItem(viewHolder, (ABTestConfig)data, position);
        AnrTracer.exit(7798);
    }

    private void notifyItemClick(ABTestConfig data, View view){
        AnrTracer.enter(7799);
        // With no listener set, the click is dropped.
        if(selectListener != null){
            selectListener.onGroupSelected(data.getTests());
        }
        AnrTracer.exit(7799);
    }

    public void onItemClick(ABTestConfig data, View view) {
        notifyItemClick(data, view);
    }

    public void setOnGroupSelectListener(OnGroupSelectListener selectListener) {
        AnrTracer.enter(7797);
        this.selectListener = selectListener;
        AnrTracer.exit(7797);
    }
}
