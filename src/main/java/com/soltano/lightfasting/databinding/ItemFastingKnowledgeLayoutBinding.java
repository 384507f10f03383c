/*
 * Binds a fasting-knowledge list item layout to typed, final fields: an expandable description and
 * a title text. The inflate overloads parse R.layout.item_fasting_knowledge_layout and hand the
 * root to bind. bind finds both views by ID and either returns a holder with both set or throws,
 * naming the first one not found.
 */
package com.soltano.lightfasting.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.soltano.commonlib.widget.expand.ExpandableTextView;
import com.soltano.lightfasting.R;

public final class ItemFastingKnowledgeLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayoutCompat rootView;

  @NonNull
  public final ExpandableTextView knowDesc;

  @NonNull
  public final AppCompatTextView knowTitle;

  /**
   * Keeps the references as passed; bind is where their presence is checked.
   */
  public ItemFastingKnowledgeLayoutBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull ExpandableTextView knowDesc, @NonNull AppCompatTextView knowTitle) {
    this.rootView = rootView;
    this.knowDesc = knowDesc;
    this.knowTitle = knowTitle;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFastingKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFastingKnowledgeLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false, so the returned View is the item root and parent only supplies
    // LayoutParams. The optional attach happens in the next step, and it needs a non-null parent.
    View root = inflater.inflate(R.layout.item_fasting_knowledge_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFastingKnowledgeLayoutBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // know_desc is searched before know_title. If both are missing, id still holds R.id.know_desc
    // at the break, so the error names know_desc.
    missingId: {
      id = R.id.know_desc;
      ExpandableTextView knowDesc = ViewBindings.findChildViewById(rootView, id);
      if (knowDesc == null) {
        break missingId;
      }

      id = R.id.know_title;
      AppCompatTextView knowTitle = ViewBindings.findChildViewById(rootView, id);
      if (knowTitle == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The cast throws ClassCastException for a root that
      // is not a LinearLayoutCompat.
      return new ItemFastingKnowledgeLayoutBinding((LinearLayoutCompat) rootView, knowDesc,
          knowTitle);
    }
    // Resolves the failing id to its package:type/entry name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
