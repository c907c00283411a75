/*
 * Renders a PillSnippetType3Data as a recycler cell. Inflation fills the view fields and installs
 * a click handler. setData then styles the outer root and the left background, and binds each
 * text, the icon and the separator. setData depends on onViewInflated having run first, because
 * every view reference starts as null and views that are still null are skipped. Clicks read
 * snippetData at click time and pass its clickAction to the optional PillSnippetListener.
 */
package com.application.zomato.eduikit.pillsnippet.type3

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.image.Border
import com.zomato.ui.atomiclib.utils.ViewUtils
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class PillSnippetType3View
@JvmOverloads
constructor(
  val mContext: Context,
  val attrs: AttributeSet? = null,
  val defStyleAttr: Int = 0,
  val interaction: PillSnippetListener? = null,
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<PillSnippetType3Data> {
    // Holds the most recently bound data. The click handler reads it on each tap, so a later
    // setData changes what a click sends.
    var snippetData: PillSnippetType3Data? = null
    private var titleView: ZTextView? = null
    private var subtitleView: ZTextView? = null
    private var rightIconView: StaticIconView? = null
    private var leftContainerTitleView: StaticTextView? = null
    private var leftContainerSubtitleView: StaticTextView? = null
    private var leftContainerSubtitle2View: StaticTextView? = null
    private var separatorView: View? = null
    private var rootView: ViewGroup? = null
    private var leftBackgroundView: View? = null

    override fun getLayoutId(): Int {
        return R.layout.pill_snippet_type_3
    }

    override fun setData(data: PillSnippetType3Data?) {
        this.snippetData = data
        // A null still replaces snippetData, so clicks stop dispatching. The views keep whatever
        // they last showed.
        if (data == null) return
        val rootView = this.rootView
        if (rootView != null) {
            // Falls back to the primary surface token when no item colour is given or it does not
            // resolve.
            val bgColor =
                ViewUtils.resolveColorData(
                    context,
                    snippetData?.snippetBackground?.itemBgColor,
                )
                    ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_SURFACE_PRIMARY,
                    )
            // A missing radius gives square corners. The same value is reused for the left block
            // so both outlines line up.
            val cornerRadiusInPx = snippetData?.cornerRadiusInPx ?: 0f
            val borderColor =
                ViewUtils.resolveColorData(
                    context,
                    snippetData?.snippetBorder?.itemBorderColor,
                )
                    ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BORDER_SUBTLE,
                    )
            // The width is truncated to whole pixels, so 1.8 becomes 1. With no border data the
            // width is 0.
            val borderWidth = snippetData?.snippetBorder?.itemBorderWidth?.toInt() ?: 0
            ViewUtils.setStrokedBackground(
                rootView,
                bgColor,
                cornerRadiusInPx,
                borderColor,
                borderWidth,
            )
        }
        // The left block colour comes from parseColorData rather than resolveColorData, unlike the
        // root. It falls back to the primary surface token.
        val leftBgColor =
            ViewUtils.parseColorData(
                context,
                snippetData?.leftContainer?.bgColor,
            )
                ?: ViewUtils.getColorFromToken(
                    context,
                    ColorToken.COLOR_SURFACE_PRIMARY,
                )
        // Radii are four x,y pairs in top-left, top-right, bottom-right, bottom-left order, so
        // only the first and last pairs receive this value.
        val leftCornerRadiusInPx = snippetData?.cornerRadiusInPx ?: 0f
        // Only the left-side corners are rounded so the left block sits flush inside the pill
        ViewUtils.setBorderBackground(
            view = leftBackgroundView,
            bgColor = leftBgColor,
            radii =
                floatArrayOf(
                    leftCornerRadiusInPx,
                    leftCornerRadiusInPx,
                    0f,
                    0f,
                    0f,
                    0f,
                    leftCornerRadiusInPx,
                    leftCornerRadiusInPx,
                ),
            borderColor =
                ViewUtils.parseColorData(
                    context,
                    snippetData?.snippetBorder?.itemBorderColor,
                )
                    ?: ViewUtils.getColorFromToken(
                        context,
                        ColorToken.COLOR_BORDER_SUBTLE,
                    ),
            borderWidth = snippetData?.snippetBorder?.itemBorderWidth?.toInt()?.toFloat() ?: 0f,
            optionalConfig = Border.Config(true, null, true, true),
        )

        // Title and subtitle go through the markdown binder. The left block texts below use the
        // static text binder instead.
        titleView?.let {
            AtomicViewBinder.bindMarkdownText(
                view = it,
                data = data.title,
            )
        }
        subtitleView?.let {
            AtomicViewBinder.bindMarkdownText(
                view = it,
                data = data.subtitle,
            )
        }

        leftContainerTitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = data.leftContainer?.title,
            )
        }
        leftContainerSubtitleView?.let {
            AtomicViewBinder.bindStaticTextView(
                view = it,
                data = data.leftContainer?.subtitle,
            )
        }
        AtomicViewBinder.bindStaticTextView(
            view = leftContainerSubtitle2View,
            data = data.leftContainer?.subtitle2,
        )
        StaticViewUtils.bindIcon(rightIconView, data.rightIcon)

        // Hidden unless the left block asks for it. A missing leftContainer counts as false.
        separatorView?.isVisible = data.leftContainer?.showSeparator == true
    }

    // This is the only place the view references are filled, so it must run before setData can
    // bind anything.
    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        titleView = view.findViewById(R.id.title)
        rootView = view.findViewById(R.id.root)
        subtitleView = view.findViewById(R.id.subtitle)
        rightIconView = view.findViewById(R.id.rightIcon)
        leftContainerTitleView = view.findViewById(R.id.leftContainerTitle)
        leftContainerSubtitleView = view.findViewById(R.id.leftContainerSubtitle)
        leftBackgroundView = view.findViewById(R.id.leftBackground)
        leftContainerSubtitle2View = view.findViewById(R.id.leftContainerSubtitle2)
        separatorView = view.findViewById(R.id.separator)
        // Registered once per inflation. With no clickAction or no listener, a tap does nothing.
        setOnClickListener {
            snippetData?.clickAction?.let {
                interaction?.onAction(it)
            }
        }
    }

    // Receives taps. onAction gets the clickAction of the data bound at the time of the tap.
    interface PillSnippetListener {
        fun onAction(data: ActionItemData?)
    }
}
