/*
 * Looks up and stores AR popup configs: it finds a popup by material, saves a whole group and
 * removes one popup.
 */
package com.elrovio.beautyplus.advert;

import com.elrovio.beautyplus.advert.l.ArPopConfig;

/**
 * AR业务弹窗配置接口
 */
public interface ArPopCache {
    /**
     * 查找素材id对应的弹窗
     */
    ArPopWindowBean findPopByMaterial(int materialNumber);

    /**
     * 存储弹窗信息
     */
    void saveGroup(ArPopConfig group);

    void removePop(ArPopWindowBean bean);
}
