/*
 * Runs a combined AR-material and Giphy sticker search for a keyword and publishes results,
 * suggestions, loading, error and completion state through LiveData. setKeyword resets state and
 * starts both lookups, or, for an empty keyword, loads the hot-word info instead. Each
 * asynchronous callback checks that the keyword is still current before changing shared lists,
 * then calls updateResults. The two result lists double as readiness flags: null means a lookup is
 * pending, so updateResults publishes only once both are non-null. AR id responses are cached per
 * keyword, the hot-word response is kept after its first load, and Giphy paging is driven by page
 * and pageSize.
 */
package com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arMaterial;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.MutableLiveData;

import com.elrovio.camera.ardata.ArIdListResponse;
import com.elrovio.camera.ardata.ArWordResponse;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.arChild.ArMaterialViewHolder;
import com.elrovio.statistics.StatisticsAgent;
import com.renvozo.library.apputil.ResourceUtils;
import com.elrovio.widget.adapter.Item;
import com.elrovio.widget.adapter.ItemCollection;
import com.giphy.sdk.core.models.Media;
import com.giphy.sdk.core.models.enums.MediaType;
import com.giphy.sdk.core.network.api.CompletionHandler;
import com.giphy.sdk.core.network.response.ListMediaResponse;
import com.google.android.gms.common.util.CollectionUtils;
import com.renvozo.http.api.ArApi;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.template.bean.ArMaterial;
import com.elrovio.beautyplus.R;

import app.util.AppContextHolder;
import app.network.ApiClient;
import app.network.ResponseCallback;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Objects;

/**
 * Each method brackets its body with AnrTracer.enter and exit using one id per method, and every
 * early return calls exit first, so any new return path must do the same.
 */
public class ArSearchViewModel extends AndroidViewModel {
  /**
   * Giphy page size, set to 20 in the static block; it is both the request limit and, multiplied
   * by page, the request offset.
   */
  private static int pageSize;

  static {
    AnrTracer.enter(28820);
    ArSearchViewModel.pageSize = 20;
    AnrTracer.exit(28820);
  }

  /**
   * Next Giphy page to request; searchGiphy resets it to 0 and each Giphy response carrying data
   * increments it.
   */
  private int page;
  /**
   * Main results list, published only when AR or Giphy returned something.
   */
  private MutableLiveData<List<Item>> searchItems;
  /**
   * Empty-state list, exposed through getArItemsLiveData and set only in the no-results case, to
   * arResults or null.
   */
  private MutableLiveData<List<Item>> emptyStateItems;
  private MutableLiveData<List<String>> suggestions;
  private MutableLiveData<Boolean> loadingState;
  private MutableLiveData<Boolean> searchDone;
  private MutableLiveData<String> errorMessage;
  /**
   * Hot-word response kept after the first successful load, so later empty keywords reuse it
   * instead of requesting again.
   */
  private ArWordResponse searchInfo;
  /**
   * AR id responses keyed by keyword; successful responses are stored even if the keyword changed
   * meanwhile, failures are not stored.
   */
  private HashMap<String, ArIdListResponse> cache;
  private String keyword;
  public ArMaterial selectedMaterial;
  public ArMaterial previousMaterial;
  /**
   * Null while the AR lookup for the current keyword is pending; updateResults treats null as not
   * ready.
   */
  private List<ArMaterial> arMaterials;
  /**
   * Same null-means-pending rule as arMaterials, applied to the Giphy search.
   */
  private List<Media> giphyMedia;
  /**
   * Single title row inserted before the Giphy media rows.
   */
  private String giphyTitle;
  /**
   * Fallback AR materials shown in the no-results state; filled only through addArResults and
   * never cleared in this class.
   */
  private List<ArMaterial> arResults;
  /**
   * When non-null, Giphy statistics report the entry source as deeplink.
   */
  private String deeplink;
  /**
   * Giphy response id taken from the meta of the latest searchGiphyMore response that had data.
   */
  private String responseId;
  // true when the AR search request returned no response
  private boolean noCacheResult;
  // true when the Giphy search returned no data
  private boolean giphyEmpty;

