package com.application.zomato.gooutandroid.home.homelist

import com.application.zomato.eduikit.ncv.NoContentView

/** Retry on the home list's no-content view loads the page again from the start. */
class HomeListNcvListener(private val fragment: HomeListFragment) : NoContentView.ActionListener {
    override fun onRetryClicked() {
        fragment.viewModel.fetchHomeData("initial")
    }
}
