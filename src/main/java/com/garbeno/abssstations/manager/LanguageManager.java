/*
 * Turns a language code into on-screen text. One shared LanguageManager, reached through
 * getInstance, holds the current code. Each language-dependent getter compares that code, ignoring
 * case, against "pt", "it", "ru", "fr" and "pt-br" in that order. It then reads the matching
 * constant from one of the nested tables, and any other code gets the EN table. The tables are
 * classes of static strings: GenericLanguage holds names that are the same for every code, and
 * PT_BR extends PT, so it reuses every PT string it does not redeclare.
 */
package com.garbeno.abssstations.manager;

public class LanguageManager {

    /**
     * Created on the first getInstance call. Instances built with the public constructor are
     * separate objects and do not share this state.
     */
    private static LanguageManager mInstance;
    /**
     * Never null or empty once constructed. Any other text is kept as given, so an unknown code
     * such as "de" is stored and later resolves to EN strings.
     */
    private String language;

    /**
     * A null or empty code gives "pt", as in setLanguage.
     */
    public LanguageManager(String language) {
        setLanguage(language);
    }

    /**
     * Every call overwrites the language of the shared instance, so all callers holding it see the
     * newest code.
     */
    public static synchronized LanguageManager getInstance(String newLanguage) {

        if (mInstance == null) {
            // The constructor goes through setLanguage, so the first call applies the same null
            // and empty rule as every later call.
            mInstance = new LanguageManager(newLanguage);
        } else {
            mInstance.setLanguage(newLanguage);
        }

        return mInstance;

    }

    private synchronized void setLanguage(String newLanguage) {

        // Only the exact empty string counts as empty. A blank code such as " " is stored as is
        // and matches no branch in the getters, so it gets EN text.
        if (newLanguage == null || newLanguage.isEmpty()) {
            this.language = "pt";
        } else {
            this.language = newLanguage;
        }

    }

    public String getLanguage() {
        return language;
    }

    /**
     * This getter and the seven that follow ignore the language and return the same
     * GenericLanguage names for every code.
     */
    public String getPositivaTVString() {
        return GenericLanguage.POSITIVATV;
    }

    public String getIurdTVString() {
        return GenericLanguage.IURDTV;
    }

    public String getCMMGTVString() {
        return GenericLanguage.CMMGTV;
    }

    public String getFM101TVString() {
        return GenericLanguage.FM101TV;
    }

    public String getFacebookString() {
        return GenericLanguage.FACEBOOK;
    }

    public String getTwitterString() {
        return GenericLanguage.TWITTER;
    }

    public String getYoutubeString() {
        return GenericLanguage.YOUTUBE;
    }

    public String getFlickrString() {
        return GenericLanguage.FLICKR;
    }

    public String getNotificationContentString() {
        // Worked example: "PT-BR" fails the "pt", "it", "ru" and "fr" tests, matches "pt-br" and
        // returns PT_BR.NOTIFICATION_CONTENT, which PT_BR inherits from PT. "pt_BR" matches
        // nothing and gets EN. Each getter below repeats this chain, so adding a language means a
        // new table plus a branch in every getter.
        return language.equalsIgnoreCase("pt") ? PT.NOTIFICATION_CONTENT : language.equalsIgnoreCase("it") ? IT.NOTIFICATION_CONTENT : language.equalsIgnoreCase("ru") ? RU.NOTIFICATION_CONTENT : language.equalsIgnoreCase("fr") ? FR.NOTIFICATION_CONTENT : language.equalsIgnoreCase("pt-br") ? PT_BR.NOTIFICATION_CONTENT : EN.NOTIFICATION_CONTENT;
    }

    public String getHomeString() {
        return language.equalsIgnoreCase("pt") ? PT.HOME : language.equalsIgnoreCase("it") ? IT.HOME : language.equalsIgnoreCase("ru") ? RU.HOME : language.equalsIgnoreCase("fr") ? FR.HOME : language.equalsIgnoreCase("pt-br") ? PT_BR.HOME : EN.HOME;
    }

