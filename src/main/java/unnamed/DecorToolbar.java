/*
 * Contract for a toolbar-like decor widget. Its named operations return its context and title, set
 * its icon from a resource id or a Drawable, set title and window title, attach a window callback
 * and collapse an action view. The many single-letter operations take menus, presenter callbacks,
 * a tab container, drawables, and numeric or boolean settings, and their effects are left to
 * implementations.
 */
package unnamed;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Menu;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.appcompat.view.menu.MenuPresenter;
import androidx.appcompat.widget.ScrollingTabContainerView;
import androidx.core.view.ViewPropertyAnimatorCompat;

public interface DecorToolbar {
    void A(boolean enabled);

    void a(Menu menu, MenuPresenter.Callback callback);

    boolean b();

    void c();

    void collapseActionView();

    boolean d();

    boolean e();

    boolean f();

    boolean g();

    Context getContext();

    CharSequence getTitle();

    void h();

    void i(ScrollingTabContainerView view);

    boolean j();

    void k(int value);

    void l(CharSequence text);

    Menu m();

    void n(int value);

    int o();

    ViewPropertyAnimatorCompat p(int visibility, long duration);

    void q(int value);

    void r(MenuPresenter.Callback presenterCallback, MenuBuilder.Callback menuCallback);

    void s(int value);

    void setIcon(int resId);

    void setIcon(Drawable icon);

    void setTitle(CharSequence title);

    void setWindowCallback(Window.Callback callback);

    void setWindowTitle(CharSequence title);

    ViewGroup t();

    void u(boolean enabled);

    int v();

    void w(int value);

    void x();

    void y();

    void z(Drawable drawable);
}
