/*
 * Binds fragment_image_photo_layout, a RelativeLayout root holding a video button ImageView, a
 * ProgressBar and a SmoothImageView. Both inflate overloads inflate detached, attach only when
 * asked, and pass the root to bind. bind resolves btnVideo, loading and photoView in that order
 * and throws naming the first absent one. The root is exposed twice, as rootView and rlImagePhoto.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.preview.wight.SmoothImageView;

public final class FragmentImagePhotoLayoutBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnVideo;

  @NonNull
  public final ProgressBar loading;

  @NonNull
  public final SmoothImageView photoView;

  @NonNull
  public final RelativeLayout rlImagePhoto;

  public FragmentImagePhotoLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnVideo, @NonNull ProgressBar loading,
      @NonNull SmoothImageView photoView, @NonNull RelativeLayout rlImagePhoto) {
    this.rootView = rootView;
    this.btnVideo = btnVideo;
    this.loading = loading;
    this.photoView = photoView;
    this.rlImagePhoto = rlImagePhoto;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the view returned is the layout root. A null parent with
    // attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.fragment_image_photo_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentImagePhotoLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is assigned before each lookup, so the break leaves it naming the first missing
      // view. For example, if loading and photoView are both absent, only loading is reported.
      id = R.id.btnVideo;
      ImageView btnVideo = ViewBindings.findChildViewById(rootView, id);
      if (btnVideo == null) {
        break missingId;
      }

      id = R.id.loading;
      ProgressBar loading = ViewBindings.findChildViewById(rootView, id);
      if (loading == null) {
        break missingId;
      }

      id = R.id.photoView;
      SmoothImageView photoView = ViewBindings.findChildViewById(rootView, id);
      if (photoView == null) {
        break missingId;
      }

      // rlImagePhoto is the root cast again, so it and rootView are the same RelativeLayout.
      // Unlike CalendarViewBinding, this cast runs after the lookups, so a missing child is
      // reported before a wrong root type would be.
      RelativeLayout rlImagePhoto = (RelativeLayout) rootView;

      return new FragmentImagePhotoLayoutBinding((RelativeLayout) rootView, btnVideo, loading,
          photoView, rlImagePhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
