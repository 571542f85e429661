/*
 * Drives one rating-dialog experiment from persisted counters to the shown dialog and its
 * analytics. tryShow reads the shown count and the page-entry count from AbTestConfig storage. It
 * raises the entry count until it reaches the config's max count minus one, then checks a
 * persisted roll from 1 to 100 against the weight. showDialog builds and shows the dialog on the
 * main thread, raises the shown count, and reports score and cancel events before passing them to
 * the caller's listener. The entry count, shown count and stored roll each have a separate copy
 * chosen by beautyTag, so the two contexts progress independently.
 */
package com.elrovio.beautyplus.score;

import android.app.Dialog;
import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.abtest.AbTestConfig;
import com.elrovio.beautyplus.util.ABTestUtil;
import com.elrovio.statistics.StatisticsAgent;
import com.elrovio.util.MainThreadUtils;
import com.elrovio.widget.dialog.FeatureDialog;
import com.elrovio.widget.dialog.ScoreDialog;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.network.util.NetworkUtil;
import com.renvozo.library.util.Debug.Debug;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

/**
 * 单个评分实验：读写计数、按权重随机判定、弹出评分对话框并上报统计事件
 */

public class ScoreItem implements FeatureDialog.Listener {
    private static final String BEAUTY_SUFFIX = "_BEAUTY";
    private ScoreConfig config;
    /**
     * Set to true by ScoreManager for remote experiments; it makes tryShow require network, makes
     * isCodeEnabled ask ABTestUtil, and is passed to the dialog as its rate mode.
     */
    private boolean loginRequired = false;
    /**
     * Subtracted from the current time to get the display duration reported by onConfirm and
     * onCancel.
     */
    private long showTime = 0;

    public ScoreItem(@NonNull ScoreConfig value) {
        this.config = value;
    }

    private int readCode(Context context) {
        // Every exit path calls AnrTracer.end with the same id passed to begin, so the pair stays
        // balanced; keep this when adding a return.
        AnrTracer.begin(13658);
        if (config == null || config.getCodeKey() == null || config.getCodeKey().isEmpty()) {
            AnrTracer.end(13658);
            return 0;
        }
        int code = AbTestConfig.getInt5(context, config.getCodeKey());
        AnrTracer.end(13658);
        return code;
    }

    /**
     * Returns 0 when the config has no count key; saveCountByTag then skips too, so the count
     * never grows and tryShow reaches the roll only if getMaxCount() is 1 or less.
     */
    private int readCountByTag(Context context, boolean beautyTag) {
        AnrTracer.begin(13662);
        if (config == null || TextUtils.isEmpty(config.getCountKey())) {
            AnrTracer.end(13662);
            return 0;
        }
        int temp = AbTestConfig.getInt5(context, beautyTag ? config.getCountKey() + BEAUTY_SUFFIX : config.getCountKey());
        AnrTracer.end(13662);
        return temp;
    }

    /**
     * Returns 0 without a shown key, and because the save is skipped as well, the show-once check
     * in tryShow never blocks such a config.
     */
    private int readShownCount(Context context, boolean beautyTag) {
        AnrTracer.begin(13665);
        if (config == null || TextUtils.isEmpty(config.getShownKey())) {
            AnrTracer.end(13665);
            return 0;
        }
        int temp = AbTestConfig.getInt5(context, beautyTag ? config.getShownKey() + BEAUTY_SUFFIX : config.getShownKey());
        AnrTracer.end(13665);
        return temp;
    }

    /**
     * Buckets milliseconds into one-second ranges by rounding up: 2500 ms is 2.5 s, whose ceiling
     * is 3, giving "2-3s". Exactly 10000 ms still gives "9-10s", because only values above 10 s
     * fall into the "10s以上" bucket.
     */
    private String formatDuration(long duration) {
        AnrTracer.begin(13673);
        float time = duration / 1000f;
        int tempS = (int) Math.ceil(time);
        if (time > 10) {
            AnrTracer.end(13673);
            return "10s以上";
        }
        String temp2 = (tempS - 1) + "-" + tempS + "s";
        AnrTracer.end(13673);
        return temp2;
    }

