// Stand-in for the video player library's TextureRenderViewFactory (com.bikao.dkplayer), not served by Maven Central.
package com.bikao.dkplayer.render;

/**
 * Names the render view the player draws on; this stand-in always draws on android.widget.VideoView.
 */
public class TextureRenderViewFactory {

    public static TextureRenderViewFactory create() {
        return new TextureRenderViewFactory();
    }
}
