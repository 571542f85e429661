/*
 * Implements every WebViewListener method as a no-op: each void callback only records tracer entry
 * and exit, and each boolean hook returns false, so a subclass overrides just the events it needs.
 */
package f.k.webview.callback;

import android.graphics.Bitmap;
import android.net.Uri;
import android.webkit.WebView;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;

public class WebViewListenerAdapter implements WebViewListener
{
	@Override
	public void onPageFinished( WebView webView, String url )
	{
		AnrTracer.recordEnter( 60422 );
		AnrTracer.recordExit( 60422 );
	}
	
	@Override
	public void onPageStarted( WebView webView, String url, Bitmap favicon )
	{
		AnrTracer.recordEnter( 60421 );
		AnrTracer.recordExit( 60421 );
	}
	
	@Override
	public void onReceivedError( WebView webView, int errorCode, String description, String failingUrl )
	{
		AnrTracer.recordEnter( 60423 );
		AnrTracer.recordExit( 60423 );
	}
	
	@Override
	public boolean shouldOverrideLoad( CommonWebView webView, Uri uri )
	{
		AnrTracer.recordEnter( 60420 );
		AnrTracer.recordExit( 60420 );
		// Because every hook returns false, the adapter claims none of the load, back, URI or
		// download events.
		return false;
	}
	
	@Override
	public boolean shouldInterceptBack( CommonWebView webView )
	{
		AnrTracer.recordEnter( 60417 );
		AnrTracer.recordExit( 60417 );
		return false;
	}
	
	@Override
	public boolean handleUriLoad( CommonWebView webView, Uri uri )
	{
		AnrTracer.recordEnter( 60419 );
		AnrTracer.recordExit( 60419 );
		return false;
	}
	
	@Override
	public boolean onDownloadStart( String url, String userAgent, String contentDisposition, String mimeType, long contentLength )
	{
		AnrTracer.recordEnter( 60418 );
		AnrTracer.recordExit( 60418 );
		return false;
	}
}
