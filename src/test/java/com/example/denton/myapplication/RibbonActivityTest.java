/*
 * Checks the ribbon table opened from the home screen's Ribbons button. It has 65 rows, each an
 * image at child 0 and a name at child 1. Every image is wider than tall and comes from a distinct
 * resource, and the first, second and last rows are fixed.
 */
package com.example.denton.myapplication;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashSet;
import java.util.Set;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class RibbonActivityTest {

    @Test
    public void tableListsEveryRibbonWithItsImage() {
        RibbonActivity ribbons = Screens.open(Screens.home(), "Ribbons", RibbonActivity.class);
        assertEquals("Ribbons", ribbons.getTitle());
        TableLayout table = (TableLayout) ribbons.findViewById(R.id.RibbonTable);
        assertEquals(65, table.getChildCount());
        Set<Integer> images = new HashSet<>();
        for (int i = 0; i < table.getChildCount(); i++) {
            TableRow row = (TableRow) table.getChildAt(i);
            Bitmap image = ((BitmapDrawable) ((ImageView) row.getChildAt(0)).getDrawable()).getBitmap();
            // Ribbon bitmaps must be landscape: wider than they are tall.
            assertTrue(image.getWidth() > image.getHeight());
            images.add(Screens.imageResource(row.getChildAt(0)));
        }
        // The set removes duplicate resource ids, so a size of 65 means no two rows share an
        // image.
        assertEquals(65, images.size());
        assertEquals("Distinguished Service Medal", name(table, 0));
        assertEquals("Pistol Marksmanship Ribbon", name(table, 64));
        assertEquals(R.drawable.ribbon_dinstserv, resource(table, 0));
        // The second row, index 1, must be the silver star ribbon.
        assertEquals(R.drawable.ribbon_silverstar, resource(table, 1));
        assertEquals(R.drawable.ribbon_pistol, resource(table, 64));
    }

    private static String name(TableLayout table, int row) {
        return ((TextView) ((TableRow) table.getChildAt(row)).getChildAt(1)).getText().toString();
    }

    private static int resource(TableLayout table, int row) {
        return Screens.imageResource(((TableRow) table.getChildAt(row)).getChildAt(0));
    }
}
