/*
 * Checks the download cache screen end to end. Two files in the app's external Downloads folder
 * must show as two rows. The edit button must switch to cancel and reveal the clear bar.
 * Select-all followed by clear must delete both files and show the empty-state layout.
 */
package com.alrania.postgraduate.activity;

import android.os.Environment;
import android.os.Looper;
import android.view.View;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

/** The download cache: edit, tick all, clear deletes the files. */
public class ClassCacheActivityTest extends AppTestCase {
    private static void tap(View view) {
        view.performClick();
        // Idling the main looper runs whatever the click posted, so the assertions that follow see
        // the updated views.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editTickAllAndClear() throws Exception {
        File dir = RuntimeEnvironment.getApplication().getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        new File(dir, "a.mp4").createNewFile();
        new File(dir, "b.pdf").createNewFile();
        ClassCacheActivity activity = Robolectric.buildActivity(ClassCacheActivity.class).setup().get();
        assertEquals(2, activity.listview.getCount());

        tap(activity.btnCompile);
        assertEquals("取消", activity.btnCompile.getText().toString());
        assertEquals(View.VISIBLE, activity.itemClear.getVisibility());
        tap(activity.tvAll);
        tap(activity.tvClear);
        // Checks the folder on disk, not just the list, to prove the files were really deleted.
        assertEquals(0, dir.list().length);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.layout_default).getVisibility());
    }
}
