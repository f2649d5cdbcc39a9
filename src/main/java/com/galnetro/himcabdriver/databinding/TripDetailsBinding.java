/*
 * Binds the trip_details layout, whose root is a RelativeLayout, and four text views for the start
 * location, two end locations and tv1. The inflate overloads create the tree, attach it only on
 * request, then call bind. bind first takes the root itself as TripRouteLayout, then looks up the
 * four children in a fixed order, throwing with the first missing id's name. The root appears
 * twice, as rootView via getRoot and as the public TripRouteLayout.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public final class TripDetailsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout TripRouteLayout;

  @NonNull
  public final MaterialTextView endLocationTv;

  @NonNull
  public final MaterialTextView endLocationTv2;

  @NonNull
  public final MaterialTextView startLocationTv;

  @NonNull
  public final MaterialTextView tv1;

  private TripDetailsBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout TripRouteLayout, @NonNull MaterialTextView endLocationTv,
      @NonNull MaterialTextView endLocationTv2, @NonNull MaterialTextView startLocationTv,
      @NonNull MaterialTextView tv1) {
    this.rootView = rootView;
    // TripRouteLayout and rootView are the same object, since bind passes the root for both.
    this.TripRouteLayout = TripRouteLayout;
    this.endLocationTv = endLocationTv;
    this.endLocationTv2 = endLocationTv2;
    this.startLocationTv = startLocationTv;
    this.tv1 = tv1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TripDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is used, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TripDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; attaching is done by addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.trip_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TripDetailsBinding bind(@NonNull View rootView) {
    // The root view itself is the route layout.
    RelativeLayout TripRouteLayout = (RelativeLayout) rootView;

    // Set before each lookup so the error path below knows which id failed.
    int id;
    missingId: {
      // Order is endLocationTv, endLocationTv2, startLocationTv, tv1. If endLocationTv2 and tv1
      // are both missing, only endLocationTv2 is reported.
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

      id = R.id.tv1;
      MaterialTextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      // The second cast repeats the earlier one on the same root, so it cannot fail once execution
      // gets here.
      return new TripDetailsBinding((RelativeLayout) rootView, TripRouteLayout, endLocationTv,
          endLocationTv2, startLocationTv, tv1);
    }
    // The cast of the root happens before any lookup, so a root that is not a RelativeLayout
    // throws ClassCastException instead of reaching this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
