/*
 * Implements every Cursor method as a fixed answer describing a result with no rows and no
 * columns, so code reading a failed query's result finds nothing to read instead of receiving an
 * exception. Each method calls AnrTracer.begin and then AnrTracer.end with one id of its own,
 * running from 20081 to 20121, does no work between them, and returns a constant. The class keeps
 * no fields, so every call gives the same answer whatever moves, closes or observer registrations
 * came before.
 */
package com.renvozo.room.database;

import android.content.ContentResolver;
import android.database.CharArrayBuffer;
import android.database.ContentObserver;
import android.database.Cursor;
import android.database.DataSetObserver;
import android.net.Uri;
import android.os.Bundle;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 空游标，查询抛出 IllegalStateException 时返回
 */
public class EmptyCursor implements Cursor {

    /**
     * Reports zero rows, so a loop bounded by getCount or by moveToNext ends before reading any
     * value.
     */
    @Override
    public int getCount() {
        AnrTracer.begin(20081);
        AnrTracer.end(20081);
        return 0;
    }

    /**
     * Position stays at 0 for the life of the object; no move call can change it because nothing
     * is stored.
     */
    @Override
    public int getPosition() {
        AnrTracer.begin(20082);
        AnrTracer.end(20082);
        return 0;
    }

    /**
     * Every move method returns false, which is the signal callers use to stop iterating or to
     * skip reading a row.
     */
    @Override
    public boolean move(int offset) {
        AnrTracer.begin(20083);
        AnrTracer.end(20083);
        return false;
    }

    @Override
    public boolean moveToPosition(int position) {
        AnrTracer.begin(20084);
        AnrTracer.end(20084);
        return false;
    }

    @Override
    public boolean moveToFirst() {
        AnrTracer.begin(20085);
        AnrTracer.end(20085);
        return false;
    }

    @Override
    public boolean moveToLast() {
        AnrTracer.begin(20086);
        AnrTracer.end(20086);
        return false;
    }

    /**
     * A typical while (cursor.moveToNext()) loop runs zero times here.
     */
    @Override
    public boolean moveToNext() {
        AnrTracer.begin(20087);
        AnrTracer.end(20087);
        return false;
    }

    @Override
    public boolean moveToPrevious() {
        AnrTracer.begin(20088);
        AnrTracer.end(20088);
        return false;
    }

    @Override
    public boolean isFirst() {
        AnrTracer.begin(20089);
        AnrTracer.end(20089);
        return false;
    }

    @Override
    public boolean isLast() {
        AnrTracer.begin(20090);
        AnrTracer.end(20090);
        return false;
    }

    @Override
    public boolean isBeforeFirst() {
        AnrTracer.begin(20091);
        AnrTracer.end(20091);
        // isBeforeFirst reports false even though the cursor holds no rows, so
        // code that relies on it rather than the move results may behave differently.
        return false;
    }

    /**
     * Matches the failing move methods: a loop written as while (!isAfterLast()) ends immediately.
     */
    @Override
    public boolean isAfterLast() {
        AnrTracer.begin(20092);
        AnrTracer.end(20092);
        return true;
    }

    /**
     * Any name, known or not, maps to index 0, and getColumnIndexOrThrow below never throws; that
     * index is only passed on to the getters, which ignore it.
     */
    @Override
    public int getColumnIndex(String columnName) {
        AnrTracer.begin(20093);
        AnrTracer.end(20093);
        return 0;
    }

    @Override
    public int getColumnIndexOrThrow(String columnName) throws IllegalArgumentException {
        AnrTracer.begin(20094);
        AnrTracer.end(20094);
        return 0;
    }

    /**
     * getColumnName gives null for any index while getColumnNames gives an empty array, so code
     * that iterates the names sees none but code that looks up one name must handle null.
     */
    @Override
    public String getColumnName(int columnIndex) {
        AnrTracer.begin(20095);
        AnrTracer.end(20095);
        return null;
    }

    @Override
    public String[] getColumnNames() {
        AnrTracer.begin(20096);
        AnrTracer.end(20096);
        return new String[0];
    }

    @Override
    public int getColumnCount() {
        AnrTracer.begin(20097);
        AnrTracer.end(20097);
        return 0;
    }

    /**
     * getBlob returns a new zero-length array on each call, while getString returns null, so only
     * blob readers avoid a null check.
     */
    @Override
    public byte[] getBlob(int columnIndex) {
        AnrTracer.begin(20098);
        AnrTracer.end(20098);
        return new byte[0];
    }

