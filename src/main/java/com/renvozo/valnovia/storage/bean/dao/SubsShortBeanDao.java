/*
 * Maps SubsShortBean objects to the SUBS_SHORT_BEAN table through greenDAO's AbstractDao. The
 * table has two non-null INTEGER time columns, a TEXT primary key subId in the third column, a
 * TEXT version, and two list fields stored as TEXT. Writes go through bindValues or
 * bindDatabaseStatement, which encode each list with its own ListStringConverter, and reads go
 * through readEntity, readEntityInto and readKey, which decode the lists back. The Object-typed
 * overrides cast their argument and forward to these typed methods, and every method body is
 * bracketed by AnrTracer.recordExit and recordEnter using one number.
 */
package com.renvozo.valnovia.storage.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renvozo.valnovia.storage.bean.SubsShortBean;
import com.renvozo.library.appcia.anr.AnrTracer;

import java.util.List;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "SUBS_SHORT_BEAN".
 */
public class SubsShortBeanDao extends AbstractDao {

    public static final String TABLENAME = "SUBS_SHORT_BEAN";

    /**
     * Properties of entity SubsShortBean, with their column names.
     */
    public static class Properties {
        public final static Property EndTime;
        public final static Property MaterialIds;
        public final static Property ProductIds;
        public final static Property StartTime;
        public final static Property SubId;
        public final static Property Version;

        static {
            AnrTracer.recordExit(51346);
            // Ordinals follow the column order in createTable, not the field declaration order
            // above. SubId, at ordinal 2, is the only primary key, so key reads use offset + 2.
            EndTime = new Property(0, long.class, "endTime", false, "END_TIME");
            StartTime = new Property(1, long.class, "startTime", false, "START_TIME");
            SubId = new Property(2, String.class, "subId", true, "SUB_ID");
            Version = new Property(3, String.class, "version", false, "VERSION");
            MaterialIds = new Property(4, String.class, "materialIds", false, "MATERIAL_IDS");
            ProductIds = new Property(5, String.class, "productIds", false, "PRODUCT_IDS");
            AnrTracer.recordEnter(51346);
        }
    }

    /**
     * There is one converter per list column; both are the same type, built once per DAO and
     * reused on every bind and read.
     */
    private final SubsShortBean.ListStringConverter materialIdsConverter = new SubsShortBean.ListStringConverter();
    private final SubsShortBean.ListStringConverter productIdsConverter = new SubsShortBean.ListStringConverter();


    public SubsShortBeanDao(DaoConfig config) {
        super(config);
    }

