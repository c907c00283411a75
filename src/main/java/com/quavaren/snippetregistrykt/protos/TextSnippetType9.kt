/*
 * Holds a protobuf message made of a repeated list of Item records, where each Item carries up to
 * seven optional nested messages. Both classes also keep the raw bytes of any fields their schema
 * does not declare. Each class has a companion ProtoAdapter that sizes, writes (forward and
 * reverse), reads and redacts values, and a CREATOR built from that adapter for Parcelable use.
 * Decoding runs tag by tag: at the top level each tag-1 record appends one Item, and inside Item
 * tags 1 to 7 fill the matching field. Any other tag is kept in unknownFields and written back out
 * unchanged on encode.
 */
package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Every argument has a default, so TextSnippetType9() has no items and no unknown bytes, and the
 * adapter below sizes it as 0 bytes.
 */
class TextSnippetType9(
  items: List<Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TextSnippetType9, Nothing>(ADAPTER, unknownFields) {
  /**
   * Binds the list to tag 1 and to Item's adapter by name; REPEATED means each element travels as
   * its own tag-1 record rather than one packed block.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.TextSnippetType9${'$'}Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * decode passes in a MutableList, and the field stores the result of immutableCopyOf rather than
   * that list itself.
   */
  val items: List<Item> = immutableCopyOf("items", items)

  /**
   * Any argument left out keeps the current value; redact calls this with unknownFields set to
   * ByteString.EMPTY to drop unrecognised data.
   */
  fun copy(
    items: List<Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): TextSnippetType9 = TextSnippetType9(items, unknownFields)

  /**
   * unknownFields takes part in equality, so two messages with the same items but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TextSnippetType9) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning "not yet computed"; if unknownFields
   * hashes to h and items to k, the cached value is h * 37 + k.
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
   * Only a non-empty list is printed, so a message with no items prints TextSnippetType9{};
   * unknownFields never appears in the text.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(
        prefix = """TextSnippetType9{""",
        separator = """, """,
        postfix = """}""",
    )
  }

  @Deprecated(
      level = DeprecationLevel.HIDDEN,
      message = "Shouldn't be used in Kotlin",
  )
  /**
   * Hidden from Kotlin callers and always throws AssertionError; Kotlin code changes values
   * through copy instead.
   */
  override fun newBuilder(): Nothing {
    throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  }

  /**
   * One record of the list; all seven fields are nullable with null defaults, and OMIT_IDENTITY
   * means a null field is simply not written to the wire.
   */
  class Item(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0,
      )
      val identity: Identity? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1,
      )
      val snippet_common_data: SnippetCommonData? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 2,
      )
      val title: Text? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.RatingData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 3,
      )
      val rating_tag: RatingData? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 4,
      )
      val subtitle: Text? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.ClickAction#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 5,
      )
      val click_action: ClickAction? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 6,
      )
      val subtitle2: Text? = null,
      unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    // Same rules as the outer copy: omitted arguments keep their values, and passing null clears a
    // field so it is skipped on encode.
    fun copy(
      identity: Identity? = this.identity,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      title: Text? = this.title,
      rating_tag: RatingData? = this.rating_tag,
      subtitle: Text? = this.subtitle,
      click_action: ClickAction? = this.click_action,
      subtitle2: Text? = this.subtitle2,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(identity, snippet_common_data, title, rating_tag, subtitle, click_action,
        subtitle2, unknownFields)

    // Checks unknownFields first, then each field in tag order; nested messages are compared with
    // their own equals.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (snippet_common_data != other.snippet_common_data) return false
      if (title != other.title) return false
      if (rating_tag != other.rating_tag) return false
      if (subtitle != other.subtitle) return false
      if (click_action != other.click_action) return false
      if (subtitle2 != other.subtitle2) return false
      return true
    }

    // Folds each field into the running value with factor 37, and a null field adds 0, so setting
    // only title to a message hashing to t, with unknown bytes hashing to h, gives h * 37^7 + t *
    // 37^4.
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (rating_tag?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (click_action?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    // Null fields are skipped, so an Item with only title set prints as Item{title=...}.
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (snippet_common_data != null) result += """snippet_common_data=${snippet_common_data}"""
      if (title != null) result += """title=$title"""
      if (rating_tag != null) result += """rating_tag=$rating_tag"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (click_action != null) result += """click_action=$click_action"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      return result.joinToString(
          prefix = """Item{""",
          separator = """, """,
          postfix = """}""",
      )
    }

    @Deprecated(
        level = DeprecationLevel.HIDDEN,
        message = "Shouldn't be used in Kotlin",
    )
    override fun newBuilder(): Nothing {
      throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    }

    companion object {
      /**
       * Declares the message as length-delimited, proto3, with the type URL and the source path it
       * is registered under.
       */
      @JvmField
      val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        Item::class, 
        "type.googleapis.com/zomato.ed_snippets.TextSnippetType9.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown bytes to the tagged size of every present field; this must agree with
        // encode, because a parent writing this Item uses the size as its length prefix.
        override fun encodedSize(`value`: Item): Int {var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.title)
          if (value.rating_tag != null) size += RatingData.ADAPTER.encodedSizeWithTag(4, value.rating_tag)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(5, value.subtitle)
          if (value.click_action != null) size += ClickAction.ADAPTER.encodedSizeWithTag(6, value.click_action)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(7, value.subtitle2)
          return size
        }

        // Writes present fields in ascending tag order, then the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 4, value.rating_tag)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle2)
          writer.writeBytes(value.unknownFields)
        }

        // The reverse writer builds output from the end backwards, so steps run in the opposite
        // order (unknown bytes, then tags 7 down to 1) to give the same final layout as the
        // forward encode.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 7, value.subtitle2)
          if (value.click_action != null) ClickAction.ADAPTER.encodeWithTag(writer, 6, value.click_action)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 5, value.subtitle)
          if (value.rating_tag != null) RatingData.ADAPTER.encodeWithTag(writer, 4, value.rating_tag)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 3, value.title)
          if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // Every field starts as null, so a tag that never appears leaves its field null, matching
        // how encode omits null fields.
        override fun decode(reader: ProtoReader): Item {var identity: Identity?
          var snippet_common_data: SnippetCommonData?
          var title: Text?
          var rating_tag: RatingData?
          var subtitle: Text?
          var click_action: ClickAction?
          var subtitle2: Text?
          identity = null
          snippet_common_data = null
          title = null
          rating_tag = null
          subtitle = null
          click_action = null
          subtitle2 = null
          // forEachTag returns the unknown bytes gathered by readUnknownField; if a tag occurs
          // twice, the later decode replaces the earlier one, so two tag-3 records leave title set
          // to the second.
          val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> identity = Identity.ADAPTER.decode(reader)
                2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
                3 -> title = Text.ADAPTER.decode(reader)
                4 -> rating_tag = RatingData.ADAPTER.decode(reader)
                5 -> subtitle = Text.ADAPTER.decode(reader)
                6 -> click_action = ClickAction.ADAPTER.decode(reader)
                7 -> subtitle2 = Text.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }  
          }
          return Item(
            identity = identity,
            snippet_common_data = snippet_common_data,
            title = title,
            rating_tag = rating_tag,
            subtitle = subtitle,
            click_action = click_action,
            subtitle2 = subtitle2,
            unknownFields = unknownFields
          )
        }

        // Each present nested field is passed through its own adapter's redact, nulls stay null,
        // and unknown bytes are dropped, since they cannot be inspected.
        override fun redact(`value`: Item): Item = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          rating_tag = value.rating_tag?.let(RatingData.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          click_action = value.click_action?.let(ClickAction.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator derived from ADAPTER, so parcelling goes through the same protobuf
       * encoding.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<Item> = AndroidMessage.Companion.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    /**
     * Same registration details as Item's adapter, under the outer message's type URL.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<TextSnippetType9> = object : ProtoAdapter<TextSnippetType9>(
      FieldEncoding.LENGTH_DELIMITED, 
      TextSnippetType9::class, 
      "type.googleapis.com/zomato.ed_snippets.TextSnippetType9", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated sizes each Item as a separate tag-1 record, so an empty list adds nothing and
      // only unknown bytes count.
      override fun encodedSize(`value`: TextSnippetType9): Int {var size = value.unknownFields.size
        size += Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // Writes every item as a tag-1 record in list order, then the unknown bytes.
      override fun encode(writer: ProtoWriter, `value`: TextSnippetType9) {
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Mirror of the forward encode for the back-to-front writer: unknown bytes go in first so
      // they end up last.
      override fun encode(writer: ReverseProtoWriter, `value`: TextSnippetType9) {
        writer.writeBytes(value.unknownFields)
        Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Each tag-1 occurrence appends one decoded Item, so list order follows wire order; for
      // example, three tag-1 records yield three items even if other tags fall between them.
      override fun decode(reader: ProtoReader): TextSnippetType9 {var items: MutableList<Item> = mutableListOf()
        val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> items.add(Item.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }  
        }
        return TextSnippetType9(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements applies Item.ADAPTER.redact to every element, and the outer unknown bytes
      // are cleared as well.
      override fun redact(`value`: TextSnippetType9): TextSnippetType9 = value.copy(
        items = value.items.redactElements(Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator for the outer message, built from the same ADAPTER.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<TextSnippetType9> = AndroidMessage.Companion.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
