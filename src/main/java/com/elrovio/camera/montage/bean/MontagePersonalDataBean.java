/*
 * Carries one set of per-feature parameters (face, eye, mouth, hair and the rest, as the field
 * names go) as a plain mutable data object. The outer bean holds lists of doubles, a few boolean
 * flags and one nested bean per feature, and each nested bean holds a small group of ints, doubles
 * or a boolean. No method here computes or checks anything: every getter returns its field and
 * every setter stores its argument unchanged, so ranges and meanings are decided by the code that
 * fills and reads the bean. The field names match the keys in the sample listed above the feature
 * fields, so code that copies values by name lands them here. clone gives a shallow copy, and
 * every nested type is Serializable so the whole tree can go through Java serialization.
 */
package com.elrovio.camera.montage.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Cloneable lets Object.clone copy this class, and Serializable requires the runtime object in
 * every field to be serializable too. No serialVersionUID is declared, so the JVM derives one from
 * the class shape. Adding, removing or retyping a field therefore makes bytes written before the
 * change fail to read back with InvalidClassException.
 */
public class MontagePersonalDataBean implements Cloneable, Serializable {

    /**
     * Null until setGlassesdata is called. The code sets no length, though the sample holds twelve
     * entries. The declared type List does not promise serializability, so serializing the bean
     * only works when the assigned list is a serializable implementation such as ArrayList.
     */
    private List<Double> glassesdata;//眼镜



    /**
     * This and the nine hair lists that follow behave alike: each starts null, takes a list of any
     * length (the sample gives two entries each, e.g. hairponytail [0.59..., 0]), and is stored
     * and returned by reference, never copied.
     */
    private List<Double> hairbaldness;//光头：
    private List<Double> hairbang;//刘海
    private List<Double> hairbun;//盘发:
    private List<Double> haircurl;//卷发
    private List<Double> hairlength;//头发长度
    private List<Double> hairline;//发际线
    private List<Double> hairother;//其他发型
    private List<Double> hairponytail;//马尾
    private List<Double> hairshavenhair;//寸头
    private List<Double> hairshortstraighthair;//短直发


    /**
     * super.clone copies every field as it stands. The primitives (gender and the three flags)
     * become independent copies, but the object fields copy only references. The clone therefore
     * shares each nested bean and each list with the original: clone.getEye().setType(2) also
     * changes the original's eye. The nested beans do not implement Cloneable, so they cannot be
     * copied by clone either. To get an independent part, give the clone a new instance through
     * the matching setter.
     */
    @Override
    public Object clone() {
        // Stays null only if super.clone throws.
        MontagePersonalDataBean personalDataBean = null;
        try {
            // Object.clone builds the copy without running a constructor and returns an instance
            // of the runtime class, so the cast holds even for a subclass instance.
            personalDataBean = (MontagePersonalDataBean) super.clone();
        } catch (CloneNotSupportedException e) {
            // Object.clone throws this only for a class that does not implement Cloneable. This
            // class implements it, and so does any subclass through inheritance, so this branch
            // does not run in practice and the method does not return null.
            e.printStackTrace();
        }
        // Declared as Object, so callers cast the result back to MontagePersonalDataBean.
        return personalDataBean;
    }

    /**
     * 性别
     */
    private boolean gender;


    /**
     * The field carries an "is" prefix, but its accessors are isHasFreckle and setHasFreckle, so
     * accessor-based property naming sees "hasFreckle" while field-based naming sees
     * "isHasFreckle". Renaming either side changes which key a name-based copy binds this value
     * to. Defaults to false.
     */
    private boolean isHasFreckle;
    /**
     * Same naming split as isHasFreckle: the accessors are isHasMole and setHasMole. Defaults to
     * false.
     */
    private boolean isHasMole;
    /**
     * Same naming split again, with accessors isHasFg and setHasFg. Defaults to false.
     */
    private boolean isHasFg;
    /**
     * Has no entry in the sample listing below. Null until setRace is called.
     */
    private RaceBean race;