  /**
   * Page starts at 1 here, but searchGiphy resets it to 0 before its first request.
   */
  public ArSearchViewModel(@NonNull Application application) {
    super(application);
    this.page = 1;
    this.searchItems = new MutableLiveData();
    this.emptyStateItems = new MutableLiveData();
    this.suggestions = new MutableLiveData();
    this.loadingState = new MutableLiveData();
    this.searchDone = new MutableLiveData();
    this.errorMessage = new MutableLiveData();
    this.cache = new HashMap(4);
    this.arMaterials = new ArrayList();
    this.giphyMedia = new ArrayList();
    this.keyword = "";
    this.giphyTitle = "GiphySearchTitle";
    this.arResults = new ArrayList();
    this.selectedMaterial = null;
    this.previousMaterial = null;
  }

  /**
   * Waits until both the Giphy and AR lists are non-null, which setKeyword guarantees only after
   * both searches have reported back, then publishes and logs a statistics event for a
   * non-empty keyword.
   */
  private void updateResults() {
    AnrTracer.enter(28794);
    if (this.giphyMedia == null) {
      AnrTracer.exit(28794);
      return;
    }

    if (this.arMaterials == null) {
      AnrTracer.exit(28794);
      return;
    }

    // Reaching this line means both searches have answered, so loading ends before anything is
    // published.
    this.getLoadingLiveData().setValue(Boolean.valueOf(false));
    ItemCollection itemCollection = ItemCollection.create();
    boolean isNetworkAvailable = com.renvozo.library.util.net.NetworkUtil.isNetworkAvailable(AppContextHolder.getContext());
    // In the no-results branch, an empty keyword with network clears the error, a typed keyword
    // with network asks for other keywords, and no network shows the search error in either case.
    if (this.arMaterials.isEmpty() && this.giphyMedia.isEmpty()) {
      if (TextUtils.isEmpty(this.keyword)) {
        if (isNetworkAvailable) {
          this.getErrorLiveData().setValue("");
        }
        else {
          this.getErrorLiveData().setValue(ResourceUtils.getString(R.string.ar_search_error));
        }
      }
      else if (isNetworkAvailable) {
        this.getErrorLiveData().setValue(ResourceUtils.getString(R.string.try_other_keywords));
      }
      else {
        this.getErrorLiveData().setValue(ResourceUtils.getString(R.string.ar_search_error));
      }

      // The fallback goes to the separate empty-state LiveData, so the results LiveData keeps
      // whatever it held before.
      if (this.arResults != null && !this.arResults.isEmpty()) {
        itemCollection.addTyped(this.arResults, ArMaterialViewHolder.class);
        this.getArItemsLiveData().setValue(itemCollection.getItems());
      }
      else {
        this.getArItemsLiveData().setValue(null);
      }

      this.getSearchDone().setValue(Boolean.valueOf(false));
    }
    else {
      // AR rows come first, then one title row and the Giphy rows; for example, 2 AR materials and
      // 3 stickers give 6 items.
      if (!this.arMaterials.isEmpty()) {
        itemCollection.addTyped(this.arMaterials, ArMaterialViewHolder.class);
      }

      if (!this.giphyMedia.isEmpty()) {
        itemCollection.addTyped(Collections.singletonList(this.giphyTitle), GiphyTitleViewHolder.class)
          .addTyped(this.giphyMedia, GiphyMediaViewHolder.class);
      }

      this.getResultsLiveData().setValue(itemCollection.getItems());
      this.getSearchDone().setValue(Boolean.valueOf(true));
    }

    // Statistics are sent only for a typed keyword; the empty-keyword hot-word view logs nothing
    // here.
    if (TextUtils.isEmpty(this.keyword)) {
      AnrTracer.exit(28794);
      return;
    }

    HashMap params = new HashMap(4);
    params.put("搜索内容", this.keyword);
    String arGiphySearchResult = "AR和Giphy都没返回结果";
    String arRequestResult = "";
    // noCacheResult marks an AR request that gave no response and giphyEmpty a Giphy response
    // without data; for example, with both lists empty, network up and only giphyEmpty set, the
    // label is "服务端0Giphy1".
    if (this.arMaterials.isEmpty() && this.giphyMedia.isEmpty()) {
      if (!isNetworkAvailable) {
        arGiphySearchResult = "无网络";
      }
      else if (this.noCacheResult && this.giphyEmpty) {
        arRequestResult = "服务端0Giphy0";
      }
      else if (this.noCacheResult) {
        arRequestResult = "服务端1Giphy0";
      }
      else if (this.giphyEmpty) {
        arRequestResult = "服务端0Giphy1";
      }
      else {
        arRequestResult = "服务端1Giphy1";
      }
    }
    else if (this.arMaterials.isEmpty() || this.giphyMedia.isEmpty()) {
      if (!this.arMaterials.isEmpty()) {
        arGiphySearchResult = "只返回AR结果";
        if (isNetworkAvailable) {
          arRequestResult = "服务端1Giphy1";
          if (this.giphyEmpty) {
            arRequestResult = "服务端1Giphy0";
          }
        }
        else {
          arRequestResult = "服务端1";
        }
      }
      else {
        arGiphySearchResult = "只返回Giphy结果";
        if (isNetworkAvailable) {
          if (!this.noCacheResult) {
            arRequestResult = "服务端1Giphy1";
          }
          else {
            arRequestResult = "服务端0Giphy1";
          }
        }
        else {
          arRequestResult = "Giphy1";
        }
      }
    }
    else {
      arRequestResult = "服务端1Giphy1";
      arGiphySearchResult = "返回了AR和Giphy结果";
    }

    params.put("搜索结果", arGiphySearchResult);
    params.put("请求结果", arRequestResult);
    // The keyword counts as hot when it appears in the current suggestion list (see isHotKeyword).
    params.put("搜索词类型", this.isHotKeyword() ? "热门搜索词" : "其他");
    StatisticsAgent.sendEvent("ar_search_keyword", params);
    AnrTracer.exit(28794);
  }

