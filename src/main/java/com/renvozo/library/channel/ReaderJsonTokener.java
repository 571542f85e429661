/*
 * Reads the reader to its end into one string, then hands that text to JSONTokener, so read
 * failures surface as IOException from the constructor.
 */
package com.renvozo.library.channel;

import java.io.IOException;
import java.io.Reader;

import org.json.JSONTokener;

/**
 * A JSON tokener over the whole text of a reader.
 */
class ReaderJsonTokener extends JSONTokener {

    ReaderJsonTokener(Reader reader) throws IOException {
        super(readAll(reader));
    }

    private static String readAll(Reader reader) throws IOException {
        StringBuilder sb = new StringBuilder();
        char[] buffer = new char[4096];
        int count;
        // Appends only the count chars filled on this pass.
        while ((count = reader.read(buffer)) != -1) {
            sb.append(buffer, 0, count);
        }
        return sb.toString();
    }
}
