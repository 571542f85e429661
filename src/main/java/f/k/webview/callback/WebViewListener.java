/*
 * Callbacks from a web view host: page start, page finish and load error events, plus four hooks
 * for load overriding, back interception, URI loads and download start, each of which returns a
 * boolean to the host.
 */
package f.k.webview.callback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.renvozo.webview.core.CommonWebView;

public interface WebViewListener
{
	
	void onPageFinished( WebView webView, String url );
	
	void onPageStarted( WebView webView, String url, Bitmap favicon );
	
	void onReceivedError( WebView webView, int errorCode, String description, String failingUrl );
	
	boolean shouldOverrideLoad( CommonWebView webView, Uri uri );
	
	boolean shouldInterceptBack( CommonWebView webView );
	
	boolean handleUriLoad( CommonWebView webView, Uri uri );
	
	boolean onDownloadStart( String url, String userAgent, String contentDisposition, String mimeType, long contentLength );
}
