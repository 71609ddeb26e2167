/*
 * Provides data for the home feed screen: post lists, post details, likes, shares, comments and
 * post creation go to ManagerAPI, and user, event and flag values come from or go to AppPrefs.
 * Paged requests are built the same way, with a PagingInfo page number and a Sorting on CREATEDON
 * in DESC order. New posts use the saved event id, and media are attached afterwards with
 * uploadPostResource, using the post id.
 */
package com.selnenia.brazilevent.viewmodel;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.data.model.Local.Media;
import com.selnenia.brazilevent.data.model.request.PagingInfo;
import com.selnenia.brazilevent.data.model.request.Post;
import com.selnenia.brazilevent.data.model.request.RequestAddCommentOnPost;
import com.selnenia.brazilevent.data.model.request.RequestGetCommentsOnPost;
import com.selnenia.brazilevent.data.model.request.RequestGetPosts;
import com.selnenia.brazilevent.data.model.request.RequestLikePost;
import com.selnenia.brazilevent.data.model.request.Sorting;
import com.selnenia.brazilevent.data.model.response.ResponseAddCommentToPost;
import com.selnenia.brazilevent.data.model.response.ResponseAddSharesOnPost;
import com.selnenia.brazilevent.data.model.response.ResponseCreatePost;
import com.selnenia.brazilevent.data.model.response.ResponseGetCommentsForPost;
import com.selnenia.brazilevent.data.model.response.ResponseGetPosts;
import com.selnenia.brazilevent.data.model.response.ResponseLikePost;
import com.selnenia.brazilevent.data.model.response.ResponsePostDetail;
import com.selnenia.brazilevent.data.model.response.ResponseSurvey;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.data.repository.local.DatabaseManger;
import com.selnenia.brazilevent.data.repository.remote.ManagerAPI;
import com.selnenia.brazilevent.di.components.DaggerComponentViewModel;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Named;

import okhttp3.MultipartBody;

public class ViewModelHome extends AndroidViewModel {
    private EventApplication mApplication;
    @Inject
    @Named("normal")
    ManagerAPI mManagerAPI;
    @Inject
    DatabaseManger mDatabaseManger;

    @Inject
    public ViewModelHome(@NonNull Application application) {
        super(application);
        mApplication = ((EventApplication) application);
        DaggerComponentViewModel.builder().componentApplication(mApplication.getComponent()).build().inject(this);
    }

    public boolean isFromLocations() {
        // The flag is stored in AppPrefs rather than in a field, so its value outlives this view
        // model.
        return AppPrefs.isFromLocations(mApplication);
    }

    public void setIsFromLocations(boolean isFromLocations) {
        AppPrefs.setIsFromLocations(mApplication, isFromLocations);
    }

    /**
     * The page number goes into PagingInfo unchanged, with no bounds check. Posts are requested
     * for the saved event, sorted by CREATEDON in DESC order.
     */
    public LiveData<ResponseGetPosts> getPosts(int page) {
        RequestGetPosts requestGetPosts = new RequestGetPosts();
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setNbpageNo(page);
        Sorting sorting = new Sorting();
        sorting.setBy("CREATEDON");
        sorting.setOrder("DESC");
        requestGetPosts.setPagination(pagingInfo);
        requestGetPosts.setSorting(sorting);
        return mManagerAPI.getPostsByEventId(AppPrefs.getEventId(mApplication), requestGetPosts);
    }

    public LiveData<ResponseSurvey> getSurveyById() {
        return mManagerAPI.getSurveyBYId(AppPrefs.getEventId(mApplication));
    }

    public LiveData<ResponseLikePost> likePost(Integer id, boolean isLike) {
        RequestLikePost likePost = new RequestLikePost();
        // isLike is passed unchanged as the like flag of the request body.
        likePost.setLike(isLike);
        return mManagerAPI.addLikeToPost(id, likePost);
    }

    public LiveData<ResponseAddSharesOnPost> addSharesToPost(Integer id) {
        return mManagerAPI.addSharesToPost(id);
    }

    /**
     * Uses the same paging and CREATEDON DESC sort as getPosts, applied to the comments of a
     * single post.
     */
    public LiveData<ResponseGetCommentsForPost> getCommentsOnPost(Integer postId, int pageNo) {
        RequestGetCommentsOnPost commentsOnPost = new RequestGetCommentsOnPost();
        PagingInfo pagingInfo = new PagingInfo();
        pagingInfo.setNbpageNo(pageNo);
        commentsOnPost.setPagination(pagingInfo);
        Sorting sorting = new Sorting();
        sorting.setBy("CREATEDON");
        sorting.setOrder("DESC");
        commentsOnPost.setSorting(sorting);
        return mManagerAPI.getCommentsOnPost(postId, commentsOnPost);
    }

    public LiveData<ResponseAddCommentToPost> addCommentToPost(Integer postId, String comment) {
        RequestAddCommentOnPost requestAddCommentOnPost = new RequestAddCommentOnPost();
        requestAddCommentOnPost.setComment(comment);
        return mManagerAPI.addCommentToPost(postId, requestAddCommentOnPost);
    }

    public String getUserName() {
        return AppPrefs.getUserName(mApplication);
    }

    public String getEmail() {
        return AppPrefs.getEmail(mApplication);
    }

    public String getUserProfileUrl() {
        return AppPrefs.getUserProfilePic(mApplication);
    }

    public LiveData<ResponsePostDetail> getPostsDetailsById(Integer postId) {
        return mManagerAPI.getPostsDetailsById(postId);
    }

    public int getExhibitorCount() {
        return AppPrefs.getExhibitorCount(mApplication);
    }

    public String getEventLogo() {
        return AppPrefs.getEventLogo(mApplication);
    }

    public String getEventName() {
        return AppPrefs.getEventName(mApplication);
    }

    /**
     * The post is created under the event id saved in AppPrefs.
     */
    public LiveData<ResponseCreatePost> createPostV3(Post post) {
        return mManagerAPI.createPostV3(AppPrefs.getEventId(mApplication), post);
    }

    /**
     * Collects one multipart part per Media, but only the first part is passed to the upload call,
     * so [m1, m2] sends only m1's part. An empty list makes get(0) throw
     * IndexOutOfBoundsException.
     */
    public LiveData<ResponseCreatePost> uploadPostResource(Integer id, List<Media> mediaList) {
        List<MultipartBody.Part> listFiles = new ArrayList<>();
        for (Media media : mediaList) {
            listFiles.add(media.getFiles());
        }
        return mManagerAPI.uploadPostResource(id, listFiles.get(0));
    }
}
