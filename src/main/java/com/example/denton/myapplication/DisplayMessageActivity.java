package com.example.denton.myapplication;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

/**
 * Shows one block of text sent by MainActivity.displayWindow, using the keys defined there.
 */
public class DisplayMessageActivity extends AppCompatActivity {

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_display_message);

        //Get the intent and retrieve the data
        Intent intent = getIntent();
        //set the title of the screen
        setTitle(intent.getStringExtra(MainActivity.SCREEN_MESSAGE));
        //get the output message
        String message = intent.getStringExtra(MainActivity.EXTRA_MESSAGE);
        //get the text size
        Integer TEXT_SIZE = intent.getIntExtra("TEXT_SIZE", 0);
        //Get the TextView
        TextView textView = (TextView) findViewById(R.id.textView);
        //Set the text in the TextView to the message retrieved
        textView.setText(message);
        textView.setTextSize(TEXT_SIZE);
    }
}
