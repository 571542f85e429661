/*
 * Lists A/B test entries from the "data" argument as rows and reports a choice to an optional
 * OnTestSelectListener before dismissing. initViews reads the local config string once and splits
 * entries by whether their code appears in it as a whole number. Matching rows get a grey
 * background and a listener holding that entry. The rest get a selector background and a listener
 * built with the whole list and the entry. onItemClicked reports one code with isGroup true, while
 * onConfirmClicked reports every configured code in the list, then the chosen code with isGroup
 * false.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.dialog.BaseDialog;
import app.prefs.AbTestConfig;
import app.util.AppContextHolder;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.AbtestChooseDialogBinding;

import java.util.List;
import java.util.regex.Pattern;

public class ABTestChooseDialog extends BaseDialog {

    /**
     * isGroup is true for codes found in the local config and false only for the entry passed last
     * by onConfirmClicked.
     */
    public interface OnTestSelectListener {
        void onTestSelected(int testCode, boolean isGroup);
    }


    /**
     * Stays null until setOnTestSelectListener is called; while null, onItemClicked and
     * onConfirmClicked only dismiss.
     */
    private OnTestSelectListener listener;

    @Override
    protected int getLayoutId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30587);
        com.renvozo.library.appcia.anr.AnrTracer.exit(30587);
        return R.layout.dialog_abtest_choose_test;
    }

    @Override
    protected void initViews() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30588);
        AbtestChooseDialogBinding dialogBinding = ((AbtestChooseDialogBinding)binding);
        dialogBinding.messageText.setOnClickListener(new FragmentCloseClickListener(this));

        // Requires arguments holding a serializable List of entries under "data".
        List<ABTestDataEnum> data = (List<ABTestDataEnum>) getArguments().getSerializable("data");
        String config = AbTestConfig.getLocalConfig(AppContextHolder.getContext()); //本地配置参数
        // Walking from the last index down puts the list's last entry at the top; three entries
        // appear in the order 2, 1, 0.
        for (int i = data.size()-1; i >= 0; i--) {
            ABTestDataEnum temp = data.get(i);
            TextView tv = new TextView(getContext());
            tv.setGravity(Gravity.CENTER);
            tv.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.renvozo.library.device.DeviceUtils.dpToPx(40.0F)));
            tv.setTextColor(Color.BLACK);
            tv.setText(temp.getName() + " " + temp.getCode());
            tv.setTextSize(14);
            // Whole-number match: a code like 12 does not match when only 123 is configured.
            if(isConfigured(config, temp.getCode())){
                tv.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_c4c4c4));
                tv.setOnClickListener(new DataEnumClickListener(this, temp));
            }else{
                tv.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.selector_item_bg));
                tv.setOnClickListener(new GroupDataClickListener(this, data, temp));
            }

            dialogBinding.rootContainer.addView(tv);

            // No divider follows index 0, the last row added, so dividers sit only between rows:
            // three entries give two.
            if(i > 0){
                View line = new View(getContext());
                line.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, com.renvozo.library.device.DeviceUtils.dpToPx(0.5f)));
                line.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.color_e6e5e8));
                dialogBinding.rootContainer.addView(line);
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(30588);
    }


    public void onCancelClicked(View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30592);
        dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(30592);
    }

    public void onItemClicked(ABTestDataEnum dataEnum, View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30591);
        if(listener != null) {
            listener.onTestSelected(dataEnum.getCode(), true);
        }
        dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(30591);
    }

    public void onConfirmClicked(List<ABTestDataEnum> mGroupData, ABTestDataEnum enum_, View view) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(30590);
        if(listener != null) {
            for(ABTestDataEnum data : mGroupData){
                // The config is read again for each entry, so the check uses its current contents
                // rather than the copy initViews read.
                if(isConfigured(AbTestConfig.getLocalConfig(AppContextHolder.getContext()), data.getCode())) {
                    listener.onTestSelected(data.getCode(), true);
                }
            }
            // Sent after the loop, so the listener gets the configured codes first and the chosen
            // code last.
            listener.onTestSelected(enum_.getCode(), false);
        }
        dismiss();
        com.renvozo.library.appcia.anr.AnrTracer.exit(30590);
    }

    /**
     * The lookbehind and lookahead reject a neighbouring digit, and Pattern.quote keeps the code
     * literal; with config "7,15", code 5 fails because "1" precedes it, while 7 and 15 match.
     */
    private static boolean isConfigured(String config, int code) {
        return Pattern.compile("(?<!\\d)" + Pattern.quote(String.valueOf(code)) + "(?!\\d)").matcher(config).find();
    }

    public void setOnTestSelectListener(OnTestSelectListener listener){
        com.renvozo.library.appcia.anr.AnrTracer.enter(30589);
        this.listener = listener;
        com.renvozo.library.appcia.anr.AnrTracer.exit(30589);
    }


}
