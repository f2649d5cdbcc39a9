/*
 * Base class for dialog fragments. onCreateView clears the window background, inflates the
 * subclass's binding and creates a UserPreference. It then starts a coroutine that copies every
 * non-empty stored auth token into the token field. The binding, preferences and token are shared
 * with subclasses, which supply the binding and repository through the abstract methods.
 */
package com.galnetro.himcabdriver.ui.base

import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.galnetro.himcabdriver.network.HimcabDataSource
import com.galnetro.himcabdriver.repository.BaseRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseDialogFragment<B : ViewBinding, R : BaseRepository>(
) : DialogFragment() {


    protected lateinit var binding: B
    protected lateinit var userPreference: UserPreference
    protected val remoteDataSource = HimcabDataSource()

    /**
     * Stays empty until the token flow first emits a non-empty value, so subclasses reading it too
     * early get "".
     */
    protected var token :String = ""


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // A transparent window background lets the binding's own layout shape show instead of the
        // default dialog frame.
        dialog!!.window!!.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))

        binding = getFragmentBinding(inflater)
        userPreference = UserPreference(requireContext())


        lifecycleScope.launch {
            userPreference.getUserId.first()
            userPreference.getAuthToken.first()
        }

        // The collection runs until the fragment's lifecycleScope is cancelled, so later token
        // changes keep reaching the token field.
        lifecycleScope.launch {
            userPreference.getAuthToken.collect { token ->
                if (!token.isNullOrEmpty()) {
                    // Null or empty emissions are skipped, so a cleared token leaves the last
                    // non-empty value in place.
                    this@BaseDialogFragment.token = token
                    Timber.i("Keys updated")
                }
            }
        }

        return binding.root
    }

    abstract fun getFragmentBinding(inflater: LayoutInflater) : B

    abstract fun getFragmentRepository() : R
}
