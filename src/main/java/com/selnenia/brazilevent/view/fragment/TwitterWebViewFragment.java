/*
 * Shows a hashtag feed in a WebView. onCreateView inflates the layout and binds the WebView field,
 * then onActivityCreated sets up that view and starts loading. Binding must come first, because
 * initTwitterWebView reads the bound field. A progress indicator from Utility is shown when each
 * page starts loading and hidden when it finishes.
 */
package com.selnenia.brazilevent.view.fragment;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.Utility;

public class TwitterWebViewFragment extends Fragment {

    @BindView(R.id.webview_twitter)
    WebView wvTwitter;
    private Context context;

    public TwitterWebViewFragment() {

    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View mView = inflater.inflate(R.layout.fragment_twitter_web_view, container, false);
        ButterKnife.bind(this, mView);

        return mView;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);

    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        initTwitterWebView();
    }

    private void initTwitterWebView() {
        // This is kept in a field because the anonymous client below reads it whenever a page
        // starts. It holds the host activity as it was at setup time.
        context = getActivity();
        WebSettings webSettings = wvTwitter.getSettings();
        webSettings.setJavaScriptEnabled(true);
        // Each page load calls onPageStarted and then onPageFinished, which pairs every
        // showProgress with a hideProgress.
        wvTwitter.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                Utility.showProgress(context);
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                Utility.hideProgress();
            }
        });
        // Loading begins only after the client is set, so the first page's callbacks already reach
        // it and toggle the progress indicator.
        wvTwitter.loadUrl("https://mobile.twitter.com/hashtag/SummitExperience2019");

    }
}
