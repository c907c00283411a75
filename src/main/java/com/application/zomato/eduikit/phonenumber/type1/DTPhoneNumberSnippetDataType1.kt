/*
 * Holds what the phone number snippet shows: country code, flag URL, number, hint and identity.
 * The fromProto extension copies each field of an EnterPhoneNumberSnippetType1 proto one to one
 * and converts identity through toEdIdentificationData.
 */
package com.application.zomato.eduikit.phonenumber.type1

import com.application.zomato.eduikit.base.DTBaseSnippetData
import com.application.zomato.eduikit.base.atoms.EdIdentificationData
import com.application.zomato.eduikit.utils.toEdIdentificationData
import com.quavaren.snippetregistrykt.protos.EnterPhoneNumberSnippetType1
import com.zomato.ui.atomiclib.utils.rv.data.UniversalRvData

/**
 * countryCode, countryFlagUrl and identity are var, so they can be replaced after construction;
 * phoneNumber and hintText are fixed.
 */
data class DTPhoneNumberSnippetDataType1(
    var countryCode: String? = null,
    var countryFlagUrl: String? = null,
    val phoneNumber: String? = null,
    val hintText: String? = null,
    override var identity: EdIdentificationData? = null
) : DTBaseSnippetData(), UniversalRvData {

    companion object {

        fun EnterPhoneNumberSnippetType1.fromProto(): DTPhoneNumberSnippetDataType1 {
            return DTPhoneNumberSnippetDataType1(
                countryCode = country_code,
                countryFlagUrl = country_flag_url,
                phoneNumber = phone_number,
                hintText = hint_text,
                identity = identity?.toEdIdentificationData()
            )
        }
    }

}
