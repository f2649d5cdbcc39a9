package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.galnetro.himcabdriver.R;
import com.galnetro.himcabdriver.utils.LabelEditText;
import com.galnetro.himcabdriver.utils.LabelTextView;

/**
 * Holds every view with an id in fragment_bank_info. Instances come from inflateInternal or bind,
 * which pick the concrete subclass.
 */
public abstract class FragmentBankInfoBinding extends ViewDataBinding {
  @NonNull
  public final LabelEditText accountNumberTv;

  @NonNull
  public final LabelEditText addressLayout;

  @NonNull
  public final MaterialButton backBtn;

  @NonNull
  public final LabelTextView bankNameTV;

  @NonNull
  public final Barrier barrier2;

  @NonNull
  public final Group bottomButton;

  @NonNull
  public final LabelTextView branchNameTv;

  @NonNull
  public final MaterialTextView ifscBtn;

  @NonNull
  public final LabelEditText ifscEdiText;

  /**
   * This is a ConstraintLayout inside the layout, not the ViewGroup passed to inflate, which is
   * named root.
   */
  @NonNull
  public final ConstraintLayout parent;

  @NonNull
  public final MaterialButton registerBtn;

  /**
   * The Impl fills this from slot 0, the layout root, so it is the same view getRoot returns.
   */
  @NonNull
  public final NestedScrollView scrollview;

  /**
   * The Impl's super call must match this order exactly. Three LabelEditText, two LabelTextView
   * and two MaterialButton parameters share types, so a swap compiles silently and binds the wrong
   * views.
   */
  protected FragmentBankInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LabelEditText accountNumberTv, LabelEditText addressLayout, MaterialButton backBtn,
      LabelTextView bankNameTV, Barrier barrier2, Group bottomButton, LabelTextView branchNameTv,
      MaterialTextView ifscBtn, LabelEditText ifscEdiText, ConstraintLayout parent,
      MaterialButton registerBtn, NestedScrollView scrollview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.accountNumberTv = accountNumberTv;
    this.addressLayout = addressLayout;
    this.backBtn = backBtn;
    this.bankNameTV = bankNameTV;
    this.barrier2 = barrier2;
    this.bottomButton = bottomButton;
    this.branchNameTv = branchNameTv;
    this.ifscBtn = ifscBtn;
    this.ifscEdiText = ifscEdiText;
    this.parent = parent;
    this.registerBtn = registerBtn;
    this.scrollview = scrollview;
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component, which is null unless one has been set.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the result is added to root, and root must then be non-null.
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller attaches the view and root layout_* attributes are
    // not resolved against a container.
    return ViewDataBinding.<FragmentBankInfoBinding>inflateInternal(inflater, R.layout.fragment_bank_info, null, false, component);
  }

  @NonNull
  public static FragmentBankInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * This method receives DataBindingComponent instance as type Object instead of
   * type DataBindingComponent. If you want to pass in DataBindingComponent,
   * cast it to an Object before passing it to this method.
   */
  @Deprecated
  @NonNull
  public static FragmentBankInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Valid only for a view inflated from fragment_bank_info. Any other view does not yield this
    // type.
    return (FragmentBankInfoBinding)bind(component, view, R.layout.fragment_bank_info);
  }
}
