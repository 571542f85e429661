/*
 * Glide target that puts a loaded thumbnail into an album grid cell only if the cell still shows
 * the image it was requested for.
 */
package com.elrovio.mypage.album;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.target.SimpleTarget;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.List;

class AlbumThumbTarget extends SimpleTarget<Bitmap> {

    final CommonAlbumAdapter.ItemViewHolder holder;
    final CAImageInfo info;

    AlbumThumbTarget(CommonAlbumAdapter.ItemViewHolder holder, CAImageInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void onResourceReady(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
        setThumbBitmap(resource, glideAnimation);
    }

    public void setThumbBitmap(Bitmap resource, com.bumptech.glide.request.transition.Transition<? super Bitmap> glideAnimation) {
        // The item view's tag must hold the adapter position as an Integer; comparing info with
        // the current data at that position skips stale bitmaps arriving for recycled cells.
        int position = (int) ((RecyclerView.ViewHolder) holder).itemView.getTag();
        List<CAImageInfo> mImageInfo = CommonAlbumAdapter.getCurrentData(holder.outerAdapter).getImages();
        // 仅当该位置仍是同一张图片时才设置缩略图
        if (mImageInfo != null && position < mImageInfo.size() && info.equals(mImageInfo.get(position))) {
            holder.binding.thumbnail.setImageBitmap(resource);
        }
    }
}
