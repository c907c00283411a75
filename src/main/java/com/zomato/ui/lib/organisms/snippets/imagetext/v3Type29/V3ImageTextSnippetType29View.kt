/*
 * Renders V3ImageTextSnippetDataType29 into a fixed inflated layout: an outer rounded card with a
 * title, a right icon, an optional coloured top box and two bottom buttons. The click listeners
 * are attached once in init and read snippetData when a click happens, so they always act on
 * whatever setData bound last. A bottom button click first passes through handleAction, which
 * attaches the snippet's rvItemData to any update-snippet action. It then reports the ButtonData
 * to the optional Interaction. Icon clicks only report to Interaction.
 */
package com.zomato.ui.lib.organisms.snippets.imagetext.v3Type29

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.action.ApiCallActionData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.data.action.UpdateSnippetActionData

import ticketnew.android.ui.R

class V3ImageTextSnippetType29View @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : LinearLayout(context, attrs, defStyleAttr), DataBindable<V3ImageTextSnippetDataType29> {

    private val rootContainer: ConstraintLayout
    private val topContainerTitle: ZTextView
    private val title: ZTextView
    private val subtitle: ZTextView
    private val topContainerRightIcon: ZIconFontTextView
    private val rightIcon: ZIconFontTextView
    private val topIcon: ZIconFontTextView
    private val topImage: ZRoundedImageView
    private val primaryButton: ZButton
    private val secondaryButton: ZButton
    private val topContainer: View
    /**
     * Replaced on every setData call, including with null. After a null bind, every click handler
     * finds nothing and does nothing.
     */
    internal var snippetData: V3ImageTextSnippetDataType29? = null
    /**
     * Fallback corner radius in pixels, used for both the top box and the outer card when their
     * data gives no radius.
     */
    private val defaultCornerRadius: Float = context.resources.getDimension(R.dimen.sushi_spacing_extra)
    /**
     * spacingNano and spacingMicro are passed unchanged as the last two arguments of
     * setRoundedBackground for the root container.
     */
    private val spacingNano = resources.getDimension(R.dimen.sushi_spacing_nano)
    private val spacingMicro = resources.getDimension(R.dimen.sushi_spacing_micro)

    init {
        inflate(context, R.layout.layout_v3_image_text_snippet_type_29, this)
        this.orientation = VERTICAL
        rootContainer = findViewById(R.id.root_container)
        topContainerTitle = findViewById(R.id.top_container_title)
        title = findViewById(R.id.title)
        subtitle = findViewById(R.id.subtitle1)
        topContainerRightIcon = findViewById(R.id.top_container_right_icon)
        rightIcon = findViewById(R.id.right_icon)
        topIcon = findViewById(R.id.top_icon)
        topImage = findViewById(R.id.top_image)
        primaryButton = findViewById(R.id.button1)
        secondaryButton = findViewById(R.id.button2)
        topContainer = findViewById(R.id.top_container)
        // This padding sits on the outer LinearLayout, outside the rounded root container, so the
        // card background does not reach the view's edges.
        val padding = ViewUtils.getDimenPx(R.dimen.sushi_spacing_mini, context)
        setPadding(padding, padding, padding, padding)
        // handleAction runs before the Interaction callback. By the time the host receives the
        // ButtonData, its update-snippet action data already holds rvItemData, because it is the
        // same object, changed in place.
        primaryButton.setOnClickListener {
            handleAction(snippetData?.bottomContainer?.button?.clickAction)
            snippetData?.bottomContainer?.button?.apply {
                interaction?.onV3ImageTextSnippetType29BottomButtonClicked(this)
            }
        }
        secondaryButton.setOnClickListener {
            handleAction(snippetData?.bottomContainer?.button2?.clickAction)
            snippetData?.bottomContainer?.button2?.apply {
                interaction?.onV3ImageTextSnippetType29BottomButtonClicked(this)
            }
        }
        topContainerRightIcon.setOnClickListener {
            snippetData?.topContainer?.rightIcon?.apply {
                interaction?.onV3ImageTextSnippetType29IconClicked(this)
            }
        }
        rightIcon.setOnClickListener {
            snippetData?.rightIcon?.apply {
                interaction?.onV3ImageTextSnippetType29IconClicked(this)
            }
        }
    }

    /**
     * The plain actionType check wins before the ApiCallActionData check. An "update_snippet"
     * action returns its own actionData. An API call returns the actionData of its successAction
     * only when that success action is "update_snippet". Anything else gives null, and so does a
     * result that is not an UpdateSnippetActionData, through the safe cast.
     */
    private fun getActionData(actionItemData: ActionItemData?): UpdateSnippetActionData? {
        val actionData = actionItemData?.actionData
        return when {
            actionItemData?.actionType == "update_snippet" -> actionData
            actionData is ApiCallActionData -> actionData.successAction?.takeIf { it.actionType == "update_snippet" }?.actionData
            else -> null
        } as? UpdateSnippetActionData
    }