    /**
     * Rolls once per experiment code and tag and stores the roll, so every later call repeats the
     * same decision. With weight 30, a stored 25 shows and a stored 42 never will. The key is
     * built from getCode(), not from the config's key methods.
     */
    private boolean shouldShowRandomly(Context context, boolean beautyTag) {
        AnrTracer.begin(13666);
        String key = (beautyTag ? "KEY_S_RANDOM_BEAUTY_" : "KEY_S_RANDOM_") + config.getCode();
        // Stored rolls are 1..100, so the -1 default can only mean that no roll has been saved
        // yet.
        int random = AbTestConfig.getIntOrDefault(context, key, -1);//大于等于0为已保存

        if (random < 0) {
            Random r = new Random();
            random = r.nextInt(100) + 1;
            AbTestConfig.putInt4(context, key, random);
        }
        Debug.e("ScoreDebug", "实验码: " + config.getCode() + ", 随机数: " + random + ", 权重: " + config.getWeight());
        // isEnabled is checked after the roll is stored, so a disabled config still keeps its
        // roll.
        boolean isShow = random <= config.getWeight() && config.isEnabled();
        AnrTracer.end(13666);
        return isShow;
    }

    /**
     * Reads a boolean under the flag key, or returns false when the config has none.
     */
    private boolean readLoginFlag(Context context) {
        AnrTracer.begin(13660);
        if (config == null || TextUtils.isEmpty(config.getFlagKey())) {
            AnrTracer.end(13660);
            return false;
        }
        boolean enable = AbTestConfig.isEnabled(context, config.getFlagKey());
        AnrTracer.end(13660);
        return enable;
    }

    private void saveCode(Context context, int value) {
        AnrTracer.begin(13659);
        if (config == null || TextUtils.isEmpty(config.getCodeKey())) {
            AnrTracer.end(13659);
            return;
        }
        AbTestConfig.putInt4(context, config.getCodeKey(), value);
        AnrTracer.end(13659);
    }

    /**
     * Writes under the same key, with the suffix for the tag, that readShownCount reads.
     */
    private void saveShownCountByTag(Context context, int value, boolean beautyTag) {
        AnrTracer.begin(13664);
        if (config == null || TextUtils.isEmpty(config.getShownKey())) {
            AnrTracer.end(13664);
            return;
        }
        AbTestConfig.putInt4(context, beautyTag ? config.getShownKey() + BEAUTY_SUFFIX : config.getShownKey(), value);

        AnrTracer.end(13664);
    }

    /**
     * Called from the dialog code in showDialog to update this item's shown count for the given
     * tag.
     */
    static void saveShownCount(ScoreItem item, Context context, int value, boolean beautyTag) {
        AnrTracer.begin(13674);
        item.saveShownCountByTag(context, value, beautyTag);
        AnrTracer.end(13674);
    }

    private void saveCountByTag(Context context, int value, boolean beautyTag) {
        AnrTracer.begin(13663);
        if (config == null || TextUtils.isEmpty(config.getCountKey())) {
            AnrTracer.end(13663);
            return;
        }
        AbTestConfig.putInt4(context, beautyTag ? config.getCountKey() + BEAUTY_SUFFIX : config.getCountKey(), value);
        AnrTracer.end(13663);
    }

    private void saveLoginFlag(Context context, boolean value) {
        AnrTracer.begin(13661);
        if (config == null || TextUtils.isEmpty(config.getFlagKey())) {
            AnrTracer.end(13661);
            return;
        }
        AbTestConfig.putBoolean4(context, config.getFlagKey(), value);
        AnrTracer.end(13661);
    }


