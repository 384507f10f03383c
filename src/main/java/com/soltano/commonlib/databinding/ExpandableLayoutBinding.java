/*
 * Binds expandable_layout, whose children are merged into a caller-supplied parent instead of
 * having a root of their own. There is only one inflate, and it requires a parent: it inflates
 * into that parent and binds the parent. As a result, getRoot returns the caller's ViewGroup. bind
 * then needs both expand_collapse and expandable_text to be found under that root.
 */
package com.soltano.commonlib.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.R;

public final class ExpandableLayoutBinding implements ViewBinding {
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatTextView expandCollapse;

  @NonNull
  public final AppCompatTextView expandableText;

  public ExpandableLayoutBinding(@NonNull View rootView,
      @NonNull AppCompatTextView expandCollapse, @NonNull AppCompatTextView expandableText) {
    this.rootView = rootView;
    this.expandCollapse = expandCollapse;
    this.expandableText = expandableText;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ExpandableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The NonNull annotation is not enforced at runtime. This check makes a null parent fail with
    // a NullPointerException named parent before any inflation happens.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Merge layout: the children are inflated straight into the parent.
    inflater.inflate(R.layout.expandable_layout, parent);
    // Binding the parent means the lookups search everything in the parent, not just the merged
    // children, so another view with the same id already in the parent could be found instead.
    return bind(parent);
  }

  @NonNull
  public static ExpandableLayoutBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.expand_collapse;
      AppCompatTextView expandCollapse = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapse == null) {
        break missingId;
      }

      id = R.id.expandable_text;
      AppCompatTextView expandableText = ViewBindings.findChildViewById(rootView, id);
      if (expandableText == null) {
        break missingId;
      }

      // No cast is applied: rootView stays a plain View, so any parent type is accepted.
      return new ExpandableLayoutBinding(rootView, expandCollapse, expandableText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
