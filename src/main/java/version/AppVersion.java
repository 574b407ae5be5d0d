package version;

/** An app version, shown as its name. */
public final class AppVersion {
    public final String name;

    public AppVersion(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
