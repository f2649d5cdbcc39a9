package com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view.adapter

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view.BankProfileDetailFragment
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view.DocumentProfileDetailFragment
import com.galnetro.himcabdriver.ui.dashboard.view.fragment.profile.view.PersonalProfileDetailFragment

/**
 * Profile View PagerAdapter
 */
class ProfileViewPagerAdapter(fa: Fragment) : FragmentStateAdapter(fa) {

    /**
     * The list order sets the page order: position 0 is personal, 1 is documents, 2 is bank. Each
     * call of createFragment makes a new fragment, as the pager may ask again for a page it let go.
     */
    private val listOfFragment: List<() -> Fragment> = listOf(::PersonalProfileDetailFragment,
        ::DocumentProfileDetailFragment, ::BankProfileDetailFragment)

    /**
     * Tab titles, indexed by the same positions as listOfFragment. Keep the two lists the same
     * length and order.
     */
    val listOfFragmentName = listOf("Personal Details", "Documents", "Bank details")

    override fun getItemCount(): Int {
        return listOfFragment.size
    }

    override fun createFragment(position: Int): Fragment {
        return listOfFragment[position]()
    }
}
