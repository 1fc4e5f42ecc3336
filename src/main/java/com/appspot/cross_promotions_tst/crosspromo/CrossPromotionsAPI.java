package com.appspot.cross_promotions_tst.crosspromo;

import com.appspot.cross_promotions.crosspromo.model.App;
import com.appspot.cross_promotions.crosspromo.model.AppClickRequest;
import com.appspot.cross_promotions.crosspromo.model.AppCollection;
import com.appspot.cross_promotions.crosspromo.model.CrossPromo;

/**
 * Service definition for CrossPromotionsAPI (v2).
 *
 * <p>
 * This service uses {@link CrossPromotionsAPIRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class CrossPromotionsAPI extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  // Fails early when the google-api-client on the classpath is older than 1.15.
  static {
    // Runs once when the class loads, so a library mismatch shows up before any client or request
    // exists. Java wraps the IllegalStateException in an ExceptionInInitializerError, and the
    // class cannot be used afterwards. A major version other than 1 also fails, whatever its minor
    // version.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.20.0 of the crosspromo library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service; the crosspromo.root.url system property points it
   * at another server.
   */
  public static final String DEFAULT_ROOT_URL = System.getProperty("crosspromo.root.url", "https://crosspromo.example/_ah/api/");

  /**
   * The default encoded service path of the service.
   */
  public static final String DEFAULT_SERVICE_PATH = "crosspromo/v2/";

  /**
   * The default encoded base URL of the service.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport
   * @param jsonFactory JSON factory
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public CrossPromotionsAPI(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Goes through Builder, so the default root URL and service path apply. Use Builder directly
    // to change them or to set a request initializer.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  CrossPromotionsAPI(Builder builder) {
    // All client settings (URLs, transport, request initializer) come from the builder passed
    // here. Outside this package, instances come only from Builder.build() or the public
    // constructor.
    super(builder);
  }

  /**
   * Every factory method below calls this before handing out its request. It only delegates, so
   * client-level setup such as the request initializer is applied by the base class. Logic that
   * must reach every request belongs here, after the super call.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Returns the "crossPromoAPIV2" collection of methods.
   */
  public CrossPromoAPIV2 crossPromoAPIV2() {
    // Returns a new inner-class object on every call. It holds nothing but the link to this
    // client, so callers may keep it or discard it.
    return new CrossPromoAPIV2();
  }

  /**
   * Create a request for the method "saveClickEvent".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link SaveClickEvent#execute()} method to invoke the remote operation.
   *
   * @param content the {@link AppClickRequest}
   * @return the request
   */
  public SaveClickEvent saveClickEvent(AppClickRequest content) throws java.io.IOException {
    // initialize must run before the request is returned. Without it, the configured request
    // initializer (key, userIp, custom hook) never sees this request.
    SaveClickEvent result = new SaveClickEvent(content);
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "takeAppsAll".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link TakeAppsAll#execute()} method to invoke the remote operation.
   *
   * @return the request
   */
  public TakeAppsAll takeAppsAll() throws java.io.IOException {
    // Same order as saveClickEvent: construct, initialize, return.
    TakeAppsAll result = new TakeAppsAll();
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "takeCrossPromoDefault".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link TakeCrossPromoDefault#execute()} method to invoke the remote
   * operation.
   *
   * @return the request
   */
  public TakeCrossPromoDefault takeCrossPromoDefault() throws java.io.IOException {
    TakeCrossPromoDefault result = new TakeCrossPromoDefault();
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "takeCrossPromoForApp".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link TakeCrossPromoForApp#execute()} method to invoke the remote
   * operation.
   *
   * @param appName
   * @param crossPromoTypeCode
   * @return the request
   */
  public TakeCrossPromoForApp takeCrossPromoForApp(java.lang.String appName, java.lang.String crossPromoTypeCode) throws java.io.IOException {
    // A null argument throws NullPointerException in the request constructor, before initialize
    // runs.
    TakeCrossPromoForApp result = new TakeCrossPromoForApp(appName, crossPromoTypeCode);
    initialize(result);
    return result;
  }

  /**
   * Create a request for the method "takeCrossPromoMetadataForApp".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link TakeCrossPromoMetadataForApp#execute()} method to invoke the remote
   * operation.
   *
   * @param appName
   * @param crossPromoTypeCode
   * @return the request
   */
  public TakeCrossPromoMetadataForApp takeCrossPromoMetadataForApp(java.lang.String appName, java.lang.String crossPromoTypeCode) throws java.io.IOException {
    // Same null rule as takeCrossPromoForApp. This targets the sibling path with the same two
    // segments and the same CrossPromo response type.
    TakeCrossPromoMetadataForApp result = new TakeCrossPromoMetadataForApp(appName, crossPromoTypeCode);
    initialize(result);
    return result;
  }

  /**
   * The "crossPromoAPIV2" collection of methods.
   */
  public class CrossPromoAPIV2 {

    /**
     * Create a request for the method "crossPromoAPIV2.takeAppByName".
     *
     * This request holds the parameters needed by the crosspromo server.  After setting any optional
     * parameters, call the {@link TakeAppByName#execute()} method to invoke the remote operation.
     *
     * @param appName
     * @return the request
     */
    public TakeAppByName takeAppByName(java.lang.String appName) throws java.io.IOException {
      // Uses the outer client's initialize, so requests from this collection get the same
      // client-level setup as the top-level ones.
      TakeAppByName result = new TakeAppByName(appName);
      initialize(result);
      return result;
    }

    public class TakeAppByName extends CrossPromotionsAPIRequest<App> {

      private static final String REST_PATH = "takeAppByName/{appName}";

      /**
       * Create a request for the method "crossPromoAPIV2.takeAppByName".
       *
       * @param appName
       */
      protected TakeAppByName(java.lang.String appName) {
        // Content is null, so no request body is sent. The response JSON is parsed into App.
        super(CrossPromotionsAPI.this, "POST", REST_PATH, null, App.class);
        // A null name fails here with NullPointerException, so a request is never built with the
        // path placeholder unfilled.
        this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
      }

      /**
       * These overrides only narrow the return type, so chained calls stay on TakeAppByName. The
       * cast holds because the base setter returns this.
       */
      @Override
      public TakeAppByName setAlt(java.lang.String alt) {
        return (TakeAppByName) super.setAlt(alt);
      }

      @Override
      public TakeAppByName setFields(java.lang.String fields) {
        return (TakeAppByName) super.setFields(fields);
      }

      @Override
      public TakeAppByName setKey(java.lang.String key) {
        return (TakeAppByName) super.setKey(key);
      }

      @Override
      public TakeAppByName setOauthToken(java.lang.String oauthToken) {
        return (TakeAppByName) super.setOauthToken(oauthToken);
      }

      @Override
      public TakeAppByName setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (TakeAppByName) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public TakeAppByName setQuotaUser(java.lang.String quotaUser) {
        return (TakeAppByName) super.setQuotaUser(quotaUser);
      }

      @Override
      public TakeAppByName setUserIp(java.lang.String userIp) {
        return (TakeAppByName) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String appName;

      public java.lang.String getAppName() {
        return appName;
      }

      /**
       * Unlike the constructor, this setter does not check for null.
       */
      public TakeAppByName setAppName(java.lang.String appName) {
        this.appName = appName;
        return this;
      }

      @Override
      public TakeAppByName set(String parameterName, Object value) {
        return (TakeAppByName) super.set(parameterName, value);
      }

    }

  }

  /**
   * The "crossPromoAPIV1" collection of methods.
   */
  public class CrossPromoAPIV1 {

    /**
     * Create a request for the method "crossPromoAPIV1.takeAppByName".
     *
     * This request holds the parameters needed by the crosspromo server.  After setting any optional
     * parameters, call the {@link TakeAppByName#execute()} method to invoke the remote operation.
     *
     * @param appName
     * @return the request
     */
    public TakeAppByName takeAppByName(java.lang.String appName) throws java.io.IOException {
      // Builds the same request as the crossPromoAPIV2 version, and also runs the outer client's
      // initialize before returning.
      TakeAppByName result = new TakeAppByName(appName);
      initialize(result);
      return result;
    }

    /**
     * Same path, method, body and response type as crossPromoAPIV2.TakeAppByName. The two differ
     * only in which collection creates them.
     */
    public class TakeAppByName extends CrossPromotionsAPIRequest<App> {

      private static final String REST_PATH = "takeAppByName/{appName}";

      /**
       * Create a request for the method "crossPromoAPIV1.takeAppByName".
       *
       * @param appName
       */
      protected TakeAppByName(java.lang.String appName) {
        super(CrossPromotionsAPI.this, "POST", REST_PATH, null, App.class);
        // Same rule as the V2 class: a null name throws at construction.
        this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
      }

      @Override
      public TakeAppByName setAlt(java.lang.String alt) {
        return (TakeAppByName) super.setAlt(alt);
      }

      @Override
      public TakeAppByName setFields(java.lang.String fields) {
        return (TakeAppByName) super.setFields(fields);
      }

      @Override
      public TakeAppByName setKey(java.lang.String key) {
        return (TakeAppByName) super.setKey(key);
      }

      @Override
      public TakeAppByName setOauthToken(java.lang.String oauthToken) {
        return (TakeAppByName) super.setOauthToken(oauthToken);
      }

      @Override
      public TakeAppByName setPrettyPrint(java.lang.Boolean prettyPrint) {
        return (TakeAppByName) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public TakeAppByName setQuotaUser(java.lang.String quotaUser) {
        return (TakeAppByName) super.setQuotaUser(quotaUser);
      }

      @Override
      public TakeAppByName setUserIp(java.lang.String userIp) {
        return (TakeAppByName) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private java.lang.String appName;

      public java.lang.String getAppName() {
        return appName;
      }

      /**
       * No null check here; the constructor's check covers only the initial value.
       */
      public TakeAppByName setAppName(java.lang.String appName) {
        this.appName = appName;
        return this;
      }

      @Override
      public TakeAppByName set(String parameterName, Object value) {
        return (TakeAppByName) super.set(parameterName, value);
      }

    }

  }

  /**
   * POST to "saveClickEvent". The AppClickRequest is serialized as the JSON body.
   */
  public class SaveClickEvent extends CrossPromotionsAPIRequest<Void> {

    private static final String REST_PATH = "saveClickEvent";

    /**
     * Create a request for the method "saveClickEvent".
     *
     * @param content the {@link AppClickRequest}
     */
    protected SaveClickEvent(AppClickRequest content) {
      // Void has no instances, so execute() can only return null. Failures arrive as exceptions,
      // not as a result object.
      super(CrossPromotionsAPI.this, "POST", REST_PATH, content, Void.class);
    }

    @Override
    public SaveClickEvent setAlt(java.lang.String alt) {
      return (SaveClickEvent) super.setAlt(alt);
    }

    @Override
    public SaveClickEvent setFields(java.lang.String fields) {
      return (SaveClickEvent) super.setFields(fields);
    }

    @Override
    public SaveClickEvent setKey(java.lang.String key) {
      return (SaveClickEvent) super.setKey(key);
    }

    @Override
    public SaveClickEvent setOauthToken(java.lang.String oauthToken) {
      return (SaveClickEvent) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveClickEvent setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (SaveClickEvent) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveClickEvent setQuotaUser(java.lang.String quotaUser) {
      return (SaveClickEvent) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveClickEvent setUserIp(java.lang.String userIp) {
      return (SaveClickEvent) super.setUserIp(userIp);
    }

    @Override
    public SaveClickEvent set(String parameterName, Object value) {
      return (SaveClickEvent) super.set(parameterName, value);
    }

  }

  /**
   * GET to "takeAppsAll" with no path parameters. The response is parsed into AppCollection.
   */
  public class TakeAppsAll extends CrossPromotionsAPIRequest<AppCollection> {

    private static final String REST_PATH = "takeAppsAll";

    /**
     * Create a request for the method "takeAppsAll".
     */
    protected TakeAppsAll() {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, AppCollection.class);
    }

    /**
     * Widens access to public. Only the GET requests here offer a HEAD variant, which returns the
     * raw HttpResponse with nothing parsed.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    /**
     * Like executeUsingHead, but returns the unsent HttpRequest so callers can adjust it before
     * sending.
     */
    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public TakeAppsAll setAlt(java.lang.String alt) {
      return (TakeAppsAll) super.setAlt(alt);
    }

    @Override
    public TakeAppsAll setFields(java.lang.String fields) {
      return (TakeAppsAll) super.setFields(fields);
    }

    @Override
    public TakeAppsAll setKey(java.lang.String key) {
      return (TakeAppsAll) super.setKey(key);
    }

    @Override
    public TakeAppsAll setOauthToken(java.lang.String oauthToken) {
      return (TakeAppsAll) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeAppsAll setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TakeAppsAll) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeAppsAll setQuotaUser(java.lang.String quotaUser) {
      return (TakeAppsAll) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeAppsAll setUserIp(java.lang.String userIp) {
      return (TakeAppsAll) super.setUserIp(userIp);
    }

    @Override
    public TakeAppsAll set(String parameterName, Object value) {
      return (TakeAppsAll) super.set(parameterName, value);
    }

  }

  /**
   * GET with no parameters. Returns a CrossPromo without naming any app.
   */
  public class TakeCrossPromoDefault extends CrossPromotionsAPIRequest<CrossPromo> {

    private static final String REST_PATH = "takeCrossPromoDefault";

    /**
     * Create a request for the method "takeCrossPromoDefault".
     */
    protected TakeCrossPromoDefault() {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, CrossPromo.class);
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public TakeCrossPromoDefault setAlt(java.lang.String alt) {
      return (TakeCrossPromoDefault) super.setAlt(alt);
    }

    @Override
    public TakeCrossPromoDefault setFields(java.lang.String fields) {
      return (TakeCrossPromoDefault) super.setFields(fields);
    }

    @Override
    public TakeCrossPromoDefault setKey(java.lang.String key) {
      return (TakeCrossPromoDefault) super.setKey(key);
    }

    @Override
    public TakeCrossPromoDefault setOauthToken(java.lang.String oauthToken) {
      return (TakeCrossPromoDefault) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeCrossPromoDefault setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TakeCrossPromoDefault) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeCrossPromoDefault setQuotaUser(java.lang.String quotaUser) {
      return (TakeCrossPromoDefault) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeCrossPromoDefault setUserIp(java.lang.String userIp) {
      return (TakeCrossPromoDefault) super.setUserIp(userIp);
    }

    @Override
    public TakeCrossPromoDefault set(String parameterName, Object value) {
      return (TakeCrossPromoDefault) super.set(parameterName, value);
    }

  }

  /**
   * Both fields fill path segments. For example, appName "a" and crossPromoTypeCode "b" give
   * "takeCrossPromoForApp/a/b" after the base URL.
   */
  public class TakeCrossPromoForApp extends CrossPromotionsAPIRequest<CrossPromo> {

    private static final String REST_PATH = "takeCrossPromoForApp/{appName}/{crossPromoTypeCode}";

    /**
     * Create a request for the method "takeCrossPromoForApp".
     *
     * @param appName
     * @param crossPromoTypeCode
     */
    protected TakeCrossPromoForApp(java.lang.String appName, java.lang.String crossPromoTypeCode) {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, CrossPromo.class);
      this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
      // Checked after appName, so when both are null the exception message names appName.
      this.crossPromoTypeCode = com.google.api.client.util.Preconditions.checkNotNull(crossPromoTypeCode, "Required parameter crossPromoTypeCode must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public TakeCrossPromoForApp setAlt(java.lang.String alt) {
      return (TakeCrossPromoForApp) super.setAlt(alt);
    }

    @Override
    public TakeCrossPromoForApp setFields(java.lang.String fields) {
      return (TakeCrossPromoForApp) super.setFields(fields);
    }

    @Override
    public TakeCrossPromoForApp setKey(java.lang.String key) {
      return (TakeCrossPromoForApp) super.setKey(key);
    }

    @Override
    public TakeCrossPromoForApp setOauthToken(java.lang.String oauthToken) {
      return (TakeCrossPromoForApp) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeCrossPromoForApp setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TakeCrossPromoForApp) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeCrossPromoForApp setQuotaUser(java.lang.String quotaUser) {
      return (TakeCrossPromoForApp) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeCrossPromoForApp setUserIp(java.lang.String userIp) {
      return (TakeCrossPromoForApp) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String appName;

    public java.lang.String getAppName() {
      return appName;
    }

    public TakeCrossPromoForApp setAppName(java.lang.String appName) {
      this.appName = appName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String crossPromoTypeCode;

    public java.lang.String getCrossPromoTypeCode() {
      return crossPromoTypeCode;
    }

    /**
     * Accepts null; only the constructor checks for it.
     */
    public TakeCrossPromoForApp setCrossPromoTypeCode(java.lang.String crossPromoTypeCode) {
      this.crossPromoTypeCode = crossPromoTypeCode;
      return this;
    }

    @Override
    public TakeCrossPromoForApp set(String parameterName, Object value) {
      return (TakeCrossPromoForApp) super.set(parameterName, value);
    }

  }

  /**
   * Same parameters, null checks and CrossPromo response as TakeCrossPromoForApp. Only the path
   * prefix differs.
   */
  public class TakeCrossPromoMetadataForApp extends CrossPromotionsAPIRequest<CrossPromo> {

    private static final String REST_PATH = "takeCrossPromoMetadataForApp/{appName}/{crossPromoTypeCode}";

    /**
     * Create a request for the method "takeCrossPromoMetadataForApp".
     *
     * @param appName
     * @param crossPromoTypeCode
     */
    protected TakeCrossPromoMetadataForApp(java.lang.String appName, java.lang.String crossPromoTypeCode) {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, CrossPromo.class);
      // Path segments are filled in the template's order, appName first, whatever order the fields
      // were set in.
      this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
      this.crossPromoTypeCode = com.google.api.client.util.Preconditions.checkNotNull(crossPromoTypeCode, "Required parameter crossPromoTypeCode must be specified.");
    }

    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public TakeCrossPromoMetadataForApp setAlt(java.lang.String alt) {
      return (TakeCrossPromoMetadataForApp) super.setAlt(alt);
    }

    @Override
    public TakeCrossPromoMetadataForApp setFields(java.lang.String fields) {
      return (TakeCrossPromoMetadataForApp) super.setFields(fields);
    }

    @Override
    public TakeCrossPromoMetadataForApp setKey(java.lang.String key) {
      return (TakeCrossPromoMetadataForApp) super.setKey(key);
    }

    @Override
    public TakeCrossPromoMetadataForApp setOauthToken(java.lang.String oauthToken) {
      return (TakeCrossPromoMetadataForApp) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeCrossPromoMetadataForApp setPrettyPrint(java.lang.Boolean prettyPrint) {
      return (TakeCrossPromoMetadataForApp) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeCrossPromoMetadataForApp setQuotaUser(java.lang.String quotaUser) {
      return (TakeCrossPromoMetadataForApp) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeCrossPromoMetadataForApp setUserIp(java.lang.String userIp) {
      return (TakeCrossPromoMetadataForApp) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private java.lang.String appName;

    public java.lang.String getAppName() {
      return appName;
    }

    public TakeCrossPromoMetadataForApp setAppName(java.lang.String appName) {
      this.appName = appName;
      return this;
    }

    @com.google.api.client.util.Key
    private java.lang.String crossPromoTypeCode;

    public java.lang.String getCrossPromoTypeCode() {
      return crossPromoTypeCode;
    }

    public TakeCrossPromoMetadataForApp setCrossPromoTypeCode(java.lang.String crossPromoTypeCode) {
      this.crossPromoTypeCode = crossPromoTypeCode;
      return this;
    }

    @Override
    public TakeCrossPromoMetadataForApp set(String parameterName, Object value) {
      return (TakeCrossPromoMetadataForApp) super.set(parameterName, value);
    }

  }

  /**
   * Builder for {@link CrossPromotionsAPI}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport
     * @param jsonFactory JSON factory
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false turns off the legacy data-wrapper handling, so responses are parsed as
      // plain JSON objects. The root URL and service path can still be replaced through the
      // setters below.
      super(
          transport,
          jsonFactory,
          DEFAULT_ROOT_URL,
          DEFAULT_SERVICE_PATH,
          httpRequestInitializer,
          false);
    }

    /** Builds a new instance of {@link CrossPromotionsAPI}. */
    @Override
    public CrossPromotionsAPI build() {
      // Passes the builder itself. The client reads its settings from it at construction, so later
      // builder changes do not reach an already built client.
      return new CrossPromotionsAPI(this);
    }

    /**
     * The builder setters only narrow the return type so chained calls keep the Builder type.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      return (Builder) super.setServicePath(servicePath);
    }

    @Override
    public Builder setHttpRequestInitializer(com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      return (Builder) super.setHttpRequestInitializer(httpRequestInitializer);
    }

    @Override
    public Builder setApplicationName(String applicationName) {
      return (Builder) super.setApplicationName(applicationName);
    }

    @Override
    public Builder setSuppressPatternChecks(boolean suppressPatternChecks) {
      return (Builder) super.setSuppressPatternChecks(suppressPatternChecks);
    }

    @Override
    public Builder setSuppressRequiredParameterChecks(boolean suppressRequiredParameterChecks) {
      return (Builder) super.setSuppressRequiredParameterChecks(suppressRequiredParameterChecks);
    }

    @Override
    public Builder setSuppressAllChecks(boolean suppressAllChecks) {
      return (Builder) super.setSuppressAllChecks(suppressAllChecks);
    }

    /**
     * Set the {@link CrossPromotionsAPIRequestInitializer}.
     */
    public Builder setCrossPromotionsAPIRequestInitializer(
        CrossPromotionsAPIRequestInitializer crosspromoRequestInitializer) {
      // Fills the same slot as setGoogleClientRequestInitializer, so whichever of the two is
      // called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(crosspromoRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
