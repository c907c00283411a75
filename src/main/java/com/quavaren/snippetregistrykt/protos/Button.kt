/*
 * Defines an immutable protobuf message for a button that Wire's ProtoAdapter converts to and from
 * wire bytes and that Android can pass through a Parcel. Alongside it sit a nested Underline
 * message and three enums. Encoding first asks encodedSize for the length, then writes each set
 * field by tag through either a forward ProtoWriter or a ReverseProtoWriter. Decoding walks the
 * tags with forEachTag, starts from field defaults, and keeps anything unrecognised in
 * unknownFields. Nested Color, Icon, ClickAction and TrackingData values go through their own
 * adapters, and hashCode caches its result on the instance.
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
 * Proto3 scalar and enum fields are non-null with default values and marked OMIT_IDENTITY, so a
 * default value is never written. Message fields are nullable and written only when present. Each
 * schemaIndex is the tag minus one.
 */
public class Button(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.Button\$ButtonType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val type: Button.ButtonType = Button.ButtonType.UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  public val text: String = "",
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 2,
  )
  public val color: Color? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 3,
  )
  public val suffix_icon: Icon? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
    schemaIndex = 4,
  )
  public val click_action: ClickAction? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.Button\$ButtonSize#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val button_size: Button.ButtonSize = Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 6,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 7,
  )
  public val border_color: Color? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
    schemaIndex = 8,
  )
  public val prefix_icon: Icon? = null,
  @field:WireField(
    tag = 10,
    adapter = "com.quavaren.snippetregistrykt.protos.Button\$Underline#ADAPTER",
    schemaIndex = 9,
  )
  public val underline: Button.Underline? = null,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  public val is_disabled: Boolean = false,
  @field:WireField(
    tag = 12,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  public val id: String = "",
  @field:WireField(
    tag = 13,
    adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
    schemaIndex = 12,
  )
  public val tracking_data: TrackingData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<Button, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws: instances are changed only through copy, never through a builder.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is Button) return false
    // Unknown fields count toward equality, so two buttons with identical known fields but
    // different unrecognised bytes are not equal.
    if (unknownFields != other.unknownFields) return false
    if (type != other.type) return false
    if (text != other.text) return false
    if (color != other.color) return false
    if (suffix_icon != other.suffix_icon) return false
    if (click_action != other.click_action) return false
    if (button_size != other.button_size) return false
    if (bg_color != other.bg_color) return false
    if (border_color != other.border_color) return false
    if (prefix_icon != other.prefix_icon) return false
    if (underline != other.underline) return false
    if (is_disabled != other.is_disabled) return false
    if (id != other.id) return false
    if (tracking_data != other.tracking_data) return false
    return true
  }

  override fun hashCode(): Int {
    // super.hashCode holds the cached hash. A value of 0 means not yet computed, so a hash that
    // really works out to 0 is recomputed on every call.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each field is folded in with the multiplier 37 in declaration order, and null message
      // fields contribute 0.
      result = result * 37 + this.type.hashCode()
      result = result * 37 + this.text.hashCode()
      result = result * 37 + (this.color?.hashCode() ?: 0)
      result = result * 37 + (this.suffix_icon?.hashCode() ?: 0)
      result = result * 37 + (this.click_action?.hashCode() ?: 0)
      result = result * 37 + this.button_size.hashCode()
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border_color?.hashCode() ?: 0)
      result = result * 37 + (this.prefix_icon?.hashCode() ?: 0)
      result = result * 37 + (this.underline?.hashCode() ?: 0)
      result = result * 37 + this.is_disabled.hashCode()
      result = result * 37 + this.id.hashCode()
      result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Scalar and enum fields are always listed, while message fields appear only when non-null.
  // Strings pass through sanitize before they are joined.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """type=${this.type}"""
    result += """text=${sanitize(this.text)}"""
    if (this.color != null) result += """color=${this.color}"""
    if (this.suffix_icon != null) result += """suffix_icon=${this.suffix_icon}"""
    if (this.click_action != null) result += """click_action=${this.click_action}"""
    result += """button_size=${this.button_size}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border_color != null) result += """border_color=${this.border_color}"""
    if (this.prefix_icon != null) result += """prefix_icon=${this.prefix_icon}"""
    if (this.underline != null) result += """underline=${this.underline}"""
    result += """is_disabled=${this.is_disabled}"""
    result += """id=${sanitize(this.id)}"""
    if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
    return result.joinToString(prefix = "Button{", separator = ", ", postfix = "}")
  }

  // Returns a new Button with any named fields replaced and leaves the original unchanged.
  // unknownFields is carried over unless it is given.
  public fun copy(
    type: Button.ButtonType = this.type,
    text: String = this.text,
    color: Color? = this.color,
    suffix_icon: Icon? = this.suffix_icon,
    click_action: ClickAction? = this.click_action,
    button_size: Button.ButtonSize = this.button_size,
    bg_color: Color? = this.bg_color,
    border_color: Color? = this.border_color,
    prefix_icon: Icon? = this.prefix_icon,
    underline: Button.Underline? = this.underline,
    is_disabled: Boolean = this.is_disabled,
    id: String = this.id,
    tracking_data: TrackingData? = this.tracking_data,
    unknownFields: ByteString = this.unknownFields,
  ): Button = Button(type, text, color, suffix_icon, click_action, button_size, bg_color, border_color, prefix_icon, underline, is_disabled, id, tracking_data, unknownFields)

  public companion object {
    // One shared adapter is used for encoding, decoding, redaction and by CREATOR. The type URL
    // and proto file name are metadata passed to ProtoAdapter.
    @JvmField
    public val ADAPTER: ProtoAdapter<Button> = object : ProtoAdapter<Button>(
      FieldEncoding.LENGTH_DELIMITED,
      Button::class,
      "type.googleapis.com/zomato.ed_snippets.Button",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must add up exactly the bytes encode writes, since a forward writer uses this length for
      // the enclosing length prefix. For example, Button(text = "OK") gives 4: one key byte for
      // tag 2, one length byte and two UTF-8 bytes, while the default type, size and flag add
      // nothing.
      override fun encodedSize(`value`: Button): Int {
        var size = value.unknownFields.size
        if (value.type != Button.ButtonType.UNSPECIFIED) size += Button.ButtonType.ADAPTER.encodedSizeWithTag(1, value.type)
        if (value.text != "") size += STRING.encodedSizeWithTag(2, value.text)
        // Nullable message fields need no check here: encodedSizeWithTag adds 0 for a null value,
        // and encodeWithTag writes nothing for it.
        size += Color.ADAPTER.encodedSizeWithTag(3, value.color)
        size += Icon.ADAPTER.encodedSizeWithTag(4, value.suffix_icon)
        size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
        if (value.button_size != Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED) size += Button.ButtonSize.ADAPTER.encodedSizeWithTag(6, value.button_size)
        size += Color.ADAPTER.encodedSizeWithTag(7, value.bg_color)
        size += Color.ADAPTER.encodedSizeWithTag(8, value.border_color)
        size += Icon.ADAPTER.encodedSizeWithTag(9, value.prefix_icon)
        size += Button.Underline.ADAPTER.encodedSizeWithTag(10, value.underline)
        // A true flag costs two bytes: a key byte for tag 11 with varint wire type, then the value
        // 1.
        if (value.is_disabled != false) size += BOOL.encodedSizeWithTag(11, value.is_disabled)
        if (value.id != "") size += STRING.encodedSizeWithTag(12, value.id)
        size += TrackingData.ADAPTER.encodedSizeWithTag(13, value.tracking_data)
        return size
      }

      // Writes present fields in ascending tag order, skipping each one exactly when encodedSize
      // skips it. The preserved unknown bytes are appended at the end.
      override fun encode(writer: ProtoWriter, `value`: Button) {
        if (value.type != Button.ButtonType.UNSPECIFIED) Button.ButtonType.ADAPTER.encodeWithTag(writer, 1, value.type)
        if (value.text != "") STRING.encodeWithTag(writer, 2, value.text)
        Color.ADAPTER.encodeWithTag(writer, 3, value.color)
        Icon.ADAPTER.encodeWithTag(writer, 4, value.suffix_icon)
        ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        if (value.button_size != Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED) Button.ButtonSize.ADAPTER.encodeWithTag(writer, 6, value.button_size)
        Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
        Color.ADAPTER.encodeWithTag(writer, 8, value.border_color)
        Icon.ADAPTER.encodeWithTag(writer, 9, value.prefix_icon)
        Button.Underline.ADAPTER.encodeWithTag(writer, 10, value.underline)
        if (value.is_disabled != false) BOOL.encodeWithTag(writer, 11, value.is_disabled)
        if (value.id != "") STRING.encodeWithTag(writer, 12, value.id)
        TrackingData.ADAPTER.encodeWithTag(writer, 13, value.tracking_data)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so fields are emitted here in
      // descending tag order with unknownFields first. The finished bytes follow the forward
      // encoder's layout.
      override fun encode(writer: ReverseProtoWriter, `value`: Button) {
        writer.writeBytes(value.unknownFields)
        TrackingData.ADAPTER.encodeWithTag(writer, 13, value.tracking_data)
        if (value.id != "") STRING.encodeWithTag(writer, 12, value.id)
        if (value.is_disabled != false) BOOL.encodeWithTag(writer, 11, value.is_disabled)
        Button.Underline.ADAPTER.encodeWithTag(writer, 10, value.underline)
        Icon.ADAPTER.encodeWithTag(writer, 9, value.prefix_icon)
        Color.ADAPTER.encodeWithTag(writer, 8, value.border_color)
        Color.ADAPTER.encodeWithTag(writer, 7, value.bg_color)
        if (value.button_size != Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED) Button.ButtonSize.ADAPTER.encodeWithTag(writer, 6, value.button_size)
        ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
        Icon.ADAPTER.encodeWithTag(writer, 4, value.suffix_icon)
        Color.ADAPTER.encodeWithTag(writer, 3, value.color)
        if (value.text != "") STRING.encodeWithTag(writer, 2, value.text)
        if (value.type != Button.ButtonType.UNSPECIFIED) Button.ButtonType.ADAPTER.encodeWithTag(writer, 1, value.type)
      }

      // Starts every field at its proto3 default, so any tag absent from the input leaves that
      // default in place. If a tag repeats, the later occurrence overwrites the earlier value.
      override fun decode(reader: ProtoReader): Button {
        var type: Button.ButtonType = Button.ButtonType.UNSPECIFIED
        var text: String = ""
        var color: Color? = null
        var suffix_icon: Icon? = null
        var click_action: ClickAction? = null
        var button_size: Button.ButtonSize = Button.ButtonSize.BUTTON_SIZE_UNSPECIFIED
        var bg_color: Color? = null
        var border_color: Color? = null
        var prefix_icon: Icon? = null
        var underline: Button.Underline? = null
        var is_disabled: Boolean = false
        var id: String = ""
        var tracking_data: TrackingData? = null
        // forEachTag hands each field tag to the lambda and, once the message ends, returns the
        // bytes collected for unrecognised fields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no constant here, say 9 for type, makes the enum adapter throw.
            // The raw number is then stored as an unknown varint under tag 1 so re-encoding keeps
            // it, and type keeps its previous value.
            1 -> try {
              type = Button.ButtonType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> text = STRING.decode(reader)
            3 -> color = Color.ADAPTER.decode(reader)
            4 -> suffix_icon = Icon.ADAPTER.decode(reader)
            5 -> click_action = ClickAction.ADAPTER.decode(reader)
            // Same fallback for size: an unmapped number such as 7 is kept as an unknown varint
            // under tag 6.
            6 -> try {
              button_size = Button.ButtonSize.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            7 -> bg_color = Color.ADAPTER.decode(reader)
            8 -> border_color = Color.ADAPTER.decode(reader)
            9 -> prefix_icon = Icon.ADAPTER.decode(reader)
            10 -> underline = Button.Underline.ADAPTER.decode(reader)
            11 -> is_disabled = BOOL.decode(reader)
            12 -> id = STRING.decode(reader)
            13 -> tracking_data = TrackingData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return Button(
          type = type,
          text = text,
          color = color,
          suffix_icon = suffix_icon,
          click_action = click_action,
          button_size = button_size,
          bg_color = bg_color,
          border_color = border_color,
          prefix_icon = prefix_icon,
          underline = underline,
          is_disabled = is_disabled,
          id = id,
          tracking_data = tracking_data,
          unknownFields = unknownFields
        )
      }

      // Redacts every nested message through its own adapter and drops unknownFields. Scalar, enum
      // and string fields are kept as they are, since none is marked for redaction.
      override fun redact(`value`: Button): Button = value.copy(
        color = value.color?.let(Color.ADAPTER::redact),
        suffix_icon = value.suffix_icon?.let(Icon.ADAPTER::redact),
        click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border_color = value.border_color?.let(Color.ADAPTER::redact),
        prefix_icon = value.prefix_icon?.let(Icon.ADAPTER::redact),
        underline = value.underline?.let(Button.Underline.ADAPTER::redact),
        tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Lets Button cross an Android Parcel by writing and reading its protobuf encoding through
    // ADAPTER.
    @JvmField
    public val CREATOR: Parcelable.Creator<Button> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // Nested message describing an underline's style and optional color. It follows the same encode,
  // decode, equality and hashing rules as Button.
  public class Underline(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Button\$Underline\$UnderlineType#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val type: Button.Underline.UnderlineType = Button.Underline.UnderlineType.UNSPECIFIED,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    public val color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Underline, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Underline) return false
      if (unknownFields != other.unknownFields) return false
      if (type != other.type) return false
      if (color != other.color) return false
      return true
    }

    override fun hashCode(): Int {
      // Same cached-hash scheme as Button: a 0 in super.hashCode triggers a fresh computation that
      // is then stored.
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.type.hashCode()
        result = result * 37 + (this.color?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """type=${this.type}"""
      // Color is shown only when set, while type is always shown.
      if (color != null) result += """color=${this.color}"""
      return result.joinToString(prefix = "Underline{", separator = ", ", postfix = "}")
    }

    public fun copy(
      type: Button.Underline.UnderlineType = this.type,
      color: Color? = this.color,
      unknownFields: ByteString = this.unknownFields,
    ): Underline = Underline(type, color, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Underline> = object : ProtoAdapter<Underline>(
        FieldEncoding.LENGTH_DELIMITED,
        Underline::class,
        "type.googleapis.com/zomato.ed_snippets.Button.Underline",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Underline): Int {
          var size = value.unknownFields.size
          if (value.type != Button.Underline.UnderlineType.UNSPECIFIED) size += Button.Underline.UnderlineType.ADAPTER.encodedSizeWithTag(1, value.type)
          // The explicit null check has the same effect as the unchecked calls in Button's
          // adapter, since a null value adds nothing either way.
          if (value.color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.color)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Underline) {
          if (value.type != Button.Underline.UnderlineType.UNSPECIFIED) Button.Underline.UnderlineType.ADAPTER.encodeWithTag(writer, 1, value.type)
          if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
          writer.writeBytes(value.unknownFields)
        }

        // Color is written before type because the reverse writer prepends, which leaves type
        // first in the output.
        override fun encode(writer: ReverseProtoWriter, `value`: Underline) {
          writer.writeBytes(value.unknownFields)
          if (value.color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.color)
          if (value.type != Button.Underline.UnderlineType.UNSPECIFIED) Button.Underline.UnderlineType.ADAPTER.encodeWithTag(writer, 1, value.type)
        }

        override fun decode(reader: ProtoReader): Underline {
          var type: Button.Underline.UnderlineType = Button.Underline.UnderlineType.UNSPECIFIED
          var color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // An unmapped underline type number is preserved as an unknown varint under tag 1
              // instead of failing the decode.
              1 -> try {
                type = Button.Underline.UnderlineType.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              2 -> color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Underline(
            type = type,
            color = color,
            unknownFields = unknownFields
          )
        }

        // Only the color is redacted; the underline type is kept and unknown fields are cleared.
        override fun redact(`value`: Underline): Underline = value.copy(
          color = value.color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<Underline> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Wire value 0 is the proto3 default UNSPECIFIED and 1 is DASHED. The adapter uses UNSPECIFIED
     * as its identity value.
     */
    public enum class UnderlineType(
      override val `value`: Int,
    ) : WireEnum {
      UNSPECIFIED(0),
      DASHED(1);

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<UnderlineType> = object : EnumAdapter<UnderlineType>(
          UnderlineType::class,
          PROTO_3,
          UnderlineType.UNSPECIFIED
        ) {
          override fun fromValue(`value`: Int): UnderlineType? = UnderlineType.fromValue(`value`)
        }

        @JvmStatic
        public fun fromValue(`value`: Int): UnderlineType? = when (`value`) {
          0 -> UNSPECIFIED
          1 -> DASHED
          else -> null
        }
      }
    }
  }

  // Visual style of the button. UNSPECIFIED (0) is the default that encoding omits and decoding
  // assumes when tag 1 is absent.
  public enum class ButtonType(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    OUTLINE(1),
    SOLID(2),
    TEXT(3),
    TONAL(4),
    UNDERLINE(5);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ButtonType> = object : EnumAdapter<ButtonType>(
        ButtonType::class,
        PROTO_3,
        ButtonType.UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ButtonType? = ButtonType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ButtonType? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> OUTLINE
        2 -> SOLID
        3 -> TEXT
        4 -> TONAL
        5 -> UNDERLINE
        else -> null
      }
    }
  }

  // Button size. BUTTON_SIZE_UNSPECIFIED (0) is the default, omitted when encoding and used when
  // tag 6 is absent.
  public enum class ButtonSize(
    override val `value`: Int,
  ) : WireEnum {
    BUTTON_SIZE_UNSPECIFIED(0),
    BUTTON_SIZE_LARGE(1),
    BUTTON_SIZE_MEDIUM(2),
    BUTTON_SIZE_SMALL(3);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ButtonSize> = object : EnumAdapter<ButtonSize>(
        ButtonSize::class,
        PROTO_3,
        ButtonSize.BUTTON_SIZE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ButtonSize? = ButtonSize.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ButtonSize? = when (`value`) {
        0 -> BUTTON_SIZE_UNSPECIFIED
        1 -> BUTTON_SIZE_LARGE
        2 -> BUTTON_SIZE_MEDIUM
        3 -> BUTTON_SIZE_SMALL
        else -> null
      }
    }
  }
}
