/*
 * Wraps one native visual-effects track behind a Java object. The handle is kept in
 * mNativeContext, which comes from MTITrack, and each public method passes it, with its arguments
 * unchanged, to a private native method. New tracks come from the static create, creatMusic and
 * createFont factories or from clone, and each of these turns a 0 handle from native code into a
 * null result. Text styling, actions, effects, content lookup and delegate setters all change the
 * same native object. dispose releases that object and sets the handle to 0, so any later call
 * passes 0. getImageAtPosition is the only method with real Java-side logic: it renders a frame
 * into a direct buffer and copies it into a Bitmap.
 */
package com.renvozo.mtmvcore.application.media;

import android.graphics.Bitmap;

import androidx.annotation.Keep;

import com.renvozo.media.mtmvcore.MTITrack;
import com.renvozo.media.mtmvcore.MTVFXContent;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

@Keep
public class MTVFXTrack extends MTITrack {

    /**
     * 静态, 在当前时间线使用
     */
    public final static int TimeTypeABS = 0;
    /**
     * 相对, 在icon持续时间内固定播放, 循环播放直至时间线结束
     */
    public final static int TimeTypeREL = 1;

    /**
     * 正常居左
     */
    public final static int TextHAlignmentLeft = 0;
    /**
     * 正常居中
     */
    public final static int TextHAlignmentCenter = 1;
    /**
     * 正常居右
     */
    public final static int TextHAlignmentRight = 2;

    /**
     * 文字区域上对齐
     */
    public final static int TextVAlignmentTop = 0;
    /**
     * 文字区域中对齐
     */
    public final static int TextVAlignmentCenter = 1;
    /**
     * 文字区域下对齐
     */
    public final static int TextVAlignmentBotton = 2;

    /**
     * 文字处理v1，不适配
     */
    public final static int LabelOverflowNone = 0;
    /**
     * 文字处理v1，文字截取后自带...
     */
    public final static int LabelOverflowClamp = 1;
    /**
     * 文字处理v1，判定文字长度，对字体大小做自动缩放
     */
    public final static int LabelOverflowShrink = 2;
    /**
     * 文字处理v2，判定文字长度，对外框typesettingFrame的高度做自动缩放
     */
    public final static int LabelOverflowResizeHeight = 3;

    /**
     * 文字背景类型 文字背景颜色
     */
    public final static int LabelBackContent = 0;
    /**
     * 文字背景类型 文字下方带色的横线
     */
    public final static int LabelBackLine = 1;
    /**
     * 文字背景类型 文字下方带色的横线 线比文字长
     */
    public final static int LabelBackLineAlpha = 2;
    /**
     * 按字符设置文字背景. 使用enableColorRange()设置字符索引值和颜色范围, 使用setString()输入字符内容.
     */
    public final static int LabelBackCharacter = 3;

    /**
     * 执行入场动作
     */
    public final static int LabelActionIn = 1;
    /**
     * 执行出场动作
     */
    public final static int LabelActionOut = 2;
    /**
     * 同时执行入场和出场动作
     */
    public final static int LabelActionAll = 3;
    /**
     * 仅执行配置中的numberOfLoops循环次数
     */
    public final static int LabelActionMid = 0;

    /**
     * Wraps the handle exactly as given, with no check. Unlike the factories, it accepts 0 and
     * builds an object around it.
     */
    public MTVFXTrack(long nativeContext)
    {
        super(nativeContext);
    }

    /**
     * A null track returns false without any native call. Otherwise the other track's raw pointer,
     * taken from MTITrack.getCPtr, is sent to native code together with bindOn, which is not
     * checked here.
     */
    public boolean bind(MTITrack track, int bindOn)
    {
        if (track == null)
        {
            return false;
        }
        return nativeBind(mNativeContext, MTITrack.getCPtr(track), bindOn);
    }

    public boolean unbind()
    {
        return nativeUnbind(mNativeContext);
    }

    /**
     * Never calls super.clone, so Cloneable is not needed and no CloneNotSupportedException can
     * arise. The copy is made in native code, and a 0 handle gives null. Each clone holds its own
     * handle field, so disposing one leaves the other's field untouched.
     */
    public MTVFXTrack clone()
    {
        long nativeContext = nativeClone(mNativeContext);
        return nativeContext == 0 ? null : new MTVFXTrack(nativeContext);
    }

