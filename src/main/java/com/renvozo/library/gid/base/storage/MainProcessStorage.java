/*
 * Main-process storage that mirrors the store file into an optional backup file. On initialization
 * it loads the store file and, if the backup's PREFS_VERSION is higher, merges the backup in with
 * the GID key excluded. On each save it writes the store file and then copies it over the backup.
 * Both overrides bracket their work with AnrTracer enter and exit, with an exit on every return
 * path.
 */
package com.renvozo.library.gid.base.storage;

import androidx.annotation.Nullable;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.gid.base.BlueHoleLogger;
import com.renvozo.library.gid.base.GidContext;
import com.renvozo.library.gid.base.file.FileHelper;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

class MainProcessStorage extends AbstractJsonStorage implements Storage
{
    private static final String TAG = "MainProcessStorage";

    /**
     * When null, both overrides behave like the base class apart from the tracing.
     */
    @Nullable private final FileHelper backupFile;

    MainProcessStorage(GidContext host)
    {
        super(host.getStoreFile());
        backupFile = host.getMoFile();
    }

    @Override
    public void markInitialized()
    {
        AnrTracer.enter(49722);
        super.markInitialized();

        FileHelper bf = backupFile;
        if (bf == null) {
            AnrTracer.exit(49722);
            return;
        }

        // load backup file:
        try {
            String cntJson = bf.readDefaultText();
            JSONObject jsonObject = new JSONObject(cntJson);
            // getLong throws JSONException when the backup lacks PREFS_VERSION, which the catch
            // below logs. For example, backup version 7 against loaded version 5 triggers the
            // merge, and the version itself is copied too.
            if (jsonObject.getLong("PREFS_VERSION") > getVersion()) {
                Set<String> blackKeys = new HashSet<String>(1);
                blackKeys.add(StorageKey.gidKey.name); // black gid key
                overlayJson(jsonObject, true, false, blackKeys);
            }
        } catch (JSONException e) {
            BlueHoleLogger.error(TAG, "Failed with backup json:" + bf.getPath());
        } catch (IOException e) {
            BlueHoleLogger.error(TAG, "Failed read backup file:" + bf.getPath());
        }
        AnrTracer.exit(49722);
    }

    @Override
    protected void saveJson() {
        AnrTracer.enter(49723);
        super.saveJson();

        FileHelper bf = backupFile;
        if (bf == null) {
            AnrTracer.exit(49723);
            return;
        }

        try {
            // Runs after the base save, so the backup receives the file with the bumped version.
            // The base save catches its own IOException, so this copy is attempted even when that
            // write failed.
            bf.copyFrom(file);
        } catch (IOException e) {
            BlueHoleLogger.error(TAG, "Failed overlay to backup file:" + bf.getPath());
        }
        AnrTracer.exit(49723);
    }

}