    /**
     * age : {"age":22}
     * body : {"movey":1,"scale":1}
     * cloth : {"type":1}
     * clothcolor : {"cloth_b":144,"cloth_b2":144,"cloth_g":230,"cloth_g2":230,"cloth_r":221,"cloth_r2":221}
     * eye : {"eyedouble":true,"movex":3.1,"movey":3.2,"rotate":4,"scalex":5.1,"scaley":5.2,"type":5}
     * eyeball : {"movex":0.1,"movey":0}
     * eyebrow : {"alpha":0.10000000149011612,"movex":0.10000000149011612,"movey":0.10000000149011612,"rotate":0,"scalex":0.10000000149011612,"scaley":0.10000000149011612,"type":1}
     * face : {"scalex":3.1000001430511475,"scaley":3.200000047683716,"type":3}
     * gender : true
     * glasses : {"movex":1,"movey":1,"scalex":1.1,"scaley":1.2000000476837158,"type":1}
     * glassesdata : [0.5,0.4000000059604645,0.699999988079071,0.30000001192092896,1,0.5,0.6000000238418579,1.2000000476837158,0,0.699999988079071,0,0.5]
     * hair1 : {"scalex":0.20000000298023224,"scaley":0.20000000298023224,"type":1}
     * hair2 : {"scalex":0.10000000149011612,"scaley":0.10000000149011612,"type":1}
     * hairbaldness : [0,0]
     * hairbang : [0,0]
     * hairbun : [0,0]
     * haircolor : {"hair_b":105,"hair_g":60,"hair_r":58}
     * haircurl : [0,0]
     * hairlength : [0,0]
     * hairline : [0,0]
     * hairother : [0,0]
     * hairponytail : [0.5900000035762787,0]
     * hairshavenhair : [0,0]
     * hairshortstraighthair : [0,0]
     * hatcolor : {"hat_b":0,"hat_g":0,"hat_r":0}
     * mouth : {"movex":0.5,"movey":3.9000000953674316,"scalex":5.300000190734863,"scaley":5.599999904632568,"type":1}
     * mustache : {"movex":0,"movey":0,"scalex":0,"scaley":0,"type":0}
     * mustache2 : {"scalex":0.999696969985962,"scaley":0.9996969699859619,"type":3}
     * neck : {"type":1}
     * nose : {"movex":0,"movey":0,"scalex":0.10000000149011612,"scaley":0.10000000149011612,"type":1}
     * shy : {"movex":2,"movey":2,"scalex":2.1,"scaley":2.200000047683716,"type":22}
     * skinlevel : {"type":4}
     * wrinkle : {"eye":5,"forehead":2,"mouth":3}
     */

    private AgeBean age;
    /**
     * Like the age field above it, every feature field starts null, and nothing here fills it in.
     * A reader must null-check it first: getBody().getScale() throws NullPointerException when
     * setBody was never called.
     */
    private BodyBean body;
    private ClothBean cloth;
    private ClothcolorBean clothcolor;
    /**
     * Replacing this through setEye swaps the whole EyeBean. Changing the instance returned by
     * getEye edits it in place and reaches every clone sharing it.
     */
    private EyeBean eye;
    private EyeballBean eyeball;
    private EyebrowBean eyebrow;
    private FaceBean face;
    private GlassesBean glasses;
    private Hair1Bean hair1;
    private Hair2Bean hair2;
    private HaircolorBean haircolor;
    /**
     * Has no entry in the sample listing, unlike most of its neighbours. It is still filled only
     * through setHat.
     */
    private HatBean hat;
    private HatcolorBean hatcolor;
    private MouthBean mouth;
    private MustacheBean mustache;
    private Mustache2Bean mustache2;
    private NeckBean neck;
    private NoseBean nose;
    private ShyBean shy;
    /**
     * Holds one int; whatever int the caller stores is kept.
     */
    private SkinlevelBean skinlevel;
    /**
     * Its three ints are unrelated to the eye and mouth beans despite sharing their names.
     */
    private WrinkleBean wrinkle;

    /**
     * Returns the stored reference, not a copy. This holds for every object getter in this class,
     * so mutations made through a returned bean change this object.
     */
    public AgeBean getAge() {
        return age;
    }

