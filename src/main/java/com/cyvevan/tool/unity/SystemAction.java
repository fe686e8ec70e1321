/*
 * Answers device queries with plain strings, and writes to the clipboard through a task posted to
 * the UI thread.
 */
package com.cyvevan.tool.unity;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;

import com.unity3d.player.UnityPlayer;

public class SystemAction
{
    private Activity activity;

    public SystemAction(Activity activity) {
        this.activity = activity;
    }

    public String getOsVersion()
    {
        return Build.VERSION.RELEASE;
    }

    public String getDeviceModel(){
        return Build.MODEL;
    }

   public String getDeviceLanguage(){
      // Reads the locale from UnityPlayer.currentActivity rather than the stored activity, and
      // returns the language name localized for the default locale, for example "English".
      return  UnityPlayer.currentActivity.getResources().getConfiguration().locale.getDisplayLanguage();
    }

    public String getUdid() {
        // ANDROID_ID is a per-device and per-user hex string, not a hardware identifier.
        return Settings.Secure.getString(activity.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public void onBackKeyUP()
    {
        // NativeManager.call splits the text on the dot, so "BackKeyUP" goes to method
        // Tigger_string on the Unity object Core.
        NativeManager.getInstance().call("Core.Tigger_string","BackKeyUP");
    }
    public void setClipboard(final String text)
    {
        // The text parameter is final so the posted Runnable can capture it.
        activity.runOnUiThread(new Runnable() {
            public void run() {
                ClipboardManager clipboardManager = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText("text", text);
                clipboardManager.setPrimaryClip(clipData);
            }
        });
    }
}
