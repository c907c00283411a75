/*
 * Holds one navigation header block as an immutable protocol buffer message: an optional layout
 * config, an optional background, and at most one of six header variants that share the "snippets"
 * oneof. The companion ADAPTER turns instances into proto3 wire bytes and back, and the Android
 * CREATOR reuses that adapter for parceling. Decoding reads every field into locals, then calls
 * the constructor, so the init check on the oneof runs for decoded data, for copy and for direct
 * construction alike. Unknown tags are kept as raw bytes and take part in encoding, size, equality
 * and hashing, but not in toString.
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

/**
 * Tag numbers do not follow declaration order: the sixth variant uses tag 8 and the background
 * uses tag 7, while schemaIndex keeps declaration order. The two OMIT_IDENTITY fields are skipped
 * on the wire when null. The oneof variants are written only when non-null.
 */
class NavigationHeaderSnippet(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val layout_config: LayoutConfig? = null,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType1#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 1,
  )
  val navigation_header_type_1: NavigationHeaderType1? = null,
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType2#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 2,
  )
  val navigation_header_type_2: NavigationHeaderType2? = null,
  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType3#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 3,
  )
  val navigation_header_type_3: NavigationHeaderType3? = null,
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType4#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 4,
  )
  val navigation_header_type_4: NavigationHeaderType4? = null,
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType5#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 5,
  )
  val navigation_header_type_5: NavigationHeaderType5? = null,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.NavigationHeaderType6#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 6,
  )
  val navigation_header_type_6: NavigationHeaderType6? = null,
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetBackground#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val snippet_background: SnippetBackground? = null,
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<NavigationHeaderSnippet, Nothing>(ADAPTER, unknownFields) {
  // require throws IllegalArgumentException when two or more variants are non-null. For example,
  // passing both navigation_header_type_1 and navigation_header_type_3 fails here, and an instance
  // with no variant set is allowed.
  init {
    require(Internal.countNonNull(navigation_header_type_1, navigation_header_type_2,
        navigation_header_type_3, navigation_header_type_4, navigation_header_type_5,
        navigation_header_type_6) <= 1) {
      "At most one of navigation_header_type_1, navigation_header_type_2, navigation_header_type_3, navigation_header_type_4, navigation_header_type_5, navigation_header_type_6 may be non-null"
    }
  }

  // Each default is the current value, so copy only changes what is named. Because it goes through
  // the constructor, switching variants needs the old one passed as null. For example,
  // copy(navigation_header_type_2 = x) on an instance that already has navigation_header_type_1
  // set fails the init check.
  fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    navigation_header_type_1: NavigationHeaderType1? = this.navigation_header_type_1,
    navigation_header_type_2: NavigationHeaderType2? = this.navigation_header_type_2,
    navigation_header_type_3: NavigationHeaderType3? = this.navigation_header_type_3,
    navigation_header_type_4: NavigationHeaderType4? = this.navigation_header_type_4,
    navigation_header_type_5: NavigationHeaderType5? = this.navigation_header_type_5,
    navigation_header_type_6: NavigationHeaderType6? = this.navigation_header_type_6,
    snippet_background: SnippetBackground? = this.snippet_background,
    unknownFields: ByteString = this.unknownFields
  ): NavigationHeaderSnippet = NavigationHeaderSnippet(layout_config, navigation_header_type_1,
      navigation_header_type_2, navigation_header_type_3, navigation_header_type_4,
      navigation_header_type_5, navigation_header_type_6, snippet_background, unknownFields)

  // unknownFields is compared first, so two messages with equal known fields but different
  // preserved unknown bytes are not equal.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is NavigationHeaderSnippet) return false
    if (unknownFields != other.unknownFields) return false
    if (layout_config != other.layout_config) return false
    if (navigation_header_type_1 != other.navigation_header_type_1) return false
    if (navigation_header_type_2 != other.navigation_header_type_2) return false
    if (navigation_header_type_3 != other.navigation_header_type_3) return false
    if (navigation_header_type_4 != other.navigation_header_type_4) return false
    if (navigation_header_type_5 != other.navigation_header_type_5) return false
    if (navigation_header_type_6 != other.navigation_header_type_6) return false
    if (snippet_background != other.snippet_background) return false
    return true
  }

  // The result is cached in the inherited hashCode property, and 0 means "not yet computed", so a
  // value whose real hash is 0 is recomputed on every call. Starting from the unknownFields hash
  // h, each of the eight fields is folded in as result * 37 + fieldHash, with null counting as 0.
  // If every field is null, the result is h * 37^8, with Int overflow wrapping.
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_1?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_2?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_3?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_4?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_5?.hashCode() ?: 0)
      result = result * 37 + (navigation_header_type_6?.hashCode() ?: 0)
      result = result * 37 + (snippet_background?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  // Only non-null fields are listed, in declaration order, and unknown fields never appear. An
  // instance with every field null prints as NavigationHeaderSnippet{}.
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (layout_config != null) result += """layout_config=$layout_config"""
    if (navigation_header_type_1 != null) result +=
        """navigation_header_type_1=$navigation_header_type_1"""
    if (navigation_header_type_2 != null) result +=
        """navigation_header_type_2=$navigation_header_type_2"""
    if (navigation_header_type_3 != null) result +=
        """navigation_header_type_3=$navigation_header_type_3"""
    if (navigation_header_type_4 != null) result +=
        """navigation_header_type_4=$navigation_header_type_4"""
    if (navigation_header_type_5 != null) result +=
        """navigation_header_type_5=$navigation_header_type_5"""
    if (navigation_header_type_6 != null) result +=
        """navigation_header_type_6=$navigation_header_type_6"""
    if (snippet_background != null) result += """snippet_background=$snippet_background"""
    return result.joinToString(prefix = "NavigationHeaderSnippet{", separator = ", ", postfix = "}")
  }

  // Always throws AssertionError, so callers must build new values with the constructor or copy
  // instead.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // Messages are length-delimited on the wire and use proto3 syntax. The type URL and the .proto
    // path are passed to the adapter as metadata.
    @JvmField
    val ADAPTER: ProtoAdapter<NavigationHeaderSnippet> = object :
        ProtoAdapter<NavigationHeaderSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      NavigationHeaderSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.NavigationHeaderSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // The total must equal the number of bytes encode produces. The two optional fields add 0
      // when null. The variants call encodedSizeWithTag directly, and Wire's ProtoAdapter returns
      // 0 for a null value there, so at most one variant adds bytes.
      override fun encodedSize(value: NavigationHeaderSnippet): Int {
        var size = value.unknownFields.size
        size += if (value.layout_config != null) LayoutConfig.ADAPTER.encodedSizeWithTag(1,
            value.layout_config) else 0
        size += NavigationHeaderType1.ADAPTER.encodedSizeWithTag(2,
            value.navigation_header_type_1)
        size += NavigationHeaderType2.ADAPTER.encodedSizeWithTag(3,
            value.navigation_header_type_2)
        size += NavigationHeaderType3.ADAPTER.encodedSizeWithTag(4,
            value.navigation_header_type_3)
        size += NavigationHeaderType4.ADAPTER.encodedSizeWithTag(5,
            value.navigation_header_type_4)
        size += NavigationHeaderType5.ADAPTER.encodedSizeWithTag(6,
            value.navigation_header_type_5)
        size += NavigationHeaderType6.ADAPTER.encodedSizeWithTag(8,
            value.navigation_header_type_6)
        size += if (value.snippet_background != null) SnippetBackground.ADAPTER.encodedSizeWithTag(7,
            value.snippet_background) else 0
        return size
      }

      // Writes layout_config (tag 1), then background (tag 7), then the variants (tags 2 to 6 and
      // 8), then the preserved unknown bytes. Fields are not sorted by tag on the wire. decode
      // accepts any order, since it dispatches on each tag it meets.
      override fun encode(writer: ProtoWriter, value: NavigationHeaderSnippet) {
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1,
            value.layout_config)
        if (value.snippet_background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 7,
            value.snippet_background)
        NavigationHeaderType1.ADAPTER.encodeWithTag(writer, 2, value.navigation_header_type_1)
        NavigationHeaderType2.ADAPTER.encodeWithTag(writer, 3, value.navigation_header_type_2)
        NavigationHeaderType3.ADAPTER.encodeWithTag(writer, 4, value.navigation_header_type_3)
        NavigationHeaderType4.ADAPTER.encodeWithTag(writer, 5, value.navigation_header_type_4)
        NavigationHeaderType5.ADAPTER.encodeWithTag(writer, 6, value.navigation_header_type_5)
        NavigationHeaderType6.ADAPTER.encodeWithTag(writer, 8, value.navigation_header_type_6)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its buffer from the end backwards, so these calls run in exactly
      // the reverse order of the forward encode. That reversal makes both writers emit the same
      // byte sequence; changing the order in one without mirroring it in the other would make
      // their output differ.
      override fun encode(writer: ReverseProtoWriter, value: NavigationHeaderSnippet) {
        writer.writeBytes(value.unknownFields)
        NavigationHeaderType6.ADAPTER.encodeWithTag(writer, 8, value.navigation_header_type_6)
        NavigationHeaderType5.ADAPTER.encodeWithTag(writer, 6, value.navigation_header_type_5)
        NavigationHeaderType4.ADAPTER.encodeWithTag(writer, 5, value.navigation_header_type_4)
        NavigationHeaderType3.ADAPTER.encodeWithTag(writer, 4, value.navigation_header_type_3)
        NavigationHeaderType2.ADAPTER.encodeWithTag(writer, 3, value.navigation_header_type_2)
        NavigationHeaderType1.ADAPTER.encodeWithTag(writer, 2, value.navigation_header_type_1)
        if (value.snippet_background != null) SnippetBackground.ADAPTER.encodeWithTag(writer, 7,
            value.snippet_background)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1,
            value.layout_config)
      }

      // Every local starts as null, so a field absent from the input stays null. If a tag appears
      // twice, the later decode simply overwrites the earlier value.
      override fun decode(reader: ProtoReader): NavigationHeaderSnippet {
        var layout_config: LayoutConfig? = null
        var navigation_header_type_1: NavigationHeaderType1? = null
        var navigation_header_type_2: NavigationHeaderType2? = null
        var navigation_header_type_3: NavigationHeaderType3? = null
        var navigation_header_type_4: NavigationHeaderType4? = null
        var navigation_header_type_5: NavigationHeaderType5? = null
        var navigation_header_type_6: NavigationHeaderType6? = null
        var snippet_background: SnippetBackground? = null
        // forEachTag calls the lambda once per field in the input and returns the bytes collected
        // by readUnknownField. Those bytes become unknownFields, so tags this class does not know
        // survive a decode and re-encode round trip.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            2 -> navigation_header_type_1 = NavigationHeaderType1.ADAPTER.decode(reader)
            3 -> navigation_header_type_2 = NavigationHeaderType2.ADAPTER.decode(reader)
            4 -> navigation_header_type_3 = NavigationHeaderType3.ADAPTER.decode(reader)
            5 -> navigation_header_type_4 = NavigationHeaderType4.ADAPTER.decode(reader)
            6 -> navigation_header_type_5 = NavigationHeaderType5.ADAPTER.decode(reader)
            8 -> navigation_header_type_6 = NavigationHeaderType6.ADAPTER.decode(reader)
            7 -> snippet_background = SnippetBackground.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Every decoded variant is passed to the constructor, so input carrying more than one of
        // tags 2 to 6 or 8 reaches the init check and throws IllegalArgumentException.
        return NavigationHeaderSnippet(
          layout_config = layout_config,
          navigation_header_type_1 = navigation_header_type_1,
          navigation_header_type_2 = navigation_header_type_2,
          navigation_header_type_3 = navigation_header_type_3,
          navigation_header_type_4 = navigation_header_type_4,
          navigation_header_type_5 = navigation_header_type_5,
          navigation_header_type_6 = navigation_header_type_6,
          snippet_background = snippet_background,
          unknownFields = unknownFields
        )
      }

      // Each non-null nested message is redacted through its own adapter, and null fields stay
      // null, so the chosen variant is kept. unknownFields is always cleared, because its raw
      // bytes cannot be redacted field by field.
      override fun redact(value: NavigationHeaderSnippet): NavigationHeaderSnippet = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        navigation_header_type_1 = value.navigation_header_type_1?.let(NavigationHeaderType1.ADAPTER::redact),
        navigation_header_type_2 = value.navigation_header_type_2?.let(NavigationHeaderType2.ADAPTER::redact),
        navigation_header_type_3 = value.navigation_header_type_3?.let(NavigationHeaderType3.ADAPTER::redact),
        navigation_header_type_4 = value.navigation_header_type_4?.let(NavigationHeaderType4.ADAPTER::redact),
        navigation_header_type_5 = value.navigation_header_type_5?.let(NavigationHeaderType5.ADAPTER::redact),
        navigation_header_type_6 = value.navigation_header_type_6?.let(NavigationHeaderType6.ADAPTER::redact),
        snippet_background = value.snippet_background?.let(SnippetBackground.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // The Parcelable.Creator is built from ADAPTER, so parceling and unparceling use the same
    // encode and decode paths as the wire format.
    @JvmField
    val CREATOR: Parcelable.Creator<NavigationHeaderSnippet> = AndroidMessage.newCreator(ADAPTER)

    // A fixed serial version keeps Java serialization compatible across builds of this class.
    private const val serialVersionUID: Long = 0L
  }
}
