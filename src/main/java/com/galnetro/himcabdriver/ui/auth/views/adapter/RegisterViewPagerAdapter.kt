/*
 * Supplies the four registration pages to a ViewPager2 hosted in a fragment. The pages are kept as
 * constructor references in a fixed order. listOfFragmentName holds their titles at the same
 * indices, so the two lists must change together.
 */
package com.galnetro.himcabdriver.ui.auth.views.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galnetro.himcabdriver.ui.auth.views.fragment.registration.BankInfoFragment
import com.galnetro.himcabdriver.ui.auth.views.fragment.registration.DocumentInfoFragment
import com.galnetro.himcabdriver.ui.auth.views.fragment.registration.PersonalInfoFragment
import com.galnetro.himcabdriver.ui.auth.views.fragment.registration.VehicalInfoFragment

class RegisterViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {
    /**
     * These are references, not instances, so each createFragment call builds a new page.
     */
    private val listOfFragment: List<() -> Fragment> =
        listOf(
            ::PersonalInfoFragment, ::VehicalInfoFragment, ::DocumentInfoFragment,
            ::BankInfoFragment
        )


    /**
     * Index i names page i, so 1 is "Vehicle" for VehicalInfoFragment.
     */
    val listOfFragmentName = listOf("Personal", "Vehicle", "Documents", "Bank")
    override fun getItemCount(): Int {
        // The count comes only from listOfFragment, so this stays 4 while that list has four
        // entries.
        return listOfFragment.size
    }

    override fun createFragment(position: Int): Fragment {

        // Valid positions are 0..3; anything else throws IndexOutOfBoundsException. Each call
        // makes a new page, as ViewPager2 asks.
        return listOfFragment[position]()
    }
}
