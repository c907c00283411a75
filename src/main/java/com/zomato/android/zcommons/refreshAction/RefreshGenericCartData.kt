/*
 * Holds a serializable cart-refresh request that Gson reads through a custom deserializer. The
 * deserializer pulls flags and form strings straight from the JSON object. When request_body_type
 * names a known type, it parses the nested payload into SelectedTicketItemsData and keeps it as
 * requestBodyData; otherwise requestBodyData stays null. shouldShowLoader defaults to true both in
 * the constructor and when its key is absent. Listeners receive these objects through
 * RefreshActionListener.refreshCart.
 */
package com.zomato.android.zcommons.refreshAction

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.google.gson.internal.c_2
import java.io.Serializable
import java.lang.reflect.Type
import java.util.Locale

@JsonAdapter(RefreshGenericCartData.RefreshGenericCartDeserializer::class)
data class RefreshGenericCartData(@SerializedName(KEY_SHOULD_PIGGYBACK_REQUEST)
                             @Expose
                             val piggyBackRequest: Boolean? = null,
                             @SerializedName(FORM_KEY)
                             @Expose
                             val formKey: String? = null,
                             @SerializedName(FORM_VALUE)
                             @Expose
                             var formValue: String? = null,
                             @SerializedName(KEY_REQUEST_BODY_TYPE)
                             @Expose
                             val requestBodyType: String? = null,
                             @SerializedName("data")
                             @Expose
                             val requestBodyData: Any? = null,
                             @SerializedName(KEY_SHOULD_SHOW_LOADER)
                             @Expose
                             val shouldShowLoader: Boolean? = true) : Serializable {

    companion object {
        const val FORM_KEY = "form_key"
        const val FORM_VALUE = "form_value"
        /**
         * The type value is lowercased before it is compared, so this constant has to stay
         * lowercase to match.
         */
        const val TYPE_ORDER = "order"
        const val KEY_SHOULD_SHOW_LOADER = "should_show_loader"
        const val KEY_REQUEST_BODY_TYPE = "request_body_type"
        const val KEY_SHOULD_PIGGYBACK_REQUEST = "should_piggyback_request"
        /**
         * This holds the same string as TYPE_ORDER, and only TYPE_ORDER appears in the type match
         * below.
         */
        const val TYPE_SELECTED_TICKET_ITEMS = "order"
    }

    class RefreshGenericCartDeserializer : JsonDeserializer<RefreshGenericCartData> {


        /**
         * A null json leaves jsonObject null, so the direct get calls below yield null.
         */
        override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): RefreshGenericCartData {
            val jsonObject = json?.asJsonObject
            // piggyBackRequest goes through c_2.a.fromJson, while the other fields use the element
            // accessors.
            val piggyBackRequest: Boolean? = c_2.a.fromJson(jsonObject?.get(KEY_SHOULD_PIGGYBACK_REQUEST), Boolean::class.java)
            val formKey = jsonObject?.get(FORM_KEY)
            val formValue = jsonObject?.get(FORM_VALUE)
            val requestBodyType = jsonObject?.get(KEY_REQUEST_BODY_TYPE)
            // A missing key gives null here, and the constructor call at the end turns that into
            // true.
            val shouldShowLoader: Boolean? = jsonObject?.get(KEY_SHOULD_SHOW_LOADER)?.asBoolean
            var requestBodyData: Any? = null

            // For a JSON number or boolean, asString returns its text, so form_value 5 becomes
            // "5".
            val key: String? = formKey?.asString
            val value: String? = formValue?.asString
            val type: String? = requestBodyType?.asString

            // The request body type picks the class the payload is parsed into
            val requestBodyDataClass = when (requestBodyType?.asString?.lowercase(Locale.ROOT)) {
                // "ORDER" or "Order" lowercases to "order" and selects SelectedTicketItemsData;
                // any other value, or no type at all, gives null.
                TYPE_ORDER -> SelectedTicketItemsData::class.java
                else -> null
            }

            if (requestBodyDataClass != null) {
                // The payload is read from the member named by the type value in its original
                // case, not from "data". For example, {"request_body_type":"Order","Order":{...}}
                // reads "Order".
                val requestBodyJson = jsonObject?.get(requestBodyType?.asString)
                val communicator = c_2.a
                // requestBodyData is assigned only for a non-null result, so it stays null
                // otherwise.
                communicator.fromJson(requestBodyJson, requestBodyDataClass)?.let {
                    requestBodyData = it
                }
            }

            // Arguments follow constructor order, and an absent loader flag falls back to true.
            return RefreshGenericCartData(
                    piggyBackRequest,
                    key,
                    value,
                    type,
                    requestBodyData,
                    shouldShowLoader ?: true
            )
        }
    }

    /**
     * This is the typed payload for the order type; it is Serializable so that the enclosing
     * Serializable object can carry it in requestBodyData.
     */
    data class SelectedTicketItemsData(@SerializedName("key")
                                  @Expose
                                  val key: String? = null,
                                  @SerializedName("value")
                                  @Expose
                                  var value: String? = null,
                                  @SerializedName("type")
                                  @Expose
                                  val type: String? = null) : Serializable
}
