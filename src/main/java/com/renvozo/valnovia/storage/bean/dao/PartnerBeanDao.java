/*
 * Maps PartnerBean objects to rows of the PARTNER_BEAN table through greenDAO's AbstractDao, using
 * eight TEXT columns with the string id as primary key. Writes go through bindValues or
 * bindDatabaseStatement, which copy the getters into statement parameters. Reads go through
 * readEntity, readEntityInto and readKey, which pull the same columns back from a cursor starting
 * at a caller-given offset. The Object-typed overrides near the end cast their argument and
 * forward to these typed methods, and attachEntity hands each attached entity the session given to
 * the two-argument constructor. Every method body opens with AnrTracer.recordExit and closes with
 * AnrTracer.recordEnter, both using the same number.
 */
package com.renvozo.valnovia.storage.bean.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.renvozo.valnovia.storage.bean.PartnerBean;
import com.renvozo.library.appcia.anr.AnrTracer;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * DAO for table "PARTNER_BEAN".
 */
public class PartnerBeanDao extends AbstractDao {

    /**
     * The same name is also written, quoted, into the createTable and dropTable SQL, so a rename
     * must change all three places.
     */
    public static final String TABLENAME = "PARTNER_BEAN";

    /**
     * Properties of entity PartnerBean, with their column names.
     */
    public static class Properties {
        public final static Property Id;
        public final static Property Name;
        public final static Property Rights;
        public final static Property Test;
        public final static Property Test2;
        public final static Property Test3;
        public final static Property Test4;
        public final static Property Thumb;

        static {
            AnrTracer.recordExit(51325);
            // Ordinals 0 to 7 must match the column order in createTable and the offsets used in
            // readEntity; the field declarations above are in a different order, which has no
            // effect. Id is the only property built with the primary-key flag set.
            Id = new Property(0, String.class, "id", true, "ID");
            Name = new Property(1, String.class, "name", false, "NAME");
            Thumb = new Property(2, String.class, "thumb", false, "THUMB");
            Rights = new Property(3, String.class, "rights", false, "RIGHTS");
            Test = new Property(4, String.class, "test", false, "TEST");
            Test2 = new Property(5, String.class, "test2", false, "TEST2");
            Test3 = new Property(6, String.class, "test3", false, "TEST3");
            Test4 = new Property(7, String.class, "test4", false, "TEST4");
            AnrTracer.recordEnter(51325);
        }
    }

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null,
     * and attachEntity then passes null to each entity.
     */
    private DaoSession daoSession;


    /**
     * No session is given here, so daoSession stays null.
     */
    public PartnerBeanDao(DaoConfig config) {
        super(config);
    }

    public PartnerBeanDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(Database db, boolean ifNotExists) {
        AnrTracer.recordExit(51533);
        // With ifNotExists true the statement becomes CREATE TABLE IF NOT EXISTS and does nothing
        // on an existing table; with false, SQLite fails if the table is already there.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // This column order fixes the Property ordinals, the bind indexes (ordinal + 1) and the
        // cursor positions (offset + ordinal); ID is TEXT PRIMARY KEY NOT NULL and the other seven
        // columns are nullable TEXT.
        db.execSQL("CREATE TABLE " + constraint + "\"PARTNER_BEAN\" (" +
                "\"ID\" TEXT PRIMARY KEY NOT NULL ," + // 0: id
                "\"NAME\" TEXT," + // 1: name
                "\"THUMB\" TEXT," + // 2: thumb
                "\"RIGHTS\" TEXT," + // 3: rights
                "\"TEST\" TEXT," + // 4: test
                "\"TEST2\" TEXT," + // 5: test2
                "\"TEST3\" TEXT," + // 6: test3
                "\"TEST4\" TEXT);"); // 7: test4
        AnrTracer.recordEnter(51533);
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(Database db, boolean ifExists) {
        AnrTracer.recordExit(51534);
        // With ifExists false, dropping a table that does not exist makes execSQL fail.
        String sql = "DROP TABLE " + (ifExists? "IF EXISTS " : "") + "\"PARTNER_BEAN\"";
        db.execSQL(sql);
        AnrTracer.recordEnter(51534);
    }

    /**
     * Statement parameters are 1-based, so each column binds at its Property ordinal plus one; for
     * example, thumb has ordinal 2 and binds at index 3.
     */
    protected final void bindValues(SQLiteStatement stmt, PartnerBean entity) {
        AnrTracer.recordExit(51535);
        // Clearing first means each field skipped below because it is null goes in as SQL NULL,
        // rather than keeping a value left over from the previous entity bound to this statement.
        stmt.clearBindings();
 
        String id = entity.getId();
        // A null id leaves parameter 1 as NULL, which the NOT NULL primary key rejects on insert.
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }
 
        String rights = entity.getRights();
        if (rights != null) {
            stmt.bindString(4, rights);
        }
 
        String test = entity.getTest();
        if (test != null) {
            stmt.bindString(5, test);
        }
 
        String test2 = entity.getTest2();
        if (test2 != null) {
            stmt.bindString(6, test2);
        }
 
        String test3 = entity.getTest3();
        if (test3 != null) {
            stmt.bindString(7, test3);
        }
 
        String test4 = entity.getTest4();
        if (test4 != null) {
            stmt.bindString(8, test4);
        }
        AnrTracer.recordEnter(51535);
    }

