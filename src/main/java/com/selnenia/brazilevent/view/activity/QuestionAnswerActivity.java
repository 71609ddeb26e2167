/*
 * Q&A screen that shows one of two question lists in a fragment container and switches between
 * them with two tab-like text views. init binds the views, injects the view models, sets the title
 * and shows the all-questions list. Each tab click replaces the shown fragment with a new instance
 * and recolors both tabs. The close icon finishes the screen.
 */
package com.selnenia.brazilevent.view.activity;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.fragment.app.FragmentTransaction;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.selnenia.brazilevent.EventApplication;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.di.components.DaggerComponentActivity;
import com.selnenia.brazilevent.view.fragment.AllQuestionFragment;
import com.selnenia.brazilevent.view.fragment.MyQuestionsFragment;
import com.selnenia.brazilevent.viewmodel.QuestionsViewModel;
import com.selnenia.brazilevent.viewmodel.ViewModelPoll;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

public class QuestionAnswerActivity extends BaseActivity {

    @BindView(R.id.fragment_container)
    LinearLayout container;

    @BindView(R.id.tv_name)
    TextView mName;

    @BindView(R.id.tv_all_questions)
    TextView mAllQuestions;

    @BindView(R.id.tv_my_questions)
    TextView mMyQuestions;

    @BindView(R.id.img_close)
    ImageView mClose;

    private Context mContext;

    @Inject
    ViewModelPoll mViewModelPoll;

    @Inject
    QuestionsViewModel mQuestionViewModel;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_question_answer);
        init();
        // mContext is assigned after init returns; it is read only by toggleSwitch, which runs
        // only from the tab click handlers, later.
        mContext=this;

    }

    @Override
    void init() {
        ButterKnife.bind(this);
        DaggerComponentActivity.builder().componentApplication(((EventApplication) getApplication()).getComponent()).build().inject(this);
        mName.setText(getString(R.string.title_Q_A));
        // The all-questions list is shown first; the tab colors stay as the layout defines them
        // until a tab is clicked.
        replaceFragment(new AllQuestionFragment());

        mAllQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A fresh fragment is created on each click, so the list is built again rather
                // than restored.
                replaceFragment(new AllQuestionFragment());
                toggleSwitch(true);
            }
        });

        mMyQuestions.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceFragment(new MyQuestionsFragment());
                toggleSwitch(false);
            }
        });
    }

    /**
     * The selected tab gets white text on a blue_00447C tint, and the other tab gets the opposite
     * pair; for example, toggleSwitch(false) marks the my-questions tab as selected.
     */
    private void toggleSwitch(boolean isAllQuestions) {
        if (isAllQuestions) {
            mAllQuestions.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            mAllQuestions.setBackgroundTintList(getResources().getColorStateList(R.color.blue_00447C));

            mMyQuestions.setTextColor(ContextCompat.getColor(mContext, R.color.dell_blue));
            mMyQuestions.setBackgroundTintList(getResources().getColorStateList(R.color.colorWhite));
        } else {
            mAllQuestions.setTextColor(ContextCompat.getColor(mContext, R.color.dell_blue));
            mAllQuestions.setBackgroundTintList(getResources().getColorStateList(R.color.colorWhite));

            mMyQuestions.setTextColor(ContextCompat.getColor(mContext, R.color.colorWhite));
            mMyQuestions.setBackgroundTintList(getResources().getColorStateList(R.color.blue_00447C));
        }
    }

    /**
     * replace removes any fragment now in fragment_container before adding the new one; commit
     * schedules the transaction instead of running it at once.
     */
    private void replaceFragment(Fragment fragment) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.fragment_container, fragment);
        transaction.commit();
    }

    /**
     * Pager adapter that keeps fragments and titles in two parallel lists filled by addFragment,
     * so position i maps to the i-th fragment and the i-th title.
     */
    class QuestionFragmentAdapter extends FragmentStatePagerAdapter {

        // List of fragments to be shown on ViewPager.
        private final List<Fragment> mFragmentList = new ArrayList<>();

        // List of titles for the fragments shown on ViewPager.
        private final List<String> mFragmentTitleList = new ArrayList<>();

        public QuestionFragmentAdapter(FragmentManager supportFragmentManager) {
            super(supportFragmentManager);
        }

        /**
         * POSITION_NONE makes the pager treat every existing page as removed whenever the data set
         * changes, so pages are recreated.
         */
        @Override
        public int getItemPosition(@NonNull Object object) {
            return POSITION_NONE;
        }

        // Getting fragment item for a particular position
        @Override
        public Fragment getItem(int position) {

            // An index outside 0 to getCount() - 1 throws IndexOutOfBoundsException.
            return mFragmentList.get(position);
        }

        @Override
        public int getCount() {
            // return the number of fragments
            return mFragmentList.size();
        }

        /**
         * Adding to both lists in one call keeps them the same length, which getPageTitle relies
         * on.
         */
        private void addFragment(Fragment fragment, String title) {

            // adding the fragment to the list
            mFragmentList.add(fragment);

            // adding the title to the list
            mFragmentTitleList.add(title);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // returning the page title at the given position
            return mFragmentTitleList.get(position);
        }
    }

    @OnClick(R.id.img_close)
    public void ImgClose() {
        finish();
    }
}
