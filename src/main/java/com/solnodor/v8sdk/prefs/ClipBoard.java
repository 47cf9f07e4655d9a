package com.solnodor.v8sdk.prefs;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;

/**
 * Copies text to the system clipboard as a plain-text clip labelled "plain/text", replacing
 * whatever primary clip was there before.
 */
public class ClipBoard {
    public static void addPlainText(Context context, String text) {
        ClipboardManager cm =
                (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText("plain/text", text);
        cm.setPrimaryClip(clip);
    }
}
