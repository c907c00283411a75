/*
 * Describes a toggleable image as an immutable proto3 message with nested types: State numbers the
 * toggle positions, Config bundles what to show and do in one position, and AnimationData declares
 * no fields at all. Each message class pairs constructor-held values with a companion ADAPTER that
 * sizes, encodes in forward or reverse order, decodes and redacts it, plus a CREATOR that routes
 * Android parcelling through that adapter. ToggleImage's adapter hands both its selected and
 * unselected fields to Config.ADAPTER, so a change to Config's layout affects both. Unrecognised
 * tags and enum numbers are kept as unknownFields and written back after the known fields.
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
 * Enum and double fields are non-null with proto3 zero defaults, and each message field defaults
 * to null for absent. Adapter strings name nested types by their JVM binary names, with the dollar
 * sign escaped so Kotlin does not read it as a string template.
 */
public class ToggleImage(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage\$State#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  public val current_state: ToggleImage.State = ToggleImage.State.STATE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage\$Config#ADAPTER",
    schemaIndex = 1,
  )
  public val selected_config: ToggleImage.Config? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ToggleImage\$Config#ADAPTER",
    schemaIndex = 2,
  )
  public val unselected_config: ToggleImage.Config? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    schemaIndex = 3,
  )
  public val bg_color: Color? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Border#ADAPTER",
    schemaIndex = 4,
  )
  public val border: Border? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 5,
  )
  public val corner_radius: Double = 0.0,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.Animation#ADAPTER",
    schemaIndex = 6,
  )
  public val animation_data: Animation? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.OpenTooltipData#ADAPTER",
    schemaIndex = 7,
  )
  public val tooltip_data: OpenTooltipData? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    schemaIndex = 8,
  )
  public val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ToggleImage, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Always throws AssertionError; build instances with the constructor or copy, since the HIDDEN
  // deprecation keeps this out of reach from Kotlin.
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Value equality over all nine fields plus unknownFields, with nested messages compared through
  // their own equals.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ToggleImage) return false
    if (unknownFields != other.unknownFields) return false
    if (current_state != other.current_state) return false
    if (selected_config != other.selected_config) return false
    if (unselected_config != other.unselected_config) return false
    if (bg_color != other.bg_color) return false
    if (border != other.border) return false
    if (corner_radius != other.corner_radius) return false
    if (animation_data != other.animation_data) return false
    if (tooltip_data != other.tooltip_data) return false
    if (identity != other.identity) return false
    return true
  }

  // Lazily computes and caches the hash in the base class field, folding each field in with a
  // factor of 37 and using 0 for null messages; a stored 0 means not yet computed.
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.current_state.hashCode()
      result = result * 37 + (this.selected_config?.hashCode() ?: 0)
      result = result * 37 + (this.unselected_config?.hashCode() ?: 0)
      result = result * 37 + (this.bg_color?.hashCode() ?: 0)
      result = result * 37 + (this.border?.hashCode() ?: 0)
      result = result * 37 + this.corner_radius.hashCode()
      result = result * 37 + (this.animation_data?.hashCode() ?: 0)
      result = result * 37 + (this.tooltip_data?.hashCode() ?: 0)
      result = result * 37 + (this.identity?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  // Lists current_state and corner_radius always and each message field only when non-null; an
  // all-default instance prints ToggleImage{current_state=STATE_UNSPECIFIED, corner_radius=0.0}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """current_state=${this.current_state}"""
    if (this.selected_config != null) result += """selected_config=${this.selected_config}"""
    if (this.unselected_config != null) result += """unselected_config=${this.unselected_config}"""
    if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
    if (this.border != null) result += """border=${this.border}"""
    result += """corner_radius=${this.corner_radius}"""
    if (this.animation_data != null) result += """animation_data=${this.animation_data}"""
    if (this.tooltip_data != null) result += """tooltip_data=${this.tooltip_data}"""
    if (this.identity != null) result += """identity=${this.identity}"""
    return result.joinToString(prefix = "ToggleImage{", separator = ", ", postfix = "}")
  }

  // Returns a modified instance; unnamed parameters keep this instance's values, including
  // unknownFields.
  public fun copy(
    current_state: ToggleImage.State = this.current_state,
    selected_config: ToggleImage.Config? = this.selected_config,
    unselected_config: ToggleImage.Config? = this.unselected_config,
    bg_color: Color? = this.bg_color,
    border: Border? = this.border,
    corner_radius: Double = this.corner_radius,
    animation_data: Animation? = this.animation_data,
    tooltip_data: OpenTooltipData? = this.tooltip_data,
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields,
  ): ToggleImage = ToggleImage(current_state, selected_config, unselected_config, bg_color, border, corner_radius, animation_data, tooltip_data, identity, unknownFields)

  public companion object {
    // One codec for ToggleImage, shared by the base class and CREATOR; it treats the message as a
    // length-delimited record with the given type URL and proto source path.
    @JvmField
    public val ADAPTER: ProtoAdapter<ToggleImage> = object : ProtoAdapter<ToggleImage>(
      FieldEncoding.LENGTH_DELIMITED,
      ToggleImage::class,
      "type.googleapis.com/zomato.ed_snippets.ToggleImage",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must match the bytes encode writes, because it supplies the length prefix when the message
      // is nested, and null messages add nothing. Example: with only corner_radius = 8.0 set, tag
      // 6 costs 1 key byte plus 8 fixed bytes, so 9 in total, plus any unknownFields.
      override fun encodedSize(`value`: ToggleImage): Int {
        var size = value.unknownFields.size
        if (value.current_state != ToggleImage.State.STATE_UNSPECIFIED) size += ToggleImage.State.ADAPTER.encodedSizeWithTag(1, value.current_state)
        size += ToggleImage.Config.ADAPTER.encodedSizeWithTag(2, value.selected_config)
        size += ToggleImage.Config.ADAPTER.encodedSizeWithTag(3, value.unselected_config)
        size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
        size += Border.ADAPTER.encodedSizeWithTag(5, value.border)
        // corner_radius is written only when it differs from 0.0; decoding a missing tag 6
        // restores 0.0, so the round trip keeps the value.
        if (value.corner_radius != 0.0) size += DOUBLE.encodedSizeWithTag(6, value.corner_radius)
        size += Animation.ADAPTER.encodedSizeWithTag(7, value.animation_data)
        size += OpenTooltipData.ADAPTER.encodedSizeWithTag(8, value.tooltip_data)
        size += Identity.ADAPTER.encodedSizeWithTag(9, value.identity)
        return size
      }

      // Emits tags 1 to 9 in ascending order with the same skip rules as encodedSize, then the
      // saved unknownFields.
      override fun encode(writer: ProtoWriter, `value`: ToggleImage) {
        if (value.current_state != ToggleImage.State.STATE_UNSPECIFIED) ToggleImage.State.ADAPTER.encodeWithTag(writer, 1, value.current_state)
        ToggleImage.Config.ADAPTER.encodeWithTag(writer, 2, value.selected_config)
        ToggleImage.Config.ADAPTER.encodeWithTag(writer, 3, value.unselected_config)
        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
        Animation.ADAPTER.encodeWithTag(writer, 7, value.animation_data)
        OpenTooltipData.ADAPTER.encodeWithTag(writer, 8, value.tooltip_data)
        Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for a writer that prepends: calling in reverse order,
      // unknownFields first and tag 1 last, yields the same byte sequence.
      override fun encode(writer: ReverseProtoWriter, `value`: ToggleImage) {
        writer.writeBytes(value.unknownFields)
        Identity.ADAPTER.encodeWithTag(writer, 9, value.identity)
        OpenTooltipData.ADAPTER.encodeWithTag(writer, 8, value.tooltip_data)
        Animation.ADAPTER.encodeWithTag(writer, 7, value.animation_data)
        if (value.corner_radius != 0.0) DOUBLE.encodeWithTag(writer, 6, value.corner_radius)
        Border.ADAPTER.encodeWithTag(writer, 5, value.border)
        Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
        ToggleImage.Config.ADAPTER.encodeWithTag(writer, 3, value.unselected_config)
        ToggleImage.Config.ADAPTER.encodeWithTag(writer, 2, value.selected_config)
        if (value.current_state != ToggleImage.State.STATE_UNSPECIFIED) ToggleImage.State.ADAPTER.encodeWithTag(writer, 1, value.current_state)
      }

      // Seeds each local with the value a missing tag implies, then overwrites it as tags arrive;
      // a repeated tag replaces the earlier value rather than merging nested messages. forEachTag
      // returns the unrecognised bytes it collected, which become unknownFields.
      override fun decode(reader: ProtoReader): ToggleImage {
        var current_state: ToggleImage.State = ToggleImage.State.STATE_UNSPECIFIED
        var selected_config: ToggleImage.Config? = null
        var unselected_config: ToggleImage.Config? = null
        var bg_color: Color? = null
        var border: Border? = null
        var corner_radius: Double = 0.0
        var animation_data: Animation? = null
        var tooltip_data: OpenTooltipData? = null
        var identity: Identity? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An unmapped state number is caught and stored as an unknown varint under tag 1,
            // leaving current_state unchanged. Example: number 7 keeps STATE_UNSPECIFIED, and the
            // 7 is written back after the known fields on the next encode.
            1 -> try {
              current_state = ToggleImage.State.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            2 -> selected_config = ToggleImage.Config.ADAPTER.decode(reader)
            3 -> unselected_config = ToggleImage.Config.ADAPTER.decode(reader)
            4 -> bg_color = Color.ADAPTER.decode(reader)
            5 -> border = Border.ADAPTER.decode(reader)
            6 -> corner_radius = DOUBLE.decode(reader)
            7 -> animation_data = Animation.ADAPTER.decode(reader)
            8 -> tooltip_data = OpenTooltipData.ADAPTER.decode(reader)
            9 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return ToggleImage(
          current_state = current_state,
          selected_config = selected_config,
          unselected_config = unselected_config,
          bg_color = bg_color,
          border = border,
          corner_radius = corner_radius,
          animation_data = animation_data,
          tooltip_data = tooltip_data,
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // Returns a copy with unknownFields dropped and each non-null nested message passed through
      // its own adapter's redact; current_state and corner_radius pass through unchanged.
      override fun redact(`value`: ToggleImage): ToggleImage = value.copy(
        selected_config = value.selected_config?.let(ToggleImage.Config.ADAPTER::redact),
        unselected_config = value.unselected_config?.let(ToggleImage.Config.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        border = value.border?.let(Border.ADAPTER::redact),
        animation_data = value.animation_data?.let(Animation.ADAPTER::redact),
        tooltip_data = value.tooltip_data?.let(OpenTooltipData.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable support: parcelling goes through ADAPTER's encode and decode.
    @JvmField
    public val CREATOR: Parcelable.Creator<ToggleImage> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  // Content for one toggle position: an image, its click action, a title and tracking data, each
  // optional and null when absent. ToggleImage uses this type for both selected_config and
  // unselected_config.
  public class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      schemaIndex = 1,
    )
    public val click_action: ClickAction? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      schemaIndex = 3,
    )
    public val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    /**
     * Always throws; Config instances come from the constructor or copy.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when all four fields and unknownFields match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (click_action != other.click_action) return false
      if (title != other.title) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    /**
     * Same cached hashing scheme as ToggleImage, over four nullable fields that each contribute 0
     * when null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.image?.hashCode() ?: 0)
        result = result * 37 + (this.click_action?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + (this.tracking_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only non-null fields, so an empty Config shows as Config{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.image != null) result += """image=${this.image}"""
      if (this.click_action != null) result += """click_action=${this.click_action}"""
      if (this.title != null) result += """title=${this.title}"""
      if (this.tracking_data != null) result += """tracking_data=${this.tracking_data}"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    /**
     * Keeps unknownFields unless a new value is passed.
     */
    public fun copy(
      image: Image? = this.image,
      click_action: ClickAction? = this.click_action,
      title: Text? = this.title,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(image, click_action, title, tracking_data, unknownFields)

    public companion object {
      // Codec for Config, used by ToggleImage's adapter for tags 2 and 3; every field is a nested
      // message, so nothing is skipped by value and only nulls are left out.
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED,
        Config::class,
        "type.googleapis.com/zomato.ed_snippets.ToggleImage.Config",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Unknown byte length plus each present field's tagged size; an empty Config with no
        // unknown fields sizes to 0, and ToggleImage then spends just a key byte and a zero length
        // byte on it when the field is set.
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += ClickAction.ADAPTER.encodedSizeWithTag(2, value.click_action)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          size += TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: Config) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse writer path: fields go in from tag 4 down to 1 after unknownFields, so the
        // output order equals the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          writer.writeBytes(value.unknownFields)
          TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
          Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          ClickAction.ADAPTER.encodeWithTag(writer, 2, value.click_action)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Each tag overwrites its local, so a repeated tag keeps only the last value; unrecognised
        // tags are gathered into unknownFields.
        override fun decode(reader: ProtoReader): Config {
          var image: Image? = null
          var click_action: ClickAction? = null
          var title: Text? = null
          var tracking_data: TrackingData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> click_action = ClickAction.ADAPTER.decode(reader)
              3 -> title = Text.ADAPTER.decode(reader)
              4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            image = image,
            click_action = click_action,
            title = title,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Drops unknownFields and redacts the four nested messages through their own adapters.
        override fun redact(`value`: Config): Config = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator backed by Config.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  // Position of a ToggleImage, numbered 0 to 4 on the wire; 0 is the proto3 default that the outer
  // adapter leaves unwritten. SELECTED and STATE_SELECTED are distinct constants with numbers 1
  // and 2, as are STATE_UNSELECTED and UNSELECTED with 3 and 4, so code checking one of a pair
  // does not match the other.
  public enum class State(
    override val `value`: Int,
  ) : WireEnum {
    STATE_UNSPECIFIED(0),
    SELECTED(1),
    STATE_SELECTED(2),
    STATE_UNSELECTED(3),
    UNSELECTED(4);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<State> = object : EnumAdapter<State>(
        State::class,
        PROTO_3,
        State.STATE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): State? = State.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): State? = when (`value`) {
        0 -> STATE_UNSPECIFIED
        1 -> SELECTED
        2 -> STATE_SELECTED
        3 -> STATE_UNSELECTED
        4 -> UNSELECTED
        else -> null
      }
    }
  }

  // A message with no declared fields: everything it reads lands in unknownFields, and that is all
  // it writes back, compares, hashes and copies.
  public class AnimationData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<AnimationData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is AnimationData) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * The hash is that of unknownFields alone, cached the same way as in the other messages.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Always returns AnimationData{}, even when unknownFields holds bytes.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "AnimationData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): AnimationData = AnimationData(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<AnimationData> = object : ProtoAdapter<AnimationData>(
        FieldEncoding.LENGTH_DELIMITED,
        AnimationData::class,
        "type.googleapis.com/zomato.ed_snippets.ToggleImage.AnimationData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Size is just the length of the retained unknown bytes, so an instance built with
        // defaults encodes to 0 bytes.
        override fun encodedSize(`value`: AnimationData): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: AnimationData) {
          writer.writeBytes(value.unknownFields)
        }

        // With only one write, the reverse writer path matches the forward one.
        override fun encode(writer: ReverseProtoWriter, `value`: AnimationData) {
          writer.writeBytes(value.unknownFields)
        }

        // Every tag goes to readUnknownField, so each field read is collected into unknownFields.
        override fun decode(reader: ProtoReader): AnimationData {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return AnimationData(
            unknownFields = unknownFields
          )
        }

        // Redaction empties the only content this message has, so every redacted AnimationData
        // equals AnimationData().
        override fun redact(`value`: AnimationData): AnimationData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creator backed by AnimationData.ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<AnimationData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
