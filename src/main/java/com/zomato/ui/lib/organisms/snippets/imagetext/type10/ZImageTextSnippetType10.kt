/*
 * Shows an image-and-text card as a ConstraintLayout: it inflates its layout and looks up its
 * child views once, in init. ResCardSnippet binds the shared card parts and receives the
 * listeners, while setData binds the view-specific subtitles, images, button and accessibility
 * text from ImageTextSnippetDataType10. The latest bound item stays in data. Null data is stored
 * but leaves the views as they were. The start margin and the container end margin from the
 * top-left image's offset are recomputed on every bind. The end margin is applied through posted
 * runnables, so it lands after pending layout passes.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.type10

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.edition.commons.bottomsheet.form.FormClickListener
import com.zomato.android.zcommons.genericformbottomsheet.SheetPostRunnable
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.utils.AccessibilityUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.interactions.SnippetInteraction2
import com.zomato.ui.lib.organisms.snippets.rescards.ResCardSnippet
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class ZImageTextSnippetType10 @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ConstraintLayout(ctx, attrs, defStyle), DataBindable<ImageTextSnippetDataType10> {
    /**
     * Corner radius passed to GradientUtils for the top-left image only.
     */
    private val cornerRadius = 2.5f
    private val bottomButton: ZButton
    private val subtitleView: ZTextView
    private val imageView: ZRoundedImageView
    val imageContainer: FrameLayout
    private val subtitle3View: ZTextView
    private val subtitle2View: ZTextView
    private val subtitle3MockView: ZTextView
    private val subtitle5View: ZTextView
    private val subtitleImageView: ZRoundedImageView
    private val topLeftImageView: ZRoundedImageView
    /**
     * Built in init with this view. setData hands it the whole item, and setInteraction forwards
     * the listeners to it.
     */
    val helper: ResCardSnippet
    internal var data: ImageTextSnippetDataType10? = null

    init {
        View.inflate(context, R.layout.layout_image_text_snippet_type_10, this)
        bottomButton = findViewById(R.id.bottom_button)
        subtitleView = findViewById(R.id.subtitle)
        imageView = findViewById(R.id.image)
        imageContainer = findViewById(R.id.imageContainer)
        findViewById<ZTextView>(R.id.right_info_title)
        subtitle3View = findViewById(R.id.subtitle3)
        subtitle2View = findViewById(R.id.subtitle2)
        subtitle3MockView = findViewById(R.id.subtitle3Mock)
        subtitle5View = findViewById(R.id.subtitle5)
        subtitleImageView = findViewById(R.id.subtitle_image)
        topLeftImageView = findViewById(R.id.top_left_image)
        helper = ResCardSnippet(this)
        // The animator loaded from R.animator.scale_animator runs when the view's drawable state
        // changes.
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        bottomButton.setOnClickListener(FormClickListener(this, 11))
    }

    /**
     * Set only by setInteraction. It stays null when the given interaction does not implement
     * ImageTextType10Interaction.
     */
    var imageTextType10Interaction: ImageTextType10Interaction? = null

    fun setImageContainerEndMargin(endMargin: Int) {
        // Posted to the container's queue, so the margin is applied after work that is already
        // queued.
        imageContainer.post(SheetPostRunnable(this, endMargin, 1))
    }

    fun setInteraction(interaction: SnippetInteraction2?) {
        // The safe cast gives null for other interaction types, while the helper below still gets
        // the original interaction.
        imageTextType10Interaction = interaction as? ImageTextType10Interaction
        helper.setInteractions(interaction)
    }

    override fun setData(data: ImageTextSnippetDataType10?) {
        this.data = data
        // Returns before touching any view, so a null item leaves the previous binding on screen.
        if (data == null) return
        val isForceRemoveImageBorder = data.forceRemoveImageBorder
        val bgColor = data.bgColor
        val isBgColorWhite = bgColor != null && bgColor.type == "white"
        // True only for a present, non-zero width. For example, a width of 1.5 gives true, while 0
        // or a missing border gives false.
        val hasBorderWidth = data.imageData?.border?.width != null && data.imageData?.border?.width != 0.0f
        data.title?.contentDescription?.setAllowViewAccessibility(false)
        // The secondary click action goes to the helper as its action item.
        helper.bind(
            item = data,
            hasCornerRadius = hasBorderWidth,
            actionItemData = data.secondaryClickAction)

        subtitleView.gravity = ViewUtils2.alignmentToGravity(data.subtitle?.alignment)
        subtitle2View.gravity = ViewUtils2.alignmentToGravity(data.subtitle2?.alignment)
        // A maxLines of 0 means no limit (Int.MAX_VALUE), null falls back to 2, and any other
        // value such as 3 is used as given.
        subtitleView.maxLines = data.subtitle?.maxLines?.let { if (it == 0) Int.MAX_VALUE else it } ?: 2
        imageContainer.visibility = if (data.imageData == null) View.GONE else View.VISIBLE

        ViewUtils2.setTextData(subtitle3View, data.subtitle3)
        ViewUtils2.setTextData(subtitle5View, data.subtitle5)
        subtitle3MockView.visibility = if (data.shouldResizeView) View.INVISIBLE else View.GONE

        // A negative leading offset is applied to the image container after layout instead of as a start margin.
        var extraOffset = 0
        val originalTopLeftImage = data.topLeftImage
        var subtitle5StartMarginInPx = 0
        // Example with an offset of -4 dp: dpToPx gives a negative pixel count, which is negated
        // into extraOffset, and the start margin stays 0. With +4 dp, the pixels become the start
        // margin and extraOffset stays 0. A null offset leaves both at 0.
        if (originalTopLeftImage?.imageLeadingOffset != null) {
            val subtitle5Offset = data.topLeftImage?.imageLeadingOffset?.let { ViewUtils2.dpToPx(it) } ?: 0
            if (subtitle5Offset < 0) {
                extraOffset = subtitle5Offset * -1
            } else {
                subtitle5StartMarginInPx = subtitle5Offset
            }
        }
        // Called on every bind, so a reused view drops a margin left over from an earlier item.
        ViewUtils2.setMargins(topLeftImageView, subtitle5StartMarginInPx)
        GradientUtils.setImageWithCornerRadius(topLeftImageView, data.topLeftImage, cornerRadius, R.dimen.dimen_16)

        // Queued twice (this post, then the one inside setImageContainerEndMargin), so the end
        // margin is set after the current layout work.
        imageContainer.post {
            setImageContainerEndMargin(endMargin = extraOffset)
        }
        ViewUtils2.setImageData(topLeftImageView, data.topLeftImage)
        bottomButton.setButtonDataWithSpacing(
            buttonData = data.bottomButton,
            betweenSpacing = R.dimen.sushi_spacing_between_large)

        val iconData: ZImageData? = ZImageData.Companion.createFromImageData(data.subtitle?.prefixImage)
        ViewUtils2.setZImageData(subtitleImageView, iconData, null)
        // The main image is sized to size_68 in both width and height.
        GradientUtils.setImageDataWithSize(imageView, data.imageData, R.dimen.size_68, R.dimen.size_68)

        AccessibilityUtils.setImportantForAccessibility(this, View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        // The card's description is the accessibility text if present, otherwise the title text.
        AccessibilityUtils.setContentDescriptionWithState(this, (data.contentDescription?.accessibilityTextToRead ?: data.title?.text))
        // The title's content description is set not to be read on its own view, once before
        // binding and again after it.
        data.title?.contentDescription?.setAllowViewAccessibility(false)
    }
}
