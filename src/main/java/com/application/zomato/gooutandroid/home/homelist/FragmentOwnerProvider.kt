/*
 * Returns the same fragment on every call, acting as a fixed owner producer.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.Fragment

class FragmentOwnerProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
