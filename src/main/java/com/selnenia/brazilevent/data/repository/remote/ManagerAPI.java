/*
 * Turns the Rx network calls of the injected IAPIInterface into LiveData that the UI layer can
 * observe. Each value-returning method builds a fresh MutableLiveData and starts the matching
 * interface call on the Rx IO scheduler. It switches back to the Android main thread and publishes
 * one object per finished call: the server's response on success, or on failure a newly built
 * empty response of the same type carrying the throwable through setHttpError. All subscriptions
 * are collected in one shared CompositeDisposable. Some failure paths also report a fixed tag to
 * MonitorUtil, and logout publishes nothing at all.
 */
package com.selnenia.brazilevent.data.repository.remote;

import androidx.annotation.NonNull;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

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
import com.selnenia.brazilevent.util.MonitorUtil;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import javax.inject.Inject;

import okhttp3.MultipartBody;

/**
 * Holds no per-request state apart from the shared disposable container. Each call returns its own
 * LiveData, so two calls to the same method never share a result holder. An observer of an earlier
 * LiveData never sees a later response.
 */
public class ManagerAPI {

    /**
     * The single injected endpoint that every method forwards to. Arguments are passed through
     * unchanged and unchecked, sometimes in a different order from this class's parameters, so a
     * null or bad argument surfaces as whatever the interface call does with it.
     */
    private final IAPIInterface mIAPIInterface;

    /**
     * Every subscription made by any method is added here, so one dispose or clear on this
     * container cancels all in-flight calls together. A cancelled call never reaches its callback,
     * leaving its LiveData without a value. Once this container is disposed, RxJava disposes
     * anything added afterwards immediately, so later calls would also never publish.
     */
    @NonNull
    private final CompositeDisposable mCompositeDisposable = new CompositeDisposable();

    /**
     * Built by the javax.inject graph, which supplies the interface implementation. No other setup
     * is needed before any method is called.
     */
    @Inject
    public ManagerAPI(IAPIInterface remoteService) {
        this.mIAPIInterface = remoteService;
    }

