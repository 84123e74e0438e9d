// Stand-in for AppCompat's shrunk widget type, which no registry serves.
package androidx.appcompat.widget;

public class y {
}
