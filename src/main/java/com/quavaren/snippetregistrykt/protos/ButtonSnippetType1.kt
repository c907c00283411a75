/*
 * ButtonSnippetType1 is an immutable list of Item entries, where each Item pairs an optional
 * Button with optional SnippetCommonData, as Wire proto3 messages that are also Android
 * Parcelables. Encoding flows top-down: the outer ADAPTER hands each list element to Item.ADAPTER
 * through asRepeated, and Item.ADAPTER in turn delegates to Button.ADAPTER and
 * SnippetCommonData.ADAPTER. Decoding mirrors that path, and at each level unrecognised tags are
 * kept in unknownFields and written back on encode. Redaction recurses the same way and drops
 * unknown fields at every level.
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

class ButtonSnippetType1(
  items: List<ButtonSnippetType1.Item> = listOf(),
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<ButtonSnippetType1, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.ButtonSnippetType1${'$'}Item#ADAPTER",
      label = WireField.Label.REPEATED,
      schemaIndex = 0
  )
  /**
   * The caller's list is copied into an unmodifiable one, so changing that list later cannot alter
   * this message.
   */
  val items: List<ButtonSnippetType1.Item> = immutableCopyOf("items", items)

  fun copy(items: List<ButtonSnippetType1.Item> = this.items, unknownFields: ByteString =
      this.unknownFields): ButtonSnippetType1 = ButtonSnippetType1(items, unknownFields)

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is ButtonSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    // List equality compares elements pairwise, so the same items in a different order make the
    // messages unequal.
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, with 0 meaning not yet computed, and it includes the
   * hash of every item in the list.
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

  override fun toString(): String {
    val result = mutableListOf<String>()
    // An empty list is left out entirely, so a message with no items prints as
    // ButtonSnippetType1{}.
    if (items.isNotEmpty()) result += """items=$items"""
    return result.joinToString(prefix = "ButtonSnippetType1{", separator = ", ", postfix = "}")
  }

  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Both fields are nullable, and null means the field is absent: it is neither sized, written nor
   * printed.
   */
  class Item(
    @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 0
    )
    val button: Button? = null,
    @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
        label = WireField.Label.OMIT_IDENTITY,
        schemaIndex = 1
    )
    val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<ButtonSnippetType1.Item, Nothing>(ADAPTER, unknownFields) {
    fun copy(button: Button? = this.button, snippet_common_data: SnippetCommonData? =
        this.snippet_common_data, unknownFields: ByteString = this.unknownFields): Item =
        Item(button, snippet_common_data, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (button != other.button) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // A null field adds 0 at its step, so an Item with only a button still hashes differently
        // from one with only snippet_common_data.
        result = result * 37 + (button?.hashCode() ?: 0)
        result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // Only present fields are printed; for example, an Item holding just a button prints as
      // Item{button=...}.
      if (button != null) result += """button=$button"""
      if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<ButtonSnippetType1.Item> = object :
          ProtoAdapter<ButtonSnippetType1.Item>(
        FieldEncoding.LENGTH_DELIMITED, 
        ButtonSnippetType1.Item::class, 
        "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType1.Item", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // encodedSizeWithTag counts the tag, the length prefix and the nested message body for
        // each present field. This total has to agree with both encode methods.
        override fun encodedSize(value: ButtonSnippetType1.Item): Int {
          var size = value.unknownFields.size
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(1, value.button)
          if (value.snippet_common_data != null) size +=
              SnippetCommonData.ADAPTER.encodedSizeWithTag(2, value.snippet_common_data)
          return size
        }

        override fun encode(writer: ProtoWriter, value: ButtonSnippetType1.Item) {
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Tag 2 is written before tag 1 because the reverse writer prepends. The final byte order
        // is then tag 1, tag 2, unknown bytes, the same as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: ButtonSnippetType1.Item) {
          writer.writeBytes(value.unknownFields)
          if (value.snippet_common_data != null)
              SnippetCommonData.ADAPTER.encodeWithTag(writer, 2, value.snippet_common_data)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 1, value.button)
        }

        override fun decode(reader: ProtoReader): ButtonSnippetType1.Item {
          var button: Button? = null
          var snippet_common_data: SnippetCommonData? = null
          // Each tag sets its field from a nested decode. A repeated tag replaces the earlier
          // value, and tags never seen leave the field null.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> button = Button.ADAPTER.decode(reader)
              2 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ButtonSnippetType1.Item(
            button = button,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each present nested message is redacted by its own adapter, and this Item's unknown
        // bytes are discarded.
        override fun redact(value: ButtonSnippetType1.Item): ButtonSnippetType1.Item =
            value.copy(
          button = value.button?.let(Button.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      val CREATOR: Parcelable.Creator<ButtonSnippetType1.Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<ButtonSnippetType1> = object : ProtoAdapter<ButtonSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED, 
      ButtonSnippetType1::class, 
      "type.googleapis.com/zomato.ed_snippets.ButtonSnippetType1", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // asRepeated gives every element its own tag and length prefix, and an empty list adds 0.
      // For example, two items whose bodies are 3 bytes each cost 1 + 1 + 3 = 5 bytes apiece, so
      // 10 in total plus the unknown bytes.
      override fun encodedSize(value: ButtonSnippetType1): Int {
        var size = value.unknownFields.size
        size += ButtonSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      override fun encode(writer: ProtoWriter, value: ButtonSnippetType1) {
        ButtonSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // Unknown bytes go first here because the reverse writer prepends, which leaves them after
      // the items in the final output.
      override fun encode(writer: ReverseProtoWriter, value: ButtonSnippetType1) {
        writer.writeBytes(value.unknownFields)
        ButtonSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // Every tag 1 occurrence appends one decoded Item in wire order, and no occurrences give an
      // empty list. The constructor then copies this mutable list into an unmodifiable one.
      override fun decode(reader: ProtoReader): ButtonSnippetType1 {
        val items = mutableListOf<ButtonSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(ButtonSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return ButtonSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // redactElements runs Item.ADAPTER.redact on each element and keeps the list's order and
      // length.
      override fun redact(value: ButtonSnippetType1): ButtonSnippetType1 = value.copy(
        items = value.items.redactElements(ButtonSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    val CREATOR: Parcelable.Creator<ButtonSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
