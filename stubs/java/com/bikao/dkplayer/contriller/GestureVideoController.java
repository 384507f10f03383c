// Stand-in for the video player library's GestureVideoController (com.bikao.dkplayer), not served by
// Maven Central.
package com.bikao.dkplayer.contriller;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bikao.dkplayer.VideoView;

/**
 * Controls laid over the player: a tap shows or hides them, they hide 4 s after showing, and while
 * they run the progress is reported once a second.
 */
public abstract class GestureVideoController extends FrameLayout {

    private static final int FADE_OUT_MILLIS = 4000;

    public ControlWrapper mControlWrapper;
    private boolean showing;

    private final Runnable fadeOut = this::hide;

    private final Runnable progress = new Runnable() {
        @Override
        public void run() {
            setProgress((int) mControlWrapper.getDuration(), (int) mControlWrapper.getCurrentPosition());
            postDelayed(this, 1000);
        }
    };

    public GestureVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(getLayoutId(), this, true);
        // Only taps are read here; the library's gesture controller also reads swipes to seek and
        // to change volume and brightness, which this stub does not.
        setOnClickListener(v -> {
            if (showing) {
                hide();
            } else {
                show();
            }
        });
    }

    public abstract int getLayoutId();

    public void setMediaPlayer(VideoView player) {
        mControlWrapper = new ControlWrapper(player, this);
    }

    public void show() {
        showing = true;
        AlphaAnimation anim = new AlphaAnimation(0f, 1f);
        anim.setDuration(300);
        onVisibilityChanged(true, anim);
        startFadeOut();
    }

    public void hide() {
        showing = false;
        stopFadeOut();
        AlphaAnimation anim = new AlphaAnimation(1f, 0f);
        anim.setDuration(300);
        onVisibilityChanged(false, anim);
    }

    public void startFadeOut() {
        stopFadeOut();
        postDelayed(fadeOut, FADE_OUT_MILLIS);
    }

    public void stopFadeOut() {
        removeCallbacks(fadeOut);
    }

    public void startProgress() {
        stopProgress();
        post(progress);
    }

    public void stopProgress() {
        removeCallbacks(progress);
    }

    public void hasGestureHandled() {
    }

    public void onVisibilityChanged(boolean isVisible, Animation anim) {
    }

    public void setProgress(int duration, int position) {
    }

    public boolean onBackPressed() {
        return false;
    }

    public void onPlayStateChanged(int playState) {
        if (playState != VideoView.STATE_PLAYING) {
            stopProgress();
        }
    }
}
