package com.zomato.android.zcommons.genericformbottomsheet

import androidx.media3.common.Player

/**
 * The view model of a form sheet: the sheet data it shows, a full load (through the api data when
 * the sheet data has it) and an in-place refresh of the items. It listens to the players of the
 * video snippets in the form.
 */
interface GenericFormBottomSheetVM : Player.Listener {
    /** The sheet data currently shown; null before the first load. */
    val getBottomSheetData: GenericFormBottomSheetData?

    fun loadBottomSheetContent(data: GenericFormBottomSheetData?, commonsKitTag: String?)

    fun refreshBottomSheetItems(data: GenericFormBottomSheetData?)
}
