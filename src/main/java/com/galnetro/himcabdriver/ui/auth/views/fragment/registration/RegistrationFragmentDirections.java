/*
 * Exposes the single navigation action from the registration form to the registration finish
 * screen. It passes no arguments and wraps only the action id.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

public class RegistrationFragmentDirections {
  private RegistrationFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegistrationFragmentToRegistrationFinishFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationFragment_to_registrationFinishFragment);
  }
}
