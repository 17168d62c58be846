/*
 * Reads and writes BannerResource as a JSON object whose only recognized key is "content". The
 * list is delegated to a Moshi adapter built for List<PosterContent>, and any other key is skipped
 * with its value.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class BannerResourceJsonAdapter(
  moshi: Moshi
) : JsonAdapter<BannerResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  /**
   * Building the parameterized List type lets Moshi resolve a PosterContent adapter for each
   * element of the array.
   */
  private val nullableListOfPosterContentAdapter: JsonAdapter<List<PosterContent>?> =
      moshi.adapter(Types.newParameterizedType(List::class.java, PosterContent::class.java),
      emptySet(), "content")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("BannerResource").append(')')
    }

  override fun fromJson(reader: JsonReader): BannerResource {
    // Stays null if "content" never appears in the object.
    var content: List<PosterContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> content = nullableListOfPosterContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return BannerResource(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: BannerResource?) {
    // The banner itself must be non-null, though its content list may be null.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfPosterContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
