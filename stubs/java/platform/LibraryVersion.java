package platform;

/** Placeholder for firebase-common's library version (MultiplexCallback's dead kind 1). */
public final class LibraryVersion {
    public final String libraryName;
    public final String version;

    public LibraryVersion(String libraryName, String version) {
        this.libraryName = libraryName;
        this.version = version;
    }
}
