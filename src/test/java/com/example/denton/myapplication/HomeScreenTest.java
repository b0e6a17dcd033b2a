/*
 * Robolectric tests of the home screen. The package's launch intent resolves to MainActivity,
 * whose toolbar serves as the action bar. Text buttons, found by view tag, start a
 * DisplayMessageActivity that the helpers rebuild from the recorded intent. A text size chosen
 * from the settings menu carries into pages opened afterwards, About shows a dialog, and an
 * unknown tag yields an empty page.
 */
package com.example.denton.myapplication;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

    /**
     * Clicks the view that carries the tag under the content root, then builds the page from the
     * intent that this click started; if no view has the tag, findViewWithTag returns null and the
     * click throws.
     */
    private static DisplayMessageActivity page(MainActivity home, String tag) {
        home.findViewById(android.R.id.content).findViewWithTag(tag).performClick();
        return opened(home);
    }

    /** The text page that the home screen started last. */
    private static DisplayMessageActivity opened(MainActivity home) {
        // Screens.started asserts that the next started intent targets DisplayMessageActivity and
        // takes it off Robolectric's queue, so each call must pair with exactly one click.
        Intent intent = Screens.started(home, DisplayMessageActivity.class);
        return Robolectric.buildActivity(DisplayMessageActivity.class, intent).setup().get();
    }

    private static float shownSize(DisplayMessageActivity page) {
        TextView text = (TextView) page.findViewById(R.id.textView);
        // Dividing the pixel size by scaledDensity gives the size back in sp: 18 sp at a
        // scaledDensity of 1.5 is 27 px, and 27 / 1.5 returns 18.
        return text.getTextSize() / page.getResources().getDisplayMetrics().scaledDensity;
    }

    private static void menu(MainActivity home, int item) {
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        // performIdentifierAction returns false when no menu item has that id, so this assert also
        // proves the item exists.
        assertTrue(toolbar.getMenu().performIdentifierAction(item, 0));
    }

    @Test
    public void launcherOpensHomeWithToolbarAsActionBar() {
        Context app = RuntimeEnvironment.getApplication();
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        MainActivity home = Robolectric.buildActivity(MainActivity.class, launch).setup().get();
        // Confirms that the manifest's launcher entry is MainActivity and not some other activity.
        assertEquals(MainActivity.class.getName(), launch.getComponent().getClassName());
        Toolbar toolbar = (Toolbar) home.findViewById(R.id.toolbar);
        assertEquals("Navy Pocket Reference", home.getSupportActionBar().getTitle());
        assertEquals("Navy Pocket Reference", toolbar.getTitle());
        assertTrue(toolbar.getMenu().findItem(R.id.action_settings).getTitle().length() > 0);
    }

    @Test
    public void eachTextButtonOpensItsPageAtMediumSize() {
        MainActivity home = Screens.home();
        String[] tags = {"btn_sailorscreed", "btn_codeconduct", "btn_oathoffice", "btn_navycore", "btn_mission",
                "btn_sentry", "btn_leadership", "btn_cnocore", "btn_anchors"};
        // The tag is passed as the assertion message, so a failure names the button whose page has
        // an empty title or body.
        for (String tag : tags) {
            DisplayMessageActivity page = page(home, tag);
            assertFalse(tag, page.getTitle().toString().isEmpty());
            assertFalse(tag, ((TextView) page.findViewById(R.id.textView)).getText().toString().isEmpty());
        }
        DisplayMessageActivity sentry = page(home, "btn_sentry");
        assertEquals("General Orders of a Sentry", sentry.getTitle());
        assertTrue(((TextView) sentry.findViewById(R.id.textView)).getText().toString()
                .startsWith("1. To take charge of this post"));
        // When no size has been chosen, pages show 18 sp, the medium size.
        assertEquals(18f, shownSize(sentry), 0.01f);
    }

    @Test
    public void largeTextSizeAppliesToPagesOpenedLater() {
        MainActivity home = Screens.home();
        menu(home, R.id.action_settings);
        // clickOnItem picks by list index: item 2 gives 22 sp here and item 0 gives 14 sp below,
        // so the choice outlives the dialog and reaches pages opened afterwards.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(2);
        assertEquals(22f, shownSize(page(home, "btn_mission")), 0.01f);
        menu(home, R.id.action_settings);
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        assertEquals(14f, shownSize(page(home, "btn_mission")), 0.01f);
    }

    @Test
    public void aboutShowsAuthorDialog() {
        MainActivity home = Screens.home();
        menu(home, R.id.action_about);
        AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(about.isShowing());
        assertEquals("About", shadowOf(about).getTitle());
        assertEquals("Created by Alex Rivera", shadowOf(about).getMessage());
        assertEquals("OK", about.getButton(AlertDialog.BUTTON_POSITIVE).getText());
    }

    @Test
    public void unknownTagOpensEmptyPage() {
        MainActivity home = Screens.home();
        View stray = new View(home);
        stray.setTag("btn_unknown");
        // Calls displayWindow directly with a view that has no button in the layout, which no
        // click can do; the page then opens with an empty title and empty text instead of failing.
        home.displayWindow(stray);
        DisplayMessageActivity page = opened(home);
        assertEquals("", page.getTitle());
        assertEquals("", ((TextView) page.findViewById(R.id.textView)).getText().toString());
    }
}
