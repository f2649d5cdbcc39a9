/*
 * Base class for bottom-sheet dialogs. When the view is created, it inflates the subclass's view
 * binding, builds a UserPreference from the context and returns the binding's root as the sheet's
 * content. Subclasses fix the binding and repository types through the two abstract methods. Each
 * instance gets its own HimcabDataSource.
 */
package com.galnetro.himcabdriver.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.galnetro.himcabdriver.network.HimcabDataSource
import com.galnetro.himcabdriver.repository.BaseRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

abstract class BaseBottomSheetFragment<B : ViewBinding, R : BaseRepository>(
) : BottomSheetDialogFragment() {

    /**
     * Assigned only in onCreateView, so reading it earlier throws because it is lateinit.
     */
    protected lateinit var binding: B

    lateinit var userPreference: UserPreference
        protected set
    protected val remoteDataSource = HimcabDataSource()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = getFragmentBinding(inflater)
        // Needs an attached context, since requireContext throws when the fragment is detached.
        userPreference = UserPreference(requireContext())

        lifecycleScope.launch {
            userPreference.getAuthToken.first()
            userPreference.getUserId.first()
        }
        return binding.root
    }

    abstract fun getFragmentBinding(inflater: LayoutInflater) : B

    /**
     * Subclasses build their repository here, usually from remoteDataSource.
     */
    abstract fun getFragmentRepository() : R
}
