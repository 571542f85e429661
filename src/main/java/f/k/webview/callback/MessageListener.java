/*
 * Callback for text messages that keeps warnings apart from ordinary messages.
 */
package f.k.webview.callback;

public interface MessageListener
{
	void onWarning( String message );
	
	void onMessage( String message );
}
