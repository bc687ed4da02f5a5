/*
 * Runs MainActivity against the served data. The bottom tabs hide and show the home and mine
 * fragments. An EventBus event or changeFragment index with no matching tab is ignored. The
 * activity dialog loads its picture, and closing it counts a type-1 click; a second start that day
 * shows it no more. An older app version shows the upgrade dialog, whose download button queues a
 * DownloadManager request. The dialog checks filter all dialogs shown so far, so counts add up
 * across the starts within one test.
 */
package com.alrania.postgraduate.activity;

import android.app.Dialog;
import android.app.DownloadManager;
import android.graphics.drawable.BitmapDrawable;
import android.support.v4.app.Fragment;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.customView.ActivitiesDialog;
import com.alrania.postgraduate.customView.UpgradeDialog2;
import com.alrania.postgraduate.http.TGHttpParameters;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import static android.os.Looper.getMainLooper;
import static com.alrania.postgraduate.TestSupport.call;
import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The main screen against the stand-in. */
public class MainActivityTest extends AppTestCase {

    private static MainActivity start() {
        return Robolectric.buildActivity(MainActivity.class).setup().get();
    }

    /**
     * Returns every dialog shown so far in this test that is an instance of type.
     */
    private static Object[] shown(Class<?> type) {
        return ShadowDialog.getShownDialogs().stream().filter(type::isInstance).toArray();
    }

    /** The stand-in's count of clicks of the type on activity 7. */
    private static int clicks(int type) {
        // Each call asks the server afresh, so waitUntil can poll it until the count changes.
        return call("Activity.GetActiveCount", new TGHttpParameters().add("ActivityId", 7).add("ClickType", type)).get("Count").getAsInt();
    }

    @Test
    public void theTabsSwitchTheFragments() {
        MainActivity activity = start();
        Fragment home = activity.getSupportFragmentManager().findFragmentByTag("HomeFragment");
        // Tab 1 hides home and shows the mine fragment.
        activity.bottomBar.getChildAt(1).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isHidden() && activity.mineFragment.isVisible());

        // No tab there: nothing changes.
        EventBus.getDefault().post("ElectiveCourse");
        activity.changeFragment(3);
        // Tab 1 is still selected, so neither the event nor index 3 switched tabs.
        assertTrue(activity.bottomBar.getChildAt(1).isSelected());

        activity.bottomBar.getChildAt(0).performClick();
        shadowOf(getMainLooper()).idle();
        assertTrue(home.isVisible() && activity.mineFragment.isHidden());
    }

    @Test
    public void theActivityDialogShowsOnceADayAndCountsTheClick() throws InterruptedException {
        start();
        // The activity dialog appears once on the first start of the day.
        waitUntil("the activity dialog shows", () -> shown(ActivitiesDialog.class).length == 1);
        Dialog dialog = (Dialog) shown(ActivitiesDialog.class)[0];
        // Its body background becomes a BitmapDrawable once the served picture has loaded.
        waitUntil("the served picture fills its body", () -> dialog.findViewById(R.id.layout_body).getBackground() instanceof BitmapDrawable);
        dialog.findViewById(R.id.iv_close).performClick();
        // Closing the dialog counts one type-1 click and no type-2 click.
        waitUntil("the close is counted", () -> clicks(1) == 1);
        assertEquals(0, clicks(2));

        start();
        // A second upgrade dialog shows that the second start's answers have arrived. The pause
        // and idle then let any late dialog show, and the activity dialog count must stay at 1.
        waitUntil("the second start is answered", () -> shown(UpgradeDialog2.class).length == 2);
        Thread.sleep(300);
        shadowOf(getMainLooper()).idle();
        assertEquals(1, shown(ActivitiesDialog.class).length);
    }

    @Test
    public void anOlderVersionShowsTheUpgradeDialog() throws Exception {
        MainActivity activity = start();
        waitUntil("the upgrade dialog shows", () -> shown(UpgradeDialog2.class).length == 1);
        Dialog dialog = (Dialog) shown(UpgradeDialog2.class)[0];
        assertEquals("发现新版本 v1.0.4", ((TextView) dialog.findViewById(R.id.views_upgrade_title)).getText().toString());
        dialog.findViewById(R.id.views_upgrade_download).performClick();

        // The download click queues request 0 in the shadow DownloadManager. Its destination ends
        // in the Download folder with the version in the file name.
        DownloadManager.Request request = shadowOf(activity.getSystemService(DownloadManager.class)).getRequest(0);
        assertTrue(shadowOf(request).getDestination().getPath().endsWith("/Download/postgraduate_1.0.4.apk"));
    }
}
