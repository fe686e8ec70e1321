/*
 * Unity's launch activity for the plug-in. On creation it adds a hidden WebView with JavaScript
 * turned on over the player view. It then registers the System, Share, PlayService and Web actions
 * with the NativeManager singleton, under the names Unity uses in its requests. Activity results
 * go to that same manager.
 */
package com.cyvevan.tool;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.cyvevan.tool.unity.NativeManager;
import com.cyvevan.tool.unity.SystemAction;
import com.cyvevan.tool.unity.WebAction;
import com.unity3d.player.UnityPlayerActivity;

public class MainActivity extends UnityPlayerActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        // Starts GONE so the page covers the game only after a Web.show request makes it visible.
        webView.setVisibility(View.GONE);
        addContentView(webView, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        NativeManager.getInstance().addAction("System", new SystemAction(this));
        NativeManager.getInstance().addAction("Share", new ShareAction(this));
        NativeManager.getInstance().addAction("PlayService", new PlayServiceAction(this));
        NativeManager.getInstance().addAction("Web", new WebAction(this, webView));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwarded after super so an action that started a screen for a result gets the reply,
        // such as sign-in with request code 100001 in the tests.
        NativeManager.getInstance().onActivityResult(requestCode, resultCode, data);
    }
}
