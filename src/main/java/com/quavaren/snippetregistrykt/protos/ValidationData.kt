/*
 * ValidationData pairs a ValidationType with at most one of three payloads: date, regex, or
 * min/max. The three payloads form the validation_data oneof. The init check enforces that limit,
 * so the constructor, copy and decode all throw IllegalArgumentException if more than one payload
 * is set. The companion ADAPTER writes the type only when it is not VALIDATION_TYPE_UNSPECIFIED,
 * and writes each payload through the nullable encodeWithTag overloads, which write nothing for
 * null. On decode, an enum number ValidationType does not define is kept as an unknown field
 * instead of failing.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireField
import com.squareup.wire.`internal`.countNonNull
import okio.ByteString

public class ValidationData(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidationType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0
  )
  public val type: ValidationType = ValidationType.VALIDATION_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.DateValidationData#ADAPTER",
    oneofName = "validation_data",
    schemaIndex = 1
  )
  public val date_validation_data: DateValidationData? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.RegexValidationData#ADAPTER",
    oneofName = "validation_data",
    schemaIndex = 2
  )
  public val regex_validation_data: RegexValidationData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.MinMaxValidationData#ADAPTER",
    oneofName = "validation_data",
    schemaIndex = 3
  )
  public val min_max_validation_data: MinMaxValidationData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ValidationData, Nothing>(ADAPTER, unknownFields) {
  /**
   * countNonNull counts the payloads that are set, and any count above 1 fails here. For example,
   * calling copy(regex_validation_data = r) on an instance that already holds date data throws.
   * Input bytes carrying both tag 2 and tag 3 also make decode throw at its final constructor
   * call.
   */
  init {
    require(countNonNull(date_validation_data, regex_validation_data,
        min_max_validation_data) <= 1) {
      "At most one of date_validation_data, regex_validation_data, min_max_validation_data may be non-null"
    }
  }

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN
  )

  // Only needed for javaInterop builds
  public override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * To switch from one payload to another, pass null for the old one in the same call. Otherwise
   * the init check rejects the result.
   */
  public fun copy(
    type: ValidationType = this.type,
    date_validation_data: DateValidationData? = this.date_validation_data,
    regex_validation_data: RegexValidationData? = this.regex_validation_data,
    min_max_validation_data: MinMaxValidationData? = this.min_max_validation_data,
    unknownFields: ByteString = this.unknownFields,
  ): ValidationData = ValidationData(type, date_validation_data, regex_validation_data,
      min_max_validation_data, unknownFields)

  /**
   * Equality covers unknownFields as well, so a preserved unrecognized enum number makes two
   * otherwise equal messages differ.
   */
  public override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ValidationData) return false
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (date_validation_data != other.date_validation_data) return false
    if (regex_validation_data != other.regex_validation_data) return false
    if (min_max_validation_data != other.min_max_validation_data) return false
    return true
  }

  /**
   * The hash is computed lazily into the inherited hashCode field, with 0 meaning "not yet
   * cached". Null payloads contribute 0 at their position in the 37-multiplier chain.
   */
  public override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + type.hashCode()
      result = result * 37 + (date_validation_data?.hashCode() ?: 0)
      result = result * 37 + (regex_validation_data?.hashCode() ?: 0)
      result = result * 37 + (min_max_validation_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * type is always printed, and only the payload that is set follows it. For example, a message
   * with only a regex payload prints ValidationData{type=..., regex_validation_data=...}.
   */
  public override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=$type"""
    date_validation_data?.let { result += """date_validation_data=$it""" }
    regex_validation_data?.let { result += """regex_validation_data=$it""" }
    min_max_validation_data?.let { result += """min_max_validation_data=$it""" }
    return result.joinToString(prefix = "ValidationData{", separator = ", ", postfix = "}")
  }

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ValidationData> = object :
        ProtoAdapter<ValidationData>(
      FieldEncoding.LENGTH_DELIMITED, 
      ValidationData::class, 
      "type.googleapis.com/zomato.ed_snippets.ValidationData", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The payload sizes are added without null checks because the nullable encodedSizeWithTag
      // returns 0 for null. At most one of the three contributes, so this total still matches what
      // encode writes.
      public override fun encodedSize(`value`: ValidationData): Int {
        var size = value.unknownFields.size
        if (value.type != ValidationType.VALIDATION_TYPE_UNSPECIFIED)
            size += ValidationType.ADAPTER.encodedSizeWithTag(1, value.type)
        size += DateValidationData.ADAPTER.encodedSizeWithTag(2, value.date_validation_data)
        size += RegexValidationData.ADAPTER.encodedSizeWithTag(3, value.regex_validation_data)
        size += MinMaxValidationData.ADAPTER.encodedSizeWithTag(4, value.min_max_validation_data)
        return size
      }

      // Fields are written in ascending tag order: type only when it is not the unspecified
      // default, then whichever payload is set, then the preserved unknown bytes.
      public override fun encode(writer: ProtoWriter, `value`: ValidationData) {
        if (value.type != ValidationType.VALIDATION_TYPE_UNSPECIFIED) ValidationType.ADAPTER.encodeWithTag(writer,
            1, value.type)
        DateValidationData.ADAPTER.encodeWithTag(writer, 2, value.date_validation_data)
        RegexValidationData.ADAPTER.encodeWithTag(writer, 3, value.regex_validation_data)
        MinMaxValidationData.ADAPTER.encodeWithTag(writer, 4, value.min_max_validation_data)
        writer.writeBytes(value.unknownFields)
      }

      // The steps mirror the forward encode in reverse, because ReverseProtoWriter prepends. The
      // resulting byte order is the same as from the forward writer.
      public override fun encode(writer: ReverseProtoWriter, `value`: ValidationData) {
        writer.writeBytes(value.unknownFields)
        MinMaxValidationData.ADAPTER.encodeWithTag(writer, 4, value.min_max_validation_data)
        RegexValidationData.ADAPTER.encodeWithTag(writer, 3, value.regex_validation_data)
        DateValidationData.ADAPTER.encodeWithTag(writer, 2, value.date_validation_data)
        if (value.type != ValidationType.VALIDATION_TYPE_UNSPECIFIED) ValidationType.ADAPTER.encodeWithTag(writer,
            1, value.type)
      }

      // Each local starts at its default. If the input contains the same payload tag twice, the
      // later value replaces the earlier one before the constructor runs.
      public override fun decode(reader: ProtoReader): ValidationData {
        var type: ValidationType = ValidationType.VALIDATION_TYPE_UNSPECIFIED
        var date_validation_data: DateValidationData? = null
        var regex_validation_data: RegexValidationData? = null
        var min_max_validation_data: MinMaxValidationData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If the input holds a type number that ValidationType does not define, type stays
            // VALIDATION_TYPE_UNSPECIFIED. The raw number is stored in unknownFields as a varint
            // under tag 1, so re-encoding still writes it back out.
            1 -> try {
              type = ValidationType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> date_validation_data = DateValidationData.ADAPTER.decode(reader)
            3 -> regex_validation_data = RegexValidationData.ADAPTER.decode(reader)
            4 -> min_max_validation_data = MinMaxValidationData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ValidationData(
          type = type, 
          date_validation_data = date_validation_data, 
          regex_validation_data = regex_validation_data, 
          min_max_validation_data = min_max_validation_data, 
          unknownFields = unknownFields
        )
      }

      // type is kept, the payload that is set is redacted by its own adapter, and unknownFields
      // are cleared. Because copy re-runs the init check and redaction keeps nullness, the oneof
      // rule still holds afterward.
      public override fun redact(`value`: ValidationData): ValidationData = value.copy(
        date_validation_data = value.date_validation_data?.let(DateValidationData.ADAPTER::redact),
        regex_validation_data = value.regex_validation_data?.let(RegexValidationData.ADAPTER::redact),
        min_max_validation_data = value.min_max_validation_data?.let(MinMaxValidationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * The parcel creator decodes through ADAPTER, so the oneof check and the unknown-enum handling
     * apply to unparceled messages too.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<ValidationData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
