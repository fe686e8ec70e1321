// Stand-in for Google Play services (a sign-in host no registry serves): an API that a client asks for.
package com.google.android.gms.common.api;

public class Api {
}
