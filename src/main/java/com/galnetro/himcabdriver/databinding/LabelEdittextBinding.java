/*
 * Holds typed references to the three views of the label_edittext layout: an input field, an error
 * text and a title, all under a ConstraintLayout root. Both inflate overloads build the view tree
 * and pass it to bind. bind looks up each child by id and stops at the first one that is absent.
 * The private constructor runs only after all three lookups succeed, so every public field refers
 * to a real view.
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

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class LabelEdittextBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText edittext;

  @NonNull
  public final MaterialTextView errorTextview;

  @NonNull
  public final MaterialTextView title;

  private LabelEdittextBinding(@NonNull ConstraintLayout rootView, @NonNull TextInputEditText edittext,
      @NonNull MaterialTextView errorTextview, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.edittext = edittext;
    this.errorTextview = errorTextview;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LabelEdittextBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no parent layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LabelEdittextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build matching layout params for the root, but
    // attaching is left to the next step. Calling with attachToParent true and a null parent fails
    // at addView.
    View root = inflater.inflate(R.layout.label_edittext, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so its lookups see the same tree whether or not it was added to
    // the parent.
    return bind(root);
  }

  @NonNull
  public static LabelEdittextBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each lookup sets id before searching, so when the block is left by break, id holds the view
    // that was not found.
    missingId: {
      id = R.id.edittext;
      TextInputEditText edittext = ViewBindings.findChildViewById(rootView, id);
      if (edittext == null) {
        break missingId;
      }

      id = R.id.errorTextview;
      MaterialTextView errorTextview = ViewBindings.findChildViewById(rootView, id);
      if (errorTextview == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when all
      // three children were found.
      return new LabelEdittextBinding((ConstraintLayout) rootView, edittext, errorTextview, title);
    }
    // Lookups run in the order edittext, errorTextview, title. If both the error text and the
    // title are missing, the message names errorTextview only.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
