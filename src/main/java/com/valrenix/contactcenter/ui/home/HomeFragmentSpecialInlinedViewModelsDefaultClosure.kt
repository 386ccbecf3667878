/*
 * Function object that returns the fragment it was constructed with, unchanged.
 */
package com.valrenix.contactcenter.ui.home

import androidx.fragment.app.Fragment

class HomeFragmentSpecialInlinedViewModelsDefaultClosure(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
