package com.selnenia.brazilevent.data.repository.remote;

import com.selnenia.brazilevent.data.model.request.AgendaPostCommentRequest;
import com.selnenia.brazilevent.data.model.request.PagingInfo;
import com.selnenia.brazilevent.data.model.request.Post;
import com.selnenia.brazilevent.data.model.request.RequestAddCommentOnPost;
import com.selnenia.brazilevent.data.model.request.RequestEventSearch;
import com.selnenia.brazilevent.data.model.request.RequestGetAllQuestions;
import com.selnenia.brazilevent.data.model.request.RequestGetCommentsOnPost;
import com.selnenia.brazilevent.data.model.request.RequestGetPosts;
import com.selnenia.brazilevent.data.model.request.RequestLikePost;
import com.selnenia.brazilevent.data.model.request.RequestLikeUnlike;
import com.selnenia.brazilevent.data.model.request.RequestPollSaveOption;
import com.selnenia.brazilevent.data.model.request.RequestSaveDellUser;
import com.selnenia.brazilevent.data.model.request.RequestSaveSurveyQuestion;
import com.selnenia.brazilevent.data.model.request.RequestToAddAnswer;
import com.selnenia.brazilevent.data.model.request.SubscribeVenueNotificationForm;
import com.selnenia.brazilevent.data.model.response.AddAnswerResponse;
import com.selnenia.brazilevent.data.model.response.AgendaCommentsResponse;
import com.selnenia.brazilevent.data.model.response.AppDetailsResponse;
import com.selnenia.brazilevent.data.model.response.EventsResponse;
import com.selnenia.brazilevent.data.model.response.GetAllAnswerResponse;
import com.selnenia.brazilevent.data.model.response.GetAllQuestionResponse;
import com.selnenia.brazilevent.data.model.response.LikesShareCountsResponse;
import com.selnenia.brazilevent.data.model.response.LoginResponse;
import com.selnenia.brazilevent.data.model.response.PostAgendaCommentsResponse;
import com.selnenia.brazilevent.data.model.response.Questionresponse;
import com.selnenia.brazilevent.data.model.response.RegisterVenuesResponse;
import com.selnenia.brazilevent.data.model.response.Response;
import com.selnenia.brazilevent.data.model.response.ResponseAddCommentToPost;
import com.selnenia.brazilevent.data.model.response.ResponseAddSharesOnPost;
import com.selnenia.brazilevent.data.model.response.ResponseCreatePost;
import com.selnenia.brazilevent.data.model.response.ResponseDellUserAuthenticate;
import com.selnenia.brazilevent.data.model.response.ResponseDellUserInfo;
import com.selnenia.brazilevent.data.model.response.ResponseGetCommentsForPost;
import com.selnenia.brazilevent.data.model.response.ResponseGetPosts;
import com.selnenia.brazilevent.data.model.response.ResponseLikePost;
import com.selnenia.brazilevent.data.model.response.ResponsePoll;
import com.selnenia.brazilevent.data.model.response.ResponsePollDetails;
import com.selnenia.brazilevent.data.model.response.ResponsePollSaveUserOption;
import com.selnenia.brazilevent.data.model.response.ResponsePollViewResult;
import com.selnenia.brazilevent.data.model.response.ResponsePostDetail;
import com.selnenia.brazilevent.data.model.response.ResponseSurvey;
import com.selnenia.brazilevent.data.model.response.UsersResponse;

import io.reactivex.Single;

import okhttp3.MultipartBody;
import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

/**
 * This interface contains methods which are use to access API resource.
 */

public interface IAPIInterface {

    /**
     * This method returns authentication token for app user
     */
    @FormUrlEncoded
    @POST("external/auth/oauth/v2/token")
    Single<ResponseDellUserAuthenticate> authenticateUser(@Field("grant_type") String grant_type, @Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("username") String username, @Field("password") String password);

    /**
     * This method returns list of events details form API server
     */
    @GET("apps/{id}")
    Single<EventsResponse> getEvents(@Path("id") int id);

    /**
     * This method returns user details
     */
    @GET("org/api/v1/people/{userName}")
    Single<ResponseDellUserInfo> getUserInFo(@Path("userName") String userName, @Header("Authorization") String authToken);

