/*
 * Callback to open a gallery entry, given its list position and file.
 */
package app.gallery.listener;

import java.io.File;

public interface OnImageOpenListener {
    void openFullView(int i, File file);
}
