package com.zomato.android.zcommons.genericlisting.utils

import androidx.fragment.app.FragmentActivity
import co.touchlab.kermit.KermitLogger
import com.zomato.android.zcommons.genericlisting.viewmodel.GenericListingVMImpl
import com.zomato.android.zcommons.utils.ui.CommonsSnippetInteractionProvider
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.lib.organisms.snippets.headers.SnippetHeaderType4View
import com.zomato.ui.lib.organisms.snippets.imagetext.type12.ImageTextSnippetView
import com.zomato.ui.lib.organisms.snippets.imagetext.type13.ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextInteraction
import com.zomato.ui.lib.organisms.snippets.imagetext.type8.ImageTextSnippetDataType8
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type13.V2ImageTextSnippetType13View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.ZV2ImageTextSnippetType79
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32Interaction
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ZV3ImageTextSnippetDataType32
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.SnippetActionListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ImageTextV4Type3Listener
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction
import com.zomato.ui.lib.organisms.snippets.interactions.TitleButtonListener
import com.zomato.ui.lib.utils.rv.data.TitleRvData
import com.zomato.ui.lib.organisms.snippets.textsnippet.type11.TextSnippetType11View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type15.TextSnippetType15View
import com.zomato.ui.lib.organisms.snippets.textsnippet.type9.TextSnippetType9View

/**
 * Snippet interaction of the generic listing page: the commons snippet interaction, resolving
 * actions under the page view model's kit tag. The snippet listeners below are the ones the page's
 * renderers take; the commons interaction implements their methods, and the few it lacks resolve
 * the tapped click action here. It is also the page's action and click handler.
 */
class GenericListingInteractionProviderImpl(
    activity: FragmentActivity?,
    viewModel: GenericListingVMImpl,
) : CommonsSnippetInteractionProvider(viewModel.commonsKitTag, activity, "key_interaction_source_generic_listing"),
    TextSnippetType9View.TextSnippetType9Interaction,
    ZV2ImageTextSnippetType79.V2ImageTextSnippetType79Listener,
    TextSnippetType15View.TextSnippetType15Interaction,
    V2ImageTextSnippetType13View.V2ImageTextSnippetType13Interaction,
    TextSnippetType11View.RatingInteraction,
    V3ImageTextSnippetType54View.Interaction,
    ImageTextSnippetView.SnippetInteraction,
    ImageTextSnippetType13View.InteractionListener,
    ImageTextInteraction,
    SnippetActionListener,
    ImageTextV4Type3Listener,
    SnippetHeaderType4View.SnippetHeaderType4Interaction,
    TitleButtonListener,
    ImageTextSnippetType32Interaction,
    GenericListingActionHandler,
    GenericListingClickHandler {

    /** An action item tapped on the page (GenericListingFragment.onActionItemClicked) resolves like a snippet's click action. */
    fun handleActionItemData(data: ActionItemData?) = handleClickAction(data)

    override fun handleAction(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    override fun onClickAction(clickAction: ActionItemData?) = handleClickAction(clickAction)

    override fun OnImageTextSnippet13RightIconClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    override fun onImageTextSnippetType8Clicked(data: ImageTextSnippetDataType8?) = handleClickAction(data?.clickAction)

    override fun onActionClicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)

    /** A title row's plain deeplink opens through the app's deeplink handler, as WebViewFragment's. */
    override fun fireDeeplink(deeplink: String?) {
        val host = activity?.takeIf { !it.isFinishing && !it.isDestroyed } ?: return
        if (deeplink.isNullOrEmpty()) return
        KermitLogger.atomicCommunicator?.openDeeplink(host, deeplink)
    }

    // Empty: SnippetInteraction carries no action here yet (TitleVH builds it from the button's action).
    override fun onSnippetInteraction(interaction: SnippetInteraction) {}

    /** A title's button is handled as the commons provider handles it. */
    override fun titleButtonClicked(item: TitleRvData) = super<CommonsSnippetInteractionProvider>.titleButtonClicked(item)

    override fun onSnippetClicked(data: ZV3ImageTextSnippetDataType32?) = handleClickAction(data?.clickAction)

    // Empty: no line says what the page does when a v3 type 32 card's radio is toggled.
    override fun onCardSelected(data: ZV3ImageTextSnippetDataType32?, isChecked: Boolean) {}

    // Empty: no line says what the page does for a v3 type 32 card's button (notify) tap.
    override fun notifyUser(data: ZV3ImageTextSnippetDataType32?) {}

    // Empty: no line says what the page does when a v3 type 32 card's tooltip is swiped.
    override fun onTooltipSwipe(data: ZV3ImageTextSnippetDataType32) {}
}
