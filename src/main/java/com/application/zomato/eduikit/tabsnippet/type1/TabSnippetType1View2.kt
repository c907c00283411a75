/*
 * Shows a horizontal row of tabs inside a NestedScrollView, built from a
 * TabLayoutSnippetScrollableDataType1 and read back through the sticky-config and item-selection
 * interfaces. setData rebuilds every tab from the data's items and restores the saved scroll
 * offset. The tab listener recolours titles, rewrites each item's isSelected flag and queues an
 * InteractionClickAction. selectItem and setData queue their own actions on the same
 * SyncConditionalInvoker, using runWhileFlagged, while the listener uses runIfNotFlagged. onDraw
 * paints a bottom line whose paint depends on the tab config.
 */
package com.application.zomato.eduikit.tabsnippet.type1

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.core.view.children
import androidx.core.widget.NestedScrollView
import co.touchlab.kermit.h_2
import com.application.zomato.eduikit.sticky.StickyConfigProvider
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetInteraction
import com.application.zomato.eduikit.tabsnippet.base.TabSnippetTabLayout
import com.application.zomato.eduikit.tabsnippet.type1.TabLayoutSnippetScrollableDataType1.TabSnippetItemType1
import com.application.zomato.eduikit.utils.SyncConditionalInvoker
import com.application.zomato.gooutandroid.init.atomic.AtomicInitConfig
import com.google.android.material.tabs.TabLayout
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.utils.ColorTokenUtils
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import kotlin.jvm.internal.Ref
import ticketnew.android.ui.R

