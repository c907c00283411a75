package com.zomato.dining.dining360.viewmodel

/** The retry button of the error overlay: fetches the page again. */
class RetryHandler(private val viewModel: Dining360ViewModelImpl) : () -> Unit {
    override fun invoke() {
        viewModel.fetchData()
    }
}
