/*
 * Checks under Robolectric that R's generated resource constants resolve and load: each nested R
 * class's fields must map back to their ids by name, strings and raw files must be non-empty,
 * drawables must load, and three layouts and the popup menu must hold their expected views and
 * titled items.
 */
package com.galvenia.resdicegame;

import static org.junit.Assert.*;

import android.content.Context;
import android.content.res.Resources;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.PopupMenu;
import java.lang.reflect.Field;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class RTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void everyNameInRHasItsIdAndLoads() throws Exception {
        Resources res = context.getResources();
        for (Class<?> type : R.class.getClasses()) {
            for (Field field : type.getFields()) {
                int id = field.getInt(null);
                // The resource type passed to the lookup is the nested class's simple name, such
                // as "string" or "raw".
                assertEquals(field.getName(), id, res.getIdentifier(field.getName(), type.getSimpleName(), context.getPackageName()));
                if (type == R.string.class) assertNotEquals("", res.getString(id));
                // read() returns -1 only at end of stream, so this requires at least one byte.
                if (type == R.raw.class) assertNotEquals(-1, res.openRawResource(id).read());
                if (type == R.drawable.class) assertNotNull(res.getDrawable(id, null));
            }
        }
    }

    @Test
    public void layoutsAndMenuHoldTheirViews() {
        assertViews(R.layout.about, R.id.webView, R.id.about_ok);
        assertViews(R.layout.high_scores, R.id.tableLayout, R.id.high_scores_ok);
        assertViews(R.layout.rules, R.id.rules_title, R.id.rulesp2_text);
        PopupMenu popup = new PopupMenu(context, new View(context));
        popup.inflate(R.menu.menu);
        // Every id from quit through high_scores must be a titled item, so this relies on those
        // ids being numbered consecutively.
        for (int id = R.id.quit; id <= R.id.high_scores; id++) assertNotNull(popup.getMenu().findItem(id).getTitle());
    }

    private void assertViews(int layout, int firstId, int lastId) {
        View view = LayoutInflater.from(context).inflate(layout, new FrameLayout(context), false);
        // Each id in the inclusive range must be found, which holds only if the ids in between are
        // consecutive.
        for (int id = firstId; id <= lastId; id++) assertNotNull(view.findViewById(id));
    }
}
