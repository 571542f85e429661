/*
 * Default Logger2 used by Billing: each level forwards the tag and message unchanged to the
 * matching android.util.Log method, with no filtering or formatting.
 */
package billing;

import android.util.Log;

public class AndroidLogger implements Logger2 {
    @Override
    public void error(String tag, String msg) {
        Log.e(tag,msg);
    }

    @Override
    public void debug(String tag, String msg) {
        Log.d(tag,msg);
    }

    @Override
    public void info(String tag, String msg) {
        Log.i(tag,msg);
    }

    @Override
    public void warn(String tag, String msg) {
        Log.w(tag,msg);
    }

    @Override
    public void verbose(String tag, String msg) {
        Log.v(tag,msg);
    }
}
