/*
 * Keeps a per-event list of listeners and hands each incoming BridgeMessage to the listeners for
 * its event. An outgoing request that has callbacks becomes a group of reply listeners, filtered
 * by a reply id built from the request id. The first reply to arrive removes the whole group.
 * Subclasses supply incoming messages through dispatch and carry outgoing ones to the runtime. The
 * event-to-listener map is the shared state. URL observers are held apart from it, in the
 * inherited Observable list.
 */
package spotx.web.bridge;

import android.database.Observable;

import com.brarevio.v4.exceptions.SPXRuntimeException;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * A MessageRouter is responsible for managing Message delivery to listeners,
 * and sending Messages to the Web runtime.
 */
public abstract class MessageRouter extends Observable<MessageRouter.UrlListener> {

    public static final String RUNTIME_URL = "https://cdn.sdk-runtime.example/mobile/sdk/v4/native/WebViewRuntime.html";

    public static final long CONNECT_TIMEOUT_MS = 5000;

    public static final long RESPONSE_TIMEOUT_MS = 15000;

    public interface MessageListener {
        void onMessage(BridgeMessage message);
    }

    public interface UrlListener {
        void onUrl(String url);
    }

    /**
     * Keyed by event name. A list is created the first time its event is registered and is later
     * only emptied, never removed.
     */
    private final HashMap<String, ArrayList<MessageListener>> listenersByEvent;

    protected MessageRouter() {
        listenersByEvent = new HashMap<>();
    }

    /**
     * Wraps the listener in a proxy that forwards only messages whose replyId equals id. The proxy
     * is what gets registered and returned, so that handle is the one removeListeners must
     * receive.
     */
    protected Object addFilteredListener(final String event, final String id,
                                         final MessageListener listener) {
        MessageListener messageProxy = new MessageListener() {
            @Override
            public void onMessage(BridgeMessage message) {
                if (message.replyId.equals(id)) {
                    listener.onMessage(message);
                }
            }
        };
        return registerListener(event, messageProxy);
    }

    public void addListener(final String event, MessageListener listener) {
        registerListener(event, listener);
    }

    /**
     * Returns the registered listener as an opaque handle. Nothing checks for duplicates, so a
     * listener added twice is called twice for each message.
     */
    protected final Object registerListener(String event, MessageListener messageListener) {
        ArrayList<MessageListener> listeners = listenersByEvent.get(event);
        if (listeners == null) {
            listeners = new ArrayList<>();
            listenersByEvent.put(event, listeners);
        }
        listeners.add(messageListener);
        return messageListener;
    }

    protected void dispatch(final BridgeMessage message) {
        ArrayList<MessageListener> listeners = listenersByEvent.get(message.event);
        if (listeners == null) return;

        ArrayList<MessageListener> concurrencySafeList;
        // Iterates over a copy because a listener may call removeListeners during delivery, as the
        // reply listeners from sendRequest do. Changing the list being iterated would throw
        // ConcurrentModificationException.
        concurrencySafeList = new ArrayList<>(listeners);

        for (MessageListener listener : concurrencySafeList) {
            listener.onMessage(message);
        }
    }

    /**
     * Adds message-specific listeners for a request that notify callbacks
     * and release the listeners once a callback has been called
     */
    public void sendRequest(final BridgeMessage request) {
        // A request without callbacks gets no reply listeners here; subclasses still send it after
        // calling super.
        if (request.callbacks.size() == 0) return;

        // For a request whose id is 7, replies are matched on the replyId "Message_7".
        final String replyId = "Message_" + request.id;

        // Shared by the status listener and every callback listener, so whichever fires first can
        // remove the whole group.
        final ArrayList<Object> listeners = new ArrayList<>();

        // Create a listener for status events
        Object listener = addFilteredListener("StatusMessage", replyId, new MessageListener() {
            @Override
            public void onMessage(BridgeMessage message) {
                // Status messages that are not errors are ignored and leave the listeners in
                // place. An error fails every callback with the same exception.
                if (message.getString("status").equals("error")) {
                    SPXRuntimeException exception = new SPXRuntimeException(message.getString("message"));
                    for (BridgeMessage.Callback callback : request.callbacks) {
                        callback.onError(exception);
                    }
                    removeListeners(listeners);
                }
            }
        });
        listeners.add(listener);

        // Create listeners for CB events
        for (final BridgeMessage.Callback callback : request.callbacks) {
            Object callbackListener = addFilteredListener(callback.event, replyId, new MessageListener() {
                @Override
                public void onMessage(BridgeMessage message) {
                    callback.onResponse(message);
                    // The first matching reply for any callback event ends the request, so the
                    // other callbacks never fire after it.
                    removeListeners(listeners);
                }
            });
            listeners.add(callbackListener);
        }
    }

    /**
     * Handles may sit under different events, so every event's list is searched and the cost grows
     * with the total number of listeners.
     */
    protected void removeListeners(ArrayList<Object> listeners) {
        for (ArrayList<MessageListener> messageListeners : listenersByEvent.values()) {
            messageListeners.removeAll(listeners);
        }
    }

    // Abstracts

    public abstract String getUserAgent();

    public abstract void destroy();
}
