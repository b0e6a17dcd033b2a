/*
 * An Activity that also implements the spinner selection listener with both callbacks empty, so
 * any selection, or loss of selection, it receives changes nothing.
 */
package com.example.denton.myapplication;

import android.app.Activity;
import android.view.View;
import android.widget.AdapterView;

public class RatingSpinner extends Activity implements AdapterView.OnItemSelectedListener {
    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int i, long l) {

    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {

    }
}
