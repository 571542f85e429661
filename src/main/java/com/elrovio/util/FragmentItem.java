package com.elrovio.util;

/**
 * One switchable function page: the tag it is registered under in the fragment manager and the
 * fragment class to create when no fragment holds that tag.
 */
public class FragmentItem {
    private final String tag;
    private final Class<?> fragmentClass;

    public FragmentItem(String tag, Class<?> fragmentClass) {
        this.tag = tag;
        this.fragmentClass = fragmentClass;
    }

    public String getTag() {
        return tag;
    }

    public Class<?> getFragmentClass() {
        return fragmentClass;
    }
}
