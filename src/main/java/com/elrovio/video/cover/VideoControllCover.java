/*
 * Drives the playback control overlay of a video cover. It reflects player callbacks (state,
 * event, duration, position) onto a play/pause button, current and total time texts and a 0–100
 * seek bar, and turns user taps and drags back into calls on getGroup(). The views are wired once
 * in onBindingInflated, which starts the control bar hidden, and setVideoControll slides the bar
 * in or out. A lazily created PositionTimer calls getGroup().updatePosition() on each tick. The
 * isSeekControllByUser flag, set from drag start to drag end, stops position callbacks from moving
 * the bar or the time text while the user drags.
 */
package com.elrovio.video.cover;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;

import com.elrovio.beautyplus.R;
import com.elrovio.beautyplus.databinding.VideoCoverBinding;
import com.elrovio.util.ViewUtils;
import com.elrovio.video.TimeFormatter;
import com.elrovio.video.decoder.PositionTimer;
import com.elrovio.widget.PressImageView;
import com.elrovio.widget.SmoothInterpolator;
import com.elrovio.widget.XSeekBar;
import com.renvozo.library.appcia.anr.AnrTracer;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/**
 * 视频播放控制View
 */
public final class VideoControllCover extends BaseVideoCover<VideoCoverBinding> {

    /**
     * Total length in the same unit as the positions passed to onPositionChanged. It stays zero
     * until onDurationChanged or setDuration, and zero disables the seek-bar updates in both
     * callbacks.
     */
    private int duration;

    /**
     * Last position accepted by onPositionChanged; kept so onDurationChanged can place the bar
     * when the duration arrives after the position.
     */
    private int currentPosition;

    private boolean isFullScreen;

    /**
     * True from onStartTracking to onStopTracking; while set, onPositionChanged ignores incoming
     * positions.
     */
    private boolean isSeekControllByUser;

    /**
     * Pattern passed to TimeFormatter; while it is null, neither time text is written.
     */
    private String timeFormat;

    /**
     * Built on the first getPositionTimer() call, from onEvent, onStateChanged or a drag start;
     * that same instance is then started and stopped each time.
     */
    private final Lazy<PositionTimer> positionTimer = LazyKt.lazy(new Function0<PositionTimer>() {
        @Override
        public PositionTimer invoke() {
            AnrTracer.begin(36218);
            AnrTracer.begin(36219);
            // 定时刷新播放进度
            PositionTimer timer = new PositionTimer(950) {
                // Each tick only forwards to getGroup().updatePosition().
                @Override
                public void onTick() {
                    AnrTracer.begin(30792);
                    getGroup().updatePosition();
                    AnrTracer.end(30792);
                }
            };
            AnrTracer.end(36219);
            AnrTracer.end(36218);
            return timer;
        }
    });

    public VideoControllCover() {
        super(R.layout.video_cover_video_controll);
    }

    /**
     * Only stores the flag; the icon and the group are updated by the full-screen button's click
     * handler.
     */
    public final void setFullScreen(boolean fullScreen) {
        AnrTracer.begin(40336);
        isFullScreen = fullScreen;
        AnrTracer.end(40336);
    }

    public final void setSeekControllByUser(boolean seekControllByUser) {
        AnrTracer.begin(40334);
        isSeekControllByUser = seekControllByUser;
        AnrTracer.end(40334);
    }

    /**
     * Replaced by the next onDurationChanged, which derives its own format from the duration.
     */
    public final void setTimeFormat(String timeFormat) {
        AnrTracer.begin(40328);
        this.timeFormat = timeFormat;
        AnrTracer.end(40328);
    }

    @Override
    public void onEvent(int event) {
        AnrTracer.begin(40339);
        super.onEvent(event);
        // Event 1 gets the same handling as state 1 in onStateChanged: pause icon, timer running,
        // hide scheduled. Other events only reach the superclass.
        if (event == 1) {
            AppCompatImageView appCompatImageView;
            VideoCoverBinding binding = getBinding();
            if (binding != null) {
                if (binding != null && (appCompatImageView = binding.playButton) != null) {
                    appCompatImageView.setImageResource(R.drawable.app_icon_video_pause);
                }
            }
            getPositionTimer().start();
            getGroup().scheduleHide();
        }
        AnrTracer.end(40339);
    }

