package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class GenericFormListingsResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.FormConfig#ADAPTER",
    schemaIndex = 0,
  )
  public val form_config: FormConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 1,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 2,
  )
  public val page_dismiss_click_action: ClickAction? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 4,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingsResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormListingsResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (form_config != other.form_config) return false
    if (header_data != other.header_data) return false
    if (page_dismiss_click_action != other.page_dismiss_click_action) return false
    if (results != other.results) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.form_config?.hashCode() ?: 0)
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + (this.page_dismiss_click_action?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.form_config != null) result += """form_config=${this.form_config}"""
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.page_dismiss_click_action != null) result += """page_dismiss_click_action=${this.page_dismiss_click_action}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    return result.joinToString(prefix = "GenericFormListingsResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    form_config: FormConfig? = this.form_config,
    header_data: HeaderData? = this.header_data,
    page_dismiss_click_action: ClickAction? = this.page_dismiss_click_action,
    results: List<SnippetResponse> = this.results,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormListingsResponse = GenericFormListingsResponse(form_config, header_data, page_dismiss_click_action, results, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormListingsResponse> = object : ProtoAdapter<GenericFormListingsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericFormListingsResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: GenericFormListingsResponse): Int {
        var size = value.unknownFields.size
        size += FormConfig.ADAPTER.encodedSizeWithTag(1, value.form_config)
        size += HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.page_dismiss_click_action)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(4, value.results)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: GenericFormListingsResponse) {
        FormConfig.ADAPTER.encodeWithTag(writer, 1, value.form_config)
        HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.page_dismiss_click_action)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: GenericFormListingsResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.page_dismiss_click_action)
        HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        FormConfig.ADAPTER.encodeWithTag(writer, 1, value.form_config)
      }

      override fun decode(reader: ProtoReader): GenericFormListingsResponse {
        var form_config: FormConfig? = null
        var header_data: HeaderData? = null
        var page_dismiss_click_action: ClickAction? = null
        val results = mutableListOf<SnippetResponse>()
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> form_config = FormConfig.ADAPTER.decode(reader)
            2 -> header_data = HeaderData.ADAPTER.decode(reader)
            3 -> page_dismiss_click_action = ClickAction.ADAPTER.decode(reader)
            4 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return GenericFormListingsResponse(
          form_config = form_config,
          header_data = header_data,
          page_dismiss_click_action = page_dismiss_click_action,
          results = results,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: GenericFormListingsResponse): GenericFormListingsResponse = value.copy(
        form_config = value.form_config?.let(FormConfig.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_dismiss_click_action = value.page_dismiss_click_action?.let(ClickAction.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormListingsResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class Validation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val id: String = "",
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}Validation${'$'}ValidationType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val type: GenericFormListingsResponse.Validation.ValidationType = GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Validation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Validation) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + type.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      result += """type=$type"""
      return result.joinToString(prefix = "Validation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: String = this.id,
      type: GenericFormListingsResponse.Validation.ValidationType = this.type,
      unknownFields: ByteString = this.unknownFields,
    ): Validation = Validation(id, type, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Validation> = object : ProtoAdapter<Validation>(
        FieldEncoding.LENGTH_DELIMITED,
        Validation::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.Validation",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Validation): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) size += GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodedSizeWithTag(2, value.type)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Validation) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodeWithTag(writer, 2, value.type)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Validation) {
          writer.writeBytes(value.unknownFields)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodeWithTag(writer, 2, value.type)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        override fun decode(reader: ProtoReader): Validation {
          var id: String = ""
          var type: GenericFormListingsResponse.Validation.ValidationType = GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              2 -> try {
                type = GenericFormListingsResponse.Validation.ValidationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              else -> reader.readUnknownField(tag)
            }
          }
          return Validation(
            id = id,
            type = type,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: Validation): Validation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Validation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public enum class ValidationType(
      override val `value`: Int,
    ) : WireEnum {
      VALIDATION_TYPE_UNSPECIFIED(0),
      VALIDATION_TYPE_CHECKBOX(1),
      VALIDATION_TYPE_RADIO(2),
      VALIDATION_TYPE_TEXT(3);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ValidationType> = object : EnumAdapter<ValidationType>(
          ValidationType::class,
          PROTO_3,
          ValidationType.VALIDATION_TYPE_UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): ValidationType? = ValidationType.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): ValidationType? = when (`value`) {
          0 -> VALIDATION_TYPE_UNSPECIFIED
          1 -> VALIDATION_TYPE_CHECKBOX
          2 -> VALIDATION_TYPE_RADIO
          3 -> VALIDATION_TYPE_TEXT
          else -> null
        }
      }
    }
  }
}
