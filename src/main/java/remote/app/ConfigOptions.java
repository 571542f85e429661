/*
 * Holds the validated remote-config settings: an application id, a backend base URL and a project
 * number parsed from the id. Instances come only from the private constructor, reached through
 * RemoteOptionsBuilder.build() or fromContext(). Every instance therefore has a non-blank id, and
 * a base URL that is either the default (when none was given) or free of a trailing slash. The
 * builder lets the constructor's exceptions propagate, while fromContext turns every failure into
 * null.
 */
package remote.app;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import f.k.g0.e.device.ResourceLookup;
import app.lookup.Preconditions;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * 远程配置的定义封装 <br>
 */
public final class ConfigOptions {

  private static final String DEFAULT_BASE_URL = "https://api-remote.example";

  /**
   * The id is read as colon-separated fields: text without a colon, a decimal number, android, ios
   * or web, then lowercase hex. Because matches() must cover the whole id, "1:42:web:ab" yields
   * "42", while "1:42:web:AB" or an extra trailing field gives no match.
   */
  private static final Pattern URL_PATTERN =
          Pattern.compile("^[^:]+:([0-9]+):(android|ios|web):([0-9a-f]+)");

  private final String applicationId;
  private final String baseUrl;
  private final String projectNumber;

  private ConfigOptions(@NonNull String applicationId, @Nullable String baseUrl) {
    Preconditions.checkState(!isBlank(applicationId), "ApplicationId must be set.");
    this.applicationId = applicationId;
    if (TextUtils.isEmpty(baseUrl)) {
      this.baseUrl = DEFAULT_BASE_URL;
    } else if (baseUrl.endsWith("/")) {
      throw new IllegalArgumentException("请移除 base url 末尾的 `/` 字符");
    } else {
      this.baseUrl = baseUrl;
    }
    // Derived last; a non-matching id leaves this null instead of failing construction.
    this.projectNumber = extractProjectNumber(applicationId);
  }

  private static String checkNotEmpty(String value) {
    if (!TextUtils.isEmpty(value)) {
      return value;
    }
    throw new IllegalArgumentException("Given String is empty or null");
  }

  private static String requireNonEmpty(String value, Object message) {
    if (TextUtils.isEmpty(value)) {
      throw new IllegalArgumentException(String.valueOf(message));
    }
    return value;
  }

  @Nullable
  private static String nullIfEmpty(@Nullable String value) {
    return TextUtils.isEmpty(value) ? null : value;
  }

  private static String extractProjectNumber(String version) {
    final Matcher matcher = URL_PATTERN.matcher(version);
    return matcher.matches() ? matcher.group(1) : null;
  }

  public static final class RemoteOptionsBuilder {

    private String applicationId;
    private String baseUrl;

    public RemoteOptionsBuilder() {
    }

    /**
     * Copies applicationId and baseUrl from the given options.
     */
    public RemoteOptionsBuilder(@NonNull ConfigOptions options) {
      this.applicationId = options.applicationId;
      this.baseUrl = options.baseUrl;
    }

    @NonNull
    public ConfigOptions build() {
      // Validation happens here, not in the setters, so a builder that was never given an id, or
      // was given a whitespace-only one, fails the constructor's blank check.
      return new ConfigOptions(applicationId, baseUrl);
    }

    /**
     * Sets the ApplicationId; throws if it is empty.
     */
    @NonNull
    public ConfigOptions.RemoteOptionsBuilder setApplicationId(@NonNull String applicationId) {
      // Only null and "" are rejected here; "  " passes and is caught later by isBlank in the
      // constructor.
      this.applicationId = requireNonEmpty(applicationId, "ApplicationId must be set.");
      return this;
    }

    /**
     * Set the base URL of the Remote Config backend to connect to.
     *
     * @param baseUrl valid URL without trailing slash
     * @return this builder
     */
    @NonNull
    public ConfigOptions.RemoteOptionsBuilder setBaseUrl(@NonNull String baseUrl) {
      // Stored unchecked; at build() an empty value falls back to the default URL and a trailing
      // slash throws.
      this.baseUrl = baseUrl;
      return this;
    }
  }

  /**
   * Reads the options from the app's string resources.
   *
   * @param context The application context.
   * @return the options, or null when the app id is missing or invalid
   */
  @Nullable
  public static ConfigOptions fromContext(@NonNull Context context) {
    if (context.getResources() == null) {
      return null;
    }
    final String appId;
    String baseUrl;
    // A missing app id ends the lookup with null, whereas a missing base URL below just leaves the
    // default in place.
    try {
      appId = ResourceLookup.getString(context, "meitu_remote_app_id");
    } catch (Exception error) {
      return null;
    }
    try {
      baseUrl = ResourceLookup.getString(context, "meitu_remote_base_url");
    } catch (Exception error) {
      baseUrl = null;
    }
    if (!TextUtils.isEmpty(appId)) {
      try {
        // Constructor exceptions, such as a base URL ending in '/', are swallowed into a null
        // result.
        return new ConfigOptions(appId, baseUrl);
      } catch (Exception error) {
        return null;
      }
    }
    return null;
  }

  private static boolean isBlank(@Nullable String s) {
    return s == null || s.trim().isEmpty();
  }

  @NonNull
  public String getApplicationId() {
    return applicationId;
  }

  @NonNull
  public String getBaseUrl() {
    return baseUrl;
  }

  @NonNull
  @RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
  public String getProjectNumber() {
    return projectNumber;
  }
}
