/*
 * Checks that setGridData replaces the adapter's list, and that binding a row shows its text and
 * picks the overlay background by position.
 */
package com.calvirel.whatsapstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.FrameLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class NewsItemAdapterTest {

    @Test
    public void setGridDataShowsTheNewListWithBackgroundsRepeatingEverySevenRows() {
        Context context = RuntimeEnvironment.getApplication();
        // The list starts empty and the click interface is null, because this test never clicks.
        NewsItemAdapter adapter = new NewsItemAdapter(context, new ArrayList<StatusModel>(), null);
        ArrayList<StatusModel> models = new ArrayList<>();
        for (int i = 0; i < 9; i++) {
            StatusModel model = new StatusModel();
            model.status = "status " + i;
            models.add(model);
        }
        adapter.setGridData(models);
        assertEquals(9, adapter.getItemCount());

        // One holder is rebound for every position, as RecyclerView does when it recycles views.
        NewsItemAdapter.MyViewHolder holder = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        // Positions 0 and 7 expect the same drawable while 2 expects another, so the choice
        // repeats every seven rows (7 mod 7 = 0).
        int[] positions = {0, 7, 2};
        int[] backgrounds = {R.drawable.s, R.drawable.s, R.drawable.s6};
        for (int i = 0; i < positions.length; i++) {
            adapter.onBindViewHolder(holder, positions[i]);
            assertEquals("status " + positions[i], holder.status.getText().toString());
            assertEquals(backgrounds[i], shadowOf(holder.overlay.getBackground()).getCreatedFromResId());
        }
    }
}
