/*
 * Converts ad records among four forms: JSON objects, an SQLite table schema, Cursor rows and
 * ContentValues. The column names in AdColumns serve as both the JSON keys and the table columns,
 * so createTable, toContentValues, fromCursor and fromContentValues all agree on one shape.
 * toContentValues writes an Ad in that shape, and fromCursor and fromContentValues read it back
 * field for field. fromJson is different: it derives the deep link, landing URL, eday, sday, imp
 * and pcache from the dlink and tact strings rather than reading them as plain keys. All methods
 * are static.
 */
package com.sdk.imp.internal.loader;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.provider.BaseColumns;
import android.text.TextUtils;

import java.math.BigDecimal;

import org.json.JSONObject;

public class AdMapper {

    /**
     * Each constant is used both as a JSON key in fromJson and as a column name elsewhere, and it
     * inherits _ID from BaseColumns. DLINK is read only by fromJson, and createTable defines no
     * column for it, so the raw dlink string is not persisted.
     */
    public interface AdColumns extends BaseColumns {
        /**
         * 标题
         */
        String TITLE = "title";
        /**
         * 描述
         */
        String DESC = "desc";
        /**
         * 背景
         */
        String BAGP = "bagp";
        /**
         * logo
         */
        String LOGO = "logo";
        /**
         * 包名
         */
        String PKG = "pkg";
        /**
         * APP主页地址
         */
        String CURL = "curl";
        /**
         * 下载量
         */
        String DOWNLOAD_NUM = "download_num";
        String RATING = "rating";
        /**
         * 样式
         */
        String STYLE = "style";
        /**
         * 广告类型
         */
        String CTYPE = "ctype";
        /**
         * 应用 id
         */
        String ADID = "adid";
        /**
         * button_txt
         */
        String BUTTON_TXT = "button_txt";
        /**
         * AD
         */
        String AD = "ad";
        /**
         * 扩展
         */
        String TACT = "tact";
        /**
         * 深度链接
         */
        String DURL = "durl";
        /**
         * 点击监测
         */
        String CLK_TACK = "clk_tack";
        /**
         * 第三方监测
         */
        String IMP_TACK = "imp_tack";
        /**
         * 创建时间
         */
        String CREATE_TIME = "create_time";
        /**
         * 广告对应的位置
         */
        String POS = "pos";
        /**
         * 是否展示过，1标示已经展示过
         */
        String IS_SHOW = "is_show";
        /**
         * 品牌类型
         */
        String BDT = "bdt";
        /**
         * 广告状态
         */
        String AD_STATUS = "ad_status";
        /**
         * 宽度
         */
        String WIDTH = "width";
        /**
         * 高度
         */
        String HEIGHT = "height";
        /**
         * 落地页
         */
        String WURL = "wurl";
        /**
         * dlink
         */
        String DLINK = "dlink";
        /**
         * eday
         */
        String EDAY = "eday";
        /**
         * 预加载
         */
        String PCACHE = "pcache";

        /**
         * sday
         */
        String SDAY = "sday";
        /**
         * imp
         */
        String IMP = "imp";

        /**
         * fw
         */
        String FW = "fw";
        /**
         * 单价
         */
        String PRICE = "price";
    }

    public static int RETRY_COUNT = 3;

    /**
     * The position id is stored in posid.
     */
    public static Ad newAd(String posId, int resType) {
        Ad ad = new Ad();
        ad.setPosid(posId);
        ad.setResType(resType);
        return ad;
    }

