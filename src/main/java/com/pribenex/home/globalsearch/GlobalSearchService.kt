/*
 * Calls the search endpoint through a Retrofit interface and turns its raw rows into typed Model
 * entries plus the server's total. The public interface's companion object is itself the
 * implementation, so callers write GlobalSearchService.getItems directly. A network failure is
 * passed back unchanged as a failed Result.
 */
package com.pribenex.home.globalsearch

import com.pribenex.base.network.Api
import retrofit2.http.GET
import retrofit2.http.Query

private interface ApiGlobalSearchService{
    @GET("/api/search/index")
    suspend fun getItems(@Query("keyword")query: String,@Query("type")category:String, @Query("page")page: Int,@Query("size")size: Int=10):
            Result<SearchResultResource>
}
interface GlobalSearchService {
    /**
     * The default size of 10 applies only when a caller omits it; CategoryViewModel passes 20.
     */
    suspend fun getItems(query: String,category:String, page: Int,size:Int=10):Result<ModelAndTotal>
    companion object:GlobalSearchService{
        override suspend fun getItems(query: String, category: String, page: Int, size: Int): Result<ModelAndTotal> {
            val service = Api.get<ApiGlobalSearchService>()
            val result = service.getItems(query, category, page, size).getOrElse {
                return Result.failure(it)
            }
            // A missing total counts as 0, and CategoryViewModel emits no banner for a total of 0.
            val totalCount = result.total ?: 0
            val items = result.data.mapNotNull {
                // Rows are split by classify. For lesson and plan, a row whose type matches
                // becomes the course or plan itself; any other row becomes a task inside it,
                // labelled with the parent's name after a fixed prefix. Unknown classify values
                // map to null and are dropped, so the list can be shorter than the requested size.
                when (it.classify) {
                    "lesson" -> if (it.type=="lesson") Model.Course(it.classify_id?:"", it.type_image?:"",it.type_name?:"",it.type_describe?:"") else Model.Task(it.type_id?:"",it.type?:"","lesson",it.classify_id?:"",it.type_name?:"","课程：" + (it.classify_name?:""))
                    "plan" -> if (it.type=="plan") Model.Plan(it.classify_id?:"", it.type_image?:"",it.type_name?:"",(it.type_describe?:"")) else Model.Task(it.type_id?:"",it.type?:"","plan",it.classify_id?:"",it.type_name?:"","培养计划：" + (it.classify_name?:""))
                    "communityPost" -> Model.Community(it.type_id?:"",it.type_name?:"",(it.classify_name?:""))
                    "specialExercise" -> Model.SpecialExercise(it.classify_id?:"",it.type_name?:"","")
                    "specialExam" -> Model.SpecialExam(it.classify_id?:"",it.type_name?:"","")
                    "live" -> Model.Live(it.classify_id?:"",it.type_image?:"",it.type_name?:"",(it.type_describe?:""))
                    else -> null
                }
            }
            return Result.success(ModelAndTotal(totalCount, items))
        }

    }
}
