/*
 * Declares typed view holders for the booking request layout and the static ways to obtain them:
 * inflate builds a new view tree from R.layout.fragment_booking_request, while bind attaches to a
 * tree that already exists. A concrete subclass finds the views and hands them to the protected
 * constructor, which stores them in public final fields that callers read directly. Overloads
 * without a component argument pass DataBindingUtil's default component.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public abstract class FragmentBookingRequestBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final Guideline centerGuideline1;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MaterialTextView timeTv;

  @NonNull
  public final MaterialTextView titleTV;

  @NonNull
  public final MaterialCardView tripDate;

  /**
   * Nested binding for the included trip start/end layout, so that layout's views are reached
   * through this object.
   */
  @NonNull
  public final TripStartEndLayoutBinding tripDetailLayout;

  @NonNull
  public final MaterialCardView tripLayout;

  /**
   * Parameters are in alphabetical order of field name, and subclasses pass views positionally, so
   * any reordering here must be matched in the subclass call.
   */
  protected FragmentBookingRequestBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptBtn, Guideline centerGuideline1, Guideline centerGuideline2,
      Guideline endGuideLine, MaterialButton rejectButton, Guideline startGuideLine,
      MaterialTextView timeTv, MaterialTextView titleTV, MaterialCardView tripDate,
      TripStartEndLayoutBinding tripDetailLayout, MaterialCardView tripLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.centerGuideline1 = centerGuideline1;
    this.centerGuideline2 = centerGuideline2;
    this.endGuideLine = endGuideLine;
    this.rejectButton = rejectButton;
    this.startGuideLine = startGuideLine;
    this.timeTv = timeTv;
    this.titleTV = titleTV;
    this.tripDate = tripDate;
    this.tripDetailLayout = tripDetailLayout;
    this.tripLayout = tripLayout;
  }

  @NonNull
  public static FragmentBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout parameters and the returned tree is not
    // added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentBookingRequestBinding>inflateInternal(inflater, R.layout.fragment_booking_request, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBookingRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentBookingRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent, the XML layout parameters of the inflated root are not applied, and the
    // caller must add the root to a container itself.
    return ViewDataBinding.<FragmentBookingRequestBinding>inflateInternal(inflater, R.layout.fragment_booking_request, null, false, component);
  }

  public static FragmentBookingRequestBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentBookingRequestBinding bind(@NonNull View view, @Nullable Object component) {
    // view should be the root of a fragment_booking_request tree; the result is cast to this type.
    return (FragmentBookingRequestBinding)bind(component, view, R.layout.fragment_booking_request);
  }
}
