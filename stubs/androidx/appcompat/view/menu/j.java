// Stand-in for AppCompat's shrunk menu presenter type, which no registry serves.
package androidx.appcompat.view.menu;

public class j {
    public interface a {
    }
}
