/*
 * Declares the Retrofit endpoints for help-center articles, categories and sections, support
 * tickets with their comments and satisfaction ratings, and attachment uploads. Each method
 * returns an unstarted Call built from an ApiRoutes path. Paths with a leading slash resolve from
 * the host root, while the others resolve relative to the base URL's path.
 */
package veltevik.com.kaodesk.network.api

import veltevik.com.kaodesk.data.dataModels.ArticleBody
import veltevik.com.kaodesk.data.dataModels.ArticleListBody
import veltevik.com.kaodesk.data.dataModels.AttachmentBody
import veltevik.com.kaodesk.data.dataModels.CategoryBody
import veltevik.com.kaodesk.data.dataModels.CommentListBody
import veltevik.com.kaodesk.data.dataModels.CreateTicketResponse
import veltevik.com.kaodesk.data.dataModels.SatisfactionReasonsBody
import veltevik.com.kaodesk.data.dataModels.SectionBody
import veltevik.com.kaodesk.data.dataModels.SubmitSatisfactionBody
import veltevik.com.kaodesk.data.dataModels.SuccessBooleanBody
import veltevik.com.kaodesk.data.dataModels.SupportInfo
import veltevik.com.kaodesk.data.dataModels.TicketBody
import veltevik.com.kaodesk.data.dataModels.TicketDetailsBody
import veltevik.com.kaodesk.data.model.CreateTicketBody

import okhttp3.MultipartBody

import retrofit2.Call
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * interface for retrofitType
 */

interface APIService {


    /**
     * With encoded = true the id is inserted as given, so reserved characters such as slashes are
     * not percent-escaped.
     */
    @GET("${ApiRoutes.GET_ARTICLE_DETAILS}/{id}")
    fun getArticleDetails(@Path("id", encoded = true) articleId: String?): Call<ArticleBody>

    /**
     * Shares the tickets base path with getTicketDetails and sendComment; this GET returns the
     * comment list of one ticket.
     */
    @GET("${ApiRoutes.GET_TICKETS_COMMENTS}/{ticket_id}/comments")
    fun getCommentList(@Path("ticket_id") ticket_id: String): Call<CommentListBody>

    @GET(ApiRoutes.GET_SATISFACTION_REASONS)
    fun getSatisfactionReasons(): Call<SatisfactionReasonsBody>

    @GET(ApiRoutes.GET_TICKETS_LIST)
    fun getTicketsList(@Query("status") status: String): Call<TicketBody>

    @POST(ApiRoutes.CREATE_TICKET)
    fun createTicket(@Body createTicketBody: CreateTicketBody): Call<CreateTicketResponse>

    @GET(ApiRoutes.GET_ARTICLES_DETAILS)
    fun getArticlesDetails(@Query("article_ids") articleId: String): Call<ArticleListBody>


    @GET("${ApiRoutes.GET_ARTICLE_LIST}/{section_id}/articles")
    fun getArticlesFromSection(@Path("section_id", encoded = true) sectionId: String?): Call<ArticleListBody>

    @GET(ApiRoutes.GET_HELP_CENTER_CATEGORIES)
    fun getHelpCenterCategories(@Query("scope") scope: String): Call<CategoryBody>

    @GET(ApiRoutes.GET_SUPPORT_INFO)
    fun getSupportInfo(): Call<SupportInfo>

    @GET("${ApiRoutes.GET_TICKETS_COMMENTS}/{ticket_id}")
    fun getTicketDetails(@Path("ticket_id") ticket_id: String): Call<TicketDetailsBody>

    /**
     * Sends the file as a single multipart part, while the file name travels as a URL query
     * parameter.
     */
    @Multipart
    @POST(ApiRoutes.UPLOAD_ATTACHMENTS)
    fun uploadAttachment(@Part attachment: MultipartBody.Part, @Query("filename") filename: String): Call<AttachmentBody>

    /**
     * Retrofit omits a null query value, so passing null for categoryId or sectionId searches
     * without that filter.
     */
    @GET(ApiRoutes.GET_SEARCH_ARTICLES)
    fun getSearchArticles(@Query("query") searchTerm: String, @Query("category_id") categoryId: String?, @Query("section_id") sectionId: String?): Call<ArticleListBody>

    /**
     * The ticket_id placeholder sits inside the SUBMIT_SATISFACTION_REASON route itself, which is
     * why a Path parameter works on this constant URL.
     */
    @POST(ApiRoutes.SUBMIT_SATISFACTION_REASON)
    fun submitSatisfactionReason(@Path("ticket_id") ticket_id: String, @Body submitReasonsBody: SubmitSatisfactionBody): Call<SuccessBooleanBody>

    @GET("${ApiRoutes.GET_HELP_CENTER_CATEGORIES}/{category_id}/sections")
    fun getSections(@Path("category_id", encoded = true) categoryId: String): Call<SectionBody>

    @POST(ApiRoutes.ARTICLE_VOTE_UP)
    fun articleVoteUp(@Path("article_id") article_id: String): Call<SuccessBooleanBody>

    @POST(ApiRoutes.ARTICLE_VOTE_DOWN)
    fun articleVoteDown(@Path("article_id") article_id: String): Call<SuccessBooleanBody>

    /**
     * Comment text goes in the query string, not a request body. Each uploads entry becomes its
     * own uploads parameter, and a null list adds none.
     */
    @POST("${ApiRoutes.GET_TICKETS_COMMENTS}/{ticket_id}/comments")
    fun sendComment(@Path("ticket_id") ticket_id: String, @Query("body") body: String, @Query("uploads") uploads: ArrayList<String>?): Call<SuccessBooleanBody>

}
