/*
 * Starts QrCodeActivity from whatever context the given view holds, so any view's click can open
 * the scan screen.
 */
package com.azzphucmasterdev.pro.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.azzphucmasterdev.pro.QrCodeActivity;

public final class ClickActions {
    /**
     * Opens the scan screen from the view's context.
     */
    public static void handleClick(View view) {
        Context context = view.getContext();
        context.startActivity(new Intent(context, QrCodeActivity.class));
    }
}
