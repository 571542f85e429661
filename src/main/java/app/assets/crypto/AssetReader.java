/*
 * Reads a whole asset file into a String, sizing the buffer from the stream's available() count
 * and decoding with the platform default charset through ByteArrayOutputStream.toString().
 */
package app.assets.crypto;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;

/**
 * asset文件读取工具类
 */
public class AssetReader {

    /**
     * 读取assets 文本文件
     *
     * @param context Context
     * @param asset   asset 路径
     * @return 文本String
     */
    public static String readAsset(Context context, String asset) {
        String msg = "";
        try {
            InputStream in = context.getAssets().open(asset);

            int lenght = in.available();
            byte[] buffer = new byte[lenght];
            in.read(buffer);
            in.close();

            ByteArrayOutputStream outputStream = new ByteArrayOutputStream();
            outputStream.write(buffer, 0, lenght);
            msg = outputStream.toString();

        } catch (IOException e) {
            // On any IOException, such as a missing asset, the stack trace is printed and the
            // empty string set at the start is returned instead of an exception.
            e.printStackTrace();
        }

        return msg;
    }

}
