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

class RegistrationFragment : BaseFragment<FragmentRegistrationBinding, AuthRepository>() {


    val viewmodel by viewModels<RegistrationViewModel> {
        ViewModelFactory(
            repository = getFragmentRepository(),
            userPreference = userPreference
        )
    }

    /**
     * Kept in a field so the same instance can be unregistered in onDestroy.
     */
    private lateinit var viewPagerCallback: ViewPager2.OnPageChangeCallback

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        var viewPager = getBinding().viewpager
        viewPager.adapter = RegisterViewPagerAdapter(this)
        viewPagerCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                setTopTextViewAccordingToPos(position)
            }
        }
        viewPager.registerOnPageChangeCallback(viewPagerCallback)

        // Swiping is off, so steps change only through nextPage and previousPage.
        viewPager.isUserInputEnabled = false
        // Keeps up to four pages on each side alive, so all four steps (positions 0 to 3) keep
        // their views and any typed input while moving between them.
        viewPager.offscreenPageLimit = 4
        getBinding().imageButton.setOnClickListener { requireActivity().onBackPressed() }


    }

    /**
     * ViewPager2 clamps the index to the adapter range, so calling this on the last page stays
     * there.
     */
    fun nextPage(){

        getBinding().viewpager.setCurrentItem(getBinding().viewpager.currentItem+1)
    }

    /**
     * At position 0 this clamps to 0 and the page does not change.
     */
    fun previousPage(){
        getBinding().viewpager.setCurrentItem(getBinding().viewpager.currentItem-1)
    }
    fun hideProgress() {
        AppUtil.visible(getBinding().lottieAnimationView,false)
    }
    fun showProgress() {
        AppUtil.visible(getBinding().lottieAnimationView,true)
    }

    override fun getFragmentRepository(): AuthRepository {

        val remoteDataSource = getRemoteDataSource()
        val api = remoteDataSource.buildApi(HimcabApi::class.java)
        val razorApi = remoteDataSource.buildRazorApi(RazorPayApi::class.java)

        return AuthRepository(api,razorApi)
    }

    override fun getFragmentBinding(inflater: LayoutInflater): FragmentRegistrationBinding = FragmentRegistrationBinding.inflate(inflater)

    /**
     * Highlights the current step's label in blue and greys the other three. Positions other than
     * 0 to 3 leave all tints as they were.
     */
    private fun setTopTextViewAccordingToPos(position: Int) {
        when (position){
            0 -> {
                setTextviewBackgroundColor(getBinding().personalTv, blue)
                setTextviewBackgroundColor(getBinding().vehicalTv, gray)
                setTextviewBackgroundColor(getBinding().documentTv, gray)
                setTextviewBackgroundColor(getBinding().banktV, gray)
            }
            1 -> {
                setTextviewBackgroundColor(getBinding().vehicalTv, blue)
                setTextviewBackgroundColor(getBinding().personalTv, gray)
                setTextviewBackgroundColor(getBinding().documentTv, gray)
                setTextviewBackgroundColor(getBinding().banktV, gray)
            }
            2 -> {
                setTextviewBackgroundColor(getBinding().documentTv, blue)
                setTextviewBackgroundColor(getBinding().personalTv, gray)
                setTextviewBackgroundColor(getBinding().vehicalTv, gray)
                setTextviewBackgroundColor(getBinding().banktV, gray)
            }
            3 -> {
                setTextviewBackgroundColor(getBinding().banktV, blue)
                setTextviewBackgroundColor(getBinding().documentTv, gray)
                setTextviewBackgroundColor(getBinding().personalTv, gray)
                setTextviewBackgroundColor(getBinding().vehicalTv, gray)
            }
        }
    }



    private fun setTextviewBackgroundColor(view: TextView, color: String) {
        // Tints the view's background drawable in place rather than setting a new background. An
        // invalid colour string makes parseColor throw.
        val drawable: Drawable = DrawableCompat.wrap(view.background)
        DrawableCompat.setTint(drawable, Color.parseColor(color))
    }


    /**
     * Unregisters the callback registered in onViewCreated.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBinding().viewpager.unregisterOnPageChangeCallback(viewPagerCallback)
    }
}
