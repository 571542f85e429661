/*
 * Receives upload log output: messages, codes and statuses tied to a file, and errors that name no
 * file.
 */
package com.renvozo.mtuploader;

public interface UploadLogCallback {

    void logMessage(String file, String msg);

    void logCode(String file,int code);

    void logCodeMessage(String file, int code,String msg);

    void logError(String msg);

    void logStatus(String file, int status);

    void logStatusMessage(String file, int status, String msg);
}
