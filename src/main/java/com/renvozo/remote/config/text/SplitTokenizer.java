/*
 * Splits a string into tokens separated by any character of a delimiter set, moving forward one
 * token at a time. seek places the cursor at a start index and reads the first token up to the
 * next delimiter; nextToken then steps past that delimiter and reads the following token. position
 * marks the delimiter or input end that closes the current token, and tokenStart marks its first
 * character. The exhausted flag is set only when nextToken runs after the last token, and seek
 * (and so setInput) clears it.
 */
package com.renvozo.remote.config.text;

import com.renvozo.library.appcia.anr.AnrTracer;
class SplitTokenizer {

    private String input;
    private String delimiters;
    private boolean exhausted;
    private char delimiter;
    private String token;
    private int tokenStart;
    private int position;

    public SplitTokenizer(String input, String delimiters) {
        this.input = input;
        // With a single delimiter character, delimiters stays null and findDelimiter compares each
        // character against delimiter instead of looping over a string.
        if (delimiters.length() == 1) {
            delimiter = delimiters.charAt(0);
        } else {
            this.delimiters = delimiters;
        }
        seek(0);
    }

    /**
     * Returns the index of the first delimiter at or after startPos, or input.length() when none
     * remains, so the result can serve directly as a substring end.
     */
    private int findDelimiter(int startPos) {
        AnrTracer.enter(52982);
        int linePos = startPos;
        int length = input.length();
        if (delimiters == null) {
            for (; linePos < length; linePos++) {
                char ch = input.charAt(linePos);
                if (ch == delimiter) {
                    AnrTracer.exit(52982);
                    return linePos;
                }
            }
        } else {
            int delimiterCount = delimiters.length();
            for (; linePos < length; linePos++) {
                char ch = input.charAt(linePos);
                for (int i = 0; i < delimiterCount; i++) {
                    if (ch == delimiters.charAt(i)) {
                        AnrTracer.exit(52982);
                        return linePos;
                    }
                }
            }
        }
        AnrTracer.exit(52982);
        return length;
    }

    public String getToken() {
        AnrTracer.enter(52974);
        String str = this.token;
        AnrTracer.exit(52974);
        return str;
    }

    public int getPosition() {
        AnrTracer.enter(52976);
        int i = this.position;
        AnrTracer.exit(52976);
        return i;
    }

    public int getTokenStart() {
        AnrTracer.enter(52975);
        int i = this.tokenStart;
        AnrTracer.exit(52975);
        return i;
    }

    public String firstToken() {
        AnrTracer.enter(52973);
        seek(0);
        String str = this.token;
        AnrTracer.exit(52973);
        return str;
    }

    /**
     * True while position sits on a delimiter. For "a,b" after seek(0), position is 1, so the
     * result is true; after one nextToken, position is 3, so it is false.
     */
    public boolean hasMoreTokens() {
        AnrTracer.enter(52979);
        boolean z = this.position < input.length();
        AnrTracer.exit(52979);
        return z;
    }

    public boolean isExhausted() {
        AnrTracer.enter(52977);
        boolean z = this.exhausted;
        AnrTracer.exit(52977);
        return z;
    }

    public String nextToken() {
        AnrTracer.enter(52978);
        if (hasMoreTokens()) {
            // Steps over the delimiter at position, so consecutive delimiters or a trailing one
            // produce empty tokens.
            tokenStart = position + 1;
            position = findDelimiter(tokenStart);
            token = input.substring(tokenStart, position);
        } else {
            // tokenStart moves to the end, so getTokenStart then reports the input length.
            tokenStart = position;
            token = null;
            exhausted = true;
        }
        String str = token;
        AnrTracer.exit(52978);
        return str;
    }

    public SplitTokenizer seek(int start) {
        AnrTracer.enter(52980);
        // start may equal input.length(), which gives an empty token; a larger start throws
        // IndexOutOfBoundsException.
        if (start <= input.length()) {
            tokenStart = start;
            position = findDelimiter(start);
            token = input.substring(tokenStart, position);
            exhausted = false;
            AnrTracer.exit(52980);
            return this;
        }
        IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException();
        AnrTracer.exit(52980);
        throw indexOutOfBoundsException;
    }

    public SplitTokenizer setInput(String input) {
        AnrTracer.enter(52981);
        this.input = input;
        seek(0);
        AnrTracer.exit(52981);
        return this;
    }
}
