/*
 * Fetches Giphy stickers and publishes them through the mediaList LiveData: trending stickers when
 * the keyword is null or empty, keyword search otherwise. searchKeyword starts a query at offset 0
 * and replaces the list. loadFirstPage requests the page at pageSize * pageIndex and appends it to
 * the list already held. Every completion first sends a giphy_apicall analytics event. The search
 * paths and the searchKeyword trending path then drop responses whose keyword is no longer
 * current. Accepted responses advance pageIndex and record the meta's response id, so callbacks
 * share keyword, pageIndex, responseId and fromDeeplink with the calling code.
 */
package com.elrovio.beautyplus.armaterial;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.beautyplus.base.BaseVm;
import com.elrovio.statistics.StatisticsAgent;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.renvozo.http.api.ArApi;

import app.network.ApiClient;

import java.util.HashMap;
import java.util.List;
import java.util.Objects;

public class ArGiphyMaterialViewModel extends BaseVm {
    /**
     * Serves both as the Giphy limit and as the step between offsets: offset = pageSize *
     * pageIndex, e.g. 20 * 2 = 40.
     */
    private static int pageSize = 20;

    private String keyword;
    /**
     * Starts at 1 and is reset to 0 by searchKeyword, so the first request of a new query uses
     * offset 0.
     */
    private int pageIndex = 1;

    /**
     * Latest response id taken from a response's meta, overwritten by each accepted callback that
     * carries meta and read through getResponseId2; empty until the first one.
     */
    private String responseId = "";

    private String suggestedKeyword;

    /**
     * Read inside every callback to choose between "deeplink" and the other fixed label in the
     * analytics event.
     */
    private boolean fromDeeplink;
    /**
     * Recomputed at the start of each request: true when the keyword is null or empty, which
     * selects the trending endpoint over search.
     */
    private boolean trending;

    public boolean isFromDeeplink() {
        return fromDeeplink;
    }

    public boolean isTrending() {
        return trending;
    }

    public String getSuggestedKeyword() {
        return suggestedKeyword;
    }

    public String getResponseId2() {
        return responseId;
    }

    /**
     * searchKeyword replaces the held value with a response's data (possibly null); loadFirstPage
     * mutates the held list in place and reposts the same instance.
     */
    private MutableLiveData<List<Media>> mediaList = new MutableLiveData<>();

    private MutableLiveData<Media> selectedMedia = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingState = new MutableLiveData<>();
    private MutableLiveData<Boolean> emptyState = new MutableLiveData<>();


    public MutableLiveData<Media> getSelectedMedia() {
		return selectedMedia;
	}

    public MutableLiveData<List<Media>> getMediaList() {
        return mediaList;
    }

    public MutableLiveData<Boolean> getEmptyState() {
        return emptyState;
    }

    public MutableLiveData<Boolean> getLoadingState() {
        return loadingState;
    }

    /**
     * True for both null and the empty string, the same test that selects trending.
     */
    public boolean isKeywordEmpty() {
        return TextUtils.isEmpty(keyword);
    }


    public ArGiphyMaterialViewModel(@NonNull Application application) {
        super(application);
    }

    public String getKeyword() {
        return keyword;
    }