class TabSnippetType1View2 @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : NestedScrollView(context, attrs, defStyle), DataBindable<TabLayoutSnippetScrollableDataType1>,
    StickyConfigProvider,
    TabItemSelector {

    /**
     * Set by TabSnippetType1ViewRenderer after construction; only onTabUnselected calls it.
     */
    var interaction: TabSnippetInteraction? = null
    /**
     * Stored by setData and read by the listener, selectItem and onDraw, so item flags changed by
     * the listener persist in this object.
     */
    private var data: TabLayoutSnippetScrollableDataType1? = null
    val conditionalInvoker = SyncConditionalInvoker()

    companion object {
        const val INITIAL_INDEX = 0
    }

    /**
     * Id of the last tab the listener acted on. A selection whose item id matches it returns
     * before any action is queued.
     */
    private var selectedId: String = ""

    /**
     * Used both as the separator's stroke width and to lift the line by half a stroke in onDraw.
     */
    private val spacing = ResourceUtils.getDimension(R.dimen.sushi_spacing_pico)

    /**
     * Drawn under the tabs only when show_bottom_separator is true.
     */
    private val separatorPaint = Paint().apply {
        color = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BORDER_SUBTLE)
        strokeWidth = spacing
    }

    /**
     * Used in place of the separator paint, so the same drawLine call runs in both cases.
     */
    private val transparentPaint = Paint().apply {
        color = ViewUtils.getColorFromToken(context, ColorToken.COLOR_BASE_TRANSPARENT)
        strokeWidth = 0f
    }

    /**
     * Created once with the view. init force-adds it, so it must be non-null at construction.
     */
    var tabLayoutView: TabSnippetTabLayout? =
        TabSnippetTabLayout(context).apply {
            addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab?) {
                    tab ?: return
                    val position: Int = tab.position
                    val tabItemData: TabSnippetItemType1? =
                        data?.items?.let { ViewUtils3.getListItemOrNull(position, it) }
                    tab.customView?.findViewById<ZTextView>(R.id.title)
                        ?.setTextColor(
                            ColorTokenUtils.getColor(
                                context,
                                ColorToken.COLOR_TEXT_PRIMARY
                            )
                        )

                    // Marks only the tab at position as selected. setData reads these flags to
                    // colour titles when it rebuilds the tabs.
                    data?.items?.forEachIndexed { index, tabDatum ->
                        tabDatum.isSelected = index == position
                    }

                    // The recolour and flag update above still run, but a repeated id queues no
                    // action and tracks no impression.
                    if ((selectedId) == tabItemData?.id) {
                        return
                    }

                    // A null item or id is stored as an empty string.
                    selectedId = tabItemData?.id.orEmpty()

                    conditionalInvoker.runIfNotFlagged(
                        InteractionClickAction(
                            this@apply,
                            this@TabSnippetType1View2,
                            tabItemData
                        )
                    )

                    // Impressions are tracked only when h_2.b is non-null, using the item at the
                    // same position again.
                    if (h_2.b != null) {
                        AtomicInitConfig.trackImpression(
                            data?.items?.let { ViewUtils3.getListItemOrNull(position, it) }
                        )
                    }
                }

                override fun onTabReselected(tab: TabLayout.Tab?) = Unit

                // Notifies the interaction and returns the title to the tertiary colour, mirroring
                // onTabSelected.
                override fun onTabUnselected(tab: TabLayout.Tab?) {
                    tab ?: return
                    interaction?.onTabUnselected()
                    tab.customView?.findViewById<ZTextView>(R.id.title)
                        ?.setTextColor(
                            ColorTokenUtils.getColor(
                                context,
                                ColorToken.COLOR_TEXT_TERTIARY
                            )
                        )
                }
            })
            // Draws the indicator as a stretched purple drawable across the full tab width, with
            // no ripple.
            setSelectedTabIndicator(R.drawable.tablayout_indicator)
            setSelectedTabIndicatorGravity(TabLayout.INDICATOR_GRAVITY_STRETCH)
            setSelectedTabIndicatorColor(
                ResourceUtils.getColor(R.color.sushi_purple_300)
            )
            setTabIndicatorFullWidth(true)
            tabRippleColor = null
        }

    /**
     * Finds the index of itemId among the items. Because the loop overwrites the index, the last
     * match wins: for ids [a, b, a] and itemId a, the index is 2. No action runs for a null id,
     * missing data or an id that is not found.
     */
    override fun selectItem(itemId: String?) {
        itemId ?: return
        // -1 marks "not found", since every real index is 0 or greater.
        val tabIndex = Ref.IntRef().apply { element = -1 }
        val firstId = data
            ?.items
            ?.firstOrNull()
            ?.id
        data
            ?.items
            ?.forEachIndexed { index, tab ->
                if (itemId == tab.id) {
                    tabIndex.element = index
                }
            }
        if (tabIndex.element != -1) {
            conditionalInvoker.runWhileFlagged(
                ScrollToTabAction(
                    itemId,
                    firstId,
                    this,
                    tabIndex
                )
            )
        }
    }

    /**
     * Clears backgrounds and gives the tab layout horizontal padding. clipToPadding is false so
     * tabs can scroll into that padding.
     */
    init {
        setNestedScrollingEnabled(false)
        background = null
        tabLayoutView?.background = null
        tabLayoutView?.let {
            ViewUtils.setPaddingDimens(
                it,
                R.dimen.sushi_spacing_extra,
                end = R.dimen.sushi_spacing_extra
            )
        }
        tabLayoutView?.clipToPadding = false
        // The tab layout is the single direct child that NestedScrollView permits.
        addView(tabLayoutView!!)
    }

    /**
     * The line spans the first child's measured width, or this view's width when there is no
     * child. It sits half a stroke above the bottom, so with a height of 48 and a spacing of 2 it
     * is drawn at y = 47. It is drawn before super.onDraw.
     */
    override fun onDraw(canvas: Canvas) {
        val firstChild = children.firstOrNull()
        val childLeft = firstChild?.measuredWidth ?: measuredWidth
        canvas.drawLine(
            0f,
            measuredHeight.toFloat() - spacing / 2,
            childLeft.toFloat(),
            measuredHeight.toFloat() - spacing / 2,
            if (data?.tabConfig?.show_bottom_separator == true) {
                separatorPaint
            } else {
                transparentPaint
            }
        )

        super.onDraw(canvas)
    }

    /**
     * The tab layout's horizontal scroll offset serves as the sticky state, or 0 when the tab
     * layout is null.
     */
    override fun getCurrentStickyConfig(): Int {
        return tabLayoutView?.scrollX ?: 0
    }

    /**
     * Null data is ignored, so the previous tabs stay. Otherwise every tab is rebuilt from the
     * items.
     */
    override fun setData(data: TabLayoutSnippetScrollableDataType1?) {
        data ?: return
        this.data = data
        tabLayoutView?.setBaseTabMaxHeight(data)
        // Only the exact string "scrollable" gives scrollable mode; any other value, or null,
        // gives fixed.
        tabLayoutView?.tabMode = when (data.tabConfig?.tab_type) {
            "scrollable" -> {
                TabLayout.MODE_SCROLLABLE
            }

            else -> {
                TabLayout.MODE_FIXED
            }
        }

        // Clears the old tabs so that rebinding does not append duplicates.
        tabLayoutView?.removeAllTabs()

        data.items?.forEach { tabItemData ->
            val tabItemView = LayoutInflater.from(context).inflate(
                R.layout.tab_snippet_item_type_1, null, false
            )

            tabItemView.layoutParams =
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.MATCH_PARENT
                )

            ViewUtils.setPaddingDimens(
                tabItemView,
                top = R.dimen.size_8
            )

            val title = tabItemView.findViewById<ZTextView>(R.id.title)
            val image = tabItemView.findViewById<ZRoundedImageView>(R.id.image)
            title.maxWidth = ViewUtils.getDimenPx(R.dimen.size_300, context)
            ViewUtils.setTextOrHide(title, tabItemData?.title)

            // Titles without an alignment are centred.
            val alignment =
                tabItemData?.title?.textAlignment ?: "center"
            title.gravity = ViewUtils.getGravityFor(alignment)

            // Uses the same two colour tokens as the listener, so a rebuilt tab matches the live
            // selection state.
            if (tabItemData?.isSelected == true) {
                title.setTextColor(
                    ColorTokenUtils.getColor(
                        context,
                        ColorToken.COLOR_TEXT_PRIMARY
                    )
                )
            } else {
                title.setTextColor(
                    ColorTokenUtils.getColor(
                        context,
                        ColorToken.COLOR_TEXT_TERTIARY
                    )
                )
            }
            ViewUtils.setImageOrHide(image, tabItemData?.image)

            // The new tab and its item are handed to TabSelectionAction through runWhileFlagged
            // rather than added in this loop.
            val tab: TabLayout.Tab? = tabLayoutView?.newTab()
            tab?.setCustomView(tabItemView)

            conditionalInvoker.runWhileFlagged(
                TabSelectionAction(
                    this,
                    tab,
                    item = tabItemData
                )
            )


            (tab?.customView?.parent as? LinearLayout?)?.minimumWidth =
                context.resources.getDimensionPixelOffset(R.dimen.size_54)
        }

        // Restores the saved scroll offset, truncated to an Int.
        data.scrollX?.let {
            tabLayoutView?.scrollX = it.toInt()
        }

        // In fixed mode the init padding moves from the tab layout to its first child, so the
        // outer layout is flush and its inner container is inset instead.
        if (!(data.tabConfig?.tab_type == "scrollable")) {
            tabLayoutView?.let {
                ViewUtils.setPaddingDimens(
                    it,
                    R.dimen.dimen_0,
                    end = R.dimen.dimen_0
                )
            }
            tabLayoutView?.children?.firstOrNull()?.let { tabContainer ->
                ViewUtils.setPaddingDimens(
                    tabContainer,
                    R.dimen.sushi_spacing_extra,
                    end = R.dimen.sushi_spacing_extra
                )
            }
        }
    }
}
