package com.selnenia.brazilevent.view.fragment;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentFragment;
import com.selnenia.brazilevent.util.Utility;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.view.activity.BaseActivity;
import com.selnenia.brazilevent.view.activity.GraduatesListActivity;
import com.selnenia.brazilevent.view.activity.PollsActivity;
import com.selnenia.brazilevent.view.activity.QuestionAnswerActivity;
import com.selnenia.brazilevent.view.activity.SpeakersAttendeesActivity;
import com.selnenia.brazilevent.view.activity.TermsAndConditionAndPrivacyPolicyActivity;
import com.selnenia.brazilevent.viewmodel.MoreViewModel;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.Objects;

import javax.inject.Inject;

public class MoreFragment extends Fragment {

    @BindView(R.id.tv_terms_privacy_policy)
    TextView mTvTermsAndConditionsPrivacyPolicy;

    @BindView(R.id.tv_edit_profile)
    TextView mTvEditProfile;

    @BindView(R.id.ci_speaker_pic)
    CircleImageView mCiSpeakerPic;

    @BindView(R.id.tv_speaker_name)
    TextView mTvSpeakerName;

    @BindView(R.id.tv_speaker_email)
    TextView mTvSpeakerEmail;

    /**
     * Assigned during init(), so it is null until onActivityCreated has run; any view-model call
     * before that would throw.
     */
    @Inject
    MoreViewModel mMoreViewModel;