  /**
   * Appends to the fallback list without any keyword check and republishes; a null list is
   * ignored.
   */
  private void appendArResults(List list) {
    AnrTracer.enter(28806);
    if (list == null) {
      AnrTracer.exit(28806);
      return;
    }

    this.arResults.addAll(list);
    this.updateResults();
    AnrTracer.exit(28806);
  }

  /**
   * Appends only materials tagged with the current keyword, so lists for an earlier keyword are
   * dropped; while the AR lookup is pending (arMaterials null), nothing is added.
   */
  private void appendArMaterials(String searchKeyword, List list) {
    AnrTracer.enter(28807);
    if (this.arMaterials == null) {
      AnrTracer.exit(28807);
      return;
    }

    if (Objects.equals(searchKeyword, this.keyword) && list != null) {
      this.arMaterials.addAll(list);
      this.updateResults();
    }

    AnrTracer.exit(28807);
  }

  /**
   * Applies the hot-word response, or null after a failed load, for the empty-keyword view.
   */
  private void handleSearchInfo(ArWordResponse response) {
    AnrTracer.enter(28792);
    this.getLoadingLiveData().setValue(Boolean.valueOf(false));
    // Once fallback AR results exist, suggestions and their material query are not refreshed;
    // results are simply republished.
    if (!this.arResults.isEmpty()) {
      this.updateResults();
      AnrTracer.exit(28792);
      return;
    }

    if (response != null && response.getData() != null && response.getData().getWordList() != null) {
      ArWordResponse.ArWordList wordList = response.getData().getWordList();
      this.getSuggestionsLiveData().setValue(wordList.getWords());
      // Materials for the hot words' AR ids are requested through ArMaterialManager with
      // ArListCallback.
      ArMaterialManager.getInstance().queryMaterialsForArIds(wordList.getArIds(), new ArListCallback(this));
    }
    else {
      this.getSuggestionsLiveData().setValue(null);
      // Without a word list, results are republished only while the keyword is still empty, so a
      // typed search is not overwritten.
      if (TextUtils.isEmpty(this.keyword)) {
        this.updateResults();
      }
    }

    AnrTracer.exit(28792);
  }

  /**
   * Applies an AR id response (fresh, cached, or null after a failure) for searchKeyword.
   */
  private void handleArData(ArIdListResponse response, String searchKeyword) {
    AnrTracer.enter(28791);
    // An empty list marks the AR side as answered, so updateResults can proceed once Giphy has
    // answered too.
    if (this.arMaterials == null) {
      this.arMaterials = new ArrayList();
    }

    // Non-empty ids start a material lookup through ArNamedListCallback tagged with the keyword;
    // this method itself adds no materials, so the updateResults below sees the list as it stands.
    if (response != null && response.getData() != null && !CollectionUtils.isEmpty(response.getData().getIds())) {
      ArMaterialManager.getInstance().queryMaterialsForArIds(response.getData().getIds(), new ArNamedListCallback(this, searchKeyword));
    }

    // True only after a failed request; a cached or fresh response with no ids leaves it false.
    this.noCacheResult = response == null;
    this.updateResults();
    AnrTracer.exit(28791);
  }

