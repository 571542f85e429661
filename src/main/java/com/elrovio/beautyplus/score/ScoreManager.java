/*
 * Keeps the process-wide set of rating-dialog experiments and routes show requests to them by
 * experiment code. loadItems builds a ScoreItem for each ABTestDataEnum entry that needs the
 * dialog. Online entries are added only when the fetched AbItem list holds a matching code;
 * offline ones are built by instantiating their config class. refreshEnabledItems copies the items
 * that pass isCodeEnabled into a map keyed by code. Every try and show method reads only that map
 * and returns 0, false or nothing until loadItems has run.
 */
package com.elrovio.beautyplus.score;

import android.app.Activity;
import android.content.Context;

import com.elrovio.beautyplus.abframe.AbFrameApi;
import com.elrovio.beautyplus.abframe.model.AbItem;
import com.elrovio.beautyplus.score.remote.RemoteScoreConfig;
import com.elrovio.beautyplus.setting.abtest.ABTestDataEnum;
import com.elrovio.widget.dialog.ScoreDialog;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.util.AppContextHolder;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 此类为ABFrameWork管理类
 */

public class ScoreManager {

    private static final String TAG = "ABFrameWorkManager";

    /**
     * Set once loadItems finishes; until then every try and show method returns early and
     * refreshEnabledItems does nothing.
     */
    private AtomicBoolean initialized = new AtomicBoolean();
    private static volatile ScoreManager instance;
    private AbFrameApi loader;
    /**
     * Created lazily by loadItems and appended to on each call, so loading twice adds a second
     * ScoreItem for each experiment.
     */
    private CopyOnWriteArrayList<ScoreItem> items;
    /**
     * Only ever added to: a later item with the same code replaces the earlier one, and an item
     * that stops being enabled stays until it is overwritten.
     */
    private Map<Integer, ScoreItem> itemsByCode = new HashMap<>(16);

    private ScoreManager() {

    }

    /**
     * Double-checked locking; because instance is volatile, the second check sees a fully built
     * object.
     */
    public static ScoreManager getInstance() {
        AnrTracer.begin(1116);
        if (instance == null) {
            synchronized (ScoreManager.class) {
                if (instance == null) {
                    instance = new ScoreManager();
                }
            }
        }
        ScoreManager score2Manager = instance;
        AnrTracer.end(1116);
        return score2Manager;
    }

    /**
     * Remote items are marked loginRequired, so they need network to show and are enabled only
     * when ABTestUtil says so.
     */
    private void addIfMatched(List<AbItem> list, RemoteScoreConfig item) {
        AnrTracer.begin(1118);
        if (matchesItem(item, list)) {
            ScoreItem scoreItem = new ScoreItem(item);
            scoreItem.setLoginRequired(true);
            items.add(scoreItem);
        }
        AnrTracer.end(1118);
    }

    /**
     * Attaches the first AbItem whose getMeepoAbcode() contains the item's code via setItem; a
     * null or empty list matches nothing, so no remote item is added.
     */
    private boolean matchesItem(RemoteScoreConfig item, List<AbItem> list) {
        AnrTracer.begin(1119);
        if (list == null || list.isEmpty() || item == null) {
            AnrTracer.end(1119);
            return false;
        }
        for (int i = 0; i < list.size(); i++) {
            AbItem abItem = list.get(i);
            if (abItem != null && abItem.getMeepoAbcode() != null && abItem.getMeepoAbcode().contains(item.getCode())) {
                item.setItem(abItem);
                AnrTracer.end(1119);
                return true;
            }
        }
        AnrTracer.end(1119);
        return false;
    }

    /**
     * Starts an AbFrameApi request with the application context and hands the given listener to
     * it.
     */
    public void initLoader(AbFrameApi.ResultListener listener) {
        AnrTracer.begin(1120);
        loader = new AbFrameApi(AppContextHolder.getContext(), listener);
        loader.execute();
        AnrTracer.end(1120);
    }

