/*
 * Walks the truck order from the home screen's form through the quote, the place picking and the
 * countdown. home builds MainActivity through the launcher with a position set. quote fills the
 * form and waits for MakeOrderFragment. pick answers the place picker while taking the activity
 * through stop and restart. Progress is read from the fragment in the order container, from text
 * views and toasts, and from the orders the backend holds.
 */
package com.cyneno.awalsat7aclient;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.os.Looper;
import android.support.design.widget.BottomSheetBehavior;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.Activities.MainActivity;
import com.cyneno.awalsat7aclient.Fragments.HomeFragment;
import com.cyneno.awalsat7aclient.Fragments.MakeOrder.*;
import com.cyneno.awalsat7aclient.Model.OrdersModel;
import com.cyneno.awalsat7aclient.Model.UserModel;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Service.FetchAddressIntentService;
import com.cyneno.awalsat7aclient.Utils.Constant;
import com.google.android.gms.maps.model.LatLng;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

/** The truck order, from MainActivity reached through the launcher, user at 3.5 km from driver 1. */
@RunWith(RobolectricTestRunner.class)
public class OrderFlowTest {
    ActivityController<MainActivity> main;
    MainActivity a;
    UserModel user;

    /** Geocoder knowing one address (Robolectric's keeps its addresses per Geocoder instance). */
    @Implements(Geocoder.class)
    public static class RiyadhGeocoder {
        @Implementation
        protected List<Address> getFromLocation(double lat, double lng, int max) {
            Address address = new Address(Locale.US);
            address.setAddressLine(0, "King Fahd Rd");
            address.setAddressLine(1, "Riyadh");
            return Collections.singletonList(address);
        }
    }

    /**
     * Stores an active session, then sets the position before launch. A test can call this more
     * than once; each call builds a new MainActivity and repoints main, a and user. storeSession
     * calls startBackend, which also puts the online client back.
     */
    private void home(String mobile) throws Exception {
        user = AppDriver.storeSession(mobile, true);
        AppDriver.locate(24.7136, 46.7103);
        main = AppDriver.launchInto(MainActivity.class);
        a = main.get();
        AppDriver.idle();
    }

    private Fragment shown() {
        return a.getSupportFragmentManager().findFragmentById(R.id.content_mk_order);
    }

    private String text(int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    private void click(int id) throws Exception {
        AppDriver.click(a.findViewById(id));
    }

    /**
     * type and payment are spinner positions and promo is the promo code text. The idle lets the
     * selection listeners run before the send.
     */
    private void quote(String mobile, int type, int payment, String promo) throws Exception {
        home(mobile);
        ((Spinner) a.findViewById(R.id.sp_sat7a_type)).setSelection(type);
        ((Spinner) a.findViewById(R.id.sp_payment_type)).setSelection(payment);
        ((EditText) a.findViewById(R.id.et_promocode)).setText(promo);
        AppDriver.idle();
        click(R.id.btn_send_order);
        AppDriver.waitUntil(() -> shown() instanceof MakeOrderFragment);
    }

    /** Opens the place picker with this button and answers it with a place, the app stopped meanwhile. */
    private int pick(int button, String name) throws Exception {
        click(button);
        IntentForResult picker = shadowOf(a).getNextStartedActivityForResult();
        // The activity is stopped and restarted before the result arrives, as when the picker
        // covers it, so the screen must take the result after a restart.
        main.pause().stop().restart().start();
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
                new Intent().putExtra("lat_lng", new LatLng(24.95, 46.70)).putExtra("name", name));
        main.resume();
        // The support library puts the fragment's index in the upper 16 bits of a fragment's
        // request code, so masking recovers the code the screen chose. For example, a fragment at
        // index 0 asking with 2 shows up as 65538, and 65538 & 0xffff is 2.
        return picker.requestCode & 0xffff;
    }

    private String km(int km) {
        return a.getString(R.string.nearest_driver) + " " + km + a.getString(R.string.km);
    }

