/*
 * Describes a stored-property instruction as proto3 messages that convert to and from protobuf
 * bytes and Android parcels. The message holds an optional key/value Property, a StorageType for
 * where it is kept and an ActionType for what to do with it. Each message's companion ADAPTER
 * handles the bytes. Proto3 defaults (UNSPECIFIED enums and empty strings) are never written, and
 * decode starts from those same defaults, so omitted fields read back equal. An enum number this
 * code does not know is kept as an unknown varint field instead of failing, so it survives a
 * decode-then-encode round trip. The nested Property carries its own PropertyType enum and follows
 * the same pattern.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * property_ is nullable and absent by default, while the two enums are never null and default to
 * their UNSPECIFIED constants.
 */
public class AppStoredProperty(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AppStoredProperty\$Property#ADAPTER",
    declaredName = "property",
    schemaIndex = 0,
  )
  public val property_: AppStoredProperty.Property? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AppStoredProperty\$StorageType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val storage_type: AppStoredProperty.StorageType = AppStoredProperty.StorageType.STORAGE_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.AppStoredProperty\$ActionType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  public val action_type: AppStoredProperty.ActionType = AppStoredProperty.ActionType.ACTION_TYPE_UNSPECIFIED,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppStoredProperty, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Throws on every call, so instances come only from the constructor or from copy.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Checks unknownFields first and then each field in declaration order; the first difference ends
   * the comparison.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppStoredProperty) return false
    if (unknownFields != other.unknownFields) return false
    if (property_ != other.property_) return false
    if (storage_type != other.storage_type) return false
    if (action_type != other.action_type) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // A missing property_ adds 0 to the rolling hash, which multiplies by 37 before each field.
      result = result * 37 + (this.property_?.hashCode() ?: 0)
      result = result * 37 + this.storage_type.hashCode()
      result = result * 37 + this.action_type.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.property_ != null) result += """property_=${this.property_}"""
    // Enum fields are printed even at UNSPECIFIED, while a null property_ is left out, so a
    // default message prints only storage_type and action_type.
    result += """storage_type=${this.storage_type}"""
    result += """action_type=${this.action_type}"""
    return result.joinToString(prefix = "AppStoredProperty{", separator = ", ", postfix = "}")
  }

  /**
   * Any argument left out keeps this message's value, including unknownFields.
   */
  public fun copy(
    property_: AppStoredProperty.Property? = this.property_,
    storage_type: AppStoredProperty.StorageType = this.storage_type,
    action_type: AppStoredProperty.ActionType = this.action_type,
    unknownFields: ByteString = this.unknownFields,
  ): AppStoredProperty = AppStoredProperty(property_, storage_type, action_type, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<AppStoredProperty> = object : ProtoAdapter<AppStoredProperty>(
      FieldEncoding.LENGTH_DELIMITED,
      AppStoredProperty::class,
      "type.googleapis.com/zomato.ed_snippets.AppStoredProperty",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: AppStoredProperty): Int {
        var size = value.unknownFields.size
        // encodedSizeWithTag gives 0 for a null property_, so no guard is needed here, unlike for
        // the enums.
        size += AppStoredProperty.Property.ADAPTER.encodedSizeWithTag(1, value.property_)
        // Worked size: STORAGE_TYPE_APP under tag 2 takes one tag byte (2 shl 3 = 16) plus one
        // varint byte for the value 1, adding 2, while UNSPECIFIED adds nothing, matching what
        // encode writes.
        if (value.storage_type != AppStoredProperty.StorageType.STORAGE_TYPE_UNSPECIFIED) size += AppStoredProperty.StorageType.ADAPTER.encodedSizeWithTag(2, value.storage_type)
        if (value.action_type != AppStoredProperty.ActionType.ACTION_TYPE_UNSPECIFIED) size += AppStoredProperty.ActionType.ADAPTER.encodedSizeWithTag(3, value.action_type)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: AppStoredProperty) {
        AppStoredProperty.Property.ADAPTER.encodeWithTag(writer, 1, value.property_)
        // These default checks must match the ones in encodedSize, or the size computed ahead of
        // time would not match the bytes written.
        if (value.storage_type != AppStoredProperty.StorageType.STORAGE_TYPE_UNSPECIFIED) AppStoredProperty.StorageType.ADAPTER.encodeWithTag(writer, 2, value.storage_type)
        if (value.action_type != AppStoredProperty.ActionType.ACTION_TYPE_UNSPECIFIED) AppStoredProperty.ActionType.ADAPTER.encodeWithTag(writer, 3, value.action_type)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: AppStoredProperty) {
        // The order is the reverse of the forward encode because this writer fills from the end;
        // unknown bytes come first here so that they end up last.
        writer.writeBytes(value.unknownFields)
        if (value.action_type != AppStoredProperty.ActionType.ACTION_TYPE_UNSPECIFIED) AppStoredProperty.ActionType.ADAPTER.encodeWithTag(writer, 3, value.action_type)
        if (value.storage_type != AppStoredProperty.StorageType.STORAGE_TYPE_UNSPECIFIED) AppStoredProperty.StorageType.ADAPTER.encodeWithTag(writer, 2, value.storage_type)
        AppStoredProperty.Property.ADAPTER.encodeWithTag(writer, 1, value.property_)
      }

      override fun decode(reader: ProtoReader): AppStoredProperty {
        // The locals start at the proto3 defaults, so any field missing from the input keeps its
        // default.
        var property_: AppStoredProperty.Property? = null
        var storage_type: AppStoredProperty.StorageType = AppStoredProperty.StorageType.STORAGE_TYPE_UNSPECIFIED
        var action_type: AppStoredProperty.ActionType = AppStoredProperty.ActionType.ACTION_TYPE_UNSPECIFIED
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // A repeated tag 1 replaces the earlier Property rather than merging with it.
            1 -> property_ = AppStoredProperty.Property.ADAPTER.decode(reader)
            // An enum number outside fromValue's table throws EnumConstantNotFoundException. The
            // catch stores the raw number as an unknown varint under tag 2. For example, a 7
            // leaves storage_type at UNSPECIFIED but is written again among the unknown bytes on
            // encode.
            2 -> try {
              storage_type = AppStoredProperty.StorageType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> try {
              action_type = AppStoredProperty.ActionType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            else -> reader.readUnknownField(tag)
          }
        }
        return AppStoredProperty(
          property_ = property_,
          storage_type = storage_type,
          action_type = action_type,
          unknownFields = unknownFields
        )
      }

      // Only the nested Property is redacted at its own level; both enums are kept as they are.
      override fun redact(`value`: AppStoredProperty): AppStoredProperty = value.copy(
        property_ = value.property_?.let(AppStoredProperty.Property.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<AppStoredProperty> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Its wire numbers run from 0 to 3. The message adapter never writes 0, the proto3 default.
   */
  public enum class StorageType(
    override val `value`: Int,
  ) : WireEnum {
    STORAGE_TYPE_UNSPECIFIED(0),
    STORAGE_TYPE_APP(1),
    STORAGE_TYPE_SESSION(2),
    STORAGE_TYPE_USER(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<StorageType> = object : EnumAdapter<StorageType>(
        StorageType::class,
        PROTO_3,
        StorageType.STORAGE_TYPE_UNSPECIFIED
      ) {
        // Returning null for an unknown number is what makes EnumAdapter throw
        // EnumConstantNotFoundException during decode, which the message decode then catches.
        override fun fromValue(`value`: Int): StorageType? = StorageType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): StorageType? = when (`value`) {
        0 -> STORAGE_TYPE_UNSPECIFIED
        1 -> STORAGE_TYPE_APP
        2 -> STORAGE_TYPE_SESSION
        3 -> STORAGE_TYPE_USER
        else -> null
      }
    }
  }

  /**
   * A typed key/value pair whose three fields are all proto3 scalars, so empty strings and
   * PROPERTY_TYPE_UNSPECIFIED are never written.
   */
  public class Property(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.AppStoredProperty\$Property\$PropertyType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val property_type: AppStoredProperty.Property.PropertyType = AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    public val key: String = "",
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      declaredName = "value",
      schemaIndex = 2,
    )
    public val value_: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Property, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Property) return false
      if (unknownFields != other.unknownFields) return false
      if (property_type != other.property_type) return false
      if (key != other.key) return false
      if (value_ != other.value_) return false
      return true
    }

    /**
     * Uses the same cached scheme as the outer message: 0 marks the hash as not yet computed, and
     * each field is folded in with factor 37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.property_type.hashCode()
        result = result * 37 + this.key.hashCode()
        result = result * 37 + this.value_.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """property_type=${this.property_type}"""
      // Unlike the outer message, every field here is printed even at its default, and the two
      // strings go through sanitize before joining.
      result += """key=${sanitize(this.key)}"""
      result += """value_=${sanitize(this.value_)}"""
      return result.joinToString(prefix = "Property{", separator = ", ", postfix = "}")
    }

    public fun copy(
      property_type: AppStoredProperty.Property.PropertyType = this.property_type,
      key: String = this.key,
      value_: String = this.value_,
      unknownFields: ByteString = this.unknownFields,
    ): Property = Property(property_type, key, value_, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Property> = object : ProtoAdapter<Property>(
        FieldEncoding.LENGTH_DELIMITED,
        Property::class,
        "type.googleapis.com/zomato.ed_snippets.AppStoredProperty.Property",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Property): Int {
          var size = value.unknownFields.size
          if (value.property_type != AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_UNSPECIFIED) size += AppStoredProperty.Property.PropertyType.ADAPTER.encodedSizeWithTag(1, value.property_type)
          // Worked size: the key "ab" under tag 2 costs one tag byte, one length byte and two
          // UTF-8 bytes, 4 in all, while an empty key costs 0.
          if (value.key != "") size += STRING.encodedSizeWithTag(2, value.key)
          if (value.value_ != "") size += STRING.encodedSizeWithTag(3, value.value_)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Property) {
          if (value.property_type != AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_UNSPECIFIED) AppStoredProperty.Property.PropertyType.ADAPTER.encodeWithTag(writer, 1, value.property_type)
          if (value.key != "") STRING.encodeWithTag(writer, 2, value.key)
          if (value.value_ != "") STRING.encodeWithTag(writer, 3, value.value_)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: Property) {
          writer.writeBytes(value.unknownFields)
          // Fields are written in reverse tag order after the unknown bytes, so the finished
          // buffer reads tag 1, then 2, then 3, then the unknown bytes.
          if (value.value_ != "") STRING.encodeWithTag(writer, 3, value.value_)
          if (value.key != "") STRING.encodeWithTag(writer, 2, value.key)
          if (value.property_type != AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_UNSPECIFIED) AppStoredProperty.Property.PropertyType.ADAPTER.encodeWithTag(writer, 1, value.property_type)
        }

        override fun decode(reader: ProtoReader): Property {
          var property_type: AppStoredProperty.Property.PropertyType = AppStoredProperty.Property.PropertyType.PROPERTY_TYPE_UNSPECIFIED
          var key: String = ""
          var value_: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unknown PropertyType number is kept as an unknown varint under tag 1, and
              // property_type stays at UNSPECIFIED.
              1 -> try {
                property_type = AppStoredProperty.Property.PropertyType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              // If a tag repeats, the string read last wins.
              2 -> key = STRING.decode(reader)
              3 -> value_ = STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Property(
            property_type = property_type,
            key = key,
            value_ = value_,
            unknownFields = unknownFields
          )
        }

        // Only unknown bytes are cleared; key and value_ pass through redaction unchanged.
        override fun redact(`value`: Property): Property = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Property> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Its wire numbers run from 0 to 4, and decode maps them through fromValue below.
     */
    public enum class PropertyType(
      override val `value`: Int,
    ) : WireEnum {
      PROPERTY_TYPE_UNSPECIFIED(0),
      PROPERTY_TYPE_BOOLEAN(1),
      PROPERTY_TYPE_COUNT(2),
      PROPERTY_TYPE_STRING(3),
      PROPERTY_TYPE_TIME(4);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<PropertyType> = object : EnumAdapter<PropertyType>(
          PropertyType::class,
          PROTO_3,
          PropertyType.PROPERTY_TYPE_UNSPECIFIED
        ) {
          // Delegates to fromValue, so any number that fromValue leaves out becomes an
          // EnumConstantNotFoundException in decode.
          override fun fromValue(`value`: Int): PropertyType? = PropertyType.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): PropertyType? = when (`value`) {
          0 -> PROPERTY_TYPE_UNSPECIFIED
          1 -> PROPERTY_TYPE_BOOLEAN
          2 -> PROPERTY_TYPE_COUNT
          3 -> PROPERTY_TYPE_STRING
          4 -> PROPERTY_TYPE_TIME
          else -> null
        }
      }
    }
  }

  /**
   * Its wire numbers run from 0 to 2. The message omits 0 on the wire, so only DELETE and SAVE are
   * ever written as action_type.
   */
  public enum class ActionType(
    override val `value`: Int,
  ) : WireEnum {
    ACTION_TYPE_UNSPECIFIED(0),
    ACTION_TYPE_DELETE(1),
    ACTION_TYPE_SAVE(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ActionType> = object : EnumAdapter<ActionType>(
        ActionType::class,
        PROTO_3,
        ActionType.ACTION_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ActionType? = ActionType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ActionType? = when (`value`) {
        0 -> ACTION_TYPE_UNSPECIFIED
        1 -> ACTION_TYPE_DELETE
        2 -> ACTION_TYPE_SAVE
        else -> null
      }
    }
  }
}
