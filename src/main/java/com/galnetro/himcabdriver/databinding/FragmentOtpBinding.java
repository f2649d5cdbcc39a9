/*
 * Holds typed references to the thirteen views of the OTP screen layout and offers the static
 * entry points that create them. The inflate overloads inflate R.layout.fragment_otp, with or
 * without a parent, and bind wraps a view tree already inflated from that layout. The overloads
 * without a component argument fill in DataBindingUtil's default component and delegate to the
 * deprecated ones. The constructor only stores the views it is given, so FragmentOtpBindingImpl
 * decides which view lands in which field.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentOtpBinding extends ViewDataBinding {

        /**
         * Every field is final and set once in the constructor, so each reference stays tied to
         * the view tree it was built from. A new inflation yields a new binding object.
         */
        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView OtpTextTv;

        @NonNull
    public final androidx.constraintlayout.widget.Barrier barrier;

        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline2;

        @NonNull
    public final androidx.constraintlayout.widget.Guideline guideline3;

        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView headlineTwoTv;

        @NonNull
    public final androidx.appcompat.widget.AppCompatTextView mobilenoTv;

        @NonNull
    public final com.airbnb.lottie.LottieAnimationView otpAnimation;

        @NonNull
    public final com.mukesh.OtpView otpEt;

        /**
         * The field named progressBar has type RelativeLayout, so only ViewGroup and View methods
         * are reachable through it.
         */
        @NonNull
    public final android.widget.RelativeLayout progressBar;

        @NonNull
    public final com.google.android.material.textview.MaterialTextView resentBtn;

        @NonNull
    public final com.google.android.material.button.MaterialButton submitBtn;

        @NonNull
    public final com.google.android.material.textview.MaterialTextView timer;

        @NonNull
    public final com.google.android.material.textview.MaterialTextView tvdidOtp;

  /**
   * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} (or null) to use.
   * @param root The view at the root of the layout.
   * @param localFieldCount The number of fields that have their own generated property in this class.
   */
  protected FragmentOtpBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatTextView OtpTextTv
    , androidx.constraintlayout.widget.Barrier barrier
    , androidx.constraintlayout.widget.Guideline guideline2
    , androidx.constraintlayout.widget.Guideline guideline3
    , androidx.appcompat.widget.AppCompatTextView headlineTwoTv
    , androidx.appcompat.widget.AppCompatTextView mobilenoTv
    , com.airbnb.lottie.LottieAnimationView otpAnimation
    , com.mukesh.OtpView otpEt
    , android.widget.RelativeLayout progressBar
    , com.google.android.material.textview.MaterialTextView resentBtn
    , com.google.android.material.button.MaterialButton submitBtn
    , com.google.android.material.textview.MaterialTextView timer
    , com.google.android.material.textview.MaterialTextView tvdidOtp
  ) {
    // localFieldCount is the number of observable fields the superclass tracks;
    // FragmentOtpBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
        this.OtpTextTv = OtpTextTv;
        this.barrier = barrier;
        this.guideline2 = guideline2;
        this.guideline3 = guideline3;
        this.headlineTwoTv = headlineTwoTv;
        this.mobilenoTv = mobilenoTv;
        this.otpAnimation = otpAnimation;
        this.otpEt = otpEt;
        this.progressBar = progressBar;
        this.resentBtn = resentBtn;
        this.submitBtn = submitBtn;
        this.timer = timer;
        this.tvdidOtp = tvdidOtp;
  }

  /**
   * Uses DataBindingUtil's default component. When attachToRoot is true the inflated layout is
   * added to root; when false, root only supplies layout parameters.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, root, attachToRoot, component);
  }
  /**
   * Inflates with no parent and without attaching, so the caller must add the returned root view
   * to a hierarchy itself.
   */
  @NonNull
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentOtpBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentOtpBinding>inflateInternal(inflater, R.layout.fragment_otp, null, false, component);
  }
  /**
   * Wraps a view tree already inflated from fragment_otp, using DataBindingUtil's default
   * component.
   */
  @NonNull
  public static FragmentOtpBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentOtpBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding type, and the result is cast to FragmentOtpBinding.
    return (FragmentOtpBinding)bind(component, view, R.layout.fragment_otp);
  }
}
