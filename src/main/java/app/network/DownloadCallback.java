/*
 * A result callback that receives a string and also listens for progress.
 */
package app.network;

public interface DownloadCallback extends ResponseCallback<String>, ProgressListener {
}