    /**
     * The session is passed only to the base class; this DAO keeps no field for it and has no
     * attachEntity override.
     */
    public SubsShortBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        AnrTracer.recordExit(51429);
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // END_TIME and START_TIME are NOT NULL INTEGER columns, and the primary key is SUB_ID, the
        // third column rather than the first.
        db.execSQL("CREATE TABLE " + constraint + "\"SUBS_SHORT_BEAN\" (" +
                "\"END_TIME\" INTEGER NOT NULL ," + // 0: endTime
                "\"START_TIME\" INTEGER NOT NULL ," + // 1: startTime
                "\"SUB_ID\" TEXT PRIMARY KEY NOT NULL ," + // 2: subId
                "\"VERSION\" TEXT," + // 3: version
                "\"MATERIAL_IDS\" TEXT," + // 4: materialIds
                "\"PRODUCT_IDS\" TEXT);"); // 5: productIds
        AnrTracer.recordEnter(51429);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        AnrTracer.recordExit(51430);
        String sql = "DROP TABLE " + (ifExists? "IF EXISTS " : "") + "\"SUBS_SHORT_BEAN\"";
        db.execSQL(sql);
        AnrTracer.recordEnter(51430);
    }

    protected final void bindValues(SQLiteStatement stmt, SubsShortBean entity) {
        AnrTracer.recordExit(51431);
        // Clearing first turns each null field skipped below into SQL NULL, rather than a value
        // left over from the last bind.
        stmt.clearBindings();
        // The times are primitive longs, so they are always bound, at indexes 1 and 2 (ordinal +
        // 1).
        stmt.bindLong(1, entity.getEndTime());
        stmt.bindLong(2, entity.getStartTime());
 
        String subId = entity.getSubId();
        if (subId != null) {
            stmt.bindString(3, subId);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
 
        List materialIds = entity.getMaterialIds();
        if (materialIds != null) {
            // The list is stored as the converter's encoded string. A null list leaves
            // MATERIAL_IDS as NULL, which readEntity turns back into null rather than into a list.
            stmt.bindString(5, materialIdsConverter.encodeList(materialIds));
        }
 
        List productIds = entity.getProductIds();
        if (productIds != null) {
            stmt.bindString(6, productIdsConverter.encodeList(productIds));
        }
        AnrTracer.recordEnter(51431);
    }

    /**
     * Mirrors bindValues for greenDAO's DatabaseStatement; both methods must keep the same indexes
     * and converters.
     */
    protected final void bindDatabaseStatement(DatabaseStatement stmt, SubsShortBean entity) {
        AnrTracer.recordExit(51431);
        stmt.clearBindings();
        stmt.bindLong(1, entity.getEndTime());
        stmt.bindLong(2, entity.getStartTime());
 
        String subId = entity.getSubId();
        if (subId != null) {
            stmt.bindString(3, subId);
        }
 
        String version = entity.getVersion();
        if (version != null) {
            stmt.bindString(4, version);
        }
 
        List materialIds = entity.getMaterialIds();
        if (materialIds != null) {
            stmt.bindString(5, materialIdsConverter.encodeList(materialIds));
        }
 
        List productIds = entity.getProductIds();
        if (productIds != null) {
            stmt.bindString(6, productIdsConverter.encodeList(productIds));
        }
        AnrTracer.recordEnter(51431);
    }

    /**
     * The key sits in column 2, so with offset 0 this reads cursor column 2, and with offset 4 it
     * reads column 6.
     */
    public String readKey(Cursor cursor, int offset) {
        AnrTracer.recordExit(51432);
        String subId = cursor.isNull(offset + 2)? null : cursor.getString(offset + 2);
        AnrTracer.recordEnter(51432);
        return subId;
    }

    public SubsShortBean readEntity(Cursor cursor, int offset) {
        AnrTracer.recordExit(51433);
        // The time columns are read with getLong and no isNull check, which relies on their NOT
        // NULL constraint. The list columns give null when NULL and are otherwise decoded by their
        // converter.
        SubsShortBean entity = new SubsShortBean(
            cursor.getLong(offset + 0), // endTime
            cursor.getLong(offset + 1), // startTime
            cursor.isNull(offset + 2)? null : cursor.getString(offset + 2), // subId
            cursor.isNull(offset + 3)? null : cursor.getString(offset + 3), // version
            cursor.isNull(offset + 4)? null : materialIdsConverter.decodeList(cursor.getString(offset + 4)), // materialIds
            cursor.isNull(offset + 5)? null : productIdsConverter.decodeList(cursor.getString(offset + 5)) // productIds
        );
        AnrTracer.recordEnter(51433);
        return entity;
    }

    /**
     * Fills an existing instance from the same positions as readEntity, decoding each of the two
     * list columns with its own converter.
     */
    public void readEntityInto(Cursor cursor, SubsShortBean entity, int offset) {
        AnrTracer.recordExit(51433);
        entity.setEndTime(cursor.getLong(offset + 0));
        entity.setStartTime(cursor.getLong(offset + 1));
        entity.setSubId(cursor.isNull(offset + 2)? null : cursor.getString(offset + 2));
        entity
                .setVersion(cursor.isNull(offset + 3)? null : cursor.getString(offset + 3));
        entity.setMaterialIds(
            cursor.isNull(offset + 4)? null : materialIdsConverter.decodeList(cursor.getString(offset + 4))
        );
        entity.setProductIds(
            cursor.isNull(offset + 5)? null : productIdsConverter.decodeList(cursor.getString(offset + 5))
        );
        AnrTracer.recordEnter(51433);
    }

    /**
     * rowId is ignored; the key is the subId already held by the entity.
     */
    protected final String getKeyAfterInsert(SubsShortBean entity, long rowId) {
        AnrTracer.recordExit(51434);
        String subId = entity.getSubId();
        AnrTracer.recordEnter(51434);
        return subId;
    }

    /**
     * Returns null for a null entity; each branch calls recordEnter before its return.
     */
    public String getKey(SubsShortBean entity) {
        AnrTracer.recordExit(51435);
        if (entity != null) {
            String subId = entity.getSubId();
            AnrTracer.recordEnter(51435);
            return subId;
        } else {
            AnrTracer.recordEnter(51435);
            return null;
        }
    }

    /**
     * Calls getSubId on the entity directly, so a null entity throws NullPointerException.
     */
    public boolean isIdSet(SubsShortBean entity) {
        AnrTracer.recordExit(51436);
        boolean idSet = entity.getSubId() != null;
        AnrTracer.recordEnter(51436);
        return idSet;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        AnrTracer.recordExit(51437);
        AnrTracer.recordEnter(51437);
        return true;
    }

    @Override
    public boolean hasKey(Object entity) {
        AnrTracer.recordExit(51438);
        boolean idSet = this.isIdSet((SubsShortBean) entity);
        AnrTracer.recordEnter(51438);
        return idSet;
    }

    @Override
    public Object getKey(Object entity) {
        AnrTracer.recordExit(51439);
        String key = this.getKey((SubsShortBean) entity);
        AnrTracer.recordEnter(51439);
        return key;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        AnrTracer.recordExit(51440);
        String key = this.getKeyAfterInsert((SubsShortBean) entity, rowId);
        AnrTracer.recordEnter(51440);
        return key;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        AnrTracer.recordExit(51441);
        this.bindValues(stmt, (SubsShortBean) entity);
        AnrTracer.recordEnter(51441);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        AnrTracer.recordExit(51441);
        this.bindDatabaseStatement(stmt, (SubsShortBean) entity);
        AnrTracer.recordEnter(51441);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        AnrTracer.recordExit(51442);
        this.readEntityInto(cursor, (SubsShortBean) entity, offset);
        AnrTracer.recordEnter(51442);
    }

    /**
     * Reads the subId through readKey and returns it as an Object.
     */
    public Object h0(Cursor cursor, int offset) {
        AnrTracer.recordExit(51443);
        String key = this.readKey(cursor, offset);
        AnrTracer.recordEnter(51443);
        return key;
    }

    /**
     * Builds a new SubsShortBean through readEntity, decoding both lists, and returns it as an
     * Object.
     */
    public Object f0(Cursor cursor, int offset) {
        AnrTracer.recordExit(51444);
        SubsShortBean entity = this.readEntity(cursor, offset);
        AnrTracer.recordEnter(51444);
        return entity;
    }
}
