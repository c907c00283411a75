/*
 * Defines an immutable proto3 message that holds a list of audio snippet items, along with three
 * nested messages. Config holds four Text fields, Item holds ten fields including two Configs and
 * a PlayButtonConfig, and PlayButtonConfig holds two colors and a flag. Each class pairs a value
 * type with a companion ProtoAdapter that sizes, encodes (forward and reverse), decodes and
 * redacts it. The outer adapter hands each list element to Item.ADAPTER, which hands its nested
 * fields to Config.ADAPTER, PlayButtonConfig.ADAPTER and the adapters of the other referenced
 * types. Tags that decode does not recognise are kept as raw bytes in unknownFields and written
 * back after the known fields, so a decode and re-encode round trip keeps them. Values cannot be
 * built with a builder, so copy is the way to derive a changed message, and each class is
 * Parcelable through a CREATOR built from its adapter.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.sanitize

import okio.ByteString

/**
 * ```proto
 * message AudioSnippetType1 {
 *   message Config {
 *     Text title = 1;
 *     Text left_title = 2;
 *     Text subtitle1 = 3;
 *     Text subtitle2 = 4;
 *   }
 *
 *   repeated Item items = 1;
 * }
 * ```
 */
public class AudioSnippetType1(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AudioSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Marks items as tag 1, repeated; the adapter string uses ${'$'} to put a literal dollar sign in
   * the JVM binary name of the nested Item class, so reflection-based lookups can find
   * Item.ADAPTER.
   */
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AudioSnippetType1${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
  )
  /**
   * The stored list is what equals, hashCode, toString and every adapter method read, so it is
   * kept as a read-only List rather than the caller's mutable reference type.
   */
  public val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError; the Nothing return type tells the compiler no value ever comes
   * back, so code that needs a modified message must call copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Every parameter defaults to the current value, so copy(items = newList) keeps the existing
   * unknownFields, and the original instance is left unchanged.
   */
  public fun copy(items: List<Item> = this.items, unknownFields: ByteString = this.unknownFields):
      AudioSnippetType1 = AudioSnippetType1(items, unknownFields)

  /**
   * unknownFields is part of equality, so two messages with equal items but different preserved
   * unknown bytes are not equal; items is then compared element by element through Item.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AudioSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * super.hashCode serves as a cache where 0 means not yet computed; the first call stores
   * unknownFields.hashCode() * 37 + items.hashCode(), and later calls return the stored value. A
   * hash that truly works out to 0 is recomputed on each call.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * An empty items list is left out entirely, so AudioSnippetType1() prints as
   * AudioSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "AudioSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * ```proto
   * message Config {
   *   Text title = 1;
   *   Text left_title = 2;
   *   Text subtitle1 = 3;
   *   Text subtitle2 = 4;
   * }
   * ```
   */
  public class Config(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val title: Text? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val left_title: Text? = null,
    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val subtitle1: Text? = null,
    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val subtitle2: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Config, Nothing>(ADAPTER, unknownFields) {
    /**
     * Same as the outer newBuilder: always throws, and copy is the supported way to change a
     * Config.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Each omitted argument keeps the current field, for example config.copy(title = t) keeps
     * left_title, subtitle1, subtitle2 and unknownFields.
     */
    public fun copy(
      title: Text? = this.title,
      left_title: Text? = this.left_title,
      subtitle1: Text? = this.subtitle1,
      subtitle2: Text? = this.subtitle2,
      unknownFields: ByteString = this.unknownFields,
    ): Config = Config(title, left_title, subtitle1, subtitle2, unknownFields)

    /**
     * A null field equals only a null field, since != on nullable types treats two nulls as equal;
     * unknownFields is checked first, as in the other equals methods.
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
     * Null fields add 0, so with all four titles null the result is unknownFields.hashCode() *
     * 37^4, which is that hash times 1874161, wrapping on Int overflow; the result is cached in
     * super.hashCode like the outer message.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (left_title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are omitted, so a Config with only title set prints as Config{title=...} and an
     * empty one as Config{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (left_title != null) result += """left_title=$left_title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      return result.joinToString(prefix = "Config{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * The adapter declares LENGTH_DELIMITED encoding because a message is written as a length
       * prefix plus bytes, names the type URL and proto3 syntax, and points to
       * protos/combined.proto as the schema source.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Config> = object : ProtoAdapter<Config>(
        FieldEncoding.LENGTH_DELIMITED, 
        Config::class, 
        "type.googleapis.com/zomato.ed_snippets.AudioSnippetType1.Config", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with encode, since a parent writing this message as a
        // length-delimited field uses this size as the length prefix. encodedSizeWithTag
        // contributes nothing for a null field, so only present titles add tag, length and body
        // bytes.
        override fun encodedSize(`value`: Config): Int {
          var size = value.unknownFields.size
          size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.left_title)
          size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle1)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          return size
        }

        // Writes fields in ascending tag order 1 to 4, then appends the preserved unknown bytes,
        // so unrecognised data always follows the known fields.
        override fun encode(writer: ProtoWriter, `value`: Config) {
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          Text.ADAPTER.encodeWithTag(writer, 2, value.left_title)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end backwards, so the calls are made in the
        // opposite order (unknown bytes first, then tags 4 down to 1) to produce the same byte
        // layout as the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Config) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle1)
          Text.ADAPTER.encodeWithTag(writer, 2, value.left_title)
          Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Each local starts at its absent value, null; forEachTag visits each field until the end
        // of this message, and a repeated tag simply overwrites the earlier value. Tags other than
        // 1 to 4 are read by readUnknownField and returned by forEachTag as the unknownFields
        // bytes.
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
          // Fields never seen in the input stay null, so decoding an empty byte string gives a
          // Config equal to Config().
          return Config(
            title = title,
            left_title = left_title,
            subtitle1 = subtitle1,
            subtitle2 = subtitle2,
            unknownFields = unknownFields
          )
        }

        // Each present Text is passed through Text.ADAPTER.redact and null stays null;
        // unknownFields is replaced with EMPTY, so redacted output carries none of the preserved
        // unknown bytes.
        override fun redact(`value`: Config): Config = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          left_title = value.left_title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * The Parcelable creator is derived from ADAPTER, so unparcelling goes through this
       * companion's adapter.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Config> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Fixed at 0L so Java serialization of this class uses a constant version identifier.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * ```proto
   * message Item {
   *   Image image = 1;
   *   Button button = 2;
   *   Identity identity = 3;
   *   SnippetCommonData snippet_common_data = 4;
   *   ClickAction click_action = 5;
   *   string audio_url = 6;
   *   Config selected_config = 7;
   *   Config unselected_config = 8;
   *   PlayButtonConfig play_button_config = 9;
   *   string audio_link = 10;
   * }
   * ```
   */
  public class Item(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val image: Image? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val button: Button? = null,
    @WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val identity: Identity? = null,
    @WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    @WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val click_action: ClickAction? = null,
    @WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val audio_url: String = "",
    @WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.AudioSnippetType1${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val selected_config: Config? = null,
    @WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.AudioSnippetType1${'$'}Config#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val unselected_config: Config? = null,
    @WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.AudioSnippetType1${'$'}PlayButtonConfig#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val play_button_config: PlayButtonConfig? = null,
    @WireField(
      tag = 10,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val audio_link: String = "",
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws; Item values are changed through copy.
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Omitted arguments keep current values, for example item.copy(audio_url = "a") keeps the
    // other nine fields and unknownFields.
    public fun copy(
      image: Image? = this.image,
      button: Button? = this.button,
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      audio_url: String = this.audio_url,
      selected_config: Config? = this.selected_config,
      unselected_config: Config? = this.unselected_config,
      play_button_config: PlayButtonConfig? = this.play_button_config,
      audio_link: String = this.audio_link,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(image, button, identity, snippet_common_data, click_action, audio_url,
        selected_config, unselected_config, play_button_config, audio_link, unknownFields)

    // String fields are compared by content and are never null; nested message fields rely on
    // their own equals, which also compare unknownFields.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (button != other.button) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (audio_url != other.audio_url) return false
      if (selected_config != other.selected_config) return false
      if (unselected_config != other.unselected_config) return false
      if (play_button_config != other.play_button_config) return false
      if (audio_link != other.audio_link) return false
      return true
    }

    // The two string fields hash directly because they are non-null, so an empty audio_url adds
    // "".hashCode(), which is 0; the null message fields add 0. The result is cached in
    // super.hashCode as in the outer message.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (image?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + audio_url.hashCode()
        result = result * 37 + (selected_config?.hashCode() ?: 0)
        result = result * 37 + (unselected_config?.hashCode() ?: 0)
        result = result * 37 + (play_button_config?.hashCode() ?: 0)
        result = result * 37 + audio_link.hashCode()
        super.hashCode = result
      }
      return result
    }

    // Nested messages appear only when non-null, but audio_url and audio_link are always printed,
    // even when empty, after passing through sanitize.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (button != null) result += """button=$button"""
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      result += """audio_url=${sanitize(audio_url)}"""
      if (selected_config != null) result += """selected_config=$selected_config"""
      if (unselected_config != null) result += """unselected_config=$unselected_config"""
      if (play_button_config != null) result += """play_button_config=$play_button_config"""
      result += """audio_link=${sanitize(audio_link)}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Item.ADAPTER is used by the outer message for every list element and delegates to
       * Config.ADAPTER twice and PlayButtonConfig.ADAPTER once.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.AudioSnippetType1.Item", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Strings are counted only when not empty, matching the proto3 rule that default scalars
        // are not written; for example audio_url = "abc" adds 1 key byte (6 shl 3 or 2 = 50), 1
        // length byte and 3 content bytes, 5 in total.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
          size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(4, value.snippet_common_data)
          size += ClickAction.ADAPTER.encodedSizeWithTag(5, value.click_action)
          if (value.audio_url != "") size += ProtoAdapter.STRING.encodedSizeWithTag(6, value.audio_url)
          size += Config.ADAPTER.encodedSizeWithTag(7, value.selected_config)
          size += Config.ADAPTER.encodedSizeWithTag(8, value.unselected_config)
          size += PlayButtonConfig.ADAPTER.encodedSizeWithTag(9, value.play_button_config)
          if (value.audio_link != "") size += ProtoAdapter.STRING.encodedSizeWithTag(10, value.audio_link)
          return size
        }

        // Uses the same empty-string checks as encodedSize, so the bytes written always match the
        // computed size; fields go out in tag order 1 to 10, followed by the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          if (value.audio_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.audio_url)
          Config.ADAPTER.encodeWithTag(writer, 7, value.selected_config)
          Config.ADAPTER.encodeWithTag(writer, 8, value.unselected_config)
          PlayButtonConfig.ADAPTER.encodeWithTag(writer, 9, value.play_button_config)
          if (value.audio_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.audio_link)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode in reverse call order, tag 10 down to 1 after the unknown
        // bytes, with the same empty-string checks.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.audio_link != "") ProtoAdapter.STRING.encodeWithTag(writer, 10, value.audio_link)
          PlayButtonConfig.ADAPTER.encodeWithTag(writer, 9, value.play_button_config)
          Config.ADAPTER.encodeWithTag(writer, 8, value.unselected_config)
          Config.ADAPTER.encodeWithTag(writer, 7, value.selected_config)
          if (value.audio_url != "") ProtoAdapter.STRING.encodeWithTag(writer, 6, value.audio_url)
          ClickAction.ADAPTER.encodeWithTag(writer, 5, value.click_action)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 4, value.snippet_common_data)
          Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Strings start as "" and messages as null, so a field missing from the input decodes to
        // the same default the constructor uses, and re-encoding it writes nothing.
        override fun decode(reader: ProtoReader): Item {
          var image: Image? = null
          var button: Button? = null
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var audio_url: String = ""
          var selected_config: Config? = null
          var unselected_config: Config? = null
          var play_button_config: PlayButtonConfig? = null
          var audio_link: String = ""
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // For nested message tags, a second occurrence of the same tag replaces the first
              // decoded value instead of combining with it.
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> button = Button.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              4 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              5 -> click_action = ClickAction.ADAPTER.decode(reader)
              6 -> audio_url = ProtoAdapter.STRING.decode(reader)
              7 -> selected_config = Config.ADAPTER.decode(reader)
              8 -> unselected_config = Config.ADAPTER.decode(reader)
              9 -> play_button_config = PlayButtonConfig.ADAPTER.decode(reader)
              10 -> audio_link = ProtoAdapter.STRING.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // Unknown tags gathered by forEachTag are handed to the constructor, so encode writes
          // them back later.
          return Item(
            image = image,
            button = button,
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            audio_url = audio_url,
            selected_config = selected_config,
            unselected_config = unselected_config,
            play_button_config = play_button_config,
            audio_link = audio_link,
            unknownFields = unknownFields
          )
        }

        // Only nested messages are redacted, through their own adapters; audio_url and audio_link
        // are kept as they are, and unknownFields is cleared.
        override fun redact(`value`: Item): Item = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          selected_config = value.selected_config?.let(Config.ADAPTER::redact),
          unselected_config = value.unselected_config?.let(Config.ADAPTER::redact),
          play_button_config = value.play_button_config?.let(PlayButtonConfig.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcel support for Item, built from Item.ADAPTER like the other CREATOR fields.
       */
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      /**
       * Constant serialization version identifier, as in the other nested classes.
       */
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * ```proto
   * message PlayButtonConfig {
   *   Color bg_color = 1;
   *   Color progress_color = 2;
   *   bool should_hide_blur = 3;
   * }
   * ```
   */
  public class PlayButtonConfig(
    @WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val bg_color: Color? = null,
    @WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val progress_color: Color? = null,
    @WireField(
      tag = 3,
      adapter = "com.squareup.wire.ProtoAdapter#BOOL",
      label = WireField.Label.OMIT_IDENTITY,
    )
    public val should_hide_blur: Boolean = false,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PlayButtonConfig, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy to change a PlayButtonConfig.
     */
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * should_hide_blur defaults to the current flag, so copy(bg_color = c) keeps it and the other
     * fields.
     */
    public fun copy(
      bg_color: Color? = this.bg_color,
      progress_color: Color? = this.progress_color,
      should_hide_blur: Boolean = this.should_hide_blur,
      unknownFields: ByteString = this.unknownFields,
    ): PlayButtonConfig = PlayButtonConfig(bg_color, progress_color, should_hide_blur, unknownFields)

    /**
     * The Boolean flag is compared by value; the two colors use Color.equals, with null equal only
     * to null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PlayButtonConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_color != other.bg_color) return false
      if (progress_color != other.progress_color) return false
      if (should_hide_blur != other.should_hide_blur) return false
      return true
    }

    /**
     * Boolean.hashCode on the JVM yields 1231 for true and 1237 for false, so the flag always
     * changes the hash even though it is never null.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (progress_color?.hashCode() ?: 0)
        result = result * 37 + should_hide_blur.hashCode()
        super.hashCode = result
      }
      return result
    }

    /**
     * should_hide_blur is always printed, for example PlayButtonConfig{should_hide_blur=false} for
     * a default instance.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (progress_color != null) result += """progress_color=$progress_color"""
      result += """should_hide_blur=$should_hide_blur"""
      return result.joinToString(prefix = "PlayButtonConfig{", separator = ", ", postfix = "}")
    }

    public companion object {
      /**
       * Adapter for PlayButtonConfig, used by Item.ADAPTER for tag 9.
       */
      @JvmField
      public val ADAPTER: ProtoAdapter<PlayButtonConfig> = object : ProtoAdapter<PlayButtonConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        PlayButtonConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.AudioSnippetType1.PlayButtonConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // The flag is counted only when true: a key byte (3 shl 3 = 24) plus one varint byte, 2
        // bytes in all. false adds nothing because it is the proto3 default.
        override fun encodedSize(`value`: PlayButtonConfig): Int {
          var size = value.unknownFields.size
          size += Color.ADAPTER.encodedSizeWithTag(1, value.bg_color)
          size += Color.ADAPTER.encodedSizeWithTag(2, value.progress_color)
          if (value.should_hide_blur) size += ProtoAdapter.BOOL.encodedSizeWithTag(3, value.should_hide_blur)
          return size
        }

        // Writes tags 1 and 2 if present and tag 3 only when true, then the unknown bytes,
        // matching encodedSize.
        override fun encode(writer: ProtoWriter, `value`: PlayButtonConfig) {
          Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
          Color.ADAPTER.encodeWithTag(writer, 2, value.progress_color)
          if (value.should_hide_blur) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_hide_blur)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse-order version of encode: unknown bytes first, then tag 3 down to 1, giving the
        // same layout.
        override fun encode(writer: ReverseProtoWriter, `value`: PlayButtonConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.should_hide_blur) ProtoAdapter.BOOL.encodeWithTag(writer, 3, value.should_hide_blur)
          Color.ADAPTER.encodeWithTag(writer, 2, value.progress_color)
          Color.ADAPTER.encodeWithTag(writer, 1, value.bg_color)
        }

        // should_hide_blur starts false, so input without tag 3 decodes to false; a repeated tag
        // takes the last value read.
        override fun decode(reader: ProtoReader): PlayButtonConfig {
          var bg_color: Color? = null
          var progress_color: Color? = null
          var should_hide_blur: Boolean = false
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_color = Color.ADAPTER.decode(reader)
              2 -> progress_color = Color.ADAPTER.decode(reader)
              3 -> should_hide_blur = ProtoAdapter.BOOL.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return PlayButtonConfig(
            bg_color = bg_color,
            progress_color = progress_color,
            should_hide_blur = should_hide_blur,
            unknownFields = unknownFields
          )
        }

        // The Boolean flag is kept as it is; only the two colors are passed through
        // Color.ADAPTER.redact, and unknown bytes are cleared.
        override fun redact(`value`: PlayButtonConfig): PlayButtonConfig = value.copy(
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          progress_color = value.progress_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PlayButtonConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public companion object {
    /**
     * Top-level adapter for the message; each list element is handled by Item.ADAPTER through
     * asRepeated.
     */
    @JvmField
    public val ADAPTER: ProtoAdapter<AudioSnippetType1> = object :
        ProtoAdapter<AudioSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      AudioSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.AudioSnippetType1", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated writes each Item as its own tag-1 length-delimited record, so the size is the
      // sum over elements of key, length prefix and Item size; an empty list adds 0.
      override fun encodedSize(`value`: AudioSnippetType1): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Items are written in list order, each as a separate tag-1 record, followed by the unknown
      // bytes.
      override fun encode(writer: ProtoWriter, `value`: AudioSnippetType1) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer: unknown bytes go first, then the repeated adapter writes the list so the
      // final byte order matches the forward encode.
      override fun encode(writer: ReverseProtoWriter, `value`: AudioSnippetType1) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 record appends one Item, so list order follows the input order and repeated
      // tags add to the list rather than replacing earlier items. No tag 1 at all gives an empty
      // list.
      override fun decode(reader: ProtoReader): AudioSnippetType1 {
        val items = mutableListOf<Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return AudioSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to each element; the outer unknown bytes are
      // cleared as in the nested adapters.
      override fun redact(`value`: AudioSnippetType1): AudioSnippetType1 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcel support for the outer message, built from the top-level ADAPTER.
     */
    @JvmField
    public val CREATOR: Parcelable.Creator<AudioSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Constant serialization version identifier, matching the nested classes.
     */
    private const val serialVersionUID: Long = 0L
  }
}