  private void loadArData(String searchKeyword) {
    AnrTracer.enter(28789);
    ApiClient.createService(ArApi.class).searchArMaterials(searchKeyword, new ResponseCallback() {
      @Override
      public void onSuccess(Object result) {
        AnrTracer.enter(10227);
        this.onArDataLoaded((ArIdListResponse) result);
        AnrTracer.exit(10227);
      }

      @Override
      public void onFailure(Throwable exception) {
        AnrTracer.enter(10226);
        // Stale failures are ignored; since failures are not cached, the keyword is requested
        // again next time.
        if (Objects.equals(ArSearchViewModel.this.keyword, searchKeyword)) {
          ArSearchViewModel.this.handleArData(null, searchKeyword);
        }

        AnrTracer.exit(10226);
      }

      public void onArDataLoaded(ArIdListResponse response) {
        AnrTracer.enter(10225);
        // Cached before the keyword check, so a response arriving after the user moved on still
        // serves a later search for that word.
        ArSearchViewModel.this.cache.put(searchKeyword, response);
        if (Objects.equals(ArSearchViewModel.this.keyword, searchKeyword)) {
          ArSearchViewModel.this.handleArData(response, searchKeyword);
        }

        AnrTracer.exit(10225);
      }
    });
    AnrTracer.exit(28789);
  }

  private void loadSearchInfo() {
    AnrTracer.enter(28788);
    ApiClient.createService(ArApi.class).loadHotWords(new ResponseCallback() {
      @Override
      public void onSuccess(Object result) {
        AnrTracer.enter(39948);
        this.onSearchInfoLoaded((ArWordResponse) result);
        AnrTracer.exit(39948);
      }

      public void onSearchInfoLoaded(ArWordResponse response) {
        AnrTracer.enter(39946);
        ArSearchViewModel.this.searchInfo = response;
        // Applied only while the keyword is still empty; otherwise it is just stored for the next
        // empty keyword.
        if (Objects.equals(ArSearchViewModel.this.keyword, "")) {
          ArSearchViewModel.this.handleSearchInfo(response);
        }

        AnrTracer.exit(39946);
      }

      @Override
      public void onFailure(Throwable exception) {
        AnrTracer.enter(39947);
        // A failure is applied whatever the current keyword is, and searchInfo stays null so the
        // next empty keyword retries.
        ArSearchViewModel.this.handleSearchInfo(null);
        StatisticsAgent.logEventWithPair("ar_search_keyword", "搜索结果", "");
        AnrTracer.exit(39947);
      }
    });
    AnrTracer.exit(28788);
  }

  public String getResponseId() {
    AnrTracer.enter(28786);
    String responseId = this.responseId;
    AnrTracer.exit(28786);
    return responseId;
  }

  public String getKeyword() {
    AnrTracer.enter(28803);
    String keyword = this.keyword;
    AnrTracer.exit(28803);
    return keyword;
  }

  public MutableLiveData<Boolean> getSearchDone() {
    AnrTracer.enter(28802);
    MutableLiveData searchDone = this.searchDone;
    AnrTracer.exit(28802);
    return searchDone;
  }

  /**
   * Returns the empty-state list, not the search results.
   */
  public MutableLiveData<List<Item>> getArItemsLiveData() {
    AnrTracer.enter(28796);
    MutableLiveData emptyStateItems = this.emptyStateItems;
    AnrTracer.exit(28796);
    return emptyStateItems;
  }

  public MutableLiveData<List<String>> getSuggestionsLiveData() {
    AnrTracer.enter(28797);
    MutableLiveData suggestions = this.suggestions;
    AnrTracer.exit(28797);
    return suggestions;
  }

  public MutableLiveData<Boolean> getLoadingLiveData() {
    AnrTracer.enter(28798);
    MutableLiveData loadingState = this.loadingState;
    AnrTracer.exit(28798);
    return loadingState;
  }

  public String getDeeplink() {
    AnrTracer.enter(28800);
    String deeplink = this.deeplink;
    AnrTracer.exit(28800);
    return deeplink;
  }

