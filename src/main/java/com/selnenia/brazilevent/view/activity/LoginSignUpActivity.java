package com.selnenia.brazilevent.view.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.util.AndroidBug5497Workaround;

public class LoginSignUpActivity extends BaseActivity {

    @BindView(R.id.tv_terms_privacy_policy)
    TextView mTvTandC;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before init, because ButterKnife.bind looks up mTvTandC in the
        // inflated view tree and fails if that view is not there.
        setContentView(R.layout.activity_login_sign_up);
        init();
    }

    @Override
    void init() {
        ButterKnife.bind(this);
        AndroidBug5497Workaround.assistActivity(this);
        // Runs after bind so that mTvTandC is already set when the footer text is written into it.
        termsAndConditionPrivacyPolicyNavigation();
    }

    @OnClick(R.id.tv_log_in)
    public void onClickLogin() {
        startActivity(new Intent(this, AuthActivity.class));
    }

    //terms and condition privacy policy
    private void termsAndConditionPrivacyPolicyNavigation() {
        String copyRightString = getString(R.string.tv_copy_right) + "  ";
        String termsString = getString(R.string.tv_terms);
        String privacyString = getString(R.string.tv_privacy_policy);
        final SpannableStringBuilder spanBuilder = new SpannableStringBuilder(copyRightString);

        spanBuilder.append(termsString);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent(LoginSignUpActivity.this, TermsAndConditionAndPrivacyPolicyActivity.class);
                intent.putExtra("terms_url", "https://eula.example/legal/mobile-eula-android.htm");
                startActivity(intent);


            }
        }, spanBuilder.length() - termsString.length(), spanBuilder.length(), 0);
        // The single space is appended before the privacy text, so neither link covers it.
        spanBuilder.append(" ");
        spanBuilder.append(privacyString);
        spanBuilder.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {

                Intent intent = new Intent(LoginSignUpActivity.this, TermsAndConditionAndPrivacyPolicyActivity.class);
                intent.putExtra("terms_url", "https://privacy.example/learn/policies-privacy");
                startActivity(intent);


            }
        }, spanBuilder.length() - privacyString.length(), spanBuilder.length(), 0);
        mTvTandC.setText(spanBuilder);
        // Without LinkMovementMethod the TextView does not pass taps to ClickableSpan, so neither
        // link would open anything.
        mTvTandC.setMovementMethod(LinkMovementMethod.getInstance());

        mTvTandC.setLinkTextColor(ContextCompat.getColor(this, R.color.colorBlack));

    }

}
