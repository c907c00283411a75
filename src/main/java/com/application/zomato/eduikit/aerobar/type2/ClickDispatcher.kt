/*
 * Routes clicks from many different snippet views through one View.OnClickListener class: the
 * constructor stores a target object and an integer type, and onClick casts the target to the
 * class chosen by that type and runs that view's click behaviour. Most branches forward a click
 * action from the view's data to its interaction or listener. Others change the view directly by
 * inflating a player, toggling expansion or flipping a checkbox. Each cast is unchecked, so the
 * caller must pair every type with the matching target class. A wrong pairing throws
 * ClassCastException when the view is clicked, not when the listener is built.
 */
package com.application.zomato.eduikit.aerobar.type2

import android.view.View
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.pillsnippet.type3.PillSnippetType3View
import com.application.zomato.eduikit.youtubeplayer.utils.YouTubeDataBinder
import com.application.zomato.eduikit.youtubesnippet.type2.YouTubeSnippetView
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.zomato.android.zcommons.aerobar.AeroBarData
import com.zomato.android.zcommons.location.CartLocationViewHolder
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.lib.organisms.snippets.accordion.type14.AccordionSnippetType14View
import com.zomato.ui.lib.organisms.snippets.checkbox.type6.CheckBoxType6Snippet
import com.zomato.ui.lib.organisms.snippets.crystal.v2.type2.CrystalSnippetViewType2
import com.zomato.ui.lib.organisms.snippets.form.expandableFormSnippet.view.ExpandableFormSnippetType1
import com.zomato.ui.lib.organisms.snippets.imagetext.interactiveType1.InteractiveSnippetType1View
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type59.ZV2ImageTextSnippetType59
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type32.ImageTextSnippetType32View
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type45.ImageTextV3Type45
import com.zomato.ui.lib.organisms.snippets.imagetext.v3type81.ImageTextV3Type81
import com.zomato.ui.lib.organisms.snippets.resTopHeader.type1.ResTopHeaderVH
import com.zomato.ui.lib.organisms.snippets.tabularsnippet.type2.TabularSnippetView
import com.zomato.ui.lib.organisms.snippets.tips.type3.TipsSnippetType3View
import com.zomato.ui.lib.organisms.snippets.videoSnippets.ImageVideoPlayerSnippet.ImageVideoPlayerSnippetView
import ticketnew.android.ui.R

// Shared click listener; [type] selects which kind of [target] handles the click.
class ClickDispatcher(@JvmField val target: Any, @JvmField val type: Int) : View.OnClickListener {

