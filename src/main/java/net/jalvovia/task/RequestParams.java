/*
 * Contract for filling a request: keyed setters for each primitive type, strings, byte arrays and
 * files, plus header, URL and cancellation. Each primitive type, and String, has three setters
 * with the same signature under different names. The interface itself does not tell them apart, so
 * which one an implementation honours must be checked in that implementation.
 */
package net.jalvovia.task;

import java.io.File;

public interface RequestParams {
    void putBooleanValue(String s, boolean b);
    void putBooleanField(String s, boolean b);
    void putBoolean(String s, boolean b);
    void putByteField(String s, byte b);
    void putByte(String s, byte b);
    void putByteValue(String s, byte b);
    void putBytes(String s, byte[] bytes);
    void putCharField(String s, char c);
    void putChar(String s, char c);
    void putCharValue(String s, char c);
    void putDoubleValue(String s, double d);
    void putDoubleField(String s, double d);
    void putDouble(String s, double d);
    void putIntValue(String s, int i);
    void putIntField(String s, int i);
    void putInt(String s, int i);
    void putLongValue(String s, long l);
    void putLongField(String s, long l);
    void putLong(String s, long l);
    void putShortValue(String s, short s1);
    void putShortField(String s, short s1);
    void putShort(String s, short s1);
    void putFloatValue(String s, float f);
    void putFloatField(String s, float f);
    void putFloat(String s, float f);
    void putTextValue(String s, String    string);
    void putStringField(String s, String string);
    void putString(String s, String string);
    void putFile(String s, File file);
    /**
     * cancel, addHeader and setUrl take no typed value, unlike the setters above.
     */
    void cancel();
    void addHeader(String s, String string);
    void setUrl(String s);
}
