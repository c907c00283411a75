/*
 * Defines an immutable protobuf message for an accordion snippet with top, middle and bottom
 * sections, an expanded flag, an identity and shared snippet data, and converts it to and from the
 * proto3 wire format through Wire. The outer message and each of its three nested sections pair a
 * value class holding the fields with a companion ProtoAdapter that sizes, encodes, decodes and
 * redacts it. The outer adapter hands tags 1 to 3 to the nested adapters and tags 5 and 6 to the
 * Identity and SnippetCommonData adapters. Decoding keeps every tag it does not recognise in
 * unknownFields, so re-encoding writes those bytes back. Instances are made through constructors
 * or copy, not newBuilder, and Android parceling reuses the same adapters through CREATOR.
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
import com.squareup.wire.WireField.Label.OMIT_IDENTITY
import com.squareup.wire.WireField.Label.REPEATED
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.redactElements
import okio.ByteString

/**
 * Each constructor parameter maps to one proto field tag. All of them are optional, with the
 * proto3 defaults of null or false, and unknownFields carries the raw bytes of unrecognised tags
 * read during decode.
 */
class AccordionSnippetType4(
  @WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType4${'$'}TopContainer#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val top_container: TopContainer? = null,
  @WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType4${'$'}MiddleContainer#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val middle_container: MiddleContainer? = null,
  @WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.AccordionSnippetType4${'$'}BottomContainer#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val bottom_container: BottomContainer? = null,
  @WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val is_expanded: Boolean = false,
  @WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Identity#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 4,
  )
  val identity: Identity? = null,
  @WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
    label = OMIT_IDENTITY,
    schemaIndex = 5,
  )
  val snippet_common_data: SnippetCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<AccordionSnippetType4, Nothing>(ADAPTER, unknownFields) {
  /**
   * Always throws, so callers must use the constructor or copy to get a changed message.
   */
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; " +
      "see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Two messages are equal only when every field and the retained unknownFields bytes match. A
   * message decoded with extra unknown tags therefore differs from one built with the same known
   * fields.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is AccordionSnippetType4) return false
    if (unknownFields != other.unknownFields) return false
    if (top_container != other.top_container) return false
    if (middle_container != other.middle_container) return false
    if (bottom_container != other.bottom_container) return false
    if (is_expanded != other.is_expanded) return false
    if (identity != other.identity) return false
    if (snippet_common_data != other.snippet_common_data) return false
    return true
  }

  /**
   * Computes the hash once and caches it in the inherited hashCode field. The cache stays valid
   * because every property is a val.
   */
  override fun hashCode(): Int {
    var result = hashCode
    // Zero means the hash is not computed yet, so a message whose hash works out to exactly 0 is
    // recomputed on every call.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, counting null
      // as 0. For example, with unknownFields hashing to h and a null top_container, the result
      // after this line is h * 37.
      result = result * 37 + (top_container?.hashCode() ?: 0)
      result = result * 37 + (middle_container?.hashCode() ?: 0)
      result = result * 37 + (bottom_container?.hashCode() ?: 0)
      // is_expanded is a non-null Boolean, so its hash is added directly with no null default.
      result = result * 37 + is_expanded.hashCode()
      result = result * 37 + (identity?.hashCode() ?: 0)
      result = result * 37 + (snippet_common_data?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Lists only fields that are set, except is_expanded, which is always printed. A default
   * instance prints AccordionSnippetType4{is_expanded=false}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (top_container != null) result += """top_container=$top_container"""
    if (middle_container != null) result += """middle_container=$middle_container"""
    if (bottom_container != null) result += """bottom_container=$bottom_container"""
    result += """is_expanded=$is_expanded"""
    if (identity != null) result += """identity=$identity"""
    if (snippet_common_data != null) result += """snippet_common_data=$snippet_common_data"""
    return result.joinToString(prefix = "AccordionSnippetType4{", separator = ", ", postfix = "}")
  }

  /**
   * Returns a new message with the chosen fields replaced. Omitted arguments keep this instance's
   * values, including unknownFields, so a copy still re-encodes the unknown tags.
   */
  fun copy(
    top_container: TopContainer? = this.top_container,
    middle_container: MiddleContainer? = this.middle_container,
    bottom_container: BottomContainer? = this.bottom_container,
    is_expanded: Boolean = this.is_expanded,
    identity: Identity? = this.identity,
    snippet_common_data: SnippetCommonData? = this.snippet_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): AccordionSnippetType4 = AccordionSnippetType4(top_container, middle_container,
      bottom_container, is_expanded, identity, snippet_common_data, unknownFields)

  /**
   * Middle section holding an ordered list of SnippetResponse messages under repeated tag 1. An
   * empty list encodes to zero bytes.
   */
  class MiddleContainer(
    snippets: List<SnippetResponse> = emptyList(),
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<MiddleContainer, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
      label = REPEATED,
      schemaIndex = 0,
    )
    // The property holds the result of immutableCopyOf rather than the caller's list itself. The
    // name passed in labels the field for that helper.
    val snippets: List<SnippetResponse> = immutableCopyOf("snippets", snippets)

    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    // Lists are compared element by element in order, so the same snippets in a different order
    // are unequal.
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is MiddleContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (snippets != other.snippets) return false
      return true
    }

    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        // The list's own hashCode depends on element order and element hashes, so it agrees with
        // the ordered equals above.
        result = result * 37 + snippets.hashCode()
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      // An empty list is left out, so MiddleContainer() prints MiddleContainer{}.
      if (snippets.isNotEmpty()) result += """snippets=$snippets"""
      return result.joinToString(prefix = "MiddleContainer{", separator = ", ", postfix = "}")
    }

    fun copy(
      snippets: List<SnippetResponse> = this.snippets,
      unknownFields: ByteString = this.unknownFields,
    ): MiddleContainer = MiddleContainer(snippets, unknownFields)

    companion object {
      // Wire adapter for MiddleContainer. The type URL and the proto file path identify it in the
      // schema, and LENGTH_DELIMITED means a parent writes it as a key, a byte length and then the
      // body.
      @JvmField
      val ADAPTER: ProtoAdapter<MiddleContainer> = object :
          ProtoAdapter<MiddleContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        MiddleContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType4.MiddleContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must return exactly the number of bytes encode writes, because a parent adapter writes
        // this number as the length prefix before the body.
        override fun encodedSize(value: MiddleContainer): Int {
          var size = value.unknownFields.size
          // Repeated messages are not packed. Each snippet adds its own key byte 10 (tag 1, wire
          // type 2), a length varint and its body, so an empty list adds 0 and two snippets add
          // two separate records.
          size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(1, value.snippets)
          return size
        }

        override fun encode(writer: ProtoWriter, value: MiddleContainer) {
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.snippets)
          // Unknown bytes go after the known fields, in the order they were read.
          writer.writeBytes(value.unknownFields)
        }

        // ReverseProtoWriter fills its buffer from the end, so the steps run backwards. The
        // unknownFields written first end up last, which matches the forward encode output.
        override fun encode(writer: ReverseProtoWriter, value: MiddleContainer) {
          writer.writeBytes(value.unknownFields)
          SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.snippets)
        }

        override fun decode(reader: ProtoReader): MiddleContainer {
          // Each tag-1 occurrence appends one element, so the list keeps wire order and every
          // repeated snippet is retained.
          val snippets = mutableListOf<SnippetResponse>()
          // forEachTag loops over every field until the end of this message. It returns the bytes
          // that readUnknownField collected for any tag other than 1.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> snippets.add(SnippetResponse.ADAPTER.decode(reader))
              else -> reader.readUnknownField(tag)
            }
          }
          return MiddleContainer(
            snippets = snippets,
            unknownFields = unknownFields
          )
        }

        // Redacts each snippet through its own adapter and replaces unknownFields with empty
        // bytes, so unrecognised data does not survive redaction.
        override fun redact(value: MiddleContainer): MiddleContainer = value.copy(
          snippets = value.snippets.redactElements(SnippetResponse.ADAPTER),
          unknownFields = ByteString.EMPTY
        )
      }

      // Fixed serial version for Java serialization of the message.
      private const val serialVersionUID: Long = 0L

      // Parcelable creator built from ADAPTER, so parceling a MiddleContainer goes through the
      // same proto encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<MiddleContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Header row of the accordion: optional left image, title, subtitle, right icon and bottom
   * separator under tags 1 to 5. Each is a nested message that is left off the wire when null.
   */
  class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val left_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val right_icon: Icon? = null,
    @field:WireField(
      tag = 5,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 4,
    )
    val bottom_separtor: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknownFields first and then the five fields in tag order. The first mismatch returns
     * false.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (left_image != other.left_image) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      if (bottom_separtor != other.bottom_separtor) return false
      return true
    }

    /**
     * Uses the same cached multiply-by-37 scheme as the outer class over the five nullable fields,
     * with null counting as 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (left_image?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        result = result * 37 + (bottom_separtor?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (left_image != null) result += """left_image=$left_image"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      // Null fields are skipped, so a TopContainer with only title set prints
      // TopContainer{title=...}.
      if (bottom_separtor != null) result += """bottom_separtor=$bottom_separtor"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Any argument left out keeps this instance's value, unknownFields included.
     */
    fun copy(
      left_image: Image? = this.left_image,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      bottom_separtor: SeparatorData? = this.bottom_separtor,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(left_image, title, subtitle, right_icon, bottom_separtor,
        unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        TopContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType4.TopContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Adds the unknown bytes to the tagged size of each present field. A null field adds 0,
        // which matches encode skipping it.
        override fun encodedSize(value: TopContainer): Int {
          var size = value.unknownFields.size
          // Tags 1 to 15 need a one-byte key, so each present field costs one key byte, a length
          // varint and its body.
          if (value.left_image != null) size += Image.ADAPTER.encodedSizeWithTag(1, value.left_image)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(4, value.right_icon)
          if (value.bottom_separtor != null) size += SeparatorData.ADAPTER.encodedSizeWithTag(5, value.bottom_separtor)
          return size
        }

        // Writes present fields in ascending tag order from 1 to 5, then appends the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: TopContainer) {
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
          if (value.bottom_separtor != null) SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.bottom_separtor)
          writer.writeBytes(value.unknownFields)
        }

        // Mirror of the forward encode. After the unknown bytes, fields go in from tag 5 down to
        // 1, so the finished buffer reads tag 1 first and the unknown bytes last.
        override fun encode(writer: ReverseProtoWriter, value: TopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.bottom_separtor != null) SeparatorData.ADAPTER.encodeWithTag(writer, 5, value.bottom_separtor)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 4, value.right_icon)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.left_image != null) Image.ADAPTER.encodeWithTag(writer, 1, value.left_image)
        }

        // Every field starts at null, so a tag absent from the input keeps the proto3 default.
        override fun decode(reader: ProtoReader): TopContainer {
          var left_image: Image? = null
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          var bottom_separtor: SeparatorData? = null
          // Tags may arrive in any order. If the same tag appears twice, the later decoded value
          // replaces the earlier one in the local variable.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> left_image = Image.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> right_icon = Icon.ADAPTER.decode(reader)
              5 -> bottom_separtor = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainer(
            left_image = left_image,
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            bottom_separtor = bottom_separtor,
            unknownFields = unknownFields
          )
        }

        // Redacts each present nested message through its own adapter, leaves null fields null and
        // clears unknownFields.
        override fun redact(value: TopContainer): TopContainer = value.copy(
          left_image = value.left_image?.let(Image.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          bottom_separtor = value.bottom_separtor?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcelable creator built from ADAPTER, so TopContainer parcels carry the proto encoding.
      @JvmField
      val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  /**
   * Bottom row with an optional title, subtitle and right icon under tags 1 to 3. These tag
   * numbers differ from TopContainer's even where field names match, so bytes from one section do
   * not decode into the same fields of the other.
   */
  class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Icon#ADAPTER",
      label = OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val right_icon: Icon? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; " +
        "see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Equal only when unknownFields, title, subtitle and right_icon all match.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (unknownFields != other.unknownFields) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (right_icon != other.right_icon) return false
      return true
    }

    /**
     * Cached hash over unknownFields and the three nullable fields, starting from the
     * unknownFields hash and multiplying by 37 per field.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (right_icon?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }

    /**
     * Prints only non-null fields, so an empty BottomContainer prints BottomContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (right_icon != null) result += """right_icon=$right_icon"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Builds a new BottomContainer that takes any argument not given from this instance.
     */
    fun copy(
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      right_icon: Icon? = this.right_icon,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, subtitle, right_icon, unknownFields)

    companion object {
      @JvmField
      val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED, 
        BottomContainer::class, 
        "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType4.BottomContainer", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and the tagged size of each present field. It must equal the byte
        // count the encode methods below produce.
        override fun encodedSize(value: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.subtitle)
          if (value.right_icon != null) size += Icon.ADAPTER.encodedSizeWithTag(3, value.right_icon)
          return size
        }

        // Writes title, subtitle and right_icon in tag order and skips nulls, then the unknown
        // bytes.
        override fun encode(writer: ProtoWriter, value: BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          writer.writeBytes(value.unknownFields)
        }

        // Writes in reverse, from unknown bytes down to tag 1, so the final layout matches the
        // forward encoder.
        override fun encode(writer: ReverseProtoWriter, value: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.right_icon != null) Icon.ADAPTER.encodeWithTag(writer, 3, value.right_icon)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 2, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var subtitle: Text? = null
          var right_icon: Icon? = null
          // A tag outside 1 to 3, such as 4, is not dropped. It is kept in the returned
          // unknownFields and written again on encode.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> subtitle = Text.ADAPTER.decode(reader)
              3 -> right_icon = Icon.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            subtitle = subtitle,
            right_icon = right_icon,
            unknownFields = unknownFields
          )
        }

        // Redacts the nested Text and Icon values through their adapters and empties
        // unknownFields.
        override fun redact(value: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          right_icon = value.right_icon?.let(Icon.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      private const val serialVersionUID: Long = 0L

      // Parcelable creator built from ADAPTER for BottomContainer.
      @JvmField
      val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)
    }
  }

  companion object {
    /**
     * Adapter for the outer message. It sizes, writes and reads tags 1 to 3 by delegating to the
     * nested section adapters, tag 4 to the built-in BOOL adapter, and tags 5 and 6 to the
     * Identity and SnippetCommonData adapters.
     */
    @JvmField
    val ADAPTER: ProtoAdapter<AccordionSnippetType4> = object :
        ProtoAdapter<AccordionSnippetType4>(
      FieldEncoding.LENGTH_DELIMITED, 
      AccordionSnippetType4::class, 
      "type.googleapis.com/zomato.ed_snippets.AccordionSnippetType4", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Total size is the unknown bytes plus each field that encode would write. For example, a
      // message with only is_expanded = true and no unknown bytes measures 2.
      override fun encodedSize(value: AccordionSnippetType4): Int {
        var size = value.unknownFields.size
        if (value.top_container != null) size += TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
        if (value.middle_container != null) size += MiddleContainer.ADAPTER.encodedSizeWithTag(2, value.middle_container)
        if (value.bottom_container != null) size += BottomContainer.ADAPTER.encodedSizeWithTag(3, value.bottom_container)
        // Because of OMIT_IDENTITY, false is the proto3 default and is not written. True costs 2
        // bytes: key 32 (tag 4 shifted left by 3, wire type 0) and the varint value 1.
        if (value.is_expanded) size += ProtoAdapter.BOOL.encodedSizeWithTag(4, value.is_expanded)
        if (value.identity != null) size += Identity.ADAPTER.encodedSizeWithTag(5, value.identity)
        if (value.snippet_common_data != null) size += SnippetCommonData.ADAPTER.encodedSizeWithTag(6, value.snippet_common_data)
        return size
      }

      // Fields are written in ascending tag order and only when they differ from their default, so
      // a default instance encodes to zero bytes.
      override fun encode(writer: ProtoWriter, value: AccordionSnippetType4) {
        if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
        if (value.middle_container != null) MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        // Uses the same condition as encodedSize, so the size and the written bytes stay in step.
        if (value.is_expanded) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_expanded)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
        // Unknown bytes are appended last, after every known field.
        writer.writeBytes(value.unknownFields)
      }

      // Reverse writer variant. Steps go from unknownFields and tag 6 down to tag 1, so the output
      // reads in the same order as the forward encoder.
      override fun encode(writer: ReverseProtoWriter, value: AccordionSnippetType4) {
        writer.writeBytes(value.unknownFields)
        if (value.snippet_common_data != null) SnippetCommonData.ADAPTER.encodeWithTag(writer, 6, value.snippet_common_data)
        if (value.identity != null) Identity.ADAPTER.encodeWithTag(writer, 5, value.identity)
        // is_expanded is written only when true, as in the forward encoder.
        if (value.is_expanded) ProtoAdapter.BOOL.encodeWithTag(writer, 4, value.is_expanded)
        if (value.bottom_container != null) BottomContainer.ADAPTER.encodeWithTag(writer, 3, value.bottom_container)
        if (value.middle_container != null) MiddleContainer.ADAPTER.encodeWithTag(writer, 2, value.middle_container)
        if (value.top_container != null) TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
      }

      // Builds the outer message from a stream of tagged fields and hands nested sections to their
      // adapters, which read only their own length-delimited bytes.
      override fun decode(reader: ProtoReader): AccordionSnippetType4 {
        var top_container: TopContainer? = null
        var middle_container: MiddleContainer? = null
        var bottom_container: BottomContainer? = null
        // Starts false, so input without tag 4 decodes to a collapsed state.
        var is_expanded: Boolean = false
        var identity: Identity? = null
        var snippet_common_data: SnippetCommonData? = null
        // Collects the recognised fields into the local variables. Every other tag is preserved by
        // readUnknownField, and the collected bytes become unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> top_container = TopContainer.ADAPTER.decode(reader)
            2 -> middle_container = MiddleContainer.ADAPTER.decode(reader)
            3 -> bottom_container = BottomContainer.ADAPTER.decode(reader)
            4 -> is_expanded = ProtoAdapter.BOOL.decode(reader)
            5 -> identity = Identity.ADAPTER.decode(reader)
            6 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Builds the message only after the whole input is consumed, because tags can come in any
        // order.
        return AccordionSnippetType4(
          top_container = top_container,
          middle_container = middle_container,
          bottom_container = bottom_container,
          is_expanded = is_expanded,
          identity = identity,
          snippet_common_data = snippet_common_data,
          unknownFields = unknownFields
        )
      }

      // Redacts each present nested message through its own adapter and clears unknownFields.
      // is_expanded is not passed, so copy keeps its current value.
      override fun redact(value: AccordionSnippetType4): AccordionSnippetType4 =
          value.copy(
        top_container = value.top_container?.let(TopContainer.ADAPTER::redact),
        middle_container = value.middle_container?.let(MiddleContainer.ADAPTER::redact),
        bottom_container = value.bottom_container?.let(BottomContainer.ADAPTER::redact),
        identity = value.identity?.let(Identity.ADAPTER::redact),
        snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    /**
     * Fixed serial version for Java serialization of the outer message.
     */
    private const val serialVersionUID: Long = 0L

    /**
     * Parcelable creator built from ADAPTER, so parceling the outer message writes its proto
     * encoding, including the nested sections.
     */
    @JvmField
    val CREATOR: Parcelable.Creator<AccordionSnippetType4> = AndroidMessage.newCreator(ADAPTER)
  }
}
