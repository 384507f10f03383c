/*
 * start puts a video address in the intent, and onCreate plays it at once in the layout's video
 * view with the platform's media controls.
 */
package com.soltano.commonlib.widget.preview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.MediaController;

import androidx.appcompat.app.AppCompatActivity;

import com.soltano.commonlib.databinding.ActivityGpvideoplayerBinding;

/**
 * Plays the video of a preview page.
 */
public class GPVideoPlayerActivity extends AppCompatActivity {

    /**
     * Extra key shared by start and onCreate.
     */
    private static final String KEY_URL = "url";

    public static void start(Context context, String url) {
        Intent intent = new Intent(context, GPVideoPlayerActivity.class);
        intent.putExtra(KEY_URL, url);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityGpvideoplayerBinding binding = ActivityGpvideoplayerBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.gpVideo.setMediaController(new MediaController(this));
        // Reads the address put in by start; a launch without the extra passes null.
        binding.gpVideo.setVideoPath(getIntent().getStringExtra(KEY_URL));
        binding.gpVideo.start();
    }
}
