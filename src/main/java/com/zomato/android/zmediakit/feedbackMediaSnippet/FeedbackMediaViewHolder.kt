/*
 * A RecyclerView holder for the feedback media snippet. It inherits journey decoration from
 * JourneyViewHolder and implements the photo row's Interaction callbacks. The renderer sets
 * snippetData, which is the state that padding updates and every callback read. Gallery and
 * max-photos events pass a copy of the selected photos to the optional SnippetListener. A photo
 * click removes the photo at that position from both the snippet list and the row, then reports
 * the new selection.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.view.View
import com.application.edition.login.ui.fragment.MultiActionClickListener
import com.zomato.android.zmediakit.photos.photos.model.Photo
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import java.io.Serializable
import ticketnew.android.ui.R

class FeedbackMediaViewHolder(
    view: View,
    val listener: SnippetListener?
) : JourneyViewHolder(view), ZGalleryPhotoRow.Interaction {

    interface SnippetListener {
        fun onGalleryTapped()
        fun onAddPhotosRequested(photos: ArrayList<Photo>?, extraData: Serializable)
        fun onSnippetBound()
        fun onPhotoRemoving(photo: Photo)
        fun onSelectedPhotosChanged(selected: ArrayList<Photo>)
    }

    companion object {
    }

    val headingText: ZTextView? = view.findViewById(R.id.heading)
    val photoRow: ZGalleryPhotoRow = view.findViewById(R.id.zgallery_photo_row)
    val addPhotoButton: ZButton = view.findViewById(R.id.add_photo_btn)

    /**
     * The renderer attaches this listener to both the add-photo button and the root view.
     */
    val addPhotoClickListener = MultiActionClickListener(this, 8)

    var snippetData: FeedbackMediaSnippetData? = null

    /**
     * The row's own gallery and add-photo containers are hidden, so adding photos goes through the
     * external button instead.
     */
    init {
        photoRow.interaction = this
        photoRow.setGalleryContainerVisibility(View.GONE)
        photoRow.setAddPhotoContainerVisibility(View.GONE)

        val context = view.context
        addPhotoButton.compoundDrawablePadding =
            ViewUtils2.getDimensionPixelOffset(R.dimen.sushi_spacing_mini, context)

        // This fires once per holder at construction, not on each bind.
        listener?.onSnippetBound()
    }

    /**
     * With at least one selected photo, the top padding is photoFormBottomPadding or, when that is
     * null, dimen_14. A null or empty list gives dimen_0.
     */
    fun updatePhotoRowPadding() {
        if (!snippetData?.selectedPhotoList.isNullOrEmpty()) {
            val padding: Int = snippetData?.photoFormBottomPadding
                ?: AtomicContextHolder.getDimenOffset(R.dimen.dimen_14)
            ViewUtils2.updatePadding(photoRow, top = padding)
        } else {
            val padding = AtomicContextHolder.getDimenOffset(R.dimen.dimen_0)
            ViewUtils2.updatePadding(photoRow, top = padding)
        }
    }

    override fun onAddPhotoClicked() {
        listener?.onGalleryTapped()
    }

    // Extra data that isn't Serializable is passed on as "-1"
    override fun onGalleryClicked() {
        snippetData?.let { data ->
            listener?.onAddPhotosRequested(
                ArrayList(data.selectedPhotoList),
                data.extraData as? Serializable ?: "-1"
            )
        }
    }

    override fun onMaxPhotosReached() {
        snippetData?.let { data ->
            listener?.onAddPhotosRequested(
                ArrayList(data.selectedPhotoList),
                data.extraData as? Serializable ?: "-1"
            )
        }
    }

    override fun onPhotoRemoved(photo: Photo) {
    }

    /**
     * Nothing happens without a listener. onPhotoRemoving is reported before any list changes. If
     * the snippet list throws, say at position 2 with two photos, the row removal and change
     * callback are skipped, but the padding is still refreshed.
     */
    override fun onPhotoClicked(photo: Photo, position: Int) {
        if (listener != null) {
            listener.onPhotoRemoving(photo)
            try {
                snippetData?.selectedPhotoList?.removeAt(position);
                // This check guards only the row's list, because the snippet removal above relies
                // on the catch.
                if (position >= 0 && position < photoRow.data.photoList.size) {
                    photoRow.data.photoList.removeAt(position);
                    photoRow.adapter.notifyItemRemoved(position);
                }
                snippetData?.selectedPhotoList?.let { listener.onSelectedPhotosChanged(ArrayList(it)) };
            } catch (e: IndexOutOfBoundsException) {
                AtomicContextHolder.logException(e);
            }
            updatePhotoRowPadding();
        }
    }
}
