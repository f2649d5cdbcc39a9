/*
 * Declares the data-binding contract for paging_item_layout: a load-state error text, a progress
 * bar and a retry button. A subclass supplies these through the protected constructor. The static
 * factories go through ViewDataBinding's inflateInternal or bind, keyed by
 * R.layout.paging_item_layout. The non-deprecated overloads fill in
 * DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads that take an
 * explicit component.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class PagingItemLayoutBinding extends ViewDataBinding {
  @NonNull
  public final TextView loadStateErrorMessage;

  @NonNull
  public final ProgressBar loadStateProgress;

  @NonNull
  public final Button loadStateRetry;

  /**
   * _localFieldCount is handed to ViewDataBinding to size its tracking of observed fields. The
   * three views arrive already located and are stored in the declared order.
   */
  protected PagingItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView loadStateErrorMessage, ProgressBar loadStateProgress, Button loadStateRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.loadStateErrorMessage = loadStateErrorMessage;
    this.loadStateProgress = loadStateProgress;
    this.loadStateRetry = loadStateRetry;
  }

  @NonNull
  public static PagingItemLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // The default component is looked up on each call and passed on, so this overload behaves like
    // the deprecated one with that component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the inflated root is detached.
    return ViewDataBinding.<PagingItemLayoutBinding>inflateInternal(inflater, R.layout.paging_item_layout, null, false, component);
  }

  @NonNull
  public static PagingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static PagingItemLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot are passed through to inflateInternal unchanged.
    return ViewDataBinding.<PagingItemLayoutBinding>inflateInternal(inflater, R.layout.paging_item_layout, root, attachToRoot, component);
  }

  @NonNull
  public static PagingItemLayoutBinding bind(@NonNull View view) {
    // Uses the default component, matching the inflate overloads.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static PagingItemLayoutBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from paging_item_layout. Another layout id produces a
    // binding of a different type and fails the cast.
    return (PagingItemLayoutBinding)bind(component, view, R.layout.paging_item_layout);
  }
}
