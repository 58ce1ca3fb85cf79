/*
 * Builds a single RecyclerView as the whole screen and fills it with the statuses read from the
 * "status.db" database. The activity is also the adapter's click callback, so each card's copy and
 * share buttons call back here with that card's StatusModel. Copy places the text on the system
 * clipboard, and share sends it as plain text through a system chooser.
 */
package com.calvirel.whatsapstatus;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import com.calvirel.whatsapstatus._database.MyDatabase;

/**
 * The launcher: shows every status of the bundled database as a card, and copies or shares the
 * tapped card's text.
 */
public class MainActivity extends Activity implements NewsItemAdapter.CategoryClickInterface {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        RecyclerView list = new RecyclerView(this);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The activity is passed as both the context and the click interface, and the statuses are
        // read once, when the activity is created.
        list.setAdapter(new NewsItemAdapter(this, new MyDatabase(this, "status.db").getStatuses(), this));
        setContentView(list);
    }

    @Override
    public void copyClick(StatusModel statusModel) {
        ClipboardManager clipboard = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText("status", statusModel.getStatus()));
    }

    @Override
    public void shareClick(StatusModel statusModel) {
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_TEXT, statusModel.getStatus());
        // A null title leaves the chooser's heading to the system.
        startActivity(Intent.createChooser(send, null));
    }
}
