/*
 * Hosts the dining search page inside a bottom sheet. First, onViewCreated binds the header and
 * cross-button views. Then onActivityCreated reads the serialized init model from the arguments,
 * adapts it for use in a sheet, embeds a DiningSearchV14Fragment built from it in the container,
 * and fills the header. Instances should come from newInstance, because it stores the model under
 * the key that onActivityCreated reads back. fixedHeight is kept for DiningSearchSheetResizer,
 * which uses it as the sheet's height cap.
 */
package com.zomato.dining.search

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import com.application.zomato.eduikit.container.type1.ContainerSnippetCallback
import com.zomato.android.zcommons.utils.AppThemeUtils
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.dining.search.view.DiningSearchV14Activity
import com.zomato.dining.search.view.DiningSearchV14Fragment
import com.zomato.dining.search.view.DiningSearchV14ViewModelListener
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.FilterSnippetBinder
import ticketnew.android.ui.R

class DiningSearchBottomSheetFragment : BaseBottomSheetProviderFragment() {

    /**
     * Pixel height taken from the model's ratio of screen height, or null when the model gives no
     * ratio; DiningSearchSheetResizer falls back to 95% of the screen when this is null.
     */
    var fixedHeight: Int? = null
    var viewModelListener: DiningSearchV14ViewModelListener? = null

    /**
     * These views are bound in onViewCreated, which runs before onActivityCreated reads them.
     */
    lateinit var dataContainer: LinearLayout
    lateinit var crossButtonContainer: FrameLayout
    lateinit var crossButton: ZIconFontTextView
    lateinit var locationHeaderSeperator: NitroZSeparator
    lateinit var title: ZTextView
    lateinit var subtitle: ZTextView
    lateinit var headerLayout: View

    override fun onActivityCreated(bundle: Bundle?) {
        super.onActivityCreated(bundle)
        val initModel: DiningSearchV14Activity.InitModel? =
            arguments?.get("KEY_SEARCH_INITMODEL") as? DiningSearchV14Activity.InitModel

        // The model is changed before the child fragment is built from it, so the embedded page
        // hides its location snippet and uses wrap_content height.
        initModel?.apply {
            disableAndHideLocationSnippet = true
            height = ViewGroup.LayoutParams.WRAP_CONTENT
        }

        if(initModel == null)
            activity?.finish()

        // Example: a ratio of 0.5 on a 2000-pixel screen gives a fixedHeight of 1000.
        fixedHeight = initModel?.fixHeightRatioForBottomSheet?.let {
            (it * ViewUtils2.getScreenHeight()).toInt()
        }

        val fragment: DiningSearchV14Fragment = DiningSearchV14Fragment.newInstance(initModel!!)
        childFragmentManager.beginTransaction().apply {
            replace(R.id.container, fragment, null)
            commit()
        }
        FilterSnippetBinder.setupCrossButton(dialog, dataContainer, crossButtonContainer, crossButton, ContainerSnippetCallback(this, 7))
        // The title falls back to the details string when the model's header has no title.
        ViewUtils2.setTextData(title, ZTextData.Companion.createFromTextData(
            26,
            initModel.header?.title,
            ResourceUtils.getString(R.string.details)))

        ViewUtils2.setTextData(subtitle, ZTextData.Companion.createFromTextData(
            13,
            initModel.header?.subtitle,
            textColor = R.color.sushi_grey_700))
        locationHeaderSeperator.apply { visibility = View.VISIBLE }
        // The header is hidden only when shouldHideHeader is exactly true; a null pageConfig or a
        // null or false flag leaves it visible.
        initModel.pageConfig?.takeIf { it.shouldHideHeader == true }?.let {
            headerLayout.visibility = View.GONE
        } ?: run { headerLayout.visibility = View.VISIBLE }
    }

    /**
     * Inflates with a context themed by AppTheme, using the given container.
     */
    override fun onCreateView(layoutInflater: LayoutInflater, viewGroup: ViewGroup?, bundle: Bundle?): View? = View.inflate(
        AppThemeUtils.createThemedContext(R.style.AppTheme, activity),
        R.layout.layout_dining_search_v14_bottomsheet,
        viewGroup
    )

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        dataContainer = view.findViewById(R.id.dataContainer)
        headerLayout = view.findViewById(R.id.header_layout)
        locationHeaderSeperator = headerLayout.findViewById(R.id.locationHeaderSeperator)
        title = headerLayout.findViewById(R.id.title)
        subtitle = headerLayout.findViewById(R.id.subtitle)
    }

    companion object Companion {
        /** A sheet showing the search page for [initModel], read back under "KEY_SEARCH_INITMODEL". */
        fun newInstance(initModel: DiningSearchV14Activity.InitModel): DiningSearchBottomSheetFragment =
            DiningSearchBottomSheetFragment().apply {
                arguments = Bundle().apply { putSerializable("KEY_SEARCH_INITMODEL", initModel) }
            }
    }
}
