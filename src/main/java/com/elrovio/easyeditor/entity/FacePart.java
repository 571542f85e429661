package com.elrovio.easyeditor.entity;

/**
 * 美型局部。
 *
 */
public @interface FacePart {

    /**
     * 不应用变换。
     */
    int NONE      = -1;
    /**
     * 眉毛。
     */
    int BROW      = 0;
    /**
     * 眉毛，扩展。
     */
    int BROW_EXT  = 1;
    /**
     * 面颊。
     */
    int CHEEK     = 2;
    /**
     * 鼻子。
     */
    int NOSE      = 3;
    /**
     * 嘴巴。
     */
    int MOUTH     = 4;
    /**
     * 脸型。
     */
    int OUTLINE   = 5;
    /**
     * 额外点。
     */
    int EXTRA     = 6;
    /**
     * 口红。
     */
    int LIPS      = 7;
}
