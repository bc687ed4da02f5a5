/*
 * Checks LiveNewActivity's controls when no stream is playing. Full screen turns landscape,
 * stretches the large layout and hides the small layout and the chat. Back or a second tap on full
 * screen undoes it. Swap moves the document and video views between the two layouts. The other
 * buttons toggle the data panel, hide local video, share the class name through a chooser and
 * start ActivePageActivity. Every check goes through tap, which requires the view to be on screen.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import com.alrania.postgraduate.AppTestCase;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The live room of a class with no stream coming (the live SDK is not rebuilt).
 */
public class LiveNewActivityTest extends AppTestCase {
    /**
     * Each test gets a fresh room, opened with a class name that both the title view and the share
     * text show.
     */
    private LiveNewActivity room;

    @Before
    public void open() {
        room = Robolectric.buildActivity(LiveNewActivity.class, new Intent().putExtra("classname", "分析题押题直播")).setup().get();
    }

    private void tap(View view) {
        // Fails on a hidden view instead of clicking it silently, so each button must really be
        // reachable.
        assertTrue(view.isShown());
        view.performClick();
        // Runs queued main-looper work so the click's effects are in place before the assertions.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void fullScreenAndSwapMoveTheViews() {
        assertEquals("分析题押题直播", room.tv_students.getText().toString());
        // With no stream, the not-ready view stays visible.
        assertEquals(View.VISIBLE, room.vedioNotReady.getVisibility());

        tap(room.btnFull);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, room.getRequestedOrientation());
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, room.layoutMax.getLayoutParams().height);
        assertEquals(View.GONE, room.layoutMin.getVisibility());
        assertEquals(View.GONE, room.ll_char.getVisibility());
        // In full screen, back leaves full screen instead of closing the room.
        room.onBackPressed();
        assertEquals(View.VISIBLE, room.layoutMin.getVisibility());
        // Two taps enter and leave full screen. The room ends in portrait, the small layout is
        // back, and the large layout has a fixed positive height again.
        tap(room.btnFull);
        tap(room.btnFull);
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, room.getRequestedOrientation());
        assertEquals(View.VISIBLE, room.layoutMin.getVisibility());
        assertTrue(room.layoutMax.getLayoutParams().height > 0);

        // The first swap puts the document view in the small layout and the video in the large
        // one; the second swap restores them.
        tap(room.btnChange);
        assertEquals(room.layoutMin, room.gsDocView.getParent());
        assertEquals(room.layoutMax, room.gsVideoView.getParent());
        tap(room.btnChange);
        assertEquals(room.layoutMax, room.gsDocView.getParent());
        assertEquals(room.layoutMin, room.gsVideoView.getParent());
    }

    @Test
    public void theOtherButtons() {
        tap(room.liveCollectData);
        assertEquals(View.VISIBLE, room.liveCollectDataRl.getVisibility());
        tap(room.liveCollectClose);
        assertEquals(View.GONE, room.liveCollectDataRl.getVisibility());

        // Shown by hand first, so there is a visible group for the close button to hide.
        room.locVideoGroup.setVisibility(View.VISIBLE);
        tap(room.btnCloseLocalVideo);
        assertEquals(View.GONE, room.locVideoGroup.getVisibility());

        tap(room.btnShare);
        Intent share = shadowOf(room).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        // The share goes out wrapped in a chooser; the class name is the text of the inner intent.
        assertEquals("分析题押题直播", share.<Intent>getParcelableExtra(Intent.EXTRA_INTENT).getStringExtra(Intent.EXTRA_TEXT));

        tap(room.btnConsult);
        assertEquals(ActivePageActivity.class.getName(), shadowOf(room).getNextStartedActivity().getComponent().getClassName());

        // Out of full screen, back closes the room.
        room.onBackPressed();
        assertTrue(room.isFinishing());
    }
}
