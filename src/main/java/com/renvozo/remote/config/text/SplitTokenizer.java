package com.renvozo.remote.config.text;

import com.renvozo.library.appcia.anr.AnrTrace;

/**
 * Splits input on one delimiter character or any character of a delimiter set, keeping the token
 * and its bounds.
 */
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
        // A single delimiter is kept as a char so the scan skips the inner loop; delimiters stays
        // null, which findDelimiter uses to pick the path.
        if (delimiters.length() == 1) {
            delimiter = delimiters.charAt(0);
        } else {
            this.delimiters = delimiters;
        }
        seek(0);
    }

    /**
     * Returns the index of the next delimiter at or after startPos, or input length when none
     * remains.
     */
    private int findDelimiter(int startPos) {
        AnrTrace.enter(52982);
        int linePos = startPos;
        int length = input.length();
        if (delimiters == null) {
            for (; linePos < length; linePos++) {
                char ch = input.charAt(linePos);
                if (ch == delimiter) {
                    AnrTrace.exit(52982);
                    return linePos;
                }
            }
        } else {
            int delimiterCount = delimiters.length();
            for (; linePos < length; linePos++) {
                char ch = input.charAt(linePos);
                for (int i = 0; i < delimiterCount; i++) {
                    if (ch == delimiters.charAt(i)) {
                        AnrTrace.exit(52982);
                        return linePos;
                    }
                }
            }
        }
        AnrTrace.exit(52982);
        return length;
    }

    public String getToken() {
        AnrTrace.enter(52974);
        String str = this.token;
        AnrTrace.exit(52974);
        return str;
    }

    public int getPosition() {
        AnrTrace.enter(52976);
        int i = this.position;
        AnrTrace.exit(52976);
        return i;
    }

    public int getTokenStart() {
        AnrTrace.enter(52975);
        int i = this.tokenStart;
        AnrTrace.exit(52975);
        return i;
    }

    public String firstToken() {
        AnrTrace.enter(52973);
        seek(0);
        String str = this.token;
        AnrTrace.exit(52973);
        return str;
    }

    public boolean hasMoreTokens() {
        AnrTrace.enter(52979);
        boolean z = this.position < input.length();
        AnrTrace.exit(52979);
        return z;
    }

    public boolean isExhausted() {
        AnrTrace.enter(52977);
        boolean z = this.exhausted;
        AnrTrace.exit(52977);
        return z;
    }

    /**
     * Returns null and marks the tokenizer exhausted once position reaches the end of input.
     */
    public String nextToken() {
        AnrTrace.enter(52978);
        if (hasMoreTokens()) {
            // Position sits on the delimiter that ended the previous token, so the new token
            // starts one character past it. For "a,b" after "a", position is 1 and the next token
            // starts at 2.
            tokenStart = position + 1;
            position = findDelimiter(tokenStart);
            token = input.substring(tokenStart, position);
        } else {
            tokenStart = position;
            token = null;
            exhausted = true;
        }
        String str = token;
        AnrTrace.exit(52978);
        return str;
    }

    /**
     * A start equal to input length is allowed and gives an empty token; a greater start throws.
     */
    public SplitTokenizer seek(int start) {
        AnrTrace.enter(52980);
        if (start <= input.length()) {
            tokenStart = start;
            position = findDelimiter(start);
            token = input.substring(tokenStart, position);
            exhausted = false;
            AnrTrace.exit(52980);
            return this;
        }
        IndexOutOfBoundsException indexOutOfBoundsException = new IndexOutOfBoundsException();
        AnrTrace.exit(52980);
        throw indexOutOfBoundsException;
    }

    public SplitTokenizer setInput(String input) {
        AnrTrace.enter(52981);
        this.input = input;
        seek(0);
        AnrTrace.exit(52981);
        return this;
    }
}
