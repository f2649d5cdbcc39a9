package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments

import androidx.fragment.app.Fragment
import com.galnetro.himcabdriver.R

/**
 * The drawer's refer-and-earn destination. It has no content yet, so it shows only its title.
 */
class ReferNEarnFragment : Fragment(R.layout.fragment_refer_n_earn)
