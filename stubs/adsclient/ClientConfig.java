// Stand-in for the Google Mobile Ads SDK's client configuration: the app passes it to
// ConfigReceivers without reading it.
package adsclient;

public class ClientConfig {
}
