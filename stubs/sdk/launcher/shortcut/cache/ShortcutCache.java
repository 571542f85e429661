// Stands in for the launcher shortcut SDK's cache of pinned shortcuts.
package sdk.launcher.shortcut.cache;

import android.content.Context;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;

import java.util.ArrayList;
import java.util.List;

public class ShortcutCache {
    private final Context context;
    private final List<String> pinnedIds = new ArrayList<>();

    public ShortcutCache(Context context) {
        this.context = context;
    }

    /** Re-reads the ids of the shortcuts the launcher has pinned. */
    public void refresh() {
        pinnedIds.clear();
        for (ShortcutInfoCompat info : ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)) {
            pinnedIds.add(info.getId());
        }
    }
}
