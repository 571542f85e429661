/*
 * Collects the parts of an HTTP request in separate concurrent maps (query parameters, headers,
 * form fields, text parts, files and byte arrays) through typed put methods, then turns them into
 * an OkHttp Request in buildRequest. buildRequest sets the URL, with query parameters appended,
 * and the headers, then takes the GET or POST path from the method, or, when no method was kept,
 * from whether any body map holds entries. buildPostRequest picks a body shape from which body
 * maps are non-empty, and wraps every non-empty body with the progress listener given to
 * setCallback. One Request.Builder is reused for every build, and the Call stored by setCall is
 * what cancel and isCanceled act on.
 */
package app.http;

import android.content.Context;

import app.download.core.LogHolder;
import net.jalvovia.task.RequestParams;
import net.jalvovia.task.upload.ProgressRequestBody;
import net.jalvovia.task.upload.ProgressRequestBody.ProgressListener;

import java.io.File;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okhttp3.Call;
import okhttp3.FormBody;
import okhttp3.Headers;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.Request;
import okhttp3.RequestBody;

public class HttpRequest implements RequestParams {
    private static final String TAG = HttpRequest.class.getSimpleName();
    /// Members
    private String method = null;
    /**
     * Holds the canonical form produced by setUrl, or "" when the given URL could not be parsed.
     */
    private String url = "";
    /**
     * Appended to the URL by buildUrl; filled by putString and by putLongValue, putFloatValue,
     * putIntValue, putByteField, putCharField, putDoubleValue, putBooleanValue and putShortValue.
     */
    private ConcurrentHashMap<String , String> queryParams = new ConcurrentHashMap<>();  /// GET params
    /**
     * Filled by addHeader, by setContext and by putShort, putBoolean, putByteValue, putInt,
     * putLong, putDouble, putCharValue and putFloat; a later put with the same name replaces the
     * earlier value.
     */
    private ConcurrentHashMap<String , String> headers = new ConcurrentHashMap<>();      /// Headers
    /**
     * Filled by putChar, putByte, putTextValue, the put*Field methods for numbers and booleans,
     * and the constructor's formParams; sent URL-encoded when it is the only non-empty body map.
     */
    private ConcurrentHashMap<String , String> formParams = new ConcurrentHashMap<>();   /// Post form params
    /**
     * Filled only by putStringField; with a single entry and no other body data, the key is used
     * as the body's MIME type.
     */
    private ConcurrentHashMap<String , String> textParts = new ConcurrentHashMap<>();    /// POST text params

    /**
     * Each file is sent as application/octet-stream, with File.getName() as the part filename when
     * multipart is used.
     */
    private ConcurrentHashMap<String , File> fileParts = new ConcurrentHashMap<>();      /// POST File params.
    /**
     * The key serves as both part name and filename in multipart bodies.
     */
    private ConcurrentHashMap<String , byte[]> byteParts = new ConcurrentHashMap<>();    /// Byte parts.

    /**
     * The same builder is reused on every buildRequest call, so a body, tag or method set by an
     * earlier build stays on it; url and headers are replaced each time.
     */
    private Request.Builder requestBuilder = new Request.Builder();
    /**
     * Read when the body is built, so it must be set before buildRequest to be passed to
     * ProgressRequestBody.
     */
    private ProgressListener callback;
    /**
     * Null until setCall, in which case cancel does nothing and isCanceled returns false.
     */
    private Call call = null;
    private Context context;
    /**
     * Also written into requestBuilder by setTag, so it reaches every Request built afterwards.
     */
    private Object tag = null;

    /**
     * Constructor.
     */
    public HttpRequest() { }

    /**
     * Constructor.
     *
     * @param method request method, GET or POST only.
     */
    public HttpRequest(String method) {
        this(method, null);
    }

    /**
     * Constructor.
     *
     * @param method request method, GET or POST only.
     * @param url    request url.
     */
    public HttpRequest(String method, String url) {
        this(method, url, null);
    }

