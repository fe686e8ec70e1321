package com.cyvevan.tool;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.net.Uri;
import android.os.Build;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvevan.tool.unity.NativeManager;
import com.cyvevan.tool.unity.WebAction;
import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.games.Games;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowLog;

import java.io.File;
import java.time.Duration;
import java.util.List;

/** The actions as Unity reaches them: MainActivity registers them, Unity calls NativeManager.request. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private MainActivity activity;
    private WebView web;
    private final NativeManager manager = NativeManager.getInstance();

    @Before
    public void setUp() {
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        web = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    private String sentToUnity() {
        return ShadowLog.getLogsForTag("Unity").get(0).msg;
    }

    // System

    @Test
    public void systemReturnsTheDevicesValues() {
        ShadowBuild.setModel("Phone 9");
        assertEquals(Build.VERSION.RELEASE, manager.request("System.getOsVersion"));
        assertEquals("Phone 9", manager.request("System.getDeviceModel"));
        assertEquals("English", manager.request("System.getDeviceLanguage"));
    }

    @Test
    public void systemGetUdidReturnsTheAndroidId() {
        Settings.Secure.putString(activity.getContentResolver(), Settings.Secure.ANDROID_ID, "a1b2c3");
        assertEquals("a1b2c3", manager.request("System.getUdid"));
    }

    @Test
    public void systemOnBackKeyUPSendsToCore() {
        manager.request("System.onBackKeyUP");
        assertEquals("Core.Tigger_string(BackKeyUP)", sentToUnity());
    }

    @Test
    public void systemSetClipboardPutsTheText() {
        manager.request("System.setClipboard", "copied");
        ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("copied", clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    }

    // Share

    @Test
    public void shareSNSSendsTheImage() {
        manager.request("Share.shareSNS", "/sdcard/shot.png");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("image/*", sent.getType());
        assertEquals(Uri.fromFile(new File("/sdcard/shot.png")), sent.getParcelableExtra(Intent.EXTRA_STREAM));
    }

    @Test
    public void shareSendEmailSendsSubjectAndBody() {
        manager.request("Share.sendEmail", "Hello\u0001It grows");
        Intent sent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, sent.getAction());
        assertEquals("Hello", sent.getStringExtra(Intent.EXTRA_SUBJECT));
        assertEquals("It grows", sent.getStringExtra(Intent.EXTRA_TEXT));
    }

    @Test
    public void shareSendEmailWithoutSeparatorReturnsTheStackTrace() {
        assertTrue(manager.request("Share.sendEmail", "Hello").contains("NativeManager.request"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    // PlayService

    private String signIn(int resultCode, Intent data) {
        manager.request("PlayService.login");
        ShadowActivity.IntentForResult started = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(Auth.SignInApi.ACTION_SIGN_IN, started.intent.getAction());
        assertEquals(100001, started.requestCode);
        shadowOf(activity).receiveResult(started.intent, resultCode, data);
        return sentToUnity();
    }

    @Test
    public void playServiceLoginAnswersTheAccountsName() {
        Intent account = new Intent().putExtra(Auth.SignInApi.EXTRA_EMAIL, "alice@mail.example");
        assertEquals("Core.Response(googleLogin\u0001alice)", signIn(Activity.RESULT_OK, account));
    }

    @Test
    public void playServiceCancelledLoginAnswersNull() {
        assertEquals("Core.Response(googleLogin\u0001NULL)", signIn(Activity.RESULT_CANCELED, null));
    }

    @Test
    public void playServiceAchievementsAndScoresReachGames() {
        manager.request("PlayService.unlockAchievement", "first");
        manager.request("PlayService.incrementAchievement", "steps\u00015");
        manager.request("PlayService.submitScore", "board\u0001123");
        List<ShadowLog.LogItem> sent = ShadowLog.getLogsForTag("Games");
        assertEquals("unlock first", sent.get(0).msg);
        assertEquals("increment steps 1", sent.get(1).msg);
        assertEquals("submitScore board 123", sent.get(2).msg);
    }

    @Test
    public void playServiceSubmitScoreThatIsNotANumberReturnsTheStackTrace() {
        assertTrue(manager.request("PlayService.submitScore", "board\u0001many").contains("NativeManager.request"));
        assertTrue(ShadowLog.getLogsForTag("Games").isEmpty());
    }

    @Test
    public void playServiceShowsAchievementsAndLeaderboard() {
        manager.request("PlayService.showAchievementsUI");
        assertEquals(Games.AchievementsClient.ACTION_SHOW, shadowOf(activity).getNextStartedActivity().getAction());
        manager.request("PlayService.showLeaderboard", "board");
        Intent leaderboard = shadowOf(activity).getNextStartedActivity();
        assertEquals(Games.LeaderboardsClient.ACTION_SHOW, leaderboard.getAction());
        assertEquals("board", leaderboard.getStringExtra(Games.LeaderboardsClient.EXTRA_LEADERBOARD_ID));
    }

    // Web

    @Test
    public void webShowMakesTheWebVisibleWithTheUrl() {
        manager.request("Web.show", "https://page.example/");
        assertEquals(View.VISIBLE, web.getVisibility());
        assertEquals("https://page.example/", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webHideLeavesTheWebGoneOnceItFades() {
        manager.request("Web.show");
        manager.request("Web.hide");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(View.GONE, web.getVisibility());
    }

    @Test
    public void webLoadLoadsTheUrl() {
        manager.request("Web.load", "https://page.example/next");
        assertEquals("https://page.example/next", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void webPageCallsUnity() {
        ((WebAction) shadowOf(web).getJavascriptInterface("Android")).callUnity("Obj.method", "data");
        assertEquals("Obj.method(data)", sentToUnity());
    }

    @Test
    public void webGetLocationAnswersThePage() {
        manager.request("Web.getLocation");
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(37.5);
        location.setLongitude(127.0);
        shadowOf((LocationManager) activity.getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("javascript:onLocation(37.5,127.0)", shadowOf(web).getLastLoadedUrl());
    }
}
