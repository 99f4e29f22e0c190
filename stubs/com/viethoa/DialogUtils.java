/*
 * Working replacement for com.viethoa's DialogUtils, which no registry here serves.
 */
package com.viethoa;

import android.app.Dialog;
import android.content.Context;
import android.support.v7.app.AlertDialog;
import android.view.View;

public class DialogUtils {

    public interface DialogListener {
        void onPositiveButton();

        void onNegativeButton();
    }

    public static Dialog createCustomDialog(Context context, String title, View view, String negative,
                                            String positive, boolean cancelable,
                                            final DialogListener listener) {
        return new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(view)
                .setCancelable(cancelable)
                .setNegativeButton(negative, (dialog, which) -> listener.onNegativeButton())
                .setPositiveButton(positive, (dialog, which) -> listener.onPositiveButton())
                .create();
    }
}
