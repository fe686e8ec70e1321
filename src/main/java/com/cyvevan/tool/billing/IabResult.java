/*
 * Holds a billing response code and its message as given to the constructor, with a getter for
 * each.
 */
package com.cyvevan.tool.billing;

public class IabResult {
    int mResponse;
    String mMessage;

    public IabResult(int response, String message) {
        mResponse = response;
        mMessage = message;
    }
    public int getResponse() { return mResponse; }
    public String getMessage() { return mMessage; }
}
