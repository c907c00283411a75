/*
 * Gives Gson the RefreshTrBookingPageActionData type by subclassing TypeToken here, at runtime.
 */
package com.application.zomato.gooutandroid.init.atomic

import com.google.gson.reflect.TypeToken
import com.zomato.android.zcommons.refreshAction.data.RefreshTrBookingPageActionData

class TrBookingTypeToken : TypeToken<RefreshTrBookingPageActionData>()
