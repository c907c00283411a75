/*
 * Shows NextPageActionSheetData, passed as the "model_data" argument, as a bottom sheet with an
 * optional title header above a list of action buttons. onAttach finds the BottomSheetCallback,
 * and onCreateView reads the data and styles the dialog window. onViewCreated then binds the
 * views, hands expansion and dismissal to BottomSheetSetup, and fills a UniversalAdapter. A button
 * click reports to the callback and dismisses the sheet, and onDetach drops the callback.
 */
package com.zomato.android.zcommons.bottomsheets

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.zomato.kits.zcommonscore.base.views.fragments.BaseBottomSheetProviderFragment
import com.zomato.ui.atomiclib.atom.ZIconFontTextView
import com.zomato.ui.atomiclib.atom.ZTextView
import com.zomato.ui.atomiclib.atom.ZTouchInterceptRecyclerView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.snippets.SnippetConfigSeparatorType
import com.zomato.ui.atomiclib.utils.bindTextData
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.atomiclib.utils.rv.helper.ItemDecorationWrapper
import com.zomato.ui.lib.data.action.NextPageActionSheetData
import com.zomato.ui.lib.data.bottomsheet.BottomSheetCallback
import com.zomato.ui.lib.organisms.snippets.genericsheet.ActionsBottomSheetButtonVR
import com.zomato.ui.lib.organisms.snippets.genericsheet.GenericSheetSnippet
import com.zomato.ui.lib.snippets.separatornew.NitroZSeparator
import com.zomato.ui.lib.utils.rv.viewrenderer.SnippetSeparatorVR
import ticketnew.android.ui.R

class ActionsBottomSheet : BaseBottomSheetProviderFragment(), GenericSheetSnippet.GenericSheetListener {
    /**
     * Host to notify on actions. It is set in onAttach, cleared in onDetach, and null when no host
     * implements BottomSheetCallback.
     */
    private var sheetCallback: BottomSheetCallback? = null
    private lateinit var bottomSheetContainer: LinearLayout
    private lateinit var crossButtonContainer: FrameLayout
    private lateinit var crossButton: ZIconFontTextView
    private lateinit var recyclerView: ZTouchInterceptRecyclerView
    private lateinit var titleView: ZTextView
    private lateinit var subtitleView: ZTextView
    private lateinit var toolbar: LinearLayout
    private lateinit var topSectionSeparator: NitroZSeparator
    private var adapter: UniversalAdapter? = null
    /**
     * Null until onCreateView reads it, and stays null when the argument is missing or of another
     * type.
     */
    private var actionSheetData: NextPageActionSheetData? = null
    private val dimAmount = 0.4f
    /** Fraction of the screen height the sheet may take (as BaseGenericBottomSheet's default). */
    var heightRatio: Float = 0.8f

    /**
     * Notifies the callback, when present, without passing the clicked item, then dismisses
     * whether or not a callback exists.
     */
    override fun onActionItemClicked(actionItemData: ActionItemData) {
        sheetCallback?.run {
            actionSheetData?.extraData
            onSheetActionPerformed()
        }
        dismissSheet()
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The parent fragment is tried first. When one exists but does not implement
        // BottomSheetCallback, the context is never checked and the callback stays null.
        sheetCallback = (parentFragment ?: context) as? BottomSheetCallback
    }

    override fun onDetach() {
        super.onDetach()
        sheetCallback = null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Style 0 is DialogFragment.STYLE_NORMAL, so only the theme changes the dialog's look.
        setStyle(0, R.style.CustomBottomSheetDialogTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        val view = LayoutInflater.from(activity).inflate(R.layout.layout_actions_bottomsheet, container, false)

        // Without data, dismissal is requested but the view is still returned. Later steps guard
        // on actionSheetData, so only the adapter setup runs.
        actionSheetData = arguments?.getSerializable("model_data") as? NextPageActionSheetData
        if (actionSheetData == null) {
            dismissSheet()
        }
        // Skipped when there is no dialog; otherwise the window dims by 0.7 and uses
        // R.style.DialogAnimationCart for its animations.
        dialog?.window?.let { win ->
            val winParams = win.attributes
            winParams.dimAmount = 0.7f
            winParams.windowAnimations = R.style.DialogAnimationCart
            win.attributes = winParams
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bottomSheetContainer = view.findViewById(R.id.bottomsheet_container)
        crossButton = view.findViewById(R.id.crossButton)
        crossButtonContainer = view.findViewById(R.id.crossButtonContainer)
        recyclerView = view.findViewById(R.id.recyclerView)
        subtitleView = view.findViewById(R.id.subtitle)
        titleView = view.findViewById(R.id.title)
        toolbar = view.findViewById(R.id.toolbar)
        topSectionSeparator = view.findViewById(R.id.top_section_separator)

            // Posted so that expansion runs after the current view setup returns, not during
            // onViewCreated.
            view.post { BottomSheetSetup.expandSheet(dialog, bottomSheetContainer) }


        BottomSheetSetup.setupBottomSheet(
            dialog,
            bottomSheetContainer,
            crossButtonContainer,
            crossButton,
        ) { dismissSheet() }

        // Button rows get this fragment as their listener, which is how taps reach
        // onActionItemClicked.
        adapter = UniversalAdapter(
            arrayListOf(
                ActionsBottomSheetButtonVR(this),
                SnippetSeparatorVR()
            )
        )
        recyclerView.adapter = adapter
        recyclerView.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)

        // Adds side spacing of R.dimen.sushi_spacing_extra through
        // GenericSpacingDecorationProvider, which is given the same adapter.
        adapter?.let {
            recyclerView.addItemDecoration(
                ItemDecorationWrapper(
                    GenericSpacingDecorationProvider(
                        adapter = it,
                        sideSpacing = resources.getDimensionPixelSize(R.dimen.sushi_spacing_extra),
                    )
                )
            )
        }

        actionSheetData?.let {
            titleView.bindTextData(ZTextData.createFromTextData(27, it.title))
            subtitleView.bindTextData(ZTextData.createFromTextData(27, it.subtitle))
            // The header separator shows when at least one of title or subtitle is set.
            topSectionSeparator.visibility = if (it.title == null && it.subtitle == null) View.GONE else View.VISIBLE

            val items = arrayListOf<UniversalRvData>()
            // Example with no header and three items: the list becomes item, line, item, line,
            // item, which is five entries. With a header, the same three items go in with no
            // separators.
            if (it.title == null && it.subtitle == null) {
                toolbar.visibility = View.GONE
                // Separators between buttons are only added when there is more than one item
                if ((it.items?.size ?: 0) > 1) {
                    it.items?.forEachIndexed { index, item ->
                        items.add(item)
                        // No separator follows the last item; the -1 fallback can never equal an
                        // index.
                        if (index != (it.items?.lastIndex ?: -1)) {
                            items.add(
                                SnippetConfigSeparatorType(
                                    "line"
                                )
                            )
                        }
                    }
                } else {
                    it.items?.let { items.addAll(it) }
                }
            } else {
                it.items?.let { items.addAll(it) }
            }
            // When items is null, the adapter gets an empty list.
            adapter?.setItems(items)
        }
    }

    fun dismissSheet() {
        // isAdded skips sheets that are not attached. The state-loss variant avoids
        // DialogFragment's exception when dismissing after onSaveInstanceState.
        if (isAdded) dismissAllowingStateLoss()
    }

    companion object {
        const val DEFAULT_LEVEL = 0
    }
}
