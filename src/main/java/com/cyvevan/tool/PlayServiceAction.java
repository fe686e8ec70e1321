package com.cyvevan.tool;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.Log;

import com.google.android.gms.auth.api.Auth;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.games.Games;
import com.cyvevan.tool.unity.IActivityListener;
import com.cyvevan.tool.unity.NativeManager;

public class PlayServiceAction implements IActivityListener,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener
{
    Activity activity;
    int RC_SIGN_IN = 100001;
    int REQUEST_ACHIEVEMENTS = 10003;
    String TAG = "SCLog-playservice";
    private static final String SEPARATOR = "\u0001";

    private final GoogleApiClient mGoogleApiClient;

    public PlayServiceAction(Activity activity) {
        this.activity = activity;
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_GAMES_SIGN_IN)
                .requestEmail()
                .build();

        mGoogleApiClient = new GoogleApiClient.Builder(this.activity)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(Games.API)
                .addScope(Games.SCOPE_GAMES)
                .addApi(Auth.GOOGLE_SIGN_IN_API, gso)
                .build();
        mGoogleApiClient.connect(GoogleApiClient.SIGN_IN_MODE_OPTIONAL);
    }

    public void login() {
        Log.d(TAG, "login");
        Intent signInIntent = Auth.GoogleSignInApi.getSignInIntent(mGoogleApiClient);
        activity.startActivityForResult(signInIntent, RC_SIGN_IN);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == RC_SIGN_IN) {
            GoogleSignInResult result = Auth.GoogleSignInApi.getSignInResultFromIntent(data);
            handleSignInResult(result);
        }

    }

    private void handleSignInResult(GoogleSignInResult result) {
        Log.d(TAG, "handleSignInResult:" + result.isSuccess());

        if (result.isSuccess()) {
            // 로그인 성공
            GoogleSignInAccount acct = result.getSignInAccount();
            String email = acct.getEmail();
            if(email != null){
                String id = email.split("@")[0];
                NativeManager.getInstance().response("googleLogin",id);
            }else{
                NativeManager.getInstance().response("googleLogin","NULL");
            }

        } else {
            // 로그인 실패
            NativeManager.getInstance().response("googleLogin","NULL");
        }
    }

    @Override
    public void onConnected(@Nullable Bundle bundle) {
        Log.d(TAG, "AUTH : CONNECTED");
        mGoogleApiClient.hasConnectedApi(Games.API);
    }

    @Override
    public void onConnectionFailed(@NonNull ConnectionResult result) {
        Log.d(TAG, "CONNECT FAIL : " + result.getErrorMessage());
        NativeManager.getInstance().response("GoogleLogin", "NULL");
    }

    @Override
    public void onConnectionSuspended(int cause) {
        Log.d(TAG, "SYSOENDED : " + cause);
    }

    public void unlockAchievement(String achievementId) {
        Games.Achievements.unlock(mGoogleApiClient, achievementId);
        Log.d(TAG, "unlockAchievement : " + achievementId);
    }

    public void incrementAchievement(String raw) {
        String[] data = raw.split(SEPARATOR);
        Games.Achievements.increment(mGoogleApiClient, data[0], 1);
        Log.d(TAG, "incrementAchievement : " + data[0]+" / "+1);
    }

    public void showAchievementsUI() {
        activity.startActivityForResult(Games.Achievements.getAchievementsIntent(mGoogleApiClient), REQUEST_ACHIEVEMENTS);
        Log.d(TAG, "show Achievements UI");
    }

    public void submitScore(String raw) {
        String[] data = raw.split(SEPARATOR);
        Games.Leaderboards.submitScore(mGoogleApiClient, data[0], Long.parseLong(data[1]));
    }

    public void showLeaderboard(String leaderboardId) {
        activity.startActivityForResult(Games.Leaderboards.getLeaderboardIntent(mGoogleApiClient, leaderboardId), REQUEST_ACHIEVEMENTS);
        Log.d(TAG, "show Leaderboard UI");

    }
 }
