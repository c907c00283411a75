/*
 * Carries the optional attributes of one OTP login metrics event and gives the holder value-based
 * equality, hashing and a readable text form. Only the event name is non-null; every other
 * attribute may be absent, and absence takes part in comparison like any other value. Instances
 * are immutable, so a value's hash never changes while it sits in a set or map.
 */
package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.tables.OTPLoginMetrics.ButtonFormat
import com.library.zomato.jumbo2.tables.OTPLoginMetrics.ButtonState
import com.library.zomato.jumbo2.tables.OTPLoginMetrics.EventName
import com.library.zomato.jumbo2.tables.OTPLoginMetrics.PageSource
import com.library.zomato.jumbo2.tables.OTPLoginMetrics.PageType
import com.library.zomato.jumbo2.tables.OTPLoginMetrics.Preference

/**
 * Every parameter has a default, so callers pass only the attributes an event needs; an omitted
 * event name becomes EVENT_NAME_UNSPECIFIED.
 */
class OTPLoginMetricsBuilder(
    val eventName: OTPLoginMetrics.EventName = EventName.EVENT_NAME_UNSPECIFIED,
    val triggerPage: PageType? = null,
    val buttonFormat: ButtonFormat? = null,
    val remainingTime: Int? = null,
    val buttonState: ButtonState? = null,
    val dietaryPreference: Preference? = null,
    val pageSource: PageSource? = null
) {
    /**
     * Compares all seven properties with ==, which treats two nulls as equal, so two instances
     * that both leave a field unset still match.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OTPLoginMetricsBuilder) return false

        if (eventName != other.eventName) return false
        if (triggerPage != other.triggerPage) return false
        if (buttonFormat != other.buttonFormat) return false
        if (remainingTime != other.remainingTime) return false
        if (buttonState != other.buttonState) return false
        if (dietaryPreference != other.dietaryPreference) return false
        if (pageSource != other.pageSource) return false

        return true
    }

    /**
     * eventName is hashed directly since it cannot be null; each nullable field adds 0 when
     * absent, so objects equal under equals always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = eventName.hashCode()
        result = 31 * result + (triggerPage?.hashCode() ?: 0)
        result = 31 * result + (buttonFormat?.hashCode() ?: 0)
        result = 31 * result + (remainingTime?.hashCode() ?: 0)
        result = 31 * result + (buttonState?.hashCode() ?: 0)
        result = 31 * result + (dietaryPreference?.hashCode() ?: 0)
        result = 31 * result + (pageSource?.hashCode() ?: 0)
        return result
    }

    /**
     * The label printed is Builder, not the class name, and null fields appear as the text null.
     */
    override fun toString(): String {
        return "Builder(eventName=$eventName, triggerPage=$triggerPage, buttonFormat=$buttonFormat, remainingTime=$remainingTime, buttonState=$buttonState, dietaryPreference=$dietaryPreference, pageSource=$pageSource)"
    }

}
