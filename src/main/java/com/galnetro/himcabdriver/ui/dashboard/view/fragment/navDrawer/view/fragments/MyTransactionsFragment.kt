/*
 * Shows the driver's transaction list. On view creation it asks the view model to fetch
 * transactions, then observes the response: on success it toggles the empty-state view and
 * rebuilds the RecyclerView, and on network or generic errors it shows a snackbar. Tapping a row
 * opens a PDF screen for settled payments; any other status gets a toast describing it. The two
 * overrides at the end give the base fragment its repository and view binding.
 */
package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.galnetro.himcabdriver.R
import com.galnetro.himcabdriver.databinding.FragmentMyTransactionsBinding
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.Resource
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionData
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.model.TransactionDetails
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter.TransactionAdapter
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.adapter.TransactionListener
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.utils.AppUtil.gone
import com.galnetro.himcabdriver.utils.AppUtil.showSnackbar
import com.galnetro.himcabdriver.utils.AppUtil.visibile

class MyTransactionsFragment :
    BaseFragment<FragmentMyTransactionsBinding, HomeRepository>() {

    /**
     * Scoped to this fragment and built by ViewModelFactory from a new repository and the base
     * fragment's userPreference.
     */
    private val viewmodel by viewModels<HomeViewModel>(factoryProducer = {
        ViewModelFactory(
            getFragmentRepository(),
            userPreference
        )
    })

    /**
     * Assigned only in setRecycleView, which runs only on a Success result, so reading it earlier
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var adapter: TransactionAdapter


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The result arrives through the LiveData observed next, tied to viewLifecycleOwner so the
        // observer stops when the view is destroyed.
        viewmodel.getTranscationList()
        viewmodel._transacationResponse.observe(viewLifecycleOwner) {
            when (it) {
                is Resource.Success -> {
                    val data = it.value.data
                    // An empty list still goes to setRecycleView below, so rows from an earlier
                    // result are cleared.
                    if (data.isEmpty()) {
                        binding.noDataFound.visibile()
                    } else {
                        binding.noDataFound.gone()
                    }
                    setRecycleView(data)
                }
                is Resource.NetworkError -> {
                    view.showSnackbar("Check Your Network")
                }
                is Resource.GenericError -> {
                    // A GenericError without a message shows nothing.
                    it.error?.message?.let { it1 -> view.showSnackbar(it1) }
                }
                is Resource.Loading -> {

                }
            }
        }
        val dummy  = resources.getString(R.string.dummyTransaction)
        val data =  TransactionDetails("123", dummy, "28-03-2022")
        listOf(data,data,data,data,data,data)

        // This button acts as back navigation.
        binding.imageFilterButton.setOnClickListener {
            requireActivity().onBackPressed()
        }
    }

    private fun setRecycleView(list: List<TransactionData>) {
        // Each Success installs a new layout manager and a new adapter instead of reusing the old
        // ones.
        binding.trasncationRecyleView.layoutManager = LinearLayoutManager(
            context, RecyclerView.VERTICAL, false
        )
        adapter = TransactionAdapter(TransactionListener {
            // The match ignores case, so "settled" also opens the PDF screen; a null status does
            // not match and falls to the else branch.
            if (it.paymentStatus.equals("SETTLED",ignoreCase = true)) {
                val action = MyTransactionsFragmentDirections.actionMyTransactionsFragmentToPdfFragment(it.transactionUrl,it.paymentId)
                findNavController().navigate(action)
            } else {
                // A null status is treated as PROCESSED, so it shows the processing message; an
                // unlisted status such as "PENDING" gives the unknown message.
                val statusMessage = when (it.paymentStatus?.uppercase() ?: "PROCESSED") {
                    "PROCESSED" -> "Transaction is currently being processed."
                    "CREATED" -> "Transaction is currently being processed."
                    "FAILED" -> "Transaction has failed."
                    else -> "Transaction status is unknown."
                }
                Toast.makeText(context, statusMessage, Toast.LENGTH_SHORT).show()
            }
        })
        binding.trasncationRecyleView.adapter = adapter
        adapter.submitList(list)
    }

    /**
     * Builds the repository from the Himcab API and the Google Maps API, both created by
     * remoteDataSource.
     */
    override fun getFragmentRepository() = HomeRepository(
        remoteDataSource.buildApi(HimcabApi::class.java),
        remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
    )

    override fun getFragmentBinding(inflater: LayoutInflater) =
        FragmentMyTransactionsBinding.inflate(inflater)
}
