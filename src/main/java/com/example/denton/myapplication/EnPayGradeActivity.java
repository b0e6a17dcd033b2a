/*
 * Shows enlisted insignia for one service branch, one rank at a time, as a picture and a name. The
 * branch number arrives as the BRANCH_VAL intent extra. Each button handler first moves the shared
 * index RANK_NUM and then calls displayRank, which rebuilds that branch's name list, resets
 * MaxRank to the list length, decodes the matching drawable and sets the name text. The random
 * handler hides the name and schedules a one-second reveal through a Handler, and onDestroy
 * cancels any reveal still pending. displayRank must run once in onCreate before any step handler,
 * because their upper clamp depends on MaxRank having been set.
 */
package com.example.denton.myapplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.Random;

/**
 * Activity whose state is the current index into the branch's rank list, kept between 0 and
 * MaxRank - 1 by the step handlers.
 */
public class EnPayGradeActivity extends AppCompatActivity {

    /**
     * Zero-based position in the current branch's rank array; it also selects the image case
     * RANK_NUM + 1.
     */
    public Integer RANK_NUM = 0;
    /**
     * Starts at 1 only until the first displayRank call replaces it with the branch list length,
     * for example 14 for branch 1 or 11 for branch 3.
     */
    public Integer MaxRank = 1;
    /**
     * Filled from the intent in onCreate; displayRank reads the extra again into its own local of
     * the same name and does not use this field.
     */
    public Integer BRANCH_VAL;

    //Set handler for Random Rank
    private Handler customHandler = new Handler();


    /**
     * Builds the screen and shows the first rank, index 0, of the branch passed in.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be inflated before the findViewById calls below and inside displayRank.
        setContentView(R.layout.activity_en_pay_grade);

        //Set the background color to white
        getWindow().getDecorView().setBackgroundColor(Color.WHITE);
        //Set the title
        setTitle("Enlisted Insignia");
        //Set the textView text size
        TextView TextView2 = (TextView) findViewById(R.id.textView2);
        // The single-float setTextSize takes scaled pixels, so 18 follows the user's font scale;
        // displayRank sets the same size again on every call.
        TextView2.setTextSize(18);

        // ChooseServiceActivity sends 1 to 5; a missing extra gives 0, which the switches in
        // displayRank send to their default branch.
        BRANCH_VAL = getIntent().getIntExtra("BRANCH_VAL", 0);
        //Call the displayRank function and setup the onscreen items
        displayRank(true);

    } //End onCreate

    /**
     * Cancels the delayed reveal so it cannot call displayRank after the activity has been torn
     * down.
     */
    @Override
    protected void onDestroy() {
        // Done before super.onDestroy so no queued run of the runnable is left in the main
        // thread's queue.
        customHandler.removeCallbacks(updateTimerThread);
        super.onDestroy();
    } //End onDestroy

    /**
     * Steps back one rank and stops at the first one instead of wrapping around.
     */
    public void displayPrevRank(View view) {
        RANK_NUM = RANK_NUM - 1;
        // Example: at index 0 the decrement gives -1, which is reset to 0, so the first rank is
        // simply shown again.
        if (RANK_NUM < 0) {
            RANK_NUM = 0;
        } //End if

        displayRank(true);

    } //End displayPrevRank

    /**
     * Steps forward one rank and stops at the last one, using MaxRank from the previous
     * displayRank call.
     */
    public void displayNextRank(View view) {
        RANK_NUM = RANK_NUM + 1;
        // Example for the Navy list of 12 names: index 11 plus one is 12, which is at least
        // MaxRank, so it is set back to 11.
        if (RANK_NUM >= MaxRank) {
            RANK_NUM = MaxRank - 1;
        } //End if

        displayRank(true);

    } //End displayNextRank

    /**
     * Picks a rank other than the current one and shows only its image, so the user can guess the
     * name before it appears.
     */
    public void displayRandomRank(View view) {
        Integer oldRANK_NUM = RANK_NUM;
        // Draws again until the new index differs from the old one, so two taps in a row never
        // show the same insignia.
        do {
            Random RNG = new Random();
            // nextInt(MaxRank) returns 0 to MaxRank - 1, so the result is always a valid array
            // index; for the 13-name Army list that is 0 to 12.
            RANK_NUM = RNG.nextInt(MaxRank);
        } while (RANK_NUM == oldRANK_NUM);

        // false blanks the name while the image changes.
        displayRank(false);

        // After one second the runnable shows the name of the same rank. A new tap replaces the
        // pending reveal.
        customHandler.removeCallbacks(updateTimerThread);
        // The delay is in milliseconds.
        customHandler.postDelayed(updateTimerThread, 1000);

    } //End displayRandomRank

    /**
     * One-shot reveal, scheduled by displayRandomRank.
     */
    private Runnable updateTimerThread = new Runnable() {
        public void run() {
            // Posting itself and then removing every pending post of itself leaves nothing queued,
            // so the body runs once each time it is scheduled.
            customHandler.postDelayed(this, 1000);
            customHandler.removeCallbacks(this);

            // RANK_NUM is unchanged since the random pick, so this shows the name of the insignia
            // already on screen.
            displayRank(true);
        } //End Run
    }; //End runnable - updateTimerThread

