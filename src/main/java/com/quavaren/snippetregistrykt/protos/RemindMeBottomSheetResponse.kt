/*
 * Models a bottom-sheet response made of a flag for primary-button handling, an optional selection
 * limit, an ordered list of SnippetResponse results, an optional header and two optional buttons.
 * Each class here pairs an immutable value type with a companion ADAPTER that sizes it, encodes it
 * in both directions, decodes it and redacts it. The outer ADAPTER hands nested fields to the
 * ADAPTERs of SnippetResponse, HeaderData, Button and MaxSelectionConfig. Tags a decoder does not
 * know are stored in unknownFields and written back on encode, so messages round-trip. Each
 * CREATOR is built from its class's ADAPTER for Android parcels.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.sanitize
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Constructor order follows tags 1 to 6; results is a plain parameter because its field annotation
 * sits on the stored property below.
 */
public class RemindMeBottomSheetResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val should_enable_primary_button_handling: Boolean = false,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.RemindMeBottomSheetResponse\$MaxSelectionConfig#ADAPTER",
    schemaIndex = 1,
  )
  public val max_selection_config: RemindMeBottomSheetResponse.MaxSelectionConfig? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 3,
  )
  public val header_data: HeaderData? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 4,
  )
  public val primary_button: Button? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
    schemaIndex = 5,
  )
  public val secondary_button: Button? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<RemindMeBottomSheetResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 2,
  )
  /**
   * Every path that builds a message, including copy and decode, routes results through
   * immutableCopyOf under the name "results".
   */
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Always throws; copy is the way to change a field.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is RemindMeBottomSheetResponse) return false
    // unknownFields are compared first, then each field in tag order; results compares element by
    // element, so the same snippets in another order are not equal.
    if (unknownFields != other.unknownFields) return false
    if (should_enable_primary_button_handling != other.should_enable_primary_button_handling) return false
    if (max_selection_config != other.max_selection_config) return false
    if (results != other.results) return false
    if (header_data != other.header_data) return false
    if (primary_button != other.primary_button) return false
    if (secondary_button != other.secondary_button) return false
    return true
  }

  override fun hashCode(): Int {
    // The hash is cached in super.hashCode, where 0 means not yet computed, so a true hash of 0 is
    // recomputed each time.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.should_enable_primary_button_handling.hashCode()
      // Null nested messages add 0, and an empty results list adds 1, the List hash of an empty
      // list.
      result = result * 37 + (this.max_selection_config?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + (this.primary_button?.hashCode() ?: 0)
      result = result * 37 + (this.secondary_button?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // The flag is always printed; every other field appears only when non-null or, for results,
    // non-empty.
    result += """should_enable_primary_button_handling=${this.should_enable_primary_button_handling}"""
    if (this.max_selection_config != null) result += """max_selection_config=${this.max_selection_config}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.primary_button != null) result += """primary_button=${this.primary_button}"""
    if (this.secondary_button != null) result += """secondary_button=${this.secondary_button}"""
    return result.joinToString(prefix = "RemindMeBottomSheetResponse{", separator = ", ", postfix = "}")
  }

  /**
   * Defaults are this instance's values, so copy(primary_button = null) changes just that field,
   * and results passes through immutableCopyOf again in the constructor.
   */
  public fun copy(
    should_enable_primary_button_handling: Boolean = this.should_enable_primary_button_handling,
    max_selection_config: RemindMeBottomSheetResponse.MaxSelectionConfig? = this.max_selection_config,
    results: List<SnippetResponse> = this.results,
    header_data: HeaderData? = this.header_data,
    primary_button: Button? = this.primary_button,
    secondary_button: Button? = this.secondary_button,
    unknownFields: ByteString = this.unknownFields,
  ): RemindMeBottomSheetResponse = RemindMeBottomSheetResponse(should_enable_primary_button_handling, max_selection_config, results, header_data, primary_button, secondary_button, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<RemindMeBottomSheetResponse> = object : ProtoAdapter<RemindMeBottomSheetResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      RemindMeBottomSheetResponse::class,
      "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: RemindMeBottomSheetResponse): Int {
        var size = value.unknownFields.size
        // A false flag is left off the wire; true costs 2 bytes, one for the tag-1 varint key and
        // one for the value 1.
        if (value.should_enable_primary_button_handling != false) size += BOOL.encodedSizeWithTag(1, value.should_enable_primary_button_handling)
        // Nested adapters are called even for null, since encodedSizeWithTag and encodeWithTag
        // count and write nothing for a null value.
        size += RemindMeBottomSheetResponse.MaxSelectionConfig.ADAPTER.encodedSizeWithTag(2, value.max_selection_config)
        // Each snippet becomes its own tag-3 entry: two 10-byte snippets each add 1 key byte, 1
        // length byte and 10, so 24 in all; an empty list adds 0.
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(3, value.results)
        size += HeaderData.ADAPTER.encodedSizeWithTag(4, value.header_data)
        size += Button.ADAPTER.encodedSizeWithTag(5, value.primary_button)
        size += Button.ADAPTER.encodedSizeWithTag(6, value.secondary_button)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: RemindMeBottomSheetResponse) {
        // Known fields go out in ascending tag order, with the preserved unknownFields last.
        if (value.should_enable_primary_button_handling != false) BOOL.encodeWithTag(writer, 1, value.should_enable_primary_button_handling)
        RemindMeBottomSheetResponse.MaxSelectionConfig.ADAPTER.encodeWithTag(writer, 2, value.max_selection_config)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
        Button.ADAPTER.encodeWithTag(writer, 5, value.primary_button)
        Button.ADAPTER.encodeWithTag(writer, 6, value.secondary_button)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: RemindMeBottomSheetResponse) {
        // The back-to-front writer gets everything in exactly reverse order, so its output matches
        // the forward encode byte for byte.
        writer.writeBytes(value.unknownFields)
        Button.ADAPTER.encodeWithTag(writer, 6, value.secondary_button)
        Button.ADAPTER.encodeWithTag(writer, 5, value.primary_button)
        HeaderData.ADAPTER.encodeWithTag(writer, 4, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 3, value.results)
        RemindMeBottomSheetResponse.MaxSelectionConfig.ADAPTER.encodeWithTag(writer, 2, value.max_selection_config)
        // The flag is written last here so that it leads the output, as in the forward encode.
        if (value.should_enable_primary_button_handling != false) BOOL.encodeWithTag(writer, 1, value.should_enable_primary_button_handling)
      }

      override fun decode(reader: ProtoReader): RemindMeBottomSheetResponse {
        var should_enable_primary_button_handling: Boolean = false
        var max_selection_config: RemindMeBottomSheetResponse.MaxSelectionConfig? = null
        // Tag-3 entries are appended in arrival order; for every other tag, a later occurrence
        // overwrites an earlier one.
        val results = mutableListOf<SnippetResponse>()
        var header_data: HeaderData? = null
        var primary_button: Button? = null
        var secondary_button: Button? = null
        // forEachTag runs to the end of this message and returns the raw bytes of each tag passed
        // to readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> should_enable_primary_button_handling = BOOL.decode(reader)
            2 -> max_selection_config = RemindMeBottomSheetResponse.MaxSelectionConfig.ADAPTER.decode(reader)
            3 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            4 -> header_data = HeaderData.ADAPTER.decode(reader)
            5 -> primary_button = Button.ADAPTER.decode(reader)
            6 -> secondary_button = Button.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Missing fields keep the defaults set above: false, null and an empty list.
        return RemindMeBottomSheetResponse(
          should_enable_primary_button_handling = should_enable_primary_button_handling,
          max_selection_config = max_selection_config,
          results = results,
          header_data = header_data,
          primary_button = primary_button,
          secondary_button = secondary_button,
          unknownFields = unknownFields
        )
      }

      // Redaction recurses into each nested message and each result element, keeps the boolean
      // flag and drops all unknownFields.
      override fun redact(`value`: RemindMeBottomSheetResponse): RemindMeBottomSheetResponse = value.copy(
        max_selection_config = value.max_selection_config?.let(RemindMeBottomSheetResponse.MaxSelectionConfig.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        primary_button = value.primary_button?.let(Button.ADAPTER::redact),
        secondary_button = value.secondary_button?.let(Button.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support reuses ADAPTER, which must already be set; declaring it first guarantees
    // that.
    @JvmField
    public val CREATOR: Parcelable.Creator<RemindMeBottomSheetResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * A message with no declared fields: whatever it decodes lands in unknownFields, and that is all
   * it re-encodes.
   */
  public class RemindMeBottomSheetHeaderData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<RemindMeBottomSheetHeaderData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is RemindMeBottomSheetHeaderData) return false
      // Equality and the hash depend on unknownFields alone.
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // The list stays empty, so the result is always RemindMeBottomSheetHeaderData{}, even when
      // unknownFields hold bytes.
      return result.joinToString(prefix = "RemindMeBottomSheetHeaderData{", separator = ", ", postfix = "}")
    }

    /**
     * Only unknownFields can be changed, so copy() with no arguments gives an equal instance.
     */
    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): RemindMeBottomSheetHeaderData = RemindMeBottomSheetHeaderData(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<RemindMeBottomSheetHeaderData> = object : ProtoAdapter<RemindMeBottomSheetHeaderData>(
        FieldEncoding.LENGTH_DELIMITED,
        RemindMeBottomSheetHeaderData::class,
        "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetResponse.RemindMeBottomSheetHeaderData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: RemindMeBottomSheetHeaderData): Int {
          // Size is just the preserved bytes, 0 for a default instance.
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: RemindMeBottomSheetHeaderData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: RemindMeBottomSheetHeaderData) {
          // With a single block of bytes to write, the forward and reverse encode do the same
          // thing.
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): RemindMeBottomSheetHeaderData {
          // Every tag, whatever its number, goes to readUnknownField.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return RemindMeBottomSheetHeaderData(
            unknownFields = unknownFields
          )
        }

        // Redaction empties the only content, so the result equals a default instance.
        override fun redact(`value`: RemindMeBottomSheetHeaderData): RemindMeBottomSheetHeaderData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<RemindMeBottomSheetHeaderData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Pairs an Int count with a string; both are proto3 scalars that are left off the wire at their
   * default values.
   */
  public class MaxSelectionConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val max_selection_count: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val max_count_message: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MaxSelectionConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Hidden from Kotlin callers and always throws AssertionError.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MaxSelectionConfig) return false
      if (max_selection_count != other.max_selection_count) return false
      if (max_count_message != other.max_count_message) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // An Int's hashCode is the value itself, so count 3 adds exactly 3 after the multiply by
        // 37.
        result = result * 37 + max_selection_count.hashCode()
        result = result * 37 + max_count_message.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Both fields are always printed, even at their defaults.
      result += """max_selection_count=$max_selection_count"""
      result += """max_count_message=${sanitize(max_count_message)}"""
      return result.joinToString(prefix = "MaxSelectionConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      max_selection_count: Int = this.max_selection_count,
      max_count_message: String = this.max_count_message,
      unknownFields: ByteString = this.unknownFields,
    ): MaxSelectionConfig = MaxSelectionConfig(max_selection_count, max_count_message, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<MaxSelectionConfig> = object : ProtoAdapter<MaxSelectionConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        MaxSelectionConfig::class,
        "type.googleapis.com/zomato.ed_snippets.RemindMeBottomSheetResponse.MaxSelectionConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: MaxSelectionConfig): Int {
          var size = value.unknownFields.size
          // Example: count 3 and message "Max 3" give 2 bytes for tag 1 and 1 + 1 + 5 = 7 for tag
          // 2, 9 in all; a negative count takes a 10-byte varint, so 11 for tag 1.
          if (value.max_selection_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.max_selection_count)
          if (value.max_count_message != "") size += ProtoAdapter.STRING.encodedSizeWithTag(2, value.max_count_message)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: MaxSelectionConfig) {
          if (value.max_selection_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.max_selection_count)
          if (value.max_count_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.max_count_message)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: MaxSelectionConfig) {
          writer.writeBytes(value.unknownFields)
          // Reverse order again: tag 2 is written before tag 1 so that tag 1 comes first in the
          // output.
          if (value.max_count_message != "") ProtoAdapter.STRING.encodeWithTag(writer, 2, value.max_count_message)
          if (value.max_selection_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.max_selection_count)
        }

        override fun decode(reader: ProtoReader): MaxSelectionConfig {
          // A field absent from the input keeps 0 or "", so an explicit default and a missing
          // field decode alike.
          var max_selection_count: Int = 0
          var max_count_message: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // INT32 decoding reads the varint back as a 32-bit Int, so a 10-byte negative
              // written by encode returns as the same negative count.
              1 -> max_selection_count = ProtoAdapter.INT32.decode(reader)
              2 -> max_count_message = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MaxSelectionConfig(
            max_selection_count = max_selection_count,
            max_count_message = max_count_message,
            unknownFields = unknownFields
          )
        }

        // Count and message are kept; only unknownFields are cleared.
        override fun redact(`value`: MaxSelectionConfig): MaxSelectionConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<MaxSelectionConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
