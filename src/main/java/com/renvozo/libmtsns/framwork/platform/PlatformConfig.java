/*
 * Holds one platform's app key, numeric id and name, each filled in through its setter. The key is
 * stored as given and passed through SecretEncoder.encode with false on every read.
 */
package com.renvozo.libmtsns.framwork.platform;

import com.renvozo.libmtsns.crypto.SecretEncoder;

public abstract class PlatformConfig {

    String AppKey;
    int Id;
    String Name;

    protected PlatformConfig() {
    }

    public String getAppKey() {
        return SecretEncoder.encode(AppKey, false);
    }

    public int getId() {
        return Id;
    }

    public String getName() {
        return Name;
    }

    public void setAppKey(String appKey) {
        AppKey = appKey;
    }

    public void setId(int id) {
        Id = id;
    }

    public void setName(String name) {
        Name = name;
    }

}
