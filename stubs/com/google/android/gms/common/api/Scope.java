// Stand-in for Google Play services (a sign-in host no registry serves): an OAuth scope.
package com.google.android.gms.common.api;

public class Scope {
}
