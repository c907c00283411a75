/*
 * Holds one protobuf message made of two optional config children and a one-of group of five
 * alternative snippet children, and turns it into and out of the binary wire format and Android
 * Parcels. The constructor checks that at most one group member is set, and direct construction,
 * copy, decode and redact all build through it, so each is checked. The companion ADAPTER does all
 * sizing, encoding, decoding and redaction. It hands each child to that child type's own ADAPTER,
 * and CREATOR reuses ADAPTER for Parcelable. Tags the decoder does not recognise are kept as raw
 * bytes in unknownFields and written back out when the message is encoded.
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
 * Tab snippet message.
 *
 * At most one of tab_snippet_type_1 .. tab_snippet_type_5 (oneof "snippets") may be set.
 * layout_config and snippet_config are optional and independent of the chosen type.
 */
class TabSnippet(
  layout_config: LayoutConfig? = null,
  tab_snippet_type_1: TabSnippetType1? = null,
  tab_snippet_type_2: TabSnippetType2? = null,
  tab_snippet_type_3: TabSnippetType3? = null,
  tab_snippet_type_4: TabSnippetType4? = null,
  tab_snippet_type_5: TabSnippetType5? = null,
  snippet_config: SnippetConfig? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<TabSnippet, Nothing>(ADAPTER, unknownFields) {
  /**
   * Tag 1, outside the one-of group; the adapter writes it only when non-null, so null and absent
   * decode to the same value.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig#ADAPTER",
    schemaIndex = 0,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val layout_config: LayoutConfig? = layout_config

  /**
   * First member of the snippets group; at most one of the five group fields may be non-null,
   * which init enforces.
   */
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType1#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 1,
  )
  val tab_snippet_type_1: TabSnippetType1? = tab_snippet_type_1

  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType2#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 2,
  )
  val tab_snippet_type_2: TabSnippetType2? = tab_snippet_type_2

  @field:WireField(
    tag = 4,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType3#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 3,
  )
  val tab_snippet_type_3: TabSnippetType3? = tab_snippet_type_3

  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType4#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 4,
  )
  val tab_snippet_type_4: TabSnippetType4? = tab_snippet_type_4

  /**
   * The fifth group member uses tag 7 while snippet_config below uses tag 6, so declaration order
   * and tag order differ; edits must keep tags, not positions, in step with the adapter.
   */
  @field:WireField(
    tag = 7,
    adapter = "com.quavaren.snippetregistrykt.protos.TabSnippetType5#ADAPTER",
    oneofName = "snippets",
    schemaIndex = 5,
  )
  val tab_snippet_type_5: TabSnippetType5? = tab_snippet_type_5

  /**
   * Tag 6, independent of the group, so it may be set alongside any one snippet type.
   */
  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetConfig#ADAPTER",
    schemaIndex = 6,
    label = WireField.Label.OMIT_IDENTITY,
  )
  val snippet_config: SnippetConfig? = snippet_config

  init {
    // Counts the non-null group members. For example, passing both tab_snippet_type_1 and
    // tab_snippet_type_3 gives a count of 2, and require throws IllegalArgumentException. A
    // decoded message whose bytes carry two group tags fails here too.
    require(Internal.countNonNull(tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3,
        tab_snippet_type_4, tab_snippet_type_5) <= 1) {
      "At most one of tab_snippet_type_1, tab_snippet_type_2, tab_snippet_type_3, " +
          "tab_snippet_type_4, tab_snippet_type_5 may be non-null"
    }
  }

  /**
   * Builds a new instance through the constructor, so the one-of check runs again. Calling
   * copy(tab_snippet_type_2 = x) on an instance whose tab_snippet_type_1 is set throws unless
   * tab_snippet_type_1 = null is passed as well.
   */
  fun copy(
    layout_config: LayoutConfig? = this.layout_config,
    tab_snippet_type_1: TabSnippetType1? = this.tab_snippet_type_1,
    tab_snippet_type_2: TabSnippetType2? = this.tab_snippet_type_2,
    tab_snippet_type_3: TabSnippetType3? = this.tab_snippet_type_3,
    tab_snippet_type_4: TabSnippetType4? = this.tab_snippet_type_4,
    tab_snippet_type_5: TabSnippetType5? = this.tab_snippet_type_5,
    snippet_config: SnippetConfig? = this.snippet_config,
    unknownFields: ByteString = this.unknownFields,
  ): TabSnippet = TabSnippet(layout_config, tab_snippet_type_1, tab_snippet_type_2,
      tab_snippet_type_3, tab_snippet_type_4, tab_snippet_type_5, snippet_config, unknownFields)

  /**
   * unknownFields is compared first, so two messages with equal known fields but different
   * unrecognised bytes are not equal.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is TabSnippet) return false
    if (unknownFields != other.unknownFields) return false
    if (layout_config != other.layout_config) return false
    if (tab_snippet_type_1 != other.tab_snippet_type_1) return false
    if (tab_snippet_type_2 != other.tab_snippet_type_2) return false
    if (tab_snippet_type_3 != other.tab_snippet_type_3) return false
    if (tab_snippet_type_4 != other.tab_snippet_type_4) return false
    if (tab_snippet_type_5 != other.tab_snippet_type_5) return false
    if (snippet_config != other.snippet_config) return false
    return true
  }

  /**
   * The result is cached in the inherited hashCode field, and 0 means not yet computed. If the
   * combined value really is 0, it is recomputed on every call. Each field folds in with
   * multiplier 37, and null contributes 0.
   */
  override fun hashCode(): Int {
    var result = hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (layout_config?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_1?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_2?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_3?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_4?.hashCode() ?: 0)
      result = result * 37 + (tab_snippet_type_5?.hashCode() ?: 0)
      result = result * 37 + (snippet_config?.hashCode() ?: 0)
      hashCode = result
    }
    return result
  }

  /**
   * Only non-null fields are listed, in declaration order, so an empty message prints as
   * TabSnippet{}; unknownFields never appears.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (layout_config != null) result += """layout_config=$layout_config"""
    if (tab_snippet_type_1 != null) result += """tab_snippet_type_1=$tab_snippet_type_1"""
    if (tab_snippet_type_2 != null) result += """tab_snippet_type_2=$tab_snippet_type_2"""
    if (tab_snippet_type_3 != null) result += """tab_snippet_type_3=$tab_snippet_type_3"""
    if (tab_snippet_type_4 != null) result += """tab_snippet_type_4=$tab_snippet_type_4"""
    if (tab_snippet_type_5 != null) result += """tab_snippet_type_5=$tab_snippet_type_5"""
    if (snippet_config != null) result += """snippet_config=$snippet_config"""
    return result.joinToString(prefix = "TabSnippet{", separator = ", ", postfix = "}")
  }

  /**
   * Always throws, so instances are changed through copy instead.
   */
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  companion object {
    // The adapter declares length-delimited encoding and proto3 syntax, as a nested message field
    // would need.
    @JvmField
    val ADAPTER: ProtoAdapter<TabSnippet> = object : ProtoAdapter<TabSnippet>(
      FieldEncoding.LENGTH_DELIMITED, 
      TabSnippet::class, 
      "type.googleapis.com/zomato.ed_snippets.TabSnippet", 
      Syntax.PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Must add up the same fields that both encode overloads write. The group members are passed
      // without a null check because the tag-aware adapter calls count nothing for a null value.
      override fun encodedSize(`value`: TabSnippet): Int {
        var size = value.unknownFields.size
        if (value.layout_config != null) size += LayoutConfig.ADAPTER.encodedSizeWithTag(1, value.layout_config)
        size += TabSnippetType1.ADAPTER.encodedSizeWithTag(2, value.tab_snippet_type_1)
        size += TabSnippetType2.ADAPTER.encodedSizeWithTag(3, value.tab_snippet_type_2)
        size += TabSnippetType3.ADAPTER.encodedSizeWithTag(4, value.tab_snippet_type_3)
        size += TabSnippetType4.ADAPTER.encodedSizeWithTag(5, value.tab_snippet_type_4)
        size += TabSnippetType5.ADAPTER.encodedSizeWithTag(7, value.tab_snippet_type_5)
        if (value.snippet_config != null) size += SnippetConfig.ADAPTER.encodedSizeWithTag(6, value.snippet_config)
        return size
      }

      // Writes tag 1, then tag 6, then the group tags 2, 3, 4, 5, 7, then the raw unknown bytes.
      // The null group members are skipped by encodeWithTag itself.
      override fun encode(writer: ProtoWriter, `value`: TabSnippet) {
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
        if (value.snippet_config != null) SnippetConfig.ADAPTER.encodeWithTag(writer, 6, value.snippet_config)
        TabSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.tab_snippet_type_1)
        TabSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.tab_snippet_type_2)
        TabSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.tab_snippet_type_3)
        TabSnippetType4.ADAPTER.encodeWithTag(writer, 5, value.tab_snippet_type_4)
        TabSnippetType5.ADAPTER.encodeWithTag(writer, 7, value.tab_snippet_type_5)
        writer.writeBytes(value.unknownFields)
      }

      // This writer builds output from the end backwards, so the calls run in exactly the reverse
      // order of the forward encode. That order gives the same byte layout, and any field added to
      // one overload must be mirrored here in reverse.
      override fun encode(writer: ReverseProtoWriter, `value`: TabSnippet) {
        writer.writeBytes(value.unknownFields)
        TabSnippetType5.ADAPTER.encodeWithTag(writer, 7, value.tab_snippet_type_5)
        TabSnippetType4.ADAPTER.encodeWithTag(writer, 5, value.tab_snippet_type_4)
        TabSnippetType3.ADAPTER.encodeWithTag(writer, 4, value.tab_snippet_type_3)
        TabSnippetType2.ADAPTER.encodeWithTag(writer, 3, value.tab_snippet_type_2)
        TabSnippetType1.ADAPTER.encodeWithTag(writer, 2, value.tab_snippet_type_1)
        if (value.snippet_config != null) SnippetConfig.ADAPTER.encodeWithTag(writer, 6, value.snippet_config)
        if (value.layout_config != null) LayoutConfig.ADAPTER.encodeWithTag(writer, 1, value.layout_config)
      }

      // Every field starts null, so a tag missing from the input leaves that field null.
      override fun decode(reader: ProtoReader): TabSnippet {
        var layout_config: LayoutConfig? = null
        var tab_snippet_type_1: TabSnippetType1? = null
        var tab_snippet_type_2: TabSnippetType2? = null
        var tab_snippet_type_3: TabSnippetType3? = null
        var tab_snippet_type_4: TabSnippetType4? = null
        var tab_snippet_type_5: TabSnippetType5? = null
        var snippet_config: SnippetConfig? = null
        // forEachTag feeds each tag to the block and returns the collected unknown-field bytes. If
        // a tag repeats, the assignment keeps the last value read. Tags outside 1 to 7 are kept
        // through readUnknownField.
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> layout_config = LayoutConfig.ADAPTER.decode(reader)
            2 -> tab_snippet_type_1 = TabSnippetType1.ADAPTER.decode(reader)
            3 -> tab_snippet_type_2 = TabSnippetType2.ADAPTER.decode(reader)
            4 -> tab_snippet_type_3 = TabSnippetType3.ADAPTER.decode(reader)
            5 -> tab_snippet_type_4 = TabSnippetType4.ADAPTER.decode(reader)
            7 -> tab_snippet_type_5 = TabSnippetType5.ADAPTER.decode(reader)
            6 -> snippet_config = SnippetConfig.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // Building through the constructor applies the one-of check, so input carrying more than
        // one group tag throws instead of returning.
        return TabSnippet(
          layout_config = layout_config,
          tab_snippet_type_1 = tab_snippet_type_1,
          tab_snippet_type_2 = tab_snippet_type_2,
          tab_snippet_type_3 = tab_snippet_type_3,
          tab_snippet_type_4 = tab_snippet_type_4,
          tab_snippet_type_5 = tab_snippet_type_5,
          snippet_config = snippet_config,
          unknownFields = unknownFields
        )
      }

      // Redacts each present child with its own adapter and drops unknownFields, because their
      // content cannot be inspected; null children stay null.
      override fun redact(`value`: TabSnippet): TabSnippet = value.copy(
        layout_config = value.layout_config?.let(LayoutConfig.ADAPTER::redact),
        tab_snippet_type_1 = value.tab_snippet_type_1?.let(TabSnippetType1.ADAPTER::redact),
        tab_snippet_type_2 = value.tab_snippet_type_2?.let(TabSnippetType2.ADAPTER::redact),
        tab_snippet_type_3 = value.tab_snippet_type_3?.let(TabSnippetType3.ADAPTER::redact),
        tab_snippet_type_4 = value.tab_snippet_type_4?.let(TabSnippetType4.ADAPTER::redact),
        tab_snippet_type_5 = value.tab_snippet_type_5?.let(TabSnippetType5.ADAPTER::redact),
        snippet_config = value.snippet_config?.let(SnippetConfig.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcel support goes through ADAPTER, so parcelling uses the same protobuf encoding and
    // decoding as the wire.
    @JvmField
    val CREATOR: Parcelable.Creator<TabSnippet> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }
}
