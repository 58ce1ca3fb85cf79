/*
 * These Robolectric tests launch MainActivity, let the main looper run, then pull the RecyclerView
 * out of the content frame and take the holder bound to position 0. They check the card count and
 * first text against the bundled database. They also check that copy puts the bound card's text on
 * the clipboard, and that share starts a chooser wrapping a plain-text ACTION_SEND.
 */
package com.calvirel.whatsapstatus;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Intent;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private RecyclerView list;
    private NewsItemAdapter.MyViewHolder card;

    @Before
    public void start() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Draining the looper lets layout run, so the list has created and bound its first holder
        // before it is looked up.
        shadowOf(Looper.getMainLooper()).idle();
        // setContentView made the list the content frame's only child, so it sits at index 0.
        list = (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        card = (NewsItemAdapter.MyViewHolder) list.findViewHolderForAdapterPosition(0);
    }

    @Test
    public void startShowsEveryBundledStatusAsACard() {
        assertEquals(9, list.getAdapter().getItemCount());
        assertEquals("Be yourself; everyone else is already taken.", card.status.getText().toString());
    }

    @Test
    public void copyPutsTheShownCardsTextOnTheClipboard() {
        ClipboardManager clipboard = activity.getSystemService(ClipboardManager.class);
        card.copy.performClick();
        assertEquals(card.status.getText(), clipboard.getPrimaryClip().getItemAt(0).getText());

        ((NewsItemAdapter) list.getAdapter()).onBindViewHolder(card, 1);
        card.copy.performClick();
        assertEquals("Busy making memories.", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void shareSendsTheCardsTextThroughAChooser() {
        card.share.performClick();
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The chooser carries the original send intent in EXTRA_INTENT.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(card.status.getText(), send.getStringExtra(Intent.EXTRA_TEXT));
    }
}
