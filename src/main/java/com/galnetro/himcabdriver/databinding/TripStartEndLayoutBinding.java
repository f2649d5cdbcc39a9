/*
 * Wraps the inflated trip start/end layout and holds typed references to its root RelativeLayout
 * and three text views, so callers skip repeated lookups. inflate builds the view tree, can attach
 * it to a parent, and passes it to bind. bind looks up each child by id. It returns a filled
 * binding, or throws naming the first id it could not find. The root view also serves as
 * TripRouteLayout.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public final class TripStartEndLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root for both fields.
   */
  @NonNull
  public final RelativeLayout TripRouteLayout;

  @NonNull
  public final MaterialTextView endLocationTv;

  @NonNull
  public final MaterialTextView endLocationTv2;

  @NonNull
  public final MaterialTextView startLocationTv;

  private TripStartEndLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout TripRouteLayout, @NonNull MaterialTextView endLocationTv,
      @NonNull MaterialTextView endLocationTv2, @NonNull MaterialTextView startLocationTv) {
    this.rootView = rootView;
    this.TripRouteLayout = TripRouteLayout;
    this.endLocationTv = endLocationTv;
    this.endLocationTv2 = endLocationTv2;
    this.startLocationTv = startLocationTv;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripStartEndLayoutBinding inflate(LayoutInflater inflater) {
    // With no parent, nothing is attached, and the XML root's layout params are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripStartEndLayoutBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflating without attaching, then adding the view by hand, means the returned root is always
    // the inflated view rather than the parent. If attachToParent is true, parent must be non-null
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.trip_start_end_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripStartEndLayoutBinding bind(@NonNull View rootView) {
    // Tracks the id of the last looked-up child so a missing one can be reported by name.
    int id;
    // If endLocationTv is found but endLocationTv2 is not, the break leaves id holding
    // R.id.endLocationTv2, so that name appears in the message.
    missingId: {
      // A root that is not a RelativeLayout fails here with ClassCastException, before any child
      // lookup.
      RelativeLayout TripRouteLayout = (RelativeLayout) rootView;

      id = R.id.endLocationTv;
      MaterialTextView endLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (endLocationTv == null) {
        break missingId;
      }

      id = R.id.endLocationTv2;
      MaterialTextView endLocationTv2 = ViewBindings.findChildViewById(rootView, id);
      if (endLocationTv2 == null) {
        break missingId;
      }

      id = R.id.startLocationTv;
      MaterialTextView startLocationTv = ViewBindings.findChildViewById(rootView, id);
      if (startLocationTv == null) {
        break missingId;
      }

      return new TripStartEndLayoutBinding((RelativeLayout) rootView, TripRouteLayout,
          endLocationTv, endLocationTv2, startLocationTv);
    }
    // getResourceName turns the integer id into its full package:type/name form for the error
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
