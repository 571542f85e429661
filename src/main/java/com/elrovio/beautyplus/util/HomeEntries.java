/*
 * Builds the home screen's tip entries: a trend page chosen by the device's location country, a
 * fixed tutorial page, and a questionnaire page in a language picked from country checks. Each
 * entry gets a title resource, a content URL and a type code: 3 for trend, 1 for tutorial and 2
 * for questionnaire. keyFor turns those codes into string keys, and createAllEntries returns the
 * entries in the order trend, tutorial, questionnaire.
 */
package com.elrovio.beautyplus.util;

import android.app.Application;

import app.util.AppContextHolder;
import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.data.BeautyTip;
import com.elrovio.util.CountryUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeEntries {
    public static BeautyTip createTrendEntry() {
        BeautyTip tip = new BeautyTip();
        tip.setTitleResId(R.string.home_trend);
        // Singapore and Malaysia share one page, and any code not listed, including null, gets the
        // English course page.
        String country = CountryUtils.getLocation(AppContextHolder.getContext()).getCountry_code();
        String content = null;
        if("SG".equals(country) ||  "MY".equals(country)){
            content ="https://api.photoapp.example/promotion/h5/20171201140747/index.html";
        } else if("TH".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201151732/index.html";
        } else if("JP".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201160915/index.html";
        }else if("KR".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201163227/index.html";
        }else if("BR".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201185026/index.html";
        }else if("VN".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201193017/index.html";
        }else if("ID".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201200200/index.html";
        }else if("PH".equals(country)){
            content = "https://api.photoapp.example/promotion/h5/20171201213448/index.html";
        }else {
            content = "https://api.appvendor.example/photoapp/course?lang=en";
        }

        tip.setContent(content);
        tip.setType(3);
        return tip;
    }
    public static List<BeautyTip> createAllEntries() {
        List<BeautyTip> list = new ArrayList<>();
        list.add(createTrendEntry());
        list.add(createTutorialEntry());
        list.add(createQuestionnaireEntry());
        return list;
    }

    public static BeautyTip createQuestionnaireEntry(){
        BeautyTip tip = new BeautyTip();
        tip.setTitleResId(R.string.home_questionnaire);
        // The holder's context must be the Application, otherwise this cast throws
        // ClassCastException.
        Application application = (Application) AppContextHolder.getContext();
        String language = "en";
        // Checks run in this order and the first match wins; with no match the language stays
        // "en", and a device in Brazil, for example, gets "pt".
        if (CountryUtils.isPhilippines(application)) {
            language = "tl";
        } else if (CountryUtils.isJapan(application)) {
            language = "jp";
        } else if (CountryUtils.isSouthKorea(application)) {
            language = "kor";
        } else if (CountryUtils.isIndonesia(application)) {
            language = "id";
        } else if (CountryUtils.isVietnam(application)) {
            language = "vi";
        } else if (CountryUtils.isThailand(application)) {
            language = "th";
        } else if (CountryUtils.isIndia(application)) {
            language = "in";
        } else if (CountryUtils.isBrazil(application)) {
            language = "pt";
        }

        // The language code fills the placeholder of the questionnaire URL string resource.
        tip.setContent(application.getString(R.string.questionnaire_investigation_url, new Object[]{language}));
        tip.setType(2);

        return tip;
    }
    /**
     * Unknown type codes give null; type 4 has a key although no entry built here uses it.
     */
    private static String keyFor(BeautyTip tip) {
        String result = null;
        switch (tip.getType()) {
            case 3:
                result = "beauty_course";
                break;
            case 2:
                result = "Questionnaire_investigation";
                break;
            case 1:
                result = "newuser_guide";
                break;
            case 4:
                result = "tarte_makeup";
                break;
        }
        return result;
    }
    public static BeautyTip createTutorialEntry() {
        BeautyTip tip = new BeautyTip();
        tip.setTitleResId(R.string.home_tutorial);
        tip.setContent("https://api.appvendor.example/photoapp/course");
        tip.setType(1);
        return tip;
    }
}
