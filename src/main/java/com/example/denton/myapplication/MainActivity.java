package com.example.denton.myapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

/**
 * The home screen. It opens text pages, the branch chooser in officer or enlisted mode, and the
 * ratings and ribbons screens. It also holds the text size chosen in settings.
 */
public class MainActivity extends AppCompatActivity {
    /**
     * These keys are read by DisplayMessageActivity. Changing them here changes what it receives.
     */
    public final static String EXTRA_MESSAGE = "com.example.myfirstapp.MESSAGE";
    public final static String SCREEN_MESSAGE = "Screen";
    /**
     * 0 is the officer mode value.
     */
    public final static Integer INSIGNIA_TYPE = 0;
    /**
     * The size is kept only in this instance, at 18 until changed. It is sent with each text page,
     * so a new choice affects pages opened later.
     */
    public Integer TEXT_SIZE = 18;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);

    } //End onCreate

    /** Called when the user touches the buttons */
    public void displayWindow(View view) {
        //Initialize variables
        String MessageWindowTitle = "";
        String MessageWindowText = "";
        // Each button needs a tag. A view without one makes getTag() return null and this call
        // throws.
        String btnID = view.getTag().toString();

        //Set up the intent
        Intent intent = new Intent(MainActivity.this, DisplayMessageActivity.class);
        // The tag must match one of these strings exactly. An unknown tag falls to default and
        // opens a page with an empty title and text.
        switch (btnID) {
            //Sailor's Creed
            case "btn_sailorscreed":
                MessageWindowTitle = getString(R.string.sailorscreed);
                MessageWindowText = getString(R.string.sailorscreed_text);
                break;
            //Code of Conduct
            case "btn_codeconduct":
                MessageWindowTitle = getString(R.string.codeconduct);
                MessageWindowText = getString(R.string.codeconduct_text);
                break;
            //Oath of Office
            case "btn_oathoffice":
                MessageWindowTitle = getString(R.string.oathoffice);
                MessageWindowText = getString(R.string.oathoffice_text);
                break;
            //Navy Core Values
            case "btn_navycore":
                MessageWindowTitle = getString(R.string.navycore);
                MessageWindowText = getString(R.string.navycore_text);
                break;
            //US Navy mission
            case "btn_mission":
                MessageWindowTitle = getString(R.string.mission);
                MessageWindowText = getString(R.string.mission_text);
                break;
            //US Navy sentry:
            case "btn_sentry":
                MessageWindowTitle = getString(R.string.sentry);
                MessageWindowText = getString(R.string.sentry_text);
                break;
            //US Leadership Principles
            case "btn_leadership":
                MessageWindowTitle = getString(R.string.leadership);
                MessageWindowText = getString(R.string.leadership_text);
                break;
            //CNO Core Values
            case "btn_cnocore":
                MessageWindowTitle = getString(R.string.cnocore);
                MessageWindowText = getString(R.string.cnocore_text);
                break;
            //Anchors
            case "btn_anchors":
                MessageWindowTitle = getString(R.string.anchors);
                MessageWindowText = getString(R.string.anchors_text);
                break;
            default:
                break;
        }
        //Send variables to intent
        intent.putExtra(SCREEN_MESSAGE, MessageWindowTitle);
        intent.putExtra(EXTRA_MESSAGE, MessageWindowText);
        //Send the text size to intent
        intent.putExtra("TEXT_SIZE", TEXT_SIZE);
        //Start activity
        startActivity(intent);

    } //End DisplayWindow

    /** Called when the user touches the Rank Insignia button */
    public void displayRanks(View view) {
        //Send to choose branch screen:
        Intent intent = new Intent(MainActivity.this, ChooseServiceActivity.class);
        // 0 selects officer mode in ChooseServiceActivity.
        intent.putExtra("INSIGNIA_TYPE", 0);
        startActivity(intent);
    } //end displayRanks

    /** Called when the user touches the Enlisted Pay Grade button */
    public void displayEnPayGrades(View view) {
        //Send to choose branch screen:
        Intent intent = new Intent(MainActivity.this, ChooseServiceActivity.class);
        // Any nonzero value selects enlisted mode. 1 is used here.
        intent.putExtra("INSIGNIA_TYPE", 1);
        startActivity(intent);
    } //end displayEnPayGrades

    /** Called when the user touches the Enlisted Rating button */
    public void displayRatings(View view) {
        //Send to rating activity
        Intent intent = new Intent(MainActivity.this, RatingActivity.class);
        startActivity(intent);

    } //end displayRatings

    /** Called when the user touches the Ribbons button */
    public void displayRibbons(View view) {
        //Send to ribbon activity
        Intent intent = new Intent(MainActivity.this, RibbonActivity.class);
        startActivity(intent);

    } //end displayRibbons

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.menu_main, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle action bar item clicks here. The action bar will
        // automatically handle clicks on the Home/Up button, so long
        // as you specify a parent activity in AndroidManifest.xml.
        int itemId = item.getItemId();

        //noinspection SimplifiableIfStatement
        if (itemId == R.id.action_settings) {
            // Returning true marks the menu click as handled. Only unknown items go on to the
            // superclass.
            return SettingsDialog();
        }

        if (itemId == R.id.action_about) {
            return AboutDialog();
        }

        return super.onOptionsItemSelected(item);
    } //end onOptionsItemSelected

    public boolean AboutDialog() {
        //Initialize dialog variables
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("About");
        builder.setMessage("Created by Alex Rivera");
        builder.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                //Do nothing
            }
        });
        AlertDialog dialog = builder.create();
        dialog.show();
        return true;
    }

    public boolean SettingsDialog() {
        String[] TextSize = new String[3];
        TextSize[0] = "Small";
        TextSize[1] = "Medium";
        TextSize[2] = "Large";
        AlertDialog.Builder d = new AlertDialog.Builder(this);
        d.setTitle("Select text size").setItems(TextSize, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                switch (which) {
                    case 0: //Small
                        // Sizes are in sp: 14, 18 or 22. 18 matches the starting value. Any other
                        // index leaves the size unchanged.
                        TEXT_SIZE = 14;
                        break;
                    case 1: //Medium
                        TEXT_SIZE = 18;
                        break;
                    case 2: //Large
                        TEXT_SIZE = 22;
                        break;
                }
            }
        });
        d.create().show();
        return true;
    }
}