    public static void createTable(SQLiteDatabase db, String tableName) {

        // The 1024 is only an initial capacity; the builder grows if the statement is longer.
        StringBuilder sb = new StringBuilder(
                1024);
        // IF NOT EXISTS makes this a no-op on a table that already exists, so columns added here
        // will not appear in tables created earlier. Column order is free, because readers look
        // columns up by name. PRICE is last and has no trailing comma, so appending a column means
        // adding a comma to it.
        sb.append("CREATE TABLE IF NOT EXISTS ").append(tableName)
                .append("(")
                .append(BaseColumns._ID)
                .append(" INTEGER PRIMARY KEY,")

                .append(AdColumns.TITLE).append(" TEXT,")
                .append(AdColumns.DESC).append(" TEXT,")
                .append(AdColumns.LOGO).append(" TEXT,")
                .append(AdColumns.PKG).append(" TEXT,")
                .append(AdColumns.CURL).append(" TEXT,")
                .append(AdColumns.DOWNLOAD_NUM).append(" TEXT,")
                .append(AdColumns.RATING).append(" DOUBLE,")

                .append(AdColumns.STYLE).append(" INTEGER,")
                .append(AdColumns.CTYPE).append(" INTEGER,")
                .append(AdColumns.BAGP).append(" TEXT,")
                .append(AdColumns.BUTTON_TXT).append(" TEXT,")
                .append(AdColumns.AD).append(" TEXT,")
                .append(AdColumns.TACT).append(" TEXT,")
                .append(AdColumns.DURL).append(" TEXT,")
                .append(AdColumns.CLK_TACK).append(" TEXT,")
                .append(AdColumns.IMP_TACK).append(" TEXT,")

                .append(AdColumns.CREATE_TIME).append(" INTEGER,")
                .append(AdColumns.POS).append(" TEXT,")
                .append(AdColumns.IS_SHOW).append(" INTEGER,")
                .append(AdColumns.ADID).append(" INTEGER,")
                .append(AdColumns.BDT).append(" INTEGER,")
                .append(AdColumns.AD_STATUS).append(" INTEGER,")
                .append(AdColumns.WIDTH).append(" INTEGER,")
                .append(AdColumns.HEIGHT).append(" INTEGER,")
                .append(AdColumns.WURL).append(" TEXT,")

                .append(AdColumns.PCACHE).append(" INTEGER,")
                .append(AdColumns.EDAY).append(" INTEGER,")
                .append(AdColumns.SDAY).append(" INTEGER,")
                .append(AdColumns.IMP).append(" INTEGER,")
                .append(AdColumns.FW).append(" INTEGER,")
                .append(AdColumns.PRICE).append(" FLOAT")
        ;
        sb.append(");");

        // tableName is concatenated unquoted, so it must be a valid SQL identifier, or execSQL
        // throws.
        db.execSQL(sb.toString());
    }

    /**
     * Json文件转换
     */
    public static Ad fromJson(String posid, JSONObject o) {
        // When o is null, the returned Ad carries only its constructor defaults and no posid, even
        // if posid was given.
        Ad ad = new Ad();
        if (o != null) {
            ad.setTitle(o.optString(AdColumns.TITLE, ""));
            ad.setDesc(o.optString(AdColumns.DESC, ""));
            ad.setPicUrl(o.optString(AdColumns.LOGO, ""));
            ad.setPkg(o.optString(AdColumns.PKG, ""));
            ad.setPkgUrl(o.optString(AdColumns.CURL, ""));
            ad.setDownloadNum(o.optString(AdColumns.DOWNLOAD_NUM, ""));
            // The opt* calls never throw on missing keys. A missing or non-numeric rating becomes
            // 0, and missing strings become "".
            ad.setRating(o.optDouble(AdColumns.RATING, 0));

            ad.setMtType(o.optInt(AdColumns.CTYPE, 0));
            ad.setAppShowType(o.optInt(AdColumns.STYLE, 0));
            ad.setBackground(o.optString(AdColumns.BAGP, ""));
            ad.setButtonTxt(o.optString(AdColumns.BUTTON_TXT, ""));
            ad.setHtml(o.optString(AdColumns.AD, ""));
            ad.setExtension(o.optString(AdColumns.TACT, ""));
            ad.setClickTrackingUrl(o.optString(AdColumns.CLK_TACK, ""));
            ad.setThirdImpUrl(o.optString(AdColumns.IMP_TACK, ""));

            // A missing create_time is stamped with the current time in milliseconds, so parsing
            // the same JSON twice can give different values.
            ad.setCreateTime(o.optLong(AdColumns.CREATE_TIME,
                    System.currentTimeMillis()));
            // A non-empty posid argument overrides the JSON "pos" value. The fallback optString
            // has no default and yields "" when "pos" is absent.
            if (!TextUtils.isEmpty(posid)) {
                ad.setPosid(posid);
            } else {
                ad.setPosid(o.optString(AdColumns.POS));
            }
            ad.setShow(o.optInt(AdColumns.IS_SHOW, 0));
            ad.setAppId(o.optInt(AdColumns.ADID, 0));
            ad.setBrandType(o.optInt(AdColumns.BDT, 0));
            ad.setStatus(o.optInt(AdColumns.AD_STATUS, 0));

            // optInt with no default gives 0 when width or height is missing.
            ad.setWidth(o.optInt(AdColumns.WIDTH));
            ad.setHeight(o.optInt(AdColumns.HEIGHT));
            ad.setDlink(o.optString(AdColumns.DLINK, ""));

            // Order matters here. setDlink must run before these two lines, and setExtension,
            // which runs earlier, must run before the four lines after them, because the getColums
            // helpers parse those already-set strings. durl and wurl are never read as top-level
            // keys.
            ad.setDeepLink(ad.getColumsFromExt(AdColumns.DURL,ad.getDlink()));
            ad.setLand_url(ad.getColumsFromExt(AdColumns.WURL,ad.getDlink()));
            // The last argument is the fallback passed to the helper: -1 for eday, sday and imp,
            // and 60 for pcache.
            ad.setEday(ad.getIntValueColumsFromExt(AdColumns.EDAY,ad.getExtension(),-1));
            ad.setSday(ad.getIntValueColumsFromExt(AdColumns.SDAY,ad.getExtension(),-1));
            ad.setImp(ad.getIntValueColumsFromExt(AdColumns.IMP,ad.getExtension(),-1));
            ad.setPcache(ad.getIntValueColumsFromExt(AdColumns.PCACHE,ad.getExtension(),60));

            ad.setFw(o.optInt(AdColumns.FW, 0));
            // BigDecimal.valueOf goes through the double's decimal string before narrowing. For
            // example, 1.25 becomes 1.25f, and a missing price becomes 0.0f.
            ad.setPrice(BigDecimal.valueOf(o.optDouble(AdColumns.PRICE, 0)).floatValue());
        }
        return ad;
    }

