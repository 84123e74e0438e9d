/*
 * Dialog click listener bound to the main activity, with its click handling implemented in native
 * code. Loading the class first runs a static native setup call with the argument 94.
 */
package unnamed;

import android.content.DialogInterface;

import com.azzphucmasterdev.pro.AzzPhucProtectedNativeApplication;
import com.azzphucmasterdev.pro.v2ray.ui.MainActivityV2Ray;

public final class V2RayDialogClickListener implements DialogInterface.OnClickListener {

    public final MainActivityV2Ray activity;

    static {
        AzzPhucProtectedNativeApplication.AzzPhucNative4(94);
    }

    public V2RayDialogClickListener(MainActivityV2Ray mainActivityV2Ray) {
        this.activity = mainActivityV2Ray;
    }

    @Override // android.content.DialogInterface.OnClickListener
    public final native void onClick(DialogInterface dialogInterface, int i);
}
