/*
 * Supplies navigation actions out of the login screen. One action goes to the OTP screen and
 * carries a required Phone argument; the other goes to registration and has no arguments. The OTP
 * action keeps its argument in a map under the key "Phone". getArguments turns it into a Bundle
 * entry when navigation asks for it, choosing Parcelable or Serializable by Phone's declared
 * class. equals and hashCode use the phone and the action id, so two actions built from equal
 * phones are interchangeable.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.galnetro.himcabdriver.R;
import com.galnetro.himcabdriver.ui.auth.model.Phone;

import java.io.Serializable;
import java.util.HashMap;

public class LoginFragmentDirections {
  private LoginFragmentDirections() {
  }

  @NonNull
  public static ActionLoginFragmentToOtpFragment actionLoginFragmentToOtpFragment(
      @NonNull Phone phone) {
    return new ActionLoginFragmentToOtpFragment(phone);
  }

  @NonNull
  public static NavDirections actionLoginFragmentToRegistrationFragment() {
    // ActionOnlyNavDirections carries just the action id with an empty argument bundle.
    return new ActionOnlyNavDirections(R.id.action_loginFragment_to_registrationFragment);
  }

  public static class ActionLoginFragmentToOtpFragment implements NavDirections {
    /**
     * The only key put here is "Phone", by the constructor and by setPhone.
     */
    private final HashMap arguments = new HashMap();

    private ActionLoginFragmentToOtpFragment(@NonNull Phone phone) {
      // This runtime check backs the @NonNull annotation, since a Java caller can still pass null.
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"Phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Phone", phone);
    }

    /**
     * Replaces the stored phone and returns this, so calls can be chained before navigating.
     */
    @NonNull
    public ActionLoginFragmentToOtpFragment setPhone(@NonNull Phone phone) {
      if (phone == null) {
        throw new IllegalArgumentException("Argument \"Phone\" is marked as non-null but was passed a null value.");
      }
      this.arguments.put("Phone", phone);
      return this;
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public Bundle getArguments() {
      Bundle __result = new Bundle();
      if (arguments.containsKey("Phone")) {
        Phone Phone = (Phone) arguments.get("Phone");
        // The branch depends on Phone's declared class, not the instance, so every call takes the
        // same path. Parcelable is checked first, so a class implementing both interfaces is
        // stored as Parcelable. A class implementing neither throws on every call.
        if (Parcelable.class.isAssignableFrom(Phone.class) || Phone == null) {
          __result.putParcelable("Phone", Parcelable.class.cast(Phone));
        } else if (Serializable.class.isAssignableFrom(Phone.class)) {
          __result.putSerializable("Phone", Serializable.class.cast(Phone));
        } else {
          throw new UnsupportedOperationException(Phone.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
        }
      }
      return __result;
    }

    @Override
    @IdRes
    public int getActionId() {
      // The destination is resolved from this id, and the id also takes part in equals and
      // hashCode.
      return R.id.action_loginFragment_to_otpFragment;
    }

    @NonNull
    @SuppressWarnings("unchecked")
    public Phone getPhone() {
      return (Phone) arguments.get("Phone");
    }

    @SuppressWarnings("unchecked")
    @Override
    public boolean equals(Object object) {
      if (this == object) {
          return true;
      }
      if (object == null || getClass() != object.getClass()) {
          return false;
      }
      ActionLoginFragmentToOtpFragment that = (ActionLoginFragmentToOtpFragment) object;
      if (arguments.containsKey("Phone") != that.arguments.containsKey("Phone")) {
        return false;
      }
      // A null-tolerant comparison that relies on Phone.equals.
      if (getPhone() != null ? !getPhone().equals(that.getPhone()) : that.getPhone() != null) {
        return false;
      }
      if (getActionId() != that.getActionId()) {
        return false;
      }
      return true;
    }

    @Override
    public int hashCode() {
      int result = 1;
      // With phone hash h and action id a, the result is 31*(31+h)+a. The int arithmetic wraps
      // silently on overflow.
      result = 31 * result + (getPhone() != null ? getPhone().hashCode() : 0);
      result = 31 * result + getActionId();
      return result;
    }

    @Override
    public String toString() {
      return "ActionLoginFragmentToOtpFragment(actionId=" + getActionId() + "){"
          + "Phone=" + getPhone()
          + "}";
    }
  }
}
