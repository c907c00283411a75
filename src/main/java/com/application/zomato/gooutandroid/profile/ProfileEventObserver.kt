/*
 * Refreshes the fragment's view model whenever an observed Event's type is a SnippetKeyProvider,
 * and ignores all other events.
 */
package com.application.zomato.gooutandroid.profile

import androidx.lifecycle.Observer
import com.application.zomato.eduikit.utils.SnippetKeyProvider
import com.zomato.commons.events.Event

class ProfileEventObserver(@JvmField val fragment: ProfileFragment) : Observer<Event> {

    override fun onChanged(value: Event) {
        val it = value
        if (it.type is SnippetKeyProvider) {
            fragment.viewModel.refreshData()
        }
    }
}
