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
import com.squareup.wire.internal.redactElements
import okio.ByteString

public class HomeResponse(
  @field:WireField(
    tag = 1,
    adapter = "com.quavaren.snippetregistrykt.protos.HeaderData#ADAPTER",
    schemaIndex = 0,
  )
  public val header_data: HeaderData? = null,
  results: List<SnippetResponse> = emptyList(),
  @field:WireField(
    tag = 3,
    adapter = "com.quavaren.snippetregistrykt.protos.ApiCommonData#ADAPTER",
    schemaIndex = 2,
  )
  public val api_common_data: ApiCommonData? = null,
  unknownFields: ByteString = ByteString.EMPTY,
) : AndroidMessage<HomeResponse, Nothing>(ADAPTER, unknownFields) {
  @field:WireField(
    tag = 2,
    adapter = "com.quavaren.snippetregistrykt.protos.SnippetResponse#ADAPTER",
    label = WireField.Label.REPEATED,
    schemaIndex = 1,
  )
  public val results: List<SnippetResponse> = immutableCopyOf("results", results)

  @Deprecated(
    message = "Shouldn't be used in Kotlin",
    level = DeprecationLevel.HIDDEN,
  )
  override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

  override fun equals(other: Any?): Boolean {
    if (other === this) return true
    if (other !is HomeResponse) return false
    if (unknownFields != other.unknownFields) return false
    if (header_data != other.header_data) return false
    if (results != other.results) return false
    if (api_common_data != other.api_common_data) return false
    return true
  }

  override fun hashCode(): Int {
    var result = super.hashCode
    if (result == 0) {
      result = unknownFields.hashCode()
      result = result * 37 + (this.header_data?.hashCode() ?: 0)
      result = result * 37 + this.results.hashCode()
      result = result * 37 + (this.api_common_data?.hashCode() ?: 0)
      super.hashCode = result
    }
    return result
  }

  override fun toString(): String {
    val result = mutableListOf<String>()
    if (this.header_data != null) result += """header_data=${this.header_data}"""
    if (this.results.isNotEmpty()) result += """results=${this.results}"""
    if (this.api_common_data != null) result += """api_common_data=${this.api_common_data}"""
    return result.joinToString(prefix = "HomeResponse{", separator = ", ", postfix = "}")
  }

  public fun copy(
    header_data: HeaderData? = this.header_data,
    results: List<SnippetResponse> = this.results,
    api_common_data: ApiCommonData? = this.api_common_data,
    unknownFields: ByteString = this.unknownFields,
  ): HomeResponse = HomeResponse(header_data, results, api_common_data, unknownFields)

  public companion object {
    @JvmField
    public val ADAPTER: ProtoAdapter<HomeResponse> = object : ProtoAdapter<HomeResponse>(
      FieldEncoding.LENGTH_DELIMITED,
      HomeResponse::class,
      "type.googleapis.com/zomato.ed_snippets.HomeResponse",
      PROTO_3,
      null,
      "protos/combined.proto"
    ) {
      override fun encodedSize(`value`: HomeResponse): Int {
        var size = value.unknownFields.size
        size += HeaderData.ADAPTER.encodedSizeWithTag(1, value.header_data)
        size += SnippetResponse.ADAPTER.asRepeated().encodedSizeWithTag(2, value.results)
        size += ApiCommonData.ADAPTER.encodedSizeWithTag(3, value.api_common_data)
        return size
      }

      override fun encode(writer: ProtoWriter, `value`: HomeResponse) {
        HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        writer.writeBytes(value.unknownFields)
      }

      override fun encode(writer: ReverseProtoWriter, `value`: HomeResponse) {
        writer.writeBytes(value.unknownFields)
        ApiCommonData.ADAPTER.encodeWithTag(writer, 3, value.api_common_data)
        SnippetResponse.ADAPTER.asRepeated().encodeWithTag(writer, 2, value.results)
        HeaderData.ADAPTER.encodeWithTag(writer, 1, value.header_data)
      }

      override fun decode(reader: ProtoReader): HomeResponse {
        var header_data: HeaderData? = null
        val results = mutableListOf<SnippetResponse>()
        var api_common_data: ApiCommonData? = null
        val unknownFields = reader.forEachTag { tag ->
          when (tag) {
            1 -> header_data = HeaderData.ADAPTER.decode(reader)
            2 -> results.add(SnippetResponse.ADAPTER.decode(reader))
            3 -> api_common_data = ApiCommonData.ADAPTER.decode(reader)
            else -> reader.readUnknownField(tag)
          }
        }
        return HomeResponse(
          header_data = header_data,
          results = results,
          api_common_data = api_common_data,
          unknownFields = unknownFields
        )
      }

      override fun redact(`value`: HomeResponse): HomeResponse = value.copy(
        header_data = value.header_data?.let(HeaderData.ADAPTER::redact),
        results = value.results.redactElements(SnippetResponse.ADAPTER),
        api_common_data = value.api_common_data?.let(ApiCommonData.ADAPTER::redact),
        unknownFields = ByteString.EMPTY
      )
    }

    @JvmField
    public val CREATOR: Parcelable.Creator<HomeResponse> = AndroidMessage.newCreator(ADAPTER)

    private const val serialVersionUID: Long = 0L
  }

  public enum class Alignment(
    override val `value`: Int,
  ) : WireEnum {
    UNSPECIFIED(0),
    LEFT(1),
    RIGHT(2);

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<Alignment> = object : EnumAdapter<Alignment>(
        Alignment::class,
        PROTO_3,
        Alignment.UNSPECIFIED
      ) {
        override fun fromValue(`value`: Int): Alignment? = Alignment.fromValue(`value`)
      }

      @JvmStatic
      public fun fromValue(`value`: Int): Alignment? = when (`value`) {
        0 -> UNSPECIFIED
        1 -> LEFT
        2 -> RIGHT
        else -> null
      }
    }
  }

  public class FloatingActionContainer(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<FloatingActionContainer, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is FloatingActionContainer) return false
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
      return result.joinToString(prefix = "FloatingActionContainer{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): FloatingActionContainer = FloatingActionContainer(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<FloatingActionContainer> = object : ProtoAdapter<FloatingActionContainer>(
        FieldEncoding.LENGTH_DELIMITED,
        FloatingActionContainer::class,
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.FloatingActionContainer",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: FloatingActionContainer): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: FloatingActionContainer) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: FloatingActionContainer) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): FloatingActionContainer {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return FloatingActionContainer(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: FloatingActionContainer): FloatingActionContainer = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<FloatingActionContainer> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public class PageConfig(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<PageConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is PageConfig) return false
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
      return result.joinToString(prefix = "PageConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): PageConfig = PageConfig(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<PageConfig> = object : ProtoAdapter<PageConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        PageConfig::class,
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.PageConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: PageConfig): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: PageConfig) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): PageConfig {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return PageConfig(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: PageConfig): PageConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<PageConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }

  public class TabBasedConfig(
    unknownFields: ByteString = ByteString.EMPTY,
  ) : AndroidMessage<TabBasedConfig, Nothing>(ADAPTER, unknownFields) {
    @Deprecated(
      message = "Shouldn't be used in Kotlin",
      level = DeprecationLevel.HIDDEN,
    )
    override fun newBuilder(): Nothing = throw AssertionError("Builders are deprecated and only available in a javaInterop build; see https://square.github.io/wire/wire_compiler/#kotlin")

    override fun equals(other: Any?): Boolean {
      if (other === this) return true
      if (other !is TabBasedConfig) return false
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
      return result.joinToString(prefix = "TabBasedConfig{", separator = ", ", postfix = "}")
    }

    public fun copy(
      unknownFields: ByteString = this.unknownFields,
    ): TabBasedConfig = TabBasedConfig(unknownFields)

    public companion object {
      @JvmField
      public val ADAPTER: ProtoAdapter<TabBasedConfig> = object : ProtoAdapter<TabBasedConfig>(
        FieldEncoding.LENGTH_DELIMITED,
        TabBasedConfig::class,
        "type.googleapis.com/zomato.ed_snippets.HomeResponse.TabBasedConfig",
        PROTO_3,
        null,
        "protos/combined.proto"
      ) {
        override fun encodedSize(`value`: TabBasedConfig): Int {
          var size = value.unknownFields.size
          return size
        }

        override fun encode(writer: ProtoWriter, `value`: TabBasedConfig) {
          writer.writeBytes(value.unknownFields)
        }

        override fun encode(writer: ReverseProtoWriter, `value`: TabBasedConfig) {
          writer.writeBytes(value.unknownFields)
        }

        override fun decode(reader: ProtoReader): TabBasedConfig {
          val unknownFields = reader.forEachTag { tag ->
            when (tag) {
              else -> reader.readUnknownField(tag)
            }
          }
          return TabBasedConfig(
            unknownFields = unknownFields
          )
        }

        override fun redact(`value`: TabBasedConfig): TabBasedConfig = value.copy(
          unknownFields = ByteString.EMPTY
        )
      }

      @JvmField
      public val CREATOR: Parcelable.Creator<TabBasedConfig> = AndroidMessage.newCreator(ADAPTER)

      private const val serialVersionUID: Long = 0L
    }
  }
}
