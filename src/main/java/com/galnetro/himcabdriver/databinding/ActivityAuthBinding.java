/*
 * Wraps the inflated auth layout, whose root is a ConstraintLayout, in a typed holder that exposes
 * its single fragment container. Both inflate overloads inflate the layout and pass the root to
 * bind. bind looks the container up by id and throws if it is absent, so a returned binding always
 * has both fields set.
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

public final class ActivityAuthBinding implements ViewBinding {
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootView;

    @NonNull
    public final androidx.fragment.app.FragmentContainerView authNavHostFragment;

    private ActivityAuthBinding(@NonNull androidx.constraintlayout.widget.ConstraintLayout rootView, @NonNull androidx.fragment.app.FragmentContainerView authNavHostFragment) {
        this.rootView = rootView;
        this.authNavHostFragment = authNavHostFragment;
    }

    @Override
    @NonNull
    public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityAuthBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params that suit it.
        // Attaching is always false here and is done by the next step when asked.
        View root = inflater.inflate(R.layout.activity_auth, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityAuthBinding bind(@NonNull View rootView) {
        int id;
        // A break out of this block means a lookup found nothing, and id still holds the id that
        // was searched, which the message below names.
        missingId: {
            id = R.id.auth_nav_host_fragment;
            androidx.fragment.app.FragmentContainerView authNavHostFragment = ViewBindings.findChildViewById(rootView, id);
            if (authNavHostFragment == null) {
                break missingId;
            }

            // The cast assumes the layout root is a ConstraintLayout; any other root type throws
            // here.
            return new ActivityAuthBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, authNavHostFragment);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