    /**
     * Reports the not-interested choice with the display-duration bucket and the experiment code.
     */
    @Override
    public void onConfirm() {
        AnrTracer.begin(13671);
        long disTime = System.currentTimeMillis() - showTime;
        Map<String, String> params = new HashMap<>(4);
        params.put("弹窗展示时长", formatDuration(disTime));
        params.put("实验abcode", config.getCode() + "");
        StatisticsAgent.sendEvent("Dscore_NotInterested", params);
        AnrTracer.end(13671);
    }

    /**
     * fromLearnMore selects which close location goes into the Dscore_close event: the learn-more
     * page or the first page.
     */
    @Override
    public void onAnswer(boolean fromLearnMore) {
        AnrTracer.begin(13672);
        Map<String, String> params = new HashMap<>(4);
        params.put("实验abcode", config.getCode() + "");
        params.put("位置", fromLearnMore ? "learnmore页关闭" : "弹窗首页关闭");
        StatisticsAgent.sendEvent("Dscore_close", params);
        AnrTracer.end(13672);
    }

    /**
     * Sends Dscore_LearnMore with the duration bucket and the experiment code.
     */
    @Override
    public void onCancel() {
        AnrTracer.begin(13670);
        long disTime = System.currentTimeMillis() - showTime;
        Map<String, String> params = new HashMap<>(4);
        params.put("弹窗展示时长", formatDuration(disTime));
        params.put("实验abcode", config.getCode() + "");
        StatisticsAgent.sendEvent("Dscore_LearnMore", params);
        AnrTracer.end(13670);
    }

    /**
     * 拿到实验码
     *
     * @return 异常返回 0
     */
    public int getCode() {
        AnrTracer.begin(13668);
        if (config != null) {
            int code = config.getCode();
            AnrTracer.end(13668);
            return code;
        }
        AnrTracer.end(13668);
        return 0;
    }

    /**
     * Local experiments, where loginRequired is false, count as enabled; remote ones ask
     * ABTestUtil about their code. ScoreManager uses this to decide which items enter its lookup
     * map.
     */
    public boolean isCodeEnabled() {
        AnrTracer.begin(13667);
        if (!loginRequired) {
            AnrTracer.end(13667);
            return true;
        }
        boolean enabled = ABTestUtil.isCodeEnabled(getCode());
        AnrTracer.end(13667);
        return enabled;
    }

    public void setLoginRequired(boolean require) {
        AnrTracer.begin(13669);
        this.loginRequired = require;
        AnrTracer.end(13669);
    }

    /**
     * 判断是否满足弹窗条件，未满足时累加进入页面次数
     *
     * @param context
     * @param beautyTag 为 true 时使用带 _BEAUTY 后缀的计数 key
     * @return
     */
    public boolean tryShow(Context context, boolean beautyTag) {
        AnrTracer.begin(13657);
        if (config == null) {
            AnrTracer.end(13657);
            return false;
        }
        if (loginRequired) {//线上实验需网络可用才弹窗
            if (!NetworkUtil.isNetworkAvailable(context)) {
                AnrTracer.end(13657);
                return false;
            }
        }
        // showDialog raises this count before showing, and a submitted score writes 2, so after
        // one display this tag never passes again.
        int shownCount = readShownCount(context, beautyTag);
        if (shownCount >= 1) {//只给弹一次
            AnrTracer.end(13657);
            return false;
        }
        //1，读取进入页面的次数
        int totalEnterCount = readCountByTag(context, beautyTag);
        //2，判断进入页面的次数是否达到要求
        if (totalEnterCount >= config.getMaxCount() - 1) {
            //3，达到相应次数，按权重随机决定是否弹窗
            boolean shouldShow = shouldShowRandomly(context, beautyTag);
            // With max count 3, the first two calls store 1 and 2 and return false. Every call
            // from the third on reads 2, leaves the count unchanged and returns the stored roll's
            // result.
            AnrTracer.end(13657);
            return shouldShow;
        } else {
            //4，如果未达到要求，进行进入页面次数累加
            saveCountByTag(context, totalEnterCount + 1, beautyTag);
        }
        // Only the increment branch gets here, so a call below the threshold always reports false.
        AnrTracer.end(13657);
        return false;
    }

