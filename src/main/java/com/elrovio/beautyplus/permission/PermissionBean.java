/*
 * Holds the data for one permission row: an icon resource id, a title and a content text, which
 * PermissionAdapter reads when binding. Implementing Serializable lets instances go through Java
 * serialization, such as Bundle or Intent extras. All three fields stay mutable through setters,
 * and each accessor wraps its read or write in an AnrTracer enter/exit pair.
 */
package com.elrovio.beautyplus.permission;

import java.io.Serializable;

public class PermissionBean implements Serializable {
    private String mTitle;
    /**
     * Android drawable resource id, passed unchanged to ImageView.setImageResource by the adapter.
     */
    private int mIconResId;
    private String mContent;

    /**
     * Argument order is icon id, then title, then content, which differs from the field order.
     */
    public PermissionBean(int iconResId, String title, String content) {
        this.mIconResId = iconResId;
        this.mTitle = title;
        this.mContent = content;

    }

    public String getContent() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13275);
        String content = mContent;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13275);
        return content;
    }

    public int getIconResId() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13271);
        int iconResId = mIconResId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13271);
        return iconResId;
    }

    public String getTitle() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13273);
        String title = mTitle;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13273);
        return title;
    }

    public void setContent(String content) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13276);
        this.mContent = content;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13276);
    }

    public void setIconResId(int iconResId) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13272);
        this.mIconResId = iconResId;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13272);
    }

    public void setTitle(String title) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(13274);
        this.mTitle = title;
        com.renvozo.library.appcia.anr.AnrTracer.exit(13274);
    }
}
