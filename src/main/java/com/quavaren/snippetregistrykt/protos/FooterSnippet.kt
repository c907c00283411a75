/*
 * Holds one footer snippet as an immutable protobuf value and converts it to and from the proto3
 * wire format and Android parcels. Every construction path goes through the primary constructor,
 * including copy, decode and redact, so the oneof check in init guards every instance. The
 * companion ADAPTER owns the wire logic: encodedSize and the two encode overloads write the same
 * tags, decode rebuilds an instance from tags, and redact walks nested messages. CREATOR reuses
 * ADAPTER for parcelling, and equals, hashCode and toString cover all nine fields plus the
 * unknown-field bytes.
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
import com.quavaren.snippetregistrykt.protos.WireInternal as Internal

import okio.ByteString

// Footer snippet message; the footer_type_* fields form the "snippets" oneof, so at most one is set.
class FooterSnippet(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val layout_config: LayoutConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType1#ADAPTER",
    schemaIndex = 1,
    oneofName = "snippets",
  )
  val footer_type_1: FooterSnippetType1? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType2#ADAPTER",
    schemaIndex = 2,
    oneofName = "snippets",
  )
  val footer_type_2: FooterSnippetType2? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType3#ADAPTER",
    schemaIndex = 3,
    oneofName = "snippets",
  )
  val footer_type_3: FooterSnippetType3? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType4#ADAPTER",
    schemaIndex = 4,
    oneofName = "snippets",
  )
  val footer_type_4: FooterSnippetType4? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.quavaren.snippetregistrykt.protos.FooterSnippetType5#ADAPTER",
    schemaIndex = 5,
    oneofName = "snippets",
  )
  val footer_type_5: FooterSnippetType5? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val bg_color: Color? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val snippet_config: SnippetConfig? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetBackground#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val snippet_background: SnippetBackground? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FooterSnippet, Nothing>(ADAPTER, unknownFields) {
  // Runs on every construction, so decoding input that carries two different oneof tags, or a copy
  // that sets a second footer_type, fails here with an IllegalArgumentException rather than
  // yielding an ambiguous message.
  init {
    // All five oneof fields must be listed here; a field added to the oneof but left out of this
    // call would escape the at-most-one rule.
    require(Internal.countNonNull(footer_type_1, footer_type_2, footer_type_3, footer_type_4,
        footer_type_5) <= 1) {
      "At most one of footer_type_1, footer_type_2, footer_type_3, footer_type_4, footer_type_5 may be non-null"
    }
  }

  // HIDDEN makes newBuilder invisible to Kotlin callers, so Kotlin code changes a message through
  // copy.
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  // Any call that still reaches this method, for example from Java, always throws AssertionError
  // instead of returning a builder.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  // Two messages are equal only if their unknown-field bytes match as well, so a message decoded
  // with unrecognised tags never equals the same fields built in code.
  override fun equals(other: Any?): Boolean {
    // The identity check short-circuits self-comparison before any field is examined.
    if (other === this) return true
    if (other !is FooterSnippet) return false
    if (unknownFields != other.unknownFields) return false
    if (layout_config != other.layout_config) return false
    if (footer_type_1 != other.footer_type_1) return false
    if (footer_type_2 != other.footer_type_2) return false
    if (footer_type_3 != other.footer_type_3) return false
    if (footer_type_4 != other.footer_type_4) return false
    if (footer_type_5 != other.footer_type_5) return false
    if (bg_color != other.bg_color) return false
    if (snippet_config != other.snippet_config) return false
    if (snippet_background != other.snippet_background) return false
    return true
  }

  // The hash is cached in the inherited hashCode slot, where 0 means not yet computed, so a
  // message whose hash really is 0 recomputes it on every call.
  override fun hashCode(): Int {
    // For an all-null message the loop below reduces to the unknownFields hash h multiplied by 37
    // nine times, with Int overflow wrapping silently.
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies by 37 before adding, so swapping two field values generally changes
      // the hash, and a null field contributes 0.
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      result = result * 37 + (footer_type_1?.hashCode() ?: 0)
      result = result * 37 + (footer_type_2?.hashCode() ?: 0)
      result = result * 37 + (footer_type_3?.hashCode() ?: 0)
      result = result * 37 + (footer_type_4?.hashCode() ?: 0)
      result = result * 37 + (footer_type_5?.hashCode() ?: 0)
      result = result * 37 + (bg_color?.hashCode() ?: 0)
      result = result * 37 + (snippet_config?.hashCode() ?: 0)
      result = result * 37 + (snippet_background?.hashCode() ?: 0)
      // Writing the cache is a plain store, so concurrent callers may both compute it, but they
      // store the same value.
      super.hashCode = result
    }
    return result
  }

  // Only non-null fields are listed and unknown fields never appear, so an empty message prints as
  // FooterSnippet{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (layout_config != null) result += """layout_config=$layout_config"""
    if (footer_type_1 != null) result += """footer_type_1=$footer_type_1"""
    if (footer_type_2 != null) result += """footer_type_2=$footer_type_2"""
    if (footer_type_3 != null) result += """footer_type_3=$footer_type_3"""
    if (footer_type_4 != null) result += """footer_type_4=$footer_type_4"""
    if (footer_type_5 != null) result += """footer_type_5=$footer_type_5"""
    if (bg_color != null) result += """bg_color=$bg_color"""
    if (snippet_config != null) result += """snippet_config=$snippet_config"""
    if (snippet_background != null) result += """snippet_background=$snippet_background"""
    return result.joinToString(prefix = "FooterSnippet{", separator = ", ", postfix = "}")
  }

  // Because copy calls the constructor, switching the oneof needs the old branch cleared too: on a
  // message with footer_type_1 set, copy(footer_type_2 = x) throws, while copy(footer_type_1 =
  // null, footer_type_2 = x) succeeds.
  fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    footer_type_1: FooterSnippetType1? = this.footer_type_1,
    footer_type_2: FooterSnippetType2? = this.footer_type_2,
    footer_type_3: FooterSnippetType3? = this.footer_type_3,
    footer_type_4: FooterSnippetType4? = this.footer_type_4,
    footer_type_5: FooterSnippetType5? = this.footer_type_5,
    bg_color: Color? = this.bg_color,
    snippet_config: SnippetConfig? = this.snippet_config,
    snippet_background: SnippetBackground? = this.snippet_background,
    unknownFields: ByteString = this.unknownFields,
  ): FooterSnippet = FooterSnippet(layout_config, footer_type_1, footer_type_2, footer_type_3,
      footer_type_4, footer_type_5, bg_color, snippet_config, snippet_background, unknownFields)

  // ADAPTER is declared before CREATOR because CREATOR reads it during companion initialisation.
  companion object {
    // JvmField exposes ADAPTER as a static field, which the string adapter references in the
    // WireField annotations above point to.
    @JvmField
    val ADAPTER: ProtoAdapter<FooterSnippet> = object : ProtoAdapter<FooterSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      FooterSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.FooterSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The result must match exactly what encode writes, since length-delimited parents prefix
      // this message with the value returned here.
      override fun encodedSize(value: FooterSnippet): Int {
        var size = value.unknownFields.size
        if (value.layout_config != null) size += LayoutConfig.ADAPTER.encodedSizeWithTag(1, value.layout_config)
        // The oneof fields skip the null check because ProtoAdapter.encodedSizeWithTag counts a
        // null value as 0 bytes, so only the set branch adds to the size.
        size += FooterSnippetType1.ADAPTER.encodedSizeWithTag(2, value.footer_type_1)
        size += FooterSnippetType2.ADAPTER.encodedSizeWithTag(3, value.footer_type_2)
        size += FooterSnippetType3.ADAPTER.encodedSizeWithTag(4, value.footer_type_3)
        size += FooterSnippetType4.ADAPTER.encodedSizeWithTag(8, value.footer_type_4)
        size += FooterSnippetType5.ADAPTER.encodedSizeWithTag(9, value.footer_type_5)
        if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(5, value.bg_color)
        if (value.snippet_config != null) size += SnippetConfig.ADAPTER.encodedSizeWithTag(6, value.snippet_config)
        if (value.snippet_background != null) size += SnippetBackground.ADAPTER.encodedSizeWithTag(7, value.snippet_background)
        return size
      }

      // Singular fields go out first in tag order 1, 5, 6, 7, then the oneof branches, then the
      // unknown bytes; decode accepts tags in any order.
      override fun encode(writer: ProtoWriter, value: FooterSnippet) {
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.snippet_config != null) SnippetConfig.ADAPTER.encodeWithTag(writer, 6, value.snippet_config)
        if (value.snippet_background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 7, value.snippet_background)
        // As with sizing, encodeWithTag writes nothing for a null value, so at most one of these
        // five calls emits bytes.
        FooterSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.footer_type_1)
        FooterSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.footer_type_2)
        FooterSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.footer_type_3)
        FooterSnippetType4.ADAPTER.encodeWithTag(writer, 8, value.footer_type_4)
        FooterSnippetType5.ADAPTER.encodeWithTag(writer, 9, value.footer_type_5)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end, so this method issues the forward encode
      // sequence backwards to produce the same byte order.
      override fun encode(writer: ReverseProtoWriter, value: FooterSnippet) {
        // Unknown bytes are written first here because they must end up last in the output.
        writer.writeBytes(value.unknownFields)
        FooterSnippetType5.ADAPTER.encodeWithTag(writer, 9, value.footer_type_5)
        FooterSnippetType4.ADAPTER.encodeWithTag(writer, 8, value.footer_type_4)
        FooterSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.footer_type_3)
        FooterSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.footer_type_2)
        FooterSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.footer_type_1)
        if (value.snippet_background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 7, value.snippet_background)
        if (value.snippet_config != null) SnippetConfig.ADAPTER.encodeWithTag(writer, 6, value.snippet_config)
        if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 5, value.bg_color)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
      }

      // Each local starts null and stays null if its tag never appears, which matches the
      // constructor defaults.
      override fun decode(reader: ProtoReader): FooterSnippet {
        var layout_config: LayoutConfig? = null
        var footer_type_1: FooterSnippetType1? = null
        var footer_type_2: FooterSnippetType2? = null
        var footer_type_3: FooterSnippetType3? = null
        var footer_type_4: FooterSnippetType4? = null
        var footer_type_5: FooterSnippetType5? = null
        var bg_color: Color? = null
        var snippet_config: SnippetConfig? = null
        var snippet_background: SnippetBackground? = null
        // forEachTag calls the lambda once per field and returns the bytes captured by
        // readUnknownField, which become the new message's unknownFields.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // If a tag repeats, each later decode overwrites the earlier value, so the last
            // occurrence wins rather than being merged.
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            // When input holds, say, tags 2 and 3 together, both locals are set here and the
            // constructor below rejects the result.
            2 -> footer_type_1 = FooterSnippetType1.ADAPTER.decode(reader)
            3 -> footer_type_2 = FooterSnippetType2.ADAPTER.decode(reader)
            4 -> footer_type_3 = FooterSnippetType3.ADAPTER.decode(reader)
            8 -> footer_type_4 = FooterSnippetType4.ADAPTER.decode(reader)
            9 -> footer_type_5 = FooterSnippetType5.ADAPTER.decode(reader)
            5 -> bg_color = Color.ADAPTER.decode(reader)
            6 -> snippet_config = SnippetConfig.ADAPTER.decode(reader)
            7 -> snippet_background = SnippetBackground.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Named arguments keep this call correct even though the tag order (1, 2, 3, 4, 8, 9, 5,
        // 6, 7) differs from the numeric order.
        return FooterSnippet(
          layout_config = layout_config,
          footer_type_1 = footer_type_1,
          footer_type_2 = footer_type_2,
          footer_type_3 = footer_type_3,
          footer_type_4 = footer_type_4,
          footer_type_5 = footer_type_5,
          bg_color = bg_color,
          snippet_config = snippet_config,
          snippet_background = snippet_background,
          unknownFields = unknownFields
        )
      }

      // Every nested message is passed through its own adapter's redact, and unknown bytes are
      // dropped; a null stays null, so the oneof still has at most one branch and the copy cannot
      // fail.
      override fun redact(value: FooterSnippet): FooterSnippet = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        footer_type_1 = value.footer_type_1?.let(FooterSnippetType1.ADAPTER::redact),
        footer_type_2 = value.footer_type_2?.let(FooterSnippetType2.ADAPTER::redact),
        footer_type_3 = value.footer_type_3?.let(FooterSnippetType3.ADAPTER::redact),
        footer_type_4 = value.footer_type_4?.let(FooterSnippetType4.ADAPTER::redact),
        footer_type_5 = value.footer_type_5?.let(FooterSnippetType5.ADAPTER::redact),
        bg_color = value.bg_color?.let(Color.ADAPTER::redact),
        snippet_config = value.snippet_config?.let(SnippetConfig.ADAPTER::redact),
        snippet_background = value.snippet_background?.let(SnippetBackground.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The parcel creator is built from ADAPTER, so a parcelled FooterSnippet travels as its proto
    // encoding.
    @JvmField
    val CREATOR: Parcelable.Creator<FooterSnippet> = AndroidMessage.newCreator(ADAPTER)

    // The serialVersionUID is fixed at 0 so Java serialization of this class keeps a stable
    // identifier.
    private const val serialVersionUID: Long = 0L
  }
}
