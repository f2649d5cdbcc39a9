package com.galnetro.himcabdriver.ui.dashboard.view.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.fragment.app.activityViewModels

import com.galnetro.himcabdriver.databinding.FragmentPdfBinding
import com.galnetro.himcabdriver.downloadManager.AndroidDownloader
import com.galnetro.himcabdriver.network.GoogleMapApi
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.repository.BaseRepository
import com.galnetro.himcabdriver.repository.HomeRepository
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.wallet.adapter.WalletTranscationAdapter
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.HomeViewModel
import com.galnetro.himcabdriver.ui.dashboard.viewmodel.MainActivityViewModel

class PdfFragment : BaseFragment<FragmentPdfBinding, HomeRepository>() {
    private val mainViewModel: MainActivityViewModel by activityViewModels()
    /**
     * Shared with the activity, so the factory only runs when no instance exists yet.
     */
    private val viewmodel: HomeViewModel by activityViewModels { ViewModelFactory(getFragmentRepository() as BaseRepository, userPreference) }
    private var adapter: WalletTranscationAdapter? = null
    /**
     * Assigned in onViewCreated before the download listener exists, so the click never reads it
     * uninitialised.
     */
    private lateinit var url: String
    private lateinit var id: String

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentPdfBinding =
        FragmentPdfBinding.inflate(inflater)

    override fun getFragmentRepository(): HomeRepository =
        HomeRepository(
            remoteDataSource.buildApi(HimcabApi::class.java),
            remoteDataSource.buildGoogleApi(GoogleMapApi::class.java)
        )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before loadPdf so JavaScript and the client are in place for the first page
        // load.
        setupWebView()

         // requireArguments throws if the fragment was opened without navigation arguments.
         url = PdfFragmentArgs.fromBundle(requireArguments()).url
        id = PdfFragmentArgs.fromBundle(requireArguments()).id

        loadPdf(url)

        binding.downloadReceipt.setOnClickListener {
            downloadFile(url,id)
        }

        binding.imageButton.setOnClickListener { requireActivity().onBackPressed() }
    }

    private fun setupWebView() {
        binding.webview.settings.javaScriptEnabled = true
        // Setting any WebViewClient keeps navigation inside this WebView instead of handing links
        // to an external browser.
        binding.webview.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
            }
        }
    }

    // Shows the PDF through the Google Docs viewer
    private fun loadPdf(url: String) {
        val googleDocsViewerUrl = "https://docs.google.com/gview?embedded=true&url=$url"
        binding.webview.loadUrl(googleDocsViewerUrl)
    }

    /**
     * The file is named "<paymentId>.pdf", e.g. id 42 gives "42.pdf".
     */
    private fun downloadFile(url : String, paymentId : String) {
        val context: Context = requireContext()
        val downloader = AndroidDownloader(context)
        downloader.downloadFile(url, "$paymentId.pdf", "application/pdf")

    }
}
