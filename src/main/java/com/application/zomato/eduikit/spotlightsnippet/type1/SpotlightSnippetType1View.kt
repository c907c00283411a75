/*
 * Shows a spotlight card: it inflates a layout, binds EdSpotlightSnippetDataType1 into its tag,
 * texts, two buttons, a horizontal list and a bottom container, and paints a blurred container
 * background. onViewInflated has to run before binding, because it looks up the child views, sets
 * up the button click listeners and installs the shared adapter, grid layout manager and item
 * decorations on the recycler view. setData then saves the data, binds each child, and estimates
 * the card height to size the blur when there is a container background image. Button taps send
 * the button's click action to the optional ActionListener.
 */
package com.application.zomato.eduikit.spotlightsnippet.type1

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.application.zomato.eduikit.base.callbacks.BorderDecorationProvider
import com.application.zomato.eduikit.base.callbacks.HorizontalListFactory
import com.application.zomato.eduikit.bitmaps.BlurTransformation
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.SnippetLayoutUtils
import com.application.zomato.eduikit.utils.applyBackgroundWithDefaults
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.application.zomato.eduikit.utils.bindTag
import com.application.zomato.eduikit.utils.setTrackingClickListener
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.interfaces.VisibleCardsProvider
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.HorizontalRvData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.SpanLayoutConfigGridLayoutManager
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.helper.SnippetBorderDecoration
import ticketnew.android.ui.R

/**
 * An AsyncCell bound through DataBindable; the constructor's list seeds the UniversalAdapter, and
 * when interaction is null a button tap only does the tracking part of setTrackingClickListener.
 */
