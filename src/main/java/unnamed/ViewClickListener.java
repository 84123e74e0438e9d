/*
 * Routes every view click to the static ClickActions.handleClick, passing the clicked view.
 */
package unnamed;

import android.view.View;

import com.azzphucmasterdev.pro.ui.ClickActions;

public final class ViewClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        ClickActions.handleClick(view);
    }
}
