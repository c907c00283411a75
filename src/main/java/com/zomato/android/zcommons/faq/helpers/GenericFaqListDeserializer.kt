/*
 * Turns a JSON snippet object into a TypeData that holds its type string and a typed payload,
 * using a Gson adapter bound to TypeData by annotation. The adapter reads the type from the
 * top-level type field, or else from layout_config.snippet_type. It maps that type to one of four
 * payload classes and re-parses the whole object into that class. Each payload class binds its own
 * snippet key plus snippet_config, and in two cases layout_config, from that same object. An
 * unknown type gives TypeData with that type and null data; a null element gives both fields null.
 */
package com.zomato.android.zcommons.faq.helpers

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.annotations.Expose
import com.google.gson.annotations.JsonAdapter
import com.google.gson.annotations.SerializedName
import com.zomato.android.zcommons.init.getTag
import com.zomato.commons.network.BaseGsonParser
import com.zomato.ui.atomiclib.snippets.SnippetConfig
import com.zomato.ui.lib.organisms.snippets.accordion.type5.AccordionSnippetDataType5
import com.zomato.ui.lib.organisms.snippets.crystal.data.EmptySnippetData
import com.zomato.ui.lib.organisms.snippets.imagetext.v2type60.V2ImageTextSnippetType60Data
import com.zomato.ui.lib.organisms.snippets.models.LayoutData
import com.zomato.ui.lib.organisms.snippets.models.SnippetItemListResponse
import com.zomato.ui.lib.utils.rv.data.TextSnippetType1Data
import java.io.Serializable
import java.lang.reflect.Type

class GenericFaqListDeserializer {
  @JsonAdapter(TypeData.TypeDataAdapter::class) data class TypeData(
    val type: String?,
    val data: APIData?
  ) : Serializable {

    companion object {
      /**
       * TYPE, SNIPPET_CONFIG, LAYOUT_CONFIG and LAYOUT_CONFIG_SNIPPET_TYPE are JSON keys; the
       * other constants are type values matched in the adapter.
       */
      const val TYPE = "type"
      const val SNIPPET_CONFIG = "snippet_config"
      const val TYPE_TEXT = "text_snippet_type_1"
      const val TYPE_EMPTY_SNIPPET = "empty_snippet"
      const val TYPE_ACCORDION_SNIPPET_5 = "accordion_snippet_type_5"
      const val V2_TYPE_IMAGE_TEXT_60 = "v2_image_text_snippet_type_60"
      const val LAYOUT_CONFIG = "layout_config"
      const val LAYOUT_CONFIG_SNIPPET_TYPE = "snippet_type"
    }

    /**
     * All four payload classes implement this interface, which lets TypeData.data hold any of them
     * and keeps TypeData serializable.
     */
    interface APIData : Serializable

    class TypeDataAdapter : JsonDeserializer<TypeData> {
      override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
      ): TypeData {
        return if (json != null) {
          val jsonObj = json.asJsonObject
          var type = jsonObj[TYPE]?.asString
          // Without a top-level type, the snippet type comes from the layout config
          if (type == null) {
            // If layout_config is present but has no snippet_type, or there is no layout_config at
            // all, type becomes "".
            type = jsonObj[LAYOUT_CONFIG]?.let { it.asJsonObject[LAYOUT_CONFIG_SNIPPET_TYPE]?.asString }
              ?: ""
          }

          // For example, {"layout_config":{"snippet_type":"empty_snippet"}} has no type key, so
          // type becomes "empty_snippet" and EmptySnippetModel is chosen.
          val className = when (type) {
            TYPE_TEXT -> {
              TextSnippetData::class.java
            }
            TYPE_ACCORDION_SNIPPET_5 -> {
              AccordionSnippetType5Model::class.java
            }
            TYPE_EMPTY_SNIPPET -> {
              EmptySnippetModel::class.java
            }
            V2_TYPE_IMAGE_TEXT_60 -> {
              ImageTextType60Model::class.java
            }
            else -> {
              null
            }
          }

          var apiData : APIData? = null

          // The check below runs only when a payload class was found, so an unknown type never
          // reaches it.
          if (className != null) {
            // The communicator has to be set up before any snippet can be parsed
            if (com.google.gson.internal.c_2.a == null) {
              throw UninitializedPropertyAccessException("lateinit property communicator has not been initialized")
            }
            // The whole object goes back to a string and is parsed again, so the payload reads
            // sibling keys such as snippet_config next to its own snippet key.
            apiData = BaseGsonParser.fromJson(
              jsonObj.toString(),
              className,
              getTag("Edition")
            )
          }

          // Here type is "" when neither the top-level field nor the layout config supplied one.
          TypeData(type = type, data = apiData)
        } else {
          TypeData(type = null, data = null)
        }
      }
    }
  }

  /**
   * The setters are private, so these fields are filled only by the parser.
   */
  open class TextSnippetData : TypeData.APIData {
    @SerializedName(
      value = "text_snippet_type_1"
    )
    @Expose
    var titleData: TextSnippetType1Data? = null
      private set

    @SerializedName(
      value = "snippet_config"
    )
    @Expose
    var snippetConfig: SnippetConfig? = null
      private set
  }

  /**
   * Payload for the accordion type: the snippet body under its own key, plus snippet_config.
   */
  class AccordionSnippetType5Model(
    @SerializedName(value = "accordion_snippet_type_5")
    @Expose
    val snippetData: AccordionSnippetDataType5?,
    @SerializedName(value = "snippet_config")
    @Expose
    val snippetConfig: SnippetConfig?
  ) : TypeData.APIData

  /**
   * Payload for the empty snippet; it also binds layout_config, the same object the type may have
   * been read from.
   */
  class EmptySnippetModel(
    @SerializedName(value = "empty_snippet")
    @Expose
    val snippetData: EmptySnippetData?,
    @SerializedName(value = "layout_config")
    @Expose
    val layoutConfig: LayoutData?,
    @SerializedName(value = "snippet_config")
    @Expose
    val snippetConfig: SnippetConfig?
  ) : TypeData.APIData

  /**
   * Payload for the image-text type 60, whose snippet key holds a list response of
   * V2ImageTextSnippetType60Data items.
   */
  class ImageTextType60Model(
    @SerializedName(value = "v2_image_text_snippet_type_60")
    @Expose
    val snippetData: SnippetItemListResponse<V2ImageTextSnippetType60Data>?,
    @SerializedName(value = "layout_config")
    @Expose
    val layoutConfig: LayoutData?,
    @SerializedName(value = "snippet_config")
    @Expose
    val snippetConfig: SnippetConfig?
  ) : TypeData.APIData

}
