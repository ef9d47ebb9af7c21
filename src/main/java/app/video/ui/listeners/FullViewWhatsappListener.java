/*
 * Same share as its parent, but packageName is preset so the file goes straight to WhatsApp
 * without a chooser.
 */
package app.video.ui.listeners;

import com.ralrerex.videodownloaderfree.Download_Activity.FullViewActivity;

/**
 * Shares the shown file to WhatsApp.
 */
public class FullViewWhatsappListener extends FullViewShareListener {
    public FullViewWhatsappListener(FullViewActivity activity) {
        super(activity);
        packageName = "com.whatsapp";
    }
}
