package com.appspot.cross_promotions.crosspromo;

/**
 * Service definition for CrossPromotionsAPI (v2).
 *
 * <p>
 * Access to App and CrossPromo objects
 * </p>
 *
 * <p>
 * This service uses {@link CrossPromotionsAPIRequestInitializer} to initialize global parameters via its
 * {@link Builder}.
 * </p>
 */
public class CrossPromotionsAPI extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient {

  static {
    // Runs once when the class loads. Any google-api-client whose major version is not 1, or whose
    // minor version is below 15, fails checkState with an IllegalStateException. That leaves the
    // class unusable, so version mismatches show up before any request is built.
    com.google.api.client.util.Preconditions.checkState(
        com.google.api.client.googleapis.GoogleUtils.MAJOR_VERSION == 1 &&
        com.google.api.client.googleapis.GoogleUtils.MINOR_VERSION >= 15,
        "You are currently running with version %s of google-api-client. " +
        "You need at least version 1.15 of google-api-client to run version " +
        "1.20.0 of the crosspromo library.", com.google.api.client.googleapis.GoogleUtils.VERSION);
  }

  /**
   * The default encoded root URL of the service. This is determined when the library is generated;
   * the crosspromo.root.url system property points it at another server.
   */
  public static final String DEFAULT_ROOT_URL = System.getProperty("crosspromo.root.url", "https://cross-promotions.appspot.com/_ah/api/");

  /**
   * The default encoded service path of the service. This is determined when the library is
   * generated and normally should not be changed.
   */
  public static final String DEFAULT_SERVICE_PATH = "crosspromo/v2/";

  /**
   * The default encoded base URL of the service. This is determined when the library is generated
   * and normally should not be changed.
   */
  public static final String DEFAULT_BASE_URL = DEFAULT_ROOT_URL + DEFAULT_SERVICE_PATH;

  /**
   * Constructor.
   *
   * <p>
   * Use {@link Builder} if you need to specify any of the optional parameters.
   * </p>
   *
   * @param transport HTTP transport, which should normally be:
   *        <ul>
   *        <li>Google App Engine:
   *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
   *        <li>Android: {@code newCompatibleTransport} from
   *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
   *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
   *        </li>
   *        </ul>
   * @param jsonFactory JSON factory, which may be:
   *        <ul>
   *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
   *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
   *        <li>Android Honeycomb or higher:
   *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
   *        </ul>
   * @param httpRequestInitializer HTTP request initializer or {@code null} for none
   */
  public CrossPromotionsAPI(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
      com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
    // Routes through Builder so the default root URL and service path are applied the same way as
    // by Builder.build(). A client built here has no GoogleClientRequestInitializer and default
    // check settings.
    this(new Builder(transport, jsonFactory, httpRequestInitializer));
  }

  /**
   * @param builder builder
   */
  CrossPromotionsAPI(Builder builder) {
    // Package-private, so a client comes only from the public constructor or Builder.build().
    super(builder);
  }