    public void loadItems(List<AbItem> list) {
        AnrTracer.begin(1117);
        if (items == null) {
            items = new CopyOnWriteArrayList<>();
        }
        for (final ABTestDataEnum dataEnum : ABTestDataEnum.values()) {
            if (dataEnum.isNeedSDialog()) {
                if (dataEnum.isOnLine()) {
                    // The anonymous subclass overrides getItem to return the enum entry's code.
                    addIfMatched(list, new RemoteScoreConfig() {
                        @Override
                        public int getItem() {
                            AnrTracer.begin(30342);
                            int code = dataEnum.getCode();
                            AnrTracer.end(30342);
                            return code;
                        }
                    });
                } else {
                    // Offline experiments are built by reflection from getcClass(); if that fails,
                    // the entry is skipped without adding an item or raising an error.
                    try {
                        items.add(new ScoreItem((ScoreConfig) dataEnum.getcClass().newInstance()));
                    } catch (Exception e) {
                    }
                }
            }
        }
        // Must come after the loop, because refreshEnabledItems returns early unless initialized
        // is set.
        initialized.set(true);
        refreshEnabledItems();
        AnrTracer.end(1117);
    }

    public void refreshEnabledItems() {
        AnrTracer.begin(1121);
        if (items == null || items.isEmpty() || !initialized.get()) {
            AnrTracer.end(1121);
            return;
        }
        for (ScoreItem item : items) {
            if (item.isCodeEnabled()) {
                itemsByCode.put(item.getCode(), item);
            }
        }
        AnrTracer.end(1121);
    }

    /**
     * 判断指定实验码的弹窗是否满足展示条件
     *
     * @param context
     * @param code 实验码
     * @return 满足时返回实验码，否则返回 0
     * @see ScoreItem#tryShow(Context, boolean)
     */
    public synchronized int tryShowItem(Context context, int code) {
        AnrTracer.begin(1123);
        // Checks with beautyTag false, under the manager's lock.
        int codeTry = tryShowItemWithMode(context, code, false);
        AnrTracer.end(1123);
        return codeTry;
    }

    /**
     * mode is passed to tryShow as beautyTag. Returns the code when the item's checks pass, and 0
     * otherwise, including when the code has no enabled item.
     */
    public int tryShowItemWithMode(Context context, int code, boolean mode) {
        AnrTracer.begin(1124);
        if (itemsByCode.isEmpty() || !initialized.get()) {
            AnrTracer.end(1124);
            return 0;
        }
        ScoreItem item = itemsByCode.get(code);
        if (item == null) {
            AnrTracer.end(1124);
            return 0;
        }
        boolean result = item.tryShow(context, mode);
        if (result) {
            AnrTracer.end(1124);
            return code;
        }
        AnrTracer.end(1124);
        return 0;
    }

    /**
     * Visits items in HashMap order and stops at the first one that passes. Each item checked
     * before it may have its entry count raised by tryShow, so one call can advance several
     * experiments.
     */
    public boolean tryShowAny(Activity activity, boolean fromSwitch) {
        AnrTracer.begin(1122);
        if (itemsByCode.isEmpty() || !initialized.get()) {
            AnrTracer.end(1122);
            return false;
        }
        Set<Map.Entry<Integer, ScoreItem>> entrys = itemsByCode.entrySet();
        for (Map.Entry<Integer, ScoreItem> entry : entrys) {
            if (entry.getValue().tryShow(activity, fromSwitch)) {
                AnrTracer.end(1122);
                return true;
            }
        }
        AnrTracer.end(1122);
        return false;
    }

    /**
     * Shows the dialog without running tryShow again; an unknown code or an unloaded manager does
     * nothing.
     */
    public void showItem(Context context, int code, ScoreDialog.ScoreDialogListener listener, boolean fromSwitch) {
        AnrTracer.begin(1125);
        if (itemsByCode.isEmpty() || !initialized.get()) {
            AnrTracer.end(1125);
            return;
        }
        ScoreItem item = itemsByCode.get(code);
        if (item != null) {
            item.showDialog(context, listener, fromSwitch);
        }
        AnrTracer.end(1125);
    }
}
