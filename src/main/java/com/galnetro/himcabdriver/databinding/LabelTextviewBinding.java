/*
 * Wraps the label_textview layout, a ConstraintLayout holding three text views: an error line, a
 * title and the label value. The inflate overloads create the tree, optionally add it to a parent,
 * then hand it to bind. bind resolves each child by id, or throws with the resource name of the
 * first view it cannot find. The public fields are final and set once in the private constructor,
 * so they always point at the views found by that single bind call.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public final class LabelTextviewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialTextView labelError;

  @NonNull
  public final MaterialTextView labelTitle;

  @NonNull
  public final MaterialTextView labelview;

  private LabelTextviewBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView labelError, @NonNull MaterialTextView labelTitle,
      @NonNull MaterialTextView labelview) {
    this.rootView = rootView;
    this.labelError = labelError;
    this.labelTitle = labelTitle;
    this.labelview = labelview;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent with attachToParent false; the result is detached and
    // has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent here only shapes the root's layout params. The explicit addView below does the
    // attaching, and it requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.label_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LabelTextviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // The labelled block lets each failed lookup skip straight to the error path below, carrying
    // the id that failed.
    missingId: {
      // labelError is checked first, then labelTitle, then labelview. That order decides which id
      // is reported when several are missing.
      id = R.id.labelError;
      MaterialTextView labelError = ViewBindings.findChildViewById(rootView, id);
      if (labelError == null) {
        break missingId;
      }

      id = R.id.labelTitle;
      MaterialTextView labelTitle = ViewBindings.findChildViewById(rootView, id);
      if (labelTitle == null) {
        break missingId;
      }

      id = R.id.labelview;
      MaterialTextView labelview = ViewBindings.findChildViewById(rootView, id);
      if (labelview == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null. The root is cast here, so a root of
      // another type throws ClassCastException.
      return new LabelTextviewBinding((ConstraintLayout) rootView, labelError, labelTitle,
          labelview);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
