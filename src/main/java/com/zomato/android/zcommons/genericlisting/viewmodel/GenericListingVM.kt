package com.zomato.android.zcommons.genericlisting.viewmodel

import android.content.Intent
import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.genericlisting.data.GenericListingResponse
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.data.ColorData
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.action.HeaderData
import com.zomato.ui.lib.snippets.SnippetResponseData

/**
 * What a listing page observes: the loaded page and its parts, changes to single rows, and one-off
 * events (an action to run, an activity to start, a refresh, closing the page).
 */
interface GenericListingVM : CommonsKitTrackingListener {
    val headerDataLiveData: LiveData<HeaderData?>
    val genericPageResponseLiveData: LiveData<GenericListingResponse?>
    val rvDataLiveData: LiveData<List<UniversalRvData>>
    val overlayLiveData: LiveData<NitroOverlayData?>
    val bottomButtonLiveData: LiveData<ButtonData?>
    val secondaryBottomButtonLiveData: LiveData<ButtonData?>
    val bottomButtonContainerVisibilityLiveData: LiveData<Boolean>
    val headerBgColorLiveData: LiveData<ColorData?>
    val pageBgColorEvent: LiveData<ColorData?>
    val ptrVisibilityLiveData: LiveData<Boolean>
    val scrollToPositionEvent: LiveData<Int>
    val scrollToTopLiveData: LiveData<Boolean>
    val updateItemLiveData: LiveData<Int>
    val removeItemLiveData: LiveData<Int>
    val insertItemLiveData: LiveData<Int>
    val reloadListLiveData: LiveData<Boolean>
    val actionItemEvent: LiveData<ActionItemData?>
    val startActivityEvent: LiveData<Intent>
    val refreshPageEvent: LiveData<Boolean>
    val closePageEvent: LiveData<Boolean>

    /** The snippets of the last loaded page, as the response gave them. */
    val snippets: List<SnippetResponseData>?

    /** The last loaded page's should_ignore_empty_snippet flag. */
    val shouldIgnoreEmptySnippet: Boolean?

    fun fetchData()
}
