/*
 * Inflates or wraps the comment_item_layout view tree and keeps typed, final references to its
 * ConstraintLayout root and four required children. Both inflate overloads end in bind, which
 * looks up each child by id and builds the binding only when every one is found. Otherwise it
 * throws and names the first missing id. Because the fields are set once in the constructor, a
 * binding reflects the tree as it was when bind ran; views added or replaced later are not picked
 * up.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.lightfasting.R;

public final class CommentItemLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatTextView answerContent;

  @NonNull
  public final AppCompatRatingBar ratingBar;

  @NonNull
  public final AppCompatImageView userIm;

  @NonNull
  public final AppCompatTextView userName;

  public CommentItemLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatTextView answerContent, @NonNull AppCompatRatingBar ratingBar,
      @NonNull AppCompatImageView userIm, @NonNull AppCompatTextView userName) {
    this.rootView = rootView;
    this.answerContent = answerContent;
    this.ratingBar = ratingBar;
    this.userIm = userIm;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same object bind cast and passed in, so attaching or showing this root shows the
    // bound children.
    return rootView;
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CommentItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed to the inflater with attach fixed to false, so it only supplies layout
    // params; attaching happens in the next step instead. A true attachToParent therefore needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.comment_item_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CommentItemLayoutBinding bind(@NonNull View rootView) {
    // Any missing child breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.answer_content;
      // Children are looked up in a fixed order: answer_content, rating_bar, user_im, user_name;
      // the first null ends the search.
      AppCompatTextView answerContent = ViewBindings.findChildViewById(rootView, id);
      if (answerContent == null) {
        break missingId;
      }

      id = R.id.rating_bar;
      AppCompatRatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.user_im;
      AppCompatImageView userIm = ViewBindings.findChildViewById(rootView, id);
      if (userIm == null) {
        break missingId;
      }

      id = R.id.user_name;
      AppCompatTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast runs only after all four children are found, so a root that is not a
      // ConstraintLayout throws ClassCastException rather than the missing-view error.
      return new CommentItemLayoutBinding((ConstraintLayout) rootView, answerContent, ratingBar,
          userIm, userName);
    }
    // id still holds the last id tried. If rating_bar and user_im are both absent, the search
    // stops at rating_bar and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
