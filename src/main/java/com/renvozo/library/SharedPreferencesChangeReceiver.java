/*
 * Passes preference change broadcasts to the local listeners of one MultiProcessSharedPreferences
 * instance. An intent whose name extra matches the owner's preferences name has its value extra
 * read as a list of changed keys. Every live listener is then called once per key, with the owner
 * as the preferences argument.
 */
package com.renvozo.library;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.renvozo.library.appcia.trace.MethodTrace;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

class SharedPreferencesChangeReceiver extends BroadcastReceiver
{
    final MultiProcessSharedPreferences owner;

    SharedPreferencesChangeReceiver(MultiProcessSharedPreferences preferences)
    {
        super();
        owner = preferences;
    }

    @Override
    public void onReceive(Context context, Intent intent)
    {
        MethodTrace.enter(2623);
        List keys = (List)intent.getSerializableExtra("value");
        String name = intent.getStringExtra("name");
        // A broadcast for a different preferences name, or with no name extra, is ignored.
        if (MultiProcessSharedPreferences.getPreferencesName(owner).equals(name))
        {
            if (keys != null)
            {
                // Iterating a copy means listeners added or removed by a callback don't disturb
                // this loop.
                List listeners = new ArrayList(MultiProcessSharedPreferences.getListeners(owner));
                // Keys are walked from last to first, so for keys [a, b] each listener hears b
                // before a.
                int i = keys.size() - 1;
                while (i >= 0) 
                {
                    String key = (String)keys.get(i);
                    Iterator iterator = listeners.iterator();
                    while (iterator.hasNext()) 
                    {
                        android.content.SharedPreferences.OnSharedPreferenceChangeListener listener = (android.content.SharedPreferences.OnSharedPreferenceChangeListener)((SoftReference)iterator.next()).get();
                        // Soft references already cleared by the garbage collector give null and
                        // are skipped.
                        if (listener != null)
                        {
                            listener.onSharedPreferenceChanged(owner, key);
                        }
                    }
                    i--;
                }
            }
        }
        MethodTrace.exit(2623);
    }
}
