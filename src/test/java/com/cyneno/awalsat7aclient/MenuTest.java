/*
 * Drives MainActivity's drawer menu with a fresh active session and position for each test. Rows
 * are opened by adapter position, and each test checks which fragment fills the content area, the
 * title, the started intents, the toasts and the indicators. Rows are clicked through
 * AppDriver.clickRow, which waits for the backend replies each screen asks for, so assertions run
 * on loaded screens. Several tests switch the shared client offline or store an unknown token to
 * reach the failure paths. Two tests check that no log message carries the real token.
 */
package com.cyneno.awalsat7aclient;

import static com.cyneno.awalsat7aclient.AppDriver.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.Activities.LoginRegisterActivity;
import com.cyneno.awalsat7aclient.Activities.MainActivity;
import com.cyneno.awalsat7aclient.Activities.ProfileActivity;
import com.cyneno.awalsat7aclient.Fragments.AboutAppFragment;
import com.cyneno.awalsat7aclient.Fragments.ContactUsFragment;
import com.cyneno.awalsat7aclient.Fragments.HomeFragment;
import com.cyneno.awalsat7aclient.Fragments.JoinUsFragment;
import com.cyneno.awalsat7aclient.Fragments.OrdersFragment;
import com.cyneno.awalsat7aclient.Fragments.QuestionsFragment;
import com.cyneno.awalsat7aclient.Model.AskOrderModel;
import com.cyneno.awalsat7aclient.Model.UserModel;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Utils.Cache;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

