package com.quavaren.snippetregistrykt.protos

import android.os.Parcelable
import com.squareup.wire.AndroidMessage
import com.squareup.wire.EnumAdapter
import com.squareup.wire.FieldEncoding
import com.squareup.wire.ProtoAdapter
import com.squareup.wire.ProtoReader
import com.squareup.wire.ProtoWriter
import com.squareup.wire.ReverseProtoWriter
import com.squareup.wire.Syntax.PROTO_3
import com.squareup.wire.WireEnum
import com.squareup.wire.WireField
import com.squareup.wire.internal.immutableCopyOf
import com.squareup.wire.internal.sanitize
import okio.ByteString

public class FilterData(
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<FilterData, Nothing>(ADAPTER, unknownFields) {
  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is FilterData) return false
    if (unknownFields != other.unknownFields) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    return result.joinToString(prefix = "FilterData{", separator = ", ", postfix = "}")
  }

  public fun copy(
    unknownFields: ByteString = this.unknownFields,
  ): FilterData = FilterData(unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<FilterData> = object : ProtoAdapter<FilterData>(
      FieldEncoding.LENGTH_DELIMITED,
      FilterData::class,
      "type.googleapis.com/zomato.ed_snippets.FilterData",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: FilterData): Int {
        var size = value.unknownFields.size
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: FilterData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: FilterData) {
        writer.writeBytes(value.unknownFields)
      }

      override fun decode(reader: ProtoReader): FilterData {
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            else -> reader.readUnknownField(tag)
          }
        }
        return FilterData(
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: FilterData): FilterData = value.copy(
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<FilterData> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public class FilterItem(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FilterItem, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FilterItem) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "FilterItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): FilterItem = FilterItem(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FilterItem> = object : ProtoAdapter<FilterItem>(
        FieldEncoding.LENGTH_DELIMITED,
        FilterItem::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.FilterItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: FilterItem): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FilterItem) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FilterItem) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FilterItem {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FilterItem(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: FilterItem): FilterItem = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FilterItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public class FilterTypeData(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FilterTypeData, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FilterTypeData) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "FilterTypeData{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): FilterTypeData = FilterTypeData(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FilterTypeData> = object : ProtoAdapter<FilterTypeData>(
        FieldEncoding.LENGTH_DELIMITED,
        FilterTypeData::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.FilterTypeData",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: FilterTypeData): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FilterTypeData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FilterTypeData) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FilterTypeData {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FilterTypeData(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: FilterTypeData): FilterTypeData = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FilterTypeData> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public class ModalFilterItem(
    filter_sections: List<String> = emptyList(),
    @field:WireField(
      tag = 2,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 1,
    )
    public val apply_button: Button? = null,
    @field:WireField(
      tag = 3,
      adapter = "com.quavaren.snippetregistrykt.protos.Button#ADAPTER",
      schemaIndex = 2,
    )
    public val clear_button: Button? = null,
    @field:WireField(
      tag = 4,
      adapter = "com.quavaren.snippetregistrykt.protos.Text#ADAPTER",
      schemaIndex = 3,
    )
    public val title: Text? = null,
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ModalFilterItem, Nothing>(ADAPTER, unknownFields) {
    @field:WireField(
      tag = 1,
      adapter = "com.squareup.wire.ProtoAdapter#STRING",
      label = WireField.Label.REPEATED,
      schemaIndex = 0,
    )
    public val filter_sections: List<String> = immutableCopyOf("filter_sections", filter_sections)

    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ModalFilterItem) return false
      if (unknownFields != other.unknownFields) return false
      if (filter_sections != other.filter_sections) return false
      if (apply_button != other.apply_button) return false
      if (clear_button != other.clear_button) return false
      if (title != other.title) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        result = result * 37 + this.filter_sections.hashCode()
        result = result * 37 + (this.apply_button?.hashCode() ?: 0)
        result = result * 37 + (this.clear_button?.hashCode() ?: 0)
        result = result * 37 + (this.title?.hashCode() ?: 0)
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      if (this.filter_sections.isNotEmpty()) result += """filter_sections=${sanitize(this.filter_sections)}"""
      if (this.apply_button != null) result += """apply_button=${this.apply_button}"""
      if (this.clear_button != null) result += """clear_button=${this.clear_button}"""
      if (this.title != null) result += """title=${this.title}"""
      return result.joinToString(prefix = "ModalFilterItem{", separator = ", ", postfix = "}")
    }

    public fun copy(
      filter_sections: List<String> = this.filter_sections,
      apply_button: Button? = this.apply_button,
      clear_button: Button? = this.clear_button,
      title: Text? = this.title,
      unknownFields: ByteString = this.unknownFields,
    ): ModalFilterItem = ModalFilterItem(filter_sections, apply_button, clear_button, title, unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalFilterItem> = object : ProtoAdapter<ModalFilterItem>(
        FieldEncoding.LENGTH_DELIMITED,
        ModalFilterItem::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterItem",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ModalFilterItem): Int {
          var size = value.unknownFields.size
          size += STRING.asRepeated().encodedSizeWithTag(1, value.filter_sections)
          size += Button.ADAPTER.encodedSizeWithTag(2, value.apply_button)
          size += Button.ADAPTER.encodedSizeWithTag(3, value.clear_button)
          size += Text.ADAPTER.encodedSizeWithTag(4, value.title)
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ModalFilterItem) {
          STRING.asRepeated().encodeWithTag(writer, 1, value.filter_sections)
          Button.ADAPTER.encodeWithTag(writer, 2, value.apply_button)
          Button.ADAPTER.encodeWithTag(writer, 3, value.clear_button)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterItem) {
          writer.writeBytes(value.unknownFields)
          Text.ADAPTER.encodeWithTag(writer, 4, value.title)
          Button.ADAPTER.encodeWithTag(writer, 3, value.clear_button)
          Button.ADAPTER.encodeWithTag(writer, 2, value.apply_button)
          STRING.asRepeated().encodeWithTag(writer, 1, value.filter_sections)
        }

        override fun decode(reader: ProtoReader): ModalFilterItem {
          val filter_sections = mutableListOf<String>()
          var apply_button: Button? = null
          var clear_button: Button? = null
          var title: Text? = null
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              1 -> filter_sections.add(STRING.decode(reader))
              2 -> apply_button = Button.ADAPTER.decode(reader)
              3 -> clear_button = Button.ADAPTER.decode(reader)
              4 -> title = Text.ADAPTER.decode(reader)
              else -> reader.readUnknownField(tag)
            }
          }
          return ModalFilterItem(
            filter_sections = filter_sections,
            apply_button = apply_button,
            clear_button = clear_button,
            title = title,
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: ModalFilterItem): ModalFilterItem = value.copy(
          apply_button = value.apply_button?.let(Button.ADAPTER::redact),
          clear_button = value.clear_button?.let(Button.ADAPTER::redact),
          title = value.title?.let(Text.ADAPTER::redact),
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ModalFilterItem> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public class FilterSectionItem(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<FilterSectionItem, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is FilterSectionItem) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "FilterSectionItem{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): FilterSectionItem = FilterSectionItem(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<FilterSectionItem> = object : ProtoAdapter<FilterSectionItem>(
          FieldEncoding.LENGTH_DELIMITED,
          FilterSectionItem::class,
          "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterItem.FilterSectionItem",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: FilterSectionItem): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: FilterSectionItem) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: FilterSectionItem) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): FilterSectionItem {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return FilterSectionItem(
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: FilterSectionItem): FilterSectionItem = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<FilterSectionItem> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }

      public enum class FilterSelectionType(
        override val `value`: Int,
      ) : WireEnum {
        FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED(0),
        FILTER_SELECTION_TYPE_MULTI_SELECT(1);

        public companion object {
          @JvmField
          public val ADAPTER: ProtoAdapter<FilterSelectionType> = object : EnumAdapter<FilterSelectionType>(
            FilterSelectionType::class,
            PROTO_3,
            FilterSelectionType.FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED
          ) {
            override fun fromValue(`value`: Int): FilterSelectionType? = FilterSelectionType.fromValue(`value`)
          }

          @JvmStatic
          public fun fromValue(`value`: Int): FilterSelectionType? = when (`value`) {
            0 -> FILTER_SELECTION_TYPE_MULTI_UNSPECIFIED
            1 -> FILTER_SELECTION_TYPE_MULTI_SELECT
            else -> null
          }
        }
      }
    }
  }

  public enum class ModalType(
    override val `value`: Int,
  ) : WireEnum {
    MODAL_TYPE_UNSPECIFIED(0),
    MODAL_TYPE_2(1);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalType> = object : EnumAdapter<ModalType>(
        ModalType::class,
        PROTO_3,
        ModalType.MODAL_TYPE_UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): ModalType? = ModalType.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): ModalType? = when (`value`) {
        0 -> MODAL_TYPE_UNSPECIFIED
        1 -> MODAL_TYPE_2
        else -> null
      }
    }
  }

  public class ModalFilterType2Item(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<ModalFilterType2Item, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is ModalFilterType2Item) return false
      if (unknownFields != other.unknownFields) return false
      return true
    }

    override fun hashCode(): Int {
      var result = super.hashCode
      if (result == 0) {
        result = unknownFields.hashCode()
        super.hashCode = result
      }
      return result
    }

    override fun toString(): String {
      val result = mutableListOf<String>()
      return result.joinToString(prefix = "ModalFilterType2Item{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): ModalFilterType2Item = ModalFilterType2Item(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<ModalFilterType2Item> = object : ProtoAdapter<ModalFilterType2Item>(
        FieldEncoding.LENGTH_DELIMITED,
        ModalFilterType2Item::class,
        "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterType2Item",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: ModalFilterType2Item): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: ModalFilterType2Item) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterType2Item) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): ModalFilterType2Item {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return ModalFilterType2Item(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: ModalFilterType2Item): ModalFilterType2Item = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<ModalFilterType2Item> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }

    public class ModalFilterType2Data(
      unknownFields: ByteString = ByteString.EMPTY,
    ) : AndroidMessage<ModalFilterType2Data, Nothing>(ADAPTER, unknownFields) {
      @Deprecated(
        message = "Shouldn't be used in Kotlin",
        level = DeprecationLevel.HIDDEN,
      )
      override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

      override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is ModalFilterType2Data) return false
        if (unknownFields != other.unknownFields) return false
        return true
      }

      override fun hashCode(): Int {
        var result = super.hashCode
        if (result == 0) {
          result = unknownFields.hashCode()
          super.hashCode = result
        }
        return result
      }

      override fun toString(): String {
        val result = mutableListOf<String>()
        return result.joinToString(prefix = "ModalFilterType2Data{", separator = ", ", postfix = "}")
      }

      public fun copy(
        unknownFields: ByteString = this.unknownFields,
      ): ModalFilterType2Data = ModalFilterType2Data(unknownFields)

      public companion object {
        @JvmField
        public val ADAPTER: ProtoAdapter<ModalFilterType2Data> = object : ProtoAdapter<ModalFilterType2Data>(
          FieldEncoding.LENGTH_DELIMITED,
          ModalFilterType2Data::class,
          "type.googleapis.com/zomato.ed_snippets.FilterData.ModalFilterType2Item.ModalFilterType2Data",
          PROTO_3,
          null,
          "protos/combined.proto"
        ) {
          override fun encodedSize(`value`: ModalFilterType2Data): Int {
            var size = value.unknownFields.size
            return size
          }

          override fun encode(writer: ProtoWriter, `value`: ModalFilterType2Data) {
            writer.writeBytes(value.unknownFields)
          }

          override fun encode(writer: ReverseProtoWriter, `value`: ModalFilterType2Data) {
            writer.writeBytes(value.unknownFields)
          }

          override fun decode(reader: ProtoReader): ModalFilterType2Data {
            val unknownFields = reader.forEachTag { tag ->
              when (tag) {
                else -> reader.readUnknownField(tag)
              }
            }
            return ModalFilterType2Data(
              unknownFields = unknownFields
            )
          }

          override fun redact(`value`: ModalFilterType2Data): ModalFilterType2Data = value.copy(
            unknownFields = ByteString.EMPTY
          )
        }

        @JvmField
        public val CREATOR: Parcelable.Creator<ModalFilterType2Data> = AndroidMessage.newCreator(ADAPTER)

        private const val serialVersionUID: Long = 0L
      }
    }
  }
}
