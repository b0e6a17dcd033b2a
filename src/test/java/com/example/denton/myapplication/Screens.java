package com.example.denton.myapplication;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.ImageView;

import org.robolectric.Robolectric;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** Test helper: moves between screens the way a user does, by the buttons' labels. */
final class Screens {
    private Screens() {
    }

    static MainActivity home() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Searches the whole window by shown text. FIND_VIEWS_WITH_TEXT matches case-insensitively on
     * contained text, so a label inside another button's text counts twice and fails.
     */
    static View button(Activity screen, String label) {
        ArrayList<View> found = new ArrayList<>();
        screen.getWindow().getDecorView().findViewsWithText(found, label, View.FIND_VIEWS_WITH_TEXT);
        assertEquals(label, 1, found.size());
        return found.get(0);
    }

    /** The intent that the last click started, checked to be for the given screen. */
    static Intent started(Activity from, Class<? extends Activity> expected) {
        // Removes the intent from the queue, so each call reads the next one. With none started,
        // getComponent fails on null.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        return intent;
    }

    /** The drawable resource that an image view's bitmap was decoded from. */
    static int imageResource(View image) {
        BitmapDrawable shown = (BitmapDrawable) ((ImageView) image).getDrawable();
        // Works only for images set from a resource as a BitmapDrawable; any other drawable fails
        // the cast.
        return shadowOf(shown.getBitmap()).getCreatedFromResId();
    }

    static <T extends Activity> T open(Activity from, String label, Class<T> expected) {
        button(from, label).performClick();
        // Builds the screen from the intent the click produced, so extras such as BRANCH_VAL reach
        // it.
        return Robolectric.buildActivity(expected, started(from, expected)).setup().get();
    }
}
