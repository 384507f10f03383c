/*
 * Plays the list of exercise videos it receives, starting at the requested index, through an
 * LWVideoController bound to the layout's video view, and reacts to the controller's callbacks.
 * Leaving early asks for confirmation in a dialog, and finishing the last video opens
 * ExerciseResultActivity. Each exit path releases the video view and cancels the controller's
 * countdown before finishing, and onDestroy does both again.
 */
package com.soltano.lightfasting.ui.exercise;

import com.soltano.commonlib.base.BaseActivity;
import com.soltano.lightfasting.R;
import com.soltano.lightfasting.databinding.ActivityVideoPlayerBinding;
import com.soltano.lightfasting.ui.exercise.view.LWVideoController;

import ui.dialog.LayoutDialog;

import com.bikao.dkplayer.render.TextureRenderViewFactory;

import java.util.ArrayList;

import util.ScreenHelper;

public class ExercisePlayerActivity extends BaseActivity<ActivityVideoPlayerBinding> implements LWVideoController.ControllerListener {
    public LWVideoController videoController;

    @Override
    public ActivityVideoPlayerBinding getViewBinding() {
        return ActivityVideoPlayerBinding.inflate(getLayoutInflater());
    }

    @Override
    public void initData() {
        ArrayList videos = getIntent().getParcelableArrayListExtra("video_list");

        // Defaults to the first video, index 0, when no "play_position" extra is sent.
        int playIndex = getIntent().getIntExtra("play_position", 0);
        // The list is set before playAt, since the index refers to it.
        videoController.setPlayList(videos);
        videoController.playAt(playIndex);
    }

    @Override
    public void initView() {
        // The controller and the video view are linked in both directions, and the controller
        // reports its events to this activity.
        this.videoController = new LWVideoController(this);
        this.videoController.setControllerListener(this);
        binding.videoView.setVideoController(videoController);
        videoController.setVideoView(binding.videoView);
        binding.videoView.setRenderViewFactory(TextureRenderViewFactory.create());
        videoController.hasGestureHandled();
        videoController.show();
    }

    @Override
    public void initWindow() {
        ScreenHelper.init(this);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        binding.videoView.release();
        videoController.cancelCountDown();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Playback follows the activity lifecycle: it pauses when the activity leaves the
        // foreground and resumes when it returns.
        binding.videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.videoView.resume();
    }

    @Override
    public void onBackClick() {
        // Back opens a layout dialog whose close button only dismisses it and whose confirm button
        // ends the session.
        new LayoutDialog.LayoutDialogBuilder(this, R.layout.dialog_video_back_stay1)
                .setClickableIds(R.id.close_button, R.id.confirm_button)
                .setClickListener(this::onDialogAction)
                .show();
    }

    private void onDialogAction(int view, LayoutDialog dialog) {
        if (view == R.id.close_button) {
            dialog.dismiss();
        } else if (view == R.id.confirm_button) {
            dialog.dismiss();
            binding.videoView.release();
            videoController.cancelCountDown();
            finish();
        }
    }

    @Override
    public void onPlayCompleted(boolean isLastOne) {
        // Completions before the last video are ignored here.
        if (isLastOne) {
            binding.videoView.release();
            videoController.cancelCountDown();
            startActivity(ExerciseResultActivity.class);
            finish();
        }
    }

    @Override
    public void onReset() {
    }

    @Override
    public void onSeekFinished() {
        ScreenHelper.reset(this);
    }

    @Override
    public void onPlayingChanged(boolean isPlaying) {
        ScreenHelper.update(this, isPlaying);
    }
}
