/*
 * Tests the insignia screens reached from home through ChooseServiceActivity. Each branch button
 * sends BRANCH_VAL, 1 for Air Force through 5 for Navy in button order. RankActivity then shows
 * officer grades and EnPayGradeActivity shows enlisted grades. Previous and Next step through a
 * branch's list and stop at both ends, and Random shows another image with a blank name that is
 * filled in one second later on the main looper. Without BRANCH_VAL, both screens show Air Force.
 */
package com.example.denton.myapplication;

import android.app.Activity;
import android.os.Looper;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class InsigniaTest {
    /**
     * One image sequence serves every branch: the branch test expects rank_o10 at O-10 for all
     * five branches.
     */
    private static final int[] OFFICER_IMAGES = {R.drawable.rank_o1, R.drawable.rank_o2, R.drawable.rank_o3,
            R.drawable.rank_o4, R.drawable.rank_o5, R.drawable.rank_o6, R.drawable.rank_o7, R.drawable.rank_o8,
            R.drawable.rank_o9, R.drawable.rank_o10};

    private static String name(Activity screen) {
        return ((TextView) screen.findViewById(R.id.textView2)).getText().toString();
    }

    /**
     * Compares the drawable resource id that the bitmap was decoded from, not its pixels.
     */
    private static int image(Activity screen) {
        return Screens.imageResource(screen.findViewById(R.id.imageView));
    }

    private static void click(Activity screen, String label, int times) {
        for (int i = 0; i < times; i++) {
            // Screens.button asserts that exactly one view shows the label, so the label must be
            // unique on screen.
            Screens.button(screen, label).performClick();
        }
    }

    /** Steps through the whole list, stopping at both ends, then checks random. */
    private static void checkSteps(Activity screen, String[] names, int[] images) {
        // Pressing Previous on the first entry must leave it on the first entry, which checks the
        // lower bound before stepping.
        click(screen, "Previous", 1);
        for (int i = 0; i < names.length; i++) {
            assertEquals(names[i], name(screen));
            assertEquals(names[i], images[i], image(screen));
            // After the last entry Next is pressed once more, and the check that follows proves it
            // stays on the last entry.
            click(screen, "Next", 1);
        }
        assertEquals(names[names.length - 1], name(screen));

        // random: another insignia with a blank name, named one second later
        click(screen, "Random", 1);
        assertEquals(" ", name(screen));
        // Maps the shown resource id back to its list position. Random starts from the last entry,
        // so the next assert checks that it moved to a different one.
        int shown = Arrays.stream(images).boxed().toList().indexOf(image(screen));
        assertNotEquals(names.length - 1, shown);
        // With 999 ms the name is still blank and one more ms fills it in, which pins the delay at
        // exactly 1000 ms of main-looper time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(999));
        assertEquals(" ", name(screen));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
        assertEquals(names[shown], name(screen));
        assertEquals(images[shown], image(screen));
    }

    @Test
    public void officerInsigniaStepsThroughNavyGrades() {
        ChooseServiceActivity choose = Screens.open(Screens.home(), "Officer Insignia", ChooseServiceActivity.class);
        assertEquals("Officer Insignia", choose.getTitle());
        RankActivity rank = Screens.open(choose, "Navy", RankActivity.class);
        // Navy, the fifth button, sends code 5.
        assertEquals(5, rank.getIntent().getIntExtra("BRANCH_VAL", 0));
        assertEquals("Officer Insignia", rank.getTitle());
        String[] names = {"Ensign: O-1", "Lieutenant Junior Grade: O-2", "Lieutenant: O-3",
                "Lieutenant Commander: O-4", "Commander: O-5", "Captain: O-6", "Rear Admiral (Lower Half): O-7",
                "Rear Admiral: O-8", "Vice Admiral: O-9", "Admiral: O-10"};
        checkSteps(rank, names, OFFICER_IMAGES);
    }

    @Test
    public void enlistedInsigniaStepsThroughCoastGuardRanks() {
        ChooseServiceActivity choose = Screens.open(Screens.home(), "Enlisted Insignia", ChooseServiceActivity.class);
        assertEquals("Enlisted Insignia", choose.getTitle());
        EnPayGradeActivity grades = Screens.open(choose, "Coast Guard", EnPayGradeActivity.class);
        // Coast Guard, the third button, sends code 3.
        assertEquals(3, grades.getIntent().getIntExtra("BRANCH_VAL", 0));
        String[] names = {"Seaman Recruit: E-1", "Seaman Apprentice: E-2", "Seaman: E-3",
                "Petty Officer Third Class: E-4", "Petty Officer Second Class: E-5",
                "Petty Officer First Class: E-6", "Chief Petty Officer: E-7", "Senior Chief Petty Officer: E-8",
                "Master Chief Petty Officer: E-9", "Command Master Chief Petty Officer: E-9",
                "Master Chief Petty Officer of the Coast Guard: E-9"};
        int[] images = {R.drawable.cg_e1, R.drawable.cg_e2, R.drawable.cg_e3, R.drawable.cg_e4, R.drawable.cg_e5,
                R.drawable.cg_e6, R.drawable.cg_e7, R.drawable.cg_e8, R.drawable.cg_e9_1, R.drawable.cg_e9_2,
                R.drawable.cg_mcpocg};
        checkSteps(grades, names, images);
    }

    @Test
    public void eachBranchButtonOpensItsBranchInBothModes() {
        String[] branches = {"Air Force", "Army", "Coast Guard", "Marines", "Navy"};
        // Top officer titles differ by branch, but every branch's O-10 image is the same rank_o10.
        String[] topOfficer = {"General: O-10", "General: O-10", "Admiral: O-10", "General: O-10", "Admiral: O-10"};
        String[] topEnlisted = {"Chief Master Sergeant of the Air Force: E-9", "Sergeant Major of the Army: E-9",
                "Master Chief Petty Officer of the Coast Guard: E-9", "Sergeant Major of the Marine Corps: E-9",
                "Master Chief Petty Officer of the Navy: E-9"};
        int[] topImages = {R.drawable.af_e9_4, R.drawable.army_e9_3, R.drawable.cg_mcpocg, R.drawable.marines_e9_3,
                R.drawable.rating_mcpon};
        MainActivity home = Screens.home();
        ChooseServiceActivity officer = Screens.open(home, "Officer Insignia", ChooseServiceActivity.class);
        ChooseServiceActivity enlisted = Screens.open(home, "Enlisted Insignia", ChooseServiceActivity.class);
        for (int b = 0; b < branches.length; b++) {
            RankActivity rank = Screens.open(officer, branches[b], RankActivity.class);
            // The branch code is the button position plus one, so Air Force is 1 and Navy is 5.
            assertEquals(branches[b], b + 1, rank.getIntent().getIntExtra("BRANCH_VAL", 0));
            // Nine Next clicks from O-1 land on O-10, the tenth grade.
            click(rank, "Next", 9);
            assertEquals(branches[b], topOfficer[b], name(rank));
            assertEquals(branches[b], R.drawable.rank_o10, image(rank));

            EnPayGradeActivity grades = Screens.open(enlisted, branches[b], EnPayGradeActivity.class);
            assertEquals(branches[b], b + 1, grades.getIntent().getIntExtra("BRANCH_VAL", 0));
            // Twenty clicks is more than the 11 Coast Guard entries, so this relies on Next
            // stopping at the last entry to land on each branch's top grade.
            click(grades, "Next", 20);
            assertEquals(branches[b], topEnlisted[b], name(grades));
            assertEquals(branches[b], topImages[b], image(grades));
        }
    }

    @Test
    public void missingBranchCodeShowsAirForce() {
        // Built with no intent extra, so the screen falls back to Air Force.
        RankActivity rank = Robolectric.buildActivity(RankActivity.class).setup().get();
        assertEquals("Second Lieutenant: O-1", name(rank));
        EnPayGradeActivity grades = Robolectric.buildActivity(EnPayGradeActivity.class).setup().get();
        assertEquals("Airman Basic: E-1", name(grades));
        // The first enlisted image is rating_e1 rather than an af_ drawable, so it is checked on
        // its own before the step to af_e2.
        assertEquals(R.drawable.rating_e1, image(grades));
        click(grades, "Next", 1);
        assertEquals("Airman: E-2", name(grades));
        assertEquals(R.drawable.af_e2, image(grades));
    }
}
