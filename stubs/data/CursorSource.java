// Stand-in for the source a Play services cursor holder is built from: the app takes it but uses
// no member of it.
package data;

public interface CursorSource {
}
