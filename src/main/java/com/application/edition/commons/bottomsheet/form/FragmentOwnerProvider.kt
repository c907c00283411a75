package com.application.edition.commons.bottomsheet.form

import androidx.fragment.app.Fragment

/**
 * Provides the owning [Fragment] when the view model is scoped to its own fragment.
 */
class FragmentOwnerProvider(
    private val fragment: Fragment,
) : () -> Fragment {
    /**
     * Always returns the same fragment it was built with, so the view model shares that fragment's
     * scope.
     */
    override fun invoke(): Fragment = fragment
}
