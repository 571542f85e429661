/*
 * Static helpers for AR materials. They map the two IP material numbers 510028 and 510026 to fixed
 * name and purchase-key strings, and check validity by looking a material up in ArMaterialManager
 * and testing its group number with the other ArMaterialUtils' hasIpGroup. They also test
 * membership in a fixed list of special ids. Unknown numbers map to empty strings; a missing or
 * invalid material yields null or -1.
 */
package com.elrovio.camera;

import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.renvozo.template.bean.ArMaterial;

import javax.annotation.Nullable;

public class ArMaterialUtils {

    /**
     * 特殊素材id
     */
    private static final int[] SPECIAL_IDS = new int[] {
        501326
        ,501327
        ,501328
        ,501329
        ,501330
        ,501331
    };

    /**
     * Any number other than the two listed returns an empty string, never null.
     */
    public static String getArMaterialNameByNumber(int number) {
        switch (number) {
            case 510028:
                return "astroboy_IncentiveVideo";
            case 510026:
                return "sanrio_IncentiveVideo";
            default:
                return "";
        }
    }

    public static String getArPurchaseKey(int number) {
        switch (number) {
            case 510028:
                return "astroboy_purchase";
            case 510026:
                return "sanrio_purchase";
            default:
                return "";
        }
    }

    /**
     * Null both when the manager has no such material and when its group number is not an IP
     * group.
     */
    @Nullable
    public static ArMaterial findValidMaterial(int materialId) {
        ArMaterial arMaterial = ArMaterialManager.getInstance().getMaterial(materialId);
        if (isValidGroupMaterial(arMaterial)) {
            return arMaterial;
        }
        return null;
    }

    public static String getArIpName(int checkIpId) {
        String ipName;
        switch (checkIpId) {
            case 510028:
                ipName = "astroboy";
                break;
            case 510026:
                ipName = "sanrio";
                break;
            default:
                ipName = "";
                break;
        }
        return ipName;
    }

    /**
     * -1 means the id has no valid IP material.
     */
    public static int getValnoViaId(int checkIpId) {
        ArMaterial ipMaterial = findValidMaterial(checkIpId);
        if (ipMaterial != null) {
            return ipMaterial.getValnoViaId();
        }
        return -1;
    }

    /**
     * Passes the number straight to hasIpGroup without looking up a material first.
     */
    public static boolean isValidGroupNumber(int materialId) {
        return com.elrovio.beautyplus.util.ArMaterialUtils.hasIpGroup(materialId);
    }

    public static boolean isValidGroupMaterial(ArMaterial arMaterial) {
        //sanrio和astro根据groupNumber判断
        return arMaterial != null && com.elrovio.beautyplus.util.ArMaterialUtils.hasIpGroup(arMaterial.getGroupNumber());
    }

    /**
     * The argument is used as a material id for the lookup; that material's group number is what
     * gets checked.
     */
    public static boolean isValidGroupById(int groupNumber) {
        return isValidGroupMaterial(ArMaterialManager.getInstance().getMaterial(groupNumber));
    }

    /**
     * 是否为活动素材id
     * @param materialId
     * @return
     */
    public static boolean isInSpecialIdList(int materialId){
        for (int id:SPECIAL_IDS) {
            if(id == materialId){
                return true;
            }
        }
        return false;
    }

    /**
     * 是否为活动素材
     * @param arMaterial
     * @return
     */
    public static boolean isInSpecialList(ArMaterial arMaterial) {
       // Matches on material number, so a null material is never special.
       return (arMaterial != null && isInSpecialIdList(arMaterial.getNumber()));
    }
}
