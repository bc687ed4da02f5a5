/*
 * Logs in before each test, then builds ChapterExerciseActivity and polls until the chapter names
 * on its laid-out rows equal the list expected for the directory stored in TGConfig. Other tests
 * check the intent sent when a row is tapped, and what happens when a stale auth key makes the
 * load fail.
 */
package com.alrania.postgraduate.ui.question.chapter;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.ui.question.tree.TreeListActivity;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

/**
 * The chapter list shows the stand-in's chapters of the stored exam directory to a logged-in user,
 * and a tap opens the tapped chapter's question tree.
 */
public class ChapterExerciseActivityTest extends AppTestCase {
    /**
     * The chapter names expected for directory 1, the stored default; the list below is for
     * directory 2.
     */
    private static final List<String> POLITICS = Arrays.asList("马克思主义基本原理", "毛泽东思想和中国特色社会主义理论体系概论",
            "中国近现代史纲要", "思想道德与法治", "形势与政策");
    private static final List<String> ENGLISH = Arrays.asList("完形填空", "阅读理解", "新题型", "翻译", "写作");

    @Before
    public void logIn() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
    }

    @Test
    public void showsTheChaptersOfTheStoredDirectory() {
        ChapterExerciseActivity activity = Robolectric.buildActivity(ChapterExerciseActivity.class).setup().get();
        // The chapters load asynchronously, so the test polls; List.equals compares order as well
        // as names.
        waitUntil("the chapters of directory 1 are shown", () -> POLITICS.equals(rowNames(activity)));

        // The directory is changed before the second activity is built, since the list is loaded
        // while it is being built.
        TGConfig.setDirectoryID(2);
        ChapterExerciseActivity again = Robolectric.buildActivity(ChapterExerciseActivity.class).setup().get();
        waitUntil("the chapters of directory 2 are shown", () -> ENGLISH.equals(rowNames(again)));
    }

    @Test
    public void aTapOpensTheChaptersTree() {
        ChapterExerciseActivity activity = Robolectric.buildActivity(ChapterExerciseActivity.class).setup().get();
        waitUntil("the chapters are shown", () -> POLITICS.equals(rowNames(activity)));

        // Row index 2 is the third chapter, whose id 103 goes out as directoryId.
        activity.rv.getChildAt(2).performClick();

        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(TreeListActivity.class.getName(), next.getComponent().getClassName());
        // The default of -1 makes a missing type extra fail rather than match.
        assertEquals(1, next.getIntExtra("type", -1));
        assertEquals("103", next.getStringExtra("directoryId"));
        assertEquals("中国近现代史纲要", next.getStringExtra("title"));
    }

    @Test
    public void aStaleSessionShowsTheToastAndLeavesNoLoadingDialog() {
        // The server rejects this key, so the load fails and the activity shows the toast checked
        // below.
        TGConfig.setUserAuthKey("stale");
        Robolectric.buildActivity(ChapterExerciseActivity.class).setup();
        waitUntil("the toast", () -> "亲，请检查网络".equals(ShadowToast.getTextOfLatestToast()));
        // The latest dialog is taken to be the loading dialog; it must have been dismissed once
        // the request failed.
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }

    /** The names on the rows laid out in the list. */
    private static List<String> rowNames(ChapterExerciseActivity activity) {
        List<String> names = new ArrayList<>();
        // Only the laid-out children are read, so chapters scrolled off screen would be missing
        // from the list.
        for (int i = 0; i < activity.rv.getChildCount(); i++) {
            View row = activity.rv.getChildAt(i);
            names.add(((TextView) row.findViewById(R.id.tv_item_chapter_exercise_name)).getText().toString());
        }
        return names;
    }
}
