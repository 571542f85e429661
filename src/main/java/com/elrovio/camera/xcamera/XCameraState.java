package com.elrovio.camera.xcamera;

import com.elrovio.beautyplus.data.BeautyFaceBodyEntity;
import com.elrovio.util.ViewUtils;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.camera.recorder.OrientationValue;
import com.renvozo.template.bean.ArMaterial;
import com.renvozo.template.bean.Filter;
import com.renvozo.template.bean.LookEffectBean;
import com.renvozo.template.bean.LookMaterial;
import app.prefs.CameraSettings;
import app.util.AppContextHolder;
import org.jetbrains.annotations.Nullable;

import kotlin.Metadata;
import kotlin.Pair;

import java.util.List;

@Metadata(bv = {1, 0, 3}, d1 = "\0L\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0018\u0002\n\u0002\b\n\n\u0002\u0010\u000b\n\u0002\b\u0010\n\u0002\u0018\u0002\n\u0002\b\u0007\n\u0002\u0010!\n\u0002\u0018\u0002\n\u0002\b\u0005\n\u0002\u0018\u0002\n\u0002\b\u0012\n\u0002\u0018\u0002\n\u0002\b\t\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\bV\u0010JJ\r\u0010\u0003\u001a\u00020\u0002\u00a2\u0006\u0004\b\u0003\u0010\u0004J\u000f\u0010\u0006\u001a\u0004\u0018\u00010\u0005\u00a2\u0006\u0004\b\u0006\u0010\u0007J\r\u0010\b\u001a\u00020\u0002\u00a2\u0006\u0004\b\b\u0010\u0004J\r\u0010\t\u001a\u00020\u0002\u00a2\u0006\u0004\b\t\u0010\u0004R\"\u0010\u000f\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\n\u0010\u000b\u001a\u0004\b\f\u0010\u0004\"\u0004\b\r\u0010\u000eR$\u0010\u0017\u001a\u0004\u0018\u00010\u00108\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0011\u0010\u0012\u001a\u0004\b\u0013\u0010\u0014\"\u0004\b\u0015\u0010\u0016R\"\u0010\u001a\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0018\u0010\u000b\u001a\u0004\b\u0018\u0010\u0004\"\u0004\b\u0019\u0010\u000eR\"\u0010\"\u001a\u00020\u001b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u001c\u0010\u001d\u001a\u0004\b\u001e\u0010\u001f\"\u0004\b \u0010!R$\u0010&\u001a\u0004\u0018\u00010\u00108\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b#\u0010\u0012\u001a\u0004\b$\u0010\u0014\"\u0004\b%\u0010\u0016R\"\u0010(\u001a\u00020\u001b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0003\u0010\u001d\u001a\u0004\b\u001c\u0010\u001f\"\u0004\b'\u0010!R\"\u0010+\u001a\u00020\u00028\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b$\u0010\u000b\u001a\u0004\b)\u0010\u0004\"\u0004\b*\u0010\u000eR$\u00103\u001a\u0004\u0018\u00010,8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b-\u0010.\u001a\u0004\b/\u00100\"\u0004\b1\u00102R*\u0010:\u001a\n\u0012\u0004\u0012\u000205\u0018\u0001048\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\f\u00106\u001a\u0004\b\n\u00107\"\u0004\b8\u00109R$\u0010A\u001a\u0004\u0018\u00010;8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\u0006\u0010<\u001a\u0004\b=\u0010>\"\u0004\b?\u0010@R$\u0010F\u001a\u0004\u0018\u00010\u00058\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\bB\u0010C\u001a\u0004\b-\u0010\u0007\"\u0004\bD\u0010ER(\u0010K\u001a\u00020\u00028\u0006@\u0006X\u0087\u000e\u00a2\u0006\u0018\n\u0004\b=\u0010\u000b\u0012\u0004\bI\u0010J\u001a\u0004\bG\u0010\u0004\"\u0004\bH\u0010\u000eR\"\u0010M\u001a\u00020\u001b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b/\u0010\u001d\u001a\u0004\b\u0011\u0010\u001f\"\u0004\bL\u0010!R0\u0010S\u001a\u0010\u0012\u0004\u0012\u00020\u0005\u0012\u0004\u0012\u00020\u001b\u0018\u00010N8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\t\u0010O\u001a\u0004\bB\u0010P\"\u0004\bQ\u0010RR\"\u0010U\u001a\u00020\u001b8\u0006@\u0006X\u0086\u000e\u00a2\u0006\u0012\n\u0004\b\b\u0010\u001d\u001a\u0004\b#\u0010\u001f\"\u0004\bT\u0010!\u00a8\u0006W", d2 = {"Lcom/elrovio/camera/xcamera/h;",
        "", "", "k", "()I", "Lcom/renvozo/template/bean/Filter;", "h", "()Lcom/renvozo/template/bean/Filter;", "e", "c",
        "f", "I", "g", "x", "(I)V", "clarityAlpha", "Lcom/renvozo/template/bean/k;", "i", "Lcom/renvozo/template/bean/k;",
        "p", "()Lcom/renvozo/template/bean/k;", "E", "(Lcom/renvozo/template/bean/k;)V", "previewLookEffectBean", "l", "A",
        "gifNumberInCamera", "", "m", "Z", "r", "()Z", "G", "(Z)V", "soundEnable", "j", "o", "D", "noneLookEffectBean",
        "B", "hasArGiphyPicture", "q", "F", "screenOrientation", "Lcom/renvozo/template/bean/ArMaterial;", "a",
        "Lcom/renvozo/template/bean/ArMaterial;", "d", "()Lcom/renvozo/template/bean/ArMaterial;", "v",
        "(Lcom/renvozo/template/bean/ArMaterial;)V", "arMaterial", "",
        "Lcom/elrovio/beautyplus/data/BeautyFaceBodyEntity;", "Ljava/util/List;", "()Ljava/util/List;", "w",
        "(Ljava/util/List;)V", "beautyEntities", "Lcom/renvozo/template/bean/LookMaterial;",
        "Lcom/renvozo/template/bean/LookMaterial;", "n", "()Lcom/renvozo/template/bean/LookMaterial;", "C",
        "(Lcom/renvozo/template/bean/LookMaterial;)V", "lookMaterial", "b", "Lcom/renvozo/template/bean/Filter;", "t",
        "(Lcom/renvozo/template/bean/Filter;)V", "arFilter", "s", "H", "videoOrientation$annotations", "()V",
        "videoOrientation", "y", "filterBlur", "Lcotlin/Pair;", "Lcotlin/Pair;", "()Lcotlin/Pair;", "u",
        "(Lcotlin/Pair;)V", "arFilterPair", "z", "filterDark", "<init>", "app_googleplayRelease"}, k = 1, mv = {1, 1,
        15})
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

    public final int getArNumber() {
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
