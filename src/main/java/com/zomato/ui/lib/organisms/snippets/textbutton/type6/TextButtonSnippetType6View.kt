/*
 * Renders a card with a title, subtitle, right-side tag, left image and an optional pair of bottom
 * buttons from a TextButtonSnippetType6Data. The constructor inflates the layout, pads the view,
 * looks up each child once and attaches click handlers. setData then binds an item onto those
 * cached views and can be called again on the same instance. The bound item is kept in
 * snippetData, and the bottom buttons' text, icons, backgrounds and visibility all come from its
 * bottomContainer.
 */
package com.zomato.ui.lib.organisms.snippets.textbutton.type6

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import com.application.edition.login.ui.fragment.ClickActionListener
import com.application.edition.login.ui.fragment.OnClickDispatcher
import com.application.zomato.eduikit.checkbox.type2.ClickDispatcher
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.TextData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class TextButtonSnippetType6View @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    listener: TextButtonClickListener? = null
) : ConstraintLayout(ctx, attrs, defStyleAttr), DataBindable<TextButtonSnippetType6Data> {

    companion object {
        const val DEFAULT_INDEX: Int = 0
    }

    /**
     * Set once from the constructor's listener argument and never reassigned.
     */
    val interaction: TextButtonClickListener? = listener
    /**
     * getDimension keeps the fractional pixel value for the rounded corners, while
     * getDimensionPixelOffset below truncates to whole pixels as setPadding needs.
     */
    val cornerRadius = context.resources.getDimension(R.dimen.sushi_spacing_base)
    val defaultPadding = context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_extra)

    /**
     * Replaced on every setData call, including with null, so it always holds the last item passed
     * in.
     */
    var snippetData: TextButtonSnippetType6Data? = null

    private val title: ZTextView
    private val subtitle: ZTextView
    private val leftButton: View
    private val rightButton: View
    private val leftImage: ZRoundedImageView
    private val leftButtonLayout: View
    private val rightButtonLayout: View
    private val leftIcon: ZIconFontTextView
    private val leftText: ZTextView
    private val rightText: ZTextView
    private val rightIcon: ZIconFontTextView
    private val rightTag: ZTag

    /**
     * Eight copies of cornerRadius so that all corners of both button backgrounds round equally.
     * It must stay declared below cornerRadius, because Kotlin runs property initializers in order
     * and would otherwise read 0f.
     */
    val floatArray = floatArrayOf(cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius, cornerRadius)

    init {
        inflate(context, R.layout.layout_text_button_snippet_type_6, this)
        // Equal padding on all four sides. defaultPadding is already set here because its
        // initializer is declared above this block.
        setPadding(defaultPadding, defaultPadding, defaultPadding, defaultPadding)

        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle)
        leftButton = findViewById(R.id.left_button)
        rightButton = findViewById(R.id.right_button)
        leftImage = findViewById(R.id.left_image)
        // Both button layouts use the same child ids, so each lookup is scoped to its own button.
        // A lookup from this view would return the same child for both sides.
        leftButtonLayout = leftButton.findViewById(R.id.type_6_button_linear_layout)
        rightButtonLayout = rightButton.findViewById(R.id.type_6_button_linear_layout)
        leftIcon = leftButton.findViewById(R.id.button_icon)
        leftText = leftButton.findViewById(R.id.button_text)
        rightText = rightButton.findViewById(R.id.button_text)
        rightIcon = rightButton.findViewById(R.id.button_icon)
        rightTag = findViewById(R.id.right_tag)

        // Each clickable child gets a dispatcher built from this view and its own integer. No
        // click is handled directly in this class.
        rightButton.setOnClickListener(
            ClickDispatcher(
                this, 14
            )
        )
        leftButton.setOnClickListener(
            ClickActionListener(
                this, 11
            )
        )
        title.setOnClickListener(
            OnClickDispatcher(
                this, 17
            )
        )
    }

    /**
     * Stores the item first, so a null item clears snippetData but returns before touching any
     * view, leaving the previous content on screen.
     */
    override fun setData(item: TextButtonSnippetType6Data?) {
        snippetData = item
        if (item == null) {
            return
        }

        ViewUtils.applyTextData(
            title,
            ZTextData.create(
                25,
                textData = item.titleData,
                color = R.color.sushi_grey_900
            )
        )
        ViewUtils.applyTextData(
            subtitle,
            ZTextData.create(
                14,
                textData = snippetData?.subtitleData, color = R.color.sushi_grey_400
            )
        )
        // The tag and the image receive the possibly null fields directly, so null handling is
        // left to setTagData and loadImage.
        rightTag.setTagData(snippetData?.rightTagData)
        GradientUtils.loadImage(leftImage, snippetData?.leftImageData)

        // When bottomContainer is absent both buttons are set GONE, and they are set VISIBLE
        // again when later data has one, so a recycled view shows them.
        if (snippetData?.bottomContainer != null) {
            val bottomContainer = snippetData?.bottomContainer
            leftButton.visibility = View.VISIBLE
            rightButton.visibility = View.VISIBLE
            // Each button's text and color are copied into a fresh TextData from the matching
            // button data. A missing leftButtonData or rightButtonData just passes nulls.
            ViewUtils.setTextData(
                leftText, ZTextData.create(
                    23,
                    TextData(text = bottomContainer?.leftButtonData?.text, color = bottomContainer?.leftButtonData?.color)
                )
            )
            ViewUtils.setIconData(leftIcon, bottomContainer?.leftButtonData?.prefixIcon)

            ViewUtils.setTextData(
                rightText, ZTextData.create(
                    23,
                    TextData(text = bottomContainer?.rightButtonData?.text, color = bottomContainer?.rightButtonData?.color)
                )
            )
            ViewUtils.setIconData(rightIcon, bottomContainer?.rightButtonData?.prefixIcon)

            // The fill color falls back to sushi_white, and the border color falls back to
            // sushi_grey_200, when getColorFromColorData gives null. The fifth argument is always
            // sushi_grey_200, and the width comes from dimen_point_five. For example, a
            // leftButtonData with only bgColor set gets that fill with a sushi_grey_200 border.
            ViewUtils.setRoundedRippleBackground(leftButtonLayout, ViewUtils.getColorFromColorData(context, snippetData?.bottomContainer?.leftButtonData?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white), floatArray, ViewUtils.getColorFromColorData(context, snippetData?.bottomContainer?.leftButtonData?.borderColor) ?: ContextCompat.getColor(
                context,
                R.color.sushi_grey_200
            ), ContextCompat.getColor(
                context,
                R.color.sushi_grey_200
            ), ViewUtils.getDimensionPx(R.dimen.dimen_point_five, context))

            ViewUtils.setRoundedRippleBackground(rightButtonLayout, ViewUtils.getColorFromColorData(context, snippetData?.bottomContainer?.rightButtonData?.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_white), floatArray, ViewUtils.getColorFromColorData(context, snippetData?.bottomContainer?.rightButtonData?.borderColor) ?: ContextCompat.getColor(
                context,
                R.color.sushi_grey_200
            ), ContextCompat.getColor(
                context,
                R.color.sushi_grey_200
            ), ViewUtils.getDimensionPx(R.dimen.dimen_point_five, context))

            // Both inner layouts get the same transparent and sushi_grey_200 shadow colors and an
            // elevation of sushi_spacing_micro. That value is converted to float because
            // View.elevation is a float in pixels.
            for (view in listOf(leftButtonLayout,
                    rightButtonLayout)) {
                ViewUtils.setShadowColors(view, ContextCompat.getColor(context, R.color.color_transparent),
                    ContextCompat.getColor(
                        context, R.color.sushi_grey_200))
                view.elevation = resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro).toFloat()
            }
        } else {
            leftButton.visibility = View.GONE
            rightButton.visibility = View.GONE
        }
    }
}
