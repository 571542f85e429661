/*
 * Adapts FastParser.parseItem to the FastParser.ValueParser interface, so it can be passed
 * wherever a value parser is expected.
 */
package com.google.android.gms.common.server.response;

import java.io.BufferedReader;
import java.io.IOException;

final class ParserXAdapter implements FastParser.ValueParser {

    ParserXAdapter() {
        //noOP
    }

    @Override
    public final Object parse(FastParser parser, BufferedReader bufferedReader) throws FastParser.ParseException, IOException {
        return FastParser.parseItem(parser, bufferedReader);
    }
}
