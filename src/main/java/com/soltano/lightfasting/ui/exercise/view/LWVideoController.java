/*
 * A video controller for an exercise playlist. It drives a seek bar, time text and
 * previous/play/next buttons over a VideoView, and between items it shows a rest tip with a
 * countdown ring. playAt loads an item by index. When an item completes, onPlayStateChanged either
 * shows the tip for the next item and starts a 20-second countdown, or reports that the list is
 * finished. The countdown runs on a Handler that posts message 123 once a second; at zero it
 * clicks the next button, which goes back through playAt. setVideoView and setPlayList must be
 * called before playback, because playAt and completion handling use both.
 */
package com.soltano.lightfasting.ui.exercise.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatSeekBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.bikao.dkplayer.VideoView;
import com.bikao.dkplayer.contriller.GestureVideoController;
import com.soltano.commonlib.widget.progress.RingProgressBar;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.ui.exercise.bean.ExerciseItemBean;

import java.util.List;

import util.TimeFormatUtils;

/**
 * A single onClick serves every button registered in the constructor and dispatches on the view
 * id.
 */
public class LWVideoController extends GestureVideoController implements View.OnClickListener {
    private ConstraintLayout tipGroup;
    private AppCompatTextView skipRest;
    private AppCompatTextView extendTime;
    private AppCompatTextView nextTitle;
    private AppCompatTextView countDownTv;
    private RingProgressBar countDownView;
    private AppCompatImageView prevButton;
    private AppCompatImageView playButton;
    private AppCompatImageView nextButton;
    private AppCompatTextView ratioTv;
    private AppCompatTextView timeTv;
    private AppCompatImageView backIcon;
    private ConstraintLayout videoController;
    private ControllerListener controllerListener;
    private AppCompatSeekBar progressView;
    /**
     * True while the user drags the seek bar; setProgress then returns early so playback updates
     * do not pull the thumb away from the finger.
     */
    private boolean userSeeking = false;
    /**
     * Seconds left in the rest countdown, not seconds elapsed; each tick lowers it by one.
     */
    private int elapsedSeconds = 0;
    /**
     * Full length of the current rest and the denominator for the ring percentage; it starts at 20
     * and grows by 20 on each extend.
     */
    private int totalSeconds = 0;
    /**
     * Stays -1 until playAt is first called.
     */
    private int currentIndex = -1;
    private VideoView videoView;
    private List<ExerciseItemBean> playList = null;

