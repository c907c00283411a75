/*
 * Renders the type-3 accordion snippet as an async cell whose header, background and bottom list
 * switch between collapsed and expanded data. setData stores the data and passes its isExpanded
 * flag to setExpandedState. A tap also calls setExpandedState, with the flag inverted. That method
 * writes the new flag back into the shared snippetData, so the next tap reads the current state.
 * Each state rebinds the title, background, stroke and stacked images from its own config, and
 * only expanding rebuilds the bottom container's child snippets. Views are looked up in
 * onViewInflated, so view updates made before inflation hit null references and are skipped.
 */
package com.application.zomato.eduikit.accordiansnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.atoms.stacked.ZStackedImageTextView
import com.application.zomato.eduikit.custom.SingleSnippetLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.toColorData
import com.application.zomato.eduikit.utils.toIconData
import com.application.zomato.eduikit.utils.toImageBorder
import com.quavaren.snippetregistrykt.protos.Icon
import com.zomato.commons.helpers.HelperUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import ticketnew.android.ui.R

class AccordionSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null,
    val viewRenderers: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null
) : AsyncCell(
        mContext,
        attrs,
        defStyleAttr
    ),
    DataBindable<DTAccordionSnippetDataType3> {
    private var titleView: StaticTextView? = null
    internal var bottomContainer: LinearLayout? = null
    private var rightIcon: StaticIconView? = null
    private var stackedImageView: ZStackedImageTextView? = null
    /**
     * This is shared mutable state. setExpandedState keeps its isExpanded in step with what is
     * shown, and the click listener toggles from that value. JvmField exposes it as a plain field.
     */
    @JvmField internal var snippetData: DTAccordionSnippetDataType3? = null

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        bottomContainer = view.findViewById(R.id.bottom_container)
        rightIcon = view.findViewById(R.id.right_icon)
        stackedImageView = view.findViewById(R.id.stackedImageView)

        // Tapping the snippet toggles between the collapsed and expanded state
        setOnClickListener { setExpandedState(snippetData?.isExpanded != true) }

        // The right icon is bound once at inflation. After that, only its rotation changes with
        // the state.
        StaticViewUtils.bindIcon(
            rightIcon,
            Icon("E821").toIconData()
        )
    }

    interface ActionListener

    override fun getLayoutId(): Int = R.layout.accordion_snippet_type_3

    /**
     * Null data is ignored, so the previous snippetData and view state remain. A null isExpanded
     * is treated as collapsed.
     */
    override fun setData(data: DTAccordionSnippetDataType3?) {
        data ?: return
        snippetData = data

        setExpandedState(data.isExpanded ?: false)
    }

    /**
     * Example: tapping an expanded cell calls setExpandedState(false). The flag becomes false, and
     * the icon turns back to 0° over 200 ms. The bottom container is hidden at once, and then the
     * collapsed title, colours and images are bound.
     */
    fun setExpandedState(isExpanded: Boolean) {
        if (isExpanded) {
            bottomContainer?.visibility = VISIBLE
            snippetData?.isExpanded = true

            // Rotation is absolute, so repeated expands leave the icon at 180° rather than turning
            // it further.
            rightIcon?.animate()?.rotation(180f)?.setDuration(200)

            // Alpha is reset to 0 before the 200 ms fade, so every expand fades in, even when the
            // container was already visible.
            bottomContainer?.alpha = 0f
            bottomContainer?.animate()?.alpha(1f)?.setDuration(200)

            // With null expandedData, only visibility, the flag and the icon change. The title,
            // colours and children keep whatever the last bind set.
            snippetData?.expandedData?.let { expandedData ->
                titleView?.let {
                    AtomicViewBinder.bindStaticTextView(it, expandedData.headerData?.title)
                }

                val colorConfig = expandedData.config
                // The expanded background falls back to transparent, while the collapsed one falls
                // back to the primary surface colour.
                val bgColor =
                    ViewUtils2.resolveColor(context, colorConfig?.bg_color?.toColorData())
                        ?: ContextCompat.getColor(context, R.color.color_transparent)
                // Only the first border colour is used. With no border, or a colour that doesn't
                // resolve, the subtle border token applies.
                val strokeColor =
                    ViewUtils2.resolveColor(
                        context,
                        colorConfig?.border?.toImageBorder()?.colors?.let { HelperUtils.getItemAt(0, it) }
                    )
                        ?: ColorTokenUtils.getColor(
                            context,
                            ColorToken.COLOR_BORDER_SUBTLE
                        )

                // The radius and stroke width come from dimension resources and are the same in
                // both states; only the colours differ.
                ViewUtils2.setStrokedBackground(
                    view = this,
                    bgColor = bgColor,
                    borderRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_16).toFloat(),
                    strokeColor = strokeColor,
                    strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )

                // Children are cleared first so that repeated expands don't stack duplicate
                // snippets. Each expand builds new SingleSnippetLayout views; without a renderer
                // list (a view built with the default null) none can render, so none are added.
                bottomContainer?.removeAllViews()
                expandedData.bottomSnippets?.takeIf { viewRenderers != null }?.forEach {
                    bottomContainer?.addView(
                        SingleSnippetLayout(
                            context
                        ).apply {
                            setViewRendererList(viewRenderers as List<ViewRenderer<*, *>>)
                            setData(it, null)
                        }
                    )
                }
                // Null or empty items hide the stacked images. Otherwise the image stroke uses the
                // configured background colour, or transparent when that colour doesn't resolve.
                val imageList = expandedData.headerData?.imageTextItems
                if (HelperUtils.isNullOrEmpty(imageList)) {
                    stackedImageView?.visibility = GONE
                } else {
                    stackedImageView?.visibility = View.VISIBLE
                    stackedImageView?.setImageStrokeColor(
                        ViewUtils2.resolveColor(
                            context,
                            colorConfig?.bg_color?.toColorData()
                        )
                            ?: context.resources.getColor(R.color.color_transparent)
                    )
                    stackedImageView?.setData(imageList)
                }
            }
        } else {
            snippetData?.isExpanded = false

            rightIcon?.animate()?.rotation(0f)?.setDuration(200)

            // The container is hidden without a fade. Children built by the last expand stay
            // attached until the next expand clears them.
            bottomContainer?.visibility = GONE

            snippetData?.collapsedData?.let { collapsedData ->
                titleView?.let {
                    AtomicViewBinder.bindStaticTextView(it, collapsedData.headerData?.title)
                }

                val colorConfig = collapsedData.config
                // With no resolvable bg_color, the collapsed card uses the primary surface colour
                // rather than transparent.
                val bgColor =
                    ViewUtils2.resolveColor(context, colorConfig?.bg_color?.toColorData())
                        ?: ColorTokenUtils.getColor(
                            context,
                            ColorToken.COLOR_SURFACE_PRIMARY
                        )
                val strokeColor =
                    ViewUtils2.resolveColor(
                        context,
                        colorConfig?.border?.toImageBorder()?.colors?.let { HelperUtils.getItemAt(0, it) }
                    )
                        ?: ColorTokenUtils.getColor(
                            context,
                            ColorToken.COLOR_BORDER_SUBTLE
                        )

                ViewUtils2.setStrokedBackground(
                    view = this,
                    bgColor = bgColor,
                    borderRadius = context.resources.getDimensionPixelSize(R.dimen.dimen_16).toFloat(),
                    strokeColor = strokeColor,
                    strokeWidth = context.resources.getDimensionPixelSize(R.dimen.sushi_spacing_pico)
                )
                // The collapsed state follows the same rule as the expanded one, reading its own
                // header items and config.
                val imageList = collapsedData.headerData?.imageTextItems
                if (HelperUtils.isNullOrEmpty(imageList)) {
                    stackedImageView?.visibility = GONE
                } else {
                    stackedImageView?.setImageStrokeColor(
                        ViewUtils2.resolveColor(
                            context,
                            colorConfig?.bg_color?.toColorData()
                        )
                            ?: context.resources.getColor(R.color.color_transparent)
                    )
                    stackedImageView?.visibility = View.VISIBLE
                    stackedImageView?.setData(imageList)
                }
            }
        }
    }
}
