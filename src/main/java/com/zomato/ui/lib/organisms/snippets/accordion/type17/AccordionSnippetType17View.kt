/*
 * Renders an accordion-style snippet from AccordionSnippetDataType17. setData fills the title,
 * subtitle and image views, the right icon and Lottie animation, a primary button, an
 * expand/collapse button and two lists of vertical title rows. The constructor wires attach
 * listeners whose data lambdas read the snippetData field only when they are invoked, so they see
 * whatever setData last stored. Container and right-icon clicks go to the optional interaction,
 * while both buttons pass their click action to the container given by the listener.
 */
package com.zomato.ui.lib.organisms.snippets.accordion.type17

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.animation.ZLottieAnimationView
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.bindIcon
import com.zomato.ui.atomiclib.atom.staticviews.bindText
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.attachOnAttachListener
import com.zomato.ui.atomiclib.utils.loadData
import com.zomato.ui.atomiclib.utils.setSnippetConfigSeparator
import com.zomato.ui.atomiclib.utils.updateMargin
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.lib.utils.ViewUtils2
import com.zomato.ui.lib.utils.gone
import com.zomato.ui.lib.utils.visible
import ticketnew.android.ui.R

/**
 * interaction may be null, and then container and right-icon clicks are dropped because of the
 * safe calls.
 */
