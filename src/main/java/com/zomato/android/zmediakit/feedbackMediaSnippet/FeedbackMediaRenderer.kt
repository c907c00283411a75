/*
 * Renders feedback media snippets in a RecyclerView list. createViewHolder inflates a shared
 * journey base layout, puts the media layout inside its child container, and wraps the root in a
 * FeedbackMediaViewHolder that carries the listener. The full bind applies the journey decoration,
 * the heading, the add-photos button styling and the selected-photo row. It also turns clicks on
 * or off according to isActionDisabled. The payload bind handles only SelectedMediaPayload and
 * swaps the photo list without a full rebind. Both binds, and the holder's own click handlers,
 * read and write the holder's snippetData.
 */
package com.zomato.android.zmediakit.feedbackMediaSnippet

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import com.application.edition.crystal.wallet.GoogleWalletCallbacks
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class FeedbackMediaRenderer(
    val listener: FeedbackMediaViewHolder.SnippetListener?
) : ViewRenderer<FeedbackMediaSnippetData, FeedbackMediaViewHolder>(FeedbackMediaSnippetData::class.java) {

    lateinit var childContainer: FrameLayout

    override fun createViewHolder(parent: ViewGroup): FeedbackMediaViewHolder {
        val rootView = LayoutInflater.from(parent.context).inflate(
            R.layout.feedback_journey_base_view,
            parent,
            false
        )

        // This field is overwritten on each call, so it only ever refers to the container of the
        // most recently created holder.
        childContainer = rootView.findViewById(R.id.child_container)

        // The layout is inflated with attachToRoot false and then added by hand, so it gets layout
        // params generated for the FrameLayout container.
        val childLayout = LayoutInflater.from(parent.context).inflate(R.layout.feedback_media_layout, childContainer, false)
        childContainer.addView(childLayout)

        return FeedbackMediaViewHolder(rootView, listener)
    }

    override fun bindView(item: FeedbackMediaSnippetData, holder: FeedbackMediaViewHolder?) {
        super.bindView(item, holder)
        val feedbackMediaViewHolder = holder ?: return

        feedbackMediaViewHolder.bindJourney(item)
        // snippetData must be set before updatePhotoRowPadding and the click wiring below, because
        // both read it from the holder.
        feedbackMediaViewHolder.snippetData = item

        feedbackMediaViewHolder.headingText?.let {
            ViewUtils2.setTextData(it, item.heading)
        }

        val addPhotoButton = feedbackMediaViewHolder.addPhotoButton
        val btnData = item.addPhotosBtnData
        // This changes the item's own button data in place, so the icon size stays on the model
        // after binding.
        btnData?.prefixIcon?.size = 50
        addPhotoButton.setButtonData(btnData, R.dimen.sushi_spacing_macro)
        // The size is applied in pixels. When the button data or its font is null, 14 is passed as
        // the text view type.
        addPhotoButton.setTextSize(
            TypedValue.COMPLEX_UNIT_PX,
            GoogleWalletCallbacks.resolveTextSize(
                ZTextView.Companion,
                item.addPhotosBtnData?.font?.let { ViewUtils2.getTextViewType(it) } ?: 14,
                feedbackMediaViewHolder.itemView.context.resources
            ).toFloat()
        )

        // The list is copied so the row and the snippet hold separate lists. onPhotoClicked
        // removes the photo from each list, and with one shared list that would remove two
        // entries.
        val rowData = ZGalleryPhotoRowData(ArrayList(item.selectedPhotoList), item.maxVisiblePhoto)

        feedbackMediaViewHolder.photoRow.data = rowData

        feedbackMediaViewHolder.updatePhotoRowPadding()

        val snippetData = feedbackMediaViewHolder.snippetData
        val rootView = feedbackMediaViewHolder.rootView

        // Only the value 1 disables the button. Null button data or any other value enables it,
        // and the button and the whole root view then share one listener.
        if (snippetData?.addPhotosBtnData?.isActionDisabled == 1) {
            addPhotoButton.setEnabled(false);
            addPhotoButton.setOnClickListener(null)
            rootView.setOnClickListener(null)
        } else {
            addPhotoButton.setEnabled(true)
            addPhotoButton.setOnClickListener(feedbackMediaViewHolder.addPhotoClickListener)
            rootView.setOnClickListener(feedbackMediaViewHolder.addPhotoClickListener)
        }
    }

    /**
     * Payloads of other types are ignored here, so those changes rely on the full bind.
     */
    override fun bindView(item: FeedbackMediaSnippetData, holder: FeedbackMediaViewHolder?, payloads: List<*>) {
        super.bindView(item, holder, payloads)
        val feedbackMediaViewHolder = holder ?: return

        for (payload in payloads) {
            if (payload is SelectedMediaPayload) {
                // Separate copies go to the snippet and to the row, for the same reason as in the
                // full bind.
                val list = ArrayList(payload.selectedList)
                feedbackMediaViewHolder.snippetData?.selectedPhotoList = list
                feedbackMediaViewHolder.photoRow.data = ZGalleryPhotoRowData(
                    ArrayList(list),
                    feedbackMediaViewHolder.snippetData?.maxVisiblePhoto
                )
                feedbackMediaViewHolder.updatePhotoRowPadding()
            }
        }
    }
}
