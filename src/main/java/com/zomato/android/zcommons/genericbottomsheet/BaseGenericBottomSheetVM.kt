package com.zomato.android.zcommons.genericbottomsheet

import androidx.lifecycle.LiveData
import com.zomato.android.zcommons.overlay.NitroOverlayData
import com.zomato.android.zcommons.utils.UniversalRvPayload
import com.zomato.kits.zcommonscore.base.interfaces.CommonsKitTrackingListener
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData
import com.zomato.ui.lib.data.bottomsheet.GenericBottomSheetData

/**
 * View model of [BaseGenericBottomSheet]: it loads the sheet's content from the sheet data (its
 * items or its api) and publishes each part the sheet draws. The value types are the ones the
 * sheet's observers cast to.
 */
interface BaseGenericBottomSheetVM : CommonsKitTrackingListener {

    /** The list rows (DispatchingCallback kind 0). */
    val pageContent: LiveData<List<UniversalRvData>>

    /** Updates to apply to the shown list in place (see applyPayloads). */
    val pageRvPayload: LiveData<List<UniversalRvPayload>>

    /** Full-page loader/error overlay (GenericFormEventHandler kind 1). */
    val overlayLiveData: LiveData<NitroOverlayData>

    /** Header rebinds (GenericFormResultHandler kind 1). */
    val headerDataLD: LiveData<GenericBottomSheetData.Header>

    /** Colour and image over the list. */
    val pageOverlayDataLD: LiveData<GenericBottomSheetData.PageOverlayData>

    /** Height ratio of the sheet; null or 0 keeps the current one (GenericFormUpdateHandler kind 1). */
    val bottomsheetHeightRatioLD: LiveData<Double>

    /** Main bottom button; null hides it (FaqActionObserver kind 1). */
    val bottomButtonLD: LiveData<ButtonData>

    /** Second bottom button; null hides it (UiUpdateCallback kind 0). */
    val bottomButton2LD: LiveData<ButtonData>

    /** Left/right button row (BottomSheetDataObserver kind 0). */
    val horizontalBottomButtons: LiveData<GenericBottomSheetData.HorizontalBottomButtons>

    /** Message strip over the sheet's bottom. */
    val snackBarDataLD: LiveData<GenericBottomSheetData.SnackBarData>

    /** Text under the buttons (BottomSheetConsumer kind 0). */
    val bottomTextLD: LiveData<ZTextData>

    /** Second text under the buttons (BottomSheetActionConsumer kind 0). */
    val bottomTextLD1: LiveData<ZTextData>

    /** Snippet to scroll to (genericbottomsheet ObserverDispatcher kind 0). */
    val scrollToLd: LiveData<GenericBottomSheetData.AutoScrollConfig>

    /**
     * Layout config of the sheet; each change re-measures the list's bottom margin
     * (BottomSheetConfigCallback kind 3), which d1 drops when shouldRemoveBottomMargin is true.
     * Nothing posts it yet (the sheet's first-commit lines observe it).
     */
    val bottomSheetConfigLD: LiveData<BottomSheetConfig>

    /**
     * Asks the sheet to re-measure the list's bottom margin (CartEventHandler kind 3 reads no
     * value). Nothing posts it yet (the sheet's first-commit lines observe it).
     */
    val fixRvMargin: LiveData<Void>

    /** True when the content has a first bottom button. */
    val bottomButtonExists: Boolean

    /** True when the content has a second bottom button (the first one's margins depend on it). */
    val bottomButton2Exists: Boolean

    /** The sheet data the content was loaded from (AppleMusicClickListener kind 4 tracks the dismissal with it). */
    val getBottomSheetData: GenericBottomSheetData?

    /** Starts loading the sheet's content from [data]. */
    fun loadBottomSheetContent(data: GenericBottomSheetData?)

    /** The sheet config [bottomSheetConfigLD] carries; only the member its readers use. */
    class BottomSheetConfig(val shouldRemoveBottomMargin: Boolean? = null)
}
