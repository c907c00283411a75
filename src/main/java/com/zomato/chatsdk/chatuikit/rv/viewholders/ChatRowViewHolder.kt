package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.zomato.chatsdk.chatuikit.helpers.DeliveryStatus
import com.zomato.ui.atomiclib.atom.ZCircularImageView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

class ChatRowViewHolder(
    itemView: View,
    listener: ChatRowListener? = null
) : RecyclerView.ViewHolder(itemView) {

    val title: ZTextView = itemView.findViewById(R.id.title)
    val subtitle: ZTextView = itemView.findViewById(R.id.subtitle)
    val deliveryIcon: ZIconFontTextView = itemView.findViewById(R.id.delivery_icon)
    val userImage: ZCircularImageView = itemView.findViewById(R.id.user_image)
    val unreadView: ZTextView = itemView.findViewById(R.id.unread)
    val prefixSubtitleView: ZTextView = itemView.findViewById(R.id.prefixSubtitle)
    val subtitleIcon: ZIconFontTextView = itemView.findViewById(R.id.subtitleIcon)

    /**
     * With no image, only a grey background is set. The image already loaded by a recycled holder
     * is not cleared here.
     */
    fun setUserImage(imageData: ImageData?) {
        imageData?.let {
            ViewUtils2.loadImage(userImage, imageData)
        } ?: run {
            val drawable = ContextCompat.getColor(itemView.context, R.color.sushi_grey_500)
            userImage.setBackgroundColor(drawable)
        }
    }

    /**
     * Title and subtitle use fixed text types and colors. Only the text itself comes from the data
     * passed in.
     */
    fun setTitle(titleData: TextData?) {
        val zdata = ZTextData.create(
            zTextType = 24,
            textData = titleData,
            textColorAttr = R.attr.color_text_default,
        )
        ViewUtils2.setTextData(title, zdata)
    }

    fun setSubtitle(subtitleData: TextData?) {
        val zdata = ZTextData.create(
            zTextType = 13,
            textData = subtitleData,
            textColor = R.color.sushi_grey_600,
        )
        ViewUtils2.setTextData(subtitle, zdata)
    }

    fun setPrefixSubtitle(prefixSubtitleData: TextData?) {
        val zData = ZTextData.create(
            zTextType = 13,
            textData = prefixSubtitleData,
            textColor = R.color.sushi_grey_600,
        )
        ViewUtils2.setTextData(prefixSubtitleView, zData)
    }

    fun setSubtitleIcon(iconData: IconData?) {
        iconData?.let { data ->
            ViewUtils2.setIconData(
                subtitleIcon,
                data
            )
        } ?: run {
            // Clearing the icon text before hiding it stops a recycled row from showing a stale
            // glyph if it is made visible later.
            val zIconData = ZIconData.create(text = null)
            ViewUtils2.setZIconData(subtitleIcon, zIconData)
            subtitleIcon.visibility = View.GONE
        }
    }

    /**
     * Zero hides the badge. Any other value, negative included, is shown as is.
     */
    fun setUnreadCount(count: Int) {
        unreadView.text = count.toString()
        unreadView.visibility = if (count == 0) View.GONE else View.VISIBLE
        // The red tint is applied on every call, even when the badge is hidden.
        val tint = ContextCompat.getColor(itemView.context, R.color.sushi_red_500)
        ViewUtils2.setBackgroundTint(tint, unreadView, null, null)
    }

    /**
     * READ gets a blue icon and every other status gets grey. A null status clears and hides the
     * icon.
     */
    fun setDeliveryStatus(status: DeliveryStatus?) {
        // Nothing in this branch sets visibility, so an icon hidden by an earlier null bind stays
        // hidden.
        status?.let { s ->
            val zIcon = ZIconData.create(
                text = AtomicContextHolder.getString(s.deliveryIcon),
                colorResId = when (s) {
                    DeliveryStatus.READ -> R.color.sushi_blue_500
                    else -> R.color.sushi_grey_700
                },
            )
            ViewUtils2.setZIconData(deliveryIcon, zIcon)
        } ?: run {
            val empty = ZIconData.create(text = null)
            ViewUtils2.setZIconData(deliveryIcon, empty)
            deliveryIcon.visibility = View.GONE
        }
    }

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    interface ChatRowListener
}
