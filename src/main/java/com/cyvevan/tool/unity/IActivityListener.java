/*
 * Contract for objects that receive forwarded Activity results by request code.
 */
package com.cyvevan.tool.unity;

import android.content.Intent;

public interface IActivityListener {
    public void onActivityResult(int requestCode, int resultCode, Intent data);
}
