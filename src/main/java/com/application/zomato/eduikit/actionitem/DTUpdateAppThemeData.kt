/*
 * Carries the app theme that an action asks for, converted from its protobuf form.
 */
package com.application.zomato.eduikit.actionitem

import androidx.annotation.Keep
import com.quavaren.snippetregistrykt.protos.Theme
import com.quavaren.snippetregistrykt.protos.UpdateAppThemeData
import com.zomato.ui.atomiclib.AppThemeType

@Keep
data class DTUpdateAppThemeData(
    val appThemeType: AppThemeType? = null
) {
    companion object {
        fun fromProto(data : UpdateAppThemeData) : DTUpdateAppThemeData {
            // Maps each known proto theme to its matching type, for example THEME_SYSTEM_DEFAULT
            // to FOLLOW_SYSTEM; any other value falls back to DARK, so appThemeType is never null
            // here.
            val themeEdition = when(data.theme){
                Theme.THEME_LIGHT -> AppThemeType.LIGHT
                Theme.THEME_DARK -> AppThemeType.DARK
                Theme.THEME_SYSTEM_DEFAULT -> AppThemeType.FOLLOW_SYSTEM
                else -> AppThemeType.DARK
            }

            return DTUpdateAppThemeData(
                appThemeType = themeEdition
            )
        }
    }
}
