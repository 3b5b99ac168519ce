// Stand-in for the Google Mobile Ads SDK's configuration receiver: only the member this app calls.
package adscore;

import adsclient.ClientConfig;

public interface ConfigReceiver {
    void setConfig(ClientConfig config);
}
