/*
 * Base handler for onOpenWeChatMiniProgram. It writes a verbose line under the CommonWebView tag,
 * records tracer entry and exit, and leaves its activity, web view and model untouched.
 */
package f.k.webview.callback;

import android.app.Activity;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.webview.core.CommonWebView;
import com.renvozo.webview.mtscript.MTCommandMiniProgramScript;
import com.renvozo.webview.utils.WebViewUtils;

public class WeChatMiniProgramOpener
{
	/**
	 * 打开微信小程序
	 */
	public void onOpenWeChatMiniProgram( Activity activity, CommonWebView webView, MTCommandMiniProgramScript.Model model )
	{
		AnrTracer.recordEnter( 60147 );
		WebViewUtils.logVerbose( "CommonWebView", "call onOpenWeChatMiniProgram" );
		AnrTracer.recordExit( 60147 );
	}
}