    // Hands this snippet's rv item data to an update-snippet action, given directly or as an API call's success action.
    fun handleAction(actionItemData: ActionItemData?) {
        // Writes into the shared action object rather than a copy. If snippetData is null, this
        // sets rvItemData to null.
        getActionData(actionItemData)?.apply {
            rvItemData = snippetData?.rvItemData
        }
    }

    override fun setData(data: V3ImageTextSnippetDataType29?) {
        snippetData = data
        // A null bind clears snippetData but leaves every view showing the previous content.
        if (data == null) return
        ViewUtils.setTextData(
            title,
            ZTextData.create(23, data.titleData, textColorRes = R.color.sushi_grey_500)
        )
        ViewUtils.setIconData(
            rightIcon,
            data.rightIcon,
            textColor = ContextCompat.getColor(context, R.color.sushi_grey_500)
        )
        ViewUtils.setIconData(
            topContainerRightIcon,
            data.topContainer?.rightIcon,
            textColor = ContextCompat.getColor(context, R.color.sushi_grey_600)
        )
        ViewUtils.setIconData(
            topIcon,
            data.topContainer?.icon,
            textColor = ContextCompat.getColor(context, R.color.sushi_red_500)
        )
        ViewUtils.setImageData(topImage, data.topContainer?.image)
        ViewUtils.setTextData(
            topContainerTitle,
            ZTextData.create(35, data.topContainer?.titleData, textColorAttr = R.attr.color_text_default)
        )
        ViewUtils.setTextData(
            subtitle,
            ZTextData.create(13, data.topContainer?.subtitleData, textColorAttr = R.attr.color_text_default)
        )

        // A missing button type is written back into the bound data: "outline" for the first
        // button and "solid" for the second. A missing size falls back to dimension 1.
        primaryButton.setButtonData(data.bottomContainer?.button?.apply { this.type = this.type ?: "outline" }, R.dimen.sushi_spacing_mini)
        primaryButton.setButtonDimension(data.bottomContainer?.button?.size?.let { ViewUtils.getButtonDimensionFromSize(it) } ?: 1)
        secondaryButton.setButtonData(data.bottomContainer?.button2?.apply { this.type = this.type ?: "solid" }, R.dimen.sushi_spacing_mini)
        secondaryButton.setButtonDimension(data.bottomContainer?.button2?.size?.let { ViewUtils.getButtonDimensionFromSize(it) } ?: 1)

        // cornerRadius is given in dp and converted to pixels, and the same value is passed for
        // both radius arguments. An unresolvable bgColor becomes colour 0.
        ViewUtils.setRoundedCornerBackground(
            topContainer,
            ViewUtils.getColor(context, data.topContainer?.bgColor) ?: 0,
            data.topContainer?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) }
                ?: defaultCornerRadius,
            data.topContainer?.cornerRadius?.let { ViewUtils.dpToPxFloat(it) } ?: defaultCornerRadius
        )
        // Only the icon, image, title or subtitle make the top box visible. A top right icon alone
        // leaves it GONE, and so does a topContainer that is null.
        run {
            if (data.topContainer?.icon != null ||
                data.topContainer?.image != null ||
                data.topContainer?.titleData != null ||
                data.topContainer?.subtitleData != null
            ) {
                topContainer.visibility = View.VISIBLE
            } else {
                topContainer.visibility = GONE
            }
        }

        // Each border part falls back on its own. A missing bgColor gives grey 100. A missing
        // radius gives the default radius. A missing or unresolvable first border colour gives
        // grey 300. A missing width gives the corner_stroke_one dimension. Radius and width are
        // converted from dp.
        ViewUtils.setRoundedBackground(
            this.rootContainer,
            ViewUtils.getColor(context, data.bgColor) ?: ContextCompat.getColor(context, R.color.sushi_grey_100),
            data.border?.radius?.let { ViewUtils.dpToPx(it).toFloat() } ?: defaultCornerRadius,
            ViewUtils.getColor(context, data.border?.colors?.firstOrNull())
                ?: ContextCompat.getColor(context, R.color.sushi_grey_300),
            data.border?.width?.let { ViewUtils.dpToPx(it) } ?: ViewUtils.getDimenPx(R.dimen.corner_stroke_one, context),
            spacingNano,
            spacingMicro

        )
    }

    /**
     * Callbacks for the host. Because interaction is an optional constructor argument, a view
     * built without it only runs handleAction on button clicks, and icon clicks have no effect.
     */
    interface Interaction {
        fun onV3ImageTextSnippetType29BottomButtonClicked(buttonData: ButtonData)
        fun onV3ImageTextSnippetType29IconClicked(iconData: IconData?)
    }
}