    /**
     * The handle is set to 0 after the native release, so a second dispose or any later call
     * passes 0 rather than the old value.
     */
    public void dispose()
    {
        nativeDispose(mNativeContext);
        // Only this object's field is cleared. Other Java wrappers built on the same handle value
        // keep their own copy of it.
        mNativeContext = 0;
    }

    public String getConfigDirPath()
    {
        return nativeGetConfigDirPath(mNativeContext);
    }

    public boolean saveToFile(String filePath)
    {
        return nativeSaveToFile(mNativeContext, filePath);
    }

    /**
     * A null dirPath is ignored without any native call. setFontDir, setFontPath and setImageDir
     * do not check for null.
     */
    public void setConfigDirPath(String dirPath)
    {
        if (dirPath == null)
        {
            return;
        }
        nativeSetConfigDirPath(mNativeContext, dirPath);
    }

    /**
     * The native float comes back unchanged. No unit conversion takes place in Java.
     */
    public float getMemorySize()
    {
        return nativeGetMemorySize(mNativeContext);
    }

    public void setFontDir(String dirPath)
    {
        nativeSetFontDir(mNativeContext, dirPath);
    }

    public void setFontPath(String path)
    {
        nativeSetFontPath(mNativeContext, path);
    }

    public void setFontSize(float size)
    {
        nativeSetFontSize(mNativeContext, size);
    }

    public float getFontSize()
    {
        return nativeGetFontSize(mNativeContext);
    }

    public void setFontFamily(String path, String font)
    {
        nativeSetFontFamily(mNativeContext, path, font);
    }

    /**
     * Static, so it works with no track instance at all. The int result comes straight from native
     * code.
     */
    public static int registerFont(String path, String font)
    {
        return nativeRegisterFont(path, font);
    }

    public void setStrokeColor(int colorValue, boolean isStroke)
    {
        nativeSetStrokeColor(mNativeContext, colorValue, isStroke);
    }

    public void setFontColor(int colorValue)
    {
        nativeSetFontColor(mNativeContext, colorValue);
    }

    /**
     * Same as the one-argument overload, but also passes the isBlend flag. The two overloads reach
     * two separate native methods.
     */
    public void setFontColor(int colorValue, boolean isBlend)
    {
        nativeSetFontColor(mNativeContext, colorValue, isBlend);
    }

    public void setString(String str)
    {
        nativeSetString(mNativeContext, str);
    }

    public String getString()
    {
        return nativeGetString(mNativeContext);
    }

    /**
     * Neither value is range-checked here. For each axis this class defines 0 to 2 in the
     * TextHAlignment and TextVAlignment constants.
     */
    public void setAlignment(int hAlignment, int vAlignment)
    {
        nativeSetAlignment(mNativeContext, hAlignment, vAlignment);
    }

    public void setHAlignment(int hAlignment)
    {
        nativeSetHAlignment(mNativeContext, hAlignment);
    }

    public void setVAlignment(int vAlignment)
    {
        nativeSetVAlignment(mNativeContext, vAlignment);
    }

    /**
     * The value is not checked here. This class defines 0 to 3 in the LabelOverflow constants.
     */
    public void setOverflow(int overflow)
    {
        nativeSetOverflow(mNativeContext, overflow);
    }

    public void enableOutline(int colorValue, int size, boolean isBlend)
    {
        nativeEnableOutline(mNativeContext, colorValue, size, isBlend);
    }

    public void disableOutline()
    {
        nativeDisableOutline(mNativeContext);
    }

    /**
     * There are five enableBackColor overloads: the color is given either as an int or as a
     * String, optionally with an x, y, w, h rectangle.
     */
    public void enableBackColor(int colorValue)
    {
        nativeEnableBackColor(mNativeContext, colorValue);
    }

    public void enableBackColor(int colorValue, float x, float y, float w, float h)
    {
        nativeEnableBackColor(mNativeContext, colorValue, x, y, w, h);
    }

