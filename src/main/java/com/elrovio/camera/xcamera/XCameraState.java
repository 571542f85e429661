package com.elrovio.camera.xcamera;

import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.recorder.BaseVideoRecorder.OrientationValue;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;
import com.renvozo.template.bean.LookMaterial;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

import java.util.List;

public final class XCameraState {
    @Nullable
    private ArMaterial arMaterial;
    @Nullable
    private Filter arFilter;
    @Nullable
    private Pair<Filter, Boolean> arFilterPair;
    private boolean filterBlur;
    private boolean filterDark;
    private int clarityAlpha;
    @Nullable
    private List<BeautyFaceBodyEntity> beautyEntities;
    @Nullable
    private LookMaterial lookMaterial;
    @Nullable
    private LookEffectBean previewLookEffectBean;
    @Nullable
    private LookEffectBean noneLookEffectBean;
    private boolean hasArGiphyPicture;
    private int gifNumberInCamera;
    private boolean soundEnable = CameraSettings.isArBgmOn(AppContextHolder.getContext());
    private int videoOrientation = 90;
    private int screenOrientation;

    /** Carries the annotations of the videoOrientation property. */
    @OrientationValue
    public static void videoOrientation$annotations() {
        AnrTracer.enter(28715);
        AnrTracer.exit(28715);
    }

    public final void setGifNumberInCamera(int i2) {
        AnrTracer.enter(28712);
        this.gifNumberInCamera = i2;
        AnrTracer.exit(28712);
    }

    public final void setHasArGiphyPicture(boolean z) {
        AnrTracer.enter(28710);
        this.hasArGiphyPicture = z;
        AnrTracer.exit(28710);
    }

    public final void setLookMaterial(@Nullable LookMaterial lookMaterial) {
        AnrTracer.enter(28704);
        this.lookMaterial = lookMaterial;
        AnrTracer.exit(28704);
    }

    public final void setNoneLookEffectBean(@Nullable LookEffectBean lookEffectBean) {
        AnrTracer.enter(28708);
        this.noneLookEffectBean = lookEffectBean;
        AnrTracer.exit(28708);
    }

    public final void setPreviewLookEffectBean(@Nullable LookEffectBean lookEffectBean) {
        AnrTracer.enter(28706);
        this.previewLookEffectBean = lookEffectBean;
        AnrTracer.exit(28706);
    }

    public final void setScreenOrientation(int i2) {
        AnrTracer.enter(28719);
        this.screenOrientation = i2;
        AnrTracer.exit(28719);
    }

    public final void setSoundEnable(boolean z) {
        AnrTracer.enter(28714);
        this.soundEnable = z;
        AnrTracer.exit(28714);
    }

    public final void setVideoOrientation(int i2) {
        AnrTracer.enter(28717);
        this.videoOrientation = i2;
        AnrTracer.exit(28717);
    }

    @Nullable
    public final Filter getArFilter() {
        AnrTracer.enter(28691);
        Filter filter = this.arFilter;
        AnrTracer.exit(28691);
        return filter;
    }

    @Nullable
    public final Pair<Filter, Boolean> getArFilterPair() {
        AnrTracer.enter(28693);
        Pair<Filter, Boolean> pair = this.arFilterPair;
        AnrTracer.exit(28693);
        return pair;
    }

    public final int getArGroupNumber() {
        AnrTracer.enter(28723);
        ArMaterial arMaterial = this.arMaterial;
        Integer num = null;
        if (arMaterial != null) {
            num = arMaterial.getGroupNumber();
        }
        int B = ViewUtils.valueOrDefault(num, 0);
        AnrTracer.exit(28723);
        return B;
    }

    @Nullable
    public final ArMaterial getArMaterial() {
        AnrTracer.enter(28689);
        ArMaterial arMaterial = this.arMaterial;
        AnrTracer.exit(28689);
        return arMaterial;
    }

    public final int getArMaterialNumber() {
        int i2;
        AnrTracer.enter(28722);
        ArMaterial arMaterial = this.arMaterial;
        if (arMaterial != null) {
            i2 = arMaterial.getNumber();
        } else {
            i2 = -1;
        }
        AnrTracer.exit(28722);
        return i2;
    }

    @Nullable
    public final List<BeautyFaceBodyEntity> getBeautyEntities() {
        AnrTracer.enter(28701);
        List<BeautyFaceBodyEntity> list = this.beautyEntities;
        AnrTracer.exit(28701);
        return list;
    }

