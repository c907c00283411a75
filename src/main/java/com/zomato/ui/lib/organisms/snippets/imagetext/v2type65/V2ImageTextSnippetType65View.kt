/*
 * Renders one card as a vertical LinearLayout from a fixed layout, caching its child views once in
 * init and filling them in setData from a ZV2ImageTextSnippetType65Data tree. setData walks that
 * tree in order: media image and its tags, then the items under the image, then the top title,
 * rating and button, then a variable list of info rows, and finally the bottom texts and button.
 * The card click and both button clicks are wired once and read currentData when they fire, so
 * they always act on the data bound most recently. Most optional sections get an explicit
 * visibility on every bind, so a recycled view does not keep the previous item's layout.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type65

import android.animation.AnimatorInflater
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.updateLayoutParams
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.RatingSnippetItem
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.rescards.imagebottomcontainer.ImageBottomContainerView
import com.zomato.ui.lib.snippets.ZImageTagView
import ticketnew.android.ui.R

/**
 * The constructor uses JvmOverloads, so the (context, attrs) form that XML inflation needs exists.
 * Interaction can only be supplied from code; when it is null, clicks do nothing.
 */
class V2ImageTextSnippetType65View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes), DataBindable<ZV2ImageTextSnippetType65Data> {

    /**
     * Corner radius used for the bottom-left tag when its data has no cornerRadius of its own.
     */
    private val defaultCornerRadius = ViewUtils2.getDimenPx(R.dimen.dimen_12, context)
    /**
     * Stroke width for the bottom-left tag's border.
     */
    private val borderWidth = ViewUtils2.getDimenPx(R.dimen.dimen_point_five, context)
    private val defaultBorderColor = ContextCompat.getColor(context, R.color.sushi_grey_100)
    private val defaultTagColor = ContextCompat.getColor(context, R.color.sushi_white)
    /**
     * The two containers below are used only when there are at most two vertical (or unoriented)
     * image-bottom items, one item each.
     */
    private val firstBottomContainer: ImageBottomContainerView
    private val secondBottomContainer: ImageBottomContainerView
    private val bottomContainerButton:ZButton
    private val bottomContainerSubtitle1:ZTextView
    private val bottomContainerSubtitle2:ZTextView
    private val bottomContainerTitle1:ZTextView
    private val bottomRightTag:ZImageTagView
    private val imageBottomLeftItemContainer: LinearLayout
    private val imageContainer: ConstraintLayout
    private val infoItemsContainer: LinearLayout
    private val mediaContainerImage:ZRoundedImageView
    private val textContainer: LinearLayout
    private val topContainerRating:RatingSnippetItem
    private val topContainerTitle:ZTextView
    private val topContainerButton:ZButton
    private val topEndTag:ZImageTagView
    private val topLeadingTag:ZImageTagView
    private val bottomContainerTag: LinearLayout
    private val bottomContainerTagText: ZTextView
    private val bottomContainerTagPrefixImage:ZRoundedImageView
    private val separator1: View
    private val separator2: View

    init {
        // Inflation has to come first because every findViewById below looks up a child of this
        // inflated layout, and the non-null fields would fail otherwise.
        View.inflate(context, R.layout.layout_v2_image_text_snippet_type_65, this)

        firstBottomContainer = findViewById(R.id.bottomContainer1)
        secondBottomContainer = findViewById(R.id.bottomContainer2)
        bottomContainerButton = findViewById(R.id.bottom_container_button)
        bottomContainerSubtitle1 = findViewById(R.id.bottom_container_subtitle1)
        bottomContainerSubtitle2 = findViewById(R.id.bottom_container_subtitle2)
        bottomContainerTitle1 = findViewById(R.id.bottom_container_title1)
        bottomRightTag = findViewById(R.id.bottom_right_tag)
        imageBottomLeftItemContainer = findViewById(R.id.image_bottom_left_item_container)
        imageContainer = findViewById(R.id.image_container)
        infoItemsContainer = findViewById(R.id.info_items_container)
        mediaContainerImage = findViewById(R.id.media_container_image)
        textContainer = findViewById(R.id.text_container)
        topContainerRating = findViewById(R.id.top_container_rating)
        topContainerTitle = findViewById(R.id.top_container_title)
        topContainerButton = findViewById(R.id.top_container_button)
        topEndTag = findViewById(R.id.top_end_tag)
        topLeadingTag = findViewById(R.id.top_leading_tag)
        bottomContainerTag = findViewById(R.id.bottom_container_tag)
        bottomContainerTagText = findViewById(R.id.bottom_container_tag_text)
        bottomContainerTagPrefixImage = findViewById(R.id.bottom_container_tag_prefix_image)
        separator1 = findViewById(R.id.separator1)
        separator2 = findViewById(R.id.separator2)
        orientation = VERTICAL
        stateListAnimator = AnimatorInflater.loadStateListAnimator(context, R.animator.scale_animator)
        ViewUtils2.setElevationWithShadowColor(
            this,
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_mini),
            ContextCompat.getColor(context, R.color.color_transparent),
            ContextCompat.getColor(context, R.color.sushi_grey_600)
        )

