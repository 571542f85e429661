/*
 * Plain key/value pair holding one event parameter, with public mutable fields.
 */
package com.renvozo.library.analytics.entity;

/**
 * 事件和参数映射表
 *
 */
public class EventParam {

    public String key;
    public String value;
}
