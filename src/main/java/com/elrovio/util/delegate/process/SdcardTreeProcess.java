/*
 * Asks the user to pick a document tree, takes a lasting permission on the chosen tree and saves
 * its URI string in shared preferences. start opens the system tree picker with REQUEST_CODE
 * through a DelegateFragment, and handleActivityResult then takes the grant and stores the URI.
 */
package com.elrovio.util.delegate.process;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

import com.elrovio.util.fragmentdelegate.DelegateFragment;
import com.elrovio.util.fragmentdelegate.DelegateProcess;
import com.renvozo.library.appcia.anr.AnrTracer;
import app.util.AppContextHolder;

public class SdcardTreeProcess extends DelegateProcess {
    public static final int REQUEST_CODE = 1008;

    static {
        AnrTracer.recordEnter(4464);
        AnrTracer.recordExit(4464);
    }

    @Override
    public boolean handleActivityResult(int requestCode, int resultCode, Intent data) {
        AnrTracer.recordEnter(4463);
        // Results for other request codes, or a cancelled pick, return false so the fragment keeps
        // this process waiting.
        if (requestCode != REQUEST_CODE || resultCode != Activity.RESULT_OK) {
            AnrTracer.recordExit(4463);
            return false;
        }

        if (null != data) {
            Uri treeUri = data.getData();
            if (null != treeUri) {
                int flags = data.getFlags();
                // Only the grant bits the picker actually returned are requested; for example,
                // flags carrying read but not write give takeFlags equal to the read bit alone.
                int takeFlags = 0;
                if(0 != (flags & Intent.FLAG_GRANT_READ_URI_PERMISSION)){
                    takeFlags |= Intent.FLAG_GRANT_READ_URI_PERMISSION;
                }
                if(0 != (flags & Intent.FLAG_GRANT_WRITE_URI_PERMISSION)){
                    takeFlags |= Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                }
                AppContextHolder.getContext().getContentResolver().takePersistableUriPermission(treeUri, takeFlags);
                SharedPreferences preferences = AppContextHolder.getContext().getSharedPreferences("sdcard", Context.MODE_PRIVATE); //私有数据
                SharedPreferences.Editor editor = preferences.edit();//获取编辑器
                editor.putString("uriTree", treeUri.toString());
                editor.apply();
            }
        }

        AnrTracer.recordExit(4463);
        // Returns true even when no URI came back, so the fragment drops this process after any OK
        // result for its code.
        return true;
    }

    @Override
    public void start(DelegateFragment delegateFragment) {
        AnrTracer.recordEnter(4462);
        try {
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            delegateFragment.startActivityForResult(intent, REQUEST_CODE);
        } catch (Exception e) {
            e.printStackTrace();
        }
        AnrTracer.recordExit(4462);
    }
}