    @Override
    public String getString(int columnIndex) {
        AnrTracer.begin(20099);
        AnrTracer.end(20099);
        return null;
    }

    /**
     * The buffer is left untouched; its earlier contents and sizeCopied stay as they were.
     */
    @Override
    public void copyStringToBuffer(int columnIndex, CharArrayBuffer buffer) {
        AnrTracer.begin(20100);
        AnrTracer.end(20100);
    }

    /**
     * All numeric getters return zero for any index, with no range check.
     */
    @Override
    public short getShort(int columnIndex) {
        AnrTracer.begin(20101);
        AnrTracer.end(20101);
        return 0;
    }

    @Override
    public int getInt(int columnIndex) {
        AnrTracer.begin(20102);
        AnrTracer.end(20102);
        return 0;
    }

    @Override
    public long getLong(int columnIndex) {
        AnrTracer.begin(20103);
        AnrTracer.end(20103);
        return 0;
    }

    @Override
    public float getFloat(int columnIndex) {
        AnrTracer.begin(20104);
        AnrTracer.end(20104);
        return 0;
    }

    @Override
    public double getDouble(int columnIndex) {
        AnrTracer.begin(20105);
        AnrTracer.end(20105);
        return 0;
    }

    /**
     * Returns 0, the value of Cursor.FIELD_TYPE_NULL, for any index.
     */
    @Override
    public int getType(int columnIndex) {
        AnrTracer.begin(20106);
        AnrTracer.end(20106);
        return 0;
    }

    /**
     * Returns false for any index, so callers that check isNull before reading go on to read a
     * zero or null default.
     */
    @Override
    public boolean isNull(int columnIndex) {
        AnrTracer.begin(20107);
        AnrTracer.end(20107);
        return false;
    }

    @Override
    public void deactivate() {
        AnrTracer.begin(20108);
        AnrTracer.end(20108);
    }

    /**
     * Reports that the requery failed; nothing changes, since there is nothing to reload.
     */
    @Override
    public boolean requery() {
        AnrTracer.begin(20109);
        AnrTracer.end(20109);
        return false;
    }

    /**
     * close does nothing and isClosed keeps returning false afterwards, so the instance gives the
     * same results when used after close.
     */
    @Override
    public void close() {
        AnrTracer.begin(20110);
        AnrTracer.end(20110);
    }

    @Override
    public boolean isClosed() {
        AnrTracer.begin(20111);
        AnrTracer.end(20111);
        return false;
    }

    /**
     * Observers are neither stored nor called; registering and unregistering have no effect, and
     * no change notification is ever sent.
     */
    @Override
    public void registerContentObserver(ContentObserver observer) {
        AnrTracer.begin(20112);
        AnrTracer.end(20112);
    }

    @Override
    public void unregisterContentObserver(ContentObserver observer) {
        AnrTracer.begin(20113);
        AnrTracer.end(20113);
    }

    @Override
    public void registerDataSetObserver(DataSetObserver observer) {
        AnrTracer.begin(20114);
        AnrTracer.end(20114);
    }

    @Override
    public void unregisterDataSetObserver(DataSetObserver observer) {
        AnrTracer.begin(20115);
        AnrTracer.end(20115);
    }

    /**
     * The resolver and uri are discarded, so getNotificationUri returns null even after this call.
     */
    @Override
    public void setNotificationUri(ContentResolver cr, Uri uri) {
        AnrTracer.begin(20116);
        AnrTracer.end(20116);
    }

    @Override
    public Uri getNotificationUri() {
        AnrTracer.begin(20117);
        AnrTracer.end(20117);
        return null;
    }

    @Override
    public boolean getWantsAllOnMoveCalls() {
        AnrTracer.begin(20118);
        AnrTracer.end(20118);
        return false;
    }

    /**
     * Extras passed in are dropped; getExtras and respond return null rather than an empty Bundle.
     */
    @Override
    public void setExtras(Bundle extras) {
        AnrTracer.begin(20119);
        AnrTracer.end(20119);
    }

    @Override
    public Bundle getExtras() {
        AnrTracer.begin(20120);
        AnrTracer.end(20120);
        return null;
    }

    @Override
    public Bundle respond(Bundle extras) {
        AnrTracer.begin(20121);
        AnrTracer.end(20121);
        return null;
    }
}
