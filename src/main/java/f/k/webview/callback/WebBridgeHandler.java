/*
 * Host-side contract that the web view bridge calls into: log and debug switches, URL handling,
 * mini program opening, script injection and invocation, event reporting, downloads,
 * authorization, install checks and login. Long-running requests report back through the nested
 * ResultCallback, with success or error, or through ProgressCallback, with start, string progress
 * and finish. Only setBouncesEnabled has a default, so every other method must be implemented.
 */
package f.k.webview.callback;

import android.content.Context;
import android.webkit.WebView;

import com.renvozo.webview.mtscript.ScriptConfig;
import com.renvozo.webview.mtscript.ScriptFlags;

import java.util.HashMap;

public interface WebBridgeHandler
{
	void setLogEnabled( Context context, boolean enable );
	
	void setDebugEnabled( Context context, boolean enable );
	
	/**
	 * Bounce on over-scroll, as the page asks for it; a host whose web view has no such setting keeps
	 * this default, which does nothing.
	 */
	default void setBouncesEnabled( Context context, boolean enable ) {
	}
	
	/**
	 * The boolean result goes back to the bridge as the host's answer for this URL.
	 */
	boolean handleUrl( Context context, String url );
	
	void openMiniProgram( Context context, String secureUrl, String reportData, String appUrl, String param, WebBridgeHandler.ProgressCallback callback );
	
	void injectScript( Context context, WebView webView, String location );
	
	/**
	 * invokeScript and callScript both return a String to the caller; callScript also receives a
	 * cookie map.
	 */
	String invokeScript( Context context, String scriptKey, HashMap<String, String> paramMap, ScriptConfig scriptConfig );
	
	String callScript( Context context, String scriptKey, HashMap<String, String> paramMap, HashMap<String, String> cookiesMap, ScriptConfig scriptConfig );
	
	void reportEvent( Context context, String scriptKey, HashMap<String, String> paramMap );
	
	void startDownload( Context context, String source, String md5, int startPriority, WebBridgeHandler.ProgressCallback callback );
	
	void requestAuthorization( Context context, String source, String key, WebBridgeHandler.ResultCallback callback );
	
	boolean isInstalled( Context context, String packageName );
	
	void login( Context context, boolean isNeedScene, String source, String isBundle, ScriptFlags scriptFlags );
	
	interface ResultCallback
	{
		void onSuccess();
		
		void onError();
	}
	
	/**
	 * onStart is deprecated, so an implementation should not depend on it being called before
	 * onProgress.
	 */
	interface ProgressCallback
	{
		@Deprecated
		void onStart();
		
		void onProgress( String result );
		
		void onFinish();
	}
}
