/*
 * Holds static string constants for the HTTP layer: an API key, the base URL, and key names for
 * requests and responses. API_BASE_URL is read from a system property once, when the class is
 * first loaded, so changing the property later has no effect. Every other value is a literal.
 */
package com.garbeno.abssstations.manager.http;

@SuppressWarnings("all")
public class APIConstants {

    /**
     *  API web service constants
     */
    public static final String API_KEY = "YOUR_API_KEY";
    /**
     * Base URL must end with a slash; Retrofit resolves the relative paths in IRadiosAPIClient
     * against it. The system property radio.api.baseUrl points the app at another server, such as
     * the stand-in on this machine.
     */
    public static final String API_BASE_URL = System.getProperty("radio.api.baseUrl", "https://api.radios.example/v1/");
    /**
     * The constants from here down are compile-time constants. Java copies their values into each
     * class that reads them, so if a value changes, those classes must be recompiled too.
     */
    public final static String ID_TAG = "id";
    public final static String INFO_TAG = "info";
    public final static String LOGO_PATH_TAG = "logo_path";
    public final static String NAME_TAG = "name";
    public final static String STREAM_TYPE_TAG = "stream_type";
    public final static String SOCIAL_TYPE_TAG = "social_type";
    public final static String ICON_PATH_TAG = "icon_path";
    public final static String DEFAULT_TAG = "default";
    public final static String IFRAME_ONE_TAG = "iframe1";
    public final static String IFRAME_TWO_TAG = "iframe2";
    public final static String CODE_TAG = "code";
    public final static String FIRST_COLOR_TAG = "firstColor";
    public final static String SECOND_COLOR_TAG = "secondColor";
    public final static String SOCIAL_LINKS_TAG = "social_links";
    public final static String STREAMING_LINKS_TAG = "streaming_links";
    public final static String WALLPAPER_PATH_TAG = "wallpaper_path";
    public final static String URL_TAG = "url";
    public final static String TYPE_TAG = "type";
    /**
     * APIService puts this key into its query maps with the value "true", so it goes to the server
     * as the query parameter withEntity=true.
     */
    public final static String WITH_ENTITY_TAG = "withEntity";
    /**
     * APIService.getRadios joins the ids with commas under this key. For example, the ids 3, 7 and
     * 12 are sent as ids=3,7,12.
     */
    public final static String IDS_TAG = "ids";
    public final static String DESCRIPTION_TAG = "description";
    public final static String ENTIDADE_TAG = "entidade";
    public final static String ENTIDADE_ID_TAG = "entidade_id";
    public final static String CONTACTS_TAG = "contacts";
    public final static String TOTAL_RESULTS_TAG = "totalResults";
    public final static String CURRENT_PAGE_TAG = "currentPage";
    public final static String NUMBER_OF_PAGES_TAG = "numberOfPages";
    public final static String FORMAT_TAG = "format";
    public final static String DATA_TAG = "data";
    public final static String LANG_TAG = "lang";
    public final static String CREATED_AT_TAG = "created_at";
    public final static String UPDATED_AT_TAG = "updated_at";
    public final static String VALUE_TAG = "value";
    public final static String MESSAGE_TAG = "message";

    /**
     * This is an HTTP header name rather than a query or body key. Header names are matched
     * without regard to case, unlike the keys above.
     */
    public final static String X_AUTHORIZATION_TAG = "X-Authorization";

}
