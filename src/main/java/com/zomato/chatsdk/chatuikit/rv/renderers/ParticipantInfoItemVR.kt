/*
 * Builds participant rows in code rather than from a layout. ParticipantViewHolder places an image
 * beside a column holding the name and the presence text. A full bind sets the image, the name and
 * the presence. A payload bind with LastSeenPayload first writes the new online flag and last-seen
 * text into the item, then redraws only the presence line, so the item and the view stay in step.
 */
package com.zomato.chatsdk.chatuikit.rv.renderers

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.data.ParticipantInfoItemData
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.BaseViewRenderer
import ticketnew.android.ui.R

/**
 * Renders a group participant ([ParticipantInfoItemData]): picture, name and presence ("Online",
 * else the last-seen text). A [Payload.LastSeenPayload] update redraws only the presence and keeps
 * it on the item, so a later full bind shows the same.
 */
class ParticipantInfoItemVR : BaseViewRenderer<ParticipantInfoItemData>(ParticipantInfoItemData::class.java) {

    sealed class Payload {
        data class LastSeenPayload(val isOnline: Boolean, val lastSeenText: TextData?) : Payload()
    }

    override fun createViewHolder(parent: ViewGroup): RecyclerView.ViewHolder = ParticipantViewHolder(parent.context)

    override fun bindViewHolder(item: ParticipantInfoItemData, vh: RecyclerView.ViewHolder?) {
        (vh as? ParticipantViewHolder)?.bind(item)
    }

    override fun bindViewHolderWithPayloads(item: ParticipantInfoItemData, holder: RecyclerView.ViewHolder?, payloads: List<Any>) {
        // Only the last LastSeenPayload counts; without one, the row is fully rebound from the
        // item.
        val lastSeen = payloads.filterIsInstance<Payload.LastSeenPayload>().lastOrNull()
        if (lastSeen == null) {
            bindViewHolder(item, holder)
            return
        }
        // Writing the values back to the item means a later full bind, for example after
        // recycling, shows this same presence instead of the old one.
        item.isOnline = lastSeen.isOnline
        item.lastSeenText = lastSeen.lastSeenText
        (holder as? ParticipantViewHolder)?.bindPresence(item)
    }

    /**
     * The root LinearLayout is created in the super call, and init then gives it its orientation,
     * padding and children.
     */
    class ParticipantViewHolder(context: Context) : RecyclerView.ViewHolder(LinearLayout(context)) {
        private val image = ZRoundedImageView(context)
        private val title = ZTextView(context)
        private val presence = ZTextView(context)

        init {
            // The 40 dp image size and 12 dp padding are converted to px by screen density; at
            // density 2.0 they become 80 px and 24 px.
            val size = (40 * context.resources.displayMetrics.density).toInt()
            val padding = (12 * context.resources.displayMetrics.density).toInt()
            val texts = LinearLayout(context).apply {
                orientation = LinearLayout.VERTICAL
                setPadding(padding, 0, 0, 0)
                addView(title)
                addView(presence)
            }
            (itemView as LinearLayout).apply {
                orientation = LinearLayout.HORIZONTAL
                gravity = Gravity.CENTER_VERTICAL
                // Vertical padding is half the horizontal: 12 dp at the sides, 6 dp at the top and
                // bottom.
                setPadding(padding, padding / 2, padding, padding / 2)
                layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                addView(image, LinearLayout.LayoutParams(size, size))
                addView(texts)
            }
        }

        /**
         * The image and the name change only on a full bind; bindPresence is also called alone for
         * payload updates.
         */
        fun bind(item: ParticipantInfoItemData) {
            ViewUtils2.setImageData(image, item.image)
            ViewUtils2.setTextData(title, item.title)
            bindPresence(item)
        }

        fun bindPresence(item: ParticipantInfoItemData) {
            // A null isOnline counts as offline, so the last-seen text shows; a null lastSeenText
            // is passed on to setTextData unchanged.
            if (item.isOnline == true) {
                ViewUtils2.setTextData(presence, TextData(itemView.context.getString(R.string.chat_sdk_online)))
            } else {
                ViewUtils2.setTextData(presence, item.lastSeenText)
            }
        }
    }
}
