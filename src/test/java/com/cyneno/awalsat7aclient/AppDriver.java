package com.cyneno.awalsat7aclient;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.cyneno.awalsat7aclient.Activities.LoginRegisterActivity;
import com.cyneno.awalsat7aclient.Model.UserModel;
import com.cyneno.awalsat7aclient.RestFul.ApiClient;
import com.cyneno.awalsat7aclient.RestFul.ApiInterface;
import com.cyneno.awalsat7aclient.Utils.Cache;
import com.cyneno.awalsat7aclient.Utils.Constant;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLocationManager;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/**
 * What the tests share: the backend stand-in, started once on a free port with the app pointed
 * at it, a position, a stored session, and pumping the main looper until a reply is handled.
 */
public class AppDriver {
    static com.sun.net.httpserver.HttpServer server;

    static void startBackend() throws Exception {
        if (server == null) {
            server = backend.BackendServer.start(0);
            Constant.BaseUrl = "http://127.0.0.1:" + server.getAddress().getPort() + "/sateha/backend/";
        }
        offline(false);
    }

    /** Swaps the app's shared client for one whose every call fails as with no network, or back. */
    static void offline(boolean off) throws Exception {
        Field request = ApiClient.class.getDeclaredField("request");
        request.setAccessible(true);
        request.set(null, !off ? null : new Retrofit.Builder().baseUrl(Constant.BaseUrl)
                .client(new OkHttpClient.Builder().addInterceptor(chain -> { throw new IOException("no network"); }).build())
                .addConverterFactory(GsonConverterFactory.create()).build());
    }

    static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Grants fine location and puts the user at this GPS position. */
    static void locate(double lat, double lng) {
        shadowOf(app()).grantPermissions(android.Manifest.permission.ACCESS_FINE_LOCATION);
        ShadowLocationManager locations = shadowOf((LocationManager) app().getSystemService(Application.LOCATION_SERVICE));
        Location here = new Location(LocationManager.GPS_PROVIDER);
        here.setLatitude(lat);
        here.setLongitude(lng);
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        locations.setLastKnownLocation(LocationManager.GPS_PROVIDER, here);
    }

    /** Turns both location providers off. */
    static void locationOff() {
        ShadowLocationManager locations = shadowOf((LocationManager) app().getSystemService(Application.LOCATION_SERVICE));
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        locations.setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
    }

    /** Logs in on the backend through the app's own ApiInterface and stores the session as the login screen does. */
    static UserModel storeSession(String mobile, boolean active) throws Exception {
        startBackend();
        ApiInterface api = ApiClient.getClient().create(ApiInterface.class);
        UserModel user = api.Login(mobile, Constant.USERTYPE, "111555").execute().body();
        Cache cache = new Cache(app());
        cache.SetUserData(user);
        if (active) {
            api.Activation(user.getMobileActiveCode(), user.getUserId() + "", user.getToken()).execute();
            cache.setActive(1);
            cache.setUsername("Sami");
        }
        return user;
    }

    /** Starts the launcher and returns the activity it hands on to, started from that intent. */
    static <T extends Activity> ActivityController<T> launchInto(Class<T> next) {
        Activity launcher = Robolectric.buildActivity(LoginRegisterActivity.class).setup().get();
        ActivityController<T> activity = Robolectric.buildActivity(next, nextStarted(launcher, next)).setup();
        idle();
        return activity;
    }

    /** The next activity this one started that is of the given class (permission requests skipped). */
    static Intent nextStarted(Activity activity, Class<?> of) {
        Intent intent;
        do {
            intent = shadowOf(activity).getNextStartedActivity();
        } while (intent != null && (intent.getComponent() == null || !intent.getComponent().getClassName().equals(of.getName())));
        return intent;
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pumps the main looper until the condition holds (a reply has been handled), at most ten seconds. */
    static void waitUntil(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 1000; i++) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            Thread.sleep(10);
        }
        fail("timed out");
    }

    /**
     * A tap, then the main looper runs until the replies to what it sent are handled (ButterKnife's
     * click listeners also take the next tap only after the main looper has run).
     */
    static void click(View view) throws InterruptedException {
        view.performClick();
        awaitReplies();
    }

    /** Runs the main looper until the replies to what was sent are handled. */
    static void awaitReplies() throws InterruptedException {
        idle();
        Dispatcher calls = ((OkHttpClient) ApiClient.getClient().callFactory()).dispatcher();
        for (int i = 0; i < 1000 && calls.runningCallsCount() + calls.queuedCallsCount() > 0; i++) {
            Thread.sleep(10);
        }
        idle();
    }

    static void clickRow(RecyclerView list, int position) throws InterruptedException {
        list.scrollToPosition(position);
        idle();
        click(list.findViewHolderForAdapterPosition(position).itemView);
    }
}
