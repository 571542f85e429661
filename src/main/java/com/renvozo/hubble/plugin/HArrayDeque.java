/*
 * An ArrayDeque that keeps plain deque behaviour while reporting okhttp RealConnection traffic.
 * When strict mode and debug are both on, add and remove log each connection's host, port,
 * identity hash, the deque size and the current thread. Removal on a daemon thread with Hubble
 * enabled also passes the connection to HubbleImpl.notifyConnection. findDeque finds the
 * Deque-typed field declared in ConnectionPool by reflection and caches it in a static field.
 */
package com.renvozo.hubble.plugin;

import com.renvozo.hubble.HubbleConfig;
import com.renvozo.hubble.HubbleImpl;
import com.renvozo.hubble.log.LogHolder;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.lang.reflect.Field;
import java.util.ArrayDeque;
import java.util.Deque;

import okhttp3.ConnectionPool;
import okhttp3.HttpUrl;
import okhttp3.internal.connection.RealConnection;

public class HArrayDeque<E> extends ArrayDeque<E> {

    /**
     * Cache for findDeque; it stays null until a matching field is found, so a lookup that finds
     * nothing is repeated on every call.
     */
    private static Field fDeque;

    private ConnectionPool connectionPool;

    public HArrayDeque(ConnectionPool connectionPool) {
        super();
        this.connectionPool = connectionPool;
    }

    /**
     * Returns the first declared ConnectionPool field whose type is exactly Deque, already made
     * accessible. A field declared as ArrayDeque would not match. Returns null when there is none.
     */
    public static Field findDeque() {
        AnrTracer.recordExit(192);
        if (fDeque != null) {
            Field field = fDeque;
            AnrTracer.recordEnter(192);
            return field;
        }
        Field foundDeque = null;
        Field[] fields = ConnectionPool.class.getDeclaredFields();
        for (Field field : fields) {
            if (Deque.class == field.getType()) {
                foundDeque = field;
                foundDeque.setAccessible(true);
                break;
            }
        }
        fDeque = foundDeque;
        AnrTracer.recordEnter(192);
        return foundDeque;
    }

    @Override
    public boolean add(E e) {
        // This always appends at the tail and returns true, as ArrayDeque.add does; the logging
        // below never changes the result.
        AnrTracer.recordExit(190);
        addLast(e);
        if (HubbleConfig.getStrictMode() && HubbleConfig.getDebug()) {
            if (e instanceof RealConnection) {
                RealConnection realConnection = (RealConnection) e;
                HttpUrl httpUrl = realConnection.route().address().url();

                LogHolder.logger.debug("HDeque.add " + httpUrl.host() + ":" + httpUrl.port()
                        + "@" + Integer.toHexString(realConnection.hashCode()) + " size=" + size() +
                        " thread=" + Thread.currentThread().getName() + "@" + Thread.currentThread().getId());
            }
        }
        AnrTracer.recordEnter(190);
        return true;
    }

    @Override
    public boolean remove(Object obj) {
        AnrTracer.recordExit(191);
        boolean touch = removeFirstOccurrence(obj);
        if (obj instanceof RealConnection) {
            RealConnection realConnection = (RealConnection) obj;
            if (HubbleConfig.getStrictMode() && HubbleConfig.getDebug()) {
                HttpUrl httpUrl = realConnection.route().address().url();
                LogHolder.logger.debug("HDeque.remove = " + httpUrl.host() + ":" + httpUrl.port() + "@" + Integer.toHexString(realConnection.hashCode()) + " size=" +
                        size() + " thread=" + Thread.currentThread().getName() + "@" + Long.toHexString(Thread.currentThread().getId()));
            }
            // This does not depend on touch, so a connection that was not in the deque still
            // triggers the notification, but only on a daemon thread.
            if (Thread.currentThread().isDaemon() && HubbleConfig.getEnabled()) {
                HubbleImpl.notifyConnection(realConnection);
            }
        }
        AnrTracer.recordEnter(191);
        return touch;
    }
}