    /**
     * 在主线程弹出评分对话框并累加已展示次数
     *
     * @return
     */
    public boolean showDialog(final Context context, final ScoreDialog.ScoreDialogListener listener, final boolean beautyTag) {
        AnrTracer.begin(13656);
        // The dialog is built and shown later on the main thread, so this method returns before
        // the dialog exists and returns false either way.
        MainThreadUtils.runOnMainThread(new Runnable() {
            @Override
            public void run() {
                AnrTracer.begin(11287);
                final Dialog dialog = new ScoreDialog.ScoreDialogBuilder()
                        .setMessage(getConfig(ScoreItem.this).getTitle())
                        .setTitle(getConfig(ScoreItem.this).getContent())
                        .setImageRes(getConfig(ScoreItem.this).getResId())
                        .setRateMode(ScoreItem.this.isLoginRequired(ScoreItem.this))
                        .setImageUrl(getConfig(ScoreItem.this).getPositiveText())
                        .setListener(new ScoreDialog.ScoreDialogListener() {
                            @Override
                            public void onScoreSelected(Context context, int score) {
                                AnrTracer.begin(35310);
                                // Writes 2 instead of incrementing; any value of 1 or more already
                                // blocks tryShow for this tag.
                                saveShownCount(ScoreItem.this, context, 2, beautyTag);
                                Map<String, String> params = new HashMap<>(4);
                                params.put("实验abcode", getConfig(ScoreItem.this).getCode() + "");
                                // The reported score is one more than the callback value: a
                                // callback score of 4 is sent as 5.
                                params.put("分数", (score + 1) + "");
                                StatisticsAgent.sendEvent("Sscore_Submit", params);
                                if (listener != null) listener.onScoreSelected(context, score);
                                AnrTracer.end(35310);
                            }

                            @Override
                            public void onDismiss() {
                                AnrTracer.begin(35312);
                                AnrTracer.end(35312);
                            }

                            @Override
                            public void onCancel() {
                                AnrTracer.begin(35311);
                                String code = getConfig(ScoreItem.this).getCode() + "";
                                Map<String, String> params = new HashMap<>(4);
                                params.put("实验abcode", code);
                                StatisticsAgent.sendEvent("Sscore_NotNow", params);
                                if (listener != null) listener.onCancel();
                                AnrTracer.end(35311);
                            }
                        }).build(context);
                // The shown count is raised before dialog.show(), so a tryShow on this tag right
                // afterwards returns false even if the dialog is closed at once.
                int showCount = getShownCount(ScoreItem.this, context, beautyTag);
                saveShownCount(ScoreItem.this, context, showCount + 1, beautyTag);
                dialog.show();
                String code = getConfig(ScoreItem.this).getCode() + "";
                Map<String, String> params = new HashMap<>(4);
                params.put("实验abcode", code);
                // The impression event is sent after show() has been called.
                StatisticsAgent.sendEvent("Sscore_imp", params);
                AnrTracer.end(11287);
            }
        });
        AnrTracer.end(13656);
        return false;
    }

    /**
     * Static accessors that the anonymous dialog classes call with ScoreItem.this.
     */
    static ScoreConfig getConfig(ScoreItem item) {
        AnrTracer.begin(13675);
        ScoreConfig config = item.config;
        AnrTracer.end(13675);
        return config;
    }

    static boolean isLoginRequired(ScoreItem item) {
        AnrTracer.begin(13676);
        boolean loginRequired = item.loginRequired;
        AnrTracer.end(13676);
        return loginRequired;
    }

    static int getShownCount(ScoreItem item, Context context, boolean beautyTag) {
        AnrTracer.begin(13677);
        int shownCount = item.readShownCount(context, beautyTag);
        AnrTracer.end(13677);
        return shownCount;
    }
}