    /**
     * Does the same binding as bindValues, but through greenDAO's DatabaseStatement wrapper; the
     * indexes in both methods must change together, and both use the same tracer number.
     */
    protected final void bindDatabaseStatement(DatabaseStatement stmt, PartnerBean entity) {
        AnrTracer.recordExit(51535);
        stmt.clearBindings();
 
        String id = entity.getId();
        if (id != null) {
            stmt.bindString(1, id);
        }
 
        String name = entity.getName();
        if (name != null) {
            stmt.bindString(2, name);
        }
 
        String thumb = entity.getThumb();
        if (thumb != null) {
            stmt.bindString(3, thumb);
        }
 
        String rights = entity.getRights();
        if (rights != null) {
            stmt.bindString(4, rights);
        }
 
        String test = entity.getTest();
        if (test != null) {
            stmt.bindString(5, test);
        }
 
        String test2 = entity.getTest2();
        if (test2 != null) {
            stmt.bindString(6, test2);
        }
 
        String test3 = entity.getTest3();
        if (test3 != null) {
            stmt.bindString(7, test3);
        }
 
        String test4 = entity.getTest4();
        if (test4 != null) {
            stmt.bindString(8, test4);
        }
        AnrTracer.recordEnter(51535);
    }

    /**
     * Runs the base-class attach first, then gives the entity this DAO's session, which may be
     * null.
     */
    protected final void attachEntity(PartnerBean entity) {
        AnrTracer.recordExit(51536);
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
        AnrTracer.recordEnter(51536);
    }

    /**
     * The key is column 0, so it reads offset + 0, checking isNull first so that a NULL column
     * yields null.
     */
    public String readKey(Cursor cursor, int offset) {
        AnrTracer.recordExit(51537);
        String id = cursor.isNull(offset + 0)? null : cursor.getString(offset + 0);
        AnrTracer.recordEnter(51537);
        return id;
    }

    /**
     * The offset lets the row start later in the cursor; with offset 3, id comes from cursor
     * column 3 and test4 from column 10. The argument order must match PartnerBean's constructor.
     */
    public PartnerBean readEntity(Cursor cursor, int offset) {
        AnrTracer.recordExit(51538);
        PartnerBean entity = new PartnerBean(
            cursor.isNull(offset + 0)? null : cursor.getString(offset + 0), // id
            cursor.isNull(offset + 1)? null : cursor.getString(offset + 1), // name
            cursor.isNull(offset + 2)? null : cursor.getString(offset + 2), // thumb
            cursor.isNull(offset + 3)? null : cursor.getString(offset + 3), // rights
            cursor.isNull(offset + 4)? null : cursor.getString(offset + 4), // test
            cursor.isNull(offset + 5)? null : cursor.getString(offset + 5), // test2
            cursor.isNull(offset + 6)? null : cursor.getString(offset + 6), // test3
            cursor.isNull(offset + 7)? null : cursor.getString(offset + 7) // test4
        );
        AnrTracer.recordEnter(51538);
        return entity;
    }