    // Requests the page at the current index and appends the results to the current list.
    public void loadFirstPage() {
        // Re-evaluated on every call, so an empty keyword keeps paging through trending stickers
        // instead of search results.
        trending = TextUtils.isEmpty(keyword);
        if (trending) {
            // After searchKeyword and one successful response pageIndex is 1, so this asks for
            // offset 20 (items 20 to 39); the next success moves it to 2, giving offset 40.
            ApiClient.createService(ArApi.class).getGiphyClient().trending(MediaType.sticker, pageSize, pageSize * pageIndex, null, new CompletionHandler<ListMediaResponse>() {
                @Override
                public void onComplete(ListMediaResponse listMediaResponse, Throwable throwable) {
                    // The event map is built for every completion, success or not, before any
                    // early return; its two result flags take "是" or "否".
                    HashMap<String, String> map = new HashMap<>(2);
                    map.put("搜索内容", "");
                    map.put("event_type", "GIF_TRENDING");
                    map.put("进入", "gif_search");
                    String source;
                    if (readFromDeeplink(ArGiphyMaterialViewModel.this)) {
                        source = "deeplink";
                    } else {
                        source = "正常进入";
                    }
                    map.put("来源", source);
                    // A null response marks both flags negative; otherwise the request counts as
                    // sent and the second flag depends on whether the data list is non-empty.
                    if (listMediaResponse == null) {
                        map.put("是否请求成功", "否");
                        map.put("搜索词是否搜索到", "否");
                    } else {
                        map.put("是否请求成功", "是");
                        String result = "否";
                        if (listMediaResponse.getData() != null && listMediaResponse.getData().size() > 0) {
                            result = "是";
                        }
                        map.put("搜索词是否搜索到", result);
                    }
                    StatisticsAgent.sendEvent("giphy_apicall", map);
                    // Only listMediaResponse is checked; throwable is not read. Returning here
                    // skips advancePage, so the next call asks for the same offset again.
                    if (listMediaResponse == null || listMediaResponse.getData() == null) {
                        return;
                    }

                    if (listMediaResponse.getMeta() != null) {
                        responseId = setResponseIdOf(ArGiphyMaterialViewModel.this, listMediaResponse.getMeta().getResponseId());
                    }
                    // The index moves on before the list check below, so it advances even when no
                    // list is held and nothing is posted.
                    advancePage(ArGiphyMaterialViewModel.this);

                    List<Media> current = getMediaList().getValue();
                    if (current == null) {
                        return;
                    }

                    // Appends to the list object the LiveData already holds and posts that same
                    // instance; postValue lets this callback run off the main thread.
                    current.addAll(listMediaResponse.getData());

                    getMediaList().postValue(current);
                }
            });
        } else {
            // Captures the keyword at request time so the callback can compare it with the current
            // one; the offset rule matches the trending branch.
            String responseKeyword = keyword;

            ApiClient.createService(ArApi.class).getGiphyClient().search(responseKeyword, MediaType.sticker, pageSize, pageSize * pageIndex, null, null, new CompletionHandler<ListMediaResponse>() {
                @Override
                public void onComplete(ListMediaResponse listMediaResponse, Throwable throwable) {

                    HashMap<String, String> map = new HashMap<>(2);
                    map.put("搜索内容", responseKeyword);
                    map.put("event_type", "GIF_SEARCH");
                    map.put("进入", "gif_search");
                    String source;
                    if (readFromDeeplink(ArGiphyMaterialViewModel.this)) {
                        source = "deeplink";
                    } else {
                        source = "正常进入";
                    }
                    map.put("来源", source);
                    if (listMediaResponse == null) {
                        map.put("是否请求成功", "否");
                        map.put("搜索词是否搜索到", "否");
                    } else {
                        map.put("是否请求成功", "是");
                        String result = "否";
                        if (listMediaResponse.getData() != null && listMediaResponse.getData().size() > 0) {
                            result = "是";
                        }
                        map.put("搜索词是否搜索到", result);
                    }
                    StatisticsAgent.sendEvent("giphy_apicall", map);

                    // Drops the page if searchKeyword has since set a different keyword, so
                    // results of an old query are never appended to a new one; the analytics event
                    // above is still sent.
                    if (!Objects.equals(readKeyword(ArGiphyMaterialViewModel.this), responseKeyword)) {
                        return;
                    }

                    if (listMediaResponse == null || listMediaResponse.getData() == null) {
                        return;
                    }

                    if (listMediaResponse.getMeta() != null) {
                        responseId = setResponseIdOf(ArGiphyMaterialViewModel.this, listMediaResponse.getMeta().getResponseId());
                    }
                    advancePage(ArGiphyMaterialViewModel.this);

                    List<Media> current = getMediaList().getValue();
                    if (current == null) {
                        return;
                    }

                    current.addAll(listMediaResponse.getData());

                    getMediaList().postValue(current);
                }
            });
        }
    }

