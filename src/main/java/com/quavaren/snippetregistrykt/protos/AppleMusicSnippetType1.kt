/*
 * Defines an immutable proto3 message tree rooted at AppleMusicSnippetType1. The root holds a
 * repeated list of TopContainerItem entries plus optional BottomContainer, SnippetCommonData and
 * Identity parts, and each item uses the nested Config, PlayButtonConfig and PlayButtonStateConfig
 * types. Every class pairs its value fields with a companion ProtoAdapter that sizes, encodes
 * (forward and reverse), decodes and redacts it. Each adapter hands nested message fields to the
 * child type's ADAPTER, so encoding walks the tree top-down and decoding builds it bottom-up.
 * Equality, hashing and toString are written out field by field, and because newBuilder always
 * throws, changed instances come only from copy or the constructors.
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
import com.squareup.wire.`internal`.immutableCopyOf
import com.squareup.wire.`internal`.redactElements
import com.squareup.wire.`internal`.sanitize
import okio.ByteString

/**
 * Root message. top_container is a plain constructor parameter rather than a val, so the class
 * body can define the stored property from it. The three message fields are nullable, and null
 * means the tag is absent on the wire. unknownFields keeps the bytes of tags this class does not
 * recognise and is passed to AndroidMessage together with ADAPTER.
 */