    /**
     * Cursor转换
     */
    public static Ad fromCursor(Cursor cursor) {
        // The method reads the cursor's current row only, so the caller must already have moved
        // the cursor onto a row. It does not advance or close the cursor.
        if (cursor == null) {
            return null;
        }

        Ad ad = new Ad();
        ad.setTitle(cursor.getString(cursor
                .getColumnIndex(AdColumns.TITLE)));
        ad.setPicUrl(cursor.getString(cursor
                .getColumnIndex(AdColumns.LOGO)));
        ad.setPkg(cursor.getString(cursor
                .getColumnIndex(AdColumns.PKG)));
        ad.setPkgUrl(cursor.getString(cursor
                .getColumnIndex(AdColumns.CURL)));
        ad.setDesc(cursor.getString(cursor
                .getColumnIndex(AdColumns.DESC)));
        ad.setDownloadNum(cursor.getString(cursor
                .getColumnIndex(AdColumns.DOWNLOAD_NUM)));
        ad.setRating(cursor.getDouble(cursor
                .getColumnIndex(AdColumns.RATING)));

        ad.setMtType(cursor
                .getInt(cursor.getColumnIndex(AdColumns.CTYPE)));
        ad.setAppShowType(cursor.getInt(cursor
                .getColumnIndex(AdColumns.STYLE)));
        ad.setBackground(cursor.getString(cursor
                .getColumnIndex(AdColumns.BAGP)));
        ad.setButtonTxt(cursor.getString(cursor
                .getColumnIndex(AdColumns.BUTTON_TXT)));
        ad.setHtml(cursor.getString(cursor
                .getColumnIndex(AdColumns.AD)));
        ad.setExtension(cursor.getString(cursor
                .getColumnIndex(AdColumns.TACT)));
        // Unlike fromJson, the deep link, landing URL (below) and eday, sday, imp and pcache are
        // read straight from their stored columns, with no parsing of tact.
        ad.setDeepLink(cursor.getString(cursor
                .getColumnIndex(AdColumns.DURL)));
        ad.setClickTrackingUrl(cursor.getString(cursor
                .getColumnIndex(AdColumns.CLK_TACK)));
        ad.setThirdImpUrl(cursor.getString(cursor
                .getColumnIndex(AdColumns.IMP_TACK)));

        ad.setCreateTime(cursor.getLong(cursor
                .getColumnIndex(AdColumns.CREATE_TIME)));
        ad.setPosid(cursor.getString(cursor
                .getColumnIndex(AdColumns.POS)));
        ad.setShow(cursor.getInt(cursor
                .getColumnIndex(AdColumns.IS_SHOW)));
        ad.setAppId(cursor.getInt(cursor
                .getColumnIndex(AdColumns.ADID)));
        ad.setBrandType(cursor.getInt(cursor
                .getColumnIndex(AdColumns.BDT)));
        ad.setStatus(cursor.getInt(cursor
                .getColumnIndex(AdColumns.AD_STATUS)));
        ad.setWidth(cursor.getInt(cursor
                .getColumnIndex(AdColumns.WIDTH)));
        ad.setHeight(cursor.getInt(cursor
                .getColumnIndex(AdColumns.HEIGHT)));
        ad.setLand_url(cursor.getString(cursor
                .getColumnIndex(AdColumns.WURL)));

        ad.setEday(cursor.getInt(cursor
                .getColumnIndex(AdColumns.EDAY)));

        ad.setSday(cursor.getInt(cursor
                .getColumnIndex(AdColumns.SDAY)));

        ad.setImp(cursor.getInt(cursor
                .getColumnIndex(AdColumns.IMP)));

        ad.setPcache(cursor.getInt(cursor
                .getColumnIndex(AdColumns.PCACHE)));

        ad.setFw(cursor.getInt(cursor
                .getColumnIndex(AdColumns.FW)));

        ad.setPrice(cursor.getFloat(cursor
                .getColumnIndex(AdColumns.PRICE)));
        return ad;
    }

