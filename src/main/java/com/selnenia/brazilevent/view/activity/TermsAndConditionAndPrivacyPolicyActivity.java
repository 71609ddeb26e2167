package com.selnenia.brazilevent.view.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.Utility;

/**
 * Opens the terms URL from the intent in a custom tab and closes itself when the user comes back.
 */
public class TermsAndConditionAndPrivacyPolicyActivity extends BaseActivity {
    @BindView(R.id.web_view)
    WebView mWebView;
    private boolean mCustomTabsOpened = false;
    /**
     * init activity and set layout
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_terms_conditions_privacy_policy);
        ButterKnife.bind(this);
        init();
    }

    /**
     * opens the terms url from the intent in a custom tab
     */
    @SuppressLint("SetJavaScriptEnabled")
    @Override
    void init() {
        if (getIntent() != null) {
            String url = getIntent().getStringExtra("terms_url");
            // The flag is set before opening the tab, so the next onResume finishes this screen.
            mCustomTabsOpened = true;
            Utility.openChromeCustomTab(this, url);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // returning from the custom tab closes this screen
        if (mCustomTabsOpened) {
            // The flag is reset before finishing, so the close runs only once.
            mCustomTabsOpened = false;
            finish();
        }
    }
}