        // Rounds the media image with the card's corner radius so the image matches the rounded
        // card background set just below.
        ViewUtils2.setCornerRadius(ViewUtils2.getDimenPx(R.dimen.res_card_corner_radius, context), 0, mediaContainerImage)

        val surfaceColor = ViewUtils2.getColorFromToken(context, ColorToken.COLOR_SURFACE_SECONDARY)
        ViewUtils2.setCornerBackground(ViewUtils2.getDimenPx(R.dimen.res_card_corner_radius, context), surfaceColor, this)

        separator1.setBackgroundColor(ViewUtils2.getColorFromToken(context, ColorToken.COLOR_BORDER_INTENSE))
        separator2.setBackgroundColor(ColorTokenUtils.getColor(context, ColorToken.COLOR_BORDER_INTENSE))
        // Lets children draw outside this card's bounds instead of being clipped at its edges.
        clipChildren = false
        // The lambda reads currentData when the click happens, not when it is registered, so a
        // listener set once still reports the latest bound data and its actionItemData.
        setOnClickListener {
            interaction?.onV2ImageTextSnippetType65Clicked(currentData?.actionItemData, currentData)
        }

        bottomContainerButton.setOnClickListener {
            interaction?.onV2ImageTextSnippetType65ButtonClicked(currentData?.bottomContainer?.endButtonData?.clickAction, currentData)
        }
    }

    /**
     * Written at the start of setData and read by all click lambdas; it stays null until the first
     * bind.
     */
    var currentData: ZV2ImageTextSnippetType65Data? = null

    /**
     * Binds every section in place. A null data hides the rating, info rows, bottom-left tag and
     * image-bottom containers, and passes null to the plain text and button setters.
     */
    override fun setData(data: ZV2ImageTextSnippetType65Data?) {
        currentData = data
        // image container handling
        ViewUtils2.setZImageData(mediaContainerImage, ZImageData.fromImageData(data?.mediaContainer?.imageData))

        // Defaults are written into the bound data object itself, so they persist in the model.
        // borderColor falls back to tagColorData only after that has got its own default, so an
        // unset border matches the tag background (white by default).
        val bottomTrailingImageTextTagData = currentData?.mediaContainer?.bottomTrailingTag
        bottomTrailingImageTextTagData?.apply {
            tagColorData = tagColorData ?: ColorData("white", "500")
            tagText?.color = tagText?.color ?: ColorData("grey", "900")
            borderColor = borderColor ?: tagColorData
        }
        bottomRightTag.bindTagStyle(bottomTrailingImageTextTagData)
        bottomRightTag.image?.let {
            ViewUtils2.setImageWithPlaceholder(it, bottomTrailingImageTextTagData?.image, 1.0f, R.dimen.dimen_12)
        }
        // Transparency maps inversely to alpha. For example, 0.3 gives alpha 0.7, and a missing
        // value gives 1, which is fully opaque.
        bottomRightTag.alpha = 1f - (bottomTrailingImageTextTagData?.transparency?.toFloat() ?: 0f)
        // Set after bindTagStyle, so this text type and grey colour are the last values applied to
        // the tag text on every bind.
        bottomRightTag.text.apply {
            setTextViewType(32)
            setTextColor(ContextCompat.getColor(bottomRightTag.context, R.color.sushi_grey_900))
        }

        val topTrailingTagData = currentData?.mediaContainer?.topTrailingTag
        topEndTag.bindTagStyle(topTrailingTagData)

        // Up to two items without a non-vertical orientation go into the two dedicated containers,
        // anything else is laid out inside the left item container.
        val imageTagBottomContainerData = currentData?.mediaContainer?.imageTagBottomContainer
        // Example: two items with no orientation use the two dedicated containers. Three items, or
        // one item with a non-VERTICAL orientation, fall to the left item container. No items
        // hides all three. The orientation is matched by its enum name.
        if(!imageTagBottomContainerData?.items.isNullOrEmpty() && (imageTagBottomContainerData?.items?.size ?:0) <=2 && (imageTagBottomContainerData?.orientation == null || imageTagBottomContainerData?.orientation?.name == "VERTICAL")){
            firstBottomContainer.visibility = VISIBLE
            imageBottomLeftItemContainer.visibility = GONE
            // The first container always gets the item at index 0. The second container is shown
            // only when an item exists at index 1.
            firstBottomContainer.setData(currentData?.mediaContainer?.imageTagBottomContainer?.items?.let { ViewUtils3.getOrNull(0, it) })
            val secondItem = currentData?.mediaContainer?.imageTagBottomContainer?.items?.let { ViewUtils3.getOrNull(1, it) }
            if(secondItem!= null) {
                secondBottomContainer.visibility = VISIBLE
                secondBottomContainer.setData(currentData?.mediaContainer?.imageTagBottomContainer?.items?.let { ViewUtils3.getOrNull(1, it) })
            }
            else{
                secondBottomContainer.visibility = GONE
            }
        }
        else if(!imageTagBottomContainerData?.items.isNullOrEmpty()) {
            secondBottomContainer.visibility = GONE
            firstBottomContainer.visibility = GONE
            imageBottomLeftItemContainer.visibility = VISIBLE
            // Half of the screen width after subtracting base spacing on both sides. For example,
            // a 1080px screen with 32px spacing gives (1080 − 64) / 2 = 508px, which is applied as
            // the container width and also passed to setContainerData.
            val imageWidth =
                (ViewUtils2.getScreenWidth(context) - resources.getDimensionPixelSize(R.dimen.sushi_spacing_base) * 2) / 2
            imageBottomLeftItemContainer.updateLayoutParams { width = imageWidth }
            ImageBottomContainerView.setContainerData(imageBottomLeftItemContainer, currentData?.mediaContainer?.imageTagBottomContainer, imageWidth)
        }
        else{
            firstBottomContainer.visibility = GONE
            secondBottomContainer.visibility = GONE
            imageBottomLeftItemContainer.visibility = GONE
        }

        val imageTagData = currentData?.mediaContainer?.bottomLeftTag
       // With no bottomLeftTag the tag is hidden. Otherwise the text gets a grey-700 default
       // colour, and the prefix image is sized before its data is set.
       imageTagData?.let { data ->
           bottomContainerTag.visibility = VISIBLE
           val text = ZTextData.create(10, data.tagText, defaultTextColor = R.color.sushi_grey_700)
           ViewUtils2.setZTextData(bottomContainerTagText, text, 8, null)
           ViewUtils2.setImageSize(bottomContainerTagPrefixImage, data.image, 1.0f, R.dimen.dimen_12)
           ViewUtils2.setImageData(bottomContainerTagPrefixImage, data.image)
           // Fallbacks: the background becomes white when tagColorData does not resolve, the
           // radius becomes the 12dp default when cornerRadius is null (a given radius is
           // converted from dp to px), and the border becomes the transparent token.
           ViewUtils2.setStrokeWithCornerBackground(bottomContainerTag, ViewUtils2.getColorFromData(context, data.tagColorData)?: defaultTagColor, data.cornerRadius?.let { ViewUtils2.dpToPx(it) }?:defaultCornerRadius.toFloat(), ViewUtils2.getColorFromData(context, data.borderColor) ?: ViewUtils2.getColorFromToken(context,ColorToken.COLOR_BASE_TRANSPARENT),borderWidth)

       } ?: run {
            bottomContainerTag.visibility = GONE
       }

        val topTag = currentData?.mediaContainer?.topLeadingTag
        topLeadingTag.bindTagStyle(topTag)

        val topTitle = currentData?.topContainer?.titleData
        ViewUtils2.setTextData(topContainerTitle, topTitle)

        // An empty rating item counts as absent, so the rating row is hidden instead of shown
        // blank.
        val rating = currentData?.topContainer?.ratingSnippetItemData?.takeUnless {it.isEmpty() }

        if(currentData != null && rating!= null) {
            topContainerRating.visibility = VISIBLE
            topContainerRating.updateRatingViews(null,rating)
        }
        else
        {
            topContainerRating.visibility = GONE
        }
        topContainerButton.setData(currentData?.topContainer?.button)
        // The button data and click action are supplied by lambdas and read at click time. The top
        // button reports through the same ButtonClicked callback as the bottom button, and the two
        // are told apart only by the clickAction passed.
        ViewUtils2.setClickListenerWithData(
            topContainerButton,
            { currentData?.topContainer?.button },
            { interaction?.onV2ImageTextSnippetType65ButtonClicked(currentData?.topContainer?.button?.clickAction, currentData) }
        )

        val infoItemsData= currentData?.middleContainer?.infoItems

        // Info row views are reused across binds: missing rows are inflated and surplus rows are
        // hidden, never removed. For example, with 5 existing rows and 3 items, rows 4 and 3 are
        // hidden and rows 0–2 are rebound. With 2 rows and 4 items, 2 more rows are inflated.
        infoItemsData?.takeIf { it.isNotEmpty() }?.let { infoItems ->
            infoItemsContainer.visibility = VISIBLE
            if (infoItems.size > infoItemsContainer.childCount) {
                val viewsToAdd = infoItems.size - infoItemsContainer.childCount
                for (i in 0 until viewsToAdd) {
                    // No parent is passed, so the root's layout_ attributes are not applied, and
                    // addView gives the row the container's default layout params.
                    val view = LayoutInflater.from(context).inflate(
                        R.layout.layout_v2_image_text_snippet_type_65_info_items,
                        null,
                        false
                    )
                    infoItemsContainer.addView(view)
                }
            } else if (infoItems.size < infoItemsContainer.childCount) {
                for (i in infoItemsContainer.childCount - 1 downTo infoItems.size) {
                    infoItemsContainer.getChildAt(i).visibility = GONE
                }
            }

            // After the step above the child count is at least the item count, so
            // getChildAt(index) always finds a row. Setting it VISIBLE undoes any hiding from an
            // earlier bind with fewer items.
            currentData?.middleContainer?.infoItems?.forEachIndexed { index, data ->
                val view = infoItemsContainer.getChildAt(index)

                val imageView = view.findViewById<ImageView>(R.id.info_item_image)
                ViewUtils2.setImageFromData(imageView, data.leadingImage, null)

                val title = view.findViewById<ZTextView>(R.id.info_item_title)
                ViewUtils2.setTextData(title, data.titleData)

                val subtitle1 = view.findViewById<ZTextView>(R.id.info_item_subtitle1)
                ViewUtils2.setTextData(subtitle1, data.subtitle1Data)

                val subtitle2 = view.findViewById<ZTextView>(R.id.info_item_subtitle2)
                ViewUtils2.setTextData(subtitle2, data.subtitle2Data)

                val subtitle3 = view.findViewById<ZTextView>(R.id.info_item_subtitle3)
                ViewUtils2.setTextData(subtitle3, data.subtitle3Data)

                view.visibility = VISIBLE
            }
            infoItemsContainer.updateLayoutParams {
                // A given maxContainerHeight is applied directly as a fixed height in pixels,
                // which caps the list. Without one, the container wraps its rows.
                height = currentData?.middleContainer?.maxContainerHeight ?: ViewGroup.LayoutParams.WRAP_CONTENT
            }
        } ?: run {
            infoItemsContainer.visibility = GONE
        }

        val title1 = currentData?.bottomContainer?.titleData
        ViewUtils2.setTextData(bottomContainerTitle1, title1)

        val subtitle1 = currentData?.bottomContainer?.subtitle1Data
        ViewUtils2.setTextData(bottomContainerSubtitle1, subtitle1)

        val subTitle2 = currentData?.bottomContainer?.subtitle2Data
        ViewUtils2.setTextData(bottomContainerSubtitle2, subTitle2)

        val bottomRightDataButton = currentData?.bottomContainer?.endButtonData
        bottomContainerButton.setData(bottomRightDataButton)

        // These minimum sizes are reapplied after setData on every bind, so they are the last
        // values set on the bottom button.
        bottomContainerButton.minWidth = ViewUtils2.getDimenPx(R.dimen.size_96,bottomContainerButton.context)
        bottomContainerButton.minHeight = ViewUtils2.getDimenPx(R.dimen.size_32,bottomContainerButton.context)
    }

    /**
     * Implemented by the host. A whole-card click passes the card's actionItemData, while a click
     * on either button passes that button's clickAction. Both callbacks also pass the full bound
     * data as postBody.
     */
    interface Interaction {
        fun onV2ImageTextSnippetType65Clicked(actionData : ActionItemData?, postBody : ZV2ImageTextSnippetType65Data?)
        fun onV2ImageTextSnippetType65ButtonClicked(actionData : ActionItemData?, postBody : ZV2ImageTextSnippetType65Data?)
    }

    companion object {

    }
}
