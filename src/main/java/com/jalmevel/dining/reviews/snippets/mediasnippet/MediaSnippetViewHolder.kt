/*
 * Holds the views of one media-feedback snippet and keeps its photo gallery row in step with the
 * bound FeedbackMediaSnippetData. The renderer sets feedbackData on each full bind. updatePayload
 * later swaps in a new selection or new adapter items, and updatePhotoRowPadding sets the bottom
 * padding from whether any photo is selected. Gallery and row taps send a copy of the current
 * selection to MediaSnippetListener.onAddPhotosRequested. A photo tap removes that photo from both
 * the model list and the row, then reports the remaining list.
 */
package com.jalmevel.dining.reviews.snippets.mediasnippet

import android.view.View
import com.application.edition.commons.bottomsheet.form.ActionClickListener
import com.application.edition.commons.crashlogger.CrashLogger
import com.jalmevel.dining.reviews.data.PhotoListPayload
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRow
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRowData
import com.jalmevel.dining.reviews.snippets.inputreview.JourneyViewHolder
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable
import ticketnew.android.ui.R

class MediaSnippetViewHolder(
    view: View,
    val listener: MediaSnippetListener?
) : JourneyViewHolder(view), DTGalleryPhotoRow.GalleryPhotoRowInteraction {

    /**
     * Null until the first full bind. In that state gallery taps do nothing and the padding takes
     * its empty branch.
     */
    var feedbackData: FeedbackMediaSnippetData? = null
    
    val headingView: StaticTextView? = view.findViewById(R.id.heading)
    val galleryRow: DTGalleryPhotoRow = view.findViewById(R.id.gallery_photo_row)
    val addPhotoButton: ZButton = view.findViewById(R.id.add_photo_btn)
    val clickListener: ActionClickListener = ActionClickListener(this, 4)

    init {
        galleryRow.interaction = this
        galleryRow.setGalleryContainerVisibility(View.GONE)
        galleryRow.setAddPhotoContainerVisibility(View.GONE)
        
        val context = view.context
        addPhotoButton.compoundDrawablePadding = ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)
    }

    fun updatePayload(payload: Any) {
        when (payload) {
            is SelectedMediaPayload -> {
                // The payload list is copied twice: one copy goes into the model and another into
                // the row. The two lists have equal contents but are separate objects.
                val data = ArrayList(payload.selectedList)
                feedbackData?.selectedPhotoList = data
                galleryRow.setData(DTGalleryPhotoRowData(ArrayList(data), feedbackData?.maxVisiblePhoto))
                updatePhotoRowPadding()
            }
            is PhotoListPayload -> {
                // Replaces only the adapter's items. feedbackData and rowData.photoList keep their
                // old contents, and the padding is not recomputed.
                galleryRow.adapter.setItems(payload.photoList)
            }
        }
    }

    fun updatePhotoRowPadding() {
        val data = feedbackData
        // With a non-empty selection the bottom padding is photoFormBottomPadding, or dimen_14
        // when that is null. With no data or an empty list the bottom padding is zero.
        if (!data?.selectedPhotoList.isNullOrEmpty()) {
            val bottomPadding = data?.photoFormBottomPadding ?: AtomicContextHolder.getDimenOffset(R.dimen.dimen_14)
            ViewUtils2.updatePadding(galleryRow, null, bottomPadding, null, null, 13)
        } else {
            val zeroPadding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_0)
            ViewUtils2.updatePadding(galleryRow, null, zeroPadding, null, null, 13)
        }
    }

    override fun onAddPhotoClicked() {}

    override fun onPhotoRemoved(photo: Photo) {}

    /**
     * Before the first bind this does nothing. A null or non-Serializable extraData is sent as
     * "-1" instead.
     */
    override fun onGalleryClicked() {
        val currentData = feedbackData
        if (currentData != null) {
            listener?.onAddPhotosRequested(
                ArrayList(currentData.selectedPhotoList), 
                currentData.extraData as? Serializable ?: "-1", 
                null
            )
        }
    }

    /**
     * Behaves the same as onGalleryClicked, so a tap on the gallery and a tap on the row make the
     * same request.
     */
    override fun onPhotoRowTapped() {
        val currentData = feedbackData
        if (currentData != null) {
            listener?.onAddPhotosRequested(
                ArrayList(currentData.selectedPhotoList), 
                currentData.extraData as? Serializable ?: "-1", 
                null
            )
        }
    }

    override fun onPhotoClicked(photo: Photo, index: Int) {
        // Without a listener the tap changes nothing, not even the lists.
        val l = listener ?: return
        // The listener hears of the deletion before either list changes.
        l.onPhotoDeleted(photo, index)
        
        try {
            // An out-of-range index throws here, for example index 3 with three photos. The catch
            // logs it, so the row is left as it was and onPhotosChanged is not called.
            feedbackData?.selectedPhotoList?.removeAt(index)
            
            // Keep the gallery row's own list and its adapter in step with the removal
            val rowData = galleryRow.rowData
            // Checked on its own because the row keeps a separate copy of the list.
            if (index in 0 until rowData.photoList.size) {
                rowData.photoList.removeAt(index)
                galleryRow.adapter.removeItem(index)
            }
            
            feedbackData?.selectedPhotoList?.let {
                l.onPhotosChanged(ArrayList(it))
            }
        } catch (e: IndexOutOfBoundsException) {
            CrashLogger.logException(e)
        }
        
        // Runs after success and after a caught exception, so the padding drops to zero once the
        // last photo is removed.
        updatePhotoRowPadding()
    }

    companion object

    interface MediaSnippetListener {
        fun onPhotoDeleted(photo: Photo, index: Int)

        fun onAddPhotosRequested(photos: ArrayList<Photo>?, extraData: Serializable, buttonData: ButtonData?)

        fun onPhotosChanged(photos: ArrayList<Photo>)
    }
}
