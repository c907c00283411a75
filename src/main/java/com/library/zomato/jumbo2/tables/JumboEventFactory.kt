/*
 * Represents a jevent row as a name plus a flat string map, and builds that map from a builder
 * with many optional fields. A caller sets fields directly or through the chained setters, then
 * calls build, createEvent or track. Each of these runs attributes, which lays out var1 to var6,
 * then the indexed vars, then the named fields, and drops every null. JumboEventBuilder and
 * Builder only extend the chain, and each companion factory returns a new Builder.
 */
package com.library.zomato.jumbo2.tables

import com.library.zomato.jumbo2.Jumbo
import org.json.JSONObject

/**
 * One row of the "jevent" table: an event name and its string attributes (var1 to varN and the
 * named fields the callers fill). Built with [Builder]; Jumbo.trackEventRecord sends it.
 */
open class JumboEventFactory(
    @JvmField val eventName: String?,
    @JvmField val attributes: Map<String, String>
) : JsonRecord {
    /** The row as the table stores it: "ename" and one key per attribute. */
    override fun toJson(): JSONObject = JSONObject().apply {
        // "ename" is always present; a null name is sent as an empty string.
        put("ename", eventName.orEmpty())
        // Attributes are put after "ename", so an attribute keyed "ename" would replace the name.
        attributes.forEach { (key, value) -> put(key, value) }
    }

    /**
     * The fields a caller may fill; unset ones are left out. var1 to var6 take any value and are
     * sent as its text; setVar/setParam/setValueAt fill var7 onwards by index.
     */
    open class JumboRecordBuilder {
        /**
         * Used as the row's name when set; otherwise build falls back to eventType, which is also
         * sent as the "event_type" attribute either way.
         */
        @JvmField var eventName: String? = null
        @JvmField var eventType: String? = null
        @JvmField var eventValue: String? = null
        @JvmField var eventValue2: String? = null
        @JvmField var eventValue3: String? = null
        @JvmField var eventValue4: String? = null
        @JvmField var eventValue5: String? = null
        @JvmField var value: String? = null
        /**
         * var1 to var6 accept any object and are sent as its toString text, so 3 becomes "3".
         */
        @JvmField var var1: Any? = null
        @JvmField var var2: Any? = null
        @JvmField var var3: Any? = null
        @JvmField var var4: Any? = null
        @JvmField var var5: Any? = null
        @JvmField var var6: Any? = null
        @JvmField var userId: String? = null
        @JvmField var url: String? = null
        @JvmField var statusCode: String? = null
        @JvmField var failureReason: String? = null
        @JvmField var category: String? = null
        @JvmField var categoryName: String? = null
        @JvmField var action: String? = null
        @JvmField var label: String? = null
        @JvmField var extra: String? = null
        @JvmField var eventKey: String? = null
        @JvmField var requestUrl: String? = null
        @JvmField var trackingKey: String? = null
        @JvmField var placeId: String? = null
        @JvmField var placeType: String? = null
        @JvmField var modelId: String? = null
        @JvmField var appliedFilters: String? = null
        @JvmField var userAppliedFiltersText: String? = null
        @JvmField var defaultAppliedFiltersText: String? = null
        @JvmField var networkConfig: String? = null
        @JvmField var payload: String? = null
        @JvmField var data: String? = null
        @JvmField var trackId: String? = null
        @JvmField var eventCode: String? = null
        @JvmField var description: String? = null
        @JvmField var errorCode: String? = null

        /**
         * Sorted by index, so indexed vars come after var6 in ascending order, whatever order they
         * were set in. Setting the same index twice keeps the last value.
         */
        private val indexed = sortedMapOf<Int, String?>()

        /**
         * The value is turned into text when it is set, so later changes to a mutable value are
         * not seen.
         */
        fun setVar(index: Int, value: Any?): JumboRecordBuilder = apply { indexed[index] = value?.toString() }

        fun setParam(index: Int, value: Any?): JumboRecordBuilder = setVar(index, value)

        fun setValueAt(index: Int, value: Any?): JumboRecordBuilder = setVar(index, value)

        fun setEventName(name: String?): JumboRecordBuilder = apply { eventName = name }

        fun setEventType(type: String?): JumboRecordBuilder = apply { eventType = type }

        fun setValue(value: String?): JumboRecordBuilder = apply { this.value = value }

        fun setTrackId(id: String?): JumboRecordBuilder = apply { trackId = id }

        /**
         * Example: var1 = 5, setVar(8, "x") and userId = "u" give {var1: "5", var8: "x", user_id:
         * "u"}.
         */
        protected fun attributes(): Map<String, String> {
            val all = linkedMapOf(
                "var1" to var1, "var2" to var2, "var3" to var3, "var4" to var4, "var5" to var5, "var6" to var6
            )
            // Replacing an existing key keeps its place. So setVar(2, "b") overrides the var2
            // field, and setVar(2, null) drops var2 even when the field was set.
            indexed.forEach { (index, value) -> all["var$index"] = value }
            // Some keys differ from the field names: userAppliedFiltersText is sent as
            // "user_applied_filters" and defaultAppliedFiltersText as "default_applied_filters".
            all += listOf(
                "event_type" to eventType, "event_value" to eventValue, "event_value2" to eventValue2,
                "event_value3" to eventValue3, "event_value4" to eventValue4, "event_value5" to eventValue5,
                "value" to value, "user_id" to userId, "url" to url, "status_code" to statusCode,
                "failure_reason" to failureReason, "category" to category, "category_name" to categoryName,
                "action" to action, "label" to label, "extra" to extra, "event_key" to eventKey,
                "request_url" to requestUrl, "tracking_key" to trackingKey, "place_id" to placeId,
                "place_type" to placeType, "model_id" to modelId, "applied_filters" to appliedFilters,
                "user_applied_filters" to userAppliedFiltersText,
                "default_applied_filters" to defaultAppliedFiltersText, "network_config" to networkConfig,
                "payload" to payload, "data" to data, "track_id" to trackId, "event_code" to eventCode,
                "description" to description, "error_code" to errorCode
            )
            val result = LinkedHashMap<String, String>()
            // Filtering happens only here, after every source is merged, so a null from any step
            // removes that key.
            all.forEach { (key, value) -> if (value != null) result[key] = value.toString() }
            return result
        }

        /**
         * With both eventName and eventType null, the row's name is null.
         */
        open fun build(): JumboEventFactory = JumboEventFactory(eventName ?: eventType, attributes())

        /**
         * build is open, so this returns whatever a subclass's build returns, such as JumboEvent
         * from JumboEvent.Builder.
         */
        fun createEvent(): JumboEventFactory = build()

        /** Builds the event and hands it to Jumbo. */
        fun track() = Jumbo.trackEventRecord(build())
    }

    open class JumboEventBuilder : JumboRecordBuilder()

    /**
     * Adds no members. It is open so that JumboEvent.Builder can extend it and return a JumboEvent
     * from build.
     */
    open class Builder : JumboEventBuilder()

    /**
     * Each factory returns a new, separate Builder, so builders never share state.
     */
    companion object {
        @JvmStatic
        fun newBuilder(): Builder = Builder()

        @JvmStatic
        fun builder(): Builder = Builder()

        @JvmStatic
        fun create(): Builder = Builder()

        @JvmStatic
        fun newEvent(): Builder = Builder()
    }
}
