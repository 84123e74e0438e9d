// Stand-in for the app's native protection runtime, whose library is not in the project and cannot
// be had. The real AzzPhucNative4 binds the native bodies of the numbered class; this one binds none,
// so native methods such as V2RayDialogClickListener.onClick stay unbound.
package com.azzphucmasterdev.pro;

public final class AzzPhucProtectedNativeApplication {
    public static void AzzPhucNative4(int classNumber) {
    }
}
