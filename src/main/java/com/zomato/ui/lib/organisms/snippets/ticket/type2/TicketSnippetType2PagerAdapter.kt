/*
 * Builds one ZRoundedImageView per ImageData when the ViewPager asks for a page and removes it
 * when the page is dropped. The view itself serves as the page key, which is why isViewFromObject
 * compares by identity.
 */
package com.zomato.ui.lib.organisms.snippets.ticket.type2

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.viewpager.widget.PagerAdapter
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.data.image.ImageData
import com.zomato.ui.atomiclib.utils.ViewUtils2

/** Pages of the type-2 ticket's middle pager: one image each. */
class TicketSnippetType2PagerAdapter(private val items: List<ImageData>) : PagerAdapter() {

    override fun getCount(): Int = items.size

    override fun isViewFromObject(view: View, obj: Any): Boolean = view === obj

    /**
     * Reads items by index, so the list must not shrink while the pager shows it. Adding the view
     * to the container before returning it is part of the PagerAdapter contract.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val image = ZRoundedImageView(container.context).apply {
            scaleType = ImageView.ScaleType.FIT_CENTER
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
        ViewUtils2.setImageData(image, items[position])
        container.addView(image)
        return image
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }
}
