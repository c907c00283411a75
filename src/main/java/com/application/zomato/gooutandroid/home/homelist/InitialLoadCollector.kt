/*
 * Starts a home data fetch with the argument "initial" each time a Unit signal arrives.
 */
package com.application.zomato.gooutandroid.home.homelist

class InitialLoadCollector(private val fragment: HomeListFragment) {
    suspend operator fun invoke(pair: Unit) {
        fragment.viewModel.fetchHomeData("initial")
    }
}
