/*
 * Serializable holder for a bottom sheet's title, subtitle and image URL.
 */
package payments.zomato.paymentkit.ui.molecules.consentbottomsheettype1

import java.io.Serializable

data class TextTextImageGenericBottomSheetData(var title: String?, var subtitle: String?, var image: String?) : Serializable
