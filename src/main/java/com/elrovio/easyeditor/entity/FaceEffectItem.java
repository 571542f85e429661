/*
 * Holds one editing step's data: two edit states plus exactly one payload, which is a crop
 * setting, a style effect or a face-shape parameter, depending on which constructor built it. The
 * unused payload fields stay null. A caller flips the useOriginal switch with setUseOriginal, and
 * resolveSource then picks the original or alternate state from it. Each constructor stores its
 * payload through that type's copying constructor instead of keeping the caller's object.
 */
package com.elrovio.easyeditor.entity;

/**
 * 美型数据项。
 *
 */
public class FaceEffectItem {

    /**
     * Both states are stored as the given references, without copying; either may be null if the
     * caller passes null.
     */
    private EditState                                      original;
    private EditState                                      alternate;
    /**
     * 美型
     */
    private FaceEffectParam                                effect;
    /**
     * 特效
     */
    private EditEffect                                     style;
    /**
     * 调节配置
     */
    private CropState settings;

    /**
     * Set only by the face-shape constructor; items built by the other two constructors report 0
     * for both index and size.
     */
    private int                                            index;
    private int                                              size;
    /**
     * Defaults to false, so resolveSource returns alternate until setUseOriginal(true) is called.
     */
    private boolean useOriginal;


    /**
     * Crop item: style and effect remain null, so getStyle and getEffect return null for it.
     */
    public FaceEffectItem(EditState original, EditState alternate, CropState settings) {
        this.original =  original;
        this.alternate = alternate;
        this.settings  =  new CropState(settings);
    }

    /**
     * Style item: settings and effect remain null.
     */
    public FaceEffectItem(EditState original, EditState alternate, EditEffect style) {
        this.original =  original;
        this.alternate = alternate;
        this.style     = new EditEffect(style);
    }

    /**
     * Face-shape item; index and size are stored as given with no range check.
     */
    public FaceEffectItem(EditState original, EditState alternate, FaceEffectParam effect, int index, int size) {
        this.original  = original;
        this.alternate = alternate;
        // The FaceEffectParam copy carries over only type, intensity and index; its enabled and
        // shown flags start false whatever the source held.
        this.effect    = new FaceEffectParam(effect);
        this.index     = index;
        this.size      = size;
    }

    public EditState getAlternate() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10011);
        EditState alternate = this.alternate;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10011);
        return alternate;
    }

    public EditState getOriginal() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10010);
        EditState original = this.original;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10010);
        return original;
    }

    public CropState getSettings() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10018);
        CropState settings = this.settings;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10018);
        return settings;
    }

    public EditEffect getStyle() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10017);
        EditEffect style = this.style;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10017);
        return style;
    }

    /**
     * 美型参数
     */
    public FaceEffectParam getEffect() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10015);
        FaceEffectParam effect = this.effect;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10015);
        return effect;
    }

    /**
     * 根据开关返回原始状态或备用状态
     */
    public EditState resolveSource() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10016);
        // Reads the switch at call time, so a later setUseOriginal changes what later calls
        // return; it keeps no cached choice.
        EditState source = useOriginal ? original : alternate;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10016);
        return source;
    }

    public int getSize() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10013);
        int size = this.size;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10013);
        return size;
    }

    public int getIndex() {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10012);
        int index = this.index;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10012);
        return index;
    }

    public void setUseOriginal(boolean useOriginal) {
        com.renvozo.library.appcia.anr.AnrTracer.enter(10014);
        // Only affects resolveSource; getOriginal and getAlternate ignore this flag.
        this.useOriginal = useOriginal;
        com.renvozo.library.appcia.anr.AnrTracer.exit(10014);
    }
}
