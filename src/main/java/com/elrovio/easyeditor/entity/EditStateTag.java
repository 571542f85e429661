/*
 * Empty package-private class with only a no-argument constructor.
 */
package com.elrovio.easyeditor.entity;

class EditStateTag {
    EditStateTag() {
    }
}
