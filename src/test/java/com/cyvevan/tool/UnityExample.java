package com.cyvevan.tool;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.cyvevan.tool.unity.NativeManager;
import com.google.android.gms.auth.api.Auth;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

/** Does Unity's part: launches MainActivity as Android would, then calls the plug-in as a C# script does. */
@RunWith(RobolectricTestRunner.class)
public class UnityExample {
    @Test
    public void run() {
        ShadowLog.stream = System.out;
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NativeManager nativeManager = NativeManager.getInstance();
        System.out.println("System.getDeviceModel -> " + nativeManager.request("System.getDeviceModel"));
        System.out.println("System.getDeviceLanguage -> " + nativeManager.request("System.getDeviceLanguage"));
        System.out.println("Share.sendEmail -> " + nativeManager.request("Share.sendEmail", "subject\u0001body"));
        System.out.println("PlayService.login -> " + nativeManager.request("PlayService.login"));
        // the sign-in screen answers with an account; the plug-in tells Unity its name
        Intent account = new Intent().putExtra(Auth.SignInApi.EXTRA_EMAIL, "alice@mail.example");
        shadowOf(activity).receiveResult(shadowOf(activity).getNextStartedActivityForResult().intent, Activity.RESULT_OK, account);
        System.out.println("PlayService.submitScore -> " + nativeManager.request("PlayService.submitScore", "board\u0001123"));
        System.out.println("System.onBackKeyUP -> " + nativeManager.request("System.onBackKeyUP"));
    }
}