class AccordionSnippetType17View @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0, var interaction: AccordionSnippetType17Interaction? = null
) : ConstraintLayout(context, attrs, defStyleAttr), DataBindable<AccordionSnippetDataType17> {

    private val titleView: StaticTextView
    private val subtitleView: StaticTextView
    private val rightTitleView: StaticTextView
    private val rightLottieView: ZLottieAnimationView
    private val titleLeftImageView: ZRoundedImageView
    private val subtitleLeftImageView: ZRoundedImageView
    private val subtitle2View: StaticTextView
    private val verticalTitlesContainer: LinearLayout
    private val extraVerticalTitlesContainer: LinearLayout
    internal val expandCollapseButton: ZButton
    private val button:ZButton
    private val bottomSeparator:ZSeparator
    private val rightIconView: StaticIconView
    /**
     * Holds the last non-null data passed to setData; it is null until then, so every listener
     * lambda below yields null data before the first bind.
     */
    var snippetData: AccordionSnippetDataType17?=null

    init {
        inflate(context, R.layout.accordion_snippet_type_17, this)
        // Sets full-width, content-height params as a default for when the view is created in
        // code.
        layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)
        rightTitleView = findViewById(R.id.right_title)
        rightLottieView=findViewById(R.id.right_lottie)
        titleLeftImageView=findViewById(R.id.title_left_image)
        subtitleLeftImageView=findViewById(R.id.subtitle_left_image)
        subtitle2View=findViewById(R.id.subtitle2)
        verticalTitlesContainer = findViewById(R.id.vertical_titles)
        extraVerticalTitlesContainer = findViewById(R.id.extra_vertical_titles)
        expandCollapseButton = findViewById(R.id.expand_collapse_button)
        button=findViewById(R.id.button)
        bottomSeparator=findViewById(R.id.bottom_separator)
        rightIconView= findViewById(R.id.right_icon)
        expandCollapseButton.apply {
            // The config chosen here matches the one setData displays, so a click acts on the
            // visible button; e.g. defaultIsExpanded true returns collapseButtonConfig.button.
            attachOnAttachListener(getData = {
                snippetData?.let { data ->
                    if (data.defaultIsExpanded == true) {
                        data.collapseButtonConfig
                    } else {
                        data.expandButtonConfig
                    }
                }?.button
            }, clickActionHandler = { _, data, container ->
                (data as? ButtonData)?.let { ActionItemData(it.clickAction) }?.let {
                    container.performAction(it)
                }
            })
        }

        button.apply {
            attachOnAttachListener(getData = {
                snippetData?.button
            }, clickActionHandler = { _, data, container ->
                (data as? ButtonData)?.let { ActionItemData(it.clickAction) }?.let {
                    container.performAction(it)
                }
            })
        }

        // Clicks on the whole snippet hand the bound data to the interaction rather than to the
        // container.
        this.attachOnAttachListener(getData = {
            snippetData
        }, clickActionHandler = { _, data, container->
            (data as? AccordionSnippetDataType17)?.let {
                interaction?.onZAccordionSnippetType17ContainerClicked(it)
            }
        })

        rightIconView.attachOnAttachListener(getData = {
            snippetData?.rightIcon
        }, clickActionHandler = { _, data, container ->
            (data as? IconData)?.clickAction?.let {
                interaction?.onAccordionSnippetType17RightIconClick(it)
            }
        })


    }

    override fun setData(data: AccordionSnippetDataType17?) {
        // A null bind returns early and leaves the views showing the previous data.
        data?:return
        this.snippetData=data
        titleView.bindText(
            textData = ZTextData.createFromTextData(22, data.titleData)
        )
        subtitleView.bindText(
            textData = ZTextData.createFromTextData(22, data.subtitleData)
        )
        // subtitle2 and the right title render as single-line links, and subtitle2 also has HTML
        // parsing turned off.
        subtitle2View.bindText(
            textData = ZTextData.createFromTextData(22, data.subtitle2Data),isLink = true,isHtml = false,singleLine = true
        )
        rightTitleView.bindText(
            textData = ZTextData.createFromTextData(22, data.rightTitle),isLink = true,singleLine = true
        )

        titleLeftImageView.apply {
            loadData(data.titleLeftImage)
            ViewUtils2.cornerRadius(this,data.titleLeftImage,R.dimen.size_12,
                R.dimen.size_12)
        }

        subtitleLeftImageView.apply {
            loadData(data.subtitleLeftImage)
            ViewUtils2.cornerRadius(this,data.subtitleLeftImage,R.dimen.size_12,
                R.dimen.size_12)
        }

        // snippetData equals data here because it was assigned at the top of this method.
        rightIconView.bindIcon(snippetData?.rightIcon)
        button.setData(data.button)
        // A null rightLottie or an empty URL hides the animation; otherwise the URL is loaded and
        // played before the view is shown.
        if(data.rightLottie?.url.isNullOrEmpty()){
            rightLottieView.gone()
        }else{
            rightLottieView.setAnimationFromUrl(data.rightLottie?.url)
            rightLottieView.playAnimationSafely()
            rightLottieView.visible()
        }
        // Corner rounding is applied even when the Lottie view is hidden.
        ViewUtils2.cornerRadius(rightLottieView,data.rightLottie,R.dimen.size_12,
            R.dimen.size_12)

        bottomSeparator.apply {
            setSnippetConfigSeparator(data.bottomSeparator)
        }

        // This makes the same choice as the expand/collapse listener in init: expanded by default
        // shows the collapse config, and otherwise the expand config.
        if (data.defaultIsExpanded == true) {
            expandCollapseButton.setData(data.collapseButtonConfig?.button, R.dimen.sushi_spacing_micro)
        } else {
            expandCollapseButton.setData(data.expandButtonConfig?.button, R.dimen.sushi_spacing_micro)
        }

        // Clearing first stops rows from an earlier bind piling up when the same view is bound
        // again.
        verticalTitlesContainer.removeAllViews()
        snippetData?.verticalTitlesList?.forEach { verticalTitle ->
            AccordionSnippetType17VerticalItemView(context).apply {
                updateMargin(bottom = R.dimen.sushi_spacing_extra)
                setData(verticalTitle)
            }.let { verticalTitlesContainer.addView(it) }
        }
        // A null or empty list leaves no children, so the container is hidden.
        verticalTitlesContainer.visibility = if (verticalTitlesContainer.childCount == 0) {
            GONE
        } else {
            VISIBLE
        }

        // Expanded rows are built on every bind, even when they start hidden.
        extraVerticalTitlesContainer.removeAllViews()
        snippetData?.expandedVerticalTitlesList?.forEach { extraVerticalTitle ->
            AccordionSnippetType17VerticalItemView(context).apply {
                updateMargin(bottom = R.dimen.sushi_spacing_extra)
                setData(extraVerticalTitle)
            }.let { extraVerticalTitlesContainer.addView(it) }
        }
        // The container is shown only when defaultIsExpanded is true and at least one row exists;
        // e.g. defaultIsExpanded false with three rows builds all three but keeps them GONE.
        extraVerticalTitlesContainer.visibility =
            if (snippetData?.defaultIsExpanded == true
                && extraVerticalTitlesContainer.childCount != 0
            ) {
                VISIBLE
            } else {
                GONE
            }
    }

    /**
     * These are callbacks for container and right-icon clicks, supplied by the host through the
     * interaction constructor parameter.
     */
    interface AccordionSnippetType17Interaction {
        fun onAccordionSnippetType17ButtonClick(buttonData: ButtonData)
        fun onAccordionSnippetType17RightIconClick(actionItemData: ActionItemData)
        fun onZAccordionSnippetType17ContainerClicked(data:AccordionSnippetDataType17)
    }

}
