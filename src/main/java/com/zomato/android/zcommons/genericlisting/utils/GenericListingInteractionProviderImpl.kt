package com.zomato.android.zcommons.genericlisting.utils

import androidx.fragment.app.FragmentActivity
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
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type54.V3ImageTextSnippetType54View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type73.SnippetActionListener
import com.zomato.ui.lib.organisms.snippets.imagetext.v4type3.ImageTextV4Type3Listener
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
    GenericListingActionHandler,
    GenericListingClickHandler {

    /** An action item tapped on the page (GenericListingFragment.onActionItemClicked) resolves like a snippet's click action. */
    fun handleActionItemData(data: ActionItemData?) = handleClickAction(data)

    override fun handleAction(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    override fun onClickAction(clickAction: ActionItemData?) = handleClickAction(clickAction)

    override fun OnImageTextSnippet13RightIconClicked(actionItemData: ActionItemData?) = handleClickAction(actionItemData)

    override fun onImageTextSnippetType8Clicked(data: ImageTextSnippetDataType8?) = handleClickAction(data?.clickAction)

    override fun onActionClicked(actionItemData: ActionItemData) = handleClickAction(actionItemData)
}
