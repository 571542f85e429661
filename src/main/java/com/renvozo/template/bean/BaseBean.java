/*
 * Empty parent that makes every subclass java.io.Serializable.
 */
package com.renvozo.template.bean;

import java.io.Serializable;

/**
 * 基类，继承Serializable。
 *
 */
public class BaseBean implements Serializable {

    public BaseBean() {

    }
}
