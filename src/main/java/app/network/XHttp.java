package app.network;

/**
 * Entry of the request DSL: hands out ApiClient's requests and services, and the hosts the DSL
 * points its requests at.
 */
public class XHttp {
    private static volatile XHttp instance;

    public static XHttp getInstance() {
        if (instance == null) {
            synchronized (XHttp.class) {
                if (instance == null) {
                    instance = new XHttp();
                }
            }
        }
        return instance;
    }

    public GetRequest2 get(String url) {
        return ApiClient.getInstance().newGetRequest(url);
    }

    public PostRequest2 post(String url) {
        return ApiClient.getInstance().newPostRequest(url);
    }

    public DownloadRequest2 download(String url) {
        return ApiClient.getInstance().newDownloadRequest(url);
    }

    public static <T> T createService(Class<T> service) {
        return ApiClient.createService(service);
    }

    /**
     * The operation endpoints live on the app's api host.
     */
    public static String getCMSHost() {
        return ApiClient.getApiUrl();
    }

    public static String getProductCenterHost(boolean useBeta) {
        return ApiClient.getOverseaMrUrl(useBeta);
    }

    public static String getDuffleHost(boolean useBeta) {
        return ApiClient.getMrUrl(useBeta);
    }
}
