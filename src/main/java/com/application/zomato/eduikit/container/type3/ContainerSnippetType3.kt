/*
 * Renders a snippet with a left title and two right-side titles (top and bottom) from a fixed
 * inflated layout. The constructor inflates the layout and caches the three text views. setData
 * then binds each view from the matching ZTextData field through AtomicViewBinder and shows or
 * hides the whole container.
 */
package com.application.zomato.eduikit.container.type3

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.utils.ViewUtils3
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class ContainerSnippetType3 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0
) : ConstraintLayout(mContext, attrs, defStyleAttr), DataBindable<ContainerSnippetType3Data> {

    /**
     * Nullable because findViewById returns null when the inflated layout lacks the id; setData
     * skips any missing view.
     */
    private val leftTitle: StaticTextView?
    private val topRightTitle: StaticTextView?
    private val bottomRightTitle: StaticTextView?

    init {
        // Attaches to this container (attachToRoot true), so the three lookups below must run
        // after this call.
        LayoutInflater.from(mContext).inflate(R.layout.container_snippet_type_3, this, true)
        leftTitle = findViewById(R.id.leftTitle)
        topRightTitle = findViewById(R.id.rightTopTitle)
        bottomRightTitle = findViewById(R.id.rightBottomTitle)
    }

    override fun setData(data: ContainerSnippetType3Data?) {
        if (data != null) {
            // Shown before binding, so a container hidden by an earlier null bind becomes visible
            // again on rebind.
            ViewUtils3.showView(this)
            leftTitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = data.leftTitle,
                )
            }
            topRightTitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = data.topRightTitle,
                )
            }
            bottomRightTitle?.let {
                AtomicViewBinder.bindStaticTextView(
                    view = it,
                    data = data.bottomRightTitle,
                )
                return
            }
        }
        // Hidden when there is no data or no bottom-right title view
        ViewUtils3.hideView(this)
    }

}
