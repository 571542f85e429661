/*
 * Splits text into segments and re-encodes byte arrays between charsets. Each segment is one code
 * point followed by any run of format, modifier-symbol, non-spacing-mark, other-symbol or
 * surrogate code points. splitSegments walks the string, asks readSegmentAt for the segment at
 * each position and advances by its length, so the segments join back into the input. Every method
 * records its entry and exit with AnrTracer.
 */
package app.telvanor;

import com.renvozo.library.appcia.anr.AnrTracer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.List;

/**
 * 文本分词处理
 */
public class TextSegmenter {


    /**
     * 转换字符集
     *
     * @param bytes
     * @param oldCharset
     * @param newCharset
     * @return
     */
    public static byte[] convertCharset(byte[] bytes, String oldCharset, String newCharset){
        AnrTracer.enter(56957);
        byte[] newBytes = null;
        try {
            // An unknown charset name lands in the catch, and null is returned instead of bytes.
            String string = new String(bytes, oldCharset);
            newBytes = string.getBytes(newCharset);
        } catch(UnsupportedEncodingException e) {
            e.printStackTrace();
        }
        AnrTracer.exit(56957);
        return newBytes;
    }

    /**
     * 分割语句
     *
     * @param sentence
     * @return
     */
    public static String[] splitSegments(String sentence) {
        AnrTracer.enter(56958);
        List<String> segList = new ArrayList<String>();
        int position = 0;
        // An empty sentence skips the loop and yields an empty array, while a null sentence
        // throws.
        while (position < sentence.length()) {
            String seg = readSegmentAt(sentence, position);
            position += seg.length();
            segList.add(seg);
        }

        /* 将分割好的字符串合并成一个数组，并返回 */
        int k = 0;
        String[] segArray = new String[segList.size()];
        for (k = 0; k < segList.size(); k++) {
            segArray[k] = segList.get(k);
        }
        AnrTracer.exit(56958);
        return segArray;
    }

    /**
     * 读取下一个分词片段
     *
     * @param sentence
     * @param start
     * @return
     */
    private static String readSegmentAt(String sentence, int start) {
        AnrTracer.enter(56959);
        int position = start;
        // The first code point is always taken whatever its type, so every segment has at least
        // one char and the outer loop always advances. For example, e followed by a combining
        // acute accent, a non-spacing mark, gives one two-char segment.
        position += Character.charCount(sentence.codePointAt(position));
        while (position < sentence.length()) {
            int codePoint = sentence.codePointAt(position);

            if (!isSegmentChar(codePoint)) {
                break;
            }
            position += Character.charCount(codePoint);
        }
        int end = position;

        // This second pass copies the same range one code point at a time, so the result equals
        // sentence.substring(start, end).
        StringBuilder sb = new StringBuilder(2);
        sb.setLength(0);
        position = start;
        while (position < end) {
            int codePoint = sentence.codePointAt(position);
            sb.appendCodePoint(codePoint);
            position += Character.charCount(codePoint);
        }

        String segment = sb.toString();
        AnrTracer.exit(56959);
        return segment;
    }

    /**
     * 判断是否为分词片段
     *
     * @param codePoint
     * @return
     */
    private static boolean isSegmentChar(int codePoint) {
        AnrTracer.enter(56960);
        // A valid high-low pair reaches here as one supplementary code point, so SURROGATE matches
        // only a lone surrogate. An emoji is OTHER_SYMBOL, so a letter followed by an emoji forms
        // one segment.
        boolean result = (Character.getType(codePoint) == Character.FORMAT)
            || (Character.getType(codePoint) == Character.MODIFIER_SYMBOL)
            || (Character.getType(codePoint) == Character.NON_SPACING_MARK)
            || (Character.getType(codePoint) == Character.OTHER_SYMBOL)
            || (Character.getType(codePoint) == Character.SURROGATE);
        AnrTracer.exit(56960);
        return result;
    }
}
