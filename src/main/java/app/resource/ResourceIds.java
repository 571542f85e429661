/*
 * Copies resource IDs from the generated R class into public static final int fields, grouped as
 * Colors for R.color entries and Drawables for R.drawable entries, so callers reach them as
 * ResourceIds.Colors.name or ResourceIds.Drawables.name. No method runs and no state is shared:
 * each field is assigned once from exactly one R field, and no field reads another field of this
 * class. Because of that, the order of fields inside a group has no effect, and any field can be
 * moved, added or removed on its own. All three classes have private constructors and are never
 * instantiated. A field holds only an ID, and turning it into something that can be drawn takes a
 * lookup that matches its group.
 */
package app.resource;

import com.elrovio.beautyplus.R;

/**
 * 按资源类型分组的资源 ID。
 */
public final class ResourceIds {

    /**
     * The private constructor takes the place of the public no-argument constructor that Java
     * would otherwise add, so new ResourceIds() compiles only inside this class. Together with
     * final, this leaves the outer class as a pure namespace whose only members used by callers
     * are the two nested classes.
     */
    private ResourceIds() {
    }

    /**
     * 颜色资源 ID。
     */
    public static final class Colors {
        /**
         * Each field holds the ID of the R.color entry it is assigned from. The ID is not a color
         * value, so it has to be resolved through the platform resource API before it is drawn.
         * Most names are the resource name in camel case with a "color" prefix, for example
         * color_4d000000 becomes color4d000000.
         */
        public static final int colorBlack50 = R.color.black50;
        /**
         * A worked case for the common color_ prefix: R.color.color_4d000000 loses the underscore
         * after color and keeps its hex-style part unchanged, giving color4d000000. The fields are
         * not sorted as one list. Several ordered runs are interleaved, so a name is found faster
         * by search than by scanning.
         */
        public static final int color4d000000 = R.color.color_4d000000;
        /**
         * Several fields end in the same six characters but read different entries: color88ff6c95,
         * color80ff6c95 and colorff6c95 each map their own R.color resource. The two leading
         * characters are part of the resource name. Dropping or changing them selects another
         * resource without a compile error whenever the shortened name also exists.
         */
        public static final int color88ff6c95 = R.color.color_88ff6c95;
        public static final int colorbbffffff = R.color.color_bbffffff;
        /**
         * If the R.color fields are compile-time constants, javac copies their values into this
         * class and into every class that reads these fields. After the resource IDs are
         * regenerated, all of those classes must then be compiled again. If they are not
         * constants, the values are read when Colors is initialized.
         */
        public static final int colore9eef3 = R.color.color_e9eef3;
        public static final int colorff3d3d3d = R.color.color_ff3d3d3d;
        /**
         * Resource names outside the color_ pattern get the color prefix and an upper-case first
         * letter, so R.color.black54 becomes colorBlack54. The number is copied from the resource
         * name, so colorBlack54 sits beside colorBlack50 and colorBlack60 as its own field rather
         * than as a step in a sequence.
         */
        public static final int colorBlack54 = R.color.black54;
        public static final int color4d333333 = R.color.color_4d333333;
        public static final int color898686 = R.color.color_898686;
        /**
         * Letters in the hex-style part keep the case of the resource name, so
         * R.color.color_bf000000 gives colorbf000000 and not colorBf000000. Java identifiers are
         * case-sensitive, so a caller that changes the case gets a compile error instead of
         * another resource.
         */
        public static final int colorbf000000 = R.color.color_bf000000;
        public static final int colorebebeb = R.color.color_ebebeb;
        public static final int colorff4586 = R.color.color_ff4586;
        public static final int colorBlack60 = R.color.black60;
        /**
         * Deleting a color resource removes its R.color field, so the assignment that reads it
         * stops compiling. The field here and every caller that uses it have to be removed
         * together. Renaming a resource works the same way, since each assignment names its R
         * field directly.
         */
        public static final int color4d4d4d = R.color.color_4d4d4d;
        public static final int color89d8d8d8 = R.color.color_89d8d8d8;
        public static final int colorc0222222 = R.color.color_c0222222;
        public static final int colorebebed = R.color.color_ebebed;
        public static final int colorff4760 = R.color.color_ff4760;
        public static final int colorBlack70 = R.color.black70;
        public static final int color4d6a6a6b = R.color.color_4d6a6a6b;
        public static final int color8a8686 = R.color.color_8a8686;
        public static final int colorc3c3c3 = R.color.color_c3c3c3;
        public static final int colorececec = R.color.color_ececec;
        public static final int colorff48b1 = R.color.color_ff48b1;
        public static final int colorBlack80 = R.color.black80;
        public static final int color4d948f8f = R.color.color_4d948f8f;
        public static final int color8d8d8d = R.color.color_8d8d8d;
        public static final int colorc4c4c4 = R.color.color_c4c4c4;
        public static final int colorededed = R.color.color_ededed;
        public static final int colorff5596 = R.color.color_ff5596;
        /**
         * Unlike the fields around it, this one puts a word between the prefix and the digits:
         * R.color.color_0000ff becomes colorBlue0000ff, not color0000ff. A search for color0000ff
         * finds nothing in this class, so look the field up by its R.color name. colorGreen00ff00
         * has the same shape.
         */
        public static final int colorBlue0000ff = R.color.color_0000ff;
        public static final int color4dffffff = R.color.color_4dffffff;
        public static final int color8e8e93 = R.color.color_8e8e93;
        public static final int colorc6c6cb = R.color.color_c6c6cb;
        public static final int coloreeeeee = R.color.color_eeeeee;
        public static final int colorff5986 = R.color.color_ff5986;
        /**
         * Leading zeros in the resource name stay in the field name, as in color0088e7 and
         * color0a000000. They are characters of the identifier, not digits of a number, so they
         * cannot be left out when the name is typed.
         */
        public static final int color0088e7 = R.color.color_0088e7;
        public static final int color4f000000 = R.color.color_4f000000;
        public static final int color90000000 = R.color.color_90000000;
        public static final int colorc7c7c7 = R.color.color_c7c7c7;
        public static final int colorefcec6 = R.color.color_efcec6;
        public static final int colorff6498 = R.color.color_ff6498;
        /**
         * R.color.color_00ff00 is reached only through this field. colorGreenCap maps the separate
         * R.color.Color_Green entry, so swapping one for the other changes which resource the
         * caller receives, even though both names contain Green.
         */
        public static final int colorGreen00ff00 = R.color.color_00ff00;
        public static final int color50000000 = R.color.color_50000000;
        public static final int color96000000 = R.color.color_96000000;
        public static final int colorc8476b = R.color.color_c8476b;
        public static final int colorf0f0f0 = R.color.color_f0f0f0;
        public static final int colorff652f = R.color.color_ff652f;
        public static final int color0a000000 = R.color.color_0a000000;
        public static final int color50cccccc = R.color.color_50cccccc;
        public static final int color969696 = R.color.color_969696;
        public static final int colorc8a4ab = R.color.color_c8a4ab;
        public static final int colorf1f1f1 = R.color.color_f1f1f1;
        public static final int colorff6c95 = R.color.color_ff6c95;
        public static final int color0c707070 = R.color.color_0c707070;
        public static final int color55948f8f = R.color.color_55948f8f;
        public static final int color979797 = R.color.color_979797;
        public static final int colorc9cbcd = R.color.color_c9cbcd;
        public static final int colorf2f1f1 = R.color.color_f2f1f1;
        public static final int colorff6e8d = R.color.color_ff6e8d;
        public static final int color10000000 = R.color.color_10000000;
        public static final int color59000000 = R.color.color_59000000;
        public static final int color99000000 = R.color.color_99000000;
        public static final int colorcc000000 = R.color.color_cc000000;
        public static final int colorf2f2f2 = R.color.color_f2f2f2;
        public static final int colorff759b = R.color.color_ff759b;
        public static final int color14000000 = R.color.color_14000000;
        public static final int color5a5a5a = R.color.color_5a5a5a;
        public static final int color99151515 = R.color.color_99151515;
        public static final int colorcc333333 = R.color.color_cc333333;
        public static final int colorf2f2f7 = R.color.color_f2f2f7;
        public static final int colorff7d99 = R.color.color_ff7d99;
        public static final int color15000000 = R.color.color_15000000;
        public static final int color5c5c5c = R.color.color_5c5c5c;
        public static final int color99333333 = R.color.color_99333333;
        public static final int colorcc353437 = R.color.color_cc353437;
        public static final int colorf2f6f9 = R.color.color_f2f6f9;
        public static final int colorff8413 = R.color.color_ff8413;
        public static final int color181718 = R.color.color_181718;
        public static final int color5f5f5f = R.color.color_5f5f5f;
        public static final int color99484848 = R.color.color_99484848;
        public static final int colorcccccc = R.color.color_cccccc;
        public static final int colorf2ffffff = R.color.color_f2ffffff;
        public static final int colorff87f7 = R.color.color_ff87f7;
        public static final int color19000000 = R.color.color_19000000;
        public static final int color60000000 = R.color.color_60000000;
        public static final int color9967ff = R.color.color_9967ff;
        /**
         * An eight-character part and a six-character part can share a prefix. colorcccccccc reads
         * R.color.color_cccccccc, while colorcccccc reads R.color.color_cccccc. Counting the
         * characters after color is the only way to tell these two fields apart by name.
         */
        public static final int colorcccccccc = R.color.color_cccccccc;
        public static final int colorf34d7f = R.color.color_f34d7f;
        public static final int colorff8c8c8c = R.color.color_ff8c8c8c;
        /**
         * This is the first of a series ending in fb5986, with leading pairs 19, 2d, 30, 33, 3c,
         * 64, 80, 88, 99, af and cc, plus colorfb5986 with no pair. Each is its own R.color entry.
         * Nothing in this class derives one of them from another at runtime, so each variant a
         * caller needs must exist as a resource and a field.
         */
        public static final int color19fb5986 = R.color.color_19fb5986;
        public static final int color61dae4 = R.color.color_61dae4;
        public static final int color999999 = R.color.color_999999;
        public static final int colorccfb5986 = R.color.color_ccfb5986;
        public static final int colorf3e5e9 = R.color.color_f3e5e9;
        public static final int colorff8f9e = R.color.color_ff8f9e;
        public static final int color1a000000 = R.color.color_1a000000;
        public static final int color64fb5986 = R.color.color_64fb5986;
        public static final int color99e5e5e5 = R.color.color_99e5e5e5;
        public static final int colorccffffff = R.color.color_ccffffff;
        public static final int colorf3f3f3 = R.color.color_f3f3f3;
        public static final int colorffa722 = R.color.color_ffa722;
        public static final int color1affffff = R.color.color_1affffff;
        public static final int color64ffffff = R.color.color_64ffffff;
        public static final int color99fb5986 = R.color.color_99fb5986;
        public static final int colorcfb5a4 = R.color.color_cfb5a4;
        public static final int colorf4f4f4 = R.color.color_f4f4f4;
        public static final int colorffb7b7b7 = R.color.color_ffb7b7b7;
        public static final int color1effffff = R.color.color_1effffff;
        public static final int color66000000 = R.color.color_66000000;
        public static final int color99ffffff = R.color.color_99ffffff;
        public static final int colord0d0d0 = R.color.color_d0d0d0;
        public static final int colorf5f5f5 = R.color.color_f5f5f5;
        public static final int colorffc4c4c4 = R.color.color_ffc4c4c4;
        public static final int color20000000 = R.color.color_20000000;
        public static final int color66222222 = R.color.color_66222222;
        /**
         * Upper-case letters in the resource name are copied unchanged: R.color.color_9D6A4E gives
         * color9D6A4E. The same holds for colorAFF3C0, colorEABEA6, colorFF4670, colorFF9AD7,
         * colorFFEDE3 and colorFFF6F7 in this group. A lower-cased spelling of any of them is not
         * a field.
         */
        public static final int color9D6A4E = R.color.color_9D6A4E;
        public static final int colord4c6a2 = R.color.color_d4c6a2;
        public static final int colorf6e8d7 = R.color.color_f6e8d7;
        public static final int colorffc75c = R.color.color_ffc75c;
        public static final int color222222 = R.color.color_222222;
        public static final int color666666 = R.color.color_666666;
        public static final int color9b9b9b = R.color.color_9b9b9b;
        public static final int colord5ada6 = R.color.color_d5ada6;
        public static final int colorf7e2d7 = R.color.color_f7e2d7;
        public static final int colorffd7de = R.color.color_ffd7de;
        public static final int color242424 = R.color.color_242424;
        public static final int color66ffffff = R.color.color_66ffffff;
        public static final int color9d9999 = R.color.color_9d9999;
        public static final int colord6e9ee = R.color.color_d6e9ee;
        public static final int colorf7f7f7 = R.color.color_f7f7f7;
        public static final int colorffdae7 = R.color.color_ffdae7;
        public static final int color26000000 = R.color.color_26000000;
        public static final int color69ffffff = R.color.color_69ffffff;
        public static final int color9e9e9e = R.color.color_9e9e9e;
        public static final int colord7d4d4 = R.color.color_d7d4d4;
        public static final int colorf8f8f8 = R.color.color_f8f8f8;
        public static final int colorffe1eb = R.color.color_ffe1eb;
        public static final int color262626 = R.color.color_262626;
        public static final int color6a6a6b = R.color.color_6a6a6b;
        public static final int color9f9f9f = R.color.color_9f9f9f;
        public static final int colord8d8d8 = R.color.color_d8d8d8;
        public static final int colorf8f9fa = R.color.color_f8f9fa;
        public static final int colorffe5ec = R.color.color_ffe5ec;
        public static final int color2a333333 = R.color.color_2a333333;
        public static final int color6b524f = R.color.color_6b524f;
        public static final int colorAFF3C0 = R.color.color_AFF3C0;
        public static final int colord9d9d9 = R.color.color_d9d9d9;
        public static final int colorf95485 = R.color.color_f95485;
        public static final int colorffe6ed = R.color.color_ffe6ed;
        public static final int color2d2c2f = R.color.color_2d2c2f;
        public static final int color6d6d6d = R.color.color_6d6d6d;
        public static final int colorEABEA6 = R.color.color_EABEA6;
        public static final int colordadada = R.color.color_dadada;
        public static final int colorf9f9f9 = R.color.color_f9f9f9;
        public static final int colorffebf0 = R.color.color_ffebf0;
        /**
         * R.color.Black and R.color.black are separate entries. This field maps the capitalised
         * one; colorBlackLower maps the lower-case one. Merging them would change which resource
         * callers get.
         */
        public static final int colorBlack = R.color.Black;
        public static final int color2dfb5986 = R.color.color_2dfb5986;
        public static final int color6d6d72 = R.color.color_6d6d72;
        /**
         * Because case is kept, colorFF4670 and a lower-case colorff4670 would be two different
         * identifiers. Only the upper-case one exists in this group, so code that writes
         * colorff4670 fails to compile rather than reaching this resource.
         */
        public static final int colorFF4670 = R.color.color_FF4670;
        public static final int colordbdbdb = R.color.color_dbdbdb;
        public static final int colorfa3274 = R.color.color_fa3274;
        public static final int colorffef00 = R.color.color_ffef00;
        /**
         * The capitalised R.color.Color_Green gets a Cap suffix, which keeps it apart from
         * colorGreen00ff00. Color_Orange, Color_Red and Color_Yellow become colorOrange, colorRed
         * and colorYellow without the suffix. The suffix alone therefore does not show whether a
         * field maps a capitalised resource; the R field in the assignment does.
         */
        public static final int colorGreenCap = R.color.Color_Green;
        public static final int color2e2e2e = R.color.color_2e2e2e;
        public static final int color6e6e6e = R.color.color_6e6e6e;
        public static final int colorFF9AD7 = R.color.color_FF9AD7;
        public static final int colordcdada = R.color.color_dcdada;
        public static final int colorfa6480 = R.color.color_fa6480;
        public static final int colorfff0f7 = R.color.color_fff0f7;
        /**
         * No other orange-named entry is mapped in this group, so the capitalised
         * R.color.Color_Orange takes the plain name colorOrange directly.
         */
        public static final int colorOrange = R.color.Color_Orange;
        public static final int color30000000 = R.color.color_30000000;
        public static final int color73000000 = R.color.color_73000000;
        public static final int colorFFEDE3 = R.color.color_FFEDE3;
        public static final int colordddddd = R.color.color_dddddd;
        public static final int colorfa64b0 = R.color.color_fa64b0;
        public static final int colorfffb5f8c = R.color.color_fffb5f8c;
        public static final int colorRed = R.color.Color_Red;
        public static final int color30fb5986 = R.color.color_30fb5986;
        public static final int color757575 = R.color.color_757575;
        public static final int colorFFF6F7 = R.color.color_FFF6F7;
        public static final int colordedede = R.color.color_dedede;
        public static final int colorfafafa = R.color.color_fafafa;
        public static final int colorffff00 = R.color.color_ffff00;
        /**
         * colorYellow maps R.color.Color_Yellow, and colorffff00 just above maps
         * R.color.color_ffff00. They are separate entries and nothing here ties them together, so
         * replacing one field with the other changes the resource a caller reads.
         */
        public static final int colorYellow = R.color.Color_Yellow;
        public static final int color30ffffff = R.color.color_30ffffff;
        public static final int color787878 = R.color.color_787878;
        public static final int colora1a1a1 = R.color.color_a1a1a1;
        public static final int colordfe6e4 = R.color.color_dfe6e4;
        public static final int colorfb4c69 = R.color.color_fb4c69;
        public static final int colorffff6b95 = R.color.color_ffff6b95;
        /**
         * Gray_ resources drop the underscore and keep their internal capitals: Gray_A becomes
         * colorGrayA and Gray_PlaceHolder becomes colorGrayPlaceHolder. Gray_A through Gray_E are
         * five separate fields. This class neither orders nor relates them.
         */
        public static final int colorGrayA = R.color.Gray_A;
        public static final int color33000000 = R.color.color_33000000;
        public static final int color797979 = R.color.color_797979;
        public static final int colora4a4a4 = R.color.color_a4a4a4;
        public static final int colore0e0e0 = R.color.color_e0e0e0;
        public static final int colorfb5986 = R.color.color_fb5986;
        /**
         * colorPrimary50 and colorPrimary80 read R.color.color_primary50 and color_primary80.
         * Those entries are apart from Primary_A, Primary_B and Primary_C, which map to
         * colorPrimaryA, colorPrimaryB and colorPrimaryC. Only what follows Primary in the field
         * name tells which set of resources a field reads.
         */
        public static final int colorPrimary50 = R.color.color_primary50;
        public static final int colorGrayB = R.color.Gray_B;
        public static final int color333333 = R.color.color_333333;
        public static final int color7a000000 = R.color.color_7a000000;
        public static final int coloracacac = R.color.color_acacac;
        public static final int colore16e94 = R.color.color_e16e94;
        public static final int colorfbc73c = R.color.color_fbc73c;
        public static final int colorPrimary80 = R.color.color_primary80;
        public static final int colorGrayBackground = R.color.Gray_Background;
        public static final int color33999999 = R.color.color_33999999;
        public static final int color7e7e7e = R.color.color_7e7e7e;
        public static final int colorad98ff = R.color.color_ad98ff;
        public static final int colore1e1e1 = R.color.color_e1e1e1;
        public static final int colorfbfbfb = R.color.color_fbfbfb;
        /**
         * R.color.line gets the "color" prefix like every other entry in this group, so the field
         * is colorLine and not line.
         */
        public static final int colorLine = R.color.line;
        public static final int colorGrayC = R.color.Gray_C;
        public static final int color33fb5986 = R.color.color_33fb5986;
        public static final int color7f000000 = R.color.color_7f000000;
        public static final int coloraeaeae = R.color.color_aeaeae;
        public static final int colore2e1e6 = R.color.color_e2e1e6;
        public static final int colorfbfbfd = R.color.color_fbfbfd;
        /**
         * skin_1 through skin_6 become colorSkin1 through colorSkin6, one field each. They are six
         * separate fields, not an array, so code that walks them in order has to list each field
         * itself.
         */
        public static final int colorSkin1 = R.color.skin_1;
        public static final int colorGrayD = R.color.Gray_D;
        public static final int color33ffffff = R.color.color_33ffffff;
        public static final int color7fe4e4e4 = R.color.color_7fe4e4e4;
        public static final int coloraffb5986 = R.color.color_affb5986;
        public static final int colore3d1c5 = R.color.color_e3d1c5;
        public static final int colorfc5f8c = R.color.color_fc5f8c;
        public static final int colorSkin2 = R.color.skin_2;
        public static final int colorGrayDashline = R.color.Gray_Dashline;
        public static final int color34000000 = R.color.color_34000000;
        public static final int color7fe6e6e6 = R.color.color_7fe6e6e6;
        public static final int colorafffffff = R.color.color_afffffff;
        public static final int colore3e3e3 = R.color.color_e3e3e3;
        public static final int colorfc697f = R.color.color_fc697f;
        public static final int colorSkin3 = R.color.skin_3;
        public static final int colorGrayE = R.color.Gray_E;
        public static final int color3cfb5986 = R.color.color_3cfb5986;
        public static final int color7fffffff = R.color.color_7fffffff;
        public static final int colorb2000000 = R.color.color_b2000000;
        public static final int colore45252 = R.color.color_e45252;
        public static final int colorfd2b72 = R.color.color_fd2b72;
        public static final int colorSkin4 = R.color.skin_4;
        public static final int colorGrayPlaceHolder = R.color.Gray_PlaceHolder;
        public static final int color3cffffff = R.color.color_3cffffff;
        public static final int color80000000 = R.color.color_80000000;
        public static final int colorb2323232 = R.color.color_b2323232;
        public static final int colore4e1ec = R.color.color_e4e1ec;
        public static final int colorfd5a5c = R.color.color_fd5a5c;
        public static final int colorSkin5 = R.color.skin_5;
        public static final int colorGrayStroke = R.color.Gray_Stroke;
        public static final int color3f3f3f = R.color.color_3f3f3f;
        public static final int color808080 = R.color.color_808080;
        public static final int colorb2b2b2 = R.color.color_b2b2b2;
        public static final int colore4e4e4 = R.color.color_e4e4e4;
        public static final int colorfd7073 = R.color.color_fd7073;
        public static final int colorSkin6 = R.color.skin_6;
        /**
         * R.color.Premium_Black is a third black-named entry beside R.color.Black, mapped by
         * colorBlack, and R.color.black, mapped by colorBlackLower. Each field reads its own
         * entry, so choosing among them by the word Black is not enough.
         */
        public static final int colorPremiumBlack = R.color.Premium_Black;
        public static final int color40000000 = R.color.color_40000000;
        public static final int color80808080 = R.color.color_80808080;
        public static final int colorb2b9bd = R.color.color_b2b9bd;
        public static final int colore50000 = R.color.color_e50000;
        public static final int colorfdacc2 = R.color.color_fdacc2;
        /**
         * colorTransparent reads R.color.transparent, while Drawables.transparent reads
         * R.drawable.transparent. Both are plain int, so the compiler accepts either one where the
         * other is meant. The field must come from the group whose resource type matches the
         * lookup being made.
         */
        public static final int colorTransparent = R.color.transparent;
        public static final int colorPremiumRed = R.color.Premium_Red;
        public static final int color403f3f = R.color.color_403f3f;
        public static final int color80e0e0e0 = R.color.color_80e0e0e0;
        public static final int colorb3000000 = R.color.color_b3000000;
        public static final int colore5e5e5 = R.color.color_e5e5e5;
        public static final int colorfdbbcd = R.color.color_fdbbcd;
        /**
         * colorWhite maps R.color.white and colorWhiteCap maps R.color.White. They are two
         * separate resources.
         */
        public static final int colorWhite = R.color.white;
        public static final int colorPrimaryA = R.color.Primary_A;
        public static final int color404040 = R.color.color_404040;
        public static final int color80f2f2f2 = R.color.color_80f2f2f2;
        public static final int colorb3202020 = R.color.color_b3202020;
        public static final int colore5ffffff = R.color.color_e5ffffff;
        public static final int colorfe537f = R.color.color_fe537f;
        /**
         * white10 to white90 in steps of ten map to colorWhite10 to colorWhite90, and the number
         * is copied from the resource name. There is no colorWhite100; the plain R.color.white
         * entry is colorWhite.
         */
        public static final int colorWhite10 = R.color.white10;
        public static final int colorPrimaryB = R.color.Primary_B;
        public static final int color424242 = R.color.color_424242;
        public static final int color80fb5986 = R.color.color_80fb5986;
        public static final int colorb3333333 = R.color.color_b3333333;
        public static final int colore6000000 = R.color.color_e6000000;
        public static final int colorfe8d77 = R.color.color_fe8d77;
        public static final int colorWhite20 = R.color.white20;
        public static final int colorPrimaryC = R.color.Primary_C;
        public static final int color444444 = R.color.color_444444;
        public static final int color80ff6c95 = R.color.color_80ff6c95;
        public static final int colorb3666666 = R.color.color_b3666666;
        public static final int colore6111111 = R.color.color_e6111111;
        public static final int colorfea2c2 = R.color.color_fea2c2;
        public static final int colorWhite30 = R.color.white30;
        public static final int colorWhiteCap = R.color.White;
        public static final int color48000000 = R.color.color_48000000;
        public static final int color80ffffff = R.color.color_80ffffff;
        public static final int colorb3ffffff = R.color.color_b3ffffff;
        public static final int colore6202020 = R.color.color_e6202020;
        public static final int colorff0000 = R.color.color_ff0000;
        public static final int colorWhite40 = R.color.white40;
        /**
         * This maps the lower-case R.color.black entry. colorBlack is already taken by the
         * capitalised R.color.Black.
         */
        public static final int colorBlackLower = R.color.black;
        public static final int color48ffffff = R.color.color_48ffffff;
        public static final int color818083 = R.color.color_818083;
        public static final int colorb4b4b4 = R.color.color_b4b4b4;
        public static final int colore6e5e8 = R.color.color_e6e5e8;
        public static final int colorff00ff = R.color.color_ff00ff;
        public static final int colorWhite50 = R.color.white50;
        /**
         * black10, black20, black30 and black40 map to colorBlack10 to colorBlack40. black50,
         * black54, black60, black70 and black80 are mapped at the top of the group. Together with
         * colorBlack5, the black series is spread over the group rather than kept in one run.
         */
        public static final int colorBlack10 = R.color.black10;
        public static final int color4a4a4a = R.color.color_4a4a4a;
        public static final int color87ffffff = R.color.color_87ffffff;
        public static final int colorb5b5b5 = R.color.color_b5b5b5;
        public static final int colore6e6e6 = R.color.color_e6e6e6;
        public static final int colorff111111 = R.color.color_ff111111;
        public static final int colorWhite60 = R.color.white60;
        public static final int colorBlack20 = R.color.black20;
        public static final int color4b4b4b = R.color.color_4b4b4b;
        public static final int color88000000 = R.color.color_88000000;
        public static final int colorb7b7b7 = R.color.color_b7b7b7;
        public static final int colore6ffffff = R.color.color_e6ffffff;
        public static final int colorff239a = R.color.color_ff239a;
        public static final int colorWhite70 = R.color.white70;
        public static final int colorBlack30 = R.color.black30;
        public static final int color4bffffff = R.color.color_4bffffff;
        public static final int color888888 = R.color.color_888888;
        public static final int colorb9b9b9 = R.color.color_b9b9b9;
        public static final int colore7c5a4 = R.color.color_e7c5a4;
        public static final int colorff277a = R.color.color_ff277a;
        public static final int colorWhite80 = R.color.white80;
        public static final int colorBlack40 = R.color.black40;
        public static final int color4c000000 = R.color.color_4c000000;
        public static final int color88fb5986 = R.color.color_88fb5986;
        public static final int colorbaa288 = R.color.color_baa288;
        public static final int colore7e7e7 = R.color.color_e7e7e7;
        public static final int colorff3578 = R.color.color_ff3578;
        public static final int colorWhite90 = R.color.white90;
        /**
         * R.color.black5 maps to colorBlack5. Numbers are not zero-padded, so colorBlack5 and
         * colorBlack50 differ by one trailing character and read different entries. Sorted as
         * text, colorBlack5 falls after colorBlack40 and just before colorBlack50, not before
         * colorBlack10.
         */
        public static final int colorBlack5 = R.color.black5;
        public static final int color4c4c4c = R.color.color_4c4c4c;
        public static final int color88ff648f = R.color.color_88ff648f;
        public static final int colorbbbbbb = R.color.color_bbbbbb;
        public static final int colore9e9e9 = R.color.color_e9e9e9;
        /**
         * Last color field. A new one can go anywhere in the group, since no field depends on
         * another. Following the same naming keeps it findable: color_ resources lose the
         * underscore after color, and other names gain the color prefix with an upper-case first
         * letter.
         */
        public static final int colorff3838 = R.color.color_ff3838;

