/*
 * Shows the driver's notifications in a vertical list that HomeViewModel fetches through a
 * HomeRepository. onViewCreated starts the fetch, then observes two responses: the notification
 * list and the result of a delete. Each Resource emission first hides the loading animation.
 * Loading shows it again, errors show a snackbar, and a list Success rebuilds the adapter. Tapping
 * a row asks the view model to delete it, and every successful delete triggers a fresh fetch, so
 * the list is redrawn from the server.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.galnetro.himcabdriver.databinding.FragmentNotificationBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.model.NotificationDetails
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter.NotificationAdapter
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter.NotificationListener
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil

class NotificationFragment : BaseFragment<FragmentNotificationBinding, HomeRepository>() {

    /**
     * The factory gets the repository from getFragmentRepository and userPreference from the base
     * class; the view model is created lazily, on first access in onViewCreated.
     */
    private val viewmodel by viewModels<HomeViewModel> {
        ViewModelFactory(
                getFragmentRepository(),
                userPreference
        )
    }
    private lateinit var data: List<NotificationDetails>
    /**
     * Assigned only inside setNotificationList, so it stays uninitialised until the first Success
     * of the list fetch.
     */
    private lateinit var adapter: NotificationAdapter


    override fun getFragmentBinding(inflater: LayoutInflater): FragmentNotificationBinding {
       return FragmentNotificationBinding.inflate(inflater)
    }

    override fun getFragmentRepository(): HomeRepository {
      // Builds a new repository that wraps both the cab API service and the Google Maps API
      // service from remoteDataSource.
      return  HomeRepository(  remoteDataSource.buildApi(HimcabApi::class.java),remoteDataSource.buildGoogleApi(
            GoogleMapApi::class.java))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewmodel.getNotification()
        // Tied to viewLifecycleOwner, so updates stop once the fragment's view is destroyed.
        viewmodel._notificationResponse.observe(viewLifecycleOwner, Observer {
            AppUtil.gone(binding.lottieAnimationView)
            when (it) {
                is Resource.Success -> {
                    // A null payload or null data list becomes an empty list and lands in the
                    // empty-state branch below.
                    data = it.value?.data ?: listOf()
                    if(data.isNotEmpty()){
                        setNotificationList(data)
                        // Must come after setNotificationList, because that call is what assigns
                        // the adapter.
                        adapter.notifyDataSetChanged()
                        AppUtil.gone(binding.noDataFound)
                    }else{
                        setNotificationList(listOf())
                        adapter.notifyDataSetChanged()
                        AppUtil.visibile(binding.noDataFound)
                    }
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(requireView(), "Please check you network.")
                }
                is Resource.GenericError -> {
                    it.error?.message?.let { it1 -> AppUtil.showSnackbar(requireView(), it1) }
                }
                is Resource.Loading -> {
                    AppUtil.visibile(binding.lottieAnimationView)
                }
            }
        })

        viewmodel._deleteNotificationResponse.observe(viewLifecycleOwner, Observer {
            AppUtil.gone(binding.lottieAnimationView)
            when (it) {
                is Resource.Success -> {
                    // Only a 204 status shows the message, but any Success refetches, so the list
                    // is reloaded either way.
                    if(it.value?.statusCode == 204){
                        AppUtil.showSnackbar(requireView(), "Notification Delete Successfully.")
                    }
                    viewmodel.getNotification()
                }
                is Resource.NetworkError -> {
                    AppUtil.showSnackbar(requireView(), "Please check you network.")
                }
                is Resource.GenericError -> {
                    it.error?.message?.let { it1 -> AppUtil.showSnackbar(requireView(), it1) }
                }
                is Resource.Loading -> {
                    AppUtil.visibile(binding.lottieAnimationView)
                }
            }
        })

        binding.clearAll.setOnClickListener {
            viewmodel.clearAllNotification()
        }

        binding.imageButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    /**
     * Replaces the layout manager and adapter on every call, then submits the list; each row's
     * listener passes its id as a string to deleteNotication. Afterwards every item whose status
     * is true gets a setNotficationRead call, so a list of three with two true statuses sends two
     * requests.
     */
    fun setNotificationList(list: List<NotificationDetails>) {
        binding.notiRecyclerView.layoutManager =
            LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
        adapter = NotificationAdapter(NotificationListener {
            viewmodel.deleteNotication(it.id.toString())
        })
        binding.notiRecyclerView.adapter = adapter
        adapter.submitList(list)
        if(list.isNotEmpty()){
            for(item in list){
                if(item.status) {
                    viewmodel.setNotficationRead(item.id.toString())
                }
            }
        }
    }

    fun setNotificationToRead(list: List<NotificationDetails>){

    }

}