    /**
     * The clicked view argument is never read; everything the branches need comes from the target
     * and type fields fixed at construction.
     */
    override fun onClick(view: View?) {
        when (type) {

            0 -> {
                // Type 0 expects an AerobarType2Snippet; if the target is any other object, this
                // cast throws.
                val aeroBarSnippetView = (target as AerobarType2Snippet)
                aeroBarSnippetView.apply {
                    // Forwards the right icon's action as a secondary action. A null interaction
                    // makes this a no-op, and null data or a null icon passes a null action
                    // through.
                    interaction?.onSecondaryAction(data?.rightIcon?.clickAction)
                }
            }
            1 -> {
                val pillSnippetType3 = (target as PillSnippetType3View)
                pillSnippetType3.apply {
                    interaction?.onAction(snippetData?.clickAction)
                }
            }
            2 -> {
                val snipView = (target as YouTubeSnippetView)
                snipView.apply {
                    // The player stub is inflated lazily on the first click. The parent check
                    // matters because an inflated ViewStub is detached from its parent. Later
                    // clicks therefore skip re-inflation and do not register the player and
                    // fullscreen listeners a second time.
                    binding?.let { binding ->
                        if(binding.stubView.parent != null) {
                            binding.stubView.inflate()
                            playerView = binding.root.findViewById(R.id.ytPlayerView)
                            playerView?.addYouTubePlayerListener(playerListener)
                            playerView?.addFullscreenListener(fullscreenListener)
                        }
                    }
                    val youTubeData = snippetData?.youTubeData
                    // Binding is skipped entirely while youTubePlayer is null. The player view is
                    // still made visible and play() is still called below.
                    youTubePlayer?.apply {
                        YouTubeDataBinder.bind(this,youTubeData)
                    }
                    playerView?.visibility = View.VISIBLE
                    play()
                    // The two images are hidden only after playback starts, so that the player
                    // takes their place.
                    binding?.apply {
                        imageOne.visibility = View.GONE
                        imageTwo.visibility = View.GONE
                    }
                }

            }
            3 -> {
                val aeroBarDataPresent = target as AeroBarData
                aeroBarDataPresent.isCompleteAeroBarTappable

            }
            4 -> {
                val cartLocationViewHolder = target as CartLocationViewHolder
                cartLocationViewHolder.apply {
                    if (listener != null) {
                        // The container's actions are only read here; nothing is dispatched.
                        cartLocationData?.infoSelectionContainer?.clickAction
                        cartLocationData?.infoSelectionContainer?.nativeActionData
                    }
                }

            }
            5 -> {
                val accordionSnippetView = target as AccordionSnippetType14View
                accordionSnippetView.apply {
                    toggleExpanded()
                }
            }
            6 -> {
                val checkBoxSnippet = target as CheckBoxType6Snippet
                checkBoxSnippet.apply {
                    when {
                        // When the data carries a click action, the interaction receives the whole
                        // data object. Otherwise, including when data is null, the snippet runs
                        // its own handleClick.
                        data?.clickAction != null -> {
                            interaction?.onZCheckBoxType6Clicked(data)
                        }
                        else -> {
                            handleClick()
                        }
                    }
                }

            }
            7 -> {
                val crystalSnippetType2 = target as CrystalSnippetViewType2
                val snippetData = crystalSnippetType2.snippetData
                run {
                    if (snippetData == null) {
                        // This return leaves onClick itself, not just the run block, so a null
                        // snippetData means no callback is made.
                        return
                    }
                    val interaction = crystalSnippetType2.interaction
                    if (interaction != null) {
                        // Only the right button's action is forwarded; a missing button passes
                        // null.
                        interaction.onCrystalSnippetV2Type2Clicked(snippetData.rightButton?.clickAction)
                    }
                }

            }
            8 -> {
                val expandableFormSnippetType1 = target as ExpandableFormSnippetType1
                expandableFormSnippetType1.apply {
                    // Chooses between the expanded and collapsed right buttons. A null data or a
                    // false or null isExpanded takes the collapsed branch. For example, if
                    // isExpanded is true but expandedData.rightButtonData has no clickAction, the
                    // listener receives data.clickAction instead. Tracking runs only when
                    // AtomicContextHolder.logger is non-null.
                    if (data?.isExpanded == true) {
                        AtomicContextHolder.logger?.let {
                            AtomicInitConfig.trackEventWithName(data?.expandedData?.rightButtonData)
                        }
                        listener?.onExpandableFormSnippetType1RightButtonClicked(
                            data?.expandedData?.rightButtonData?.clickAction ?: data?.clickAction
                        )
                    } else {
                        AtomicContextHolder.logger?.let {
                            AtomicInitConfig.trackEventWithName(data?.collapsedData?.rightButtonData)
                        }
                        listener?.onExpandableFormSnippetType1RightButtonClicked(
                            data?.collapsedData?.rightButtonData?.clickAction ?: data?.clickAction
                        )
                    }
                }

            }
            9 -> {
                val wormsRadioSnippetType1 = target as InteractiveSnippetType1View
                // Delegates entirely to the view's tail-radio handling.
                wormsRadioSnippetType1.onTailRadioClicked()

            }
            10 -> {
                val imageSnippetType36 = target as ZV2ImageTextSnippetType59
                imageSnippetType36.apply {
                    // Passes the whole data object, which may be null, to the listener.
                    listener?.onV2ImageTextSnippetDataType59Clicked(data)
                }

            }
            11 -> {
                val imageSnippetType32 = target as ImageTextSnippetType32View
                imageSnippetType32.apply {
                    // The callback fires only when a click action exists, and it receives both
                    // that action and the full snippet data.
                    if(snippetData?.clickAction != null) {
                        interaction?.onV3ImageTextSnippetType32Click(snippetData?.clickAction, snippetData)
                    }
                }
            }
            12 -> {
                val imageTextV3Type45 = target as ImageTextV3Type45
                imageTextV3Type45.apply {
                    // Passes the whole data object, which may be null, to the listener.
                    listener?.onZV3ImageTextSnippetType45Clicked(data)
                }
            }
            13 -> {
                val imageTextV3Type81 = target as ImageTextV3Type81
                imageTextV3Type81.apply {
                    // Forwards the bottom button's action; null data or a null button passes null.
                    interaction?.onV3ImageTextSnippetType81ButtonClicked(data?.bottomButtonData?.clickAction)
                }
            }
            14 -> {
                val resTopHeaderVH = target as ResTopHeaderVH
                resTopHeaderVH.apply {
                    handleSubtitleClick()
                }
            }
            15 -> {
                val multiImageSnippetView: TabularSnippetView = target as TabularSnippetView
                val data =
                    multiImageSnippetView.currentData?.items?.let { ViewUtils3.getListItemOrNull(1, it) }
                        ?.let { ViewUtils3.getListItemOrNull(2, it) }
                if (multiImageSnippetView.interaction != null) {
                    // Passes actionItemData from the looked-up item, or null when the lookup
                    // yields nothing.
                    multiImageSnippetView.interaction?.onMultiImageClicked(data?.actionItemData)
                }
                // Tracking is gated separately from the interaction callback, so it can run even
                // when interaction is null.
                if (h_2.b != null) {
                    AtomicInitConfig.trackEventWithName(data)
                }
            }
            16 -> {
                val tipsSnippetType3View = target as TipsSnippetType3View
                tipsSnippetType3View.apply {
                    // Inverts the checkbox state on every click. Because the state always changes,
                    // any OnCheckedChangeListener on the checkbox is notified each time.
                    if (checkBox.isChecked) {
                        checkBox.isChecked = false
                    } else {
                        checkBox.isChecked = true
                    }
                }
            }
            else -> {
                // Every type value not matched above, including negatives and values above 16, is
                // treated as an ImageVideoPlayerSnippetView.
                val imageVideoSnippetView: ImageVideoPlayerSnippetView = target as ImageVideoPlayerSnippetView
                imageVideoSnippetView.handleClick()
            }
        }
    }
}
