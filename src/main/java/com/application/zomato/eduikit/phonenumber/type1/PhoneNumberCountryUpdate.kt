/*
 * Holds a country code and flag URL that are compared field by field, so two instances with the
 * same pair are equal; the phone snippet renderer receives it as a bind payload.
 */
package com.application.zomato.eduikit.phonenumber.type1

class PhoneNumberCountryUpdate(
    val countryCode: String?,
    val countryFlagUrl: String?
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PhoneNumberCountryUpdate) return false

        if (countryCode != other.countryCode) return false
        if (countryFlagUrl != other.countryFlagUrl) return false

        return true
    }

    /**
     * Mixes both nullable fields with the multiplier 31, counting null as 0, so equal instances
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = countryCode?.hashCode() ?: 0
        result = 31 * result + (countryFlagUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UpdateDTPhoneNumberSnippetCountry(countryCode=$countryCode, countryFlagUrl=$countryFlagUrl)"
    }
}
