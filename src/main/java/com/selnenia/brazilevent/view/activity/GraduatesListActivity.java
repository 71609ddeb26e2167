/*
 * Shows a list of graduates read from a bundled JSON asset and, when one is picked, a dialog with
 * that graduate's name, email, message and picture. onCreate finds the views, wires the close
 * button, then parses the asset into GraduatesModel objects and hands them to a
 * GraduatesListAdapter on a vertical linear layout. Picks come back through onItemClick, which
 * builds a new dialog each time; the cross image finishes the activity.
 */
package com.selnenia.brazilevent.view.activity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.selnenia.brazilevent.R;
import com.selnenia.brazilevent.data.model.Result.newresults.GraduatesModel;
import com.selnenia.brazilevent.util.textdrawble.TextDrawable;
import com.selnenia.brazilevent.view.adapter.GraduatesListAdapter;
import com.google.gson.Gson;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;
import java.util.Objects;

public class GraduatesListActivity extends AppCompatActivity implements View.OnClickListener, GraduatesListAdapter.OnItemClickListener {

    /**
     * Set to this activity in initiateViews and passed to the adapter.
     */
    Context context;
    RecyclerView graduatesListRecyclerview;
    GraduatesListAdapter graduatesListAdapter;
    ImageView crossButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_graduates_list);
        // Views must be found first, because the listener setup and the adapter both use the
        // fields set here.
        initiateViews();
        setOnClickListener();
        getDataFromJsonFile();
    }

    private void initiateViews() {
        context = this;
        graduatesListRecyclerview = (RecyclerView) findViewById(R.id.graduates_recycler_view);
        crossButton = (ImageView) findViewById(R.id.iv_cross);

    }

    private void setOnClickListener() {
        crossButton.setOnClickListener(this);
    }

    private void getDataFromJsonFile() {
        Gson gson = new Gson();
        // The asset must hold a top-level JSON array; each element becomes one GraduatesModel.
        GraduatesModel[] graduatesArrray = gson.fromJson(loadJSONFromAsset(), GraduatesModel[].class);
        List<GraduatesModel> graduatesList = Arrays.asList(graduatesArrray);
        // An empty array leaves the list without an adapter, so no rows appear.
        if(graduatesList.size() > 0){
            setUpAdapter(graduatesList);
        }
    }

    private void setUpAdapter(List<GraduatesModel> graduates){
        LinearLayoutManager layoutManager = new LinearLayoutManager(GraduatesListActivity.this);
        graduatesListRecyclerview.setLayoutManager(layoutManager);
        graduatesListAdapter = new GraduatesListAdapter(context,graduates);
        graduatesListRecyclerview.setAdapter(graduatesListAdapter);
    }

    public String loadJSONFromAsset() {
        String json = null;
        try {
            InputStream is = getAssets().open("graduate.json");
            // The buffer is sized from available() and filled by one read, and the bytes are then
            // decoded as UTF-8.
            int size = is.available();
            byte[] buffer = new byte[size];
            is.read(buffer);
            is.close();
            json = new String(buffer, StandardCharsets.UTF_8);
        } catch (IOException ex) {
            ex.printStackTrace();
            // On a read failure the stack trace is printed and null is returned in place of text.
            return null;
        }
        return json;
    }

    @Override
    public void onClick(View v) {
        // Only the cross image is registered with this listener; any other id is ignored.
        if(v.getId() == R.id.iv_cross){
            finish();
        }
    }

    @Override
    public void onItemClick(GraduatesModel graduate) {
        showGraduateMessageAlert(graduate);
    }

    private void showGraduateMessageAlert(GraduatesModel graduatesModel) {
        // Name, email and message are trimmed, so values made only of spaces count as empty in the
        // checks below.
        String name = graduatesModel.getName().trim();
        String email = graduatesModel.getEmail().trim();
        String message = graduatesModel.getMsg().trim();
        String url = graduatesModel.getImageUrl();

        final Dialog myDialog = new Dialog(this);
        myDialog.setContentView(R.layout.graduate_msg_alert);

        TextView graduateNameTextview = (TextView) myDialog.findViewById(R.id.name);
        TextView graduateEmailTextview = (TextView) myDialog.findViewById(R.id.email);
        ImageView profileImageView = (ImageView) myDialog.findViewById(R.id.graduateimagelarge);
        TextView messageTextView = (TextView) myDialog.findViewById(R.id.alert_text_box);
        TextView doneTextView = (TextView) myDialog.findViewById(R.id.done);
        CircleImageView circularImageView = (CircleImageView)myDialog.findViewById(R.id.circular_image_view);

        doneTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                myDialog.dismiss();
            }
        });


        // With a URL, Glide loads the picture into the large image and shows the placeholder
        // drawable until it arrives; without one, the circular view is made visible with a 200 by
        // 200 letter tile.
        if(!TextUtils.isEmpty(url)){
            Glide.with(this)
                    .setDefaultRequestOptions(new RequestOptions().placeholder(R.drawable.ic_drawable_dell_blue_logo))
                    .load(url).into(profileImageView);
        }else{
            circularImageView.setVisibility(View.VISIBLE);

            // The tile text is the upper-cased first letter of the name, so "sam" gives "S"; an
            // empty name gives a blank tile on the theme background colour.
            circularImageView.setImageDrawable(TextDrawable.builder()
                    .beginConfig()
                    .textColor(ContextCompat.getColor(Objects.requireNonNull(this),R.color.userProfilePictureTextColor))
                    .width(200)
                    .height(200)
                    .endConfig()
                    .buildRect(name.isEmpty() ? "" : "" + name.toUpperCase().charAt(0),
                            ContextCompat.getColor(this, R.color.appThemeBackgroundColor)));


        }

        // An empty name shows "Unknown", while an empty email or message just clears its text.
        if(!TextUtils.isEmpty(name)){
            graduateNameTextview.setText(name);
        }else {
            graduateNameTextview.setText("Unknown");
        }

        if(!TextUtils.isEmpty(email)){
            graduateEmailTextview.setText(email);
        }else {
            graduateEmailTextview.setText("");
        }

        if(!TextUtils.isEmpty(message)){
            // The message sits between the left_double_inverted and right_double_inverted strings
            // with one space on each side, so "Hi" becomes left + " Hi " + right.
            messageTextView.setText(getString(R.string.left_double_inverted) +" "+message + " "+getString(R.string.right_double_inverted));
        }else {
            messageTextView.setText("");
        }

        // A transparent window background leaves only the dialog layout's own drawing visible.
        myDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        myDialog.show();
    }
}
