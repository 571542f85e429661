/*
 * Caches upload tokens in a SQLite "token" table so later uploads can reuse them. saveTokens turns
 * every bean after the first into a new group of rows, one row per provider entry (mtyun or
 * qiniu), numbered from the table's highest group id plus one and stamped with one shared start
 * time. getTokenFromDb reads the rows for an upload key, file type and suffix in group and
 * sequence order and passes over expired rows. It rebuilds a bean from the first group that has a
 * live token and deletes every group it read, so a returned group is removed from the table. Each
 * method pairs AnrTracer.begin and end with the same id and calls end before every return.
 */
package com.renvozo.mtuploader.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.mtuploader.bean.MtBusinessBean;
import com.renvozo.mtuploader.bean.MtTokenBean;
import com.renvozo.mtuploader.bean.MtTokenItem;
import com.renvozo.mtuploader.bean.MtUploadBean;
import com.renvozo.mtuploader.util.Logger2;

import java.util.ArrayList;
import java.util.List;

public class TokenDbCacher {
    /**
     * Same value as the bare "mtyun" literals in addTokenItems and assignItemToBean, which is also
     * what the orders column stores; renaming one means renaming all of them.
     */
    private static final String MTYUN_ORDER = "mtyun";
    private static final String QINIU_ORDER = "qiniu";
    private static final String TAG = "MTUploadTokenDBCacher";

    /**
     * Group id and sequence of one cached row. getTokenFromDb collects one per row it reads, and
     * deleteGroups uses only the group id. As an inner class, each instance holds a reference to
     * its TokenDbCacher.
     */
    private class GroupSequence {
        int groupId;
        int sequence;

        public GroupSequence(int groupId, int sequence) {
            this.groupId = groupId;
            this.sequence = sequence;
        }

        public int getGroupId() {
            AnrTracer.begin(55613);
            int groupId = this.groupId;
            AnrTracer.end(55613);
            return groupId;
        }

        public int getSequence() {
            AnrTracer.begin(55615);
            int sequence = this.sequence;
            AnrTracer.end(55615);
            return sequence;
        }

        public void setGroupId(int groupId) {
            AnrTracer.begin(55614);
            this.groupId = groupId;
            AnrTracer.end(55614);
        }

        public void setSequence(int sequence) {
            AnrTracer.begin(55616);
            this.sequence = sequence;
            AnrTracer.end(55616);
        }
    }

    /**
     * Column names of the token table. "chunk_size" and "socket_timeout" are also written as bare
     * literals in buildContentValues and readTokenItem, so renaming a column means changing those
     * literals too.
     */
    public static final String COLUMN_BACKUP_URL = "backup_url";
    public static final String COLUMN_CHUNK_SIZE = "chunk_size";
    public static final String COLUMN_CONNECT_TIMEOUT = "connect_timeout";
    public static final String COLUMN_FILE_TYPE = "filetype";
    public static final String COLUMN_GROUP_ID = "groupid";
    public static final String COLUMN_KEY = "key";
    public static final String COLUMN_ORDERS = "orders";
    public static final String COLUMN_SEQUENCE = "sequence";
    public static final String COLUMN_SOCKET_TIMEOUT = "socket_timeout";
    public static final String COLUMN_START_TIME = "starttime";
    public static final String COLUMN_SUFFIX = "suffix";
    public static final String COLUMN_TOKEN = "token";
    public static final String COLUMN_TTL = "ttl";
    public static final String COLUMN_UPLOAD_KEY = "uploadkey";
    public static final String COLUMN_URL = "url";

    // The provider listed first in the order gets sequence 0, the other one sequence 1
    private void addTokenItems(List<ContentValues> list, MtTokenBean mtTokenBean, long startTime, int groupId, MtBusinessBean mtBusinessBean) {
        AnrTracer.begin(55681);
        List<String> order = mtTokenBean.getOrder();
        // If the first order entry is neither "qiniu" nor "mtyun", both flags stay 0 and both rows
        // get sequence 1. Example: order ["qiniu","mtyun"] gives qiniuFirst 1 and mtyunFirst 0, so
        // the qiniu row is saved with sequence 0 and the mtyun row with 1.
        int qiniuFirst = QINIU_ORDER.equals(order.get(0)) ? 1 : 0;
        int mtyunFirst = "mtyun".equals(order.get(0)) ? 1 : 0;
        MtTokenItem mtyun = mtTokenBean.getMtyun();
        // A missing provider adds no row, so a saved group has one or two rows.
        if (mtyun != null) {
            list.add(buildContentValues(mtyun, "mtyun", startTime, groupId, mtyunFirst ^ 1, mtBusinessBean));
        }
        MtTokenItem qiniu = mtTokenBean.getQiniu();
        if (qiniu != null) {
            list.add(buildContentValues(qiniu, QINIU_ORDER, startTime, groupId, qiniuFirst ^ 1, mtBusinessBean));
        }
        AnrTracer.end(55681);
    }

