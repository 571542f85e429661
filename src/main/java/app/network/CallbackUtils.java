/*
 * Static helpers behind ResponseCallback's default methods. resolveType casts the callback class's
 * first directly implemented interface to a parameterized type and takes its first type argument.
 * For example, a class implementing ResponseCallback<User> resolves to User.
 */
package app.network;

import androidx.annotation.WorkerThread;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import okhttp3.Response;

public final class CallbackUtils {
    public static Type resolveType(ResponseCallback callback){
        return ((ParameterizedType) callback.getClass().getGenericInterfaces()[0]).getActualTypeArguments()[0];
    }

    @WorkerThread
    public static boolean handleResponse(ResponseCallback callback, Response response){
        return false;
    }

    public static void onError(ResponseCallback callback,Throwable throwable){

    }

    public static void completeCallback(ResponseCallback callback){

    }
}
