/*
 * Holder class with no members, whose private constructor prevents any instance.
 */
package app.util2;

/**
 * 常量持有类
 */
public final class UtilHolder {

    private UtilHolder() {}
}
