/*
 * Static helpers for screens: a styled two-button confirm dialog, plus three ways to leave the app
 * by rating it, sharing its store link or opening a URL. The dialog is shown before it is styled,
 * because its message view and buttons exist only once it is shown. The rate and share helpers
 * build the store link from the running package name, so they follow whatever id the app is
 * installed under.
 */
package com.cyneno.awalsat7aclient.Utils;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Typeface;
import android.net.Uri;
import android.support.v4.content.ContextCompat;
import android.support.v4.content.res.ResourcesCompat;
import android.support.v7.app.AlertDialog;
import android.widget.Button;
import android.widget.TextView;

import com.cyneno.awalsat7aclient.R;

public class Util {

    /**
     * Builds, styles and shows a two-button dialog. The text colour goes on the buttons, over
     * their backgrounds; the message keeps the dialog's own colour so it stays readable.
     */
    public static AlertDialog showConfirmDialog(Activity activity, int message, boolean cancelable, int font, int textColor,
                                                int firstText, int secondText, int firstBackground, int secondBackground,
                                                DialogInterface.OnClickListener firstListener,
                                                DialogInterface.OnClickListener secondListener) {
        AlertDialog dialog = new AlertDialog.Builder(activity)
                .setMessage(message)
                .setCancelable(cancelable)
                .setPositiveButton(firstText, firstListener)
                .setNegativeButton(secondText, secondListener)
                .show();
        // font, textColor and the two backgrounds are resource ids, resolved here against the
        // activity.
        Typeface typeface = ResourcesCompat.getFont(activity, font);
        int color = ContextCompat.getColor(activity, textColor);
        ((TextView) dialog.findViewById(android.R.id.message)).setTypeface(typeface);
        StyleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), typeface, color, firstBackground);
        StyleButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), typeface, color, secondBackground);
        return dialog;
    }

    private static void StyleButton(Button button, Typeface typeface, int color, int background) {
        button.setTypeface(typeface);
        button.setTextColor(color);
        button.setBackgroundResource(background);
    }

    /**
     * Opens the app's store page in the store app, else in the browser.
     */
    public static void RateApp(Activity activity) {
        try {
            // startActivity throws ActivityNotFoundException when no app handles the market
            // scheme, and that is what sends this to the web link; a failure there is not caught.
            OPENURL(activity, "market://details?id=" + activity.getPackageName());
        } catch (ActivityNotFoundException e) {
            OPENURL(activity, StoreLink(activity));
        }
    }

    public static void Share(Activity activity) {
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.putExtra(Intent.EXTRA_TEXT, StoreLink(activity));
        // The chooser lets the user pick the target app each time, with the share_app string as
        // its title.
        activity.startActivity(Intent.createChooser(intent, activity.getString(R.string.share_app)));
    }

    public static void OPENURL(Activity activity, String url) {
        // Not caught here; if no app can open the URL, startActivity throws.
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }

    private static String StoreLink(Activity activity) {
        return "https://play.google.com/store/apps/details?id=" + activity.getPackageName();
    }
}
