package com.application.edition.commons.bottomsheet.alert

import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import java.io.Serializable

/**
 * Model class for the BottomSheetDialog
 *
 * @param title Title text data of the BottomSheetDialog.
 * @param subtitle Subtitle text data of the BottomSheetDialog.
 * @param primaryButton Button data for the primary action of the BottomSheetDialog.
 * @param secondaryButton Button data for the secondary action of the BottomSheetDialog.
 */
data class AlertBottomSheetData(
    val title: ZTextData? = null,
    val subtitle: ZTextData? = null,
    val primaryButton: ButtonData? = null,
    val secondaryButton: ButtonData? = null
) : Serializable