        /**
         * Private, so Colors has no instances and serves only to place the color IDs under
         * ResourceIds.Colors.
         */
        private Colors() {
        }
    }

    /**
     * 可绘制资源 ID。
     */
    public static final class Drawables {
        /**
         * Each field holds the ID of the R.drawable entry it is assigned from. Names are the
         * resource name in camel case without a prefix, for example arrow_triangle_icon_down_black
         * becomes arrowTriangleIconDownBlack.
         */
        public static final int arrowTriangleIconDownBlack = R.drawable.arrow_triangle_icon_down_black;
        public static final int commonOnboardingEliminationPenIcon = R.drawable.common_onboarding_elimination_pen_icon;
        public static final int editColorPickerMaskIcon = R.drawable.edit_color_picker_mask_icon;
        public static final int editStickerHistoryIcon = R.drawable.edit_sticker_history_icon;
        /**
         * img_asia_ drawables sit beside plain img_ ones. imgAsiaHairDye here and imgHairDye in
         * this group read two separate resources with separate IDs. A caller picks between them by
         * choosing the field; nothing in this class chooses for it.
         */
        public static final int imgAsiaHairDye = R.drawable.img_asia_hair_dye;
        /**
         * Only underscores mark word breaks, so a part that is one word in the resource name stays
         * one word. miniapp_icon_circle_colorful gives miniappIconCircleColorful, not
         * miniAppIconCircleColorful.
         */
        public static final int miniappIconCircleColorful = R.drawable.miniapp_icon_circle_colorful;
        /**
         * puzzleHandleIconUpDown, puzzleHandleIconUp and puzzleHandleIconDown read three different
         * drawables. Shortening UpDown to Up or Down still compiles but selects another image.
         */
        public static final int puzzleHandleIconUpDown = R.drawable.puzzle_handle_icon_up_down;
        public static final int selfieLoadingIpIcon = R.drawable.selfie_loading_ip_icon;
        public static final int settingIconFindusFacebook = R.drawable.setting_icon_findus_facebook;
        public static final int arrowUpIconBlack = R.drawable.arrow_up_icon_black;
        public static final int commonOnboardingFantasySkyIcon = R.drawable.common_onboarding_fantasy_sky_icon;
        public static final int editColorRingIcon = R.drawable.edit_color_ring_icon;
        public static final int editStickerIconCreators = R.drawable.edit_sticker_icon_creators;
        public static final int imgAsiaHdRetouch = R.drawable.img_asia_hd_retouch;
        public static final int miniappIconEasyeditor = R.drawable.miniapp_icon_easyeditor;
        public static final int selfieAibeautyIcon = R.drawable.selfie_aibeauty_icon;
        public static final int selfieLoadingIpPinkIcon = R.drawable.selfie_loading_ip_pink_icon;
        public static final int settingIconFindusInstagram = R.drawable.setting_icon_findus_instagram;
        public static final int arrowUpTriangleIconBlack = R.drawable.arrow_up_triangle_icon_black;
        public static final int commonOnboardingShadowIcon = R.drawable.common_onboarding_shadow_icon;
        public static final int editCompositionCornerIcon = R.drawable.edit_composition_corner_icon;
        public static final int editStickerIconCustom = R.drawable.edit_sticker_icon_custom;
        public static final int imgAsiaLipstick = R.drawable.img_asia_lipstick;
        public static final int miniappIconGroupfie = R.drawable.miniapp_icon_groupfie;
        public static final int selfieAibeautyNumberBgIcon = R.drawable.selfie_aibeauty_number_bg_icon;
        public static final int selfieLoadingMoreIcon = R.drawable.selfie_loading_more_icon;
        public static final int settingIconFindusTiktok = R.drawable.setting_icon_findus_tiktok;
        public static final int cameraSeekbarBg = R.drawable.camera_seekbar_bg;
        public static final int commonOnboardingShapeIcon = R.drawable.common_onboarding_shape_icon;
        public static final int editCompositionHorizontalBarIcon = R.drawable.edit_composition_horizontal_bar_icon;
        public static final int editStickerIconPlaceholder = R.drawable.edit_sticker_icon_placeholder;
        public static final int imgAsiaLook = R.drawable.img_asia_look;
        public static final int miniappIconHandover = R.drawable.miniapp_icon_handover;
        public static final int selfieArBeautyIconPressed = R.drawable.selfie_ar_beauty_icon_pressed;
        public static final int selfieLookBlackImg = R.drawable.selfie_look_black_img;
        public static final int settingIconFindusTwitter = R.drawable.setting_icon_findus_twitter;
        public static final int commonAdContainerBgImg = R.drawable.common_ad_container_bg_img;
        public static final int commonPermissionAudioIcon = R.drawable.common_permission_audio_icon;
        public static final int editCompositionVerticalBarIcon = R.drawable.edit_composition_vertical_bar_icon;
        public static final int editStickerRecIcon = R.drawable.edit_sticker_rec_icon;
        public static final int imgAsiaMakeup = R.drawable.img_asia_makeup;
        public static final int miniappIconValnovia = R.drawable.miniapp_icon_valnovia;
        public static final int selfieArDeleteIcon = R.drawable.selfie_ar_delete_icon;
        public static final int selfieLookBlinkImg = R.drawable.selfie_look_blink_img;
        public static final int settingIconPremium = R.drawable.setting_icon_premium;
        public static final int commonAdFullIcon = R.drawable.common_ad_full_icon;
        public static final int commonPermissionCameraIcon = R.drawable.common_permission_camera_icon;
        public static final int editContrastShadow = R.drawable.edit_contrast_shadow;
        public static final int editStudioEraserIcon = R.drawable.edit_studio_eraser_icon;
        public static final int imgAsiaRemover = R.drawable.img_asia_remover;
        /**
         * miniappIconListOff and miniappIconListOn are two separate drawable IDs, and the same
         * holds for the Magnet, BeautySwitch and SoundOff/SoundOn pairs. Showing the other state
         * means swapping which ID is used; no single field switches between them.
         */
        public static final int miniappIconListOff = R.drawable.miniapp_icon_list_off;
        public static final int selfieArGiphyIcon = R.drawable.selfie_ar_giphy_icon;
        public static final int selfieLookCelebImgStyle3 = R.drawable.selfie_look_celeb_img_style3;
        public static final int settingImgPlaceholder = R.drawable.setting_img_placeholder;
        public static final int commonAdIcon = R.drawable.common_ad_icon;
        public static final int commonPermissionReadIcon = R.drawable.common_permission_read_icon;
        public static final int editCopyEffectIcon = R.drawable.edit_copy_effect_icon;
        public static final int editStudioEraserIconChecked = R.drawable.edit_studio_eraser_icon_checked;
        public static final int imgAsiaReshape = R.drawable.img_asia_reshape;
        public static final int miniappIconListOn = R.drawable.miniapp_icon_list_on;
        public static final int selfieArGuidCameraIcon = R.drawable.selfie_ar_guid_camera_icon;
        public static final int selfieLookFairyImgStyle2 = R.drawable.selfie_look_fairy_img_style2;
        public static final int settingLoadingIconPlaceholder = R.drawable.setting_loading_icon_placeholder;
        public static final int commonAdIconReport = R.drawable.common_ad_icon_report;
        public static final int commonPermissionSdcardIcon = R.drawable.common_permission_sdcard_icon;
        public static final int editCropButtonIcon = R.drawable.edit_crop_button_icon;
        public static final int editStudioFadeIcon = R.drawable.edit_studio_fade_icon;
        public static final int imgAsiaSticker = R.drawable.img_asia_sticker;
        public static final int miniappIconMagnetOff = R.drawable.miniapp_icon_magnet_off;
        public static final int selfieArGuideIcon = R.drawable.selfie_ar_guide_icon;
        public static final int selfieLookFilmImg = R.drawable.selfie_look_film_img;
        public static final int settingNoWifiIcon = R.drawable.setting_no_wifi_icon;
        public static final int commonAibeautyNoShadowIcon = R.drawable.common_aibeauty_no_shadow_icon;
        public static final int commonProgressLoadingIcon = R.drawable.common_progress_loading_icon;
        public static final int editCropHIcon = R.drawable.edit_crop_h_icon;
        public static final int editStudioFadeIconSelected = R.drawable.edit_studio_fade_icon_selected;
        public static final int imgAsiaTeethcorrect = R.drawable.img_asia_teethcorrect;
        public static final int miniappIconMagnetOn = R.drawable.miniapp_icon_magnet_on;
        /**
         * selfieArGuideIcon and selfieArGuideIconPressed are two separate drawables. Neither field
         * combines them, so a view that needs both looks has to use both IDs itself.
         */
        public static final int selfieArGuideIconPressed = R.drawable.selfie_ar_guide_icon_pressed;
        public static final int selfieLookGleamImgStyle2 = R.drawable.selfie_look_gleam_img_style2;
        public static final int settingQualityIconChecked = R.drawable.setting_quality_icon_checked;
        public static final int commonAibeautySeekbarBgIcon = R.drawable.common_aibeauty_seekbar_bg_icon;
        public static final int commonPullToRefreshArrowsIcon = R.drawable.common_pull_to_refresh_arrows_icon;
        public static final int editCropVIcon = R.drawable.edit_crop_v_icon;
        public static final int editStudioSaturationIcon = R.drawable.edit_studio_saturation_icon;
        public static final int imgAsiaText = R.drawable.img_asia_text;
        public static final int miniappIconNight = R.drawable.miniapp_icon_night;
        public static final int selfieArIconArcoreMark = R.drawable.selfie_ar_icon_arcore_mark;
        public static final int selfieLookGrainImgStyle2 = R.drawable.selfie_look_grain_img_style2;
        public static final int settingRestoreIcon = R.drawable.setting_restore_icon;
        public static final int commonAibeautyShadowIcon = R.drawable.common_aibeauty_shadow_icon;
        public static final int commonPullToRefreshLoading1Icon = R.drawable.common_pull_to_refresh_loading1_icon;
        public static final int editCutoutImgGuide = R.drawable.edit_cutout_img_guide;
        public static final int editStudioSaturationIconSelected = R.drawable.edit_studio_saturation_icon_selected;
        public static final int imgBodyTunner = R.drawable.img_body_tunner;
        public static final int miniappIconPremium = R.drawable.miniapp_icon_premium;
        public static final int selfieArIconBeauty = R.drawable.selfie_ar_icon_beauty;
        public static final int selfieLookGrainImgStyle3 = R.drawable.selfie_look_grain_img_style3;
        public static final int settingRestoreIconPressed = R.drawable.setting_restore_icon_pressed;
        public static final int commonAibeautyThumbIcon = R.drawable.common_aibeauty_thumb_icon;
        public static final int commonScoreRateIcon = R.drawable.common_score_rate_icon;
        public static final int editDeleteIcon = R.drawable.edit_delete_icon;
        public static final int editTextAddIcon = R.drawable.edit_text_add_icon;
        public static final int imgConcealer = R.drawable.img_concealer;
        public static final int miniappIconReddot = R.drawable.miniapp_icon_reddot;
        public static final int selfieArIconDeselectAll = R.drawable.selfie_ar_icon_deselect_all;
        public static final int selfieLookGrayImg = R.drawable.selfie_look_gray_img;
        public static final int settingSearchIcon = R.drawable.setting_search_icon;
        public static final int commonAibeautyThumbIconPressed = R.drawable.common_aibeauty_thumb_icon_pressed;
        public static final int commonScoreRateIconSelected = R.drawable.common_score_rate_icon_selected;
        public static final int editDoodleDefaultIcon = R.drawable.edit_doodle_default_icon;
        public static final int editTickIcon = R.drawable.edit_tick_icon;
        public static final int imgEnhance = R.drawable.img_enhance;
        public static final int miniappIconRemoveBgBlue = R.drawable.miniapp_icon_remove_bg_blue;
        public static final int selfieArIconValnoviaMark = R.drawable.selfie_ar_icon_valnovia_mark;
        public static final int selfieLookGrayImgStyle3 = R.drawable.selfie_look_gray_img_style3;
        public static final int settingTestFuncEntryIc = R.drawable.setting_test_func_entry_ic;
        public static final int commonAibeautyTransparentPatternIcon = R.drawable.common_aibeauty_transparent_pattern_icon;
        public static final int commonSharkIcon = R.drawable.common_shark_icon;
        public static final int editEasyEditorTapTipsIcon = R.drawable.edit_easy_editor_tap_tips_icon;
        public static final int editTickIconBlack = R.drawable.edit_tick_icon_black;
        public static final int imgFilter = R.drawable.img_filter;
        public static final int miniappIconRemoveBgYellow = R.drawable.miniapp_icon_remove_bg_yellow;
        public static final int selfieArIconJump = R.drawable.selfie_ar_icon_jump;
        public static final int selfieLookHoneyImg = R.drawable.selfie_look_honey_img;
        public static final int settingWarningIcon = R.drawable.setting_warning_icon;
        public static final int commonBtnOkIcon = R.drawable.common_btn_ok_icon;
        public static final int commonSliderIconSegmentedBubble = R.drawable.common_slider_icon_segmented_bubble;
        public static final int editEditIcon = R.drawable.edit_edit_icon;
        public static final int editTickIconBlackPressed = R.drawable.edit_tick_icon_black_pressed;
        public static final int imgFirm = R.drawable.img_firm;
        public static final int miniappIconRestore = R.drawable.miniapp_icon_restore;
        public static final int selfieArIconMakeup = R.drawable.selfie_ar_icon_makeup;
        public static final int selfieLookJaguarImgStyle2 = R.drawable.selfie_look_jaguar_img_style2;
        public static final int shareMontageTipBgIcon = R.drawable.share_montage_tip_bg_icon;
        public static final int commonBtnOkIconPressed = R.drawable.common_btn_ok_icon_pressed;
        public static final int commonStartUpLogoAdvertBottomImg = R.drawable.common_start_up_logo_advert_bottom_img;
        public static final int editFilterImgStore = R.drawable.edit_filter_img_store;
        public static final int editTickIconGray = R.drawable.edit_tick_icon_gray;
        public static final int imgHairDye = R.drawable.img_hair_dye;
        public static final int miniappIconStylish = R.drawable.miniapp_icon_stylish;
        public static final int selfieArIconMakeupPressed = R.drawable.selfie_ar_icon_makeup_pressed;
        public static final int selfieLookNudistImgStyle3 = R.drawable.selfie_look_nudist_img_style3;
        public static final int shareMoreBtnBgNormal = R.drawable.share_more_btn_bg_normal;
        public static final int commonCheckboxIcon = R.drawable.common_checkbox_icon;
        public static final int commonStartupLogo = R.drawable.common_startup_logo;
        public static final int editHeightIcon = R.drawable.edit_height_icon;
        public static final int editTipsBgShadow = R.drawable.edit_tips_bg_shadow;
        public static final int imgHdRetouch = R.drawable.img_hd_retouch;
        public static final int miniappIconTagAi = R.drawable.miniapp_icon_tag_ai;
        public static final int selfieArIconMusic = R.drawable.selfie_ar_icon_music;
        public static final int selfieLookSculpedImgStyle3 = R.drawable.selfie_look_sculped_img_style3;
        public static final int shareMoreBtnBgPressed = R.drawable.share_more_btn_bg_pressed;
        public static final int commonCheckboxIconChecked = R.drawable.common_checkbox_icon_checked;
        public static final int commonTickApplyIconWhite = R.drawable.common_tick_apply_icon_white;
        public static final int editIconLayerHandle = R.drawable.edit_icon_layer_handle;
        /**
         * editor_ and edit_ prefixes are copied as they stand. editorAibeautyIndicatorIcon and
         * editAibeautyIcon read different resources, and replacing editor with edit in a field
         * name selects a different drawable or none.
         */
        public static final int editorAibeautyIndicatorIcon = R.drawable.editor_aibeauty_indicator_icon;
        public static final int imgLipstick = R.drawable.img_lipstick;
        public static final int miniappIconTagPlus = R.drawable.miniapp_icon_tag_plus;
        public static final int selfieArIconPlaceholder = R.drawable.selfie_ar_icon_placeholder;
        public static final int selfieLookSunkissImgStyle2 = R.drawable.selfie_look_sunkiss_img_style2;
        public static final int shareMoreIcon = R.drawable.share_more_icon;
        public static final int commonCloseCircleIconGray = R.drawable.common_close_circle_icon_gray;
        public static final int commonTickIconBlack = R.drawable.common_tick_icon_black;
        public static final int editIconLayerHandleArrow = R.drawable.edit_icon_layer_handle_arrow;
        public static final int editorAibeautyShadowIcon = R.drawable.editor_aibeauty_shadow_icon;
        public static final int imgLook = R.drawable.img_look;
        public static final int miniappIconTravel = R.drawable.miniapp_icon_travel;
        public static final int selfieArIconSelectAll = R.drawable.selfie_ar_icon_select_all;
        public static final int selfieMakeupMultipleFaceIcSelecet = R.drawable.selfie_makeup_multiple_face_ic_selecet;
        public static final int shareShadowBg = R.drawable.share_shadow_bg;
        public static final int commonCloseDeleteIconCircleGray = R.drawable.common_close_delete_icon_circle_gray;
        public static final int commonTickIconPink = R.drawable.common_tick_icon_pink;
        public static final int editIconLayerShadow = R.drawable.edit_icon_layer_shadow;
        public static final int editorAibeautyTimelimitIcon = R.drawable.editor_aibeauty_timelimit_icon;
        public static final int imgMakeup = R.drawable.img_makeup;
        public static final int miniappLogoIcon = R.drawable.miniapp_logo_icon;
        public static final int selfieArIconShare = R.drawable.selfie_ar_icon_share;
        public static final int selfieMontageAddIcon = R.drawable.selfie_montage_add_icon;
        public static final int systemIconError = R.drawable.system_icon_error;
        public static final int commonCloseGrayBlack = R.drawable.common_close_gray_black;
        public static final int commonTickIconWhite = R.drawable.common_tick_icon_white;
        public static final int editIconLightsource = R.drawable.edit_icon_lightsource;
        public static final int editorBubbleIndictorDown = R.drawable.editor_bubble_indictor_down;
        public static final int imgReshape = R.drawable.img_reshape;
        public static final int miniappNewLableIcon = R.drawable.miniapp_new_lable_icon;
        public static final int selfieArIconSoundOff = R.drawable.selfie_ar_icon_sound_off;
        public static final int selfieMontageAddIconPressed = R.drawable.selfie_montage_add_icon_pressed;
        /**
         * Drawable field names get no prefix, so this transparent is the R.drawable entry, while
         * Colors.colorTransparent is the R.color one. The enclosing class, Drawables or Colors, is
         * what tells the two apart at the call site.
         */
        public static final int transparent = R.drawable.transparent;
        public static final int commonCloseIconBlack = R.drawable.common_close_icon_black;
        public static final int commonTriangleIconDownBlack = R.drawable.common_triangle_icon_down_black;
        public static final int editImageEmptyIconPlaceholder = R.drawable.edit_image_empty_icon_placeholder;
        public static final int editorBubbleIndictorUp = R.drawable.editor_bubble_indictor_up;
        public static final int imgRemover = R.drawable.img_remover;
        public static final int miniappNightphotoIcon = R.drawable.miniapp_nightphoto_icon;
        public static final int selfieArIconSoundOn = R.drawable.selfie_ar_icon_sound_on;
        public static final int selfieMontageAdjustIcon = R.drawable.selfie_montage_adjust_icon;
        public static final int vipClockIconWhite = R.drawable.vip_clock_icon_white;
        public static final int commonCloseIconBlack2 = R.drawable.common_close_icon_black2;
        public static final int commonTriangleIconDownPink = R.drawable.common_triangle_icon_down_pink;
        public static final int editImgTransparentbackground = R.drawable.edit_img_transparentbackground;
        /**
         * R.drawable.f7f7f7 is a drawable, not the color resource behind Colors.colorf7f7f7, which
         * reads R.color.color_f7f7f7. The field name starts with a letter, so it is a valid Java
         * identifier without any prefix.
         */
        public static final int f7f7f7 = R.drawable.f7f7f7;
        public static final int imgSticker = R.drawable.img_sticker;
        public static final int miniappRemoveBgIcon = R.drawable.miniapp_remove_bg_icon;
        public static final int selfieArIconSwitch = R.drawable.selfie_ar_icon_switch;
        public static final int selfieMontageAiIcon = R.drawable.selfie_montage_ai_icon;
        /**
         * This field's name is not the camel-case form of the resource it reads. It is assigned
         * from R.drawable.vip_diamond_ip_store_stciker_icon, so code or a search that derives
         * field names from resource names will not find it. Search by the R.drawable name instead.
         */
        public static final int vipDiamondValnoViaStciker = R.drawable.vip_diamond_ip_store_stciker_icon;
        /**
         * An underscore between two digit groups is kept. common_close_icon_black_70_70 becomes
         * commonCloseIconBlack70_70, while the underscore before the first 70 is dropped. Java
         * allows underscores in identifiers, so the name compiles.
         * commonCloseIconBlack70_70Pressed and arrowDownIconBlack60_60 follow the same rule.
         */
        public static final int commonCloseIconBlack70_70 = R.drawable.common_close_icon_black_70_70;
        public static final int commonTriangleIconDownWhite = R.drawable.common_triangle_icon_down_white;
        public static final int editImgTrimShapeHeart = R.drawable.edit_img_trim_shape_heart;
        public static final int homeAdArrowIcon = R.drawable.home_ad_arrow_icon;
        public static final int imgTeethcorrect = R.drawable.img_teethcorrect;
        public static final int miniappRemovepeopleIcon = R.drawable.miniapp_removepeople_icon;
        public static final int selfieArIconThemePlaceholder = R.drawable.selfie_ar_icon_theme_placeholder;
        public static final int selfieMontageAiIconGray = R.drawable.selfie_montage_ai_icon_gray;
        public static final int vipIconAquarelle = R.drawable.vip_icon_aquarelle;
        public static final int commonCloseIconBlack70_70Pressed = R.drawable.common_close_icon_black_70_70_pressed;
        public static final int commonWebError = R.drawable.common_web_error;
        public static final int editImgTrimShapeOval = R.drawable.edit_img_trim_shape_oval;
        public static final int homeArIcon = R.drawable.home_ar_icon;
        public static final int imgText = R.drawable.img_text;
        public static final int miniappRestoreIcon = R.drawable.miniapp_restore_icon;
        public static final int selfieArIconTrashWhite = R.drawable.selfie_ar_icon_trash_white;
        public static final int selfieMontageCreateFaceIcon = R.drawable.selfie_montage_create_face_icon;
        public static final int vipIconCanvas = R.drawable.vip_icon_canvas;
        public static final int commonCloseIconBoard = R.drawable.common_close_icon_board;
        public static final int commonXseekbarBubbleBgIcon = R.drawable.common_xseekbar_bubble_bg_icon;
        public static final int editImgTrimShapeRectangle = R.drawable.edit_img_trim_shape_rectangle;
        public static final int homeArIconGray = R.drawable.home_ar_icon_gray;
        public static final int miniappBeautySwitchIconOff = R.drawable.miniapp_beauty_switch_icon_off;
        public static final int miniappSaturationIcon = R.drawable.miniapp_saturation_icon;
        public static final int selfieArImgGuideLongpress = R.drawable.selfie_ar_img_guide_longpress;
        public static final int selfieMontageDressTipBgIcon = R.drawable.selfie_montage_dress_tip_bg_icon;
        public static final int vipIconCelestial = R.drawable.vip_icon_celestial;
        /**
         * ai_beauty_ splits into two words here, giving aiBeautyBtnBgShape. aibeauty, written
         * without an underscore in other resources, stays one word, as in
         * commonAibeautyShadowIcon. The two spellings therefore do not share a field-name prefix.
         */
        public static final int aiBeautyBtnBgShape = R.drawable.ai_beauty_btn_bg_shape;
        public static final int commonCloseIconCircleBlack = R.drawable.common_close_icon_circle_black;
        public static final int cornerEditPicColor = R.drawable.corner_edit_pic_color;
        public static final int editImgTrimShapeTriangle = R.drawable.edit_img_trim_shape_triangle;
        public static final int homeBannerLoadingBg = R.drawable.home_banner_loading_bg;
        public static final int miniappBeautySwitchIconOn = R.drawable.miniapp_beauty_switch_icon_on;
        public static final int miniappSaturationIconSelected = R.drawable.miniapp_saturation_icon_selected;
        public static final int selfieArImgGuidePurchaseBg = R.drawable.selfie_ar_img_guide_purchase_bg;
        public static final int selfieMontageEditEnter = R.drawable.selfie_montage_edit_enter;
        public static final int vipIconElement = R.drawable.vip_icon_element;
        public static final int aiBeautySeekbarThumbBg = R.drawable.ai_beauty_seekbar_thumb_bg;
        public static final int commonCloseIconCircleGray = R.drawable.common_close_icon_circle_gray;
        public static final int cornerNewLarge = R.drawable.corner_new_large;
        public static final int editImportedIcon = R.drawable.edit_imported_icon;
        /**
         * This field name is not derived from the resource it reads, so finding it from the
         * resource side means searching the assignment for the R.drawable name rather than
         * guessing the field name.
         */
        public static final int homeAppLogo = R.drawable.home_beautyplus_logo;
        public static final int miniappColorPlusIcon = R.drawable.miniapp_color_plus_icon;
        public static final int miniappShortcutCreateIcon = R.drawable.miniapp_shortcut_create_icon;
        public static final int selfieArManagerImg = R.drawable.selfie_ar_manager_img;
        public static final int selfieMontageFunctionAddIcon = R.drawable.selfie_montage_function_add_icon;
        public static final int vipIconFilmLeak = R.drawable.vip_icon_film_leak;
        public static final int allIconHot = R.drawable.all_icon_hot;
        public static final int commonCloseIconCircleWhite = R.drawable.common_close_icon_circle_white;
        public static final int cornerNewSmall = R.drawable.corner_new_small;
        public static final int editLoadingBgIcon = R.drawable.edit_loading_bg_icon;
        public static final int homeGoAlbumIcon = R.drawable.home_go_album_icon;
        /**
         * Count-down icons exist for 3, 5 and 7, plus an off state, as four separate fields:
         * miniappCountDown3, miniappCountDown5, miniappCountDown7 and miniappCountDownOff. Any
         * other count has no matching field here, so code that maps a count to an icon must handle
         * those values itself.
         */
        public static final int miniappCountDown3 = R.drawable.miniapp_count_down_3;
        public static final int miniappShortcutEeIcon = R.drawable.miniapp_shortcut_ee_icon;
        public static final int selfieArcoreUndoIcon = R.drawable.selfie_arcore_undo_icon;
        public static final int selfieMontageGlassIcon = R.drawable.selfie_montage_glass_icon;
        public static final int vipIconFirm = R.drawable.vip_icon_firm;
        public static final int appIconVideoPause = R.drawable.app_icon_video_pause;
        public static final int commonCloseIconCircleWhitePressed = R.drawable.common_close_icon_circle_white_pressed;
        public static final int cornerStoreNew = R.drawable.corner_store_new;
        public static final int editMakeupIconPlaceholder = R.drawable.edit_makeup_icon_placeholder;
        public static final int homeGoCameraIcon = R.drawable.home_go_camera_icon;
        public static final int miniappCountDown5 = R.drawable.miniapp_count_down_5;
        public static final int miniappShortcutHandoverIcon = R.drawable.miniapp_shortcut_handover_icon;
        public static final int selfieCameraDeleteVideoConfirmIcon = R.drawable.selfie_camera_delete_video_confirm_icon;
        public static final int selfieMontageJumpIcon = R.drawable.selfie_montage_jump_icon;
        public static final int vipIconLens = R.drawable.vip_icon_lens;
        public static final int appIconVideoPlay = R.drawable.app_icon_video_play;
        public static final int commonCloseIconGray = R.drawable.common_close_icon_gray;
        public static final int editAibeautyIcon = R.drawable.edit_aibeauty_icon;
        public static final int editMakeupNoneIcon = R.drawable.edit_makeup_none_icon;
        public static final int homeIconPlaceholder = R.drawable.home_icon_placeholder;
        public static final int miniappCountDown7 = R.drawable.miniapp_count_down_7;
        public static final int miniappShortcutIconPlaceholder = R.drawable.miniapp_shortcut_icon_placeholder;
        public static final int selfieCameraDeleteVideoConfirmIconWhite = R.drawable.selfie_camera_delete_video_confirm_icon_white;
        public static final int selfieMontageModelImg = R.drawable.selfie_montage_model_img;
        public static final int vipIconPrimary = R.drawable.vip_icon_primary;
        public static final int arrowBackCircleIconBlack = R.drawable.arrow_back_circle_icon_black;
        public static final int commonCloseIconWhite = R.drawable.common_close_icon_white;
        public static final int editAibeautyIconWhite = R.drawable.edit_aibeauty_icon_white;
        public static final int editManagerSortIcon = R.drawable.edit_manager_sort_icon;
        public static final int homeMaterial2Background = R.drawable.home_material_2_background;
        public static final int miniappCountDownOff = R.drawable.miniapp_count_down_off;
        public static final int miniappShortcutNoAdsIcon = R.drawable.miniapp_shortcut_no_ads_icon;
        public static final int selfieCameraDeleteVideoIcon = R.drawable.selfie_camera_delete_video_icon;
        public static final int selfieMontageNoseIcon = R.drawable.selfie_montage_nose_icon;
        public static final int vipIconPulse = R.drawable.vip_icon_pulse;
        public static final int arrowBackIconBlack = R.drawable.arrow_back_icon_black;
        public static final int commonConstrastIcon = R.drawable.common_constrast_icon;
        public static final int editAibeautyImgGuideBright = R.drawable.edit_aibeauty_img_guide_bright;
        public static final int editMoreIcon = R.drawable.edit_more_icon;
        public static final int homeMaterialTryNowIc = R.drawable.home_material_try_now_ic;
        public static final int miniappEeSaveIcon = R.drawable.miniapp_ee_save_icon;
        public static final int miniappShortcutQuickFindIcon = R.drawable.miniapp_shortcut_quick_find_icon;
        public static final int selfieCameraDeleteVideoIconWhite = R.drawable.selfie_camera_delete_video_icon_white;
        public static final int selfieMovieCenterCaptureIcon = R.drawable.selfie_movie_center_capture_icon;
        public static final int vipIconRelight = R.drawable.vip_icon_relight;
        public static final int arrowBackIconBlackNormal = R.drawable.arrow_back_icon_black_normal;
        public static final int commonConstrastIconPressed = R.drawable.common_constrast_icon_pressed;
        public static final int editAibeautyImgGuideDark = R.drawable.edit_aibeauty_img_guide_dark;
        public static final int editPenIcon = R.drawable.edit_pen_icon;
        public static final int homeMiniappIcon = R.drawable.home_miniapp_icon;
        public static final int miniappEeSaveIconPressed = R.drawable.miniapp_ee_save_icon_pressed;
        /**
         * mosaic_5001 to mosaic_5004 keep their numbers as mosaic5001 to mosaic5004. They are
         * individual fields, not a range. A caller holding a number such as 5002 has to map it to
         * mosaic5002 itself, because this class offers no lookup by number.
         */
        public static final int mosaic5001 = R.drawable.mosaic_5001;
        public static final int selfieCaptureCenterIcon = R.drawable.selfie_capture_center_icon;
        public static final int selfiePanelImgStoreDefault = R.drawable.selfie_panel_img_store_default;
        public static final int vipIconRetro = R.drawable.vip_icon_retro;
        public static final int arrowBackIconCircleBlack = R.drawable.arrow_back_icon_circle_black;
        public static final int commonCornerPremiumBlackShadow = R.drawable.common_corner_premium_black_shadow;
        public static final int editAieditorAnimationMaskImg = R.drawable.edit_aieditor_animation_mask_img;
        public static final int editPhotoIconEnlarge = R.drawable.edit_photo_icon_enlarge;
        public static final int homeNetErrorIconPlaceholder = R.drawable.home_net_error_icon_placeholder;
        public static final int miniappFilterIconSelected = R.drawable.miniapp_filter_icon_selected;
        public static final int mosaic5002 = R.drawable.mosaic_5002;
        public static final int selfieCartoonIconMaterialPlaceholder = R.drawable.selfie_cartoon_icon_material_placeholder;
        public static final int selfieSaveDownloadIcon = R.drawable.selfie_save_download_icon;
        public static final int vipIconRouge = R.drawable.vip_icon_rouge;
        public static final int arrowBackIconWhite = R.drawable.arrow_back_icon_white;
        public static final int commonCornerPremiumSolid = R.drawable.common_corner_premium_solid;
        public static final int editAlbumAdTopPictureIcon = R.drawable.edit_album_ad_top_picture_icon;
        public static final int editPhotoIconGif = R.drawable.edit_photo_icon_gif;
        public static final int homeTopbannerAdBgIcon = R.drawable.home_topbanner_ad_bg_icon;
        public static final int miniappFilterOriginIcon = R.drawable.miniapp_filter_origin_icon;
        public static final int mosaic5003 = R.drawable.mosaic_5003;
        public static final int selfieCloseIconWhite = R.drawable.selfie_close_icon_white;
        public static final int selfieSaveIcon = R.drawable.selfie_save_icon;
        public static final int vipLoadingCircleIconWhite = R.drawable.vip_loading_circle_icon_white;
        public static final int arrowDownCircleIconBlack = R.drawable.arrow_down_circle_icon_black;
        public static final int commonCornerPremiumWhite = R.drawable.common_corner_premium_white;
        public static final int editAlbumCheckboxIcon = R.drawable.edit_album_checkbox_icon;
        public static final int editPreviewModeIcon = R.drawable.edit_preview_mode_icon;
        public static final int homeTopbannerAdBgIconPressed = R.drawable.home_topbanner_ad_bg_icon_pressed;
        public static final int miniappFilterSbIcon = R.drawable.miniapp_filter_sb_icon;
        public static final int mosaic5004 = R.drawable.mosaic_5004;
        public static final int selfieFilterCollectIcon = R.drawable.selfie_filter_collect_icon;
        public static final int selfieSaveLoadingIcon = R.drawable.selfie_save_loading_icon;
        public static final int vipShopDetailBottomBgImg = R.drawable.vip_shop_detail_bottom_bg_img;
        public static final int arrowDownCircleIconBlackPressed = R.drawable.arrow_down_circle_icon_black_pressed;
        public static final int commonCornerPremiumWhiteShadow = R.drawable.common_corner_premium_white_shadow;
        public static final int editAlbumCheckboxIconChecked = R.drawable.edit_album_checkbox_icon_checked;
        public static final int editPuzzleAlbumIcon = R.drawable.edit_puzzle_album_icon;
        public static final int icHeart = R.drawable.ic_heart;
        public static final int miniappGestureAttachIcon = R.drawable.miniapp_gesture_attach_icon;
        public static final int onboardingImgIconBlurBg = R.drawable.onboarding_img_icon_blur_bg;
        public static final int selfieFilterIconPlaceholder = R.drawable.selfie_filter_icon_placeholder;
        public static final int selfieSaveTickIcon = R.drawable.selfie_save_tick_icon;
        public static final int vipVideoPlayIcon = R.drawable.vip_video_play_icon;
        public static final int arrowDownIconBlack = R.drawable.arrow_down_icon_black;
        public static final int commonDialogBg = R.drawable.common_dialog_bg;
        public static final int editAlbumIconPlaceholder = R.drawable.edit_album_icon_placeholder;
        public static final int editPuzzleColorIcon = R.drawable.edit_puzzle_color_icon;
        public static final int icOval = R.drawable.ic_oval;
        public static final int miniappGestureBindIcon = R.drawable.miniapp_gesture_bind_icon;
        /**
         * The 2 is copied from R.drawable.placeholder_2. There is no placeholder1 field in this
         * group, so the number does not mark a position in a series that starts at 1.
         */
        public static final int placeholder2 = R.drawable.placeholder_2;
        public static final int selfieFilterLittleSeekbarIcon = R.drawable.selfie_filter_little_seekbar_icon;
        public static final int selfieTickAdIcon = R.drawable.selfie_tick_ad_icon;
        /**
         * Drawables.white reads R.drawable.white, while Colors.colorWhite reads R.color.white. The
         * two IDs belong to different resource types even though the names share the word.
         */
        public static final int white = R.drawable.white;
        public static final int arrowDownIconBlack60_60 = R.drawable.arrow_down_icon_black_60_60;
        public static final int commonDownloadIconBorderWhite = R.drawable.common_download_icon_border_white;
        public static final int editAlbumPlaceholder = R.drawable.edit_album_placeholder;
        public static final int editResetIconRotate = R.drawable.edit_reset_icon_rotate;
        public static final int icRect = R.drawable.ic_rect;
        public static final int miniappGestureGuideIcon = R.drawable.miniapp_gesture_guide_icon;
        public static final int placeholderStickers45 = R.drawable.placeholder_stickers_45;
        public static final int selfieFilterManagerIcon = R.drawable.selfie_filter_manager_icon;
        public static final int selfieTickIconWhite = R.drawable.selfie_tick_icon_white;
        public static final int arrowDownIconCircleBlack = R.drawable.arrow_down_icon_circle_black;
        public static final int commonDownloadIconCircleBlack = R.drawable.common_download_icon_circle_black;
        public static final int editBackIcon = R.drawable.edit_back_icon;
        public static final int editSaveBgIcon = R.drawable.edit_save_bg_icon;
        public static final int icTriangle = R.drawable.ic_triangle;
        public static final int miniappGestureTimerIcon = R.drawable.miniapp_gesture_timer_icon;
        public static final int premiumBannerImgDiamond = R.drawable.premium_banner_img_diamond;
        public static final int selfieFilterManagerIconCollected = R.drawable.selfie_filter_manager_icon_collected;
        /**
         * selfieTimingIcon1 through selfieTimingIcon6 are six separate fields taken from numbered
         * resource names. An index outside 1 to 6 has no field, and there is no array to index
         * into.
         */
        public static final int selfieTimingIcon1 = R.drawable.selfie_timing_icon_1;
        public static final int arrowDownIconGray = R.drawable.arrow_down_icon_gray;
        public static final int commonDownloadIconCircleGray = R.drawable.common_download_icon_circle_gray;
        public static final int editBeautyHelpTextBgIcon = R.drawable.edit_beauty_help_text_bg_icon;
        public static final int editSaveBgIconPressed = R.drawable.edit_save_bg_icon_pressed;
        /**
         * fullscreen is one word in icon_exit_fullscreen but two in icon_full_screen, so the field
         * names differ in case: iconExitFullscreen against iconFullScreen. Typing FullScreen in
         * the first or Fullscreen in the second fails to compile.
         */
        public static final int iconExitFullscreen = R.drawable.icon_exit_fullscreen;
        public static final int miniappGroupCaptureIcon = R.drawable.miniapp_group_capture_icon;
        public static final int premiumHintImgDiamond = R.drawable.premium_hint_img_diamond;
        public static final int selfieGiphyIconTrash = R.drawable.selfie_giphy_icon_trash;
        public static final int selfieTimingIcon2 = R.drawable.selfie_timing_icon_2;
        public static final int arrowDownIconWhite = R.drawable.arrow_down_icon_white;
        public static final int commonDownloadIconCircleWhite = R.drawable.common_download_icon_circle_white;
        public static final int editBeautyTallerHelpSbIcon = R.drawable.edit_beauty_taller_help_sb_icon;
        public static final int editScrollFastIcon = R.drawable.edit_scroll_fast_icon;
        public static final int iconFullScreen = R.drawable.icon_full_screen;
        public static final int miniappGroupGuideIcon = R.drawable.miniapp_group_guide_icon;
        public static final int premiumIconClose = R.drawable.premium_icon_close;
        public static final int selfieGiphyIconTrashPressed = R.drawable.selfie_giphy_icon_trash_pressed;
        public static final int selfieTimingIcon3 = R.drawable.selfie_timing_icon_3;
        public static final int arrowFilterRightIconPress = R.drawable.arrow_filter_right_icon_press;
        public static final int commonDownloadIconTriangle = R.drawable.common_download_icon_triangle;
        public static final int editBeforeAfterIndicatorIcon = R.drawable.edit_before_after_indicator_icon;
        public static final int editSelectAllIcon = R.drawable.edit_select_all_icon;
        /**
         * A part that starts with a digit is not capitalised. img_3d_highlight gives
         * img3dHighlight, not img3DHighlight, because only the first character of each part is
         * raised, and here that character is 3. imgAsia3dHighlight follows the same rule.
         */
        public static final int img3dHighlight = R.drawable.img_3d_highlight;
        public static final int miniappGroupGuideIcon1 = R.drawable.miniapp_group_guide_icon_1;
        public static final int premiumIconCloseWhite = R.drawable.premium_icon_close_white;
        public static final int selfieIconExposureWhite = R.drawable.selfie_icon_exposure_white;
        public static final int selfieTimingIcon4 = R.drawable.selfie_timing_icon_4;
        public static final int arrowLeftIcon = R.drawable.arrow_left_icon;
        public static final int commonFeedbackEmailIcon = R.drawable.common_feedback_email_icon;
        public static final int editBrighteyesHelpIcon = R.drawable.edit_brighteyes_help_icon;
        public static final int editSelectAllIconChecked = R.drawable.edit_select_all_icon_checked;
        public static final int imgAr = R.drawable.img_ar;
        public static final int miniappGroupGuideIcon2 = R.drawable.miniapp_group_guide_icon_2;
        public static final int premiumIconLoadingSku = R.drawable.premium_icon_loading_sku;
        /**
         * Digits after an underscore join the previous word. selfie_id_ratio_11_icon becomes
         * selfieIdRatio11Icon, and selfie_id_ratio_43_icon becomes selfieIdRatio43Icon. Both are
         * separate fields.
         */
        public static final int selfieIdRatio11Icon = R.drawable.selfie_id_ratio_11_icon;
        public static final int selfieTimingIcon5 = R.drawable.selfie_timing_icon_5;
        public static final int arrowRightHelpSelfieConfirmIcon = R.drawable.arrow_right_help_selfie_confirm_icon;
        public static final int commonFeedbackHeartImg = R.drawable.common_feedback_heart_img;
        public static final int editClickHandImg = R.drawable.edit_click_hand_img;
        public static final int editShareIcon = R.drawable.edit_share_icon;
        public static final int imgAsia3dHighlight = R.drawable.img_asia_3d_highlight;
        public static final int miniappHelpGuideIcon = R.drawable.miniapp_help_guide_icon;
        public static final int premiumImgBgDiamond = R.drawable.premium_img_bg_diamond;
        public static final int selfieIdRatio43Icon = R.drawable.selfie_id_ratio_43_icon;
        public static final int selfieTimingIcon6 = R.drawable.selfie_timing_icon_6;
        public static final int arrowRightHelpSelfieIcon = R.drawable.arrow_right_help_selfie_icon;
        public static final int commonGeralIcon = R.drawable.common_geral_icon;
        public static final int editCollageIcon = R.drawable.edit_collage_icon;
        public static final int editSoftfocusIconGuide = R.drawable.edit_softfocus_icon_guide;
        public static final int imgAsiaAr = R.drawable.img_asia_ar;
        public static final int miniappHelpSelfieCheckTakeIcon = R.drawable.miniapp_help_selfie_check_take_icon;
        public static final int premiumPaidErrorImgCard = R.drawable.premium_paid_error_img_card;
        public static final int selfieIparIconStore = R.drawable.selfie_ipar_icon_store;
        public static final int selfieVideoCenterPauseIcon = R.drawable.selfie_video_center_pause_icon;
        public static final int arrowRightIcon = R.drawable.arrow_right_icon;
        public static final int commonLoadingWhiteRotateIcon = R.drawable.common_loading_white_rotate_icon;
        public static final int editCollageIconPressed = R.drawable.edit_collage_icon_pressed;
        public static final int editSoftfocusIconGuideRed = R.drawable.edit_softfocus_icon_guide_red;
        public static final int imgAsiaBodyTunner = R.drawable.img_asia_body_tunner;
        public static final int miniappHelpSelfieGiveOthersImg = R.drawable.miniapp_help_selfie_give_others_img;
        public static final int premiumPaidImgCard = R.drawable.premium_paid_img_card;
        public static final int selfieLightGuideIcon = R.drawable.selfie_light_guide_icon;
        public static final int selfieVideoFinishFullIcon = R.drawable.selfie_video_finish_full_icon;
        public static final int arrowRightIconBlack = R.drawable.arrow_right_icon_black;
        public static final int commonLogoBetaCircleIcon = R.drawable.common_logo_beta_circle_icon;
        public static final int editCollectClickRippleIcon = R.drawable.edit_collect_click_ripple_icon;
        /**
         * editStart1Icon, editStart2Icon and editStart3Icon come from resource names with no
         * underscore before the digit. Their field names look the same as those made from names
         * that had one.
         */
        public static final int editStart1Icon = R.drawable.edit_start1_icon;
        public static final int imgAsiaConcealer = R.drawable.img_asia_concealer;
        public static final int miniappHelpSelfieGiveOthersImg2 = R.drawable.miniapp_help_selfie_give_others_img_2;
        public static final int premiumPaidImgShadow = R.drawable.premium_paid_img_shadow;
        public static final int selfieLightSourceIcon = R.drawable.selfie_light_source_icon;
        public static final int selfieVideoFinishIcon = R.drawable.selfie_video_finish_icon;
        public static final int arrowRightIconForward = R.drawable.arrow_right_icon_forward;
        public static final int commonLogoBetaIcon = R.drawable.common_logo_beta_icon;
        public static final int editCollectedUpTipsIcon = R.drawable.edit_collected_up_tips_icon;
        public static final int editStart2Icon = R.drawable.edit_start2_icon;
        public static final int imgAsiaEnhance = R.drawable.img_asia_enhance;
        /**
         * miniapp_help_selfie_guide_img_1 and edit_start1_icon both end up with the digit joined
         * to the word before it, as GuideImg1 and Start1. The field name alone does not show
         * whether the resource name had an underscore before the digit; the assignment does.
         */
        public static final int miniappHelpSelfieGuideImg1 = R.drawable.miniapp_help_selfie_guide_img_1;
        public static final int premiumPicLinearBlack = R.drawable.premium_pic_linear_black;
        public static final int selfieLoadingArvideoGifIcon = R.drawable.selfie_loading_arvideo_gif_icon;
        public static final int selfieVideoShootIcon = R.drawable.selfie_video_shoot_icon;
        public static final int arrowRightIconGray = R.drawable.arrow_right_icon_gray;
        public static final int commonNewFeatureTestInterestIcon = R.drawable.common_new_feature_test_interest_icon;
        public static final int editColorPickerAimIcon = R.drawable.edit_color_picker_aim_icon;
        public static final int editStart3Icon = R.drawable.edit_start3_icon;
        public static final int imgAsiaFilter = R.drawable.img_asia_filter;
        public static final int miniappHelpSelfieGuideImg2 = R.drawable.miniapp_help_selfie_guide_img_2;
        public static final int puzzleHandleIconDown = R.drawable.puzzle_handle_icon_down;
        public static final int selfieLoadingArvideoGifIconWhite = R.drawable.selfie_loading_arvideo_gif_icon_white;
        public static final int selfieWaterMarkTipsBg = R.drawable.selfie_water_mark_tips_bg;
        public static final int arrowRightNextIcon = R.drawable.arrow_right_next_icon;
        public static final int commonNewFeatureTestNotinterestIcon = R.drawable.common_new_feature_test_notinterest_icon;
        public static final int editColorPickerBgIcon = R.drawable.edit_color_picker_bg_icon;
        public static final int editStickerDefaultIcon = R.drawable.edit_sticker_default_icon;
        public static final int imgAsiaFirm = R.drawable.img_asia_firm;
        public static final int miniappHelpSelfieTakepicIcon1 = R.drawable.miniapp_help_selfie_takepic_icon_1;
        public static final int puzzleHandleIconUp = R.drawable.puzzle_handle_icon_up;
        public static final int selfieLoadingIcon = R.drawable.selfie_loading_icon;
        /**
         * Last drawable field. As in Colors, a new field can go anywhere in the group, and its
         * name is the camel-case form of the resource name with no prefix.
         */
        public static final int settingAboutLogo = R.drawable.setting_about_logo;

        /**
         * Private, so Drawables has no instances and serves only to place the drawable IDs under
         * ResourceIds.Drawables.
         */
        private Drawables() {
        }
    }
}
