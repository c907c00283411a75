/*
 * Declares getters a host supplies for the DistrictApp and DiningUtils instances.
 */
package com.zomato.android.locationkit.fetcher

import com.application.zomato.gooutandroid.DistrictApp
import com.jalmevel.dining.utils.DiningUtils

interface LocationHost {
    fun getDistrictApp(): DistrictApp
    fun getDiningUtils(): DiningUtils
}
