package com.application.zomato.gooutandroid

import android.app.Application

/**
 * What AppHolder keeps: the running application, which the network callbacks cast to DistrictApp.
 */
interface ApplicationProvider {
    val app: Application
}
