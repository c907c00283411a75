/*
 * Holds a protobuf message made of a repeated list of nested text containers and two optional
 * colors, plus the Wire ProtoAdapter that sizes, encodes, decodes and redacts it. On decode, the
 * adapter reads each field by tag into local variables and then calls the constructor. On encode,
 * it hands each container to the nested TextContainer adapter and each color to Color.ADAPTER.
 * Tags it does not recognize are kept as unknownFields bytes and written back on encode, so a
 * decode-then-encode round trip keeps them. CREATOR lets Android parcels reuse the same adapter.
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
 * Tag 1 holds the repeated containers, and tags 2 and 3 hold the colors; with OMIT_IDENTITY, a
 * null color is not written at all.
 */
class PagingFooterType4(
  text_containers: List<TextContainer> = emptyList(),
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1
  )
  val selected_color: Color? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2
  )
  val unselected_color: Color? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<PagingFooterType4, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType4${'$'}TextContainer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0
  )
  /**
   * Stores the constructor list through Wire's immutableCopyOf, labelled with the field name,
   * rather than keeping the caller's list reference as the property.
   */
  val text_containers: List<TextContainer> = immutableCopyOf("text_containers", text_containers)

  /**
   * Always throws AssertionError, so use copy to get a changed instance.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Builds a new instance with only the named fields replaced; unknownFields carries over by
   * default, so unrecognized wire data survives an edit.
   */
  fun copy(
    text_containers: List<TextContainer> = this.text_containers,
    selected_color: Color? = this.selected_color,
    unselected_color: Color? = this.unselected_color,
    unknownFields: ByteString = this.unknownFields
  ): PagingFooterType4 = PagingFooterType4(text_containers, selected_color, unselected_color,
      unknownFields)

  /**
   * Two messages with the same known fields but different unknownFields bytes compare unequal,
   * because the unknown bytes are checked first.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterType4) return false
    if (unknownFields != other.unknownFields) return false
    if (text_containers != other.text_containers) return false
    if (selected_color != other.selected_color) return false
    if (unselected_color != other.unselected_color) return false
    return true
  }

  /**
   * Caches the hash in the base class slot, where 0 means not yet computed, so a hash that truly
   * comes out as 0 is recomputed on every call. Each step multiplies by 37 and adds the next
   * field's hash, with a null color counting as 0; for example, unknown hash u, list hash l and
   * both colors null give ((u*37 + l)*37 + 0)*37 + 0.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_containers.hashCode()
      result = result * 37 + (selected_color?.hashCode() ?: 0)
      result = result * 37 + (unselected_color?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  /**
   * Includes only a non-empty list and non-null colors, so an all-default message prints as
   * PagingFooterType4{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (text_containers.isNotEmpty()) result += """text_containers=$text_containers"""
    if (selected_color != null) result += """selected_color=$selected_color"""
    if (unselected_color != null) result += """unselected_color=$unselected_color"""
    return result.joinToString(prefix = "PagingFooterType4{", separator = ", ", postfix = "}")
  }

  /**
   * Pairs an optional identity (tag 1) with an optional title (tag 2); a footer carries zero or
   * more of these under its own tag 1.
   */
  class TextContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0
    )
    val identity: Identity? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1
    )
    val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<TextContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    fun copy(
      identity: Identity? = this.identity,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields
    ): TextContainer = TextContainer(identity, title, unknownFields)

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TextContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (identity != other.identity) return false
      if (title != other.title) return false
      return true
    }

    /**
     * Uses the same cached 37-multiplier scheme as the outer message, over unknownFields, identity
     * and title in that order.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (identity?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (identity != null) result += """identity=$identity"""
      if (title != null) result += """title=$title"""
      return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
    }

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TextContainer> = object :
          ProtoAdapter<TextContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TextContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.PagingFooterType4.TextContainer", 
        Syntax.PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must match the byte count that encode produces: the kept unknown bytes plus each
        // non-null field with its tag and length prefix.
        override fun encodedSize(`value`: TextContainer): Int {
          var size = value.unknownFields.size
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(1, value.identity)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          return size
        }

        // Writes fields in ascending tag order, then appends the preserved unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: TextContainer) {
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its output from the end backwards, so these steps run opposite
        // to the forward encode and still yield the same byte layout.
        override fun encode(writer: ReverseProtoWriter, `value`: TextContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 1, value.identity)
        }

        // forEachTag visits every field in the input; a repeated tag 1 or 2 overwrites the earlier
        // value, and the bytes of unrecognized tags become the returned unknownFields.
        override fun decode(reader: ProtoReader): TextContainer {
          var identity: Identity? = null
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> identity = Identity.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TextContainer(
            identity = identity,
            title = title,
            unknownFields = unknownFields
          )
        }

        // Passes each non-null nested message through its own adapter's redact and discards
        // unknownFields.
        override fun redact(`value`: TextContainer): TextContainer = value.copy(
          identity = value.identity?.let(Identity.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      /**
       * Parcelable creator that rebuilds instances from a parcel through ADAPTER.
       */
      @JvmField
      val CREATOR: Parcelable.Creator<TextContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  companion object {
    @JvmField
    val ADAPTER: ProtoAdapter<PagingFooterType4> = object : ProtoAdapter<PagingFooterType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      PagingFooterType4::class, 
      "type.googleapis.com/zomato.ed_snippets.PagingFooterType4", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: PagingFooterType4): Int {
        var size = value.unknownFields.size
        // The repeated adapter is called even for an empty list, which adds nothing to the size;
        // each element counts as its own tag-1 record.
        size += TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.text_containers)
        if (value.selected_color != null) size += Color.ADAPTER.encodedSizeWithTag(2,
            value.selected_color)
        if (value.unselected_color != null) size += Color.ADAPTER.encodedSizeWithTag(3,
            value.unselected_color)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: PagingFooterType4) {
        TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.text_containers)
        if (value.selected_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
            value.selected_color)
        if (value.unselected_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
            value.unselected_color)
        writer.writeBytes(value.unknownFields)
      }

      // Mirrors the forward encode in reverse, so unknown bytes go in first and the tag-1 list
      // last, giving the same final byte order.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterType4) {
        writer.writeBytes(value.unknownFields)
        if (value.unselected_color != null) Color.ADAPTER.encodeWithTag(writer, 3,
            value.unselected_color)
        if (value.selected_color != null) Color.ADAPTER.encodeWithTag(writer, 2,
            value.selected_color)
        TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.text_containers)
      }

      // Each tag-1 record appends one container, so the list keeps wire order, while tags 2 and 3
      // keep only the last value seen.
      override fun decode(reader: ProtoReader): PagingFooterType4 {
        val text_containers = mutableListOf<TextContainer>()
        var selected_color: Color? = null
        var unselected_color: Color? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> text_containers.add(TextContainer.ADAPTER.decode(reader))
            2 -> selected_color = Color.ADAPTER.decode(reader)
            3 -> unselected_color = Color.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterType4(
          text_containers = text_containers,
          selected_color = selected_color,
          unselected_color = unselected_color,
          unknownFields = unknownFields
        )
      }

      // Redacts every container element-wise, redacts each non-null color through Color.ADAPTER,
      // and empties unknownFields.
      override fun redact(`value`: PagingFooterType4): PagingFooterType4 = value.copy(
        text_containers = value.text_containers.redactElements(TextContainer.ADAPTER),
        selected_color = value.selected_color?.let(Color.ADAPTER::redact),
        unselected_color = value.unselected_color?.let(Color.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Parcelable creator backed by ADAPTER, so parcels hold the protobuf encoding.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<PagingFooterType4> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
