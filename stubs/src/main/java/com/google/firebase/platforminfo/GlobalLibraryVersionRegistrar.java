// Stand-in for Firebase's registry of library versions (firebase-common is not on the class path):
// the "name/version" entries registered.
package com.google.firebase.platforminfo;

import java.util.Set;
import java.util.TreeSet;

public final class GlobalLibraryVersionRegistrar {
    private final Set<String> versions = new TreeSet<>();

    public void registerVersion(String name, String version) {
        versions.add(name + "/" + version);
    }

    public Set<String> getRegisteredVersions() {
        return versions;
    }
}
