/*
 * Plain holder for one listed app's display name, icon address and link.
 */
package app.exit;

public class AppItem {
    public String name;
    public String iconUrl;
    public String link;
}
