/*
 * Maps the app theme type to a style resource id, returning null when no style is defined for that
 * type.
 */
package com.zomato.chatsdk.utils

import com.zomato.chatsdk.chatcorekit.init.ChatSdkInitializationException
import com.zomato.chatsdk.init.ChatSdkGlobals
import com.zomato.ui.atomiclib.AppThemeType
import ticketnew.android.ui.R

@Throws(ChatSdkInitializationException::class)
fun getThemeStyleId(type: String): Int? {
    val app = ChatSdkGlobals.app
    val resProvider = ChatSdkGlobals.requireResourceProvider()

    // The theme type always resolves to the default one.
    val appThemeType = AppThemeType.DEFAULT

    // Since the type is DEFAULT, the GREEN_TYPE_1 branch is not taken and the result is null.
    return when (appThemeType) {
        AppThemeType.GREEN_TYPE_1 -> R.style.GreenThemeType1
        else -> null
    }
}