    /**
     * Constructor.
     *
     * @param method  request method, GET or POST only.
     * @param url     request url.
     * @param headers http request headers.
     */
    public HttpRequest(String method, String url, Map<String , String> headers) {
        this(method, url, headers, null);
    }

    /**
     * Constructor.
     *
     * @param method     request method, GET or POST only.
     * @param url        request url.
     * @param headers    http request headers.
     * @param formParams http request post form params.
     */
    public HttpRequest(String method, String url, Map<String , String> headers,
                       Map<String , String> formParams) {

        // The method is kept only if, once trimmed, it equals GET or POST in any case; it is
        // stored untrimmed (" post " stays as is) and buildRequest trims again, while anything
        // else leaves it null so the body decides.
        if ((method != null) && (method.length() > 0) &&
                (method.trim().equalsIgnoreCase("GET") || method.trim().equalsIgnoreCase("POST"))) {
            this.method = method;
        }

        if ((url != null) && (url.length() > 0)) {
            // An unparsable URL leaves url as "" through setUrl.
            setUrl(url);
        }

        if ((headers != null) && !headers.isEmpty()) {
            for (Map.Entry<String , String> entry : headers.entrySet()) {
                // addHeader skips null keys or values, so such entries of the given map are
                // dropped.
                addHeader(entry.getKey(), entry.getValue());
            }
        }

        if ((formParams != null) && !formParams.isEmpty()) {
            for (Map.Entry<String , String> entry : formParams.entrySet()) {
                // Constructor form params go through putTextValue into formParams, not textParts,
                // so on their own they produce a URL-encoded form body.
                this.putTextValue(entry.getKey(), entry.getValue());
            }
        }
    }

    private boolean isBodyEmpty() {
        // Only the four body maps count; query parameters and headers never make the body
        // non-empty.
        return (formParams.isEmpty() && textParts.isEmpty() && fileParts.isEmpty() &&
                byteParts.isEmpty());
    }

    private RequestBody wrapBody(final RequestBody request) {
        // Every wrapped body shares the single callback field.
        return new ProgressRequestBody(request, callback);
    }

    private Request buildGetRequest() {
        return requestBuilder.build();
    }

    private Request buildPostRequest() {
        // OkHttp needs a body for POST, so an empty octet-stream body is sent, and it is not
        // wrapped with the progress listener.
        if (this.isBodyEmpty()) {
            requestBuilder.post(RequestBody.create(MediaType.parse("application/octet-stream"), ""));

        } else if (!this.formParams.isEmpty() && this.textParts.isEmpty() &&
                this.fileParts.isEmpty() && this.byteParts.isEmpty()) {

            // Reached only when formParams is the sole non-empty body map; FormBody sends
            // application/x-www-form-urlencoded.
            FormBody.Builder builder = new FormBody.Builder();
            for (Map.Entry<String , String> entry : this.formParams.entrySet()) {
                builder.add(entry.getKey(), entry.getValue());
            }
            requestBuilder.post(wrapBody(builder.build()));

        } else if (this.formParams.isEmpty() && !this.textParts.isEmpty() &&
                this.fileParts.isEmpty() && this.byteParts.isEmpty()) {
            if (this.textParts.size() > 1) { /// 超过一条使用POST MULTIPART
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);

                // ConcurrentHashMap iteration order is unspecified, so parts are not in the order
                // they were put.
                for (Map.Entry<String , String> entry : this.textParts.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }

                requestBuilder.post(wrapBody(builder.build()));

            } else { /// 只有一条数据时候使用POST TEXT, 参数名作为mime type
                for (Map.Entry<String , String> entry : this.textParts.entrySet()) {
                    // OkHttp adds UTF-8 when the type has no charset: key "application/json" with
                    // value "{}" is sent as application/json; charset=utf-8. A key that is not a
                    // valid MIME type makes MediaType.parse return null, and the body goes out
                    // with no content type.
                    RequestBody wrapBody = RequestBody.create(MediaType.parse(entry.getKey()),
                            entry.getValue());

                    requestBuilder.post(wrapBody(wrapBody));
                    // The map holds exactly one entry here; the loop with break just fetches it.
                    break;
                }
            }

        } else if (this.formParams.isEmpty() && this.textParts.isEmpty() &&
                !this.fileParts.isEmpty() && this.byteParts.isEmpty()) {
            // Multiple files become multipart form parts named by their keys; a single file goes
            // to the else branch.
            if (this.fileParts.size() > 1) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);