    public final int getClarityAlpha() {
        AnrTracer.enter(28699);
        int i2 = this.clarityAlpha;
        AnrTracer.exit(28699);
        return i2;
    }

    @Nullable
    public final Filter getCurrentFilter() {
        Filter filter;
        AnrTracer.enter(28721);
        if (this.arMaterial == null) {
            LookEffectBean lookEffectBean = this.previewLookEffectBean;
            if (lookEffectBean == null) {
                filter = null;
            } else {
                filter = lookEffectBean.getFilter();
            }
        } else {
            filter = this.arFilter;
        }
        AnrTracer.exit(28721);
        return filter;
    }

    public final boolean getFilterBlur() {
        AnrTracer.enter(28695);
        boolean z = this.filterBlur;
        AnrTracer.exit(28695);
        return z;
    }

    public final boolean getFilterDark() {
        AnrTracer.enter(28697);
        boolean z = this.filterDark;
        AnrTracer.exit(28697);
        return z;
    }

    public final int getCurrentFilterId() {
        int i2;
        AnrTracer.enter(28720);
        if (this.arMaterial == null) {
            LookEffectBean lookEffectBean = this.previewLookEffectBean;
            if (lookEffectBean == null) {
                i2 = 0;
            } else {
                i2 = lookEffectBean.getFilterId();
            }
        } else {
            Filter filter = this.arFilter;
            if (filter == null) {
                i2 = 0;
            } else {
                i2 = filter.getFilterId();
            }
        }
        AnrTracer.exit(28720);
        return i2;
    }

    public final int getGifNumberInCamera() {
        AnrTracer.enter(28711);
        int i2 = this.gifNumberInCamera;
        AnrTracer.exit(28711);
        return i2;
    }

    public final boolean getHasArGiphyPicture() {
        AnrTracer.enter(28709);
        boolean z = this.hasArGiphyPicture;
        AnrTracer.exit(28709);
        return z;
    }

    @Nullable
    public final LookMaterial getLookMaterial() {
        AnrTracer.enter(28703);
        LookMaterial lookMaterial = this.lookMaterial;
        AnrTracer.exit(28703);
        return lookMaterial;
    }

    @Nullable
    public final LookEffectBean getNoneLookEffectBean() {
        AnrTracer.enter(28707);
        LookEffectBean lookEffectBean = this.noneLookEffectBean;
        AnrTracer.exit(28707);
        return lookEffectBean;
    }

    @Nullable
    public final LookEffectBean getPreviewLookEffectBean() {
        AnrTracer.enter(28705);
        LookEffectBean lookEffectBean = this.previewLookEffectBean;
        AnrTracer.exit(28705);
        return lookEffectBean;
    }

    public final int getScreenOrientation() {
        AnrTracer.enter(28718);
        int i2 = this.screenOrientation;
        AnrTracer.exit(28718);
        return i2;
    }

    public final boolean getSoundEnable() {
        AnrTracer.enter(28713);
        boolean z = this.soundEnable;
        AnrTracer.exit(28713);
        return z;
    }

    public final int getVideoOrientation() {
        AnrTracer.enter(28716);
        int i2 = this.videoOrientation;
        AnrTracer.exit(28716);
        return i2;
    }

    public final void setArFilter(@Nullable Filter filter) {
        AnrTracer.enter(28692);
        this.arFilter = filter;
        AnrTracer.exit(28692);
    }

    public final void setArFilterPair(@Nullable Pair<Filter, Boolean> pair) {
        AnrTracer.enter(28694);
        this.arFilterPair = pair;
        AnrTracer.exit(28694);
    }

    public final void setArMaterial(@Nullable ArMaterial arMaterial) {
        AnrTracer.enter(28690);
        this.arMaterial = arMaterial;
        AnrTracer.exit(28690);
    }

    public final void setBeautyEntities(@Nullable List<BeautyFaceBodyEntity> list) {
        AnrTracer.enter(28702);
        this.beautyEntities = list;
        AnrTracer.exit(28702);
    }

    public final void setClarityAlpha(int i2) {
        AnrTracer.enter(28700);
        this.clarityAlpha = i2;
        AnrTracer.exit(28700);
    }

    public final void setFilterBlur(boolean z) {
        AnrTracer.enter(28696);
        this.filterBlur = z;
        AnrTracer.exit(28696);
    }

    public final void setFilterDark(boolean z) {
        AnrTracer.enter(28698);
        this.filterDark = z;
        AnrTracer.exit(28698);
    }
}
