// Stand-in for the Google Mobile Ads SDK's stored configuration: the app names the type but uses
// no member of it.
package adscore;

public class ConfigInfo {
}
