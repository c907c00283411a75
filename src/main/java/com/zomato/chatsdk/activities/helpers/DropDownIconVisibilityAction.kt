/*
 * Shows or hides the fragment's drop-down icon layout, hiding with GONE so it takes no layout
 * space.
 */
package com.zomato.chatsdk.activities.helpers

import android.view.View
import com.zomato.chatsdk.activities.fragments.ChatMainWindowFragment

internal class DropDownIconVisibilityAction(val visible: Boolean) : (ChatMainWindowFragment) -> Unit {
    override fun invoke(fragment: ChatMainWindowFragment) {
        // Visibility is written only when it differs, so repeated calls leave the view untouched.
        if (visible) {
            if (fragment.dropDownIconLayout.visibility != View.VISIBLE) {
                fragment.dropDownIconLayout.visibility = View.VISIBLE
            }
        } else {
            if (fragment.dropDownIconLayout.visibility != View.GONE) {
                fragment.dropDownIconLayout.visibility = View.GONE
            }
        }
    }
}
