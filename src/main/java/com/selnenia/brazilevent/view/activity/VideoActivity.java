/*
 * Plays a video whose URL comes from the intent's "agenda_video" extra and sends an Authorization
 * bearer header built from the agenda view model's token. onCreate sets the layout and then calls
 * init. init first injects the view model through a new activity component, and only after that
 * reads the token, so injection has to come before the header is built.
 */
package com.selnenia.brazilevent.view.activity;

import android.net.Uri;
import android.os.Bundle;
import android.widget.MediaController;
import android.widget.VideoView;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.viewmodel.ViewModelAgenda;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * Plays the "agenda_video" URL in a VideoView with media controls.
 */
public class VideoActivity extends BaseActivity {

    @Inject
    ViewModelAgenda mViewModelAgenda;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be in place before init, because init looks up video_view in it.
        setContentView(R.layout.activity_video);
        init();
    }

    @Override
    void init() {
        // Without this inject call mViewModelAgenda stays null, and building the header below
        // would throw.
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        VideoView videoView = findViewById(R.id.video_view);
        MediaController mediaController = new MediaController(this);
        // The controller is anchored to the video view so its playback bar is placed over it.
        mediaController.setAnchorView(videoView);
        videoView.setMediaController(mediaController);
        // The same bearer header DownloadResourcesActivity sends for server files.
        Map<String, String> headers = new HashMap<>();
        headers.put(getString(R.string.text_authorization), getString(R.string.text_bearer) + " " + mViewModelAgenda.getAuthToken());
        videoView.setVideoURI(Uri.parse(getIntent().getStringExtra("agenda_video")), headers);
        videoView.start();
    }
}
