package com.elrovio.store;

/**
 * An entry of a store's tag bar (a category): its id and the name shown on the tag.
 */
public interface TagHolder {
    String getTagId();

    String getTagName();
}
