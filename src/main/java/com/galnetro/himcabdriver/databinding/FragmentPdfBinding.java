/*
 * Gives typed access to the three views of the PDF screen layout (a download button, an image
 * button and a WebView) and the static factories that inflate or bind that layout. Inflation goes
 * through R.layout.fragment_pdf. Overloads without a component argument supply DataBindingUtil's
 * default component and forward to the deprecated ones.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.galnetro.himcabdriver.R;

public abstract class FragmentPdfBinding extends ViewDataBinding {

        @NonNull
    public final com.google.android.material.button.MaterialButton downloadReceipt;

        @NonNull
    public final android.widget.ImageButton imageButton;

        /**
         * The WebView is stored as passed; loading pages or changing its settings is left to the
         * code holding this binding.
         */
        @NonNull
    public final android.webkit.WebView webview;

  /**
   * @param bindingComponent The {@link androidx.databinding.DataBindingComponent DataBindingComponent} (or null) to use.
   * @param root The view at the root of the layout.
   * @param localFieldCount The number of fields that have their own generated property in this class.
   */
  protected FragmentPdfBinding(Object bindingComponent, View root, int localFieldCount
    , com.google.android.material.button.MaterialButton downloadReceipt
    , android.widget.ImageButton imageButton
    , android.webkit.WebView webview
  ) {
    // FragmentPdfBindingImpl passes 0 for localFieldCount, so the superclass tracks no observable
    // fields.
    super(bindingComponent, root, localFieldCount);
        this.downloadReceipt = downloadReceipt;
        this.imageButton = imageButton;
        this.webview = webview;
  }

  /**
   * With attachToRoot true, the inflated tree is added to root; with false, root only supplies
   * layout parameters.
   */
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, root, attachToRoot, component);
  }
  @NonNull
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  @Deprecated
  public static FragmentPdfBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return androidx.databinding.ViewDataBinding.<FragmentPdfBinding>inflateInternal(inflater, R.layout.fragment_pdf, null, false, component);
  }
  /**
   * Builds a binding over a view tree already inflated from fragment_pdf, selected by that layout
   * id and cast to this type.
   */
  @NonNull
  public static FragmentPdfBinding bind(@NonNull View view) {
    return bind(view, androidx.databinding.DataBindingUtil.getDefaultComponent());
  }
  @Deprecated
  public static FragmentPdfBinding bind(@NonNull View view, @Nullable Object component) {
    return (FragmentPdfBinding)bind(component, view, R.layout.fragment_pdf);
  }
}
