/*
 * Shows officer insignia for one service branch, one rank at a time, choosing the branch from the
 * integer extra "BRANCH_VAL" on the launching intent. RANK_NUM indexes both the branch's image
 * array and its name array. The previous and next handlers move RANK_NUM one step and clamp it,
 * and the random handler jumps to a different index. Every path ends in displayRank, which also
 * refreshes MaxRank, the bound the handlers rely on. A random pick first shows the image with its
 * name hidden, then a one-shot Handler callback reveals the name, and onDestroy cancels any
 * callback still pending.
 */
package com.example.denton.myapplication;

import android.content.res.TypedArray;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

public class RankActivity extends AppCompatActivity{

    /**
     * Index shared by the image and name arrays of the current branch; the handlers keep it within
     * 0 to MaxRank - 1.
     */
    public Integer RANK_NUM = 0;
    /**
     * Branch code copied from the intent in onCreate, 0 when the extra is absent; displayRank
     * reads the extra itself rather than this field.
     */
    public Integer BRANCH_VAL = 1;
    /**
     * Number of ranks in the current branch, rewritten by every displayRank call from the name
     * array length, so it is current before any button handler reads it.
     */
    public Integer MaxRank = 1;

    /**
     * A Handler built with no arguments binds to the looper of the creating thread, here the main
     * thread, so the delayed runnable may touch views.
     */
    private Handler customHandler = new Handler();

    // redisplays the current rank with its text after the random-rank delay
    private Runnable updateTimerThread = new Runnable() {

        public void run() {
            // Posting and then removing the same runnable cancels the repeat, so the timer fires
            // once. displayRandomRank clears a pending run first, so it fires after the last tap.
            customHandler.postDelayed(this, 1000);
            customHandler.removeCallbacks(this);
            displayRank(true);
        }

    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_rank);

