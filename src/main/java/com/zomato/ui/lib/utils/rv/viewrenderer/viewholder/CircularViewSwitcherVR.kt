/*
 * Renders BottomImageSubtitleRendererData as a view switcher row that cycles through image and
 * subtitle items. A full bind applies the padding config and filters the items. It then passes the
 * screen width left over after the items and their spacing to the holder's setProgress, and starts
 * the animation from the data's current index. A partial bind instead hands each payload to
 * PayloadHelper against the holder's container view.
 */
package com.zomato.ui.lib.utils.rv.viewrenderer.viewholder

import android.view.ViewGroup
import com.application.zomato.eduikit.popup.PopupActionListener
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.models.BottomImageSubtitleRendererData
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherAnimContainer
import com.zomato.ui.lib.organisms.snippets.rescards.viewswitcher.ViewSwitcherViewHolder
import com.zomato.ui.lib.utils.rv.helper.PayloadHelper
import ticketnew.android.ui.R

/**
 * spacingConfig is only passed on to each new ViewSwitcherViewHolder.
 */
class CircularViewSwitcherVR(val spacingConfig: ViewSwitcherInteraction? = null) :
    ViewRenderer<BottomImageSubtitleRendererData, ViewSwitcherViewHolder>(
        BottomImageSubtitleRendererData::class.java,
    ) {
    override fun createViewHolder(parent: ViewGroup) =
        ViewSwitcherViewHolder(
            androidx.media3.extractor.text.ViewHolderInflater.inflate(R.layout.layout_view_switcher, parent, parent, "inflate(...)", false),
            spacingConfig,
        )

    override fun bindViewHolder(
        item: BottomImageSubtitleRendererData,
        holder: ViewSwitcherViewHolder?,
    ) {
        super.bindViewHolder(item, holder)
        holder?.let { viewHolder ->
            ViewUtils.setPaddingFromConfig(viewHolder.rootView, item.paddingLayoutConfigData)
            // Null entries, and entries with neither imageData nor titleData, are dropped. A null
            // bottomImageSubtitle leaves filteredList null, so the animation gets an empty list
            // and setProgress is skipped.
            val filteredList =
                item.bottomImageSubtitle?.filterNotNull()?.filter { i ->
                    i.imageData != null || i.titleData != null
                }?.toMutableList()
            val animContainer =
                ViewSwitcherAnimContainer(
                    filteredList ?: emptyList(),
                    false,
                    mutableSetOf(),
                    item.currentItemIndex,
                )

            val res = viewHolder.itemView.context.resources
            filteredList?.let {
                // Each item counts its imageData.width through dpToPxInt. Without a width, it
                // counts aspectRatio times the extra spacing, or 0 with neither. Two mini spacings
                // per item and three base spacings are added. For example, widths giving 80 and
                // 120px, with mini at 4px and base at 8px, total 80 + 120 + 16 + 24 = 240.
                val totalSpacingInPx: Double =
                    filteredList.sumOf { listItem ->
                        listItem.imageData?.width?.let { width ->
                            ViewUtils.dpToPxInt(width).toDouble()
                        } ?: run {
                            (listItem.imageData?.aspectRatio?.toDouble() ?: 0.0) *
                                res.getDimension(R.dimen.sushi_spacing_extra)
                        }
                    } +
                        filteredList.size * 2 * res.getDimension(
                            R.dimen
                                .sushi_spacing_mini,
                        ) + res.getDimension(R.dimen.sushi_spacing_base) * 3

                // Receives the screen width minus that total, for example 1080 - 240 = 840. The
                // value goes negative when the items need more than the screen width.
                viewHolder.setProgress(
                    ViewUtils
                        .getScreenWidth(viewHolder.itemView.context)
                        .toFloat() - totalSpacingInPx.toFloat(),
                )
            }

            viewHolder.animate(animContainer)
            viewHolder.setPopupListener(SwitcherPopupListener)
        }
    }

    override fun bindViewHolder(
        item: BottomImageSubtitleRendererData,
        holder: ViewSwitcherViewHolder?,
        payloads: MutableList<Any>,
    ) {
        // A payload is applied only when the holder exists and exposes a container view; otherwise
        // it is dropped.
        super.bindViewHolder(item, holder, payloads)
        payloads.forEach { payload ->
            holder?.interImpl?.getContainerView()?.let {
                PayloadHelper.handlePayload(it, payload, item)
            }
        }
    }

    /** The switcher row's popups: its holders store the listener but no popup of a row reports back. */
    private object SwitcherPopupListener : PopupActionListener {
        override fun onClose() {}
        override fun onFirstAction(data: ActionItemData) {}
        override fun onSecondAction(data: ActionItemData) {}
        override fun onThirdAction(data: ActionItemData) {}
        override fun onFourthAction(data: ActionItemData) {}
        override fun onDismissAction(data: ActionItemData) {}
    }
}
