/*
 * Converts JSON objects to UserRankResource and back using Moshi. The adapters for the nested
 * types are fetched from the given Moshi instance once, at construction, and reused on every call.
 * fromJson accepts the keys in any order, stores each in a local, skips unknown keys, and only
 * builds the object after the whole JSON object is read. toJson always writes the six keys in one
 * fixed order.
 */
package com.pribenex.me.rank.single

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.Types
import com.squareup.moshi.internal.Util

class UserRankResourceJsonAdapter(
    moshi: Moshi
) : JsonAdapter<UserRankResource>() {
    /**
     * The position of each name here is the index selectName returns, so "assignUserNum" is 0 and
     * "ranking" is 5, matching the branches in fromJson; reordering this list breaks that mapping.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("assignUserNum",
            "learnUserNum", "completeUserNum", "myInfo", "myProgress", "ranking")

    /**
     * One String adapter serves all three count fields, which are read and written as strings.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
            emptySet(), "assignUserNum")

    private val nullableSingleRankOtherUserResourceAdapter:
            JsonAdapter<SingleRankOtherUserResource?> = moshi.adapter<SingleRankOtherUserResource?>(
            SingleRankOtherUserResource::class.java, emptySet(), "myInfo")

    private val nullableMyProgressResourceAdapter: JsonAdapter<MyProgressResource?> =
            moshi.adapter<MyProgressResource?>(MyProgressResource::class.java, emptySet(),
            "myProgress")

    /**
     * The List type is built with Types.newParameterizedType so that Moshi can find the element
     * adapter for SingleRankingResource.
     */
    private val listOfSingleRankingResourceAdapter: JsonAdapter<List<SingleRankingResource>> =
            moshi.adapter<List<SingleRankingResource>>(Types.newParameterizedType(List::class.java,
            SingleRankingResource::class.java), emptySet(), "ranking")

    override fun toString(): String = buildString(38) {
            append("GeneratedJsonAdapter(").append("UserRankResource").append(')') }

    /**
     * Each local stays null until its key is seen; if a key appears twice, the later value
     * overwrites the earlier one.
     */
    override fun fromJson(reader: JsonReader): UserRankResource {
        var assignUserNum: String? = null
        var learnUserNum: String? = null
        var completeUserNum: String? = null
        var myInfo: SingleRankOtherUserResource? = null
        var myProgress: MyProgressResource? = null
        var ranking: List<SingleRankingResource>? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                // An explicit JSON null for a required field fails at once with unexpectedNull,
                // while the myInfo and myProgress branches accept null.
                0 -> assignUserNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("assignUserNum",
                        "assignUserNum", reader)
                1 -> learnUserNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("learnUserNum",
                        "learnUserNum", reader)
                2 -> completeUserNum = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completeUserNum",
                        "completeUserNum", reader)
                3 -> myInfo = nullableSingleRankOtherUserResourceAdapter.fromJson(reader)
                4 -> myProgress = nullableMyProgressResourceAdapter.fromJson(reader)
                5 -> ranking = listOfSingleRankingResourceAdapter.fromJson(reader) ?: throw Util.unexpectedNull("ranking",
                        "ranking", reader)
                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        // This closes the object only after the loop has consumed every name and value inside it.
        reader.endObject()
        // A required key that never appeared fails with missingProperty, checked in argument
        // order: for {"ranking": []} the error names assignUserNum. A missing myInfo or myProgress
        // is left null.
        return UserRankResource(
            assignUserNum = assignUserNum ?: throw Util.missingProperty("assignUserNum", "assignUserNum", reader), 
            learnUserNum = learnUserNum ?: throw Util.missingProperty("learnUserNum", "learnUserNum", reader), 
            completeUserNum = completeUserNum ?: throw Util.missingProperty("completeUserNum", "completeUserNum", reader), 
            myInfo = myInfo, 
            myProgress = myProgress, 
            ranking = ranking ?: throw Util.missingProperty("ranking", "ranking", reader)
        )
    }

    /**
     * A null value is rejected here, so callers must wrap the adapter with nullSafe() to write
     * nullable values.
     */
    override fun toJson(writer: JsonWriter, value_: UserRankResource?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("assignUserNum")
        stringAdapter.toJson(writer, value_.assignUserNum)
        writer.name("learnUserNum")
        stringAdapter.toJson(writer, value_.learnUserNum)
        writer.name("completeUserNum")
        stringAdapter.toJson(writer, value_.completeUserNum)
        writer.name("myInfo")
        nullableSingleRankOtherUserResourceAdapter.toJson(writer, value_.myInfo)
        writer.name("myProgress")
        nullableMyProgressResourceAdapter.toJson(writer, value_.myProgress)
        writer.name("ranking")
        listOfSingleRankingResourceAdapter.toJson(writer, value_.ranking)
        writer.endObject()
    }
}
