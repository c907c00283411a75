/*
 * Models a spotlight snippet as an immutable proto3 message tree and pairs each message class with
 * a Wire ProtoAdapter that converts it to and from protobuf bytes and Android parcels. The root
 * holds a repeated list of Item values. Each Item points to an image, shared snippet data and a
 * ContainerData, which in turn nests TopContainer, ContainerHeader and BottomContainer alongside
 * message types from the same package. Every class offers value semantics (equals, a cached
 * hashCode, a toString listing only set fields, and copy) and a companion ADAPTER that sizes,
 * encodes, decodes and redacts it by delegating each nested field to that field type's own
 * ADAPTER. Fields that decode does not recognise are kept as raw bytes in unknownFields and
 * written back out on encode, so they survive a round trip.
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
import okio.ByteString

/**
 * Root message with one repeated field, items, plus preserved unknown bytes; the constructor
 * defaults give an empty list and no unknown fields. ADAPTER is handed to the AndroidMessage
 * superclass, so the shared message machinery such as parceling works through this type's own
 * encoding.
 */
public class SpotlightSnippetType1(
  items: List<SpotlightSnippetType1.Item> = emptyList(),
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<SpotlightSnippetType1, Nothing>(ADAPTER, unknownFields) {
  /**
   * Field number 1 is repeated, so each list element goes on the wire as its own tagged,
   * length-delimited record, in list order. The adapter string names Item's ADAPTER so that Wire
   * can find it reflectively.
   */
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1\$Item#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 0,
  )
  /**
   * Kept through immutableCopyOf, which is also given the field name, so the property is not the
   * caller's own mutable list; decode relies on this when it passes in the list it filled.
   */
  public val items: List<SpotlightSnippetType1.Item> = immutableCopyOf("items", items)

  /**
   * Builders are turned off: the method is hidden from Kotlin callers and throws AssertionError
   * unconditionally, so new values must come from the constructor or from copy.
   */
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  /**
   * Compares unknownFields before items, so two messages with identical items but different
   * preserved unknown bytes are not equal; list equality is element by element, in order.
   */
  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is SpotlightSnippetType1) return false
    if (unknownFields != other.unknownFields) return false
    if (items != other.items) return false
    return true
  }

  /**
   * The hash is cached in super.hashCode, and 0 means not yet computed, so a value that really
   * hashes to 0 is recomputed on each call. The formula is h*37 + items.hashCode(), where h is the
   * unknownFields hash; with h = 1 and an items hash of 5 the result is 42.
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

  /**
   * An empty list is left out and unknownFields are never printed, so a root with no items prints
   * as SpotlightSnippetType1{}.
   */
  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.items.isNotEmpty()) result += """items=${this.items}"""
    return result.joinToString(prefix = "SpotlightSnippetType1{", separator = ", ", postfix = "}")
  }

  /**
   * Omitted arguments keep the current values. The result is built through the constructor, so
   * items passes through immutableCopyOf again, and the new object starts with no cached hash.
   */
  public fun copy(
    items: List<SpotlightSnippetType1.Item> = this.items,
    unknownFields: ByteString = this.unknownFields,
  ): SpotlightSnippetType1 = SpotlightSnippetType1(items, unknownFields)

  public companion object {
    // LENGTH_DELIMITED means that, when this message is nested in another one, it is written as
    // key, then length, then body. The type URL and PROTO_3 identify the message to Wire, and the
    // proto file path is descriptive metadata.
    @JvmField
    public val ADAPTER: ProtoAdapter<SpotlightSnippetType1> = object : ProtoAdapter<SpotlightSnippetType1>(
      FieldEncoding.LENGTH_DELIMITED,
      SpotlightSnippetType1::class,
      "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      // Must agree exactly with what encode writes, because an enclosing message uses this number
      // as the length prefix. Each element costs one key byte for field 1, plus a length prefix,
      // plus its body. Two items with 3-byte and 4-byte bodies add 5 + 6 = 11 bytes on top of the
      // unknown bytes.
      override fun encodedSize(`value`: SpotlightSnippetType1): Int {
        var size = value.unknownFields.size
        size += SpotlightSnippetType1.Item.ADAPTER.asRepeated().encodedSizeWithTag(1, value.items)
        return size
      }

      // The forward writer emits the known field first and the preserved unknown bytes last.
      override fun encode(writer: ProtoWriter, `value`: SpotlightSnippetType1) {
        SpotlightSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
        writer.writeBytes(value.unknownFields)
      }

      // ReverseProtoWriter fills its output from the end backward, so the steps run as the mirror
      // image of the forward encode. Writing unknownFields first makes them land last, giving the
      // same byte layout as the ProtoWriter path.
      override fun encode(writer: ReverseProtoWriter, `value`: SpotlightSnippetType1) {
        writer.writeBytes(value.unknownFields)
        SpotlightSnippetType1.Item.ADAPTER.asRepeated().encodeWithTag(writer, 1, value.items)
      }

      // forEachTag walks each field key up to the end of this message and returns the bytes of
      // every field that was handed to readUnknownField. Each tag-1 record decodes into one Item
      // and is appended, so the list keeps wire order; input with no such records yields an empty
      // list.
      override fun decode(reader: ProtoReader): SpotlightSnippetType1 {
        val items = mutableListOf<SpotlightSnippetType1.Item>()
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> items.add(SpotlightSnippetType1.Item.ADAPTER.decode(reader))
            else -> reader.readUnknownField(tag)
          }
        }
        return SpotlightSnippetType1(
          items = items,
          unknownFields = unknownFields
        )
      }

      // Redacts each Item through Item's own adapter and discards unknownFields, so no
      // unrecognised content is carried into the redacted copy; the original value is left
      // unchanged.
      override fun redact(`value`: SpotlightSnippetType1): SpotlightSnippetType1 = value.copy(
        items = value.items.redactElements(SpotlightSnippetType1.Item.ADAPTER),
        unknownFields = ByteString.EMPTY
      )
    }

    // Android Parcelable creator built from ADAPTER, so unparceling decodes with the same adapter
    // that encoded the message.
    @JvmField
    public val CREATOR: Parcelable.Creator<SpotlightSnippetType1> = AndroidMessage.newCreator(ADAPTER)

    // Java serialization version, fixed at 0.
    private const val serialVersionUID: Long = 0L
  }

  /**
   * Three optional message fields, tags 1 to 3, each null when absent. Unlike the container
   * classes below, Item's adapter passes these nullable fields straight to the nested adapters'
   * tagged size and encode methods without testing for null first.
   */
  public class Item(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
      schemaIndex = 0,
    )
    public val bg_image: Image? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1\$Item\$ContainerData#ADAPTER",
      schemaIndex = 1,
    )
    public val container_data: SpotlightSnippetType1.Item.ContainerData? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.SnippetCommonData#ADAPTER",
      schemaIndex = 2,
    )
    public val snippet_common_data: SnippetCommonData? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Checks unknownFields first, then each field in tag order, delegating to the nested types'
     * own equals.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is Item) return false
      if (unknownFields != other.unknownFields) return false
      if (bg_image != other.bg_image) return false
      if (container_data != other.container_data) return false
      if (snippet_common_data != other.snippet_common_data) return false
      return true
    }

    /**
     * Starts from the unknownFields hash h and folds in each field, counting a null field as 0.
     * With all three fields null the result is h*37*37*37 = h*50653; for example, h = 2 gives
     * 101306.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (this.bg_image?.hashCode() ?: 0)
        result = result * 37 + (this.container_data?.hashCode() ?: 0)
        result = result * 37 + (this.snippet_common_data?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists only the non-null fields, in tag order; an Item with nothing set prints as Item{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.bg_image != null) result += """bg_image=${this.bg_image}"""
      if (this.container_data != null) result += """container_data=${this.container_data}"""
      if (this.snippet_common_data != null) result += """snippet_common_data=${this.snippet_common_data}"""
      return result.joinToString(prefix = "Item{", separator = ", ", postfix = "}")
    }

    /**
     * Arguments are positional and must follow the constructor's order: bg_image, container_data,
     * snippet_common_data, then unknownFields.
     */
    public fun copy(
      bg_image: Image? = this.bg_image,
      container_data: SpotlightSnippetType1.Item.ContainerData? = this.container_data,
      snippet_common_data: SnippetCommonData? = this.snippet_common_data,
      unknownFields: ByteString = this.unknownFields,
    ): Item = Item(bg_image, container_data, snippet_common_data, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Item> = object : ProtoAdapter<Item>(
        FieldEncoding.LENGTH_DELIMITED,
        Item::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Adds the unknown byte count and the tagged size of each of the three fields; a field
        // that is set contributes its key, its length prefix and its body.
        override fun encodedSize(`value`: Item): Int {
          var size = value.unknownFields.size
          size += Image.ADAPTER.encodedSizeWithTag(1, value.bg_image)
          size += SpotlightSnippetType1.Item.ContainerData.ADAPTER.encodedSizeWithTag(2, value.container_data)
          size += SnippetCommonData.ADAPTER.encodedSizeWithTag(3, value.snippet_common_data)
          return size
        }

        // Writes in tag order 1, 2, 3, followed by the unknown bytes, and must match encodedSize
        // byte for byte.
        override fun encode(writer: ProtoWriter, `value`: Item) {
          Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
          SpotlightSnippetType1.Item.ContainerData.ADAPTER.encodeWithTag(writer, 2, value.container_data)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order 3, 2, 1 after the unknown bytes, so that writing back to front yields the
        // same 1, 2, 3 layout as the forward path.
        override fun encode(writer: ReverseProtoWriter, `value`: Item) {
          writer.writeBytes(value.unknownFields)
          SnippetCommonData.ADAPTER.encodeWithTag(writer, 3, value.snippet_common_data)
          SpotlightSnippetType1.Item.ContainerData.ADAPTER.encodeWithTag(writer, 2, value.container_data)
          Image.ADAPTER.encodeWithTag(writer, 1, value.bg_image)
        }

        // Each local starts as null and stays null if its tag never appears. A repeated tag
        // overwrites the earlier value, because each branch assigns rather than merges.
        override fun decode(reader: ProtoReader): Item {
          var bg_image: Image? = null
          var container_data: SpotlightSnippetType1.Item.ContainerData? = null
          var snippet_common_data: SnippetCommonData? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> bg_image = Image.ADAPTER.decode(reader)
              2 -> container_data = SpotlightSnippetType1.Item.ContainerData.ADAPTER.decode(reader)
              3 -> snippet_common_data = SnippetCommonData.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return Item(
            bg_image = bg_image,
            container_data = container_data,
            snippet_common_data = snippet_common_data,
            unknownFields = unknownFields
          )
        }

        // Each non-null field is redacted by its own type's adapter, null fields stay null, and
        // unknownFields are dropped.
        override fun redact(`value`: Item): Item = value.copy(
          bg_image = value.bg_image?.let(Image.ADAPTER::redact),
          container_data = value.container_data?.let(SpotlightSnippetType1.Item.ContainerData.ADAPTER::redact),
          snippet_common_data = value.snippet_common_data?.let(SnippetCommonData.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator that decodes Item parcels through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    /**
     * Seven optional fields, tags 1 to 7. TopContainer, ContainerHeader and BottomContainer are
     * declared on the root class, not inside Item. In the adapter strings, ${'$'} produces a
     * literal dollar sign, giving JVM binary names such as SpotlightSnippetType1$TopContainer for
     * reflective lookup.
     */
    public class ContainerData(
      @field:WireField(
        tag = 1,
        adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}TopContainer#ADAPTER",
        schemaIndex = 0,
      )
      val top_container: SpotlightSnippetType1.TopContainer? = null,
      @field:WireField(
        tag = 2,
        adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}ContainerHeader#ADAPTER",
        schemaIndex = 1,
      )
      val snippet_container_header: SpotlightSnippetType1.ContainerHeader? = null,
      @field:WireField(
        tag = 3,
        adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
        schemaIndex = 2,
      )
      val snippet_container: SnippetResponse? = null,
      @field:WireField(
        tag = 4,
        adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
        schemaIndex = 3,
      )
      val button: Button? = null,
      @field:WireField(
        tag = 5,
        adapter = "com.quavaren.snippetregistrykt.protos.SpotlightSnippetType1${'$'}BottomContainer#ADAPTER",
        schemaIndex = 4,
      )
      val bottom_container: SpotlightSnippetType1.BottomContainer? = null,
      @field:WireField(
        tag = 6,
        adapter = "com.quavaren.snippetregistrykt.protos.Image#ADAPTER",
        schemaIndex = 5,
      )
      val container_bg_image: Image? = null,
      @field:WireField(
        tag = 7,
        adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
        schemaIndex = 6,
      )
      val container_gradient: Gradient? = null,
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ContainerData, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      // Compares the seven fields in tag order and unknownFields last; this is the reverse of the
      // order Item and the root use, but the result does not depend on order.
      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ContainerData) return false
        if (top_container != other.top_container) return false
        if (snippet_container_header != other.snippet_container_header) return false
        if (snippet_container != other.snippet_container) return false
        if (button != other.button) return false
        if (bottom_container != other.bottom_container) return false
        if (container_bg_image != other.container_bg_image) return false
        if (container_gradient != other.container_gradient) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      // With all seven fields null the hash is h*37^7 = h*94931877133. Int multiplication wraps
      // around on overflow without error, so the stored value is that product reduced to 32 bits.
      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          result = result * 37 + (top_container?.hashCode() ?: 0)
          result = result * 37 + (snippet_container_header?.hashCode() ?: 0)
          result = result * 37 + (snippet_container?.hashCode() ?: 0)
          result = result * 37 + (button?.hashCode() ?: 0)
          result = result * 37 + (bottom_container?.hashCode() ?: 0)
          result = result * 37 + (container_bg_image?.hashCode() ?: 0)
          result = result * 37 + (container_gradient?.hashCode() ?: 0)
          super.hashCode = result
        }
        return result
      }

      // Shows only non-null fields, in tag order; an empty instance prints as ContainerData{}.
      override fun toString(): String {
        val result = mutableListOf<String>()
        if (top_container != null) result += """top_container=$top_container"""
        if (snippet_container_header != null) result += """snippet_container_header=$snippet_container_header"""
        if (snippet_container != null) result += """snippet_container=$snippet_container"""
        if (button != null) result += """button=$button"""
        if (bottom_container != null) result += """bottom_container=$bottom_container"""
        if (container_bg_image != null) result += """container_bg_image=$container_bg_image"""
        if (container_gradient != null) result += """container_gradient=$container_gradient"""
        return result.joinToString(prefix = "ContainerData{", separator = ", ", postfix = "}")
      }

      // The constructor call is positional, so adding or reordering a field means changing this
      // argument list to match the constructor.
      public fun copy(
        top_container: SpotlightSnippetType1.TopContainer? = this.top_container,
        snippet_container_header: SpotlightSnippetType1.ContainerHeader? = this.snippet_container_header,
        snippet_container: SnippetResponse? = this.snippet_container,
        button: Button? = this.button,
        bottom_container: SpotlightSnippetType1.BottomContainer? = this.bottom_container,
        container_bg_image: Image? = this.container_bg_image,
        container_gradient: Gradient? = this.container_gradient,
        unknownFields: ByteString = this.unknownFields,
      ): ContainerData = ContainerData(top_container, snippet_container_header, snippet_container, button, bottom_container, container_bg_image, container_gradient, unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ContainerData> = object : ProtoAdapter<ContainerData>(
          FieldEncoding.LENGTH_DELIMITED,
          ContainerData::class,
          "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.Item.ContainerData",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          // Each field is counted only when it is non-null. With only button set and a 10-byte
          // body, field 4 costs one key byte, one length byte and 10 body bytes, so the total is
          // 12 plus the unknown bytes.
          override fun encodedSize(`value`: ContainerData): Int {
            var size = value.unknownFields.size
            if (value.top_container != null) size += SpotlightSnippetType1.TopContainer.ADAPTER.encodedSizeWithTag(1, value.top_container)
            if (value.snippet_container_header != null) size += SpotlightSnippetType1.ContainerHeader.ADAPTER.encodedSizeWithTag(2, value.snippet_container_header)
            if (value.snippet_container != null) size += SnippetResponse.ADAPTER.encodedSizeWithTag(3, value.snippet_container)
            if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(4, value.button)
            if (value.bottom_container != null) size += SpotlightSnippetType1.BottomContainer.ADAPTER.encodedSizeWithTag(5, value.bottom_container)
            if (value.container_bg_image != null) size += Image.ADAPTER.encodedSizeWithTag(6, value.container_bg_image)
            if (value.container_gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(7, value.container_gradient)
            return size
          }

          // Writes fields in tag order 1 to 7, skipping nulls, with the unknown bytes last; the
          // skip rules must match encodedSize.
          override fun encode(writer: ProtoWriter, `value`: ContainerData) {
            if (value.top_container != null) SpotlightSnippetType1.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
            if (value.snippet_container_header != null) SpotlightSnippetType1.ContainerHeader.ADAPTER.encodeWithTag(writer, 2, value.snippet_container_header)
            if (value.snippet_container != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.snippet_container)
            if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
            if (value.bottom_container != null) SpotlightSnippetType1.BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
            if (value.container_bg_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.container_bg_image)
            if (value.container_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.container_gradient)
            writer.writeBytes(value.unknownFields)
          }

          // Mirror of the forward encode: unknown bytes first, then tags 7 down to 1, so that the
          // back-to-front output ends up in tag order.
          override fun encode(writer: ReverseProtoWriter, `value`: ContainerData) {
            writer.writeBytes(value.unknownFields)
            if (value.container_gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 7, value.container_gradient)
            if (value.container_bg_image != null) Image.ADAPTER.encodeWithTag(writer, 6, value.container_bg_image)
            if (value.bottom_container != null) SpotlightSnippetType1.BottomContainer.ADAPTER.encodeWithTag(writer, 5, value.bottom_container)
            if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 4, value.button)
            if (value.snippet_container != null) SnippetResponse.ADAPTER.encodeWithTag(writer, 3, value.snippet_container)
            if (value.snippet_container_header != null) SpotlightSnippetType1.ContainerHeader.ADAPTER.encodeWithTag(writer, 2, value.snippet_container_header)
            if (value.top_container != null) SpotlightSnippetType1.TopContainer.ADAPTER.encodeWithTag(writer, 1, value.top_container)
          }

          // Any tag outside 1 to 7 is kept in unknownFields. For a tag that appears twice, the
          // last decoded value wins.
          override fun decode(reader: ProtoReader): ContainerData {
            var top_container: SpotlightSnippetType1.TopContainer? = null
            var snippet_container_header: SpotlightSnippetType1.ContainerHeader? = null
            var snippet_container: SnippetResponse? = null
            var button: Button? = null
            var bottom_container: SpotlightSnippetType1.BottomContainer? = null
            var container_bg_image: Image? = null
            var container_gradient: Gradient? = null
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                1 -> top_container = SpotlightSnippetType1.TopContainer.ADAPTER.decode(reader)
                2 -> snippet_container_header = SpotlightSnippetType1.ContainerHeader.ADAPTER.decode(reader)
                3 -> snippet_container = SnippetResponse.ADAPTER.decode(reader)
                4 -> button = Button.ADAPTER.decode(reader)
                5 -> bottom_container = SpotlightSnippetType1.BottomContainer.ADAPTER.decode(reader)
                6 -> container_bg_image = Image.ADAPTER.decode(reader)
                7 -> container_gradient = Gradient.ADAPTER.decode(reader)
                else -> reader.readUnknownField(tag)
              }
            }
            return ContainerData(
              top_container = top_container,
              snippet_container_header = snippet_container_header,
              snippet_container = snippet_container,
              button = button,
              bottom_container = bottom_container,
              container_bg_image = container_bg_image,
              container_gradient = container_gradient,
              unknownFields = unknownFields
            )
          }

          // Every nested message is redacted through its own adapter, absent fields stay absent,
          // and the preserved unknown bytes are cleared.
          override fun redact(`value`: ContainerData): ContainerData = value.copy(
            top_container = value.top_container?.let(SpotlightSnippetType1.TopContainer.ADAPTER::redact),
            snippet_container_header = value.snippet_container_header?.let(SpotlightSnippetType1.ContainerHeader.ADAPTER::redact),
            snippet_container = value.snippet_container?.let(SnippetResponse.ADAPTER::redact),
            button = value.button?.let(Button.ADAPTER::redact),
            bottom_container = value.bottom_container?.let(SpotlightSnippetType1.BottomContainer.ADAPTER::redact),
            container_bg_image = value.container_bg_image?.let(Image.ADAPTER::redact),
            container_gradient = value.container_gradient?.let(Gradient.ADAPTER::redact),
            unknownFields = ByteString.EMPTY
          )
        }

        // Parcelable creator for ContainerData, backed by its ADAPTER.
        @JvmField
        public val CREATOR: Parcelable.Creator<ContainerData> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }

  /**
   * Holds a Tag and three Text values under tags 1 to 4, all optional, with null meaning the field
   * was absent on the wire.
   */
  public class TopContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Tag#ADAPTER",
      schemaIndex = 0,
    )
    val top_tag: Tag? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 1,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 2,
    )
    val subtitle: Text? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    val subtitle2: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TopContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Field-by-field equality in tag order, with unknownFields compared last.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TopContainer) return false
      if (top_tag != other.top_tag) return false
      if (title != other.title) return false
      if (subtitle != other.subtitle) return false
      if (subtitle2 != other.subtitle2) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * With all four fields null the hash reduces to h*37^4 = h*1874161, where h is the
     * unknownFields hash.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (top_tag?.hashCode() ?: 0)
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (subtitle?.hashCode() ?: 0)
        result = result * 37 + (subtitle2?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Prints only the fields that are set; an instance with nothing set prints as TopContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (top_tag != null) result += """top_tag=$top_tag"""
      if (title != null) result += """title=$title"""
      if (subtitle != null) result += """subtitle=$subtitle"""
      if (subtitle2 != null) result += """subtitle2=$subtitle2"""
      return result.joinToString(prefix = "TopContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Positional rebuild with arguments in constructor order; omitted arguments keep the current
     * values.
     */
    public fun copy(
      top_tag: Tag? = this.top_tag,
      title: Text? = this.title,
      subtitle: Text? = this.subtitle,
      subtitle2: Text? = this.subtitle2,
      unknownFields: ByteString = this.unknownFields,
    ): TopContainer = TopContainer(top_tag, title, subtitle, subtitle2, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TopContainer> = object : ProtoAdapter<TopContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        TopContainer::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.TopContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // title, subtitle and subtitle2 all use Text's adapter and differ only by tag. A title
        // with a 6-byte body adds 1 + 1 + 6 = 8 bytes.
        override fun encodedSize(`value`: TopContainer): Int {
          var size = value.unknownFields.size
          if (value.top_tag != null) size += Tag.ADAPTER.encodedSizeWithTag(1, value.top_tag)
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(2, value.title)
          if (value.subtitle != null) size += Text.ADAPTER.encodedSizeWithTag(3, value.subtitle)
          if (value.subtitle2 != null) size += Text.ADAPTER.encodedSizeWithTag(4, value.subtitle2)
          return size
        }

        // Tag order 1 to 4, skipping null fields, with unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: TopContainer) {
          if (value.top_tag != null) Tag.ADAPTER.encodeWithTag(writer, 1, value.top_tag)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          writer.writeBytes(value.unknownFields)
        }

        // Reverse order 4 to 1 after the unknown bytes, so the finished buffer reads in tag order.
        override fun encode(writer: ReverseProtoWriter, `value`: TopContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.subtitle2 != null) Text.ADAPTER.encodeWithTag(writer, 4, value.subtitle2)
          if (value.subtitle != null) Text.ADAPTER.encodeWithTag(writer, 3, value.subtitle)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 2, value.title)
          if (value.top_tag != null) Tag.ADAPTER.encodeWithTag(writer, 1, value.top_tag)
        }

        // Fills the locals as their tags arrive, with a later duplicate replacing the earlier one;
        // unmatched tags go to unknownFields.
        override fun decode(reader: ProtoReader): TopContainer {
          var top_tag: Tag? = null
          var title: Text? = null
          var subtitle: Text? = null
          var subtitle2: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> top_tag = Tag.ADAPTER.decode(reader)
              2 -> title = Text.ADAPTER.decode(reader)
              3 -> subtitle = Text.ADAPTER.decode(reader)
              4 -> subtitle2 = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return TopContainer(
            top_tag = top_tag,
            title = title,
            subtitle = subtitle,
            subtitle2 = subtitle2,
            unknownFields = unknownFields
          )
        }

        // Redacts the Tag and each Text through their adapters and drops the unknown bytes.
        override fun redact(`value`: TopContainer): TopContainer = value.copy(
          top_tag = value.top_tag?.let(Tag.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          subtitle = value.subtitle?.let(Text.ADAPTER::redact),
          subtitle2 = value.subtitle2?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for TopContainer through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<TopContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Header holding an optional title Text (tag 1) and an optional Button (tag 2).
   */
  public class ContainerHeader(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 1,
    )
    val button: Button? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ContainerHeader, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares title, then button, then unknownFields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ContainerHeader) return false
      if (title != other.title) return false
      if (button != other.button) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * With both fields null the hash is h*37*37 = h*1369.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (button?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * An empty header prints as ContainerHeader{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (button != null) result += """button=$button"""
      return result.joinToString(prefix = "ContainerHeader{", separator = ", ", postfix = "}")
    }

    /**
     * Returns a new header; fields that are not passed keep their current values.
     */
    public fun copy(
      title: Text? = this.title,
      button: Button? = this.button,
      unknownFields: ByteString = this.unknownFields,
    ): ContainerHeader = ContainerHeader(title, button, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ContainerHeader> = object : ProtoAdapter<ContainerHeader>(
        FieldEncoding.LENGTH_DELIMITED,
        ContainerHeader::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.ContainerHeader",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // A 5-byte title and a 20-byte button come to (1 + 1 + 5) + (1 + 1 + 20) = 29 bytes, plus
        // the unknown bytes.
        override fun encodedSize(`value`: ContainerHeader): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.button != null) size += Button.ADAPTER.encodedSizeWithTag(2, value.button)
          return size
        }

        // Writes title, then button, then the unknown bytes.
        override fun encode(writer: ProtoWriter, `value`: ContainerHeader) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          writer.writeBytes(value.unknownFields)
        }

        // Writes button before title so that the back-to-front writer leaves title first.
        override fun encode(writer: ReverseProtoWriter, `value`: ContainerHeader) {
          writer.writeBytes(value.unknownFields)
          if (value.button != null) Button.ADAPTER.encodeWithTag(writer, 2, value.button)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Two optional fields; any other tag is preserved in unknownFields.
        override fun decode(reader: ProtoReader): ContainerHeader {
          var title: Text? = null
          var button: Button? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> button = Button.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ContainerHeader(
            title = title,
            button = button,
            unknownFields = unknownFields
          )
        }

        // Redacts both nested messages if they are present and clears the unknown bytes.
        override fun redact(`value`: ContainerHeader): ContainerHeader = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          button = value.button?.let(Button.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for ContainerHeader through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<ContainerHeader> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  /**
   * Footer made of an optional title Text, a background Color and a Gradient, under tags 1 to 3.
   */
  public class BottomContainer(
    @field:WireField(
      tag = 1,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 0,
    )
    val title: Text? = null,
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Color#ADAPTER",
      schemaIndex = 1,
    )
    val bg_color: Color? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Gradient#ADAPTER",
      schemaIndex = 2,
    )
    val gradient: Gradient? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<BottomContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    /**
     * Compares title, bg_color and gradient, then unknownFields.
     */
    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is BottomContainer) return false
      if (title != other.title) return false
      if (bg_color != other.bg_color) return false
      if (gradient != other.gradient) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    /**
     * With all fields null the hash is h*50653, the same shape as Item's three-field formula.
     */
    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + (title?.hashCode() ?: 0)
        result = result * 37 + (bg_color?.hashCode() ?: 0)
        result = result * 37 + (gradient?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    /**
     * Lists set fields in tag order; an empty footer prints as BottomContainer{}.
     */
    override fun toString(): String {
      val result = mutableListOf<String>()
      if (title != null) result += """title=$title"""
      if (bg_color != null) result += """bg_color=$bg_color"""
      if (gradient != null) result += """gradient=$gradient"""
      return result.joinToString(prefix = "BottomContainer{", separator = ", ", postfix = "}")
    }

    /**
     * Positional rebuild: title, bg_color, gradient, then unknownFields.
     */
    public fun copy(
      title: Text? = this.title,
      bg_color: Color? = this.bg_color,
      gradient: Gradient? = this.gradient,
      unknownFields: ByteString = this.unknownFields,
    ): BottomContainer = BottomContainer(title, bg_color, gradient, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<BottomContainer> = object : ProtoAdapter<BottomContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        BottomContainer::class,
        "type.googleapis.com/zomato.ed_snippets.SpotlightSnippetType1.BottomContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        // Sums the unknown bytes and the tagged size of each non-null field; this must equal what
        // encode writes.
        override fun encodedSize(`value`: BottomContainer): Int {
          var size = value.unknownFields.size
          if (value.title != null) size += Text.ADAPTER.encodedSizeWithTag(1, value.title)
          if (value.bg_color != null) size += Color.ADAPTER.encodedSizeWithTag(2, value.bg_color)
          if (value.gradient != null) size += Gradient.ADAPTER.encodedSizeWithTag(3, value.gradient)
          return size
        }

        // Writes tags 1 to 3 in order, skipping nulls, with the unknown bytes last.
        override fun encode(writer: ProtoWriter, `value`: BottomContainer) {
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
          writer.writeBytes(value.unknownFields)
        }

        // Writes tags 3 down to 1 after the unknown bytes, the mirror of the forward order.
        override fun encode(writer: ReverseProtoWriter, `value`: BottomContainer) {
          writer.writeBytes(value.unknownFields)
          if (value.gradient != null) Gradient.ADAPTER.encodeWithTag(writer, 3, value.gradient)
          if (value.bg_color != null) Color.ADAPTER.encodeWithTag(writer, 2, value.bg_color)
          if (value.title != null) Text.ADAPTER.encodeWithTag(writer, 1, value.title)
        }

        // Fields absent from the input stay null, and a later duplicate tag overwrites the earlier
        // value.
        override fun decode(reader: ProtoReader): BottomContainer {
          var title: Text? = null
          var bg_color: Color? = null
          var gradient: Gradient? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> title = Text.ADAPTER.decode(reader)
              2 -> bg_color = Color.ADAPTER.decode(reader)
              3 -> gradient = Gradient.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return BottomContainer(
            title = title,
            bg_color = bg_color,
            gradient = gradient,
            unknownFields = unknownFields
          )
        }

        // Redacts the Text, Color and Gradient through their own adapters and empties
        // unknownFields.
        override fun redact(`value`: BottomContainer): BottomContainer = value.copy(
          title = value.title?.let(Text.ADAPTER::redact),
          bg_color = value.bg_color?.let(Color.ADAPTER::redact),
          gradient = value.gradient?.let(Gradient.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      // Parcelable creator for BottomContainer through ADAPTER.
      @JvmField
      public val CREATOR: Parcelable.Creator<BottomContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
