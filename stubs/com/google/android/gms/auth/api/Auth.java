// Stand-in for Google Play services' sign-in (a host no registry serves): the sign-in screen is an Intent,
// and the Intent it returns carries the account's e-mail under EXTRA_EMAIL when sign-in succeeded.
package com.google.android.gms.auth.api;

import android.content.Intent;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApiClient;

public class Auth {
    public static final Api GOOGLE_SIGN_IN_API = new Api();
    public static final SignInApi GoogleSignInApi = new SignInApi();

    public static class SignInApi {
        public static final String ACTION_SIGN_IN = "auth.SIGN_IN";
        public static final String EXTRA_EMAIL = "email";

        public Intent getSignInIntent(GoogleApiClient client) {
            return new Intent(ACTION_SIGN_IN);
        }

        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            String email = data == null ? null : data.getStringExtra(EXTRA_EMAIL);
            return new GoogleSignInResult(email == null ? null : new GoogleSignInAccount(email));
        }
    }
}
