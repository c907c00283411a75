/*
 * A footer cell shows one primary button and one secondary button, and the data's buttonAxis picks
 * whether the secondary button is the vertical or the horizontal view. onViewInflated finds the
 * three buttons and attaches click listeners. setData fills the buttons from snippetData. Until
 * inflation the button fields are null, so setData only stores the data. Each click sends tracking
 * and passes the data's clickAction to the Interaction.
 */
package com.application.zomato.eduikit.footer.snippet.type2

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.eduikit.utils.InsetsListener
import com.quavaren.snippetregistrykt.protos.GenericBottomSheetData
import com.zomato.ui.atomiclib.atom.ZButtonWithLoader
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import com.zomato.ui.atomiclib.utils.setOnClickListenerWithRepitionInterceptor
import ticketnew.android.ui.R

class FooterSnippetType22 @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    val interaction: Interaction? = null
) : AsyncCell(mContext, attrs, defStyleAttr), DataBindable<DTFooterSnippetDataType2>, InsetsListener {

    var snippetData: DTFooterSnippetDataType2? = null
    private var primaryButton: ZButtonWithLoader? = null
    private var secondaryVerticalButton: ZButtonWithLoader? = null
    private var secondaryHorizontalButton: ZButtonWithLoader? = null

    /**
     * The bottom padding equals the system bar's bottom inset, so the buttons stay above the
     * navigation bar. Any other padding is reset to zero.
     */
    override fun onApplyWindowInsets(insets: WindowInsetsCompat) {
        val systemWindowsInset = insets.getInsets(WindowInsetsCompat.Type.systemBars())
        setPadding(0, 0, 0, systemWindowsInset.bottom)
    }

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        primaryButton = view.findViewById(R.id.primary_button)
        secondaryHorizontalButton = view.findViewById(R.id.secondary_button_horizontal)
        secondaryVerticalButton = view.findViewById(R.id.secondary_button_vertical)
        // Each interceptor passes an origin index to onClick: 0 for the primary button, 1 for the
        // vertical secondary button and 2 for the horizontal one.
        primaryButton?.setOnClickListenerWithRepitionInterceptor(
            clickInterceptor = { onClick(0) },
            onClickListener = { onPrimaryButtonClick(it) }
        )
        secondaryVerticalButton?.setOnClickListenerWithRepitionInterceptor(
            clickInterceptor = { onClick(1) },
            onClickListener = { onSecondaryButtonClick(it) }
        )
        secondaryHorizontalButton?.setOnClickListenerWithRepitionInterceptor(
            clickInterceptor = { onClick(2) },
            onClickListener = { onSecondaryButtonClick(it) }
        )
    }

    /**
     * Index 0 falls through both branches, so the primary button sends no impression event here.
     */
    private fun onClick(originIndex: Int) {
        if (originIndex == 1) {
            secondaryVerticalButton?.sendImpressionEvent()
        } else if (originIndex == 2) {
            secondaryHorizontalButton?.sendImpressionEvent()
        }
    }

    private fun onPrimaryButtonClick(view: View) {
        primaryButton?.sendClickEvent(null)
        snippetData?.primaryButton?.clickAction?.let {
            interaction?.onPrimaryClick(it)
        }
    }

    /**
     * The click event goes to the same view that setData filled for this axis. A null snippetData
     * or any axis other than VERTICAL selects the horizontal button.
     */
    private fun onSecondaryButtonClick(view: View) {
        if (snippetData?.buttonAxis == GenericBottomSheetData.ButtonAxis.VERTICAL) {
            secondaryVerticalButton?.sendClickEvent(null)
        } else {
            secondaryHorizontalButton?.sendClickEvent(null)
        }
        snippetData?.secondaryButton?.clickAction?.let {
            interaction?.onSecondaryClick(it)
        }
    }

    override fun getLayoutId(): Int = R.layout.dt_footer_snippet_type_2

    /**
     * snippetData is assigned before the null check, so passing null clears the stored data and
     * later clicks forward nothing. Only the secondary view that matches the axis gets new data;
     * the other one is left untouched.
     */
    override fun setData(data: DTFooterSnippetDataType2?) {
        snippetData = data
        data ?: return
        if (data.buttonAxis == GenericBottomSheetData.ButtonAxis.VERTICAL) {
            secondaryVerticalButton?.let { ZButtonWithLoader.applyButtonData(it, data.secondaryButton) }
        } else {
            secondaryHorizontalButton?.let { ZButtonWithLoader.applyButtonData(it, data.secondaryButton) }
        }
        primaryButton?.let { ZButtonWithLoader.applyButtonData(it, data.primaryButton) }

    }

    /**
     * Both callbacks run only when the matching button data has a non-null clickAction.
     */
    interface Interaction {
        fun onPrimaryClick(action: ActionItemData?)
        fun onSecondaryClick(action: ActionItemData?)
    }
}