        this.getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        setTitle("Officer Insignia");
        // getIntExtra returns the default 0 when the extra is missing; 0, like any code outside 2
        // to 5, selects the default branch in displayRank.
        BRANCH_VAL = getIntent().getIntExtra("BRANCH_VAL", 0);
        // The first display shows rank 0 with its name and sets MaxRank before any tap can read
        // it.
        displayRank(true);
    }

    @Override
    protected void onDestroy() {
        // Drops a reveal still queued by displayRandomRank, so it cannot call displayRank after
        // the activity is gone.
        customHandler.removeCallbacks(updateTimerThread);
        super.onDestroy();
    }

    public void displayPrevRank(View view){
        RANK_NUM--;
        // Stops at the first rank instead of wrapping: at 0 a tap gives -1, which is set back to
        // 0, and the same rank is redrawn.
        if (RANK_NUM < 0)
            RANK_NUM = 0;

        displayRank(true);
    }

    public void displayNextRank(View view){
        RANK_NUM++;
        // Stops at the last rank: with MaxRank 10, a tap at 9 makes 10, which is set back to 9.
        if (RANK_NUM >= MaxRank)
            RANK_NUM = MaxRank-1;

        displayRank(true);
    }

    public void displayRandomRank(View view){
        Integer prevRank = RANK_NUM;
        // Draws again until the index differs from the previous one, so the rank on screen
        // changes.
        do
        {
            Random rn = new Random();
            RANK_NUM = rn.nextInt(MaxRank);
        } while (RANK_NUM == prevRank);

        // Shows only the image, with a space where the name goes; the name stays hidden until
        // updateTimerThread calls displayRank(true).
        displayRank(false);


        customHandler.removeCallbacks(updateTimerThread);
        // The reveal comes one second after this call.
        customHandler.postDelayed(updateTimerThread, 1000);
    }

    /**
     * Looks up the rank at RANK_NUM in the branch's resource arrays and puts its image in
     * imageView. It writes the rank's name to textView2 when displayTheText is true, or a single
     * space when it is false. Each case also stores the branch's rank count in MaxRank.
     */
    public void displayRank(Boolean displayTheText){
        TypedArray navyImageIDs;
        TypedArray airforceImageIDs;
        TypedArray armyImageIDs;
        TypedArray marineImageIDs;
        TypedArray coastguardImageIDs;
        String[] navyImageText;
        String[] airforceImageText;
        String[] armyImageText;
        String[] marineImageText;
        String[] coastguardImageText;

        // Read from the intent on every call. Codes 2 to 5 pick the army, coast guard, marine and
        // navy arrays; any other code, including the missing-extra default 0, picks air force.
        Integer branch = getIntent().getIntExtra("BRANCH_VAL", 0);

        ImageView iv = (ImageView) findViewById(R.id.imageView);
        TextView tv = (TextView) findViewById(R.id.textView2);

        switch (branch){

            case 2: // ARMY
                armyImageIDs = getResources().obtainTypedArray(R.array.army_rank_images);
                armyImageText = getResources().getStringArray(R.array.army_rank_text_array);

                // The count comes from the name array, so the image array must list the same ranks
                // in the same order for each index to pair a name with its image.
                MaxRank = armyImageText.length;
                // RANK_NUM is used here without a check; callers keep it below the MaxRank from
                // the previous call, which is the same count while the intent's branch is
                // unchanged.
                int imageID = armyImageIDs.getResourceId(RANK_NUM, -1);
                // The resource id is already copied into an int, so the TypedArray can be handed
                // back for reuse before the image is set; it must not be read after recycle.
                armyImageIDs.recycle();
                iv.setImageResource(imageID);
                if(displayTheText)
                    tv.setText(armyImageText[RANK_NUM]);
                else
                    tv.setText(" ");
                // setTextSize with a single argument takes scaled pixels (sp).
                tv.setTextSize(18);

                break;

            case 3: // COASTGUARD
                coastguardImageIDs = getResources().obtainTypedArray(R.array.coastguard_rank_images);
                coastguardImageText = getResources().getStringArray(R.array.coastguard_rank_text_array);

                // Same steps as the army case, using the coast guard arrays.
                MaxRank = coastguardImageText.length;
                int cgimageID = coastguardImageIDs.getResourceId(RANK_NUM, -1);
                coastguardImageIDs.recycle();
                iv.setImageResource(cgimageID);
                if(displayTheText)
                    tv.setText(coastguardImageText[RANK_NUM]);
                else
                    tv.setText(" ");
                tv.setTextSize(18);
                break;

            case 4: // MARINE CORPS
                marineImageIDs = getResources().obtainTypedArray(R.array.marine_rank_images);
                marineImageText = getResources().getStringArray(R.array.marine_rank_text_array);

                MaxRank = marineImageText.length;
                int mimageID = marineImageIDs.getResourceId(RANK_NUM, -1);
                marineImageIDs.recycle();
                iv.setImageResource(mimageID);
                if(displayTheText)
                    tv.setText(marineImageText[RANK_NUM]);
                else
                    tv.setText(" ");
                tv.setTextSize(18);

                break;

            case 5: // NAVY BRANCH
                navyImageIDs = getResources().obtainTypedArray(R.array.navy_rank_images);
                navyImageText = getResources().getStringArray(R.array.navy_rank_text_array);

                MaxRank = navyImageText.length;
                int nimageID = navyImageIDs.getResourceId(RANK_NUM, -1);
                navyImageIDs.recycle();
                iv.setImageResource(nimageID);
                if(displayTheText)
                    tv.setText(navyImageText[RANK_NUM]);
                else
                    tv.setText(" ");
                tv.setTextSize(18);

                break;

            // Reached for code 1, for 0 from a missing extra, and for any code not listed above.
            default: // AIR FORCE
                airforceImageIDs = getResources().obtainTypedArray(R.array.airforce_rank_images);
                airforceImageText = getResources().getStringArray(R.array.airforce_rank_text_array);

                MaxRank = airforceImageText.length;
                int aimageID = airforceImageIDs.getResourceId(RANK_NUM, -1);
                airforceImageIDs.recycle();
                iv.setImageResource(aimageID);
                if(displayTheText)
                    tv.setText(airforceImageText[RANK_NUM]);
                else
                    tv.setText(" ");
                tv.setTextSize(18);

                break;

        }
    }
}
