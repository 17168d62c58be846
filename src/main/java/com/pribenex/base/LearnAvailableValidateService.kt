package com.pribenex.base

import com.squareup.moshi.JsonClass
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Asks the server whether the user may open a lesson, live, plan, exam or exercise now.
 */
interface LearnAvailableValidateService {

    @GET("api/learn/validate")
    suspend fun validateLearnAvailable(
        @Query("type") type: String,
        @Query("type_id") typeId: String,
    ): Result<LearnAvailableResource>
}

/**
 * allowed with the message to show when not; livePlaybackStatus 1 when a live has its playback;
 * planTaskMode "2" map, "3" mountain, else list.
 */
@JsonClass(generateAdapter = true)
data class LearnAvailableResource(
    val allowed: Boolean,
    val message: String?,
    val livePlaybackStatus: Int?,
    val planTaskMode: String?,
)
