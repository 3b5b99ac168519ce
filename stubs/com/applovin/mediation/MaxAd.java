// Stand-in for the AppLovin MAX SDK (an ad service): a loaded ad, only as the type this app passes on.
package com.applovin.mediation;

public interface MaxAd {
}