    public String getSuggestionSentWithSuccessString() {
        // For "it", "ru" and "fr" the tables hold the same English text as EN for this key.
        return language.equalsIgnoreCase("pt") ? PT.SUGGESTION_SENT_WITH_SUCCESS : language.equalsIgnoreCase("it") ? IT.SUGGESTION_SENT_WITH_SUCCESS : language.equalsIgnoreCase("ru") ? RU.SUGGESTION_SENT_WITH_SUCCESS : language.equalsIgnoreCase("fr") ? FR.SUGGESTION_SENT_WITH_SUCCESS : language.equalsIgnoreCase("pt-br") ? PT_BR.SUGGESTION_SENT_WITH_SUCCESS : EN.SUGGESTION_SENT_WITH_SUCCESS;
    }

    public String getFillInAllFieldsString() {
        return language.equalsIgnoreCase("pt") ? PT.FILL_IN_ALL_FIELDS : language.equalsIgnoreCase("it") ? IT.FILL_IN_ALL_FIELDS : language.equalsIgnoreCase("ru") ? RU.FILL_IN_ALL_FIELDS : language.equalsIgnoreCase("fr") ? FR.FILL_IN_ALL_FIELDS : language.equalsIgnoreCase("pt-br") ? PT_BR.FILL_IN_ALL_FIELDS : EN.FILL_IN_ALL_FIELDS;
    }

    public String getFaleString() {
        return language.equalsIgnoreCase("pt") ? PT.FALE : language.equalsIgnoreCase("it") ? IT.FALE : language.equalsIgnoreCase("ru") ? RU.FALE : language.equalsIgnoreCase("fr") ? FR.FALE : language.equalsIgnoreCase("pt-br") ? PT_BR.FALE : EN.FALE;
    }

    public String getSendingString() {
        return language.equalsIgnoreCase("pt") ? PT.SENDING : language.equalsIgnoreCase("it") ? IT.SENDING : language.equalsIgnoreCase("ru") ? RU.SENDING : language.equalsIgnoreCase("fr") ? FR.SENDING : language.equalsIgnoreCase("pt-br") ? PT_BR.SENDING : EN.SENDING;
    }

    public String getEmDirectoString() {
        // The one chained getter where "pt" and "pt-br" give different text: PT_BR redeclares
        // EMDIRECTO, hiding the PT value.
        return language.equalsIgnoreCase("pt") ? PT.EMDIRECTO : language.equalsIgnoreCase("it") ? IT.EMDIRECTO : language.equalsIgnoreCase("ru") ? RU.EMDIRECTO : language.equalsIgnoreCase("fr") ? FR.EMDIRECTO : language.equalsIgnoreCase("pt-br") ? PT_BR.EMDIRECTO : EN.EMDIRECTO;
    }

    public String getWebsiteString() {
        return language.equalsIgnoreCase("pt") ? PT.WEBSITE : language.equalsIgnoreCase("it") ? IT.WEBSITE : language.equalsIgnoreCase("ru") ? RU.WEBSITE : language.equalsIgnoreCase("fr") ? FR.WEBSITE : language.equalsIgnoreCase("pt-br") ? PT_BR.WEBSITE : EN.WEBSITE;
    }

    public String getWebcamString() {
        return language.equalsIgnoreCase("pt") ? PT.WEBCAM : language.equalsIgnoreCase("it") ? IT.WEBCAM : language.equalsIgnoreCase("ru") ? RU.WEBCAM : language.equalsIgnoreCase("fr") ? FR.WEBCAM : language.equalsIgnoreCase("pt-br") ? PT_BR.WEBCAM : EN.WEBCAM;
    }

