// Stand-in for the maker's AR search service (its server can't be had): it answers ArApi's search
// and hot-word requests from the AR materials on the device, as the service does from its material
// list: a keyword finds the materials whose title or hash tags hold it; the hot words are the
// materials' hash tags, the recommended materials the hot ones. Answers go to the main thread.
package com.renvozo.http.api;

import com.elrovio.camera.ardata.ArIdListResponse;
import com.elrovio.camera.ardata.ArWordResponse;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.util.MainThreadUtils;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.webview.utils.GsonUtils;

import java.util.LinkedHashSet;
import java.util.Locale;
import java.util.Set;

import app.network.ResponseCallback;

final class ArSearchServer {

    private ArSearchServer() {
    }

    /**
     * The answer of a keyword search: {"data":{"list":[the numbers of the materials found]}}.
     */
    static void search(String keyword, ResponseCallback callback) {
        MainThreadUtils.runOnMainThread(() -> ArMaterialManager.getInstance().runWhenReady(() -> {
            String key = keyword == null ? "" : keyword.trim().toLowerCase(Locale.ROOT);
            JsonArray list = new JsonArray();
            for (ArMaterial material : ArMaterialManager.getInstance().getMaterials()) {
                if (!key.isEmpty() && (contains(material.getTitle(), key) || contains(material.getHashTags(), key))) {
                    list.add(material.getNumber());
                }
            }
            JsonObject data = new JsonObject();
            data.add("list", list);
            answer(callback, data, ArIdListResponse.class);
        }));
    }

    /**
     * The answer of the hot words: {"data":{"list":{"word":[hash tags],"ar":[hot material numbers]}}}.
     */
    static void hotWords(ResponseCallback callback) {
        MainThreadUtils.runOnMainThread(() -> ArMaterialManager.getInstance().runWhenReady(() -> {
            Set<String> words = new LinkedHashSet<>();
            JsonArray ar = new JsonArray();
            for (ArMaterial material : ArMaterialManager.getInstance().getMaterials()) {
                if (material.getHashTags() != null) {
                    for (String tag : material.getHashTags().split("[#,\\s]+")) {
                        if (!tag.isEmpty()) {
                            words.add(tag);
                        }
                    }
                }
                if (material.getIsHot() == 1) {
                    ar.add(material.getNumber());
                }
            }
            JsonArray word = new JsonArray();
            for (String w : words) {
                word.add(w);
            }
            JsonObject wordList = new JsonObject();
            wordList.add("word", word);
            wordList.add("ar", ar);
            JsonObject data = new JsonObject();
            data.add("list", wordList);
            answer(callback, data, ArWordResponse.class);
        }));
    }

    private static boolean contains(String text, String key) {
        return text != null && text.toLowerCase(Locale.ROOT).contains(key);
    }

    private static void answer(ResponseCallback callback, JsonObject data, Class<?> type) {
        JsonObject body = new JsonObject();
        body.addProperty("code", 0);
        body.add("data", data);
        callback.onSuccess(GsonUtils.getGson().fromJson(body, type));
        callback.onComplete();
    }
}
