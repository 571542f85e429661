package com.elrovio.studio.text;

import androidx.annotation.Nullable;

import java.io.Serializable;

/**
 * A text template: the style a new text starts from, named by its template id.
 */
public final class TextTemplate implements Serializable {

    @Nullable
    private String templateId;

    public TextTemplate(@Nullable String templateId) {
        this.templateId = templateId;
    }

    @Nullable
    public String getTemplateId() {
        return templateId;
    }

    public void setTemplateId(@Nullable String templateId) {
        this.templateId = templateId;
    }

    /** The plain template (the default one): no template material stands behind it. */
    public boolean isEmptyTemplate() {
        return templateId == null;
    }
}
