package com.elrovio.beautyplus.advert;

/**
 * 本地文件访问接口
 */
public interface ArDataStore {
    /**
     * 存储业务json 到路径 {@see AppStoragePaths#getPushDir(materialNumber)}
     */
    void saveBusinessBean(ArBusinessBean arBusinessBean);

    /**
     * 读取业务json  {@see AppStoragePaths#getPushDir(materialNumber)} 路径下的文件
     */
    ArBusinessBean loadBusinessBean(int materialNumber);

    /**
     * 把从业务配置接口中下载到的业务json，存到业务配置目录
     *
     * @param arBusinessBean 为了根据 这个对象的materialNumber 字段，拼装路径 {@see AppStoragePaths#getPushDir(materialNumber)}
     */
    void storeBusinessBean(ArBusinessBean arBusinessBean);

    /**
     * Reads the stored popup of this id; null when no file exists for it.
     */
    ArPopWindowBean loadPopBean(int popId);

    /**
     * 获得对应弹窗的图片文件路径
     *
     * @param id           弹窗id
     * @param popupPicture 原始弹窗图片名，用来决定文件后缀
     */
    String getPopImagePath(int id, String popupPicture);

    /**
     * Writes the popup to the file path given by its id.
     */
    void savePopBean(ArPopWindowBean arPopWindow);

    /**
     * 清除弹窗对应的文件目录
     */
    void deletePopFiles(int popId);

    /**
     * Rewrites the stored popup file at its id's path; skipped when that path is empty.
     */
    void updatePopBean(ArPopWindowBean popWindowBean);

    /**
     * Deletes the stored business file for this material number.
     */
    void deleteMaterialFile(int materialNumber);


}
