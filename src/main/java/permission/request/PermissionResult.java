/*
 * Holds one permission name and whether it ended up granted. Both fields can be replaced after
 * construction, and toString prints them in a PermissionResult{...} form.
 */
package permission.request;

public class PermissionResult {

    private String permission;
    private boolean isSuccess;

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
