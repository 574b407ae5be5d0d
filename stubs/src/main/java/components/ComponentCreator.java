// Stand-in: Firebase's component factory under the name the code uses; it creates a component's
// value from the container scoped to it.
package components;

import container.ScopedComponentContainer;

public interface ComponentCreator {
    Object create(ScopedComponentContainer container);
}
