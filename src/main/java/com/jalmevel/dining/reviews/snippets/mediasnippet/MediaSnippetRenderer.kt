/*
 * Builds and binds the media-feedback snippet in a list. createViewHolder places the media layout
 * inside the base view's child frame and wraps the base view in a MediaSnippetViewHolder.
 * bindViewHolder pushes the heading, the add-photo button, the selected photos and the enabled
 * state into that holder. Payload binding passes SelectedMediaPayload and PhotoListPayload on to
 * holder.updatePayload for partial refreshes. Those refreshes and the holder's click handlers read
 * the holder's feedbackData, which only a full bind sets.
 */
package com.jalmevel.dining.reviews.snippets.mediasnippet

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.media3.exoplayer.source.c0
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.jalmevel.dining.reviews.data.PhotoListPayload
import com.jalmevel.dining.reviews.snippets.galleryphotorow.DTGalleryPhotoRowData
import com.zomato.android.zmediakit.feedbackMediaSnippet.FeedbackMediaSnippetData
import com.zomato.android.zmediakit.feedbackMediaSnippet.SelectedMediaPayload
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class MediaSnippetRenderer(private val listener: MediaSnippetViewHolder.MediaSnippetListener?) : 
    ViewRenderer<FeedbackMediaSnippetData, MediaSnippetViewHolder>(FeedbackMediaSnippetData::class.java) {

    /**
     * Holds the container from the most recently created holder only. Each createViewHolder call
     * replaces it, so it does not belong to any particular bound item.
     */
    private var childFrameContainer: FrameLayout? = null

    override fun createViewHolder(parent: ViewGroup): MediaSnippetViewHolder {

        val baseView = c0.inflate(R.layout.dt_feedback_journey_base_view, parent, parent, "parent", false)
        
        childFrameContainer = baseView.findViewById(R.id.child_frame_container)
        // The media layout takes its layout params from the container but is not attached on
        // inflate. It is added on the next line, so the holder's lookups on the base view also
        // find its views.
        val snippetView = LayoutInflater.from(parent.context).inflate(R.layout.dt_feedback_media_layout, childFrameContainer, false)
        childFrameContainer?.addView(snippetView)

        return MediaSnippetViewHolder(baseView, listener)
    }

    override fun bindViewHolder(item: FeedbackMediaSnippetData, holder: MediaSnippetViewHolder?) {
        super.bindViewHolder(item, holder)
        holder?.let { h ->
            h.bind(item)
            h.feedbackData = item
            
            val headingView = h.headingView
            if (headingView != null) {
                StaticViewUtils.bindText(headingView, item.heading)
            }

            // Changes the item's icon data in place, so the size 50 stays on the shared model and
            // is already set when setButtonData reads it.
            item.addPhotosBtnData?.prefixIcon?.size = 50
            h.addPhotoButton.setButtonData(item.addPhotosBtnData, R.dimen.sushi_spacing_macro)

            val resources = h.itemView.context.resources
            // Falls back to 14 both when there is no button data and when it has no font. That
            // value goes through resolveDimensionPixelOffset and is then applied as a pixel text
            // size.
            val btnSize = item.addPhotosBtnData?.let { 
                val size = it.font
                if (size != null) ViewUtils2.getTextSizeValue(size) else 14
            } ?: 14
            h.addPhotoButton.setTextSize(TypedValue.COMPLEX_UNIT_PX, GoogleWalletCallbacks.resolveDimensionPixelOffset(ZTextView.Companion, btnSize, resources).toFloat())

            // Copies the selected list, so the row holds its own list apart from
            // item.selectedPhotoList. onPhotoClicked then removes from each list separately.
            val galleryData = DTGalleryPhotoRowData(
                ArrayList(item.selectedPhotoList), 
                item.maxVisiblePhoto
            )
            h.galleryRow.setData(galleryData)
            h.updatePhotoRowPadding()
            
            val data = h.feedbackData
            val rootView = h.rootView

            // Only the exact value 1 disables the button. Null button data or any other value
            // leaves both the button and the whole root clickable through the holder's listener.
            if (data?.addPhotosBtnData?.isActionDisabled == 1) {
                h.addPhotoButton.setEnabled(false)
                h.addPhotoButton.setOnClickListener(null)
                rootView.setOnClickListener(null)
            } else {
                h.addPhotoButton.setEnabled(true)
                h.addPhotoButton.setOnClickListener(h.clickListener)
                rootView.setOnClickListener(h.clickListener)
            }
        }
    }

    override fun bindViewHolderWithPayloads(item: FeedbackMediaSnippetData, holder: MediaSnippetViewHolder?, payloads: List<Any>) {
        super.bindViewHolderWithPayloads(item, holder, payloads)
        
        // Payloads are applied in order. Any other payload type is ignored, and a null holder
        // turns every update into a no-op.
        for (payload in payloads) {
            when (payload) {
                is SelectedMediaPayload -> {
                    holder?.updatePayload(payload)
                }
                is PhotoListPayload -> {
                    holder?.updatePayload(payload)
                }
            }
        }
    }
}
