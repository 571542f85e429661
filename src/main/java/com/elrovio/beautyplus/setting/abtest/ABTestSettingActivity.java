/*
 * Provides a debug screen for A/B test codes, with two modes chosen by a switch whose state
 * AbTestConfig keeps. In manual mode the test groups are listed through ABTestGroupAdapter, and
 * the user edits a locally stored comma-joined code string in three ways: by typing a code, by
 * tapping a group, or by picking a test in ABTestChooseDialog. In the other mode a read-only
 * summary of the codes known to ABTestUtil and ABTestingManager is shown. Every edit follows one
 * order: write the string, call refreshDeviceInfo and triggerSendLogEvent, then redraw the list,
 * the hint and the close button. The small listener classes in this package route view and dialog
 * events back into these methods.
 */
package com.elrovio.beautyplus.setting.abtest;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.elrovio.beautyplus.data.AbConfig;
import com.elrovio.beautyplus.databinding.ActivityAbtestSettingBinding;
import com.elrovio.beautyplus.util.ABTestUtil;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.statistics.analytics.AnalyticsReporter;
import com.elrovio.util.MainThreadUtils;
import com.renvozo.library.abtesting.ABTestingManager;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;
import com.elrovio.beautyplus.R;
import app.prefs.AbTestConfig;
import app.prefs.AppSettings;
import app.util.AppContextHolder;
import lib.kit.common.adapter.holder.BaseViewHolder;
import ui.binding.ToastUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class ABTestSettingActivity extends AppCompatActivity implements View.OnClickListener,
        CompoundButton.OnCheckedChangeListener {

    private ABTestGroupAdapter groupAdapter;
    private ActivityAbtestSettingBinding binding;

    private void initViews() {
        AnrTracer.enter(26829);
        findViewById(R.id.ibtn_left).setOnClickListener(this);
        // Each identifier row is filled only when its value is non-empty; an empty value leaves
        // the layout's own text.
        if (!TextUtils.isEmpty(StatisticsAgent.getAnalyticsId())) {
            ((TextView) findViewById(R.id.tv_gid)).setText(StatisticsAgent.getAnalyticsId());
        }

        if (!TextUtils.isEmpty(StatisticsAgent.getDeviceId())) {
            ((TextView) findViewById(R.id.tv_oversea_gid)).setText(StatisticsAgent.getDeviceId());
        }

        if (!TextUtils.isEmpty(AppSettings.getFirebaseId(this))) {
            ((TextView) findViewById(R.id.tv_firebase_id)).setText(AppSettings.getFirebaseId(this));
        }

        String androidId = Settings.Secure.getString(AppContextHolder.getContext().getContentResolver(), Settings.Secure.ANDROID_ID);
        if (!TextUtils.isEmpty(androidId)) {
            ((TextView) findViewById(R.id.tv_android_id)).setText(androidId);
        }

        // Lets the status text scroll when the summary is longer than its box.
        binding.statusText.setMovementMethod(ScrollingMovementMethod.getInstance());

        // The stored mode decides which panel shows at start: the group list with the manual hint,
        // or the read-only summary.
        boolean useLocal = AbTestConfig.isUseLocal(this);
        if(useLocal){
            binding.rootLayout.setVisibility(View.VISIBLE);
            showManualModeHint();
            refreshGroupList();
        }else {
            binding.rootLayout.setVisibility(View.GONE);
            showExperimentSummary();
        }
        // 更新关闭所有实验按钮的可见性
        updateCloseButtonVisibility(useLocal);
        // The switch is set before its listener is attached, so restoring the stored state does
        // not run onCheckedChanged and rewrite the mode.
        binding.switchView.setChecked(useLocal);
        binding.switchView.setOnCheckedChangeListener(this);

        // Tapping the title toggles the typed code through onEnableClick.
        binding.titleText.setOnClickListener(new SettingClickListener(this));

        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                AnrTracer.enter(37511);
                AnrTracer.exit(37511);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                AnrTracer.enter(37512);
                // The title shows as a toggle only for input of four or five characters. Any other
                // length hides it, so it cannot be tapped then.
                if (s.length() == 5 || s.length() == 4) {
                    binding.titleText.setVisibility(View.VISIBLE);
                    // Only a whole code in the comma-joined string matches, so "123" does not
                    // match when only "1234" is enabled.
                    if (containsCode(loadCodes(true), s.toString())) {
                        binding.titleText.setTextColor(Color.RED);
                        binding.titleText.setText("关闭该实验");
                    } else {
                        binding.titleText.setTextColor(Color.BLACK);
                        binding.titleText.setText("开启该实验");
                    }
                } else {
                    binding.titleText.setVisibility(View.GONE);
                }
                AnrTracer.exit(37512);
            }

            @Override
            public void afterTextChanged(Editable s) {
                AnrTracer.enter(37513);
                AnrTracer.exit(37513);
            }
        });
        AnrTracer.exit(26829);
    }

    private void refreshGroupList() {
        AnrTracer.enter(26831);
        // The adapter and its group configs are built once and kept for the life of the activity.
        // Later calls only push the current codes and redraw.
        if (groupAdapter == null) {
            List<ABTestConfig> configList = new ArrayList<>();
            List<List<ABTestDataEnum>> groups = ABTestDataEnum.divide2Groups();
            for (List<ABTestDataEnum> tests : groups) {
                ABTestConfig config = new ABTestConfig();
                config.setTests(tests);
                // Each group's label comes from its first test, so every group from divide2Groups
                // must be non-empty or get(0) throws.
                config.setOverseasMeepo(tests.get(0).getGroupName());
                configList.add(config);
            }
            groupAdapter = new ABTestGroupAdapter(this, configList);
            binding.listView.setAdapter(groupAdapter);
            groupAdapter.setOnItemClickListener(new GroupItemListener(this, configList));
            groupAdapter.setOnGroupSelectListener(new GroupSelectListener(this));
        }
        groupAdapter.setSelectedCodes(loadCodes(true));
        groupAdapter.notifyDataSetChanged();
        AnrTracer.exit(26831);
    }

    private void showManualModeHint() {
        AnrTracer.enter(26837);
        binding.statusText.setTextColor(Color.BLUE);
        binding.statusText.setText("手动模式（下表）");
        // Pushes the latest stored codes into the adapter only if it already exists; before
        // refreshGroupList has built it, there is nothing to redraw.
        String codesString = loadCodes(true);
        if(groupAdapter != null){
            groupAdapter.setSelectedCodes(codesString);
            groupAdapter.notifyDataSetChanged();
        }
        // The close button shows here only when the stored code string is non-empty.
        updateCloseButtonVisibility(true);
        AnrTracer.exit(26837);
    }

    private void showExperimentSummary() {
        AnrTracer.enter(26830);
        StringBuilder desc = new StringBuilder();
        List<AbConfig.AbCode> localAbCodes = ABTestUtil.getAbTestList(this);
        // Local entries come first. Each code that findAbTextByCode knows adds a new line with its
        // name, code and count, and unknown codes are skipped. Because the prefix already fills
        // desc, every entry starts on its own line.
        if (localAbCodes != null) {
            desc.append("国内Meepo：");
            for (AbConfig.AbCode code : localAbCodes) {
                ABTestDataEnum abText = ABTestDataEnum.findAbTextByCode(code.getCode());
                if(abText != null){
                    if(!TextUtils.isEmpty(desc.toString())){
                        desc.append("\n");
                    }
                    desc.append(abText.getName());
                    desc.append(" -code：");
                    desc.append(abText.getCode());
                    desc.append(" -count:");
                    desc.append(code.getCount());
                }
            }
            // If no code was known, only the prefix is left. It is dropped so the empty check
            // below shows the no-experiment text.
            if (desc.length() == "国内Meepo：".length()) {
                desc.setLength(0);
            }
        }

        // The remote info is JSON parsed into AbConfig. Its section is added only when it holds at
        // least one code, and it is set off from the local section by a blank line.
        String overseaMeepo = ABTestingManager.getAbInfo(this);
        if (!TextUtils.isEmpty(overseaMeepo)) {
            AbConfig config = GsonUtils.fromJson(overseaMeepo, AbConfig.class);
            if (config != null && config.getAbCodes() != null && !config.getAbCodes().isEmpty()) {
                List<AbConfig.AbCode> codes = config.getAbCodes();
                if (!TextUtils.isEmpty(desc.toString())) {
                    desc.append("\n\n");
                }
                desc.append("海外Meepo：");
                for (AbConfig.AbCode code : codes) {
                    ABTestDataEnum abText = ABTestDataEnum.findAbTextByCode(code.getCode());
                    if(abText != null){
                        if(!TextUtils.isEmpty(desc.toString())){
                            desc.append("\n");
                        }
                        desc.append(abText.getName());
                        desc.append(" -code：");
                        desc.append(abText.getCode());
                        desc.append(" -count:");
                        desc.append(code.getCount());
                    }
                }
            }
        }
        // An empty result is shown in red with a fixed message; otherwise the summary is shown in
        // black.
        if(TextUtils.isEmpty(desc.toString())){
            binding.statusText.setTextColor(Color.RED);
            binding.statusText.setText("暂无实验");
        }else {
            binding.statusText.setTextColor(Color.BLACK);
            binding.statusText.setText(desc.toString());
        }
        AnrTracer.exit(26830);
    }

    public void onItemClick(List<ABTestConfig> data, View view, BaseViewHolder viewHolder, int type, int position) {
        openGroupDetail(data, view, viewHolder, type, position);
    }

    private void openGroupDetail(List<ABTestConfig> data, View view, BaseViewHolder viewHolder, int type, int position) {
        AnrTracer.enter(26842);
        // Opens the chooser for the tapped group's tests. The list goes into the arguments under
        // data, and the cast requires the list to be Serializable.
        List<ABTestDataEnum> enumList = data.get(position).getTests();

        ABTestChooseDialog chooseDialog = new ABTestChooseDialog();
        Bundle bundle = new Bundle();
        bundle.putSerializable("data", (Serializable) enumList);
        chooseDialog.setArguments(bundle);
        chooseDialog.showDialog();
        // The dialog's choice comes back through FragmentResultListener and onCodeToggled to
        // updateSelectedCode.
        chooseDialog.setOnTestSelectListener(new FragmentResultListener(this));

        AnrTracer.exit(26842);
    }

    public void onGroupSelected(List<ABTestDataEnum> enumList) {
        AnrTracer.enter(26841);
        // The whole group is scanned, re-reading the store for each test, so if several of its
        // codes are stored the last one wins; with none stored the code stays 0. Example: with
        // 101,305 stored and a group of 101 and 102, it picks 101, and the removal below stores
        // 305.
        int currentSelectedCode = 0;
        for (ABTestDataEnum dataEnum : enumList) {
            if(containsCode(loadCodes(true), String.valueOf(dataEnum.getCode()))){
                currentSelectedCode = dataEnum.getCode();
            }
        }
        // Passing true removes the code. With 0, the string is saved unchanged unless it holds a 0
        // entry.
        updateSelectedCode(currentSelectedCode, true);
        AnrTracer.exit(26841);
    }

    public void onEnableClick(View view) {
        enableCode(view);
    }

    private void enableCode(View view) {
        AnrTracer.enter(26843);
        try {
            // A non-numeric or empty entry makes Integer.valueOf throw; the catch below only logs
            // it.
            String codeString = this.binding.inputField.getText().toString();
            ABTestDataEnum testDataEnum = ABTestDataEnum.findAbTextByCode(Integer.valueOf(codeString));
            if(testDataEnum != null){
                String oldCodes = loadCodes(true);
                String newCodes;
                // A code not yet stored is appended: an empty store gives 202, and 101 gives
                // 101,202. A code already stored is removed instead.
                if (!containsCode(oldCodes, codeString)) {
                    newCodes = oldCodes + (TextUtils.isEmpty(oldCodes) ? "" : ",") + codeString;
                } else {
                    // Example: removing "202" from "101,202,303" gives "101,303". The trimming
                    // below then removes any comma left at either end.
                    newCodes = removeCode(oldCodes, codeString).replaceAll(",,", ",");
                }
                if (newCodes.endsWith(",")) {
                    newCodes = newCodes.substring(0, newCodes.length() - 1);
                }
                if (newCodes.startsWith(",")) {
                    newCodes = newCodes.substring(1);
                }
                // After saving, device info and the log event are refreshed before the views are
                // redrawn from the new string.
                AbTestConfig.setLocalConfig(this, newCodes);
                ABTestUtil.refreshDeviceInfo(this);
                AnalyticsReporter.triggerSendLogEvent();
                refreshGroupList();
                showManualModeHint();

                ToastUtils.showMessage(testDataEnum.getName() +"开启成功");
                // ResetRunnable clears the input 200 ms later on the main thread.
                MainThreadUtils.postToMainThreadDelayed(new ResetRunnable(this), 200L);

            }else {
                ToastUtils.showWarning("该实验码尚未配置");
            }
        } catch (Exception e) {
            Debug.logException(e);
        }
        AnrTracer.exit(26843);
    }

    public void clearInputDelayed() {
        clearSearchInput();
    }

    private void clearSearchInput() {
        AnrTracer.enter(26844);
        // Emptying the field also runs onTextChanged with length 0, which hides the title too.
        binding.inputField.setText("");
        binding.titleText.setVisibility(View.GONE);
        // Hides the soft keyboard tied to the input field's window, then drops the field's focus.
        InputMethodManager manager=(InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(binding.inputField.getWindowToken(), 0);
        binding.inputField.clearFocus();
        AnrTracer.exit(26844);
    }

    /**
     * Static bridge through which FragmentResultListener reaches the private updateSelectedCode.
     */
    public static void onCodeToggled(ABTestSettingActivity activity, int code, boolean isManual) {
        activity.updateSelectedCode(code, isManual);
    }

    @Override
    public void onClick(View v) {
        AnrTracer.enter(26832);
        // Only the top-left button is handled here, and it closes the activity.
        if (v.getId() == R.id.ibtn_left) {
            finish();
        }
        AnrTracer.exit(26832);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        AnrTracer.enter(26828);
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, which reads its views.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_abtest_setting);
        initViews();
        AnrTracer.exit(26828);
    }

    public void showRemoteData(View view) {
        AnrTracer.enter(26840);
        ABTestRemoteDialog remoteDialog = new ABTestRemoteDialog();
        Bundle bundle = new Bundle();
        // Shows the remote strings, not the local one: the ABTestingManager codes and the
        // AnalyticsReporter overseas info, each passed through JsonFormatter.
        bundle.putString("internal_meepo", JsonFormatter.formatJson(loadCodes(false)));
        bundle.putString("overseas_meepo", JsonFormatter.formatJson(loadOverseasCodes(false)));
        remoteDialog.setArguments(bundle);
        remoteDialog.showDialog();
        AnrTracer.exit(26840);
    }

    /**
     * Splits on commas and compares whole entries, so 12 is not found in 123,124. An empty string
     * splits into one empty entry, which matches no code.
     */
    private static boolean containsCode(String codes, String code) {
        return Arrays.asList(codes.split(",")).contains(code);
    }

    /**
     * Keeps, in order, every entry not equal to code and joins them with commas. Every copy of
     * code is removed.
     */
    private static String removeCode(String codes, String code) {
        List<String> kept = new ArrayList<>();
        for (String c : codes.split(",")) {
            if (!c.equals(code)) {
                kept.add(c);
            }
        }
        return TextUtils.join(",", kept);
    }

    private String loadCodes(boolean isLocal) {
        AnrTracer.enter(26833);
        // true reads the locally stored string; false asks ABTestingManager for the remote codes.
        String v = isLocal ? AbTestConfig.getLocalConfig(this)
                                   : com.renvozo.library.abtesting.ABTestingManager.getAbCodes(this);
        AnrTracer.exit(26833);
        return v;
    }

    private String loadOverseasCodes(boolean isLocal) {
        AnrTracer.enter(26834);
        // true reads the same local string as loadCodes; false takes the overseas info from
        // AnalyticsReporter.
        String v = isLocal ? AbTestConfig.getLocalConfig(this)
                                   : AnalyticsReporter.getOverseasAbInfo();
        AnrTracer.exit(26834);
        return v;
    }

    @Override
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        AnrTracer.enter(26835);
        // The mode is saved before the views change, so the next launch starts in the same mode.
        AbTestConfig.setUseLocal(this, isChecked);
        // 更新关闭所有实验按钮的可见性
        updateCloseButtonVisibility(isChecked);
        if (isChecked) {
            // refreshGroupList builds the adapter if needed before the hint pushes codes into it.
            refreshGroupList();
            showManualModeHint();
            binding.rootLayout.setVisibility(View.VISIBLE);
            binding.listView.setVisibility(View.VISIBLE);
        } else {
            showExperimentSummary();
            binding.rootLayout.setVisibility(View.GONE);
            binding.listView.setVisibility(View.GONE);
        }
        AnrTracer.exit(26835);
    }

    private void updateSelectedCode(int code, boolean isManual) {
        AnrTracer.enter(26836);

        // In manual mode the code is removed from the stored list. Otherwise it is appended with
        // no duplicate check: 101 plus 202 stores 101,202, and an empty store gives 202.
        if (isManual) {
            String oldCodes = loadCodes(true);
            // Only a whole code is removed: removing 12 from "123,12" leaves "123". The trim
            // below removes any comma left at either end.
            String newCodes = removeCode(oldCodes, String.valueOf(code)).replace(",,", ",");
            if (newCodes.endsWith(",")) {
                newCodes = newCodes.substring(0, newCodes.length() - 1);
            }
            if (newCodes.startsWith(",")) {
                newCodes = newCodes.substring(1);
            }
            AbTestConfig.setLocalConfig(this, newCodes);
            ABTestUtil.refreshDeviceInfo(this);
            AnalyticsReporter.triggerSendLogEvent();
        } else {
            String oldCodes = loadCodes(true);
            String newCodes = oldCodes + (TextUtils.isEmpty(oldCodes) ? "" : ",") + code;
            AbTestConfig.setLocalConfig(this, newCodes);
            ABTestUtil.refreshDeviceInfo(this);
            AnalyticsReporter.triggerSendLogEvent();
        }
        // Both branches end by redrawing the list and the close button from the new string.
        showManualModeHint();
        AnrTracer.exit(26836);
    }

    private void updateCloseButtonVisibility(boolean isManual) {
        AnrTracer.enter(26838);
        Button closeBtn = (Button) findViewById(R.id.btn_close_test);
        // Visible only in manual mode with at least one stored code.
        closeBtn.setVisibility(
                isManual && !TextUtils.isEmpty(loadCodes(true)) ? View.VISIBLE : View.GONE
        );
        AnrTracer.exit(26838);
    }

    public void close_all_text(View view) {
        AnrTracer.enter(26839);
        // Clears every local code, then runs the same refresh order as other edits; the close
        // button hides because the string is now empty.
        AbTestConfig.setLocalConfig(this, "");
        ABTestUtil.refreshDeviceInfo(this);
        AnalyticsReporter.triggerSendLogEvent();
        refreshGroupList();
        showManualModeHint();
        AnrTracer.exit(26839);
    }


    static String readSecureSetting(ABTestSettingActivity activity, android.content.ContentResolver resolver, String name,
            org.aspectj.lang.JoinPoint joinPoint) {
        // Returns the named secure setting read through the given resolver.
        return Settings.Secure.getString(resolver, name);
    }
}
