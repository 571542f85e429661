package com.elrovio.util.common;

import android.content.Context;
import android.media.AudioManager;
import android.media.SoundPool;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import android.annotation.SuppressLint;

public class SoundPlayer {
    // SoundPool对象
    private SoundPool soundPool = null;

    // 声音ID(这里使用MAP封装可以使用多个声音资源ID)
    private Map<Integer, Integer> soundIds = null;

    // Sample IDs whose loading has completed
    private Set<Integer> loadedSampleIds = new HashSet<Integer>();

    // 播放控制
    private AudioManager audioManager = null;

    // 播放上下文
    private Context context = null;

    // 资源载入状态标识
    private boolean loaded = false;

    // 资源载入、等待播放状态标识
    private boolean pending = false;

    // 播放等待资源标识
    private int pendingSoundId = 0;

    // 构造方法
    // 参数1：上下文(应用关联播放内容的上下文)
    // 参数2：播放器能处理的最大流数量
    @SuppressLint("UseSparseArrays")
    public SoundPlayer(Context context, int maxStreams) {
        this.context = context;
        // Sounds play on the music stream, and play() takes its volume ratio from that same stream
        // so the two stay in step.
        soundPool = new SoundPool(maxStreams, AudioManager.STREAM_MUSIC, 0);
        // 设置资源装载完成监听
        soundPool.setOnLoadCompleteListener(new LoadCompleteListener(this));
        soundIds = new HashMap<Integer, Integer>(16);
        audioManager = (AudioManager) context.getSystemService(Context.AUDIO_SERVICE);
    }

    // 装载声音资源
    // 参数：资源ID(R)
    public void load(int resId) {
        // Maps the caller's resource ID to the pool's sample ID; play() expects the resource ID as
        // its key.
        soundIds.put(resId, soundPool.load(context, resId, 1));
    }

    // 播放指定声音资源
    // 参数：声音ID
    public void play(int soundId) {
        // 准备播放的资源
        pendingSoundId = soundId;
        // pending表明有资源等待播放
        pending = true;
        // 获取音量(streamVolumeCurrent/streamVolumeMax 是音量相对系统的比例)
        float streamVolumeCurrent = audioManager
                .getStreamVolume(AudioManager.STREAM_MUSIC);
        float streamVolumeMax = audioManager
                .getStreamMaxVolume(AudioManager.STREAM_MUSIC);
        // Example: current 6, max 15 gives 0.4 for both channels.
        float volumnRatio = streamVolumeCurrent / streamVolumeMax;
        // 第一个参数：声音ID
        // 第二个参数：左声道的音量
        // 第三个参数：右声道的音量
        // 第四个参数：优先级
        // 第五个参数：循环次数(-1为无限循环)
        // 第六个参数：回放速度(0.5-2.0之间。1代表正常速度)
        if (loaded && loadedSampleIds.contains(soundIds.get(soundId))) {
            // A resource never passed to load() has no sample in the map, so it stays pending
            // and is not played. Only one pending sound is kept: a later play() before
            // loading completes overwrites an earlier one.
            soundPool.play(soundIds.get(soundId), volumnRatio, volumnRatio, 1, 0,
                    1f);
            pending = false;
        }

    }

    // SoundPool装载监听实现类
    // 使用SoundPool的setOnLoadCompleteListener方法设置一个监听
    static class LoadCompleteListener implements SoundPool.OnLoadCompleteListener {

        /**
         * A weak reference, so the pool's listener does not keep the player alive.
         */
        WeakReference<SoundPlayer> owner;

        private LoadCompleteListener(SoundPlayer activity) {
            this.owner = new WeakReference<SoundPlayer>(activity);
        }

        // 实现OnLoadCompleteListener接口，声音资源装载完成回调
        public void onLoadComplete(SoundPool soundPool, int sampleId, int status) {
            if (owner != null && owner.get() != null) {
                SoundPlayer soundPlayer = owner.get();
                // loaded turns true on the first completed sample of any resource and ignores
                // status; a pending sound is played only once its own sample has completed.
                soundPlayer.loadedSampleIds.add(sampleId);
                soundPlayer.loaded = true;
                // 如果有待播声音资源，播放它
                if (soundPlayer.pending) {
                    soundPlayer.play(soundPlayer.pendingSoundId);
                }
            }
        }
    }
}
