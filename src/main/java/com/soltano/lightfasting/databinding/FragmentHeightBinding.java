/*
 * Binds the fragment_height layout, whose root is a LinearLayoutCompat, to a holder with one final
 * field per required child: a guideline, a line view, a number text, a ruler, an image and a
 * title. Both inflate overloads build the tree and then call bind on the root. bind resolves the
 * children by id in declaration order and fails fast on the first one it cannot find. getRoot
 * hands back the same root that bind received.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.ruler.RulerView;
import com.soltano.lightfasting.R;

public final class FragmentHeightBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final View heightLine;

  @NonNull
  public final AppCompatTextView heightNum;

  @NonNull
  public final RulerView heightRuler;

  @NonNull
  public final AppCompatImageView heightSex;

  @NonNull
  public final AppCompatTextView title;

  public FragmentHeightBinding(@NonNull LinearLayoutCompat rootView, @NonNull Guideline guideline,
      @NonNull View heightLine, @NonNull AppCompatTextView heightNum,
      @NonNull RulerView heightRuler, @NonNull AppCompatImageView heightSex,
      @NonNull AppCompatTextView title) {
    this.rootView = rootView;
    this.guideline = guideline;
    this.heightLine = heightLine;
    this.heightNum = heightNum;
    this.heightRuler = heightRuler;
    this.heightSex = heightSex;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_* attributes are not applied, and the view is returned
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHeightBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is always false here so that the result is the layout root, which bind expects.
    // Attaching is handled separately below.
    View root = inflater.inflate(R.layout.fragment_height, parent, false);
    // parent is required to be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHeightBinding bind(@NonNull View rootView) {
    // Keeps the most recently attempted id, which the code after the block uses to name the
    // missing view.
    int id;
    missingId: {
      // Each step assigns id before its lookup, so a break leaves id at the view that was not
      // found. If only height_ruler were absent, the message would name height_ruler, and the
      // later height_sex and title checks would never run.
      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      id = R.id.height_line;
      View heightLine = ViewBindings.findChildViewById(rootView, id);
      if (heightLine == null) {
        break missingId;
      }

      id = R.id.height_num;
      AppCompatTextView heightNum = ViewBindings.findChildViewById(rootView, id);
      if (heightNum == null) {
        break missingId;
      }

      id = R.id.height_ruler;
      RulerView heightRuler = ViewBindings.findChildViewById(rootView, id);
      if (heightRuler == null) {
        break missingId;
      }

      id = R.id.height_sex;
      AppCompatImageView heightSex = ViewBindings.findChildViewById(rootView, id);
      if (heightSex == null) {
        break missingId;
      }

      id = R.id.title;
      AppCompatTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // Only reached once every lookup returned a view. rootView must be a LinearLayoutCompat, or
      // the cast throws ClassCastException.
      return new FragmentHeightBinding((LinearLayoutCompat) rootView, guideline, heightLine,
          heightNum, heightRuler, heightSex, title);
    }
    // A missing view surfaces as a NullPointerException carrying the resource name, not as a null
    // field, so every field of a constructed holder is non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