    /**
     * Applied only to the first six text columns in toContentValues. The other string fields are
     * put as they are, so they may be stored as null.
     */
    private static String nullToEmpty(String in) {
        return in == null ? "" : in;
    }

    /**
     * 转为 ContentValues 方式存入数据库
     */
    public static ContentValues toContentValues(Ad ad) {
        ContentValues values = new ContentValues();

        // Any exception stops filling, and the partly filled values are still returned. For
        // example, a null ad throws at the first getter, and an empty ContentValues comes back.
        try {
            values.put(AdColumns.TITLE, nullToEmpty(ad.getTitle()));
            values.put(AdColumns.LOGO, nullToEmpty(ad.getPicUrl()));
            values.put(AdColumns.PKG, nullToEmpty(ad.getPkg()));
            values.put(AdColumns.CURL, nullToEmpty(ad.getPkgUrl()));
            values.put(AdColumns.DESC, nullToEmpty(ad.getDesc()));
            values.put(AdColumns.DOWNLOAD_NUM,
                    nullToEmpty(ad.getDownloadNum()));
            values.put(AdColumns.RATING, ad.getRating());

            values.put(AdColumns.CTYPE, ad.getMtType());
            values.put(AdColumns.STYLE,
                    ad.getAppShowType());
            values.put(AdColumns.BAGP, ad.getBackground());

            values.put(AdColumns.BUTTON_TXT,
                    ad.getButtonTxt());
            values.put(AdColumns.AD, ad.getHtml());
            values.put(AdColumns.TACT, ad.getExtension());
            values.put(AdColumns.DURL, ad.getDeepLink());
            values.put(AdColumns.CLK_TACK,
                    ad.getClickTrackingUrl());
            values.put(AdColumns.IMP_TACK, ad.getThirdImpUrl());
            values.put(AdColumns.CREATE_TIME, ad.getCreateTime());
            values.put(AdColumns.POS, ad.getPosid());
            // The show flag is stored as 1 or 0, matching the INTEGER is_show column that
            // fromCursor reads back through setShow.
            values.put(AdColumns.IS_SHOW, ad.isShowed() ? 1 : 0);
            values.put(AdColumns.ADID, ad.getAppId());
            values.put(AdColumns.BDT, ad.getBrandType());
            values.put(AdColumns.AD_STATUS, ad.getStatus());
            values.put(AdColumns.WIDTH, ad.getWidth());
            values.put(AdColumns.HEIGHT, ad.getHeight());

            values.put(AdColumns.WURL, ad.getLand_url());
            // eday and sday are widened to long, so they are stored as Long entries.
            // fromContentValues reads them back with getAsInteger, which converts a Long to
            // Integer.
            values.put(AdColumns.EDAY, (long) ad.getEday());
            values.put(AdColumns.SDAY, (long) ad.getSday());
            values.put(AdColumns.IMP, ad.getImp());
            values.put(AdColumns.PCACHE, ad.getPcache());
            values.put(AdColumns.FW, ad.getFw());
            values.put(AdColumns.PRICE, ad.getPrice());
        } catch (Exception e) {
        }
        return values;
    }