    /**
     * Rows arrive sorted by sequence, so appending to the order list here rebuilds the order
     * saveTokens stored, with the sequence-0 provider first. Any orders value other than "mtyun"
     * is taken as qiniu. The caller must have set a non-null order list beforehand.
     */
    private void assignItemToBean(Cursor cursor, MtTokenBean mtTokenBean, MtTokenItem mtTokenItem) {
        AnrTracer.begin(55686);
        if ("mtyun".equals(cursor.getString(cursor.getColumnIndex(COLUMN_ORDERS)))) {
            mtTokenBean.setMtyun(mtTokenItem);
            mtTokenBean.getOrder().add("mtyun");
        } else {
            mtTokenBean.setQiniu(mtTokenItem);
            mtTokenBean.getOrder().add(QINIU_ORDER);
        }
        AnrTracer.end(55686);
    }

    /**
     * Builds one row from the provider's token fields plus the business upload key, file type and
     * suffix, which getTokenFromDb later matches on. The group id, sequence and start time tie the
     * row to its saved bean.
     */
    private ContentValues buildContentValues(MtTokenItem mtTokenItem, String order, long startTime, int groupId, int sequence, MtBusinessBean mtBusinessBean) {
        AnrTracer.begin(55682);
        String backupUrl = mtTokenItem.getBackupUrl();
        String key = mtTokenItem.getKey();
        String token = mtTokenItem.getToken();
        String url = mtTokenItem.getUrl();
        int chunkSize = mtTokenItem.getChunkSize();
        int connectTimeout = mtTokenItem.getConnectTimeout();
        int socketTimeout = mtTokenItem.getSocketTimeout();
        int ttl = mtTokenItem.getTtl();
        String uploadKey = mtBusinessBean.getUploadKey();
        String fileType = mtBusinessBean.getFileType();
        String suffix = mtBusinessBean.getSuffix();
        ContentValues contentValues = new ContentValues();
        contentValues.put(COLUMN_ORDERS, order);
        contentValues.put(COLUMN_GROUP_ID, Integer.valueOf(groupId));
        contentValues.put(COLUMN_SEQUENCE, Integer.valueOf(sequence));
        contentValues.put(COLUMN_START_TIME, Long.valueOf(startTime));
        contentValues.put(COLUMN_BACKUP_URL, backupUrl);
        contentValues.put(COLUMN_KEY, key);
        contentValues.put(COLUMN_TOKEN, token);
        contentValues.put(COLUMN_URL, url);
        contentValues.put("chunk_size", Integer.valueOf(chunkSize));
        contentValues.put(COLUMN_CONNECT_TIMEOUT, Integer.valueOf(connectTimeout));
        contentValues.put("socket_timeout", Integer.valueOf(socketTimeout));
        contentValues.put(COLUMN_TTL, Integer.valueOf(ttl));
        contentValues.put(COLUMN_UPLOAD_KEY, uploadKey);
        contentValues.put(COLUMN_FILE_TYPE, fileType);
        contentValues.put(COLUMN_SUFFIX, suffix);
        AnrTracer.end(55682);
        return contentValues;
    }

    private GroupSequence readGroupSequence(Cursor cursor) {
        AnrTracer.begin(55687);
        // The cursor must sit on a row that has both columns; getTokenFromDb's query selects all
        // columns, so this holds there.
        GroupSequence groupSequence = new GroupSequence(cursor.getInt(cursor.getColumnIndex(COLUMN_GROUP_ID)), cursor.getInt(cursor.getColumnIndex(COLUMN_SEQUENCE)));
        AnrTracer.end(55687);
        return groupSequence;
    }

    private MtTokenItem readTokenItem(Cursor cursor, int ttl) {
        AnrTracer.begin(55688);
        MtTokenItem mtTokenItem = new MtTokenItem();
        mtTokenItem.setBackupUrl(cursor.getString(cursor.getColumnIndex(COLUMN_BACKUP_URL)));
        mtTokenItem.setKey(cursor.getString(cursor.getColumnIndex(COLUMN_KEY)));
        mtTokenItem.setToken(cursor.getString(cursor.getColumnIndex(COLUMN_TOKEN)));
        mtTokenItem.setUrl(cursor.getString(cursor.getColumnIndex(COLUMN_URL)));
        mtTokenItem.setChunkSize(cursor.getInt(cursor.getColumnIndex("chunk_size")));
        mtTokenItem.setConnectTimeout(cursor.getInt(cursor.getColumnIndex(COLUMN_CONNECT_TIMEOUT)));
        mtTokenItem.setSocketTimeout(cursor.getInt(cursor.getColumnIndex("socket_timeout")));
        // ttl comes from the caller, which already read it for the expiry check. Which provider
        // the item belongs to is decided later by assignItemToBean.
        mtTokenItem.setTtl(ttl);
        AnrTracer.end(55688);
        return mtTokenItem;
    }

