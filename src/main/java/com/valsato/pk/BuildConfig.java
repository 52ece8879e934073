package com.valsato.pk;

public final class BuildConfig {
  public static final boolean DEBUG = false;

  public static final String APPLICATION_ID = "com.valsato.pk";

  public static final String BUILD_TYPE = "release";

  public static final String FLAVOR_COMBINED = "productionHuawei";

  public static final String FLAVOR_ENVIRONMENT = "production";

  public static final String FLAVOR_STORE = "huawei";

  public static final int RETENTION_DAYS = 365;

  public static final String VERSION_NAME = "7.96";

  public static final String BASE_URL = "https://backend.example";

  public static final boolean LOGGING_ENABLED = true;
}
