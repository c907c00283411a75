/*
 * Describes a chat snippet as a list of Item messages. Each Item carries an identity, a title, an
 * alignment, a maximum width fraction, a background color, a corner radius, a list of texts, an
 * optional typing animation and shared snippet data. The outer ADAPTER encodes the list by handing
 * each element to Item's ADAPTER, which in turn delegates to the adapters of its nested types;
 * decoding recurses the same way down to TypingAnimation and the other nested messages. Alignment
 * is a three-value enum, and unrecognized wire numbers for it are kept as unknown bytes instead of
 * failing the decode. Lists are stored in immutable form at construction, and redaction walks the
 * whole tree clearing unrecognized bytes.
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
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * items is a plain constructor parameter so that the property below can store an immutable copy.
 * An empty list means no tag 1 entries on the wire.
 */
public class ChatSnippetType1(
  items: List<ChatSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<ChatSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.ChatSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Because the stored list is an immutable copy, later changes to the list passed in do not alter
   * the message. Use copy to replace it.
   */
  public val items: List<ChatSnippetType1.Item> = immutableCopyOf("items", items)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ChatSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The list's hash covers every Item in order, so reordering the items changes both equality and
   * the hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + this.items.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out of the string entirely.
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "ChatSnippetType1{", separator = ", ", postfix = "}")
  }

  public fun copy(
    items: List<ChatSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): ChatSnippetType1 = ChatSnippetType1(items, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<ChatSnippetType1> = object : ProtoAdapter<ChatSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      ChatSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.ChatSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Sums the framed size of every item plus the unknown bytes. The result is what a parent
      // writer uses as this message's length prefix.
      override fun encodedSize(`value`: ChatSnippetType1): Int {
        var size = value.unknownFields.size
        // Each element is framed separately under tag 1. Example: two items that each encode to 3
        // bytes cost 1 key byte plus 1 length byte plus 3 apiece, so 10 in total; an empty list
        // adds 0.
        size += ChatSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: ChatSnippetType1) {
        ChatSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: ChatSnippetType1) {
        writer.writeBytes(value.unknownFields)
        // The unknown bytes are written first because this writer prepends, so they end up after
        // the items in the output.
        ChatSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      override fun decode(reader: ProtoReader): ChatSnippetType1 {
        val items = mutableListOf<ChatSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Every tag 1 appends one Item, so elements arrive in wire order. The constructor then
            // stores this mutable list as an immutable copy.
            1 -> items.add(ChatSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ChatSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements redacts each Item through Item's adapter and keeps the list's length and
      // order.
      override fun redact(`value`: ChatSnippetType1): ChatSnippetType1 = value.copy(
        items = value.items.redactElements(ChatSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<ChatSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * Holds a single duration number at tag 1. Zero is the default and is never written.
   */
  public class TypingAnimation(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    public val duration: Int = 0,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TypingAnimation, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TypingAnimation) return false
      if (unknownFields != other.unknownFields) return false
      if (duration != other.duration) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // An Int's hash is its own value, so duration is added directly.
        result = result * 37 + duration
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """duration=$duration"""
      return result.joinToString(prefix = "TypingAnimation{", separator = ", ", postfix = "}")
    }

    public fun copy(
      duration: Int = this.duration,
      unknownFields: ByteString = this.unknownFields,
    ): TypingAnimation = TypingAnimation(duration, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TypingAnimation> = object : ProtoAdapter<TypingAnimation>(
        FieldEncoding.LENGTH_DELIMITED,
        TypingAnimation::class,
        "type.googleapis.com/zomato.ed_snippets.ChatSnippetType1.TypingAnimation",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Example: a duration of 300 is a two-byte varint, so with the 1 key byte this adds 3. A
        // duration of 0 adds nothing.
        override fun encodedSize(`value`: TypingAnimation): Int {
          var size = value.unknownFields.size
          if (value.duration != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1, value.duration)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TypingAnimation) {
          if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TypingAnimation) {
          writer.writeBytes(value.unknownFields)
          if (value.duration != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1, value.duration)
        }

        override fun decode(reader: ProtoReader): TypingAnimation {
          var duration: Int = 0
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> duration = ProtoAdapter.INT32.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TypingAnimation(
            duration = duration,
            unknownFields = unknownFields
          )
        }

        // Redaction keeps duration and drops only the unknown bytes.
        override fun redact(`value`: TypingAnimation): TypingAnimation = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TypingAnimation> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Wire numbers 0 to 2 map to constants. 0 is the proto3 default, and it is passed to the adapter
   * as the identity value, which Item never writes.
   */
  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    ALIGNMENT_TYPE_UNSPECIFIED(0),
    ALIGNMENT_TYPE_LEFT(1),
    ALIGNMENT_TYPE_RIGHT(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class,
        PROTO_3,
        Alignment.ALIGNMENT_TYPE_UNSPECIFIED
      ) {
        // Delegates to the companion fromValue, so the adapter and direct callers share one
        // mapping.
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      /**
       * Returns null for any number outside 0 to 2, which makes the adapter throw
       * EnumConstantNotFoundException. Item's decode catches that case.
       */
      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> ALIGNMENT_TYPE_UNSPECIFIED
        1 -> ALIGNMENT_TYPE_LEFT
        2 -> ALIGNMENT_TYPE_RIGHT
        else -> null
      }
    }
  }

  /**
   * Holds fields at tags 1 to 9. text_array, at tag 7, is declared in the class body so that it
   * can hold an immutable copy. Message fields default to null, alignment to UNSPECIFIED, and the
   * numbers to 0.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 0,
    )
    public val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    public val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatSnippetType1\$Alignment#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    public val alignment: ChatSnippetType1.Alignment = ChatSnippetType1.Alignment.ALIGNMENT_TYPE_UNSPECIFIED,
    @field:WireField(
      tag = 4,
      adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    public val max_width_percentage: Double = 0.0,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 4,
    )
    public val bg_color: Color? = null,
    @field:WireField(
      tag = 6,
      adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 5,
    )
    public val radius: Float = 0f,
    text_array: List<Text> = emptyList(),
    @field:WireField(
      tag = 8,
      adapter = "com.quavaren.snippetregistrykt.protos.ChatSnippetType1${'$'}TypingAnimation#ADAPTER",
      schemaIndex = 7,
    )
    public val typing_animation: ChatSnippetType1.TypingAnimation? = null,
    @field:WireField(
      tag = 9,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 8,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 7,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 6,
    )
    // Stores an immutable copy of the text list. An empty list writes no tag 7 entries.
    public val text_array: List<Text> = immutableCopyOf("text_array", text_array)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    // Compares the unknown bytes first and then all nine fields; nested messages use their own
    // equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (title != other.title) return false
      if (alignment != other.alignment) return false
      if (max_width_percentage != other.max_width_percentage) return false
      if (bg_color != other.bg_color) return false
      if (radius != other.radius) return false
      if (text_array != other.text_array) return false
      if (typing_animation != other.typing_animation) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    // Seeds the hash with the unknown bytes and folds in all nine fields, in tag order, with a
    // factor of 37; null messages count as 0. The sum is cached in the inherited slot while it is
    // nonzero.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.identity?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        result = result * 37 + this.alignment.hashCode()
        result = result * 37 + this.max_width_percentage.hashCode()
        result = result * 37 + (this.bg_color?.hashCode() ?: 0)
        result = result * 37 + this.radius.hashCode()
        result = result * 37 + this.text_array.hashCode()
        result = result * 37 + (typing_animation?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // alignment, max_width_percentage and radius are always printed, even at their defaults. Nulls
    // and an empty text_array are omitted.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.identity != null) result += """identity=${this.identity}"""
      if (this.title != null) result += """title=${this.title}"""
      result += """alignment=${this.alignment}"""
      result += """max_width_percentage=${this.max_width_percentage}"""
      if (this.bg_color != null) result += """bg_color=${this.bg_color}"""
      result += """radius=${this.radius}"""
      if (this.text_array.isNotEmpty()) result += """text_array=${this.text_array}"""
      if (typing_animation != null) result += """typing_animation=$typing_animation"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    // copy passes text_array back through the constructor, so the new Item gets its own immutable
    // list.
    public fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      alignment: ChatSnippetType1.Alignment = this.alignment,
      max_width_percentage: Double = this.max_width_percentage,
      bg_color: Color? = this.bg_color,
      radius: Float = this.radius,
      text_array: List<Text> = this.text_array,
      typing_animation: ChatSnippetType1.TypingAnimation? = this.typing_animation,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, title, alignment, max_width_percentage, bg_color, radius, text_array, typing_animation, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.ChatSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          // Wire's encodedSizeWithTag returns 0 for a null value. That is why identity, title,
          // bg_color and snippet_common_data need no explicit null check here.
          size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          // Scalars are counted only when they differ from their defaults. Example:
          // ALIGNMENT_TYPE_RIGHT adds 2 bytes, a key byte and the varint 2.
          if (value.alignment != ChatSnippetType1.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) size += ChatSnippetType1.Alignment.ADAPTER.encodedSizeWithTag(3, value.alignment)
          // A DOUBLE is fixed-width, so any nonzero width adds 9 bytes: 1 key byte and 8 value
          // bytes.
          if (value.max_width_percentage != 0.0) size += DOUBLE.encodedSizeWithTag(4, value.max_width_percentage)
          size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
          // A FLOAT is fixed-width, so any nonzero radius adds 5 bytes: 1 key byte and 4 value
          // bytes.
          if (value.radius != 0f) size += FLOAT.encodedSizeWithTag(6, value.radius)
          size += Text.ADAPTER.asRepeated().encodedSizeWithTag(7, value.text_array)
          if (value.typing_animation != null) size += ChatSnippetType1.TypingAnimation.ADAPTER.encodedSizeWithTag(8, value.typing_animation)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(9, value.snippet_common_data)
          return size
        }

        // Must skip exactly the fields that encodedSize skipped, because the size computed there
        // frames this Item when it is nested in a list.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.alignment != ChatSnippetType1.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) ChatSnippetType1.Alignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
          if (value.max_width_percentage != 0.0) DOUBLE.encodeWithTag(writer, 4, value.max_width_percentage)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          if (value.radius != 0f) FLOAT.encodeWithTag(writer, 6, value.radius)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.text_array)
          if (value.typing_animation != null) ChatSnippetType1.TypingAnimation.ADAPTER.encodeWithTag(writer, 8, value.typing_animation)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Fields go in tag order 9 down to 1 after the unknown bytes because this writer prepends,
        // so the finished bytes match the forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 9, value.snippet_common_data)
          if (value.typing_animation != null) ChatSnippetType1.TypingAnimation.ADAPTER.encodeWithTag(writer, 8, value.typing_animation)
          Text.ADAPTER.asRepeated().encodeWithTag(writer, 7, value.text_array)
          if (value.radius != 0f) FLOAT.encodeWithTag(writer, 6, value.radius)
          Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
          if (value.max_width_percentage != 0.0) DOUBLE.encodeWithTag(writer, 4, value.max_width_percentage)
          if (value.alignment != ChatSnippetType1.Alignment.ALIGNMENT_TYPE_UNSPECIFIED) ChatSnippetType1.Alignment.ADAPTER.encodeWithTag(writer, 3, value.alignment)
          Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Locals start at the defaults that encoding omits, so any missing tag decodes to the same
        // value it had before encoding.
        override fun decode(reader: ProtoReader): Item {
          var identity: Identity? = null
          var title: Text? = null
          var alignment: ChatSnippetType1.Alignment = ChatSnippetType1.Alignment.ALIGNMENT_TYPE_UNSPECIFIED
          var max_width_percentage: Double = 0.0
          var bg_color: Color? = null
          var radius: Float = 0f
          val text_array = mutableListOf<Text>()
          var typing_animation: ChatSnippetType1.TypingAnimation? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              // An alignment number with no constant raises EnumConstantNotFoundException.
              // Catching it keeps the decode going instead of failing the whole Item.
              3 -> try {
                alignment = ChatSnippetType1.Alignment.ADAPTER.decode(reader)
              } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
                // The raw number is stored as a varint under tag 3 in unknownFields, and alignment
                // keeps its prior value. Example: a wire value of 7 leaves alignment UNSPECIFIED,
                // so encode skips tag 3, but the unknown bytes still carry tag 3 with value 7.
                reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
              }
              4 -> max_width_percentage = DOUBLE.decode(reader)
              5 -> bg_color = Color.ADAPTER.decode(reader)
              6 -> radius = FLOAT.decode(reader)
              // Each tag 7 appends one Text, in wire order.
              7 -> text_array.add(Text.ADAPTER.decode(reader))
              8 -> typing_animation = ChatSnippetType1.TypingAnimation.ADAPTER.decode(reader)
              9 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The constructor stores an immutable copy of text_array, so later adds to this local
          // list would not show in the Item.
          return Item(
            identity = identity,
            title = title,
            alignment = alignment,
            max_width_percentage = max_width_percentage,
            bg_color = bg_color,
            radius = radius,
            text_array = text_array,
            typing_animation = typing_animation,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Redacts every nested message and each Text in the list, and clears the unknown bytes.
        // Alignment, width and radius are left unchanged.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          text_array = value.text_array.redactElements(Text.ADAPTER),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          typing_animation = value.typing_animation?.let(ChatSnippetType1.TypingAnimation.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcel support reuses ADAPTER, so parceling an Item carries its full nested tree.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
