/*
 * Shows a search bar and a right button in a recycler cell. Bound data comes from
 * EdSearchBarSnippetDataType1, and user events go to an optional SearchBarInteraction.
 * onViewInflated finds the views and attaches the button and keyboard listeners once. Those
 * listeners read currentData when the event fires, so they only act after setData has stored data
 * with a clickAction. setData then sets the placeholder, the text listener, the button, and the
 * tap and input-type mode for each binding.
 */
package com.application.zomato.eduikit.searchbarsnippet.type1

import android.content.Context
import android.text.InputType
import android.util.AttributeSet
import android.view.View
import android.view.inputmethod.EditorInfo
import com.application.zomato.eduikit.searchbar.DTSearchBar
import com.application.zomato.eduikit.searchbar.DTSearchBarData
import com.application.zomato.eduikit.searchbar.SearchBarListener
import com.zomato.ui.atomiclib.atom.ZButton
import com.zomato.ui.atomiclib.atom.staticviews.StaticTextView
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.utils.rv.AsyncCell
import com.zomato.ui.atomiclib.utils.rv.helper.DataBindable
import ticketnew.android.ui.R

class EdSearchBarSnippetView @JvmOverloads constructor(
    val mContext: Context,
    val attrs: AttributeSet? = null,
    val defStyleAttr: Int = 0,
    @JvmField val interaction: SearchBarInteraction? = null,
) :
    AsyncCell(
        mContext, attrs, defStyleAttr
    ), DataBindable<EdSearchBarSnippetDataType1> {

    /**
     * Exposed as a field so other code in the module can reach the bar directly.
     */
    @JvmField internal var searchBar: DTSearchBar? = null
    private var rightButton: ZButton? = null
    private var titleView: StaticTextView? = null

    /**
     * The last non-null data given to setData; the click and keyboard listeners read it at event
     * time.
     */
    @JvmField internal var currentData: EdSearchBarSnippetDataType1? = null

    override fun getLayoutId() = R.layout.searchbar_snippet_type_1

    override fun onViewInflated(view: View) {
        super.onViewInflated(view)
        searchBar = findViewById(R.id.searchBar)
        rightButton = findViewById(R.id.right_button)
        titleView = findViewById(R.id.title)

        // Nothing happens on click until data with a clickAction has been bound.
        rightButton?.setOnClickListener { currentData?.clickAction?.let { interaction?.onActionClicked(it) } }
        searchBar?.getEditText()?.imeOptions = EditorInfo.IME_ACTION_DONE
        // Pressing done sends the clickAction with the current input text. The listener returns
        // true for every action id, so all editor actions count as handled.
        searchBar?.getEditText()?.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                currentData?.clickAction?.let {
                    interaction?.onActionWithText(it, searchBar?.binding?.searchInput?.text.toString() ?: "")
                }
            }
            true
        }
    }

    /**
     * A null argument is ignored, so the view keeps showing the previous binding.
     */
    override fun setData(data: EdSearchBarSnippetDataType1?) {
        data?.let {
            currentData = it
            // shouldShowBack is passed as false here; the enabled branch below only restores
            // focusability of the input.
            searchBar?.setSearchBarData(DTSearchBarData(shouldShowBack = false, it.placeholder ?: ""))
            // A new listener replaces the old one on each bind. Clearing the text runs before the
            // onSearchCleared callback.
            searchBar?.setDtSearchBarListener(object : SearchBarListener {
                override fun onTextChanged(s: String) {
                    interaction?.onSearchTextChanged(s)
                }

                override fun onFocusChanged(hasFocus: Boolean) {

                }

                override fun onLeftIconClicked() {
                    searchBar?.clearText()
                    interaction?.onSearchCleared()
                }

                override fun onRightIconClicked() {

                }

            })
            rightButton?.bindButtonData(it?.rightButtonData, R.dimen.dimen_0)

            // When editing is off, a tap runs the bound clickAction instead of opening the
            // keyboard.
            if (!it.isSearchBarEnabled) {
                searchBar?.setOnClickListenerWithEditDisabled {
                    currentData?.clickAction?.let { action -> interaction?.onActionClicked(action) }
                }
            }
            else {
                searchBar?.binding?.searchInput?.isFocusable = true
                searchBar?.binding?.searchInput?.isFocusableInTouchMode = true
            }
            // A null isCapsOn counts as false. Both branches set inputType, so a reused cell never
            // keeps the caps flag from an earlier binding.
            if (it.isCapsOn == true) {
                searchBar?.getEditText()?.inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            }
            else {
                searchBar?.getEditText()?.inputType = InputType.TYPE_CLASS_TEXT
            }
        }
    }

    /**
     * The host implements these callbacks to receive clicks, done-with-text actions, text changes
     * and clears from this cell.
     */
    interface SearchBarInteraction {
        fun onActionClicked(data: ActionItemData?)
        fun onActionWithText(data: ActionItemData?, text: String?)
        fun onSearchTextChanged(text: String)
        fun onSearchCleared()
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