    public BodyBean getBody() {
        return body;
    }

    public ClothBean getCloth() {
        return cloth;
    }

    public ClothcolorBean getClothcolor() {
        return clothcolor;
    }

    public EyeBean getEye() {
        return eye;
    }

    public EyeballBean getEyeball() {
        return eyeball;
    }

    public EyebrowBean getEyebrow() {
        return eyebrow;
    }

    public FaceBean getFace() {
        return face;
    }

    /**
     * Primitive, so it reads false until setGender is called. This code fixes no mapping of true
     * or false to a particular value.
     */
    public boolean isGender() {
        return gender;
    }

    public GlassesBean getGlasses() {
        return glasses;
    }

    public Hair1Bean getHair1() {
        return hair1;
    }

    public Hair2Bean getHair2() {
        return hair2;
    }

    public HaircolorBean getHaircolor() {
        return haircolor;
    }

    public HatBean getHat() {
        return hat;
    }

    public HatcolorBean getHatcolor() {
        return hatcolor;
    }

    public MouthBean getMouth() {
        return mouth;
    }

    public MustacheBean getMustache() {
        return mustache;
    }

    public Mustache2Bean getMustache2() {
        return mustache2;
    }

    public NeckBean getNeck() {
        return neck;
    }

    public NoseBean getNose() {
        return nose;
    }

    public ShyBean getShy() {
        return shy;
    }

    public SkinlevelBean getSkinlevel() {
        return skinlevel;
    }

    public WrinkleBean getWrinkle() {
        return wrinkle;
    }

    /**
     * Returns the live list: adding to or editing it changes this bean and any clone made from it.
     */
    public List<Double> getGlassesdata() {
        return glassesdata;
    }

    /**
     * Like every hair getter below, this gives back the stored list itself, or null when it was
     * never set.
     */
    public List<Double> getHairbaldness() {
        return hairbaldness;
    }

    public List<Double> getHairbang() {
        return hairbang;
    }

    public List<Double> getHairbun() {
        return hairbun;
    }

    public List<Double> getHaircurl() {
        return haircurl;
    }

    public List<Double> getHairlength() {
        return hairlength;
    }

    public List<Double> getHairline() {
        return hairline;
    }

    public List<Double> getHairother() {
        return hairother;
    }

    public List<Double> getHairponytail() {
        return hairponytail;
    }

    public List<Double> getHairshavenhair() {
        return hairshavenhair;
    }

    public List<Double> getHairshortstraighthair() {
        return hairshortstraighthair;
    }

    public RaceBean getRace() {
        return race;
    }

    /**
     * Reads the field isHasFreckle. The accessor pair names the property hasFreckle.
     */
    public boolean isHasFreckle() {
        return isHasFreckle;
    }

    public boolean isHasMole() {
        return isHasMole;
    }

    public boolean isHasFg() {
        return isHasFg;
    }

    /**
     * Paired with isHasFreckle; the parameter name drops the "is" that the field keeps.
     */
    public void setHasFreckle(boolean hasFreckle) {
        isHasFreckle = hasFreckle;
    }

    public void setHasMole(boolean hasMole) {
        isHasMole = hasMole;
    }

    public void setHasFg(boolean hasFg) {
        isHasFg = hasFg;
    }

    /**
     * Stores the caller's instance. If the caller keeps that reference and mutates it later, this
     * bean changes too. Passing null clears the value.
     */
    public void setAge(AgeBean age) {
        this.age = age;
    }

    public void setBody(BodyBean body) {
        this.body = body;
    }

    public void setCloth(ClothBean cloth) {
        this.cloth = cloth;
    }

    public void setClothcolor(ClothcolorBean clothcolor) {
        this.clothcolor = clothcolor;
    }

    public void setEye(EyeBean eye) {
        this.eye = eye;
    }

    public void setEyeball(EyeballBean eyeball) {
        this.eyeball = eyeball;
    }

    public void setEyebrow(EyebrowBean eyebrow) {
        this.eyebrow = eyebrow;
    }

