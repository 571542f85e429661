/*
 * Reacts to the colour panel opening or closing. On open it hides the sticker operators except the
 * picker, shows the selected sticker's edit box and loads the current bitmap into the picker. On
 * close it restores the operators and hides the edit box.
 */
package com.elrovio.studio.sticker

import com.elrovio.studio.doodle.shop.ColorPickerComponent
import com.elrovio.studio.bean.StickerLayerInfo

class ColorPickCallback(
    private val colorPicker: ColorPickerComponent,
    private val fragment: StickerFragment,
) : ((Boolean) -> Unit) {
    override fun invoke(isAnimIn: Boolean) {
        if (isAnimIn) {
            // Passing excludePicker keeps the picker itself out of the state change.
            fragment.setOperatorState(isAnimIn = false, excludePicker = true)
            //颜色面板开启时，需要显示当前Sticker的编辑框
            fragment.studioBinding.canvasContainer.getGestureLayer().getSelectedLayer()?.let { user ->
                if (user is StickerLayerInfo) {
                    fragment.studioBinding.canvasContainer.getGestureLayer().getSelectedOperator().setVisible(true)
                    fragment.studioBinding.canvasContainer.getGestureLayer().refreshLayer()
                }
            }
            // The bitmap is read only once the studio model has loaded, so the picker never gets
            // an image from an unloaded model.
            fragment.studioViewModel.doOnStudioModelLoad {
                val bitmap = fragment.studioViewModel.getCurrentBitmap()
                colorPicker.setImage(bitmap)
            }
        } else {
            fragment.setOperatorState(isAnimIn = true)
            //颜色面板关闭时，需要隐藏当前Sticker的编辑框
            fragment.studioBinding.canvasContainer.getGestureLayer().getSelectedLayer()?.let { user ->
                if (user is StickerLayerInfo) {
                    fragment.studioBinding.canvasContainer.getGestureLayer().getSelectedOperator().setVisible(false)
                    fragment.studioBinding.canvasContainer.getGestureLayer().refreshLayer()
                }
            }
        }
    }
}
