/*
 * Hosts a driver registration flow in a ViewPager2 whose pages come from RegisterViewPagerAdapter,
 * with four step labels above it. A page-change callback recolours those labels so the selected
 * step shows blue and the rest gray. Swiping is disabled, so the step changes through nextPage and
 * previousPage rather than user gestures. The view model is built from an AuthRepository backed by
 * two API services, and showProgress and hideProgress toggle a Lottie animation.
 */
package com.galnetro.himcabdriver.ui.auth.views.fragment.registration

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.core.graphics.drawable.DrawableCompat
import androidx.fragment.app.viewModels
import androidx.viewpager2.widget.ViewPager2
import com.galnetro.himcabdriver.databinding.FragmentRegistrationBinding
import com.galnetro.himcabdriver.network.HimcabApi
import com.galnetro.himcabdriver.network.RazorPayApi
import com.galnetro.himcabdriver.repository.AuthRepository
import com.galnetro.himcabdriver.ui.auth.viewmodel.RegistrationViewModel
import com.galnetro.himcabdriver.ui.auth.views.adapter.RegisterViewPagerAdapter
import com.galnetro.himcabdriver.ui.base.BaseFragment
import com.galnetro.himcabdriver.ui.base.ViewModelFactory
import com.galnetro.himcabdriver.utils.AppUtil

/**
 * Parsed with Color.parseColor when tinting the step labels: blue marks the current step and gray
 * marks the others.
 */
const val green = "#8CE98A"

const val blue =  "#BBD4FF"

const val gray =  "#DADADA"

class RegistrationFragment : BaseFragment<FragmentRegistrationBinding, AuthRepository>() {


    /**
     * Created lazily on first access through ViewModelFactory. The factory receives a fresh
     * AuthRepository from getFragmentRepository and the base class's userPreference.
     */
    val viewmodel by viewModels<RegistrationViewModel> {
        ViewModelFactory(
            repository = getFragmentRepository(),
            userPreference = userPreference
        )
    }

    /**
     * Kept as a field so that onDestroy can unregister the same instance that was registered.
     */
    private lateinit var viewPagerCallback: ViewPager2.OnPageChangeCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val viewPager = binding.viewpager
        viewPager.adapter = RegisterViewPagerAdapter(this)
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTopTextViewAccordingToPos(position)
            }
        }
        viewPager.registerOnPageChangeCallback(viewPagerCallback)

        viewPager.isUserInputEnabled = false
        // With the four steps labelled above, pages 0 to 3 are at most 3 apart. A limit of 4
        // therefore keeps every step page attached while moving between them.
        viewPager.offscreenPageLimit = 4
        binding.imageButton.setOnClickListener { requireActivity().onBackPressed() }


    }

    /**
     * There is no bounds check here, because ViewPager2 clamps the index to the adapter's range.
     * Calling this on the last page leaves the page unchanged.
     */
    fun nextPage(){

        binding.viewpager.setCurrentItem(binding.viewpager.currentItem+1)
    }

    fun previousPage(){
        // On page 0 this asks for item -1, which ViewPager2 clamps back to 0.
        binding.viewpager.setCurrentItem(binding.viewpager.currentItem-1)
    }
    fun hideProgress() {
        AppUtil.visible(binding.lottieAnimationView,false)
    }
    fun showProgress() {
        AppUtil.visible(binding.lottieAnimationView,true)
    }

    override fun getFragmentRepository(): AuthRepository {

        // Both services are built by the base class's remoteDataSource, and a new repository is
        // created on every call.
        val api = remoteDataSource.buildApi(HimcabApi::class.java)
        val razorApi = remoteDataSource.buildRazorApi(RazorPayApi::class.java)

        return AuthRepository(api,razorApi)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentRegistrationBinding = FragmentRegistrationBinding.inflate(inflater)

    /**
     * For example, position 2 tints documentTv blue and the other three labels gray. Positions
     * outside 0..3 match no branch, so the labels keep their previous colours.
     */
    private fun setTopTextViewAccordingToPos(position: Int) {
        when (position){
            0 -> {
                setTextviewBackgroundColor(binding.personalTv, blue)
                setTextviewBackgroundColor(binding.vehicalTv, gray)
                setTextviewBackgroundColor(binding.documentTv, gray)
                setTextviewBackgroundColor(binding.banktV, gray)
            }
            1 -> {
                setTextviewBackgroundColor(binding.vehicalTv, blue)
                setTextviewBackgroundColor(binding.personalTv, gray)
                setTextviewBackgroundColor(binding.documentTv, gray)
                setTextviewBackgroundColor(binding.banktV, gray)
            }
            2 -> {
                setTextviewBackgroundColor(binding.documentTv, blue)
                setTextviewBackgroundColor(binding.personalTv, gray)
                setTextviewBackgroundColor(binding.vehicalTv, gray)
                setTextviewBackgroundColor(binding.banktV, gray)
            }
            3 -> {
                setTextviewBackgroundColor(binding.banktV, blue)
                setTextviewBackgroundColor(binding.documentTv, gray)
                setTextviewBackgroundColor(binding.personalTv, gray)
                setTextviewBackgroundColor(binding.vehicalTv, gray)
            }
        }
    }



    private fun setTextviewBackgroundColor(view: TextView, color: String) {
        // No new background is assigned. The tint goes on the wrapped form of the label's current
        // background, which the label goes on drawing.
        val drawable: Drawable = DrawableCompat.wrap(view.background)
        DrawableCompat.setTint(drawable, Color.parseColor(color))
    }


    override fun onDestroy() {
        super.onDestroy()
        // Removes the callback registered in onViewCreated, so the pager no longer holds a
        // reference to it.
        binding.viewpager.unregisterOnPageChangeCallback(viewPagerCallback)
    }
}
