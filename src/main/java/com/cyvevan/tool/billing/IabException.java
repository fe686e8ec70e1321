/*
 * Carries an IabResult as a checked exception; every constructor leads into the (IabResult,
 * Exception) one, which takes the exception message from the result.
 */
package com.cyvevan.tool.billing;

public class IabException extends Exception{
    private static final long serialVersionUID = 5953237847495665431L;
    IabResult mResult;

    public IabException(IabResult r) {
        this(r, null);
    }
    public IabException(int response, String message) {
        this(new IabResult(response, message));
    }
    public IabException(IabResult r, Exception cause) {
        // r must not be null, because its message is read here.
        super(r.getMessage(), cause);
        mResult = r;
    }
    public IabException(int response, String message, Exception cause) {
        this(new IabResult(response, message), cause);
    }

    /** Returns the IabResult (and status code) that led to this exception. */
    public IabResult getResult() { return mResult; }
}
