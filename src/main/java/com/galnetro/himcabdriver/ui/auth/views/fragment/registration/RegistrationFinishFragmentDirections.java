/*
 * Exposes the single navigation action from the registration finish screen back to login. It
 * carries no arguments, so an ActionOnlyNavDirections holding just the action id is enough.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;

public class RegistrationFinishFragmentDirections {
  private RegistrationFinishFragmentDirections() {
  }

  @NonNull
  public static NavDirections actionRegistrationFinishFragmentToLoginFragment() {
    return new ActionOnlyNavDirections(R.id.action_registrationFinishFragment_to_loginFragment);
  }
}
