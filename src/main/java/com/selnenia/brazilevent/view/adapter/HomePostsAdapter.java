/*
 * Renders a feed of posts in a RecyclerView and forwards like, comment, share, read-more and video
 * taps to a listener. onBindViewHolder fills each row from the ResultPost at its position: the
 * author's name and picture (the event's own name and logo when the author has role id 1), the
 * date and time, a preview of the first attached resource, the text with a read-more control, and
 * the counts. The list starts empty and is replaced by updateAdd. The update methods change counts
 * on the stored posts in place and call notifyItemChanged so that row is bound again.
 */
package com.selnenia.brazilevent.view.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.ResultPost;
import com.selnenia.brazilevent.data.model.response.ResponseAddSharesOnPost;
import com.selnenia.brazilevent.data.model.response.ResponseLikePost;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.views.ImageViewCircle;
import com.selnenia.brazilevent.util.views.ReadMoreOption;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class HomePostsAdapter extends RecyclerView.Adapter<HomePostsAdapter.HomePostViewHolder> {

	private Context mContext;
	private List<ResultPost> mPosts;
	/**
	 * Receives every row tap; chosen once in the constructor.
	 */
	private IHomePostsClickListeners mIHomePostsClickListeners;
	/**
	 * One ReadMoreOption, built once from the context, is shared by every row.
	 */
	private ReadMoreOption mReadMoreOption;


	public HomePostsAdapter(Context context, Fragment fragment ) {
		mContext = context;
		// The fragment is preferred as the listener; the context is cast only when the fragment is
		// null. Whichever is used must implement IHomePostsClickListeners, or the cast throws
		// ClassCastException.
		if(fragment!=null)
			mIHomePostsClickListeners=(IHomePostsClickListeners)fragment;
		else
		mIHomePostsClickListeners=(IHomePostsClickListeners)mContext;
		mReadMoreOption=new ReadMoreOption.Builder(mContext).build();
		// Starts empty, so getItemCount returns 0 until updateAdd supplies posts.
		mPosts = new ArrayList<>();
		// Stable ids let RecyclerView identify rows by getItemId, which is the post id, and not by
		// position alone.
		setHasStableIds(true);
	}

	@NonNull @Override public HomePostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		return new HomePostViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_post, parent, false));
	}

	@Override public void onBindViewHolder(@NonNull final HomePostViewHolder holder, @SuppressLint("RecyclerView") final int position) {
		final ResultPost post = mPosts.get(position);

		if (post.getUser() != null)
		{
			// 2 stands for an ordinary author and 1 for an event post. Roles are searched only
			// when there is more than one. Roles with ids [3, 1] give 1, while a single role with
			// id 1 keeps 2.
			int userRole = 2;
			if (post.getUser().getUserRoles().size() > 1)
			{

				for (int k = 0; k < post.getUser().getUserRoles().size(); k++)
				{
					if (post.getUser().getUserRoles().get(k).getId() == 1)
					{
						userRole = 1;
						break;
					}
				}
			}
			// Reset the recycled row so values from an earlier post do not remain.
			holder.mTvUserName.setText("");
			// Cancels any image request still pending for this view, so a late load started for an
			// earlier post cannot land in it.
			Glide.with(mContext).clear(holder.mIVcUser);
			holder.mIVcUser.setImageDrawable(null);
			if (userRole == 1)
			{
				// Event posts take the event name and logo stored in AppPrefs. Each one is applied
				// only if it is stored.
				if (AppPrefs.getEventName(mContext) != null)
				holder.mTvUserName.setText(AppPrefs.getEventName(mContext));
				if (AppPrefs.getEventLogo(mContext) != null)
				{
					// The stored logo path goes through Utility.getURL before loading, and the
					// load has a 5000 ms timeout.
					Glide.with(mContext).setDefaultRequestOptions(Utility.getDefault(mContext,R.drawable.ic_drawable_dell_blue_logo, R.drawable.ic_drawable_dell_blue_logo))
							.load(Utility.getURL(mContext, AppPrefs.getEventLogo(mContext)))
							.apply(RequestOptions.timeoutOf(5000))
							.into(holder.mIVcUser);
				}
			}
			else
			{
				if (!TextUtils.isEmpty(post.getUser().getProfileImage()))
				{
					Glide.with(mContext)
							.setDefaultRequestOptions(Utility.getDefault(mContext,R.drawable.ic_drawable_dell_blue_logo,R.drawable.ic_drawable_dell_blue_logo))
							.load(Utility.getURL(mContext, post.getUser().getProfileImage()))
							.apply(RequestOptions.timeoutOf(5000))
							.into(holder.mIVcUser);
				}
				// The name is shown only when both first and last names are present; otherwise it
				// stays blank from the reset above.
				if (!TextUtils.isEmpty(post.getUser().getFirstName()) && !TextUtils.isEmpty(post.getUser().getLastName()))
				{
					holder.mTvUserName.setText(post.getUser().getFirstName().trim() + " " + post.getUser().getLastName().trim());
				}
			}

			// The like label follows isLikedByUser. Because this sits inside the user check, a
			// post with no user leaves the label unchanged.
			if (post.isLikedByUser())
			{
				holder.mTvLike.setText(mContext.getString(R.string.tv_un_like));
			}
			else
				holder.mTvLike.setText(mContext.getString(R.string.text_like));
		}

		// Cleared first, so a post with no timestamps does not show values from an earlier row.
		holder.mTvPostDate.setText("");
		holder.mTvPostTime.setText("");
		// createdOn takes precedence over updatedOn. Either one is parsed with Long.parseLong, so
		// a non-numeric value throws NumberFormatException during binding.
		if(!TextUtils.isEmpty(post.getCreatedOn())){

			holder.mTvPostDate.setText(Utility.getDatesMMMddYYYYFormTimeStamp(Long.parseLong(post.getCreatedOn())));

			holder.mTvPostTime.setText(Utility.getTimeHHMMaaTimeStamp(Long.parseLong(post.getCreatedOn())));

		}else if(!TextUtils.isEmpty(post.getUpdatedOn())){

			holder.mTvPostDate.setText(Utility.getDatesMMMddYYYYFormTimeStamp(Long.parseLong(post.getUpdatedOn())));

			holder.mTvPostTime.setText(Utility.getTimeHHMMaaTimeStamp(Long.parseLong(post.getUpdatedOn())));

		}

		// Only the first resource is previewed; with no resources the whole preview frame is
		// hidden.
		if(post.getResources()!=null&&post.getResources().size()>0){
			// A mime type that contains the text_image string hides the video icon. Any other
			// type, or a null type, shows it.
			if(post.getResources().get(0).getMimeType()!=null&&post.getResources().get(0).getMimeType().contains(mContext.getString(R.string.text_image))){
				holder.mIvVideo.setVisibility(View.GONE);
			}else {
				holder.mIvVideo.setVisibility(View.VISIBLE);
			}
			Log.d("ImageUrl ", post.getResources().get(0).getRealPath());
			// First downloads the file with a 50000 ms timeout, then a second Glide load shows
			// that file in the preview. If the download fails, the placeholder is set directly.
			// Both callbacks use the holder captured at bind time.
			Glide.with(mContext)
					.setDefaultRequestOptions(Utility.getDefault(mContext,R.drawable.app_placeholder,R.drawable.app_placeholder))
					.load(Utility.getURL(mContext, post.getResources().get(0).getRealPath()))
					.apply(RequestOptions.timeoutOf(50000))
					.downloadOnly(new SimpleTarget<File>(){
			@Override
			public void onResourceReady(@NonNull File resource,	@Nullable Transition<? super File> transition) {
				Glide.with(mContext)
						.setDefaultRequestOptions(Utility.getDefault(mContext,R.drawable.app_placeholder, R.drawable.app_placeholder).skipMemoryCache(false))
						.load(resource)
						.into(holder.mIvResourcePreview);
			}
			@Override
			public void onLoadFailed( @Nullable Drawable errorDrawable) {
				super.onLoadFailed(errorDrawable);
				holder.mIvResourcePreview.setImageResource(R.drawable.app_placeholder);
			}
		});
			holder.mFrameLayout.setVisibility(View.VISIBLE);
		}else{
			holder.mFrameLayout.setVisibility(View.GONE);
		}
		holder.mTvPost.setText(post.getContent());
		mReadMoreOption.addReadMoreTo(holder.mTvPost,post.getContent(),false);

		// Each label is the count, a space and a resource word, for example 3 followed by the
		// likes string.
		String likesStr = post.getLikeCount() + " "+mContext.getString(R.string.tv_likes);
		String commentsStr = post.getCommentCount() + " "+mContext.getString(R.string.text_comments);
		String shareStr= post.getShareCount() + " "+mContext.getString(R.string.text_shares);
		// All three counts are shown together if any one is positive. For example, likes 0,
		// comments 2 and shares 0 shows all three labels, including both zeros. When all are zero,
		// the three labels are hidden.
		if (post.getLikeCount() > 0 || post.getCommentCount() > 0 || post.getShareCount() > 0)
		{
			holder.mTvLikes.setVisibility(View.VISIBLE);
			holder.mTvComments.setVisibility(View.VISIBLE);
			holder.mTvShares.setVisibility(View.VISIBLE);

			holder.mTvLikes.setText(likesStr);
			holder.mTvComments.setText(commentsStr);
			holder.mTvShares.setText(shareStr);
		}
		else
		{

			holder.mTvLikes.setVisibility(View.GONE);
			holder.mTvComments.setVisibility(View.GONE);
			holder.mTvShares.setVisibility(View.GONE);
		}

		// Tapping the text or the whole row opens see-more. Each listener captures the position
		// and post at bind time, and notifyItemChanged rebinds the row so these are refreshed
		// after a change.
		holder.mTvPost.setOnClickListener(v -> mIHomePostsClickListeners.onClickSeeMore(position,post));
		holder.itemView.setOnClickListener(v-> mIHomePostsClickListeners.onClickSeeMore(position, post));
		holder.mTvComments.setOnClickListener(v -> mIHomePostsClickListeners.onClickComment(position,post));
		holder.mRlLike.setOnClickListener(v -> mIHomePostsClickListeners.onClickLike(position,post));
		holder.mRlComment.setOnClickListener(v -> mIHomePostsClickListeners.onClickComment(position,post));
		holder.mRlShare.setOnClickListener(v ->mIHomePostsClickListeners.onClickShare(position,post));
		holder.mIvVideo.setOnClickListener(v->mIHomePostsClickListeners.onClickVideo(post));

	}

	@Override public int getItemCount() {
		return mPosts.size();
	}

	/**
	 * Replaces the list reference without copying it, then redraws every row.
	 */
	public void updateAdd(List<ResultPost> posts) {
		mPosts = posts;
		notifyDataSetChanged();
	}

	/**
	 * Copies the comment, like and share counts from the response into the stored post. Positions
	 * not below the list size are ignored.
	 */
	public void updateShareCount(Integer pos, ResponseAddSharesOnPost response) {

		if (pos < mPosts.size())
		{
			ResultPost post = mPosts.get(pos);
			post.setCommentCount(response.getResult().getCommentCount());
			post.setLikeCount(response.getResult().getLikeCount());
			post.setShareCount(response.getResult().getShareCount());
			notifyItemChanged(pos);
		}

	}
	/**
	 * Works like updateShareCount and also copies whether the user now likes the post, which
	 * decides the like label on the next bind.
	 */
	public void updateLikeCount(Integer pos, ResponseLikePost response) {

		if (pos < mPosts.size())
		{
			ResultPost post = mPosts.get(pos);
			post.setCommentCount(response.getResult().getCommentCount());
			post.setLikeCount(response.getResult().getLikeCount());
			post.setShareCount(response.getResult().getShareCount());
			post.setLikedByUser(response.getResult().isLikedByUser());
			notifyItemChanged(pos);
		}

	}

	/**
	 * Copies the counts and like state from another ResultPost into the stored post, keeping the
	 * stored object and its other fields.
	 */
	public void updateItem(int pos, ResultPost resultPost) {

		if (pos < mPosts.size())
		{
			ResultPost post = mPosts.get(pos);
			post.setCommentCount(resultPost.getCommentCount());
			post.setLikeCount(resultPost.getLikeCount());
			post.setShareCount(resultPost.getShareCount());
			post.setLikedByUser(resultPost.isLikedByUser());
			notifyItemChanged(pos);
		}

	}
	/**
	 * Returns the post id, which serves as the stable id enabled in the constructor.
	 */
	@Override public long getItemId(int position) {
		//noinspection ConstantConditions
		return mPosts.get(position).getId();
	}

	/**
	 * Every position is its own view type, so RecyclerView reuses a holder only for the row at the
	 * same position.
	 */
	@Override public int getItemViewType(int position) {
		return position;
	}

	class HomePostViewHolder extends RecyclerView.ViewHolder {

		@BindView(R.id.ibc_user)
		ImageViewCircle mIVcUser;
		@BindView(R.id.tv_user_name)
		TextView mTvUserName;
		@BindView(R.id.tv_post_text)
		TextView mTvPost;
		@BindView(R.id.tv_post_date)
		TextView mTvPostDate;
		@BindView(R.id.tv_time)
		TextView mTvPostTime;
		@BindView(R.id.tv_comments)
		TextView mTvComments;
		@BindView(R.id.tv_likes)
		TextView mTvLikes;
		@BindView(R.id.tv_like)
		TextView mTvLike;
		@BindView(R.id.tv_share)
		TextView mTvShares;
		@BindView(R.id.rl_like)
		RelativeLayout mRlLike;
		@BindView(R.id.rl_comment)
		RelativeLayout mRlComment;
		@BindView(R.id.rl_share)
		RelativeLayout mRlShare;
		@BindView(R.id.fl_layout)
		FrameLayout mFrameLayout;
		@BindView(R.id.iv_resource_preview)
		ImageView mIvResourcePreview;
		@BindView(R.id.iv_video)
		ImageView mIvVideo;
		private HomePostViewHolder(@NonNull View itemView) {
			super(itemView);
			ButterKnife.bind(this, itemView);
		}
	}
	/**
	 * Implemented by the fragment or context given to the constructor. Every callback except
	 * onClickVideo receives the row position along with the post.
	 */
	public interface IHomePostsClickListeners{

		void onClickLike(int currentPos,ResultPost post);
		void onClickComment(int currentPos,ResultPost post);
		void onClickShare(int currentPos,ResultPost post);
		void onClickSeeMore(int currentPos,ResultPost post);
		void onClickVideo(ResultPost post);

	}
}
