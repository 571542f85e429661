// Stand-in for the native brush renderer's type names (com.renvozo.render SDK, not served).
package com.renvozo.render;

public class MTBrushRender {
    public enum BrushType {
        Brush_Matte, Brush_Glitter, Brush_Glow
    }
}
