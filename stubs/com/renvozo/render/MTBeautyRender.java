// Stand-in for the native beauty renderer's type names (com.renvozo.render SDK, not served).
package com.renvozo.render;

public class MTBeautyRender {
    public enum BeautyType {
        Beauty_ScaleBeautyLevel, Beauty_ScaleBeauty, Beauty_MeiYanNew, Beauty_Makeup, Beauty_Meiyan_Anatta
    }
}
