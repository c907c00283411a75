/*
 * Holds a TextField message and its AutoCapitalizeType enum. The message combines Text values for
 * placeholder, current value and error title with an optional right icon, input type and
 * validation data, a length limit, and disabled and focused flags. The companion adapter sizes,
 * writes forward or in reverse, decodes and redacts a TextField, handing nested parts to the Text,
 * Icon, InputTypeData and ValidationData adapters. Scalars at their proto3 default are never
 * written. Unknown tags and unknown capitalisation numbers are kept in unknownFields so they are
 * written back out.
 */
package com.quavaren.snippetregistrykt.protos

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
import okio.ByteString

/**
 * value_ carries declaredName "value", so the schema name stays value while the Kotlin property
 * keeps its underscore, and tag 3 is what goes on the wire. max_text_length, is_disabled,
 * is_focused and autoCapitalizeType are OMIT_IDENTITY, so 0, false and TYPE_UNSPECIFIED cannot be
 * told apart from unset. The other fields use null for absent.
 */
public class TextField(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 0,
  )
  public val right_icon: Icon? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 1,
  )
  public val placeholder: Text? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    declaredName = "value",
    schemaIndex = 2,
  )
  public val value_: Text? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  public val max_text_length: Int = 0,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
    schemaIndex = 4,
  )
  public val error_title: Text? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.InputTypeData#ADAPTER",
    schemaIndex = 5,
  )
  public val input_type: InputTypeData? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.ValidationData#ADAPTER",
    schemaIndex = 6,
  )
  public val validation_data: ValidationData? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  public val is_disabled: Boolean = false,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  public val is_focused: Boolean = false,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.TextField\$AutoCapitalizeType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  public val autoCapitalizeType: TextField.AutoCapitalizeType = TextField.AutoCapitalizeType.TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextField, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Hidden from Kotlin, and a call from Java throws, so changed instances come from copy.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Every field is compared, unknownFields included, and nested Text values are compared with
  // Text's own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextField) return false
    if (unknownFields != other.unknownFields) return false
    if (right_icon != other.right_icon) return false
    if (placeholder != other.placeholder) return false
    if (value_ != other.value_) return false
    if (max_text_length != other.max_text_length) return false
    if (error_title != other.error_title) return false
    if (input_type != other.input_type) return false
    if (validation_data != other.validation_data) return false
    if (is_disabled != other.is_disabled) return false
    if (is_focused != other.is_focused) return false
    if (autoCapitalizeType != other.autoCapitalizeType) return false
    return true
  }

  // Computed once and stored in the inherited slot, with 0 meaning not yet computed. Fields are
  // folded in with a multiplier of 37 in the same order as equals, and nulls count as 0.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.right_icon?.hashCode() ?: 0)
      result = result * 37 + (this.placeholder?.hashCode() ?: 0)
      result = result * 37 + (this.value_?.hashCode() ?: 0)
      result = result * 37 + this.max_text_length.hashCode()
      result = result * 37 + (this.error_title?.hashCode() ?: 0)
      result = result * 37 + (input_type?.hashCode() ?: 0)
      result = result * 37 + (this.validation_data?.hashCode() ?: 0)
      result = result * 37 + this.is_disabled.hashCode()
      result = result * 37 + this.is_focused.hashCode()
      result = result * 37 + this.autoCapitalizeType.hashCode()
      super.hashCode = result
    }
    return result
  }

  // max_text_length, both flags and autoCapitalizeType are always printed, and nullable fields
  // only when set.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.right_icon != null) result += """right_icon=${this.right_icon}"""
    if (this.placeholder != null) result += """placeholder=${this.placeholder}"""
    if (this.value_ != null) result += """value_=${this.value_}"""
    result += """max_text_length=${this.max_text_length}"""
    if (this.error_title != null) result += """error_title=${this.error_title}"""
    if (input_type != null) result += """input_type=$input_type"""
    if (this.validation_data != null) result += """validation_data=${this.validation_data}"""
    result += """is_disabled=${this.is_disabled}"""
    result += """is_focused=${this.is_focused}"""
    result += """autoCapitalizeType=${this.autoCapitalizeType}"""
    return result.joinToString(prefix = "TextField{", separator = ", ", postfix = "}")
  }

  // Arguments left out keep the current values, unknownFields included, which lets redact replace
  // only selected fields.
  public fun copy(
    right_icon: Icon? = this.right_icon,
    placeholder: Text? = this.placeholder,
    value_: Text? = this.value_,
    max_text_length: Int = this.max_text_length,
    error_title: Text? = this.error_title,
    input_type: InputTypeData? = this.input_type,
    validation_data: ValidationData? = this.validation_data,
    is_disabled: Boolean = this.is_disabled,
    is_focused: Boolean = this.is_focused,
    autoCapitalizeType: TextField.AutoCapitalizeType = this.autoCapitalizeType,
    unknownFields: ByteString = this.unknownFields,
  ): TextField = TextField(right_icon, placeholder, value_, max_text_length, error_title, input_type, validation_data, is_disabled, is_focused, autoCapitalizeType, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<TextField> = object : ProtoAdapter<TextField>(
      FieldEncoding.LENGTH_DELIMITED,
      TextField::class,
      "type.googleapis.com/zomato.ed_snippets.TextField",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match encode byte for byte. max_text_length = 20 costs 2 bytes, a key byte plus one
      // varint byte, while 200 costs 3, because a varint carries 7 bits per byte.
      override fun encodedSize(`value`: TextField): Int {
        var size = value.unknownFields.size
        size += Icon.ADAPTER.encodedSizeWithTag(1, value.right_icon)
        size += Text.ADAPTER.encodedSizeWithTag(2, value.placeholder)
        size += Text.ADAPTER.encodedSizeWithTag(3, value.value_)
        if (value.max_text_length != 0) size += INT32.encodedSizeWithTag(4, value.max_text_length)
        size += Text.ADAPTER.encodedSizeWithTag(5, value.error_title)
        // The explicit null test gives the same size as the other nested fields, whose adapters
        // already return 0 for null.
        if (value.input_type != null) size += InputTypeData.ADAPTER.encodedSizeWithTag(6, value.input_type)
        size += ValidationData.ADAPTER.encodedSizeWithTag(7, value.validation_data)
        if (value.is_disabled != false) size += BOOL.encodedSizeWithTag(8, value.is_disabled)
        if (value.is_focused != false) size += BOOL.encodedSizeWithTag(9, value.is_focused)
        if (value.autoCapitalizeType != TextField.AutoCapitalizeType.TYPE_UNSPECIFIED) size += TextField.AutoCapitalizeType.ADAPTER.encodedSizeWithTag(10, value.autoCapitalizeType)
        return size
      }

      // Writes tags 1 to 10 in ascending order, skipping nulls and defaults, then appends
      // unknownFields.
      override fun encode(writer: ProtoWriter, `value`: TextField) {
        Icon.ADAPTER.encodeWithTag(writer, 1, value.right_icon)
        Text.ADAPTER.encodeWithTag(writer, 2, value.placeholder)
        Text.ADAPTER.encodeWithTag(writer, 3, value.value_)
        if (value.max_text_length != 0) INT32.encodeWithTag(writer, 4, value.max_text_length)
        Text.ADAPTER.encodeWithTag(writer, 5, value.error_title)
        if (value.input_type != null) InputTypeData.ADAPTER.encodeWithTag(writer, 6, value.input_type)
        ValidationData.ADAPTER.encodeWithTag(writer, 7, value.validation_data)
        if (value.is_disabled != false) BOOL.encodeWithTag(writer, 8, value.is_disabled)
        if (value.is_focused != false) BOOL.encodeWithTag(writer, 9, value.is_focused)
        if (value.autoCapitalizeType != TextField.AutoCapitalizeType.TYPE_UNSPECIFIED) TextField.AutoCapitalizeType.ADAPTER.encodeWithTag(writer, 10, value.autoCapitalizeType)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for a writer that fills from the end: unknownFields first,
      // then tags 10 down to 1, with the same skip tests.
      override fun encode(writer: ReverseProtoWriter, `value`: TextField) {
        writer.writeBytes(value.unknownFields)
        if (value.autoCapitalizeType != TextField.AutoCapitalizeType.TYPE_UNSPECIFIED) TextField.AutoCapitalizeType.ADAPTER.encodeWithTag(writer, 10, value.autoCapitalizeType)
        if (value.is_focused != false) BOOL.encodeWithTag(writer, 9, value.is_focused)
        if (value.is_disabled != false) BOOL.encodeWithTag(writer, 8, value.is_disabled)
        ValidationData.ADAPTER.encodeWithTag(writer, 7, value.validation_data)
        if (value.input_type != null) InputTypeData.ADAPTER.encodeWithTag(writer, 6, value.input_type)
        Text.ADAPTER.encodeWithTag(writer, 5, value.error_title)
        if (value.max_text_length != 0) INT32.encodeWithTag(writer, 4, value.max_text_length)
        Text.ADAPTER.encodeWithTag(writer, 3, value.value_)
        Text.ADAPTER.encodeWithTag(writer, 2, value.placeholder)
        Icon.ADAPTER.encodeWithTag(writer, 1, value.right_icon)
      }

      // Locals start at the values the encoders skip, so absent tags decode to those defaults. A
      // repeated tag replaces the earlier value, nested Text values included.
      override fun decode(reader: ProtoReader): TextField {
        var right_icon: Icon? = null
        var placeholder: Text? = null
        var value_: Text? = null
        var max_text_length: Int = 0
        var error_title: Text? = null
        var input_type: InputTypeData? = null
        var validation_data: ValidationData? = null
        var is_disabled: Boolean = false
        var is_focused: Boolean = false
        var autoCapitalizeType: TextField.AutoCapitalizeType = TextField.AutoCapitalizeType.TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> right_icon = Icon.ADAPTER.decode(reader)
            2 -> placeholder = Text.ADAPTER.decode(reader)
            3 -> value_ = Text.ADAPTER.decode(reader)
            4 -> max_text_length = INT32.decode(reader)
            5 -> error_title = Text.ADAPTER.decode(reader)
            6 -> input_type = InputTypeData.ADAPTER.decode(reader)
            7 -> validation_data = ValidationData.ADAPTER.decode(reader)
            8 -> is_disabled = BOOL.decode(reader)
            9 -> is_focused = BOOL.decode(reader)
            // A capitalisation number outside 0 to 3 makes the enum adapter throw. The number is
            // kept under tag 10 as an unknown varint, and autoCapitalizeType stays
            // TYPE_UNSPECIFIED.
            10 -> try {
              autoCapitalizeType = TextField.AutoCapitalizeType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return TextField(
          right_icon = right_icon,
          placeholder = placeholder,
          value_ = value_,
          max_text_length = max_text_length,
          error_title = error_title,
          input_type = input_type,
          validation_data = validation_data,
          is_disabled = is_disabled,
          is_focused = is_focused,
          autoCapitalizeType = autoCapitalizeType,
          unknownFields = unknownFields
        )
      }

      // Redacts right_icon, the three Text fields and validation_data through their own adapters,
      // and drops unknownFields. input_type and all scalars are copied unchanged.
      override fun redact(`value`: TextField): TextField = value.copy(
        right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
        placeholder = value.placeholder?.let(Text.ADAPTER::redact),
        value_ = value.value_?.let(Text.ADAPTER::redact),
        error_title = value.error_title?.let(Text.ADAPTER::redact),
        validation_data = value.validation_data?.let(ValidationData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelling uses ADAPTER, so the Parcel holds the message's proto encoding.
    @JvmField
    public val CREATOR: Parcelable.Creator<TextField> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // A proto3 enum whose value is the wire number. TYPE_UNSPECIFIED, value 0, is the default and is
  // never written by the message adapter.
  public enum class AutoCapitalizeType(
    override val `value`: Int,
  ) : WireEnum {
    TYPE_UNSPECIFIED(0),
    TYPE_ALL_CHARACTERS(1),
    TYPE_SENTENCES(2),
    TYPE_WORDS(3);

    public companion object {
      /**
       * Maps wire numbers through fromValue, with TYPE_UNSPECIFIED as the identity value.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<AutoCapitalizeType> = object : EnumAdapter<AutoCapitalizeType>(
        AutoCapitalizeType::class,
        PROTO_3,
        AutoCapitalizeType.TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): AutoCapitalizeType? = AutoCapitalizeType.fromValue(`value`)
      }

      /**
       * 3 gives TYPE_WORDS, while 4 or -1 gives null, which decode stores as an unknown field.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): AutoCapitalizeType? = when (`value`) {
        0 -> TYPE_UNSPECIFIED
        1 -> TYPE_ALL_CHARACTERS
        2 -> TYPE_SENTENCES
        3 -> TYPE_WORDS
        else -> null
      }
    }
  }
}