    /**
     * Starts a new query by storing the keyword and resetting pageIndex to 0. A response for the
     * still-current keyword replaces mediaList with its data instead of appending.
     */
    public void searchKeyword(String keyword) {
        this.keyword = keyword;
        pageIndex = 0;

        trending = TextUtils.isEmpty(keyword);
        if (trending) {
            // With pageIndex just set to 0 the offset is 0; the first success moves pageIndex to
            // 1, so a following loadFirstPage asks for offset 20.
            ApiClient.createService(ArApi.class).getGiphyClient().trending(MediaType.sticker, pageSize, pageSize * pageIndex, null, new CompletionHandler<ListMediaResponse>() {
                @Override
                public void onComplete(ListMediaResponse listMediaResponse, Throwable throwable) {
                    HashMap<String, String> map = new HashMap<>(2);
                    map.put("搜索内容", "");
                    map.put("event_type", "GIF_TRENDING");
                    map.put("进入", "gif_search");
                    String source;
                    if (readFromDeeplink(ArGiphyMaterialViewModel.this)) {
                        source = "deeplink";
                    } else {
                        source = "正常进入";
                    }
                    map.put("来源", source);
                    if (listMediaResponse == null) {
                        map.put("是否请求成功", "否");
                        map.put("搜索词是否搜索到", "否");
                    } else {
                        map.put("是否请求成功", "是");
                        String result = "否";
                        if (listMediaResponse.getData() != null && listMediaResponse.getData().size() > 0) {
                            result = "是";
                        }
                        map.put("搜索词是否搜索到", result);
                    }
                    StatisticsAgent.sendEvent("giphy_apicall", map);

                    // Here keyword is the captured method parameter, not the field; a later
                    // searchKeyword call changes the field, so this stale response is ignored.
                    if (!Objects.equals(readKeyword(ArGiphyMaterialViewModel.this), keyword)) {
                        return;
                    }

                    if (listMediaResponse != null) {
                        if (listMediaResponse.getMeta() != null) {
                            responseId = setResponseIdOf(ArGiphyMaterialViewModel.this, listMediaResponse.getMeta().getResponseId());
                        }
                        advancePage(ArGiphyMaterialViewModel.this);

                        // Posts the response data itself, which may be null; this list is what
                        // loadFirstPage later appends to.
                        getMediaList().postValue(listMediaResponse.getData());

                    } else {
                        // A null response clears the list, and pageIndex is not advanced, so it
                        // stays 0.
                        getMediaList().postValue(null);
                    }
                }
            });
        } else {
            ApiClient.createService(ArApi.class).getGiphyClient().search(keyword, MediaType.sticker, pageSize, pageSize * pageIndex, null, null, new CompletionHandler<ListMediaResponse>() {
                @Override
                public void onComplete(ListMediaResponse listMediaResponse, Throwable throwable) {

                    HashMap<String, String> map = new HashMap<>(2);
                    map.put("搜索内容", keyword);
                    map.put("event_type", "GIF_SEARCH");
                    map.put("进入", "gif_search");
                    String source;
                    if (readFromDeeplink(ArGiphyMaterialViewModel.this)) {
                        source = "deeplink";
                    } else {
                        source = "正常进入";
                    }
                    map.put("来源", source);
                    if (listMediaResponse == null) {
                        map.put("是否请求成功", "否");
                        map.put("搜索词是否搜索到", "否");
                    } else {
                        map.put("是否请求成功", "是");
                        String result = "否";
                        if (listMediaResponse.getData() != null && listMediaResponse.getData().size() > 0) {
                            result = "是";
                        }
                        map.put("搜索词是否搜索到", result);
                    }
                    StatisticsAgent.sendEvent("giphy_apicall", map);
                    if (Objects.equals(readKeyword(ArGiphyMaterialViewModel.this), keyword)) {
                        if (listMediaResponse != null) {
                            if (listMediaResponse.getMeta() != null) {
                                responseId = setResponseIdOf(ArGiphyMaterialViewModel.this, listMediaResponse.getMeta().getResponseId());
                            }
                            advancePage(ArGiphyMaterialViewModel.this);

                            getMediaList().postValue(listMediaResponse.getData());

                            // Only after a current, non-null search response is the keyword passed
                            // to ArApi's sendRobotMessage; neither trending branch makes this
                            // call.
                            ApiClient.createService(ArApi.class).sendRobotMessage(keyword);
                        } else {
                            getMediaList().postValue(null);
                        }
                    }
                }
            });
        }
    }

    /**
     * Replaces the LiveData object itself; observers registered on the previous instance keep
     * watching that one.
     */
    public void setEmptyState(MutableLiveData<Boolean> emptyState) {
        this.emptyState = emptyState;
    }

    public void setLoadingState(MutableLiveData<Boolean> loadingState) {
        this.loadingState = loadingState;
    }


    public void setFromDeeplink(boolean fromDeeplink) {
        this.fromDeeplink = fromDeeplink;
    }

    public void setSuggestedKeyword(String suggestedKeyword) {
        this.suggestedKeyword = suggestedKeyword;
    }

    // Returns the current page index, then moves it one page on.
    static int advancePage(ArGiphyMaterialViewModel model) {
        return model.pageIndex++;
    }

    /**
     * Returns the live keyword field, which search callbacks compare with the keyword they were
     * issued for.
     */
    static String readKeyword(ArGiphyMaterialViewModel model) {
        return model.keyword;
    }

    /**
     * Writes responseId on the model and returns the value written, so the caller's own assignment
     * stores the same string.
     */
    static String setResponseIdOf(ArGiphyMaterialViewModel model, String responseId) {
        return model.responseId = responseId;
    }

    static boolean readFromDeeplink(ArGiphyMaterialViewModel model) {
        return model.fromDeeplink;
    }
}
