/*
 * Models a proto3 message whose only field is an ordered list of nested TextContainer messages,
 * and each TextContainer carries an optional title, subtitle1 and identity sub-message. Both
 * classes are immutable, and each has a companion ADAPTER that sizes, encodes, decodes and redacts
 * it. The outer adapter hands every list element to TextContainer.ADAPTER, which in turn hands
 * each sub-message to the Text or Identity adapter. Bytes under tags the decoders don't recognise
 * are kept in unknownFields and written out again after the known fields, so a decode followed by
 * an encode keeps them. CREATOR sends Android Parcel transfer through the same adapter.
 */
package com.quavaren.snippetregistrykt.protos

import com.squareup.wire.internal.redactElements
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.WireField
import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import okio.ByteString

public class PagingFooterType3(
  text_containers: List<PagingFooterType3.TextContainer> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<PagingFooterType3, Nothing>(ADAPTER, unknownFields) {

  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.PagingFooterType3${'$'}TextContainer#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Stored as an immutable copy, so later changes to the list passed in don't show through. An
   * empty list is the proto3 default and encodes to no bytes.
   */
  val text_containers: List<PagingFooterType3.TextContainer> = immutableCopyOf("text_containers", text_containers)
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  /**
   * Hidden from Kotlin callers and always throws; build changed instances with copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Lists compare element by element in order, and unknownFields take part too, so two messages
   * that differ only in unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is PagingFooterType3) return false
    if (text_containers != other.text_containers) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  /**
   * Computed once and cached in the inherited hashCode slot, where 0 means not yet computed. A
   * message whose hash works out to 0 is recomputed on every call. The value is
   * unknownFields.hashCode() * 37 + the list's hash.
   */
  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + text_containers.hashCode()
      super.hashCode = result
    }
    return result
  }

  /**
   * Only a non-empty list is printed, so a default instance prints PagingFooterType3{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (text_containers.isNotEmpty()) result += """text_containers=$text_containers"""
    return result.joinToString(prefix = "PagingFooterType3{", separator = ", ", postfix = "}")
  }

  public fun copy(
    text_containers: List<PagingFooterType3.TextContainer> = this.text_containers,
    unknownFields: ByteString = this.unknownFields,
  ): PagingFooterType3 = PagingFooterType3(text_containers, unknownFields)

  public companion object {
    // Registers length-delimited encoding, the type URL, proto3 syntax, no identity value (null)
    // and the source .proto path.
    @JvmField
    public val ADAPTER: ProtoAdapter<PagingFooterType3> = object : ProtoAdapter<PagingFooterType3>(
      FieldEncoding.LENGTH_DELIMITED,
      PagingFooterType3::class,
      "type.googleapis.com/zomato.ed_snippets.PagingFooterType3",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree byte for byte with what encode writes, because an enclosing message takes its
      // length prefix from this number. The repeated adapter counts a tag and a length prefix for
      // every element, and an empty list adds 0.
      override fun encodedSize(`value`: PagingFooterType3): Int {
        var size = value.unknownFields.size
        size += PagingFooterType3.TextContainer.ADAPTER.asRepeated().encodedSizeWithTag(1, value.text_containers)
        return size
      }

      // Writes the list first and the unknown bytes after it; the ReverseProtoWriter variant below
      // must produce this same final byte order.
      override fun encode(writer: ProtoWriter, `value`: PagingFooterType3) {
        PagingFooterType3.TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.text_containers)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so the steps run opposite to
      // the forward encode. unknownFields go in first so that they land after field 1 in the
      // output.
      override fun encode(writer: ReverseProtoWriter, `value`: PagingFooterType3) {
        writer.writeBytes(value.unknownFields)
        PagingFooterType3.TextContainer.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.text_containers)
      }

      // Rebuilds the message into a fresh list. forEachTag loops over every field in the stream
      // and returns the bytes that readUnknownField gathered for any tag other than 1.
      override fun decode(reader: ProtoReader): PagingFooterType3 {
        val text_containers = mutableListOf<PagingFooterType3.TextContainer>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // Each tag-1 record appends one element, so the list keeps wire order, and entries
            // spread across separate runs of tag 1 are joined into one list.
            1 -> text_containers.add(PagingFooterType3.TextContainer.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return PagingFooterType3(
          text_containers = text_containers,
          unknownFields = unknownFields
        )
      }

      // Returns a copy in which every element is redacted through TextContainer.ADAPTER and the
      // unknown bytes are dropped, since their content can't be inspected.
      override fun redact(`value`: PagingFooterType3): PagingFooterType3 = value.copy(
        text_containers = value.text_containers.redactElements(PagingFooterType3.TextContainer.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<PagingFooterType3> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  /**
   * One entry of the outer list. All three fields are optional messages that are null when they
   * are absent from the wire.
   */
  public class TextContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val subtitle1: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
      schemaIndex = 2,
    )
    val identity: Identity? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TextContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Nullable fields are compared with ==, so two nulls match, and a null never matches a present
     * value.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TextContainer) return false
      if (title != other.title) return false
      if (subtitle1 != other.subtitle1) return false
      if (identity != other.identity) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * Each absent field adds 0 to the chain; with all three null, the result is
     * unknownFields.hashCode() multiplied by 37 three times.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle1?.hashCode() ?: 0)
        result = result * 37 + (identity?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Null fields are skipped, so an empty container prints TextContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle1 != null) result += """subtitle1=$subtitle1"""
      if (identity != null) result += """identity=$identity"""
      return result.joinToString(prefix = "TextContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      title: Text? = this.title,
      subtitle1: Text? = this.subtitle1,
      identity: Identity? = this.identity,
      unknownFields: ByteString = this.unknownFields,
    ): TextContainer = TextContainer(title, subtitle1, identity, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TextContainer> = object : ProtoAdapter<TextContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        TextContainer::class,
        "type.googleapis.com/zomato.ed_snippets.PagingFooterType3.TextContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A null field adds nothing; each present field adds its tag, length prefix and body, as
        // sized by its own adapter.
        override fun encodedSize(`value`: TextContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle1 != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle1)
          if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(3, value.identity)
          return size
        }

        // Writes fields in ascending tag order, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: TextContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          writer.writeBytes(value.unknownFields)
        }

        // Runs the forward encode's steps in reverse, so the backward-filling writer yields the
        // same byte sequence.
        override fun encode(writer: ReverseProtoWriter, `value`: TextContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 3, value.identity)
          if (value.subtitle1 != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle1)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // A field that never appears in the stream stays null.
        override fun decode(reader: ProtoReader): TextContainer {
          var title: Text? = null
          var subtitle1: Text? = null
          var identity: Identity? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              // If a tag repeats, the later record replaces the earlier one rather than merging
              // with it.
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle1 = Text.ADAPTER.decode(reader)
              3 -> identity = Identity.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TextContainer(
            title = title,
            subtitle1 = subtitle1,
            identity = identity,
            unknownFields = unknownFields
          )
        }

        // Redacts each present sub-message through its own adapter, keeps nulls as null and clears
        // the unknown bytes.
        override fun redact(`value`: TextContainer): TextContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle1 = value.subtitle1?.let(Text.ADAPTER::redact),
          identity = value.identity?.let(Identity.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TextContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
