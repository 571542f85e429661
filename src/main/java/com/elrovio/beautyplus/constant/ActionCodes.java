/*
 * Eight int constants numbered 1 through 8, declared on an annotation type.
 */
package com.elrovio.beautyplus.constant;

public @interface ActionCodes {
    int firstCode = 1;
    int secondCode = 2;
    int thirdCode = 3;
    int fourthCode = 4;
    int fifthCode = 5;
    int sixthCode = 6;
    int seventhCode = 7;
    int eighthCode = 8;
}