class SpotlightSnippetType1View @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: ActionListener? = null,
    @JvmField var list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>?>? = null,
) :
    AsyncCell(mContext, attrs, defStyleAttr), DataBindable<EdSpotlightSnippetDataType1> {
    /**
     * These child view references stay null until onViewInflated finds them, and setData reaches
     * most of them through safe calls.
     */
    private var bgImageView: ZRoundedImageView? = null
    private var containerBgImageView: ZRoundedImageView? = null
    private var containerView: ViewGroup? = null
    private var topTag: ZTag? = null
    private var titleView: StaticTextView? = null
    private var subtitleView: StaticTextView? = null
    private var subtitle2View: StaticTextView? = null
    private var snippetHeaderTitleView: StaticTextView? = null
    private var snippetHeaderButton: ZButton? = null
    private var recyclerView: ZTouchInterceptRecyclerView? = null
    private var button: ZButton? = null
    private var bottomContainer: ViewGroup? = null
    private var bottomContainerTitleView: StaticTextView? = null

    override fun getLayoutId() = R.layout.spotlight_snippet_type_1

    /**
     * Set only by a non-null setData; the click listeners read it when the tap happens, so a tap
     * always uses the most recently bound data.
     */
    internal var data: EdSpotlightSnippetDataType1? = null

    /**
     * Built lazily from list on first access in onViewInflated; setData later refills or clears
     * this same instance, so the recycler view never gets a new adapter.
     */
    private val adapter: UniversalAdapter? by lazy {
        UniversalAdapter(
            list,
        )
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)

        bgImageView = view.findViewById(R.id.bg_image)
        containerBgImageView = view.findViewById(R.id.container_bg_image)
        containerView = view.findViewById(R.id.container)
        topTag = view.findViewById(R.id.topTag)
        titleView = view.findViewById(R.id.title)
        subtitleView = view.findViewById(R.id.subtitle)
        subtitle2View = view.findViewById(R.id.subtitle2)
        snippetHeaderTitleView = view.findViewById(R.id.snippet_header_title)
        snippetHeaderButton = view.findViewById(R.id.snippet_header_button)
        recyclerView = view.findViewById(R.id.recycler_view)
        button = view.findViewById(R.id.button)
        bottomContainer = view.findViewById(R.id.bottomContainer)
        bottomContainerTitleView = view.findViewById(R.id.bottomContainerTitle)

        // The listener lambda's last expression, the button type, is its result, and trackingData
        // supplies the button data for tracking; both are read from data at tap time.
        button?.run {
            setTrackingClickListener(
                listener = {
                    data?.containerData?.button?.clickAction?.run {
                        interaction?.onActionItemSelected(this)
                    }
                    data?.containerData?.button?.type
                },
                trackingData = {
                    data?.containerData?.button
                },
            )
        }

        // Mirrors the bottom button but reads the snippet container header's button, so each
        // button sends its own clickAction.
        snippetHeaderButton?.run {
            setTrackingClickListener(
                listener = {
                    data?.containerData?.snippetContainerHeader?.button?.clickAction?.run {
                        interaction?.onActionItemSelected(this)
                    }
                    data?.containerData?.snippetContainerHeader?.button?.type
                },
                trackingData = {
                    data?.containerData?.snippetContainerHeader?.button
                },
            )
        }

        adapter?.let { adapter ->
            recyclerView?.run {
                // This one negative spacing value drives the span spacing config, the item spacing
                // decoration and the border decoration, so all three stay consistent.
                val spacing =
                    this@SpotlightSnippetType1View.resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra_negative)
                val horizontalSpan =
                    HorizontalListFactory.createSpacingConfig({ adapter }, spacing)
                val spacingDecoration =
                    HorizontalListFactory.createItemDecoration(
                        spacing,
                        this,
                        { adapter },
                    )
                val rtlSupportBorderDecoration =
                    BorderDecorationProvider(spacing, this, { adapter })
                val borderDecoration =
                    SnippetBorderDecoration(rtlSupportBorderDecoration)
                // The adapter is attached first, and HorizontalButtonListener wraps that same
                // adapter as the item provider the grid layout manager asks for span setup;
                // orientation 0 is RecyclerView's horizontal constant.
                setAdapter(adapter)
                val checker = HorizontalButtonListener(adapter)
                layoutManager = SpanLayoutConfigGridLayoutManager(
                    this@SpotlightSnippetType1View.context,
                    orientation = 0,
                    itemProvider = checker,
                )
                // Decorations are applied in the order they are added, and each one's item offsets
                // add to the others'.
                addItemDecoration(horizontalSpan)
                addItemDecoration(spacingDecoration)
                addItemDecoration(borderDecoration)
            }
        }
    }

    /**
     * A null argument returns at once, which leaves the stored data and every bound view
     * unchanged.
     */
    override fun setData(data: EdSpotlightSnippetDataType1?) {
        data ?: return
        this.data = data
        bgImageView.bindRoundedImageWithDefaults(data.bgImage)
        // Takes the image's aspectRatio, or else width divided by height, or else 0.6; for example
        // a 1080 wide by 720 high image with no aspectRatio gives 1.5.
        val aspectRatio = data.bgImage?.aspectRatio
            ?: data.bgImage?.run {
                height?.let { height -> width?.let { width -> width.toFloat() / height.toInt() } }
            }
            ?: 0.6f
        val containerBgImageUrl = data.containerData?.containerBgImage?.url

        // The blur is only loaded when a container background image object exists, even if its url
        // is null.
        if (data.containerData?.containerBgImage != null) {
            containerBgImageView?.let { view ->
                val requestBuilder = Glide.with(view)
                    .asBitmap()
                    .load(containerBgImageUrl)
                    .diskCacheStrategy(DiskCacheStrategy.DATA)
                // Every text height below is measured against the full screen width, not against
                // the view's own width.
                val availableWidth = ViewUtils2.getScreenWidth()
                // Determine the correct height for display
                val displayedHeight: Int? = data.containerData?.run {
                    SnippetLayoutUtils.run {
                        // The visibleCards value of the first VisibleCardsProvider in snippetList is
                        // passed to getMaxSnippetHeight. It defaults to 1 when no such item exists
                        // or it is not a VisibleCardsProvider.
                        val itemHeightGiven = (snippetList
                            ?.firstOrNull { it is VisibleCardsProvider }
                            ?.let { (it as? VisibleCardsProvider)?.visibleCards } ?: 1f)
                        // The result is the tallest snippet height for the computed visible-card
                        // count plus the base spacing and the negative extra spacing, or 0 when
                        // snippetList is null.
                        val maxItemHeight = snippetList
                            ?.let { getMaxSnippetHeight(it, itemHeightGiven) }
                            ?.plus(
                                AtomicContextHolder.getDimenOffset(
                                    R.dimen.sushi_spacing_base,
                                ),
                            )?.plus(
                                AtomicContextHolder.getDimenSize(
                                    R.dimen.sushi_spacing_extra_negative,
                                ),
                            ) ?: 0

                        val topContainerData = topContainerData
                        // The top tag is measured at the full screen width with a fixed size_6
                        // height.
                        val topTagHeight = SnippetLayoutUtils.getTagHeight(
                            topContainerData?.topTag,
                            widthPx = availableWidth,
                            heightPx = AtomicContextHolder.getDimenOffset(R.dimen.size_6),
                        )

                        // Each text height includes its own top margin, so the margins add
                        // directly into the card total.
                        val titleTextHeight = topContainerData?.title.getTextHeight(
                            availableWidth,
                            topMargin =
                            AtomicContextHolder.getDimenOffset(
                                R.dimen.sushi_spacing_macro,
                            ),
                        )

                        val subTitleTextHeight = topContainerData?.subtitle.getTextHeight(
                            availableWidth,
                            topMargin =
                            AtomicContextHolder.getDimenOffset(
                                R.dimen.sushi_spacing_base,
                            ),
                        )

                        val subTitle2TextHeight = topContainerData?.subtitle2.getTextHeight(
                            availableWidth,
                            topMargin =
                            AtomicContextHolder.getDimenOffset(
                                R.dimen.sushi_spacing_base,
                            ),
                        )

                        val headerTitleTextHeight = data.containerData?.snippetContainerHeader?.title.getTextHeight(
                            availableWidth,
                            topMargin =
                            AtomicContextHolder.getDimenOffset(
                                R.dimen.size_20,
                            ),
                        )

                        val headerButtonTextHeight = SnippetLayoutUtils.getButtonHeight(
                            buttonData = data.containerData?.snippetContainerHeader?.button,
                            paddingVertical = AtomicContextHolder.getDimenOffset(
                                R.dimen.sushi_spacing_extra,
                            ),
                        )

                        // The bottom button's vertical padding is size_20 plus
                        // sushi_spacing_loose, which is larger than the header button's
                        // sushi_spacing_extra.
                        val buttonHeight = SnippetLayoutUtils.getButtonHeight(
                            buttonData = data.containerData?.button,
                            paddingVertical = AtomicContextHolder.getDimenOffset(R.dimen.size_20) +
                                AtomicContextHolder.getDimenOffset(
                                    R.dimen.sushi_spacing_loose,
                                ),
                        )

                        // The bottom container title uses twice dimen_10 as its margin, which
                        // covers the space above and below it.
                        val bottomContainerHeight = data.containerData?.bottomContainer?.title.getTextHeight(
                            availableWidth,
                            topMargin = AtomicContextHolder.getDimenOffset(
                                R.dimen.dimen_10,
                            ) * 2,
                        )

                        // Totals every part plus a final size_20; the result is the card height
                        // used for the blur.
                        val listHeight = data.containerData?.run {
                            topTagHeight +
                                titleTextHeight +
                                subTitleTextHeight +
                                subTitle2TextHeight +
                                headerTitleTextHeight +
                                maxItemHeight +
                                buttonHeight +
                                headerButtonTextHeight +
                                AtomicContextHolder.getDimenOffset(R.dimen.size_20) +
                                bottomContainerHeight
                        } ?: 0
                        listHeight
                    }
                }?.takeIf {
                    it > 0
                }

                // The fallback is screen width divided by twice the aspect ratio; a 1080 px screen
                // with the default 0.6 gives 1080 / 1.2 = 900.
                val computedHeight = displayedHeight
                    ?: (ViewUtils2.getScreenWidth() / (2 * aspectRatio)).toInt()

                // Stays a Float; with a 1080 px screen and ratio 0.6 it is 1800.
                val computedWidth = (ViewUtils2.getScreenWidth() / aspectRatio)

                // Apply the transformation
                val scaledBlurTransformation =
                    BlurTransformation(
                        mContext,
                        amount = 25f,
                        radius = computedHeight,
                        scale = computedWidth,
                    )
                // The blurred bitmap is set on the view only when the load finishes, and
                // onLoadCleared does nothing, so the view keeps its last bitmap.
                requestBuilder
                    .apply(RequestOptions().transform(scaledBlurTransformation))
                    .into(object : CustomTarget<Bitmap>() {
                        override fun onLoadCleared(placeholder: Drawable?) {}

                        override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                            containerBgImageView?.setImageBitmap(resource)
                        }
                    })
            }
        } else {
            // Without a container image the old bitmap is cleared, so a reused view does not show
            // the previous card's blur.
            containerBgImageView?.setImageBitmap(null)
        }


        val containerBgGradientColor = data.containerData?.bgGradientColorData
        // The gradient is applied only when present; otherwise the container keeps whatever
        // background it already had.
        if (containerBgGradientColor != null) {
            containerView?.applyBackgroundWithDefaults(null, containerBgGradientColor)
        }

        // Bind title
        titleView.bindStaticTextViewSafe(data.containerData?.topContainerData?.title)

        subtitleView.bindStaticTextViewSafe(data.containerData?.topContainerData?.subtitle)

        subtitle2View.bindStaticTextViewSafe(data.containerData?.topContainerData?.subtitle2)

        // Binds the top tag with null as the second argument.
        topTag?.bindTag(data.containerData?.topContainerData?.topTag, null)

        snippetHeaderTitleView.bindStaticTextViewSafe(data.containerData?.snippetContainerHeader?.title)

        snippetHeaderButton?.setButtonData(
            data.containerData?.snippetContainerHeader?.button,
            R.dimen.dimen_0,
        )

        // Each item overwrites the list state, so the last item decides it; for example [a
        // HorizontalRvData with 3 items, then a non-list item] ends cleared and GONE. An empty
        // snippetList runs no iteration and leaves the recycler as it was, because forEach still
        // returns Unit and the fallback only runs for null.
        data.containerData?.snippetList?.forEach { item ->
            when (item) {
                is HorizontalRvData -> {
                    // A horizontal list with zero items counts as missing and hides the recycler
                    // view.
                    val rvItems = item.horizontalListItems?.takeIf { it.size > 0 }
                    if (rvItems != null) {
                        adapter?.setItems(rvItems)
                        recyclerView?.visibility = View.VISIBLE
                    } else {
                        adapter?.clearItems()
                        recyclerView?.visibility = View.GONE
                    }
                }

                else -> {
                    adapter?.clearItems()
                    recyclerView?.visibility = View.GONE
                }
            }
        } ?: run {
            // Reached only when containerData or its snippetList is null.
            adapter?.clearItems()
            recyclerView?.visibility = View.GONE
        }
        button?.setButtonData(data.containerData?.button, R.dimen.dimen_0)

        // Runs even when bottomContainer is null, in which case both colour arguments are null.
        bottomContainer?.applyBackgroundWithDefaults(
            data.containerData?.bottomContainer?.bgColorData,
            data.containerData?.bottomContainer?.bgGradientColorData,
        )
        // Visibility follows only whether the bottom container object exists, not whether its
        // title has text.
        if (data.containerData?.bottomContainer != null) {
            bottomContainer?.visibility = View.VISIBLE
        } else {
            bottomContainer?.visibility = View.GONE
        }
        bottomContainerTitleView.bindStaticTextViewSafe(data.containerData?.bottomContainer?.title)
    }

    /**
     * The nullable receiver lets views that were never found be passed straight through to
     * AtomicViewBinder.
     */
    private fun StaticTextView?.bindStaticTextViewSafe(data: ZTextData?) {
        AtomicViewBinder.bindStaticTextView(this, data)
    }

    /**
     * Receives the clickAction of the bottom button and of the header button, possibly null.
     */
    interface ActionListener {
        fun onActionItemSelected(actionItemData: ActionItemData?)
    }

    companion object {
        const val DEFAULT_FLAGS = 0
    }
}
