/*
 * Keeps cache records in a memory-mapped file in the app cache directory, appending each record
 * after the previous one. The first four bytes of the mapping hold the write offset, which init
 * reads back so new records follow the ones already stored. Each record is a 4-byte length, a text
 * header of tag, time and data length joined by '-', then the raw data. loadByTag walks the
 * records from offset 4 until a zero length ends the scan.
 */
package com.renvozo.library.optimus.apm.cache;

import android.content.Context;
import android.text.TextUtils;

import com.renvozo.library.optimus.apm.ApmClient;
import com.renvozo.library.optimus.apm.network.ApmLog;

import java.io.File;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.MappedByteBuffer;
import java.nio.channels.FileChannel;
import java.util.LinkedList;
import java.util.List;
import java.util.Locale;

/**
 * 使用共享内存管理本地缓存
 */
public class FileCacheStore extends CacheStore {
    private MappedByteBuffer buffer;
    private RandomAccessFile file;

    public FileCacheStore() {
        init();
    }


    private void init() {
        String path = getCacheFilePath();
        if(!TextUtils.isEmpty(path)){
            try {
                file = new RandomAccessFile(new File(path), "rw");
                file.setLength(1024L * 1024 * 10);
                buffer = file.getChannel().map(FileChannel.MapMode.READ_WRITE, 0, 1024L * 1024 * 5);
                // A fresh file reads 0 here and the read leaves the position at 4, so the first
                // record starts right after the offset slot.
                int index = buffer.getInt();
                // 初始化操作，避免索引从头偏移丢失前次存储的数据
                if(index>0){
                    buffer.position(index);
                }
            } catch (Throwable t) {
                ApmLog.warn("apm open cache file field!", t);
            }
        }

    }

    /**
     * Reads one record at the current position. It returns null at a zero length, which ends the
     * scan, or when the record cannot be parsed. Records whose tag does not match are skipped.
     */
    private CacheEntry readNext(ByteBuffer buffer, String tag){
        CacheEntry entry = null;
        int len = buffer.getInt();
        while(entry==null && len>0){
            try{
                byte[] info = new byte[len];
                buffer.get(info, 0, len);
                // For the header "net-5000-12" this gives tag net, time 5000 and 12 data bytes to
                // read next.
                String[] s = new String(info).split("-");
                String DT = s[0];
                long time = Long.valueOf(s[1]);
                int dataLen = Integer.valueOf(s[2]);
                byte[] data = new byte[dataLen];
                buffer.get(data, 0, dataLen);
                if(tag==null || tag.equals(DT)){
                    entry = new CacheEntry(data, time, DT);
                } else {
                    len = buffer.getInt();
                }
            }catch (Throwable t){
                ApmLog.error("apm read cache one failed!", t);
                break;
            }
        }
        return entry;
    }

    @Override
    public boolean save(String tag, byte[] data) {
        synchronized (this) {
            long time = System.currentTimeMillis();
            // For tag "net", time 5000 and 12 bytes the header is "net-5000-12", 11 bytes long, so
            // the record takes 4 + 11 + 12 = 27 bytes.
            String info = String.format(Locale.ENGLISH, "%s-%s-%d", tag, time, data.length);
            byte[] infoBytes = info.getBytes();
            int next = 4+infoBytes.length+data.length;
            ByteBuffer cache = ByteBuffer.allocate(next);
            cache.putInt(infoBytes.length);
            cache.put(infoBytes);
            cache.put(data);
            buffer.put(cache.array());
            // Stores the new end offset in the first four bytes without moving the position, then
            // flushes the mapping so a later init resumes there.
            buffer.putInt(0, buffer.position());
            buffer.force();
            return true;
        }
    }

    @Override
    public List<CacheEntry> loadAll() {
        synchronized (this) {
            return loadByTag(null);
        }
    }

    @Override
    public List<CacheEntry> loadByTag(String tag) {
        synchronized (this){
            // The write position is saved and restored so that reading does not change where the
            // next save appends.
            int mark = buffer.position();
            buffer.position(0);
            CacheEntry entry;
            // 跳过头部的索引
            buffer.getInt();
            List<CacheEntry> result = new LinkedList<>();
            do {
                entry = readNext(buffer, tag);
                if(entry!=null){
                    result.add(entry);
                }
            }while(entry!=null);
            // 读取完成，还原读取记录的offset
            buffer.position(mark);
            return result;
        }
    }

    @Override
    public List<CacheEntry> load(String tag, int limit) {
        return null;
    }

    @Override
    public void remove(CacheEntry entry) {

    }


    /**
     * Creates an empty file named apm in the cache directory if needed and returns its absolute
     * path. It returns an empty string when there is no app context or creation fails, and init
     * then maps nothing.
     */
    public String getCacheFilePath(){
        Context context = ApmClient.getAppContext();
        if(context!=null){
            try{
                File cacheFile = new File(context.getCacheDir(), "apm");
                if(!cacheFile.exists()){
                    cacheFile.createNewFile();
                }
                return cacheFile.getAbsolutePath();
            }catch (Throwable t){
                ApmLog.debug("apm create cache file failed!", t);
            }

        }

        return "";
    }
}