/** The drawer menu and the screens it opens. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    UserModel user;
    MainActivity main;

    @Before
    public void setUp() throws Exception {
        locate(24.7, 46.7);
        user = storeSession("500000010", true);
        main = launchInto(MainActivity.class).get();
    }

    private String title() {
        return ((TextView) main.findViewById(R.id.tv_title)).getText().toString();
    }

    private Class<?> shown() {
        return main.getSupportFragmentManager().findFragmentById(R.id.content).getClass();
    }

    private void openRow(int position) throws Exception {
        // Rows are addressed by adapter position. The tests use 0 profile, 1 home, 2 orders, 3
        // questions, 4 rate, 5 share, 6 about, 7 contact and 8 join.
        clickRow((RecyclerView) main.findViewById(R.id.menu_recycle), position);
    }

    /**
     * Steps the looper 60 times by 16 ms, just under a second in all. Calling computeScroll by
     * hand after each step moves the drawer's slide on to its end.
     */
    private static void settle(DrawerLayout drawer) {
        for (int i = 0; i < 60; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16));
            drawer.computeScroll();
        }
    }

    @Test
    public void menuButtonTogglesTheRightDrawerAndRowsSetScreenAndTitle() throws Exception {
        DrawerLayout drawer = main.findViewById(R.id.main_drawer);
        assertEquals(main.getString(R.string.home), title());
        click(main.findViewById(R.id.iv_menu_btn));
        settle(drawer);
        // The drawer opens from the right edge, and a second tap on the same button closes it.
        assertTrue(drawer.isDrawerOpen(Gravity.RIGHT));
        click(main.findViewById(R.id.iv_menu_btn));
        settle(drawer);
        assertFalse(drawer.isDrawerOpen(Gravity.RIGHT));

        // Each row holds a position, the expected fragment class and the title string. For
        // example, opening row 2 must show OrdersFragment under the orders title.
        Object[][] rows = {{2, OrdersFragment.class, R.string.orders}, {3, QuestionsFragment.class, R.string.questions},
                {6, AboutAppFragment.class, R.string.about_app}, {7, ContactUsFragment.class, R.string.contact_us},
                {8, JoinUsFragment.class, R.string.join_our_team}};
        for (Object[] row : rows) {
            openRow((Integer) row[0]);
            assertEquals(row[1], shown());
            assertEquals(main.getString((Integer) row[2]), title());
        }
        openRow(1);
        assertEquals(main.getString(R.string.home), title());
    }

    @Test
    public void rateAndShareRows() throws Exception {
        // The rate row opens a dialog whose negative button carries the continue label and opens
        // the store page.
        openRow(4);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        assertEquals(main.getString(R.string.continue_txt), dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals("market://details?id=com.cyneno.awalsat7aclient", store.getDataString());

        openRow(5);
        // Sharing goes through a chooser that wraps the send intent in EXTRA_INTENT. Its text ends
        // with the app's store link.
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).endsWith("details?id=com.cyneno.awalsat7aclient"));
    }

    @Test
    public void profileShowsTheUserAndLogoutClearsTheSession() throws Exception {
        openRow(0);
        Intent intent = shadowOf(main).getNextStartedActivity();
        // The profile intent is run by hand, because Robolectric only records started activities.
        ProfileActivity profile = Robolectric.buildActivity(ProfileActivity.class, intent).setup().get();
        assertEquals(profile.getString(R.string.profile), ((TextView) profile.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) profile.findViewById(R.id.tv_user_name)).getText().toString().endsWith("Sami"));
        assertTrue(((TextView) profile.findViewById(R.id.tv_user_mobile)).getText().toString().endsWith("500000010"));

        click(profile.findViewById(R.id.btn_logout));
        // Confirming the logout dialog must clear the login state and start the login screen
        // again.
        click(((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(new Cache(app()).LoginState());
        Intent login = nextStarted(profile, LoginRegisterActivity.class);
        // Comparing the flags for equality means the login screen starts a new task that clears
        // the old one, with no other flag set.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, login.getFlags());
    }

    @Test
    public void ordersListsTheUsersOrders() throws Exception {
        // The order is created on the backend before the screen opens, so the list shows exactly
        // this one entry. A quote picks the driver, and the order is then placed with that driver
        // and a destination.
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        AskOrderModel quote = api.AskOrder(user.getUserId(), user.getToken(), "cash", "normal", 24.7, 46.7, "").execute().body();
        int id = api.CREATEORDER(user.getUserId(), user.getToken(), "cash", "normal", 24.7, 46.7, "", quote.getDriverId(), 24.8, 46.7)
                .execute().body().getOrderId();
        openRow(2);
        RecyclerView list = main.findViewById(R.id._recycle);
        // The adapter is set once the reply is handled. The extra idle lets the rows be laid out
        // before getChildAt reads them.
        waitUntil(() -> list.getAdapter() != null);
        idle();
        assertEquals(1, list.getAdapter().getItemCount());
        assertTrue(((TextView) list.getChildAt(0).findViewById(R.id.tv_order_number)).getText().toString().endsWith(" " + id));
        assertEquals(View.GONE, main.findViewById(R.id.avi).getVisibility());
    }

    @Test
    public void questionsAreListed() throws Exception {
        openRow(3);
        RecyclerView list = main.findViewById(R.id._recycle);
        waitUntil(() -> list.getAdapter() != null);
        idle();
        assertEquals(3, list.getAdapter().getItemCount());
        assertEquals("كيف أطلب سطحة؟", ((TextView) list.getChildAt(0).findViewById(R.id.tv_question)).getText().toString());
        // Loading the questions with the session's token must not write that token to any log.
        assertNoLogHoldsTheToken();
    }

    @Test
    public void aboutShowsTheServersText() throws Exception {
        openRow(6);
        TextView about = main.findViewById(R.id.tv_about);
        // Waits for the server's text. The download button in the same layout stays hidden on this
        // screen.
        waitUntil(() -> about.getText().toString().startsWith("سطحة هي خدمة"));
        assertEquals(View.GONE, main.findViewById(R.id.btn_download).getVisibility());
    }

    @Test
    public void joinShowsItsTextAndTheDownloadButtonOpensTheStore() throws Exception {
        openRow(8);
        TextView join = main.findViewById(R.id.tv_about);
        // The join screen reuses the about text view and shows the download button, which opens
        // the driver app's store page.
        waitUntil(() -> join.getText().toString().startsWith("هل تملك سطحة؟"));
        click(main.findViewById(R.id.btn_download));
        assertEquals("https://play.google.com/store/apps/details?id=com.cyneno.alsateha_driver",
                shadowOf(main).getNextStartedActivity().getDataString());
    }

    @Test
    public void contactUsSendsTheMessageAndShowsTheGivenSocialLinks() throws Exception {
        openRow(7);
        View facebook = main.findViewById(R.id.iv_fb);
        // Social icons show only for the links the server gives. Here two are shown and the third
        // stays gone.
        waitUntil(() -> facebook.getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, main.findViewById(R.id.iv_tw).getVisibility());
        assertEquals(View.GONE, main.findViewById(R.id.iv_insta).getVisibility());
        click(facebook);
        assertEquals("https://www.facebook.com/sateha", shadowOf(main).getNextStartedActivity().getDataString());

        View send = main.findViewById(R.id.btn_send_msg);
        // Sending checks the title before the content, with one toast for each, and only then
        // sends the message.
        click(send);
        assertEquals(main.getString(R.string.empty_title), ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.et_msg_title)).setText("سؤال");
        click(send);
        assertEquals(main.getString(R.string.empty_content), ShadowToast.getTextOfLatestToast());
        ((EditText) main.findViewById(R.id.et_msg_content)).setText("متى يصل السائق؟");
        click(send);
        waitUntil(() -> main.getString(R.string.message_sent).equals(ShadowToast.getTextOfLatestToast()));

        // A token the server no longer knows is refused.
        new Cache(app()).setToken("old");
        // "old" replaces the real token in the cache only. The real token is still checked against
        // the logs afterwards.
        click(send);
        waitUntil(() -> main.getString(R.string.fail_to_sent).equals(ShadowToast.getTextOfLatestToast()));
        assertNoLogHoldsTheToken();
    }

    /**
     * Passes when no message that ShadowLog captured during the test contains the real session
     * token.
     */
    private void assertNoLogHoldsTheToken() {
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            assertFalse(item.msg.contains(user.getToken()));
        }
    }

    @Test
    public void refusedTokenOrNoNetworkStopsEachIndicatorAndSaysSo() throws Exception {
        // With an unknown token, the orders screen must still hide its loading indicator.
        new Cache(app()).setToken("old");
        openRow(2);
        assertEquals(View.GONE, main.findViewById(R.id.avi).getVisibility());

        // From here every call fails as with no network. The offline client stays until the next
        // startBackend.
        offline(true);
        openRow(3);
        assertEquals(main.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.avi).getVisibility());
        ShadowToast.reset();
        openRow(2);
        assertEquals(main.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.avi).getVisibility());

        ShadowToast.reset();
        // Contact us fails twice: once loading its social links on opening, and once sending the
        // filled message.
        openRow(7);
        assertEquals(main.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.progress_indicatot).getVisibility());
        ((EditText) main.findViewById(R.id.et_msg_title)).setText("سؤال");
        ((EditText) main.findViewById(R.id.et_msg_content)).setText("متى يصل السائق؟");
        click(main.findViewById(R.id.btn_send_msg));
        assertEquals(main.getString(R.string.fail_to_sent), ShadowToast.getTextOfLatestToast());
        assertEquals(View.GONE, main.findViewById(R.id.progress_indicatot).getVisibility());
    }

    @Test
    public void leavingContactUsBeforeItsReplyIsHarmless() throws Exception {
        // Rows are clicked directly rather than through clickRow, so no reply is waited for
        // between the two clicks.
        RecyclerView menu = main.findViewById(R.id.menu_recycle);
        menu.scrollToPosition(7);
        idle();
        menu.findViewHolderForAdapterPosition(7).itemView.performClick();
        // Commits the contact screen now, so its request is on its way before the menu moves on.
        main.getSupportFragmentManager().executePendingTransactions();
        menu.findViewHolderForAdapterPosition(1).itemView.performClick();
        main.getSupportFragmentManager().executePendingTransactions();
        awaitReplies(); // the social links' reply finds the screen gone
        // Passing means that handling the late reply threw nothing and the home screen stayed.
        assertEquals(HomeFragment.class, shown());
    }
}
