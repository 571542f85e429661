/*
 * Binds a BucketInfo to an album-directory list row, showing its name, item count and directory
 * path, and loading its cover image through GlideProxy. When the bucket has no directory path, the
 * path is taken from the picture's parent folder and stored on the BucketInfo along with the
 * file's modification time, so later binds of the same item skip the file lookup.
 */
package com.elrovio.album

import android.content.Context
import android.text.TextUtils
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.elrovio.album.provider.BucketInfo
import com.elrovio.beautyplus.R
import com.elrovio.beautyplus.databinding.AlbumListItemBinding
import com.elrovio.util.GlideProxy
import com.elrovio.widget.adapter.Item
import com.elrovio.widget.adapter.ItemViewHolder
import com.renvozo.library.appcia.anr.AnrTracer
import java.io.File

class AlbumDirViewHolder(context: Context, parent: ViewGroup) : ItemViewHolder<BucketInfo>(context, parent, R.layout.album_list_item) {

    /**
     * The binding is attached once to the inflated row, and the non-null assertion throws if the
     * layout yields no binding.
     */
    val mViewBinding = DataBindingUtil.bind<AlbumListItemBinding>(itemView)!!

    override fun bind(position: Int, item: Item<BucketInfo>?, payloads: MutableList<Any>?) {
        AnrTracer.methodIn(27232)
        super.bind(position, item, payloads)

        item?.data?.let {
            mViewBinding.albumDirName.text = it.dirName
            mViewBinding.albumDirItemNum.text = it.dirItemNum.toString()
            // For example, a picPath of /sdcard/DCIM/a.jpg gives the dirPath /sdcard/DCIM.
            if (TextUtils.isEmpty(it.dirPath)) {
                val file = File(it.picPath)
                it.dirPath = file.parent
                it.lastModified = file.lastModified()
            }
            // The parent is null when picPath has no directory part, so the path text is set only
            // when a path was found.
            if (!TextUtils.isEmpty(it.dirPath)) {
                mViewBinding.albumDirPath.text = it.dirPath
            }
            GlideProxy.withContext(context).load(it.imageUri)
                    .placeholder(R.drawable.edit_album_placeholder)
                    .into(mViewBinding.coverImage)
        }
        AnrTracer.methodOut(27232)
    }
}
