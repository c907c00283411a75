/*
 * Binds a text-fields snippet model into an inflated constraint layout. Five static text views
 * receive converted text data. A top line shows a left-to-right gradient only when the model
 * supplies one, and the layout config is applied last. Property initializers and init blocks run
 * in declaration order, so the inflating init must stay above the findViewById fields or every
 * lookup would return null.
 */
package com.zomato.ui.lib.organisms.snippets.onboarding

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.atom.staticviews.setData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class InfoFieldSnippetView @JvmOverloads constructor(
    ctx: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0,
) : ConstraintLayout(ctx, attrs, defStyle),
    DataBindable<TextSnippetTypeFieldsData> {
    init {
        LayoutInflater.from(context).inflate(R.layout.layout_snippet_type_info_field, this, true)
    }

    private val title2View = findViewById<StaticTextView>(R.id.title2)
    private val subtitle1View = findViewById<StaticTextView>(R.id.subtitle1)
    private val subtitle2View = findViewById<StaticTextView>(R.id.subtitle2)
    private val topLineView = findViewById<View?>(R.id.top_line_view)
    private val titleView = findViewById<StaticTextView>(R.id.title)
    private val subtitleView = findViewById<StaticTextView>(R.id.subtitle)

    /**
     * Assigned before the null check, so a null model clears this reference but leaves the views
     * showing the previous content.
     */
    private var data: TextSnippetTypeFieldsData? = null

    override fun setData(data: TextSnippetTypeFieldsData?) {
        this.data = data

        data ?: return

        titleView?.setData(ZTextData.fromTextData(24, data.titleData))
        subtitleView?.setData(ZTextData.fromTextData(24, data.subtitleData))

        title2View.setData(ZTextData.fromTextData(24, data.title1))

        subtitle1View.setData(ZTextData.fromTextData(24, data.subtitle1))

        subtitle2View.setData(ZTextData.fromTextData(24, data.subtitle2))

        // The let block ends in an assignment, so it yields Unit and is never null. The run branch
        // therefore fires only when topSeparatorData or its gradient is null, hiding the line.
        data.topSeparatorData?.gradient?.let { gradient ->
            topLineView?.let {
                ViewUtils2.setGradientBackground(
                    it,
                    gradient = gradient,
                    orientation = GradientDrawable.Orientation.LEFT_RIGHT,
                )
            }
            topLineView?.visibility = VISIBLE
        } ?: run {
            topLineView?.visibility = GONE
        }
        // Runs after all content is set, and only for non-null models.
        ViewUtils2.applyLayoutConfig(this, data.layoutConfigData)
    }
}