                for (Map.Entry<String , File> entry : this.fileParts.entrySet()) {
                    File file = entry.getValue();
                    RequestBody wrapBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            entry.getValue());
                    builder.addFormDataPart(entry.getKey(), file.getName(), wrapBody);
                }

                requestBuilder.post(wrapBody(builder.build()));

            } else {
                for (Map.Entry<String , File> entry : this.fileParts.entrySet()) {
                    RequestBody wrapBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            entry.getValue());

                    // The lone file becomes the whole raw body, so its key and file name are not
                    // sent.
                    requestBuilder.post(wrapBody(wrapBody));
                    break;
                }
            }

        } else if (this.formParams.isEmpty() && this.textParts.isEmpty() &&
                this.fileParts.isEmpty() && !this.byteParts.isEmpty()) {

            if (this.byteParts.size() > 1) {
                MultipartBody.Builder builder = new MultipartBody.Builder();
                builder.setType(MultipartBody.FORM);

                for (Map.Entry<String , byte[]> entry : this.byteParts.entrySet()) {
                    String name = entry.getKey();
                    byte[] bytes = entry.getValue();
                    RequestBody wrapBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
                    // name equals the key, so each part's field name and filename are the same.
                    builder.addFormDataPart(entry.getKey(), name, wrapBody);
                }

                requestBuilder.post(wrapBody(builder.build()));

            } else {
                for (Map.Entry<String , byte[]> entry : this.byteParts.entrySet()) {
                    RequestBody wrapBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            entry.getValue());

                    // The lone byte array is the whole raw body and its key is not sent.
                    requestBuilder.post(wrapBody(wrapBody));
                    break;
                }
            }

        } else { /// 混合形式, 提交使用MULTIPART
            // Catches every case where two or more body maps are non-empty, whatever their sizes.
            MultipartBody.Builder builder = new MultipartBody.Builder();
            builder.setType(MultipartBody.FORM);

            if (!this.formParams.isEmpty()) {
                // Each form param becomes its own field in the multipart body.
                for (Map.Entry<String , String> entry : this.formParams.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }

            // Text parts become plain fields like form params, so the same name in both maps
            // yields two fields with that name.
            if (!this.textParts.isEmpty()) {
                for (Map.Entry<String , String> entry : this.textParts.entrySet()) {
                    builder.addFormDataPart(entry.getKey(), entry.getValue());
                }
            }

            if (!this.fileParts.isEmpty()) {
                for (Map.Entry<String , File> entry : this.fileParts.entrySet()) {
                    File file = entry.getValue();
                    RequestBody wrapBody = RequestBody.create(MediaType.parse("application/octet-stream"),
                            file);
                    builder.addFormDataPart(entry.getKey(), file.getName(), wrapBody);
                }
            }

            if (!this.byteParts.isEmpty()) {
                for (Map.Entry<String , byte[]> entry : this.byteParts.entrySet()) {
                    String name = entry.getKey();
                    byte[] bytes = entry.getValue();
                    RequestBody wrapBody = RequestBody.create(MediaType.parse("application/octet-stream"), bytes);
                    // As in the byte-only branch, the key is used for both the field name and the
                    // filename.
                    builder.addFormDataPart(name, name, wrapBody);
                }
            }

            requestBuilder.post(wrapBody(builder.build()));
        }

        // The result also carries the url and headers set on the builder by buildRequest just
        // before this call.
        return requestBuilder.build();
    }

    private Headers buildHeaders() {
        // OkHttp checks each header name and value here, so a header containing a character it
        // rejects makes buildRequest throw.
        return Headers.of(this.headers);
    }

    private String buildUrl() {
        if ((this.queryParams == null) || this.queryParams.isEmpty()) {
            // Without query parameters the stored url is returned as is, including "" after a
            // failed setUrl.
            return url;
        }

        HttpUrl httpUrl = HttpUrl.parse(url);
        if (httpUrl == null) {
            // An unparsable url (such as "") is returned unchanged and the query parameters are
            // dropped.
            return url;
        }

        HttpUrl.Builder builder = httpUrl.newBuilder();

        for (Map.Entry<String , String> entry : queryParams.entrySet()) {
            // addQueryParameter appends and encodes: a url whose query is x=1 plus queryParams {y:
            // 2} gives the query x=1&y=2, and a name already in the URL's query appears twice.
            builder.addQueryParameter(entry.getKey(), entry.getValue());
        }
        httpUrl = builder.build();

        return httpUrl.toString();
    }

    /**
     * 添加Char型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value char型参数值.
     */
    @Override
    public void putChar(String name, char value) {
        if (name != null) {
            // Destination depends on the method, not the value type: putChar sends a char as a
            // form field, putCharValue as a header and putCharField as a query parameter.
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加Byte型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value Byte型参数值.
     */
    @Override
    public void putByte(String name, byte value) {
        if (name != null) {
            // The byte is printed as a signed decimal, so (byte) 0xFF becomes "-1".
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加short型参数到HEADER.
     *
     * @param name 参数名.
     * @param v    short型参数值.
     */
    @Override
    public void putShort(String name, short v) {
        if (name != null) {
            // Shorts given here go to headers, while putShortField and putShortValue send them to
            // the form body and the query.
            this.headers.put(name, String.valueOf(v));
        }
    }

    /**
     * 添加Boolean型参数值到HEADER.
     *
     * @param name  参数名.
     * @param value boolean型参数值.
     */
    @Override
    public void putBoolean(String name, boolean value) {
        if (name != null) {
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * Description : 添加byte型参数值到HEADER.
     *
     * @param name  参数名.
     * @param value byte型参数值.
     */
    @Override
    public void putByteValue(String name, byte value) {
        if (name != null) {
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * Description : 添加int型参数值到HEADER.
     *
     * @param name  参数名.
     * @param value int型参数值.
     */
    @Override
    public void putInt(String name, int value) {
        if (name != null) {
            // Header values are decimal text, e.g. 42 becomes "42".
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加String型参数值到GET QUERY.
     *
     * @param key   参数名.
     * @param value String型参数值.
     */
    @Override
    public void putString(String key, String value) {
        if ((key != null) && (value != null)) {
            // Unlike the other query setters, a null value is ignored rather than stored.
            queryParams.put(key, value);
        }
    }

    /**
     * Description : 添加long型参数值到HEADER参数.
     *
     * @param name  参数名.
     * @param value long型参数值.
     */
    @Override
    public void putLong(String name, long value) {
        if (name != null) {
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加double型参数值到HEADER.
     *
     * @param name  参数名.
     * @param value double型参数值.
     */
    @Override
    public void putDouble(String name, double value) {
        if (name != null) {
            // String.valueOf may give exponent notation: 0.1 becomes "0.1", but 1e7 becomes
            // "1.0E7".
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * Description : 添加CHAR型参数值到HEADER参数.
     *
     * @param name  参数名.
     * @param value char型参数值.
     */
    @Override
    public void putCharValue(String name, char value) {
        if (name != null) {
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加float型参数值到HEADER.
     *
     * @param name  参数名.
     * @param value float型参数值.
     */
    @Override
    public void putFloat(String name, float value) {
        if (name != null) {
            // A float is printed by String.valueOf, so 1.5f gives "1.5".
            this.headers.put(name, String.valueOf(value));
        }
    }

    /**
     * Description : 构建Request, 未指定方法时有body则用POST, 否则用GET.
     *
     * @return 构建好的Request.
     */
    protected Request buildRequest() {
        // The url and headers are replaced on every call, so setters used between builds take
        // effect at the next build.
        requestBuilder.url(this.buildUrl());
        requestBuilder.headers(this.buildHeaders());

        // The method can only be set by a constructor, and it wins even if the body maps say
        // otherwise, so a GET ignores any body data that was put.
        if (method != null) {
            if (method.trim().equalsIgnoreCase("GET")) {
                return this.buildGetRequest();
            } else if (method.trim().equalsIgnoreCase("POST")) {
                return this.buildPostRequest();
            }
        }

        // With no method, only query parameters and headers means GET; any body entry means POST.
        if (this.isBodyEmpty()) {
            return this.buildGetRequest();
        }

        return this.buildPostRequest();
    }

    /**
     * 获取界面Context.
     *
     * @return 界面Context.
     */
    public Context getContext() {
        return this.context;
    }

    /**
     * Description : 获取界面TAG.
     *
     * @return 界面TAG.
     */
    public Object getTag() {
        return this.tag;
    }

    /**
     * 获取用户设置的URL.
     *
     * @return URL.
     */
    public String getUrl() {
        return this.url;
    }

    /**
     * 查询Http请求是否被取消.
     *
     * @return true已取消, false未取消.
     */
    public boolean isCanceled() {
        boolean status = false;
        // isCanceled returns false until setCall has stored a Call.
        if (this.call != null) {
            status = this.call.isCanceled();
        }
        return status;
    }

    /// Getters and setters
    public ConcurrentHashMap getByteParts() {
        // The live maps are returned, not copies, so entries put through them change the next
        // built request; the raw type leaves casting to the caller.
        return byteParts;
    }

    public ConcurrentHashMap getFileParts() {
        return fileParts;
    }

    public ConcurrentHashMap getFormParts() {
        return formParams;
    }

    public ConcurrentHashMap getHeaders() {
        return headers;
    }

    public ConcurrentHashMap getTextParts() {
        return textParts;
    }

    public ConcurrentHashMap getQueryParams() {
        return queryParams;
    }

    public void setCall(final Call call) {
        this.call = call;
    }

    public void setContext(final Context context) {
        // Also adds a fixed header, which only reaches requests built after this call.
        this.addHeader("RFBP", "enable");
        this.context = context;
    }

    /**
     * 添加字符串参数到Http HEADER.
     *
     * @param key   参数的名字.
     * @param value 请求参数的值，为字符串型.
     */
    @Override
    public void addHeader(String key, String value) {
        if ((key != null) && (value != null)) {
            // A header set with an existing name replaces the earlier value.
            this.headers.put(key, value);
        }
    }

    /**
     * 取消URL请求
     */
    @Override
    public void cancel() {
        if (this.call != null) {
            LogHolder.logger.debug(TAG, "Cancel in HttpRequest :　" + this.url);
            // Does nothing if setCall was never called; the cancel is passed to the stored OkHttp
            // Call.
            this.call.cancel();
        }
    }

    /**
     * 设置请求回调方法.
     *
     * @param callback 回调方法类.
     */
    public void setCallback(ProgressListener callback) {
        this.callback = callback;
    }

    /**
     * 设置客户的交交互标志Tag.
     *
     * @param tag 标志Tag.
     */
    public void setTag(Object tag) {
        this.tag = tag;
        // Applied to the builder at once, so it shows up as Request.tag() on every later build.
        requestBuilder.tag(tag);
    }

    /**
     * Description : 设置请求URL, 无法解析时置为空字符串.
     *
     * @param args 请求URL.
     */
    @Override
    public void setUrl(String args) {
        HttpUrl httpUrl = null;
        try {
            // Any exception thrown during parsing is caught and handled like a failed parse.
            httpUrl = HttpUrl.parse(args);
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (httpUrl == null) {
            // Both unparsable and non-HTTP(S) URLs leave url as "", which buildUrl then returns
            // unchanged.
            this.url = "";
        } else {
            this.url = httpUrl.toString();
        }
    }

    /**
     * 添加文件到POST.
     *
     * @param name 参数名.
     * @param file File参数.
     */
    @Override
    public void putFile(String name, File file) {
        if ((name != null) && (file != null)) {
            // A second file under the same name replaces the first.
            this.fileParts.put(name, file);
        }
    }

    /**
     * Description : 添加String型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value 字符串参数值.
     */
    @Override
    public void putTextValue(String name, String value) {
        if ((name != null) && (value != null)) {
            this.formParams.put(name, value);
        }
    }

    /**
     * 添加数据.
     *
     * @param name  参数项.
     * @param bytes 本地二进制数据.
     */
    @Override
    public void putBytes(String name, byte[] bytes) {
        if ((name != null) && (bytes != null)) {
            // The array is stored by reference, so later changes to it show up in the body built
            // afterwards.
            this.byteParts.put(name, bytes);
        }
    }

    /**
     * 添加long型参数到GET.
     *
     * @param name  参数名.
     * @param value long型参数值.
     */
    @Override
    public void putLongValue(String name, long value) {
        if (name != null) {
            // Long values are put as decimal text, e.g. 10000000000L becomes "10000000000".
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加Float型参数到GET.
     *
     * @param name  参数名.
     * @param value Float型参数.
     */
    @Override
    public void putFloatValue(String name, float value) {
        if (name != null) {
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加int型参数值到GET.
     *
     * @param key   参数名.
     * @param value int型的参数值.
     */
    @Override
    public void putIntValue(String key, int value) {
        if (key != null) {
            queryParams.put(key, String.valueOf(value));
        }
    }

    /**
     * 添加byte型参数值到GET.
     *
     * @param name  参数名.
     * @param value byte型参数值.
     */
    @Override
    public void putByteField(String name, byte value) {
        if (name != null) {
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加char型参数到GET.
     *
     * @param name  参数名.
     * @param value char型参数值.
     */
    @Override
    public void putCharField(String name, char value) {
        if (name != null) {
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加double型参数值到GET.
     *
     * @param name  参数名.
     * @param value double型参数值.
     */
    @Override
    public void putDoubleValue(String name, double value) {
        if (name != null) {
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    /**
     * Description : 添加BOOLEAN型参数到URL.
     *
     * @param name  参数名.
     * @param value boolean型参数.
     */
    @Override
    public void putBooleanValue(String name, boolean value) {
        if (name != null) {
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加short型参数到GET.
     *
     * @param name  参数名.
     * @param value short型参数值.
     */
    @Override
    public void putShortValue(String name, short value) {
        if (name != null) {
            this.queryParams.put(name, String.valueOf(value));
        }
    }

    //////////////////////////////////////////////////////////////POST DATA FIELDS//////////////////////////////////////////////////////////////

    /**
     * Description : 添加文本参数到POST.
     *
     * @param name  参数名.
     * @param value String参数值.
     */
    @Override
    public void putStringField(String name, String value) {
        if ((name != null) && (value != null)) {
            // This is the only setter that fills textParts; a single entry here is sent as raw
            // text typed by its name.
            this.textParts.put(name, value);
        }
    }

    /**
     * 添加Short型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value short型参数值.
     */
    @Override
    public void putShortField(String name, short value) {
        if (name != null) {
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加int型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value int型参数值.
     */
    @Override
    public void putIntField(String name, int value) {
        if (name != null) {
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * Description : 添加Long型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value long型参数.
     */
    @Override
    public void putLongField(String name, long value) {
        if (name != null) {
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加float型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value float型参数值.
     */
    @Override
    public void putFloatField(String name, float value) {
        if (name != null) {
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加boolean型参数到POST FORM.
     *
     * @param name  参数名.
     * @param value boolean型参数值.
     */
    @Override
    public void putBooleanField(String name, boolean value) {
        if (name != null) {
            // Booleans are sent as "true" or "false".
            this.formParams.put(name, String.valueOf(value));
        }
    }

    /**
     * 添加double型参数值到POST FORM.
     *
     * @param name  参数名.
     * @param value double型参数.
     */
    @Override
    public void putDoubleField(String name, double value) {
        if (name != null) {
            this.formParams.put(name, String.valueOf(value));
        }
    }
}
