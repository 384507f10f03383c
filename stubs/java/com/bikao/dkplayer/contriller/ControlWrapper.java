// Stand-in for the video player library's ControlWrapper (com.bikao.dkplayer), not served by Maven Central.
package com.bikao.dkplayer.contriller;

import com.bikao.dkplayer.VideoView;

/**
 * What a controller may ask of the player and of itself.
 */
public class ControlWrapper {

    private final VideoView player;
    private final GestureVideoController controller;

    ControlWrapper(VideoView player, GestureVideoController controller) {
        this.player = player;
        this.controller = controller;
    }

    public long getDuration() {
        return player.getDuration();
    }

    public long getCurrentPosition() {
        return player.getCurrentPosition();
    }

    public int getBufferedPercentage() {
        return player.getBufferedPercentage();
    }

    public void seekTo(long position) {
        player.seekTo(position);
    }

    public void togglePlay() {
        if (player.isPlaying()) {
            player.pause();
        } else {
            player.resume();
        }
    }

    public void startProgress() {
        controller.startProgress();
    }

    public void stopProgress() {
        controller.stopProgress();
    }

    public void startFadeOut() {
        controller.startFadeOut();
    }

    public void stopFadeOut() {
        controller.stopFadeOut();
    }
}
