package app.resource;

import com.res.provider.ResCOLOR;
import com.res.provider.ResDRAWABLE;

/**
 * 按资源类型分组的资源 ID。
 */
public final class ResourceIds {

    /**
     * Private so the holder cannot be created; only the nested groups are meant to be used.
     */
    private ResourceIds() {
    }

    /**
     * 颜色资源 ID。
     */
    public static final class Colors {
        /**
         * Each field holds the ID of the ResCOLOR entry it is assigned from. The ID is not a color
         * value, so it has to be resolved through the platform resource API before it is drawn.
         * Most names are the resource name in camel case with a "color" prefix, for example
         * color_4d000000 becomes color4d000000.
         */
        public static final int colorBlack50 = ResCOLOR.black50;
        public static final int color4d000000 = ResCOLOR.color_4d000000;
        public static final int color88ff6c95 = ResCOLOR.color_88ff6c95;
        public static final int colorbbffffff = ResCOLOR.color_bbffffff;
        public static final int colore9eef3 = ResCOLOR.color_e9eef3;
        public static final int colorff3d3d3d = ResCOLOR.color_ff3d3d3d;
        public static final int colorBlack54 = ResCOLOR.black54;
        public static final int color4d333333 = ResCOLOR.color_4d333333;
        public static final int color898686 = ResCOLOR.color_898686;
        public static final int colorbf000000 = ResCOLOR.color_bf000000;
        public static final int colorebebeb = ResCOLOR.color_ebebeb;
        public static final int colorff4586 = ResCOLOR.color_ff4586;
        public static final int colorBlack60 = ResCOLOR.black60;
        public static final int color4d4d4d = ResCOLOR.color_4d4d4d;
        public static final int color89d8d8d8 = ResCOLOR.color_89d8d8d8;
        public static final int colorc0222222 = ResCOLOR.color_c0222222;
        public static final int colorebebed = ResCOLOR.color_ebebed;
        public static final int colorff4760 = ResCOLOR.color_ff4760;
        public static final int colorBlack70 = ResCOLOR.black70;
        public static final int color4d6a6a6b = ResCOLOR.color_4d6a6a6b;
        public static final int color8a8686 = ResCOLOR.color_8a8686;
        public static final int colorc3c3c3 = ResCOLOR.color_c3c3c3;
        public static final int colorececec = ResCOLOR.color_ececec;
        public static final int colorff48b1 = ResCOLOR.color_ff48b1;
        public static final int colorBlack80 = ResCOLOR.black80;
        public static final int color4d948f8f = ResCOLOR.color_4d948f8f;
        public static final int color8d8d8d = ResCOLOR.color_8d8d8d;
        public static final int colorc4c4c4 = ResCOLOR.color_c4c4c4;
        public static final int colorededed = ResCOLOR.color_ededed;
        public static final int colorff5596 = ResCOLOR.color_ff5596;
        /**
         * The name adds a word before the hex part (Blue) that the resource name does not have.
         * Callers should search by the right-hand side, not by the field name.
         */
        public static final int colorBlue0000ff = ResCOLOR.color_0000ff;
        public static final int color4dffffff = ResCOLOR.color_4dffffff;
        public static final int color8e8e93 = ResCOLOR.color_8e8e93;
        public static final int colorc6c6cb = ResCOLOR.color_c6c6cb;
        public static final int coloreeeeee = ResCOLOR.color_eeeeee;
        public static final int colorff5986 = ResCOLOR.color_ff5986;
        public static final int color0088e7 = ResCOLOR.color_0088e7;
        public static final int color4f000000 = ResCOLOR.color_4f000000;
        public static final int color90000000 = ResCOLOR.color_90000000;
        public static final int colorc7c7c7 = ResCOLOR.color_c7c7c7;
        public static final int colorefcec6 = ResCOLOR.color_efcec6;
        public static final int colorff6498 = ResCOLOR.color_ff6498;
        /**
         * The same naming rule applies here: the field name adds "Green", which the resource name
         * color_00ff00 does not have.
         */
        public static final int colorGreen00ff00 = ResCOLOR.color_00ff00;
        public static final int color50000000 = ResCOLOR.color_50000000;
        public static final int color96000000 = ResCOLOR.color_96000000;
        public static final int colorc8476b = ResCOLOR.color_c8476b;
        public static final int colorf0f0f0 = ResCOLOR.color_f0f0f0;
        public static final int colorff652f = ResCOLOR.color_ff652f;
        public static final int color0a000000 = ResCOLOR.color_0a000000;
        public static final int color50cccccc = ResCOLOR.color_50cccccc;
        public static final int color969696 = ResCOLOR.color_969696;
        public static final int colorc8a4ab = ResCOLOR.color_c8a4ab;
        public static final int colorf1f1f1 = ResCOLOR.color_f1f1f1;
        public static final int colorff6c95 = ResCOLOR.color_ff6c95;
        public static final int color0c707070 = ResCOLOR.color_0c707070;
        public static final int color55948f8f = ResCOLOR.color_55948f8f;
        public static final int color979797 = ResCOLOR.color_979797;
        public static final int colorc9cbcd = ResCOLOR.color_c9cbcd;
        public static final int colorf2f1f1 = ResCOLOR.color_f2f1f1;
        public static final int colorff6e8d = ResCOLOR.color_ff6e8d;
        public static final int color10000000 = ResCOLOR.color_10000000;
        public static final int color59000000 = ResCOLOR.color_59000000;
        public static final int color99000000 = ResCOLOR.color_99000000;
        public static final int colorcc000000 = ResCOLOR.color_cc000000;
        public static final int colorf2f2f2 = ResCOLOR.color_f2f2f2;
        public static final int colorff759b = ResCOLOR.color_ff759b;
        public static final int color14000000 = ResCOLOR.color_14000000;
        public static final int color5a5a5a = ResCOLOR.color_5a5a5a;
        public static final int color99151515 = ResCOLOR.color_99151515;
        public static final int colorcc333333 = ResCOLOR.color_cc333333;
        public static final int colorf2f2f7 = ResCOLOR.color_f2f2f7;
        public static final int colorff7d99 = ResCOLOR.color_ff7d99;
        public static final int color15000000 = ResCOLOR.color_15000000;
        public static final int color5c5c5c = ResCOLOR.color_5c5c5c;
        public static final int color99333333 = ResCOLOR.color_99333333;
        public static final int colorcc353437 = ResCOLOR.color_cc353437;
        public static final int colorf2f6f9 = ResCOLOR.color_f2f6f9;
        public static final int colorff8413 = ResCOLOR.color_ff8413;
        public static final int color181718 = ResCOLOR.color_181718;
        public static final int color5f5f5f = ResCOLOR.color_5f5f5f;
        public static final int color99484848 = ResCOLOR.color_99484848;
        public static final int colorcccccc = ResCOLOR.color_cccccc;
        public static final int colorf2ffffff = ResCOLOR.color_f2ffffff;
        public static final int colorff87f7 = ResCOLOR.color_ff87f7;
        public static final int color19000000 = ResCOLOR.color_19000000;
        public static final int color60000000 = ResCOLOR.color_60000000;
        public static final int color9967ff = ResCOLOR.color_9967ff;
        public static final int colorcccccccc = ResCOLOR.color_cccccccc;
        public static final int colorf34d7f = ResCOLOR.color_f34d7f;
        public static final int colorff8c8c8c = ResCOLOR.color_ff8c8c8c;
        public static final int color19fb5986 = ResCOLOR.color_19fb5986;
        public static final int color61dae4 = ResCOLOR.color_61dae4;
        public static final int color999999 = ResCOLOR.color_999999;
        public static final int colorccfb5986 = ResCOLOR.color_ccfb5986;
        public static final int colorf3e5e9 = ResCOLOR.color_f3e5e9;
        public static final int colorff8f9e = ResCOLOR.color_ff8f9e;
        public static final int color1a000000 = ResCOLOR.color_1a000000;
        public static final int color64fb5986 = ResCOLOR.color_64fb5986;
        public static final int color99e5e5e5 = ResCOLOR.color_99e5e5e5;
        public static final int colorccffffff = ResCOLOR.color_ccffffff;
        public static final int colorf3f3f3 = ResCOLOR.color_f3f3f3;
        public static final int colorffa722 = ResCOLOR.color_ffa722;
        public static final int color1affffff = ResCOLOR.color_1affffff;
        public static final int color64ffffff = ResCOLOR.color_64ffffff;
        public static final int color99fb5986 = ResCOLOR.color_99fb5986;
        public static final int colorcfb5a4 = ResCOLOR.color_cfb5a4;
        public static final int colorf4f4f4 = ResCOLOR.color_f4f4f4;
        public static final int colorffb7b7b7 = ResCOLOR.color_ffb7b7b7;
        public static final int color1effffff = ResCOLOR.color_1effffff;
        public static final int color66000000 = ResCOLOR.color_66000000;
        public static final int color99ffffff = ResCOLOR.color_99ffffff;
        public static final int colord0d0d0 = ResCOLOR.color_d0d0d0;
        public static final int colorf5f5f5 = ResCOLOR.color_f5f5f5;
        public static final int colorffc4c4c4 = ResCOLOR.color_ffc4c4c4;
        public static final int color20000000 = ResCOLOR.color_20000000;
        public static final int color66222222 = ResCOLOR.color_66222222;
        /**
         * Upper-case hex digits in the resource name are kept as they are, so color9D6A4E and a
         * lower-case spelling would be different fields.
         */
        public static final int color9D6A4E = ResCOLOR.color_9D6A4E;
        public static final int colord4c6a2 = ResCOLOR.color_d4c6a2;
        public static final int colorf6e8d7 = ResCOLOR.color_f6e8d7;
        public static final int colorffc75c = ResCOLOR.color_ffc75c;
        public static final int color222222 = ResCOLOR.color_222222;
        public static final int color666666 = ResCOLOR.color_666666;
        public static final int color9b9b9b = ResCOLOR.color_9b9b9b;
        public static final int colord5ada6 = ResCOLOR.color_d5ada6;
        public static final int colorf7e2d7 = ResCOLOR.color_f7e2d7;
        public static final int colorffd7de = ResCOLOR.color_ffd7de;
        public static final int color242424 = ResCOLOR.color_242424;
        public static final int color66ffffff = ResCOLOR.color_66ffffff;
        public static final int color9d9999 = ResCOLOR.color_9d9999;
        public static final int colord6e9ee = ResCOLOR.color_d6e9ee;
        public static final int colorf7f7f7 = ResCOLOR.color_f7f7f7;
        public static final int colorffdae7 = ResCOLOR.color_ffdae7;
        public static final int color26000000 = ResCOLOR.color_26000000;
        public static final int color69ffffff = ResCOLOR.color_69ffffff;
        public static final int color9e9e9e = ResCOLOR.color_9e9e9e;
        public static final int colord7d4d4 = ResCOLOR.color_d7d4d4;
        public static final int colorf8f8f8 = ResCOLOR.color_f8f8f8;
        public static final int colorffe1eb = ResCOLOR.color_ffe1eb;
        public static final int color262626 = ResCOLOR.color_262626;
        public static final int color6a6a6b = ResCOLOR.color_6a6a6b;
        public static final int color9f9f9f = ResCOLOR.color_9f9f9f;
        public static final int colord8d8d8 = ResCOLOR.color_d8d8d8;
        public static final int colorf8f9fa = ResCOLOR.color_f8f9fa;
        public static final int colorffe5ec = ResCOLOR.color_ffe5ec;
        public static final int color2a333333 = ResCOLOR.color_2a333333;
        public static final int color6b524f = ResCOLOR.color_6b524f;
        public static final int colorAFF3C0 = ResCOLOR.color_AFF3C0;
        public static final int colord9d9d9 = ResCOLOR.color_d9d9d9;
        public static final int colorf95485 = ResCOLOR.color_f95485;
        public static final int colorffe6ed = ResCOLOR.color_ffe6ed;
        public static final int color2d2c2f = ResCOLOR.color_2d2c2f;
        public static final int color6d6d6d = ResCOLOR.color_6d6d6d;
        public static final int colorEABEA6 = ResCOLOR.color_EABEA6;
        public static final int colordadada = ResCOLOR.color_dadada;
        public static final int colorf9f9f9 = ResCOLOR.color_f9f9f9;
        public static final int colorffebf0 = ResCOLOR.color_ffebf0;
        /**
         * ResCOLOR.Black and ResCOLOR.black are separate entries. This field maps the capitalised
         * one; colorBlackLower maps the lower-case one. Merging them would change which resource
         * callers get.
         */
        public static final int colorBlack = ResCOLOR.Black;
        public static final int color2dfb5986 = ResCOLOR.color_2dfb5986;
        public static final int color6d6d72 = ResCOLOR.color_6d6d72;
        public static final int colorFF4670 = ResCOLOR.color_FF4670;
        public static final int colordbdbdb = ResCOLOR.color_dbdbdb;
        public static final int colorfa3274 = ResCOLOR.color_fa3274;
        public static final int colorffef00 = ResCOLOR.color_ffef00;
        /**
         * The "Cap" suffix marks the capitalised Color_Green entry. It keeps this field apart from
         * colorGreen00ff00, which maps a different resource.
         */
        public static final int colorGreenCap = ResCOLOR.Color_Green;
        public static final int color2e2e2e = ResCOLOR.color_2e2e2e;
        public static final int color6e6e6e = ResCOLOR.color_6e6e6e;
        public static final int colorFF9AD7 = ResCOLOR.color_FF9AD7;
        public static final int colordcdada = ResCOLOR.color_dcdada;
        public static final int colorfa6480 = ResCOLOR.color_fa6480;
        public static final int colorfff0f7 = ResCOLOR.color_fff0f7;
        public static final int colorOrange = ResCOLOR.Color_Orange;
        public static final int color30000000 = ResCOLOR.color_30000000;
        public static final int color73000000 = ResCOLOR.color_73000000;
        public static final int colorFFEDE3 = ResCOLOR.color_FFEDE3;
        public static final int colordddddd = ResCOLOR.color_dddddd;
        public static final int colorfa64b0 = ResCOLOR.color_fa64b0;
        public static final int colorfffb5f8c = ResCOLOR.color_fffb5f8c;
        public static final int colorRed = ResCOLOR.Color_Red;
        public static final int color30fb5986 = ResCOLOR.color_30fb5986;
        public static final int color757575 = ResCOLOR.color_757575;
        public static final int colorFFF6F7 = ResCOLOR.color_FFF6F7;
        public static final int colordedede = ResCOLOR.color_dedede;
        public static final int colorfafafa = ResCOLOR.color_fafafa;
        public static final int colorffff00 = ResCOLOR.color_ffff00;
        public static final int colorYellow = ResCOLOR.Color_Yellow;
        public static final int color30ffffff = ResCOLOR.color_30ffffff;
        public static final int color787878 = ResCOLOR.color_787878;
        public static final int colora1a1a1 = ResCOLOR.color_a1a1a1;
        public static final int colordfe6e4 = ResCOLOR.color_dfe6e4;
        public static final int colorfb4c69 = ResCOLOR.color_fb4c69;
        public static final int colorffff6b95 = ResCOLOR.color_ffff6b95;
        public static final int colorGrayA = ResCOLOR.Gray_A;
        public static final int color33000000 = ResCOLOR.color_33000000;
        public static final int color797979 = ResCOLOR.color_797979;
        public static final int colora4a4a4 = ResCOLOR.color_a4a4a4;
        public static final int colore0e0e0 = ResCOLOR.color_e0e0e0;
        public static final int colorfb5986 = ResCOLOR.color_fb5986;
        public static final int colorPrimary50 = ResCOLOR.color_primary50;
        public static final int colorGrayB = ResCOLOR.Gray_B;
        public static final int color333333 = ResCOLOR.color_333333;
        public static final int color7a000000 = ResCOLOR.color_7a000000;
        public static final int coloracacac = ResCOLOR.color_acacac;
        public static final int colore16e94 = ResCOLOR.color_e16e94;
        public static final int colorfbc73c = ResCOLOR.color_fbc73c;
        public static final int colorPrimary80 = ResCOLOR.color_primary80;
        public static final int colorGrayBackground = ResCOLOR.Gray_Background;
        public static final int color33999999 = ResCOLOR.color_33999999;
        public static final int color7e7e7e = ResCOLOR.color_7e7e7e;
        public static final int colorad98ff = ResCOLOR.color_ad98ff;
        public static final int colore1e1e1 = ResCOLOR.color_e1e1e1;
        public static final int colorfbfbfb = ResCOLOR.color_fbfbfb;
        /**
         * ResCOLOR.line gets the "color" prefix like every other entry in this group, so the field
         * is colorLine and not line.
         */
        public static final int colorLine = ResCOLOR.line;
        public static final int colorGrayC = ResCOLOR.Gray_C;
        public static final int color33fb5986 = ResCOLOR.color_33fb5986;
        public static final int color7f000000 = ResCOLOR.color_7f000000;
        public static final int coloraeaeae = ResCOLOR.color_aeaeae;
        public static final int colore2e1e6 = ResCOLOR.color_e2e1e6;
        public static final int colorfbfbfd = ResCOLOR.color_fbfbfd;
        public static final int colorSkin1 = ResCOLOR.skin_1;
        public static final int colorGrayD = ResCOLOR.Gray_D;
        public static final int color33ffffff = ResCOLOR.color_33ffffff;
        public static final int color7fe4e4e4 = ResCOLOR.color_7fe4e4e4;
        public static final int coloraffb5986 = ResCOLOR.color_affb5986;
        public static final int colore3d1c5 = ResCOLOR.color_e3d1c5;
        public static final int colorfc5f8c = ResCOLOR.color_fc5f8c;
        public static final int colorSkin2 = ResCOLOR.skin_2;
        public static final int colorGrayDashline = ResCOLOR.Gray_Dashline;
        public static final int color34000000 = ResCOLOR.color_34000000;
        public static final int color7fe6e6e6 = ResCOLOR.color_7fe6e6e6;
        public static final int colorafffffff = ResCOLOR.color_afffffff;
        public static final int colore3e3e3 = ResCOLOR.color_e3e3e3;
        public static final int colorfc697f = ResCOLOR.color_fc697f;
        public static final int colorSkin3 = ResCOLOR.skin_3;
        public static final int colorGrayE = ResCOLOR.Gray_E;
        public static final int color3cfb5986 = ResCOLOR.color_3cfb5986;
        public static final int color7fffffff = ResCOLOR.color_7fffffff;
        public static final int colorb2000000 = ResCOLOR.color_b2000000;
        public static final int colore45252 = ResCOLOR.color_e45252;
        public static final int colorfd2b72 = ResCOLOR.color_fd2b72;
        public static final int colorSkin4 = ResCOLOR.skin_4;
        public static final int colorGrayPlaceHolder = ResCOLOR.Gray_PlaceHolder;
        public static final int color3cffffff = ResCOLOR.color_3cffffff;
        public static final int color80000000 = ResCOLOR.color_80000000;
        public static final int colorb2323232 = ResCOLOR.color_b2323232;
        public static final int colore4e1ec = ResCOLOR.color_e4e1ec;
        public static final int colorfd5a5c = ResCOLOR.color_fd5a5c;
        public static final int colorSkin5 = ResCOLOR.skin_5;
        public static final int colorGrayStroke = ResCOLOR.Gray_Stroke;
        public static final int color3f3f3f = ResCOLOR.color_3f3f3f;
        public static final int color808080 = ResCOLOR.color_808080;
        public static final int colorb2b2b2 = ResCOLOR.color_b2b2b2;
        public static final int colore4e4e4 = ResCOLOR.color_e4e4e4;
        public static final int colorfd7073 = ResCOLOR.color_fd7073;
        public static final int colorSkin6 = ResCOLOR.skin_6;
        public static final int colorPremiumBlack = ResCOLOR.Premium_Black;
        public static final int color40000000 = ResCOLOR.color_40000000;
        public static final int color80808080 = ResCOLOR.color_80808080;
        public static final int colorb2b9bd = ResCOLOR.color_b2b9bd;
        public static final int colore50000 = ResCOLOR.color_e50000;
        public static final int colorfdacc2 = ResCOLOR.color_fdacc2;
        /**
         * This is the color entry named transparent. Drawables.transparent is a separate drawable
         * resource with its own ID, so the two are not interchangeable.
         */
        public static final int colorTransparent = ResCOLOR.transparent;
        public static final int colorPremiumRed = ResCOLOR.Premium_Red;
        public static final int color403f3f = ResCOLOR.color_403f3f;
        public static final int color80e0e0e0 = ResCOLOR.color_80e0e0e0;
        public static final int colorb3000000 = ResCOLOR.color_b3000000;
        public static final int colore5e5e5 = ResCOLOR.color_e5e5e5;
        public static final int colorfdbbcd = ResCOLOR.color_fdbbcd;
        /**
         * colorWhite maps ResCOLOR.white and colorWhiteCap maps ResCOLOR.White. They are two
         * separate resources.
         */
        public static final int colorWhite = ResCOLOR.white;
        public static final int colorPrimaryA = ResCOLOR.Primary_A;
        public static final int color404040 = ResCOLOR.color_404040;
        public static final int color80f2f2f2 = ResCOLOR.color_80f2f2f2;
        public static final int colorb3202020 = ResCOLOR.color_b3202020;
        public static final int colore5ffffff = ResCOLOR.color_e5ffffff;
        public static final int colorfe537f = ResCOLOR.color_fe537f;
        public static final int colorWhite10 = ResCOLOR.white10;
        public static final int colorPrimaryB = ResCOLOR.Primary_B;
        public static final int color424242 = ResCOLOR.color_424242;
        public static final int color80fb5986 = ResCOLOR.color_80fb5986;
        public static final int colorb3333333 = ResCOLOR.color_b3333333;
        public static final int colore6000000 = ResCOLOR.color_e6000000;
        public static final int colorfe8d77 = ResCOLOR.color_fe8d77;
        public static final int colorWhite20 = ResCOLOR.white20;
        public static final int colorPrimaryC = ResCOLOR.Primary_C;
        public static final int color444444 = ResCOLOR.color_444444;
        public static final int color80ff6c95 = ResCOLOR.color_80ff6c95;
        public static final int colorb3666666 = ResCOLOR.color_b3666666;
        public static final int colore6111111 = ResCOLOR.color_e6111111;
        public static final int colorfea2c2 = ResCOLOR.color_fea2c2;
        public static final int colorWhite30 = ResCOLOR.white30;
        /**
         * The "Cap" suffix marks the capitalised White entry. It keeps this field apart from
         * colorWhite.
         */
        public static final int colorWhiteCap = ResCOLOR.White;
        public static final int color48000000 = ResCOLOR.color_48000000;
        public static final int color80ffffff = ResCOLOR.color_80ffffff;
        public static final int colorb3ffffff = ResCOLOR.color_b3ffffff;
        public static final int colore6202020 = ResCOLOR.color_e6202020;
        public static final int colorff0000 = ResCOLOR.color_ff0000;
        public static final int colorWhite40 = ResCOLOR.white40;
        /**
         * This maps the lower-case ResCOLOR.black entry. colorBlack is already taken by the
         * capitalised ResCOLOR.Black.
         */
        public static final int colorBlackLower = ResCOLOR.black;
        public static final int color48ffffff = ResCOLOR.color_48ffffff;
        public static final int color818083 = ResCOLOR.color_818083;
        public static final int colorb4b4b4 = ResCOLOR.color_b4b4b4;
        public static final int colore6e5e8 = ResCOLOR.color_e6e5e8;
        public static final int colorff00ff = ResCOLOR.color_ff00ff;
        public static final int colorWhite50 = ResCOLOR.white50;
        public static final int colorBlack10 = ResCOLOR.black10;
        public static final int color4a4a4a = ResCOLOR.color_4a4a4a;
        public static final int color87ffffff = ResCOLOR.color_87ffffff;
        public static final int colorb5b5b5 = ResCOLOR.color_b5b5b5;
        public static final int colore6e6e6 = ResCOLOR.color_e6e6e6;
        public static final int colorff111111 = ResCOLOR.color_ff111111;
        public static final int colorWhite60 = ResCOLOR.white60;
        public static final int colorBlack20 = ResCOLOR.black20;
        public static final int color4b4b4b = ResCOLOR.color_4b4b4b;
        public static final int color88000000 = ResCOLOR.color_88000000;
        public static final int colorb7b7b7 = ResCOLOR.color_b7b7b7;
        public static final int colore6ffffff = ResCOLOR.color_e6ffffff;
        public static final int colorff239a = ResCOLOR.color_ff239a;
        public static final int colorWhite70 = ResCOLOR.white70;
        public static final int colorBlack30 = ResCOLOR.black30;
        public static final int color4bffffff = ResCOLOR.color_4bffffff;
        public static final int color888888 = ResCOLOR.color_888888;
        public static final int colorb9b9b9 = ResCOLOR.color_b9b9b9;
        public static final int colore7c5a4 = ResCOLOR.color_e7c5a4;
        public static final int colorff277a = ResCOLOR.color_ff277a;
        public static final int colorWhite80 = ResCOLOR.white80;
        public static final int colorBlack40 = ResCOLOR.black40;
        public static final int color4c000000 = ResCOLOR.color_4c000000;
        public static final int color88fb5986 = ResCOLOR.color_88fb5986;
        public static final int colorbaa288 = ResCOLOR.color_baa288;
        public static final int colore7e7e7 = ResCOLOR.color_e7e7e7;
        public static final int colorff3578 = ResCOLOR.color_ff3578;
        public static final int colorWhite90 = ResCOLOR.white90;
        public static final int colorBlack5 = ResCOLOR.black5;
        public static final int color4c4c4c = ResCOLOR.color_4c4c4c;
        public static final int color88ff648f = ResCOLOR.color_88ff648f;
        public static final int colorbbbbbb = ResCOLOR.color_bbbbbb;
        public static final int colore9e9e9 = ResCOLOR.color_e9e9e9;
        public static final int colorff3838 = ResCOLOR.color_ff3838;

