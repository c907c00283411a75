/*
 * Defines immutable proto3 message classes for a form listings response and its nested validation
 * and button-state messages, built on the Wire runtime's AndroidMessage so each can be encoded,
 * decoded, redacted and written to Android Parcels. Each class's companion ADAPTER converts
 * between an instance and protobuf bytes, and CREATOR builds Parcelable support on top of that
 * same adapter. Decoding reads fields by tag and keeps unrecognised tags as raw unknownFields,
 * which encoding writes back out, so data from newer schemas survives a round trip. Validation
 * links to the TextValidation, RadioValidation and CheckboxValidation messages, and
 * RadioValidation holds a list of RadioItemValidation. Each hashCode is computed lazily and then
 * cached in the base class.
 */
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

/**
 * Top-level message. The five sub-message fields are nullable and stay null when absent on the
 * wire; no default instances are substituted. The results constructor parameter is not a property
 * itself: it feeds the body property, which stores a copy.
 */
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
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiStatus#ADAPTER",
    schemaIndex = 5,
  )
  val status: ApiStatus? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<GenericFormListingsResponse, Nothing>(ADAPTER, unknownFields) {
  /**
   * The annotation for tag 4 sits on the body property rather than the constructor parameter
   * because the stored value is a copy. schemaIndex 3 keeps its schema position between tags 3 and
   * 5.
   */
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 3,
  )
  /**
   * immutableCopyOf stores an unmodifiable copy, so later changes to the list passed in do not
   * reach this message. This includes the mutable list that decode builds. The string argument
   * names the field in any error the copy raises.
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Kotlin callers cannot see this method. Java callers that reach it always get an
   * AssertionError, so modified instances must come from copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every field is compared, and so is unknownFields. Two messages that match on all known fields
   * but carry different unrecognised bytes are therefore unequal. The order of the checks only
   * decides which mismatch returns first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is GenericFormListingsResponse) return false
    if (status != other.status) return false
    if (unknownFields != other.unknownFields) return false
    if (form_config != other.form_config) return false
    if (header_data != other.header_data) return false
    if (page_dismiss_click_action != other.page_dismiss_click_action) return false
    if (results != other.results) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  /**
   * The hash is cached in the base class's hashCode slot, and 0 marks it as not yet computed. A
   * message whose hash really comes out as 0 is recomputed on every call. Fields are folded in
   * with multiplier 37, a null sub-message adds 0, and Int overflow wraps silently.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.form_config?.hashCode() ?: 0)
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + (this.page_dismiss_click_action?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      result = result * 37 + (status?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Null sub-messages and an empty results list are left out, and unknownFields is never printed.
   * A message with only status set prints as GenericFormListingsResponse{status=...}, and one with
   * nothing set prints GenericFormListingsResponse{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.form_config != null) result += """form_config=${this.form_config}"""
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.page_dismiss_click_action != null) result += """page_dismiss_click_action=${this.page_dismiss_click_action}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    if (status != null) result += """status=$status"""
    return result.joinToString(prefix = "GenericFormListingsResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields that change. The
   * result goes through the constructor again, so results is re-copied. redact relies on this
   * method to build its cleared instance.
   */
  public fun copy(
    form_config: FormConfig? = this.form_config,
    header_data: HeaderData? = this.header_data,
    page_dismiss_click_action: ClickAction? = this.page_dismiss_click_action,
    results: List<SnippetResponse> = this.results,
    api_common_data: ApiCommonData? = this.api_common_data,
    status: ApiStatus? = this.status,
    unknownFields: ByteString = this.unknownFields,
  ): GenericFormListingsResponse = GenericFormListingsResponse(form_config, header_data, page_dismiss_click_action, results, api_common_data, status, unknownFields)

  public companion object {
    // Adapter for the whole message. LENGTH_DELIMITED means that when this message is nested it is
    // written as a byte length followed by its fields. The type URL string identifies the message
    // type, and PROTO_3 marks the schema syntax.
    @JvmField
    public val ADAPTER: ProtoAdapter<GenericFormListingsResponse> = object : ProtoAdapter<GenericFormListingsResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      GenericFormListingsResponse::class,
      "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // The size must match exactly what encode writes, because an enclosing message's length
      // prefix comes from this number. encodedSizeWithTag counts 0 for a null value, and the
      // repeated adapter counts 0 for an empty list, so absent fields add nothing beyond
      // unknownFields.size.
      override fun encodedSize(`value`: GenericFormListingsResponse): Int {
        var size = value.unknownFields.size
        size += FormConfig.ADAPTER.encodedSizeWithTag(1, value.form_config)
        size += HeaderData.ADAPTER.encodedSizeWithTag(2, value.header_data)
        size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.page_dismiss_click_action)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(4, value.results)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(5, value.api_common_data)
        if (value.status != null) size += ApiStatus.ADAPTER.encodedSizeWithTag(6, value.status)
        return size
      }

      // Fields are written in ascending tag order, and null or empty fields produce no bytes. The
      // unrecognised bytes from decode are appended last, unchanged.
      override fun encode(writer: ProtoWriter, `value`: GenericFormListingsResponse) {
        FormConfig.ADAPTER.encodeWithTag(writer, 1, value.form_config)
        HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.page_dismiss_click_action)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 6, value.status)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end toward the front. The calls therefore run
      // in the exact reverse of the forward encode, starting with unknownFields and ending with
      // tag 1, and the resulting bytes match the forward layout. Reordering these calls would
      // change that byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: GenericFormListingsResponse) {
        writer.writeBytes(value.unknownFields)
        if (value.status != null) ApiStatus.ADAPTER.encodeWithTag(writer, 6, value.status)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 5, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 4, value.results)
        ClickAction.ADAPTER.encodeWithTag(writer, 3, value.page_dismiss_click_action)
        HeaderData.ADAPTER.encodeWithTag(writer, 2, value.header_data)
        FormConfig.ADAPTER.encodeWithTag(writer, 1, value.form_config)
      }

      // forEachTag reads each field key and runs the lambda with its tag, then returns the bytes
      // of unrecognised tags. A singular field that appears twice is overwritten, so the last
      // occurrence wins. Each tag 4 appends one element, so results keeps wire order.
      override fun decode(reader: ProtoReader): GenericFormListingsResponse {
        var form_config: FormConfig? = null
        var header_data: HeaderData? = null
        var page_dismiss_click_action: ClickAction? = null
        val results = mutableListOf<SnippetResponse>()
        var api_common_data: ApiCommonData? = null
        var status: ApiStatus? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> form_config = FormConfig.ADAPTER.decode(reader)
            2 -> header_data = HeaderData.ADAPTER.decode(reader)
            3 -> page_dismiss_click_action = ClickAction.ADAPTER.decode(reader)
            4 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            5 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            6 -> status = ApiStatus.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The mutable accumulator is passed to the constructor, which copies it into an
        // unmodifiable list, so the decoder's list is not exposed.
        return GenericFormListingsResponse(
          form_config = form_config,
          header_data = header_data,
          page_dismiss_click_action = page_dismiss_click_action,
          results = results,
          api_common_data = api_common_data,
          status = status,
          unknownFields = unknownFields
        )
      }

      // Each present sub-message is redacted by its own adapter, and every element of results is
      // redacted the same way. unknownFields is cleared because its bytes cannot be inspected
      // field by field. Null fields stay null.
      override fun redact(`value`: GenericFormListingsResponse): GenericFormListingsResponse = value.copy(
        form_config = value.form_config?.let(FormConfig.ADAPTER::redact),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        page_dismiss_click_action = value.page_dismiss_click_action?.let(ClickAction.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        status = value.status?.let(ApiStatus.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable creator serialises through ADAPTER, so writing to and reading from a Parcel
    // uses the same protobuf bytes as encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<GenericFormListingsResponse> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serialVersionUID keeps Java serialization of this class tied to a constant rather
    // than a computed class hash.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * id and type use proto3 implicit presence (OMIT_IDENTITY): a default value is not written and
   * decodes back to that default. The three nested validations are optional messages and stay null
   * when absent. type defaults to VALIDATION_TYPE_UNSPECIFIED.
   */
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
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}TextValidation#ADAPTER",
      schemaIndex = 2,
    )
    val text_validation: GenericFormListingsResponse.TextValidation? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}RadioValidation#ADAPTER",
      schemaIndex = 3,
    )
    val radio_validation: GenericFormListingsResponse.RadioValidation? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}CheckboxValidation#ADAPTER",
      schemaIndex = 4,
    )
    val checkbox_validation: GenericFormListingsResponse.CheckboxValidation? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Validation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // The nested validations are compared first, then the scalars and unknownFields. Because
    // equals and hashCode cover the same six values, equal instances always produce equal hashes.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Validation) return false
      if (text_validation != other.text_validation) return false
      if (radio_validation != other.radio_validation) return false
      if (checkbox_validation != other.checkbox_validation) return false
      if (id != other.id) return false
      if (type != other.type) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    // The fold order here (unknownFields, id, type, then the three nested messages) differs from
    // the order in equals. The two stay consistent because each includes the same values.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + id.hashCode()
        result = result * 37 + type.hashCode()
        result = result * 37 + (text_validation?.hashCode() ?: 0)
        result = result * 37 + (radio_validation?.hashCode() ?: 0)
        result = result * 37 + (checkbox_validation?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // id and type are always printed, even at their defaults, while the nested validations are
    // printed only when present. id goes through sanitize before joining, so its characters are
    // escaped within the braces-and-commas layout.
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """id=${sanitize(id)}"""
      result += """type=$type"""
      if (text_validation != null) result += """text_validation=$text_validation"""
      if (radio_validation != null) result += """radio_validation=$radio_validation"""
      if (checkbox_validation != null) result += """checkbox_validation=$checkbox_validation"""
      return result.joinToString(prefix = "Validation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      id: String = this.id,
      type: GenericFormListingsResponse.Validation.ValidationType = this.type,
      text_validation: GenericFormListingsResponse.TextValidation? = this.text_validation,
      radio_validation: GenericFormListingsResponse.RadioValidation? = this.radio_validation,
      checkbox_validation: GenericFormListingsResponse.CheckboxValidation? = this.checkbox_validation,
      unknownFields: ByteString = this.unknownFields,
    ): Validation = Validation(id, type, text_validation, radio_validation, checkbox_validation, unknownFields)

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
        // The id and type checks skip proto3 defaults, matching what encode writes. For example,
        // id "a" with VALIDATION_TYPE_TEXT costs 3 bytes for tag 1 (key, length, one character)
        // plus 2 bytes for tag 2 (key 16, varint 3), so 5 in total.
        override fun encodedSize(`value`: Validation): Int {
          var size = value.unknownFields.size
          if (value.id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.id)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) size += GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodedSizeWithTag(2, value.type)
          if (value.text_validation != null) size += GenericFormListingsResponse.TextValidation.ADAPTER.encodedSizeWithTag(3, value.text_validation)
          if (value.radio_validation != null) size += GenericFormListingsResponse.RadioValidation.ADAPTER.encodedSizeWithTag(4, value.radio_validation)
          if (value.checkbox_validation != null) size += GenericFormListingsResponse.CheckboxValidation.ADAPTER.encodedSizeWithTag(5, value.checkbox_validation)
          return size
        }

        // The guards mirror encodedSize field by field. If one were changed without the other, the
        // size would no longer match the bytes written.
        override fun encode(writer: ProtoWriter, `value`: Validation) {
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodeWithTag(writer, 2, value.type)
          if (value.text_validation != null) GenericFormListingsResponse.TextValidation.ADAPTER.encodeWithTag(writer, 3, value.text_validation)
          if (value.radio_validation != null) GenericFormListingsResponse.RadioValidation.ADAPTER.encodeWithTag(writer, 4, value.radio_validation)
          if (value.checkbox_validation != null) GenericFormListingsResponse.CheckboxValidation.ADAPTER.encodeWithTag(writer, 5, value.checkbox_validation)
          writer.writeBytes(value.unknownFields)
        }

        // These are the forward steps in reverse, for the back-to-front writer: unknownFields
        // first, tag 1 last.
        override fun encode(writer: ReverseProtoWriter, `value`: Validation) {
          writer.writeBytes(value.unknownFields)
          if (value.checkbox_validation != null) GenericFormListingsResponse.CheckboxValidation.ADAPTER.encodeWithTag(writer, 5, value.checkbox_validation)
          if (value.radio_validation != null) GenericFormListingsResponse.RadioValidation.ADAPTER.encodeWithTag(writer, 4, value.radio_validation)
          if (value.text_validation != null) GenericFormListingsResponse.TextValidation.ADAPTER.encodeWithTag(writer, 3, value.text_validation)
          if (value.type != GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED) GenericFormListingsResponse.Validation.ValidationType.ADAPTER.encodeWithTag(writer, 2, value.type)
          if (value.id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.id)
        }

        // Locals start at the proto3 defaults, so a field missing from the input keeps its default
        // value. Unknown tags are kept by readUnknownField.
        override fun decode(reader: ProtoReader): Validation {
          var id: String = ""
          var type: GenericFormListingsResponse.Validation.ValidationType = GenericFormListingsResponse.Validation.ValidationType.VALIDATION_TYPE_UNSPECIFIED
          var text_validation: GenericFormListingsResponse.TextValidation? = null
          var radio_validation: GenericFormListingsResponse.RadioValidation? = null
          var checkbox_validation: GenericFormListingsResponse.CheckboxValidation? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> id = ProtoAdapter.STRING.decode(reader)
              // If the enum number is not one this code knows, EnumConstantNotFoundException is
              // caught and the raw number is stored as a varint unknown field under tag 2. type
              // keeps its previous value. For example, a wire value of 7 leaves type as
              // VALIDATION_TYPE_UNSPECIFIED, and encoding writes the 7 back out from
              // unknownFields.
              2 -> try {
                type = GenericFormListingsResponse.Validation.ValidationType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              3 -> text_validation = GenericFormListingsResponse.TextValidation.ADAPTER.decode(reader)
              4 -> radio_validation = GenericFormListingsResponse.RadioValidation.ADAPTER.decode(reader)
              5 -> checkbox_validation = GenericFormListingsResponse.CheckboxValidation.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Validation(
            id = id,
            type = type,
            text_validation = text_validation,
            radio_validation = radio_validation,
            checkbox_validation = checkbox_validation,
            unknownFields = unknownFields
          )
        }

        // id and type are kept as they are. Only the nested messages are redacted through their
        // adapters, and unknownFields is cleared.
        override fun redact(`value`: Validation): Validation = value.copy(
          text_validation = value.text_validation?.let(GenericFormListingsResponse.TextValidation.ADAPTER::redact),
          radio_validation = value.radio_validation?.let(GenericFormListingsResponse.RadioValidation.ADAPTER::redact),
          checkbox_validation = value.checkbox_validation?.let(GenericFormListingsResponse.CheckboxValidation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Validation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    // Each constant carries its protobuf number as value, which WireEnum exposes to the adapter
    // for encoding.
    public enum class ValidationType(
      override val `value`: Int,
    ) : WireEnum {
      /**
       * Number 0 is the proto3 default. It is also the identity passed to the adapter, which is
       * why encode skips it.
       */
      VALIDATION_TYPE_UNSPECIFIED(0),
      VALIDATION_TYPE_CHECKBOX(1),
      VALIDATION_TYPE_RADIO(2),
      VALIDATION_TYPE_TEXT(3);

      public companion object {
        /**
         * EnumAdapter encodes value as a varint and decodes through fromValue. A null result makes
         * decode throw EnumConstantNotFoundException, which Validation's decode catches.
         */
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

  /**
   * Holds a single proto3 boolean. false is the default and is omitted from the encoding.
   */
  public class TextValidation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val can_be_empty: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TextValidation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TextValidation) return false
      if (can_be_empty != other.can_be_empty) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + can_be_empty.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * can_be_empty is printed even when false, because a primitive boolean has no absent state to
     * skip.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """can_be_empty=$can_be_empty"""
      return result.joinToString(prefix = "TextValidation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      can_be_empty: Boolean = this.can_be_empty,
      unknownFields: ByteString = this.unknownFields,
    ): TextValidation = TextValidation(can_be_empty, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TextValidation> = object : ProtoAdapter<TextValidation>(
        FieldEncoding.LENGTH_DELIMITED,
        TextValidation::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.TextValidation",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // true costs 2 bytes (key 8, then varint 1), and false costs nothing beyond
        // unknownFields.size.
        override fun encodedSize(`value`: TextValidation): Int {
          var size = value.unknownFields.size
          if (value.can_be_empty != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(1, value.can_be_empty)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TextValidation) {
          if (value.can_be_empty != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_be_empty)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TextValidation) {
          writer.writeBytes(value.unknownFields)
          if (value.can_be_empty != false) ProtoAdapter.BOOL.encodeWithTag(writer, 1, value.can_be_empty)
        }

        // A missing tag 1 leaves can_be_empty false, the same as an explicit false on the wire.
        override fun decode(reader: ProtoReader): TextValidation {
          var can_be_empty: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> can_be_empty = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TextValidation(
            can_be_empty = can_be_empty,
            unknownFields = unknownFields
          )
        }

        // No field is redacted apart from clearing unknownFields.
        override fun redact(`value`: TextValidation): TextValidation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TextValidation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds only a repeated list of RadioItemValidation messages. An empty list encodes to zero
   * bytes apart from any unknownFields.
   */
  public class RadioValidation(
    item_validations: List<GenericFormListingsResponse.RadioItemValidation> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RadioValidation, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.GenericFormListingsResponse${'$'}RadioItemValidation#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    /**
     * The list is copied into an unmodifiable one, as in the outer message, so the decoder's
     * mutable list and caller-owned lists stay separate from this message.
     */
    val item_validations: List<GenericFormListingsResponse.RadioItemValidation> = immutableCopyOf("item_validations", item_validations)
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RadioValidation) return false
      if (item_validations != other.item_validations) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + item_validations.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is omitted, so an empty message prints RadioValidation{}.
      if (item_validations.isNotEmpty()) result += """item_validations=$item_validations"""
      return result.joinToString(prefix = "RadioValidation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      item_validations: List<GenericFormListingsResponse.RadioItemValidation> = this.item_validations,
      unknownFields: ByteString = this.unknownFields,
    ): RadioValidation = RadioValidation(item_validations, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RadioValidation> = object : ProtoAdapter<RadioValidation>(
        FieldEncoding.LENGTH_DELIMITED,
        RadioValidation::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.RadioValidation",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // asRepeated writes each element as its own tag 1 entry with a length prefix, so the size
        // is the sum over the elements; an empty list adds 0.
        override fun encodedSize(`value`: RadioValidation): Int {
          var size = value.unknownFields.size
          size += GenericFormListingsResponse.RadioItemValidation.ADAPTER.asRepeated().encodedSizeWithTag(1, value.item_validations)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RadioValidation) {
          GenericFormListingsResponse.RadioItemValidation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_validations)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: RadioValidation) {
          writer.writeBytes(value.unknownFields)
          GenericFormListingsResponse.RadioItemValidation.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.item_validations)
        }

        // Each tag 1 occurrence appends one element, so the list keeps the order in which the
        // elements appear on the wire.
        override fun decode(reader: ProtoReader): RadioValidation {
          val item_validations = mutableListOf<GenericFormListingsResponse.RadioItemValidation>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> item_validations.add(GenericFormListingsResponse.RadioItemValidation.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return RadioValidation(
            item_validations = item_validations,
            unknownFields = unknownFields
          )
        }

        // Every list element is redacted by the RadioItemValidation adapter, and unknownFields is
        // cleared.
        override fun redact(`value`: RadioValidation): RadioValidation = value.copy(
          item_validations = value.item_validations.redactElements(GenericFormListingsResponse.RadioItemValidation.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<RadioValidation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * radio_id is a proto3 string with an empty default, and validationIds is a repeated string
   * list. Each string in the list is written as its own tagged entry.
   */
  public class RadioItemValidation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val radio_id: String = "",
    validationIds: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RadioItemValidation, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 1,
    )
    /**
     * The list is stored as an unmodifiable copy, separate from the list passed in.
     */
    val validationIds: List<String> = immutableCopyOf("validationIds", validationIds)
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RadioItemValidation) return false
      if (radio_id != other.radio_id) return false
      if (validationIds != other.validationIds) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + radio_id.hashCode()
        result = result * 37 + validationIds.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * radio_id is always printed, and the list only when it is not empty. Both go through sanitize
     * before joining.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """radio_id=${sanitize(radio_id)}"""
      if (validationIds.isNotEmpty()) result += """validationIds=${sanitize(validationIds)}"""
      return result.joinToString(prefix = "RadioItemValidation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      radio_id: String = this.radio_id,
      validationIds: List<String> = this.validationIds,
      unknownFields: ByteString = this.unknownFields,
    ): RadioItemValidation = RadioItemValidation(radio_id, validationIds, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RadioItemValidation> = object : ProtoAdapter<RadioItemValidation>(
        FieldEncoding.LENGTH_DELIMITED,
        RadioItemValidation::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.RadioItemValidation",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Repeated strings cannot be packed, so each element costs a key byte, a length and its
        // bytes. For example, validationIds of "x" and "yz" costs (1+1+1)+(1+1+2) = 7 bytes.
        override fun encodedSize(`value`: RadioItemValidation): Int {
          var size = value.unknownFields.size
          if (value.radio_id != "") size += ProtoAdapter.STRING.encodedSizeWithTag(1, value.radio_id)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(2, value.validationIds)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RadioItemValidation) {
          if (value.radio_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.radio_id)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.validationIds)
          writer.writeBytes(value.unknownFields)
        }

        // The list (tag 2) is written before radio_id (tag 1), reversing the forward order for the
        // back-to-front writer.
        override fun encode(writer: ReverseProtoWriter, `value`: RadioItemValidation) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 2, value.validationIds)
          if (value.radio_id != "") ProtoAdapter.STRING.encodeWithTag(writer, 1, value.radio_id)
        }

        // Strings under tag 2 are appended in wire order. A repeated tag 1 overwrites radio_id, so
        // the last occurrence wins.
        override fun decode(reader: ProtoReader): RadioItemValidation {
          var radio_id: String = ""
          val validationIds = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> radio_id = ProtoAdapter.STRING.decode(reader)
              2 -> validationIds.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return RadioItemValidation(
            radio_id = radio_id,
            validationIds = validationIds,
            unknownFields = unknownFields
          )
        }

        // Both radio_id and validationIds are kept, and only unknownFields is cleared.
        override fun redact(`value`: RadioItemValidation): RadioItemValidation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<RadioItemValidation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Two proto3 int32 fields with default 0, which is omitted from the encoding.
   */
  public class CheckboxValidation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val min_selection: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val max_selection: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<CheckboxValidation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CheckboxValidation) return false
      if (min_selection != other.min_selection) return false
      if (max_selection != other.max_selection) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * For example, with min_selection 1, max_selection 2 and unknown-field hash h, the result is
     * (h*37 + 1)*37 + 2, which is 1369h + 39, computed with wrapping Int arithmetic.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + min_selection.hashCode()
        result = result * 37 + max_selection.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Both values are printed even when 0.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """min_selection=$min_selection"""
      result += """max_selection=$max_selection"""
      return result.joinToString(prefix = "CheckboxValidation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      min_selection: Int = this.min_selection,
      max_selection: Int = this.max_selection,
      unknownFields: ByteString = this.unknownFields,
    ): CheckboxValidation = CheckboxValidation(min_selection, max_selection, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<CheckboxValidation> = object : ProtoAdapter<CheckboxValidation>(
        FieldEncoding.LENGTH_DELIMITED,
        CheckboxValidation::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.CheckboxValidation",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A positive value under 128 costs 2 bytes (key and a one-byte varint). A negative int32
        // is sign-extended to a 10-byte varint, so -1 costs 11 bytes.
        override fun encodedSize(`value`: CheckboxValidation): Int {
          var size = value.unknownFields.size
          if (value.min_selection != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.min_selection)
          if (value.max_selection != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(2, value.max_selection)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: CheckboxValidation) {
          if (value.min_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.min_selection)
          if (value.max_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_selection)
          writer.writeBytes(value.unknownFields)
        }

        // max_selection (tag 2) is written before min_selection (tag 1) because this writer fills
        // from the back.
        override fun encode(writer: ReverseProtoWriter, `value`: CheckboxValidation) {
          writer.writeBytes(value.unknownFields)
          if (value.max_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 2, value.max_selection)
          if (value.min_selection != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.min_selection)
        }

        // Missing tags leave 0. A repeated tag overwrites the earlier value, so the last
        // occurrence wins.
        override fun decode(reader: ProtoReader): CheckboxValidation {
          var min_selection: Int = 0
          var max_selection: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> min_selection = ProtoAdapter.INT32.decode(reader)
              2 -> max_selection = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return CheckboxValidation(
            min_selection = min_selection,
            max_selection = max_selection,
            unknownFields = unknownFields
          )
        }

        // Neither integer is changed, and only unknownFields is cleared.
        override fun redact(`value`: CheckboxValidation): CheckboxValidation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<CheckboxValidation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs two optional Button messages, valid_state and invalid_state, with a repeated string list
   * named validations. Both buttons stay null when absent.
   */
  public class PrimaryButtonState(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 0,
    )
    val valid_state: Button? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 1,
    )
    val invalid_state: Button? = null,
    validations: List<String> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PrimaryButtonState, Nothing>(ADAPTER, unknownFields) {

    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 2,
    )
    /**
     * The validations list is stored as an unmodifiable copy, separate from the list passed in.
     */
    val validations: List<String> = immutableCopyOf("validations", validations)
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PrimaryButtonState) return false
      if (valid_state != other.valid_state) return false
      if (invalid_state != other.invalid_state) return false
      if (validations != other.validations) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (valid_state?.hashCode() ?: 0)
        result = result * 37 + (invalid_state?.hashCode() ?: 0)
        result = result * 37 + validations.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Null buttons and an empty validations list are omitted. The list is printed through
     * sanitize.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (valid_state != null) result += """valid_state=$valid_state"""
      if (invalid_state != null) result += """invalid_state=$invalid_state"""
      if (validations.isNotEmpty()) result += """validations=${sanitize(validations)}"""
      return result.joinToString(prefix = "PrimaryButtonState{", separator = ", ", postfix = "}")
    }

    public fun copy(
      valid_state: Button? = this.valid_state,
      invalid_state: Button? = this.invalid_state,
      validations: List<String> = this.validations,
      unknownFields: ByteString = this.unknownFields,
    ): PrimaryButtonState = PrimaryButtonState(valid_state, invalid_state, validations, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PrimaryButtonState> = object : ProtoAdapter<PrimaryButtonState>(
        FieldEncoding.LENGTH_DELIMITED,
        PrimaryButtonState::class,
        "type.googleapis.com/zomato.ed_snippets.GenericFormListingsResponse.PrimaryButtonState",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Each button counts only when it is not null. Each string in validations adds its own
        // key, length and bytes, and an empty list adds 0.
        override fun encodedSize(`value`: PrimaryButtonState): Int {
          var size = value.unknownFields.size
          if (value.valid_state != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.valid_state)
          if (value.invalid_state != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.invalid_state)
          size += ProtoAdapter.STRING.asRepeated().encodedSizeWithTag(3, value.validations)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PrimaryButtonState) {
          if (value.valid_state != null) Button.ADAPTER.encodeWithTag(writer, 1, value.valid_state)
          if (value.invalid_state != null) Button.ADAPTER.encodeWithTag(writer, 2, value.invalid_state)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.validations)
          writer.writeBytes(value.unknownFields)
        }

        // The order is reversed for the back-to-front writer: unknownFields, then tag 3, then tag
        // 2, then tag 1.
        override fun encode(writer: ReverseProtoWriter, `value`: PrimaryButtonState) {
          writer.writeBytes(value.unknownFields)
          ProtoAdapter.STRING.asRepeated().encodeWithTag(writer, 3, value.validations)
          if (value.invalid_state != null) Button.ADAPTER.encodeWithTag(writer, 2, value.invalid_state)
          if (value.valid_state != null) Button.ADAPTER.encodeWithTag(writer, 1, value.valid_state)
        }

        // A repeated button tag overwrites the earlier button. Each tag 3 appends one string, in
        // wire order.
        override fun decode(reader: ProtoReader): PrimaryButtonState {
          var valid_state: Button? = null
          var invalid_state: Button? = null
          val validations = mutableListOf<String>()
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> valid_state = Button.ADAPTER.decode(reader)
              2 -> invalid_state = Button.ADAPTER.decode(reader)
              3 -> validations.add(ProtoAdapter.STRING.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return PrimaryButtonState(
            valid_state = valid_state,
            invalid_state = invalid_state,
            validations = validations,
            unknownFields = unknownFields
          )
        }

        // Both buttons are redacted through Button's adapter, the validations strings are kept,
        // and unknownFields is cleared.
        override fun redact(`value`: PrimaryButtonState): PrimaryButtonState = value.copy(
          valid_state = value.valid_state?.let(Button.ADAPTER::redact),
          invalid_state = value.invalid_state?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PrimaryButtonState> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
