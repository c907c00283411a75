/*
 * Holds one layout description as an immutable proto3 message and converts it to and from the
 * protobuf wire format through Wire. LayoutConfig carries scalar, enum, nested-message and list
 * fields, and it contains a nested CollapseConfig message. Each class pairs with a companion
 * ProtoAdapter that sizes, encodes, decodes and redacts it, and with an Android Parcelable creator
 * built on that adapter. Decoding gathers fields tag by tag into locals and then calls the
 * constructor, which keeps immutable copies of the lists. Fields still at their default are left
 * out of the encoded bytes, and bytes for tags the adapter doesn't recognise are kept in
 * unknownFields and written back on encode.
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
import com.squareup.wire.internal.sanitize
import okio.ByteString

/**
 * Each OMIT_IDENTITY constructor field follows proto3 rules: its default (the UNSPECIFIED enum, 0,
 * 0.0, false, an empty string or null) is what decode yields when the tag is absent, and it is
 * what encode skips. The three list parameters are plain constructor arguments rather than
 * properties, so the stored lists are the copies made below, not the caller's objects.
 */
class LayoutConfig(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 0,
  )
  val layout_type: LayoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetType#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 1,
  )
  val snippet_type: SnippetType = SnippetType.SNIPPET_TYPE_UNSPECIFIED,
  @field:WireField(
    tag = 3,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 2,
  )
  val section_count: Int = 0,
  @field:WireField(
    tag = 4,
    adapter = "com.squareup.wire.ProtoAdapter#FLOAT",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 3,
  )
  val visible_cards: Float = 0.0f,
  sections: List<Section> = emptyList(),
  group_layout: List<GroupLayoutItem> = emptyList(),
  @field:WireField(
    tag = 7,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 6,
  )
  val is_circular: Boolean = false,
  @field:WireField(
    tag = 8,
    adapter = "com.quavaren.snippetregistrykt.protos.WidthConstraint#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 7,
  )
  val width_constraint: WidthConstraint? = null,
  @field:WireField(
    tag = 9,
    adapter = "com.squareup.wire.ProtoAdapter#DOUBLE",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 8,
  )
  val magnifying_factor: Double = 0.0,
  @field:WireField(
    tag = 10,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 9,
  )
  val should_auto_scroll: Boolean = false,
  @field:WireField(
    tag = 11,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 10,
  )
  val collapsed_count: Int = 0,
  @field:WireField(
    tag = 12,
    adapter = "com.quavaren.snippetregistrykt.protos.LayoutConfig${'$'}CollapseConfig#ADAPTER",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 11,
  )
  val collapse_config: CollapseConfig? = null,
  @field:WireField(
    tag = 13,
    adapter = "com.squareup.wire.ProtoAdapter#BOOL",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 12,
  )
  val should_enable_parallax: Boolean = false,
  @field:WireField(
    tag = 14,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 13,
  )
  val height: Int = 0,
  staggered_config: List<StaggeredItemConfig> = emptyList(),
  @field:WireField(
    tag = 16,
    adapter = "com.squareup.wire.ProtoAdapter#INT32",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 15,
  )
  val scrolled_index: Int = 0,
  @field:WireField(
    tag = 17,
    adapter = "com.squareup.wire.ProtoAdapter#STRING",
    label = WireField.Label.OMIT_IDENTITY,
    schemaIndex = 16,
  )
  val scrolled_index_string: String = "",
  unknownFields: ByteString = ByteString.EMPTY
) : AndroidMessage<LayoutConfig, Nothing>(ADAPTER, unknownFields) {
  // Tag 5 may appear any number of times on the wire. Decode appends one Section per occurrence in
  // arrival order, and encode writes one tagged entry per element, so an empty list costs zero
  // bytes.
  @field:WireField(
    tag = 5,
    adapter = "com.quavaren.snippetregistrykt.protos.Section#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 4,
  )
  // immutableCopyOf stores a read-only copy. Later changes to the mutable list that decode builds,
  // or to any list a caller passes in, can't alter this message, and so its cached hash stays
  // valid.
  val sections: List<Section> = immutableCopyOf("sections", sections)

  @field:WireField(
    tag = 6,
    adapter = "com.quavaren.snippetregistrykt.protos.GroupLayoutItem#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 5,
  )
  // Uses the same copying rule as sections. group_layout is tag 6, and decode adds one element for
  // each occurrence of that tag.
  val group_layout: List<GroupLayoutItem> = immutableCopyOf("group_layout", group_layout)

  @field:WireField(
    tag = 15,
    adapter = "com.quavaren.snippetregistrykt.protos.StaggeredItemConfig#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 14,
  )
  // The tag 15 list is copied the same way. The position of a property in the class has no effect
  // on wire order, because encode writes fields by tag.
  val staggered_config: List<StaggeredItemConfig> = immutableCopyOf("staggered_config",
      staggered_config)
  
  // Always throws AssertionError, so code that needs a changed message must call copy instead. The
  // Nothing return type tells the compiler that a call never returns.
  override fun newBuilder(): Nothing = throw
      AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
  
  // Lists compare element by element, nested messages compare through their own equals, and a null
  // nested message equals only null.
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is LayoutConfig) return false
    // Checked before the declared fields, so a message carrying extra unknown bytes never equals
    // one without them, even when every known field matches.
    if (unknownFields != other.unknownFields) return false
    if (layout_type != other.layout_type) return false
    if (snippet_type != other.snippet_type) return false
    if (section_count != other.section_count) return false
    if (visible_cards != other.visible_cards) return false
    if (sections != other.sections) return false
    if (group_layout != other.group_layout) return false
    if (is_circular != other.is_circular) return false
    if (width_constraint != other.width_constraint) return false
    if (magnifying_factor != other.magnifying_factor) return false
    if (should_auto_scroll != other.should_auto_scroll) return false
    if (collapsed_count != other.collapsed_count) return false
    if (collapse_config != other.collapse_config) return false
    if (should_enable_parallax != other.should_enable_parallax) return false
    if (height != other.height) return false
    if (staggered_config != other.staggered_config) return false
    if (scrolled_index != other.scrolled_index) return false
    if (scrolled_index_string != other.scrolled_index_string) return false
    return true
  }
  
  // Computes the hash once and caches it in the inherited hashCode field. This is correct only
  // because every property is a val and the lists are immutable copies.
  override fun hashCode(): Int {
    var result = hashCode
    // Zero also means "not computed yet", so a message whose combined hash happens to be 0
    // recomputes it on every call, though it still returns the same value.
    if (result == 0) {
      result = unknownFields.hashCode()
      // Each step multiplies the running value by 37 and adds the next field's hash, in
      // declaration order. Int fields are added directly, an absent nested message adds 0, and
      // overflow simply wraps around.
      result = result * 37 + layout_type.hashCode()
      result = result * 37 + snippet_type.hashCode()
      result = result * 37 + section_count
      result = result * 37 + visible_cards.hashCode()
      result = result * 37 + sections.hashCode()
      result = result * 37 + group_layout.hashCode()
      result = result * 37 + is_circular.hashCode()
      result = result * 37 + (width_constraint?.hashCode() ?: 0)
      result = result * 37 + magnifying_factor.hashCode()
      result = result * 37 + should_auto_scroll.hashCode()
      result = result * 37 + collapsed_count
      result = result * 37 + (collapse_config?.hashCode() ?: 0)
      result = result * 37 + should_enable_parallax.hashCode()
      result = result * 37 + height
      result = result * 37 + staggered_config.hashCode()
      result = result * 37 + scrolled_index
      result = result * 37 + scrolled_index_string.hashCode()
      hashCode = result
    }
    return result
  }
  
  // Builds a debug string in which scalars and enums always appear, even at their default. Lists
  // appear only when non-empty and nested messages only when set, all joined inside
  // LayoutConfig{...} with ", " between entries.
  override fun toString(): String {
    val result = mutableListOf<String>()
    result += """layout_type=$layout_type"""
    result += """snippet_type=$snippet_type"""
    result += """section_count=$section_count"""
    result += """visible_cards=$visible_cards"""
    if (sections.isNotEmpty()) result += """sections=$sections"""
    if (group_layout.isNotEmpty()) result += """group_layout=$group_layout"""
    result += """is_circular=$is_circular"""
    if (width_constraint != null) result += """width_constraint=$width_constraint"""
    result += """magnifying_factor=$magnifying_factor"""
    result += """should_auto_scroll=$should_auto_scroll"""
    result += """collapsed_count=$collapsed_count"""
    if (collapse_config != null) result += """collapse_config=$collapse_config"""
    result += """should_enable_parallax=$should_enable_parallax"""
    result += """height=$height"""
    if (staggered_config.isNotEmpty()) result += """staggered_config=$staggered_config"""
    result += """scrolled_index=$scrolled_index"""
    // The only string field goes through Wire's sanitize helper instead of being embedded raw.
    result += """scrolled_index_string=${sanitize(scrolled_index_string)}"""
    return result.joinToString(prefix = "LayoutConfig{", separator = ", ", postfix = "}")
  }
  
  // A nested proto3 message with its own adapter and creator, encoded as the length-delimited
  // value of LayoutConfig tag 12. Its collapsed_count is a separate field from
  // LayoutConfig.collapsed_count (tag 11), and nothing here keeps the two in step.
  class CollapseConfig(
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#INT32",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 0,
    )
    val collapsed_count: Int = 0,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 1,
    )
    val collapsed_state_text: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 2,
    )
    val expanded_state_text: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.SeparatorData#ADAPTER",
      label = WireField.Label.OMIT_IDENTITY,
      schemaIndex = 3,
    )
    val top_separator: SeparatorData? = null,
    unknownFields: ByteString = ByteString.EMPTY
  ) : AndroidMessage<CollapseConfig, Nothing>(ADAPTER, unknownFields) {
    
    /**
     * Behaves like the outer newBuilder: it always throws, so use copy instead.
     */
    override fun newBuilder(): Nothing = throw
        AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")
    
    /**
     * Equality covers unknownFields plus all four fields. The three nested messages compare by
     * their own equals, and null matches only null.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is CollapseConfig) return false
      if (unknownFields != other.unknownFields) return false
      if (collapsed_count != other.collapsed_count) return false
      if (collapsed_state_text != other.collapsed_state_text) return false
      if (expanded_state_text != other.expanded_state_text) return false
      if (top_separator != other.top_separator) return false
      return true
    }
    
    /**
     * Uses the same cached, multiply-by-37 scheme as LayoutConfig.hashCode, with each null nested
     * message contributing 0.
     */
    override fun hashCode(): Int {
      var result = hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + collapsed_count
        result = result * 37 + (collapsed_state_text?.hashCode() ?: 0)
        result = result * 37 + (expanded_state_text?.hashCode() ?: 0)
        result = result * 37 + (top_separator?.hashCode() ?: 0)
        hashCode = result
      }
      return result
    }
    
    /**
     * collapsed_count always prints, while each text or separator prints only when non-null.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      result += """collapsed_count=$collapsed_count"""
      if (collapsed_state_text != null) result += """collapsed_state_text=$collapsed_state_text"""
      if (expanded_state_text != null) result += """expanded_state_text=$expanded_state_text"""
      if (top_separator != null) result += """top_separator=$top_separator"""
      return result.joinToString(prefix = "CollapseConfig{", separator = ", ", postfix = "}")
    }
    
    /**
     * Returns a new instance with the named arguments replaced and everything else carried over,
     * unknownFields included. Redact relies on this to clear unknownFields while keeping the other
     * fields.
     */
    fun copy(
      collapsed_count: Int = this.collapsed_count,
      collapsed_state_text: Text? = this.collapsed_state_text,
      expanded_state_text: Text? = this.expanded_state_text,
      top_separator: SeparatorData? = this.top_separator,
      unknownFields: ByteString = this.unknownFields
    ): CollapseConfig = CollapseConfig(collapsed_count, collapsed_state_text, expanded_state_text,
        top_separator, unknownFields)
    
    companion object {
      // Adapter for the nested message. It records length-delimited encoding, proto3 syntax, the
      // type URL and the source proto path as metadata for Wire.
      @JvmField
      val ADAPTER: ProtoAdapter<CollapseConfig> = object : ProtoAdapter<CollapseConfig>(
        FieldEncoding.LENGTH_DELIMITED, 
        CollapseConfig::class, 
        "type.googleapis.com/zomato.ed_snippets.LayoutConfig.CollapseConfig", 
        PROTO_3, 
        null, 
        "protos/combined.proto"
      ) {
        // Must agree byte for byte with encode, because a parent uses this size as the length
        // prefix when it nests this message. For example, collapsed_count = 5 adds 2 bytes (one
        // key byte and one varint byte), while 0 adds nothing.
        override fun encodedSize(value: CollapseConfig): Int {
          var size = value.unknownFields.size
          if (value.collapsed_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(1,
              value.collapsed_count)
          if (value.collapsed_state_text != null) size +=
              Text.ADAPTER.encodedSizeWithTag(2, value.collapsed_state_text)
          if (value.expanded_state_text != null) size +=
              Text.ADAPTER.encodedSizeWithTag(3, value.expanded_state_text)
          if (value.top_separator != null) size +=
              SeparatorData.ADAPTER.encodedSizeWithTag(4, value.top_separator)
          return size
        }
        
        // The forward writer emits fields in ascending tag order and skips defaults, then writes
        // the preserved unknown bytes last.
        override fun encode(writer: ProtoWriter, value: CollapseConfig) {
          if (value.collapsed_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 1,
              value.collapsed_count)
          if (value.collapsed_state_text != null) Text.ADAPTER.encodeWithTag(writer, 2,
              value.collapsed_state_text)
          if (value.expanded_state_text != null) Text.ADAPTER.encodeWithTag(writer, 3,
              value.expanded_state_text)
          if (value.top_separator != null) SeparatorData.ADAPTER.encodeWithTag(writer, 4,
              value.top_separator)
          writer.writeBytes(value.unknownFields)
        }
        
        // ReverseProtoWriter fills its buffer from the end, so this method writes unknownFields
        // first and then the fields from the highest tag down. The finished bytes come out in the
        // same order as the forward encode.
        override fun encode(writer: ReverseProtoWriter, value: CollapseConfig) {
          writer.writeBytes(value.unknownFields)
          if (value.top_separator != null)
              SeparatorData.ADAPTER.encodeWithTag(writer, 4, value.top_separator)
          if (value.expanded_state_text != null)
              Text.ADAPTER.encodeWithTag(writer, 3, value.expanded_state_text)
          if (value.collapsed_state_text != null)
              Text.ADAPTER.encodeWithTag(writer, 2, value.collapsed_state_text)
          if (value.collapsed_count != 0)
              ProtoAdapter.INT32.encodeWithTag(writer, 1, value.collapsed_count)
        }
        
        // Starts every field at its proto3 default and overwrites it as each tag is read. If a tag
        // repeats, the last value wins, and an absent tag leaves the default in place.
        override fun decode(reader: ProtoReader): CollapseConfig {
          var collapsed_count: Int = 0
          var collapsed_state_text: Text? = null
          var expanded_state_text: Text? = null
          var top_separator: SeparatorData? = null
          // forEachTag runs the lambda once per field read and returns the bytes collected through
          // readUnknownField, which become this message's unknownFields.
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> collapsed_count = ProtoAdapter.INT32.decode(reader)
              2 -> collapsed_state_text = Text.ADAPTER.decode(reader)
              3 -> expanded_state_text = Text.ADAPTER.decode(reader)
              4 -> top_separator = SeparatorData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          // The instance is built only after the whole message has been read, so it never exists
          // half-filled.
          return CollapseConfig(
            collapsed_count = collapsed_count,
            collapsed_state_text = collapsed_state_text,
            expanded_state_text = expanded_state_text,
            top_separator = top_separator,
            unknownFields = unknownFields
          )
        }
        
        // Recurses into the three nested messages and drops unknownFields, whose contents can't be
        // inspected. collapsed_count is kept as it is.
        override fun redact(value: CollapseConfig): CollapseConfig = value.copy(
          collapsed_state_text = value.collapsed_state_text?.let(Text.ADAPTER::redact),
          expanded_state_text = value.expanded_state_text?.let(Text.ADAPTER::redact),
          top_separator = value.top_separator?.let(SeparatorData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Lets Android rebuild the message from a Parcel by decoding its bytes through ADAPTER.
      @JvmField
      val CREATOR: Parcelable.Creator<CollapseConfig> = AndroidMessage.newCreator(ADAPTER)
      
      // Fixed serialization version used when the message goes through Java serialization.
      private const val serialVersionUID: Long = 0L
    }
  }

  // Follows the same rule as CollapseConfig.copy. The list arguments pass through the constructor
  // again, so they are copied into new immutable lists.
  fun copy(
    layout_type: LayoutType = this.layout_type,
    snippet_type: SnippetType = this.snippet_type,
    section_count: Int = this.section_count,
    visible_cards: Float = this.visible_cards,
    sections: List<Section> = this.sections,
    group_layout: List<GroupLayoutItem> = this.group_layout,
    is_circular: Boolean = this.is_circular,
    width_constraint: WidthConstraint? = this.width_constraint,
    magnifying_factor: Double = this.magnifying_factor,
    should_auto_scroll: Boolean = this.should_auto_scroll,
    collapsed_count: Int = this.collapsed_count,
    collapse_config: CollapseConfig? = this.collapse_config,
    should_enable_parallax: Boolean = this.should_enable_parallax,
    height: Int = this.height,
    staggered_config: List<StaggeredItemConfig> = this.staggered_config,
    scrolled_index: Int = this.scrolled_index,
    scrolled_index_string: String = this.scrolled_index_string,
    unknownFields: ByteString = this.unknownFields
  ): LayoutConfig = LayoutConfig(
    layout_type = layout_type, 
    snippet_type = snippet_type, 
    section_count = section_count, 
    visible_cards = visible_cards, 
    sections = sections, 
    group_layout = group_layout, 
    is_circular = is_circular, 
    width_constraint = width_constraint, 
    magnifying_factor = magnifying_factor, 
    should_auto_scroll = should_auto_scroll, 
    collapsed_count = collapsed_count, 
    collapse_config = collapse_config, 
    should_enable_parallax = should_enable_parallax, 
    height = height, 
    staggered_config = staggered_config, 
    scrolled_index = scrolled_index, 
    scrolled_index_string = scrolled_index_string,
    unknownFields = unknownFields
  )
  
  companion object {
    // Adapter for the outer message, carrying the same kind of metadata as CollapseConfig.ADAPTER.
    // Its size, both encode methods and decode must stay in step with each other and with the
    // field tags above.
    @JvmField
    val ADAPTER: ProtoAdapter<LayoutConfig> = object : ProtoAdapter<LayoutConfig>(
      FieldEncoding.LENGTH_DELIMITED, 
      LayoutConfig::class, 
      "type.googleapis.com/zomato.ed_snippets.LayoutConfig", 
      PROTO_3, 
      null, 
      "protos/combined.proto"
    ) {
      // Adds the length of unknownFields to the tagged size of each field that will be written.
      // For example, section_count = 300 adds 3 bytes (a 1-byte key plus a 2-byte varint),
      // visible_cards = 2.5f adds 5 (key plus a fixed 4), and scrolled_index_string = "abc" adds 6
      // (tag 17 needs a 2-byte key, then 1 length byte and 3 bytes of text).
      override fun encodedSize(value: LayoutConfig): Int {
        var size = value.unknownFields.size
        if (value.layout_type != LayoutType.LAYOUT_TYPE_UNSPECIFIED)
            size += LayoutType.ADAPTER.encodedSizeWithTag(1, value.layout_type)
        if (value.snippet_type != SnippetType.SNIPPET_TYPE_UNSPECIFIED)
            size += SnippetType.ADAPTER.encodedSizeWithTag(2, value.snippet_type)
        if (value.section_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(3,
            value.section_count)
        // Calling .equals with a boxed argument separates -0.0f from 0.0f, so negative zero counts
        // as set and is written, and only positive zero is skipped. magnifying_factor below is
        // handled the same way.
        if (!value.visible_cards.equals(0.0f)) size += ProtoAdapter.FLOAT.encodedSizeWithTag(4,
            value.visible_cards)
        // Lists get no default check. An empty list adds 0 bytes, and each element adds its own
        // key, length prefix and body.
        size += Section.ADAPTER.asRepeated().encodedSizeWithTag(5, value.sections)
        size += GroupLayoutItem.ADAPTER.asRepeated().encodedSizeWithTag(6, value.group_layout)
        if (value.is_circular != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(7,
            value.is_circular)
        if (value.width_constraint != null) size +=
            WidthConstraint.ADAPTER.encodedSizeWithTag(8, value.width_constraint)
        if (!value.magnifying_factor.equals(0.0)) size +=
            ProtoAdapter.DOUBLE.encodedSizeWithTag(9, value.magnifying_factor)
        if (value.should_auto_scroll != false) size += ProtoAdapter.BOOL.encodedSizeWithTag(10,
            value.should_auto_scroll)
        // A negative collapsed_count is still written. As an int32 varint it takes 10 bytes, so -1
        // adds 11 bytes once the key is counted.
        if (value.collapsed_count != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(11,
            value.collapsed_count)
        if (value.collapse_config != null) size +=
            CollapseConfig.ADAPTER.encodedSizeWithTag(12, value.collapse_config)
        if (value.should_enable_parallax != false) size +=
            ProtoAdapter.BOOL.encodedSizeWithTag(13, value.should_enable_parallax)
        if (value.height != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(14, value.height)
        size += StaggeredItemConfig.ADAPTER.asRepeated().encodedSizeWithTag(15,
            value.staggered_config)
        if (value.scrolled_index != 0) size += ProtoAdapter.INT32.encodedSizeWithTag(16,
            value.scrolled_index)
        if (value.scrolled_index_string != "") size +=
            ProtoAdapter.STRING.encodedSizeWithTag(17, value.scrolled_index_string)
        return size
      }
      
      // Writes set fields in ascending tag order, keeps each list in element order, and appends
      // unknownFields last. A message that is decoded and then encoded again therefore keeps tags
      // this adapter doesn't recognise.
      override fun encode(writer: ProtoWriter, value: LayoutConfig) {
        if (value.layout_type != LayoutType.LAYOUT_TYPE_UNSPECIFIED)
            LayoutType.ADAPTER.encodeWithTag(writer, 1, value.layout_type)
        if (value.snippet_type != SnippetType.SNIPPET_TYPE_UNSPECIFIED)
            SnippetType.ADAPTER.encodeWithTag(writer, 2, value.snippet_type)
        if (value.section_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 3,
            value.section_count)
        if (!value.visible_cards.equals(0.0f)) ProtoAdapter.FLOAT.encodeWithTag(writer, 4,
            value.visible_cards)
        Section.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sections)
        GroupLayoutItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.group_layout)
        if (value.is_circular != false) ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_circular)
        if (value.width_constraint != null) WidthConstraint.ADAPTER.encodeWithTag(writer, 8,
            value.width_constraint)
        if (!value.magnifying_factor.equals(0.0)) ProtoAdapter.DOUBLE.encodeWithTag(writer, 9,
            value.magnifying_factor)
        if (value.should_auto_scroll != false) ProtoAdapter.BOOL.encodeWithTag(writer, 10,
            value.should_auto_scroll)
        if (value.collapsed_count != 0) ProtoAdapter.INT32.encodeWithTag(writer, 11,
            value.collapsed_count)
        if (value.collapse_config != null) CollapseConfig.ADAPTER.encodeWithTag(writer, 12,
            value.collapse_config)
        if (value.should_enable_parallax != false) ProtoAdapter.BOOL.encodeWithTag(writer, 13,
            value.should_enable_parallax)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.height)
        StaggeredItemConfig.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.staggered_config)
        if (value.scrolled_index != 0) ProtoAdapter.INT32.encodeWithTag(writer, 16,
            value.scrolled_index)
        if (value.scrolled_index_string != "") ProtoAdapter.STRING.encodeWithTag(writer, 17,
            value.scrolled_index_string)
        writer.writeBytes(value.unknownFields)
      }
      
      // Mirrors the forward encode for ReverseProtoWriter: unknownFields go first and then the
      // fields from tag 17 down to tag 1. Because the writer prepends, the bytes end up in the
      // same order as the forward encode. A new field has to be added to both methods, in mirrored
      // positions.
      override fun encode(writer: ReverseProtoWriter, value: LayoutConfig) {
        writer.writeBytes(value.unknownFields)
        if (value.scrolled_index_string != "")
            ProtoAdapter.STRING.encodeWithTag(writer, 17, value.scrolled_index_string)
        if (value.scrolled_index != 0)
            ProtoAdapter.INT32.encodeWithTag(writer, 16, value.scrolled_index)
        StaggeredItemConfig.ADAPTER.asRepeated().encodeWithTag(writer, 15, value.staggered_config)
        if (value.height != 0) ProtoAdapter.INT32.encodeWithTag(writer, 14, value.height)
        if (value.should_enable_parallax != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 13, value.should_enable_parallax)
        if (value.collapse_config != null)
            CollapseConfig.ADAPTER.encodeWithTag(writer, 12, value.collapse_config)
        if (value.collapsed_count != 0)
            ProtoAdapter.INT32.encodeWithTag(writer, 11, value.collapsed_count)
        if (value.should_auto_scroll != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 10, value.should_auto_scroll)
        if (!value.magnifying_factor.equals(0.0))
            ProtoAdapter.DOUBLE.encodeWithTag(writer, 9, value.magnifying_factor)
        if (value.width_constraint != null)
            WidthConstraint.ADAPTER.encodeWithTag(writer, 8, value.width_constraint)
        if (value.is_circular != false)
            ProtoAdapter.BOOL.encodeWithTag(writer, 7, value.is_circular)
        GroupLayoutItem.ADAPTER.asRepeated().encodeWithTag(writer, 6, value.group_layout)
        Section.ADAPTER.asRepeated().encodeWithTag(writer, 5, value.sections)
        if (!value.visible_cards.equals(0.0f))
            ProtoAdapter.FLOAT.encodeWithTag(writer, 4, value.visible_cards)
        if (value.section_count != 0)
            ProtoAdapter.INT32.encodeWithTag(writer, 3, value.section_count)
        if (value.snippet_type != SnippetType.SNIPPET_TYPE_UNSPECIFIED)
            SnippetType.ADAPTER.encodeWithTag(writer, 2, value.snippet_type)
        if (value.layout_type != LayoutType.LAYOUT_TYPE_UNSPECIFIED)
            LayoutType.ADAPTER.encodeWithTag(writer, 1, value.layout_type)
      }
      
      // Follows the same pattern as CollapseConfig's decode. The lists are gathered in mutable
      // locals and handed to the constructor, which copies them.
      override fun decode(reader: ProtoReader): LayoutConfig {
        var layout_type: LayoutType = LayoutType.LAYOUT_TYPE_UNSPECIFIED
        var snippet_type: SnippetType = SnippetType.SNIPPET_TYPE_UNSPECIFIED
        var section_count: Int = 0
        var visible_cards: Float = 0.0f
        // Each repeated tag appends here, so values from separate occurrences of tag 5 are
        // concatenated in the order read.
        val sections = mutableListOf<Section>()
        val group_layout = mutableListOf<GroupLayoutItem>()
        var is_circular: Boolean = false
        var width_constraint: WidthConstraint? = null
        var magnifying_factor: Double = 0.0
        var should_auto_scroll: Boolean = false
        var collapsed_count: Int = 0
        var collapse_config: CollapseConfig? = null
        var should_enable_parallax: Boolean = false
        var height: Int = 0
        val staggered_config = mutableListOf<StaggeredItemConfig>()
        var scrolled_index: Int = 0
        var scrolled_index_string: String = ""
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            // An enum number with no matching constant raises EnumConstantNotFoundException. The
            // catch leaves layout_type as it was and stores the raw number as an unknown varint
            // under tag 1, so re-encoding still writes it. For example, reading 42 on tag 1 with
            // no such constant leaves LAYOUT_TYPE_UNSPECIFIED here and keeps 42 in unknownFields.
            1 -> try {
              layout_type = LayoutType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            // Applies the same fallback to snippet_type under tag 2.
            2 -> try {
              snippet_type = SnippetType.ADAPTER.decode(reader)
            } catch (e: ProtoAdapter.EnumConstantNotFoundException) {
              reader.addUnknownField(tag, FieldEncoding.VARINT, e.value.toLong())
            }
            3 -> section_count = ProtoAdapter.INT32.decode(reader)
            4 -> visible_cards = ProtoAdapter.FLOAT.decode(reader)
            // Each tag 5 entry is a complete Section message decoded from its own length-delimited
            // bytes.
            5 -> sections.add(Section.ADAPTER.decode(reader))
            6 -> group_layout.add(GroupLayoutItem.ADAPTER.decode(reader))
            7 -> is_circular = ProtoAdapter.BOOL.decode(reader)
            // A later tag 8 replaces an earlier one outright, because the local is simply
            // reassigned.
            8 -> width_constraint = WidthConstraint.ADAPTER.decode(reader)
            9 -> magnifying_factor = ProtoAdapter.DOUBLE.decode(reader)
            10 -> should_auto_scroll = ProtoAdapter.BOOL.decode(reader)
            11 -> collapsed_count = ProtoAdapter.INT32.decode(reader)
            12 -> collapse_config = CollapseConfig.ADAPTER.decode(reader)
            13 -> should_enable_parallax = ProtoAdapter.BOOL.decode(reader)
            14 -> height = ProtoAdapter.INT32.decode(reader)
            15 -> staggered_config.add(StaggeredItemConfig.ADAPTER.decode(reader))
            16 -> scrolled_index = ProtoAdapter.INT32.decode(reader)
            17 -> scrolled_index_string = ProtoAdapter.STRING.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        // The lists passed here are still the mutable locals. The message keeps the snapshot that
        // the constructor's immutableCopyOf takes.
        return LayoutConfig(
          layout_type = layout_type,
          snippet_type = snippet_type,
          section_count = section_count,
          visible_cards = visible_cards,
          sections = sections,
          group_layout = group_layout,
          is_circular = is_circular,
          width_constraint = width_constraint,
          magnifying_factor = magnifying_factor,
          should_auto_scroll = should_auto_scroll,
          collapsed_count = collapsed_count,
          collapse_config = collapse_config,
          should_enable_parallax = should_enable_parallax,
          height = height,
          staggered_config = staggered_config,
          scrolled_index = scrolled_index,
          scrolled_index_string = scrolled_index_string,
          unknownFields = unknownFields
        )
      }
      
      // Redacts each nested message and each list element through its own adapter, and clears
      // unknownFields. Scalar, enum and string fields come through unchanged, since none of their
      // WireField annotations marks them as redacted.
      override fun redact(value: LayoutConfig): LayoutConfig = value.copy(
        sections = value.sections.redactElements(Section.ADAPTER),
        group_layout = value.group_layout.redactElements(GroupLayoutItem.ADAPTER),
        width_constraint = value.width_constraint?.let(WidthConstraint.ADAPTER::redact),
        collapse_config = value.collapse_config?.let(CollapseConfig.ADAPTER::redact),
        staggered_config = value.staggered_config.redactElements(StaggeredItemConfig.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Parcelable entry point for LayoutConfig, which decodes the parceled bytes with ADAPTER.
    @JvmField
    val CREATOR: Parcelable.Creator<LayoutConfig> = AndroidMessage.newCreator(ADAPTER)
    
    // Serialization version kept at 0 for the outer message as well.
    private const val serialVersionUID: Long = 0L
  }
}
