/*
 * Uploads a file as a multipart form POST. Each param becomes a text part, followed by a "file"
 * part whose body is wrapped in ProgressRequestBody so that upload progress goes to the bound
 * callback. bindCallback stores the callback for progress and also registers it as the response
 * callback. A callback set only through setCallback is never stored in the field, so
 * ProgressRequestBody then receives null. Call bindCallback, setFile and setMediaType before the
 * request is built.
 */
package app.network;

import java.io.File;
import java.util.Map;

import app.network.progress.ProgressRequestBody;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

import org.jetbrains.annotations.Nullable;

public class MultipartRequest extends BaseRequest {
    private File file;
    private String mediaType;
    private DownloadCallback callback;


    public MultipartRequest(String url){
        super(url);
    }
    public MultipartRequest setFile(File file){
        this.file = file;
        return this;
    }

    public MultipartRequest setMediaType(String type){
        this.mediaType = type;
        return this;
    }

    /**
     * Must run before buildRequest, since the callback field is read only when the file part is
     * created.
     */
    public final void bindCallback(@Nullable DownloadCallback callback){
        this.callback = callback;
        super.setCallback(callback);
    }

    /**
     * 单独处理进度和失败回调
     */
    @Deprecated
    @Override
    public final BaseRequest setCallback(@Nullable ResponseCallback callback) {
        return super.setCallback(callback);
    }

    @Override
    protected String httpMethod() {
        return "post";
    }

    @Override
    protected Request buildRequest(Request.Builder builder, String url, Map<String,Object> params) {
        builder.url(url);
        MultipartBody.Builder multiBuilder = new MultipartBody.Builder()
                .setType(MultipartBody.FORM);
        for (String key :params.keySet()){
            // Values go through String.valueOf, so a null value becomes the text "null" and
            // numbers become their decimal form.
            multiBuilder.addFormDataPart(key,String.valueOf(params.get(key)));
        }
        // mediaType and file must be set beforehand; the part is added with a form-data name and
        // the file's name as filename.
        multiBuilder.addFormDataPart("file", file.getName(), new ProgressRequestBody(RequestBody.create(MediaType.parse(mediaType), file),this.callback));
        return builder.url(url).post(multiBuilder.build()).build();
    }
}