    @Override
    public void onPositionChanged(int currentPosition) {
        AnrTracer.begin(40341);
        super.onPositionChanged(currentPosition);
        if (isSeekControllByUser) {
            //如果是用户触摸了SeekBar,不再通过position来设置seekBar的位置;
            AnrTracer.end(40341);
            return;
        }
        this.currentPosition = currentPosition;
        // A missing format skips only the time text; the seek bar below is still moved.
        String str = timeFormat;
        if (str != null) {
            VideoCoverBinding binding = getBinding();
            if (binding != null) {
                TextView textView = binding.currentTimeText;
                if (textView != null) {
                    textView.setText(TimeFormatter.INSTANCE.formatTime(str, (long) currentPosition));
                }
            }
        }
        if (Integer.valueOf(duration).intValue() != 0) {
        }

        VideoCoverBinding binding = getBinding();
        if (binding != null) {
            XSeekBar xSeekBar = binding.seekBar;
            // Both values are cut to whole seconds by integer division before the percent is
            // taken. For example, position 45300 and duration 120000 give 45 * 100 / 120 = 37.5,
            // stored as 37. The check on duration / 1000 avoids dividing by zero for durations
            // under 1000.
            if (xSeekBar != null && this.duration / 1000 != 0) {
                xSeekBar.setProgress((int) (currentPosition / 1000 * 100.0f / (this.duration / 1000)), false);
            }
        }
        AnrTracer.end(40341);
    }

    @Override
    public void onDurationChanged(int duration) {
        AnrTracer.begin(40340);
        super.onDurationChanged(duration);
        this.duration = duration;
        TimeFormatter timeFormatter = TimeFormatter.INSTANCE;
        // The format is derived from the total length and stored before any text is written, so
        // current-time texts formatted later use the same pattern as the duration text. It
        // replaces any value given to setTimeFormat.
        String timeFormat = timeFormatter.getTimeFormat((long) duration);
        this.timeFormat = timeFormat;
        if (timeFormat != null) {
            VideoCoverBinding binding = getBinding();
            if (binding != null) {
                TextView textView = binding.durationText;
                if (textView != null) {
                    textView.setText(timeFormatter.formatTime(timeFormat, (long) duration));
                }
            }
        }
        if (Integer.valueOf(duration).intValue() != 0) {
        }
        VideoCoverBinding binding = getBinding();
        if (binding != null) {
            XSeekBar xSeekBar = binding.seekBar;
            // Unlike onPositionChanged, this uses the unrounded values: position 30000 of 120000
            // gives 30000 * 100 / 120000 = 25.
            if (xSeekBar != null && duration != 0) {
                xSeekBar.setProgress((int) ((((float) this.currentPosition) * 100) / duration), false);
            }
        }
        AnrTracer.end(40340);
    }

    @Override
    public void onStateChanged(int state) {
        AnrTracer.begin(40338);
        super.onStateChanged(state);
        AppCompatImageView appCompatImageView;
        inflateBinding();
        // States 0, 2 and 3 fall through to show the play icon and stop the timer. State 1 shows
        // the pause icon, starts the timer and schedules hiding. Any other state changes nothing
        // here, and each early return closes the trace first.
        if (state != 0) {
            if (state == 1) {
                VideoCoverBinding binding = getBinding();
                if (!(binding == null || (appCompatImageView = binding.playButton) == null)) {
                    appCompatImageView.setImageResource(R.drawable.app_icon_video_pause);
                }
                getPositionTimer().start();
                getGroup().scheduleHide();
                AnrTracer.end(40338);
                return;
            } else if (!(state == 2 || state == 3)) {
                AnrTracer.end(40338);
                return;
            }
        }
        VideoCoverBinding binding = getBinding();
        if (!(binding == null || (appCompatImageView = binding.playButton) == null)) {
            appCompatImageView.setImageResource(R.drawable.app_icon_video_play);
        }
        getPositionTimer().stop();
        AnrTracer.end(40338);
    }

