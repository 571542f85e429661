/*
 * Lets callers chain a runtime permission request. The constructor finds or adds the tagged
 * PermissionFragment on the given fragment manager, addPermissions queues names in it, and
 * requestBatch or requestOneByOne sets its mode and callback and starts it. Static helpers check a
 * single permission and open the write-settings screen.
 */
package permission.request;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import java.lang.ref.WeakReference;

import app.util3.AppHolder;

public class PermissionRequester {

    /**
     * Every requester on the same fragment manager shares one fragment through this tag, and with
     * it the queued permissions and the callback.
     */
    private final String tag = "delegate_permission_tag";
    private WeakReference<PermissionFragment> fragmentRef;

    public PermissionRequester(FragmentActivity activity){
        Preconditions.checkNotNull(activity);
        fragmentRef = getOrAddFragment(activity.getSupportFragmentManager());
    }

    public PermissionRequester(Fragment fragment){
        Preconditions.checkNotNull(fragment);
        fragmentRef = getOrAddFragment(fragment.getChildFragmentManager());
    }

    private WeakReference<PermissionFragment> getOrAddFragment(FragmentManager fragmentManager) {
        if(fragmentManager == null){
            return null;
        }
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        boolean isCreated =  fragment == null;
        if(isCreated){
            fragment = new PermissionFragment();
            // commitNow adds the fragment synchronously, so it is attached before addPermission
            // calls getActivity(). The AllowingStateLoss form does not throw if the host's state
            // was already saved.
            fragmentManager.beginTransaction().add(fragment,tag).commitNowAllowingStateLoss();
        }
        return new WeakReference<PermissionFragment>((PermissionFragment) fragment);
    }

    public static boolean isGranted(String permission){
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return AppHolder.getContext().checkSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
        } else {
            return true;
        }
    }

    /**
     * Acts only above Android M, and only when the app cannot already write system settings. It
     * opens the system screen for this package, and FLAG_ACTIVITY_NEW_TASK lets a context that is
     * not an activity start it. It returns without waiting for the user's choice.
     */
    public static void requestWriteSettings(Context context) {
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
            boolean canRationale = Settings.System.canWrite(context);
            if(!canRationale){
                Intent intent = new Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS);
                intent.setData(Uri.parse("package:" + context.getPackageName()));
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(intent);
            }
        }
    }

    /**
     * 请求时无需求对应的权限，使用批量，否则请使用 {@link #requestOneByOne(PermissionCallback)}
     */
    public void requestBatch(PermissionCallback callback){
        if(fragmentRef != null){
            // Mode and callback are set before requestNext, because requestNext branches on the
            // mode and reports through the callback.
            fragmentRef.get().setOneByOne(false);
            fragmentRef.get().setCallback(callback);
            fragmentRef.get().requestNext();
        }
    }

    /**
     * 需要依赖上一个权限的结果时使用
     */
    public void requestOneByOne(PermissionCallback callback){
        if(fragmentRef != null){
            fragmentRef.get().setOneByOne(true);
            fragmentRef.get().setCallback(callback);
            fragmentRef.get().requestNext();
        }
    }

    /**
     * Returns this so calls chain, as in new PermissionRequester(activity).addPermissions(a,
     * b).requestBatch(callback).
     */
    public PermissionRequester addPermissions(String ...permissions){
        if(fragmentRef != null){
            for (String permission : permissions) {
                fragmentRef.get().addPermission(permission);
            }
        }
        return this;
    }


}