    /**
     * Rebuilds the rank list for the branch, resets MaxRank, then shows the image and, if
     * displayTheText is true, the name. Array order must match the image cases below. Case N shows
     * index N-1.
     */
    public void displayRank(Boolean displayTheText) {

        //Display the current rank
        Integer BRANCH_VAL = getIntent().getIntExtra("BRANCH_VAL", 0);

        //Set up each branch and ranks
        //          Airforce
        String[] AFrank = new String[14];
        // Filled by index; this order is the order of the case numbers in the Air Force image
        // switch below. Example: index 7, "First Sergeant: E-7", pairs with case 8 and af_e7_2.
        AFrank[0] = "Airman Basic: E-1";
        AFrank[1] = "Airman: E-2";
        AFrank[2] = "Airman First Class: E-3";
        AFrank[3] = "Senior Airman: E-4";
        AFrank[4] = "Staff Sergeant: E-5";
        AFrank[5] = "Technical Sergeant: E-6";
        AFrank[6] = "Master Sergeant: E-7";
        AFrank[7] = "First Sergeant: E-7";
        AFrank[8] = "Senior Master Sergeant: E-8";
        AFrank[9] = "First Sergeant: E-8";
        AFrank[10] = "Chief Master Sergeant: E-9";
        AFrank[11] = "First Sergeant: E-9";
        AFrank[12] = "Command Chief Master Sergeant: E-9";
        AFrank[13] = "Chief Master Sergeant of the Air Force: E-9";

        //          Army
        String[] Armyrank = {
                "Private: E-1",
                "Private: E-2",
                "Private First Class: E-3",
                "Corporal: E-4",
                "Specialist: E-4",
                "Sergeant: E-5",
                "Staff Sergeant: E-6",
                "Sergeant First Class: E-7",
                "Master Sergeant: E-8",
                "First Sergeant: E-8",
                "Sergeant Major: E-9",
                "Command Sergeant Major: E-9",
                "Sergeant Major of the Army: E-9"
        };

        //          Coast Guard
        String[] CGrank = {
                "Seaman Recruit: E-1",
                "Seaman Apprentice: E-2",
                "Seaman: E-3",
                "Petty Officer Third Class: E-4",
                "Petty Officer Second Class: E-5",
                "Petty Officer First Class: E-6",
                "Chief Petty Officer: E-7",
                "Senior Chief Petty Officer: E-8",
                "Master Chief Petty Officer: E-9",
                "Command Master Chief Petty Officer: E-9",
                "Master Chief Petty Officer of the Coast Guard: E-9"
        };

        //          Marines
        String[] marrank = {
                "Private: E-1",
                "Private First Class: E-2",
                "Lance Corporal: E-3",
                "Corporal: E-4",
                "Sergeant: E-5",
                "Staff Sergeant: E-6",
                "Gunnery Sergeant: E-7",
                "Master Sergeant: E-8",
                "First Sergeant: E-8",
                "Master Gunnery Sergeant: E-9",
                "Sergeant Major: E-9",
                "Sergeant Major of the Marine Corps: E-9"
        };

        //          Navy
        String[] NRank = new String[12];
        // Twelve entries; index 11 pairs with case 12 of the Navy image switch, the last one with
        // its own drawable.
        NRank[0] = "Seaman Recruit: E-1";
        NRank[1] = "Seaman Apprentice: E-2";
        NRank[2] = "Seaman: E-3";
        NRank[3] = "Petty Officer Third Class: E-4";
        NRank[4] = "Petty Officer Second Class: E-5";
        NRank[5] = "Petty Officer First Class: E-6";
        NRank[6] = "Chief Petty Officer: E-7";
        NRank[7] = "Senior Chief Petty Officer: E-8";
        NRank[8] = "Master Chief Petty Officer: E-9";
        NRank[9] = "Command Master Chief Petty Officer: E-9";
        NRank[10] = "Fleet/Force Master Chief Petty Officer: E-9";
        NRank[11] = "Master Chief Petty Officer of the Navy: E-9";

        //Set branch rank to MaxRank and array name
        String[] CurRank = AFrank;
        // default sits just before case 1 and falls through into it, so any branch value outside 1
        // to 5 uses the Air Force list.
        switch (BRANCH_VAL) {
            default:
            case 1:
                CurRank = AFrank;
                break;
            case 2:
                CurRank = Armyrank;
                break;
            case 3:
                CurRank = CGrank;
                break;
            case 4:
                CurRank = marrank;
                break;
            case 5:
                CurRank = NRank;
                break;
        } //End switch
        // Recomputed on every call, so the step and random handlers always clamp against the list
        // that is showing.
        MaxRank = CurRank.length;

        //Set the TextView#2 for rank name
        TextView UnitNameTextView = (TextView) findViewById(R.id.textView2);

        //Obtain a reference to the ImageView element.
        ImageView rankImage = (ImageView) findViewById(R.id.imageView);
        //Create a bitmap
        Bitmap myImage = null;

        // Must send an out-of-range branch to the same place as the switch above; both switches
        // put default on case 1, so the Air Force images and names stay together.
        switch (BRANCH_VAL) {
            // Airforce Enlisted Pay Grades:
            default:
            case 1:
                //Decode the insignia image of the rank.
                switch (RANK_NUM + 1) {
                    // Cases start at 2; index 0, which is case 1, lands in the default below.
                    case 2:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e2);
                        break;
                    case 3:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e3);
                        break;
                    case 4:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e4);
                        break;
                    case 5:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e5);
                        break;
                    case 6:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e6);
                        break;
                    case 7:
                        // Two E-7 names share a pay grade here, so each has its own drawable: case
                        // 7 is index 6 and case 8 is index 7.
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e7_1);
                        break;
                    case 8:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e7_2);
                        break;
                    case 9:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e8_1);
                        break;
                    case 10:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e8_2);
                        break;
                    case 11:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e9_1);
                        break;
                    case 12:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e9_2);
                        break;
                    case 13:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e9_3);
                        break;
                    case 14:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.af_e9_4);
                        break;
                    // Reached for case 1, that is index 0, and for any index with no case of its
                    // own.
                    default:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e1);
                        break;
                } //end switch

                break;
            case 2:
                // Army Enlisted Pay Grades:
                switch (RANK_NUM + 1) {
                    case 2:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e2);
                        break;
                    case 3:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e3);
                        break;
                    case 4:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e4_1);
                        break;
                    case 5:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e4_2);
                        break;
                    case 6:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e5);
                        break;
                    case 7:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e6);
                        break;
                    case 8:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e7);
                        break;
                    case 9:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e8_1);
                        break;
                    case 10:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e8_2);
                        break;
                    case 11:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e9_1);
                        break;
                    case 12:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e9_2);
                        break;
                    case 13:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.army_e9_3);
                        break;
                    default:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e1);
                        break;
                } //end switch
                break;
            case 3:
                // Coast Guard Enlisted Pay Grades:
                switch (RANK_NUM + 1) {
                    case 2:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e2);
                        break;
                    case 3:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e3);
                        break;
                    case 4:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e4);
                        break;
                    case 5:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e5);
                        break;
                    case 6:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e6);
                        break;
                    case 7:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e7);
                        break;
                    case 8:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e8);
                        break;
                    case 9:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e9_1);
                        break;
                    case 10:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e9_2);
                        break;
                    case 11:
                        // Case 11 is index 10, the last of the 11 Coast Guard names.
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_mcpocg);
                        break;
                    default:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.cg_e1);
                        break;
                } //end switch
                break;
            case 4:
                // USMC Enlisted Pay Grades:
                switch (RANK_NUM + 1) {
                    case 2:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e2);
                        break;
                    case 3:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e3);
                        break;
                    case 4:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e4);
                        break;
                    case 5:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e5);
                        break;
                    case 6:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e6);
                        break;
                    case 7:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e7);
                        break;
                    case 8:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e8_1);
                        break;
                    case 9:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e8_2);
                        break;
                    case 10:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e9_1);
                        break;
                    case 11:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e9_2);
                        break;
                    case 12:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.marines_e9_3);
                        break;
                    default:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e1);
                        break;
                } //end switch
                break;
            case 5:
                //Navy Enlisted Pay Grades:
                switch (RANK_NUM + 1) {
                    case 2:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e2);
                        break;
                    case 3:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e3);
                        break;
                    case 4:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e4);
                        break;
                    case 5:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e5);
                        break;
                    case 6:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e6);
                        break;
                    case 7:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e7);
                        break;
                    case 8:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e8);
                        break;
                    case 9:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e9_1);
                        break;
                    case 10:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e9_2);
                        break;
                    case 11:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e9_3);
                        break;
                    case 12:
                        // Case 12 is index 11, the last Navy entry, so it ends the list.
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_mcpon);
                        break;
                    default:
                        myImage = BitmapFactory.decodeResource(this.getResources(), R.drawable.rating_e1);
                        break;
                } //end switch
                break;
        } //end switch
        //Set the ImageView element to contain the new image.
        rankImage.setImageBitmap(myImage);

        //Set the TextView#2 to Unit and Rank name
        if (displayTheText == true) {
            // RANK_NUM is always within 0 to MaxRank - 1 here, because every handler clamps or
            // draws it against the list length.
            UnitNameTextView.setText(CurRank[RANK_NUM]);
        } else {
            // Blanks the name while a random rank is being guessed; the runnable later calls back
            // with true to fill it in.
            UnitNameTextView.setText(" ");
        } //end if

        //Set the TextView#2 textSize
        UnitNameTextView.setTextSize(18);


    } //End displayRank

}
