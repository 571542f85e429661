package com.elrovio.camera.xcamera.cover.bottomFunction.effect.makeup;

import android.content.Context;

import com.elrovio.beautyplus.R;
import com.elrovio.util.ToolController;
import com.elrovio.widget.adapter.ItemAdapter;

/**
 * The makeup panel's list of categories (MakeupGroupViewHolder): the text colours of its items,
 * whether one is chosen, and whether the panel shows a category's materials (expanded).
 */
public final class MakeupAdapter extends ItemAdapter {

    private final int selectedTextColor = ToolController.getColor(R.color.white);
    private final int normalColor = ToolController.getColor(R.color.white);
    private final int unselectedColor = ToolController.getColor(R.color.white60);
    private final int altSelectedColor = ToolController.getColor(R.color.Gray_A);
    private final int altSecondaryColor = ToolController.getColor(R.color.color_cc333333);
    private boolean altTheme;
    private boolean expanded;

    public MakeupAdapter(Context context) {
        super(context);
    }

    /**
     * The payload that recolours the items once the choice has changed.
     */
    public static Object payloadRefresh() {
        return PAYLOAD_REFRESH;
    }

    public int selectedTextColor() {
        // The light panel (alt theme) marks the chosen category pink: white would not show on it.
        return altTheme ? ToolController.getColor(R.color.color_fb5986) : selectedTextColor;
    }

    public int normalColor() {
        return normalColor;
    }

    public int unselectedColor() {
        return unselectedColor;
    }

    public int altSelectedColor() {
        return altSelectedColor;
    }

    public int altSecondaryColor() {
        return altSecondaryColor;
    }

    /**
     * Dark text for a light panel; the panel over the preview uses the light text.
     */
    public boolean isAltTheme() {
        return altTheme;
    }

    public void setAltTheme(boolean altTheme) {
        this.altTheme = altTheme;
    }

    /**
     * Whether a category is chosen: the others are then drawn dimmed.
     */
    public boolean isItemSelected() {
        return getSelectedKey() != null;
    }

    public void setExpanded(boolean expanded) {
        this.expanded = expanded;
    }
}