    /**
     * 转为 ContentValues 方式存入数据库，posid 取 "_" 之前的部分
     */
    public static ContentValues toContentValuesWithPosid(Ad ad, String posdi) {
        // The method mutates the ad passed in before converting it. For example, "home_2" sets
        // posid to "home", a value with no underscore is kept whole, and a null or empty posdi
        // leaves the existing posid unchanged.
        if (!TextUtils.isEmpty(posdi)) {
            String poss[] = posdi.split("_");
            ad.setPosid(poss[0]);
        }
        return toContentValues(ad);
    }

    /**
     * 从 ContentValues 取出 Ad
     */
    public static Ad fromContentValues(ContentValues cv) {
        // Each value is fetched by the same column names that toContentValues writes, so a
        // ContentValues from that method round-trips. Keys that are absent come back as null from
        // the getAs* calls.
        if (cv == null) {
            return null;
        }
        Ad ad = new Ad();
        ad.setTitle(cv.getAsString(AdColumns.TITLE));
        ad.setPicUrl(cv.getAsString(AdColumns.LOGO));
        ad.setPkg(cv.getAsString(AdColumns.PKG));
        ad.setPkgUrl(cv.getAsString(AdColumns.CURL));
        ad.setDesc(cv.getAsString(AdColumns.DESC));
        ad.setDownloadNum(cv.getAsString(AdColumns.DOWNLOAD_NUM));
        ad.setRating(cv.getAsDouble(AdColumns.RATING));

        ad.setMtType(cv.getAsInteger(AdColumns.CTYPE));
        ad.setAppShowType(cv.getAsInteger(AdColumns.STYLE));
        ad.setBackground(cv.getAsString(AdColumns.BAGP));
        ad.setButtonTxt(cv.getAsString(AdColumns.BUTTON_TXT));
        ad.setHtml(cv.getAsString(AdColumns.AD));
        ad.setExtension(cv.getAsString(AdColumns.TACT));
        ad.setDeepLink(cv.getAsString(AdColumns.DURL));
        ad.setClickTrackingUrl(cv.getAsString(AdColumns.CLK_TACK));
        ad.setThirdImpUrl(cv.getAsString(AdColumns.IMP_TACK));

        ad.setCreateTime(cv.getAsLong(AdColumns.CREATE_TIME));
        ad.setPosid(cv.getAsString(AdColumns.POS));
        ad.setShow(cv.getAsInteger(AdColumns.IS_SHOW));
        ad.setAppId(cv.getAsInteger(AdColumns.ADID));
        ad.setBrandType(cv.getAsInteger(AdColumns.BDT));
        ad.setStatus(cv.getAsInteger(AdColumns.AD_STATUS));
        ad.setWidth(cv.getAsInteger(AdColumns.WIDTH));
        ad.setHeight(cv.getAsInteger(AdColumns.HEIGHT));
        ad.setLand_url(cv.getAsString(AdColumns.WURL));

        // intValue() unboxes explicitly, so a missing EDAY or SDAY key throws NullPointerException
        // here rather than defaulting.
        ad.setEday(cv.getAsInteger(AdColumns.EDAY).intValue());

        ad.setSday(cv.getAsInteger(AdColumns.SDAY).intValue());

        ad.setImp(cv.getAsInteger(AdColumns.IMP));

        ad.setPcache(cv.getAsInteger(AdColumns.PCACHE));

        ad.setFw(cv.getAsInteger(AdColumns.FW));

        // getAsFloat reads the price that toContentValues put from getPrice().
        ad.setPrice(cv.getAsFloat(AdColumns.PRICE));
        return ad;
    }

}
