/*
 * Defines an immutable protobuf message on Wire's AndroidMessage that holds an ordered list of
 * Item entries. Each Item may carry an identity, common snippet data, a click action and three
 * optional containers (top, middle, bottom) built from images, texts, a button and background
 * styling. Every class pairs value behaviour (equals, a cached hashCode, toString, copy) with a
 * companion ProtoAdapter that measures, encodes, decodes and redacts it, plus a Parcelable CREATOR
 * built from that adapter. Encoding flows downward: the outer adapter hands each Item to
 * Item.ADAPTER, which calls the container adapters and the adapters of shared types such as Text
 * and Image. Decoding follows the same path back up and keeps unrecognized tags as unknownFields,
 * which encode writes back out unchanged.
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
import okio.ByteString

//Generated code from Wire protocol buffer compiler
class ImageTextSnippetType50(
  items: List<ImageTextSnippetType50.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ImageTextSnippetType50, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1 is repeated, so each Item goes out as its own length-delimited entry under tag 1. The
   * adapter is named here by a string, so renaming Item or its ADAPTER means changing this string
   * too.
   */
  @field:WireField(
   tag = 1,
   adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType50${'$'}Item#ADAPTER",
   label = WireField.Label.REPEATED,
   schemaIndex = 0
  )
  /**
   * Holds the list returned by Wire's immutableCopyOf, so later changes to the caller's list
   * cannot reach the message or its cached hash. An empty list is the proto3 default and writes no
   * tag-1 entries.
   */
  val items: List<ImageTextSnippetType50.Item> = immutableCopyOf("items", items)

  /**
   * Always throws AssertionError; the Nothing type argument on AndroidMessage means no builder
   * exists, so changed messages are made with copy instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * Compares unknownFields before items, so two messages with equal items but different preserved
   * unknown bytes are not equal. List equality is element by element and depends on order, using
   * Item.equals.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ImageTextSnippetType50) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The inherited hashCode field caches the result, with 0 meaning not yet computed; this is sound
   * only because every field is immutable. If the mixed value happens to be 0, it is recomputed on
   * every call. Example: an unknown-fields hash u and a list hash k give u*37+k, wrapping on Int
   * overflow.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + items.hashCode()
      hashCode = result
    }
    return result
  }

  /**
   * Leaves items out when the list is empty, so a message with no items prints as
   * ImageTextSnippetType50{}; each element prints through Item.toString.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ImageTextSnippetType50{", separator = ", ", postfix
        = "}")
  }

  /**
   * Arguments left out keep the current values, unknownFields included, so a copy keeps the
   * unrecognized tags unless a caller passes a new ByteString, as redact does.
   */
  fun copy(items: List<ImageTextSnippetType50.Item> = this.items, unknownFields: ByteString =
      this.unknownFields): ImageTextSnippetType50 = ImageTextSnippetType50(items, unknownFields)

  /**
   * One entry of the list. All six fields are optional, and null means absent: under OMIT_IDENTITY
   * a null field writes nothing, and a missing tag decodes back to null. Tags 1 to 6 follow
   * constructor order.
   */
  class Item(
    @field:WireField(
     tag = 1,
     adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
     tag = 2,
     adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    @field:WireField(
     tag = 3,
     adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 2
    )
    val click_action: ClickAction? = null,
    @field:WireField(
     tag = 4,
     adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType50${'$'}TopContainer#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 3
    )
    val top_container: ImageTextSnippetType50.TopContainer? = null,
    @field:WireField(
     tag = 5,
     adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType50${'$'}MiddleContainer#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 4
    )
    val middle_container: ImageTextSnippetType50.MiddleContainer? = null,
    @field:WireField(
     tag = 6,
     adapter = "com.quavaren.snippetregistrykt.protos.ImageTextSnippetType50${'$'}BottomContainer#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 5
    )
    val bottom_container: ImageTextSnippetType50.BottomContainer? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Always throws like the outer message's newBuilder; use copy to derive a changed Item.
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    // unknownFields are checked first, then the six fields in tag order through each type's own
    // equals; two nulls compare as equal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (click_action != other.click_action) return false
      if (top_container != other.top_container) return false
      if (middle_container != other.middle_container) return false
      if (bottom_container != other.bottom_container) return false
      return true
    }

    // Kotlin's hashCode on a nullable value gives 0 for null, so an absent field only multiplies
    // the running value by 37. An Item whose fields are all null and whose unknown-fields hash is
    // u yields u*37^6, wrapping on overflow. The value is cached under the same zero rule as the
    // outer class.
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + identity.hashCode()
        result = result * 37 + snippet_common_data.hashCode()
        result = result * 37 + click_action.hashCode()
        result = result * 37 + top_container.hashCode()
        result = result * 37 + middle_container.hashCode()
        result = result * 37 + bottom_container.hashCode()
        hashCode = result
      }
      return result
    }

    // Lists only the non-null fields, in tag order. An Item with only click_action set prints as
    // Item{click_action=...}, and an empty one prints as Item{}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      if (click_action != null) result += """click_action=$click_action"""
      if (top_container != null) result += """top_container=$top_container"""
      if (middle_container != null) result += """middle_container=$middle_container"""
      if (bottom_container != null) result += """bottom_container=$bottom_container"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // Each argument defaults to the current value, so copy(top_container = null) removes just that
    // container and keeps the rest, unknown fields included.
    fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      click_action: ClickAction? = this.click_action,
      top_container: ImageTextSnippetType50.TopContainer? = this.top_container,
      middle_container: ImageTextSnippetType50.MiddleContainer? = this.middle_container,
      bottom_container: ImageTextSnippetType50.BottomContainer? = this.bottom_container,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, click_action, top_container, middle_container,
        bottom_container, unknownFields)

    companion object {
      // The adapter is length-delimited because an Item always travels nested inside its parent.
      // Its identity value is null, so no whole Item is ever skipped as a default; the per-field
      // null checks below decide what gets written.
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType50.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with encode, because a parent writer uses this figure as the
        // length prefix in front of the nested Item. It starts from the unknown-field byte count,
        // since encode appends those bytes verbatim. Each non-null field then adds its key, its
        // length and its body. Example: only identity set, with a 3-byte body: key 1 + length 1 +
        // body 3 = 5 bytes, plus any unknown bytes.
        override fun encodedSize(value: Item): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1,
              value.identity)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(3,
              value.click_action)
          if (value.top_container != null) size +=
              ImageTextSnippetType50.TopContainer.ADAPTER.encodedSizeWithTag(4,
              value.top_container)
          if (value.middle_container != null) size +=
              ImageTextSnippetType50.MiddleContainer.ADAPTER.encodedSizeWithTag(5,
              value.middle_container)
          if (value.bottom_container != null) size +=
              ImageTextSnippetType50.BottomContainer.ADAPTER.encodedSizeWithTag(6,
              value.bottom_container)
          return size
        }

        // Writes the present fields in ascending tag order, then the preserved unknown bytes last,
        // so re-encoding a decoded Item keeps its unrecognized data.
        override fun encode(writer: ProtoWriter, value: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
              2, value.snippet_common_data)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
              value.click_action)
          if (value.top_container != null)
              ImageTextSnippetType50.TopContainer.ADAPTER.encodeWithTag(writer, 4,
              value.top_container)
          if (value.middle_container != null)
              ImageTextSnippetType50.MiddleContainer.ADAPTER.encodeWithTag(writer, 5,
              value.middle_container)
          if (value.bottom_container != null)
              ImageTextSnippetType50.BottomContainer.ADAPTER.encodeWithTag(writer, 6,
              value.bottom_container)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so the steps run in mirror
        // order: unknown bytes first, so they end up last, then tags 6 down to 1, so tag 1 ends up
        // first. Reordering these steps would make this output differ from the forward encoder's.
        override fun encode(writer: ReverseProtoWriter, value: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.bottom_container != null)
              ImageTextSnippetType50.BottomContainer.ADAPTER.encodeWithTag(writer, 6,
              value.bottom_container)
          if (value.middle_container != null)
              ImageTextSnippetType50.MiddleContainer.ADAPTER.encodeWithTag(writer, 5,
              value.middle_container)
          if (value.top_container != null)
              ImageTextSnippetType50.TopContainer.ADAPTER.encodeWithTag(writer, 4,
              value.top_container)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 3,
              value.click_action)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer,
              2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // The locals start as null, so any tag not present stays absent. forEachTag reads tags
        // until this message's bytes are used up and returns the bytes that readUnknownField set
        // aside. When a tag appears twice, the later value replaces the earlier one. An unknown
        // tag such as 7 is kept and written again by encode.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var snippet_common_data: SnippetCommonData? = null
          var click_action: ClickAction? = null
          var top_container: ImageTextSnippetType50.TopContainer? = null
          var middle_container: ImageTextSnippetType50.MiddleContainer? = null
          var bottom_container: ImageTextSnippetType50.BottomContainer? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              3 -> click_action = ClickAction.ADAPTER.decode(reader)
              4 -> top_container = ImageTextSnippetType50.TopContainer.ADAPTER.decode(reader)
              5 -> middle_container = ImageTextSnippetType50.MiddleContainer.ADAPTER.decode(reader)
              6 -> bottom_container = ImageTextSnippetType50.BottomContainer.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The Item is built only after the loop has used up the whole nested message, so it is
          // never seen half-filled.
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            click_action = click_action,
            top_container = top_container,
            middle_container = middle_container,
            bottom_container = bottom_container,
            unknownFields = unknownFields
          )
        }

        // Replaces each non-null nested message with its adapter's redacted form, while ?.let
        // keeps nulls as null. It drops unknownFields, so the redacted output carries only known
        // fields.
        override fun redact(value: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          top_container = value.top_container?.let(ImageTextSnippetType50.TopContainer.ADAPTER::redact),
          middle_container = value.middle_container?.let(ImageTextSnippetType50.MiddleContainer.ADAPTER::redact),
          bottom_container = value.bottom_container?.let(ImageTextSnippetType50.BottomContainer.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Creates Items from a Parcel through ADAPTER, so any change to decode also changes how
      // parceled Items are read.
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version for Item.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The top area: an optional image under tag 1 and an optional title Text under tag 2, each
   * written only when non-null.
   */
  class TopContainer(
    @field:WireField(
     tag = 1,
     adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 0
    )
    val image: Image? = null,
    @field:WireField(
     tag = 2,
     adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 1
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; derive changed TopContainers with copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Compares unknownFields first, then image and title; two nulls count as equal.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Cached like the other hashes. Example: with only image set (hash i) and unknown-fields hash
     * u, the result is (u*37+i)*37, because the null title adds 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + title.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Prints only the non-null fields, for example TopContainer{title=...} when no image is set.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current image, title and unknown bytes.
     */
    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(image, title, unknownFields)

    companion object {
      // Length-delimited, proto3, with no identity value, the same setup as the other nested
      // adapters.
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        TopContainer::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType50.TopContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The unknown bytes plus key, length and body for each present field; must match both
        // encode overrides.
        override fun encodedSize(value: TopContainer): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          return size
        }

        // Image (tag 1), then title (tag 2), then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: TopContainer) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // The mirror of the forward encoder: unknown bytes, then tag 2, then tag 1, so the
        // finished bytes read in ascending tag order.
        override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Tags 1 and 2 fill image and title; any other tag is kept in unknownFields. A repeated
        // tag keeps its last value.
        override fun decode(reader: ProtoReader): TopContainer {
          var image: Image? = null
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainer(
            image = image,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Redacts image and title through their own adapters and clears unknownFields.
        override fun redact(value: TopContainer): TopContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel creation goes through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version for TopContainer.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The middle area: a title Text under tag 1 and a Button under tag 2. Here Text takes tag 1,
   * unlike TopContainer, so tag numbers cannot be copied between containers.
   */
  class MiddleContainer(
    @field:WireField(
     tag = 1,
     adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 0
    )
    val title: Text? = null,
    @field:WireField(
     tag = 2,
     adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 1
    )
    val button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * unknownFields, then title, then button.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (button != other.button) return false
      return true
    }

    /**
     * Cached hash. With both fields null the result is u*37*37, where u is the unknown-fields
     * hash.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + button.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Omits null fields; a container with neither field prints MiddleContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (button != null) result += """button=$button"""
      return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Defaults keep the current title, button and unknown bytes.
     */
    fun copy(
      title: Text? = this.title,
      button: Button? = this.button,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainer = MiddleContainer(title, button, unknownFields)

    companion object {
      // Same adapter settings as the sibling containers.
      @JvmField
      val ADAPTER: ProtoAdapter<MiddleContainer> = object : ProtoAdapter<MiddleContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        MiddleContainer::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType50.MiddleContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sizes title under tag 1 and button under tag 2, so it agrees with both encoders.
        override fun encodedSize(value: MiddleContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
          return size
        }

        // Title, button, then unknown bytes.
        override fun encode(writer: ProtoWriter, value: MiddleContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order (unknown bytes, button, title) yields the same byte layout as the forward
        // encoder.
        override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Tag 1 decodes as Text and tag 2 as Button; others go to unknownFields.
        override fun decode(reader: ProtoReader): MiddleContainer {
          var title: Text? = null
          var button: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> button = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return MiddleContainer(
            title = title,
            button = button,
            unknownFields = unknownFields
          )
        }

        // Redacts each present field and drops unknown bytes.
        override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support backed by ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version for MiddleContainer.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * The bottom area: image, title, a background gradient and a background colour under tags 1 to
   * 4. Nothing here makes bg_gradient and bg_color exclusive; both may be set at once and both are
   * encoded.
   */
  class BottomContainer(
    @field:WireField(
     tag = 1,
     adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 0
    )
    val image: Image? = null,
    @field:WireField(
     tag = 2,
     adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 1
    )
    val title: Text? = null,
    @field:WireField(
     tag = 3,
     adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 2
    )
    val bg_gradient: Gradient? = null,
    @field:WireField(
     tag = 4,
     adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
     label = WireField.Label.OMIT_IDENTITY,
     schemaIndex = 3
    )
    val bg_color: Color? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    /**
     * Always throws; use copy.
     */
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    /**
     * Checks unknownFields, then the four fields in tag order.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (image != other.image) return false
      if (title != other.title) return false
      if (bg_gradient != other.bg_gradient) return false
      if (bg_color != other.bg_color) return false
      return true
    }

    /**
     * Cached hash over four fields. With every field null the result is u*37^4.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + image.hashCode()
        result = result * 37 + title.hashCode()
        result = result * 37 + bg_gradient.hashCode()
        result = result * 37 + bg_color.hashCode()
        hashCode = result
      }
      return result
    }

    /**
     * Non-null fields only, in tag order.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (image != null) result += """image=$image"""
      if (title != null) result += """title=$title"""
      if (bg_gradient != null) result += """bg_gradient=$bg_gradient"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Any field left out keeps its current value, unknown bytes included.
     */
    fun copy(
      image: Image? = this.image,
      title: Text? = this.title,
      bg_gradient: Gradient? = this.bg_gradient,
      bg_color: Color? = this.bg_color,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(image, title, bg_gradient, bg_color, unknownFields)

    companion object {
      // Same adapter settings as the other containers.
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType50.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // The unknown bytes plus key, length and body for each of the up to four present fields.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.bg_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3,
              value.bg_gradient)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(4, value.bg_color)
          return size
        }

        // Ascending tags 1 to 4, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3,
              value.bg_gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          writer.writeBytes(value.unknownFields)
        }

        // Unknown bytes, then tags 4 down to 1, mirroring the forward encoder so both produce
        // identical bytes.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 4, value.bg_color)
          if (value.bg_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3,
              value.bg_gradient)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.image)
        }

        // Fills up to four fields by tag, with the last occurrence winning; unmatched tags are
        // kept as unknown bytes.
        override fun decode(reader: ProtoReader): BottomContainer {
          var image: Image? = null
          var title: Text? = null
          var bg_gradient: Gradient? = null
          var bg_color: Color? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> bg_gradient = Gradient.ADAPTER.decode(reader)
              4 -> bg_color = Color.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            image = image,
            title = title,
            bg_gradient = bg_gradient,
            bg_color = bg_color,
            unknownFields = unknownFields
          )
        }

        // Each present field is redacted by its own adapter; the unknown bytes are cleared.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          image = value.image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          bg_gradient = value.bg_gradient?.let(Gradient.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Builds BottomContainers from a Parcel through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      // Fixed Java serialization version for BottomContainer.
      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Holds the top-level adapter and Parcel creator that every encode, decode and parcel of the
   * whole message passes through.
   */
  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ImageTextSnippetType50> = object :
        ProtoAdapter<ImageTextSnippetType50>(
      FieldEncoding.LENGTH_DELIMITED,
      ImageTextSnippetType50::class,
      "type.googleapis.com/zomato.ed_snippets.ImageTextSnippetType50",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // asRepeated sizes each element as its own tag-1 entry, and an empty list adds 0. Example:
      // two Items with 3-byte bodies add 2*(1+1+3) = 10 bytes to the unknown-field count.
      override fun encodedSize(value: ImageTextSnippetType50): Int {
        var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes each Item in list order under tag 1, then the unknown bytes.
      override fun encode(writer: ProtoWriter, value: ImageTextSnippetType50) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes are written first so they end up last; the repeated adapter handles the
      // elements so that the finished output still lists them in their original order.
      override fun encode(writer: ReverseProtoWriter, value: ImageTextSnippetType50) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence appends one decoded Item in input order, even when unknown tags come
      // in between; input with no tag 1 gives an empty list. The constructor then stores its own
      // copy of this mutable list.
      override fun decode(reader: ProtoReader): ImageTextSnippetType50 {
        val items = mutableListOf<ImageTextSnippetType50.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ImageTextSnippetType50(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on each element and keeps the list order; unknown
      // bytes are dropped.
      override fun redact(value: ImageTextSnippetType50): ImageTextSnippetType50 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Creates the top-level message from a Parcel by decoding it with ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<ImageTextSnippetType50> = AndroidMessage.newCreator(ADAPTER)

    /**
     * Fixed Java serialization version for the outer message.
     */
    private const val serialVersionUID: Long = 0L
  }
}
