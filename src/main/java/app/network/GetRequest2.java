/*
 * Builds a GET request by appending each param to the URL's query, which keeps any query the URL
 * already has. Example: "/list" with {page=2} becomes "/list?page=2". A null value is sent as the
 * text "null".
 */
package app.network;

import android.net.Uri;

import java.util.Map;

import okhttp3.Request;

public class GetRequest2 extends BaseRequest {
    public GetRequest2(String url) {
        super(url);
    }

    @Override
    protected String httpMethod() {
        return "get";
    }

    @Override
    protected Request buildRequest(Request.Builder builder, String url, Map<String, Object> params) {
        Uri.Builder urlBuilder  = Uri.parse(url).buildUpon();
        for (String key :params.keySet()){
            urlBuilder.appendQueryParameter(key,String.valueOf(params.get(key)));
        }
        return builder.get().url(urlBuilder.build().toString()).build();
    }
}
