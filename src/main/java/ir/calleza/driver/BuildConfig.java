package ir.calleza.driver;

public final class BuildConfig {
    public static final String APPLICATION_ID = "ir.calleza.driver";
    public static final String BUILD_TYPE = "release";
    public static final boolean DEBUG = false;
    public static final int VERSION_CODE = 70;
    public static final String VERSION_NAME = "5.0.2";
}
