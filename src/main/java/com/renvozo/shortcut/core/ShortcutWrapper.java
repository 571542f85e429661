/*
 * Wraps a built ShortcutInfoCompat together with a long-lived flag kept beside it.
 * CompatShortcutBuilder keeps the intents itself instead of handing them to the parent builder, so
 * a caller can still read the last intent while building. buildShortcut then passes the stored
 * intents to the parent and builds the info. It copies the info and the flag into a new wrapper
 * through the builder's static accessors. The wrapper has no setters, so its info and flag are
 * fixed once built.
 */
package com.renvozo.shortcut.core;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutInfoCompat.Builder;

import com.renvozo.library.appcia.anr.AnrTracer;

public class ShortcutWrapper {
    @NonNull
    private ShortcutInfoCompat shortcutInfo;
    /**
     * The constructor always overwrites this initializer with the builder's flag, which defaults
     * to false.
     */
    private boolean longLived = true;

    private ShortcutWrapper(CompatShortcutBuilder builder) {
        this.shortcutInfo = CompatShortcutBuilder.getShortcutInfo(builder);
        this.longLived = CompatShortcutBuilder.isLongLived(builder);
    }

    @NonNull
    public String getId() {
        AnrTracer.enter(62485);
        String id = getShortcutInfo().getId();
        AnrTracer.exit(62485);
        return id;
    }

    @NonNull
    public CharSequence getShortLabel() {
        AnrTracer.enter(62486);
        CharSequence shortLabel = getShortcutInfo().getShortLabel();
        AnrTracer.exit(62486);
        return shortLabel;
    }

    @NonNull
    public ShortcutInfoCompat getShortcutInfo() {
        AnrTracer.enter(62484);
        ShortcutInfoCompat shortcutInfoCompat = this.shortcutInfo;
        AnrTracer.exit(62484);
        return shortcutInfoCompat;
    }

    public boolean isLongLived() {
        AnrTracer.enter(62487);
        boolean z = this.longLived;
        AnrTracer.exit(62487);
        return z;
    }

    public static final class CompatShortcutBuilder extends Builder {
        private Intent[] intents;
        private boolean longLived;
        private ShortcutInfoCompat shortcutInfo;

        public CompatShortcutBuilder(@NonNull Context context, @NonNull String id) {
            super(context, id);
        }

        static ShortcutInfoCompat getShortcutInfo(CompatShortcutBuilder builder) {
            AnrTracer.enter(62478);
            ShortcutInfoCompat shortcutInfoCompat = builder.shortcutInfo;
            AnrTracer.exit(62478);
            return shortcutInfoCompat;
        }

        static boolean isLongLived(CompatShortcutBuilder builder) {
            AnrTracer.enter(62479);
            boolean z = builder.longLived;
            AnrTracer.exit(62479);
            return z;
        }

        /**
         * The flag lives only on this builder and the resulting wrapper; this code never calls the
         * parent's setLongLived, so the ShortcutInfoCompat does not carry it.
         */
        @NonNull
        public CompatShortcutBuilder setLongLivedFlag(boolean longLived) {
            AnrTracer.enter(62473);
            this.longLived = longLived;
            AnrTracer.exit(62473);
            return this;
        }

        @NonNull
        public ShortcutWrapper buildShortcut() {
            AnrTracer.enter(62476);
            // Intents set through setIntent or setIntents were only stored locally, so they must
            // reach the parent here before build(), or the built info would lack them.
            super.setIntents(this.intents);
            this.shortcutInfo = super.build();
            ShortcutWrapper shortcutWrapper = new ShortcutWrapper(this);
            AnrTracer.exit(62476);
            return shortcutWrapper;
        }

        @NonNull
        public Intent getLastIntent() {
            AnrTracer.enter(62477);
            // Returns the final element, e.g. the third of a three-intent array; it throws if no
            // intents were stored or the stored array is empty.
            Intent intent = this.intents[this.intents.length - 1];
            AnrTracer.exit(62477);
            return intent;
        }

        @NonNull
        public CompatShortcutBuilder setSingleIntent(@NonNull Intent intent) {
            AnrTracer.enter(62474);
            CompatShortcutBuilder storeIntents = storeIntents(new Intent[]{intent});
            AnrTracer.exit(62474);
            return storeIntents;
        }

        @NonNull
        public CompatShortcutBuilder storeIntents(@NonNull Intent[] intents) {
            AnrTracer.enter(62475);
            this.intents = intents;
            AnrTracer.exit(62475);
            return this;
        }

        /**
         * Routes the parent's single-intent setter into local storage as a one-element array, so a
         * later call replaces earlier intents rather than adding to them.
         */
        @NonNull
        public Builder setIntent(@NonNull Intent intent) {
            AnrTracer.enter(62477);
            CompatShortcutBuilder setSingleIntent = setSingleIntent(intent);
            AnrTracer.exit(62477);
            return setSingleIntent;
        }

        @Override
        @NonNull
        public Builder setIntents(@NonNull Intent[] intents) {
            AnrTracer.enter(62477);
            CompatShortcutBuilder storeIntents = storeIntents(intents);
            AnrTracer.exit(62477);
            return storeIntents;
        }
    }
}
