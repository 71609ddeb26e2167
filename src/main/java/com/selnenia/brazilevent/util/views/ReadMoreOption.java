package com.selnenia.brazilevent.util.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.View;
import android.widget.TextView;

import com.selnenia.brazilevent.R;

/**
 * Shows a long text cut short with a "read more" link that opens it in full, and a "less" link
 * that cuts it again.
 */
public class ReadMoreOption {

    private static final int TRIM_LENGTH = 200;

    private final Context mContext;

    private ReadMoreOption(Builder builder) {
        mContext = builder.mContext;
    }

    /**
     * Shows the text in full when expanded is true, else cut short; a text no longer than the
     * limit is shown as it is.
     */
    public void addReadMoreTo(TextView textView, String text, boolean expanded) {
        if (text == null || text.length() <= TRIM_LENGTH) {
            textView.setText(text);
            return;
        }
        SpannableStringBuilder shown = new SpannableStringBuilder(expanded ? text : text.substring(0, TRIM_LENGTH) + "… ");
        String link = mContext.getString(expanded ? R.string.text_read_less : R.string.text_read_more);
        int start = shown.length();
        shown.append(expanded ? " " + link : link);
        shown.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View view) {
                addReadMoreTo(textView, text, !expanded);
            }
        }, start, shown.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        textView.setText(shown, TextView.BufferType.SPANNABLE);
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    public static class Builder {
        private final Context mContext;

        public Builder(Context context) {
            mContext = context;
        }

        public ReadMoreOption build() {
            return new ReadMoreOption(this);
        }
    }
}