  public MutableLiveData<List<Item>> getResultsLiveData() {
    AnrTracer.enter(28795);
    MutableLiveData searchItems = this.searchItems;
    AnrTracer.exit(28795);
    return searchItems;
  }

  public MutableLiveData<String> getErrorLiveData() {
    AnrTracer.enter(28799);
    MutableLiveData errorMessage = this.errorMessage;
    AnrTracer.exit(28799);
    return errorMessage;
  }

  /**
   * True only when the keyword is in the current suggestion list; for example, suggestions [cat,
   * dog] with keyword dog give true, and null suggestions give false.
   */
  public boolean isHotKeyword() {
    AnrTracer.enter(28804);
    boolean hotKeyword = this.keyword == null || this.getSuggestionsLiveData().getValue() == null || !((List)this.getSuggestionsLiveData().getValue()).contains(this.keyword) ? false : true;
    AnrTracer.exit(28804);
    return hotKeyword;
  }

  /**
   * Returns false while the AR lookup is pending, because arMaterials is null then.
   */
  public boolean containsArMaterial(ArMaterial material) {
    AnrTracer.enter(28805);
    if (this.arMaterials == null) {
      AnrTracer.exit(28805);
      return false;
    }

    boolean contains = this.arMaterials.contains(material);
    AnrTracer.exit(28805);
    return contains;
  }

  public void addArResults(List list) {
    this.appendArResults(list);
  }

  /**
   * The keyword argument lets late materials for an old search be discarded.
   */
  public void addArMaterials(String searchKeyword, List list) {
    this.appendArMaterials(searchKeyword, list);
  }

  /**
   * Fetches the next Giphy page for the current keyword and does nothing for an empty keyword.
   */
  public void searchGiphyMore() {
    AnrTracer.enter(28793);
    if (!TextUtils.isEmpty(this.keyword)) {
      String currentKeyword = this.keyword;
      // The offset is page times pageSize: after a first page with data, page is 1, so this asks
      // for offset 20, then 40 after another page with data.
      ApiClient.createService(ArApi.class).getGiphyClient().search(this.keyword, MediaType.sticker, ArSearchViewModel.pageSize, this.page * ArSearchViewModel.pageSize, null, null, new CompletionHandler() {
        @Override
        public void onComplete(Object result, Throwable error) {
          AnrTracer.enter(27341);
          this.handleSearchResponse(((ListMediaResponse)result), error);
          AnrTracer.exit(27341);
        }

        public void handleSearchResponse(ListMediaResponse response, Throwable exception) {
          AnrTracer.enter(27341);
          // Stale responses skip list and statistics updates, but loading is still switched off
          // below.
          if (Objects.equals(currentKeyword, ArSearchViewModel.this.keyword)) {
            if (ArSearchViewModel.this.giphyMedia == null) {
              ArSearchViewModel.this.giphyMedia = new ArrayList();
            }

            // A page with data advances page and appends; a response without data sets giphyEmpty,
            // and both paths republish.
            if (response != null && response.getData() != null) {
              if (response.getMeta() != null) {
                ArSearchViewModel.this.responseId = response.getMeta().getResponseId();
              }

              ArSearchViewModel.this.page++;
              ArSearchViewModel.this.giphyMedia.addAll(response.getData());
              ArSearchViewModel.this.updateResults();
            }
            else {
              ArSearchViewModel.this.giphyEmpty = true;
              ArSearchViewModel.this.updateResults();
            }

            HashMap params = new HashMap(4);
            params.put("搜索内容", currentKeyword);
            params.put("event_type", "GIF_SEARCH");
            params.put("进入", "ar_search");
            params.put("来源", ArSearchViewModel.this.deeplink == null ? "正常进入" : "deeplink");
            // Request success requires meta status 200 and a non-null data list.
            if (response != null && response.meta.getStatus() == 200) {
              if (response.getData() != null) {
                params.put("是否请求成功", "是");
                String found = response.getData().isEmpty() ? "否" : "";
                params.put("搜索词是否搜索到", found);
              }
              else {
                params.put("是否请求成功", "否");
                params.put("搜索词是否搜索到", "否");
              }
            }
            else {
              params.put("是否请求成功", "否");
              params.put("搜索词是否搜索到", "否");
            }

            StatisticsAgent.sendEvent("giphy_apicall", params);
          }

          ArSearchViewModel.this.getLoadingLiveData().setValue(Boolean.valueOf(false));
          AnrTracer.exit(27341);
        }
      });
    }

    AnrTracer.exit(28793);
  }

