/*
 * Wraps the custom_textview layout, whose root is a LinearLayoutCompat, and exposes its two
 * MaterialTextView children. Each inflate overload builds the layout unattached, optionally adds
 * it to the parent, and then passes the root to bind. bind looks up both children by ID and throws
 * if either one is absent.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public final class CustomTextviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  @NonNull
  public final MaterialTextView textview;

  @NonNull
  public final MaterialTextView title;

  private CustomTextviewBinding(@NonNull LinearLayoutCompat rootView,
      @NonNull MaterialTextView textview, @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.textview = textview;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomTextviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomTextviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false makes the inflater return the layout root rather than the
    // parent, so bind receives the right view; attaching happens separately below and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.custom_textview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomTextviewBinding bind(@NonNull View rootView) {
    int id;
    // id holds the last ID looked up, so breaking out names the missing view; e.g. if textview is
    // found but title is not, the message names R.id.title.
    missingId: {
      id = R.id.textview;
      MaterialTextView textview = ViewBindings.findChildViewById(rootView, id);
      if (textview == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayoutCompat.
      return new CustomTextviewBinding((LinearLayoutCompat) rootView, textview, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
