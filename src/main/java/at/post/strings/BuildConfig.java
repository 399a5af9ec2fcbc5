package at.post.strings;

public final class BuildConfig {
    public static final String APPLICATION_ID = "at.post.app";
    public static final String BASE_URL = "https://api.parcelservice.example/bff/public/resourceFile/";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final String DOMAIN = "www.parcelservice.example";
    public static final String FLAVOR = "prod";
    public static final String LIBRARY_PACKAGE_NAME = "at.post.strings";
    public static final String VERSION_NAME = "2.4.1";
    public static final int VERSION_CODE = 778;
}
