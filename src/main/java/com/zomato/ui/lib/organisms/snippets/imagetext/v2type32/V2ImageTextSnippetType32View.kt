/*
 * A horizontal LinearLayout row that inflates a fixed layout, looks up its child views once in
 * init and binds a V2ImageTextSnippetDataType32 onto them through setData. Row clicks, button
 * clicks and long presses on the second image go to the optional ImageTextType32Listener, together
 * with the data that setData last stored in snippetData. setData sizes and loads both images,
 * binds the texts, tag, icon and button, and calls setTag2Data. Only after that does it decide
 * whether the left container shows. The root's background colour, padding, corner radii and border
 * come from the data's bgColor, borderColor and radius fields, and the layout config margin and
 * padding are applied last.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v2type32

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.sushilib.utils.theme.ThemeUtils
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZProgressBar
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.TagData
import com.zomato.ui.atomiclib.data.image.ZImageData
import com.zomato.ui.atomiclib.data.text.ZColorData
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.adjustColor
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.organisms.snippets.toggle.ToggleVoteSnippet
import com.zomato.ui.lib.utils.GradientUtils
import ticketnew.android.ui.R

class V2ImageTextSnippetType32View @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defStyle: Int = 0,
    val interaction: ImageTextType32Listener? = null
) : LinearLayout(context, attributeSet, defStyle),
    DataBindable<V2ImageTextSnippetDataType32> {

    /**
     * Scale passed to setImageAspectRatio for the first image, in the branch where its image data
     * lacks a height or a width.
     */
    private val imageScale: Float = 1f

    private val button: ZButton
    private val buttonContainer: LinearLayout
    private val icon: ZIconFontTextView
    private val image: ZRoundedImageView
    private val image2: ZRoundedImageView
    private val leftContainer: ConstraintLayout
    /**
     * setData hides this progress bar on every bind.
     */
    internal val progress: ZProgressBar
    private val subtitle1: ZTextView
    private val subtitle2: ZTextView
    private val subtitle2Container: LinearLayout
    private val tag2: ZTextView
    private val title: ZTextView
    private val tag: ZTag
    private val rootContainer: LinearLayout
    private val tag2TriangleView: View
    val toggleVoteSnippet: ToggleVoteSnippet

    /**
     * Holds the last non-null data passed to setData. The listeners read it when an event fires,
     * so an event that comes before any bind passes null.
     */
    var snippetData: V2ImageTextSnippetDataType32? = null

    init {
        // Inflates the layout with this view as parent, so every findViewById below searches that
        // layout; all the lookups must come after this call.
        inflate(context, R.layout.layout_v2_image_text_snippet_type_32, this)
        button = findViewById(R.id.button)
        buttonContainer = findViewById(R.id.button_container)
        icon = findViewById(R.id.icon)
        image = findViewById(R.id.image)
        image2 = findViewById(R.id.image2)
        leftContainer = findViewById(R.id.leftContainer)
        progress = findViewById(R.id.progress)
        subtitle1 = findViewById(R.id.subtile1)
        subtitle2 = findViewById(R.id.subtile2)
        subtitle2Container = findViewById(R.id.subtitle2_container)
        tag2 = findViewById(R.id.tag2)
        title = findViewById(R.id.title)
        tag = findViewById(R.id.zTag)
        rootContainer = findViewById(R.id.root_container)
        tag2TriangleView = findViewById(R.id.tag2_triangle_view)
        toggleVoteSnippet = findViewById(R.id.toggle_vote_snippet)
        orientation = HORIZONTAL
        // The lambdas read snippetData when the event happens, not when the listener is set, so
        // they always report the data bound most recently.
        setOnClickListener { interaction?.onViewClick(snippetData) }
        button.setOnClickListener { interaction?.onButtonClick(snippetData, it) }
        // The first lambda forwards to onLongPressEnd. The second forwards to onLongPress and then
        // returns the current snippetData.
        ViewUtils.setOnLongPressListener(
            image2,
            {
                interaction?.onLongPressEnd(snippetData)
            },
            {
                interaction?.onLongPress(snippetData)
                snippetData
            }
        )

        button.compoundDrawablePadding =
            resources.getDimensionPixelOffset(R.dimen.sushi_spacing_micro)
        // The toggle vote snippet gets the same listener, so its callbacks reach the same
        // interaction object as this view's.
        toggleVoteSnippet.setInteraction(interaction)
    }

    /**
     * With more than one line the tag gets nano padding on all sides; a single line keeps the
     * wider micro padding on the left and right. This reads lineCount, so it only gives a right
     * answer after tag2 has been laid out.
     */
    internal fun adjustTag2Padding() {
        if (tag2.lineCount > 1) {
            ViewUtils.setPaddingRes(
                tag2,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_nano
            )
        } else {
            ViewUtils.setPaddingRes(
                tag2,
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_nano,
                R.dimen.sushi_spacing_micro,
                R.dimen.sushi_spacing_nano
            )
        }
    }

    override fun setData(data: V2ImageTextSnippetDataType32?) {
        // Null data returns at once, leaving the views and snippetData as the previous bind left
        // them.
        data ?: return
        snippetData = data
        // Clears the flag on the model itself, so every bind starts with the action progress state
        // off; the progress view is hidden further down to match.
        data.isShowingActionProgressBar = false
        ViewUtils.setScaleType(image, data.imageData?.scaleType, ImageView.ScaleType.FIT_CENTER)
        // If either dimension is missing, the image is sized by aspect ratio with imageScale
        // against size_90; with both present, setImageSize gets size_90 for both limits.
        if (data.imageData?.height == null ||
            data.imageData?.width == null
        )
            ViewUtils.setImageAspectRatio(
                image, data.imageData, imageScale,
                R.dimen.size_90
            )
        else {
            GradientUtils.setImageSize(
                image, data.imageData,
                R.dimen.size_90, R.dimen.size_90
            )
        }

        ViewUtils.loadImageData(image, data.imageData)
        tag.setData(data.tagData)
        ViewUtils.bindTextData(
            title,
            ZTextData.createFromTextData(
                37,
                data.titleData,
                colorAttr = R.attr.color_text_default
            )
        )
        ViewUtils.bindTextData(
            subtitle1,
            ZTextData.createFromTextData(
                22,
                data.subtitleData,
                colorB = R.color.sushi_grey_700
            )
        )

        ViewUtils.bindTextData(
            subtitle2,
            ZTextData.createFromTextData(
                26,
                data.subtitle2Data,
                colorAttr = R.attr.color_text_default
            )
        )
        ViewUtils.setIconData(
            icon,
            ZIconData.create(data.icon)
        )

        // The row holding subtitle2 and the icon hides only when both are null. For example, a
        // non-null subtitle2Data with a null icon still shows the row.
        if (data.subtitle2Data == null && data.icon == null) {
            subtitle2Container.visibility = GONE
        } else {
            subtitle2Container.visibility = VISIBLE
        }

        // A null button, null text or empty text all count as no button: the image ratio is set at
        // scale 1 against size_90 and the button container is hidden. Any non-empty text switches
        // to size_110 and shows the container.
        if (data.button?.text.isNullOrEmpty()) {
            ViewUtils.setImageAspectRatio(image, data.imageData, 1f, R.dimen.size_90)
            buttonContainer.visibility = GONE
        } else {
            ViewUtils.setImageAspectRatio(image, data.imageData, 1f, R.dimen.size_110)
            buttonContainer.visibility = VISIBLE
        }

        GradientUtils.setImageSize(
            image2, data.imageData2,
            R.dimen.size_96, R.dimen.size_96
        )
        val image2Data = ZImageData.getZImageDataFromImageData(
            data.imageData2
        )
        ViewUtils.loadZImageData(image2, image2Data, null)

        // Must run before the leftContainer check below, because that check reads the tag2 and
        // triangle visibility that setTag2Data sets.
        setTag2Data(data)
        progress.visibility = GONE
        ZButton.setButtonData(button, data.button)

        // The left container hides only when image2, tag2 and the triangle are all not VISIBLE;
        // any one of them showing keeps it visible.
        if (image2.visibility != VISIBLE &&
            tag2.visibility != VISIBLE &&
            tag2TriangleView.visibility != VISIBLE
        ) {
            leftContainer.visibility = GONE
        } else {
            leftContainer.visibility = VISIBLE
        }

        // With a bgColor the root takes that colour, or white if the colour can't be resolved. It
        // gets base padding on the left, and the other three sides are base too unless
        // shouldRemovePadding is true, which makes them zero. Without a bgColor the root is white
        // with zero padding.
        if (snippetData?.bgColor != null) {
            rootContainer.setBackgroundColor(
                ViewUtils.getColorFromData(context, snippetData!!.bgColor)
                    ?: ThemeUtils.getColor(context, R.color.sushi_white)
            )
            if (snippetData?.shouldRemovePadding == true) {
                val borderColor = snippetData?.borderColor
                ViewUtils.setPaddingRes(
                    rootContainer,
                    R.dimen.sushi_spacing_base,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0,
                    R.dimen.dimen_0
                )
            } else {
                ViewUtils.setPaddingRes(
                    rootContainer,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base,
                    R.dimen.sushi_spacing_base
                )
            }
        } else {
            rootContainer.setBackgroundColor(
                ThemeUtils.getColor(context, R.color.sushi_white)
            )
            ViewUtils.setPaddingRes(
                rootContainer,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0,
                R.dimen.dimen_0
            )
        }

        // Takes this branch when bgColor or borderColor is missing. A full rounded background is
        // still drawn when both topRadius and bottomRadius exist, or when cornerRadius and bgColor
        // exist. Otherwise only top corners, only bottom corners, or no rounding is applied, in
        // that order of preference.
        if (snippetData?.bgColor == null || snippetData?.borderColor == null) {
            if ((snippetData?.topRadius != null && snippetData?.bottomRadius != null) ||
                (snippetData?.cornerRadius != null && snippetData?.bgColor != null)
            ) {
                val bgColor = ViewUtils.getColorFromData(context, snippetData?.bgColor)
                    ?: context.resources.getColor(
                        R.color.sushi_white
                    )
                val borderColor = ViewUtils.getColorFromData(context, snippetData?.borderColor)
                    ?: context.resources.getColor(
                        R.color.sushi_white
                    )
                // The stroke is pico wide only when borderColor is set. Without one, the white
                // fallback border is passed with width 0.
                val stroke = if (snippetData?.borderColor != null) {
                    context.resources.getDimensionPixelOffset(
                        R.dimen.sushi_spacing_pico
                    )
                } else {
                    0
                }

                // The radius is topRadius first, then cornerRadius, then the sushi_spacing_base
                // dimension. So when both top and bottom radii are set, only the topRadius value
                // is passed here.
                ViewUtils.setRoundedBackground(
                    rootContainer,
                    bgColor,
                    snippetData?.topRadius ?: snippetData?.cornerRadius
                    ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
                    borderColor,
                    stroke,
                )
            } else if (snippetData?.topRadius != null) {
                ViewUtils.setTopCornerRadius(
                    snippetData?.topRadius ?: 0f,
                    0,
                    rootContainer
                )
            } else if (snippetData?.bottomRadius != null) {
                ViewUtils.setBottomCornerRadius(
                    rootContainer,
                    snippetData?.bottomRadius ?: 0f
                )
            } else {
                background = null
                // In this last case femto padding on every side replaces the root padding chosen
                // in the bgColor step above.
                ViewUtils.setPaddingRes(
                    rootContainer,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto,
                    R.dimen.sushi_spacing_femto
                )
            }
        } else {
            // Both bgColor and borderColor are present here, so the stroke below always resolves
            // to pico and a bordered rounded background is drawn.
            val bgColor = ViewUtils.getColorFromData(context, snippetData?.bgColor)
                ?: context.resources.getColor(R.color.sushi_white)
            val borderColor = ViewUtils.getColorFromData(context, snippetData?.borderColor)
                ?: context.resources.getColor(R.color.sushi_white)
            val stroke = if (snippetData?.borderColor != null) {
                context.resources.getDimensionPixelOffset(R.dimen.sushi_spacing_pico)
            } else {
                0
            }
            ViewUtils.setRoundedBackground(
                rootContainer,
                bgColor,
                snippetData?.topRadius ?: snippetData?.cornerRadius
                ?: context.resources.getDimension(R.dimen.sushi_spacing_base),
                borderColor,
                stroke
            )
        }
        // These run after every padding call above, so the layout config margin and padding are
        // the last values applied to the root.
        ViewUtils.applyLayoutConfigMargin(rootContainer, snippetData?.layoutConfigData)
        ViewUtils.applyLayoutConfigPadding(rootContainer, snippetData?.layoutConfigData)

        toggleVoteSnippet.setData(data.toggleVoteSnippetData)
        // The subtitle1 top margin is femto when the toggle vote snippet has data and mini
        // otherwise; the other sides are passed as null.
        val subTitle1MarginTop = if (data.toggleVoteSnippetData != null) {
            R.dimen.sushi_spacing_femto
        } else {
            R.dimen.sushi_spacing_mini
        }
        ViewUtils.setMarginsRes(
            subtitle1,
            null,
            subTitle1MarginTop,
            null,
            null,
        )
    }

    /**
     * tag2 counts as present only when tag2Data and its tagText text are non-null and the text
     * length is above zero, so an empty string hides the tag like null does.
     */
    private fun setTag2Data(data: V2ImageTextSnippetDataType32) {
        val tag2Data = data.tag2Data
        var validTag2: TagData? = tag2Data
        if (tag2Data == null ||
            validTag2?.tagText?.text == null ||
            (validTag2.tagText?.text?.length ?: 0) <= 0
        ) {
            validTag2 = null
        }

        if (validTag2 != null) {
            ViewUtils.setZTextData(
                tag2,
                ZTextData.createFromTextData(
                    44,
                    validTag2.tagText,
                    colorB = R.color.sushi_white
                )
            )
            // Padding depends on the line count, which is only known after layout
            tag2.post { adjustTag2Padding() }
            // Resolves tagColorData with defaults to one colour. That colour fills tag2's
            // background and, after adjustColor, fills the triangle too.
            val borderColor = ZColorData.createWithDefaults(
                validTag2.tagColorData
            ).getColor(tag2.context)
            val mini = resources.getDimension(R.dimen.sushi_spacing_mini)
            ViewUtils.setBackgroundWithRadii(
                tag2,
                borderColor,
                floatArrayOf(0f, 0f, 0f, 0f, mini, mini, mini, mini)
            )
            tag2TriangleView.setBackgroundColor(
                ViewUtils.adjustColor(
                    0.6f,
                    borderColor,
                    1f
                )
            )
            // image2 takes a mini offset as its bottomMargin while tag2 shows. The else branch
            // resets it to zero, so switching tag2 off between binds doesn't leave the gap behind.
            val bottomMargin = AtomicContextHolder.getDimenOffset(
                R.dimen.sushi_spacing_mini
            )
            ViewUtils.setMarginsPx(image2, null, bottomMargin)
            tag2.visibility = VISIBLE
            tag2TriangleView.visibility = VISIBLE
        } else {
            tag2.visibility = GONE
            tag2TriangleView.visibility = GONE
            val bottomMargin = AtomicContextHolder.getDimenOffset(
                R.dimen.dimen_0
            )
            ViewUtils.setMarginsPx(image2, null, bottomMargin)
        }
    }
}
