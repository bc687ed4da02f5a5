/*
 * Exercises LoginActivity end to end. A right password stores the session and user ID, then starts
 * MainActivity and PostPlayRecordService. A wrong password shows a dialog and a toast and stays
 * logged out. An empty field disables the button, and an unticked agreement blocks the request.
 * The two agreement links open pages titled from their own text. A user who must sign is paused
 * until MyAgreementActivity reports agreement, and a refusal keeps the login open.
 */
package com.alrania.postgraduate.activity;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.WebView;

import com.alrania.postgraduate.AppTestCase;
import com.alrania.postgraduate.R;
import com.alrania.postgraduate.TestSupport;
import com.alrania.postgraduate.customView.CustomDialog;
import com.alrania.postgraduate.service.PostPlayRecordService;
import com.alrania.postgraduate.utils.TGConfig;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static android.os.Looper.getMainLooper;
import static com.alrania.postgraduate.TestSupport.PASSWORD;
import static com.alrania.postgraduate.TestSupport.PHONE;
import static com.alrania.postgraduate.TestSupport.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.shadows.ShadowDialog.getLatestDialog;

/** Login against the stand-in. */
public class LoginActivityTest extends AppTestCase {

    /**
     * Builds a fresh login screen and fills both fields and the agreement box. It is
     * package-visible so LoginGuidanceActivityTest can reuse it.
     */
    static LoginActivity open(String phone, String password, boolean agreed) {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.etPhone.setText(phone);
        activity.etPassword.setText(password);
        activity.cb_agreement.setChecked(agreed);
        return activity;
    }

    @Test
    public void aRightPasswordStoresTheSessionAndOpensTheMainScreen() {
        LoginActivity activity = open(PHONE, PASSWORD, true);
        activity.btnLogin.performClick();
        // The screen finishes on success, so waitUntil polls isFinishing.
        waitUntil("the login", activity::isFinishing);
        assertTrue(TGConfig.getIsLogin() && !TGConfig.getUserAuthKey().isEmpty());
        assertEquals("1001", TGConfig.getUserID());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // A successful login starts both the main screen and the play-record service.
        assertEquals(PostPlayRecordService.class.getName(), shadowOf(activity).getNextStartedService().getComponent().getClassName());
    }

    @Test
    public void aWrongPasswordShowsTheFailure() {
        LoginActivity activity = open(PHONE, "654321", true);
        activity.btnLogin.performClick();
        // A CustomDialog showing up marks that the failed answer has arrived; by then the toast
        // holds the wrong-password message.
        waitUntil("the failure", () -> getLatestDialog() instanceof CustomDialog);
        assertEquals("密码错误", ShadowToast.getTextOfLatestToast());
        // The user is neither logged in nor is the screen closed.
        assertFalse(TGConfig.getIsLogin() || activity.isFinishing());
    }

    @Test
    public void noRequestWithoutTheAgreementOrAField() {
        LoginActivity empty = open(PHONE, "", true);
        // With an empty password the button is disabled.
        assertFalse(empty.btnLogin.isEnabled());
        // The background's current drawable follows the button state, so filling the password must
        // swap it for a different one.
        Drawable disabledLook = empty.btnLogin.getBackground().getCurrent();
        empty.etPassword.setText(PASSWORD);
        assertNotSame(disabledLook, empty.btnLogin.getBackground().getCurrent());
        // With the box unticked, the click gives the agreement toast and no dialog, so no request
        // starts.
        open(PHONE, PASSWORD, false).btnLogin.performClick();
        assertEquals("请同意用户协议和隐私政策", ShadowToast.getTextOfLatestToast());
        assertNull(getLatestDialog());
    }

    @Test
    public void eachAgreementLinkOpensThePageItNames() {
        LoginActivity activity = open("", "", false);
        Spanned text = (Spanned) activity.tvAgreement.getText();
        // The links start at characters 0 and 7, and each span covers six characters. The title
        // extra of the page it opens must equal the four characters from start + 1 to start + 5.
        for (int start : new int[]{0, 7}) {
            text.getSpans(start, start + 6, ClickableSpan.class)[0].onClick(activity.tvAgreement);
            assertEquals(text.subSequence(start + 1, start + 5).toString(), shadowOf(activity).getNextStartedActivity().getStringExtra("title"));
        }
    }

    @Test
    public void aUserWhoMustSignGoesOnOnlyAfterAgreeing() throws Exception {
        // This user has not signed the agreement, so the login stops and opens MyAgreementActivity
        // first.
        LoginActivity activity = open(TestSupport.PHONE_UNSIGNED, PASSWORD, true);
        activity.btnLogin.performClick();
        waitUntil("the agreement opens", () -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent sign = shadowOf(activity).getNextStartedActivity();
        assertEquals(MyAgreementActivity.class.getName(), sign.getComponent().getClassName());

        MyAgreementActivity agreement = Robolectric.buildActivity(MyAgreementActivity.class, sign).setup().get();
        // Fetches the URL the WebView last loaded and checks that it holds the user service
        // agreement heading.
        String page = shadowOf((WebView) agreement.findViewById(R.id.web_view)).getLastLoadedUrl();
        assertTrue(TestSupport.get(page).contains("<h1>用户服务协议</h1>"));
        agreement.findViewById(R.id.btn_refuse).performClick();
        shadowOf(getMainLooper()).idle();
        // Refusing leaves the login screen open.
        assertFalse(activity.isFinishing());

        // A second agreement screen is built from the same intent; agreeing there lets the paused
        // login finish.
        Robolectric.buildActivity(MyAgreementActivity.class, sign).setup().get().findViewById(R.id.btn_agree).performClick();
        waitUntil("the login goes on", activity::isFinishing);
        // A new login for that user now returns 0 from getIsQianDingXieYi.
        assertEquals(0, TestSupport.login(TestSupport.PHONE_UNSIGNED, PASSWORD).getIsQianDingXieYi());
    }
}