    /**
     * This is the only overload that takes a background type, for which the LabelBack constants
     * give 0 to 3. The String overloads have no form that takes a type.
     */
    public void enableBackColor(int colorValue, float x, float y, float w, float h, int type)
    {
        nativeEnableBackColor(mNativeContext, colorValue, x, y, w, h, type);
    }

    public void enableBackColor(String colorString)
    {
        nativeEnableBackColor(mNativeContext, colorString);
    }

    public void enableBackColor(String colorString, float x, float y, float w, float h)
    {
        nativeEnableBackColor(mNativeContext, colorString, x, y, w, h);
    }

    public void disableBackColor()
    {
        nativeDisableBackColor(mNativeContext);
    }

    public void enableShadow(int colorValue, float offsetX, float offsetY, int radius)
    {
        nativeEnableShadow(mNativeContext, colorValue, offsetX, offsetY, radius);
    }

    public void disableShadow()
    {
        nativeDisableShadow(mNativeContext);
    }

    public void runAction(String name, int position)
    {
        nativeRunAction(mNativeContext, name, position);
    }

    public void runAction(String name, int position, int time, boolean isReverse)
    {
        nativeRunAction(mNativeContext, name, position, time, isReverse);
    }

    /**
     * Because startTime and endTime are longs, Java picks the nativeRunAction overload whose
     * signature is long, long, int. That overload is reached from here only.
     */
    public void updateAction(long startTime, long endTime, int position)
    {
        nativeRunAction(mNativeContext, startTime, endTime, position);
    }

    public void enableActions()
    {
        nativeEnableActions(mNativeContext);
    }

    public void disableActions()
    {
        nativeDisableActions(mNativeContext);
    }

    public void runEffect(String name)
    {
        nativeRunEffect(mNativeContext, name);
    }

    /**
     * The third argument goes to the native play parameter. An fps of 0 or less is passed on
     * unchanged.
     */
    public void runEffect(String name, int fps, boolean plak)
    {
        nativeRunEffect(mNativeContext, name, fps, plak);
    }

    /**
     * Each call returns whatever native code builds. Nothing is cached on the Java side.
     */
    public MTVFXContent getContent(String value)
    {
        return nativeGetContent(mNativeContext, value);
    }

    public MTVFXContent[] getContents(int type)
    {
        return nativeGetContents(mNativeContext, type);
    }

    /**
     * The array and the start and end values reach native code unchanged. Their length and order
     * are not checked here.
     */
    public void enableColorRange(int[] colorvalues, float start, float end)
    {
        nativeEnableColorRange(mNativeContext, colorvalues, start, end);
    }

    public void disableColorRange()
    {
        nativeDisableColorRange(mNativeContext);
    }

    public void removeAllActions()
    {
        nativeRemoveAllActions(mNativeContext);
    }

    public float getTextWidth()
    {
        return nativeGetTextWidth(mNativeContext);
    }

    public float getTextHeight()
    {
        return nativeGetTextHeight(mNativeContext);
    }

    public float getTextCenterX()
    {
        return nativeGetTextCenterX(mNativeContext);
    }

    public float getTextCenterY()
    {
        return nativeGetTextCenterY(mNativeContext);
    }

    /**
     * Size comes from getWidth and getHeight, and the int cast drops any fraction, so a width of
     * 99.7 becomes 99. The early return applies only when both sides are 0.
     */
    public Bitmap getImageAtPosition(long time)
    {
        int width = (int) getWidth();
        int height = (int) getHeight();

        if (width == 0 && height == 0)
        {
            return null;
        }

        // Allocates 4 bytes per pixel, so a 100 by 50 track needs 100 × 50 × 4 = 20,000 bytes. A
        // direct buffer lets native code write into it in place.
        ByteBuffer buffer = ByteBuffer.allocateDirect(width * height * 4).order(ByteOrder.LITTLE_ENDIAN);
        // When native code reports failure, no Bitmap is created and the method returns null.
        if (nativeGetImageAtPosition(mNativeContext, buffer, width, height, 4, time))
        {
            // ARGB_8888 also stores 4 bytes per pixel, so the bitmap needs exactly the byte count
            // the buffer was sized to.
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // copyPixelsFromBuffer reads from the buffer's current position and throws if too few
            // bytes remain. Rewinding makes the copy start at the first pixel, whatever position
            // the native write left behind.
            buffer.rewind();
            bitmap.copyPixelsFromBuffer(buffer);
            // Resets only the position and the limit and leaves the bytes in place. The buffer is
            // not used again once the method returns.
            buffer.clear();
            return bitmap;
        }
        return null;
    }

