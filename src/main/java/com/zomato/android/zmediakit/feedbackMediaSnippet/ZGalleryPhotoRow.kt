/*
 * Shows a horizontal row of photo tiles next to square add-photo and gallery containers, and
 * passes user actions to an optional Interaction. The init block inflates the layout, wires a
 * GalleryItemSnippetVR through a UniversalAdapter into the RecyclerView, and sizes the two
 * containers for the default of five photos. Later, setData replaces the adapter's items and sizes
 * the containers again for the row data's photoCount. The latest data is kept in a field, so the
 * listener's span count reads the current value.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class ZGalleryPhotoRow @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = 0, var interaction: Interaction? = null) : FrameLayout(context, attrs, defStyle), DataBindable<ZGalleryPhotoRowData> {

    /**
     * Starts empty so getSpanCount works before the first setData; it is replaced whole on each
     * non-null setData.
     */
    @JvmField
    var data: ZGalleryPhotoRowData = ZGalleryPhotoRowData()
    @JvmField
    val addPhotoContainer: FrameLayout
    @JvmField
    val galleryContainer: LinearLayout
    @JvmField
    val adapter: UniversalAdapter

    fun setAddPhotoContainerVisibility(visibility: Int) {
        addPhotoContainer.visibility = visibility
    }

    fun setGalleryContainerVisibility(visibility: Int) {
        galleryContainer.visibility = visibility
    }

    init {
        View.inflate(context, R.layout.gallery_photo_row_layout, this)
        addPhotoContainer = findViewById(R.id.add_photo_container)
        galleryContainer = findViewById(R.id.gallery_container)
        val recyclerView: RecyclerView = findViewById(R.id.photos_recyclerview)

        // Set general layout params
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Turns holder callbacks into Interaction calls; when no interaction is set, these taps do
        // nothing.
        val listener = object : PhotoViewHolder.PhotoActionListener {
            override fun onPhotoSelected(photo: Photo, position: Int) {
                interaction?.onPhotoClicked(photo, position)
            }

            override fun onAddMediaClicked() {
                interaction?.onAddPhotoClicked()
            }

            // Read on demand, so it follows the data last set, and falls back to five when
            // photoCount is null.
            override fun getSpanCount(): Int {
                return data.photoCount ?: AMOUNT_OF_PHOTOS_IN_ROW
            }

            override fun onPhotoDismissed(photo: Photo, position: Int) {
                interaction?.onPhotoRemoved(photo)
            }
        }

        // Setup RecyclerView
        val renderers: List<ViewRenderer<*, *>> = arrayListOf(
            GalleryItemSnippetVR(listener),
        )
        adapter = UniversalAdapter(renderers)
        // A horizontal, non-reversed layout keeps the photos in one scrolling row.
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        recyclerView.adapter = adapter

        addPhotoContainer.setOnClickListener {
            interaction?.onMaxPhotosReached()
        }

        galleryContainer.setOnClickListener {
            interaction?.onGalleryClicked()
        }

        // Sizes the containers once for the default count, so they have a size before any data
        // arrives.
        setAddPhotoContainerSize(AMOUNT_OF_PHOTOS_IN_ROW)
    }

    /**
     * Sizes the add photo and gallery containers as squares so that [amountOfPhotosInRow] photos plus one more
     * container fit the screen width after the base spacing and the macro spacing between items.
     */
    private fun setAddPhotoContainerSize(amountOfPhotosInRow: Int) {
        // For example, with a 1080px screen, 16px base spacing, 8px macro spacing and five photos,
        // the width left is 1080 - 48 - 40 = 992. Split over six slots that is 165.33, which toInt
        // truncates to a 165px side.
        val availableWidth = ViewUtils.getScreenWidth() - (context.resources.getDimension(R.dimen.sushi_spacing_base) * 3) -
            context.resources.getDimension(R.dimen.sushi_spacing_macro) * amountOfPhotosInRow
        val paddingBetweenSpacesDivided = availableWidth / (amountOfPhotosInRow + 1)
        val containerSize = paddingBetweenSpacesDivided.toInt()

        // If a container has no layout params, its size is not set. requestLayout is needed so the
        // changed params are measured again.
        addPhotoContainer.layoutParams?.height = containerSize
        addPhotoContainer.layoutParams?.width = containerSize
        addPhotoContainer.requestLayout()

        galleryContainer.layoutParams?.height = containerSize
        galleryContainer.layoutParams?.width = containerSize
        galleryContainer.requestLayout()

        // Backgrounds are rebuilt on every resize. The add container gets a blue fill and stroke,
        // the gallery container a grey one, both with the same corner radius and stroke width.
        addPhotoContainer.background = ViewUtils.getRoundedStrokeDrawable(
            fillColor = ContextCompat.getColor(context, R.color.sushi_blue_050),
            strokeColor = ContextCompat.getColor(context, R.color.sushi_blue_200),
            cornerRadius = context.resources.getDimension(R.dimen.corner_radius_base),
            strokeWidth = context.resources.getDimension(R.dimen.half_dp).toInt()
        )

        galleryContainer.background = ViewUtils.getRoundedStrokeDrawable(
            fillColor = ContextCompat.getColor(context, R.color.sushi_grey_100),
            strokeColor = ContextCompat.getColor(context, R.color.sushi_color_disabled2),
            cornerRadius = context.resources.getDimension(R.dimen.corner_radius_base),
            strokeWidth = context.resources.getDimension(R.dimen.half_dp).toInt()
        )
    }

    override fun setData(data: ZGalleryPhotoRowData?) {
        // Null data is ignored, so the previous data, items and sizes stay in place.
        if (data == null) return
        this.data = data

        adapter.apply {
            // Setup recyclerView items
            data.photoList?.apply {
                // An empty list clears the adapter's items; a non-empty one replaces them.
                if (this.isNullOrEmpty()) {
                    adapter.clearItems()
                } else {
                    adapter.setItems(this)
                }
            }
        }

        // Set the additional media button size
        setMaxPhotoCount(data.photoCount ?: AMOUNT_OF_PHOTOS_IN_ROW)
    }

    /**
     * Public way to resize the two containers for a given photo count; setData also calls it.
     */
    fun setMaxPhotoCount(amountOfPhotos: Int) = setAddPhotoContainerSize(amountOfPhotos)

    /**
     * Callbacks the row raises. A tap on the add-photo container is reported as onMaxPhotosReached
     * and one on the gallery container as onGalleryClicked, while onAddPhotoClicked comes from the
     * tile listener's add-media callback.
     */
    interface Interaction {
        fun onPhotoClicked(photo: Photo, position: Int)
        fun onAddPhotoClicked()
        fun onMaxPhotosReached()
        fun onGalleryClicked()
        fun onPhotoRemoved(photo: Photo)
    }

    companion object {
        /**
         * Default photo count per row, used for sizing and span count when no photoCount is given.
         */
        const val AMOUNT_OF_PHOTOS_IN_ROW = 5
    }
}