  /**
   * Only forwards to the superclass. It stays as the single point every factory method calls,
   * which applies the client's GoogleClientRequestInitializer, if one was set, to each new
   * request.
   */
  @Override
  protected void initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest<?> httpClientRequest) throws java.io.IOException {
    super.initialize(httpClientRequest);
  }

  /**
   * Create a request for the method "saveClickEvent".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link SaveClickEvent#execute()} method to invoke the remote operation.
   *
   * @param content the {@link com.appspot.cross_promotions.crosspromo.model.AppClickRequest}
   * @return the request
   */
  public SaveClickEvent saveClickEvent(com.appspot.cross_promotions.crosspromo.model.AppClickRequest content) throws java.io.IOException {
    // The request is created and then initialized before it is returned. Values that a caller sets
    // afterwards with setKey or setUserIp therefore replace those set by the initializer.
    SaveClickEvent result = new SaveClickEvent(content);
    initialize(result);
    return result;
  }

  /**
   * POST request that sends the AppClickRequest as its JSON body. The response type is Void, so
   * execute yields no model object. Unlike the GET requests here, it does not make
   * executeUsingHead public.
   */
  public class SaveClickEvent extends CrossPromotionsAPIRequest<Void> {

    /**
     * A relative template with no leading slash, so it is appended to the root URL plus service
     * path, giving crosspromo/v2/saveClickEvent under the root.
     */
    private static final String REST_PATH = "saveClickEvent";

    /**
     * Create a request for the method "saveClickEvent".
     *
     * This request holds the parameters needed by the the crosspromo server.  After setting any
     * optional parameters, call the {@link SaveClickEvent#execute()} method to invoke the remote
     * operation. <p> {@link CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param content the {@link com.appspot.cross_promotions.crosspromo.model.AppClickRequest}
     */
    protected SaveClickEvent(com.appspot.cross_promotions.crosspromo.model.AppClickRequest content) {
      // CrossPromotionsAPI.this binds the request to the enclosing client, so a SaveClickEvent can
      // only be created from a client instance.
      super(CrossPromotionsAPI.this, "POST", REST_PATH, content, Void.class);
    }

    /**
     * Each override only narrows the return type so calls can be chained without casts. The
     * parameter itself is stored by CrossPromotionsAPIRequest.
     */
    @Override
    public SaveClickEvent setAlt(String alt) {
      return (SaveClickEvent) super.setAlt(alt);
    }

    @Override
    public SaveClickEvent setFields(String fields) {
      return (SaveClickEvent) super.setFields(fields);
    }

    @Override
    public SaveClickEvent setKey(String key) {
      return (SaveClickEvent) super.setKey(key);
    }

    @Override
    public SaveClickEvent setOauthToken(String oauthToken) {
      return (SaveClickEvent) super.setOauthToken(oauthToken);
    }

    @Override
    public SaveClickEvent setPrettyPrint(Boolean prettyPrint) {
      return (SaveClickEvent) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public SaveClickEvent setQuotaUser(String quotaUser) {
      return (SaveClickEvent) super.setQuotaUser(quotaUser);
    }

    @Override
    public SaveClickEvent setUserIp(String userIp) {
      return (SaveClickEvent) super.setUserIp(userIp);
    }

    @Override
    public SaveClickEvent set(String parameterName, Object value) {
      return (SaveClickEvent) super.set(parameterName, value);
    }

  }

  /**
   * Create a request for the method "takeAppByName".
   *
   * This request holds the parameters needed by the crosspromo server.  After setting any optional
   * parameters, call the {@link TakeAppByName#execute()} method to invoke the remote operation.
   *
   * @param appName
   * @return the request
   */
  public TakeAppByName takeAppByName(String appName) throws java.io.IOException {
    TakeAppByName result = new TakeAppByName(appName);
    initialize(result);
    return result;
  }

  /**
   * GET request whose response is parsed into an App.
   */
  public class TakeAppByName extends CrossPromotionsAPIRequest<com.appspot.cross_promotions.crosspromo.model.App> {

    private static final String REST_PATH = "takeAppByName/{appName}";

    /**
     * Create a request for the method "takeAppByName".
     *
     * This request holds the parameters needed by the the crosspromo server.  After setting any
     * optional parameters, call the {@link TakeAppByName#execute()} method to invoke the remote
     * operation. <p> {@link CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param appName
     */
    protected TakeAppByName(String appName) {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, com.appspot.cross_promotions.crosspromo.model.App.class);
      // A null appName throws NullPointerException with this message at construction, before
      // anything is sent. The check runs only here; setAppName accepts any value later.
      this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
    }

    /**
     * Made public so callers can send HEAD instead of GET. It returns the raw HttpResponse, and no
     * App is parsed.
     */
    @Override
    public com.google.api.client.http.HttpResponse executeUsingHead() throws java.io.IOException {
      return super.executeUsingHead();
    }

    @Override
    public com.google.api.client.http.HttpRequest buildHttpRequestUsingHead() throws java.io.IOException {
      return super.buildHttpRequestUsingHead();
    }

    @Override
    public TakeAppByName setAlt(String alt) {
      return (TakeAppByName) super.setAlt(alt);
    }

    @Override
    public TakeAppByName setFields(String fields) {
      return (TakeAppByName) super.setFields(fields);
    }

    @Override
    public TakeAppByName setKey(String key) {
      return (TakeAppByName) super.setKey(key);
    }

    @Override
    public TakeAppByName setOauthToken(String oauthToken) {
      return (TakeAppByName) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeAppByName setPrettyPrint(Boolean prettyPrint) {
      return (TakeAppByName) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeAppByName setQuotaUser(String quotaUser) {
      return (TakeAppByName) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeAppByName setUserIp(String userIp) {
      return (TakeAppByName) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String appName;

    public String getAppName() {
      return appName;
    }

    public TakeAppByName setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    /**
     * Sets any parameter by name. Names that match no path placeholder are sent as query
     * parameters.
     */
    @Override
    public TakeAppByName set(String parameterName, Object value) {
      return (TakeAppByName) super.set(parameterName, value);
    }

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
    TakeAppsAll result = new TakeAppsAll();
    initialize(result);
    return result;
  }

  /**
   * GET request with no path parameters; the response is parsed into an AppCollection.
   */
  public class TakeAppsAll extends CrossPromotionsAPIRequest<com.appspot.cross_promotions.crosspromo.model.AppCollection> {

    private static final String REST_PATH = "takeAppsAll";

    /**
     * Create a request for the method "takeAppsAll".
     *
     * This request holds the parameters needed by the the crosspromo server.  After setting any
     * optional parameters, call the {@link TakeAppsAll#execute()} method to invoke the remote
     * operation. <p> {@link CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected TakeAppsAll() {
      // Passes null content because a GET sends no body.
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, com.appspot.cross_promotions.crosspromo.model.AppCollection.class);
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
    public TakeAppsAll setAlt(String alt) {
      return (TakeAppsAll) super.setAlt(alt);
    }

    @Override
    public TakeAppsAll setFields(String fields) {
      return (TakeAppsAll) super.setFields(fields);
    }

    @Override
    public TakeAppsAll setKey(String key) {
      return (TakeAppsAll) super.setKey(key);
    }

    @Override
    public TakeAppsAll setOauthToken(String oauthToken) {
      return (TakeAppsAll) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeAppsAll setPrettyPrint(Boolean prettyPrint) {
      return (TakeAppsAll) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeAppsAll setQuotaUser(String quotaUser) {
      return (TakeAppsAll) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeAppsAll setUserIp(String userIp) {
      return (TakeAppsAll) super.setUserIp(userIp);
    }

    @Override
    public TakeAppsAll set(String parameterName, Object value) {
      return (TakeAppsAll) super.set(parameterName, value);
    }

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
   * GET request with no parameters that returns a CrossPromo.
   */
  public class TakeCrossPromoDefault extends CrossPromotionsAPIRequest<com.appspot.cross_promotions.crosspromo.model.CrossPromo> {

    private static final String REST_PATH = "takeCrossPromoDefault";

    /**
     * Create a request for the method "takeCrossPromoDefault".
     *
     * This request holds the parameters needed by the the crosspromo server.  After setting any
     * optional parameters, call the {@link TakeCrossPromoDefault#execute()} method to invoke the
     * remote operation. <p> {@link CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     */
    protected TakeCrossPromoDefault() {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, com.appspot.cross_promotions.crosspromo.model.CrossPromo.class);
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
    public TakeCrossPromoDefault setAlt(String alt) {
      return (TakeCrossPromoDefault) super.setAlt(alt);
    }

    @Override
    public TakeCrossPromoDefault setFields(String fields) {
      return (TakeCrossPromoDefault) super.setFields(fields);
    }

    @Override
    public TakeCrossPromoDefault setKey(String key) {
      return (TakeCrossPromoDefault) super.setKey(key);
    }

    @Override
    public TakeCrossPromoDefault setOauthToken(String oauthToken) {
      return (TakeCrossPromoDefault) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeCrossPromoDefault setPrettyPrint(Boolean prettyPrint) {
      return (TakeCrossPromoDefault) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeCrossPromoDefault setQuotaUser(String quotaUser) {
      return (TakeCrossPromoDefault) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeCrossPromoDefault setUserIp(String userIp) {
      return (TakeCrossPromoDefault) super.setUserIp(userIp);
    }

    @Override
    public TakeCrossPromoDefault set(String parameterName, Object value) {
      return (TakeCrossPromoDefault) super.set(parameterName, value);
    }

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
  public TakeCrossPromoForApp takeCrossPromoForApp(String appName, String crossPromoTypeCode) throws java.io.IOException {
    TakeCrossPromoForApp result = new TakeCrossPromoForApp(appName, crossPromoTypeCode);
    initialize(result);
    return result;
  }

  /**
   * GET request returning a CrossPromo for one app and type code.
   */
  public class TakeCrossPromoForApp extends CrossPromotionsAPIRequest<com.appspot.cross_promotions.crosspromo.model.CrossPromo> {

    /**
     * Both placeholders must be filled. With appName "a" and crossPromoTypeCode "b", the path
     * becomes takeCrossPromoForApp/a/b.
     */
    private static final String REST_PATH = "takeCrossPromoForApp/{appName}/{crossPromoTypeCode}";

    /**
     * Create a request for the method "takeCrossPromoForApp".
     *
     * This request holds the parameters needed by the the crosspromo server.  After setting any
     * optional parameters, call the {@link TakeCrossPromoForApp#execute()} method to invoke the
     * remote operation. <p> {@link CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param appName
     * @param crossPromoTypeCode
     */
    protected TakeCrossPromoForApp(String appName, String crossPromoTypeCode) {
      // Java requires the super call first. The null checks follow, so a missing argument still
      // fails before the request is returned.
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, com.appspot.cross_promotions.crosspromo.model.CrossPromo.class);
      this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
      // Checked separately from appName, so the exception message names whichever argument is
      // null.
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
    public TakeCrossPromoForApp setAlt(String alt) {
      return (TakeCrossPromoForApp) super.setAlt(alt);
    }

    @Override
    public TakeCrossPromoForApp setFields(String fields) {
      return (TakeCrossPromoForApp) super.setFields(fields);
    }

    @Override
    public TakeCrossPromoForApp setKey(String key) {
      return (TakeCrossPromoForApp) super.setKey(key);
    }

    @Override
    public TakeCrossPromoForApp setOauthToken(String oauthToken) {
      return (TakeCrossPromoForApp) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeCrossPromoForApp setPrettyPrint(Boolean prettyPrint) {
      return (TakeCrossPromoForApp) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeCrossPromoForApp setQuotaUser(String quotaUser) {
      return (TakeCrossPromoForApp) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeCrossPromoForApp setUserIp(String userIp) {
      return (TakeCrossPromoForApp) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String appName;

    public String getAppName() {
      return appName;
    }

    public TakeCrossPromoForApp setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    @com.google.api.client.util.Key
    private String crossPromoTypeCode;

    public String getCrossPromoTypeCode() {
      return crossPromoTypeCode;
    }

    public TakeCrossPromoForApp setCrossPromoTypeCode(String crossPromoTypeCode) {
      this.crossPromoTypeCode = crossPromoTypeCode;
      return this;
    }

    @Override
    public TakeCrossPromoForApp set(String parameterName, Object value) {
      return (TakeCrossPromoForApp) super.set(parameterName, value);
    }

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
  public TakeCrossPromoMetadataForApp takeCrossPromoMetadataForApp(String appName, String crossPromoTypeCode) throws java.io.IOException {
    TakeCrossPromoMetadataForApp result = new TakeCrossPromoMetadataForApp(appName, crossPromoTypeCode);
    initialize(result);
    return result;
  }

  /**
   * Same parameters and response type as TakeCrossPromoForApp, but it calls a different server
   * path.
   */
  public class TakeCrossPromoMetadataForApp extends CrossPromotionsAPIRequest<com.appspot.cross_promotions.crosspromo.model.CrossPromo> {

    /**
     * Uses the same two placeholders as takeCrossPromoForApp, filled in the same way from the
     * fields below.
     */
    private static final String REST_PATH = "takeCrossPromoMetadataForApp/{appName}/{crossPromoTypeCode}";

    /**
     * Create a request for the method "takeCrossPromoMetadataForApp".
     *
     * This request holds the parameters needed by the the crosspromo server.  After setting any
     * optional parameters, call the {@link TakeCrossPromoMetadataForApp#execute()} method to invoke
     * the remote operation. <p> {@link
     * CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
     * must be called to initialize this instance immediately after invoking the constructor. </p>
     *
     * @param appName
     * @param crossPromoTypeCode
     */
    protected TakeCrossPromoMetadataForApp(String appName, String crossPromoTypeCode) {
      super(CrossPromotionsAPI.this, "GET", REST_PATH, null, com.appspot.cross_promotions.crosspromo.model.CrossPromo.class);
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
    public TakeCrossPromoMetadataForApp setAlt(String alt) {
      return (TakeCrossPromoMetadataForApp) super.setAlt(alt);
    }

    @Override
    public TakeCrossPromoMetadataForApp setFields(String fields) {
      return (TakeCrossPromoMetadataForApp) super.setFields(fields);
    }

    @Override
    public TakeCrossPromoMetadataForApp setKey(String key) {
      return (TakeCrossPromoMetadataForApp) super.setKey(key);
    }

    @Override
    public TakeCrossPromoMetadataForApp setOauthToken(String oauthToken) {
      return (TakeCrossPromoMetadataForApp) super.setOauthToken(oauthToken);
    }

    @Override
    public TakeCrossPromoMetadataForApp setPrettyPrint(Boolean prettyPrint) {
      return (TakeCrossPromoMetadataForApp) super.setPrettyPrint(prettyPrint);
    }

    @Override
    public TakeCrossPromoMetadataForApp setQuotaUser(String quotaUser) {
      return (TakeCrossPromoMetadataForApp) super.setQuotaUser(quotaUser);
    }

    @Override
    public TakeCrossPromoMetadataForApp setUserIp(String userIp) {
      return (TakeCrossPromoMetadataForApp) super.setUserIp(userIp);
    }

    @com.google.api.client.util.Key
    private String appName;

    public String getAppName() {
      return appName;
    }

    public TakeCrossPromoMetadataForApp setAppName(String appName) {
      this.appName = appName;
      return this;
    }

    @com.google.api.client.util.Key
    private String crossPromoTypeCode;

    public String getCrossPromoTypeCode() {
      return crossPromoTypeCode;
    }

    public TakeCrossPromoMetadataForApp setCrossPromoTypeCode(String crossPromoTypeCode) {
      this.crossPromoTypeCode = crossPromoTypeCode;
      return this;
    }

    @Override
    public TakeCrossPromoMetadataForApp set(String parameterName, Object value) {
      return (TakeCrossPromoMetadataForApp) super.set(parameterName, value);
    }

  }

  /**
   * A non-static inner class, so each instance belongs to one client and is created as client.new
   * CrossPromoAPIV1(). It keeps no state of its own.
   */
  public class CrossPromoAPIV1 {

    /**
     * Create a request for the method "v1.takeAppByName".
     *
     * This request holds the parameters needed by the crosspromo server.  After setting any optional
     * parameters, call the {@link CrossPromoAPIV1.TakeAppByName#execute()} method to invoke the
     * remote operation.
     *
     * @param appName
     * @return the request
     */
    public CrossPromoAPIV1.TakeAppByName takeAppByName(String appName) throws java.io.IOException {
      // Resolves to the nested CrossPromoAPIV1.TakeAppByName, not the top-level
      // CrossPromotionsAPI.TakeAppByName.
      CrossPromoAPIV1.TakeAppByName result = new TakeAppByName(appName);
      // Calls the enclosing client's initialize explicitly, because this inner class has no
      // initialize method of its own.
      CrossPromotionsAPI.this.initialize(result);
      return result;
    }

    public class TakeAppByName extends CrossPromotionsAPIRequest<com.appspot.cross_promotions.crosspromo.model.App> {

      /**
       * Same relative path as the top-level TakeAppByName. It resolves against the client's
       * service path, crosspromo/v2/, unless the builder changes it.
       */
      private static final String REST_PATH = "takeAppByName/{appName}";

      /**
       * Create a request for the method "v1.takeAppByName".
       *
       * This request holds the parameters needed by the the crosspromo server.  After setting any
       * optional parameters, call the {@link TakeAppByName#execute()} method to invoke the remote
       * operation. <p> {@link CrossPromotionsAPI#initialize(com.google.api.client.googleapis.services.AbstractGoogleClientRequest)}
       * must be called to initialize this instance immediately after invoking the constructor. </p>
       *
       * @param appName
       */
      protected TakeAppByName(String appName) {
        // Unlike the top-level TakeAppByName, this request uses POST with a null body. The path is
        // the same, so only the HTTP method differs.
        super(CrossPromotionsAPI.this, "POST", REST_PATH, null, com.appspot.cross_promotions.crosspromo.model.App.class);
        // A null appName fails here exactly as it does in the top-level request.
        this.appName = com.google.api.client.util.Preconditions.checkNotNull(appName, "Required parameter appName must be specified.");
      }

      @Override
      public TakeAppByName setAlt(String alt) {
        return (TakeAppByName) super.setAlt(alt);
      }

      @Override
      public TakeAppByName setFields(String fields) {
        return (TakeAppByName) super.setFields(fields);
      }

      @Override
      public TakeAppByName setKey(String key) {
        return (TakeAppByName) super.setKey(key);
      }

      @Override
      public TakeAppByName setOauthToken(String oauthToken) {
        return (TakeAppByName) super.setOauthToken(oauthToken);
      }

      @Override
      public TakeAppByName setPrettyPrint(Boolean prettyPrint) {
        return (TakeAppByName) super.setPrettyPrint(prettyPrint);
      }

      @Override
      public TakeAppByName setQuotaUser(String quotaUser) {
        return (TakeAppByName) super.setQuotaUser(quotaUser);
      }

      @Override
      public TakeAppByName setUserIp(String userIp) {
        return (TakeAppByName) super.setUserIp(userIp);
      }

      @com.google.api.client.util.Key
      private String appName;

      public String getAppName() {
        return appName;
      }

      public TakeAppByName setAppName(String appName) {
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
   * Builder for {@link CrossPromotionsAPI}.
   */
  public static final class Builder extends com.google.api.client.googleapis.services.json.AbstractGoogleJsonClient.Builder {

    /**
     * Returns an instance of a new builder.
     *
     * @param transport HTTP transport, which should normally be:
     *        <ul>
     *        <li>Google App Engine:
     *        {@code com.google.api.client.extensions.appengine.http.UrlFetchTransport}</li>
     *        <li>Android: {@code newCompatibleTransport} from
     *        {@code com.google.api.client.extensions.android.http.AndroidHttp}</li>
     *        <li>Java: {@link com.google.api.client.googleapis.javanet.GoogleNetHttpTransport#newTrustedTransport()}
     *        </li>
     *        </ul>
     * @param jsonFactory JSON factory, which may be:
     *        <ul>
     *        <li>Jackson: {@code com.google.api.client.json.jackson2.JacksonFactory}</li>
     *        <li>Google GSON: {@code com.google.api.client.json.gson.GsonFactory}</li>
     *        <li>Android Honeycomb or higher:
     *        {@code com.google.api.client.extensions.android.json.AndroidJsonFactory}</li>
     *        </ul>
     * @param httpRequestInitializer HTTP request initializer or {@code null} for none
     */
    public Builder(com.google.api.client.http.HttpTransport transport, com.google.api.client.json.JsonFactory jsonFactory,
        com.google.api.client.http.HttpRequestInitializer httpRequestInitializer) {
      // The final false argument is the library's legacyDataWrapper flag. With false, responses
      // are parsed as plain JSON, not unwrapped from a "data" envelope.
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
      // Hands this builder to the client constructor, which reads all settings made so far.
      return new CrossPromotionsAPI(this);
    }

    /**
     * Overrides the root URL that the constructor set from DEFAULT_ROOT_URL. Every request path is
     * resolved against this value.
     */
    @Override
    public Builder setRootUrl(String rootUrl) {
      return (Builder) super.setRootUrl(rootUrl);
    }

    @Override
    public Builder setServicePath(String servicePath) {
      // Overrides the default crosspromo/v2/ prefix that sits between the root URL and each
      // request path.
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

    /**
     * Request constructors here call checkNotNull directly, so this flag does not let a null
     * appName or crossPromoTypeCode through.
     */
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
      // Stores the initializer in the same slot as setGoogleClientRequestInitializer. Whichever of
      // the two is called last wins.
      return (Builder) super.setGoogleClientRequestInitializer(crosspromoRequestInitializer);
    }

    @Override
    public Builder setGoogleClientRequestInitializer(
        com.google.api.client.googleapis.services.GoogleClientRequestInitializer googleClientRequestInitializer) {
      // Only narrows the return type for chaining. Any GoogleClientRequestInitializer is accepted,
      // not just CrossPromotionsAPIRequestInitializer.
      return (Builder) super.setGoogleClientRequestInitializer(googleClientRequestInitializer);
    }
  }
}
