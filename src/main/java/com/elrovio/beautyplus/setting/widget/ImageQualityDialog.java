/*
 * Shows a dialog for picking the saved picture quality, stored through PictureSettings as 0
 * (standard), 1 (normal) or 2 (HD). The constructor inflates the layout, wires the buttons to this
 * listener and highlights the button whose index matches the saved value. On devices with 512 MB
 * of total memory or less, the HD button and its divider are hidden, and a saved 2 is rewritten to
 * 1. Each click saves its value, recolors the buttons so only the chosen one is highlighted, and
 * closes the dialog.
 */
package com.elrovio.beautyplus.setting.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.elrovio.beautyplus.R;
import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.device.DeviceUtils;

import app.prefs.PictureSettings;

public class ImageQualityDialog extends Dialog implements View.OnClickListener {


    /**
     * Indexed by quality value, so qualityButtons[q] is the button for saved value q; slot 2 stays
     * null when HD is hidden.
     */
    private TextView[] qualityButtons = new TextView[3];
    private Context context;
    public ImageQualityDialog(final Context context, int theme) {
        super(context, theme);
        this.context = context;

        LayoutInflater inflater = LayoutInflater.from(context);
        View content = inflater.inflate(R.layout.image_quality_dialog, null);
        setContentView(content);
        setCancelable(true);
        setCanceledOnTouchOutside(false);

        qualityButtons[0] = (TextView) content.findViewById(R.id.tv_btn_standard);
        qualityButtons[0].setOnClickListener(this);
        qualityButtons[1] = (TextView) content.findViewById(R.id.tv_btn_normal);
        qualityButtons[1].setOnClickListener(this);

        int imageQuality= PictureSettings.getSavedQuality(context);
        // A device reporting exactly 512 MB fails this strict check, so it takes the else branch
        // and loses the HD option.
        if (DeviceUtils.getTotalMemoryMb() > 512L) {
            qualityButtons[2] = (TextView) content.findViewById(R.id.tv_btn_hd);
            qualityButtons[2].setOnClickListener(this);
        } else {
            content.findViewById(R.id.divide_line_02).setVisibility(View.GONE);
            content.findViewById(R.id.tv_btn_hd).setVisibility(View.GONE);
            if(imageQuality == 2){
                imageQuality =1;
                PictureSettings.setSavedQuality(context,1);
                // HD is not offered on low-memory devices, so fall back to normal quality
            }
        }

        // The null check guards slot 2, which is only filled when the HD button is shown.
        if(qualityButtons[imageQuality] != null){
            qualityButtons[imageQuality].setTextColor(context.getResources().getColor(R.color.color_fb5986));
        }

    }

    @Override
    public void onClick(View v) {
        AnrTracer.enter(28749);
        // Unselected buttons get this state list instead of the fixed highlight color, so they
        // keep their normal selector look.
        ColorStateList stateList = context.getResources().getColorStateList(R.color.image_quality_dialog_text_color_sel);
        switch (v.getId()) {
            case R.id.tv_btn_standard:
                PictureSettings.setSavedQuality(context, 0);
                qualityButtons[0].setTextColor(context.getResources().getColor(R.color.color_fb5986));
                qualityButtons[1].setTextColor(stateList);
                // qualityButtons[2] is null on low-memory devices, so this check must stay before
                // any use of it.
                if(qualityButtons[2] != null && qualityButtons[2].getVisibility() == View.VISIBLE){
                    qualityButtons[2].setTextColor(stateList);
                }
                dismiss();
                break;
            case R.id.tv_btn_normal:
                PictureSettings.setSavedQuality(context, 1);
                qualityButtons[0].setTextColor(stateList);
                qualityButtons[1].setTextColor(context.getResources().getColor(R.color.color_fb5986));
                if(qualityButtons[2] != null && qualityButtons[2].getVisibility() == View.VISIBLE){
                    qualityButtons[2].setTextColor(stateList);
                }
                dismiss();
                break;
            case R.id.tv_btn_hd:
                PictureSettings.setSavedQuality(context, 2);
                qualityButtons[0].setTextColor(stateList);
                qualityButtons[1].setTextColor(stateList);
                if(qualityButtons[2] != null && qualityButtons[2].getVisibility() == View.VISIBLE){
                    qualityButtons[2].setTextColor(context.getResources().getColor(R.color.color_fb5986));
                }
                dismiss();
                break;
        }
        // Pairs with the enter call using the same id; every path through the switch falls through
        // to here.
        AnrTracer.exit(28749);
    }
}