    @Test
    public void askForTruckShowsQuote() throws Exception {
        quote("0500000071", 0, 0, "");
        assertEquals("100 " + a.getString(R.string.currency_sar), text(R.id.tv_start_price));
        // The nearest driver is about 3.54 km away and is shown as 3, so the fraction is dropped.
        assertEquals(km(3), text(R.id.nearest_driver));
    }

    @Test
    @Config(shadows = RiyadhGeocoder.class)
    public void placesAndOrder() throws Exception {
        quote("0500000072", 0, 0, "");
        Intent service;
        // Scans the started services until it finds the address lookup, skipping any others. If
        // none is found, this ends in a NullPointerException.
        do service = shadowOf(a).getNextStartedService();
        while (!service.getComponent().getClassName().equals(FetchAddressIntentService.class.getName()));
        // Robolectric only records started services, so the address service is created and started
        // here by hand.
        Robolectric.buildService(FetchAddressIntentService.class, service).create().startCommand(0, 1);
        AppDriver.waitUntil(() -> text(R.id.tv_from_placae).equals("King Fahd Rd, Riyadh"));

        // The from button's picker uses request code 2, and the to button's picker uses 1.
        assertEquals(2, pick(R.id.btn_from, "Olaya"));
        assertEquals("Olaya", text(R.id.tv_from_placae));
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.progress_indicatot).getVisibility());
        // Setting only the origin keeps the order on the make-order screen. The destination then
        // moves it on to FinishOrder.
        assertTrue(shown() instanceof MakeOrderFragment);

        assertEquals(1, pick(R.id.btn_to, "Airport"));
        assertEquals("Airport", text(R.id.tv_to_placae));
        AppDriver.waitUntil(() -> shown() instanceof FinishOrder);
    }

    @Test
    public void countdownConfirmAndCancel() throws Exception {
        quote("0500000073", 0, 0, "");
        pick(R.id.btn_to, "Airport");
        AppDriver.waitUntil(() -> shown() instanceof FinishOrder);
        // 3.54 km at 40 km/h is 0.0885 h, which is 318.6 s, and the wheels show that as 319.
        assertEquals(319, secondsLeft()); // 3.54 km at 40 km/h
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10));
        assertEquals(309, secondsLeft());

        click(R.id.btn_confirm);
        assertEquals(a.getString(R.string.order_done), ShadowToast.getTextOfLatestToast());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // The first confirm toasts and expands the bottom sheet once its animation has run. A
        // second confirm collapses it.
        assertEquals(BottomSheetBehavior.STATE_EXPANDED, HomeFragment.sheetBehavior.getState());
        click(R.id.btn_confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(BottomSheetBehavior.STATE_COLLAPSED, HomeFragment.sheetBehavior.getState());

        click(R.id.btn_cancel);
        assertEquals(a.getString(R.string.order_cancel), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof ComplaintFragment);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2)); // the countdown has stopped with its view
    }

    /** Hours, minutes and seconds on the three wheels, as seconds. */
    private int secondsLeft() throws Exception {
        // Reads each wheel's private text field by reflection and folds the three values into
        // seconds. For example, wheels showing "0", "5" and "19" give 0, then 0*60+5 = 5, then
        // 5*60+19 = 319.
        Field text = alphamaple.com.countdownComponent.ProgressWheel.class.getDeclaredField("text");
        text.setAccessible(true);
        int left = 0;
        for (int id : new int[] {R.id.activity_countdown_timer_hours, R.id.activity_countdown_timer_minutes,
                R.id.activity_countdown_timer_seconds})
            left = left * 60 + Integer.parseInt((String) text.get(a.findViewById(id)));
        return left;
    }

    @Test
    public void spinnerPositionsAndPromoAreSent() throws Exception {
        quote("0500000074", 2, 1, "77");
        assertEquals("200 " + a.getString(R.string.currency_sar), text(R.id.tv_start_price));
        assertEquals(km(7), text(R.id.nearest_driver)); // driver 2, the nearest with a wensh
        pick(R.id.btn_to, "Airport");
        AppDriver.waitUntil(() -> shown() instanceof FinishOrder);
        // Reads back the order placed from the form. Type position 2 was sent as "wensh", payment
        // position 1 as "visa", and promo "77" comes back as serial id 77.
        OrdersModel order = ApiClient.getClient().create(ApiInterface.class)
                .Orders(user.getUserId(), user.getToken()).execute().body().get(0);
        assertEquals("wensh", order.getService());
        assertEquals("visa", order.getPaymentType());
        assertEquals(Integer.valueOf(77), order.getSerialId());
    }

    @Test
    public void noLocationShowsSettingsAndSendsNothing() throws Exception {
        home("0500000075");
        // Location is turned off only after the screen is up, so the send button itself must find
        // it off.
        AppDriver.locationOff();
        click(R.id.btn_send_order);
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(a.getString(R.string.gps_network_not_enabled),
                ((TextView) dialog.findViewById(android.R.id.message)).getText().toString());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.progress_indicatot).getVisibility());
        // Real time gives a reply the chance to come back, had a request been sent. The form must
        // still be on the type screen.
        Thread.sleep(300);
        AppDriver.idle();
        assertTrue(shown() instanceof SatahTypeFragment);
    }

    @Test
    public void continueWithoutDestinationToastsNoLocation() throws Exception {
        quote("0500000076", 0, 0, "");
        click(R.id.btn_continue);
        assertEquals(a.getString(R.string.no_location_found), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof MakeOrderFragment);
    }

    @Test
    public void askRefusedFailedOrOutlivedByItsScreen() throws Exception {
        home("0500000077");
        // the same mobile logs in elsewhere: the stored token is no longer accepted
        ApiClient.getClient().create(ApiInterface.class).Login("0500000077", Constant.USERTYPE, "111555").execute();
        click(R.id.btn_send_order);
        AppDriver.waitUntil(() -> "Error".equals(ShadowToast.getTextOfLatestToast()));
        assertTrue(shown() instanceof SatahTypeFragment);

        // Stays offline until the next home call, whose storeSession puts the online client back.
        AppDriver.offline(true);
        click(R.id.btn_send_order);
        assertEquals(a.getString(R.string.connection_error), ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, a.findViewById(R.id.progress_indicatot).getVisibility());

        // The user leaves while the ask is on its way: for another menu screen, or the app.
        home("0500000079");
        // performClick sends the ask without waiting, so the menu switch below happens before its
        // reply.
        a.findViewById(R.id.btn_send_order).performClick();
        ((RecyclerView) a.findViewById(R.id.menu_recycle)).findViewHolderForAdapterPosition(2).itemView.performClick();
        a.getSupportFragmentManager().executePendingTransactions();
        AppDriver.awaitReplies();
        // After the switch to orders, the order container holds no fragment, and the late reply
        // must not put one back.
        assertNull(shown());
        home("0500000080");
        a.findViewById(R.id.btn_send_order).performClick();
        // The activity is destroyed while the ask is still out. awaitReplies then delivers the
        // reply to the destroyed screen, and passing means that threw nothing.
        main.pause().stop().destroy();
        AppDriver.awaitReplies();
    }

    @Test
    public void destinationWithoutAKnownOriginSaysSo() throws Exception {
        home("0500000078");
        a.findViewById(R.id.btn_send_order).performClick();
        AppDriver.locationOff();
        AppDriver.waitUntil(() -> shown() instanceof MakeOrderFragment);
        pick(R.id.btn_to, "Airport");
        assertEquals(a.getString(R.string.no_location_found), ShadowToast.getTextOfLatestToast());
        assertTrue(shown() instanceof MakeOrderFragment);
    }
}
