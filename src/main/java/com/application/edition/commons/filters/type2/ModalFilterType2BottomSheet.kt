/*
 * Shows a modal filter sheet whose content arrives as a serialized
 * DtModalFilterType2BottomSheetData under the "init_model" argument. onCreateView inflates the
 * layout and keeps its binding. onViewCreated then stores the argument and its converted primary
 * button in the view model, attaches the lazily built adapter to the recycler, binds the header
 * texts, submits the list items and binds the action button. The lazily built listener handles
 * checkbox events by changing the adapter's items in place and notifying the changed rows.
 */
package com.application.edition.commons.filters.type2

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import com.application.edition.commons.base.BaseActionHandler
import com.application.edition.commons.bottomsheet.ClickDispatcher
import com.application.zomato.eduikit.checkbox.helpers.SelectableFormItem
import com.application.zomato.eduikit.checkbox.type3.CheckBoxDataType3
import com.application.zomato.eduikit.databinding.ButtonListBinding
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.eduikit.utils.submitItems
import com.application.zomato.eduikit.utils.toButtonData
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import java.lang.ref.WeakReference
import ticketnew.android.ui.R

class ModalFilterType2BottomSheet : Hilt_ModalFilterType2BottomSheet() {

    val viewModel: ModalFilterType2BottomSheetVM by viewModels()
    /**
     * Set in onCreateView. Every use is null-safe, so calls made before then do nothing.
     */
    var binding: ButtonListBinding? = null
    /**
     * Lazy, so the WeakReference holds the activity the fragment is attached to when the listener
     * is first used.
     */
    val listener by lazy { object : BaseActionHandler(WeakReference(activity)) {
        override fun onCheckBoxHelperEvent(
            checkBox: SelectableFormItem?,
            actionItemData: ActionItemData?
        ) {
            // This keeps single selection: the matching item, compared with ==, is selected and
            // every other SelectableFormItem is cleared. A null checkBox clears them all.
            adapter.items.forEachIndexed { index, item ->
                (item as? SelectableFormItem)?.isSelected = (checkBox == item)
            }

            // A second pass notifies only the selectable rows, after all flags have been set.
            adapter.items.forEachIndexed { index, uniVersalRvData ->
                if (uniVersalRvData is SelectableFormItem) {
                    adapter.notifyItemChanged(index)
                }
            }
        }

        override fun onCheckBoxType3Changed(item: CheckBoxDataType3?) {
            // The matching CheckBoxDataType3 is toggled and every other one is switched off.
            // Tapping an item that is already on turns it off and leaves none on.
            adapter.items.forEachIndexed { index, rvData ->
                if (rvData is CheckBoxDataType3) {
                    if (rvData == item) {
                        rvData.isSwitchEnabled = !rvData.isSwitchEnabled
                    } else {
                        rvData.isSwitchEnabled = false
                    }
                }
                adapter.notifyItemChanged(index)
            }
        }
    } }

    /**
     * Built on first access by the provider, with this fragment and mode 0. The cast throws if the
     * provider returns anything other than a UniversalAdapter.
     */
    val adapter: UniversalAdapter by lazy { ModalFilterType2Provider(this, 0).invoke() as UniversalAdapter }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflated with a null parent and without attaching, so the binding owns a detached root
        // that is returned to the framework.
        binding = ButtonListBinding.bind(
            createThemedInflater(inflater).inflate(
                R.layout.modal_filter_type_2_bottom_sheet,
                null,
                false
            )
        ).apply {
            // 16 on the sides, none at top and bottom.
            AtomicContextHolder.getDimenSize(R.dimen.dimen_16).let { ViewUtils2.applyPadding(root, it, 0, it, 0) }
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The dialog window fills the width and wraps its height to the content.
        dialog?.window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        // Mode 0 gives the bottom frame a bottom padding equal to the system-bar inset.
        ViewCompat.setOnApplyWindowInsetsListener(
            requireView(),
            InsetsScrollListener(this@ModalFilterType2BottomSheet, 0)
        )
        // API 33 added the typed getSerializable. On older versions the untyped call with a safe
        // cast yields null for a value of the wrong type.
        viewModel.filterData = if (Build.VERSION.SDK_INT >= 33) arguments?.getSerializable(
            "init_model",
            DtModalFilterType2BottomSheetData::class.java
        ) else arguments?.getSerializable("init_model") as? DtModalFilterType2BottomSheetData
        // Stays null when there is no filter data or it has no primary button.
        viewModel.primaryButtonData = viewModel.filterData?.primaryButton?.toButtonData()
        // Reading adapter here creates it if the listener has not already done so.
        binding?.recyclerView?.setupRecyclerView(context, adapter)
        binding?.icon?.apply {
            StaticViewUtils.bindIcon(
                this,
                IconData(code = "E8A4", fontWeight = "300")
            )
            // Tapping the icon dismisses the sheet.
            setOnClickListener { this@ModalFilterType2BottomSheet.dismiss() }
        }
        binding?.actionButton?.setOnClickListener(
            ClickDispatcher(
                this,
                1
            )
        )
        AtomicViewBinder.bindStaticTextView(
            binding?.titleText,
            viewModel.filterData?.headerTitleData
        )
        AtomicViewBinder.bindStaticTextView(
            binding?.subtitleText,
            viewModel.filterData?.headerSubtitleData
        )
        // Items are submitted only when rvData is present, and otherwise the list stays empty.
        viewModel.filterData?.rvData?.let {
            adapter.submitItems(it)
        }
        AtomicViewBinder.bindButton(binding?.actionButton, viewModel.primaryButtonData)
    }

    /** The sheet's apply tap, as its action button runs it (ClickDispatcher kind 1). */
    fun handleClick() {
        // Returns early without dispatching when the binding or its action button is null.
        ClickDispatcher(this, 1).onClick(binding?.actionButton ?: return)
    }

    /**
     * Returns null until onCreateView has set the binding.
     */
    override fun getTargetView(): View? {
        return binding?.recyclerView
    }

    override fun getContentLayout(): ConstraintLayout? {
        return binding?.root
    }

    companion object
}
