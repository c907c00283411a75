/*
 * Builds the mutable display model of a form snippet from its network form and keeps the state of
 * the input at runtime. fromNetworkData wraps each text in a ZTextData with a fixed int constant
 * and passes the button, id and click action through unchanged. It then copies tracking data from
 * the network object. The screen can change the message, loader, editability and spacing later
 * through the var fields.
 */
package com.zomato.ui.lib.organisms.snippets.form.type1

import android.text.Editable
import com.zomato.ui.atomiclib.data.action.ActionItemData
import com.zomato.ui.atomiclib.data.button.ButtonData
import com.zomato.ui.atomiclib.data.text.ZTextData
import com.zomato.ui.atomiclib.uitracking.BaseTrackingData
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfiguration
import com.zomato.ui.atomiclib.utils.rv.data.SpacingConfigurationHolder
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * Every constructor value defaults to null except showLoader, which is false, and editable, which
 * is true. An instance built with no arguments therefore starts editable and with no loader.
 */
data class ZFormSnippetDataType1(

    val titleData: ZTextData? = null,

    val subtitleData: ZTextData? = null,

    val hint: ZTextData? = null,

    val actionButton: ButtonData? = null,

    val formActionIdentifier: String? = null,

    val actionItemData: ActionItemData?=null,

    var message: ZTextData? = null,

    var showLoader: Boolean = false,

    var editable: Boolean = true,

    override var spacingConfiguration: SpacingConfiguration? = null

) : BaseTrackingData(), UniversalRvData, SpacingConfigurationHolder {

    /**
     * addedText and inputFieldText are declared outside the constructor, so the data-class equals,
     * hashCode and copy ignore them, and a copy starts with both set to null.
     */
    var addedText: String? = null
    var inputFieldText: Editable? = null

    companion object {
        fun fromNetworkData(networkData: FormSnippetDataType1): ZFormSnippetDataType1 {
            // subtitle2 becomes the hint and subtitle3 becomes the message, while showLoader,
            // editable and spacingConfiguration keep their defaults.
            // extractAndSaveBaseTrackingData runs on the finished instance, reading from
            // networkData.
            return ZFormSnippetDataType1(
                titleData = ZTextData.createFromTextData(
                    36, networkData.titleData
                ),
                subtitleData = ZTextData.createFromTextData(
                    13, networkData.subtitleData
                ),
                hint = ZTextData.createFromTextData(
                    24, networkData.subtitle2Data
                ),
                message = ZTextData.createFromTextData(
                    11, networkData.subtitle3Data
                ),
                actionButton = networkData.actionButton,
                formActionIdentifier = networkData.formActionIdentifier,
                actionItemData = networkData.actionItemData
            ).apply { extractAndSaveBaseTrackingData(networkData) }
        }
    }
}
