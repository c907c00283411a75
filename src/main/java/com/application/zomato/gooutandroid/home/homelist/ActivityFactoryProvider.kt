/*
 * Yields the host activity's default ViewModel factory, read on each call, so the fragment must be
 * attached at that point.
 */
package com.application.zomato.gooutandroid.home.homelist

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

class ActivityFactoryProvider(private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
