/*
 * Lets the signed-in user write a text post, optionally attach one photo, camera shot or video,
 * and send it through ViewModelHome. Typing in the editor turns the share button on or off. The
 * gallery, camera and video buttons first check permissions, then launch a picker or capture
 * intent. The chosen result comes back in onActivityResult, becomes a Media with a multipart file
 * part, and fileUpload stores it in mMediaList, which always holds at most one entry. Sharing
 * creates the post first and then uploads mMediaList under the returned post id. The
 * mChoiceSelected field links the click handlers to the permission and result callbacks.
 */
package com.selnenia.brazilevent.view.activity;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.provider.Settings;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Local.Media;
import com.selnenia.brazilevent.data.model.request.Post;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.AndroidBug5497Workaround;
import com.selnenia.brazilevent.util.ErrorHandler;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.PathUtil;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.util.views.GifSizeFilter;
import com.selnenia.brazilevent.util.views.ImageViewCircle;
import com.selnenia.brazilevent.view.adapter.CreatePostAttachmentAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelHome;
import com.zhihu.matisse.Matisse;
import com.zhihu.matisse.MimeType;
import com.zhihu.matisse.filter.Filter;

import java.io.File;
import java.net.URISyntaxException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * Screen for composing a post; it also receives delete clicks from the attachment adapter through
 * IOnClickCreatePostItems.
 */
public class CreatePostActivity extends BaseActivity implements CreatePostAttachmentAdapter.IOnClickCreatePostItems {

    @BindView(R.id.et_post_description)
    EditText mEtPostContent;

    @BindView(R.id.iv_profile)
    ImageViewCircle mIvProfile;

    @BindView(R.id.tv_name)
    TextView mTvName;

    @BindView(R.id.tv_share)
    TextView mTvShare;

    @BindView(R.id.rv_attachments)
    RecyclerView mRvAttachments;

    @BindView(R.id.rl_create_post)
    RelativeLayout mRlCreatePost;

    private CreatePostAttachmentAdapter mCreatePostAttachmentAdapter;
    /**
     * Id taken from the createPostV3 response; onClickShare passes it to uploadPostResource so the
     * attachments land on the post that was just created.
     */
    private Integer mPostId;
    /**
     * Attachments keyed by media type (1 or 2, as set from the MIME type). A LinkedHashMap keeps
     * insertion order for the adapter, but fileUpload clears it before each put, so it holds zero
     * or one entry.
     */
    private LinkedHashMap<Integer, Media> mMediaList;
    /**
     * Which action is in progress: 1 video capture, 2 image capture, 3 gallery pick.
     * onRequestPermissionsResult and onActivityResult both branch on this value rather than on
     * their request codes, so it must be set before any permission request or intent launch.
     */
    private int mChoiceSelected = 0;
    /**
     * Last local file picked or captured; fileUpload reads its size, and the compression paths
     * read its path as the source.
     */
    private File mFileToUpload = null;

