/*
 * Builds a PaymentsSnippetResponseData from one snippet JSON object. It reads id, layout_config,
 * type, snippet_config and load_more_config with the Gson registered under the tag. It then picks
 * a model class from the resolved type and parses the snippet payload into that class. When no
 * class matches, or the payload or Gson is missing, it falls back to the base class's
 * parseSnippetData for the same object and type.
 */
package payments.zomato.paymentkit.deserializer

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonElement
import com.zomato.ui.atomiclib.init.GsonRegistry
import com.zomato.ui.atomiclib.snippets.LoadMoreConfig
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.utils.BaseSnippetJsonDeserializer
import java.lang.reflect.Type
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType1Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType2Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType3Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType4Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType5Data
import payments.zomato.paymentkit.paymentspagev5.snippets.PaymentSnippetType6Data

class PaymentsSnippetJsonDeserializer(private val tag: String): BaseSnippetJsonDeserializer<Any>(tag) {
    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): Any {
        val nitroCartSnippetJson = json?.asJsonObject
        val layoutData = GsonRegistry.getGson(tag)?.fromJson(
            nitroCartSnippetJson?.get("layout_config"),
            LayoutData::class.java)
        var snippetType = GsonRegistry.getGson(tag)?.fromJson(nitroCartSnippetJson?.get("type"), String::class.java)
        val snippetConfig = GsonRegistry.getGson(tag)?.fromJson(
            nitroCartSnippetJson?.get("snippet_config"),
            SnippetConfig::class.java)
        val loadMoreConfig = GsonRegistry.getGson(tag)?.fromJson(nitroCartSnippetJson?.get("load_more_config"), LoadMoreConfig::class.java)
        val snippetId = GsonRegistry.getGson(tag)?.fromJson(nitroCartSnippetJson?.get("id"), String::class.java)
        val responseData = PaymentsSnippetResponseData()
        responseData.also {
            it.id = snippetId
            it.layoutData = layoutData
            // The layout's snippetType takes precedence over the top-level "type". For example,
            // "type" "x" with layout snippetType "payment_snippet_type_2" resolves to type 2. The
            // local variable is overwritten as well, so the payload lookup under the type key uses
            // the resolved name.
            snippetType = layoutData?.snippetType ?: snippetType
            it.type = snippetType
        }

        val data = json?.asJsonObject
        var modelClass: Class<*>? = null
        var result: Any? = null
        // A null or unlisted type leaves modelClass null, which skips the direct parse and goes
        // straight to the fallback.
        when(responseData.type) {
            "payment_snippet_type_1" -> modelClass = PaymentSnippetType1Data::class.java
            "payment_snippet_type_2" -> modelClass = PaymentSnippetType2Data::class.java
            "payment_snippet_type_3" -> modelClass = PaymentSnippetType3Data::class.java
            "payment_snippet_type_4" -> modelClass = PaymentSnippetType4Data::class.java
            "payment_snippet_type_5" -> modelClass = PaymentSnippetType5Data::class.java
            "payment_snippet_type_6" -> modelClass = PaymentSnippetType6Data::class.java
        }
        if (modelClass != null) {
            // Snippet payload sits under "data", or else under a key named after the snippet type
            val snippetDataJson = data?.get("data") ?: data?.get(snippetType)
            if (snippetDataJson != null) {
                // If no Gson is registered for the tag, this yields null and the fallback below
                // runs.
                result = GsonRegistry.getGson(tag)?.fromJson(snippetDataJson, modelClass)
            }
        }
        // The base parser runs only when the direct parse produced nothing. It receives the
        // resolved type, not the raw "type" field.
        responseData.snippetData = result ?: parseSnippetData(json?.asJsonObject, responseData.type)
        responseData.snippetConfig = snippetConfig
        responseData.loadMoreConfig = loadMoreConfig
        return responseData
    }
}
