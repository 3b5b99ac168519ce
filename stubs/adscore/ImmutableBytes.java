// Stand-in for the Google Mobile Ads SDK's (protobuf's) immutable byte string: only the members
// this app calls.
package adscore;

public final class ImmutableBytes {
    public final byte[] bytes;

    private ImmutableBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    /** Copies the array, so later changes to it do not show. */
    public static ImmutableBytes copyOf(byte[] bytes) {
        return new ImmutableBytes(bytes.clone());
    }
}
