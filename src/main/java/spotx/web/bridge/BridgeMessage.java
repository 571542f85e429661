package spotx.web.bridge;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * One message on the bus between the SDK and the ad runtime's web page: an event name, an id,
 * the id of the message it answers, and its data. A request may carry callbacks for its replies.
 */
public class BridgeMessage {

    private static final AtomicInteger NEXT_ID = new AtomicInteger();

    /** Told of the reply to a request: the reply with the callback's event, or an error. */
    public abstract static class Callback {
        public final String event;

        public Callback(String event) {
            this.event = event;
        }

        public abstract void onResponse(BridgeMessage message);

        public abstract void onError(Exception error);
    }

    public final String event;
    public final String id;
    public final String replyId;
    public final List<Callback> callbacks = new ArrayList<>();
    private final JSONObject data;

    public BridgeMessage(String event, Map<String, ?> data) {
        this(event, null, data);
    }

    /** A reply to message: its replyId is the id the runtime gave that message. */
    public BridgeMessage(String event, BridgeMessage message, Map<String, ?> data) {
        this.event = event;
        this.id = String.valueOf(NEXT_ID.incrementAndGet());
        this.replyId = message == null ? "" : message.id;
        this.data = data == null ? new JSONObject() : new JSONObject(new HashMap<String, Object>(data));
    }

    /** A message from the runtime: {"event", "id", "replyId", "data"}. */
    public BridgeMessage(JSONObject json) throws JSONException {
        this.event = json.getString("event");
        this.id = json.optString("id");
        this.replyId = json.optString("replyId");
        JSONObject d = json.optJSONObject("data");
        this.data = d == null ? new JSONObject() : d;
    }

    public Object get(String key) {
        return data.opt(key);
    }

    public String getString(String key) {
        return data.optString(key);
    }

    public double getDouble(String key) {
        return data.optDouble(key);
    }

    public long getLong(String key) {
        return data.optLong(key);
    }

    public JSONObject getJSONObject(String key) {
        return data.optJSONObject(key);
    }

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("event", event);
        json.put("id", "Message_" + id);
        json.put("replyId", replyId);
        json.put("data", data);
        return json;
    }
}
