package base.log.printer;

import android.util.Log;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Prints JSON text to the debug log under a tag, indented when it parses.
 */
public final class JsonLogger {
    private static final int INDENT = 2;

    private final String tag;

    private JsonLogger(String tag) {
        this.tag = tag;
    }

    public static JsonLogger tag(String tag) {
        return new JsonLogger(tag);
    }

    public void json(String json) {
        if (json == null) {
            return;
        }
        String text = json.trim();
        try {
            if (text.startsWith("{")) {
                text = new JSONObject(text).toString(INDENT);
            } else if (text.startsWith("[")) {
                text = new JSONArray(text).toString(INDENT);
            }
        } catch (JSONException e) {
            // Text that doesn't parse is printed as it came.
        }
        Log.d(tag, text);
    }
}
