/*
 * Builds a POST whose body is the params map serialized to JSON by the shared Gson instance, sent
 * as UTF-8 application/json. Example: {id=1} becomes {"id":1}.
 */
package app.network;

import java.util.Map;

import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.RequestBody;

import com.renvozo.webview.utils.GsonUtils;

public class PostRequest2 extends BaseRequest {
    public PostRequest2(String url) {
        super(url);
    }

    @Override
    protected String httpMethod() {
        return "post";
    }

    @Override
    protected Request buildRequest(Request.Builder builder, String url, Map<String, Object> params) {
        builder.url(url);
        RequestBody body = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), GsonUtils.getGson().toJson(params));
        return builder.url(url).post(body).build();
    }
}
