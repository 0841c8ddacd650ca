package lannolio.cl;

/**
 * Automatically generated file. DO NOT MODIFY
 */
public final class BuildConfig
{
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "lannolio.cl";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 113;
    public static final String VERSION_NAME = "17.3.GP";
}
