/*
 * Builds the view model a screen asks for, handing it the single repository and user preference
 * this factory was made with.
 */
package com.galnetro.himcabdriver.ui.base

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.repository.BaseRepository
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.auth.viewmodel.AuthViewModel
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel
import com.galnetro.himcabdriver.utils.UserPreference

/**
 * The repository must be the one the requested view model takes: AuthRepository for the auth
 * view models, HomeRepository for HomeViewModel.
 */
class ViewModelFactory(
    private val repository: BaseRepository,
    private val userPreference: UserPreference
) : ViewModelProvider.Factory {

    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T {
        // Branches are tried in order and the first class that the requested type accepts wins;
        // each branch casts the shared repository to the type its view model takes, so a wrong
        // repository fails with ClassCastException when the view model is created, and an unlisted
        // class throws IllegalArgumentException.
        return when {
            modelClass.isAssignableFrom(AuthViewModel::class.java) -> AuthViewModel(repository as AuthRepository) as T
            modelClass.isAssignableFrom(RegistrationViewModel::class.java) -> RegistrationViewModel(repository as AuthRepository) as T
            // Only HomeViewModel also receives the user preference; MainActivityViewModel takes
            // neither dependency.
            modelClass.isAssignableFrom(HomeViewModel::class.java) -> HomeViewModel(repository as HomeRepository, userPreference) as T
            modelClass.isAssignableFrom(MainActivityViewModel::class.java) -> MainActivityViewModel() as T
            else -> throw IllegalArgumentException("Unknown ViewModel class: ${modelClass.name}")
        }
    }
}
