/*
 * Returns the picked image to the calling page. When the caller supplied a crop ratio, the image
 * first goes through CropPhotoActivity. Either way, the album activity finishes with RESULT_OK and
 * the image under "EXTRA_IMAGE".
 */
package com.elrovio.mypage.album

import android.app.Activity
import android.content.Intent
import android.text.TextUtils
import androidx.fragment.app.FragmentActivity
import com.elrovio.beautyplus.web.CropPhotoActivity
import com.elrovio.util.fragmentdelegate.ProcessRunner

/**
 * H5图片选择,传出来的额外数据为所需裁减的比例；没有比例时直接返回所选图片
 */
class H5SelectAspectRatioCallback : AlbumReturnImageCallback() {

    override fun onImageSelect(activity: Activity, albumJumpInfo: AlbumJumpInfo) {
        val extraRatio = albumJumpInfo.extras?.getString("EXTRA_RATIO")
        // A null and an empty ratio both take the direct-return branch.
        if (!TextUtils.isEmpty(extraRatio)) {
            // This cast fails with ClassCastException if the host activity is not a
            // FragmentActivity.
            val processRunner = ProcessRunner(activity as FragmentActivity)
            val intent = Intent(activity, CropPhotoActivity::class.java)
            intent.putExtra("EXTRA_IMAGE", albumJumpInfo.info)
            intent.putExtra("EXTRA_RATIO", extraRatio)
            // The lambda gets the value handed back through ReturnIntentHolder and returns it in
            // place of the original image.
            processRunner.execute(AlbumReturnImageCallback.ReturnIntentHolder(intent) {
                val resultIntent = Intent()
                resultIntent.putExtra("EXTRA_IMAGE", it)
                activity.setResult(Activity.RESULT_OK, resultIntent)
                activity.finish()
            })
        } else {
            val resultIntent = Intent()
            resultIntent.putExtra("EXTRA_IMAGE", albumJumpInfo.info)
            activity.setResult(Activity.RESULT_OK, resultIntent)
            activity.finish()
        }
    }
}