    @Override
    public void setVideoControll(boolean videoControll) {
        AnrTracer.begin(40342);
        super.setVideoControll(videoControll);
        VideoCoverBinding binding = getBinding();
        if (binding != null) {
            RelativeLayout relativeLayout = binding.controlLayout;
            if (relativeLayout != null) {
                // Showing returns the bar to its laid-out place at full opacity. Hiding moves it
                // 50dp down and fades it out over the same 300 duration, which matches the
                // starting values set in onBindingInflated.
                if (videoControll) {
                    relativeLayout.animate().translationY(0.0f).alpha(1.0f).setDuration(300).setInterpolator(new SmoothInterpolator()).start();
                } else {
                    relativeLayout.animate().translationY((float) ViewUtils.dp2px(50)).alpha(0.0f).setDuration(300).setInterpolator(new SmoothInterpolator()).start();
                }
            }
        }
        AnrTracer.end(40342);
    }

    @Override
    public void onBindingInflated() {
        RelativeLayout relativeLayout;
        AnrTracer.begin(40337);
        VideoCoverBinding binding = getBinding();
        if (binding != null) {
            PressImageView pressImageView = binding.playButton;
            if (pressImageView != null) {
                pressImageView.setZoomEnable(true);
            }
        }
        // Starting transparent and 50dp lower puts the bar where the hide animation in
        // setVideoControll ends, so the first show animates from there.
        binding = getBinding();
        if (binding != null && (relativeLayout = binding.controlLayout) != null) {
            relativeLayout.setAlpha(0.0f);
        }
        binding = getBinding();
        if (binding != null && (relativeLayout = binding.controlLayout) != null) {
            relativeLayout.setTranslationY((float) ViewUtils.dp2px(50));
        }
        binding = getBinding();
        if (binding != null) {
            ImageView imageView = binding.playButton;
            if (imageView != null) {
                imageView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AnrTracer.begin(20046);
                        // Pausing cancels the pending hide, so the controls stay up while paused;
                        // resuming schedules the hide again.
                        if (getGroup().isPlaying()) {
                            getGroup().pause();
                            getGroup().cancelHide();
                        } else {
                            getGroup().start();
                            getGroup().scheduleHide();

                        }
                        AnrTracer.end(20046);
                    }
                });
            }
        }
        binding = getBinding();
        if (binding != null) {
            ImageView fullScreenView = binding.fullScreenButton;
            if (fullScreenView != null) {
                fullScreenView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public final void onClick(View view) {
                        AnrTracer.begin(8964);
                        // The flag is flipped first, so the group and the icon both see the new
                        // value. The button then shows the exit icon in full screen and the enter
                        // icon otherwise.
                        setFullScreen(!isFullScreen());
                        getGroup().setFullScreen(isFullScreen());
                        if (isFullScreen()) {
                            VideoCoverBinding binding = getBinding();
                            if (binding != null) {
                                if (binding != null) {
                                    AppCompatImageView appCompatImageView = binding.fullScreenButton;
                                    if (appCompatImageView != null) {
                                        appCompatImageView.setImageResource(R.drawable.icon_exit_fullscreen);
                                    }
                                }
                            }
                        } else {
                            VideoCoverBinding binding = getBinding();
                            if (binding != null) {
                                if (binding != null) {
                                    AppCompatImageView appCompatImageView = binding.fullScreenButton;
                                    if (appCompatImageView != null) {
                                        appCompatImageView.setImageResource(R.drawable.icon_full_screen);
                                    }
                                }
                            }
                        }
                        // Every tap schedules the hide again, whichever way the mode changed.
                        getGroup().scheduleHide();
                        AnrTracer.end(8964);
                    }
                });
            }
        }
        binding = getBinding();
        if (binding != null) {
            XSeekBar xSeekBar = binding.seekBar;
            if (xSeekBar != null) {
                xSeekBar.setOnSeekBarChangeListener(new XSeekBar.OnSeekBarChangeListener() {
                    @Override
                    public void onStopTracking(int progress, float offset, boolean fromUser) {
                        AnrTracer.begin(41231);
                        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStopTracking(this, progress, offset, fromUser);
                        // Clearing the flag lets position callbacks move the bar again. The timer
                        // stopped in onStartTracking is not started here; onEvent and
                        // onStateChanged start it on event or state 1.
                        setSeekControllByUser(false);
                        // Progress is read on a 0–100 scale. Progress 40 with duration 120000
                        // gives 0.4 * 120000 = 48000, truncated to an int for seekTo.
                        float ratio = ((float) progress) / 100;
                        float seekPosition = ratio * ((float) getDuration());
                        getGroup().seekTo((int) seekPosition);
                        getGroup().scheduleHide();
                        AnrTracer.end(41231);
                    }

                    @Override
                    public void onProgressChanged(int progress, float offset, boolean fromUser) {
                        AnrTracer.begin(41232);
                        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressChanged(this, progress, offset, fromUser);
                        // Only changes flagged as from the user rewrite the current-time text, as
                        // a preview of the target time. It uses the same progress / 100 * duration
                        // mapping as onStopTracking.
                        if (fromUser) {
                            float ratio = ((float) progress) / 100;
                            int totalDuration = getDuration();
                            float total = (float) totalDuration;
                            String timeFormat = getTimeFormat();
                            if (timeFormat != null) {
                                VideoCoverBinding binding = getBinding();
                                if (binding != null) {
                                    TextView textView = binding.currentTimeText;
                                    if (textView != null) {
                                        textView.setText(TimeFormatter.INSTANCE.formatTime(timeFormat, (long) (ratio * total)));
                                    }
                                }
                            }
                        }
                        AnrTracer.end(41232);
                    }

                    @Override
                    public void onProgressUpdated(int progress, float offset, boolean fromUser) {
                        AnrTracer.begin(41233);
                        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onProgressUpdated(this, progress, offset, fromUser);
                        AnrTracer.end(41233);
                    }

                    @Override
                    public void onStartTracking(int progress, float offset) {
                        AnrTracer.begin(41230);
                        XSeekBar.OnSeekBarChangeListener.DefaultImpls.onStartTracking(this, progress, offset);
                        // Setting the flag, stopping the timer and cancelling the hide keep the
                        // bar from being moved by playback and the controls visible during the
                        // drag.
                        setSeekControllByUser(true);
                        getPositionTimer().stop();
                        getGroup().cancelHide();
                        AnrTracer.end(41230);
                    }
                });
            }
        }
        AnrTracer.end(40337);
    }

    /**
     * Sets only the field; unlike onDurationChanged, it does not touch the time format, the texts
     * or the bar.
     */
    public final void setDuration(int duration) {
        AnrTracer.begin(40330);
        this.duration = duration;
        AnrTracer.end(40330);
    }

    public final int getCurrentPosition() {
        AnrTracer.begin(40331);
        int position = currentPosition;
        AnrTracer.end(40331);
        return position;
    }

    public final void setCurrentPosition(int currentPosition) {
        AnrTracer.begin(40332);
        this.currentPosition = currentPosition;
        AnrTracer.end(40332);
    }

    public final boolean isFullScreen() {
        AnrTracer.begin(40335);
        boolean fullScreen = isFullScreen;
        AnrTracer.end(40335);
        return fullScreen;
    }

    public final boolean isSeekControllByUser() {
        AnrTracer.begin(40333);
        boolean seekControllByUser = isSeekControllByUser;
        AnrTracer.end(40333);
        return seekControllByUser;
    }

    public final int getDuration() {
        AnrTracer.begin(40329);
        int value = duration;
        AnrTracer.end(40329);
        return value;
    }

    /**
     * The first call runs the lazy initializer and creates the timer; later calls return the same
     * instance.
     */
    public final PositionTimer getPositionTimer() {
        AnrTracer.begin(40326);
        PositionTimer timer = (PositionTimer) positionTimer.getValue();
        AnrTracer.end(40326);
        return timer;
    }

    public final String getTimeFormat() {
        AnrTracer.begin(40327);
        String str = timeFormat;
        AnrTracer.end(40327);
        return str;
    }
}
