/*
 * A rounded card that binds InfoRailType14Data into a background colour and image, a top title, a
 * vertical list of nested snippets, and an optional bottom container with a title, tag, icon and
 * separator. The constructor inflates the layout and looks up the views. It builds a
 * UniversalAdapter only when a renderer list is passed, attaches it with a spacing decoration, and
 * registers click handlers that forward the stored data to the listener. setData first stores the
 * data in infoRailData, which both click handlers read at click time, and then binds each part.
 */
package com.zomato.ui.lib.organisms.snippets.inforail.type14

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.ZSeparator
import com.zomato.ui.atomiclib.atom.ZTag
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.text.ZIconData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.atomiclib.utils.rv.viewrenderer.base.ViewRenderer
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type79.V2ImageTextSnippetType79Data
import ticketnew.android.ui.R

class InfoRailType14View @JvmOverloads constructor(
    ctx: Context,
    set: AttributeSet? = null,
    i: Int = 0,
    listener: InfoRailType14Listener? = null,
    val list: MutableList<in ViewRenderer<UniversalRvData, RecyclerView.ViewHolder>>? = null)
    : ConstraintLayout(ctx, set, i), DataBindable<InfoRailType14Data> {
    private val image : ZRoundedImageView
    private val topTitle : StaticTextView
    private val bottomTitle : StaticTextView
    private val bottomTag : ZTag
    private val bottomIcon : StaticIconView
    private val recyclerView : ZTouchInterceptRecyclerView
    /**
     * Declared nullable, so setData sets up the separator only when the layout yields one.
     */
    private val bottomSeparator : ZSeparator?
    private val bottomContainer : LinearLayout
    private val dummyView : View
    /**
     * Null when no renderer list was passed; setData then hides the recycler view and never sets
     * items.
     */
    private val adapter: UniversalAdapter?
    var infoRailData : InfoRailType14Data? = null

    companion object {
        const val UNSET = 0
    }

    /**
     * Both callbacks receive the data from the latest setData call, and neither fires before data
     * has been set.
     */
    interface InfoRailType14Listener {
        fun onZInfoRailType14Clicked(infoRailData: InfoRailType14Data?)
        fun onZInfoRailType14BottomContainerClicked(infoRailData: InfoRailType14Data?)

    }

    init {
        inflate(context, R.layout.layout_info_rail_type_14, this)
        image = findViewById(R.id.image)
        topTitle = findViewById(R.id.top_title)
        bottomTitle = findViewById(R.id.bottom_title)
        bottomTag = findViewById(R.id.bottom_tag)
        bottomIcon = findViewById(R.id.bottom_icon)
        recyclerView = findViewById(R.id.recycler_view)
        bottomSeparator = findViewById(R.id.bottom_separator)
        bottomContainer = findViewById(R.id.bottom_container)
        dummyView = findViewById(R.id.dummy_view)
        // The adapter exists only when the caller supplied renderers.
        adapter = list?.let {
            UniversalAdapter(
                it
            )
        }
        recyclerView.apply {
            layoutManager = LinearLayoutManager(context)
            this.adapter = this@InfoRailType14View.adapter
            // The spacing configuration gets the same adapter reference, which may be null.
            addItemDecoration(
                ItemDecorationWrapper(
                    ZInfoRailType14Spacingconfiguration(
                        this@InfoRailType14View.adapter,
                        context,
                    )
                )
            )
        }

        setOnClickListener {
            // The labelled return leaves the lambda when no data is bound, so the listener is
            // never called with null here.
            listener?.onZInfoRailType14Clicked(infoRailData ?: return@setOnClickListener)
        }

        ViewUtils.setupClickListener(
            bottomContainer,
            { infoRailData?.bottomContainer },
            {
                // infoRailData is read when the click happens, so a rebound view reports its
                // newest data.
                listener?.onZInfoRailType14BottomContainerClicked(infoRailData ?: return@setupClickListener)
            }
        )
        // Rounds the card using the dimen_16 dimension resource.
        ViewUtils.applyCornerRadius(
            resources.getDimension(R.dimen.dimen_16),
            0,
            this)
    }

    override fun setData(data: InfoRailType14Data?) {
        // Assigned before the null check, so setData(null) clears the data for the click handlers
        // while the views keep their previous content.
        infoRailData = data
        // If bgColor does not resolve to a colour, the card falls back to sushi_white.
        data?.let { infoRaildata ->
            setBackgroundColor(
                ViewUtils.getColorFromData(context, infoRaildata.bgColor) ?:
                    context.resources.getColor(R.color.sushi_white)
            )

            // The title alignment defaults to "center" when the server text gives none.
            StaticViewUtils.bindText(
                topTitle,
                ZTextData.Companion.createFromTextData(
                    23,
                    infoRaildata.topTitle,
                    textColor = R.color.sushi_grey_900,
                    alignment = infoRaildata.topTitle?.alignment ?: "center",
                )
            )

            StaticViewUtils.bindText(
                bottomTitle,
                ZTextData.Companion.createFromTextData(
                    23,
                    infoRaildata.bottomContainer?.titleData,
                    textColor = R.color.sushi_grey_900,
                )
            )

            ViewUtils.setImageData(image,infoRaildata.bgImage)

            // The same tag object drives both the tag content and its background colour or
            // gradient.
            bottomTag.setTagData(
                infoRaildata.bottomContainer?.tag,
            )
            bottomTag.setBackgroundColorOrGradient(infoRaildata.bottomContainer?.tag)

            StaticViewUtils.bindZIcon(
                bottomIcon,ZIconData.Companion.create(
                    infoRaildata.bottomContainer?.icon
                )
            )

            // The bottom container's children are bound above with null-safe inputs, but the
            // container shows only when bottomContainer is present.
            bottomContainer.visibility = if (infoRaildata.bottomContainer != null) VISIBLE else GONE
            bottomSeparator?.let {
                ViewUtils.setupSeparator(it,infoRaildata.bottomContainer?.separator)
            }

            val snippets = infoRaildata.snippets
            // Both the snippets and the adapter are needed; if either is missing, the list is
            // hidden.
            if(snippets != null && adapter !=null) {
                recyclerView.visibility = VISIBLE
                adapter.setItems(
                    snippets
                )
            } else {
                // Clearing the items keeps rows from an earlier bind out of the adapter when the
                // new data has no snippets.
                adapter?.clearItems()
                recyclerView.visibility = GONE
            }
            // The dummy view is only shown when the first snippet is an image-text type 79 over a background image
            if(ViewUtils3.getListItemOrNull(0,infoRaildata.snippets) is V2ImageTextSnippetType79Data)
                // For example, a type 79 first snippet with bgImage set shows the view, but the
                // same snippet with bgImage null hides it.
                dummyView.visibility =
                    if(infoRaildata.bgImage != null)
                            VISIBLE
                        else
                            GONE
            else
                dummyView.visibility = GONE
        }
    }
}