    private int getLastGroupId(Context context, String table) {
        AnrTracer.begin(55683);
        // Sorting group ids in descending order with a limit of "1" reads the highest id in the
        // table. An empty table falls through and returns 0, so the first saved group gets id 1.
        Cursor cursor = UploadDbUtil.query(context, table, new String[]{COLUMN_GROUP_ID}, (String) null, (String[]) null, "groupid DESC", "1");
        if (cursor.moveToFirst()) {
            StringBuilder sb = new StringBuilder();
            sb.append("groupid:");
            sb.append(cursor.getInt(0));
            Logger2.debug(TAG, sb.toString());
            int groupId = cursor.getInt(0);
            cursor.close();
            AnrTracer.end(55683);
            return groupId;
        }
        cursor.close();
        AnrTracer.end(55683);
        return 0;
    }

    // ttl is given in seconds
    private boolean isExpired(long startTime, int ttl) {
        AnrTracer.begin(55689);
        // A token expires once elapsed milliseconds reach ttl seconds times 1000. Example: start
        // 1,000,000 ms with ttl 600 expires at 1,600,000 ms, and ttl 0 is expired at once. The
        // product is taken in int arithmetic, so ttl must not exceed 2,147,483 for it to stay
        // positive.
        boolean expired = System.currentTimeMillis() - startTime >= ((long) (ttl * 1000));
        AnrTracer.end(55689);
        return expired;
    }

    private void deleteGroups(Context context, List<GroupSequence> list) {
        AnrTracer.begin(55691);
        if (!(list == null || list.isEmpty())) {
            for (GroupSequence groupSequence : list) {
                // Deletes from the "token" table by group id only. The list has one entry per row
                // read, so a two-row group is deleted twice and the second delete matches nothing.
                UploadDbUtil.delete2(context, "token", "groupid=?", new String[]{String.valueOf(groupSequence.getGroupId())});
            }
        }
        AnrTracer.end(55691);
    }

    /**
     * Closes the cursor if it is still open, then deletes the collected groups. Every exit of
     * getTokenFromDb goes through here.
     */
    private void closeAndCleanup(Context context, Cursor cursor, List<GroupSequence> list) {
        AnrTracer.begin(55685);
        if (cursor != null && !cursor.isClosed()) {
            cursor.close();
        }
        deleteGroups(context, list);
        AnrTracer.end(55685);
    }