    public String getMoreString() {
        return language.equalsIgnoreCase("pt") ? PT.MORE : language.equalsIgnoreCase("it") ? IT.MORE : language.equalsIgnoreCase("ru") ? RU.MORE : language.equalsIgnoreCase("fr") ? FR.MORE : language.equalsIgnoreCase("pt-br") ? PT_BR.MORE : EN.MORE;
    }

    public String getInfoString() {
        return language.equalsIgnoreCase("pt") ? PT.INFO : language.equalsIgnoreCase("it") ? IT.INFO : language.equalsIgnoreCase("ru") ? RU.INFO : language.equalsIgnoreCase("fr") ? FR.INFO : language.equalsIgnoreCase("pt-br") ? PT_BR.INFO : EN.INFO;
    }

    public String getCheckInternetString() {
        return language.equalsIgnoreCase("pt") ? PT.CHECK_INTERNET : language.equalsIgnoreCase("it") ? IT.CHECK_INTERNET : language.equalsIgnoreCase("ru") ? RU.CHECK_INTERNET : language.equalsIgnoreCase("fr") ? FR.CHECK_INTERNET : language.equalsIgnoreCase("pt-br") ? PT_BR.CHECK_INTERNET : EN.CHECK_INTERNET;
    }

    public String getWaitAMomentString() {
        return language.equalsIgnoreCase("pt") ? PT.WAIT_A_MOMENT : language.equalsIgnoreCase("it") ? IT.WAIT_A_MOMENT : language.equalsIgnoreCase("ru") ? RU.WAIT_A_MOMENT : language.equalsIgnoreCase("fr") ? FR.WAIT_A_MOMENT : language.equalsIgnoreCase("pt-br") ? PT_BR.WAIT_A_MOMENT : EN.WAIT_A_MOMENT;
    }

    public String getSendEmailString() {
        return language.equalsIgnoreCase("pt") ? PT.SEND_EMAIL : language.equalsIgnoreCase("it") ? IT.SEND_EMAIL : language.equalsIgnoreCase("ru") ? RU.SEND_EMAIL : language.equalsIgnoreCase("fr") ? FR.SEND_EMAIL : language.equalsIgnoreCase("pt-br") ? PT_BR.SEND_EMAIL : EN.SEND_EMAIL;
    }

    public String getBrevementeString() {
        // Both "pt" and "pt-br" read BREVEMENTE through PT_BR, which inherits it from PT. The IT,
        // RU and FR tables declare no such field, so "it", "ru" and "fr" get EN's text here.
        return language.equalsIgnoreCase("pt") ? PT_BR.BREVEMENTE : language.equalsIgnoreCase("pt-br") ? PT_BR.BREVEMENTE : EN.BREVEMENTE;
    }

    /**
     * References such as PT_BR.HOME resolve to the PT field, so editing a PT string also changes
     * what "pt-br" shows.
     */
    static class PT_BR extends PT {
        static String EMDIRECTO = "NO AR";
    }

    /**
     * Read for "pt" and, through PT_BR, for "pt-br". It must define every key those chains use,
     * including BREVEMENTE.
     */
    static class PT extends GenericLanguage {
        static String NOTIFICATION_CONTENT = "Clique para abrir a aplicação";
        static String HOME = "Início";
        static String FALE = "Fale";
        static String EMDIRECTO = "EM DIRETO";
        static String WEBSITE = "Website";
        static String WEBCAM = "Webcam";
        static String MORE = "Mais";
        static String INFO = "Info";
        static String CHECK_INTERNET = "Por favor verifique a sua ligação à internet";
        static String WAIT_A_MOMENT = "Espere um momento";
        static String SEND_EMAIL = "Enviar email";
        static String BREVEMENTE = "Brevemente";
        static String SUGGESTION_SENT_WITH_SUCCESS = "Sugestão enviada com sucesso";
        static String FILL_IN_ALL_FIELDS = "Por favor, preencha todos os campos";
        static String SENDING = "A enviar...";
    }

