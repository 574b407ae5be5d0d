// Stand-in for Firebase's user-agent publisher (firebase-common is not on the class path): the base
// agent and the registered library versions it adds.
package platform;

import com.google.firebase.platforminfo.GlobalLibraryVersionRegistrar;

import java.util.Set;

public final class UserAgentSource {
    public final String baseAgent;
    public final GlobalLibraryVersionRegistrar versionRegistrar;

    public UserAgentSource(String baseAgent, GlobalLibraryVersionRegistrar versionRegistrar) {
        this.baseAgent = baseAgent;
        this.versionRegistrar = versionRegistrar;
    }

    public static String formatVersions(Set<String> versions) {
        return String.join(" ", versions);
    }
}