    /**
     * Kept from onCreateView so that init() can bind the annotated fields against the same
     * inflated layout later.
     */
    private View mRootView;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        mRootView = inflater.inflate(R.layout.fragment_more, container, false);
        return mRootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        init();
    }

    private void init() {
        // Views must be bound before updateUserInfo and the link setup write to them.
        ButterKnife.bind(this, mRootView);
        // Builds the fragment component from the application's component. requireNonNull throws if
        // the fragment is not attached. Injection must come before updateUserInfo, which reads
        // mMoreViewModel.
        DaggerComponentFragment.builder().componentApplication(((EventApplication) Objects.requireNonNull(getActivity()).getApplication()).getComponent())
                .build()
                .inject(this);
        Utility.hideProgress();
        termsAndConditionPrivacyPolicyNavigation();
        updateUserInfo();
    }

    /**
     * Sets the name and email, then picks the avatar. It loads a remote image when the profile URL
     * contains either the text_http or the text_https string. Otherwise it draws a 50 by 50 px
     * rectangle with the name's first letter. When the name is empty as well, the image is left
     * unchanged.
     */
    private void updateUserInfo() {

        mTvSpeakerName.setText(mMoreViewModel.getUserName());

        mTvSpeakerEmail.setText(mMoreViewModel.getEmail());

        // && binds tighter than ||, so this reads as (non-empty and contains text_http) or
        // (non-empty and contains text_https). TextUtils.isEmpty is true for null, so
        // short-circuiting keeps contains() from being called on a null URL.
        if (!TextUtils.isEmpty(mMoreViewModel.getUserProfileUrl()) &&
                mMoreViewModel.getUserProfileUrl().contains(getString(R.string.text_http)) ||
                !TextUtils.isEmpty(mMoreViewModel.getUserProfileUrl()) &&
                        mMoreViewModel.getUserProfileUrl().contains(getString(R.string.text_https))) {

            String userProfileUrl = mMoreViewModel.getUserProfileUrl();

            // The placeholder shows until the load finishes. Inside this branch the URL is already
            // non-empty, so the Utility.getURL path is the one taken.
            Glide.with(Objects.requireNonNull(getActivity()))
                    .setDefaultRequestOptions(new RequestOptions()
                            .placeholder(R.drawable.ic_drawable_unknown_speaker_icon))
                    .load(!TextUtils.isEmpty(userProfileUrl) ? Utility.getURL(getActivity(), userProfileUrl)
                            : "")
                    .into(mCiSpeakerPic);
        } else {
            // For a name such as "ana", toUpperCase().charAt(0) gives "A", drawn in
            // userProfilePictureTextColor on appThemeBackgroundColor.
            if (!TextUtils.isEmpty(mMoreViewModel.getUserName())) {
                //create an TextDrawable with user name first capital char
                final TextDrawable drawable = TextDrawable.builder()
                        .beginConfig()
                        .textColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()),
                                R.color.userProfilePictureTextColor))
                        .width(50)  // width in px
                        .height(50) // height in px
                        .endConfig()
                        .buildRect(mMoreViewModel.getUserName().toUpperCase().charAt(0) + "", ContextCompat.getColor(Objects.requireNonNull(getActivity()),
                                R.color.appThemeBackgroundColor));

                mCiSpeakerPic.setImageDrawable(drawable);
            }
        }
    }

    /**
     * Opens a dialog with the user's name and a 300 by 300 QR bitmap that Utility.generateQrCode
     * builds from getNtId(), the name and the email. Tapping the instruction text closes the
     * dialog. There is no double-tap check here.
     */
    @OnClick(R.id.my_qr_code)
    public void OnClickMyQrCode() {
        Dialog myDialog = new Dialog(getActivity());
        myDialog.setContentView(R.layout.custom_qr_code_dialog_layout);

        ImageView qrCodeImage = (ImageView) myDialog.findViewById(R.id.qr_code);
        TextView nameOnQr = (TextView) myDialog.findViewById(R.id.name_on_qr);
        TextView instruction = (TextView) myDialog.findViewById(R.id.qr_instruction);

        instruction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        nameOnQr.setText(mMoreViewModel.getUserName());

        Bitmap qrCodebitmap = Utility.generateQrCode(mMoreViewModel.getNtId(),
                mMoreViewModel.getUserName(), mMoreViewModel.getEmail(), 300, 300);

        qrCodeImage.setImageBitmap(qrCodebitmap);

        // A color value of 0 is fully transparent, so only the layout's own background shows
        // around the content.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        myDialog.show();
    }

    /**
     * Opens SpeakersAttendeesActivity with is_from_speakers set to true. OnClickAttendees opens
     * the same activity with false, so the two rows differ only in this extra.
     */
    @OnClick(R.id.ll_speakers)
    public void OnClickSpeakers() {
        // Returns without navigating when the host flags this tap as a repeat. The cast throws if
        // the host is not a BaseActivity, and requireNonNull throws once the fragment is detached.
        if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
            return;
        }
        Intent intent = new Intent(getActivity(), SpeakersAttendeesActivity.class);
        intent.putExtra("is_from_speakers", true);
        startActivity(intent);
    }

    @OnClick(R.id.ll_poll)
    public void OnClickPoll() {
        if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
            return;
        }
        Intent intent = new Intent(getActivity(), PollsActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.ll_attendees)
    public void OnClickAttendees() {
        if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
            return;
        }
        Intent intent = new Intent(getActivity(), SpeakersAttendeesActivity.class);
        intent.putExtra("is_from_speakers", false);
        startActivity(intent);
    }

    @OnClick(R.id.survey)
    public void OnClickSurvey() {
        if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
            return;
        }
        // Hands the survey URL string resource to Utility's custom-tab helper instead of starting
        // an activity of this app.
        Utility.openChromeCustomTab(getContext(),getString(R.string.survey_monkey_url));
    }

    /**
     * Unlike its neighbours, this handler skips the double-tap check, so only the binding's click
     * debouncing guards it.
     */
    @OnClick(R.id.QuestAns)
    public void OnClickQuestAns() {
        Intent intent = new Intent(getActivity(), QuestionAnswerActivity.class);
        startActivity(intent);
    }

    @OnClick(R.id.graduates)
    public void OnClickGraduates() {
        if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
            return;
        }
        Intent intent = new Intent(getActivity(), GraduatesListActivity.class);
        startActivity(intent);
    }
    /**
     * After the double-tap check, shows the dialog built by showGraduateMessageAlert.
     */
    @OnClick(R.id.ll_contact_us)
    public void OnClickContactUs() {
        if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
            return;
        }
        showGraduateMessageAlert();
    }

    /**
     * Asks for confirmation first. Only the positive button acts: it calls mMoreViewModel.logOut()
     * and then Utility.logout with the activity. The negative button has no listener and only
     * closes the dialog.
     */
    @OnClick(R.id.ll_logout)
    public void OnClickLogout() {

        new AlertDialog.Builder(getActivity(), R.style.AlertDialogTheme)
                .setMessage(getString(R.string.text_logout_message))
                .setPositiveButton(getString(R.string.text_yes), (dialog, whichButton) -> {
                    mMoreViewModel.logOut();
                    Utility.logout(getActivity());
                })
                .setNegativeButton(android.R.string.no, null).show();
    }

    private void termsAndConditionPrivacyPolicyNavigation() {

        String termsAndCondition = getString(R.string.tv_copy_right) + "  ";

        String terms = getString(R.string.tv_terms);

        String privacyPolicy = getString(R.string.tv_privacy_policy);

        SpannableStringBuilder ss = new SpannableStringBuilder(termsAndCondition);
        ss.append(terms);
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), TermsAndConditionAndPrivacyPolicyActivity.class);
                intent.putExtra("terms_url", getString(R.string.text_terms_conditions_url));
                startActivity(intent);
            }
        }, ss.length() - terms.length(), ss.length(), 0);

        // These spaces stay outside both spans, so tapping between the links does nothing.
        ss.append("   ");

        ss.append(privacyPolicy);
        // Uses the same end-based range, so the span covers only the privacy text just appended.
        ss.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                if (((BaseActivity) Objects.requireNonNull(getContext())).isPreventAccidentalDoubleTap()) {
                    return;
                }
                Intent intent = new Intent(getActivity(), TermsAndConditionAndPrivacyPolicyActivity.class);
                intent.putExtra("terms_url", getString(R.string.text_privcay_policy_url));
                startActivity(intent);
            }
        }, ss.length() - privacyPolicy.length(), ss.length(), 0);

        mTvTermsAndConditionsPrivacyPolicy.setText(ss);
        // LinkMovementMethod routes touches on the text to the ClickableSpans; without it the
        // links would not respond.
        mTvTermsAndConditionsPrivacyPolicy.setMovementMethod(LinkMovementMethod.getInstance());
        mTvTermsAndConditionsPrivacyPolicy.setLinkTextColor(ContextCompat.getColor(Objects.requireNonNull(getActivity()), R.color.colorBlack));
    }

    /**
     * Reuses the graduate_msg_alert layout as a contact dialog. It hides the name, email and
     * message views, puts the contact URL string into the tv_email view, and loads a fixed
     * drawable into the large image.
     */
    private void showGraduateMessageAlert() {

        // The Dialog needs an activity context, so nothing is shown once the fragment is detached.
        if (getActivity() == null) {
            return;
        }

        String contactUrl = getString(R.string.text_contact_url);
        Dialog myDialog = new Dialog(getActivity());
        myDialog.setContentView(R.layout.graduate_msg_alert);


        TextView tv_contactUrl = myDialog.findViewById(R.id.tv_email);
        TextView tv_name = myDialog.findViewById(R.id.name);
        tv_name.setVisibility(View.GONE);
        TextView tv_email = myDialog.findViewById(R.id.email);
        tv_email.setVisibility(View.GONE);
        ImageView image = myDialog.findViewById(R.id.graduateimagelarge);
        TextView tv_message = myDialog.findViewById(R.id.alert_text_box);
        tv_message.setVisibility(View.GONE);

        TextView exit = myDialog.findViewById(R.id.done);
        exit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });

        // Glide.with(this) ties the load to this fragment's lifecycle, and the placeholder shows
        // until the drawable is set.
        Glide.with(this)
                .setDefaultRequestOptions(new RequestOptions()
                        .placeholder(R.drawable.ic_drawable_dell_blue_logo))
                .load(R.drawable.kamilie)
                .into(image);

        // Both branches end with the view showing the resource text, which is blank when the
        // string is empty.
        if (!TextUtils.isEmpty(contactUrl)) {
            tv_contactUrl.setText(contactUrl);
        }else {
            tv_contactUrl.setText("");
        }

        // Taps outside the dialog are ignored, so only the done view closes it.
        myDialog.setCanceledOnTouchOutside(false);
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        myDialog.show();
    }
}