    /**
     * Filled by the Dagger inject call in init, so it is null before that call.
     */
    @Inject
    ViewModelHome mViewModelHome;
    /**
     * Activity-level Media used by the video branch of onActivityResult and by
     * VideoCompressAsyncTask.onPostExecute, which keeps updating this same object. The gallery and
     * camera branches declare their own local media instead.
     */
    Media media;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_post);
        init();
    }

    @Override
    void init() {
        // Binding must run before any @BindView field is touched below, or those fields stay null.
        ButterKnife.bind(this);

        AndroidBug5497Workaround.assistActivity(this);
        // Injection has to happen before mViewModelHome is read for the user name on the next
        // lines.
        DaggerComponentActivity
                .builder()
                .componentApplication(((EventApplication) getApplication()).getComponent())
                .build()
                .inject(this);

        // Created here rather than at declaration, but always before the adapter or any picker
        // callback can use it.
        mMediaList = new LinkedHashMap<>();

        // The header shows the view model's user name, with the profile URL loaded or the first
        // letter used as the avatar below.
        mTvName.setText(mViewModelHome.getUserName());

        // A non-empty profile URL is loaded through Glide with a placeholder drawable; with no URL
        // but a name, a 50x50 letter tile stands in as the avatar.
        if (!TextUtils.isEmpty(mViewModelHome.getUserProfileUrl())) {
            String profileRequestUrl = mViewModelHome.getUserProfileUrl();
            if(profileRequestUrl!=null){
                // Load the image using Glide
                Glide.with(this)
                        .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                        .load(Utility.getURL(this, profileRequestUrl))
                        .into(mIvProfile);
            }else if (!TextUtils.isEmpty(mViewModelHome.getUserName())){
                //Shows the first letter of the user name as the profile picture
                TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(ContextCompat.getColor(this,R.color.userProfilePictureTextColor))
                        .width(50)
                        .height(50)
                        .endConfig().buildRect(mViewModelHome.getUserName().toUpperCase().charAt(0) + "", ContextCompat.getColor(this,R.color.appThemeBackgroundColor));
                mIvProfile.setImageDrawable(drawable);
            }
        } else if (!TextUtils.isEmpty(mViewModelHome.getUserName())) {
            //Shows the first letter of the user name as the profile picture
            TextDrawable drawable = TextDrawable.builder()
                    .beginConfig()
                    .textColor(ContextCompat.getColor(this,R.color.userProfilePictureTextColor))
                    .width(50)
                    .height(50)
                    .endConfig().buildRect(mViewModelHome.getUserName().toUpperCase().charAt(0) + "", ContextCompat.getColor(this,R.color.appThemeBackgroundColor));
            mIvProfile.setImageDrawable(drawable);
        }


        setUpAdapter();

        // ADJUST_RESIZE shrinks the window when the keyboard opens, so the editor and attachments
        // stay above it.
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        mEtPostContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Whitespace does not count: "  " trims to length 0 and disables share at alpha
                // 0.3, while " a " trims to "a" and enables it at alpha 1.0.
                if (s.toString().trim().length() > 0) {
                    enableDisableShare(true, 1.0f);
                } else {
                    enableDisableShare(false, 0.3f);
                }
            }
        });

    }

    /**
     * This method initialises the attachment adapter
     * {@link CreatePostAttachmentAdapter}
     */
    private void setUpAdapter() {
        // Starts as a single-column list; updateMedia later rebuilds the layout manager and
        // adapter whenever an attachment is set.
        mRvAttachments.setLayoutManager(new LinearLayoutManager(this));
        mCreatePostAttachmentAdapter = new CreatePostAttachmentAdapter(this);
        mRvAttachments.setAdapter(mCreatePostAttachmentAdapter);
    }

    @OnClick({R.id.iv_cancel})
    void onClickCancel() {
        showBottomSheet();
    }

    @OnClick({R.id.tv_share})
    void onClickShare() {
        // Without a network only a message is shown and nothing is disabled. With one, the
        // progress indicator, disabled editor and share button, and blocked touches stay in place
        // until each callback path below restores them.
        if (Utility.isNetworkAvailable(this)) {
            Utility.showProgress(this);
            mEtPostContent.setEnabled(false);
            enableDisableShare(false, 0.3f);
            disableTouch();
            // Empty text means no request is sent; the UI is restored except the share button,
            // which the text watcher keeps disabled for empty text.
            if (!TextUtils.isEmpty(mEtPostContent.getText())) {
                Post post = new Post();
                post.setContent(mEtPostContent.getText().toString());
                // The LiveData is observed with this activity as owner, so the callback runs on
                // the main thread and stops once the activity is destroyed.
                mViewModelHome.createPostV3(post).observe(this, response -> {
                    // A response counts as usable only when it is non-null and
                    // ErrorHandler.handleError returns true; any other outcome takes the
                    // restore-only branch.
                    if (response != null && ErrorHandler.handleError(this, response)) {
                        mPostId = response.getResult().getId();
                        // With an attachment the post is created first and the media is uploaded
                        // second. For example, a created id of 42 and one image gives
                        // uploadPostResource(42, [image]).
                        if (mMediaList.values().size() > 0) {
                            mViewModelHome.uploadPostResource(mPostId, new ArrayList<>(mMediaList.values())).observe(this, response1 -> {
                                if (response1 != null && ErrorHandler.handleError(this, response1)) {
                                    showSnackBar(getString(R.string.tv_post_success));
                                }
                                // Runs whether or not the upload succeeded, so the screen is never
                                // left locked; only a successful upload shows the success dialog
                                // that finishes the activity.
                                Utility.hideProgress();
                                enableTouch();
                                enableDisableShare(true, 1.0f);
                                mEtPostContent.setEnabled(true);

                            });
                        } else {
                            Utility.hideProgress();
                            enableTouch();
                            enableDisableShare(true, 1.0f);
                            mEtPostContent.setEnabled(true);

                            // With no attachment, a successful post creation is enough to show the
                            // success dialog.
                            showSnackBar(getString(R.string.tv_post_success));
                        }
                    } else {
                        // Post creation failed or returned null; the UI is unlocked so the user
                        // can retry with the same text.
                        Utility.hideProgress();
                        enableTouch();
                        enableDisableShare(true, 1.0f);
                        mEtPostContent.setEnabled(true);
                    }
                });

            } else {
                Utility.hideProgress();
                enableTouch();
                mEtPostContent.setEnabled(true);
            }
        } else {
            Utility.showSnackBar(this, getString(R.string.error_no_internet));
        }
    }


    @OnClick({R.id.tv_gallery})
    void onClickGallery() {
        // Mark the gallery flow before the permission request so the result callback knows to
        // reopen the picker.
        mChoiceSelected = 3;
        // Only write-storage is checked for the gallery; request code 1 is sent, but the callback
        // ignores it and uses mChoiceSelected instead.
        if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)) {
            callGalleryPicker();
        } else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, 1);
    }

    @OnClick({R.id.tv_camera})
    void onClickCamera() {
        // Image capture needs both camera and write-storage; the request also asks for
        // read-storage.
        mChoiceSelected = 2;
        if (checkPermission(Manifest.permission.CAMERA) && (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
            callImageCaptureAPI();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);
    }


    @OnClick({R.id.tv_video})
    void onClickVideo() {
        // Video capture additionally needs RECORD_AUDIO; all four permissions are requested
        // together when any of the three checked ones is missing.
        mChoiceSelected = 1;
        if (checkPermission(Manifest.permission.CAMERA) && (checkPermission(Manifest.permission.RECORD_AUDIO)) && (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
            callVideoCaptureAPI();
        else
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE}, 1);

    }
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // An empty result array means the permission dialog was interrupted, so nothing is
        // launched or reported.
        if (grantResults.length > 0) {
            // Each case re-checks the real permission state instead of trusting grantResults, then
            // launches the flow that was waiting.
            switch (mChoiceSelected) {
                //Video Capture
                case 1:
                    if (checkPermission(Manifest.permission.CAMERA) && (checkPermission(Manifest.permission.RECORD_AUDIO)) && (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                        callVideoCaptureAPI();
                    else {
                        // For each denied permission, a rationale-eligible one gets the
                        // allow/don't-allow alert and any other gets a short toast.
                        for (int i = 0; i < permissions.length; i++) {
                            String permission = permissions[i];
                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(CreatePostActivity.this, permission)) {
                                    showAlert();
                                } else {
                                    Toast.makeText(this, getString(R.string.text_app_permission), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    break;
                //Image Capture
                case 2:
                    if (checkPermission(Manifest.permission.CAMERA) && (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)))
                        callImageCaptureAPI();
                    else {
                        for (int i = 0; i < permissions.length; i++) {
                            String permission = permissions[i];
                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(CreatePostActivity.this, permission)) {
                                    showAlert();
                                } else {
                                    Toast.makeText(this, getString(R.string.text_app_permission), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    break;
                //Get media from gallery
                case 3:
                    if (checkPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE))
                        callGalleryPicker();
                    else {
                        for (int i = 0; i < permissions.length; i++) {
                            String permission = permissions[i];
                            if (grantResults[i] == PackageManager.PERMISSION_DENIED) {
                                if (ActivityCompat.shouldShowRequestPermissionRationale(CreatePostActivity.this, permission)) {
                                    showAlert();
                                } else {
                                    Toast.makeText(this, getString(R.string.text_app_permission), Toast.LENGTH_SHORT).show();
                                }
                            }
                        }
                    }
                    break;
                // Only reached when mChoiceSelected holds 123. It proceeds when the first two
                // results are granted and external storage is mounted, then compresses
                // mFileToUpload into the EventDownloads folder.
                case 123:
                    //Compress the video once the first two permissions are granted
                    if (grantResults[0] == PackageManager.PERMISSION_GRANTED && grantResults[1] == PackageManager.PERMISSION_GRANTED && isSDCardPresent()) {
                        File trgtDirectory = new File(Environment.getExternalStorageDirectory() + "/EventDownloads/");
                        // mkdirs is false when the folder already exists, so isDirectory lets an
                        // existing folder pass too.
                        if (trgtDirectory.mkdirs() || trgtDirectory.isDirectory()) {
                            String videoUploadPathDestination = trgtDirectory.getPath();
                            new VideoCompressAsyncTask(this).execute(mFileToUpload.getPath(), videoUploadPathDestination);
                        }
                    }


            }

        }
    }


    /**
     * Opens the Matisse picker for one item of any MIME type, with a GIF size filter, and returns
     * to onActivityResult with request code 1.
     */
    private void callGalleryPicker() {
        Matisse.from(this)
                .choose(MimeType.ofAll())
                .countable(true)
                .maxSelectable(1)
                .addFilter(new GifSizeFilter(320, 320, 5 * Filter.K * Filter.K))
                .gridExpectedSize(getResources().getDimensionPixelSize(R.dimen.dp_100))
                .restrictOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED)
                .thumbnailScale(0.85f)
                .forResult(1);

    }

    /**
     * Uses the system video recorder; the result arrives under request code 1 with mChoiceSelected
     * already set to 1.
     */
    private void callVideoCaptureAPI() {
        Intent takeVideoIntent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
        startActivityForResult(takeVideoIntent, 1);
    }

    /**
     * checkCallingOrSelfPermission reports this app's own grant here, since the call is not made
     * on behalf of another process.
     */
    private boolean checkPermission(final String permission) {
        int result = checkCallingOrSelfPermission(permission);
        return result == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * No EXTRA_OUTPUT is given, so the camera app returns a small bitmap in the "data" extra,
     * which onActivityResult reads.
     */
    private void callImageCaptureAPI() {
        Intent takePictureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(takePictureIntent, 1);
    }

    /**
     * Confirms leaving the screen: Yes finishes the activity without a result code, No just closes
     * the dialog, and touches outside do not dismiss it.
     */
    private void showBottomSheet() {
        new AlertDialog.Builder(this, R.style.AlertDialogTheme)
                .setMessage(getString(R.string.text_warning_post_gets_deleted))
                .setPositiveButton(getString(R.string.text_yes), (dialog, which) -> {
                    finish();
                })
                .setNegativeButton(getString(R.string.text_no), null)
                .show().setCanceledOnTouchOutside(false);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Gallery, camera and video all launch with request code 1, so the branch is picked by
        // mChoiceSelected; a cancelled pick (resultCode not RESULT_OK) matches no branch.
        if (requestCode == 1 && resultCode == RESULT_OK && mChoiceSelected == 3) {
            List<Uri> mSelected = Matisse.obtainResult(data);

            // maxSelectable(1) in the picker means only the first URI is used.
            if (mSelected.size() > 0 && mSelected.get(0) != null) {
                Media media = new Media();
                media.setLocalUri(mSelected.get(0));
                try {
                    media.setLocalUrl(PathUtil.getPath(this, Matisse.obtainResult(data).get(0)));
                    // A URI that PathUtil cannot turn into a file path is dropped silently and the
                    // current attachment is kept.
                    if (media.getLocalUrl() == null) return;
                    File file = new File(PathUtil.getPath(this, mSelected.get(0)));
                    mFileToUpload = file;
                    // The multipart body's content type comes from the file's MIME type, looked up
                    // from its path.
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse(Utility.getMimeType(media.getLocalUrl())), file);
                    // A MIME type containing the text_image string becomes type 1; anything else,
                    // such as a video, becomes type 2. The type also serves as the map key.
                    media.setType(Utility.getMimeType(media.getLocalUrl()).contains(getString(R.string.text_image)) ? 1 : 2);
                    // The server receives the file under the form field name "file", using the
                    // file's own name.
                    media.setFiles(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return;
                }

                // fileUpload decides whether this media replaces the current attachment, based on
                // the size of mFileToUpload.
                fileUpload(media.getType(), media);
            }
        } else if (requestCode == 1 && resultCode == RESULT_OK && mChoiceSelected == 1) {
            // The video recorder returns the recording's URI in the intent data; with no URI
            // nothing is attached.
            if (data != null && data.getData() != null) {
                Uri videoUri = data.getData();
                // Assigns the activity field, not a local, so a later VideoCompressAsyncTask can
                // update this same Media.
                media = new Media();
                media.setLocalUri(videoUri);
                try {
                    media.setLocalUrl(PathUtil.getPath(this, videoUri));
                    if (media.getLocalUrl() == null) return;
                    File file = new File(PathUtil.getPath(this, videoUri));
                    mFileToUpload = file;
                    Log.d("FileSize Before Compression :", String.valueOf(Utility.sizeOfFile(mFileToUpload)));
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse(Utility.getMimeType(media.getLocalUrl())), file);
                    media.setType(Utility.getMimeType(media.getLocalUrl()).contains(getString(R.string.text_image)) ? 1 : 2);
                    media.setFiles(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                fileUpload(media.getType(), media);
            }
        }
        //Getting data from camera capture
        else if (requestCode == 1 && resultCode == RESULT_OK && mChoiceSelected == 2 && data != null && data.getExtras() != null && data.getExtras().get("data") != null) {
            Log.i("onActivityResult", "requestCode = " + requestCode + " resultCode = " + resultCode + " mChoiceSelected  = " + mChoiceSelected);
            // The title follows the pattern JPEG_yyyyMMdd_HHmmss_, built from the current time in
            // the device locale.
            String timeStamp = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.getDefault()).format(new Date());
            String imageFileName = "JPEG_" + timeStamp + "_";
            Bitmap imageBitmap = (Bitmap) data.getExtras().get("data");
            // The bitmap is saved into the MediaStore so it gets a content URI that PathUtil can
            // map to a real file path for upload.
            String path = MediaStore.Images.Media.insertImage(getContentResolver(), imageBitmap, imageFileName, null);
            Uri uri = Uri.parse(path);
            Media media = new Media();
            media.setLocalUri(uri);
            try {
                media.setLocalUrl(PathUtil.getPath(this, uri));
                File file = new File(PathUtil.getPath(this, uri));
                mFileToUpload = file;
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse(Utility.getMimeType(media.getLocalUrl())), file);
                media.setType(Utility.getMimeType(media.getLocalUrl()).contains(getString(R.string.text_image)) ? 1 : 2);
                media.setFiles(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
            } catch (URISyntaxException e) {
                e.printStackTrace();
                return;
            }

            fileUpload(media.getType(), media);
        }
        // Always called last so the base class still receives results from every request code.
        super.onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Builds a Media from a URI, reusing the stored entry when mMediaList contains the given key,
     * and hands it to fileUpload in both branches. A URISyntaxException from PathUtil is logged
     * and nothing is attached.
     */
    private void updateMediaInList(Uri uri) {
        try {
            if (mMediaList.containsKey(PathUtil.getPath(this, uri))) {
                Media existingMedia = mMediaList.get(PathUtil.getPath(this, uri));
                existingMedia.setLocalUri(uri);
                existingMedia.setLocalUrl(PathUtil.getPath(this, uri));
                File file = new File(PathUtil.getPath(this, uri));
                mFileToUpload = file;
                RequestBody requestFile =
                        RequestBody.create(MediaType.parse(Utility.getMimeType(existingMedia.getLocalUrl())), file);
                existingMedia.setType(Utility.getMimeType(existingMedia.getLocalUrl()).contains(getString(R.string.text_image)) ? 1 : 2);
                existingMedia.setFiles(MultipartBody.Part.createFormData("file", file.getName(), requestFile));

                fileUpload(existingMedia.getType(), existingMedia);
            } else {
                Media newMedia = new Media();
                newMedia.setLocalUri(uri);
                try {
                    newMedia.setLocalUrl(PathUtil.getPath(this, uri));
                    File file = new File(PathUtil.getPath(this, uri));
                    mFileToUpload = file;
                    RequestBody requestFile =
                            RequestBody.create(MediaType.parse(Utility.getMimeType(newMedia.getLocalUrl())), file);
                    newMedia.setType(Utility.getMimeType(newMedia.getLocalUrl()).contains(getString(R.string.text_image)) ? 1 : 2);
                    newMedia.setFiles(MultipartBody.Part.createFormData("file", file.getName(), requestFile));
                } catch (URISyntaxException e) {
                    e.printStackTrace();
                    return;
                }
                fileUpload(newMedia.getType(), newMedia);
            }

        } catch (URISyntaxException e) {
            e.printStackTrace();
        }
    }


    /**
     * A fresh adapter is made on each call. One attachment uses a single-column list and any other
     * count a two-column grid.
     */
    private void updateMedia() {
        if (mMediaList.size() == 1) {
            mRvAttachments.setLayoutManager(new LinearLayoutManager(this));
            mCreatePostAttachmentAdapter = new CreatePostAttachmentAdapter(this);
            mRvAttachments.setAdapter(mCreatePostAttachmentAdapter);
        } else {
            mRvAttachments.setLayoutManager(new GridLayoutManager(this, 2));
            mCreatePostAttachmentAdapter = new CreatePostAttachmentAdapter(this);
            mRvAttachments.setAdapter(mCreatePostAttachmentAdapter);
        }

        // The adapter receives a copy of the map's values, so later map changes reach the list
        // only through another update call.
        mCreatePostAttachmentAdapter.update(new ArrayList<>(mMediaList.values()));
    }

    @Override
    public void onClickDeleteImage(Media media) {
        // The map is keyed by media type, so the clicked item's type is the key that removes it.
        mMediaList.remove(media.getType());
        mCreatePostAttachmentAdapter.update(new ArrayList<>(mMediaList.values()));
    }

    /**
     * Shows a modal success dialog, not a snackbar; OK sets result code 10 and closes the screen.
     */
    private void showSnackBar(String message) {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);
        alertDialog.setMessage(message);
        alertDialog.setPositiveButton(getString(R.string.text_ok), (dialog, which) -> {
            setResult(10);
            finish();
        });
        AlertDialog alert = alertDialog.create();
        // A newly created dialog is not showing yet, so show() runs.
        if (!alert.isShowing()) {
            alert.show();
        }
        alert.setCanceledOnTouchOutside(false);
    }

    /**
     * Replaces the attached media with the given one if the file size is less than 10,
     * otherwise shows an error message
     */
    private void fileUpload(int type, Media media) {
        // The size is measured on mFileToUpload, not on the media argument, so callers must set
        // that field first.
        Log.d("FileSizeAfter Compression :", String.valueOf(Utility.sizeOfFile(mFileToUpload)));
        // Sizes below 10, as returned by Utility.sizeOfFile, are accepted; anything else shows the
        // upload-failed message and leaves the current attachment as it is.
        if (Utility.sizeOfFile(mFileToUpload) < 10) {
            // Clearing first keeps a single attachment. For example, with an image under key 1, a
            // new video is stored under key 2 and the map ends up holding only the video.
            if (mMediaList.values().size() >= 1) {
                mMediaList.clear();
            }
            mMediaList.put(type, media);
            updateMedia();
        } else {
            Utility.showSnackBar(this, getString(R.string.text_file_upload_failed));
        }
    }

    /**
     * The flag sets both enabled and clickable; the alpha is 1.0 when enabled and 0.3 when
     * disabled.
     */
    private void enableDisableShare(boolean b, float v) {
        mTvShare.setEnabled(b);
        mTvShare.setClickable(b);
        mTvShare.setAlpha(v);
    }


    /**
     * Rationale dialog: Allow re-requests the permissions for the current mChoiceSelected flow,
     * and Don't Allow only closes the dialog.
     */
    private void showAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(CreatePostActivity.this).create();

        // Setting Dialog Title
        alertDialog.setTitle(getString(R.string.text_alert));

        // Setting Dialog Message
        alertDialog.setMessage(getString(R.string.text_app_permission));

        // Setting Negative Button
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, getString(R.string.text_dont_allow), (dialog, which) -> {
            dialog.dismiss();
        });

        // Setting Positive Button
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, getString(R.string.text_allow), (dialog, which) -> {
            // User pressed YES button. Get permission again.
            dialog.dismiss();
            getPermissionAgain();
        });

        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * The request code equals mChoiceSelected, but onRequestPermissionsResult still switches on
     * the field, so the same flow resumes once permission is granted.
     */
    private void getPermissionAgain() {
        switch (mChoiceSelected) {
            //Video Capture
            case 1:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO}, mChoiceSelected);

                break;
            //Image Capture
            case 2:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE}, mChoiceSelected);
                break;
            //Get media from gallery
            case 3:
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE}, mChoiceSelected);
                break;
        }
    }

    /**
     * Alternative camera prompt whose positive button opens this app's system settings page
     * through startInstalledAppDetailsActivity.
     */
    private void showSettingsAlert() {
        AlertDialog alertDialog = new AlertDialog.Builder(CreatePostActivity.this).create();

        // Setting Dialog Title
        alertDialog.setTitle("Alert");

        // Setting Dialog Message
        alertDialog.setMessage("App needs to access the Camera.");

        // On pressing cancel button
        alertDialog.setButton(AlertDialog.BUTTON_NEGATIVE, "DONT ALLOW", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });

        // Setting Positive Button, opens the app settings
        alertDialog.setButton(AlertDialog.BUTTON_POSITIVE, "SETTINGS", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                startInstalledAppDetailsActivity(CreatePostActivity.this);
            }
        });


        // Showing Alert Message
        alertDialog.show();
    }

    /**
     * launch the app details settings screen
     *
     * @param context activity used to start the settings screen
     */
    public static void startInstalledAppDetailsActivity(final Activity context) {
        // Returns quietly on null, since no package name or activity is available to start the
        // settings screen.
        if (context == null) {
            return;
        }

        final Intent intent = new Intent();
        intent.setAction(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        intent.addCategory(Intent.CATEGORY_DEFAULT);
        // The package: URI makes the settings screen open on this app's own details page.
        intent.setData(Uri.parse("package:" + context.getPackageName()));
        // NEW_TASK, NO_HISTORY and EXCLUDE_FROM_RECENTS open the settings page as its own task,
        // keep it off the back stack and leave it out of the recents list.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        intent.addFlags(Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS);
        context.startActivity(intent);
    }

    /**
     * Takes the source file path and the destination directory as its two parameters, and its
     * result is the path of the file to attach. On the main thread, onPostExecute points
     * mFileToUpload at that path, rebuilds the shared media field's type and multipart part, and
     * hands it to fileUpload.
     */
    class VideoCompressAsyncTask extends AsyncTask<String, String, String> {

        Context mContext;

        public VideoCompressAsyncTask(Context context) {
            mContext = context;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
        }

        @Override
        protected String doInBackground(String... paths) {
            return null;
        }

        @Override
        protected void onPostExecute(String compressedFilePath) {
            super.onPostExecute(compressedFilePath);

            // The result path replaces mFileToUpload, so fileUpload's size check applies to the
            // new file.
            File imageFile = new File(compressedFilePath);
            mFileToUpload = imageFile;
            RequestBody requestFile =
                    RequestBody.create(MediaType.parse(Utility.getMimeType(compressedFilePath)), imageFile);
            // The type is computed again from the new file's MIME type, which also changes the map
            // key fileUpload uses.
            media.setType(Utility.getMimeType(compressedFilePath).contains(getString(R.string.text_image)) ? 1 : 2);
            media.setFiles(MultipartBody.Part.createFormData("file", imageFile.getName(), requestFile));
            fileUpload(media.getType(), media);


        }
    }

    /**
     * Compresses mFileToUpload only when write permission is held. The destination is the app
     * directory under external storage when mounted, or under the public Pictures directory
     * otherwise.
     */
    private void permissionCheck() {
        if (Utility.checkPermissionWrite(this)) {
            if (isSDCardPresent()) {
                File trgtDirectory = new File(Environment.getExternalStorageDirectory() + "/" + getString(R.string.text_app_directory) + "/");
                if (trgtDirectory.mkdirs() || trgtDirectory.isDirectory()) {
                    String videoUploadPathDestination = trgtDirectory.getPath();
                    new VideoCompressAsyncTask(this).execute(mFileToUpload.getPath(), videoUploadPathDestination);
                }
            } else {
                File trgtDirectory = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.text_app_directory) + "/");
                if (trgtDirectory.mkdirs() || trgtDirectory.isDirectory()) {
                    String videoUploadPathDestination = trgtDirectory.getPath();
                    new VideoCompressAsyncTask(this).execute(mFileToUpload.getPath(), videoUploadPathDestination);
                }
            }
        }
    }

    /**
     * Mounted means read-write external storage is available; read-only and removed states both
     * count as absent.
     */
    private boolean isSDCardPresent() {
        return Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED);
    }

    /**
     * disable touch
     */
    private void disableTouch() {
        // FLAG_NOT_TOUCHABLE stops the window from taking touches, so nothing can be tapped while
        // a post is being sent; enableTouch must run on every exit path.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE, WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    /**
     * enable touch
     */
    private void enableTouch() {
        // Restores touch input after the share callbacks have finished.
        getWindow().clearFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
    }

    @Override
    public void onBackPressed() {
        // Back press uses the same result code 10 as the success dialog, so the caller gets that
        // code whichever way the screen closes.
        setResult(10);
        super.onBackPressed();
        finish();
    }
}