    /**
     * Returns at once with an empty LiveData; the value arrives later, and LiveData still hands
     * the latest value to an observer that attaches afterwards. subscribeOn puts the request on
     * the IO pool and observeOn moves the callback to the main thread. This matters because
     * setValue throws IllegalStateException when called off the main thread, and every method here
     * relies on that same ordering.
     */
    public LiveData<EventsResponse> getEvents(int appId) {
        MutableLiveData<EventsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getEvents(appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    // The BiConsumer callback gets a null throwable on success and a null value on
                    // failure, so this test alone picks the branch. Building a blank
                    // EventsResponse instead of passing null means observers always receive an
                    // object and must check its HTTP error to tell failure from success.
                    if (throwable != null) {
                        EventsResponse response = new EventsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Sends a share for the given agenda id and publishes the resulting LikesShareCountsResponse.
     * getCountsAgendaById and putAgendaLikes publish the same type, so one observer routine can
     * render all three.
     */
    public MutableLiveData<LikesShareCountsResponse> putAgendaShare(Integer agendaId) {
        MutableLiveData<LikesShareCountsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.putAgendaShare(agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LikesShareCountsResponse response = new LikesShareCountsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        // Runs after setValue, so active observers have already been notified
                        // synchronously before the tag is reported. The tag is sent only on
                        // failure, never on success.
                        MonitorUtil.logMonitoringFailEvent("events_Agenda_Share");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Forwards the id and the comment request body exactly as given; nothing here validates the
     * body. Failure produces an empty PostAgendaCommentsResponse carrying the error.
     */
    public MutableLiveData<PostAgendaCommentsResponse> postAgendaComments(Integer agendaId, AgendaPostCommentRequest agendaPostCommentRequest) {
        MutableLiveData<PostAgendaCommentsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.postAgendaComment(agendaId, agendaPostCommentRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        PostAgendaCommentsResponse response = new PostAgendaCommentsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        // getAgendaComments reports under the same tag, so a monitored failure
                        // with this name may come from either posting or fetching agenda comments.
                        MonitorUtil.logMonitoringFailEvent("events_Agenda_Comment");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * The interface takes the request before the agenda id, the reverse of this method's parameter
     * order. Keep that order if either signature changes.
     */
    public MutableLiveData<AgendaCommentsResponse> getAgendaComments(Integer agendaId, RequestGetCommentsOnPost requestGetCommentsOnPost) {
        MutableLiveData<AgendaCommentsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getAgendaComments(requestGetCommentsOnPost, agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        AgendaCommentsResponse response = new AgendaCommentsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        // Same tag as the posting path in postAgendaComments.
                        MonitorUtil.logMonitoringFailEvent("events_Agenda_Comment");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Whether this likes or unlikes is decided by the RequestLikeUnlike body, not by this method.
     * Both directions share one failure tag and one response type.
     */
    public MutableLiveData<LikesShareCountsResponse> putAgendaLikes(Integer agendaId, RequestLikeUnlike requestLikeUnlike) {
        MutableLiveData<LikesShareCountsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.putAgendaLikes(agendaId, requestLikeUnlike).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LikesShareCountsResponse response = new LikesShareCountsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        MonitorUtil.logMonitoringFailEvent("events_Agenda_Like");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }


    /**
     * Fetches attendees for an event, page by page, according to the caller's PagingInfo. Failure
     * is published as an empty UsersResponse with the error and is not reported to MonitorUtil.
     */
    public MutableLiveData<UsersResponse> getAttendeeByEventId(Integer eventId, PagingInfo requestPagingInfo) {
        MutableLiveData<UsersResponse> mutableLiveData = new MutableLiveData<>();
        // The second argument is always the constant string "1"; callers cannot change it through
        // this method.
        mCompositeDisposable.add(mIAPIInterface.getAttendeeByEventId(eventId, "1", requestPagingInfo).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        UsersResponse response = new UsersResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Publishes the same EventsResponse type as getEvents. An observer shared by both cannot tell
     * from the type which call produced a value. The request object is forwarded untouched.
     */
    public LiveData<EventsResponse> searchEvents(RequestEventSearch requestEventSearch) {
        MutableLiveData<EventsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.searchEvents(requestEventSearch).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        EventsResponse response = new EventsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Forwards token first and then userId. getUserInFo takes its two strings in the opposite
     * order, so compare call sites carefully when wiring either one. saveDellUser also publishes
     * LoginResponse, with the same error convention.
     */
    public LiveData<LoginResponse> login(String token, String userId) {
        MutableLiveData<LoginResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.login(token, userId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LoginResponse response = new LoginResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Takes userId before accessToken and forwards them in that order. Failure yields an empty
     * ResponseDellUserInfo carrying the throwable.
     */
    public LiveData<ResponseDellUserInfo> getUserInFo(String userId, String accessToken) {
        MutableLiveData<ResponseDellUserInfo> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getUserInFo(userId, accessToken).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(responseDellUserInfo -> responseDellUserInfo)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseDellUserInfo response = new ResponseDellUserInfo();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }


    /**
     * Fire-and-forget: nothing is returned and the callback ignores both outcomes, so callers get
     * no signal that the call finished or failed. Because the two-argument callback consumes the
     * error, a failure here does not reach RxJava's global error handler as an unhandled error.
     */
    public void logout() {
        mCompositeDisposable.add(mIAPIInterface.logout().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {

                }));

    }

    /**
     * Looks up a survey by the given app id and publishes the server's ResponseSurvey or an empty
     * one carrying the error.
     */
    public LiveData<ResponseSurvey> getSurveyBYId(int appId) {
        MutableLiveData<ResponseSurvey> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getSurveyBYId(appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseSurvey response = new ResponseSurvey();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));
        return mutableLiveData;
    }

    /**
     * The first int parameter is named response and is forwarded as the first interface argument.
     * For that reason the lambda variables use response1: Java forbids a lambda parameter or local
     * from reusing an enclosing parameter's name.
     */
    public LiveData<Response> saveOptionForSurveyQuestion(int response, int questionId, RequestSaveSurveyQuestion responseSavePoll) {
        MutableLiveData<Response> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.saveOptionForSurveyQuestion(response, questionId, responseSavePoll).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response1 -> response1)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        // A ResponseSurvey is stored into a LiveData typed Response, which
                        // compiles only because ResponseSurvey is a Response subtype. On failure
                        // observers receive that concrete type; on success they receive whatever
                        // the interface returns.
                        ResponseSurvey response1 = new ResponseSurvey();
                        response1.setHttpError(throwable);
                        mutableLiveData.setValue(response1);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Paging or filter data lives in RequestGetPosts and is passed through without inspection.
     * Failure publishes an empty ResponseGetPosts with the error and logs no monitor tag.
     */
    public LiveData<ResponseGetPosts> getPostsByEventId(Integer eventId, RequestGetPosts requestGetPosts) {
        MutableLiveData<ResponseGetPosts> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getPostsByEventId(eventId, requestGetPosts).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseGetPosts response = new ResponseGetPosts();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Fetches one post by id. As with the other post calls, failure is neither retried nor
     * reported to MonitorUtil; only the error-carrying empty response is published.
     */
    public LiveData<ResponsePostDetail> getPostsDetailsById(Integer postId) {
        MutableLiveData<ResponsePostDetail> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getPostsDetailsById(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponsePostDetail response = new ResponsePostDetail();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Sends the comment body for the given post and publishes the server's reply or an empty
     * ResponseAddCommentToPost with the error.
     */
    public LiveData<ResponseAddCommentToPost> addCommentToPost(Integer postId, RequestAddCommentOnPost requestAddCommentOnPost) {
        MutableLiveData<ResponseAddCommentToPost> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.addCommentToPost(postId, requestAddCommentOnPost).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseAddCommentToPost response = new ResponseAddCommentToPost();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * The question is sent as a plain String alongside the post id rather than inside a request
     * object. An empty or null string is forwarded as is.
     */
    public LiveData<Questionresponse> addQuestionToPost(Integer postId, String question) {
        MutableLiveData<Questionresponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.addQuestionToPost(postId, question).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        Questionresponse response = new Questionresponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        // Failures when posting a question are reported under this tag after
                        // observers have been notified.
                        MonitorUtil.logMonitoringFailEvent("events_QnA_postQuestions");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Questions for an event are fetched using the caller's RequestGetAllQuestions, which is
     * forwarded unchanged.
     */
    public LiveData<GetAllQuestionResponse> getAllQuestions(Integer eventId, RequestGetAllQuestions requestGetAllQuestions) {
        MutableLiveData<GetAllQuestionResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getAllQuestions(eventId, requestGetAllQuestions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        GetAllQuestionResponse response = new GetAllQuestionResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        // Distinct from the posting tag, so fetch failures and post failures in
                        // Q&A can be told apart.
                        MonitorUtil.logMonitoringFailEvent("events_QnA_fetchQuestions");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Reuses the RequestGetAllQuestions request type for fetching answers, so the same request
     * object can drive both the question and the answer lists.
     */
    public LiveData<GetAllAnswerResponse> getAllAnswers(Integer eventId, RequestGetAllQuestions requestGetAllQuestions) {
        MutableLiveData<GetAllAnswerResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getAllAnswers(eventId, requestGetAllQuestions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        GetAllAnswerResponse response = new GetAllAnswerResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        MonitorUtil.logMonitoringFailEvent("events_QnA_fetchAnswers");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Posts an answer described by RequestToAddAnswer for the given event id. Its failure tag
     * differs from the fetch-answers tag.
     */
    public LiveData<AddAnswerResponse> addAnswersToQuestion(Integer eventId, RequestToAddAnswer requestToAddAnswer) {
        MutableLiveData<AddAnswerResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.addAnswersToQuestion(eventId, requestToAddAnswer).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        AddAnswerResponse response = new AddAnswerResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        MonitorUtil.logMonitoringFailEvent("events_QnA_postAnswers");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Both the id and the request are forwarded as given. Unlike getAgendaComments, failures here
     * are not reported to MonitorUtil.
     */
    public LiveData<ResponseGetCommentsForPost> getCommentsOnPost(Integer eventId, RequestGetCommentsOnPost requestGetAllQuestions) {
        MutableLiveData<ResponseGetCommentsForPost> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getCommentsOnPost(eventId, requestGetAllQuestions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseGetCommentsForPost response = new ResponseGetCommentsForPost();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Sends a like using the RequestLikePost body and publishes the server's ResponseLikePost.
     * Failure publishes an empty ResponseLikePost carrying the throwable.
     */
    public LiveData<ResponseLikePost> addLikeToPost(Integer eventId, RequestLikePost requestGetAllQuestions) {
        MutableLiveData<ResponseLikePost> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.addLikeToPost(eventId, requestGetAllQuestions).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseLikePost response = new ResponseLikePost();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Takes only a post id with no request body. A failed share is published as an empty
     * ResponseAddSharesOnPost with the error.
     */
    public LiveData<ResponseAddSharesOnPost> addSharesToPost(Integer postId) {
        MutableLiveData<ResponseAddSharesOnPost> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.addSharesToPost(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseAddSharesOnPost response = new ResponseAddSharesOnPost();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * All three parameters are Integer and are forwarded in the same order: pageNumber, size,
     * eventId. A call site that swaps them still compiles, so the order must be checked by hand.
     */
    public LiveData<ResponsePoll> getListOfPolls(Integer pageNumber,Integer size,Integer eventId) {
        MutableLiveData<ResponsePoll> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getListOfPolls(pageNumber,size,eventId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponsePoll response = new ResponsePoll();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Forwards to the interface method getResult, whose name differs from this one. It publishes a
     * ResponsePollViewResult or an empty one carrying the error.
     */
    public LiveData<ResponsePollViewResult> getResultOfPoll(Integer pollId) {
        MutableLiveData<ResponsePollViewResult> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getResult(pollId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponsePollViewResult response = new ResponsePollViewResult();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * The chosen option travels in RequestPollSaveOption together with the given event id. No
     * monitor tag is sent on failure.
     */
    public LiveData<ResponsePollSaveUserOption> savePollOption(Integer eventId, RequestPollSaveOption requestPollSaveOption) {
        MutableLiveData<ResponsePollSaveUserOption> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.savePollOption(eventId, requestPollSaveOption).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponsePollSaveUserOption response = new ResponsePollSaveUserOption();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Takes the app id as a String, unlike getEvents and getSurveyBYId, which take an int. Failure
     * is the only poll or event path here that reports the events_getEvent_Data tag.
     */
    public LiveData<AppDetailsResponse> getAppDetails(String appId) {
        MutableLiveData<AppDetailsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getAppDetails(appId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        AppDetailsResponse response = new AppDetailsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                        MonitorUtil.logMonitoringFailEvent("events_getEvent_Data");
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Publishes a LoginResponse like login does, so an observer expecting login results can handle
     * either call. The request body is forwarded with the app id unchanged.
     */
    public LiveData<LoginResponse> saveDellUser(String appId, RequestSaveDellUser requestSaveDellUser) {
        MutableLiveData<LoginResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.saveDellUser(appId, requestSaveDellUser).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LoginResponse response = new LoginResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Returns the same LikesShareCountsResponse type as putAgendaShare and putAgendaLikes. Unlike
     * those two, it sends no monitor tag when it fails.
     */
    public MutableLiveData<LikesShareCountsResponse> getCountsAgendaById(Integer agendaId) {
        MutableLiveData<LikesShareCountsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getCountsAgendaById(agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LikesShareCountsResponse response = new LikesShareCountsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }


    /**
     * The int parameter named postId is forwarded as the interface's only argument. Failure
     * publishes an empty ResponsePollDetails with the throwable.
     */
    public LiveData<ResponsePollDetails> getPollDetailsById(int postId) {
        MutableLiveData<ResponsePollDetails> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getPollDetailsById(postId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponsePollDetails response = new ResponsePollDetails();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Has the same shape as putAgendaShare but calls the exhibitor endpoint and reports no failure
     * tag. The parameter keeps the name agendaId, though its value goes to putExhibitorShare.
     */
    public MutableLiveData<LikesShareCountsResponse> putExhibitorShare(Integer agendaId) {
        MutableLiveData<LikesShareCountsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.putExhibitorShare(agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LikesShareCountsResponse response = new LikesShareCountsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Reuses the agenda comment request and response types for exhibitors. Code that renders
     * agenda comment results can therefore consume this LiveData too.
     */
    public MutableLiveData<PostAgendaCommentsResponse> postExhibitorComment(Integer agendaId, AgendaPostCommentRequest agendaPostCommentRequest) {
        MutableLiveData<PostAgendaCommentsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.postExhibitorComment(agendaId, agendaPostCommentRequest).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        PostAgendaCommentsResponse response = new PostAgendaCommentsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * As with getAgendaComments, the interface expects the request before the id, so the arguments
     * are reordered here.
     */
    public MutableLiveData<AgendaCommentsResponse> getExhibitorComments(Integer agendaId, RequestGetCommentsOnPost requestGetCommentsOnPost) {
        MutableLiveData<AgendaCommentsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getExhibitorComments(requestGetCommentsOnPost, agendaId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        AgendaCommentsResponse response = new AgendaCommentsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Like or unlike is chosen by the RequestLikeUnlike body. A failure publishes an empty
     * LikesShareCountsResponse without any monitoring call.
     */
    public MutableLiveData<LikesShareCountsResponse> putExhibitorsLikes(Integer agendaId, RequestLikeUnlike requestLikeUnlike) {
        MutableLiveData<LikesShareCountsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.putExhibitorsLikes(agendaId, requestLikeUnlike).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LikesShareCountsResponse response = new LikesShareCountsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Reads counts for an exhibitor id and publishes them in the same response type used by the
     * exhibitor like and share methods.
     */
    public MutableLiveData<LikesShareCountsResponse> getCountsOfExhibitorById(Integer exhibitorIdId) {
        MutableLiveData<LikesShareCountsResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.getCountsOfExhibitorById(exhibitorIdId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(results -> results)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        LikesShareCountsResponse response = new LikesShareCountsResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Creates a post for the given event from the Post body. The result type is shared with
     * uploadPostResource.
     */
    public LiveData<ResponseCreatePost> createPostV3(Integer eventid, Post post) {
        MutableLiveData<ResponseCreatePost> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.createPostV3(eventid, post).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseCreatePost response = new ResponseCreatePost();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * The multipart file part is built by the caller and forwarded unchanged. It publishes a
     * ResponseCreatePost, the same type as createPostV3, so both steps of creating a post can be
     * observed the same way.
     */
    public LiveData<ResponseCreatePost> uploadPostResource(Integer eventId, MultipartBody.Part file) {
        MutableLiveData<ResponseCreatePost> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.uploadPostResource(eventId, file).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        ResponseCreatePost response = new ResponseCreatePost();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }

    /**
     * Registers for notifications with the given app id and subscription form. Failure publishes
     * an empty RegisterVenuesResponse carrying the throwable, with no monitor tag.
     */
    public LiveData<RegisterVenuesResponse> registerForNotifications(Integer appId, SubscribeVenueNotificationForm subscribeVenueNotificationForm) {
        MutableLiveData<RegisterVenuesResponse> mutableLiveData = new MutableLiveData<>();
        mCompositeDisposable.add(mIAPIInterface.registerForNotifications(appId, subscribeVenueNotificationForm).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .map(response -> response)
                .subscribe((value, throwable) -> {
                    if (throwable != null) {
                        RegisterVenuesResponse response = new RegisterVenuesResponse();
                        response.setHttpError(throwable);
                        mutableLiveData.setValue(response);
                    } else {
                        mutableLiveData.setValue(value);
                    }
                }));

        return mutableLiveData;
    }
}
