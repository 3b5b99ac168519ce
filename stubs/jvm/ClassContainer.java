// Stand-in for the Kotlin runtime's ClassBasedDeclarationContainer: only the member this app calls.
package jvm;

/** Something backed by a Java class. */
public interface ClassContainer {
    Class getJavaClass();
}
