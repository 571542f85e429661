/*
 * Reduces a result list to one flag: onAllGranted(false) at the first denied result, otherwise
 * true, including for an empty list.
 */
package permission.request;

import java.util.List;

public abstract class AllGrantedCallback implements PermissionCallback{


    @Override
    public void onResults(List<PermissionResult> list) {
        for (PermissionResult result : list) {
            if (!result.isSuccess()) {
                onAllGranted(false);
                return;
            }
        }
        onAllGranted(true);
    }

    public abstract void onAllGranted(boolean allgranted);
}
