/*
 * Holds typed references to the views of the cancel booking layout. Its static factories either
 * inflate R.layout.fragment_cancel_booking or bind to an existing tree of that layout. A subclass
 * locates the views and passes them to the protected constructor, which only stores them. Callers
 * then read the public final fields directly, including the included trip summary through
 * tripDetailLayout and the reason controls such as radioGroup, the radio buttons and
 * otherReasonTv.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.radiobutton.MaterialRadioButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;

public abstract class FragmentCancelBookingBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView cancelationCountTv;

  @NonNull
  public final MaterialButton cancelbtn;

  @NonNull
  public final Guideline endGuideLine;

  @NonNull
  public final MaterialTextView headerTV;

  @NonNull
  public final ImageButton imageButton;

  @NonNull
  public final MaterialTextView materialTextView13;

  @NonNull
  public final MaterialTextView materialTextView9;

  @NonNull
  public final MaterialRadioButton notFeelingWell;

  @NonNull
  public final MaterialRadioButton notMyRoute;

  @NonNull
  public final MaterialRadioButton other;

  /**
   * Free-text input; getText can return empty text when nothing has been typed.
   */
  @NonNull
  public final TextInputEditText otherReasonTv;

  /**
   * A RadioGroup allows only one checked child radio button at a time, and getCheckedRadioButtonId
   * returns -1 when none is checked.
   */
  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final Guideline startGuideLine;

  /**
   * Nested binding for the included trip start/end layout, whose own fields hold that layout's
   * views.
   */
  @NonNull
  public final TripStartEndLayoutBinding tripDetailLayout;

  @NonNull
  public final MaterialRadioButton vehicelBreakdown;

  /**
   * Parameter order is alphabetical by field name and must match the positional arguments the
   * subclass supplies; swapping two views of the same type would compile but store them in the
   * wrong fields.
   */
  protected FragmentCancelBookingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView cancelationCountTv, MaterialButton cancelbtn, Guideline endGuideLine,
      MaterialTextView headerTV, ImageButton imageButton, MaterialTextView materialTextView13,
      MaterialTextView materialTextView9, MaterialRadioButton notFeelingWell,
      MaterialRadioButton notMyRoute, MaterialRadioButton other, TextInputEditText otherReasonTv,
      RadioGroup radioGroup, Guideline startGuideLine, TripStartEndLayoutBinding tripDetailLayout,
      MaterialRadioButton vehicelBreakdown) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelationCountTv = cancelationCountTv;
    this.cancelbtn = cancelbtn;
    this.endGuideLine = endGuideLine;
    this.headerTV = headerTV;
    this.imageButton = imageButton;
    this.materialTextView13 = materialTextView13;
    this.materialTextView9 = materialTextView9;
    this.notFeelingWell = notFeelingWell;
    this.notMyRoute = notMyRoute;
    this.other = other;
    this.otherReasonTv = otherReasonTv;
    this.radioGroup = radioGroup;
    this.startGuideLine = startGuideLine;
    this.tripDetailLayout = tripDetailLayout;
    this.vehicelBreakdown = vehicelBreakdown;
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default component; with attachToRoot true, the inflated tree is added to root at
    // once.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_cancel_booking, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must attach the returned root view itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentCancelBookingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<FragmentCancelBookingBinding>inflateInternal(inflater, R.layout.fragment_cancel_booking, null, false, component);
  }

  public static FragmentCancelBookingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentCancelBookingBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of a fragment_cancel_booking tree.
    return (FragmentCancelBookingBinding)bind(component, view, R.layout.fragment_cancel_booking);
  }
}
