package com.zomato.ui.lib.organisms.snippets.imagetext.v2type57

import android.view.View
import android.view.ViewStub
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.commons.SnippetClickListener
import com.zomato.ui.lib.databinding.CarouselBinding
import ticketnew.android.ui.R
import com.application.zomato.eduikit.billboardsnippets.type1.SnippetClickListener as BillboardSnippetClickListener

/**
 * Holder of the v2 type 57 snippet: a gallery carousel with a swipe button on each side, kept in a
 * view stub that is inflated on the first bind with items (ViewStubInflateListener then builds the
 * binding and binds them). The left button moves one page back, the right one page on; both stop
 * auto scrolling first.
 */
class V2Type57ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** Set by ViewStubInflateListener once the carousel stub has inflated. */
    @JvmField
    var stubInflated: Boolean = false

    /** The carousel's views, built by ViewStubInflateListener when the stub inflates. */
    @JvmField
    var binding: CarouselBinding? = null

    @set:JvmName("setDataValue") var data: V2ImageTextSnippetDataType57? = null

    private val carouselStub: ViewStub? = itemView.findViewById(R.id.media_container_view_stub)

    fun setData(data: V2ImageTextSnippetDataType57?) {
        this.data = data
        val items = data?.carouselData?.itemList
        if (items.isNullOrEmpty()) {
            carouselStub?.visibility = View.GONE
            return
        }
        // Scrolling is on for new data, but a false set by a swipe button click is kept.
        if (data.enableScrolling == null) data.enableScrolling = true
        if (stubInflated) {
            bindData(items)
        } else {
            carouselStub?.layoutResource = R.layout.carousel
            carouselStub?.setOnInflateListener(ViewStubInflateListener(this, items))
            carouselStub?.inflate()
        }
    }

    /** Binds the carousel from the data, opening on the saved page wrapped into the item range. */
    fun bindData(items: List<*>) {
        val binding = binding ?: return
        binding.leftIcon.setOnClickListener(SnippetClickListener(this, 16))
        binding.rightIcon.setOnClickListener(BillboardSnippetClickListener(this, 17))
        // The swipe buttons show only when there is another page to move to.
        val swipeVisibility = if (items.size > 1) View.VISIBLE else View.GONE
        binding.leftIcon.visibility = swipeVisibility
        binding.rightIcon.visibility = swipeVisibility
        binding.gallery.setCurrentPageValue((data?.currentSelectedPage ?: 0) % items.size)
        binding.gallery.setData(data?.carouselData)
    }
}