    /**
     * This method returns login details
     */
    @FormUrlEncoded
    @POST("public/login/")
    Single<LoginResponse> login(@Field("email") String email, @Field("password") String password);

    /**
     * This method add questions to the list of questions
     */
    @POST("event/{id}/question")
    Single<Questionresponse> addQuestionToPost(@Path("id") Integer id, @Query("content") String content);

    /**
     * This method return list of question available for provide event id
     */
    @POST("event/{id}/questions")
    Single<GetAllQuestionResponse> getAllQuestions(@Path("id") Integer eventId, @Body RequestGetAllQuestions request);

    /**
     * This method return list of answers of provided question id
     */
    @POST("question/{id}/comments")
    Single<GetAllAnswerResponse> getAllAnswers(@Path("id") Integer questionId, @Body RequestGetAllQuestions request);

    /**
     * This method add new answer to the provide question id
     */
    @POST("question/{id}/comment")
    Single<AddAnswerResponse> addAnswersToQuestion(@Path("id") Integer questionId, @Body RequestToAddAnswer requestToAddAnswer);

    /**
     * This method return list of agenda comments
     */
    @POST("agenda/{agendaId}/comments")
    Single<AgendaCommentsResponse> getAgendaComments(@Body RequestGetCommentsOnPost request, @Path("agendaId") Integer agendaId);

    /**
     * This method add new comment on post
     */
    @POST("post/{id}/comment")
    Single<ResponseAddCommentToPost> addCommentToPost(@Path("id") Integer id, @Body RequestAddCommentOnPost requestAddCommentOnPost);

    /**
     * This method return list of exhibitor comments
     */
    @POST("exhibitor/{id}/comments")
    Single<AgendaCommentsResponse> getExhibitorComments(@Body RequestGetCommentsOnPost request, @Path("id") Integer id);

    /**
     * This method return list of post comments
     */
    @POST("post/{id}/comments")
    Single<ResponseGetCommentsForPost> getCommentsOnPost(@Path("id") Integer id, @Body RequestGetCommentsOnPost request);

    /**
     * This method return list of post by event id
     */
    @POST("event/{id}/posts")
    Single<ResponseGetPosts> getPostsByEventId(@Path("id") Integer id, @Body RequestGetPosts requestGetPosts);

    /**
     * This method add likes to provide post id
     */
    @POST("post/{id}/like")
    Single<ResponseLikePost> addLikeToPost(@Path("id") Integer id, @Body RequestLikePost requestLikePost);

    /**
     * This method add share to provide post id
     */
    @POST("post/{id}/share")
    Single<ResponseAddSharesOnPost> addSharesToPost(@Path("id") Integer id);

    /**
     * This method returns share and likes count of provide exhibitor by id
     */
    @POST("exhibitor/{id}/share")
    Single<LikesShareCountsResponse> putExhibitorShare(@Path("id") Integer id);

    /**
     * This method return exhibitors shares and likes count
     */
    @POST("exhibitor/{id}/like")
    Single<LikesShareCountsResponse> putExhibitorsLikes(@Path("id") Integer id, @Body RequestLikeUnlike requestLikeUnlike);

    /**
     * This method returns share and likes count of provide agenda by id
     */
    @POST("agenda/{id}/like")
    Single<LikesShareCountsResponse> putAgendaLikes(@Path("id") Integer id, @Body RequestLikeUnlike requestLikeUnlike);

    /**
     * This method add agenda comments
     */
    @POST("agenda/{agendaId}/comment")
    Single<PostAgendaCommentsResponse> postAgendaComment(@Path("agendaId") Integer agendaId, @Body AgendaPostCommentRequest agendaPostCommentRequest);

    /**
     * This method add exhibitor comments
     */
    @POST("exhibitor/{id}/comment")
    Single<PostAgendaCommentsResponse> postExhibitorComment(@Path("id") Integer  id, @Body AgendaPostCommentRequest agendaPostCommentRequest);

    /**
     * This method add agenda shares
     */
    @POST("agenda/{id}/share")
    Single<LikesShareCountsResponse> putAgendaShare(@Path("id") Integer id);