  /**
   * Starts the first Giphy page for searchKeyword; setKeyword calls it for every non-empty
   * keyword.
   */
  public void searchGiphy(String searchKeyword) {
    AnrTracer.enter(28790);
    // A new search restarts at page 0, so the first request uses offset 0 because the offset is
    // page times pageSize.
    this.page = 0;
    ApiClient.createService(ArApi.class).getGiphyClient().search(searchKeyword, MediaType.sticker, ArSearchViewModel.pageSize, this.page * ArSearchViewModel.pageSize, null, null, new CompletionHandler() {
      @Override
      public void onComplete(Object result, Throwable error) {
        AnrTracer.enter(12381);
        this.handleSearchResponse(((ListMediaResponse)result), error);
        AnrTracer.exit(12381);
      }

      public void handleSearchResponse(ListMediaResponse response, Throwable error) {
        AnrTracer.enter(12381);
        // The list is created before the keyword check, so even a stale response leaves giphyMedia
        // non-null before updateResults runs below.
        if (ArSearchViewModel.this.giphyMedia == null) {
          ArSearchViewModel.this.giphyMedia = new ArrayList();
        }

        // Only a response for the current keyword adds media, sets giphyEmpty or sends statistics.
        if (Objects.equals(searchKeyword, ArSearchViewModel.this.keyword)) {
          if (response != null && response.getData() != null) {
            ArSearchViewModel.this.page++;
            ArSearchViewModel.this.giphyMedia.addAll(response.getData());
          }
          else {
            ArSearchViewModel.this.giphyEmpty = true;
          }

          HashMap params = new HashMap(4);
          params.put("搜索内容", searchKeyword);
          params.put("event_type", "GIF_SEARCH");
          params.put("进入", "ar_search");
          params.put("来源", ArSearchViewModel.this.deeplink == null ? "正常进入" : "deeplink");
          if (response != null && response.meta.getStatus() == 200) {
            if (response.getData() != null) {
              params.put("是否请求成功", "是");
              String found = response.getData().isEmpty() ? "否" : "是";
              params.put("搜索词是否搜索到", found);
            }
            else {
              params.put("是否请求成功", "否");
              params.put("搜索词是否搜索到", "否");
            }
          }
          else {
            params.put("是否请求成功", "否");
            params.put("搜索词是否搜索到", "否");
          }

          StatisticsAgent.sendEvent("giphy_apicall", params);
        }

        // Also runs for stale responses, republishing whatever the current lists hold.
        ArSearchViewModel.this.updateResults();
        AnrTracer.exit(12381);
      }
    });
    AnrTracer.exit(28790);
  }

  /**
   * Calls LiveData.setValue, so it must run on the main thread.
   */
  public void setKeyword(String keyword) {
    AnrTracer.enter(28787);
    this.keyword = keyword;
    this.getLoadingLiveData().setValue(Boolean.valueOf(true));
    this.getErrorLiveData().setValue("");
    // Nulling both lists marks both searches as pending, so updateResults holds off until both
    // have answered again.
    this.giphyMedia = null;
    this.arMaterials = null;
    if (TextUtils.isEmpty(keyword)) {
      // An empty keyword shows hot words instead, so both lists are ready at once.
      this.giphyMedia = new ArrayList();
      this.arMaterials = new ArrayList();
      if (this.searchInfo == null) {
        this.loadSearchInfo();
      }
      else {
        this.handleSearchInfo(this.searchInfo);
      }
    }
    else {
      // A cached AR response is applied immediately and otherwise requested, while Giphy is always
      // searched afresh.
      ArIdListResponse cachedResponse = this.cache.get(keyword);
      if (cachedResponse == null) {
        this.loadArData(keyword);
      }
      else {
        this.handleArData(cachedResponse, keyword);
      }

      this.searchGiphy(this.keyword);
    }

    AnrTracer.exit(28787);
  }

  public void setDeeplink(String deeplink) {
    AnrTracer.enter(28801);
    this.deeplink = deeplink;
    AnrTracer.exit(28801);
  }
}
