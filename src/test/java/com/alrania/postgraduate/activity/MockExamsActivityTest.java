/*
 * Walks a logged-in user through MockExamsActivity. At first there is no report, and the purchase
 * stays unpaid. Signing up raises the join count by one and opens the paper. Two answers are given
 * and the paper is submitted through MockExamsQuestionsActivityTest's helpers, after which the
 * report button opens the MOCK_REPORT report.
 */
package com.alrania.postgraduate.activity;

import android.app.Activity;
import android.content.Intent;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import static com.alrania.postgraduate.TestSupport.waitUntil;
import static com.alrania.postgraduate.activity.MockExamsQuestionsActivityTest.*;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/** The mock exam: no report yet, the purchase unpaid, sign-up to the report. */
public class MockExamsActivityTest extends AppTestCase {

    @Test
    public void fromSignUpToTheReportWithTheCorrectRate() {
        TestSupport.login(TestSupport.PHONE, TestSupport.PASSWORD);
        // Waits until the page shows the initial join count of 1280.
        Activity a = open(MockExamsActivity.class, new Intent(), R.id.tv_joincount, "已有1280人报名");
        tap(a.findViewById(R.id.tv_mock_report));
        waitUntil("no report", () -> "暂无模考报告".equals(ShadowToast.getTextOfLatestToast()));
        tap(a.findViewById(R.id.tv_purchase));
        waitUntil("unpaid", () -> "支付未完成".equals(text(a, R.id.tv_purchase_des)));

        // Signing up adds one to the count, giving 1281, and starts the paper screen.
        tap(a.findViewById(R.id.tv_mock_sing_up));
        waitUntil("the paper", () -> shadowOf(a).peekNextStartedActivity() != null);
        assertEquals("已有1281人报名", text(a, R.id.tv_joincount));
        Activity q = open(MockExamsQuestionsActivity.class, shadowOf(a).getNextStartedActivity(), R.id.tv_total_num, "5");
        // Picks options 3 and 2 on the first two pages. The report must then open with a ring
        // showing 40.
        answer(q, 0, 3);
        answer(q, 1, 2);
        submit(q, "MOCK_REPORT", "40");

        tap(a.findViewById(R.id.tv_mock_report));
        waitUntil("the latest report", () -> shadowOf(a).peekNextStartedActivity() != null);
        // The report button now opens the saved report, tagged MOCK_REPORT.
        assertEquals("MOCK_REPORT", shadowOf(a).getNextStartedActivity().getStringExtra("tag"));
    }
}
