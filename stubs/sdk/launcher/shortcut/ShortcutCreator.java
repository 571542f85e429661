// Stands in for the launcher shortcut SDK's builder: pins or updates one shortcut through ShortcutManagerCompat.
package sdk.launcher.shortcut;

import android.content.Context;
import android.content.Intent;

import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.renvozo.shortcut.core.ResultCallback;

import java.util.Collections;

public final class ShortcutCreator {

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Context context;
        private String id;
        private IconCompat icon;
        private CharSequence shortLabel;
        private CharSequence longLabel;
        private CharSequence disabledMessage;
        private Class<?> target;
        private final Intent extras = new Intent();
        private ResultCallback<Boolean> onCreated;
        private ResultCallback<Boolean> onUpdated;

        public Builder with(Context context) { this.context = context; return this; }
        public Builder info(String id) { this.id = id; return this; }
        public Builder pinned() { return this; }
        public Builder icon(IconCompat icon) { this.icon = icon; return this; }
        public Builder shortLabel(CharSequence label) { this.shortLabel = label; return this; }
        public Builder longLabel(CharSequence label) { this.longLabel = label; return this; }
        public Builder disabledMessage(CharSequence message) { this.disabledMessage = message; return this; }
        public Builder target(Class<?> target) { this.target = target; return this; }
        public Builder putBooleanExtra(String key, boolean value) { extras.putExtra(key, value); return this; }
        public Builder putStringExtra(String key, String value) { extras.putExtra(key, value); return this; }
        public Builder onCreated(ResultCallback<Boolean> callback) { this.onCreated = callback; return this; }
        public Builder onAsyncCreate(ResultCallback<Boolean> callback) { return this; }
        public Builder onUpdated(ResultCallback<Boolean> callback) { this.onUpdated = callback; return this; }
        public Builder onAutoCreate(ResultCallback<Boolean> callback) { return this; }
        public Builder onAsyncAutoCreate(ResultCallback<Boolean> callback) { return this; }

        /** Updates the shortcut when one with this id is pinned already, else asks the launcher to pin it. */
        public void start() {
            Intent intent = new Intent(context, target).setAction(Intent.ACTION_VIEW).putExtras(extras);
            ShortcutInfoCompat info = new ShortcutInfoCompat.Builder(context, id).setIcon(icon)
                    .setShortLabel(shortLabel).setLongLabel(longLabel)
                    .setDisabledMessage(disabledMessage).setIntent(intent).build();
            boolean exists = false;
            for (ShortcutInfoCompat pinned : ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED)) {
                exists |= pinned.getId().equals(id);
            }
            if (exists) {
                boolean updated = ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(info));
                if (onUpdated != null) onUpdated.accept(updated);
                return;
            }
            boolean created = ShortcutManagerCompat.isRequestPinShortcutSupported(context)
                    && ShortcutManagerCompat.requestPinShortcut(context, info, null);
            if (onCreated != null) onCreated.accept(created);
        }
    }
}
