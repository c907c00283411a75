/*
 * Shows a horizontal list of photo tiles plus an add-photo box and a gallery box, and passes taps
 * on to a GalleryPhotoRowInteraction. setData stores the row data, replaces the adapter's items
 * and resizes both boxes from photoCount. The tiles' listener reads rowData.photoCount when each
 * holder is created, so tiles built before setData are sized for 5 photos. Each tap reads
 * interaction at that moment, so it can be assigned or swapped at any time.
 */
package com.jalmevel.dining.reviews.snippets.galleryphotorow

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.DTGalleryItemSnippetVR
import com.jalmevel.dining.reviews.snippets.galleryitemsnippet.GalleryItemViewHolder
import com.jalmevel.dining.utils.Utils
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.commons.helpers.HelperUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.math.max
import ticketnew.android.ui.R

class DTGalleryPhotoRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    var interaction: GalleryPhotoRowInteraction? = null
) : FrameLayout(context, attrs, defStyleAttr), DataBindable<DTGalleryPhotoRowData> {


    private val addPhotoContainer: FrameLayout
    private val galleryContainer: LinearLayout
    /**
     * Only setData can replace this; the default has an empty list and a null count.
     */
    var rowData = DTGalleryPhotoRowData()
        private set
    /**
     * Shared with the RecyclerView below; setData feeds items into it.
     */
    val adapter: UniversalAdapter

    /**
     * onPhotoRemoved receives only the photo, because the row drops the tile's position.
     */
    interface GalleryPhotoRowInteraction {
        fun onAddPhotoClicked()
        fun onPhotoClicked(photo: Photo, position: Int)
        fun onPhotoRemoved(photo: Photo)
        fun onGalleryClicked()
        fun onPhotoRowTapped()
    }

    init {
        View.inflate(context, R.layout.gallery_photo_row_layout, this)
        addPhotoContainer = findViewById(R.id.add_photo_container)
        galleryContainer = findViewById(R.id.gallery_container)
        val photosRecyclerView: RecyclerView = findViewById(R.id.photos_recyclerview)
        // Full width, with height following the content.
        layoutParams = LayoutParams(
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT
        )

        // Initialize RecyclerView
        adapter = UniversalAdapter(
            arrayListOf(
                DTGalleryItemSnippetVR(object : GalleryItemViewHolder.GalleryItemListener {
                    // Passes the tile's photo and adapter position straight through.
                    override fun onPhotoClick(photo: Photo, position: Int) {
                        interaction?.onPhotoClicked(
                            photo = photo,
                            position = position
                        )
                    }

                    override fun onAddPhotoClick() {
                        interaction?.onAddPhotoClicked()
                    }

                    // Called by each new holder to size itself; before setData the count is null
                    // and falls back to 5.
                    override fun getMaxPhotoCount(): Int {
                        return rowData.photoCount ?: 5
                    }

                    override fun onPhotoRemoveClick(
                        photo: Photo,
                        position: Int
                    ) {
                        // The position is not passed on, so the handler must find the photo by
                        // value.
                        interaction?.onPhotoRemoved(
                            photo = photo
                        )
                    }
                })
            )
        )
        photosRecyclerView.apply {
            // Scrolls horizontally in normal (left-to-right) order.
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@DTGalleryPhotoRow.adapter
        }

        addPhotoContainer.setOnClickListener {
            interaction?.onAddPhotoClicked()
        }
        galleryContainer.setOnClickListener {
            interaction?.onGalleryClicked()
        }
        // Applies the default size and backgrounds before any data arrives.
        setAddPhotoContainerSize()
    }

    /**
     * Uses the same width formula as GalleryItemViewHolder, so the boxes match the tiles. max
     * keeps the divisor at least 1: photoCount 0 divides by 1, not 0.
     */
    private fun setAddPhotoContainerSize(photoCount: Int = 5) {
        val recyclerPadding = ResourceUtils.getDimension(R.dimen.nitro_padding_8)
        val leftSpacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_base)
        val availableWidth = ViewUtils2.getScreenWidth() -
                leftSpacing * 3 -
                recyclerPadding * photoCount
        val dimension = (availableWidth / ((max(photoCount, 0) + 1))).toInt()
        addPhotoContainer.apply {
            // The safe calls skip the size if a box has no layout params.
            layoutParams?.height = dimension
            layoutParams?.width = dimension
            requestLayout()
        }

        galleryContainer.apply {
            layoutParams?.height = dimension
            layoutParams?.width = dimension
            requestLayout()
        }
        // The add box gets a light blue fill with a blue stroke and the gallery box a grey one.
        // Both are rebuilt on every resize.
        addPhotoContainer.background = Utils.getRoundedStrokeDrawable(
            ResourceUtils.getColorFromContext(context, R.color.sushi_blue_050),
            ResourceUtils.getColorFromContext(context, R.color.sushi_blue_200),
            ResourceUtils.getDimension(R.dimen.corner_radius_base),
            ResourceUtils.getDimension(R.dimen.half_dp).toInt())
        galleryContainer.background = Utils.getRoundedStrokeDrawable(
            ResourceUtils.getColorFromContext(context, R.color.sushi_grey_100),
            ResourceUtils.getColorFromContext(context, R.color.sushi_color_disabled2),
            ResourceUtils.getDimension(R.dimen.corner_radius_base),
            ResourceUtils.getDimension(R.dimen.half_dp).toInt())
    }

    /**
     * Resizes only the two boxes; existing tiles keep the size they were built with.
     */
    private fun setMaxPhotoCount(photoCount: Int) {
        setAddPhotoContainerSize(photoCount)
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun setAddPhotoContainerVisibility(visibility: Int) {
        addPhotoContainer.visibility = visibility
    }

    /**
     * Takes a View visibility constant such as View.GONE.
     */
    fun setGalleryContainerVisibility(visibility: Int) {
        galleryContainer.visibility = visibility
    }

    /**
     * A null argument is ignored, so the previous data and items stay.
     */
    override fun setData(rowData: DTGalleryPhotoRowData?) {
        rowData?.let {
            this.rowData = it
            // An empty list clears the tiles instead of setting an empty list.
            if (HelperUtils.isNullOrEmpty(it.photoList)) adapter.clearItems()
            else adapter.setItems(it.photoList)
            // A null count resizes the boxes for 5 photos.
            setMaxPhotoCount(it.photoCount?: 5)
        }
    }
}
