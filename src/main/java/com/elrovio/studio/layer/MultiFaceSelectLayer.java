package com.elrovio.studio.layer;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;

import androidx.fragment.app.Fragment;

import com.elrovio.studio.FaceRender;
import com.elrovio.studio.ImageStudioViewModel;
import com.elrovio.studio.function.BaseSubFragment;
import com.renvozo.core.types.FaceData;

import java.util.ArrayList;
import java.util.List;

/**
 * Face labels of a picture with several faces, for picking the face a panel works on; a tap on a
 * selectable face makes it the studio's selected face. A subclass says which faces may be picked.
 */
public abstract class MultiFaceSelectLayer extends FaceLabelLayer {
    private boolean active;

    public MultiFaceSelectLayer(Context context) {
        super(context);
    }

    public abstract boolean isFaceSelectable(int faceIndex);

    /**
     * Whether taps reach the labels (only while the layer is active).
     */
    public void setLayerEnable(boolean enable) {
        setEnable(enable && active);
    }

    /**
     * Shows the labels of the selectable faces, or hides them.
     */
    public void setActive(boolean active) {
        this.active = active;
        if (active) {
            updateLabels();
        }
        setLayerVisible(active);
        setEnable(active);
    }

    private ImageStudioViewModel studioViewModel() {
        Fragment owner = getOwnerFragment();
        if (owner instanceof BaseSubFragment) {
            return ((BaseSubFragment<?>) owner).getStudioViewModel();
        }
        return null;
    }

    private void updateLabels() {
        ImageStudioViewModel viewModel = studioViewModel();
        if (viewModel == null) {
            return;
        }
        FaceRender detectData = viewModel.getDetectData();
        Bitmap image = detectData.getDetectImage();
        if (image == null || detectData.getFaceDataBox() == null || detectData.getFaceDataBox().getFaceData() == null) {
            return;
        }
        FaceData faceData = detectData.getFaceDataBox().getFaceData();
        int width = image.getWidth();
        int height = image.getHeight();
        List<FaceOval> labels = new ArrayList<>();
        for (int i = 0; i < faceData.getFaceCount(); i++) {
            RectF rect = faceData.getNormalizedFaceRect(i);
            if (rect == null || !isFaceSelectable(i)) {
                continue;
            }
            FaceOval label = new FaceOval(i, new RectF(rect.left * width, rect.top * height, rect.right * width, rect.bottom * height));
            label.setSelected(i == viewModel.getSelectFaceIndex());
            labels.add(label);
        }
        setImageSize(width, height);
        setLabels(labels);
    }

    @Override
    public void onFaceLabelClick(FaceOval label) {
        ImageStudioViewModel viewModel = studioViewModel();
        if (viewModel == null || !isFaceSelectable(label.getFaceIndex())) {
            return;
        }
        viewModel.setSelectFaceIndex(label.getFaceIndex());
        viewModel.getSelectFaceEvent().setValue(label.getFaceIndex());
        updateLabels();
    }
}
