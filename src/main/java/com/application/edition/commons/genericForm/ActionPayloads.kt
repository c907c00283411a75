/*
 * Merges extra key-value pairs into an action, choosing how by its action type string. API-call
 * actions get the pairs added to their additional payload in place, and bottom-sheet actions get a
 * copied data object whose post body includes them. Dismiss actions pass the pairs on to a nested
 * action item, and theme-update actions read only the "theme" key and replace their data. Contact
 * details go through the same path as a two-key map.
 */
package com.application.edition.commons.genericForm

import com.application.edition.commons.contacts.Contact
import com.application.zomato.eduikit.actionitem.DTUpdateAppThemeData
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.quavaren.snippetregistrykt.protos.Theme
import com.zomato.ui.atomiclib.AppThemeType
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData

fun ActionItemData.applyAdditionPayload(additionPayload: Map<String, String>) {
    when (actionType) {
        "api_call_on_tap" -> {
            (actionData as? ApiCallActionData)?.apply {
                // A missing payload becomes a new map that is assigned back below; putAll lets
                // incoming keys overwrite existing ones with the same name.
                val newPayload = this.additionalPayload ?: hashMapOf()
                newPayload.putAll(additionPayload)
                this.additionalPayload = newPayload
            }
        }
        "open_ed_generic_bottom_sheet" -> {
            // The bottom-sheet data is copied rather than changed in place. If api_data is null
            // the copy keeps it null, so the pairs are dropped. If the data is not bottom-sheet
            // data, actionData becomes null.
            actionData = (actionData as? GenericBottomSheetData)?.run {
                val bodyPayload =
                    this.api_data?.post_body?.toMutableMap() ?: hashMapOf()
                bodyPayload.putAll(additionPayload)
                this.copy(
                    api_data = this.api_data?.copy(
                        post_body = bodyPayload
                    )
                )
            }
        }

        "dismiss" -> {
            (actionData as? ActionItemData)?.applyAdditionPayload(additionPayload)
        }

        "dt_update_app_theme" -> {
            val value = additionPayload["theme"] ?: ""
            // The match ignores case. For example, "light" gives THEME_LIGHT and then
            // AppThemeType.LIGHT, while a missing or unknown value gives THEME_UNSPECIFIED and
            // then DARK.
            val theme = when {
                value.equals("DARK", ignoreCase = true) -> Theme.THEME_DARK
                value.equals("LIGHT", ignoreCase = true) -> Theme.THEME_LIGHT
                value.equals("FOLLOW_SYSTEM", ignoreCase = true) -> Theme.THEME_SYSTEM_DEFAULT
                else -> Theme.THEME_UNSPECIFIED
            }
            val appThemeType = when (theme) {
                Theme.THEME_DARK -> AppThemeType.DARK
                Theme.THEME_LIGHT -> AppThemeType.LIGHT
                Theme.THEME_SYSTEM_DEFAULT -> AppThemeType.FOLLOW_SYSTEM
                else -> AppThemeType.DARK
            }
            // Only the type of the existing data matters; none of its contents carry over into the
            // new object.
            actionData = (actionData as? DTUpdateAppThemeData)?.let { DTUpdateAppThemeData(appThemeType) }
        }
    }
}

/**
 * A null contact name is sent as an empty string.
 */
fun ActionItemData.applyContactPayload(contact: Contact) {
    applyAdditionPayload(
        mapOf(
            "contact_number" to contact.number,
            "contact_name" to (contact.name ?: "")
        )
    )
}