    /**
     * Overwrites every field of an existing instance from the same positions that readEntity uses,
     * so NULL columns become null fields.
     */
    public void readEntityInto(Cursor cursor, PartnerBean entity, int offset) {
        AnrTracer.recordExit(51538);
        entity.setId(cursor.isNull(offset + 0)? null : cursor.getString(offset + 0));
        entity.setName(cursor.isNull(offset + 1)? null : cursor.getString(offset + 1));
        entity
                .setThumb(cursor.isNull(offset + 2)? null : cursor.getString(offset + 2));
        entity
                .setRights(cursor.isNull(offset + 3)? null : cursor.getString(offset + 3));
        entity.setTest(cursor.isNull(offset + 4)? null : cursor.getString(offset + 4));
        entity.setTest2(cursor.isNull(offset + 5)? null : cursor.getString(offset + 5));
        entity.setTest3(cursor.isNull(offset + 6)? null : cursor.getString(offset + 6));
        entity.setTest4(cursor.isNull(offset + 7)? null : cursor.getString(offset + 7));
        AnrTracer.recordEnter(51538);
    }

    /**
     * rowId is not used, because the key is the entity's own string id and not the SQLite row id;
     * the id is returned as it is.
     */
    protected final String getKeyAfterInsert(PartnerBean entity, long rowId) {
        AnrTracer.recordExit(51539);
        String id = entity.getId();
        AnrTracer.recordEnter(51539);
        return id;
    }

    /**
     * A null entity gives a null key; both branches call recordEnter before returning, so each
     * exit path closes the tracer pair.
     */
    public String getKey(PartnerBean entity) {
        AnrTracer.recordExit(51540);
        if (entity != null) {
            String id = entity.getId();
            AnrTracer.recordEnter(51540);
            return id;
        } else {
            AnrTracer.recordEnter(51540);
            return null;
        }
    }

    /**
     * Calls getId on the entity directly, so a null entity throws NullPointerException, unlike
     * getKey.
     */
    public boolean isIdSet(PartnerBean entity) {
        AnrTracer.recordExit(51541);
        boolean idSet = entity.getId() != null;
        AnrTracer.recordEnter(51541);
        return idSet;
    }

    @Override
    protected final boolean isEntityUpdateable() {
        AnrTracer.recordExit(51542);
        AnrTracer.recordEnter(51542);
        return true;
    }

    @Override
    public boolean hasKey(Object entity) {
        AnrTracer.recordExit(51543);
        boolean idSet = this.isIdSet((PartnerBean) entity);
        AnrTracer.recordEnter(51543);
        return idSet;
    }

    @Override
    public Object getKey(Object entity) {
        AnrTracer.recordExit(51544);
        String key = this.getKey((PartnerBean) entity);
        AnrTracer.recordEnter(51544);
        return key;
    }

    @Override
    protected Object updateKeyAfterInsert(Object entity, long rowId) {
        AnrTracer.recordExit(51545);
        String key = this.getKeyAfterInsert((PartnerBean) entity, rowId);
        AnrTracer.recordEnter(51545);
        return key;
    }

    @Override
    protected void bindValues(SQLiteStatement stmt, Object entity) {
        AnrTracer.recordExit(51546);
        this.bindValues(stmt, (PartnerBean) entity);
        AnrTracer.recordEnter(51546);
    }

    @Override
    protected void bindValues(DatabaseStatement stmt, Object entity) {
        AnrTracer.recordExit(51546);
        this.bindDatabaseStatement(stmt, (PartnerBean) entity);
        AnrTracer.recordEnter(51546);
    }

    @Override
    public void readEntity(Cursor cursor, Object entity, int offset) {
        AnrTracer.recordExit(51547);
        this.readEntityInto(cursor, (PartnerBean) entity, offset);
        AnrTracer.recordEnter(51547);
    }

    /**
     * Reads the key through readKey and returns it as an Object.
     */
    public Object h0(Cursor cursor, int offset) {
        AnrTracer.recordExit(51548);
        String key = this.readKey(cursor, offset);
        AnrTracer.recordEnter(51548);
        return key;
    }

    /**
     * Builds a new PartnerBean through readEntity and returns it as an Object.
     */
    public Object f0(Cursor cursor, int offset) {
        AnrTracer.recordExit(51549);
        PartnerBean entity = this.readEntity(cursor, offset);
        AnrTracer.recordEnter(51549);
        return entity;
    }

    @Override
    protected void attachEntity(Object entity) {
        AnrTracer.recordExit(51550);
        this.attachEntity((PartnerBean) entity);
        AnrTracer.recordEnter(51550);
    }
}
