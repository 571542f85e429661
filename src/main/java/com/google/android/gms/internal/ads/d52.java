/*
 * Lazily iterates the boxes stored in one byte range of an f52 source. c records that range,
 * starting at the source's current position. Each next seeks to the saved offset, asks the y20
 * factory to parse one box and saves the new position, while hasNext reads one box ahead into c.
 * The J sentinel marks exhaustion, after which hasNext is false and d returns p unwrapped.
 */
package com.google.android.gms.internal.ads;

import java.io.Closeable;
import java.io.EOFException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.NoSuchElementException;

public class d52 implements c70, Closeable, Iterator {
    /**
     * Sentinel stored in c once iteration is over; e never returns it as an element.
     */
    private static final z30 J = new c52("eof ");
    private static l52 K = l52.b(d52.class);
    protected y20 a;
    protected f52 b;
    private List<z30> p;
    /**
     * g is the end offset, d the next read offset and f the start offset, all as source positions.
     */
    long g;
    private z30 c;
    long d;
    long f;

    public d52() {
        this.c = null;
        this.d = 0;
        this.f = 0;
        this.g = 0;
        this.p = new ArrayList<>();
    }

    private final z30 e() {
        z30 box;
        z30 pending = this.c;
        // A box already buffered by hasNext is handed out first, so calling hasNext and then next
        // parses each box once.
        if (pending != null && pending != J) {
            this.c = null;
            return pending;
        } else if (this.b == null || this.d >= this.g) {
            this.c = J;
            throw new NoSuchElementException();
        } else {
            try {
                // The seek, the parse and the position read happen under the source's lock, so
                // other code that locks the same source cannot move its position in between.
                synchronized (this.b) {
                    this.b.m2(this.d);
                    box = this.a.a(this.b, this);
                    // d advances only after a successful parse, so a read error leaves d unchanged
                    // and a later next retries at the same offset.
                    this.d = this.b.O2();
                }
                return box;
            } catch (EOFException e) {
                throw new NoSuchElementException();
            } catch (IOException e) {
                throw new NoSuchElementException();
            }
        }
    }

    /**
     * Must be called before iterating: for a source at position 40 and a size of 60, f and d
     * become 40 and g becomes the position after seeking 60 ahead, 100.
     */
    public void c(f52 dataSource, long size, y20 boxFactory) throws IOException {
        this.b = dataSource;
        long currentPos = dataSource.O2();
        this.f = currentPos;
        this.d = currentPos;
        dataSource.m2(dataSource.O2() + size);
        this.g = dataSource.O2();
        this.a = boxFactory;
    }

    @Override
    public void close() throws IOException {
        this.b.close();
    }

    public final List<z30> d() {
        // When iteration is finished, or before c is called, d returns p itself; otherwise p and
        // this are wrapped in a j52.
        if (this.b == null || this.c == J) {
            return this.p;
        }
        return new j52<>(this.p, this);
    }

    @Override
    public boolean hasNext() {
        z30 pending = this.c;
        if (pending == J) {
            return false;
        }
        // A buffered box means one is available; otherwise one is read now and kept in c, and a
        // failed read marks the end with J.
        if (pending != null) {
            return true;
        }
        try {
            this.c = (z30) next();
            return true;
        } catch (NoSuchElementException e) {
            this.c = J;
            return false;
        }
    }

    @Override
    public Object next() {
        return e();
    }

    @Override
    public void remove() {
        throw new UnsupportedOperationException();
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(getClass().getSimpleName());
        sb.append("[");
        for (int i = 0; i < this.p.size(); i++) {
            if (i > 0) {
                sb.append(";");
            }
            sb.append(this.p.get(i).toString());
        }
        sb.append("]");
        return sb.toString();
    }
}
