/*
 * Writes one object to a file and reads one back with Java serialization, logging failures through
 * Debug instead of throwing. A write reports success as a boolean, while a read returns null on
 * any I/O or class failure, so callers must check both results.
 */
package com.elrovio.camera.fastcapture.util;

import com.renvozo.library.util.Debug.Debug;

import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

public class ObjectSerializer {

    /**
     * 序列化对象到文件
     */
    public static <T> boolean writeObjectToFile(T object, String path) {
        // Declared outside the try so the finally block can close it, which also closes the
        // underlying FileOutputStream.
        ObjectOutputStream oos = null;
        try {
            FileOutputStream fout = new FileOutputStream(path);
            oos = new ObjectOutputStream(fout);
            oos.writeObject(object);
            return true;
        } catch (IOException e) {
            Debug.n(FastCaptureConfig.TAG, "序列化失败，原因 " + e.toString());
            return false;
        } finally {
            try {
                if (oos != null) {
                    oos.close();
                }
            } catch (IOException e) {
                Debug.a0(e);
            }
        }
    }

    /**
     * 反序列化，从文件中读出对象
     */
    public static <T> T readObjectFromFile(String path) {
        ObjectInputStream objectInputStream = null;
        FileInputStream fileInputStream = null;
        T obj = null;
        try {
            fileInputStream = new FileInputStream(path);
            objectInputStream = new ObjectInputStream(fileInputStream);
            // The cast is unchecked, so a stored object of another type passes here and fails with
            // ClassCastException at the caller's assignment instead.
            obj = (T) objectInputStream.readObject();
        } catch (IOException | ClassNotFoundException e) {
            Debug.a0(e);
        } finally {
            // Closing the object stream also closes the file stream beneath it, so the file stream
            // is closed on its own only when the ObjectInputStream constructor failed, for example
            // on a file without a valid serialization header.
            if (objectInputStream != null) {
                try {
                    objectInputStream.close();
                } catch (IOException e) {
                    Debug.a0(e);
                }
            } else if (fileInputStream != null) {
                try {
                    fileInputStream.close();
                } catch (IOException e) {
                    Debug.a0(e);
                }
            }
        }
        return obj;
    }
}
