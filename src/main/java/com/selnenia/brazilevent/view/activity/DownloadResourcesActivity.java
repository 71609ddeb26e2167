/*
 * Lists the downloadable resources attached to an agenda session or an exhibitor, above a header
 * that shows the session's speakers. init reads the intent extras and fills the header. It then
 * marks each resource as downloaded when a file of the same name already exists in the app folder,
 * sorts the list through the view model and hands it to the adapter. A tap on a resource either
 * opens the existing file or starts DownloadFile, which fetches the URL with a bearer token and
 * writes the file into that folder. When the download finishes, onPostExecute shows a snackbar
 * that re-sorts the list and offers to open the file. createFolder builds the folder path used by
 * the existence check, the download and the open step, and onItemClick hands the file name, URL
 * and position to the task through shared fields.
 */
package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Environment;
import android.os.StrictMode;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.AgendaResource;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDate;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateExhibitor;
import com.selnenia.brazilevent.data.model.Result.newresults.EventDateTrackAgenda;
import com.selnenia.brazilevent.data.model.Result.newresults.User;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.util.Log;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.view.adapter.AgendaSpeakersAdapter;
import com.selnenia.brazilevent.view.adapter.DownloadResourcesAdapter;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;
import com.google.android.material.snackbar.Snackbar;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Receives resource taps from DownloadResourcesAdapter and speaker taps and back presses from
 * AgendaSpeakersAdapter.
 */