class AppleMusicSnippetType1(
  top_container: List<TopContainerItem> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}BottomContainer#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val bottom_container: BottomContainer? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val snippet_common_data: SnippetCommonData? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val identity: Identity? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AppleMusicSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * The REPEATED label means each element is written as its own tag-1 record, and decode appends
   * one element per occurrence, keeping wire order.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}TopContainerItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Holds the result of immutableCopyOf rather than the constructor argument. equals, hashCode,
   * toString, copy and the adapter all read this property, never the parameter of the same name.
   */
  val top_container: List<TopContainerItem> = immutableCopyOf("top_container", top_container)

  /**
   * Always throws AssertionError, so code that needs a modified message must use copy or the
   * constructor. The Nothing return type lets the compiler treat every call as non-returning.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Checks unknownFields before the declared fields, so two messages with identical known fields
   * but different preserved unknown bytes are not equal. List equality on top_container compares
   * elements and is order-sensitive.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AppleMusicSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (bottom_container != other.bottom_container) return false
    if (snippet_common_data != other.snippet_common_data) return false
    if (identity != other.identity) return false
    return true
  }

  /**
   * Folds unknownFields and then each field in declaration order with multiplier 37, and a null
   * field contributes 0. Example: with unknown-field hash h, an empty list (List hash 1) and three
   * null fields, the result is (h*37 + 1)*37*37*37, which is (h*37 + 1)*50653.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    // super.hashCode caches the value on the message, and 0 doubles as the "not yet computed"
    // marker. A message whose hash really is 0 is recomputed on every call, which still gives the
    // same answer because every field here is a val.
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + top_container.hashCode()
      result = result * 37 + bottom_container.hashCode()
      result = result * 37 + snippet_common_data.hashCode()
      result = result * 37 + identity.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Adds top_container only when it is non-empty and each message field only when it is non-null,
   * so an instance built with all defaults prints as AppleMusicSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_container.isNotEmpty()) result += """top_container=$top_container"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    if (identity != null) result += """identity=$identity"""
    return result.joinToString(prefix = "AppleMusicSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Each parameter defaults to the current value, so callers name only the fields they change. The
   * result passes through the primary constructor again, which reapplies immutableCopyOf to
   * top_container.
   */
  fun copy(
    top_container: List<TopContainerItem> = this.top_container,
    bottom_container: BottomContainer? = this.bottom_container,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    identity: Identity? = this.identity,
    unknownFields: ByteString = this.unknownFields,
  ): AppleMusicSnippetType1 = AppleMusicSnippetType1(top_container, bottom_container,
      snippet_common_data, identity, unknownFields)

  /**
   * Optional lower section of the root message. It has four independent nullable message fields,
   * and each is encoded only when it is non-null.
   */
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val tracking_data: TrackingData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    // Throws just like the root's builder hook; derive changed instances with copy instead.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Compares unknownFields first and then each nested message through its own equals, in tag
    // order.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (right_icon != other.right_icon) return false
      if (click_action != other.click_action) return false
      if (tracking_data != other.tracking_data) return false
      return true
    }

    // Cached in super.hashCode like the root. With all four fields null, the result is
    // h*37*37*37*37 (h*1874161), where h is unknownFields.hashCode().
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + right_icon.hashCode()
        result = result * 37 + click_action.hashCode()
        result = result * 37 + tracking_data.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Only non-null fields appear, in tag order. For example, an instance with just right_icon set
    // prints BottomContainer{right_icon=...}, and an empty one prints BottomContainer{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      if (click_action != null) result += """click_action=$click_action"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    // Keeps unknownFields by default, so an edited copy still re-encodes tags this class does not
    // know.
    fun copy(
      image: Image? = this.image,
      right_icon: Icon? = this.right_icon,
      click_action: ClickAction? = this.click_action,
      tracking_data: TrackingData? = this.tracking_data,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(image, right_icon, click_action, tracking_data,
        unknownFields)

    companion object {
      // Uses LENGTH_DELIMITED because a BottomContainer is embedded in its parent as a
      // length-prefixed sub-message. The type URL string names it for Any-style packing, PROTO_3
      // selects the identity-omission rules, no identity value is given, and the last argument
      // names the schema source file.
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AppleMusicSnippetType1.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree exactly with encode, because a parent uses this number as the length prefix
        // when it embeds the message. encodedSizeWithTag gives 0 for a null field, just as
        // encodeWithTag writes nothing for null.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Icon.ADAPTER.encodedSizeWithTag(2, value.right_icon)
          size += ClickAction.ADAPTER.encodedSizeWithTag(3, value.click_action)
          size += TrackingData.ADAPTER.encodedSizeWithTag(4, value.tracking_data)
          return size
        }

        // Writes the fields in ascending tag order and appends the preserved unknown bytes last,
        // so a decoded and re-encoded message keeps its unrecognised data.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter builds output from the end backwards, so the steps run in the
        // opposite order (unknown bytes first, tag 1 last) to produce the same byte sequence as
        // the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          TrackingData.ADAPTER.encodeWithTag(writer, 4, value.tracking_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 3, value.click_action)
          Icon.ADAPTER.encodeWithTag(writer, 2, value.right_icon)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Starts every field at its absent value and fills it as tags arrive. If a tag repeats,
        // the later value replaces the earlier one, because each branch assigns rather than
        // merges.
        override fun decode(reader: ProtoReader): BottomContainer {
          var image: Image? = null
          var right_icon: Icon? = null
          var click_action: ClickAction? = null
          var tracking_data: TrackingData? = null
          // forEachTag reads to the end of this message. It returns the bytes that
          // readUnknownField collected for any tag other than 1 to 4, and those bytes become
          // unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> right_icon = Icon.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Builds the immutable result only after the whole message has been read.
          return BottomContainer(
            image = image,
            right_icon = right_icon,
            click_action = click_action,
            tracking_data = tracking_data,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message through that message's own adapter and drops
        // unknownFields, so the redacted copy carries no unrecognised bytes. Null fields stay
        // null.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // The Parcelable creator is derived from ADAPTER, so parcelling and unparcelling go through
      // the same encode and decode as above.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version identifier for this class.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds up to three PlayButtonStateConfig values, one per state named by its field. All three
   * share one nested adapter and each is optional on its own.
   */
  class PlayButtonConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}PlayButtonConfig${'$'}PlayButtonStateConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val default_state_config: PlayButtonStateConfig? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}PlayButtonConfig${'$'}PlayButtonStateConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val playing_state_config: PlayButtonStateConfig? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}PlayButtonConfig${'$'}PlayButtonStateConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val downloading_state_config: PlayButtonStateConfig? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PlayButtonConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; build changed instances with copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Compares unknownFields first, then the three state configs in tag order, each through
     * PlayButtonStateConfig.equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PlayButtonConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (default_state_config != other.default_state_config) return false
      if (playing_state_config != other.playing_state_config) return false
      if (downloading_state_config != other.downloading_state_config) return false
      return true
    }

    /**
     * Example: with only default_state_config set (hash d) and unknown-field hash h, the two null
     * fields contribute 0 and the result is (h*37 + d)*37*37.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + default_state_config.hashCode()
        result = result * 37 + playing_state_config.hashCode()
        result = result * 37 + downloading_state_config.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Omits state configs that are null, so an instance with none set prints PlayButtonConfig{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (default_state_config != null) result += """default_state_config=$default_state_config"""
      if (playing_state_config != null) result += """playing_state_config=$playing_state_config"""
      if (downloading_state_config != null) result +=
          """downloading_state_config=$downloading_state_config"""
      return result.joinToString(prefix = "PlayButtonConfig{", separator = ", ", postfix = "}")
    }

    /**
     * A state can be cleared by passing null explicitly; a parameter that is left out keeps the
     * current config.
     */
    fun copy(
      default_state_config: PlayButtonStateConfig? = this.default_state_config,
      playing_state_config: PlayButtonStateConfig? = this.playing_state_config,
      downloading_state_config: PlayButtonStateConfig? = this.downloading_state_config,
      unknownFields: ByteString = this.unknownFields,
    ): PlayButtonConfig = PlayButtonConfig(default_state_config, playing_state_config,
        downloading_state_config, unknownFields)

    /**
     * Two optional Color messages, an optional Gradient and a non-null Boolean flag. Unlike the
     * message fields, the flag cannot be absent, and after a round trip false cannot be told apart
     * from unset.
     */
    class PlayButtonStateConfig(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val bg_color: Color? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val progress_color: Color? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.squareup.wire.ProtoAdapter#BOOL",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val should_hide_blur: Boolean = false,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val gradient: Gradient? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<PlayButtonStateConfig, Nothing>(ADAPTER, unknownFields) {
      // Throws like every builder hook in this hierarchy.
      override fun newBuilder(): Nothing {
        throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
            "see https://square.github.io/wire/wire_compiler/#kotlin")
      }

      // Compares the Boolean flag by value alongside the nested messages, after unknownFields.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is PlayButtonStateConfig) return false
        if (unknownFields != other.unknownFields) return false
        if (bg_color != other.bg_color) return false
        if (progress_color != other.progress_color) return false
        if (should_hide_blur != other.should_hide_blur) return false
        if (gradient != other.gradient) return false
        return true
      }

      // should_hide_blur contributes Boolean.hashCode(): 1231 for true and 1237 for false. Two
      // configs that differ only in the flag therefore produce different uncached hashes (the gap
      // is 6*37 before the final fold).
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + bg_color.hashCode()
          result = result * 37 + progress_color.hashCode()
          result = result * 37 + should_hide_blur.hashCode()
          result = result * 37 + gradient.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        if (bg_color != null) result += """bg_color=$bg_color"""
        if (progress_color != null) result += """progress_color=$progress_color"""
        // Printed unconditionally, unlike the nullable fields, so a default instance prints
        // PlayButtonStateConfig{should_hide_blur=false}.
        result += """should_hide_blur=$should_hide_blur"""
        if (gradient != null) result += """gradient=$gradient"""
        return result.joinToString(prefix = "PlayButtonStateConfig{", separator = ", ", postfix =
            "}")
      }

      // Copies carry the flag forward unless should_hide_blur is passed explicitly.
      fun copy(
        bg_color: Color? = this.bg_color,
        progress_color: Color? = this.progress_color,
        should_hide_blur: Boolean = this.should_hide_blur,
        gradient: Gradient? = this.gradient,
        unknownFields: ByteString = this.unknownFields,
      ): PlayButtonStateConfig = PlayButtonStateConfig(bg_color, progress_color, should_hide_blur,
          gradient, unknownFields)

      companion object {
        // Adapter for the innermost nested message. Its type URL has three name segments under the
        // root, and it is embedded length-prefixed in PlayButtonConfig.
        @JvmField
        val ADAPTER: ProtoAdapter<PlayButtonStateConfig> = object :
            ProtoAdapter<PlayButtonStateConfig>(
          FieldEncoding.LENGTH_DELIMITED, 
          PlayButtonStateConfig::class, 
          "type.googleapis.com/zomato.ed_snippets.AppleMusicSnippetType1.PlayButtonConfig.PlayButtonStateConfig", 
          PROTO_3, 
          null, 
          "protos/combined.proto"
        ) {
          // Example: with only should_hide_blur = true and no unknown bytes the size is 2. That is
          // one key byte for tag 3 (3<<3 | varint wire type 0 = 24) plus one value byte.
          override fun encodedSize(value: PlayButtonStateConfig): Int {
            var size = value.unknownFields.size
            size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
            size += Color.ADAPTER.encodedSizeWithTag(2, value.progress_color)
            // Counts the flag only when it is true, matching both encode overloads. Counting a
            // false flag that is never written would make the parent's length prefix too large.
            if (value.should_hide_blur != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(3,
                value.should_hide_blur)
            size += Gradient.ADAPTER.encodedSizeWithTag(4, value.gradient)
            return size
          }

          // The colors go out as tags 1 and 2, and both use Color.ADAPTER, so only the tag tells
          // bg_color and progress_color apart.
          override fun encode(writer: ProtoWriter, value: PlayButtonStateConfig) {
            Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
            Color.ADAPTER.encodeWithTag(writer, 2, value.progress_color)
            // Skips false, the proto3 default, so a reader that finds no tag 3 restores the same
            // false.
            if (value.should_hide_blur != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                value.should_hide_blur)
            Gradient.ADAPTER.encodeWithTag(writer, 4, value.gradient)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode with the same false guard, written from the last tag
          // down.
          override fun encode(writer: ReverseProtoWriter, value: PlayButtonStateConfig) {
            writer.writeBytes(value.unknownFields)
            Gradient.ADAPTER.encodeWithTag(writer, 4, value.gradient)
            if (value.should_hide_blur != false) ProtoAdapter.BOOL.encodeWithTag(writer, 3,
                value.should_hide_blur)
            Color.ADAPTER.encodeWithTag(writer, 2, value.progress_color)
            Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          }

          // should_hide_blur starts as false, so a message without tag 3 decodes to false.
          override fun decode(reader: ProtoReader): PlayButtonStateConfig {
            var bg_color: Color? = null
            var progress_color: Color? = null
            var should_hide_blur: Boolean = false
            var gradient: Gradient? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> bg_color = Color.ADAPTER.decode(reader)
                2 -> progress_color = Color.ADAPTER.decode(reader)
                3 -> should_hide_blur = ProtoAdapter.BOOL.decode(reader)
                4 -> gradient = Gradient.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return PlayButtonStateConfig(
              bg_color = bg_color,
              progress_color = progress_color,
              should_hide_blur = should_hide_blur,
              gradient = gradient,
              unknownFields = unknownFields
            )
          }

          // should_hide_blur is left untouched because copy defaults it to the current value. Only
          // the nested messages are redacted, and unknownFields is cleared.
          override fun redact(value: PlayButtonStateConfig): PlayButtonStateConfig = value.copy(
            bg_color = value.bg_color?.let(Color.ADAPTER::redact),
            progress_color = value.progress_color?.let(Color.ADAPTER::redact),
            gradient = value.gradient?.let(Gradient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcel support for this nested type is derived from its adapter.
        @JvmField
        val CREATOR: Parcelable.Creator<PlayButtonStateConfig> = AndroidMessage.newCreator(ADAPTER)

        // Fixed Java serialization version identifier.
        private const val serialVersionUID: Long = 0L
      }
    }

    companion object {
      /**
       * Adapter for PlayButtonConfig. It delegates all three fields to
       * PlayButtonStateConfig.ADAPTER and differs only in the tag numbers.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<PlayButtonConfig> = object : ProtoAdapter<PlayButtonConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PlayButtonConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.AppleMusicSnippetType1.PlayButtonConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Each state config is sized with its own tag. A present config adds its key, length
        // prefix and body; a null one adds 0.
        override fun encodedSize(value: PlayButtonConfig): Int {
          var size = value.unknownFields.size
          size += PlayButtonStateConfig.ADAPTER.encodedSizeWithTag(1, value.default_state_config)
          size += PlayButtonStateConfig.ADAPTER.encodedSizeWithTag(2, value.playing_state_config)
          size += PlayButtonStateConfig.ADAPTER.encodedSizeWithTag(3,
              value.downloading_state_config)
          return size
        }

        // All three use the same nested adapter, so the tag written here is what tells a reader
        // which state slot a config belongs to.
        override fun encode(writer: ProtoWriter, value: PlayButtonConfig) {
          PlayButtonStateConfig.ADAPTER.encodeWithTag(writer, 1, value.default_state_config)
          PlayButtonStateConfig.ADAPTER.encodeWithTag(writer, 2, value.playing_state_config)
          PlayButtonStateConfig.ADAPTER.encodeWithTag(writer, 3, value.downloading_state_config)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse tag order with unknown bytes first, which gives the forward byte
        // layout.
        override fun encode(writer: ReverseProtoWriter, value: PlayButtonConfig) {
          writer.writeBytes(value.unknownFields)
          PlayButtonStateConfig.ADAPTER.encodeWithTag(writer, 3,
              value.downloading_state_config)
          PlayButtonStateConfig.ADAPTER.encodeWithTag(writer, 2, value.playing_state_config)
          PlayButtonStateConfig.ADAPTER.encodeWithTag(writer, 1, value.default_state_config)
        }

        // The tag alone decides which of the three slots receives a decoded PlayButtonStateConfig.
        // Unknown tags are kept in unknownFields.
        override fun decode(reader: ProtoReader): PlayButtonConfig {
          var default_state_config: PlayButtonStateConfig? = null
          var playing_state_config: PlayButtonStateConfig? = null
          var downloading_state_config: PlayButtonStateConfig? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> default_state_config = PlayButtonStateConfig.ADAPTER.decode(reader)
              2 -> playing_state_config = PlayButtonStateConfig.ADAPTER.decode(reader)
              3 -> downloading_state_config = PlayButtonStateConfig.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PlayButtonConfig(
            default_state_config = default_state_config,
            playing_state_config = playing_state_config,
            downloading_state_config = downloading_state_config,
            unknownFields = unknownFields
          )
        }

        // Redacts each present state config recursively and clears unknownFields; absent configs
        // stay null.
        override fun redact(value: PlayButtonConfig): PlayButtonConfig = value.copy(
          default_state_config = value.default_state_config?.let(PlayButtonStateConfig.ADAPTER::redact),
          playing_state_config = value.playing_state_config?.let(PlayButtonStateConfig.ADAPTER::redact),
          downloading_state_config = value.downloading_state_config?.let(PlayButtonStateConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support derived from the adapter.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<PlayButtonConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Four optional Text slots. TopContainerItem holds one Config under tag 4 (selected_config) and
   * another under tag 5 (unselected_config).
   */
  class Config(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val left_title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle1: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val subtitle2: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Compares unknownFields, then the four Text fields in tag order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Config) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (left_title != other.left_title) return false
      if (subtitle1 != other.subtitle1) return false
      if (subtitle2 != other.subtitle2) return false
      return true
    }

    /**
     * Same cached 37-multiplier fold as the other messages; a computed 0 is not cached and is
     * recomputed on the next call.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + left_title.hashCode()
        result = result * 37 + subtitle1.hashCode()
        result = result * 37 + subtitle2.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only the non-null Text slots, in tag order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (left_title != null) result += """left_title=$left_title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults every argument to the current value, so copy() with no arguments yields an equal
     * Config.
     */
    fun copy(
      title: Text? = this.title,
      left_title: Text? = this.left_title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(title, left_title, subtitle1, subtitle2, unknownFields)

    companion object {
      // Adapter for Config, shared by both of TopContainerItem's config fields.
      @JvmField
      val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED, 
        Config::class, 
        "type.googleapis.com/zomato.ed_snippets.AppleMusicSnippetType1.Config", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // All four fields use Text.ADAPTER and differ only in tag. The tag numbers here, in both
        // encodes and in decode must stay in step, or text would land in the wrong slot for any
        // reader.
        override fun encodedSize(value: Config): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.left_title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          return size
        }

        // Ascending tags 1 to 4, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: Config) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.left_title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order twin of the forward encode; both must list the same fields with the same
        // tags.
        override fun encode(writer: ReverseProtoWriter, value: Config) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 2, value.left_title)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A repeated tag overwrites the earlier Text rather than merging into it.
        override fun decode(reader: ProtoReader): Config {
          var title: Text? = null
          var left_title: Text? = null
          var subtitle1: Text? = null
          var subtitle2: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> left_title = Text.ADAPTER.decode(reader)
              3 -> subtitle1 = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Config(
            title = title,
            left_title = left_title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            unknownFields = unknownFields
          )
        }

        // Redacts every present Text through Text.ADAPTER and discards unknownFields.
        override fun redact(value: Config): Config = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_title = value.left_title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support derived from the adapter.
      @JvmField
      val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * One entry of the root's top_container list. It mixes seven nested message fields with two
   * String fields and one Boolean. The strings default to empty and the flag to false, and those
   * defaults are never written to the wire.
   */
  class TopContainerItem(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val button: Button? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val audio_url: String = "",
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val selected_config: Config? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val unselected_config: Config? = null,
    @field:WireField(
      tag = 6,
      adapter =
          "com.quavaren.snippetregistrykt.protos.AppleMusicSnippetType1${'$'}PlayButtonConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    val play_button_config: PlayButtonConfig? = null,
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 6,
    )
    val click_action: ClickAction? = null,
    @field:WireField(
      tag = 8,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 7,
    )
    val audio_link: String = "",
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.TrackingData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 8,
    )
    val tracking_data: TrackingData? = null,
    @field:WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 9,
    )
    val should_hide_separator: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainerItem, Nothing>(ADAPTER, unknownFields) {
    // Always throws; derive new items with copy.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; " +
          "see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // Compares all ten fields after unknownFields. The String fields compare by content.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainerItem) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (button != other.button) return false
      if (audio_url != other.audio_url) return false
      if (selected_config != other.selected_config) return false
      if (unselected_config != other.unselected_config) return false
      if (play_button_config != other.play_button_config) return false
      if (click_action != other.click_action) return false
      if (audio_link != other.audio_link) return false
      if (tracking_data != other.tracking_data) return false
      if (should_hide_separator != other.should_hide_separator) return false
      return true
    }

    // Folds ten fields with multiplier 37 after unknownFields. The Strings and the Boolean hash by
    // value, and null messages contribute 0.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + button.hashCode()
        result = result * 37 + audio_url.hashCode()
        result = result * 37 + selected_config.hashCode()
        result = result * 37 + unselected_config.hashCode()
        result = result * 37 + play_button_config.hashCode()
        result = result * 37 + click_action.hashCode()
        result = result * 37 + audio_link.hashCode()
        result = result * 37 + tracking_data.hashCode()
        result = result * 37 + should_hide_separator.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Nullable messages appear only when set, but both String fields and should_hide_separator are
    // always listed.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (button != null) result += """button=$button"""
      // Passes the string through sanitize before embedding it, and does the same for audio_link
      // below.
      result += """audio_url=${sanitize(audio_url)}"""
      if (selected_config != null) result += """selected_config=$selected_config"""
      if (unselected_config != null) result += """unselected_config=$unselected_config"""
      if (play_button_config != null) result += """play_button_config=$play_button_config"""
      if (click_action != null) result += """click_action=$click_action"""
      result += """audio_link=${sanitize(audio_link)}"""
      if (tracking_data != null) result += """tracking_data=$tracking_data"""
      result += """should_hide_separator=$should_hide_separator"""
      return result.joinToString(prefix = "TopContainerItem{", separator = ", ", postfix = "}")
    }

    // Eleven parameters in constructor order; when adding a field, extend this signature and the
    // constructor call together.
    fun copy(
      image: Image? = this.image,
      button: Button? = this.button,
      audio_url: String = this.audio_url,
      selected_config: Config? = this.selected_config,
      unselected_config: Config? = this.unselected_config,
      play_button_config: PlayButtonConfig? = this.play_button_config,
      click_action: ClickAction? = this.click_action,
      audio_link: String = this.audio_link,
      tracking_data: TrackingData? = this.tracking_data,
      should_hide_separator: Boolean = this.should_hide_separator,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainerItem = TopContainerItem(image, button, audio_url, selected_config,
        unselected_config, play_button_config, click_action, audio_link, tracking_data,
        should_hide_separator, unknownFields)

    companion object {
      // Adapter for each list element. The root reaches it through asRepeated for tag 1.
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainerItem> = object : ProtoAdapter<TopContainerItem>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainerItem::class, 
        "type.googleapis.com/zomato.ed_snippets.AppleMusicSnippetType1.TopContainerItem", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Example: with only audio_url = "abc" the size is 5. That is one key byte (3<<3 |
        // length-delimited type 2 = 26), one length byte (3) and three UTF-8 bytes.
        override fun encodedSize(value: TopContainerItem): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
          // Strings are sized only when non-empty, matching the same guards in both encode
          // overloads.
          if (value.audio_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(3,
              value.audio_url)
          size += Config.ADAPTER.encodedSizeWithTag(4, value.selected_config)
          size += Config.ADAPTER.encodedSizeWithTag(5, value.unselected_config)
          size += PlayButtonConfig.ADAPTER.encodedSizeWithTag(6, value.play_button_config)
          size += ClickAction.ADAPTER.encodedSizeWithTag(7, value.click_action)
          if (value.audio_link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(8,
              value.audio_link)
          size += TrackingData.ADAPTER.encodedSizeWithTag(9, value.tracking_data)
          // Tag 10 still fits a one-byte key (10<<3 = 80, below 128), so a true flag adds 2 bytes.
          if (value.should_hide_separator != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10,
              value.should_hide_separator)
          return size
        }

        // Each scalar guard here must match encodedSize exactly, or the parent's length prefix
        // would disagree with the bytes written.
        override fun encode(writer: ProtoWriter, value: TopContainerItem) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          if (value.audio_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.audio_url)
          Config.ADAPTER.encodeWithTag(writer, 4, value.selected_config)
          Config.ADAPTER.encodeWithTag(writer, 5, value.unselected_config)
          PlayButtonConfig.ADAPTER.encodeWithTag(writer, 6, value.play_button_config)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          if (value.audio_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.audio_link)
          TrackingData.ADAPTER.encodeWithTag(writer, 9, value.tracking_data)
          if (value.should_hide_separator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
              value.should_hide_separator)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode with the same empty-string and false guards. A new field
        // needs matching entries in encodedSize, both encodes, decode, equals, hashCode, toString
        // and copy.
        override fun encode(writer: ReverseProtoWriter, value: TopContainerItem) {
          writer.writeBytes(value.unknownFields)
          if (value.should_hide_separator != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
              value.should_hide_separator)
          TrackingData.ADAPTER.encodeWithTag(writer, 9, value.tracking_data)
          if (value.audio_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 8, value.audio_link)
          ClickAction.ADAPTER.encodeWithTag(writer, 7, value.click_action)
          PlayButtonConfig.ADAPTER.encodeWithTag(writer, 6, value.play_button_config)
          Config.ADAPTER.encodeWithTag(writer, 5, value.unselected_config)
          Config.ADAPTER.encodeWithTag(writer, 4, value.selected_config)
          if (value.audio_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 3, value.audio_url)
          Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // The strings start empty and the flag false, which are the values that absent tags stand
        // for in proto3.
        override fun decode(reader: ProtoReader): TopContainerItem {
          var image: Image? = null
          var button: Button? = null
          var audio_url: String = ""
          var selected_config: Config? = null
          var unselected_config: Config? = null
          var play_button_config: PlayButtonConfig? = null
          var click_action: ClickAction? = null
          var audio_link: String = ""
          var tracking_data: TrackingData? = null
          var should_hide_separator: Boolean = false
          // Tags 1 to 10 map to the fields; anything else is kept in unknownFields for
          // re-encoding.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> button = Button.ADAPTER.decode(reader)
              3 -> audio_url = ProtoAdapter.STRING.decode(reader)
              4 -> selected_config = Config.ADAPTER.decode(reader)
              5 -> unselected_config = Config.ADAPTER.decode(reader)
              6 -> play_button_config = PlayButtonConfig.ADAPTER.decode(reader)
              7 -> click_action = ClickAction.ADAPTER.decode(reader)
              8 -> audio_link = ProtoAdapter.STRING.decode(reader)
              9 -> tracking_data = TrackingData.ADAPTER.decode(reader)
              10 -> should_hide_separator = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainerItem(
            image = image,
            button = button,
            audio_url = audio_url,
            selected_config = selected_config,
            unselected_config = unselected_config,
            play_button_config = play_button_config,
            click_action = click_action,
            audio_link = audio_link,
            tracking_data = tracking_data,
            should_hide_separator = should_hide_separator,
            unknownFields = unknownFields
          )
        }

        // audio_url, audio_link and should_hide_separator stay as they are, since copy defaults
        // them. Only the seven nested messages pass through their own adapters, and unknownFields
        // is cleared.
        override fun redact(value: TopContainerItem): TopContainerItem = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          selected_config = value.selected_config?.let(Config.ADAPTER::redact),
          unselected_config = value.unselected_config?.let(Config.ADAPTER::redact),
          play_button_config = value.play_button_config?.let(PlayButtonConfig.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          tracking_data = value.tracking_data?.let(TrackingData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support derived from the adapter.
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainerItem> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version identifier.
      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Adapter for the root message. Every other adapter in this file is reached from here through
     * nested field delegation.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AppleMusicSnippetType1> = object : ProtoAdapter<AppleMusicSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      AppleMusicSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.AppleMusicSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Sums the preserved unknown bytes, the sized list and the three optional messages. A
      // default instance sizes to 0 because every part is empty or null.
      override fun encodedSize(value: AppleMusicSnippetType1): Int {
        var size = value.unknownFields.size
        // asRepeated sizes each element as its own tag-1 record with its own key and length
        // prefix; an empty list adds 0.
        size += TopContainerItem.ADAPTER.asRepeated().encodedSizeWithTag(1, value.top_container)
        size += BottomContainer.ADAPTER.encodedSizeWithTag(2, value.bottom_container)
        size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
        size += Identity.ADAPTER.encodedSizeWithTag(4, value.identity)
        return size
      }

      // The list elements go out first, in list order, before tags 2 to 4 and the unknown bytes.
      override fun encode(writer: ProtoWriter, value: AppleMusicSnippetType1) {
        TopContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.top_container)
        BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
        Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: emits the unknown bytes first and the list last, so the finished buffer
      // reads in ascending tag order.
      override fun encode(writer: ReverseProtoWriter, value: AppleMusicSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Identity.ADAPTER.encodeWithTag(writer, 4, value.identity)
        SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
        BottomContainer.ADAPTER.encodeWithTag(writer, 2, value.bottom_container)
        // Relies on the repeated adapter to emit the elements so that the final bytes keep the
        // list order of the forward encode.
        TopContainerItem.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.top_container)
      }

      // Collects the list and the three optional parts in one pass over the tags, then builds the
      // message.
      override fun decode(reader: ProtoReader): AppleMusicSnippetType1 {
        // The mutable list is only a collector; the constructor stores it through immutableCopyOf.
        val top_container = mutableListOf<TopContainerItem>()
        var bottom_container: BottomContainer? = null
        var snippet_common_data: SnippetCommonData? = null
        var identity: Identity? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 occurrence appends one decoded item, so items keep their arrival order
            // even when other tags come in between.
            1 -> top_container.add(TopContainerItem.ADAPTER.decode(reader))
            2 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            4 -> identity = Identity.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Unknown bytes gathered by forEachTag are attached here, so re-encoding writes them back
        // after the known fields.
        return AppleMusicSnippetType1(
          top_container = top_container,
          bottom_container = bottom_container,
          snippet_common_data = snippet_common_data,
          identity = identity,
          unknownFields = unknownFields
        )
      }

      // redactElements runs TopContainerItem.ADAPTER's redact over every list element. The other
      // parts are redacted only when present, and unknownFields is dropped.
      override fun redact(value: AppleMusicSnippetType1): AppleMusicSnippetType1 = value.copy(
        top_container = value.top_container.redactElements(TopContainerItem.ADAPTER),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the root, derived from ADAPTER so that it parcels the whole nested tree
     * through the encoding above.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AppleMusicSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed Java serialization version identifier for the root class.
     */
    private const val serialVersionUID: Long = 0L
  }
}
