/*
 * Binds the activity_video_player layout, whose only required child is the exo_video VideoView, to
 * a typed field. inflate builds the tree, and bind checks for that child, throwing with its
 * resource name when it is absent.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bikao.dkplayer.VideoView;
import com.soltano.lightfasting.R;

public final class ActivityVideoPlayerBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootLayout;

    /**
     * Bound from the id exo_video; the constructor parameter keeps that name.
     */
    @NonNull
    public final VideoView videoView;

    public ActivityVideoPlayerBinding(@NonNull ConstraintLayout rootView,
            @NonNull VideoView exoVideo) {
        this.rootLayout = rootView;
        this.videoView = exoVideo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static ActivityVideoPlayerBinding bind(@NonNull View rootView) {
        // id holds the last looked-up view id, reported when that view is missing.
        int id;
        // The id is assigned before the lookup, so on a miss the name reported below is
        // exo_video's.
        missingId: {
            id = R.id.exo_video;
            VideoView exoVideo = ViewBindings.findChildViewById(rootView, id);
            if (exoVideo == null) {
                break missingId;
            }

            // The root must be a ConstraintLayout, or this cast throws.
            return new ActivityVideoPlayerBinding((ConstraintLayout) rootView, exoVideo);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so parent only supplies layout params; the view is added
        // below only when attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_video_player, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
}
