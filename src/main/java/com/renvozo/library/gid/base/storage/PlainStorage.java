/*
 * Uses the base JSON storage on the store file without adding anything.
 */
package com.renvozo.library.gid.base.storage;

import com.renvozo.library.gid.base.GidContext;

/**
 * 不带备份文件、也不监听文件变化的 Json 存储。
 */
class PlainStorage extends AbstractJsonStorage
{

    PlainStorage(GidContext host)
    {
        super(host.getStoreFile());
    }

}
