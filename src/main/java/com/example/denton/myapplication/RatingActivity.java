/*
 * Shows one rating at a time as an image, an abbreviation and a full name, all looked up by the
 * index RatingNum. A spinner filled from ratings_fulltext_array sets the index through its
 * listener. displayRating writes the index back to the spinner, so the two stay in step. The
 * random handler picks a different index, shows the image and abbreviation with the full name
 * blanked, and schedules a one-shot Handler callback that reveals the name 1.2 seconds later;
 * onDestroy cancels that callback.
 */
package com.example.denton.myapplication;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import java.util.Random;

public class RatingActivity extends AppCompatActivity {

    /**
     * Index into rating_images, ratings_abbrev_array, ratings_text_array and the spinner entries,
     * so those four arrays must share length and order.
     */
    public Integer RatingNum = 0;
    /**
     * Set from the length of ratings_text_array in onCreate; Random.nextInt rejects a bound of 0,
     * so displayRandomRating depends on onCreate having run.
     */
    public Integer MaxRating = 0;
    private Spinner spinner;

    private Handler customHandler = new Handler();

    // redisplays the current rating with its full text after the random-rating delay
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // The next line undoes this post, so nothing repeats and each scheduled run redraws
            // once.
            customHandler.postDelayed(this, 1000);
            customHandler.removeCallbacks(this);
            displayRating(true);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rating);


        setTitle("Ratings");

        this.getWindow().getDecorView().setBackgroundColor(Color.WHITE);

        spinner = (Spinner) findViewById(R.id.ratingSpinner);
        // Spinner rows come from the full-text array while displayRating indexes
        // ratings_text_array, so both must list the ratings in the same order.
        ArrayAdapter<CharSequence> adapter = ArrayAdapter.createFromResource(this,
                R.array.ratings_fulltext_array,
                android.R.layout.simple_spinner_item);

        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);

        spinner.setAdapter(adapter);
        RatingNum = 0;

        String[] RatingTextArray = getResources().getStringArray(R.array.ratings_text_array);
        MaxRating = RatingTextArray.length;

        AdapterView.OnItemSelectedListener listener = new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long l) {
                // The spinner position is used directly as the rating index.
                RatingNum = position;
                displayRating(true);
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };

        spinner.setOnItemSelectedListener(listener);

        // Draws rating 0 at once rather than waiting for the spinner's first callback.
        displayRating(true);
    }

    @Override
    protected void onDestroy() {
        customHandler.removeCallbacks(updateTimerThread);
        super.onDestroy();
    }

    /**
     * Resolves RatingNum to an image id, an abbreviation and a full name. With displayTheText true
     * it fills both texts and moves the spinner to match; with false it keeps the abbreviation and
     * blanks the full name.
     */
    public void displayRating(Boolean displayTheText){
        TypedArray ratingIDs;

        ratingIDs = getResources().obtainTypedArray(R.array.rating_images);
        ImageView iv = (ImageView) findViewById(R.id.imageView3);

        // -1 comes back when the entry is not a resource reference.
        int nimageID = ratingIDs.getResourceId(RatingNum, -1);
        iv.setImageResource(nimageID);

        TextView tvAbrv = (TextView) findViewById(R.id.ratingAbbrev);
        TextView tvFull = (TextView) findViewById(R.id.ratingText);

        tvAbrv.setTextSize(24);
        tvFull.setTextSize(22);

        String[] RatingAbrvs = getResources().getStringArray(R.array.ratings_abbrev_array);
        String[] RatingTextArray = getResources().getStringArray(R.array.ratings_text_array);

        if(displayTheText){
            tvAbrv.setText(RatingAbrvs[RatingNum]);
            tvFull.setText(RatingTextArray[RatingNum]);
            // After a random pick this moves the spinner to the new index; when the position
            // changes, the listener sets RatingNum to the value it already holds and redraws.
            spinner.setSelection(RatingNum);
        }
        else{
            tvAbrv.setText(RatingAbrvs[RatingNum]);
            // Only the full name is hidden; the abbreviation stays visible.
            tvFull.setText(" ");
        }

        // Recycled only after the image id has been read.
        ratingIDs.recycle();
    }

    public void displayRandomRating(View view)
    {
        Integer prevRate = RatingNum;
        // Retries until the index differs from the previous one, so the displayed rating changes.
        do
        {
            Random rn = new Random();
            RatingNum = rn.nextInt(MaxRating);
        } while(RatingNum == prevRate);

        displayRating(false);

        customHandler.removeCallbacks(updateTimerThread);
        // Cancelling first leaves a single pending reveal, 1.2 seconds after the latest tap.
        customHandler.postDelayed(updateTimerThread, 1200);
    }


}
