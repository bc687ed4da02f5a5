/*
 * Drives CorrectActivity under Robolectric through two cases. A submit with no range ticked is
 * refused with a toast and leaves the screen open. Ticking two options and typing 210 characters
 * ends with exactly one stored correction, whose range joins both option labels with a comma. With
 * the active network removed, a submit shows only the network toast and opens no dialog.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.net.ConnectivityManager;

import com.alrania.postgraduate.AppTestCase;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowToast.getTextOfLatestToast;

/** A correction without a range is refused; one with (at most 200 characters) is stored. */
public class CorrectActivityTest extends AppTestCase {

    @Test
    public void aCorrectionNeedsARange() {
        login(PHONE, PASSWORD);
        CorrectActivity activity = Robolectric.buildActivity(CorrectActivity.class,
                new Intent().putExtra("SubjectID", "90101").putExtra("SubjectType", "1")).setup().get();
        activity.tv_correct_tijiao.performClick();
        assertEquals("请选择纠错范围", getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        activity.ckb_option1.performClick();
        activity.ckb_option3.performClick();
        activity.et_correct_content.setText("错".repeat(210));
        // The content field caps input at 200 characters, so the 210 typed characters leave 200.
        assertEquals(200, activity.et_correct_content.length());
        assertEquals("题干有误,解析有误", activity.getRange());
        // Runs pending main-looper work between the two submit clicks, so the work queued by
        // earlier clicks is done before the second one.
        ShadowLooper.idleMainLooper();
        activity.tv_correct_tijiao.performClick();
        // The store completes later, so the test polls for the success toast. Then stored counts
        // rows in "corrections" whose Range matches, and there must be exactly one.
        waitUntil("stored", () -> "您的问题已提交".equals(getTextOfLatestToast()));
        assertEquals(1, stored("corrections", "Range", "题干有误,解析有误"));
    }

    @Test
    public void noNetworkSendsNothing() {
        CorrectActivity activity = Robolectric.buildActivity(CorrectActivity.class).setup().get();
        // Clearing the active network info makes the screen see the device as offline.
        shadowOf(activity.getSystemService(ConnectivityManager.class)).setActiveNetworkInfo(null);
        activity.ckb_option1.setChecked(true);
        activity.tv_correct_tijiao.performClick();
        assertEquals("网络不给力", getTextOfLatestToast());
        // No dialog of any kind appears, so nothing was sent.
        assertNull(ShadowDialog.getLatestDialog());
    }
}
