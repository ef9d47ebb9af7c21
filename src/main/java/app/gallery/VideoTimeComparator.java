/*
 * Single shared comparator sorting File objects newest-modified first via
 * WhatsAppVideoFragment.compareByModified.
 */
package app.gallery;

import java.util.Comparator;

public class VideoTimeComparator implements Comparator {
    public static final VideoTimeComparator INSTANCE = new VideoTimeComparator();

    @Override
    public final int compare(Object obj, Object obj2) {
        return WhatsAppVideoFragment.compareByModified(obj, obj2);
    }
}