    /**
     * This method returns counts of exhibitor
     */
    @GET("exhibitor/{id}/counts")
    Single<LikesShareCountsResponse> getCountsOfExhibitorById(@Path("id") Integer id);

    /**
     * This method returns agenda count details
     */
    @GET("agenda/{id}/counts")
    Single<LikesShareCountsResponse> getCountsAgendaById(@Path("id") Integer id);

    /**
     * This method return list of venues defined into app
     */
    @GET("app/{id}")
    Single<AppDetailsResponse> getAppDetails(@Path("id") String appId);

    /**
     * This method returns token required for refresh token
     */
    @FormUrlEncoded
    @POST("external/auth/oauth/v2/token")
    Call<ResponseBody> refreshToken(@Field("grant_type") String grant_type, @Field("client_id") String client_id, @Field("client_secret") String client_secret);

    /**
     * This method subscribe user to the provide venues or events
     */
    @POST("user/{id}/register")
    Single<RegisterVenuesResponse> registerForNotifications(@Path("id") Integer userId, @Body SubscribeVenueNotificationForm venueNotificationForm);

    /**
     * This method upload post resource
     */
    @Multipart
    @POST("post/{id}/resource")
    Single<ResponseCreatePost> uploadPostResource(@Path("id") Integer id, @Part MultipartBody.Part file);

    /**
     * This method create new post
     */
    @POST("event/{id}/post/v3")
    Single<ResponseCreatePost> createPostV3(@Path("id") Integer id, @Body Post post);

    /**
     * This method returns list of all polls
     */
    @GET("event/{eventId}/polls")
    Single<ResponsePoll> getListOfPolls(@Path("eventId") Integer eventId, @Query("status") Integer status, @Query("eventVenueId") Integer currentEventVenueId);

    /**
     * This method save user selected poll option
     */
    @PUT("poll/{pollId}/save-option")
    Single<ResponsePollSaveUserOption> savePollOption(@Path("pollId") Integer pollId, @Body RequestPollSaveOption requestPollSaveOption);

    /**
     * This method returns result of poll
     */
    @GET("poll/{pollId}/result")
    Single<ResponsePollViewResult> getResult(@Path("pollId") Integer id);

    /**
     * This method returns details of survey by event id
     */
    @GET("event/{id}/survey")
    Single<ResponseSurvey> getSurveyBYId(@Path("id") int id);

    /**
     * This method save user selected options for survey question
     */
    @PUT("survey/{surveyId}/question/{questionID}/save-options")
    Single<Response> saveOptionForSurveyQuestion(@Path("surveyId") int surveyId, @Path("questionID") int questionID, @Body RequestSaveSurveyQuestion requestSaveSurveyQuestion);

    /**
     * This method search events
     */
    @POST("events/search/")
    Single<EventsResponse> searchEvents(@Body RequestEventSearch requestEventSearch);

    /**
     * This method log out current user
     */
    @PUT("user/logout")
    Single<Response> logout();

    /**
     * This method returns details of provide post by id
     */
    @GET("post/{id}/")
    Single<ResponsePostDetail> getPostsDetailsById(@Path("id") Integer id);

    /**
     * This method returns poll details by id
     */
    @GET("poll/{id}")
    Single<ResponsePollDetails> getPollDetailsById(@Path("id") Integer id);

    /**
     * This method save dell user on server
     */
    @POST("public/app/{appId}/save/delluser")
    Single<LoginResponse> saveDellUser(@Path("appId") String appId, @Body RequestSaveDellUser requestSaveDellUser);

    @FormUrlEncoded
    @POST("external/auth/oauth/v2/token")
    Call<ResponseBody> authenticateUser1(@Field("grant_type") String grant_type, @Field("client_id") String client_id, @Field("client_secret") String client_secret, @Field("username") String username, @Field("password") String password);

    /**
     * This call return list of attendee those are attending any event
     */
    @POST("event/{eventid}/users")
    Single<UsersResponse> getAttendeeByEventId(@Path("eventid") Integer eventid,@Query("type") String type,@Body PagingInfo pagingInfo);
}
