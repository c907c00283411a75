package payments.zomato.paymentkit.recyclerviewcomponents.expandablepayments

import com.zomato.ui.atomiclib.data.config.LayoutConfigData
import java.io.Serializable

/**
 * A payment method row that expands into an input, such as a wallet asking for a phone number.
 * Collapsed it shows the parent texts; expanded it shows the expandable subtitle, the input (with
 * an optional country flag and code) and a submit button. The input is checked against [regex] on
 * submit, and the typed text, error flag and expanded state are kept here so a rebind restores them.
 */
data class ExpandablePaymentOption(
    val type: String? = null,
    val paymentCategory: String? = null,
    val action: String? = null,
    val status: Boolean = true,
    val title: String? = null,
    val imageUrl: String? = null,
    val parentSubtitle: String? = null,
    val parentSubtitleColor: String? = null,
    val parentDescription: String? = null,
    val parentDescriptionColor: String? = null,
    val expandableSubtitle: String? = null,
    val expandableDescription: String? = null,
    val descriptionImage: String? = null,
    val showCountryFlag: Boolean = false,
    val countryFlag: String? = null,
    val countryCode: String? = null,
    val inputHint: String? = null,
    val inputDigits: String? = null,
    val regex: String? = null,
    val submitText: String? = null,
    val errorMessage: String? = null,
    var inputText: String? = null,
    var showErrorMessage: Boolean = false,
    var showExpanded: Boolean = false,
    var showRefreshLoader: Boolean? = null,
    val shouldShowDivider: Boolean = false,
    val shouldClipTop: Boolean = false,
    val shouldClipBottom: Boolean = false,
    val shouldClipTopBottom: Boolean = false,
    val noClip: Boolean = false,
    val cornerRadius: Int? = null,
    val strokeWidth: Int? = null,
    val marginConfigLayoutData: LayoutConfigData? = null,
) : Serializable
