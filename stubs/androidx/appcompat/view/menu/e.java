// Stand-in for AppCompat's shrunk menu builder type, which no registry serves.
package androidx.appcompat.view.menu;

public class e {
    public interface a {
    }
}
