/*
 * Adapts FastParser.parseEntry to the FastParser.ValueParser interface, so it can be passed
 * wherever a value parser is expected.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

final class ParserUAdapter implements FastParser.ValueParser {

    ParserUAdapter() {
        //NoOP
    }

    @Override
    public final Object parse(FastParser parser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.parseEntry(parser, bufferedReader);
    }
}
