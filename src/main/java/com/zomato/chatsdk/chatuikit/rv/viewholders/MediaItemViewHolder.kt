package com.zomato.chatsdk.chatuikit.rv.viewholders

import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.edition.login.ui.fragment.FragmentClickHandler
import com.zomato.chatsdk.chatuikit.data.LocalMediaItemData
import com.zomato.chatsdk.chatuikit.data.LocalMediaType
import com.zomato.chatsdk.chatuikit.data.MediaUploadStatus
import com.zomato.chatsdk.chatuikit.init.ChatUiKitInitializer
import com.zomato.chatsdk.chatuikit.molecules.VideoInfoView
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTruncatedTextView
import com.zomato.ui.atomiclib.utils.ViewUtils2
import ticketnew.android.ui.R

/**
 * Every view lookup is nullable, so several item layouts can share this holder and leave out views
 * they do not use.
 */
class MediaItemViewHolder(
    view: View,
    val actions: MediaItemActions? = null,
) : RecyclerView.ViewHolder(view) {

    interface MediaItemActions {
        fun onItemClicked(item: LocalMediaItemData)
        fun onItemRemoved(item: LocalMediaItemData)
        fun onItemRetried(item: LocalMediaItemData)
    }

    val rootView: View = view
    val imageView: ZRoundedImageView? = view.findViewById(R.id.image_view)
    val crossButton: ZIconFontTextView? = view.findViewById(R.id.cross_button)
    val rootContainer: FrameLayout? = view.findViewById(R.id.root_container)
    val imageBorder: View? = view.findViewById(R.id.image_border)
    val videoInfo: VideoInfoView? = view.findViewById(R.id.video_info)
    val fileDetails: LinearLayout? = view.findViewById(R.id.file_details)
    val fileIcon: ZIconFontTextView? = view.findViewById(R.id.file_icon)
    val fileName: ZTruncatedTextView? = view.findViewById(R.id.file_name)
    val uploadOverlay: FrameLayout? = view.findViewById(R.id.upload_overlay)
    val uploadingText: ZTextView? = view.findViewById(R.id.uploading_text)
    val retryLayout: LinearLayout? = view.findViewById(R.id.retry_layout)

    var mediaItem: LocalMediaItemData? = null

    init {
        uploadOverlay?.let {
            ViewUtils2.setRoundedBackgroundColor(
                it,
                ChatUiKitInitializer.getColor(view.context, R.color.color_black_alpha_sixty),
                ChatUiKitInitializer.getDimension(R.dimen.sushi_spacing_macro),
            )
        }

        // Retry taps go through the shared click handler with code 10 instead of calling actions
        // directly.
        retryLayout?.setOnClickListener(FragmentClickHandler(this, 10))
    }

    fun updateImageBorder(showBorder: Boolean?) {
        imageBorder?.let {
            // Files and PDFs always get a border. Other media get one only when showBorder is
            // exactly true, so null counts as no border.
            if ((showBorder == true) || isFileOrPdf()) {
                it.visibility = View.VISIBLE
                // The fill and the border use the same color, so the border view draws as a solid
                // rounded block behind the media.
                ViewUtils2.setRoundedBackgroundWithBorder(
                    it,
                    backgroundColor = getBorderColor(),
                    cornerRadius = ChatUiKitInitializer.getDimension(R.dimen.sushi_corner_radius),
                    borderColor = getBorderColor(),
                    borderWidth = ChatUiKitInitializer.getDimensionPixelOffset(R.dimen.border_stroke_width),
                )
            } else {
                it.visibility = View.GONE
            }
        }
    }

    /**
     * Files and PDFs fall back to light grey. Other media fall back to the accent color. mediaItem
     * must be set before calling, or the fallbacks are used.
     */
    fun getBorderColor(): Int {
        return if (isFileOrPdf()) {
            mediaItem?.selectedImageBorderColor?.let { color ->
                ViewUtils2.resolveColorData(rootView.context, color)
            } ?: ContextCompat.getColor(rootView.context, R.color.sushi_grey_100)
        } else {
            ChatUiKitInitializer.resolveColor(rootView.context, mediaItem?.selectedImageBorderColor)
                ?: ChatUiKitInitializer.resolveAccentColor(itemView.context)
        }
    }

    /**
     * A null status hides the whole overlay. UPLOADING shows the uploading text. Any other status
     * shows the retry layout.
     */
    fun setUploadStatus(status: MediaUploadStatus?) {
        if (status != null) {
            when (status) {
                MediaUploadStatus.UPLOADING -> {
                    uploadingText?.visibility = View.VISIBLE
                    retryLayout?.visibility = View.GONE
                }
                else -> {
                    uploadingText?.visibility = View.GONE
                    retryLayout?.visibility = View.VISIBLE
                }
            }
            uploadOverlay?.visibility = View.VISIBLE
        } else {
            uploadOverlay?.visibility = View.GONE
        }
    }

    fun isFileOrPdf() =
        (mediaItem?.mediaType == LocalMediaType.FILE) || (mediaItem?.mediaType == LocalMediaType.PDF)

    companion object
}
