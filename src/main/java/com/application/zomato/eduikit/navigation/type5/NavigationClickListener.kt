/*
 * Handles clicks for several different views through one listener class, chosen by type. Each
 * branch casts target and data to the types it expects, so a type paired with the wrong target or
 * data makes the cast throw at click time.
 */
package com.application.zomato.eduikit.navigation.type5

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.genericformbottomsheet.GenericFormBottomSheet
import com.zomato.chatsdk.chatuikit.molecules.data.AttachmentIconData
import com.zomato.chatsdk.chatuikit.snippets.ChatInputSnippet
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.providers.TrackingProvider
import com.zomato.ui.atomiclib.molecules.VSearchBar
import com.zomato.ui.lib.organisms.snippets.crystal.type5.CrystalSnippetType5Snippet

class NavigationClickListener(val type: Int, val target: Any?, val data: Any?) : View.OnClickListener {
    override fun onClick(view: View?) {
        // Type 0 is the one used by the navigation view; it forwards the icon's click action,
        // which may be null.
        when (type) {
            0 -> {
                (target as DTNavigationSnippetViewType5).interaction?.onActionClicked((data as IconData?)?.clickAction)
            }
            1 -> {
                val sheet = target as GenericFormBottomSheet
                val buttonData = data as ButtonData
                // The tracking event is sent only when h_2.b is non-null.
                if (h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        AtomicInitConfig,
                        buttonData
                    )
                }
                // The primary action runs first, then each secondary action in list order.
                sheet.handleClickAction(buttonData.clickAction, true)
                val secondaryClickActions = buttonData.secondaryClickActions
                if (!HelperUtils.isEmpty(secondaryClickActions) && secondaryClickActions != null) {
                    for (actionItemData in secondaryClickActions) {
                        sheet.handleClickAction(actionItemData, true)
                    }
                }
            }
            2 -> {
                (target as ChatInputSnippet)
                    .let {
                        (it.interaction as? ChatInputSnippet.ChatInputInteraction)?.onAttachmentIconSelected(
                            (data as AttachmentIconData).iconType,
                            it.inputTextField?.text?.toString()?.trim() ?: "",
                            it.replyData
                        )
                    }
            }
            3 -> {
                (target as View.OnClickListener?)?.onClick((data as VSearchBar).editText)
            }
            else -> {
                val crystalSnippet = target as CrystalSnippetType5Snippet
                val iData = (data as IconData)
                // The icon's own action is used when set, otherwise the snippet's action.
                crystalSnippet.listener?.onCrystalSnippetType5Clicked(
                    iData.clickAction ?: crystalSnippet.snippetData?.clickAction
                )
                // Tracking is skipped when the icon disables click tracking, even if h_2.b is set.
                if (!iData.disableClickTracking() && h_2.b != null) {
                    TrackingProvider.TrackingProviderDefaults.trackEventWithName(
                        AtomicInitConfig,
                        iData
                    )
                }
            }
        }
    }
}