    public void setFace(FaceBean face) {
        this.face = face;
    }

    /**
     * Plain assignment; the value is neither checked nor derived from any other field.
     */
    public void setGender(boolean gender) {
        this.gender = gender;
    }

    public void setGlasses(GlassesBean glasses) {
        this.glasses = glasses;
    }

    /**
     * Stored as given with no copy and no length check. Null is accepted and makes getGlassesdata
     * return null.
     */
    public void setGlassesdata(List<Double> glassesdata) {
        this.glassesdata = glassesdata;
    }

    public void setHair1(Hair1Bean hair1) {
        this.hair1 = hair1;
    }

    public void setHair2(Hair2Bean hair2) {
        this.hair2 = hair2;
    }

    /**
     * Like the other list setters, this keeps the caller's list, so later edits through that
     * reference show up here.
     */
    public void setHairbaldness(List<Double> hairbaldness) {
        this.hairbaldness = hairbaldness;
    }

    public void setHairbang(List<Double> hairbang) {
        this.hairbang = hairbang;
    }

    public void setHairbun(List<Double> hairbun) {
        this.hairbun = hairbun;
    }

    public void setHaircolor(HaircolorBean haircolor) {
        this.haircolor = haircolor;
    }

    public void setHaircurl(List<Double> haircurl) {
        this.haircurl = haircurl;
    }

    public void setHairlength(List<Double> hairlength) {
        this.hairlength = hairlength;
    }

    public void setHairline(List<Double> hairline) {
        this.hairline = hairline;
    }

    public void setHairother(List<Double> hairother) {
        this.hairother = hairother;
    }

    public void setHairponytail(List<Double> hairponytail) {
        this.hairponytail = hairponytail;
    }

    public void setHairshavenhair(List<Double> hairshavenhair) {
        this.hairshavenhair = hairshavenhair;
    }

    public void setHairshortstraighthair(List<Double> hairshortstraighthair) {
        this.hairshortstraighthair = hairshortstraighthair;
    }

    public void setHat(HatBean hat) {
        this.hat = hat;
    }

    public void setHatcolor(HatcolorBean hatcolor) {
        this.hatcolor = hatcolor;
    }

    public void setMouth(MouthBean mouth) {
        this.mouth = mouth;
    }

    public void setMustache(MustacheBean mustache) {
        this.mustache = mustache;
    }

    public void setMustache2(Mustache2Bean mustache2) {
        this.mustache2 = mustache2;
    }

    public void setNeck(NeckBean neck) {
        this.neck = neck;
    }

    public void setNose(NoseBean nose) {
        this.nose = nose;
    }

    /**
     * The only way race gets a value here, since the sample listing has no race key.
     */
    public void setRace(RaceBean race) {
        this.race = race;
    }

    public void setShy(ShyBean shy) {
        this.shy = shy;
    }

    public void setSkinlevel(SkinlevelBean skinlevel) {
        this.skinlevel = skinlevel;
    }

    public void setWrinkle(WrinkleBean wrinkle) {
        this.wrinkle = wrinkle;
    }

    /**
     * A single int with no bounds. Its default 0 means an age that was never set reads as 0 rather
     * than as absent. The nested classes are static, so they hold no reference to an outer
     * instance. They can be created alone, and serializing one does not pull in the outer bean.
     */
    public static class AgeBean implements Serializable {
        /**
         * age : 22
         */

        private int age;

        public int getAge() {
            return age;
        }

        public void setAge(int age) {
            this.age = age;
        }
    }

    /**
     * Two doubles, both 1 in the sample. Neither setter limits the value, so 0 or negative scales
     * are stored as given.
     */
    public static class BodyBean implements Serializable {
        /**
         * movey : 1.0
         * scale : 1.0
         */

        private double movey;
        private double scale;

        public double getMovey() {
            return movey;
        }

        public double getScale() {
            return scale;
        }

        public void setMovey(double movey) {
            this.movey = movey;
        }

        public void setScale(double scale) {
            this.scale = scale;
        }
    }

