/*
 * Shows a bottom-sheet dialog that lists selectable rows from a serialized sheet model, lets the
 * user filter them by title through a search bar, and reports the chosen row to a callback.
 * newInstance stores the model in the arguments under "init_model", and onViewCreated reads it
 * back into sheetData and fills the lazily built adapter from its rvData. Typing replaces the
 * adapter's items with a filtered copy of rvData, and rvData itself stays unchanged. A row tap
 * goes through SnippetActionListener, which passes the row's id and title to profileCallback if
 * one is set, then dismisses the sheet.
 */
package com.application.edition.commons

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.application.zomato.eduikit.databinding.FragmentSelectorBottomSheetBinding
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.application.zomato.eduikit.textfieldsnippet.common.DTSelectorBottomSheetData
import com.application.zomato.eduikit.textsnippet.type1.EdTextSnippetDataType1
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetRenderer
import com.application.zomato.eduikit.textsnippet.type1.TextSnippetView
import com.application.zomato.eduikit.utils.AtomicViewBinder
import com.application.zomato.eduikit.utils.setupRecyclerView
import com.application.zomato.gooutandroid.editProfile.SelectorInteraction
import com.zomato.commons.helpers.ResourceUtils
import com.zomato.ui.atomiclib.atom.staticviews.StaticViewUtils
import com.zomato.ui.atomiclib.data.BucketData
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.ColorToken
import com.zomato.ui.atomiclib.data.IconData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.init.AtomicContextHolder
import com.zomato.ui.atomiclib.utils.ViewUtils2
import com.zomato.ui.atomiclib.utils.rv.adapter.UniversalAdapter
import ticketnew.android.ui.R

class DTSelectorBottomSheet : BlurBottomSheetDialogFragment() {

    /**
     * Set in onCreateView and null before that, so every use goes through safe calls.
     */
    var binding: FragmentSelectorBottomSheetBinding? = null
    /**
     * Filled from the arguments in onViewCreated. The search filter always starts again from its
     * rvData, not from what the adapter currently shows.
     */
    var sheetData: DTSelectorBottomSheetData? = null
    /**
     * Assigned from outside. When it is null, a selection still dismisses the sheet but reports
     * nothing.
     */
    var profileCallback: SelectorInteraction? = null
    val adapter: UniversalAdapter by lazy {
        createAdapterInstance()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val themedInflater = createThemedInflater(inflater)
        binding = FragmentSelectorBottomSheetBinding.inflate(themedInflater)
        binding?.root?.let {
            ViewUtils2.applyCornerRadius(
                AtomicContextHolder.getDimensionPixelSize(R.dimen.dimen_16),
                0,
                it
            )
        }
        return binding?.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Full width, with the height following the content. The minimum height set below keeps
        // the sheet from collapsing.
        dialog?.window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Pads the bottom by the keyboard's inset so the rows and search bar stay above it.
        // Returning the same insets passes them on unchanged to the child views.
        ViewCompat.setOnApplyWindowInsetsListener(requireView()) { v, insets ->
            val imeInsets = insets.getInsets(WindowInsetsCompat.Type.ime())
            v.setPadding(v.paddingLeft, v.paddingTop, v.paddingRight, imeInsets.bottom)
            insets
        }
        // API 33 added the typed getSerializable. Older versions use the untyped call plus a type
        // check, so a missing or wrong-type value yields null either way.
        val data = if (Build.VERSION.SDK_INT >= 33) {
            arguments?.getSerializable("init_model", DTSelectorBottomSheetData::class.java)
        } else {
            val value = arguments?.getSerializable("init_model")
            if (value is DTSelectorBottomSheetData) {
                value
            } else {
                null
            }
        }
        sheetData = data
        val screenHeight = ViewUtils2.getScreenHeight()

        // Example: a 2000 px tall screen gives 1300 px, so the sheet never shrinks below 65% of the
        // screen, even when filtering leaves few rows.
        val minHeight = (screenHeight * 0.65).toInt()

        binding?.root?.minHeight = minHeight

        // Reading the lazy property here builds the adapter before it is handed to the
        // RecyclerView.
        adapter
        binding?.recyclerView?.setupRecyclerView(
            context,
            adapter
        )

        binding?.crossIcon?.let {
            StaticViewUtils.bindIcon(
                it,
                IconData(
                    code = "E8A4",
                    fontWeight = "300",
                    color = ColorData(bucketData = BucketData(colorToken = ColorToken.COLOR_ICON_SECONDARY))
                )
            )
            it.setOnClickListener {
                dismiss() // Close the BottomSheet
            }
        }

        binding?.searchBar?.setSearchBarData(
            DTSearchBarData(
                false,
                ResourceUtils.getString(R.string.search)
            )
        )

        binding?.searchBar?.setDtSearchBarListener(object : SearchBarListener {

            override fun onTextChanged(text: String) {
                // Show only the items whose title matches the query
                val query = text.trim()
                // Leaves the list as it is when there is no model or no rows.
                val items = sheetData?.rvData ?: return
                adapter.setItems(
                    if (query.isEmpty()) {
                        items
                    } else {
                        // Rows that are not EdTextSnippetDataType1, or that have no title text,
                        // never match, so they are hidden while a query is active. A query of only
                        // spaces trims to empty and brings back every row.
                        items.filter {
                            (it as? EdTextSnippetDataType1)?.titleData?.text?.toString()
                                ?.contains(query, ignoreCase = true) == true
                        }
                    }
                )
            }

            override fun onLeftIconClicked() {}

            override fun onRightIconClicked() {}

            override fun onFocusChanged(hasFocus: Boolean) {}
        })

        binding?.title?.let {
            AtomicViewBinder.bindStaticTextView(it,sheetData?.headerTitleData)
        }

        sheetData?.rvData?.let {
            adapter.setItems(it)
        }
        // Only whether the model has searchBar data matters here. The bar's hint is always the
        // generic search string set above.
        if(sheetData?.searchBar!=null){
            binding?.searchBar?.visibility = View.VISIBLE
        }
        else{
            binding?.searchBar?.visibility = View.GONE
        }
    }

    private fun createAdapterInstance(): UniversalAdapter =
        UniversalAdapter(
            listOf(
                TextSnippetRenderer(SnippetActionListener(this))
            )
        )

    /**
     * Holds the sheet so that taps on rows drawn by the adapter can reach profileCallback and
     * close the sheet.
     */
    class SnippetActionListener(val sheet: DTSelectorBottomSheet) : TextSnippetView.TextSnippetInteraction {
        // Plain action clicks do nothing. Only onActionClickWithData makes a selection.
        override fun onActionClick(data : ActionItemData?) {

        }

        override fun onActionClickWithData(actionData: ActionItemData, type: EdTextSnippetDataType1) {
            sheet.profileCallback?.let { cb ->
                // Send the selected item back to EditProfileFragment via the SelectorInteraction helper
                val identity = type?.identity
                // A missing identity or title is sent as an empty string instead of skipping the
                // callback.
                val id = identity?.id ?: ""
                val value = type?.titleData?.text?.toString() ?: ""
                cb.selectedItem(id, value)
            }
            // Dismiss the bottom sheet
            sheet.dismiss()
        }
    }

    companion object {
        /** A selector sheet for [initModel], read back under "init_model". */
        fun newInstance(initModel: DTSelectorBottomSheetData?): DTSelectorBottomSheet =
            DTSelectorBottomSheet().apply {
                // The model may be null. In that case the sheet shows no rows and hides the search
                // bar.
                arguments = android.os.Bundle().apply { putSerializable("init_model", initModel) }
            }
    }
}
