/*
 * Plain mutable holder for one recorded network connection, with its name, address and time, tied
 * to a session and a rowId. toString prints rowId as _id and leaves out address.
 */
package com.renvozo.library.analytics.entity;

import com.renvozo.library.appcia.anr.AnrTracer;

/**
 * 连接的SSID和所属的会话ID
 *
 */
public class WifiEntity {

    public long rowId;
    public String sessionId;
    public String name;
    public String address;
    public long time;

    @Override
    public String toString() {
        AnrTracer.methodEnter(54215);
        String result = "WifiEntity{" +
                "_id=" + rowId +
                ", sessionId='" + sessionId + '\'' +
                ", name='" + name + '\'' +
                ", time=" + time +
                '}';
        AnrTracer.methodExit(54215);
        return result;
    }
}
