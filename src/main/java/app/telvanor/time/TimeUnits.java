/*
 * Declares time conversion constants as interface fields, so they are implicitly public, static
 * and final and can be read by any class or inherited by implementing it.
 */
package app.telvanor.time;

/**
 * The seconds values chain from SECONDS_PER_MINUTE: 60 × 60 = 3600 per hour, × 24 = 86400 per day,
 * × 7 = 604800 per week, × 30 = 2592000, and × 12 = 31104000, all well within int. The float
 * fractions are computed in float, so each is the float nearest the exact ratio. Both
 * MICROS_TO_SECONDS and SECONDS_PER_MILLI evaluate to 1/1000.
 */
public interface TimeUnits {

    /** 每年最大月份数 */
    int MONTHS_PER_YEAR = 12;

    /** 每周最大天数 */
    int DAYS_PER_WEEK = 7;

    /** 每个月最大天数 */
    int DAYS_PER_MONTH = 30;

    /** 每天的小时数 */
    int HOURS_PER_DAY = 24;

    /** 每小时的分钟数 */
    int MINUTES_PER_HOUR = 60;

    /** 每秒的毫秒数 */
    int MILLIS_PER_SECOND = 1000;

    /** 每秒的微妙数 */
    int MICROS_PER_SECOND = 1000000;

    /** 每秒的纳秒数 */
    long NANOS_PER_SECOND = 1000000000L;

    /** 每毫秒的微秒数 */
    long MICROS_PER_MILLI = 1000L;

    /** 每微秒的纳秒数 */
    long NANOS_PER_MICRO = 1000L;

    /** 每毫秒的纳秒数 */
    long NANOS_PER_MILLI = 1000000L;

    /** 每一纳秒代表秒数 */
    float SECONDS_PER_NANO = 1F / NANOS_PER_SECOND;

    /** 每一毫秒代表秒数 */
    float SECONDS_PER_MILLI = 1F / MILLIS_PER_SECOND;

    /** 每一微秒代表秒数 */
    float SECONDS_PER_MICRO = 1F / MICROS_PER_SECOND;

    /** 每一纳秒代表毫秒数 */
    float MILLIS_PER_NANO = 1F / NANOS_PER_MILLI;

    /** 每一毫秒代表秒数 */
    float MILLIS_TO_SECONDS = 1F/MILLIS_PER_SECOND;

    /** 每一微秒代表毫秒数 */
    float MICROS_TO_SECONDS = 1F/MICROS_PER_MILLI;

    /** 每分钟的秒数 */
    int SECONDS_PER_MINUTE = 60;

    /** 每小时的秒数 */
    int SECONDS_PER_HOUR = SECONDS_PER_MINUTE * MINUTES_PER_HOUR;

    /** 每天的秒数 */
    int SECONDS_PER_DAY = SECONDS_PER_HOUR * HOURS_PER_DAY;

    /** 每周的秒数 */
    int SECONDS_PER_WEEK = SECONDS_PER_DAY * DAYS_PER_WEEK;

    /** 每30天的秒数 */
    int SECONDS_PER_30_DAYS = SECONDS_PER_DAY * DAYS_PER_MONTH;

    /** 每360天的秒数 */
    int SECONDS_PER_360_DAYS = SECONDS_PER_30_DAYS * MONTHS_PER_YEAR;
}