public class DownloadResourcesActivity extends BaseActivity implements DownloadResourcesAdapter.OnItemClickListener,
        AgendaSpeakersAdapter.OnAgendaSpeakerItemClickListener {

    /**
     * These views are bound by ButterKnife.bind in init, so they are null until init has run.
     */
    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;

    @BindView(R.id.iv_back)
    ImageView mIvBack;

    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;

    @BindView(R.id.tv_agenda_date)
    TextView mTvAgendaDate;

    @BindView(R.id.tv_view_profile)
    TextView mTvViewProfile;

    @BindView(R.id.tv_speaker_designation)
    TextView mTvSpeakerDesignation;

    @BindView(R.id.tv_speaker_date)
    TextView mTvSpeakerDate;

    @BindView(R.id.rv_speakers)
    RecyclerView mRvSpeakers;

    @BindView(R.id.tv_view_less)
    TextView mTvViewLess;

    @BindView(R.id.view_less)
    View mViewLess;

    @BindView(R.id.view_speaker)
    View mViewSpeaker;

    @BindView(R.id.tv_view_speakers)
    TextView mTvMoreSpeakers;

    @BindView(R.id.rv_download_resources)
    RecyclerView mRvDownloadResources;

    @BindView(R.id.tv_topic)
    TextView mTvTopic;

    @BindView(R.id.tv_topic_name)
    TextView mTvTopicName;

    @BindView(R.id.iv_back_exhibitor_comments)
    ImageView mIvBackExhibitorComments;

    /**
     * Filled by the Dagger injection in init; it supplies the auth token for downloads and the
     * sort applied to the resource list.
     */
    @Inject
    ViewModelAgenda mViewModelAgenda;
    /**
     * The one list shared by the adapter, the download task (which flags an entry by mPosition)
     * and the view model's sort; it stays empty when neither the agenda nor the exhibitor carries
     * resources.
     */
    private List<AgendaResource> mAgendaResourcesList;
    /**
     * Chooses between the agenda layout (speaker header and topic) and the exhibitor layout in
     * init.
     */
    private boolean mIsFromAgenda;
    private User mAgendaSpeaker;
    private EventDate mEventDate;
    private EventDateTrackAgenda mEventAgendas;
    private EventDateExhibitor mEventDateExhibitor;
    /**
     * Formatted date and time of the session; it stays null when the agenda lacks a start time or
     * date, and is then shown as empty text in the speaker date view.
     */
    private String mAgendaDate;
    /**
     * mUrl and mFileName are set by onItemClick and read later by DownloadFile, the permission
     * callback, openFile and the snackbar action, so they always describe the most recent tap.
     */
    private String mUrl = "";
    private String mFileName = "";
    /**
     * Adapter position of the last tapped resource; DownloadFile uses it as an index into
     * mAgendaResourcesList.
     */
    private int mPosition;
    private boolean isFromSpeakers;
    /**
     * Set true only at the end of a completed download; it decides whether the snackbar re-sorts
     * the list and whether its OK action opens the file.
     */
    private boolean mIsDownloadSuccess = false;

    DownloadResourcesAdapter mDownloadResourcesAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download_resources);
        init();
    }

    @OnClick(R.id.iv_back)
    public void OnClickBack() {
        finish();
    }

    @OnClick(R.id.iv_back_exhibitor_comments)
    public void OnClickExhibitorBack() {
        finish();
    }

    /**
     * Init method  for calling all required methods
     */
    @Override
    void init() {
        // Binding must come before any view access below, and injection before mViewModelAgenda is
        // used for sorting at the end of this method.
        ButterKnife.bind(this);
        StrictMode.VmPolicy.Builder builder = new StrictMode.VmPolicy.Builder();
        StrictMode.setVmPolicy(builder.build());
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent())
                .build().inject(this);
        mTvAgendaDate.setVisibility(View.VISIBLE);
        mAgendaResourcesList = new ArrayList<>();
        if (getIntent() != null) {
            mIsFromAgenda = getIntent().getBooleanExtra("from_agenda", false);
            mEventDateExhibitor = getIntent().getParcelableExtra("exhibitor");
            mEventAgendas = getIntent().getParcelableExtra("agenda_details");
            mEventDate = getIntent().getParcelableExtra("event_dates");
            isFromSpeakers = getIntent().getBooleanExtra("is_from_speakers", false);
        }
        // Agenda mode fills the speaker header and topic from the agenda; the other branch hides
        // the speaker and topic views and uses the exhibitor's name as the heading.
        if (mIsFromAgenda) {
            mIvBack.setVisibility(View.VISIBLE);
            if (mEventAgendas != null) {
                // Only a non-empty resource list replaces the empty list created above.
                if (mEventAgendas.getAgendaResources() != null && mEventAgendas.getAgendaResources().size() > 0) {
                    mAgendaResourcesList = mEventAgendas.getAgendaResources();
                }
                if (mEventAgendas.getSpeaker() != null && mEventAgendas.getSpeaker().size() > 0) {
                    // Only the first speaker is shown in the header; the rest are reached through
                    // the more-speakers link set up in updateSpeakersFromAgenda.
                    User speaker = mEventAgendas.getSpeaker().get(0);
                    if (!TextUtils.isEmpty(speaker.getFirstName()) && !TextUtils.isEmpty(speaker.getLastName())) {
                        mTvSpeakerName.setText(speaker.getFirstName().trim() + " " + speaker.getLastName().trim());
                    } else {
                        mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
                    }
                    // Designation and company are joined with a comma and two spaces, for example
                    // "Lead" and "Sales" give "Lead,  Sales"; if only one is present it is shown
                    // alone, and if neither is present the view is hidden.
                    if (!TextUtils.isEmpty(speaker.getDesignation()) && !TextUtils.isEmpty(speaker.getCompany())) {
                        mTvSpeakerDesignation.setText(speaker.getDesignation().trim() + ",  " + speaker.getCompany().trim());
                    } else if (!TextUtils.isEmpty(speaker.getDesignation())) {
                        mTvSpeakerDesignation.setText(speaker.getDesignation().trim());
                    } else if (!TextUtils.isEmpty(speaker.getCompany())) {
                        mTvSpeakerDesignation.setText(speaker.getCompany().trim());
                    } else {
                        mTvSpeakerDesignation.setVisibility(View.GONE);
                    }
                    if (!TextUtils.isEmpty(speaker.getProfileImage())) {
                        Glide.with(this).setDefaultRequestOptions(new RequestOptions()
                                .placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(this, speaker.getProfileImage())).into(mCiSpeakerPic);
                    } else {
                        Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
                    }
                } else {
                    mTvSpeakerDesignation.setVisibility(View.GONE);
                    mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
                    Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
                }
                if (!TextUtils.isEmpty(mEventAgendas.getTitle())) {
                    mTvTopicName.setText(mEventAgendas.getTitle().trim());
                } else {
                    mTvTopicName.setText(getString(R.string.text_unknown_topic));
                }
                if (mEventAgendas.getStartTime() != null && mEventAgendas.getDate() != null) {
                    // Both strings are parsed as longs and added together, so the start time acts
                    // as an offset on the date value; a non-numeric value throws
                    // NumberFormatException out of init.
                    String date = Utility.getDatesDDMMMMMYYYYhhmmssFormTimeStamp(Long.parseLong(
                            mEventAgendas.getStartTime()) + Long.parseLong(mEventAgendas.getDate()));
                    // Keeps the text after the first '.' of the formatted string; when there is no
                    // '.', indexOf returns -1, the substring starts at 0 and the whole string is
                    // kept.
                    String time = date.substring(date.indexOf(".") + 1);
                    // The day part comes from the event date extra when it is present and
                    // otherwise from the agenda's own date, always followed by " ." and the time
                    // part.
                    if (mEventDate != null && mEventDate.getDate() != null) {
                        mAgendaDate = Utility.getDayFromDateMonthYear1(this.mEventDate.getDate(), true) + " " + "." + time;
                    } else if (mEventAgendas.getDate() != null) {
                        mAgendaDate = Utility.getDayFromDateMonthYear1(mEventAgendas.getDate(), true) + " " + "." + time;
                    }
                    if (mAgendaDate != null) {
                        mTvAgendaDate.setText(mAgendaDate);
                    }
                }
            }
        } else {
            mIvBackExhibitorComments.setVisibility(View.VISIBLE);
            mViewSpeaker.setVisibility(View.GONE);
            mTvTopic.setVisibility(View.GONE);
            if (mEventDateExhibitor != null) {
                if (mEventDateExhibitor.getAgendaResources() != null && mEventDateExhibitor.getAgendaResources().size() > 0) {
                    mAgendaResourcesList = mEventDateExhibitor.getAgendaResources();
                }
                if (!TextUtils.isEmpty(mEventDateExhibitor.getName())) {
                    mTvTopicName.setText(mEventDateExhibitor.getName());
                    mTvTopicName.setTypeface(null, Typeface.BOLD);
                }
            }
        }
        // Both calls can overwrite the speaker views set above: the first only when a
        // speaker_details extra exists, the second only when the agenda has at least one speaker.
        if (isFromSpeakers) {
            updateSpeakersFromSpeakerAgenda();
        } else {
            updateSpeakersFromAgenda();
        }
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        mRvDownloadResources.setLayoutManager(linearLayoutManager);
        mDownloadResourcesAdapter = new DownloadResourcesAdapter(this, true);
        mRvDownloadResources.setAdapter(mDownloadResourcesAdapter);
        String folder;
        // Marks each resource by checking whether folder plus its name exists on disk; this must
        // match the path DownloadFile writes to, or finished downloads will show as not
        // downloaded.
        for (AgendaResource agendaResource : mAgendaResourcesList) {
            folder = createFolder();
            if (new File(folder + agendaResource.getName()).exists()) {
                agendaResource.setDownloaded(true);
            } else {
                agendaResource.setDownloaded(false);
            }
        }
        // The downloaded flags have to be set before this sort so that it sees the current state
        // on disk.
        mViewModelAgenda.sortBasedOnDownloadedResources(mAgendaResourcesList);
        mDownloadResourcesAdapter.updateList(mAgendaResourcesList, true);
    }

    /**
     * OnItemClick for downloading and opening the caseStudy,white pages and images
     *
     * @param agendaResource agendaResource object
     * @param position       clicked position in the adapter
     */
    @Override
    public void onItemClick(AgendaResource agendaResource, int position) {
        // Cleared on every tap so that a snackbar left over from an earlier download cannot open
        // the wrong file.
        mIsDownloadSuccess = false;
        mPosition = position;
        // Taps on resources without a URL are ignored; a missing name becomes an empty file name.
        if (agendaResource.getResourceURL() != null) {
            mUrl = agendaResource.getResourceURL();
            if (agendaResource.getName() != null) {
                mFileName = agendaResource.getName();
            } else {
                mFileName = "";
            }
            if (agendaResource.isDownloaded()) {
                // Reopens the file from the same folder path that the existence check and the
                // download use.
                openFile(createFolder() + mFileName);
            } else {
                // The download starts here only when write permission is already granted;
                // otherwise onRequestPermissionsResult starts it with the saved mUrl.
                if (Utility.checkPermissionWrite(this)) {
                    new DownloadFile().execute(mUrl);
                }
            }
        }
    }

    /**
     * Check whether SDCard is present or not
     *
     * @return boolean value whether SDCard is present or not
     */
    private boolean isSDCardPresent() {
        // True only when the external storage state string equals MEDIA_MOUNTED; createFolder and
        // the permission callback both depend on it.
        return Environment.getExternalStorageState().equals(
                Environment.MEDIA_MOUNTED);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        // Only results for request code 123 with both of the first two permissions granted, and
        // with storage mounted, restart the download that was held back in onItemClick.
        if (requestCode == 123) {
            if (grantResults.length > 0
                    && grantResults[0] == PackageManager.PERMISSION_GRANTED
                    && grantResults[1] == PackageManager.PERMISSION_GRANTED) {
                if (isSDCardPresent()) {
                    new DownloadFile().execute(mUrl);
                }
            }
        }
    }

    /**
     * Non-static inner task, so it reads the activity's mFileName, mPosition and mViewModelAgenda
     * at run time and writes mIsDownloadSuccess and the downloaded flag back into the activity's
     * list.
     */
    @SuppressLint("StaticFieldLeak")
    private class DownloadFile extends AsyncTask<String, String, String> {

        String fileName = "";
        private String folder = "";

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // The progress indicator shown here is hidden in onPostExecute, which runs for both
            // success and failure because doInBackground catches every exception.
            Utility.showProgress(DownloadResourcesActivity.this);
        }

        @Override
        protected String doInBackground(String... f_url) {
            int count;
            try {
                URL url = new URL(f_url[0]);
                HttpURLConnection httpURLConnection = (HttpURLConnection) url.openConnection();
                // Sends an Authorization-style header made of a prefix string and the view model's
                // token; the header name, prefix and request method all come from string
                // resources.
                httpURLConnection.setRequestProperty(getString(R.string.text_authorization), getString(R.string.text_bearer) + " " + mViewModelAgenda.getAuthToken());
                httpURLConnection.setRequestMethod(getString(R.string.text_get_method));
                httpURLConnection.connect();

                // this will be useful so that you can show a typical 0-100% progress bar
                int lengthOfFile = httpURLConnection.getContentLength();

                // download the file
                InputStream input = httpURLConnection.getInputStream();
                // The name is read from the activity field when the task runs, so it is whatever
                // onItemClick stored last.
                fileName = mFileName;
                folder = createFolder();
                File direct = new File(folder);
                if (!direct.exists()) {
                    // The folder is created on first use; createFolder only builds the path and
                    // never creates anything.
                    direct.mkdirs();
                }
                File outputFile = new File(folder + fileName);
                // Compares canonical paths so that a name which resolves outside the folder, such
                // as "../x", is rejected with an IOException and ends in the failure message.
                if (!outputFile.getCanonicalPath().startsWith(direct.getCanonicalPath() + File.separator)) {
                    input.close();
                    throw new IOException("Invalid file name: " + fileName);
                }
                OutputStream output = new FileOutputStream(outputFile);
                try {
                    byte data[] = new byte[1024];

                    // Progress is the running byte count as a percentage of the reported length,
                    // for example 512 bytes of 2048 gives 25; onProgressUpdate ignores these
                    // values.
                    long total = 0;
                    while ((count = input.read(data)) != -1) {
                        total += count;
                        // publishing the progress....
                        // After this onProgressUpdate will be called
                        publishProgress("" + (int) ((total * 100) / lengthOfFile));
                        // writing data to file
                        output.write(data, 0, count);
                    }

                    // flushing output
                    output.flush();
                } finally {
                    // closing streams
                    try {
                        // The nested finally blocks close the output, then the input, then
                        // disconnect, so each step still runs when an earlier one throws.
                        output.close();
                    } finally {
                        try {
                            input.close();
                        } finally {
                            httpURLConnection.disconnect();
                        }
                    }
                }
                // Reached only after the whole body has been written; the success flag and the
                // downloaded mark let onPostExecute re-sort the list and let the snackbar open the
                // file.
                mIsDownloadSuccess = true;
                // Assumes the tapped adapter position indexes the same list in the same order,
                // which holds because the adapter was given this list after sorting.
                mAgendaResourcesList.get(mPosition).setDownloaded(true);
                // This message is shown in the snackbar, for example the prefix string followed by
                // the full path of the saved file.
                return getString(R.string.text_downloaded_at) + " " + folder + fileName;

            } catch (Exception e) {
                Log.e("Error: ", e.getMessage());
            }
            // Every exception on the way, including the invalid-name IOException, leads here with
            // mIsDownloadSuccess still false, so the snackbar shows the failure text and its OK
            // action does nothing.
            return getString(R.string.text_download_failed);
        }

        @Override
        protected void onProgressUpdate(String... progress) {
        }


        /**
         * After completing background task
         * Dismiss the progress dialog
         **/
        @Override
        protected void onPostExecute(String message) {
            // Runs on the main thread, so the list re-sort and the adapter update inside
            // showSnackBar happen on the UI thread.
            Utility.hideProgress();
            showSnackBar(DownloadResourcesActivity.this, message);
        }

    }

    /**
     * Method to open the downloaded document based on the file extension
     *
     * @param url downloaded file url
     */
    private void openFile(String url) {
        // A null path returns without doing anything; callers always pass folder plus mFileName,
        // so in practice the path is never null.
        if (url == null) {
            return;
        }
        Intent intent = new Intent(Intent.ACTION_VIEW);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The MIME type is chosen by the first substring match, checked mostly against mFileName;
        // the jpg and video checks look at the full path instead. If nothing matches, the intent
        // carries no data or type.
        if (mFileName.contains(getString(R.string.tv_pdf))) {
            intent.setDataAndType(Uri.parse(getString(R.string.text_file) + url), getString(R.string.text_application_pdf));
        } else if (mFileName.contains(getString(R.string.tv_jpeg)) || url.contains(getString(R.string.tv_jpg))) {
            intent.setDataAndType(Uri.parse(getString(R.string.text_file) + url), getString(R.string.text_image) + "/" + getString(R.string.tv_jpeg));
        } else if (mFileName.contains(getString(R.string.tv_jfif))) {
            intent.setDataAndType(Uri.parse(getString(R.string.text_file) + url), getString(R.string.text_image) + "/" + getString(R.string.tv_jfif));
        } else if (mFileName.contains(getString(R.string.tv_png))) {
            intent.setDataAndType(Uri.parse(getString(R.string.text_file) + url), getString(R.string.text_image) + "/" + getString(R.string.tv_png));
        } else if (mFileName.contains(getString(R.string.text_mp3))) {
            intent.setDataAndType(Uri.parse(getString(R.string.text_file) + url), getString(R.string.audio));
        } else if (url.contains(getString(R.string.text_3gp)) || url.contains(getString(R.string.text_mpeg)) || url.contains(getString(R.string.text_mpg)) ||
                url.contains(getString(R.string.text_mpe)) || url.contains(getString(R.string.text_mp4)) || url.contains(getString(R.string.text_avi))) {
            intent.setDataAndType(Uri.parse(getString(R.string.text_file) + url), getString(R.string.text_video_files));
        }
        // If no installed app handles the intent, a non-cancellable dialog offers a store page
        // built from two string resources.
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(getString(R.string.no_pdf_reader));
            alertDialogBuilder.setMessage(getString(R.string.please_install));
            alertDialogBuilder.setPositiveButton(getString(R.string.text_ok), (dialog, id) -> {
                Intent intent1 = new Intent(Intent.ACTION_VIEW);
                intent1.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.pdf_package_name)));
                startActivity(intent1);
            });

            alertDialogBuilder.setNegativeButton(getString(R.string.not_now), null);
            alertDialogBuilder.create();

            // Tapping outside this dialog does not close it, so one of the two buttons has to be
            // chosen.
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.setCanceledOnTouchOutside(false);
            alertDialog.show();

        }
    }

    /**
     * Method to show snack bar
     *
     * @param context Context class object
     * @param message message to be displayed in snack bar
     */
    private void showSnackBar(Context context, String message) {
        // Re-sorts and refreshes only after a successful download, so the newly downloaded entry
        // moves to its sorted place.
        if (mIsDownloadSuccess) {
            mViewModelAgenda.sortBasedOnDownloadedResources(mAgendaResourcesList);
            mDownloadResourcesAdapter.updateList(mAgendaResourcesList, true);
        }
        // The snackbar is attached to the activity's content view; setDuration(5000) replaces
        // LENGTH_LONG, and OK opens the file only after a successful download.
        Snackbar.make(((Activity) context).findViewById(android.R.id.content),
                message, Snackbar.LENGTH_LONG).setAction(context.getString(R.string.text_ok), view -> {
            if (mIsDownloadSuccess) {
                openFile(createFolder() + mFileName);
            }
        }).setActionTextColor(ContextCompat.getColor(context, R.color.colorWhite)).setDuration(5000).show();
    }

    /**
     * Shows the first speaker of the agenda and lets the user expand the list of all speakers
     */
    private void updateSpeakersFromAgenda() {
        // Starts from an empty list so that the size checks below are safe when the agenda or its
        // speakers are missing.
        List<User> mUserList = new ArrayList<>();
        if (mEventAgendas != null && mEventAgendas.getSpeaker() != null) {
            mUserList = mEventAgendas.getSpeaker();
        }
        if (mUserList != null && mUserList.size() > 0) {
            mAgendaSpeaker = mUserList.get(0);
        }
        // Nothing in the header changes when there is no speaker, so any values set earlier in
        // init stay in place.
        if (mAgendaSpeaker != null) {
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileUrl())) {
                mTvViewProfile.setVisibility(View.VISIBLE);
            } else {
                mTvViewProfile.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
                mTvSpeakerName.setText(mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim());
            } else {
                mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
            }
            // Unlike init, each shown branch here sets the view back to VISIBLE, since init may
            // already have hidden it.
            if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim());
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
                mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setVisibility(View.VISIBLE);
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
            } else {
                mTvSpeakerDesignation.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
                String profileUrl = mAgendaSpeaker.getProfileImage();
                Glide.with(this).setDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.ic_drawable_dell_blue_logo)).load(Utility.getURL(this, profileUrl))
                        .into(mCiSpeakerPic);
            } else {
                Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
            }
            AgendaSpeakersAdapter agendaSpeakersAdapter = new AgendaSpeakersAdapter(this, false);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
            mRvSpeakers.setLayoutManager(linearLayoutManager);
            mRvSpeakers.setAdapter(agendaSpeakersAdapter);
            // The link counts the speakers after the first one; with three speakers, size is 2 and
            // the text reads the view prefix, " 2 ", then the more-speakers suffix.
            int size = 0;
            if (mUserList != null && mUserList.size() > 1) {
                mTvMoreSpeakers.setVisibility(View.VISIBLE);
                size = mUserList.size() - 1;
            } else {
                mTvMoreSpeakers.setVisibility(View.GONE);
            }

            // Copied into an effectively final local so the click lambda can capture it.
            List<User> finalMUserList = mUserList;
            mTvMoreSpeakers.setOnClickListener(v -> {
                mViewSpeaker.setVisibility(View.GONE);
                mViewLess.setVisibility(View.VISIBLE);
                mRvSpeakers.setVisibility(View.VISIBLE);
                // Shows all speakers, the first one included, in the expanded list; the cast
                // requires the agenda's speaker list to be an ArrayList at run time.
                agendaSpeakersAdapter.updateList((ArrayList<User>) finalMUserList);
            });

            // Collapses the expanded list and restores the single-speaker header.
            mTvViewLess.setOnClickListener(v -> {
                mRvSpeakers.setVisibility(View.GONE);
                mViewSpeaker.setVisibility(View.VISIBLE);
                mViewLess.setVisibility(View.GONE);
            });

            mTvSpeakerDate.setText(mAgendaDate);
            String text = getString(R.string.text_view) + " " + size + " " + getString(R.string.text_more_speakers);
            mTvMoreSpeakers.setText(text);
        }
    }

    @Override
    public void onIvBackClick() {
        finish();
    }

    /**
     * Update the screen from the Speakers Activity
     */
    private void updateSpeakersFromSpeakerAgenda() {
        // Used only when a speaker_details extra is present; otherwise the header keeps whatever
        // init set.
        if (getIntent().getParcelableExtra("speaker_details") != null) {
            mAgendaSpeaker = getIntent().getParcelableExtra("speaker_details");
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileUrl())) {
                mTvViewProfile.setVisibility(View.VISIBLE);
            } else {
                mTvViewProfile.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAgendaSpeaker.getFirstName()) && !TextUtils.isEmpty(mAgendaSpeaker.getLastName())) {
                mTvSpeakerName.setText(mAgendaSpeaker.getFirstName().trim() + " " + mAgendaSpeaker.getLastName().trim());
            } else {
                mTvSpeakerName.setText(getString(R.string.text_unknown_speaker_name));
            }
            if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation()) && !TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim() + ",  " + mAgendaSpeaker.getCompany().trim());
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getDesignation())) {
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getDesignation().trim());
            } else if (!TextUtils.isEmpty(mAgendaSpeaker.getCompany())) {
                mTvSpeakerDesignation.setText(mAgendaSpeaker.getCompany().trim());
            } else {
                mTvSpeakerDesignation.setVisibility(View.GONE);
            }
            if (!TextUtils.isEmpty(mAgendaSpeaker.getProfileImage())) {
                Glide.with(this).setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo)
                ).load(Utility.getURL(this, mAgendaSpeaker.getProfileImage())).into(mCiSpeakerPic);

            } else {
                Glide.with(this).load(R.drawable.ic_drawable_unknown_speaker_icon).into(mCiSpeakerPic);
            }
        }
    }

    /**
     * Method to open the LinkedIn page for the Speaker
     *
     * @param user speaker object for which it should open the LinkedIn page
     */
    @Override
    public void onAgendaSpeakerClick(User user) {
        // Opens the tapped speaker's profile URL in the browser package named by a string
        // resource.
        openLinkedInPage(user.getProfileUrl());
    }

    /**
     * Opens the profile url in Chrome, or the Play Store page of Chrome if that fails
     *
     * @param url LinkedInProfileUrl
     */
    private void openLinkedInPage(String url) {
        // Any exception from the targeted launch, such as ActivityNotFoundException when that
        // package is not installed, falls back to the store page for that package.
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.setPackage(getString(R.string.text_chrome_package));
            startActivity(intent);
        } catch (Exception e) {
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setData(Uri.parse(getString(R.string.tv_play_store) + getString(R.string.text_chrome_package)));
            startActivity(intent);
        }
    }

    @OnClick(R.id.tv_view_profile)
    public void OnClickViewProfile() {
        // Uses the header speaker chosen by updateSpeakersFromAgenda or
        // updateSpeakersFromSpeakerAgenda.
        openLinkedInPage(mAgendaSpeaker.getProfileUrl());
    }

    /**
     * Returns the path of the app's download folder
     *
     * @return path
     */
    private String createFolder() {

        // The path always ends with "/", so callers append the file name directly; it is built
        // again on every call, so the result follows the current storage state.
        if (isSDCardPresent()) {
            // When storage is mounted the folder sits under the external storage root; otherwise
            // it sits under the public Pictures directory.
            return Environment.getExternalStorageDirectory() + "/" + getString(R.string.text_app_directory) + "/";
        } else {
            return Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_PICTURES) + "/" + getString(R.string.text_app_directory) + "/";
        }
    }
}
