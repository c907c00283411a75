/*
 * Reacts to a toggle whose behavior comes from ToggleData. When the click action carries
 * DeeplinkActionData and the toggle turns on, it opens the deeplink, attaching postback, post-body
 * and transition extras in a Bundle when any are set. Otherwise, for the
 * "refresh_gold_toggle_sub_tabs" action type, it stores the checked state in preferences under
 * "gold_mode_status".
 */
package com.zomato.dining.search.view

import android.os.Bundle
import android.widget.CompoundButton
import com.google.gson.internal.c_2
import com.zomato.android.zcommons.search.goldtoggle.ToggleData
import com.zomato.commons.helpers.BasePreferencesManager
import com.zomato.ui.lib.data.action.DeeplinkActionData

class GoldToggleCheckListener(
    private val toggleData: ToggleData?,
    private val fragment: DiningSearchV14Fragment
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(view: android.widget.CompoundButton, isChecked: Boolean) {

        // --- LOGIC: DEEPLINK ---
        if (toggleData?.clickAction?.actionData is DeeplinkActionData && isChecked) {
            val action = toggleData.clickAction
            // Nothing opens while the fragment has no activity.
            val context = fragment.activity

            if (context != null) {
                val actionData = action?.actionData as? DeeplinkActionData

                // A null or empty url skips opening entirely.
                if (!actionData?.url.isNullOrEmpty()) {
                    val deeplinkUrl = actionData?.url

                    // Deeplinks with a request code are opened without extras
                    if (actionData?.requestCode != null) {
                        c_2.a.openDeeplink(context, deeplinkUrl)
                    } else {
                        // Extract Bundle from DeeplinkActionData
                        var dataBundle: Bundle? = Bundle()
                        if (actionData?.postbackParams != null) dataBundle?.putString("key_interaction_deeplink_params", actionData.postbackParams)
                        if (actionData?.postBodyParams != null) dataBundle?.putString("post_body", actionData.postBodyParams)
                        // transition_style is stored as an int, unlike the two string extras.
                        if (actionData?.transitionStyle != null) dataBundle?.putInt("transition_style", actionData.transitionStyle!!)
                        // An empty bundle is replaced by null so a deeplink with no extras falls
                        // through to the plain openDeeplink call.
                        if (dataBundle?.isEmpty == true) dataBundle = null

                        if (dataBundle != null) {
                            // For example, with only postBodyParams set the bundle holds just
                            // "post_body" and the extras variant is used.
                            c_2.a.openDeeplinkWithExtras(context, actionData?.url, dataBundle)
                        } else {
                            c_2.a.openDeeplink(context, deeplinkUrl)
                        }
                    }
                }
            }
        }
        // --- LOGIC: CUSTOM ACTION ---
        else if (toggleData?.clickAction?.actionType == "refresh_gold_toggle_sub_tabs") {
            // Both checking and unchecking are stored, so the preference always mirrors the latest
            // toggle state.
            BasePreferencesManager.putBoolean("gold_mode_status", isChecked)
        }
    }
}
