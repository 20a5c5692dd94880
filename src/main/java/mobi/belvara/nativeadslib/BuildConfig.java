package mobi.belvara.nativeadslib;

/**
 * Written by hand in place of the class that an Android build generates; holds the debug build's value.
 */
public final class BuildConfig {

    public static final boolean DEBUG_MODE = true;
}
