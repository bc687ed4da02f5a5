/*
 * Opens MyCollectionActivity twice. As a guest, the screen closes and starts LoginActivity. After
 * logging in and collecting one question through the API, the list names that question's paper
 * with a count of one.
 */
package com.alrania.postgraduate.activity;

import android.view.View;
import android.widget.TextView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;

import org.junit.Test;
import org.robolectric.Robolectric;

import static com.alrania.postgraduate.TestSupport.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** A guest is sent to login; a user sees the paper of a collected question. */
public class MyCollectionActivityTest extends AppTestCase {

    @Test
    public void listsThePaperOfACollectedQuestion() {
        // Not logged in yet, so this screen must send the user to login.
        MyCollectionActivity guest = Robolectric.buildActivity(MyCollectionActivity.class).setup().get();
        waitUntil("guest to login", guest::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(guest).getNextStartedActivity().getComponent().getClassName());

        login(PHONE, PASSWORD);
        // Collects question 90103 with the session's parameters before opening the screen, so the
        // list has exactly one entry.
        call("SpecialExam.AddCollect", session().add("SubjectID", "90103"));
        View list = Robolectric.buildActivity(MyCollectionActivity.class).setup().get().findViewById(R.id.rv_collection);
        waitUntil("listed", () -> list.findViewById(R.id.tv_item_collection_name) != null);
        assertEquals("考研政治智能刷题", ((TextView) list.findViewById(R.id.tv_item_collection_name)).getText());
        // The count shows the one collected question.
        assertEquals("1道", ((TextView) list.findViewById(R.id.tv_item_collection_count)).getText());
    }
}
