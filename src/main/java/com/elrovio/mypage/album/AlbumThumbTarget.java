package com.elrovio.mypage.album;

import android.graphics.Bitmap;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.request.j.n_2;
import com.elrovio.cloudalbum.bean.CAImageInfo;

import java.util.List;

class AlbumThumbTarget extends n_2<Bitmap> {

    final CommonAlbumAdapter.ItemViewHolder holder;
    final CAImageInfo info;

    AlbumThumbTarget(CommonAlbumAdapter.ItemViewHolder holder, CAImageInfo info) {
        this.holder = holder;
        this.info = info;
    }

    @Override
    public void X1(Bitmap resource, com.bumptech.glide.request.k.f_2<? super Bitmap> glideAnimation) {
        setThumbBitmap(resource, glideAnimation);
    }

    public void setThumbBitmap(Bitmap resource, com.bumptech.glide.request.k.f_2<? super Bitmap> glideAnimation) {
        // The item view tag must hold the adapter position as an Integer, or this cast fails.
        int position = (int) ((RecyclerView.ViewHolder) holder).itemView.getTag();
        List<CAImageInfo> mImageInfo = CommonAlbumAdapter.getCurrentData(holder.outerAdapter).getImageInfos();
        // 仅当该位置仍是同一张图片时才设置缩略图
        if (mImageInfo != null && position < mImageInfo.size() && info.equals(mImageInfo.get(position))) {
            holder.binding.ivThumb.setImageBitmap(resource);
        }
    }
}