    /**
     * A null track becomes a 0 handle, so the native call still happens instead of a
     * NullPointerException being thrown. The other track's handle is read directly from its field.
     */
    public boolean setMusic(MTVFXTrack track)
    {
        return nativeSetMusic(mNativeContext, track != null ? track.mNativeContext : 0L);
    }

    /**
     * A null configPath returns null without calling native code, and a 0 native handle also
     * returns null. time and type are passed on unchanged.
     */
    public static MTVFXTrack create(String configPath, long time, long type)
    {
        if (configPath == null)
        {
            return null;
        }

        long nativeContext = nativeCreate(configPath, time, type);
        return (nativeContext == 0) ? null : new MTVFXTrack(nativeContext);
    }

    /**
     * Creates no new native object. It only wraps the given handle, and 0 maps to null.
     */
    public static MTVFXTrack create(long nativeContext)
    {
        return (nativeContext == 0) ? null : new MTVFXTrack(nativeContext);
    }

    /**
     * Follows the same null checks as create, and also passes musicLen to the native constructor.
     */
    public static MTVFXTrack creatMusic(String configPath, long time, long type, long musicLen)
    {
        if (configPath == null)
        {
            return null;
        }

        long nativeContext = nativeCreateMusic(configPath, time, type, musicLen);
        return (nativeContext == 0) ? null : new MTVFXTrack(nativeContext);
    }

    /**
     * Unlike create and creatMusic, fontPath is not checked for null here. It is passed on as the
     * native configPath argument.
     */
    public static MTVFXTrack createFont(String fontPath, String elementId, long time,
                                        long type)
    {
        long nativeContext = nativeCreateFont(fontPath, elementId, time, type);
        return (nativeContext == 0) ? null : new MTVFXTrack(nativeContext);
    }

    /**
     * The two overloads choose the native method by the type of value: an int here, a String in
     * the next one.
     */
    public void setTextDelegate(String elementId, int value)
    {
        nativeSetTextDelegate(mNativeContext, elementId, value);
    }

    public void setTextDelegate(String elementId, String value)
    {
        nativeSetTextDelegate(mNativeContext, elementId, value);
    }

    public void setCurrentText(String value)
    {
        nativeSetCurrentText(mNativeContext, value);
    }

    public void setTimeOffset(long time)
    {
        nativeSetTimeOffset(mNativeContext, time);
    }

    public int getSupportTextNum()
    {
        return nativeGetSupportTextNum(mNativeContext);
    }

    public void setImageDir(String dirPath)
    {
        nativeSetImageDir(mNativeContext, dirPath);
    }

    public void setImageDelegate(String elementId, int value)
    {
        nativeSetImageDelegate(mNativeContext, elementId, value);
    }

    public int getSupportImageNum()
    {
        return nativeGetSupportImageNum(mNativeContext);
    }

    /**
     * Every instance native takes the handle first. The static nativeCreate, nativeCreateMusic and
     * nativeCreateFont take no handle and return a new one, and the Java factories treat 0 from
     * them as failure.
     */
    private native void nativeDispose(long nativeContext);

    private native long nativeClone(long nativeContext);

    private native String nativeGetConfigDirPath(long nativeContext);

    private native boolean nativeSaveToFile(long nativeContext, String filePath);

    private native void nativeSetConfigDirPath(long nativeContext, String dirPath);

    private native float nativeGetMemorySize(long nativeContext);

    private native void nativeSetFontDir(long nativeContext, String dirPath);

    private native void nativeSetFontPath(long nativeContext, String path);

    private native void nativeSetFontSize(long nativeContext, float size);

    private native float nativeGetFontSize(long nativeContext);

    private native void nativeSetFontFamily(long nativeContext, String path, String font);

    private static native int nativeRegisterFont(String filePath, String fontFileName);

