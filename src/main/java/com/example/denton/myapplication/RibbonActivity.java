/*
 * Builds a table of ribbons in onCreate, one row per entry, with the ribbon image on the left and
 * its name on the right. Names sit in a fixed 65-slot array, and a switch on the same index picks
 * the drawable. Index n therefore pairs RibbonNames[n] with the image in case n, and index 0 takes
 * the default branch. Each row and its two cells are created in code with explicit layout params
 * and appended to the RibbonTable layout in index order. Every bitmap is decoded during onCreate
 * and held by its ImageView.
 */
package com.example.denton.myapplication;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

public class RibbonActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must contain a TableLayout with id RibbonTable, which the loop below fills.
        setContentView(R.layout.activity_ribbon);

        setTitle("Ribbons");

        // Exactly 65 slots, one per ribbon; the loop runs over this length, so every slot from 0
        // to 64 must be filled or setText receives null.
        String[] RibbonNames = new String[65];
        // Index 0 has no case label in the switch; its image comes from the default branch.
        RibbonNames[0] = "Distinguished Service Medal";
        RibbonNames[1] = "Silver Star";
        RibbonNames[2] = "Defense Superior Service Medal";
        RibbonNames[3] = "Legion of Merit";
        RibbonNames[4] = "Distinguished Flying Cross";
        // Names are string literals, not string resources, so they do not change with the device
        // locale.
        RibbonNames[5] = "Navy/Marine Corps Medal";
        RibbonNames[6] = "Bronze Star";
        RibbonNames[7] = "Purple Heart";
        RibbonNames[8] = "Defense Meritorious Service Medal";
        RibbonNames[9] = "Meritorious Service Medal";
        RibbonNames[10] = "Air Medal";
        RibbonNames[11] = "Joint Service Commendation Medal";
        RibbonNames[12] = "Navy/Marine Corps Commendation Medal";
        RibbonNames[13] = "Joint Service Achievement Medal";
        RibbonNames[14] = "Navy/Marine Corps Achievement Medal";
        RibbonNames[15] = "Combat Action Ribbon";
        RibbonNames[16] = "Presidential Unit Citation";
        RibbonNames[17] = "Joint Meritorious Unit Award";
        RibbonNames[18] = "Navy Unit Commendation";
        RibbonNames[19] = "Meritorious Unit Commendation";
        // The escaped quotes put literal double quotes around E in the displayed name.
        RibbonNames[20] = "Navy \"E\" Ribbon";
        RibbonNames[21] = "Pow Medal";
        RibbonNames[22] = "Good Conduct Medal";
        RibbonNames[23] = "Navy Reserve Meritorious Service Medal";
        RibbonNames[24] = "Navy Fleet Marine Force Ribbon";
        RibbonNames[25] = "Navy Expeditionary Medal";
        RibbonNames[26] = "National Defense Service Medal";
        RibbonNames[27] = "Korean Service Medal";
        RibbonNames[28] = "Antarctica Service Medal";
        RibbonNames[29] = "Armed Forces Expeditionary Medal";
        RibbonNames[30] = "Vietnam Service Medal";
        RibbonNames[31] = "Southwest Asia Service Medal";
        RibbonNames[32] = "Kosovo Campaign MEdal";
        RibbonNames[33] = "Afghanistan Campaign Medal";
        RibbonNames[34] = "Iraq Campaign Medal";
        RibbonNames[35] = "Global War on Terrorism Expeditionary Medal";
        RibbonNames[36] = "Global War on Terrorism Service Medal";
        RibbonNames[37] = "Korea Defense Service Medal";
        RibbonNames[38] = "Armed Forces Service Medal";
        RibbonNames[39] = "Humanitarian Service Medal";
        RibbonNames[40] = "Military Outstanding Volunteer Service Medal";
        RibbonNames[41] = "Sea Service Deployment Ribbon";
        RibbonNames[42] = "Navy Arctic Service Ribbon";
        RibbonNames[43] = "Navy Reserve Sea Service Ribbon";
        RibbonNames[44] = "Navy/Marine Corps Overseas Service Ribbon";
        RibbonNames[45] = "Navy Recruiting Service Ribbon";
        RibbonNames[46] = "Navy Recruit Training Service Medal";
        RibbonNames[47] = "Armed Forces Reserve Medal";
        RibbonNames[48] = "Navy Ceremonial Duty Ribbon";
        RibbonNames[49] = "Navy Reserve Medal";
        RibbonNames[50] = "Philippine Presidential Unit Citation";
        RibbonNames[51] = "Republic of Korea Presidential Unit Citation";
        RibbonNames[52] = "Republic of Vietnam Presidential Unit Citation";
        RibbonNames[53] = "Republic of Vietnam Gallantry Cross Unit Citation";
        RibbonNames[54] = "Republic of Vietnam Civil Actions Unit Citation";
        RibbonNames[55] = "United Nations Service Medal";
        RibbonNames[56] = "United Nations Medal";
        RibbonNames[57] = "Nato Medals";
        RibbonNames[58] = "Multinational Force and Observers Medal";
        RibbonNames[59] = "Inter American Defense Board Medal";
        RibbonNames[60] = "Republic of Vietnam Campaign Medal";
        RibbonNames[61] = "Kuwait Liberation Medal (Kingdom of Saudi Arabia)";
        RibbonNames[62] = "Kuwait Liberation (Kuwait)";
        RibbonNames[63] = "Rifle Marksmanship Ribbon";
        // The last slot. Adding a ribbon means enlarging the array, adding a name here and adding
        // a matching case; without the case the new index gets the default image.
        RibbonNames[64] = "Pistol Marksmanship Ribbon";

        // Rows are appended to this table one by one, so the table lists ribbons in array order.
        TableLayout tl = (TableLayout) findViewById(R.id.RibbonTable);

        // Runs 65 times, one row per name; pos is both the name index and the switch key.
        for(int pos = 0; pos < RibbonNames.length; pos++)
        {
            // Every branch of the switch assigns this, including default, so it is definitely set
            // before use.
            Bitmap image;
            // Maps the index to its drawable; decodeResource returns null when the image data
            // cannot be decoded.
            switch(pos)
            {
                // Case n must name the drawable for RibbonNames[n]: pos 1 gives the Silver Star
                // name and ribbon_silverstar.
                case 1: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_silverstar); break;
                case 2: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_defsupserv); break;
                case 3: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_legionmerit); break;
                case 4: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_distflycross); break;
                case 5: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navymarine); break;
                case 6: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_bronzestar); break;
                case 7: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_purpleheart); break;
                case 8: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_defmerserv); break;
                case 9: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_merserv); break;
                case 10: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_air); break;
                case 11: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_jtservcom); break;
                case 12: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_nmccom); break;
                case 13: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_jtservach); break;
                case 14: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_nmcach); break;
                case 15: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_combataction); break;
                case 16: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_presunitcit); break;
                case 17: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_jmua); break;
                case 18: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navyunitcom); break;
                case 19: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_meritunitcom); break;
                case 20: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navyerib); break;
                case 21: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_powmedal); break;
                case 22: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_goodconduct); break;
                // Inserting or removing a name shifts every later index, so each following case
                // must shift with it to keep images beside the right names.
                case 23: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navyresmcm); break;
                case 24: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_nfmfr); break;
                case 25: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navyexpmed); break;
                case 26: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_natldefserv); break;
                case 27: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_koreanserv); break;
                case 28: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_antarctica); break;
                case 29: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_armforexpmed); break;
                case 30: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_vietnamservmed); break;
                case 31: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_swasiaservmed); break;
                case 32: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_kosovocam); break;
                case 33: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_afghan); break;
                case 34: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_iraq); break;
                case 35: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_gwotexpmed); break;
                case 36: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_gwotserv); break;
                case 37: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_koreadef); break;
                case 38: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_armforservmed); break;
                case 39: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_humanitarian); break;
                case 40: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_volunteer); break;
                case 41: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_seaservdeploy); break;
                case 42: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navyarctic); break;
                // For example, pos 43 shows "Navy Reserve Sea Service Ribbon" beside
                // ribbon_reserveseaserv.
                case 43: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_reserveseaserv); break;
                case 44: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_nmcoverseaserv); break;
                case 45: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_recruiting); break;
                case 46: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_recruittrain); break;
                case 47: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_armforreserve); break;
                case 48: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_ceremonialduty); break;
                case 49: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_navyreserve); break;
                case 50: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_philippinepres); break;
                case 51: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_koreapres); break;
                case 52: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_vietnampres); break;
                case 53: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_vietnamgall); break;
                case 54: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_vietnamcivil); break;
                case 55: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_unservice); break;
                case 56: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_un); break;
                case 57: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_nato); break;
                case 58: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_multinational); break;
                case 59: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_interamerican); break;
                case 60: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_vietnamcamp); break;
                case 61: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_kuwaitsaudi); break;
                case 62: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_kuwait); break;
                case 63: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_rifle); break;
                // 64 is the last index the loop produces, so no case beyond it could be reached.
                case 64: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_pistol); break;
                // Only pos 0 reaches this branch, since the cases cover 1 to 64; it pairs
                // ribbon_dinstserv with "Distinguished Service Medal".
                default: image = BitmapFactory.decodeResource(this.getResources(), R.drawable.ribbon_dinstserv); break;
            }

            // now we create the dynamic TableRow
            TableRow tableRow = new TableRow(this);
            // Full width, with height fitted to content; the margins of 6 are in pixels, because
            // LayoutParams fields take pixels rather than density-independent units.
            TableLayout.LayoutParams tableRowparams = new TableLayout.LayoutParams(TableLayout.LayoutParams.MATCH_PARENT, TableLayout.LayoutParams.WRAP_CONTENT);
            tableRowparams.gravity = Gravity.CENTER_VERTICAL;
            tableRowparams.topMargin=6;
            tableRowparams.bottomMargin=6;

            // The table's addView below passes no params, so it uses the ones set here.
            tableRow.setLayoutParams(tableRowparams);

            // we now create the Image
            ImageView iv = new ImageView(this);
            // Each ImageView keeps its decoded bitmap for the life of the row, so all 65 images
            // stay in memory together.
            iv.setImageBitmap(image);
            // Width 200 pixels, wrap-content height and weight 1; the text cell gets the same
            // weight.
            TableRow.LayoutParams imageparams = new TableRow.LayoutParams(200, TableRow.LayoutParams.WRAP_CONTENT,1);
            iv.setLayoutParams(imageparams);
            tableRow.addView(iv);// add the image to the table row!

            // we now create the TextView
            TextView tv = new TextView(this);
            // Same index as the image, which keeps each name beside its ribbon.
            tv.setText(RibbonNames[pos]);
            // A base width of 300 pixels against the image's 200, with the same weight of 1.
            TableRow.LayoutParams textparams = new TableRow.LayoutParams(300, TableRow.LayoutParams.WRAP_CONTENT, 1);
            tv.setLayoutParams(textparams);
            tableRow.addView(tv); // add the TextView to the new Table Row

            // finally we add the newly created Table Row to the table layout
            tl.addView(tableRow);

        }
    }
}
