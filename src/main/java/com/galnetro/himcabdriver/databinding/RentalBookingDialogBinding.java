/*
 * Declares the data-binding contract for rental_booking_dialog and exposes sixteen of its views as
 * public final fields. These include the accept and reject buttons, the date, time, rental-hours
 * and total text views, a trip date card, four guidelines and two lines typed as plain View. A
 * subclass passes the views in through the protected constructor. The static factories route
 * through ViewDataBinding.inflateInternal or bind with R.layout.rental_booking_dialog. When the
 * caller gives no component, they supply DataBindingUtil.getDefaultComponent().
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public abstract class RentalBookingDialogBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton acceptBtn;

  @NonNull
  public final Guideline centerGuideline1;

  @NonNull
  public final Guideline centerGuideline2;

  @NonNull
  public final TextView date;

  @NonNull
  public final Guideline endGuideLine;

  /**
   * Typed only as View, so callers get no view-specific API for line1 or line2.
   */
  @NonNull
  public final View line1;

  @NonNull
  public final View line2;

  @NonNull
  public final MaterialButton rejectButton;

  @NonNull
  public final TextView rentalHours;

  @NonNull
  public final Guideline startGuideLine;

  @NonNull
  public final MaterialTextView startLocationTv;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView time;

  @NonNull
  public final MaterialTextView titleTV;

  @NonNull
  public final TextView totalRental;

  @NonNull
  public final MaterialCardView tripDate;

  /**
   * The view parameters run in alphabetical order of field name (acceptBtn through tripDate). The
   * subclass must pass views in exactly this order or fields of the same type will hold the wrong
   * view.
   */
  protected RentalBookingDialogBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton acceptBtn, Guideline centerGuideline1, Guideline centerGuideline2,
      TextView date, Guideline endGuideLine, View line1, View line2, MaterialButton rejectButton,
      TextView rentalHours, Guideline startGuideLine, MaterialTextView startLocationTv,
      TextView textView, TextView time, MaterialTextView titleTV, TextView totalRental,
      MaterialCardView tripDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.acceptBtn = acceptBtn;
    this.centerGuideline1 = centerGuideline1;
    this.centerGuideline2 = centerGuideline2;
    this.date = date;
    this.endGuideLine = endGuideLine;
    this.line1 = line1;
    this.line2 = line2;
    this.rejectButton = rejectButton;
    this.rentalHours = rentalHours;
    this.startGuideLine = startGuideLine;
    this.startLocationTv = startLocationTv;
    this.textView = textView;
    this.time = time;
    this.titleTV = titleTV;
    this.totalRental = totalRental;
    this.tripDate = tripDate;
  }

  @NonNull
  public static RentalBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Picks up the default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The parent and attach flag go to inflateInternal as given.
    return ViewDataBinding.<RentalBookingDialogBinding>inflateInternal(inflater, R.layout.rental_booking_dialog, root, attachToRoot, component);
  }

  @NonNull
  public static RentalBookingDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is fetched per call before delegating.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static RentalBookingDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false gives a detached root.
    return ViewDataBinding.<RentalBookingDialogBinding>inflateInternal(inflater, R.layout.rental_booking_dialog, null, false, component);
  }

  public static RentalBookingDialogBinding bind(@NonNull View view) {
    // Same default-component routing as the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static RentalBookingDialogBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from rental_booking_dialog; a view inflated from another
    // layout makes it fail.
    return (RentalBookingDialogBinding)bind(component, view, R.layout.rental_booking_dialog);
  }
}