    private native void nativeSetStrokeColor(long nativeContext, int colorvalue, boolean isStroke);

    private native void nativeSetFontColor(long nativeContext, int colorValue);

    private native void nativeSetFontColor(long nativeContext, int colorValue, boolean isBlend);

    private native void nativeSetString(long nativeContext, String str);

    private native String nativeGetString(long nativeContext);

    private native void nativeSetAlignment(long nativeContext, int hAlignment, int vAlignment);

    private native void nativeSetHAlignment(long nativeContext, int hAlignment);

    private native void nativeSetVAlignment(long nativeContext, int vAlignment);

    private native void nativeSetOverflow(long nativeContext, int overflow);

    private native void nativeEnableOutline(long nativeContext, int colorvalue, int size,
                                            boolean isBlend);

    private native void nativeDisableOutline(long nativeContext);

    private native void nativeEnableBackColor(long nativeContext, int colorvalue);

    private native void nativeEnableBackColor(long nativeContext, int colorvalue, float x, float y,
                                              float w, float h);

    private native void nativeEnableBackColor(long nativeContext, int colorvalue, float x, float y,
                                              float w, float h, int type);

    private native void nativeEnableBackColor(long nativeContext, String colorstring);


    private native void nativeEnableBackColor(long nativeContext, String colorstring, float x,
                                              float y, float w, float h);

    private native void nativeDisableBackColor(long nativeContext);

    private native void nativeEnableShadow(long nativeContext, int colorvalues, float offsetx,
                                           float offsety, int radius);

    private native void nativeDisableShadow(long nativeContext);

    private native void nativeRunAction(long nativeContext, String name, int position);

    private native void nativeRunAction(long nativeContext, String name, int position, int time,
                                        boolean isReverse);

    /**
     * The first two longs receive updateAction's startTime and endTime, in that order.
     */
    private native void nativeRunAction(long nativeContext, long id, long time, int position);

    private native void nativeEnableActions(long nativeContext);

    private native void nativeDisableActions(long nativeContext);

    private native void nativeRunEffect(long nativeContext, String name);

    private native void nativeRunEffect(long nativeContext, String name, int fps, boolean play);

    private native MTVFXContent nativeGetContent(long nativeContext, String value);

    private native MTVFXContent[] nativeGetContents(long nativeContext, int type);

    private native void nativeEnableColorRange(long nativeContext, int[] colorvalues, float start,
                                               float end);

    private native void nativeDisableColorRange(long nativeContext);

    private native void nativeRemoveAllActions(long nativeContext);

    private native float nativeGetTextWidth(long nativeContext);

    private native float nativeGetTextHeight(long nativeContext);

    private native float nativeGetTextCenterX(long nativeContext);

    private native float nativeGetTextCenterY(long nativeContext);

    /**
     * Its one caller supplies a buffer of bw × bh × 4 bytes. The boolean result decides whether a
     * Bitmap is built.
     */
    private native boolean nativeGetImageAtPosition(long nativeContext, ByteBuffer pixels, int bw, int bh,
                                                    int format, long time);

    private native boolean nativeSetMusic(long nativeContext, long musicNativeContext);

    private native void nativeSetTimeOffset(long nativeContext, long time);

    private static native long nativeCreateMusic(String configPath, long time, long type,
                                                 long musicLen);

    private static native long nativeCreateFont(String configPath, String elementId, long time,
                                               long type);

    private static native long nativeCreate(String configPath, long time, long type);

    private native void nativeSetTextDelegate(long nativeContext, String elementId, int value);

    private native void nativeSetTextDelegate(long nativeContext, String elementId, String value);

    private native void nativeSetCurrentText(long nativeContext, String value);

    private native int nativeGetSupportTextNum(long nativeContext);

    private native void nativeSetImageDir(long nativeContext, String dirPath);

    private native void nativeSetImageDelegate(long nativeContext, String elementId, int value);

    private native int nativeGetSupportImageNum(long nativeContext);

    private native boolean nativeUnbind(long nativeContext);

    /**
     * mn receives the pointer that bind takes from MTITrack.getCPtr. bind never calls this with a
     * null track.
     */
    private native boolean nativeBind(long nativeContext, long mn, int bindOn);
}
