/*
 * Fetches place names near a coordinate from a web service on a background task and filters them
 * by a query string. Results go out through three LiveData streams that the activity observes.
 * loadNearby posts true on the loading stream; the task then builds a signed GET URL, parses the
 * JSON into Nearby, stores the full list and a copy, posts the copy on the nearby stream and
 * finally posts false. filterWaypointNames works on the stored lists and posts on the filtered
 * stream, and it does nothing until a load has stored a non-empty list.
 */
package com.elrovio.beautyplus.location;

import android.app.Application;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;

import app.http.HttpClientManager;
import app.http.HttpRequest;
import app.http.HttpResponse;

import com.elrovio.util.AppTools;
import com.elrovio.util.NetworkHeaderUtils;
import com.elrovio.util.TaskExecutor;
import com.elrovio.util.task.NamedTask;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.webview.utils.GsonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class LocationSearchViewModel extends AndroidViewModel implements LifecycleObserver {
    private static final String TAG = LocationSearchViewModel.class.getSimpleName();
    private static final String NEARBY_URL_PREFIX = "https://geo.example/nearest/v1/driving/";
    private static final String NEARBY_URL_SUFFIX = "?number=30";
    private static final String METHOD_GET = "GET";
    private static final int HTTP_OK = 200;
    /**
     * 内部维护的所有地址列表，保持最新
     */
    private List<String> waypointNames;
    /**
     * 内部维护的过滤地址列表，保持最新
     */
    private List<String> filteredWaypointNames;

    /**
     * postValue is used on every stream because loadNearby produces its results on a background
     * thread.
     */
    private MutableLiveData<List<String>> nearbyLiveData = new MutableLiveData<>();
    private MutableLiveData<Boolean> loadingLiveData = new MutableLiveData<>();
    private MutableLiveData<List<String>> filteredLiveData = new MutableLiveData<>();

    /**
     * 经纬度，用于找地址
     */
    @SuppressWarnings("FieldCanBeLocal")
    private double latitude, longitude;

    public LocationSearchViewModel(@NonNull Application application) {
        super(application);
    }

    MutableLiveData<List<String>> getNearbyLiveData() {
        return nearbyLiveData;
    }

    MutableLiveData<List<String>> getFilteredLiveData() {
        return filteredLiveData;
    }

    MutableLiveData<Boolean> getLoadingLiveData() {
        return loadingLiveData;
    }

    /**
     * 加载经纬度确定的位置信息
     *
     * @param longitude 经度
     * @param latitude  纬度
     */
    public void loadNearby(double longitude, double latitude) {
        this.latitude = latitude;
        this.longitude = longitude;
        // Posted before the task starts so the dialog is up while the request runs. The matching
        // false is posted at the end of the task on every path, including exceptions.
        loadingLiveData.postValue(true);
        TaskExecutor.executeFixed(new NamedTask("GetNearbyTask") {
            @Override
            public void execute() {
                StringBuilder sb = new StringBuilder();
                // Example: longitude 118.1 and latitude 24.5 give NEARBY_URL_PREFIX + "118.1,24.5"
                // + NEARBY_URL_SUFFIX; longitude always comes first.
                sb.append(NEARBY_URL_PREFIX).append(longitude)
                        .append(",").append(latitude).append(NEARBY_URL_SUFFIX);
                String nearbyUrl = sb.toString();
                // Signature parameters are joined with "&" because the URL already carries a query
                // string, and the authorization headers travel with the request.
                HttpRequest nearbyReq = new HttpRequest(METHOD_GET, nearbyUrl + "&"
                        + NetworkHeaderUtils.addSignatureParams(nearbyUrl, new HashMap<String, String>(4)),
                        NetworkHeaderUtils.getAuthorizationHeaders());

                try {
                    HttpResponse response = HttpClientManager.getInstance().execute(nearbyReq);
                    // A null or non-200 response posts null, which the activity shows as the title
                    // state.
                    if (response != null && response.getCode() == HTTP_OK) {
                        String contentString = response.getString();
                        Debug.log(TAG, "handleResponse: " + contentString);
                        Nearby nearby = GsonUtils.getGson().fromJson(contentString, Nearby.class);
                        // AppTools.isOptionalFixDisabled() chooses between the fixed test list and
                        // the deduplicated names from the response.
                        List<String> names = AppTools.isOptionalFixDisabled() ? nearby.getTestWaypointNames() : nearby
                                .getValidWaypointNames();
                        // The copy keeps waypointNames intact while filterWaypointNames clears and
                        // refills the working list.
                        List<String> filtered = new ArrayList<>();
                        filtered.addAll(names);
                        // Locks the same monitor that the synchronized filterWaypointNames holds,
                        // so a filter never sees one list replaced without the other.
                        synchronized (LocationSearchViewModel.this) {
                            waypointNames = names;
                            filteredWaypointNames = filtered;
                        }
                        nearbyLiveData.postValue(filtered);
                    } else {
                        Debug.log(TAG, "execute: not ok");
                        nearbyLiveData.postValue(null);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                    Debug.log(TAG, "execute: " + e);
                    nearbyLiveData.postValue(null);
                }
                loadingLiveData.postValue(false);
            }
        });
    }

    /**
     * 根据字符串过滤地址列表，找出相关地址。
     *
     * @param queryString 查询字符串
     */
    synchronized void filterWaypointNames(String queryString) {
        // Before any successful load, or when that load found no names, typing does nothing and
        // the displayed state stays as it is.
        if (waypointNames == null || waypointNames.isEmpty()) {
            return;
        }
        if (filteredWaypointNames == null) {
            filteredWaypointNames = new ArrayList<>();
        }
        filteredWaypointNames.clear();
        // An empty or null query restores every name; any other query is a case-sensitive
        // substring match. Example: names "A Road", "B Road" and "Park" with query "Road" yield
        // the first two.
        if (TextUtils.isEmpty(queryString)) {
            filteredWaypointNames.addAll(waypointNames);
        } else {
            for (String waypointName : waypointNames) {
                if (waypointName.contains(queryString)) {
                    filteredWaypointNames.add(waypointName);
                }
            }
        }
        // The same list instance is posted on every call.
        filteredLiveData.postValue(filteredWaypointNames);
    }
}
