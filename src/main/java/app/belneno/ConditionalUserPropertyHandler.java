/*
 * Defines the contract for handlers that read, store and remove conditional user properties and
 * report events; implementations wrap analytics back ends, and a composite forwards to several of
 * them.
 */
package app.belneno;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;
import androidx.annotation.Size;
import androidx.annotation.WorkerThread;

import java.util.List;

/**
 * 用户条件化属性中心处理
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ConditionalUserPropertyHandler {

    /**
     * 获取全部用户条件化属性
     * @return 读取当前服务保存的用户条件化属性列表
     */
    @WorkerThread
    @NonNull
    List<Property> getProperties();

    /**
     * 插入一个属性
     * @param property 需要插入的属性
     */
    void insert(@NonNull Property property);

    /**
     * 根据名称移除已保存的属性
     *
     * @param name 名称
     */
    void delete(@NonNull @Size(min = 1, max = 24) String name);

    /**
     * 当响应事件时触发
     *
     * @param name   事件名称
     * @param params 事件参数
     */
    void logEvent(@NonNull String name, @Nullable Bundle params);


    /**
     * Mutable holder copied field by field between handlers and back-end types; name is the key
     * used for lookup and delete, and value may be any object.
     */
    class Property {
        public long creationTimestamp;
        public String name;
        public Object value;
        public long timeToLive;
    }

}
