// Stand-in for the video player library's VideoView (com.bikao.dkplayer), not served by Maven Central:
// plays through android.widget.VideoView and reports its play states to the controller.
package com.bikao.dkplayer;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bikao.dkplayer.contriller.GestureVideoController;
import com.bikao.dkplayer.render.TextureRenderViewFactory;

/**
 * Play states: -1 error, 0 idle, 3 playing, 4 paused, 5 completed.
 */
public class VideoView extends FrameLayout {

    public static final int STATE_ERROR = -1;
    public static final int STATE_IDLE = 0;
    public static final int STATE_PLAYING = 3;
    public static final int STATE_PAUSED = 4;
    public static final int STATE_PLAYBACK_COMPLETED = 5;

    private final android.widget.VideoView player;
    private GestureVideoController controller;
    private String url;
    private int playState = STATE_IDLE;

    public VideoView(@NonNull Context context) {
        this(context, null);
    }

    public VideoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        player = new android.widget.VideoView(context);
        addView(player, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        player.setOnCompletionListener(mp -> setPlayState(STATE_PLAYBACK_COMPLETED));
        player.setOnErrorListener((mp, what, extra) -> {
            setPlayState(STATE_ERROR);
            return true;
        });
    }

    public void setVideoController(GestureVideoController controller) {
        this.controller = controller;
        controller.setMediaPlayer(this);
        addView(controller, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    /**
     * The factory is ignored in this stub, which always draws through the inner
     * android.widget.VideoView; the library's VideoView builds its render view from the factory it
     * is given.
     */
    public void setRenderViewFactory(TextureRenderViewFactory factory) {
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void start() {
        player.setVideoPath(url);
        player.start();
        // This stub reports playing at once, with none of the preparing and prepared states the
        // library reports while the source loads.
        setPlayState(STATE_PLAYING);
    }

    public void pause() {
        if (playState == STATE_PLAYING) {
            player.pause();
            setPlayState(STATE_PAUSED);
        }
    }

    public void resume() {
        if (playState == STATE_PAUSED) {
            player.start();
            setPlayState(STATE_PLAYING);
        }
    }

    public void release() {
        if (playState != STATE_IDLE) {
            player.stopPlayback();
            setPlayState(STATE_IDLE);
        }
    }

    public boolean isPlaying() {
        return playState == STATE_PLAYING;
    }

    public long getDuration() {
        return playState == STATE_IDLE ? 0 : player.getDuration();
    }

    public long getCurrentPosition() {
        return playState == STATE_IDLE ? 0 : player.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return playState == STATE_IDLE ? 0 : player.getBufferPercentage();
    }

    public void seekTo(long position) {
        player.seekTo((int) position);
    }

    private void setPlayState(int state) {
        playState = state;
        if (controller != null) {
            controller.onPlayStateChanged(state);
        }
    }
}
