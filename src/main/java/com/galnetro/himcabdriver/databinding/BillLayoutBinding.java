/*
 * Binds the bill layout, a LinearLayout with four text views, to a typed holder. The inflate
 * overloads inflate the layout and delegate to bind. bind finds each text view by id in a fixed
 * order and either returns a fully filled binding or throws, naming the first missing view.
 */
package com.galnetro.himcabdriver.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.galnetro.himcabdriver.R;

public final class BillLayoutBinding implements ViewBinding {
    @NonNull
    private final android.widget.LinearLayout rootView;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView baseFair;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView couponAmount;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView subtotalAmountTwo;

    @NonNull
    public final com.google.android.material.textview.MaterialTextView totalAmount;

    /**
     * The constructor is private, so bind is the only way to get an instance, and every field is
     * set from a successful lookup.
     */
    private BillLayoutBinding(@NonNull android.widget.LinearLayout rootView, @NonNull com.google.android.material.textview.MaterialTextView baseFair, @NonNull com.google.android.material.textview.MaterialTextView couponAmount, @NonNull com.google.android.material.textview.MaterialTextView subtotalAmountTwo, @NonNull com.google.android.material.textview.MaterialTextView totalAmount) {
        this.rootView = rootView;
        this.baseFair = baseFair;
        this.couponAmount = couponAmount;
        this.subtotalAmountTwo = subtotalAmountTwo;
        this.totalAmount = totalAmount;
    }

    @Override
    @NonNull
    public android.widget.LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static BillLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static BillLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params during inflation; the view is attached in the
        // next step, and only when attachToParent is true.
        View root = inflater.inflate(R.layout.bill_layout, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static BillLayoutBinding bind(@NonNull View rootView) {
        int id;
        // id is assigned before each lookup, so after a break it holds the id that failed; lookups
        // stop at the first miss.
        missingId: {
            id = R.id.baseFair;
            com.google.android.material.textview.MaterialTextView baseFair = ViewBindings.findChildViewById(rootView, id);
            if (baseFair == null) {
                break missingId;
            }

            id = R.id.couponAmount;
            com.google.android.material.textview.MaterialTextView couponAmount = ViewBindings.findChildViewById(rootView, id);
            if (couponAmount == null) {
                break missingId;
            }

            id = R.id.subtotalAmountTwo;
            com.google.android.material.textview.MaterialTextView subtotalAmountTwo = ViewBindings.findChildViewById(rootView, id);
            if (subtotalAmountTwo == null) {
                break missingId;
            }

            id = R.id.totalAmount;
            com.google.android.material.textview.MaterialTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
            if (totalAmount == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout.
            return new BillLayoutBinding((android.widget.LinearLayout) rootView, baseFair, couponAmount, subtotalAmountTwo, totalAmount);
        }
        // For example, if couponAmount is missing, id still holds R.id.couponAmount, and
        // getResourceName returns its full package:id/couponAmount name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
