package com.zomato.loginkit.oauth

import com.zomato.commons.helpers.ResourceUtils
import ticketnew.android.ui.R

object OauthConstants {
    /** The message shown when a failed OAuth response carries none of its own. */
    val defaultErrorMessage: String
        get() = ResourceUtils.getString(R.string.something_went_wrong_generic)
}
