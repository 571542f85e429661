/*
 * Fills string parameters of an AR effect plist with date and time, place, weather and user input
 * text, dispatching each value after it is set. The plist comes from the render proxy's plist map
 * under key 144; the time pass alone falls back to 149. The set methods apply their text at once
 * on the calling thread, while the post methods queue task objects with runOnRenderThread.
 * processData runs the time pass on each apply and then cancels the request callback.
 * postWeatherInfo bypasses the plist and sends one semicolon-joined message straight to the
 * kernel.
 */
package com.elrovio.camera.newrender.renderproxy.ar;

import android.text.TextUtils;
import android.util.Log;

import com.elrovio.camera.mvp.f.StateCallback;
import com.elrovio.camera.newrender.renderproxy.MakeupRenderProxy;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPartControlInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ARKernelPlistDataInterfaceJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamControlJNI;
import com.renvozo.mtlab.arkernelinterface.core.ParamControl.ARKernelParamStringControlJNI;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Map;

/**
 * AR文字渲染：时间、地点、天气及输入文本
 */
public class TextRenderProxy extends RenderEffectBase {

    /**
     * Set by updateTimeText whenever it fills an INPUT_TEXT key in select mode, even with empty
     * text; applyInputText reads it as the fallback for empty input and never writes it.
     */
    private String lastInputText;
    //日期模式相关参数
    private final static String TIME_BASE_1_KEY = "TIME_BASE_1";
    private final static String TIME_BASE_2_KEY = "TIME_BASE_2";
    private final static String TIME_BASE_3_KEY = "TIME_BASE_3";
    private final static String TIME_BASE_5_KEY = "TIME_BASE_5";
    private final static String TIME_BASE_6_KEY = "TIME_BASE_6";
    private final static String TIME_BASE_7_KEY = "TIME_BASE_7";
    private final static String TIME_BASE_13_KEY = "TIME_BASE_13";
    private final static String TIME_BASE_14_KEY = "TIME_BASE_14";
    private final static String TIME_BASE_15_KEY = "TIME_BASE_15";
    private final static String TIME_BASE_16_KEY = "TIME_BASE_16";
    private final static String PLACE_BASE_1_KEY = "PLACE_BASE_1";
    private final static String PLACE_BASE_2_KEY = "PLACE_BASE_2";
    private final static String PLACE_BASE_3_KEY = "PLACE_BASE_3";
    /**
     * Place keys are matched by prefix in applyPlaceParams, so PLACE_BASE_EN_1 also matches a key
     * such as PLACE_BASE_EN_12.
     */
    private final static String PLACE_BASE_EN_1_KEY = "PLACE_BASE_EN_1";
    private final static String PLACE_BASE_EN_2_KEY = "PLACE_BASE_EN_2";
    private final static String PLACE_BASE_EN_3_KEY = "PLACE_BASE_EN_3";
    /**
     * Serves both as the postMessage key for the joined weather string and as the log tag.
     */
    private final static String WEATHER_INFO_KEY = "WEATHERINFO";
    /**
     * These two keys are matched as case-sensitive prefixes in applyWeatherParams, so a key such
     * as WEATHERINFO does not match Weather.
     */
    private final static String WEATHER_KEY = "Weather";
    private final static String DEGREE_KEY = "Degree";
    /**
     * Matched by prefix; updateTimeText requires such keys to end in an underscore and a number,
     * which it parses as the item index.
     */
    private final static String INPUT_TEXT_KEY = "INPUT_TEXT";

