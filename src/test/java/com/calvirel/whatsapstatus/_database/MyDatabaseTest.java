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
    public void getPosesReadsEveryBundledRowWithTheCategoryAndNoneOnceTheTableIsEmptyAndClosesItsCursors() {
        MyDatabase database = new MyDatabase(RuntimeEnvironment.getApplication(), "status.db", "Love");
        ArrayList<StatusModel> poses = database.getPoses();

        assertEquals(9, poses.size());
        for (int i = 0; i < poses.size(); i++) {
            assertEquals(i + 1, poses.get(i).id);
            assertEquals("Love", poses.get(i).categoryName);
        }
        assertEquals("Never stop learning.", poses.get(8).getStatus());
        assertEquals("2018-01-09", poses.get(8).timestamp);

        database.getWritableDatabase().delete(MyDatabase.TABLE_NAME, null, null);
        assertTrue(database.getPoses().isEmpty());
        new com.calvirel.statusmessage._database.MyDatabase(RuntimeEnvironment.getApplication(), "status.db").getPoses();
        for (Throwable leak : ShadowCloseGuard.getErrors()) {
            assertFalse(String.valueOf(leak.getMessage()).contains("Cursor"));
        }
    }
}
