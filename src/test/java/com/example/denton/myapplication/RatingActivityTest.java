/*
 * Tests RatingActivity opened from the home screen's Ratings button. Its spinner lists
 * ratings_text_array, and a selection shows that rating's abbreviation, name and image. Random
 * picks another index, stored in RatingNum, shows its abbreviation at once, leaves the name blank
 * for 1200 ms, and then moves the spinner to that index.
 */
package com.example.denton.myapplication;

import android.os.Looper;
import android.widget.Spinner;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class RatingActivityTest {

    private static String text(RatingActivity screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    private static int image(RatingActivity screen) {
        return Screens.imageResource(screen.findViewById(R.id.imageView3));
    }

    @Test
    public void spinnerAndRandomShowRatings() {
        RatingActivity ratings = Screens.open(Screens.home(), "Ratings", RatingActivity.class);
        assertEquals("Ratings", ratings.getTitle());
        String[] abbrevs = ratings.getResources().getStringArray(R.array.ratings_abbrev_array);
        String[] names = ratings.getResources().getStringArray(R.array.ratings_text_array);
        assertEquals("ABE", text(ratings, R.id.ratingAbbrev));
        assertEquals(R.drawable.rate_abe, image(ratings));

        Spinner spinner = (Spinner) ratings.findViewById(R.id.ratingSpinner);
        assertEquals(names.length, spinner.getCount());
        // Selects position 18; idling the looper lets the spinner's posted selection callback run
        // before the views are read.
        spinner.setSelection(18);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("BM - Boatswain's Mate", spinner.getSelectedItem().toString());
        assertEquals("BM", text(ratings, R.id.ratingAbbrev));
        assertEquals("Boatswain's Mate", text(ratings, R.id.ratingText));
        assertEquals(R.drawable.rate_bm, image(ratings));

        Screens.button(ratings, "Random").performClick();
        // The random index is not shown anywhere else, so it is read straight from RatingNum.
        int shown = ratings.RatingNum;
        // Random starts from 18, so it must land on a different rating.
        assertNotEquals(18, shown);
        assertEquals(abbrevs[shown], text(ratings, R.id.ratingAbbrev));
        assertEquals(" ", text(ratings, R.id.ratingText));
        // Waiting 1199 ms and then 1 ms more pins the delay at exactly 1200 ms.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1199));
        assertEquals(" ", text(ratings, R.id.ratingText));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(names[shown], text(ratings, R.id.ratingText));
        assertEquals(shown, spinner.getSelectedItemPosition());
        // The expected image is the entry at the same index in the rating_images typed array.
        assertEquals(ratings.getResources().obtainTypedArray(R.array.rating_images).getResourceId(shown, -1),
                image(ratings));
    }
}
