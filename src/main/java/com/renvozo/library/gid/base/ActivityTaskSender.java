/*
 * Turns activity lifecycle steps into inserts on the activity-task content provider. The
 * NodeLifecycle methods cast their argument to Stamped<IntHolder> and route to a task method:
 * create to createTask, bind to startTask, unbind to stopTask and destroy to destroyTask. Each
 * task method builds its action URI through ActivityTaskContract. insertTask then adds a "key"
 * query parameter of the form pid:value and inserts empty ContentValues through the resolver of
 * the GidContext context. A failure is logged, never thrown.
 */
package com.renvozo.library.gid.base;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.net.Uri;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.identifier.NodeLifecycle;
import com.renvozo.library.gid.base.observer.Stamped;
import com.renvozo.library.gid.base.holder.IntHolder;

public final class ActivityTaskSender implements NodeLifecycle {
    private static final String TAG = "ActivityTask";

    /**
     * The process id prefix keeps keys from different processes apart. Example: pid 1234 and
     * holder value 7 give "1234:7". token.value must be non-null, or this throws
     * NullPointerException.
     */
    private String buildKey(Stamped<IntHolder> token) {
        AnrTracer.methodEnter(49802);
        StringBuilder sb = new StringBuilder();
        sb.append(android.os.Process.myPid());
        sb.append(':');
        sb.append(token.value.value);
        String key = sb.toString();
        AnrTracer.methodExit(49802);
        return key;
    }

    private void insertTask(String path, Stamped<IntHolder> token) {
        AnrTracer.methodEnter(49803);
        String key = buildKey(token);
        Uri uri = Uri.parse(path).buildUpon().appendQueryParameter("key", key).build();
        ContentResolver resolver = GidContext.getInstance().getContext().getContentResolver();
        ContentValues values = new ContentValues();
        Uri res = null;
        // An exception from the provider is caught and printed and leaves res null. The single
        // failure log below therefore covers both a thrown error and a null result.
        try {
            res = resolver.insert(uri, values);
        } catch (Exception e) {
            e.printStackTrace();
        }
        if (res == null) {
            BlueHoleLogger.error(TAG, "OptionTask failed:" + path);
        }
        AnrTracer.methodExit(49803);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void unbind(Object holder) {
        AnrTracer.methodEnter(49805);
        // Holders must be Stamped<IntHolder>. A non-Stamped object throws ClassCastException here,
        // and a Stamped with another payload throws when buildKey reads its value.
        stopTask((Stamped<IntHolder>) holder);
        AnrTracer.methodExit(49805);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void bind(Object holder) {
        AnrTracer.methodEnter(49806);
        startTask((Stamped<IntHolder>) holder);
        AnrTracer.methodExit(49806);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void destroy(Object holder) {
        AnrTracer.methodEnter(49804);
        destroyTask((Stamped<IntHolder>) holder);
        AnrTracer.methodExit(49804);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void create(Object holder) {
        AnrTracer.methodEnter(49807);
        createTask((Stamped<IntHolder>) holder);
        AnrTracer.methodExit(49807);
    }

    /**
     * The four task methods differ only in the action segment. Each one is a single synchronous
     * provider insert on the calling thread.
     */
    public void createTask(Stamped<IntHolder> token) {
        AnrTracer.methodEnter(49798);
        String path = ActivityTaskContract.buildContentUri(GidContext.getInstance().getContext(),
                ActivityTaskContract.ACTION_CREATE);
        insertTask(path, token);
        AnrTracer.methodExit(49798);
    }

    public void destroyTask(Stamped<IntHolder> token) {
        AnrTracer.methodEnter(49801);
        String path = ActivityTaskContract.buildContentUri(GidContext.getInstance().getContext(),
                ActivityTaskContract.ACTION_DESTROY);
        insertTask(path, token);
        AnrTracer.methodExit(49801);
    }

    public void stopTask(Stamped<IntHolder> token) {
        AnrTracer.methodEnter(49800);
        String path = ActivityTaskContract.buildContentUri(GidContext.getInstance().getContext(),
                ActivityTaskContract.ACTION_STOP);
        insertTask(path, token);
        AnrTracer.methodExit(49800);
    }

    public void startTask(Stamped<IntHolder> token) {
        AnrTracer.methodEnter(49799);
        String path = ActivityTaskContract.buildContentUri(GidContext.getInstance().getContext(),
                ActivityTaskContract.ACTION_START);
        insertTask(path, token);
        AnrTracer.methodExit(49799);
    }
}
