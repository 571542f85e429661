/*
 * Converts a pair of doubles to and from one text form, x and y joined by SEPARATOR, and holds a
 * parsed pair as an immutable value; parse(format(x, y)) gives back the same x and y.
 */
package com.renvozo.library.analytics.event;

import com.renvozo.library.appcia.anr.AnrTracer;

public class Coordinate {
    public static final String SEPARATOR = ":";
    private final double x;
    private final double y;

    public Coordinate(double x, double y) {
        this.x = x;
        this.y = y;
    }

    public double getY() {
        AnrTracer.enter(54584);
        double d = this.y;
        AnrTracer.exit(54584);
        return d;
    }

    public double getX() {
        AnrTracer.enter(54585);
        double d = this.x;
        AnrTracer.exit(54585);
        return d;
    }

    public static Coordinate parse(String coordinate) {
        AnrTracer.enter(54586);
        String[] c = coordinate.split(SEPARATOR);
        // split drops trailing empty strings, so "1.5:" yields one part and returns null, as do
        // "1.5" and "1:2:3"; a non-numeric part makes Double.valueOf throw NumberFormatException.
        if (c.length != 2) {
            AnrTracer.exit(54586);
            return null;
        }
        Coordinate coordinate2 = new Coordinate(Double.valueOf(c[0]).doubleValue(), Double.valueOf(c[1]).doubleValue());
        AnrTracer.exit(54586);
        return coordinate2;
    }

    /**
     * Example: format(1.5, 2.0) returns "1.5:2.0", which parse turns back into x 1.5 and y 2.0.
     */
    public static String format(double x, double y) {
        AnrTracer.enter(54587);
        StringBuilder sb = new StringBuilder();
        sb.append(String.valueOf(x));
        sb.append(SEPARATOR);
        sb.append(String.valueOf(y));
        String stringBuilder = sb.toString();
        AnrTracer.exit(54587);
        return stringBuilder;
    }
}
