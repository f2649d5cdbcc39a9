/*
 * Exposes the two views of the payment confirmation layout, an image and a button, as final fields
 * and supplies the static factories that produce them. The inflate overloads inflate
 * R.layout.fragment_payment_confirmation, and bind wraps an existing view tree of that layout.
 * Each overload without a component argument passes DataBindingUtil's default component to its
 * deprecated counterpart.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentPaymentConfirmationBinding extends ViewDataBinding {

        @NonNull
    public final androidx.appcompat.widget.AppCompatImageView appCompatImageView;

        /**
         * Set once by the constructor from the view the subclass found under this id. Because it
         * is final, it cannot be swapped after construction.
         */
        @NonNull
    public final android.widget.Button paymentRecieved;

  /**
   * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} (or null) to use.
   * @param root The view at the root of the layout.
   * @param localFieldCount The number of fields that have their own generated property in this class.
   */
  protected FragmentPaymentConfirmationBinding(Object bindingComponent, View root, int localFieldCount
    , androidx.appcompat.widget.AppCompatImageView appCompatImageView
    , android.widget.Button paymentRecieved
  ) {
    // localFieldCount tells the superclass how many observable fields to track;
    // FragmentPaymentConfirmationBindingImpl passes 0.
    super(bindingComponent, root, localFieldCount);
        this.appCompatImageView = appCompatImageView;
        this.paymentRecieved = paymentRecieved;
  }

  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_payment_confirmation, root, attachToRoot, component);
  }
  /**
   * Inflates with a null parent and attachToRoot false, so the returned root has no parent and no
   * parent-derived layout parameters until the caller adds it somewhere.
   */
  @NonNull
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPaymentConfirmationBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPaymentConfirmationBinding>inflateInternal(inflater, R.layout.fragment_payment_confirmation, null, false, component);
  }
  /**
   * Wraps a view tree already inflated from fragment_payment_confirmation, using the default
   * component.
   */
  @NonNull
  public static FragmentPaymentConfirmationBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPaymentConfirmationBinding bind(@NonNull View view, @Nullable Object component) {
    // The binding is chosen by the layout id and then cast to this type.
    return (FragmentPaymentConfirmationBinding)bind(component, view, R.layout.fragment_payment_confirmation);
  }
}