    // Returns the first cached group with a usable token; every group read on the way is deleted
    public MtTokenBean getTokenFromDb(Context context, String table, MtUploadBean mtUploadBean) {
        AnrTracer.begin(55684);
        ArrayList readGroups = new ArrayList();
        String uploadKey = mtUploadBean.getUploadKey();
        // A null upload key, file type or suffix becomes an empty string, so every selection
        // argument is a string.
        if (uploadKey == null) {
            uploadKey = "";
        } else {
            uploadKey = mtUploadBean.getUploadKey();
        }
        String fileType = mtUploadBean.getFileType() == null ? "" : mtUploadBean.getFileType();
        String suffix = "";
        if (mtUploadBean.getSuffix() != null) {
            suffix = mtUploadBean.getSuffix();
        }
        // Ordering by group id and then by sequence keeps each group's rows contiguous and in
        // saved provider order.
        Cursor cursor = UploadDbUtil.query(context, table, (String[]) null, "uploadkey=? AND filetype=? AND suffix=?", new String[]{uploadKey, fileType, suffix}, "groupid ASC, sequence ASC", (String) null);
        StringBuilder sb = new StringBuilder();
        sb.append("token amount before get:");
        sb.append(cursor.getCount());
        Logger2.debug(TAG, sb.toString());
        if (cursor != null && cursor.moveToFirst()) {
            // groupId is the group being assembled. It starts at the lowest matching id and only
            // moves forward.
            int groupId = cursor.getInt(cursor.getColumnIndex(COLUMN_GROUP_ID));
            MtTokenBean mtTokenBean = new MtTokenBean();
            if (mtTokenBean.getOrder() == null) {
                mtTokenBean.setOrder(new ArrayList());
            }
            int index = 0;
            // index counts the rows the cursor has passed. It grows only when a row of the current
            // group is consumed, because the branch that bumps groupId undoes its own increment.
            while (index < cursor.getCount()) {
                if (cursor.getInt(cursor.getColumnIndex(COLUMN_GROUP_ID)) == groupId) {
                    int ttl = cursor.getInt(cursor.getColumnIndex(COLUMN_TTL));
                    long startTime = cursor.getLong(cursor.getColumnIndex(COLUMN_START_TIME));
                    MtTokenItem tokenItem = readTokenItem(cursor, ttl);
                    if (isExpired(startTime, ttl)) {
                        StringBuilder sb2 = new StringBuilder();
                        sb2.append("token expire:");
                        sb2.append(tokenItem.toString());
                        Logger2.debug(TAG, sb2.toString());
                        // Expired rows are still recorded, so their group is deleted on exit.
                        readGroups.add(readGroupSequence(cursor));
                        if (!cursor.moveToNext()) {
                            // When the last row is expired every row for this upload key, file
                            // type and suffix is removed, not only the groups read so far.
                            UploadDbUtil.delete2(context, table, "uploadkey=? AND filetype=? AND suffix=?", new String[]{uploadKey, fileType, suffix});
                            closeAndCleanup(context, cursor, readGroups);
                            AnrTracer.end(55684);
                            return null;
                        }
                        mtTokenBean.clearBean();
                    } else {
                        // The live row's provider goes onto the bean and its group is recorded, so
                        // a group that is returned is also deleted from the table.
                        assignItemToBean(cursor, mtTokenBean, tokenItem);
                        readGroups.add(readGroupSequence(cursor));
                        // On the last row a valid bean is returned at once; otherwise the next
                        // pass examines the following row.
                        if (!cursor.moveToNext() && isTokenValid(mtTokenBean)) {
                            closeAndCleanup(context, cursor, readGroups);
                            StringBuilder sb3 = new StringBuilder();
                            sb3.append("get token from db:");
                            sb3.append(mtTokenBean.toString());
                            Logger2.debug(TAG, sb3.toString());
                            AnrTracer.end(55684);
                            return mtTokenBean;
                        }
                    }
                } else if (isTokenValid(mtTokenBean)) {
                    closeAndCleanup(context, cursor, readGroups);
                    StringBuilder sb4 = new StringBuilder();
                    sb4.append("get token from db:");
                    sb4.append(mtTokenBean.toString());
                    Logger2.debug(TAG, sb4.toString());
                    AnrTracer.end(55684);
                    return mtTokenBean;
                } else {
                    // Stay on the current row and move on to the next group id
                    index--;
                    // Example: with groupId 2, a bean that is not valid and the current row at
                    // group id 5, the passes with groupId 3 and 4 change nothing, and at 5 the row
                    // matches.
                    groupId += 1;
                }
                index++;
            }
        }
        // Reached when the query found no row; any groups read are still deleted here.
        closeAndCleanup(context, cursor, readGroups);
        AnrTracer.end(55684);
        return null;
    }

    // The first token bean is not cached; the rest are stored as new groups
    public void saveTokens(Context context, List<MtTokenBean> list, MtBusinessBean mtBusinessBean) {
        AnrTracer.begin(55680);
        // Example: with the table's highest group id at 4 and three beans, beans 1 and 2 become
        // groups 5 and 6, each with one or two rows that share one start time. A list with zero or
        // one bean writes nothing.
        if (list != null && list.size() > 1) {
            long currentTimeMillis = System.currentTimeMillis();
            int lastGroupId = getLastGroupId(context, "token");
            ArrayList valuesList = new ArrayList();
            int groupId = lastGroupId + 1;
            for (int index = 1; index < list.size(); index++) {
                addTokenItems(valuesList, list.get(index), currentTimeMillis, groupId, mtBusinessBean);
                groupId++;
            }
            UploadDbUtil.insertAll(context, "token", valuesList);
        }
        AnrTracer.end(55680);
    }

    public boolean isTokenValid(MtTokenBean mtTokenBean) {
        AnrTracer.begin(55690);
        // Valid means a non-null bean, a non-empty order list and at least one of the two
        // providers set. Expiry is not checked here; getTokenFromDb checks it row by row.
        boolean valid = (mtTokenBean == null || mtTokenBean.getOrder() == null || mtTokenBean.getOrder().isEmpty() || (mtTokenBean.getMtyun() == null && mtTokenBean.getQiniu() == null)) ? false : true;
        AnrTracer.end(55690);
        return valid;
    }
}
