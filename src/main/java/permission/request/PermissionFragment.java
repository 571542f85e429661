/*
 * Keeps permission requests in a retained fragment. Each added name is sorted at once into already
 * granted or still to request, and requestNext then asks the system for all pending names together
 * or for one at a time. Results arrive in onRequestPermissionsResult and go to the single
 * PermissionCallback, after which reset drops the callback and both lists. setOneByOne and
 * setCallback must come before requestNext, and addPermission needs the fragment attached to an
 * activity.
 */
package permission.request;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.os.Build;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import java.util.ArrayList;
import java.util.List;

public class PermissionFragment extends Fragment {

    /**
     * onRequestPermissionsResult ignores any result that carries a different request code.
     */
    private static final int REQUEST_CODE = 200;

    private ArrayList<String> toRequest;
    private PermissionCallback callback;
    private ArrayList<String> alreadyGranted;
    /**
     * When true, each pending permission gets its own system request; when false, all of them go
     * in one. requestNext, dispatchAlreadyGranted and onRequestPermissionsResult all branch on
     * this flag.
     */
    private boolean oneByOne = false;

    public PermissionFragment(){
        toRequest = new ArrayList<>();
        alreadyGranted = new ArrayList<>();
        //setRetainInstance 则不会销毁,保存状态
        setRetainInstance(true);
    }

    private void requestFromSystem(String ...permission){
        Activity activity = getActivity();
        Preconditions.checkNotNull(activity);
        requestPermissions(permission,REQUEST_CODE);
    }

    /**
     * Reports and then empties alreadyGranted. In one-by-one mode each permission goes out as its
     * own one-item list, and a single list object is reused, cleared before each add. With no
     * callback set, nothing is reported and the list is kept.
     */
    private void dispatchAlreadyGranted(){
        if(callback != null){
            List<PermissionResult> results = new ArrayList<>();
            for (String permission : alreadyGranted) {
                if(oneByOne){
                    results.clear();
                    results.add(new PermissionResult(permission,true));
                    callback.onResults(results);
                }else{
                    results.add(new PermissionResult(permission,true));
                }
            }
            if(!oneByOne){
                callback.onResults(results);
            }
            alreadyGranted.clear();
        }
    }

    private boolean hasPending(){
        return !toRequest.isEmpty();
    }

    private boolean isGranted(String permission) {
        Activity activity = getActivity();
        Preconditions.checkNotNull(activity);
        // Runtime permissions exist only from Android M on, so on earlier versions every
        // permission counts as granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return activity.checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    protected void setOneByOne(boolean oneByOne) {
        this.oneByOne = oneByOne;
    }

    public void setCallback(PermissionCallback callback) {
        this.callback = callback;
    }


    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if(requestCode == REQUEST_CODE && callback != null){
            List<PermissionResult> results = new ArrayList<>();
            // permissions and grantResults are parallel arrays, so entry i of one belongs to entry
            // i of the other.
            for (int i = 0; i < permissions.length; i++) {
                String permission = permissions[i];
                boolean isGrant = grantResults[i] == PackageManager.PERMISSION_GRANTED;
                results.add(new PermissionResult(permission,isGrant));
            }
            if(oneByOne){
                callback.onResults(results);
                if(hasPending()){
                    requestNext();
                }else{
                    reset();
                }
            }else{
                // Batch mode held granted permissions back until now, so the callback receives a
                // single list with the system's answers first and the granted names after. For
                // example, CAMERA already granted and LOCATION denied gives [LOCATION false,
                // CAMERA true].
                for (String granted : alreadyGranted) {
                    results.add(new PermissionResult(granted,true));
                }
                callback.onResults(results);
                reset();
            }
        }
    }

    public void reset(){
        callback = null;
        alreadyGranted.clear();
        toRequest.clear();
    }

    /**
     * Drops a name already in either list. Grant state is read at this point, not when the request
     * is sent.
     */
    protected void addPermission(String permission){
        Preconditions.checkNotNull(permission);
        if (!alreadyGranted.contains(permission) && !toRequest.contains(permission)) {
            if(!isGranted(permission)){
                toRequest.add(permission);
            }else{
                alreadyGranted.add(permission);
            }
        }
    }

    /**
     * Take one-by-one mode with A granted and B and C pending: the callback gets [A] and B is
     * requested; B's result leads back here, C is requested, and after C's result the fragment
     * resets. With nothing pending, the granted names go out as one list.
     */
    protected void requestNext(){
        if(!toRequest.isEmpty()){
            if(oneByOne){
                //preDispatch all granted permission
                dispatchAlreadyGranted();
                //start request
                String to = toRequest.remove(0);
                requestFromSystem(to);
            }else{
                requestFromSystem(toRequest.toArray(new String[toRequest.size()]));
                toRequest.clear();
            }
        }else{//toRequest is empty
            if(!alreadyGranted.isEmpty()){
                //dispatch all granted
                List<PermissionResult> results = new ArrayList<>();
                for (String granted : alreadyGranted) {
                    results.add(new PermissionResult(granted,true));
                }
                callback.onResults(results);
            }
            reset();
        }
    }
}
