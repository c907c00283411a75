package com.application.edition.commons.bottomsheet.alert

import com.application.edition.commons.bottomsheet.alert.AlertBottomSheet.Companion.AlertBottomSheetInteraction

/**
 * Model class for the BottomSheetDialog
 *
 * @param title Title text of the BottomSheetDialog.
 * @param subtitle Subtitle text of the BottomSheetDialog.
 * @param primaryButton Text for the primary button of the BottomSheetDialog
 * @param secondaryButton Text for the secondary button of the BottomSheetDialog
 * @param interaction Callback for the primary and secondary button clicks
 */
data class AlertBottomSheetBuilderData(
    val title: String? = null,
    val subtitle: String? = null,
    val primaryButton: String? = null,
    val secondaryButton: String? = null,
    val interaction: AlertBottomSheetInteraction? = null
)
