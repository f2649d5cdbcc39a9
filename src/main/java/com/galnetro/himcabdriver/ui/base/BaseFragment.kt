/*
 * Base class for full-screen fragments. onCreateView inflates the subclass's binding, creates a
 * UserPreference and starts collecting the stored auth token. Each non-empty token is written to
 * the protected token field for subclasses to use in requests. The binding and preferences can be
 * read from outside but assigned only from this class hierarchy.
 */
package com.galnetro.himcabdriver.ui.base

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.viewbinding.ViewBinding
import com.galnetro.himcabdriver.network.HimcabDataSource
import com.galnetro.himcabdriver.repository.BaseRepository
import com.galnetro.himcabdriver.utils.UserPreference
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import timber.log.Timber

abstract class BaseFragment<B : ViewBinding, R : BaseRepository> : Fragment() {


    /**
     * Only the class hierarchy can set it, which here happens in onCreateView. Reading it before
     * then throws.
     */
    lateinit var binding: B
        protected set
    lateinit var userPreference: UserPreference
        protected set
    protected val remoteDataSource = HimcabDataSource()

    /**
     * Holds "" until a non-empty token arrives, and afterwards the most recent non-empty one.
     */
    protected var token :String = ""

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        binding = getFragmentBinding(inflater)
        userPreference = UserPreference(requireContext())


        lifecycleScope.launch {
            userPreference.getUserId.first()
        }

        lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer token arrives. The block
            // never suspends, so every non-empty value is still stored in order.
            userPreference.getAuthToken.collectLatest { token ->
                if (!token.isNullOrEmpty()) {
                    this@BaseFragment.token = token
                    Timber.i("Keys updated")
                }
            }
        }
        return binding.root
    }


    abstract fun getFragmentBinding(inflater: LayoutInflater) : B

    abstract fun getFragmentRepository() : R
}
