package app.util;

import android.content.ClipboardManager;

/**
 * Base of the clipboard change listeners that MainActivity registers.
 */
public abstract class ClipboardWatcher implements ClipboardManager.OnPrimaryClipChangedListener {
}
