/*
 * Mutable pair of a permission name and whether it was granted. The permission fragment creates
 * one for each permission it reports, and callbacks such as AllGrantedCallback read them.
 */
package com.elrovio.util.result;

/**
 * 权限请求结果
 */
public class PermissionResult {
    //权限名
    private String permission;
    //是否授权通过
    private boolean isSuccess;

    /**
     * Neither value is checked, so a null name is stored as given.
     */
    public PermissionResult(String permission, boolean isSuccess) {
        this.permission = permission;
        this.isSuccess = isSuccess;
    }

    public String getPermission() {
        return permission;
    }

    public boolean isSuccess() {
        return isSuccess;
    }

    public void setPermission(String permission) {
        this.permission = permission;
    }

    public void setSuccess(boolean success) {
        isSuccess = success;
    }

    @Override
    public String toString() {
        return "PermissionResult{" +
                "permission='" + permission + '\'' +
                ", isSuccess=" + isSuccess +
                '}';
    }
}
