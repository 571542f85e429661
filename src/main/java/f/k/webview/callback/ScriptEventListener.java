/*
 * Callback that receives a script event with its key, parameter map and script text, along with a
 * Context.
 */
package f.k.webview.callback;

import android.content.Context;

import java.util.HashMap;

public interface ScriptEventListener
{
	void onScriptEvent( Context context, String scriptKey, HashMap<String, String> paramMap, String script );
}
