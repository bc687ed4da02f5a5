/*
 * Drives SettingActivity under Robolectric. Each test builds a fresh activity with open() and
 * presses views through tap(), which clicks and then drains the main looper so that posted work
 * and dialogs have settled before any assertion runs. The tests check the activity's fields, the
 * shown dialogs and toasts, and the flags TGConfig keeps. They use TestSupport's login, call,
 * stored and waitUntil to set up the user and to ask the server for what it stored.
 */
package com.alrania.postgraduate.activity;

import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.widget.PopupWindow;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.customView.UpgradeDialog2;
import com.alrania.postgraduate.http.TGHttpParameters;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.RandomAccessFile;
import java.util.concurrent.TimeUnit;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** Settings: cache, upgrade check, logout and account cancellation. */
public class SettingActivityTest extends AppTestCase {
    /**
     * setup() takes the activity through create, start and resume, and each call returns a new
     * instance, so a test that opens again sees settings reloaded from storage rather than the old
     * activity's state.
     */
    private SettingActivity open() {
        return Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    private static void tap(View view) {
        view.performClick();
        // Running the queued main-thread tasks lets work posted by the click, such as showing a
        // dialog, finish before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void clearCache() throws Exception {
        File cache = RuntimeEnvironment.getApplication().getCacheDir();
        new File(cache, "img").mkdirs();
        // setLength makes a file of 1258291 bytes without writing data; 1258291 / 1048576 is about
        // 1.2, so a 1024-based size with one decimal reads 1.2MB. The file must exist before
        // open(), because the size is read when the activity is built.
        new RandomAccessFile(new File(cache, "img/a"), "rw").setLength(1258291);
        SettingActivity activity = open();
        assertEquals("1.2MB", activity.tvCacheSize.getText().toString());

        tap(activity.itemClearCache);
        // The cache is cleared only after the confirmation dialog's ok button is pressed, not by
        // the first tap.
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.views_dialog_ok));
        // An empty listing means the img folder itself is gone too, not just the file inside it.
        assertEquals(0, cache.list().length);
        assertEquals("0.0Byte", activity.tvCacheSize.getText().toString());
    }

    @Test
    public void upgradeCheck() {
        SettingActivity activity = open();
        tap(activity.itemCheckUpgrade);
        // waitUntil polls because the version check answers asynchronously; with the server's
        // default latest edition, the first check must bring up UpgradeDialog2.
        waitUntil("upgrade dialog", () -> ShadowDialog.getLatestDialog() instanceof UpgradeDialog2);

        // Raising the server's latest edition to 1.0.3 makes the second check find no newer
        // version, so it shows a toast instead of the dialog and clears TGConfig's need-upgrade
        // flag.
        call("Users.SetLatestEdition", new TGHttpParameters().add("Edition", "1.0.3"));
        tap(activity.itemCheckUpgrade);
        waitUntil("reported current", () -> "已是最新版本".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(TGConfig.getNeedUpgrade());
    }

    @Test
    public void logoutAndCancellation() {
        // A guest's settings screen hides the logout button; the user logs in only after this
        // check.
        assertEquals(View.GONE, open().btnLogout.getVisibility());
        login(PHONE, PASSWORD);
        SettingActivity activity = open();
        tap(activity.btnLogout);
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.views_dialog_ok));
        assertFalse(TGConfig.getIsLogin());
        // getShortClassName gives the name relative to the package, hence the leading dot.
        assertEquals(".activity.LoginActivity", shadowOf(activity).getNextStartedActivity().getComponent().getShortClassName());

        login(PHONE, PASSWORD);
        // The account-cancellation row shows a popup rather than a dialog, and it is found through
        // the application's shadow.
        tap(open().llLogout);
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        assertTrue(popup.isShowing());
        float density = RuntimeEnvironment.getApplication().getResources().getDisplayMetrics().density;
        // 280dp converted to pixels and rounded; for example, density 1.5 gives 420 px. This shows
        // that the popup was laid out at its layout width.
        assertEquals("the layout's 280dp", Math.round(280 * density), popup.getContentView().getWidth());
        waitUntil("logged out", () -> !TGConfig.getIsLogin());
        // stored counts the server's feedback records whose UserTel equals PHONE; exactly one
        // means the cancellation sent a single record for this user.
        assertEquals(1, stored("feedback", "UserTel", PHONE));
    }

    @Test
    public void networkSwitchesStoreTheirChoice() {
        SettingActivity activity = open();
        // Only the play switch is turned on first, so the next assertion shows that the download
        // setting is stored apart from it.
        slide(activity.switchButtonPlay);
        assertTrue(TGConfig.get4gPlay());
        assertFalse(TGConfig.get4gDawnload());
        slide(activity.switchButtonDownload);
        assertTrue(TGConfig.get4gDawnload());
        // A newly opened activity reads the stored download choice back into its switch.
        assertTrue(open().switchButtonDownload.isChecked());
        slide(activity.switchButtonPlay);
        assertFalse(TGConfig.get4gPlay());
    }

    // a finger's tap, then the switch's animation
    private static void slide(View view) {
        // obtain(downTime 0, eventTime 0, action, x 5, y 5, metaState 0) puts both events at a
        // point 5 px inside the view's corner, so the switch takes the pair as a touch on itself.
        for (int action : new int[]{MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP}) {
            view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 5, 5, 0));
        }
        shadowOf(Looper.getMainLooper()).idleFor(1, TimeUnit.SECONDS);
    }
}
