// Stand-in for the ads SDK's AdMob adapter, which no registry here serves: only its class is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