    /**
     * Runs the time pass with the task's sync flag as select mode and its tag as input text, then
     * cancels the request. Any onStateChanged calls made during that pass therefore come before
     * onCancelled. It always returns false.
     */
    @Override
    public boolean processData(Map<Integer, ARKernelPlistDataInterfaceJNI> modelPlistMap, MakeupRenderProxy.ApplyTask applyTask) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22230);
        updateTimeText(applyTask.isSync(), applyTask.getTag(), applyTask.getRequest());
        if (applyTask.getRequest() != null) {
            applyTask.getRequest().onCancelled();
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22230);
        return false;
    }

    /**
     * Walks every string parameter of the time plist once, writing date and time fields from a
     * single clock reading. In select mode it also writes text into INPUT_TEXT keys and reports
     * each key's index to stateCallback. Returns silently when the proxy is not ready or no plist
     * is found.
     */
    public void updateTimeText(boolean isSelect, String text, StateCallback stateCallback) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22238);
        if (!getRenderProxy().isReady() || getRenderProxy().getPlistMap() == null) {
            // Each early return calls AnrTracer.exit with the id given to enter, keeping the pair
            // balanced.
            com.renvozo.library.appcia.anr.AnrTracer.exit(22238);
            return;
        }
        Map<Integer, ARKernelPlistDataInterfaceJNI> datas = getRenderProxy().getPlistMap();
        // Plist 144 is preferred and 149 is used only when 144 is absent; the place, weather and
        // input methods look only at 144.
        ARKernelPlistDataInterfaceJNI temp = datas.get(144);
        if (temp == null) {
            temp = datas.get(149);
        }
        if (temp == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22238);
            return;
        }
        ARKernelPartControlInterfaceJNI[] mPartJNIs = temp.getPartControl();
        if (mPartJNIs == null || mPartJNIs.length <= 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22238);
            return;
        }
        // One Calendar instance serves the whole pass, so every key reflects the same moment, in
        // the default time zone.
        Calendar calendar = Calendar.getInstance();
        for (int i = 0; i < mPartJNIs.length; i++) {
            ARKernelParamControlJNI[] paramControlJNIS = mPartJNIs[i].getParamControl();
            if (paramControlJNIS != null && paramControlJNIS.length > 0) {
                for (int j = 0; j < paramControlJNIS.length; j++) {
                    // The cast below relies on type 3 parameters being
                    // ARKernelParamStringControlJNI; parameters of any other type are skipped.
                    if (paramControlJNIS[j].getParamType() == 3) {
                        ARKernelParamStringControlJNI stringControlJNI = ((ARKernelParamStringControlJNI) paramControlJNIS[j]);
                        String name = stringControlJNI.getStringKey();
                        // Outside select mode every key goes through the switch, where INPUT_TEXT
                        // keys fall to default and keep their text; in select mode INPUT_TEXT keys
                        // take the else branch instead.
                        if (!isSelect || !name.startsWith(INPUT_TEXT_KEY)) {
                            switch (name) {
                                // 年月日
                                case TIME_BASE_13_KEY:
                                    // No part is zero-padded, so a one-digit month or day appears
                                    // as a single digit between the dots.
                                    StringBuilder time_base_13 = new StringBuilder();
                                    time_base_13.append(calendar.get(Calendar.YEAR));
                                    time_base_13.append(".");
                                    time_base_13.append(calendar.get(Calendar.MONTH) + 1);
                                    time_base_13.append(".");
                                    time_base_13.append(calendar.get(Calendar.DATE));
                                    setParamStringValue(stringControlJNI, time_base_13.toString());
                                    break;
                                case TIME_BASE_1_KEY:
                                    StringBuilder time_base_1 = new StringBuilder();
                                    time_base_1.append(calendar.get(Calendar.YEAR));
                                    time_base_1.append("");
                                    setParamStringValue(stringControlJNI, time_base_1.toString());
                                    break;
                                case TIME_BASE_2_KEY:
                                    StringBuilder time_base_2 = new StringBuilder();
                                    time_base_2.append(calendar.get(Calendar.MONTH) + 1);
                                    time_base_2.append("");
                                    setParamStringValue(stringControlJNI, time_base_2.toString());
                                    break;
                                case TIME_BASE_3_KEY:
                                    StringBuilder time_base_3 = new StringBuilder();
                                    time_base_3.append(calendar.get(Calendar.DAY_OF_MONTH));
                                    time_base_3.append("");
                                    setParamStringValue(stringControlJNI, time_base_3.toString());
                                    break;
                                // 年 月 日
                                case TIME_BASE_14_KEY:
                                    StringBuilder time_base_14 = new StringBuilder();
                                    time_base_14.append(calendar.get(Calendar.YEAR));
                                    time_base_14.append(" ");
                                    time_base_14.append(calendar.get(Calendar.MONTH) + 1);
                                    time_base_14.append(" ");
                                    time_base_14.append(calendar.get(Calendar.DATE));
                                    setParamStringValue(stringControlJNI, time_base_14.toString());
                                    break;
                                case TIME_BASE_15_KEY:
                                    // The yy pattern keeps only the last two digits of the year;
                                    // month and day follow with spaces and no padding, as in
                                    // TIME_BASE_14.
                                    SimpleDateFormat sdf = new SimpleDateFormat("yy");
                                    time_base_14 = new StringBuilder();
                                    time_base_14.append(sdf.format(calendar.getTime()));
                                    time_base_14.append(" ");
                                    time_base_14.append(calendar.get(Calendar.MONTH) + 1);
                                    time_base_14.append(" ");
                                    time_base_14.append(calendar.get(Calendar.DATE));
                                    setParamStringValue(stringControlJNI, time_base_14.toString());
                                    break;
                                case TIME_BASE_16_KEY:
                                    StringBuilder time_base_16 = new StringBuilder();
                                    // Day, then month (zero-based, so 1 is added), then year, as
                                    // in "5/3/2024".
                                    time_base_16.append(calendar.get(Calendar.DAY_OF_MONTH));
                                    time_base_16.append("/");
                                    time_base_16.append(calendar.get(Calendar.MONTH) + 1);
                                    time_base_16.append("/");
                                    time_base_16.append(calendar.get(Calendar.YEAR));
                                    setParamStringValue(stringControlJNI, time_base_16.toString());
                                    break;
                                //时、分、秒
                                case TIME_BASE_5_KEY:
                                    StringBuilder time_base_5 = new StringBuilder();
                                    // HOUR_OF_DAY runs from 0 to 23; hours, minutes and seconds
                                    // are not padded, so 7 minutes is written as 7, not 07.
                                    time_base_5.append(calendar.get(Calendar.HOUR_OF_DAY));
                                    time_base_5.append("");
                                    setParamStringValue(stringControlJNI, time_base_5.toString());
                                    break;
                                case TIME_BASE_6_KEY:
                                    StringBuilder time_base_6 = new StringBuilder();
                                    time_base_6.append(calendar.get(Calendar.MINUTE));
                                    time_base_6.append("");
                                    setParamStringValue(stringControlJNI, time_base_6.toString());
                                    break;
                                case TIME_BASE_7_KEY:
                                    StringBuilder time_base_7 = new StringBuilder();
                                    time_base_7.append(calendar.get(Calendar.SECOND));
                                    time_base_7.append("");
                                    setParamStringValue(stringControlJNI, time_base_7.toString());
                                    break;
                                // Place, weather and any other keys are left unchanged by this
                                // pass.
                                default:
                                    break;
                            }
                        } else if (isSelect && name.startsWith(INPUT_TEXT_KEY)) {
                            // The same text goes to every INPUT_TEXT key; setParamStringValue
                            // skips empty text, but lastInputText is still overwritten with it.
                            setParamStringValue(stringControlJNI, text);
                            lastInputText = text;
                            // The index is the part after the last underscore, so INPUT_TEXT_2
                            // gives 2; a key without a numeric suffix makes parseInt throw
                            // NumberFormatException.
                            int index = name.lastIndexOf("_");
                            int itemIndex = Integer.parseInt(name.substring(index + 1));
                            // The callback may run several times in one pass, once per matching
                            // key, and is skipped when null.
                            if (stateCallback!=null){
                                stateCallback.onStateChanged(itemIndex);
                            }
                        }
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22238);
    }


    /**
     * 设置文本参数并分发，文本为空时不设置
     */
    private boolean setParamStringValue(ARKernelParamStringControlJNI stringControlJNI, String text) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22239);
        // TextUtils.isEmpty covers both null and empty text, so either one leaves the parameter's
        // current value untouched and returns false.
        if (!TextUtils.isEmpty(text)) {
            stringControlJNI.setCurrentValue(text);
            stringControlJNI.dispatch();
            com.renvozo.library.appcia.anr.AnrTracer.exit(22239);
            return true;
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22239);
        return false;
    }

    /**
     * This and the next two setters apply at once on the calling thread; the post methods below
     * queue work with runOnRenderThread instead.
     */
    public void setPlaceText(String placeTextCN, String placeTextEN) {
        applyPlaceText(placeTextCN, placeTextEN);
    }

    /**
     * Reached through InputTextTaskRunnable.run once postInputText's task runs; empty text falls
     * back to lastInputText.
     */
    public void setInputText(String inputText) {
        applyInputText(inputText);
    }

    public void setWeatherText(String weatherText, String degreeText) {
        applyWeatherText(weatherText, degreeText);
    }

    /**
     * Unlike postInputText, this queues the task without checking isReady first.
     */
    public void postWeatherText(String weatherText, String degreeText) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22236);
        getRenderProxy().runOnRenderThread(new WeatherTextTask(this, weatherText, degreeText));
        com.renvozo.library.appcia.anr.AnrTracer.exit(22236);
    }

    /**
     * Readiness is checked here and again in applyInputText when the task runs, so a proxy that is
     * not ready drops the text without queuing anything.
     */
    public void postInputText(String text) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22231);
        if (!getRenderProxy().isReady()) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22231);
            return;
        }
        getRenderProxy().runOnRenderThread(new InputTextTaskRunnable(this, text));
        com.renvozo.library.appcia.anr.AnrTracer.exit(22231);
    }

    public void postPlaceText(String placeTextCN, String placeTextEN) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22234);
        getRenderProxy().runOnRenderThread(new PlaceTextTask(this, placeTextCN, placeTextEN));
        com.renvozo.library.appcia.anr.AnrTracer.exit(22234);
    }

    /**
     * 将天气信息以分号拼接后发送给AR内核
     */
    public void postWeatherInfo(String placeCN,
            String placeEN,
            String weatherCN,
            String weatherEN,
            String temperatureMin,
            String temperatureMax,
            String weatherId) {
        // Every field except weatherId must be non-empty, or nothing is sent; a null weatherId is
        // appended by StringBuilder as the text null.
        com.renvozo.library.appcia.anr.AnrTracer.enter(22235);
        ARKernelInterfaceJNI kernelInterfaceJNI = getRenderProxy().getKernel();
        if (kernelInterfaceJNI == null ||
                TextUtils.isEmpty(placeCN) ||
                TextUtils.isEmpty(placeEN) ||
                TextUtils.isEmpty(weatherCN) ||
                TextUtils.isEmpty(weatherEN) ||
                TextUtils.isEmpty(temperatureMin) ||
                TextUtils.isEmpty(temperatureMax)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22235);
            return;
        }

        // Fields are joined in a fixed order with semicolons, seven fields and six separators,
        // giving for example A;B;C;D;10;20;id.
        StringBuilder tempString = new StringBuilder();
        tempString.append(placeCN);
        tempString.append(";");
        tempString.append(placeEN);
        tempString.append(";");
        tempString.append(weatherCN);
        tempString.append(";");
        tempString.append(weatherEN);
        tempString.append(";");
        tempString.append(temperatureMin);
        tempString.append(";");
        tempString.append(temperatureMax);
        tempString.append(";");
        tempString.append(weatherId);
        String weatherARInfo = tempString.toString();
        kernelInterfaceJNI.postMessage(WEATHER_INFO_KEY, weatherARInfo);
        Log.i(WEATHER_INFO_KEY, "ARKernel PostMessage weather AR String =" + weatherARInfo);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22235);
    }

    /**
     * Only plist 144 is consulted here, with no fallback to 149.
     */
    private void applyInputText(String text) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22242);
        if (!getRenderProxy().isReady() || getRenderProxy().getPlistMap() == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22242);
            return;
        }
        ARKernelPlistDataInterfaceJNI plistDataInterfaceJNI = getRenderProxy().getPlistMap().get(144);
        if (plistDataInterfaceJNI != null) {
            // Empty text is replaced by lastInputText; if that is empty too, applyInputParams
            // returns without changing anything.
            String cacheText = text;
            if (TextUtils.isEmpty(cacheText)) {
                cacheText = lastInputText;
            }
            applyInputParams(plistDataInterfaceJNI, cacheText);
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22242);
    }

    private void applyWeatherText(String weatherText, String degreeText) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22241);
        Map<Integer, ARKernelPlistDataInterfaceJNI> datas = getRenderProxy().getPlistMap();
        // The map is checked before readiness; if either check fails, the method returns without
        // applying anything.
        if (datas == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22241);
            return;
        }
        ARKernelPlistDataInterfaceJNI temp = datas.get(144);
        if (!getRenderProxy().isReady() || temp == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22241);
            return;
        }
        applyWeatherParams(temp, weatherText, degreeText);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22241);
    }

    private void applyPlaceText(String placeTextCN, String placeTextEN) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22240);
        Map<Integer, ARKernelPlistDataInterfaceJNI> datas = getRenderProxy().getPlistMap();
        if (datas == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22240);
            return;
        }
        ARKernelPlistDataInterfaceJNI temp = datas.get(144);
        if (!getRenderProxy().isReady() || temp == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22240);
            return;
        }
        applyPlaceParams(temp, placeTextCN, placeTextEN);
        com.renvozo.library.appcia.anr.AnrTracer.exit(22240);
    }


    /**
     * cnText is required; without it nothing is written, even when enText is set.
     */
    private void applyPlaceParams(ARKernelPlistDataInterfaceJNI plistDataInterfaceJNI, String cnText, String enText) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22237);
        if (plistDataInterfaceJNI == null || TextUtils.isEmpty(cnText)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22237);
            return;
        }
        ARKernelPartControlInterfaceJNI[] mPartJNIs = plistDataInterfaceJNI.getPartControl();
        if (mPartJNIs == null || mPartJNIs.length <= 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22237);
            return;
        }
        for (int i = 0; i < mPartJNIs.length; i++) {
            ARKernelParamControlJNI[] paramControlJNIS = mPartJNIs[i].getParamControl();
            if (paramControlJNIS == null || paramControlJNIS.length <= 0) {
                continue;
            }
            for (int j = 0; j < paramControlJNIS.length; j++) {
                if (paramControlJNIS[j].getParamType() == 3) {
                    ARKernelParamStringControlJNI stringControlJNI = ((ARKernelParamStringControlJNI) paramControlJNIS[j]);
                    // This is a prefix match, so cnText also goes to any key that merely begins
                    // with PLACE_BASE_EN_1.
                    if (stringControlJNI.getStringKey().startsWith(PLACE_BASE_EN_1_KEY)) {
                        setParamStringValue(stringControlJNI, cnText);
                    }
                    if (stringControlJNI.getStringKey().startsWith(PLACE_BASE_EN_3_KEY)) {
                        // A single space counts as non-empty, so setParamStringValue still writes
                        // it, and a missing enText blanks the parameter instead of leaving the
                        // earlier value.
                        if (TextUtils.isEmpty(enText)) {
                            enText = " ";
                        }
                        setParamStringValue(stringControlJNI, enText);
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22237);
    }

    /**
     * Writes the same text to every key starting with INPUT_TEXT, without parsing indexes or
     * calling back, unlike updateTimeText.
     */
    private void applyInputParams(ARKernelPlistDataInterfaceJNI plistDataInterfaceJNI, String cnText) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22233);
        if (plistDataInterfaceJNI == null || TextUtils.isEmpty(cnText)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22233);
            return;
        }
        ARKernelPartControlInterfaceJNI[] mPartJNIs = plistDataInterfaceJNI.getPartControl();
        if (mPartJNIs == null || mPartJNIs.length <= 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22233);
            return;
        }
        for (int i = 0; i < mPartJNIs.length; i++) {
            ARKernelParamControlJNI[] paramControlJNIS = mPartJNIs[i].getParamControl();
            if (paramControlJNIS == null || paramControlJNIS.length <= 0) {
                continue;
            }
            for (int j = 0; j < paramControlJNIS.length; j++) {
                if (paramControlJNIS[j].getParamType() == 3) {
                    ARKernelParamStringControlJNI stringControlJNI = ((ARKernelParamStringControlJNI) paramControlJNIS[j]);
                    if (stringControlJNI.getStringKey().startsWith(INPUT_TEXT_KEY)) {
                        setParamStringValue(stringControlJNI, cnText);
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22233);
    }

    private void applyWeatherParams(ARKernelPlistDataInterfaceJNI plistDataInterfaceJNI, String weatherText, String degreeText) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(22232);
        // Both texts must be non-empty; if either is missing, neither parameter is updated.
        if (plistDataInterfaceJNI == null || TextUtils.isEmpty(weatherText) || TextUtils.isEmpty(degreeText)) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22232);
            return;
        }
        ARKernelPartControlInterfaceJNI[] mPartJNIs = plistDataInterfaceJNI.getPartControl();
        if (mPartJNIs == null || mPartJNIs.length <= 0) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(22232);
            return;
        }
        for (int i = 0; i < mPartJNIs.length; i++) {
            ARKernelParamControlJNI[] paramControlJNIS = mPartJNIs[i].getParamControl();
            if (paramControlJNIS == null || paramControlJNIS.length <= 0) {
                continue;
            }
            for (int j = 0; j < paramControlJNIS.length; j++) {
                if (paramControlJNIS[j].getParamType() == 3) {
                    ARKernelParamStringControlJNI stringControlJNI = ((ARKernelParamStringControlJNI) paramControlJNIS[j]);
                    if (stringControlJNI.getStringKey().startsWith(WEATHER_KEY)) {
                        setParamStringValue(stringControlJNI, weatherText);
                    }
                    if (stringControlJNI.getStringKey().startsWith(DEGREE_KEY)) {
                        setParamStringValue(stringControlJNI, degreeText);
                    }
                }
            }
        }
        com.renvozo.library.appcia.anr.AnrTracer.exit(22232);
    }

}
