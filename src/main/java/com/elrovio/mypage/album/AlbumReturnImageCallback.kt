package com.elrovio.mypage.album

import android.app.Activity
import android.content.Intent
import com.elrovio.cloudalbum.bean.CAImageInfo
import com.elrovio.util.fragmentdelegate.DelegateFragment
import com.elrovio.util.fragmentdelegate.DelegateProcess

/**
 * Album callback for pickers: the picked image goes back to the screen that opened the album as
 * the result's EXTRA_IMAGE, and the album closes.
 */
open class AlbumReturnImageCallback : OnImageSelectCallback {

    override fun onImageSelect(activity: Activity, albumJumpInfo: AlbumJumpInfo) {
        val resultIntent = Intent()
        resultIntent.putExtra(EXTRA_IMAGE, albumJumpInfo.info)
        activity.setResult(Activity.RESULT_OK, resultIntent)
        activity.finish()
    }

    /**
     * Starts the intent for a result through the caller's delegate fragment and hands the returned
     * EXTRA_IMAGE to the callback; a cancelled screen or a result without an image calls nothing.
     */
    class ReturnIntentHolder(private val intent: Intent, private val callback: (CAImageInfo) -> Unit) : DelegateProcess() {

        override fun start(delegateFragment: DelegateFragment) {
            delegateFragment.startActivityForResult(intent, REQUEST_CODE)
        }

        override fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
            if (requestCode != REQUEST_CODE) {
                return false
            }
            if (resultCode == Activity.RESULT_OK) {
                data?.getParcelableExtra<CAImageInfo>(EXTRA_IMAGE)?.let(callback)
            }
            return true
        }
    }

    companion object {
        const val EXTRA_IMAGE = "EXTRA_IMAGE"
        const val REQUEST_CODE = 0x1a1b
    }
}
