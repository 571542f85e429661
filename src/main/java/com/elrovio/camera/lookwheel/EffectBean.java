/*
 * Collects the effect settings of one style folder. paraseEffectDegree loads a StyleEffectDegree
 * from the path, and the parse methods turn its AR, face-lift, filter and makeup paths into
 * MakeupParam or Filter objects, while the beauty config path is built straight from the folder.
 * paraseEffectDegree has to run first, because parseArEffect, parseFilterEffect, parseMakeupEffect
 * and the non-local face-lift branch all read mEffectDegreeBean. Each result stays null when its
 * source path is empty, and the getters only expose what the parse calls left.
 */
package com.elrovio.camera.lookwheel;

import android.text.TextUtils;

import com.elrovio.camera.param.MakeupParam;
import com.elrovio.util.AppTools;
import com.renvozo.library.util.Debug.Debug;
import com.renvozo.template.bean.Filter;

import java.io.File;
import java.io.Serializable;
import java.util.HashMap;

public class EffectBean implements Serializable {

    /**
     * Style folder under which the beauty config path and the local face-lift config path are
     * built.
     */
    private String mPath;
    private String mArJsonConfigBuffer;
    private MakeupParam mArMakeupParam;
    private String mBeautyFaceConfig;
    private HashMap<Integer, MakeupParam> mParamHashMap;
    private StyleEffectDegree mEffectDegreeBean;
    private MakeupParam mFaceLiftMakeupParam;
    private Filter mFilter;
    /**
     * When true, the degree plist is parsed even if mPath does not exist on disk.
     */
    private boolean isInnerStyle;

    public EffectBean(String path, boolean isInnerStyle) {

        this.mPath = path;
        this.isInnerStyle = isInnerStyle;
    }

    public String getARJsonConfigBuffer() {
        return this.mArJsonConfigBuffer;
    }

    public void setARJsonConfigBuffer(String configBuffer) {
        this.mArJsonConfigBuffer = configBuffer;
    }

    public MakeupParam getArMakeupParam() {
        return this.mArMakeupParam;
    }

    public String getBeautyFaceConfig() {
        return this.mBeautyFaceConfig;
    }

    public StyleEffectDegree getEffectDegreeBean() {
        return this.mEffectDegreeBean;
    }

    public MakeupParam getFaceLiftMakeupParam() {
        return this.mFaceLiftMakeupParam;
    }

    public Filter getFilter() {
        return this.mFilter;
    }

    public HashMap<Integer, MakeupParam> getParamHashMap() {
        return this.mParamHashMap;
    }

    public void paraseEffectDegree() {
        String path = this.mPath;
        // Otherwise mEffectDegreeBean keeps its earlier value, which is null on a new instance.
        if (this.isInnerStyle || new File(path).exists()) {
            this.mEffectDegreeBean = StyleEffectDegree.parseEffectDegreePlist(path);
        }
    }

    public void parseArEffect(boolean useLocalConfig) {
        String arPath = this.mEffectDegreeBean.arPath;
        if (!TextUtils.isEmpty(arPath)) {
            this.mArMakeupParam = new MakeupParam();
            this.mArMakeupParam.setPlistPath(arPath);
            this.mArMakeupParam.setMakeupType(149);
            // Resources sit in a res folder beside the plist, so /s/ar/config.plist gives
            // /s/ar/res, and a path with no separator gives just res.
            this.mArMakeupParam.setResourcePath(arPath.substring(0, arPath.lastIndexOf(File.separator) + 1) + "res");
        }
    }

    public void parseBeautyFaceEffect(boolean preferLowConfig) {
        // The low config is chosen only when preferLowConfig is true and AppTools.isMotoDevice()
        // returns false, so an mPath of /s then gives /s/Beauty/configuration_low.plist.
        if (!preferLowConfig || AppTools.isMotoDevice()) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.mPath);
            stringBuilder.append(File.separator);
            stringBuilder.append("Beauty");
            stringBuilder.append(File.separator);
            stringBuilder.append("configuration.plist");
            this.mBeautyFaceConfig = stringBuilder.toString();
            return;
        }
        StringBuilder stringBuilder = new StringBuilder();
        stringBuilder.append(this.mPath);
        stringBuilder.append(File.separator);
        stringBuilder.append("Beauty");
        stringBuilder.append(File.separator);
        stringBuilder.append("configuration_low.plist");
        this.mBeautyFaceConfig = stringBuilder.toString();
    }

    public void parseFaceLiftEffect(boolean useLocalConfig) {
        String faceliftPath;
        // The local branch ignores the degree bean and uses FaceLift/configuration.plist under
        // mPath, so it can run before paraseEffectDegree.
        if (useLocalConfig) {
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(this.mPath);
            stringBuilder.append(File.separator);
            stringBuilder.append("FaceLift");
            stringBuilder.append(File.separator);
            stringBuilder.append("configuration.plist");
            faceliftPath = stringBuilder.toString();
        } else {
            faceliftPath = this.mEffectDegreeBean.faceliftPath;
        }
        if (!TextUtils.isEmpty(faceliftPath)) {
            Debug.e("dev", "---解析美型 效果---");
            this.mFaceLiftMakeupParam = new MakeupParam();
            this.mFaceLiftMakeupParam.setMakeupType(146);
            this.mFaceLiftMakeupParam.setPlistPath(faceliftPath);
            this.mFaceLiftMakeupParam.setResourcePath(faceliftPath.substring(0, faceliftPath.lastIndexOf(File.separator) + 1) + "res");
        }
    }

    public void parseFilterEffect() {
        String filterPath = this.mEffectDegreeBean.filterPath;
        if (!TextUtils.isEmpty(filterPath)) {
            // Keeps only the folder, so /s/filter/config.plist becomes /s/filter, which is passed
            // to Filter with id -1.
            filterPath = filterPath.substring(0, filterPath.lastIndexOf(File.separator));
            if (!TextUtils.isEmpty(filterPath)) {
                Debug.e("dev", "---解析滤镜 效果---");
                this.mFilter = new Filter(-1, filterPath);
            }
        }
    }

    public void parseMakeupEffect() {
        String makeupPath = this.mEffectDegreeBean.makeupPath;
        if (!TextUtils.isEmpty(makeupPath)) {
            Debug.e("dev", "---解析美妆 效果---");
            // The map is keyed by makeup type and only type 2 is put into it, and each call
            // replaces any earlier map.
            this.mParamHashMap = new HashMap(4);
            MakeupParam makeupParam = new MakeupParam();
            makeupParam.setMakeupType(2);
            makeupParam.setPlistPath(makeupPath);
            makeupParam.setResourcePath(makeupPath.substring(0, makeupPath.lastIndexOf(File.separator) + 1) + "res");
            this.mParamHashMap.put(Integer.valueOf(2), makeupParam);
        }
    }
}
