/*
 * Pretty-prints JSON text: formatJson first turns backslash-u escapes into characters, then walks
 * the result once. Quoted strings are copied verbatim, and lines break after commas and brackets
 * with two spaces per nesting level. isEscaped decides whether a quote inside a string closes it.
 * Any exception returns the input unchanged, so null input comes back as null.
 */
package com.elrovio.beautyplus.setting.abtest;

/**
 * 对 json 进行格式化
 */
public class JsonFormatter {

    private static final String INDENT = "  ";

    /**
     * 格式化json
     *
     * @param json 原始json字符串
     * @return 格式化后的json字符串，出错时返回原字符串
     */
    public static String formatJson(String json) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26741);
        try {
            char[] jsonChar = unescapeUnicode(json).toCharArray();
            StringBuilder sb = new StringBuilder();

            int i = 0;
            int indent = 0;
            // Whitespace outside strings is copied as is; for {"a":[1,2]} the output lines are
            // "{", then "a":[ at two spaces, 1, and 2 at four spaces, ] at two spaces, then "}".
            while (i < jsonChar.length) {
                if (jsonChar[i] == '"') {  //遇到引号才开始处理，直到解析完本字符串之前不考虑缩进
                    sb.append(jsonChar[i]);
                    // Copying the whole string body here keeps commas and brackets inside quotes
                    // from changing the layout.
                    while (true) {
                        i++;
                        if (i >= jsonChar.length) {
                            break;  //字符串未闭合，已到结尾
                        }
                        if (jsonChar[i] == '"') {  //遇到引号，先确认是否是转义引号
                            // isEscaped counts the backslashes just before the quote: with none or
                            // two the quote closes the string, with one it stays part of it.
                            if (isEscaped(jsonChar, i - 1)) {
                                sb.append(jsonChar[i]);
                                break;  //非转义字符，跳出循环继续处理此string后面的拼接
                            }
                        }
                        sb.append(jsonChar[i]);
                    }
                } else if (jsonChar[i] == ',') {
                    sb.append(',').append('\n').append(indent(indent));
                } else if (jsonChar[i] == '{' || jsonChar[i] == '[') {
                    sb.append(jsonChar[i]).append('\n').append(indent(++indent));
                } else if (jsonChar[i] == '}' || jsonChar[i] == ']') {
                    // Decrementing before indenting lines a closer up with its opener; extra
                    // closers push the level below zero, which indent treats as no indentation.
                    sb.append('\n').append(indent(--indent)).append(jsonChar[i]);
                } else {
                    sb.append(jsonChar[i]);
                }
                i++;
            }

            String formatted = sb.toString();
            return formatted;
        } catch (Exception ex) {
            ex.printStackTrace();
            return json;
        } finally {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26741);
        }
    }

    /**
     * 缩进，每次两格空格
     */
    private static String indent(int level) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26743);
        StringBuilder sb = new StringBuilder();
        // Runs level times, so level 2 gives four spaces and a zero or negative level gives an
        // empty string.
        for (int i = -1; ++i < level; ) {
            sb.append(INDENT);
        }
        String str = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(26743);
        return str;
    }

    /**
     * 回溯引号前的连续反斜杠，数量为双数时（引号未被转义）返回 true
     */
    private static boolean isEscaped(char[] jsonChar, int i) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(26742);
        int backslashCount = 0;
        int s = i;
        // Scanning stops at the first non-backslash or at the array start; an even count, zero
        // included, returns true.
        while (s > -1) {
            if (jsonChar[s] == '\\') {
                backslashCount++;
                s--;
            } else {
                boolean result = backslashCount % 2 == 0;
                com.renvozo.library.appcia.anr.AnrTracer.exit(26742);
                return result;
            }
        }
        boolean result = backslashCount % 2 == 0;
        com.renvozo.library.appcia.anr.AnrTracer.exit(26742);
        return result;
    }

    private static String unescapeUnicode(String str){
        com.renvozo.library.appcia.anr.AnrTracer.enter(26744);
        if (str == null) {
            com.renvozo.library.appcia.anr.AnrTracer.exit(26744);
            return null;
        }
        StringBuilder sb = new StringBuilder();
        int i = 0;
        while (i < str.length()) {
            char ch = str.charAt(i);
            int next = i + 6;
            // The length check runs first, so charAt(i + 1) is only read when six characters
            // remain; a shorter tail is copied literally.
            if (next <= str.length() && ch == '\\' && str.charAt(i + 1) == 'u') {
                try {
                    // The four characters after the backslash and u are read as hex, so 0041
                    // becomes 'A', and all six characters are consumed.
                    sb.append((char) Integer.parseInt(str.substring(i + 2, next), 16));
                    i = next;
                } catch (NumberFormatException e) {
                    // Invalid hex digits leave the backslash copied literally.
                    e.fillInStackTrace();
                    sb.append(ch);
                    i++;
                }
            } else {
                sb.append(str.charAt(i));
                i++;
            }
        }
        String result = sb.toString();
        com.renvozo.library.appcia.anr.AnrTracer.exit(26744);
        return result;
    }
}
