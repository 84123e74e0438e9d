// Stand-in for the ads SDK's AdMob adapter: ad services are not rebuilt, and only its class is used.
package com.google.ads.mediation.admob;

public final class AdMobAdapter {
}
