/*
 * Converts a PosterResource to and from a JSON object with a single content key that holds a list
 * of posters. Each list element is read and written through the adapter Moshi resolves for
 * PosterContent, and any other key is skipped while reading.
 */
package com.pribenex.home.dynamic.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types

class PosterResourceJsonAdapter(moshi: Moshi) : JsonAdapter<PosterResource>() {
  private val options: JsonReader.Options = JsonReader.Options.of("content")

  @Suppress("SyntheticAccessor")
  private val nullableListOfPosterContentAdapter: JsonAdapter<List<PosterContent>?> =
      moshi.adapter<List<PosterContent>?>(Types.newParameterizedType(List::class.java,
      PosterContent::class.java), emptySet(), "content")

  override fun toString(): String = buildString(36) {
      append("GeneratedJsonAdapter(").append("PosterResource").append(')') }

  override fun fromJson(reader: JsonReader): PosterResource {
    var content: List<PosterContent>? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // If content appears more than once, the last list wins. If it never appears, content
        // stays null rather than becoming an empty list.
        0 -> content = nullableListOfPosterContentAdapter.fromJson(reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return PosterResource(
        content = content
    )
  }

  override fun toJson(writer: JsonWriter, value_: PosterResource?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("content")
    nullableListOfPosterContentAdapter.toJson(writer, value_.content)
    writer.endObject()
  }
}
