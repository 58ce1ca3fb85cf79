/*
 * Reads the bundled status.db through the constructor that takes a category, which tags every row
 * with it. Checks ids run 1 to 9 in order and the last row's fields, empties the table and reads
 * again, then checks that no cursor was reported unclosed.
 */
package com.calvirel.whatsapstatus._database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.calvirel.whatsapstatus.StatusModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCloseGuard;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class MyDatabaseTest {

    @Test
    public void getStatusesReadsEveryBundledRowWithTheCategoryAndNoneOnceTheTableIsEmptyAndClosesItsCursors() {
        MyDatabase database = new MyDatabase(RuntimeEnvironment.getApplication(), "status.db", "Love");
        ArrayList<StatusModel> statuses = database.getStatuses();

        assertEquals(9, statuses.size());
        for (int i = 0; i < statuses.size(); i++) {
            assertEquals(i + 1, statuses.get(i).id);
            assertEquals("Love", statuses.get(i).categoryName);
        }
        assertEquals("Never stop learning.", statuses.get(8).getStatus());
        assertEquals("2018-01-09", statuses.get(8).timestamp);

        // A null where clause deletes every row, so the next read must give an empty list.
        database.getWritableDatabase().delete(MyDatabase.TABLE_NAME, null, null);
        assertTrue(database.getStatuses().isEmpty());
        // The other package's database class also reads the file, so any cursor it leaves open
        // shows up below.
        new com.calvirel.statusmessage._database.MyDatabase(RuntimeEnvironment.getApplication(), "status.db").getStatuses();
        for (Throwable leak : ShadowCloseGuard.getErrors()) {
            // String.valueOf keeps a null message from throwing.
            assertFalse(String.valueOf(leak.getMessage()).contains("Cursor"));
        }
    }
}