        /**
         * Private so the group stays a holder of constants only.
         */
        private Colors() {
        }
    }

    /**
     * 可绘制资源 ID。
     */
    public static final class Drawables {
        /**
         * Each field holds the ID of the ResDRAWABLE entry it is assigned from. Names are the
         * resource name in camel case without a prefix, for example arrow_triangle_icon_down_black
         * becomes arrowTriangleIconDownBlack.
         */
        public static final int arrowTriangleIconDownBlack = ResDRAWABLE.arrow_triangle_icon_down_black;
        public static final int commonOnboardingEliminationPenIcon = ResDRAWABLE.common_onboarding_elimination_pen_icon;
        public static final int editColorPickerMaskIcon = ResDRAWABLE.edit_color_picker_mask_icon;
        public static final int editStickerHistoryIcon = ResDRAWABLE.edit_sticker_history_icon;
        public static final int imgAsiaHairDye = ResDRAWABLE.img_asia_hair_dye;
        public static final int miniappIconCircleColorful = ResDRAWABLE.miniapp_icon_circle_colorful;
        public static final int puzzleHandleIconUpDown = ResDRAWABLE.puzzle_handle_icon_up_down;
        public static final int selfieLoadingIpIcon = ResDRAWABLE.selfie_loading_ip_icon;
        public static final int settingIconFindusFacebook = ResDRAWABLE.setting_icon_findus_facebook;
        public static final int arrowUpIconBlack = ResDRAWABLE.arrow_up_icon_black;
        public static final int commonOnboardingFantasySkyIcon = ResDRAWABLE.common_onboarding_fantasy_sky_icon;
        public static final int editColorRingIcon = ResDRAWABLE.edit_color_ring_icon;
        public static final int editStickerIconCreators = ResDRAWABLE.edit_sticker_icon_creators;
        public static final int imgAsiaHdRetouch = ResDRAWABLE.img_asia_hd_retouch;
        public static final int miniappIconEasyeditor = ResDRAWABLE.miniapp_icon_easyeditor;
        public static final int selfieAibeautyIcon = ResDRAWABLE.selfie_aibeauty_icon;
        public static final int selfieLoadingIpPinkIcon = ResDRAWABLE.selfie_loading_ip_pink_icon;
        public static final int settingIconFindusInstagram = ResDRAWABLE.setting_icon_findus_instagram;
        public static final int arrowUpTriangleIconBlack = ResDRAWABLE.arrow_up_triangle_icon_black;
        public static final int commonOnboardingShadowIcon = ResDRAWABLE.common_onboarding_shadow_icon;
        public static final int editCompositionCornerIcon = ResDRAWABLE.edit_composition_corner_icon;
        public static final int editStickerIconCustom = ResDRAWABLE.edit_sticker_icon_custom;
        public static final int imgAsiaLipstick = ResDRAWABLE.img_asia_lipstick;
        public static final int miniappIconGroupfie = ResDRAWABLE.miniapp_icon_groupfie;
        public static final int selfieAibeautyNumberBgIcon = ResDRAWABLE.selfie_aibeauty_number_bg_icon;
        public static final int selfieLoadingMoreIcon = ResDRAWABLE.selfie_loading_more_icon;
        public static final int settingIconFindusTiktok = ResDRAWABLE.setting_icon_findus_tiktok;
        public static final int cameraSeekbarBg = ResDRAWABLE.camera_seekbar_bg;
        public static final int commonOnboardingShapeIcon = ResDRAWABLE.common_onboarding_shape_icon;
        public static final int editCompositionHorizontalBarIcon = ResDRAWABLE.edit_composition_horizontal_bar_icon;
        public static final int editStickerIconPlaceholder = ResDRAWABLE.edit_sticker_icon_placeholder;
        public static final int imgAsiaLook = ResDRAWABLE.img_asia_look;
        public static final int miniappIconHandover = ResDRAWABLE.miniapp_icon_handover;
        public static final int selfieArBeautyIconPressed = ResDRAWABLE.selfie_ar_beauty_icon_pressed;
        public static final int selfieLookBlackImg = ResDRAWABLE.selfie_look_black_img;
        public static final int settingIconFindusTwitter = ResDRAWABLE.setting_icon_findus_twitter;
        public static final int commonAdContainerBgImg = ResDRAWABLE.common_ad_container_bg_img;
        public static final int commonPermissionAudioIcon = ResDRAWABLE.common_permission_audio_icon;
        public static final int editCompositionVerticalBarIcon = ResDRAWABLE.edit_composition_vertical_bar_icon;
        public static final int editStickerRecIcon = ResDRAWABLE.edit_sticker_rec_icon;
        public static final int imgAsiaMakeup = ResDRAWABLE.img_asia_makeup;
        public static final int miniappIconValnovia = ResDRAWABLE.miniapp_icon_valnovia;
        public static final int selfieArDeleteIcon = ResDRAWABLE.selfie_ar_delete_icon;
        public static final int selfieLookBlinkImg = ResDRAWABLE.selfie_look_blink_img;
        public static final int settingIconPremium = ResDRAWABLE.setting_icon_premium;
        public static final int commonAdFullIcon = ResDRAWABLE.common_ad_full_icon;
        public static final int commonPermissionCameraIcon = ResDRAWABLE.common_permission_camera_icon;
        public static final int editContrastShadow = ResDRAWABLE.edit_contrast_shadow;
        public static final int editStudioEraserIcon = ResDRAWABLE.edit_studio_eraser_icon;
        public static final int imgAsiaRemover = ResDRAWABLE.img_asia_remover;
        public static final int miniappIconListOff = ResDRAWABLE.miniapp_icon_list_off;
        public static final int selfieArGiphyIcon = ResDRAWABLE.selfie_ar_giphy_icon;
        public static final int selfieLookCelebImgStyle3 = ResDRAWABLE.selfie_look_celeb_img_style3;
        public static final int settingImgPlaceholder = ResDRAWABLE.setting_img_placeholder;
        public static final int commonAdIcon = ResDRAWABLE.common_ad_icon;
        public static final int commonPermissionReadIcon = ResDRAWABLE.common_permission_read_icon;
        public static final int editCopyEffectIcon = ResDRAWABLE.edit_copy_effect_icon;
        public static final int editStudioEraserIconChecked = ResDRAWABLE.edit_studio_eraser_icon_checked;
        public static final int imgAsiaReshape = ResDRAWABLE.img_asia_reshape;
        public static final int miniappIconListOn = ResDRAWABLE.miniapp_icon_list_on;
        public static final int selfieArGuidCameraIcon = ResDRAWABLE.selfie_ar_guid_camera_icon;
        public static final int selfieLookFairyImgStyle2 = ResDRAWABLE.selfie_look_fairy_img_style2;
        public static final int settingLoadingIconPlaceholder = ResDRAWABLE.setting_loading_icon_placeholder;
        public static final int commonAdIconReport = ResDRAWABLE.common_ad_icon_report;
        public static final int commonPermissionSdcardIcon = ResDRAWABLE.common_permission_sdcard_icon;
        public static final int editCropButtonIcon = ResDRAWABLE.edit_crop_button_icon;
        public static final int editStudioFadeIcon = ResDRAWABLE.edit_studio_fade_icon;
        public static final int imgAsiaSticker = ResDRAWABLE.img_asia_sticker;
        public static final int miniappIconMagnetOff = ResDRAWABLE.miniapp_icon_magnet_off;
        public static final int selfieArGuideIcon = ResDRAWABLE.selfie_ar_guide_icon;
        public static final int selfieLookFilmImg = ResDRAWABLE.selfie_look_film_img;
        public static final int settingNoWifiIcon = ResDRAWABLE.setting_no_wifi_icon;
        public static final int commonAibeautyNoShadowIcon = ResDRAWABLE.common_aibeauty_no_shadow_icon;
        public static final int commonProgressLoadingIcon = ResDRAWABLE.common_progress_loading_icon;
        public static final int editCropHIcon = ResDRAWABLE.edit_crop_h_icon;
        public static final int editStudioFadeIconSelected = ResDRAWABLE.edit_studio_fade_icon_selected;
        public static final int imgAsiaTeethcorrect = ResDRAWABLE.img_asia_teethcorrect;
        public static final int miniappIconMagnetOn = ResDRAWABLE.miniapp_icon_magnet_on;
        public static final int selfieArGuideIconPressed = ResDRAWABLE.selfie_ar_guide_icon_pressed;
        public static final int selfieLookGleamImgStyle2 = ResDRAWABLE.selfie_look_gleam_img_style2;
        public static final int settingQualityIconChecked = ResDRAWABLE.setting_quality_icon_checked;
        public static final int commonAibeautySeekbarBgIcon = ResDRAWABLE.common_aibeauty_seekbar_bg_icon;
        public static final int commonPullToRefreshArrowsIcon = ResDRAWABLE.common_pull_to_refresh_arrows_icon;
        public static final int editCropVIcon = ResDRAWABLE.edit_crop_v_icon;
        public static final int editStudioSaturationIcon = ResDRAWABLE.edit_studio_saturation_icon;
        public static final int imgAsiaText = ResDRAWABLE.img_asia_text;
        public static final int miniappIconNight = ResDRAWABLE.miniapp_icon_night;
        public static final int selfieArIconArcoreMark = ResDRAWABLE.selfie_ar_icon_arcore_mark;
        public static final int selfieLookGrainImgStyle2 = ResDRAWABLE.selfie_look_grain_img_style2;
        public static final int settingRestoreIcon = ResDRAWABLE.setting_restore_icon;
        public static final int commonAibeautyShadowIcon = ResDRAWABLE.common_aibeauty_shadow_icon;
        public static final int commonPullToRefreshLoading1Icon = ResDRAWABLE.common_pull_to_refresh_loading1_icon;
        public static final int editCutoutImgGuide = ResDRAWABLE.edit_cutout_img_guide;
        public static final int editStudioSaturationIconSelected = ResDRAWABLE.edit_studio_saturation_icon_selected;
        public static final int imgBodyTunner = ResDRAWABLE.img_body_tunner;
        public static final int miniappIconPremium = ResDRAWABLE.miniapp_icon_premium;
        public static final int selfieArIconBeauty = ResDRAWABLE.selfie_ar_icon_beauty;
        public static final int selfieLookGrainImgStyle3 = ResDRAWABLE.selfie_look_grain_img_style3;
        public static final int settingRestoreIconPressed = ResDRAWABLE.setting_restore_icon_pressed;
        public static final int commonAibeautyThumbIcon = ResDRAWABLE.common_aibeauty_thumb_icon;
        public static final int commonScoreRateIcon = ResDRAWABLE.common_score_rate_icon;
        public static final int editDeleteIcon = ResDRAWABLE.edit_delete_icon;
        public static final int editTextAddIcon = ResDRAWABLE.edit_text_add_icon;
        public static final int imgConcealer = ResDRAWABLE.img_concealer;
        public static final int miniappIconReddot = ResDRAWABLE.miniapp_icon_reddot;
        public static final int selfieArIconDeselectAll = ResDRAWABLE.selfie_ar_icon_deselect_all;
        public static final int selfieLookGrayImg = ResDRAWABLE.selfie_look_gray_img;
        public static final int settingSearchIcon = ResDRAWABLE.setting_search_icon;
        public static final int commonAibeautyThumbIconPressed = ResDRAWABLE.common_aibeauty_thumb_icon_pressed;
        public static final int commonScoreRateIconSelected = ResDRAWABLE.common_score_rate_icon_selected;
        public static final int editDoodleDefaultIcon = ResDRAWABLE.edit_doodle_default_icon;
        public static final int editTickIcon = ResDRAWABLE.edit_tick_icon;
        public static final int imgEnhance = ResDRAWABLE.img_enhance;
        public static final int miniappIconRemoveBgBlue = ResDRAWABLE.miniapp_icon_remove_bg_blue;
        public static final int selfieArIconValnoviaMark = ResDRAWABLE.selfie_ar_icon_valnovia_mark;
        public static final int selfieLookGrayImgStyle3 = ResDRAWABLE.selfie_look_gray_img_style3;
        public static final int settingTestFuncEntryIc = ResDRAWABLE.setting_test_func_entry_ic;
        public static final int commonAibeautyTransparentPatternIcon = ResDRAWABLE.common_aibeauty_transparent_pattern_icon;
        public static final int commonSharkIcon = ResDRAWABLE.common_shark_icon;
        public static final int editEasyEditorTapTipsIcon = ResDRAWABLE.edit_easy_editor_tap_tips_icon;
        public static final int editTickIconBlack = ResDRAWABLE.edit_tick_icon_black;
        public static final int imgFilter = ResDRAWABLE.img_filter;
        public static final int miniappIconRemoveBgYellow = ResDRAWABLE.miniapp_icon_remove_bg_yellow;
        public static final int selfieArIconJump = ResDRAWABLE.selfie_ar_icon_jump;
        public static final int selfieLookHoneyImg = ResDRAWABLE.selfie_look_honey_img;
        public static final int settingWarningIcon = ResDRAWABLE.setting_warning_icon;
        public static final int commonBtnOkIcon = ResDRAWABLE.common_btn_ok_icon;
        public static final int commonSliderIconSegmentedBubble = ResDRAWABLE.common_slider_icon_segmented_bubble;
        public static final int editEditIcon = ResDRAWABLE.edit_edit_icon;
        public static final int editTickIconBlackPressed = ResDRAWABLE.edit_tick_icon_black_pressed;
        public static final int imgFirm = ResDRAWABLE.img_firm;
        public static final int miniappIconRestore = ResDRAWABLE.miniapp_icon_restore;
        public static final int selfieArIconMakeup = ResDRAWABLE.selfie_ar_icon_makeup;
        public static final int selfieLookJaguarImgStyle2 = ResDRAWABLE.selfie_look_jaguar_img_style2;
        public static final int shareMontageTipBgIcon = ResDRAWABLE.share_montage_tip_bg_icon;
        public static final int commonBtnOkIconPressed = ResDRAWABLE.common_btn_ok_icon_pressed;
        public static final int commonStartUpLogoAdvertBottomImg = ResDRAWABLE.common_start_up_logo_advert_bottom_img;
        public static final int editFilterImgStore = ResDRAWABLE.edit_filter_img_store;
        public static final int editTickIconGray = ResDRAWABLE.edit_tick_icon_gray;
        public static final int imgHairDye = ResDRAWABLE.img_hair_dye;
        public static final int miniappIconStylish = ResDRAWABLE.miniapp_icon_stylish;
        public static final int selfieArIconMakeupPressed = ResDRAWABLE.selfie_ar_icon_makeup_pressed;
        public static final int selfieLookNudistImgStyle3 = ResDRAWABLE.selfie_look_nudist_img_style3;
        public static final int shareMoreBtnBgNormal = ResDRAWABLE.share_more_btn_bg_normal;
        public static final int commonCheckboxIcon = ResDRAWABLE.common_checkbox_icon;
        public static final int commonStartupLogo = ResDRAWABLE.common_startup_logo;
        public static final int editHeightIcon = ResDRAWABLE.edit_height_icon;
        public static final int editTipsBgShadow = ResDRAWABLE.edit_tips_bg_shadow;
        public static final int imgHdRetouch = ResDRAWABLE.img_hd_retouch;
        public static final int miniappIconTagAi = ResDRAWABLE.miniapp_icon_tag_ai;
        public static final int selfieArIconMusic = ResDRAWABLE.selfie_ar_icon_music;
        public static final int selfieLookSculpedImgStyle3 = ResDRAWABLE.selfie_look_sculped_img_style3;
        public static final int shareMoreBtnBgPressed = ResDRAWABLE.share_more_btn_bg_pressed;
        public static final int commonCheckboxIconChecked = ResDRAWABLE.common_checkbox_icon_checked;
        public static final int commonTickApplyIconWhite = ResDRAWABLE.common_tick_apply_icon_white;
        public static final int editIconLayerHandle = ResDRAWABLE.edit_icon_layer_handle;
        public static final int editorAibeautyIndicatorIcon = ResDRAWABLE.editor_aibeauty_indicator_icon;
        public static final int imgLipstick = ResDRAWABLE.img_lipstick;
        public static final int miniappIconTagPlus = ResDRAWABLE.miniapp_icon_tag_plus;
        public static final int selfieArIconPlaceholder = ResDRAWABLE.selfie_ar_icon_placeholder;
        public static final int selfieLookSunkissImgStyle2 = ResDRAWABLE.selfie_look_sunkiss_img_style2;
        public static final int shareMoreIcon = ResDRAWABLE.share_more_icon;
        public static final int commonCloseCircleIconGray = ResDRAWABLE.common_close_circle_icon_gray;
        public static final int commonTickIconBlack = ResDRAWABLE.common_tick_icon_black;
        public static final int editIconLayerHandleArrow = ResDRAWABLE.edit_icon_layer_handle_arrow;
        public static final int editorAibeautyShadowIcon = ResDRAWABLE.editor_aibeauty_shadow_icon;
        public static final int imgLook = ResDRAWABLE.img_look;
        public static final int miniappIconTravel = ResDRAWABLE.miniapp_icon_travel;
        public static final int selfieArIconSelectAll = ResDRAWABLE.selfie_ar_icon_select_all;
        public static final int selfieMakeupMultipleFaceIcSelecet = ResDRAWABLE.selfie_makeup_multiple_face_ic_selecet;
        public static final int shareShadowBg = ResDRAWABLE.share_shadow_bg;
        public static final int commonCloseDeleteIconCircleGray = ResDRAWABLE.common_close_delete_icon_circle_gray;
        public static final int commonTickIconPink = ResDRAWABLE.common_tick_icon_pink;
        public static final int editIconLayerShadow = ResDRAWABLE.edit_icon_layer_shadow;
        public static final int editorAibeautyTimelimitIcon = ResDRAWABLE.editor_aibeauty_timelimit_icon;
        public static final int imgMakeup = ResDRAWABLE.img_makeup;
        public static final int miniappLogoIcon = ResDRAWABLE.miniapp_logo_icon;
        public static final int selfieArIconShare = ResDRAWABLE.selfie_ar_icon_share;
        public static final int selfieMontageAddIcon = ResDRAWABLE.selfie_montage_add_icon;
        public static final int systemIconError = ResDRAWABLE.system_icon_error;
        public static final int commonCloseGrayBlack = ResDRAWABLE.common_close_gray_black;
        public static final int commonTickIconWhite = ResDRAWABLE.common_tick_icon_white;
        public static final int editIconLightsource = ResDRAWABLE.edit_icon_lightsource;
        public static final int editorBubbleIndictorDown = ResDRAWABLE.editor_bubble_indictor_down;
        public static final int imgReshape = ResDRAWABLE.img_reshape;
        public static final int miniappNewLableIcon = ResDRAWABLE.miniapp_new_lable_icon;
        public static final int selfieArIconSoundOff = ResDRAWABLE.selfie_ar_icon_sound_off;
        public static final int selfieMontageAddIconPressed = ResDRAWABLE.selfie_montage_add_icon_pressed;
        /**
         * This is a drawable ID, separate from Colors.colorTransparent even though the resource
         * names match.
         */
        public static final int transparent = ResDRAWABLE.transparent;
        public static final int commonCloseIconBlack = ResDRAWABLE.common_close_icon_black;
        public static final int commonTriangleIconDownBlack = ResDRAWABLE.common_triangle_icon_down_black;
        public static final int editImageEmptyIconPlaceholder = ResDRAWABLE.edit_image_empty_icon_placeholder;
        public static final int editorBubbleIndictorUp = ResDRAWABLE.editor_bubble_indictor_up;
        public static final int imgRemover = ResDRAWABLE.img_remover;
        public static final int miniappNightphotoIcon = ResDRAWABLE.miniapp_nightphoto_icon;
        public static final int selfieArIconSoundOn = ResDRAWABLE.selfie_ar_icon_sound_on;
        public static final int selfieMontageAdjustIcon = ResDRAWABLE.selfie_montage_adjust_icon;
        public static final int vipClockIconWhite = ResDRAWABLE.vip_clock_icon_white;
        public static final int commonCloseIconBlack2 = ResDRAWABLE.common_close_icon_black2;
        public static final int commonTriangleIconDownPink = ResDRAWABLE.common_triangle_icon_down_pink;
        public static final int editImgTransparentbackground = ResDRAWABLE.edit_img_transparentbackground;
        /**
         * The resource name is kept as it stands, so this field name starts with a letter from the
         * hex-like name and not with a word.
         */
        public static final int f7f7f7 = ResDRAWABLE.f7f7f7;
        public static final int imgSticker = ResDRAWABLE.img_sticker;
        public static final int miniappRemoveBgIcon = ResDRAWABLE.miniapp_remove_bg_icon;
        public static final int selfieArIconSwitch = ResDRAWABLE.selfie_ar_icon_switch;
        public static final int selfieMontageAiIcon = ResDRAWABLE.selfie_montage_ai_icon;
        /**
         * The field drops the trailing "_icon" of the resource name. Searching by field name will
         * not find the resource.
         */
        public static final int vipDiamondValnoViaStciker = ResDRAWABLE.vip_diamond_ip_store_stciker_icon;
        /**
         * Underscores between the numbers are kept, because joining them as 7070 would read as one
         * number.
         */
        public static final int commonCloseIconBlack70_70 = ResDRAWABLE.common_close_icon_black_70_70;
        public static final int commonTriangleIconDownWhite = ResDRAWABLE.common_triangle_icon_down_white;
        public static final int editImgTrimShapeHeart = ResDRAWABLE.edit_img_trim_shape_heart;
        public static final int homeAdArrowIcon = ResDRAWABLE.home_ad_arrow_icon;
        public static final int imgTeethcorrect = ResDRAWABLE.img_teethcorrect;
        public static final int miniappRemovepeopleIcon = ResDRAWABLE.miniapp_removepeople_icon;
        public static final int selfieArIconThemePlaceholder = ResDRAWABLE.selfie_ar_icon_theme_placeholder;
        public static final int selfieMontageAiIconGray = ResDRAWABLE.selfie_montage_ai_icon_gray;
        public static final int vipIconAquarelle = ResDRAWABLE.vip_icon_aquarelle;
        public static final int commonCloseIconBlack70_70Pressed = ResDRAWABLE.common_close_icon_black_70_70_pressed;
        public static final int commonWebError = ResDRAWABLE.common_web_error;
        public static final int editImgTrimShapeOval = ResDRAWABLE.edit_img_trim_shape_oval;
        public static final int homeArIcon = ResDRAWABLE.home_ar_icon;
        public static final int imgText = ResDRAWABLE.img_text;
        public static final int miniappRestoreIcon = ResDRAWABLE.miniapp_restore_icon;
        public static final int selfieArIconTrashWhite = ResDRAWABLE.selfie_ar_icon_trash_white;
        public static final int selfieMontageCreateFaceIcon = ResDRAWABLE.selfie_montage_create_face_icon;
        public static final int vipIconCanvas = ResDRAWABLE.vip_icon_canvas;
        public static final int commonCloseIconBoard = ResDRAWABLE.common_close_icon_board;
        public static final int commonXseekbarBubbleBgIcon = ResDRAWABLE.common_xseekbar_bubble_bg_icon;
        public static final int editImgTrimShapeRectangle = ResDRAWABLE.edit_img_trim_shape_rectangle;
        public static final int homeArIconGray = ResDRAWABLE.home_ar_icon_gray;
        public static final int miniappBeautySwitchIconOff = ResDRAWABLE.miniapp_beauty_switch_icon_off;
        public static final int miniappSaturationIcon = ResDRAWABLE.miniapp_saturation_icon;
        public static final int selfieArImgGuideLongpress = ResDRAWABLE.selfie_ar_img_guide_longpress;
        public static final int selfieMontageDressTipBgIcon = ResDRAWABLE.selfie_montage_dress_tip_bg_icon;
        public static final int vipIconCelestial = ResDRAWABLE.vip_icon_celestial;
        public static final int aiBeautyBtnBgShape = ResDRAWABLE.ai_beauty_btn_bg_shape;
        public static final int commonCloseIconCircleBlack = ResDRAWABLE.common_close_icon_circle_black;
        public static final int cornerEditPicColor = ResDRAWABLE.corner_edit_pic_color;
        public static final int editImgTrimShapeTriangle = ResDRAWABLE.edit_img_trim_shape_triangle;
        public static final int homeBannerLoadingBg = ResDRAWABLE.home_banner_loading_bg;
        public static final int miniappBeautySwitchIconOn = ResDRAWABLE.miniapp_beauty_switch_icon_on;
        public static final int miniappSaturationIconSelected = ResDRAWABLE.miniapp_saturation_icon_selected;
        public static final int selfieArImgGuidePurchaseBg = ResDRAWABLE.selfie_ar_img_guide_purchase_bg;
        public static final int selfieMontageEditEnter = ResDRAWABLE.selfie_montage_edit_enter;
        public static final int vipIconElement = ResDRAWABLE.vip_icon_element;
        public static final int aiBeautySeekbarThumbBg = ResDRAWABLE.ai_beauty_seekbar_thumb_bg;
        public static final int commonCloseIconCircleGray = ResDRAWABLE.common_close_icon_circle_gray;
        public static final int cornerNewLarge = ResDRAWABLE.corner_new_large;
        public static final int editImportedIcon = ResDRAWABLE.edit_imported_icon;
        /**
         * The field name does not follow the resource name. Look up the right-hand side when
         * matching this field to its asset.
         */
        public static final int homeAppLogo = ResDRAWABLE.home_beautyplus_logo;
        public static final int miniappColorPlusIcon = ResDRAWABLE.miniapp_color_plus_icon;
        public static final int miniappShortcutCreateIcon = ResDRAWABLE.miniapp_shortcut_create_icon;
        public static final int selfieArManagerImg = ResDRAWABLE.selfie_ar_manager_img;
        public static final int selfieMontageFunctionAddIcon = ResDRAWABLE.selfie_montage_function_add_icon;
        public static final int vipIconFilmLeak = ResDRAWABLE.vip_icon_film_leak;
        public static final int allIconHot = ResDRAWABLE.all_icon_hot;
        public static final int commonCloseIconCircleWhite = ResDRAWABLE.common_close_icon_circle_white;
        public static final int cornerNewSmall = ResDRAWABLE.corner_new_small;
        public static final int editLoadingBgIcon = ResDRAWABLE.edit_loading_bg_icon;
        public static final int homeGoAlbumIcon = ResDRAWABLE.home_go_album_icon;
        public static final int miniappCountDown3 = ResDRAWABLE.miniapp_count_down_3;
        public static final int miniappShortcutEeIcon = ResDRAWABLE.miniapp_shortcut_ee_icon;
        public static final int selfieArcoreUndoIcon = ResDRAWABLE.selfie_arcore_undo_icon;
        public static final int selfieMontageGlassIcon = ResDRAWABLE.selfie_montage_glass_icon;
        public static final int vipIconFirm = ResDRAWABLE.vip_icon_firm;
        public static final int appIconVideoPause = ResDRAWABLE.app_icon_video_pause;
        public static final int commonCloseIconCircleWhitePressed = ResDRAWABLE.common_close_icon_circle_white_pressed;
        public static final int cornerStoreNew = ResDRAWABLE.corner_store_new;
        public static final int editMakeupIconPlaceholder = ResDRAWABLE.edit_makeup_icon_placeholder;
        public static final int homeGoCameraIcon = ResDRAWABLE.home_go_camera_icon;
        public static final int miniappCountDown5 = ResDRAWABLE.miniapp_count_down_5;
        public static final int miniappShortcutHandoverIcon = ResDRAWABLE.miniapp_shortcut_handover_icon;
        public static final int selfieCameraDeleteVideoConfirmIcon = ResDRAWABLE.selfie_camera_delete_video_confirm_icon;
        public static final int selfieMontageJumpIcon = ResDRAWABLE.selfie_montage_jump_icon;
        public static final int vipIconLens = ResDRAWABLE.vip_icon_lens;
        public static final int appIconVideoPlay = ResDRAWABLE.app_icon_video_play;
        public static final int commonCloseIconGray = ResDRAWABLE.common_close_icon_gray;
        public static final int editAibeautyIcon = ResDRAWABLE.edit_aibeauty_icon;
        public static final int editMakeupNoneIcon = ResDRAWABLE.edit_makeup_none_icon;
        public static final int homeIconPlaceholder = ResDRAWABLE.home_icon_placeholder;
        public static final int miniappCountDown7 = ResDRAWABLE.miniapp_count_down_7;
        public static final int miniappShortcutIconPlaceholder = ResDRAWABLE.miniapp_shortcut_icon_placeholder;
        public static final int selfieCameraDeleteVideoConfirmIconWhite = ResDRAWABLE.selfie_camera_delete_video_confirm_icon_white;
        public static final int selfieMontageModelImg = ResDRAWABLE.selfie_montage_model_img;
        public static final int vipIconPrimary = ResDRAWABLE.vip_icon_primary;
        public static final int arrowBackCircleIconBlack = ResDRAWABLE.arrow_back_circle_icon_black;
        public static final int commonCloseIconWhite = ResDRAWABLE.common_close_icon_white;
        public static final int editAibeautyIconWhite = ResDRAWABLE.edit_aibeauty_icon_white;
        public static final int editManagerSortIcon = ResDRAWABLE.edit_manager_sort_icon;
        public static final int homeMaterial2Background = ResDRAWABLE.home_material_2_background;
        public static final int miniappCountDownOff = ResDRAWABLE.miniapp_count_down_off;
        public static final int miniappShortcutNoAdsIcon = ResDRAWABLE.miniapp_shortcut_no_ads_icon;
        public static final int selfieCameraDeleteVideoIcon = ResDRAWABLE.selfie_camera_delete_video_icon;
        public static final int selfieMontageNoseIcon = ResDRAWABLE.selfie_montage_nose_icon;
        public static final int vipIconPulse = ResDRAWABLE.vip_icon_pulse;
        public static final int arrowBackIconBlack = ResDRAWABLE.arrow_back_icon_black;
        public static final int commonConstrastIcon = ResDRAWABLE.common_constrast_icon;
        public static final int editAibeautyImgGuideBright = ResDRAWABLE.edit_aibeauty_img_guide_bright;
        public static final int editMoreIcon = ResDRAWABLE.edit_more_icon;
        public static final int homeMaterialTryNowIc = ResDRAWABLE.home_material_try_now_ic;
        public static final int miniappEeSaveIcon = ResDRAWABLE.miniapp_ee_save_icon;
        public static final int miniappShortcutQuickFindIcon = ResDRAWABLE.miniapp_shortcut_quick_find_icon;
        public static final int selfieCameraDeleteVideoIconWhite = ResDRAWABLE.selfie_camera_delete_video_icon_white;
        public static final int selfieMovieCenterCaptureIcon = ResDRAWABLE.selfie_movie_center_capture_icon;
        public static final int vipIconRelight = ResDRAWABLE.vip_icon_relight;
        public static final int arrowBackIconBlackNormal = ResDRAWABLE.arrow_back_icon_black_normal;
        public static final int commonConstrastIconPressed = ResDRAWABLE.common_constrast_icon_pressed;
        public static final int editAibeautyImgGuideDark = ResDRAWABLE.edit_aibeauty_img_guide_dark;
        public static final int editPenIcon = ResDRAWABLE.edit_pen_icon;
        public static final int homeMiniappIcon = ResDRAWABLE.home_miniapp_icon;
        public static final int miniappEeSaveIconPressed = ResDRAWABLE.miniapp_ee_save_icon_pressed;
        public static final int mosaic5001 = ResDRAWABLE.mosaic_5001;
        public static final int selfieCaptureCenterIcon = ResDRAWABLE.selfie_capture_center_icon;
        public static final int selfiePanelImgStoreDefault = ResDRAWABLE.selfie_panel_img_store_default;
        public static final int vipIconRetro = ResDRAWABLE.vip_icon_retro;
        public static final int arrowBackIconCircleBlack = ResDRAWABLE.arrow_back_icon_circle_black;
        public static final int commonCornerPremiumBlackShadow = ResDRAWABLE.common_corner_premium_black_shadow;
        public static final int editAieditorAnimationMaskImg = ResDRAWABLE.edit_aieditor_animation_mask_img;
        public static final int editPhotoIconEnlarge = ResDRAWABLE.edit_photo_icon_enlarge;
        public static final int homeNetErrorIconPlaceholder = ResDRAWABLE.home_net_error_icon_placeholder;
        public static final int miniappFilterIconSelected = ResDRAWABLE.miniapp_filter_icon_selected;
        public static final int mosaic5002 = ResDRAWABLE.mosaic_5002;
        public static final int selfieCartoonIconMaterialPlaceholder = ResDRAWABLE.selfie_cartoon_icon_material_placeholder;
        public static final int selfieSaveDownloadIcon = ResDRAWABLE.selfie_save_download_icon;
        public static final int vipIconRouge = ResDRAWABLE.vip_icon_rouge;
        public static final int arrowBackIconWhite = ResDRAWABLE.arrow_back_icon_white;
        public static final int commonCornerPremiumSolid = ResDRAWABLE.common_corner_premium_solid;
        public static final int editAlbumAdTopPictureIcon = ResDRAWABLE.edit_album_ad_top_picture_icon;
        public static final int editPhotoIconGif = ResDRAWABLE.edit_photo_icon_gif;
        public static final int homeTopbannerAdBgIcon = ResDRAWABLE.home_topbanner_ad_bg_icon;
        public static final int miniappFilterOriginIcon = ResDRAWABLE.miniapp_filter_origin_icon;
        public static final int mosaic5003 = ResDRAWABLE.mosaic_5003;
        public static final int selfieCloseIconWhite = ResDRAWABLE.selfie_close_icon_white;
        public static final int selfieSaveIcon = ResDRAWABLE.selfie_save_icon;
        public static final int vipLoadingCircleIconWhite = ResDRAWABLE.vip_loading_circle_icon_white;
        public static final int arrowDownCircleIconBlack = ResDRAWABLE.arrow_down_circle_icon_black;
        public static final int commonCornerPremiumWhite = ResDRAWABLE.common_corner_premium_white;
        public static final int editAlbumCheckboxIcon = ResDRAWABLE.edit_album_checkbox_icon;
        public static final int editPreviewModeIcon = ResDRAWABLE.edit_preview_mode_icon;
        public static final int homeTopbannerAdBgIconPressed = ResDRAWABLE.home_topbanner_ad_bg_icon_pressed;
        public static final int miniappFilterSbIcon = ResDRAWABLE.miniapp_filter_sb_icon;
        public static final int mosaic5004 = ResDRAWABLE.mosaic_5004;
        public static final int selfieFilterCollectIcon = ResDRAWABLE.selfie_filter_collect_icon;
        public static final int selfieSaveLoadingIcon = ResDRAWABLE.selfie_save_loading_icon;
        public static final int vipShopDetailBottomBgImg = ResDRAWABLE.vip_shop_detail_bottom_bg_img;
        public static final int arrowDownCircleIconBlackPressed = ResDRAWABLE.arrow_down_circle_icon_black_pressed;
        public static final int commonCornerPremiumWhiteShadow = ResDRAWABLE.common_corner_premium_white_shadow;
        public static final int editAlbumCheckboxIconChecked = ResDRAWABLE.edit_album_checkbox_icon_checked;
        public static final int editPuzzleAlbumIcon = ResDRAWABLE.edit_puzzle_album_icon;
        public static final int icHeart = ResDRAWABLE.ic_heart;
        public static final int miniappGestureAttachIcon = ResDRAWABLE.miniapp_gesture_attach_icon;
        public static final int onboardingImgIconBlurBg = ResDRAWABLE.onboarding_img_icon_blur_bg;
        public static final int selfieFilterIconPlaceholder = ResDRAWABLE.selfie_filter_icon_placeholder;
        public static final int selfieSaveTickIcon = ResDRAWABLE.selfie_save_tick_icon;
        public static final int vipVideoPlayIcon = ResDRAWABLE.vip_video_play_icon;
        public static final int arrowDownIconBlack = ResDRAWABLE.arrow_down_icon_black;
        public static final int commonDialogBg = ResDRAWABLE.common_dialog_bg;
        public static final int editAlbumIconPlaceholder = ResDRAWABLE.edit_album_icon_placeholder;
        public static final int editPuzzleColorIcon = ResDRAWABLE.edit_puzzle_color_icon;
        public static final int icOval = ResDRAWABLE.ic_oval;
        public static final int miniappGestureBindIcon = ResDRAWABLE.miniapp_gesture_bind_icon;
        public static final int placeholder2 = ResDRAWABLE.placeholder_2;
        public static final int selfieFilterLittleSeekbarIcon = ResDRAWABLE.selfie_filter_little_seekbar_icon;
        public static final int selfieTickAdIcon = ResDRAWABLE.selfie_tick_ad_icon;
        /**
         * This drawable shares its name with the color resource behind Colors.colorWhite, but it
         * has its own ID.
         */
        public static final int white = ResDRAWABLE.white;
        public static final int arrowDownIconBlack60_60 = ResDRAWABLE.arrow_down_icon_black_60_60;
        public static final int commonDownloadIconBorderWhite = ResDRAWABLE.common_download_icon_border_white;
        public static final int editAlbumPlaceholder = ResDRAWABLE.edit_album_placeholder;
        public static final int editResetIconRotate = ResDRAWABLE.edit_reset_icon_rotate;
        public static final int icRect = ResDRAWABLE.ic_rect;
        public static final int miniappGestureGuideIcon = ResDRAWABLE.miniapp_gesture_guide_icon;
        public static final int placeholderStickers45 = ResDRAWABLE.placeholder_stickers_45;
        public static final int selfieFilterManagerIcon = ResDRAWABLE.selfie_filter_manager_icon;
        public static final int selfieTickIconWhite = ResDRAWABLE.selfie_tick_icon_white;
        public static final int arrowDownIconCircleBlack = ResDRAWABLE.arrow_down_icon_circle_black;
        public static final int commonDownloadIconCircleBlack = ResDRAWABLE.common_download_icon_circle_black;
        public static final int editBackIcon = ResDRAWABLE.edit_back_icon;
        public static final int editSaveBgIcon = ResDRAWABLE.edit_save_bg_icon;
        public static final int icTriangle = ResDRAWABLE.ic_triangle;
        public static final int miniappGestureTimerIcon = ResDRAWABLE.miniapp_gesture_timer_icon;
        public static final int premiumBannerImgDiamond = ResDRAWABLE.premium_banner_img_diamond;
        public static final int selfieFilterManagerIconCollected = ResDRAWABLE.selfie_filter_manager_icon_collected;
        public static final int selfieTimingIcon1 = ResDRAWABLE.selfie_timing_icon_1;
        public static final int arrowDownIconGray = ResDRAWABLE.arrow_down_icon_gray;
        public static final int commonDownloadIconCircleGray = ResDRAWABLE.common_download_icon_circle_gray;
        public static final int editBeautyHelpTextBgIcon = ResDRAWABLE.edit_beauty_help_text_bg_icon;
        public static final int editSaveBgIconPressed = ResDRAWABLE.edit_save_bg_icon_pressed;
        public static final int iconExitFullscreen = ResDRAWABLE.icon_exit_fullscreen;
        public static final int miniappGroupCaptureIcon = ResDRAWABLE.miniapp_group_capture_icon;
        public static final int premiumHintImgDiamond = ResDRAWABLE.premium_hint_img_diamond;
        public static final int selfieGiphyIconTrash = ResDRAWABLE.selfie_giphy_icon_trash;
        public static final int selfieTimingIcon2 = ResDRAWABLE.selfie_timing_icon_2;
        public static final int arrowDownIconWhite = ResDRAWABLE.arrow_down_icon_white;
        public static final int commonDownloadIconCircleWhite = ResDRAWABLE.common_download_icon_circle_white;
        public static final int editBeautyTallerHelpSbIcon = ResDRAWABLE.edit_beauty_taller_help_sb_icon;
        public static final int editScrollFastIcon = ResDRAWABLE.edit_scroll_fast_icon;
        public static final int iconFullScreen = ResDRAWABLE.icon_full_screen;
        public static final int miniappGroupGuideIcon = ResDRAWABLE.miniapp_group_guide_icon;
        public static final int premiumIconClose = ResDRAWABLE.premium_icon_close;
        public static final int selfieGiphyIconTrashPressed = ResDRAWABLE.selfie_giphy_icon_trash_pressed;
        public static final int selfieTimingIcon3 = ResDRAWABLE.selfie_timing_icon_3;
        public static final int arrowFilterRightIconPress = ResDRAWABLE.arrow_filter_right_icon_press;
        public static final int commonDownloadIconTriangle = ResDRAWABLE.common_download_icon_triangle;
        public static final int editBeforeAfterIndicatorIcon = ResDRAWABLE.edit_before_after_indicator_icon;
        public static final int editSelectAllIcon = ResDRAWABLE.edit_select_all_icon;
        public static final int img3dHighlight = ResDRAWABLE.img_3d_highlight;
        public static final int miniappGroupGuideIcon1 = ResDRAWABLE.miniapp_group_guide_icon_1;
        public static final int premiumIconCloseWhite = ResDRAWABLE.premium_icon_close_white;
        public static final int selfieIconExposureWhite = ResDRAWABLE.selfie_icon_exposure_white;
        public static final int selfieTimingIcon4 = ResDRAWABLE.selfie_timing_icon_4;
        public static final int arrowLeftIcon = ResDRAWABLE.arrow_left_icon;
        public static final int commonFeedbackEmailIcon = ResDRAWABLE.common_feedback_email_icon;
        public static final int editBrighteyesHelpIcon = ResDRAWABLE.edit_brighteyes_help_icon;
        public static final int editSelectAllIconChecked = ResDRAWABLE.edit_select_all_icon_checked;
        public static final int imgAr = ResDRAWABLE.img_ar;
        public static final int miniappGroupGuideIcon2 = ResDRAWABLE.miniapp_group_guide_icon_2;
        public static final int premiumIconLoadingSku = ResDRAWABLE.premium_icon_loading_sku;
        public static final int selfieIdRatio11Icon = ResDRAWABLE.selfie_id_ratio_11_icon;
        public static final int selfieTimingIcon5 = ResDRAWABLE.selfie_timing_icon_5;
        public static final int arrowRightHelpSelfieConfirmIcon = ResDRAWABLE.arrow_right_help_selfie_confirm_icon;
        public static final int commonFeedbackHeartImg = ResDRAWABLE.common_feedback_heart_img;
        public static final int editClickHandImg = ResDRAWABLE.edit_click_hand_img;
        public static final int editShareIcon = ResDRAWABLE.edit_share_icon;
        public static final int imgAsia3dHighlight = ResDRAWABLE.img_asia_3d_highlight;
        public static final int miniappHelpGuideIcon = ResDRAWABLE.miniapp_help_guide_icon;
        public static final int premiumImgBgDiamond = ResDRAWABLE.premium_img_bg_diamond;
        public static final int selfieIdRatio43Icon = ResDRAWABLE.selfie_id_ratio_43_icon;
        public static final int selfieTimingIcon6 = ResDRAWABLE.selfie_timing_icon_6;
        public static final int arrowRightHelpSelfieIcon = ResDRAWABLE.arrow_right_help_selfie_icon;
        public static final int commonGeralIcon = ResDRAWABLE.common_geral_icon;
        public static final int editCollageIcon = ResDRAWABLE.edit_collage_icon;
        public static final int editSoftfocusIconGuide = ResDRAWABLE.edit_softfocus_icon_guide;
        public static final int imgAsiaAr = ResDRAWABLE.img_asia_ar;
        public static final int miniappHelpSelfieCheckTakeIcon = ResDRAWABLE.miniapp_help_selfie_check_take_icon;
        public static final int premiumPaidErrorImgCard = ResDRAWABLE.premium_paid_error_img_card;
        public static final int selfieIparIconStore = ResDRAWABLE.selfie_ipar_icon_store;
        public static final int selfieVideoCenterPauseIcon = ResDRAWABLE.selfie_video_center_pause_icon;
        public static final int arrowRightIcon = ResDRAWABLE.arrow_right_icon;
        public static final int commonLoadingWhiteRotateIcon = ResDRAWABLE.common_loading_white_rotate_icon;
        public static final int editCollageIconPressed = ResDRAWABLE.edit_collage_icon_pressed;
        public static final int editSoftfocusIconGuideRed = ResDRAWABLE.edit_softfocus_icon_guide_red;
        public static final int imgAsiaBodyTunner = ResDRAWABLE.img_asia_body_tunner;
        public static final int miniappHelpSelfieGiveOthersImg = ResDRAWABLE.miniapp_help_selfie_give_others_img;
        public static final int premiumPaidImgCard = ResDRAWABLE.premium_paid_img_card;
        public static final int selfieLightGuideIcon = ResDRAWABLE.selfie_light_guide_icon;
        public static final int selfieVideoFinishFullIcon = ResDRAWABLE.selfie_video_finish_full_icon;
        public static final int arrowRightIconBlack = ResDRAWABLE.arrow_right_icon_black;
        public static final int commonLogoBetaCircleIcon = ResDRAWABLE.common_logo_beta_circle_icon;
        public static final int editCollectClickRippleIcon = ResDRAWABLE.edit_collect_click_ripple_icon;
        public static final int editStart1Icon = ResDRAWABLE.edit_start1_icon;
        public static final int imgAsiaConcealer = ResDRAWABLE.img_asia_concealer;
        public static final int miniappHelpSelfieGiveOthersImg2 = ResDRAWABLE.miniapp_help_selfie_give_others_img_2;
        public static final int premiumPaidImgShadow = ResDRAWABLE.premium_paid_img_shadow;
        public static final int selfieLightSourceIcon = ResDRAWABLE.selfie_light_source_icon;
        public static final int selfieVideoFinishIcon = ResDRAWABLE.selfie_video_finish_icon;
        public static final int arrowRightIconForward = ResDRAWABLE.arrow_right_icon_forward;
        public static final int commonLogoBetaIcon = ResDRAWABLE.common_logo_beta_icon;
        public static final int editCollectedUpTipsIcon = ResDRAWABLE.edit_collected_up_tips_icon;
        public static final int editStart2Icon = ResDRAWABLE.edit_start2_icon;
        public static final int imgAsiaEnhance = ResDRAWABLE.img_asia_enhance;
        public static final int miniappHelpSelfieGuideImg1 = ResDRAWABLE.miniapp_help_selfie_guide_img_1;
        public static final int premiumPicLinearBlack = ResDRAWABLE.premium_pic_linear_black;
        public static final int selfieLoadingArvideoGifIcon = ResDRAWABLE.selfie_loading_arvideo_gif_icon;
        public static final int selfieVideoShootIcon = ResDRAWABLE.selfie_video_shoot_icon;
        public static final int arrowRightIconGray = ResDRAWABLE.arrow_right_icon_gray;
        public static final int commonNewFeatureTestInterestIcon = ResDRAWABLE.common_new_feature_test_interest_icon;
        public static final int editColorPickerAimIcon = ResDRAWABLE.edit_color_picker_aim_icon;
        public static final int editStart3Icon = ResDRAWABLE.edit_start3_icon;
        public static final int imgAsiaFilter = ResDRAWABLE.img_asia_filter;
        public static final int miniappHelpSelfieGuideImg2 = ResDRAWABLE.miniapp_help_selfie_guide_img_2;
        public static final int puzzleHandleIconDown = ResDRAWABLE.puzzle_handle_icon_down;
        public static final int selfieLoadingArvideoGifIconWhite = ResDRAWABLE.selfie_loading_arvideo_gif_icon_white;
        public static final int selfieWaterMarkTipsBg = ResDRAWABLE.selfie_water_mark_tips_bg;
        public static final int arrowRightNextIcon = ResDRAWABLE.arrow_right_next_icon;
        public static final int commonNewFeatureTestNotinterestIcon = ResDRAWABLE.common_new_feature_test_notinterest_icon;
        public static final int editColorPickerBgIcon = ResDRAWABLE.edit_color_picker_bg_icon;
        public static final int editStickerDefaultIcon = ResDRAWABLE.edit_sticker_default_icon;
        public static final int imgAsiaFirm = ResDRAWABLE.img_asia_firm;
        public static final int miniappHelpSelfieTakepicIcon1 = ResDRAWABLE.miniapp_help_selfie_takepic_icon_1;
        public static final int puzzleHandleIconUp = ResDRAWABLE.puzzle_handle_icon_up;
        public static final int selfieLoadingIcon = ResDRAWABLE.selfie_loading_icon;
        public static final int settingAboutLogo = ResDRAWABLE.setting_about_logo;

        /**
         * Private so the group stays a holder of constants only.
         */
        private Drawables() {
        }
    }
}
