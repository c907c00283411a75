/*
 * Builds the view for a type-2 navigation header. On construction it inflates a layout into
 * itself, checks that every required child exists, wraps them in an ImageTextItemBinding and
 * attaches a click handler built with the optional ActionClickListener and this host. Each setData
 * call then stores the data in snippetData and fills the title, left image and right icon from it.
 */
package com.application.zomato.eduikit.navigation.type2

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.Space
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBindings
import com.application.zomato.eduikit.databinding.ImageTextItemBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.bindRoundedImageWithDefaults
import com.zomato.ui.atomiclib.atom.ZRoundedImageView
import com.zomato.ui.atomiclib.atom.staticviews.StaticIconView
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class NavigationType2Host @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = DEFAULT_STATE,
    private val clickListener: ActionClickListener? = null
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<DTNavigationHeaderSnippetDataType2> {
    val binding: ImageTextItemBinding
    @JvmField var snippetData: DTNavigationHeaderSnippetDataType2? = null

    init {
        // Passing this as root attaches the inflated views directly to this ConstraintLayout, so
        // the ID lookups below search its children.
        LayoutInflater.from(context).inflate(R.layout.dt_navigation_header_snippet_type_2, this)
        // A missing child fails construction with a NullPointerException that names the missing
        // resource ID.
        val image = ViewBindings.findChildViewById<ZRoundedImageView>(this, R.id.leftImage)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.leftImage))
            }
        val icon = ViewBindings.findChildViewById<StaticIconView>(this, R.id.rightIcon)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.rightIcon))
            }
        val separator = ViewBindings.findChildViewById<View>(this, R.id.separator)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.separator))
            }
        // The space view is only required to exist; the binding does not keep it
        ViewBindings.findChildViewById<Space>(this, R.id.space)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.space))
            }
        val title = ViewBindings.findChildViewById<StaticTextView>(this, R.id.title)
            ?: run {
                throw NullPointerException("Missing required view with ID: " + getResources().getResourceName(R.id.title))
            }
        // The host itself is the binding root, and the views must be passed in the order the
        // ImageTextItemBinding constructor expects.
        binding = ImageTextItemBinding(this, image, icon, separator, title)
        // The click handler is set only here, so it stays fixed for the life of the view.
        setOnClickListener(NavigationHeaderClickListener(DEFAULT_STATE, clickListener, this))
    }

    override fun setData(data: DTNavigationHeaderSnippetDataType2?) {
        snippetData = data
        // Null input clears snippetData but leaves the views showing whatever was bound before.
        data ?: return
        AtomicViewBinder.bindStaticTextView(binding.title, data.titleData)
        // Width and height both come from the size24 dimension in pixels, so the image is always
        // square.
        binding.leftImage.bindRoundedImageWithDefaults(
            data.leftImageData,
            width = context.resources.getDimensionPixelSize(R.dimen.size24),
            height = context.resources.getDimensionPixelSize(R.dimen.size24)
        )
        StaticViewUtils.bindIcon(binding.rightIcon, data.rightIcon)
    }

    companion object {
        const val DEFAULT_STATE: Int = 0
    }

    /**
     * As a fun interface it can be given as a lambda, and its ActionItemData argument may be null.
     */
    fun interface ActionClickListener {
        fun onActionClick(data: ActionItemData?)
    }
}
