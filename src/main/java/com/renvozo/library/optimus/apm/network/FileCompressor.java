/*
 * Prepares upload files by zipping them, trimming them to their tail, or both, and writes the
 * results next to the source. compressFiles walks the item list. Items with compression enabled
 * are zipped, either natively through DataProcessor or with zipFile, and the zip is then passed to
 * trimFile, which keeps only the last getFileSize() bytes. Other items are only trimmed. Each item
 * that produces a new file that exists is replaced in the caller's list by a new UploadFileItem of
 * the same type, and those new files are returned.
 */
package com.renvozo.library.optimus.apm.network;

import com.renvozo.library.appcia.anr.AnrTracer;
import com.renvozo.library.optimus.apm.Cancelable;
import com.renvozo.library.optimus.apm.DataProcessor;
import com.renvozo.library.optimus.apm.File.UploadFileItem;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

public class FileCompressor {

  /**
   * Writes file as a single entry named entryName into a new archive at path. IO errors are
   * printed and a partial archive is removed, so none may exist; the caller checks existence afterwards.
   */
  private static void zipFile(File file, String path, String entryName){
      AnrTracer.enter(55550);

      byte[] buf = new byte[1024];

      try (FileOutputStream fos = new FileOutputStream(path);
           ZipOutputStream zos = new ZipOutputStream(fos);
           FileInputStream fis = new FileInputStream(file)) {
        zos.putNextEntry(new ZipEntry(entryName));
        int len;
        while((len = fis.read(buf)) > 0) {
          zos.write(buf, 0, len);
        }
        fis.close();
        zos.closeEntry();
        zos.close();
      } catch (IOException e) {
        e.printStackTrace();
        new File(path).delete();
      }
      AnrTracer.exit(55550);
  }

  /**
   * 压缩日志文件
   * @param files 需要上传的文件列表
   * @param useNative 是否使用native压缩算法
   * @param cancelable 是否取消操作
   * @return 压缩后的临时文件列表
   */
  public static List<File> compressFiles(List<UploadFileItem> files,
      boolean useNative,
      Cancelable cancelable) {
    AnrTracer.enter(55548);

    // A null list gives null, while an empty list gives an empty result.
    if (files == null) {
      AnrTracer.exit(55548);
      return null;
    }

    List<File> processedFile = new ArrayList<>(files.size());
    for (int i = 0; i < files.size(); i++) {
      // Checked before each item. A cancel returns null instead of the files built so far; items
      // already replaced in files stay replaced, and their new files stay on disk.
      if (cancelable.isCanceled()) {
        if (ApmLog.isEnabled()) {
          ApmLog.debug("compressApmFile cancel!");
        }
        AnrTracer.exit(55548);
        return null;
      }

      UploadFileItem item = files.get(i);

      if (item == null) {
        continue;
      }

      boolean compress = item.getEnabled();

      // An uncompressed item with a limit of zero or less would come back unchanged from trimFile,
      // so it is skipped early.
      if (!compress && item.getFileSize() <= 0) {
        //不需要压缩,且文件大小为无限制,不需要处理
        continue;
      }

      File newFile;
      File srcFile = item.getFile();
      if(srcFile == null || !srcFile.exists()){
        continue;
      }

      if (compress) {
        String srcFileName = srcFile.getName();
        String folderPath = srcFile.getParentFile().getAbsolutePath();
        // For example, logs/app.log becomes logs/app.log.zip, and the entry inside keeps the name
        // app.log.
        newFile = new File(folderPath , srcFileName + ZIP_SUFFIX);

        if (useNative) {
          boolean result = DataProcessor
              .compressFile(srcFile.getAbsolutePath(),
                  newFile.getAbsolutePath(), srcFileName);
          // A failed native compression is only logged. The existence checks in trimFile and below
          // then decide whether the item is replaced.
          if (!result && ApmLog.isEnabled()) {
            ApmLog.error("compress by native failed");
            //compress failed.
          }
        } else {
          zipFile(srcFile, newFile.getAbsolutePath(), srcFileName);
        }

        {
          //处理文件大小
          newFile = trimFile(item.getFileSize(), newFile, true);
        }

      } else {
        //裁剪后文件
        newFile = trimFile(item.getFileSize(), srcFile, false);
      }

      if(newFile == null){
        continue;
      }

      // Identity comparison: trimFile returns the same object when it does not trim. An untrimmed
      // uncompressed source is therefore skipped, while an untrimmed zip is a new object and is
      // kept.
      if(newFile != srcFile) {
        // A zip that was never written does not exist, so the item keeps its original file.
        if (newFile.exists()) {
          UploadFileItem compressItem = new UploadFileItem(item.getFileType(),
              newFile);
          files.set(i, compressItem);

          processedFile.add(newFile);
        }
      }

    }
    AnrTracer.exit(55548);
    return processedFile;
  }

  private static final String ZIP_SUFFIX = ".zip";

  /**
   * Copies the last trimSize bytes of srcFile into a sibling named "tirm_" plus the source name
   * and returns that copy. It returns srcFile itself when no trim is needed or the copy fails.
   */
  private static File trimFile(long trimSize, File srcFile, boolean deleteSourceWhenTrim) {
    AnrTracer.enter(55549);
    if(trimSize <= 0 || srcFile.exists() == false){
      AnrTracer.exit(55549);
      return srcFile;
    }

    RandomAccessFile file = null;
    FileOutputStream outputStream = null;
    File trimFile = null;
    try {
      // A limit at or above the length leaves nothing to cut. For example, a 500-byte file with
      // trimSize 1000 is returned unchanged.
      if (trimSize >= srcFile.length()) {
        if(ApmLog.isEnabled()){
          ApmLog.debug("trimSize large than srcFileSize "+ trimSize);
        }
        AnrTracer.exit(55549);
        return srcFile;
      }

      file = new RandomAccessFile(srcFile, "r");

      // For a 10,000-byte file with trimSize 4,096, reading starts at offset 5,904 and copies the
      // final 4,096 bytes.
      long offset = file.length() - trimSize;
      if(offset < 0){
        offset = 0;
      }
      file.seek(offset);

      String fileName = srcFile.getName();
      String folderPath = srcFile.getParentFile().getAbsolutePath();
      trimFile = new File(folderPath , "tirm_"+fileName);

      outputStream = new FileOutputStream(trimFile);

      byte[] temp = new byte[8 * 1024];
      int length;
      while ((length = file.read(temp, 0, temp.length)) != -1) {
        outputStream.write(temp, 0, length);
      }

    } catch (IOException e) {
      e.printStackTrace();
      // A partly written copy is removed, so the existence check below falls back to srcFile.
      if (trimFile != null) {
        trimFile.delete();
      }
    } catch (Throwable e) {
      // Other throwables propagate after the tracer exit; the finally block still closes both
      // streams.
      AnrTracer.exit(55549);
      throw e;
    } finally {
      try {
        if(file != null){
          file.close();
        }
        if(outputStream != null) {
          outputStream.close();
        }
      } catch (IOException e) {
        e.printStackTrace();
      }
    }

    // Both streams are already closed here, so the copy is complete before the source may be
    // deleted.
    if(trimFile != null && trimFile.exists()){
      if(ApmLog.isEnabled()){
        ApmLog.debug("tirm file to " + trimSize);
      }

      if(deleteSourceWhenTrim){
        srcFile.delete();
      }
      AnrTracer.exit(55549);
      return trimFile;
    }else {
      if(ApmLog.isEnabled()){
        ApmLog.debug("failed , tirm file to " + trimSize);
      }
      AnrTracer.exit(55549);
      return srcFile;
    }
  }


}
