/*
 * Tracks an AR material group for an ImageView and builds icon storage paths. The constructor
 * reads the button picture config and parses its group number. If that number is positive and
 * differs from the stored icon group number, it requests the group asynchronously and records the
 * id once a non-null group comes back. The static helpers name the ar_icon directory and a
 * per-config path made from the MD5 of the config value. release clears the loader's main-thread
 * handler.
 */
package com.elrovio.camera.mvp.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.elrovio.beautyplus.util.AppStoragePaths;
import com.elrovio.camera.xcamera.cover.bottomFunction.arGroup.ArMaterialManager;
import com.elrovio.push.bean.ConfigBean;
import com.elrovio.push.bean.StringConfigBean;
import com.elrovio.util.common.GeometryUtils;
import com.elrovio.util.common.SingleCallback;
import com.renvozo.template.bean.ArMaterialGroup;

import app.prefs.ArMaterialConfig;

public class ArIconLoader {
    private ImageView imageView;
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Stays -1 until the async group lookup returns non-null data, and getCurrentGroupId reads it.
     */
    private int currentGroupId = -1;

    public ArIconLoader(ImageView imageView) {
        this.imageView = imageView;

        ConfigBean button = ArMaterialConfig.getButtonPictureBean(imageView.getContext());
        if (button != null && !TextUtils.isEmpty(button.groupNumber)) {
            // A non-numeric group number falls back to -1, which the groupId > 0 check then
            // rejects; for example "12" gives 12 and "abc" gives -1.
            int groupId = GeometryUtils.parseIntOrDefault(button.groupNumber, -1);
            // The lookup is skipped when the configured group already matches the group stored as
            // the icon group number.
            if (groupId > 0 && groupId != ArMaterialConfig.getIconGroupNumber(this.imageView.getContext())) {
                ArMaterialManager.getInstance().getGroupAsync(groupId, new SingleCallback<ArMaterialGroup>() {
                    @Override
                    public void onResult(ArMaterialGroup data) {
                        // A null result leaves currentGroupId unchanged.
                        if (data != null) {
                            //下载的group与imageView匹配
                            currentGroupId = groupId;
                        }
                    }
                });
            }
        }
    }

    public static String getArIconDir(@NonNull Context context) {
        return AppStoragePaths.getAppSubDir(context, "ar_icon");
    }

    /**
     * The path is the ar_icon directory plus the MD5 of button.value, with no extension, and
     * ArchiveDownloader unzips into this same path; button and its value must be non-null.
     */
    public static String buildArIconPath(Context context, StringConfigBean button) {
        StringBuilder buffer = new StringBuilder();
        buffer.append(getArIconDir(context));
        buffer.append("/");
        buffer.append(com.renvozo.countrylocation.network.Md5Utils.md5(button.value));
        return buffer.toString();
    }


    public int getCurrentGroupId() {
        return currentGroupId;
    }

    /**
     * Drops every pending callback and message on this loader's main-thread handler.
     */
    public void release() {
        handler.removeCallbacksAndMessages(null);
    }
}