    /**
     * A single int type code; any int is accepted.
     */
    public static class ClothBean implements Serializable {
        /**
         * type : 1
         */

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Six ints forming two r/g/b sets, the second marked with the suffix 2. The sample sets both
     * to 221, 230, 144. The setters apply no clamp, so values outside any channel range are kept
     * as given.
     */
    public static class ClothcolorBean implements Serializable {
        /**
         * cloth_b : 144
         * cloth_b2 : 144
         * cloth_g : 230
         * cloth_g2 : 230
         * cloth_r : 221
         * cloth_r2 : 221
         */

        private int cloth_b;
        private int cloth_b2;
        private int cloth_g;
        private int cloth_g2;
        private int cloth_r;
        private int cloth_r2;

        public int getCloth_b() {
            return cloth_b;
        }

        public int getCloth_b2() {
            return cloth_b2;
        }

        public int getCloth_g() {
            return cloth_g;
        }

        public int getCloth_g2() {
            return cloth_g2;
        }

        public int getCloth_r() {
            return cloth_r;
        }

        public int getCloth_r2() {
            return cloth_r2;
        }

        public void setCloth_b(int cloth_b) {
            this.cloth_b = cloth_b;
        }

        public void setCloth_b2(int cloth_b2) {
            this.cloth_b2 = cloth_b2;
        }

        public void setCloth_g(int cloth_g) {
            this.cloth_g = cloth_g;
        }

        public void setCloth_g2(int cloth_g2) {
            this.cloth_g2 = cloth_g2;
        }

        public void setCloth_r(int cloth_r) {
            this.cloth_r = cloth_r;
        }

        public void setCloth_r2(int cloth_r2) {
            this.cloth_r2 = cloth_r2;
        }
    }

    /**
     * The offsets and scales are doubles, but rotate is an int, so only whole-number rotations
     * fit. The sample uses rotate 4 with scalex 5.1.
     */
    public static class EyeBean implements Serializable {
        /**
         * eyedouble : true
         * movex : 3.1
         * movey : 3.2
         * rotate : 4
         * scalex : 5.1
         * scaley : 5.2
         * type : 5
         */

        private boolean eyedouble;
        private double movex;
        private double movey;
        private int rotate;
        private double scalex;
        private double scaley;
        private int type;

        /**
         * The boolean accessor uses the "is" prefix, giving the property name eyedouble.
         */
        public boolean isEyedouble() {
            return eyedouble;
        }

        public double getMovex() {
            return movex;
        }

        public double getMovey() {
            return movey;
        }

