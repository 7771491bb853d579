package lynx.as;

public final class BuildConfig {
  public static final boolean DEBUG = true;
}
