/*
 * Wraps Toast so callers pass only the text and a Gravity value; the toast shows for the long
 * duration with no x or y offset.
 */
package com.cyneno.awalsat7aclient.Utils;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a long toast at the given gravity.
 */
public class Toaster {

    Context context;

    public Toaster(Context context) {
        this.context = context;
    }

    public void makeToast(String message, int gravity) {
        Toast toast = Toast.makeText(context, message, Toast.LENGTH_LONG);
        toast.setGravity(gravity, 0, 0);
        toast.show();
    }
}
