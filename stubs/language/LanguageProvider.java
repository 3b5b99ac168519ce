// Stand-in for the Google Mobile Ads SDK's language provider: only the member this app calls.
package language;

public interface LanguageProvider {
    String getLanguageCode();
}
