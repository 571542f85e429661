/*
 * Receives the lists of PermissionResult that a permission request reports.
 */
package permission.request;

import java.util.List;

public interface PermissionCallback {
    void onResults(List<PermissionResult> list);
}
