/*
 * Binds the image preview photo layout: a FrameLayout root holding a BezierBannerView, a TextView
 * and a PhotoViewPager. The one-argument inflate delegates to the three-argument one, which
 * inflates detached, optionally attaches, then calls bind. bind resolves the three children in a
 * fixed order and either returns a holder with every field set or throws, so callers never get a
 * partly filled binding.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;
import com.soltano.commonlib.widget.preview.wight.BezierBannerView;
import com.soltano.commonlib.widget.preview.wight.PhotoViewPager;

public final class ActivityImagePreviewPhotoBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final BezierBannerView bannerView;

  @NonNull
  public final TextView addDot;

  @NonNull
  public final PhotoViewPager viewPager;

  public ActivityImagePreviewPhotoBinding(@NonNull FrameLayout rootView,
      @NonNull BezierBannerView bannerView, @NonNull TextView addDot,
      @NonNull PhotoViewPager viewPager) {
    this.rootView = rootView;
    this.bannerView = bannerView;
    this.addDot = addDot;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false and adding the view afterwards keeps the returned view as
    // the inflated layout root rather than the parent, which is what bind casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_image_preview_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityImagePreviewPhotoBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup writes its id into id before searching, so a null result breaks out with id
    // naming the first absent view. For example, if ltAddDot and viewPager are both absent, the
    // exception names only ltAddDot.
    missingId: {
      id = R.id.bezierBannerView;
      BezierBannerView bannerView = ViewBindings.findChildViewById(rootView, id);
      if (bannerView == null) {
        break missingId;
      }

      id = R.id.ltAddDot;
      TextView addDot = ViewBindings.findChildViewById(rootView, id);
      if (addDot == null) {
        break missingId;
      }

      id = R.id.viewPager;
      PhotoViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root and runs only after all three lookups succeed.
      return new ActivityImagePreviewPhotoBinding((FrameLayout) rootView, bannerView, addDot,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
