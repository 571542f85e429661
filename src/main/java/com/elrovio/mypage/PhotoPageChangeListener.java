/*
 * Stateless shared listener that forwards each image-show event, with its path and visibility
 * flag, to MyPageFragment's static handleImageShow.
 */
package com.elrovio.mypage;

public final class PhotoPageChangeListener implements BigPhotoViewPager.ImageShowListener {
    public static final PhotoPageChangeListener INSTANCE = new PhotoPageChangeListener();

    private PhotoPageChangeListener() {
    }

    @Override
    public final void onImageShow(String imagePath, boolean isShow) {
        MyPageFragment.handleImageShow(imagePath, isShow);
    }
}
