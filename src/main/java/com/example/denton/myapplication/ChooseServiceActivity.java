package com.example.denton.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Lets the user pick a branch. It passes a branch code (1 to 5) to either the officer or the
 * enlisted screen. EnPayGradeActivity reads that code, so its switch must use the same numbers.
 */
public class ChooseServiceActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose_service);

        //Get INSIGNIA_TYPE variable for setting the title
        Integer SCREEN_TYPE = getIntent().getIntExtra("INSIGNIA_TYPE", 0);
        if (SCREEN_TYPE == 0) { //Officer Insignia:
            setTitle("Officer Insignia");
        } else { //Else: Enlisted Pay Grades:
            setTitle("Enlisted Insignia");
        }
    }

    public void displayAirForce(View view) {
        // The choice is read again from the launching intent on each tap, not stored. It always
        // matches the title set in onCreate.
        Integer SCREEN_TYPE = getIntent().getIntExtra("INSIGNIA_TYPE", 0);
        if (SCREEN_TYPE == 0) { //Officer Insignia:
            //Go to the Rank Insignia activity
            Intent intent = new Intent(this, RankActivity.class);
            // Branch code 1 is Air Force. It is also the fallback for any unknown code in
            // EnPayGradeActivity.
            intent.putExtra("BRANCH_VAL", 1);
            startActivity(intent);
        } else { //Else: Enlisted Pay Grade Insignia:
            //Go to the Enlisted Pay Grades insignia activity
            Intent intent = new Intent(this, EnPayGradeActivity.class);
            intent.putExtra("BRANCH_VAL", 1);
            startActivity(intent);
        } //End if
    } //End displayAirForce

    public void displayArmy(View view) {
        Integer SCREEN_TYPE = getIntent().getIntExtra("INSIGNIA_TYPE", 0);
        if (SCREEN_TYPE == 0) { //Officer Insignia:
            //Go to the Rank Insignia activity
            Intent intent = new Intent(this, RankActivity.class);
            // Branch code 2 is Army.
            intent.putExtra("BRANCH_VAL", 2);
            startActivity(intent);
        } else { //Else: Enlisted Pay Grades:
            //Go to the Enlisted Pay Grades insignia activity
            Intent intent = new Intent(this, EnPayGradeActivity.class);
            intent.putExtra("BRANCH_VAL", 2);
            startActivity(intent);
        } //End if
    } //End displayArmy

    public void displayCoastGuard(View view) {
        Integer SCREEN_TYPE = getIntent().getIntExtra("INSIGNIA_TYPE", 0);
        if (SCREEN_TYPE == 0) { //Officer Insignia:
            //Go to the Rank Insignia activity
            Intent intent = new Intent(this, RankActivity.class);
            // Branch code 3 is Coast Guard.
            intent.putExtra("BRANCH_VAL", 3);
            startActivity(intent);
        } else { //Else: Enlisted Pay Grades:
            //Go to the Enlisted Pay Grades insignia activity
            Intent intent = new Intent(this, EnPayGradeActivity.class);
            intent.putExtra("BRANCH_VAL", 3);
            startActivity(intent);
        } //End if
    } //End displayCoastGuard

    public void displayMarines(View view) {
        Integer SCREEN_TYPE = getIntent().getIntExtra("INSIGNIA_TYPE", 0);
        if (SCREEN_TYPE == 0) { //Officer Insignia:
            //Go to the Rank Insignia activity
            Intent intent = new Intent(this, RankActivity.class);
            // Branch code 4 is Marines.
            intent.putExtra("BRANCH_VAL", 4);
            startActivity(intent);
        } else { //Else: Enlisted Pay Grades:
            //Go to the Enlisted Pay Grades insignia activity
            Intent intent = new Intent(this, EnPayGradeActivity.class);
            intent.putExtra("BRANCH_VAL", 4);
            startActivity(intent);
        } //End if
    } //End displayMarines

    public void displayNavy(View view) {
        Integer SCREEN_TYPE = getIntent().getIntExtra("INSIGNIA_TYPE", 0);
        if (SCREEN_TYPE == 0) { //Officer Insignia:
            //Go to the Rank Insignia activity
            Intent intent = new Intent(this, RankActivity.class);
            // Branch code 5 is Navy.
            intent.putExtra("BRANCH_VAL", 5);
            startActivity(intent);
        } else { //Else: Enlisted Pay Grades:
            //Go to the Enlisted Pay Grades insignia activity
            Intent intent = new Intent(this, EnPayGradeActivity.class);
            intent.putExtra("BRANCH_VAL", 5);
            startActivity(intent);
        } //End if
    } //end displayNavy
}
