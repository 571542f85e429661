/*
 * Holder class that declares no fields, with a private constructor that blocks instances.
 */
package app.buildinfo2;

/**
 * 常量持有类
 */
public final class ConstantsHolder {

    private ConstantsHolder() {}
}
