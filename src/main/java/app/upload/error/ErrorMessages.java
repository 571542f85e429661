/*
 * Provides user-facing error message strings and a holder for a numeric error type. The message
 * constants are read from app resources once, when the class is first initialised, through
 * AppContextHolder. A context must therefore be set before any member is touched, and later
 * changes to the app's resources or locale are not reflected in them.
 */
package app.upload.error;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;

import app.util.AppContextHolder;

/**
 * Java类描述: 错误信息分类
 */
public class ErrorMessages {

    static {
        // Static blocks and initialisers run in source order, so this enter and the exit below
        // bracket every resource lookup and alias assignment.
        AnrTracer.enter(36884);
    }

    /**
     * 网络异常
     */
    public static final String NETWORK_ERROR = AppContextHolder.getContext().getResources()
            .getString(R.string.error_network);

    /**
     * 请求错误
     */
    public static final String REQUEST_ERROR = AppContextHolder.getContext().getResources()
            .getString(R.string.request_error);

    /**
     * 同请求错误
     */
    public static final String REQUEST_FAILED = REQUEST_ERROR;

    /**
     * 成功
     */
    public static final String SUCCESS_MESSAGE = "成功";

    /**
     * 服务器无响应
     */
    public static final String SERVER_UNRESPONSIVE = AppContextHolder.getContext().getResources()
            .getString(R.string.server_unresponse);

    /**
     * 同网络异常
     */
    public static final String NETWORK_FAILED = NETWORK_ERROR;

    /**
     * 存储不可用
     */
    public static final String STORAGE_UNAVAILABLE = AppContextHolder.getContext().getResources()
            .getString(R.string.storage_unable);

    /**
     * 同请求错误
     */
    public static final String REQUEST_FAILED_MESSAGE = REQUEST_ERROR;

    /**
     * 未知错误
     */
    public static final String REQUEST_ERROR_UNKNOWN = AppContextHolder.getContext().getResources()
            .getString(R.string.request_error_unknown);

    static {
        // Runs after all the constants above are assigned, closing the trace opened in the first
        // static block.
        AnrTracer.exit(36884);
    }

    /**
     * Plain int with no range checks. It stays 0 until setErrorType is called.
     */
    private int errorType;

    public int getErrorType() {
        AnrTracer.enter(36882);
        int errorType = this.errorType;
        AnrTracer.exit(36882);
        return errorType;
    }

    public void setErrorType(int errorType) {
        AnrTracer.enter(36883);
        this.errorType = errorType;
        AnrTracer.exit(36883);
    }
}
