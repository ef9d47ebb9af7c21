/*
 * Shared comparator that orders File objects newest-modified first by delegating to
 * WhatsAppImageFragment.compareByModified.
 */
package app.gallery;

import java.util.Comparator;

public class ImageTimeComparator implements Comparator {
    public static ImageTimeComparator INSTANCE = new ImageTimeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return WhatsAppImageFragment.compareByModified(obj, obj2);
    }
}
