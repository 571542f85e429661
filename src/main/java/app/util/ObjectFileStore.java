/*
 * Stores one object per file path with Java serialization and reads it back. Failures are printed
 * and reported as false or null rather than thrown.
 */
package app.util;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

/**
 * ClassName: ObjectFileStore
 */
public class ObjectFileStore {

    /**
     * Overwrites any existing file; any exception, including one from an object that cannot be
     * serialized, yields false.
     */
    public static boolean writeObject(String path, Object obj) {
        FileOutputStream out = null;
        try {
            File file = new File(path);
            out = new FileOutputStream(file);
            ObjectOutputStream stream = new ObjectOutputStream(out);
            stream.writeObject(obj);
            stream.close();
            return true;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                out.close();
            } catch (Exception e) {
                e.printStackTrace();
            }

        }
        return false;
    }

    /**
     * A null result can mean the file is absent, reading failed, or null was stored; callers cast
     * the result to the type they wrote.
     */
    public static Object readObject(String path) {
        FileInputStream in = null;
        try {
            File file = new File(path);
            // A missing file returns null before any stream is opened.
            if (!file.exists()) {
                return null;
            }
            in = new FileInputStream(file);
            ObjectInputStream stream = new ObjectInputStream(in);
            Object obj = stream.readObject();
            stream.close();
            return obj;
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            try {
                if (in != null) {
                    in.close();
                }
            } catch (Exception e) {

            }
        }
        return null;
    }

}
