/*
 * A toolbar that inflates its icon, title and subtitle from a layout and pads itself below the
 * system bars. It binds SearchToolbarData by showing or hiding a back icon and filling both texts.
 * Clicks are wired once in init, and setData changes only content and visibility.
 */
package com.application.zomato.eduikit.toolbar.searchToolbar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.appcompat.widget.Toolbar
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.WindowInsetsCompat
import com.application.edition.commons.genericListing.GenericClickListener
import com.application.edition.login.ui.fragment.TaggedClickListener
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.InsetsListener
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class SearchToolbarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    navigationListener: NavigationListener? = null,
) : Toolbar(
    context, attrs, defStyleAttr), DataBindable<SearchToolbarData>,
    InsetsListener {

    companion object {
        const val INITIAL_FLAGS = 0
    }

    /**
     * These are nullable because findViewById returns null when the inflated layout lacks that id,
     * and every use goes through a safe call.
     */
    val iconView: StaticIconView?
    val titleView: StaticTextView?
    val subtitleView: StaticTextView?

    init {
        // With attachToRoot set to true, the layout's children are added to this Toolbar itself,
        // so the lookups below can find them.
        LayoutInflater.from(context).inflate(
            R.layout.search_toolbar,
            this,
            true
        )

        iconView = findViewById(R.id.icon)
        titleView = findViewById(R.id.title)
        subtitleView = findViewById(R.id.subtitle)

        // The icon is shown as text, so this font decides how the back icon string set in setData
        // is drawn.
        iconView?.setTypeFace(ResourcesCompat.getFont(context, R.font.wasabicons))
        iconView?.setOnClickListener(TaggedClickListener(context, 4))

        // Clicks on the icon go to their own listener, and only this toolbar-wide listener
        // receives navigationListener.
        setOnClickListener(GenericClickListener(navigationListener, 4))
    }

    override fun onApplyWindowInsets(insets: WindowInsetsCompat) {

        val barInsets = insets.getInsets(WindowInsetsCompat.Type.systemBars())

        // Top padding is replaced by the system bar inset rather than added to it, so repeated
        // inset passes keep it stable; for example, a 24 px status bar gives 24 px of top padding.
        setPadding(
            paddingLeft,
            barInsets.top,
            paddingRight,
            paddingBottom
        )
    }

    override fun setData(data: SearchToolbarData?) {
        // Null data leaves the previous content in place.
        data ?: return

        if (data.shouldShowBackButton) {
            iconView?.text = AtomicContextHolder.getString(R.string.icon_back)
            iconView?.textSize = AtomicContextHolder.getDimenSize(R.dimen.sushi_iconsize_500).toFloat()
            iconView?.let {
                val padding = AtomicContextHolder.getDimenOffset(R.dimen.sushi_spacing_nano)
                it.setPadding(padding, padding, padding, padding)
            }
            iconView?.visibility = VISIBLE
        } else {
            iconView?.visibility = GONE
        }

        titleView?.let { AtomicViewBinder.bindStaticTextView(it, data.titleData) }
        subtitleView?.let { AtomicViewBinder.bindStaticTextView(it, data.subtitleData) }
    }

    interface NavigationListener {
        fun onBackClicked()
    }
}
