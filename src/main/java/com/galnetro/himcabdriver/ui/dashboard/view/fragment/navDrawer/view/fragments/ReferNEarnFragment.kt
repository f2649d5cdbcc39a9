package com.galnetro.himcabdriver.ui.dashboard.view.fragment.navDrawer.view.fragments

import androidx.fragment.app.Fragment

/**
 * The drawer's refer-and-earn destination. The first commit has no screen for it, so it shows
 * nothing.
 */
class ReferNEarnFragment : Fragment()
