/*
 * Drives one WebView from both sides. Java calls load, show and hide, while page script reaches
 * the object registered as "Android" through the @JavascriptInterface methods hide, callUnity and
 * getLocation. Script calls arrive off the main thread, so each view or system-service change is
 * posted with runOnUiThread. A location fix is passed back to the page by loading a javascript:
 * URL that calls onLocation.
 */
package com.cyvevan.tool.unity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.app.Activity;
import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;

public class WebAction {
    Activity activity;
    WebView web;

    public WebAction(Activity activity, WebView web) {
        this.activity = activity;
        this.web = web;
        // Registers this object under the name "Android"; page script can reach only the methods
        // marked @JavascriptInterface.
        this.web.addJavascriptInterface(this, "Android");
    }

    public void load(final String param) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                web.loadUrl(param);
            }
        });

    }

    /**
     * Fades in from alpha 0 over 1000 ms. setListener(null) removes the listener that hide leaves
     * on the shared animator, which would otherwise set the view to GONE after this fade.
     */
    public void show() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                web.setVisibility(View.VISIBLE);
                web.setAlpha(0f);
                web.animate().alpha(1f).setDuration(1000).setListener(null);
            }
        });
    }

    /**
     * Same fade-in as show(), with the URL load starting while the animation is still running.
     */
    public void show(final String param) {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                web.setVisibility(View.VISIBLE);
                web.setAlpha(0f);
                web.animate().alpha(1f).setDuration(1000).setListener(null);
                web.loadUrl(param);
            }
        });

    }

    @JavascriptInterface
    public void hide() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                // The view is set to GONE only when the fade ends, so it keeps its layout space
                // until then.
                web.animate().alpha(0f).setDuration(1000)
                        .setListener(new AnimatorListenerAdapter() {
                            @Override
                            public void onAnimationEnd(Animator animation) {
                                web.setVisibility(View.GONE);
                            }
                        });
            }
        });
    }

    @JavascriptInterface
    public void callUnity(String action, String data) {
        // action must have the form "Object.Method", because NativeManager splits it on the dot.
        NativeManager.getInstance().call(action,data);
    }

    @JavascriptInterface
    public void getLocation() {
        activity.runOnUiThread(new Runnable() {
            public void run() {
                LocationManager locationManager = (LocationManager) activity.getSystemService(Context.LOCATION_SERVICE);
                // With a null Looper, the callback runs on the calling thread's looper, which is
                // the main thread here.
                locationManager.requestSingleUpdate(LocationManager.GPS_PROVIDER, new WebLocationListener(), null);
            }
        });
    }

    public class WebLocationListener implements LocationListener
    {
        public void onLocationChanged(Location location)
        {
            if (location.getProvider().equals(LocationManager.GPS_PROVIDER)) {
                location.getLongitude();
                location.getLatitude();
                location.getAccuracy();
            }

            // For latitude 37.5 and longitude 127.0 this loads
            // "javascript:onLocation(37.5,127.0)", which runs on the UI thread through load.
            WebAction.this.load("javascript:onLocation(" + location.getLatitude() + "," + location.getLongitude() + ")");
        }


        /**
         * These empty methods are required by LocationListener.
         */
        public void onProviderDisabled(String provider) {
        }

        public void onProviderEnabled(String provider) {
        }

        public void onStatusChanged(String provider, int status, Bundle extras) {
        }
    }
}
