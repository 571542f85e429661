package com.renvozo.http.api;

import com.elrovio.camera.ardata.HotRankConfig;

import com.giphy.sdk.core.network.api.GPHApiClient;

import app.network.ApiClient;
import app.network.ResponseCallback;

/**
 * Requests of the AR materials: the hot-rank config of the AR panel, the AR search (material ids
 * for a keyword, and the hot words shown before one is typed), and the reports of what the user
 * picked from the sticker search.
 */
public final class ArApi {

    public void requestArMaterials(ResponseCallback<HotRankConfig> callback) {
        ApiClient.getInstance().newGetRequest("/ar/hot_rank")
                .withCommonParams()
                .enqueue(callback);
    }

    /**
     * The answer is an ArIdListResponse: the ids of the materials that match the keyword (from the
     * search service's stand-in, ArSearchServer).
     */
    public void searchArMaterials(String keyword, ResponseCallback callback) {
        ArSearchServer.search(keyword, callback);
    }

    /**
     * The answer is an ArWordResponse.
     */
    public void loadHotWords(ResponseCallback callback) {
        ArSearchServer.hotWords(callback);
    }

    /**
     * Reports a sticker of the search result: shown (click false) or tapped (click true), with the
     * id of the search response it came in and whether that was the trending list.
     */
    public void reportGiphyAnalytics(String responseId, boolean trending, String mediaId, boolean click) {
        ApiClient.getInstance().newPostRequest("/ar/giphy/analytics")
                .withCommonParams()
                .addParam("response_id", responseId)
                .addParam("trending", trending ? 1 : 0)
                .addParam("media_id", mediaId)
                .addParam("action", click ? "click" : "show")
                .enqueue(null);
    }

    /**
     * Tells the server a keyword that found stickers, so it can offer it to others.
     */
    public void sendRobotMessage(String keyword) {
        ApiClient.getInstance().newPostRequest("/ar/search/keyword")
                .withCommonParams()
                .addParam("keyword", keyword)
                .enqueue(null);
    }

    /** The sticker search client; a new one per call, like the services ApiClient hands out. */
    public GPHApiClient getGiphyClient() {
        return new GPHApiClient();
    }
}
