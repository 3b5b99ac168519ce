// Stand-in for the Kotlin runtime's ClassReference (a KClass backed by a Java class): only the
// members this app calls.
package reflect;

import jvm.ClassContainer;

public final class ClassReference implements ClassContainer {
    public final Class jClass;

    public ClassReference(Class jClass) {
        this.jClass = jClass;
    }

    @Override
    public Class getJavaClass() {
        return jClass;
    }
}