    /**
     * The Handler is bound to the looper of the thread that builds the view, so ticks and UI
     * updates run there.
     */
    private Handler countDownHandler = new Handler(Looper.myLooper()){

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            if (msg.what == 123){
                // Trace for a 20-second rest: the first tick shows 19 and 95, and the twentieth
                // shows 0s and still posts again. The next tick takes the else branch, so the
                // advance comes about 21 seconds after the start.
                if (elapsedSeconds > 0){
                    elapsedSeconds -= 1;
                    // Integer percentage of the rest still left, e.g. 19 of 20 gives 95.
                    countDownView.setProgress(elapsedSeconds * 100 / totalSeconds);
                    countDownTv.setText(elapsedSeconds+"s");
                    countDownHandler.sendEmptyMessageDelayed(123,1000);
                } else {
                    elapsedSeconds = 0;
                    totalSeconds = 0;
                    countDownView.setProgress(0);
                    countDownTv.setText("0s");
                    countDownHandler.removeCallbacksAndMessages(null);
                    // Undoes the black tint that the completion branch applies while the rest tip
                    // is showing.
                    backIcon.getDrawable().setTint(Color.WHITE);
                    tipGroup.setVisibility(View.GONE);
                    // Runs the next button's listener, which ends in playAt(currentIndex + 1).
                    nextButton.callOnClick();

                }
            }
        }
    };

    public LWVideoController(@NonNull Context context) {
        this(context,null);
    }

    public LWVideoController(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs,0);
    }

    /**
     * The views are looked up right after super(), which must already have inflated the
     * getLayoutId layout for these lookups to find them.
     */
    public LWVideoController(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        tipGroup = findViewById(R.id.tip_group);
        progressView = findViewById(R.id.progress_view);
        skipRest = findViewById(R.id.skip_rest);
        extendTime = findViewById(R.id.extend_time);
        nextTitle = findViewById(R.id.next_title);
        countDownTv = findViewById(R.id.count_down_tv);
        countDownView = findViewById(R.id.count_down_view);
        prevButton = findViewById(R.id.prev_button);
        playButton = findViewById(R.id.play_button);
        nextButton = findViewById(R.id.next_button);
        timeTv = findViewById(R.id.time_tv);
        ratioTv = findViewById(R.id.ratio_tv);
        backIcon = findViewById(R.id.back_icon);
        videoController = findViewById(R.id.video_controller);
        progressView.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                // Programmatic setProgress calls also fire this callback; only drags should
                // rewrite the time label.
                if (!fromUser) {
                    return;
                }
                long duration = mControlWrapper.getDuration();
                // Maps bar units to milliseconds; for example, with a max of 1000, progress 250 on
                // a 60000 ms video gives 15000.
                long newPosition = progress * duration/progressView.getMax();
                if (timeTv!= null && timeTv != null){
                    timeTv.setText(TimeFormatUtils.formatTime((int) newPosition) + " / " + TimeFormatUtils.formatTime((int) duration));
                }

            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
                // Progress polling and auto-hide pause during the drag so neither fights the user.
                userSeeking = true;
                mControlWrapper.stopProgress();
                mControlWrapper.stopFadeOut();
            };

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // The real seek happens only once, on release, using the same mapping as the label
                // preview.
                long duration = mControlWrapper.getDuration();
                long newPosition = seekBar.getProgress() * duration/progressView.getMax();
                mControlWrapper.seekTo((int) newPosition);
                userSeeking = false;
                mControlWrapper.startProgress();
                mControlWrapper.startFadeOut();
            };
        });
        backIcon.setOnClickListener(this);
        prevButton.setOnClickListener(this);
        playButton.setOnClickListener(this);
        nextButton.setOnClickListener(this);
        extendTime.setOnClickListener(this);
        skipRest.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.video_player_controller_layout;
    }

    @Override
    public void onVisibilityChanged(boolean isVisible, Animation anim) {
        if (isVisible) {
            // Showing again while already visible does nothing, so repeated calls do not restart
            // the animation.
            if (videoController.getVisibility() == GONE) {
                videoController.setVisibility(VISIBLE);
                backIcon.setVisibility(VISIBLE);
                if (anim != null) {
                    videoController.startAnimation(anim);
                    backIcon.startAnimation(anim);
                }
            }
        } else {
            videoController.setVisibility(GONE);
            backIcon.setVisibility(GONE);
            if (anim != null) {
                videoController.startAnimation(anim);
                backIcon.startAnimation(anim);
            }
        }
    }

    @Override
    @SuppressLint("SetTextI18n")
    public void setProgress(int duration, int position) {
        super.setProgress(duration, position);
        if (userSeeking){
            return;
        }
        if (progressView != null){
            if (duration > 0) {
                progressView.setEnabled(true);
                // The 1.0 forces double arithmetic so the ratio is not truncated to 0; for
                // example, 30000 of 60000 with a max of 1000 gives 500.
                int pos = (int) (1.0 * position / duration * progressView.getMax());
                progressView.setProgress(pos);
            } else {
                // A duration of 0 or less means the length is not known, so seeking is blocked.
                progressView.setEnabled(false);
            }
            int percent = mControlWrapper.getBufferedPercentage();
            // percent * 10 assumes a 0 to 1000 bar scale; at 95% or more the buffer bar is filled
            // to max.
            if (percent >= 95) { //解决缓冲进度不能100%问题
                progressView.setSecondaryProgress(progressView.getMax());
            } else {
                progressView.setSecondaryProgress(percent * 10);
            }
        }
        if (timeTv != null) {
            timeTv.setText(TimeFormatUtils.formatTime(position)+ " / " + TimeFormatUtils.formatTime(duration));
        }
    }

    @Override
    public boolean onBackPressed() {
        return super.onBackPressed();
    }

    @Override
    public void onPlayStateChanged(int playState) {
        super.onPlayStateChanged(playState);
        // Only states 3, 4 and 5 get extra handling here; every state still reaches super first.
        switch (playState) {
            case 3: // playing
                playButton.setImageResource(R.drawable.video_pause_icon_default);
                if (controllerListener != null) {
                    controllerListener.onPlayingChanged(true);
                }
                startProgress();
                break;
            case 4: // paused
                playButton.setImageResource(R.drawable.video_play_icon_default);
                if (controllerListener != null) {
                    controllerListener.onPlayingChanged(false);
                }
                break;
            case 5: // playback completed
                backIcon.setVisibility(VISIBLE);
                videoController.setVisibility(VISIBLE);
                // The finished item's player is released before deciding whether another item
                // follows.
                videoView.release();
                // playList is read without a null check here, so a list must be set before any
                // item completes.
                if (currentIndex < playList.size() - 1) {
                    progressView.setProgress(0);
                    progressView.setSecondaryProgress(0);
                    backIcon.getDrawable().setTint(Color.BLACK);
                    // The bound check above ensures that showNextTip's currentIndex + 1 is a valid
                    // index.
                    showNextTip();
                    if (controllerListener != null) {
                        controllerListener.onPlayCompleted(false);
                    }
                } else {
                    if (controllerListener != null) {
                        controllerListener.onPlayCompleted(true);
                    }
                }
                break;
        }
    }

    public void playAt(int index){
        if (playList == null) {
            return;
        }
        if (playList.size() == 0) {
            return;
        }
        Log.e("PLAY_VIDEO", "play: "+playList.size()+","+index );
        // The index is stored without a range check; dimming and disabling prev/next at the ends
        // keep the clicks in range.
        currentIndex = index;
        // A tap on previous/next during a rest ends the rest, so its countdown cannot start
        // another item afterwards.
        cancelCountDown();
        backIcon.getDrawable().setTint(Color.WHITE);
        tipGroup.setVisibility(View.GONE);
        videoView.release();
        // At index 0 there is no previous item, so the button is dimmed to 0.3 alpha and made
        // unclickable.
        if (currentIndex <= 0){
            prevButton.setAlpha(0.3f);
            prevButton.setClickable(false);
        } else {
            prevButton.setAlpha(1f);
            prevButton.setClickable(true);
        }
        if (currentIndex >= playList.size() - 1){
            nextButton.setAlpha(0.3f);
            nextButton.setClickable(false);
        } else {
            nextButton.setAlpha(1f);
            nextButton.setClickable(true);
        }
        videoView.setUrl(playList.get(currentIndex).getVideoUrl());
        videoView.start();
    }

    public void cancelCountDown(){
        // Removes every pending message on this handler, which stops the countdown chain.
        countDownHandler.removeCallbacksAndMessages(null);
    }

    public void showNextTip(){
        ExerciseItemBean nextItem = playList.get(currentIndex + 1);
        nextTitle.setText(String.format("%s(%s)",nextItem.getTitle(),nextItem.getDuration()));
        // Shows the next item's 1-based position; for example, currentIndex 0 in a 5-item list
        // gives "2/5".
        ratioTv.setText(String.format("%s/%s",currentIndex + 2,playList.size()));
        tipGroup.setVisibility(View.VISIBLE);
        // Extend is offered again on every new rest, because a tap on it hides it for the rest of
        // the current one.
        extendTime.setVisibility(View.VISIBLE);
        elapsedSeconds = 20;
        totalSeconds = 20;
        startCountDown(false);
    }

    @SuppressLint("SetTextI18n")
    private void startCountDown(boolean isUserForm) {
        // Dropping any queued tick before posting a new one prevents two tick chains that would
        // count down twice as fast.
        countDownHandler.removeCallbacksAndMessages(null);
        countDownView.setProgress(isUserForm ? elapsedSeconds * 100 / totalSeconds :countDownView.getMax());
        countDownTv.setText(elapsedSeconds+"s");
        countDownHandler.sendEmptyMessageDelayed(123,1000);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_icon:
                if (controllerListener != null){
                    controllerListener.onBackClick();
                }
                break;
            case R.id.skip_rest:
                // Skipping ends the rest in the same state as the countdown reaching zero, but at
                // once.
                countDownHandler.removeCallbacksAndMessages(null);
                elapsedSeconds = 0;
                totalSeconds = 20;
                backIcon.getDrawable().setTint(Color.WHITE);
                tipGroup.setVisibility(View.GONE);
                nextButton.callOnClick();
                break;
            case R.id.extend_time:
                // Adds 20 seconds to both the time left and the total, so the ring percentage
                // stays consistent.
                elapsedSeconds += 20;
                totalSeconds += 20;
                extendTime.setVisibility(View.INVISIBLE);
                startCountDown(true);
                break;
            case R.id.prev_button:
                playAt(currentIndex - 1);
                break;
            case R.id.play_button:
                mControlWrapper.togglePlay();
                break;
            case R.id.next_button:
                playAt(currentIndex + 1);
                break;
        }
    }

    public void setControllerListener(ControllerListener listener){
        this.controllerListener = listener;
    }

    public void setPlayList(List<ExerciseItemBean> list){
        playList = list;
    }

    public void setVideoView(VideoView videoView) {
        this.videoView = videoView;
    }

    public interface ControllerListener {
        /**
         * onPlayCompleted receives true only after the last item in the list completes, and false
         * when a rest tip for a further item is shown.
         */
        void onBackClick();
        void onReset();
        void onPlayCompleted(boolean finished);
        void onPlayingChanged(boolean playing);

        void onSeekFinished();
    }
}