    /**
     * Used for any code that matches none of the five branches, so it must define every key that
     * any chained getter reads.
     */
    static class EN extends GenericLanguage {
        static String NOTIFICATION_CONTENT = "Click to open the application";
        static String HOME = "Home";
        static String FALE = "Contact us";
        static String EMDIRECTO = "LIVE";
        static String WEBSITE = "Website";
        static String WEBCAM = "Webcam";
        static String MORE = "More";
        static String INFO = "Info";
        static String CHECK_INTERNET = "Please, check your Internet connection";
        static String WAIT_A_MOMENT = "Wait a moment";
        static String SEND_EMAIL = "Send email";
        static String BREVEMENTE = "Coming soon";
        static String FILL_IN_ALL_FIELDS = "Please, fill in all fields";
        static String SUGGESTION_SENT_WITH_SUCCESS = "Suggestion sent with success";
        static String SENDING = "Sending...";
    }

    /**
     * Unlike PT and EN, it has no BREVEMENTE field. getBrevementeString never reads from RU.
     */
    static class RU extends GenericLanguage {
        static String NOTIFICATION_CONTENT = "нажмите, чтобы открыть приложение";
        static String HOME = "Home";
        static String FALE = "Contact us";
        static String EMDIRECTO = "в эфире";
        static String WEBSITE = "Веб-сайт";
        static String WEBCAM = "Веб-камера";
        static String MORE = "Больше";
        static String INFO = "Info";
        static String CHECK_INTERNET = "пожалуйста подключения к Интернету";
        static String WAIT_A_MOMENT = "подождите минутку";
        static String SEND_EMAIL = "Send email";
        static String FILL_IN_ALL_FIELDS = "Please, fill in all fields";
        static String SUGGESTION_SENT_WITH_SUCCESS = "Suggestion sent with success";
        static String SENDING = "Sending...";
    }

    static class FR extends GenericLanguage {
        static String NOTIFICATION_CONTENT = "cliquez pour ouvrir l'application";
        static String HOME = "Accueil";
        static String FALE = "Contact us";
        static String EMDIRECTO = "EN DIRECT";
        static String WEBSITE = "Website";
        static String WEBCAM = "Webcam";
        static String MORE = "Plus";
        static String INFO = "Info";
        static String CHECK_INTERNET = "Vérifiez votre connexion Internet";
        static String WAIT_A_MOMENT = "Attendez un moment";
        static String SEND_EMAIL = "Envoyer un mail";
        static String FILL_IN_ALL_FIELDS = "Please, fill in all fields";
        static String SUGGESTION_SENT_WITH_SUCCESS = "Suggestion sent with success";
        static String SENDING = "Sending...";
    }

    static class IT extends GenericLanguage {
        static String NOTIFICATION_CONTENT = "clicca per aprire l'applicazione";
        static String HOME = "Home";
        static String FALE = "Contact us";
        static String EMDIRECTO = "DIRETTA";
        static String WEBSITE = "Sitio Web";
        static String WEBCAM = "Webcam";
        static String MORE = "Più";
        static String INFO = "Info";
        static String CHECK_INTERNET = "Verificare la connessione a Internet";
        static String WAIT_A_MOMENT = "Aspetta un attimo";
        static String SEND_EMAIL = "Invia una email";
        static String SUGGESTION_SENT_WITH_SUCCESS = "Suggestion sent with success";
        static String FILL_IN_ALL_FIELDS = "Please, fill in all fields";
        static String SENDING = "Sending...";
    }

    /**
     * Superclass of every table. The getters read these names straight from GenericLanguage rather
     * than through a per-language class.
     */
    static class GenericLanguage {
        static String CMMGTV = "CMMGTV";
        static String POSITIVATV = "PositivaTV";
        static String IURDTV = "IurdTV";
        static String FM101TV = "FM101TV";
        static String FACEBOOK = "Facebook";
        static String TWITTER = "Twitter";
        static String YOUTUBE = "Youtube";
        static String FLICKR = "Flickr";
    }

}
