package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.repository.local.AppPrefs;

/**
 * Asks the user to pick yes or no, stores the answer and opens the screen that matches it.
 */
public class UserTypeSelectionActivity extends BaseActivity {
    /**
     * init activity and set layout
     *
     * @param savedInstanceState savedInstanceState
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_type_selection);
        init();
    }

    /**
     * init view related components and listener
     */
    @Override
    void init() {
        ButterKnife.bind(this);
    }

    /**
     * click call for option selection
     */
    @OnClick(R.id.tv_no)
    void onClickNo() {
        // "No" stores use type 1 before opening login/sign-up, so the next screen can already read
        // it.
        AppPrefs.setUseType(this, 1);
        startActivity(new Intent(this, LoginSignUpActivity.class));
        // Finishing keeps this choice screen out of the back stack.
        finish();
    }

    /**
     * click call for option selection
     */
    @OnClick(R.id.tv_yes)
    void onClickYes() {
        // "Yes" stores use type 2 and leads to AuthActivity instead.
        AppPrefs.setUseType(this, 2);
        startActivity(new Intent(this, AuthActivity.class));
        finish();
    }
}