        public int getRotate() {
            return rotate;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setEyedouble(boolean eyedouble) {
            this.eyedouble = eyedouble;
        }

        public void setMovex(double movex) {
            this.movex = movex;
        }

        public void setMovey(double movey) {
            this.movey = movey;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * movex is a double but movey is an int, so a fractional vertical value cannot be stored here.
     */
    public static class EyeballBean implements Serializable {
        /**
         * movex : 0.1
         * movey : 0
         */

        private double movex;
        private int movey;

        public double getMovex() {
            return movex;
        }

        public int getMovey() {
            return movey;
        }

        public void setMovex(double movex) {
            this.movex = movex;
        }

        /**
         * Takes an int, in line with the field, unlike setMovex.
         */
        public void setMovey(int movey) {
            this.movey = movey;
        }
    }

    /**
     * Sample values such as 0.10000000149011612 are what 0.1f becomes when widened to double. An
     * exact == test of such a field against 0.1 is false, so compare with a tolerance.
     */
    public static class EyebrowBean implements Serializable {
        /**
         * alpha : 0.10000000149011612
         * movex : 0.10000000149011612
         * movey : 0.10000000149011612
         * rotate : 0
         * scalex : 0.10000000149011612
         * scaley : 0.10000000149011612
         * type : 1
         */

        private double alpha;
        private double movex;
        private double movey;
        private int rotate;
        private double scalex;
        private double scaley;
        private int type;

        public double getAlpha() {
            return alpha;
        }

        public double getMovex() {
            return movex;
        }

        public double getMovey() {
            return movey;
        }

        public int getRotate() {
            return rotate;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        /**
         * Stores any double; nothing limits alpha to a range.
         */
        public void setAlpha(double alpha) {
            this.alpha = alpha;
        }

        public void setMovex(double movex) {
            this.movex = movex;
        }

        public void setMovey(double movey) {
            this.movey = movey;
        }

        public void setRotate(int rotate) {
            this.rotate = rotate;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Has scales and a type but no move fields, unlike EyeBean and MouthBean.
     */
    public static class FaceBean implements Serializable {
        /**
         * scalex : 3.1000001430511475
         * scaley : 3.200000047683716
         * type : 3
         */

        private double scalex;
        private double scaley;
        private int type;

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * movex and movey are ints while the scales are doubles. In the sample, scaley
     * 1.2000000476837158 is 1.2f widened to double.
     */
    public static class GlassesBean implements Serializable {
        /**
         * movex : 1
         * movey : 1
         * scalex : 1.1
         * scaley : 1.2000000476837158
         * type : 1
         */

        private int movex;
        private int movey;
        private double scalex;
        private double scaley;
        private int type;

        public int getMovex() {
            return movex;
        }

        public int getMovey() {
            return movey;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setMovex(int movex) {
            this.movex = movex;
        }

        public void setMovey(int movey) {
            this.movey = movey;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Same shape as Hair2Bean, but a separate type, so neither can be assigned to the other's
     * field.
     */
    public static class Hair1Bean implements Serializable {
        /**
         * scalex : 0.20000000298023224
         * scaley : 0.20000000298023224
         * type : 1
         */

        private double scalex;
        private double scaley;
        private int type;

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Identical members to Hair1Bean. The sample gives it 0.1-based scales where Hair1Bean has
     * 0.2-based ones.
     */
    public static class Hair2Bean implements Serializable {
        /**
         * scalex : 0.10000000149011612
         * scaley : 0.10000000149011612
         * type : 1
         */

        private double scalex;
        private double scaley;
        private int type;

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Three ints, declared b, g, r, while the accessors come in the same b, g, r order. There is
     * no range check.
     */
    public static class HaircolorBean implements Serializable {
        /**
         * hair_b : 105
         * hair_g : 60
         * hair_r : 58
         */

        private int hair_b;
        private int hair_g;
        private int hair_r;

        public int getHair_b() {
            return hair_b;
        }

        public int getHair_g() {
            return hair_g;
        }

        public int getHair_r() {
            return hair_r;
        }

        public void setHair_b(int hair_b) {
            this.hair_b = hair_b;
        }

        public void setHair_g(int hair_g) {
            this.hair_g = hair_g;
        }

        public void setHair_r(int hair_r) {
            this.hair_r = hair_r;
        }
    }

    /**
     * Same member shape as GlassesBean, with int moves and double scales, and no sample listing.
     */
    public static class HatBean implements Serializable {

        private int movex;
        private int movey;
        private double scalex;
        private double scaley;
        private int type;

        public int getMovex() {
            return movex;
        }

        public int getMovey() {
            return movey;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setMovex(int movex) {
            this.movex = movex;
        }

        public void setMovey(int movey) {
            this.movey = movey;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Three ints, one per channel name, with no bounds check.
     */
    public static class HatcolorBean implements Serializable {
        /**
         * hat_b : 0
         * hat_g : 0
         * hat_r : 0
         */

        private int hat_b;
        private int hat_g;
        private int hat_r;

        public int getHat_b() {
            return hat_b;
        }

        public int getHat_g() {
            return hat_g;
        }

        public int getHat_r() {
            return hat_r;
        }

        public void setHat_b(int hat_b) {
            this.hat_b = hat_b;
        }

        public void setHat_g(int hat_g) {
            this.hat_g = hat_g;
        }

        public void setHat_r(int hat_r) {
            this.hat_r = hat_r;
        }
    }

    /**
     * All four offsets and scales are doubles, so fractional moves such as movey
     * 3.9000000953674316 fit.
     */
    public static class MouthBean implements Serializable {
        /**
         * movex : 0.5
         * movey : 3.9000000953674316
         * scalex : 5.300000190734863
         * scaley : 5.599999904632568
         * type : 1
         */

        private double movex;
        private double movey;
        private double scalex;
        private double scaley;
        private int type;

        public double getMovex() {
            return movex;
        }

        public double getMovey() {
            return movey;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setMovex(double movex) {
            this.movex = movex;
        }

        public void setMovey(double movey) {
            this.movey = movey;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * movex is an int while movey is a double, so only the vertical offset keeps fractions.
     */
    public static class MustacheBean implements Serializable {
        /**
         * movex : 0
         * movey : 0
         * scalex : 0
         * scaley : 0
         * type : 0
         */

        private int movex;
        private double movey;
        private double scalex;
        private double scaley;
        private int type;

        public int getMovex() {
            return movex;
        }

        public double getMovey() {
            return movey;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setMovex(int movex) {
            this.movex = movex;
        }

        public void setMovey(double movey) {
            this.movey = movey;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Scales and a type only. The sample scales 0.999696969985962 and 0.9996969699859619 differ in
     * the last digits, so treat them as separate values.
     */
    public static class Mustache2Bean implements Serializable {
        /**
         * scalex : 0.999696969985962
         * scaley : 0.9996969699859619
         * type : 3
         */

        private double scalex;
        private double scaley;
        private int type;

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * A single int type code, stored unchanged.
     */
    public static class NeckBean implements Serializable {
        /**
         * type : 1
         */

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * All offsets and scales are doubles, with an int type code.
     */
    public static class NoseBean implements Serializable {
        /**
         * movex : 0
         * movey : 0
         * scalex : 0.10000000149011612
         * scaley : 0.10000000149011612
         * type : 1
         */

        private double movex;
        private double movey;
        private double scalex;
        private double scaley;
        private int type;

        public double getMovex() {
            return movex;
        }

        public double getMovey() {
            return movey;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setMovex(double movex) {
            this.movex = movex;
        }

        public void setMovey(double movey) {
            this.movey = movey;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Wraps one int. The outer field is this bean rather than a bare int, so an unset race reads
     * as null, not 0.
     */
    public static class RaceBean implements Serializable {

        private int race;

        public int getRace() {
            return race;
        }

        public void setRace(int race) {
            this.race = race;
        }
    }

    /**
     * int moves with double scales. The sample type 22 shows the code sets no upper limit on type.
     */
    public static class ShyBean implements Serializable {
        /**
         * movex : 2
         * movey : 2
         * scalex : 2.1
         * scaley : 2.200000047683716
         * type : 22
         */

        private int movex;
        private int movey;
        private double scalex;
        private double scaley;
        private int type;

        public int getMovex() {
            return movex;
        }

        public int getMovey() {
            return movey;
        }

        public double getScalex() {
            return scalex;
        }

        public double getScaley() {
            return scaley;
        }

        public int getType() {
            return type;
        }

        public void setMovex(int movex) {
            this.movex = movex;
        }

        public void setMovey(int movey) {
            this.movey = movey;
        }

        public void setScalex(double scalex) {
            this.scalex = scalex;
        }

        public void setScaley(double scaley) {
            this.scaley = scaley;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * One int code, stored without checks.
     */
    public static class SkinlevelBean implements Serializable {
        /**
         * type : 4
         */

        private int type;

        public int getType() {
            return type;
        }

        public void setType(int type) {
            this.type = type;
        }
    }

    /**
     * Three independent ints. Their names echo the outer eye and mouth beans, but nothing links
     * their values.
     */
    public static class WrinkleBean implements Serializable {
        /**
         * eye : 5
         * forehead : 2
         * mouth : 3
         */

        private int eye;
        private int forehead;
        private int mouth;

        public int getEye() {
            return eye;
        }

        public int getForehead() {
            return forehead;
        }

        public int getMouth() {
            return mouth;
        }

        public void setEye(int eye) {
            this.eye = eye;
        }

        public void setForehead(int forehead) {
            this.forehead = forehead;
        }

        public void setMouth(int mouth) {
            this.mouth = mouth;
        }
    }
}
