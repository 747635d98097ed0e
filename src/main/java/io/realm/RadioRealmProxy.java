/*
 * Maps the Radio model onto a Realm table named class_Radio, so that each proxy instance stands
 * for one table row. Every realmGet$/realmSet$ accessor reaches that row through proxyState and
 * finds its column by an index held in RadioColumnInfo. On the static side, initTable builds the
 * table and validateTable checks an existing one against the expected 17 columns; the
 * RadioColumnInfo that validateTable returns is what the proxy constructor takes. Data comes in
 * from a JSONObject, from a streaming JsonReader, by copying an unmanaged Radio (copyOrUpdate,
 * copy, update), or through the native insert and insertOrUpdate writers, and createDetachedCopy
 * takes it back out. Nested StreamingLink, RadioContact, SocialLink and Entidade values are passed
 * to their own proxy classes, and an identity cache keyed by the source object, shared down the
 * call tree, keeps each object from being written twice.
 */
package io.realm;

import android.util.JsonReader;
import android.util.JsonToken;

import com.garbeno.abssstations.dao.model.Entidade;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.dao.model.SocialLink;
import com.garbeno.abssstations.dao.model.StreamingLink;

import io.realm.exceptions.RealmMigrationNeededException;
import io.realm.internal.ColumnInfo;
import io.realm.internal.ImplicitTransaction;
import io.realm.internal.LinkView;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Managed Radio whose overridden accessors never use Radio's own storage: each one reads or writes
 * a cell of the row held by proxyState. The creators below set that Realm and row on proxyState
 * right after construction, before any accessor runs, for example in createOrUpdateUsingJsonObject
 * and copyOrUpdate.
 */
public class RadioRealmProxy extends Radio
        implements RealmObjectProxy, RadioRealmProxyInterface {

    /**
     * Holds the column positions of the 17 Radio fields, resolved by name against one concrete
     * table. Accessors can then address each cell by number instead of looking up a column name on
     * every call. The positions follow the file's real column order, whatever order the columns
     * were created in.
     */
    static final class RadioColumnInfo extends ColumnInfo {

        /**
         * Integer column that initTable makes non-nullable, indexes for search and declares as the
         * primary key.
         */
        public final long idIndex;
        /**
         * Non-nullable integer column, stored apart from the entidade link column.
         */
        public final long entidadeIdIndex;
        /**
         * Nullable string column; every text field from name through info is nullable in the same
         * way.
         */
        public final long nameIndex;
        public final long langIndex;
        public final long firstColorIndex;
        public final long secondColorIndex;
        public final long iframe1Index;
        public final long iframe2Index;
        public final long infoIndex;
        /**
         * Non-nullable integer column; updatedAt uses the same layout.
         */
        public final long createdAtIndex;
        public final long updatedAtIndex;
        /**
         * Nullable string column, as is wallpaperUrl.
         */
        public final long iconUrlIndex;
        public final long wallpaperUrlIndex;
        /**
         * LIST link column that targets class_StreamingLink rows; contacts targets
         * class_RadioContact and socialLinks targets class_SocialLink.
         */
        public final long streamingLinksIndex;
        public final long contactsIndex;
        public final long socialLinksIndex;
        /**
         * OBJECT link column that holds at most one class_Entidade row index.
         */
        public final long entidadeIndex;

        /**
         * Resolves each index by field name, in FIELD_NAMES order, and records it under that name
         * in a map as well, so the ColumnInfo base can also answer lookups by name. When a field
         * is added, the final field, this lookup and the map entry must be added together.
         */
        RadioColumnInfo(String path, Table table) {
            // The initial capacity of 17 matches the number of entries put below.
            final Map<String, Long> indicesMap = new HashMap<String, Long>(17);
            // getValidColumnIndex receives the Realm path, the class name "Radio" and the field
            // name, and returns the position of that column in this table.
            this.idIndex = getValidColumnIndex(path, table, "Radio", "id");
            indicesMap.put("id", this.idIndex);

            this.entidadeIdIndex = getValidColumnIndex(path, table, "Radio", "entidadeId");
            indicesMap.put("entidadeId", this.entidadeIdIndex);

            this.nameIndex = getValidColumnIndex(path, table, "Radio", "name");
            indicesMap.put("name", this.nameIndex);

            this.langIndex = getValidColumnIndex(path, table, "Radio", "lang");
            indicesMap.put("lang", this.langIndex);

            this.firstColorIndex = getValidColumnIndex(path, table, "Radio", "firstColor");
            indicesMap.put("firstColor", this.firstColorIndex);

            this.secondColorIndex = getValidColumnIndex(path, table, "Radio", "secondColor");
            indicesMap.put("secondColor", this.secondColorIndex);

            this.iframe1Index = getValidColumnIndex(path, table, "Radio", "iframe1");
            indicesMap.put("iframe1", this.iframe1Index);

            this.iframe2Index = getValidColumnIndex(path, table, "Radio", "iframe2");
            indicesMap.put("iframe2", this.iframe2Index);

            this.infoIndex = getValidColumnIndex(path, table, "Radio", "info");
            indicesMap.put("info", this.infoIndex);

            this.createdAtIndex = getValidColumnIndex(path, table, "Radio", "createdAt");
            indicesMap.put("createdAt", this.createdAtIndex);

            this.updatedAtIndex = getValidColumnIndex(path, table, "Radio", "updatedAt");
            indicesMap.put("updatedAt", this.updatedAtIndex);

            this.iconUrlIndex = getValidColumnIndex(path, table, "Radio", "iconUrl");
            indicesMap.put("iconUrl", this.iconUrlIndex);

            this.wallpaperUrlIndex = getValidColumnIndex(path, table, "Radio", "wallpaperUrl");
            indicesMap.put("wallpaperUrl", this.wallpaperUrlIndex);

            this.streamingLinksIndex = getValidColumnIndex(path, table, "Radio", "streamingLinks");
            indicesMap.put("streamingLinks", this.streamingLinksIndex);

            this.contactsIndex = getValidColumnIndex(path, table, "Radio", "contacts");
            indicesMap.put("contacts", this.contactsIndex);

            this.socialLinksIndex = getValidColumnIndex(path, table, "Radio", "socialLinks");
            indicesMap.put("socialLinks", this.socialLinksIndex);

            this.entidadeIndex = getValidColumnIndex(path, table, "Radio", "entidade");
            indicesMap.put("entidade", this.entidadeIndex);

            // Hands the completed name-to-index map to the ColumnInfo base, after all 17 columns
            // are resolved.
            setIndicesMap(indicesMap);
        }
    }

    /**
     * Field names in the same order as the addColumn calls in initTable. getFieldNames exposes
     * this list to callers.
     */
    private static final List<String> FIELD_NAMES;
    static {
        List<String> fieldNames = new ArrayList<String>();
        fieldNames.add("id");
        fieldNames.add("entidadeId");
        fieldNames.add("name");
        fieldNames.add("lang");
        fieldNames.add("firstColor");
        fieldNames.add("secondColor");
        fieldNames.add("iframe1");
        fieldNames.add("iframe2");
        fieldNames.add("info");
        fieldNames.add("createdAt");
        fieldNames.add("updatedAt");
        fieldNames.add("iconUrl");
        fieldNames.add("wallpaperUrl");
        fieldNames.add("streamingLinks");
        fieldNames.add("contacts");
        fieldNames.add("socialLinks");
        fieldNames.add("entidade");
        // Wrapped as unmodifiable, so callers of getFieldNames cannot change the list that every
        // caller shares.
        FIELD_NAMES = Collections.unmodifiableList(fieldNames);
    }

    /**
     * Column indexes for the schema that this proxy was created for, fixed at construction and
     * used by every accessor.
     */
    private final RadioColumnInfo columnInfo;
    /**
     * Carries the owning Realm and the row this proxy stands for. The creators assign both through
     * setRealm$realm and setRow$realm.
     */
    private final ProxyState proxyState;
    /**
     * Lazily built wrappers around the row's three link lists. Each is created on the first
     * realmGet$ call for its field and reused after that, so repeated reads return the same
     * RealmList instance.
     */
    private RealmList<StreamingLink> streamingLinksRealmList;
    private RealmList<RadioContact> contactsRealmList;
    private RealmList<SocialLink> socialLinksRealmList;

    /**
     * Takes the ColumnInfo that the schema registered for Radio; any other kind fails the cast
     * with ClassCastException.
     */
    RadioRealmProxy(ColumnInfo columnInfo) {
        this.columnInfo = (RadioColumnInfo) columnInfo;
        // The ProxyState is tied to Radio.class and to this proxy. Its Realm and row are assigned
        // later by whichever creator builds the proxy.
        this.proxyState = new ProxyState(Radio.class, this);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$id() {
        // Every accessor calls checkIfValid first. The owning Realm must still be open and used
        // from the thread it belongs to; otherwise the call throws before the row is touched.
        proxyState.getRealm$realm().checkIfValid();
        // Reads the 64-bit value at the primary-key column of this row.
        return (long) proxyState.getRow$realm().getLong(columnInfo.idIndex);
    }

    @Override
    public void realmSet$id(long value) {
        // Writes the primary-key cell of this row in place. copy calls this with the same id the
        // row was created with, so the key does not change there.
        proxyState.getRealm$realm().checkIfValid();
        proxyState.getRow$realm().setLong(columnInfo.idIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$entidadeId() {
        proxyState.getRealm$realm().checkIfValid();
        // Reads only the integer column. The entidade link is separate, and nothing here keeps the
        // two in agreement.
        return (long) proxyState.getRow$realm().getLong(columnInfo.entidadeIdIndex);
    }

    @Override
    public void realmSet$entidadeId(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Changing this number does not move the entidade link, and changing the link does not
        // change this number.
        proxyState.getRow$realm().setLong(columnInfo.entidadeIdIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$name() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns null when the cell holds null, which the nullable string column allows.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.nameIndex);
    }

    @Override
    public void realmSet$name(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // A null value clears the cell with setNull instead of being passed to setString, so a
        // later realmGet$name returns null and not an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.nameIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.nameIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$lang() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text as is, or null for an empty cell.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.langIndex);
    }

    @Override
    public void realmSet$lang(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null is kept as a real null in the nullable column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.langIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.langIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$firstColor() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text unchanged; no color format is parsed or checked here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.firstColorIndex);
    }

    @Override
    public void realmSet$firstColor(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Any text is accepted, and null clears the cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.firstColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.firstColorIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$secondColor() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.secondColorIndex);
    }

    @Override
    public void realmSet$secondColor(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The same null rule as firstColor; the two color columns are independent cells.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.secondColorIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.secondColorIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iframe1() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the raw stored text; nothing here interprets it.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iframe1Index);
    }

    @Override
    public void realmSet$iframe1(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell; other values are stored as given.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iframe1Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iframe1Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iframe2() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iframe2Index);
    }

    @Override
    public void realmSet$iframe2(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // The second frame column behaves exactly like iframe1, with its own cell.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iframe2Index);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iframe2Index, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$info() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.infoIndex);
    }

    @Override
    public void realmSet$info(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null becomes a stored null; an empty string is stored as an empty string.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.infoIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.infoIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$createdAt() {
        proxyState.getRealm$realm().checkIfValid();
        // The column is non-nullable (validateTable enforces this), so the getter never has to
        // handle a null cell.
        return (long) proxyState.getRow$realm().getLong(columnInfo.createdAtIndex);
    }

    @Override
    public void realmSet$createdAt(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Stores the caller's number unchanged; no clock value is filled in here.
        proxyState.getRow$realm().setLong(columnInfo.createdAtIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public long realmGet$updatedAt() {
        proxyState.getRealm$realm().checkIfValid();
        // Non-nullable long, read directly from the row.
        return (long) proxyState.getRow$realm().getLong(columnInfo.updatedAtIndex);
    }

    @Override
    public void realmSet$updatedAt(long value) {
        proxyState.getRealm$realm().checkIfValid();
        // Written only when a caller sets it; none of the other setters touches this column.
        proxyState.getRow$realm().setLong(columnInfo.updatedAtIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$iconUrl() {
        proxyState.getRealm$realm().checkIfValid();
        // Returns the stored text or null; no URL parsing happens here.
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.iconUrlIndex);
    }

    @Override
    public void realmSet$iconUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Null clears the cell, and any other text is stored without checks.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.iconUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.iconUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public String realmGet$wallpaperUrl() {
        proxyState.getRealm$realm().checkIfValid();
        return (java.lang.String) proxyState.getRow$realm().getString(columnInfo.wallpaperUrlIndex);
    }

    @Override
    public void realmSet$wallpaperUrl(String value) {
        proxyState.getRealm$realm().checkIfValid();
        // Same null rule as iconUrl, on its own column.
        if (value == null) {
            proxyState.getRow$realm().setNull(columnInfo.wallpaperUrlIndex);
            return;
        }
        proxyState.getRow$realm().setString(columnInfo.wallpaperUrlIndex, value);
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<StreamingLink> realmGet$streamingLinks() {
        // The validity check runs before the cache test, so even a cached list is not handed out
        // from a closed Realm or from the wrong thread.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (streamingLinksRealmList != null) {
            return streamingLinksRealmList;
        } else {
            // getLinkList gives the row's native link view for this column. The RealmList built on
            // it reads and writes the row's links directly, so later changes through it reach the
            // stored row.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.streamingLinksIndex);
            streamingLinksRealmList = new RealmList<StreamingLink>(StreamingLink.class, linkView, proxyState.getRealm$realm());
            return streamingLinksRealmList;
        }
    }

    @Override
    public void realmSet$streamingLinks(RealmList<StreamingLink> value) {
        proxyState.getRealm$realm().checkIfValid();
        // Works on the row's link view directly rather than on the cached RealmList, and empties
        // it first, so the stored list ends up holding exactly the elements of value, in order.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.streamingLinksIndex);
        links.clear();
        // A null value leaves the stored list empty; the column itself stays.
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // An unmanaged or deleted object has no row index to link to, so it is rejected with
            // IllegalArgumentException.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            // Realms are compared by instance. An object from another Realm instance is refused
            // even if that instance was opened on the same file.
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Appends the target's row index. Because the view was cleared first, an exception on
            // a later element leaves only the elements appended before it.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<RadioContact> realmGet$contacts() {
        // Same validity check and lazy caching as streamingLinks, over the contacts column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (contactsRealmList != null) {
            return contactsRealmList;
        } else {
            // The wrapper is built once per proxy and reused on later reads.
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.contactsIndex);
            contactsRealmList = new RealmList<RadioContact>(RadioContact.class, linkView, proxyState.getRealm$realm());
            return contactsRealmList;
        }
    }

    @Override
    public void realmSet$contacts(RealmList<RadioContact> value) {
        proxyState.getRealm$realm().checkIfValid();
        // Replaces the stored contacts with value, clearing first, under the same rules as
        // realmSet$streamingLinks.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.contactsIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            // Each contact must be a valid managed object of this same Realm instance, checked one
            // element at a time.
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public RealmList<SocialLink> realmGet$socialLinks() {
        // Same validity check and lazy caching, over the socialLinks column.
        proxyState.getRealm$realm().checkIfValid();
        // use the cached value if available
        if (socialLinksRealmList != null) {
            return socialLinksRealmList;
        } else {
            LinkView linkView = proxyState.getRow$realm().getLinkList(columnInfo.socialLinksIndex);
            socialLinksRealmList = new RealmList<SocialLink>(SocialLink.class, linkView, proxyState.getRealm$realm());
            return socialLinksRealmList;
        }
    }

    @Override
    public void realmSet$socialLinks(RealmList<SocialLink> value) {
        proxyState.getRealm$realm().checkIfValid();
        // Clears and refills the socialLinks column; a null value leaves it empty.
        LinkView links = proxyState.getRow$realm().getLinkList(columnInfo.socialLinksIndex);
        links.clear();
        if (value == null) {
            return;
        }
        for (RealmModel linkedObject : (RealmList<? extends RealmModel>) value) {
            if (!RealmObject.isValid(linkedObject)) {
                throw new IllegalArgumentException("Each element of 'value' must be a valid managed object.");
            }
            if (((RealmObjectProxy)linkedObject).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
                throw new IllegalArgumentException("Each element of 'value' must belong to the same Realm.");
            }
            // Elements are appended in the order value iterates them.
            links.add(((RealmObjectProxy)linkedObject).realmGet$proxyState().getRow$realm().getIndex());
        }
    }

    @SuppressWarnings("cast")
    @Override
    public Entidade realmGet$entidade() {
        proxyState.getRealm$realm().checkIfValid();
        // An empty link is reported as null, without any row lookup.
        if (proxyState.getRow$realm().isNullLink(columnInfo.entidadeIndex)) {
            return null;
        }
        // getLink gives the target row index in the Entidade table, and realm.get returns it as an
        // Entidade. Nothing is cached for this single link, so each call looks the row up again.
        return proxyState.getRealm$realm().get(Entidade.class, proxyState.getRow$realm().getLink(columnInfo.entidadeIndex));
    }

    @Override
    public void realmSet$entidade(Entidade value) {
        proxyState.getRealm$realm().checkIfValid();
        if (value == null) {
            // nullifyLink removes only the reference; the Entidade row itself stays in its table.
            proxyState.getRow$realm().nullifyLink(columnInfo.entidadeIndex);
            return;
        }
        // Only a valid managed Entidade has a row index that can be stored in the link.
        if (!RealmObject.isValid(value)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        // The Entidade must come from this Realm instance, compared by identity as in the list
        // setters.
        if (((RealmObjectProxy) value).realmGet$proxyState().getRealm$realm() != proxyState.getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
        // Stores the Entidade's row index in this row's link cell, replacing any earlier link.
        proxyState.getRow$realm().setLink(columnInfo.entidadeIndex, ((RealmObjectProxy) value).realmGet$proxyState().getRow$realm().getIndex());
    }

    /**
     * Creates class_Radio with its 17 columns when the table is absent. When the table already
     * exists it is returned untouched, and no check of its layout happens here; validateTable does
     * that.
     */
    public static Table initTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Radio")) {
            Table table = transaction.getTable("class_Radio");
            // Column order here must match FIELD_NAMES. The integer columns are created
            // non-nullable and the string columns nullable, which is exactly what validateTable
            // later demands.
            table.addColumn(RealmFieldType.INTEGER, "id", false);
            table.addColumn(RealmFieldType.INTEGER, "entidadeId", false);
            table.addColumn(RealmFieldType.STRING, "name", true);
            table.addColumn(RealmFieldType.STRING, "lang", true);
            table.addColumn(RealmFieldType.STRING, "firstColor", true);
            table.addColumn(RealmFieldType.STRING, "secondColor", true);
            table.addColumn(RealmFieldType.STRING, "iframe1", true);
            table.addColumn(RealmFieldType.STRING, "iframe2", true);
            table.addColumn(RealmFieldType.STRING, "info", true);
            table.addColumn(RealmFieldType.INTEGER, "createdAt", false);
            table.addColumn(RealmFieldType.INTEGER, "updatedAt", false);
            table.addColumn(RealmFieldType.STRING, "iconUrl", true);
            table.addColumn(RealmFieldType.STRING, "wallpaperUrl", true);
            // A link column needs its target table to exist, so each missing target table is first
            // created by its own proxy class.
            if (!transaction.hasTable("class_StreamingLink")) {
                StreamingLinkRealmProxy.initTable(transaction);
            }
            // LIST column: the row can hold any number of links to class_StreamingLink rows.
            table.addColumnLink(RealmFieldType.LIST, "streamingLinks", transaction.getTable("class_StreamingLink"));
            if (!transaction.hasTable("class_RadioContact")) {
                RadioContactRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "contacts", transaction.getTable("class_RadioContact"));
            if (!transaction.hasTable("class_SocialLink")) {
                SocialLinkRealmProxy.initTable(transaction);
            }
            table.addColumnLink(RealmFieldType.LIST, "socialLinks", transaction.getTable("class_SocialLink"));
            if (!transaction.hasTable("class_Entidade")) {
                EntidadeRealmProxy.initTable(transaction);
            }
            // OBJECT column: a single optional link, unlike the three LIST columns before it.
            table.addColumnLink(RealmFieldType.OBJECT, "entidade", transaction.getTable("class_Entidade"));
            // The id column gets a search index and is then declared the primary key;
            // validateTable rejects a table where either is missing.
            table.addSearchIndex(table.getColumnIndex("id"));
            table.setPrimaryKey("id");
            return table;
        }
        // Existing table path: no columns are added or changed.
        return transaction.getTable("class_Radio");
    }

    /**
     * Checks an existing class_Radio against the layout that initTable creates and returns its
     * column indexes. The first mismatch throws RealmMigrationNeededException, which tells the
     * caller the file needs migrating. Checks run field by field in FIELD_NAMES order, so the
     * error reported is for the earliest bad field.
     */
    public static RadioColumnInfo validateTable(ImplicitTransaction transaction) {
        if (!transaction.hasTable("class_Radio")) {
            // A file without the Radio table fails before any column is read.
            throw new RealmMigrationNeededException(transaction.getPath(), "The 'Radio' class is missing from the schema for this Realm.");
        }
        Table table = transaction.getTable("class_Radio");
        // A count other than 17 fails at once: a file with one extra column reports 18, and a file
        // with one column dropped reports 16.
        if (table.getColumnCount() != 17) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field count does not match - expected 17 but was " + table.getColumnCount());
        }
        Map<String, RealmFieldType> columnTypes = new HashMap<String, RealmFieldType>();
        // Reading columns 0 to 16 is safe because the count was just confirmed to be 17. The map
        // lets each field be found by name, whatever its position.
        for (long i = 0; i < 17; i++) {
            columnTypes.put(table.getColumnName(i), table.getColumnType(i));
        }

        // Because indexes are resolved by name here, the returned info follows the file's actual
        // column positions.
        final RadioColumnInfo columnInfo = new RadioColumnInfo(transaction.getPath(), table);

        if (!columnTypes.containsKey("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'id' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // The id column must be an integer column to back the long field.
        if (columnTypes.get("id") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'id' in existing Realm file.");
        }
        // If the id column is nullable and any row actually holds null, this throws
        // IllegalStateException, not a migration exception. findFirstNull returns -1 when no row
        // is null, which lets the check pass.
        if (table.isColumnNullable(columnInfo.idIndex) && table.findFirstNull(columnInfo.idIndex) != -1L) {
            throw new IllegalStateException("Cannot migrate an object with null value in field 'id'. Either maintain the same type for primary key field 'id', or remove the object with null value before migration.");
        }
        // The table's primary key must be exactly the id column's position.
        if (table.getPrimaryKey() != table.getColumnIndex("id")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Primary key not defined for field 'id' in existing Realm file. Add @PrimaryKey.");
        }
        // The search index on id that initTable adds must also be present.
        if (!table.hasSearchIndex(table.getColumnIndex("id"))) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Index not defined for field 'id' in existing Realm file. Either set @Index or migrate using io.realm.internal.Table.removeSearchIndex().");
        }
        if (!columnTypes.containsKey("entidadeId")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'entidadeId' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // entidadeId must be an integer column to back a long field.
        if (columnTypes.get("entidadeId") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'entidadeId' in existing Realm file.");
        }
        // A primitive long cannot hold null, so a nullable entidadeId column counts as a mismatch.
        if (table.isColumnNullable(columnInfo.entidadeIdIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'entidadeId' does support null values in the existing Realm file. Use corresponding boxed type for field 'entidadeId' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("name")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'name' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // name must be a string column.
        if (columnTypes.get("name") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'name' in existing Realm file.");
        }
        // The string columns must be nullable to match the Java String fields, so a non-nullable
        // name column in the file is reported.
        if (!table.isColumnNullable(columnInfo.nameIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'name' is required. Either set @Required to field 'name' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("lang")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'lang' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("lang") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'lang' in existing Realm file.");
        }
        // Same nullability rule for lang: the column must be nullable.
        if (!table.isColumnNullable(columnInfo.langIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'lang' is required. Either set @Required to field 'lang' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("firstColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'firstColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("firstColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'firstColor' in existing Realm file.");
        }
        // firstColor gets the same three checks (present, STRING type, nullable) as every text
        // field.
        if (!table.isColumnNullable(columnInfo.firstColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'firstColor' is required. Either set @Required to field 'firstColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("secondColor")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'secondColor' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("secondColor") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'secondColor' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.secondColorIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'secondColor' is required. Either set @Required to field 'secondColor' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iframe1")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iframe1' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iframe1") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'iframe1' in existing Realm file.");
        }
        // Each frame column is checked on its own; a fault in iframe1 is reported before iframe2
        // is examined.
        if (!table.isColumnNullable(columnInfo.iframe1Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iframe1' is required. Either set @Required to field 'iframe1' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iframe2")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iframe2' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iframe2") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'iframe2' in existing Realm file.");
        }
        if (!table.isColumnNullable(columnInfo.iframe2Index)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iframe2' is required. Either set @Required to field 'iframe2' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("info")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'info' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("info") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'info' in existing Realm file.");
        }
        // info gets the same checks as the other strings.
        if (!table.isColumnNullable(columnInfo.infoIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'info' is required. Either set @Required to field 'info' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("createdAt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'createdAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // createdAt must be INTEGER to match the long field.
        if (columnTypes.get("createdAt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'createdAt' in existing Realm file.");
        }
        // Like entidadeId, a nullable createdAt column is rejected because the field is a
        // primitive.
        if (table.isColumnNullable(columnInfo.createdAtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'createdAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'createdAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("updatedAt")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'updatedAt' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("updatedAt") != RealmFieldType.INTEGER) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'long' for field 'updatedAt' in existing Realm file.");
        }
        // updatedAt follows the same non-null rule as createdAt.
        if (table.isColumnNullable(columnInfo.updatedAtIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'updatedAt' does support null values in the existing Realm file. Use corresponding boxed type for field 'updatedAt' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("iconUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'iconUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("iconUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'iconUrl' in existing Realm file.");
        }
        // iconUrl must be a nullable STRING column.
        if (!table.isColumnNullable(columnInfo.iconUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'iconUrl' is required. Either set @Required to field 'iconUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        if (!columnTypes.containsKey("wallpaperUrl")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'wallpaperUrl' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        if (columnTypes.get("wallpaperUrl") != RealmFieldType.STRING) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'String' for field 'wallpaperUrl' in existing Realm file.");
        }
        // wallpaperUrl must be a nullable STRING column.
        if (!table.isColumnNullable(columnInfo.wallpaperUrlIndex)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Field 'wallpaperUrl' is required. Either set @Required to field 'wallpaperUrl' or migrate using RealmObjectSchema.setNullable().");
        }
        // For link lists only three things are checked: the column exists, its type is LIST, and
        // its target table has the expected schema. Nullability does not apply.
        if (!columnTypes.containsKey("streamingLinks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'streamingLinks'");
        }
        if (columnTypes.get("streamingLinks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'StreamingLink' for field 'streamingLinks'");
        }
        // The target class table has to exist in the file before the link column can be compared
        // with it.
        if (!transaction.hasTable("class_StreamingLink")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_StreamingLink' for field 'streamingLinks'");
        }
        Table streamingLinkTable = transaction.getTable("class_StreamingLink");
        // hasSameSchema compares the column's actual target table with class_StreamingLink. A list
        // pointing at a table of a different class is caught here.
        if (!table.getLinkTarget(columnInfo.streamingLinksIndex).hasSameSchema(streamingLinkTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'streamingLinks': '" + table.getLinkTarget(columnInfo.streamingLinksIndex).getName() + "' expected - was '" + streamingLinkTable.getName() + "'");
        }
        if (!columnTypes.containsKey("contacts")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'contacts'");
        }
        // contacts must also be a LIST column.
        if (columnTypes.get("contacts") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'RadioContact' for field 'contacts'");
        }
        if (!transaction.hasTable("class_RadioContact")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_RadioContact' for field 'contacts'");
        }
        Table radioContactTable = transaction.getTable("class_RadioContact");
        // The contacts column must target a table with the same schema as class_RadioContact.
        if (!table.getLinkTarget(columnInfo.contactsIndex).hasSameSchema(radioContactTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'contacts': '" + table.getLinkTarget(columnInfo.contactsIndex).getName() + "' expected - was '" + radioContactTable.getName() + "'");
        }
        if (!columnTypes.containsKey("socialLinks")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'socialLinks'");
        }
        // socialLinks must be a LIST column that targets class_SocialLink.
        if (columnTypes.get("socialLinks") != RealmFieldType.LIST) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'SocialLink' for field 'socialLinks'");
        }
        if (!transaction.hasTable("class_SocialLink")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_SocialLink' for field 'socialLinks'");
        }
        Table socialLinkTable = transaction.getTable("class_SocialLink");
        if (!table.getLinkTarget(columnInfo.socialLinksIndex).hasSameSchema(socialLinkTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmList type for field 'socialLinks': '" + table.getLinkTarget(columnInfo.socialLinksIndex).getName() + "' expected - was '" + socialLinkTable.getName() + "'");
        }
        if (!columnTypes.containsKey("entidade")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing field 'entidade' in existing Realm file. Either remove field or migrate using io.realm.internal.Table.addColumn().");
        }
        // entidade must be a single-object link, not a list.
        if (columnTypes.get("entidade") != RealmFieldType.OBJECT) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid type 'Entidade' for field 'entidade'");
        }
        if (!transaction.hasTable("class_Entidade")) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Missing class 'class_Entidade' for field 'entidade'");
        }
        Table entidadeTable = transaction.getTable("class_Entidade");
        // The link target must match class_Entidade's schema.
        if (!table.getLinkTarget(columnInfo.entidadeIndex).hasSameSchema(entidadeTable)) {
            throw new RealmMigrationNeededException(transaction.getPath(), "Invalid RealmObject for field 'entidade': '" + table.getLinkTarget(columnInfo.entidadeIndex).getName() + "' expected - was '" + entidadeTable.getName() + "'");
        }
        // Returned only after every check has passed. Its indexes may differ from initTable's
        // order if the file's columns were laid out differently.
        return columnInfo;
    }

    /**
     * The same literal that initTable and validateTable use for the table.
     */
    public static String getTableName() {
        return "class_Radio";
    }

    /**
     * Returns the shared unmodifiable list, in column order.
     */
    public static List<String> getFieldNames() {
        return FIELD_NAMES;
    }

    /**
     * Builds or refreshes a managed Radio from a JSONObject. When update is true and a row's id
     * matches json's id, that row is reused; otherwise a new row is created. Only keys present in
     * json are written, so an update leaves absent fields as they were. Nested arrays and objects
     * go to their own proxies with the same update flag.
     */
    @SuppressWarnings("cast")
    public static Radio createOrUpdateUsingJsonObject(Realm realm, JSONObject json, boolean update)
        throws JSONException {
        Radio obj = null;
        // With update false, no lookup happens and a new row is always created below.
        if (update) {
            Table table = realm.getTable(Radio.class);
            long pkColumnIndex = table.getPrimaryKey();
            long rowIndex = -1L;
            // JSONObject.isNull is true for both a missing key and a JSON null. Either way no row
            // can match, so rowIndex stays -1 and the object is created below.
            if (!json.isNull("id")) {
                rowIndex = table.findFirstLong(pkColumnIndex, json.getLong("id"));
            }
            if (rowIndex != -1L) {
                // Wraps the found row in a fresh proxy instead of creating one. For example, json
                // {"id":7} with an existing row whose id is 7 yields that row.
                obj = new RadioRealmProxy(realm.schema.getColumnInfo(Radio.class));
                ((RealmObjectProxy)obj).realmGet$proxyState().setRealm$realm(realm);
                ((RealmObjectProxy)obj).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
            }
        }
        // Reached when update was false or no row matched. createObject is given the id, so the
        // new row has its primary key from the start.
        if (obj == null) {
            if (json.has("id")) {
                if (json.isNull("id")) {
                    obj = (io.realm.RadioRealmProxy) realm.createObject(Radio.class, null);
                } else {
                    obj = (io.realm.RadioRealmProxy) realm.createObject(Radio.class, json.getLong("id"));
                }
            } else {
                obj = (io.realm.RadioRealmProxy) realm.createObject(Radio.class);
            }
        }
        // The id is written again on the new or found row; for a found row this rewrites the value
        // it already holds.
        if (json.has("id")) {
            if (json.isNull("id")) {
                // JSON null for the primitive id field is refused with IllegalArgumentException.
                throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$id((long) json.getLong("id"));
            }
        }
        // entidadeId is copied as a number and never resolved to an Entidade; the entidade key
        // sets the link separately.
        if (json.has("entidadeId")) {
            if (json.isNull("entidadeId")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'entidadeId' to null.");
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$entidadeId((long) json.getLong("entidadeId"));
            }
        }
        // JSON null stores null in the nullable name column; a missing key leaves the current
        // value.
        if (json.has("name")) {
            if (json.isNull("name")) {
                ((RadioRealmProxyInterface) obj).realmSet$name(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$name((java.lang.String) json.getString("name"));
            }
        }
        // lang follows the same present, null or value rule.
        if (json.has("lang")) {
            if (json.isNull("lang")) {
                ((RadioRealmProxyInterface) obj).realmSet$lang(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$lang((java.lang.String) json.getString("lang"));
            }
        }
        // Colors are copied as text, with no format checks.
        if (json.has("firstColor")) {
            if (json.isNull("firstColor")) {
                ((RadioRealmProxyInterface) obj).realmSet$firstColor(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$firstColor((java.lang.String) json.getString("firstColor"));
            }
        }
        if (json.has("secondColor")) {
            if (json.isNull("secondColor")) {
                ((RadioRealmProxyInterface) obj).realmSet$secondColor(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$secondColor((java.lang.String) json.getString("secondColor"));
            }
        }
        if (json.has("iframe1")) {
            if (json.isNull("iframe1")) {
                ((RadioRealmProxyInterface) obj).realmSet$iframe1(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$iframe1((java.lang.String) json.getString("iframe1"));
            }
        }
        if (json.has("iframe2")) {
            if (json.isNull("iframe2")) {
                ((RadioRealmProxyInterface) obj).realmSet$iframe2(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$iframe2((java.lang.String) json.getString("iframe2"));
            }
        }
        if (json.has("info")) {
            if (json.isNull("info")) {
                ((RadioRealmProxyInterface) obj).realmSet$info(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$info((java.lang.String) json.getString("info"));
            }
        }
        // createdAt is a primitive, so JSON null is rejected instead of stored.
        if (json.has("createdAt")) {
            if (json.isNull("createdAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$createdAt((long) json.getLong("createdAt"));
            }
        }
        // updatedAt uses the same rule as createdAt.
        if (json.has("updatedAt")) {
            if (json.isNull("updatedAt")) {
                throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$updatedAt((long) json.getLong("updatedAt"));
            }
        }
        // Only a present key changes iconUrl; absent keys keep the old value on an updated row.
        if (json.has("iconUrl")) {
            if (json.isNull("iconUrl")) {
                ((RadioRealmProxyInterface) obj).realmSet$iconUrl(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$iconUrl((java.lang.String) json.getString("iconUrl"));
            }
        }
        if (json.has("wallpaperUrl")) {
            if (json.isNull("wallpaperUrl")) {
                ((RadioRealmProxyInterface) obj).realmSet$wallpaperUrl(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmSet$wallpaperUrl((java.lang.String) json.getString("wallpaperUrl"));
            }
        }
        // JSON null empties the stored list through realmSet$streamingLinks(null).
        if (json.has("streamingLinks")) {
            if (json.isNull("streamingLinks")) {
                ((RadioRealmProxyInterface) obj).realmSet$streamingLinks(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmGet$streamingLinks().clear();
                // The list is cleared first, so the JSON array replaces the stored links rather
                // than adding to them. An empty array leaves the list empty.
                JSONArray array = json.getJSONArray("streamingLinks");
                for (int i = 0; i < array.length(); i++) {
                    // Each element is built or updated by StreamingLinkRealmProxy with the same
                    // update flag, then appended in array order.
                    StreamingLink item = StreamingLinkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RadioRealmProxyInterface) obj).realmGet$streamingLinks().add(item);
                }
            }
        }
        // contacts: JSON null empties the list, and an array replaces it.
        if (json.has("contacts")) {
            if (json.isNull("contacts")) {
                ((RadioRealmProxyInterface) obj).realmSet$contacts(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmGet$contacts().clear();
                JSONArray array = json.getJSONArray("contacts");
                for (int i = 0; i < array.length(); i++) {
                    // Contacts are created or matched one by one and appended in array order.
                    RadioContact item = RadioContactRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RadioRealmProxyInterface) obj).realmGet$contacts().add(item);
                }
            }
        }
        // socialLinks uses the same replace-on-array rule as the other two lists.
        if (json.has("socialLinks")) {
            if (json.isNull("socialLinks")) {
                ((RadioRealmProxyInterface) obj).realmSet$socialLinks(null);
            } else {
                ((RadioRealmProxyInterface) obj).realmGet$socialLinks().clear();
                JSONArray array = json.getJSONArray("socialLinks");
                for (int i = 0; i < array.length(); i++) {
                    SocialLink item = SocialLinkRealmProxy.createOrUpdateUsingJsonObject(realm, array.getJSONObject(i), update);
                    ((RadioRealmProxyInterface) obj).realmGet$socialLinks().add(item);
                }
            }
        }
        // JSON null removes the link; a nested object replaces it.
        if (json.has("entidade")) {
            if (json.isNull("entidade")) {
                ((RadioRealmProxyInterface) obj).realmSet$entidade(null);
            } else {
                // The nested object goes to Entidade's own JSON reader, and the result becomes the
                // new link.
                Entidade entidadeObj = EntidadeRealmProxy.createOrUpdateUsingJsonObject(realm, json.getJSONObject("entidade"), update);
                ((RadioRealmProxyInterface) obj).realmSet$entidade(entidadeObj);
            }
        }
        // Returns the new or reused managed object.
        return obj;
    }

    /**
     * Reads one JSON object from the reader and writes its fields onto a newly created Radio. It
     * never looks up an existing row by id. Keys may come in any order. Nested arrays and objects
     * are read by the nested proxies, which leaves the reader positioned after each value.
     */
    @SuppressWarnings("cast")
    public static Radio createUsingJsonStream(Realm realm, JsonReader reader)
        throws IOException {
        // The object exists before any key is read, so a failure part-way leaves a row holding
        // only the fields read so far.
        Radio obj = realm.createObject(Radio.class);
        reader.beginObject();
        // Loops until the closing brace; each turn reads one name and then its value.
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("id")) {
                if (reader.peek() == JsonToken.NULL) {
                    // The null token is consumed before the exception is thrown.
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'id' to null.");
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$id((long) reader.nextLong());
                }
            } else if (name.equals("entidadeId")) {
                // A null entidadeId is refused the same way as a null id.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'entidadeId' to null.");
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$entidadeId((long) reader.nextLong());
                }
            } else if (name.equals("name")) {
                // A null string is consumed and stored as null.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$name(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$name((java.lang.String) reader.nextString());
                }
            } else if (name.equals("lang")) {
                // lang is read as a string token.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$lang(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$lang((java.lang.String) reader.nextString());
                }
            } else if (name.equals("firstColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$firstColor(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$firstColor((java.lang.String) reader.nextString());
                }
            } else if (name.equals("secondColor")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$secondColor(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$secondColor((java.lang.String) reader.nextString());
                }
            } else if (name.equals("iframe1")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$iframe1(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$iframe1((java.lang.String) reader.nextString());
                }
            } else if (name.equals("iframe2")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$iframe2(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$iframe2((java.lang.String) reader.nextString());
                }
            } else if (name.equals("info")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$info(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$info((java.lang.String) reader.nextString());
                }
            } else if (name.equals("createdAt")) {
                // A null createdAt is refused; otherwise nextLong reads the number.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'createdAt' to null.");
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$createdAt((long) reader.nextLong());
                }
            } else if (name.equals("updatedAt")) {
                // updatedAt follows the same rule.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    throw new IllegalArgumentException("Trying to set non-nullable field 'updatedAt' to null.");
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$updatedAt((long) reader.nextLong());
                }
            } else if (name.equals("iconUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$iconUrl(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$iconUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("wallpaperUrl")) {
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$wallpaperUrl(null);
                } else {
                    ((RadioRealmProxyInterface) obj).realmSet$wallpaperUrl((java.lang.String) reader.nextString());
                }
            } else if (name.equals("streamingLinks")) {
                // A null array empties the list through the setter.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$streamingLinks(null);
                } else {
                    // beginArray and endArray bracket the loop. Each createUsingJsonStream call
                    // reads exactly one element object, so hasNext turns false at the closing
                    // bracket.
                    reader.beginArray();
                    while (reader.hasNext()) {
                        StreamingLink item = StreamingLinkRealmProxy.createUsingJsonStream(realm, reader);
                        ((RadioRealmProxyInterface) obj).realmGet$streamingLinks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("contacts")) {
                // contacts is read the same way, one element object per loop turn.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$contacts(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        // Each contact is created by its own proxy and appended in stream order.
                        RadioContact item = RadioContactRealmProxy.createUsingJsonStream(realm, reader);
                        ((RadioRealmProxyInterface) obj).realmGet$contacts().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("socialLinks")) {
                // socialLinks is read the same way as the other arrays.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$socialLinks(null);
                } else {
                    reader.beginArray();
                    while (reader.hasNext()) {
                        SocialLink item = SocialLinkRealmProxy.createUsingJsonStream(realm, reader);
                        ((RadioRealmProxyInterface) obj).realmGet$socialLinks().add(item);
                    }
                    reader.endArray();
                }
            } else if (name.equals("entidade")) {
                // A null link value is consumed and the link cleared.
                if (reader.peek() == JsonToken.NULL) {
                    reader.skipValue();
                    ((RadioRealmProxyInterface) obj).realmSet$entidade(null);
                } else {
                    // The nested reader consumes the whole entidade object and returns a new
                    // managed Entidade.
                    Entidade entidadeObj = EntidadeRealmProxy.createUsingJsonStream(realm, reader);
                    ((RadioRealmProxyInterface) obj).realmSet$entidade(entidadeObj);
                }
            } else {
                // Keys outside the 17 known fields are skipped whole, nested content included, so
                // unknown data does not break parsing.
                reader.skipValue();
            }
        }
        // Closes the object that beginObject opened; a stream with trailing fields inside this
        // object would already have been consumed by the loop.
        reader.endObject();
        return obj;
    }

    /**
     * Returns a managed Radio for object in realm. Objects from another thread's Realm are
     * rejected, objects already in this Realm file are returned unchanged, and objects already
     * handled in this call tree come from cache. The rest are either merged into the row with the
     * same id (update true and a match exists) or copied into a new row.
     */
    public static Radio copyOrUpdate(Realm realm, Radio object, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        // Only managed objects carry a Realm; an unmanaged Radio has none and passes both this
        // check and the next one.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().threadId != realm.threadId) {
            throw new IllegalArgumentException("Objects which belong to Realm instances in other threads cannot be copied into this Realm instance.");
        }
        // The same-file test compares paths, so a managed object from another Realm instance on
        // this thread, opened on the same file, is also returned unchanged.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return object;
        }
        // cache maps source objects to their managed counterparts, so a Radio reached twice
        // through links is handled only once.
        RealmObjectProxy cachedRealmObject = cache.get(object);
        if (cachedRealmObject != null) {
            return (Radio) cachedRealmObject;
        } else {
            Radio realmObject = null;
            boolean canUpdate = update;
            if (canUpdate) {
                Table table = realm.getTable(Radio.class);
                long pkColumnIndex = table.getPrimaryKey();
                // Looks up the row whose primary key equals object's id; -1 means there is none.
                long rowIndex = table.findFirstLong(pkColumnIndex, ((RadioRealmProxyInterface) object).realmGet$id());
                if (rowIndex != -1L) {
                    realmObject = new RadioRealmProxy(realm.schema.getColumnInfo(Radio.class));
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRealm$realm(realm);
                    ((RealmObjectProxy) realmObject).realmGet$proxyState().setRow$realm(table.getUncheckedRow(rowIndex));
                    // Registered in cache before update copies the children, so a child linking
                    // back to this Radio resolves to this managed object instead of a second one.
                    cache.put(object, (RealmObjectProxy) realmObject);
                } else {
                    // No matching row, so the code falls back to copy, which creates a row with
                    // this id. The caller's update flag is still passed down for the children.
                    canUpdate = false;
                }
            }

            if (canUpdate) {
                return update(realm, realmObject, object, cache);
            } else {
                return copy(realm, object, update, cache);
            }
        }
    }

    /**
     * Creates a new row with newObject's id and copies every field into it. Linked objects go
     * through their own copyOrUpdate with the caller's update flag.
     */
    public static Radio copy(Realm realm, Radio newObject, boolean update, Map<RealmModel, RealmObjectProxy> cache) {
        RealmObjectProxy cachedRealmObject = cache.get(newObject);
        if (cachedRealmObject != null) {
            return (Radio) cachedRealmObject;
        } else {
            // The id is passed to createObject, so the row gets its primary key at creation.
            Radio realmObject = realm.createObject(Radio.class, ((RadioRealmProxyInterface) newObject).realmGet$id());
            // Cached before any child is copied, which ends cycles: a child pointing back at
            // newObject finds this row in cache.
            cache.put(newObject, (RealmObjectProxy) realmObject);
            ((RadioRealmProxyInterface) realmObject).realmSet$id(((RadioRealmProxyInterface) newObject).realmGet$id());
            ((RadioRealmProxyInterface) realmObject).realmSet$entidadeId(((RadioRealmProxyInterface) newObject).realmGet$entidadeId());
            ((RadioRealmProxyInterface) realmObject).realmSet$name(((RadioRealmProxyInterface) newObject).realmGet$name());
            ((RadioRealmProxyInterface) realmObject).realmSet$lang(((RadioRealmProxyInterface) newObject).realmGet$lang());
            ((RadioRealmProxyInterface) realmObject).realmSet$firstColor(((RadioRealmProxyInterface) newObject).realmGet$firstColor());
            ((RadioRealmProxyInterface) realmObject).realmSet$secondColor(((RadioRealmProxyInterface) newObject).realmGet$secondColor());
            ((RadioRealmProxyInterface) realmObject).realmSet$iframe1(((RadioRealmProxyInterface) newObject).realmGet$iframe1());
            ((RadioRealmProxyInterface) realmObject).realmSet$iframe2(((RadioRealmProxyInterface) newObject).realmGet$iframe2());
            ((RadioRealmProxyInterface) realmObject).realmSet$info(((RadioRealmProxyInterface) newObject).realmGet$info());
            ((RadioRealmProxyInterface) realmObject).realmSet$createdAt(((RadioRealmProxyInterface) newObject).realmGet$createdAt());
            ((RadioRealmProxyInterface) realmObject).realmSet$updatedAt(((RadioRealmProxyInterface) newObject).realmGet$updatedAt());
            ((RadioRealmProxyInterface) realmObject).realmSet$iconUrl(((RadioRealmProxyInterface) newObject).realmGet$iconUrl());
            ((RadioRealmProxyInterface) realmObject).realmSet$wallpaperUrl(((RadioRealmProxyInterface) newObject).realmGet$wallpaperUrl());

            // A null source list is skipped; the new row's list stays as createObject left it.
            RealmList<StreamingLink> streamingLinksList = ((RadioRealmProxyInterface) newObject).realmGet$streamingLinks();
            if (streamingLinksList != null) {
                // The managed list of the new row; items are appended to it in source order.
                RealmList<StreamingLink> streamingLinksRealmList = ((RadioRealmProxyInterface) realmObject).realmGet$streamingLinks();
                for (int i = 0; i < streamingLinksList.size(); i++) {
                    StreamingLink streamingLinksItem = streamingLinksList.get(i);
                    // A child already handled in this call tree is linked through its cached
                    // managed object instead of being copied again.
                    StreamingLink cachestreamingLinks = (StreamingLink) cache.get(streamingLinksItem);
                    if (cachestreamingLinks != null) {
                        streamingLinksRealmList.add(cachestreamingLinks);
                    } else {
                        // Otherwise the child is copied or merged by its own proxy.
                        streamingLinksRealmList.add(StreamingLinkRealmProxy.copyOrUpdate(realm, streamingLinksList.get(i), update, cache));
                    }
                }
            }

            // contacts is copied with the same cache-first rule as streamingLinks.
            RealmList<RadioContact> contactsList = ((RadioRealmProxyInterface) newObject).realmGet$contacts();
            if (contactsList != null) {
                RealmList<RadioContact> contactsRealmList = ((RadioRealmProxyInterface) realmObject).realmGet$contacts();
                for (int i = 0; i < contactsList.size(); i++) {
                    RadioContact contactsItem = contactsList.get(i);
                    RadioContact cachecontacts = (RadioContact) cache.get(contactsItem);
                    if (cachecontacts != null) {
                        contactsRealmList.add(cachecontacts);
                    } else {
                        contactsRealmList.add(RadioContactRealmProxy.copyOrUpdate(realm, contactsList.get(i), update, cache));
                    }
                }
            }

            // socialLinks is copied with the same cache-first rule.
            RealmList<SocialLink> socialLinksList = ((RadioRealmProxyInterface) newObject).realmGet$socialLinks();
            if (socialLinksList != null) {
                RealmList<SocialLink> socialLinksRealmList = ((RadioRealmProxyInterface) realmObject).realmGet$socialLinks();
                for (int i = 0; i < socialLinksList.size(); i++) {
                    SocialLink socialLinksItem = socialLinksList.get(i);
                    SocialLink cachesocialLinks = (SocialLink) cache.get(socialLinksItem);
                    if (cachesocialLinks != null) {
                        socialLinksRealmList.add(cachesocialLinks);
                    } else {
                        socialLinksRealmList.add(SocialLinkRealmProxy.copyOrUpdate(realm, socialLinksList.get(i), update, cache));
                    }
                }
            }

            // The Entidade link is set from cache or from its own copyOrUpdate, or cleared when
            // the source has none.
            Entidade entidadeObj = ((RadioRealmProxyInterface) newObject).realmGet$entidade();
            if (entidadeObj != null) {
                Entidade cacheentidade = (Entidade) cache.get(entidadeObj);
                if (cacheentidade != null) {
                    ((RadioRealmProxyInterface) realmObject).realmSet$entidade(cacheentidade);
                } else {
                    ((RadioRealmProxyInterface) realmObject).realmSet$entidade(EntidadeRealmProxy.copyOrUpdate(realm, entidadeObj, update, cache));
                }
            } else {
                ((RadioRealmProxyInterface) realmObject).realmSet$entidade(null);
            }
            return realmObject;
        }
    }

    /**
     * Writes an unmanaged Radio straight into the table through native calls, without building a
     * managed proxy, and returns its row index. A row that already has this id makes it fail
     * through throwDuplicatePrimaryKeyException. Null string fields are skipped rather than
     * written, so those cells keep what the new row started with.
     */
    public static long insert(Realm realm, Radio object, Map<RealmModel, Long> cache) {
        // An object already managed by this Realm file is not written again; its existing row
        // index is returned.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Radio.class);
        // Every write below goes through this native pointer and the column indexes from the
        // schema's RadioColumnInfo.
        long tableNativePtr = table.getNativeTablePointer();
        RadioColumnInfo columnInfo = (RadioColumnInfo) realm.schema.getColumnInfo(Radio.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Long primaryKeyValue = ((RadioRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            // Searches the primary-key column for the id; -1 means the id is free.
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RadioRealmProxyInterface) object).realmGet$id());
        }
        if (rowIndex == -1L) {
            // Adds exactly one empty row, and the id is written into it first, before the other
            // cells.
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RadioRealmProxyInterface) object).realmGet$id());
            }
        } else {
            // A row with this id already exists, so insert cannot go on, and this call throws.
            Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
        }
        // Recorded before the linked objects are written, so any later lookup of this object in
        // the same cache finds this row.
        cache.put(object, rowIndex);
        // entidadeId is written as a plain number, independent of the entidade link set at the
        // end.
        Table.nativeSetLong(tableNativePtr, columnInfo.entidadeIdIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$entidadeId());
        String realmGet$name = ((RadioRealmProxyInterface)object).realmGet$name();
        // A null string is left unwritten here, unlike insertOrUpdate, which writes an explicit
        // null.
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        }
        String realmGet$lang = ((RadioRealmProxyInterface)object).realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang);
        }
        String realmGet$firstColor = ((RadioRealmProxyInterface)object).realmGet$firstColor();
        if (realmGet$firstColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstColorIndex, rowIndex, realmGet$firstColor);
        }
        String realmGet$secondColor = ((RadioRealmProxyInterface)object).realmGet$secondColor();
        if (realmGet$secondColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondColorIndex, rowIndex, realmGet$secondColor);
        }
        String realmGet$iframe1 = ((RadioRealmProxyInterface)object).realmGet$iframe1();
        if (realmGet$iframe1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iframe1Index, rowIndex, realmGet$iframe1);
        }
        String realmGet$iframe2 = ((RadioRealmProxyInterface)object).realmGet$iframe2();
        if (realmGet$iframe2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iframe2Index, rowIndex, realmGet$iframe2);
        }
        String realmGet$info = ((RadioRealmProxyInterface)object).realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
        }
        // Both timestamps are primitives and are written unconditionally.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$createdAt());
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$updatedAt());
        String realmGet$iconUrl = ((RadioRealmProxyInterface)object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl);
        }
        String realmGet$wallpaperUrl = ((RadioRealmProxyInterface)object).realmGet$wallpaperUrl();
        if (realmGet$wallpaperUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wallpaperUrlIndex, rowIndex, realmGet$wallpaperUrl);
        }

        RealmList<StreamingLink> streamingLinksList = ((RadioRealmProxyInterface) object).realmGet$streamingLinks();
        if (streamingLinksList != null) {
            // Opens a native link-view handle for this row's list. It is released with nativeClose
            // once every item has been added.
            long streamingLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.streamingLinksIndex, rowIndex);
            for (StreamingLink streamingLinksItem : streamingLinksList) {
                // A child already written in this call tree is linked by its cached row index.
                // Otherwise the child is inserted first and its returned row index is used.
                Long cacheItemIndexstreamingLinks = cache.get(streamingLinksItem);
                if (cacheItemIndexstreamingLinks == null) {
                    cacheItemIndexstreamingLinks = StreamingLinkRealmProxy.insert(realm, streamingLinksItem, cache);
                }
                // Appends in source-list order.
                LinkView.nativeAdd(streamingLinksNativeLinkViewPtr, cacheItemIndexstreamingLinks);
            }
            LinkView.nativeClose(streamingLinksNativeLinkViewPtr);
        }

        RealmList<RadioContact> contactsList = ((RadioRealmProxyInterface) object).realmGet$contacts();
        if (contactsList != null) {
            long contactsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contactsIndex, rowIndex);
            for (RadioContact contactsItem : contactsList) {
                // Contacts follow the same cache-or-insert rule, sharing the same cache.
                Long cacheItemIndexcontacts = cache.get(contactsItem);
                if (cacheItemIndexcontacts == null) {
                    cacheItemIndexcontacts = RadioContactRealmProxy.insert(realm, contactsItem, cache);
                }
                LinkView.nativeAdd(contactsNativeLinkViewPtr, cacheItemIndexcontacts);
            }
            LinkView.nativeClose(contactsNativeLinkViewPtr);
        }

        RealmList<SocialLink> socialLinksList = ((RadioRealmProxyInterface) object).realmGet$socialLinks();
        if (socialLinksList != null) {
            long socialLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.socialLinksIndex, rowIndex);
            for (SocialLink socialLinksItem : socialLinksList) {
                // Social links follow the same cache-or-insert rule.
                Long cacheItemIndexsocialLinks = cache.get(socialLinksItem);
                if (cacheItemIndexsocialLinks == null) {
                    cacheItemIndexsocialLinks = SocialLinkRealmProxy.insert(realm, socialLinksItem, cache);
                }
                LinkView.nativeAdd(socialLinksNativeLinkViewPtr, cacheItemIndexsocialLinks);
            }
            LinkView.nativeClose(socialLinksNativeLinkViewPtr);
        }

        Entidade entidadeObj = ((RadioRealmProxyInterface) object).realmGet$entidade();
        // The link is set only when the object has an Entidade; otherwise the new row's link is
        // left as created.
        if (entidadeObj != null) {
            Long cacheentidade = cache.get(entidadeObj);
            if (cacheentidade == null) {
                cacheentidade = EntidadeRealmProxy.insert(realm, entidadeObj, cache);
            }
            // Stores the Entidade row index in this row's link cell.
            Table.nativeSetLink(tableNativePtr, columnInfo.entidadeIndex, rowIndex, cacheentidade);
        }
        // Returns the row index of the new row, which the cache also holds.
        return rowIndex;
    }

    /**
     * Applies the single-object insert writes to each object from the iterator, sharing one table
     * pointer, one column info and one cache across the batch. Objects already in cache are
     * skipped, so a Radio repeated in the batch is written once.
     */
    public static void insert(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Radio.class);
        long tableNativePtr = table.getNativeTablePointer();
        RadioColumnInfo columnInfo = (RadioColumnInfo) realm.schema.getColumnInfo(Radio.class);
        long pkColumnIndex = table.getPrimaryKey();
        Radio object = null;
        while (objects.hasNext()) {
            object = (Radio) objects.next();
            // Skips objects written earlier in this batch or reached earlier through another
            // object's links.
            if(!cache.containsKey(object)) {
                // A managed object of this file is recorded with its own row index and left
                // untouched.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((RadioRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    // Same primary-key lookup as the single insert; -1 means the id is free.
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RadioRealmProxyInterface) object).realmGet$id());
                }
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RadioRealmProxyInterface) object).realmGet$id());
                    }
                } else {
                    // A duplicate id throws, which ends the whole batch at this object.
                    Table.throwDuplicatePrimaryKeyException(primaryKeyValue);
                }
                // Cached before the children, as in the single insert.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.entidadeIdIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$entidadeId());
                String realmGet$name = ((RadioRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                }
                String realmGet$lang = ((RadioRealmProxyInterface)object).realmGet$lang();
                if (realmGet$lang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang);
                }
                String realmGet$firstColor = ((RadioRealmProxyInterface)object).realmGet$firstColor();
                if (realmGet$firstColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstColorIndex, rowIndex, realmGet$firstColor);
                }
                String realmGet$secondColor = ((RadioRealmProxyInterface)object).realmGet$secondColor();
                if (realmGet$secondColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondColorIndex, rowIndex, realmGet$secondColor);
                }
                String realmGet$iframe1 = ((RadioRealmProxyInterface)object).realmGet$iframe1();
                if (realmGet$iframe1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iframe1Index, rowIndex, realmGet$iframe1);
                }
                String realmGet$iframe2 = ((RadioRealmProxyInterface)object).realmGet$iframe2();
                if (realmGet$iframe2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iframe2Index, rowIndex, realmGet$iframe2);
                }
                String realmGet$info = ((RadioRealmProxyInterface)object).realmGet$info();
                if (realmGet$info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$createdAt());
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$updatedAt());
                String realmGet$iconUrl = ((RadioRealmProxyInterface)object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl);
                }
                String realmGet$wallpaperUrl = ((RadioRealmProxyInterface)object).realmGet$wallpaperUrl();
                if (realmGet$wallpaperUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wallpaperUrlIndex, rowIndex, realmGet$wallpaperUrl);
                }

                RealmList<StreamingLink> streamingLinksList = ((RadioRealmProxyInterface) object).realmGet$streamingLinks();
                if (streamingLinksList != null) {
                    // Opened and closed per object, so no link-view handle stays open across
                    // iterations.
                    long streamingLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.streamingLinksIndex, rowIndex);
                    for (StreamingLink streamingLinksItem : streamingLinksList) {
                        Long cacheItemIndexstreamingLinks = cache.get(streamingLinksItem);
                        if (cacheItemIndexstreamingLinks == null) {
                            cacheItemIndexstreamingLinks = StreamingLinkRealmProxy.insert(realm, streamingLinksItem, cache);
                        }
                        LinkView.nativeAdd(streamingLinksNativeLinkViewPtr, cacheItemIndexstreamingLinks);
                    }
                    LinkView.nativeClose(streamingLinksNativeLinkViewPtr);
                }

                RealmList<RadioContact> contactsList = ((RadioRealmProxyInterface) object).realmGet$contacts();
                if (contactsList != null) {
                    long contactsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contactsIndex, rowIndex);
                    for (RadioContact contactsItem : contactsList) {
                        Long cacheItemIndexcontacts = cache.get(contactsItem);
                        if (cacheItemIndexcontacts == null) {
                            cacheItemIndexcontacts = RadioContactRealmProxy.insert(realm, contactsItem, cache);
                        }
                        LinkView.nativeAdd(contactsNativeLinkViewPtr, cacheItemIndexcontacts);
                    }
                    LinkView.nativeClose(contactsNativeLinkViewPtr);
                }

                RealmList<SocialLink> socialLinksList = ((RadioRealmProxyInterface) object).realmGet$socialLinks();
                if (socialLinksList != null) {
                    long socialLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.socialLinksIndex, rowIndex);
                    for (SocialLink socialLinksItem : socialLinksList) {
                        Long cacheItemIndexsocialLinks = cache.get(socialLinksItem);
                        if (cacheItemIndexsocialLinks == null) {
                            cacheItemIndexsocialLinks = SocialLinkRealmProxy.insert(realm, socialLinksItem, cache);
                        }
                        LinkView.nativeAdd(socialLinksNativeLinkViewPtr, cacheItemIndexsocialLinks);
                    }
                    LinkView.nativeClose(socialLinksNativeLinkViewPtr);
                }

                Entidade entidadeObj = ((RadioRealmProxyInterface) object).realmGet$entidade();
                if (entidadeObj != null) {
                    Long cacheentidade = cache.get(entidadeObj);
                    // An Entidade not yet written in this batch is inserted first.
                    if (cacheentidade == null) {
                        cacheentidade = EntidadeRealmProxy.insert(realm, entidadeObj, cache);
                    }
                    // Links the row to the Entidade's row index.
                    table.setLink(columnInfo.entidadeIndex, rowIndex, cacheentidade);
                }
            }
        }
    }

    /**
     * Works like insert, but a row with the same id is reused and overwritten instead of causing
     * an error. Every column is written, null strings included. The three link lists are cleared
     * and rebuilt, and a missing entidade clears the link, so the row ends up matching the object.
     */
    public static long insertOrUpdate(Realm realm, Radio object, Map<RealmModel, Long> cache) {
        // An object already managed by this file returns its own row index without any writes.
        if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
            return ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex();
        }
        Table table = realm.getTable(Radio.class);
        long tableNativePtr = table.getNativeTablePointer();
        RadioColumnInfo columnInfo = (RadioColumnInfo) realm.schema.getColumnInfo(Radio.class);
        long pkColumnIndex = table.getPrimaryKey();
        long rowIndex = -1L;
        Long primaryKeyValue = ((RadioRealmProxyInterface) object).realmGet$id();
        if (primaryKeyValue != null) {
            rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RadioRealmProxyInterface) object).realmGet$id());
        }
        // Only a free id creates a new row; a matching row is reused as found.
        if (rowIndex == -1L) {
            rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
            if (primaryKeyValue != null) {
                Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RadioRealmProxyInterface) object).realmGet$id());
            }
        }
        // Cached before the children are written, so references back to this object reuse this
        // row.
        cache.put(object, rowIndex);
        Table.nativeSetLong(tableNativePtr, columnInfo.entidadeIdIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$entidadeId());
        String realmGet$name = ((RadioRealmProxyInterface)object).realmGet$name();
        if (realmGet$name != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
        } else {
            // Writes an explicit null, so a stale value from a reused row does not survive.
            Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
        }
        String realmGet$lang = ((RadioRealmProxyInterface)object).realmGet$lang();
        if (realmGet$lang != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex);
        }
        String realmGet$firstColor = ((RadioRealmProxyInterface)object).realmGet$firstColor();
        if (realmGet$firstColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.firstColorIndex, rowIndex, realmGet$firstColor);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.firstColorIndex, rowIndex);
        }
        String realmGet$secondColor = ((RadioRealmProxyInterface)object).realmGet$secondColor();
        if (realmGet$secondColor != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.secondColorIndex, rowIndex, realmGet$secondColor);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.secondColorIndex, rowIndex);
        }
        String realmGet$iframe1 = ((RadioRealmProxyInterface)object).realmGet$iframe1();
        if (realmGet$iframe1 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iframe1Index, rowIndex, realmGet$iframe1);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iframe1Index, rowIndex);
        }
        String realmGet$iframe2 = ((RadioRealmProxyInterface)object).realmGet$iframe2();
        if (realmGet$iframe2 != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iframe2Index, rowIndex, realmGet$iframe2);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iframe2Index, rowIndex);
        }
        String realmGet$info = ((RadioRealmProxyInterface)object).realmGet$info();
        if (realmGet$info != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex);
        }
        // Both timestamps overwrite whatever the reused row held.
        Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$createdAt());
        Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$updatedAt());
        String realmGet$iconUrl = ((RadioRealmProxyInterface)object).realmGet$iconUrl();
        if (realmGet$iconUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex);
        }
        String realmGet$wallpaperUrl = ((RadioRealmProxyInterface)object).realmGet$wallpaperUrl();
        if (realmGet$wallpaperUrl != null) {
            Table.nativeSetString(tableNativePtr, columnInfo.wallpaperUrlIndex, rowIndex, realmGet$wallpaperUrl);
        } else {
            Table.nativeSetNull(tableNativePtr, columnInfo.wallpaperUrlIndex, rowIndex);
        }

        // The list is cleared even when the source list is null, so a null source list leaves an
        // empty stored list.
        long streamingLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.streamingLinksIndex, rowIndex);
        LinkView.nativeClear(streamingLinksNativeLinkViewPtr);
        RealmList<StreamingLink> streamingLinksList = ((RadioRealmProxyInterface) object).realmGet$streamingLinks();
        if (streamingLinksList != null) {
            for (StreamingLink streamingLinksItem : streamingLinksList) {
                Long cacheItemIndexstreamingLinks = cache.get(streamingLinksItem);
                if (cacheItemIndexstreamingLinks == null) {
                    // Children are also written with insertOrUpdate, which keeps the whole tree in
                    // upsert mode.
                    cacheItemIndexstreamingLinks = StreamingLinkRealmProxy.insertOrUpdate(realm, streamingLinksItem, cache);
                }
                LinkView.nativeAdd(streamingLinksNativeLinkViewPtr, cacheItemIndexstreamingLinks);
            }
        }
        // Releases the native handle whether or not any items were added.
        LinkView.nativeClose(streamingLinksNativeLinkViewPtr);

        long contactsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contactsIndex, rowIndex);
        // Contacts are cleared and rebuilt the same way.
        LinkView.nativeClear(contactsNativeLinkViewPtr);
        RealmList<RadioContact> contactsList = ((RadioRealmProxyInterface) object).realmGet$contacts();
        if (contactsList != null) {
            for (RadioContact contactsItem : contactsList) {
                Long cacheItemIndexcontacts = cache.get(contactsItem);
                if (cacheItemIndexcontacts == null) {
                    cacheItemIndexcontacts = RadioContactRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                }
                LinkView.nativeAdd(contactsNativeLinkViewPtr, cacheItemIndexcontacts);
            }
        }
        LinkView.nativeClose(contactsNativeLinkViewPtr);

        long socialLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.socialLinksIndex, rowIndex);
        // Social links are cleared and rebuilt the same way.
        LinkView.nativeClear(socialLinksNativeLinkViewPtr);
        RealmList<SocialLink> socialLinksList = ((RadioRealmProxyInterface) object).realmGet$socialLinks();
        if (socialLinksList != null) {
            for (SocialLink socialLinksItem : socialLinksList) {
                Long cacheItemIndexsocialLinks = cache.get(socialLinksItem);
                if (cacheItemIndexsocialLinks == null) {
                    cacheItemIndexsocialLinks = SocialLinkRealmProxy.insertOrUpdate(realm, socialLinksItem, cache);
                }
                LinkView.nativeAdd(socialLinksNativeLinkViewPtr, cacheItemIndexsocialLinks);
            }
        }
        LinkView.nativeClose(socialLinksNativeLinkViewPtr);

        Entidade entidadeObj = ((RadioRealmProxyInterface) object).realmGet$entidade();
        if (entidadeObj != null) {
            Long cacheentidade = cache.get(entidadeObj);
            if (cacheentidade == null) {
                // An Entidade not yet in cache is upserted first, and its row index is linked.
                cacheentidade = EntidadeRealmProxy.insertOrUpdate(realm, entidadeObj, cache);
            }
            Table.nativeSetLink(tableNativePtr, columnInfo.entidadeIndex, rowIndex, cacheentidade);
        } else {
            // Removes any earlier link left on a reused row.
            Table.nativeNullifyLink(tableNativePtr, columnInfo.entidadeIndex, rowIndex);
        }
        // Returns the new or reused row index.
        return rowIndex;
    }

    /**
     * Applies the single-object insertOrUpdate to each object from the iterator, with one shared
     * table pointer, column info and cache. Objects already in cache are skipped.
     */
    public static void insertOrUpdate(Realm realm, Iterator<? extends RealmModel> objects, Map<RealmModel, Long> cache) {
        Table table = realm.getTable(Radio.class);
        long tableNativePtr = table.getNativeTablePointer();
        RadioColumnInfo columnInfo = (RadioColumnInfo) realm.schema.getColumnInfo(Radio.class);
        long pkColumnIndex = table.getPrimaryKey();
        Radio object = null;
        while (objects.hasNext()) {
            object = (Radio) objects.next();
            // Objects already handled in this batch or reached through links earlier are not
            // written again.
            if(!cache.containsKey(object)) {
                // A managed object of this file is only recorded with its row index.
                if (object instanceof RealmObjectProxy && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm() != null && ((RealmObjectProxy)object).realmGet$proxyState().getRealm$realm().getPath().equals(realm.getPath())) {
                    cache.put(object, ((RealmObjectProxy)object).realmGet$proxyState().getRow$realm().getIndex());
                    continue;
                }
                long rowIndex = -1L;
                Long primaryKeyValue = ((RadioRealmProxyInterface) object).realmGet$id();
                if (primaryKeyValue != null) {
                    rowIndex = Table.nativeFindFirstInt(tableNativePtr, pkColumnIndex, ((RadioRealmProxyInterface) object).realmGet$id());
                }
                // An existing id reuses that row; no duplicate error here.
                if (rowIndex == -1L) {
                    rowIndex = Table.nativeAddEmptyRow(tableNativePtr, 1);
                    if (primaryKeyValue != null) {
                        Table.nativeSetLong(tableNativePtr, pkColumnIndex, rowIndex, ((RadioRealmProxyInterface) object).realmGet$id());
                    }
                }
                // Cached before its links are processed.
                cache.put(object, rowIndex);
                Table.nativeSetLong(tableNativePtr, columnInfo.entidadeIdIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$entidadeId());
                String realmGet$name = ((RadioRealmProxyInterface)object).realmGet$name();
                if (realmGet$name != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.nameIndex, rowIndex, realmGet$name);
                } else {
                    // Explicit nulls overwrite values left on a reused row.
                    Table.nativeSetNull(tableNativePtr, columnInfo.nameIndex, rowIndex);
                }
                String realmGet$lang = ((RadioRealmProxyInterface)object).realmGet$lang();
                if (realmGet$lang != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.langIndex, rowIndex, realmGet$lang);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.langIndex, rowIndex);
                }
                String realmGet$firstColor = ((RadioRealmProxyInterface)object).realmGet$firstColor();
                if (realmGet$firstColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.firstColorIndex, rowIndex, realmGet$firstColor);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.firstColorIndex, rowIndex);
                }
                String realmGet$secondColor = ((RadioRealmProxyInterface)object).realmGet$secondColor();
                if (realmGet$secondColor != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.secondColorIndex, rowIndex, realmGet$secondColor);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.secondColorIndex, rowIndex);
                }
                String realmGet$iframe1 = ((RadioRealmProxyInterface)object).realmGet$iframe1();
                if (realmGet$iframe1 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iframe1Index, rowIndex, realmGet$iframe1);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iframe1Index, rowIndex);
                }
                String realmGet$iframe2 = ((RadioRealmProxyInterface)object).realmGet$iframe2();
                if (realmGet$iframe2 != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iframe2Index, rowIndex, realmGet$iframe2);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iframe2Index, rowIndex);
                }
                String realmGet$info = ((RadioRealmProxyInterface)object).realmGet$info();
                if (realmGet$info != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.infoIndex, rowIndex, realmGet$info);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.infoIndex, rowIndex);
                }
                Table.nativeSetLong(tableNativePtr, columnInfo.createdAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$createdAt());
                Table.nativeSetLong(tableNativePtr, columnInfo.updatedAtIndex, rowIndex, ((RadioRealmProxyInterface)object).realmGet$updatedAt());
                String realmGet$iconUrl = ((RadioRealmProxyInterface)object).realmGet$iconUrl();
                if (realmGet$iconUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.iconUrlIndex, rowIndex, realmGet$iconUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.iconUrlIndex, rowIndex);
                }
                String realmGet$wallpaperUrl = ((RadioRealmProxyInterface)object).realmGet$wallpaperUrl();
                if (realmGet$wallpaperUrl != null) {
                    Table.nativeSetString(tableNativePtr, columnInfo.wallpaperUrlIndex, rowIndex, realmGet$wallpaperUrl);
                } else {
                    Table.nativeSetNull(tableNativePtr, columnInfo.wallpaperUrlIndex, rowIndex);
                }

                long streamingLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.streamingLinksIndex, rowIndex);
                // Every list is cleared before refilling, including when the source list is null.
                LinkView.nativeClear(streamingLinksNativeLinkViewPtr);
                RealmList<StreamingLink> streamingLinksList = ((RadioRealmProxyInterface) object).realmGet$streamingLinks();
                if (streamingLinksList != null) {
                    for (StreamingLink streamingLinksItem : streamingLinksList) {
                        Long cacheItemIndexstreamingLinks = cache.get(streamingLinksItem);
                        if (cacheItemIndexstreamingLinks == null) {
                            cacheItemIndexstreamingLinks = StreamingLinkRealmProxy.insertOrUpdate(realm, streamingLinksItem, cache);
                        }
                        LinkView.nativeAdd(streamingLinksNativeLinkViewPtr, cacheItemIndexstreamingLinks);
                    }
                }
                LinkView.nativeClose(streamingLinksNativeLinkViewPtr);

                long contactsNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.contactsIndex, rowIndex);
                LinkView.nativeClear(contactsNativeLinkViewPtr);
                RealmList<RadioContact> contactsList = ((RadioRealmProxyInterface) object).realmGet$contacts();
                if (contactsList != null) {
                    for (RadioContact contactsItem : contactsList) {
                        Long cacheItemIndexcontacts = cache.get(contactsItem);
                        if (cacheItemIndexcontacts == null) {
                            cacheItemIndexcontacts = RadioContactRealmProxy.insertOrUpdate(realm, contactsItem, cache);
                        }
                        LinkView.nativeAdd(contactsNativeLinkViewPtr, cacheItemIndexcontacts);
                    }
                }
                LinkView.nativeClose(contactsNativeLinkViewPtr);

                long socialLinksNativeLinkViewPtr = Table.nativeGetLinkView(tableNativePtr, columnInfo.socialLinksIndex, rowIndex);
                LinkView.nativeClear(socialLinksNativeLinkViewPtr);
                RealmList<SocialLink> socialLinksList = ((RadioRealmProxyInterface) object).realmGet$socialLinks();
                if (socialLinksList != null) {
                    for (SocialLink socialLinksItem : socialLinksList) {
                        Long cacheItemIndexsocialLinks = cache.get(socialLinksItem);
                        if (cacheItemIndexsocialLinks == null) {
                            cacheItemIndexsocialLinks = SocialLinkRealmProxy.insertOrUpdate(realm, socialLinksItem, cache);
                        }
                        LinkView.nativeAdd(socialLinksNativeLinkViewPtr, cacheItemIndexsocialLinks);
                    }
                }
                LinkView.nativeClose(socialLinksNativeLinkViewPtr);

                Entidade entidadeObj = ((RadioRealmProxyInterface) object).realmGet$entidade();
                if (entidadeObj != null) {
                    Long cacheentidade = cache.get(entidadeObj);
                    if (cacheentidade == null) {
                        cacheentidade = EntidadeRealmProxy.insertOrUpdate(realm, entidadeObj, cache);
                    }
                    Table.nativeSetLink(tableNativePtr, columnInfo.entidadeIndex, rowIndex, cacheentidade);
                } else {
                    // A Radio without an Entidade clears any link left from a reused row.
                    Table.nativeNullifyLink(tableNativePtr, columnInfo.entidadeIndex, rowIndex);
                }
            }
        }
    }

    /**
     * Builds an unmanaged Radio that holds the values of a managed one, following links up to
     * maxDepth hops. currentDepth counts the hops from the starting object. At currentDepth ==
     * maxDepth the scalar fields are copied but the three lists are set to null, and past maxDepth
     * the method returns null. For example, with maxDepth 1 the starting Radio at depth 0 gets its
     * lists filled with children copied at depth 1, and those children's own lists end up null.
     */
    public static Radio createDetachedCopy(Radio realmObject, int currentDepth, int maxDepth, Map<RealmModel, RealmObjectProxy.CacheData<RealmModel>> cache) {
        // Also ends the recursion for a null entidade link, which then becomes null in the copy.
        if (currentDepth > maxDepth || realmObject == null) {
            return null;
        }
        Radio unmanagedObject;
        // cache maps each managed object to its copy and to the shallowest depth at which it was
        // copied.
        RealmObjectProxy.CacheData<RealmModel> cachedObject = cache.get(realmObject);
        if (cachedObject != null) {
            // Reuse the cached object, or refill it when it is now reached at a shallower depth.
            if (currentDepth >= cachedObject.minDepth) {
                // Already copied at this depth or a shallower one, so that copy followed at least
                // as many links; it is reused unchanged.
                return (Radio)cachedObject.object;
            } else {
                // Copied before at a deeper level, where fewer links were followed. The same
                // instance is refilled from this shallower depth, so anyone holding it sees the
                // fuller copy. For example, an object first met at depth 2 and then at depth 1 is
                // refilled.
                unmanagedObject = (Radio)cachedObject.object;
                cachedObject.minDepth = currentDepth;
            }
        } else {
            // First visit: a fresh unmanaged Radio.
            unmanagedObject = new Radio();
            // Cached before the fields and links are filled, so a cycle back to this Radio returns
            // this copy instead of recursing forever.
            cache.put(realmObject, new RealmObjectProxy.CacheData<RealmModel>(currentDepth, unmanagedObject));
        }
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$id(((RadioRealmProxyInterface) realmObject).realmGet$id());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$entidadeId(((RadioRealmProxyInterface) realmObject).realmGet$entidadeId());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$name(((RadioRealmProxyInterface) realmObject).realmGet$name());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$lang(((RadioRealmProxyInterface) realmObject).realmGet$lang());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$firstColor(((RadioRealmProxyInterface) realmObject).realmGet$firstColor());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$secondColor(((RadioRealmProxyInterface) realmObject).realmGet$secondColor());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$iframe1(((RadioRealmProxyInterface) realmObject).realmGet$iframe1());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$iframe2(((RadioRealmProxyInterface) realmObject).realmGet$iframe2());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$info(((RadioRealmProxyInterface) realmObject).realmGet$info());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$createdAt(((RadioRealmProxyInterface) realmObject).realmGet$createdAt());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$updatedAt(((RadioRealmProxyInterface) realmObject).realmGet$updatedAt());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$iconUrl(((RadioRealmProxyInterface) realmObject).realmGet$iconUrl());
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$wallpaperUrl(((RadioRealmProxyInterface) realmObject).realmGet$wallpaperUrl());

        // Deep copy of streamingLinks
        if (currentDepth == maxDepth) {
            ((RadioRealmProxyInterface) unmanagedObject).realmSet$streamingLinks(null);
        } else {
            // The source list is read from the managed object and walked by index.
            RealmList<StreamingLink> managedstreamingLinksList = ((RadioRealmProxyInterface) realmObject).realmGet$streamingLinks();
            // A new unmanaged RealmList is attached to the copy first and then filled.
            RealmList<StreamingLink> unmanagedstreamingLinksList = new RealmList<StreamingLink>();
            ((RadioRealmProxyInterface) unmanagedObject).realmSet$streamingLinks(unmanagedstreamingLinksList);
            // Children are one hop further from the start. Since currentDepth is below maxDepth
            // here, nextDepth never exceeds maxDepth.
            int nextDepth = currentDepth + 1;
            int size = managedstreamingLinksList.size();
            for (int i = 0; i < size; i++) {
                // Each child is detached by its own proxy, sharing the same cache and depth limit.
                StreamingLink item = StreamingLinkRealmProxy.createDetachedCopy(managedstreamingLinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedstreamingLinksList.add(item);
            }
        }

        // Deep copy of contacts
        if (currentDepth == maxDepth) {
            ((RadioRealmProxyInterface) unmanagedObject).realmSet$contacts(null);
        } else {
            // contacts is detached the same way, one level deeper.
            RealmList<RadioContact> managedcontactsList = ((RadioRealmProxyInterface) realmObject).realmGet$contacts();
            RealmList<RadioContact> unmanagedcontactsList = new RealmList<RadioContact>();
            ((RadioRealmProxyInterface) unmanagedObject).realmSet$contacts(unmanagedcontactsList);
            int nextDepth = currentDepth + 1;
            int size = managedcontactsList.size();
            for (int i = 0; i < size; i++) {
                RadioContact item = RadioContactRealmProxy.createDetachedCopy(managedcontactsList.get(i), nextDepth, maxDepth, cache);
                unmanagedcontactsList.add(item);
            }
        }

        // Deep copy of socialLinks
        if (currentDepth == maxDepth) {
            ((RadioRealmProxyInterface) unmanagedObject).realmSet$socialLinks(null);
        } else {
            // socialLinks is detached the same way, one level deeper.
            RealmList<SocialLink> managedsocialLinksList = ((RadioRealmProxyInterface) realmObject).realmGet$socialLinks();
            RealmList<SocialLink> unmanagedsocialLinksList = new RealmList<SocialLink>();
            ((RadioRealmProxyInterface) unmanagedObject).realmSet$socialLinks(unmanagedsocialLinksList);
            int nextDepth = currentDepth + 1;
            int size = managedsocialLinksList.size();
            for (int i = 0; i < size; i++) {
                SocialLink item = SocialLinkRealmProxy.createDetachedCopy(managedsocialLinksList.get(i), nextDepth, maxDepth, cache);
                unmanagedsocialLinksList.add(item);
            }
        }

        // Deep copy of entidade
        ((RadioRealmProxyInterface) unmanagedObject).realmSet$entidade(EntidadeRealmProxy.createDetachedCopy(((RadioRealmProxyInterface) realmObject).realmGet$entidade(), currentDepth + 1, maxDepth, cache));

        // Returns the filled copy, which may also be a cached instance that was refilled.
        return unmanagedObject;
    }

    /**
     * Overwrites every field of the managed realmObject with newObject's values, except id, which
     * already matches because copyOrUpdate found the row by it. Lists are cleared and refilled,
     * and the entidade link is replaced. Linked objects are resolved through cache or through
     * their own copyOrUpdate in update mode.
     */
    static Radio update(Realm realm, Radio realmObject, Radio newObject, Map<RealmModel, RealmObjectProxy> cache) {
        ((RadioRealmProxyInterface) realmObject).realmSet$entidadeId(((RadioRealmProxyInterface) newObject).realmGet$entidadeId());
        ((RadioRealmProxyInterface) realmObject).realmSet$name(((RadioRealmProxyInterface) newObject).realmGet$name());
        ((RadioRealmProxyInterface) realmObject).realmSet$lang(((RadioRealmProxyInterface) newObject).realmGet$lang());
        ((RadioRealmProxyInterface) realmObject).realmSet$firstColor(((RadioRealmProxyInterface) newObject).realmGet$firstColor());
        ((RadioRealmProxyInterface) realmObject).realmSet$secondColor(((RadioRealmProxyInterface) newObject).realmGet$secondColor());
        ((RadioRealmProxyInterface) realmObject).realmSet$iframe1(((RadioRealmProxyInterface) newObject).realmGet$iframe1());
        ((RadioRealmProxyInterface) realmObject).realmSet$iframe2(((RadioRealmProxyInterface) newObject).realmGet$iframe2());
        ((RadioRealmProxyInterface) realmObject).realmSet$info(((RadioRealmProxyInterface) newObject).realmGet$info());
        ((RadioRealmProxyInterface) realmObject).realmSet$createdAt(((RadioRealmProxyInterface) newObject).realmGet$createdAt());
        ((RadioRealmProxyInterface) realmObject).realmSet$updatedAt(((RadioRealmProxyInterface) newObject).realmGet$updatedAt());
        ((RadioRealmProxyInterface) realmObject).realmSet$iconUrl(((RadioRealmProxyInterface) newObject).realmGet$iconUrl());
        ((RadioRealmProxyInterface) realmObject).realmSet$wallpaperUrl(((RadioRealmProxyInterface) newObject).realmGet$wallpaperUrl());
        // The source list, which may be null for an unmanaged object.
        RealmList<StreamingLink> streamingLinksList = ((RadioRealmProxyInterface) newObject).realmGet$streamingLinks();
        RealmList<StreamingLink> streamingLinksRealmList = ((RadioRealmProxyInterface) realmObject).realmGet$streamingLinks();
        // Clearing before refilling makes the stored list match the source list; a null source
        // leaves it empty.
        streamingLinksRealmList.clear();
        if (streamingLinksList != null) {
            for (int i = 0; i < streamingLinksList.size(); i++) {
                StreamingLink streamingLinksItem = streamingLinksList.get(i);
                // Children already handled in this call tree are linked through their cached
                // managed object.
                StreamingLink cachestreamingLinks = (StreamingLink) cache.get(streamingLinksItem);
                if (cachestreamingLinks != null) {
                    streamingLinksRealmList.add(cachestreamingLinks);
                } else {
                    // Passes true, the same flag that led to update, so children with matching
                    // keys are merged as well.
                    streamingLinksRealmList.add(StreamingLinkRealmProxy.copyOrUpdate(realm, streamingLinksList.get(i), true, cache));
                }
            }
        }
        RealmList<RadioContact> contactsList = ((RadioRealmProxyInterface) newObject).realmGet$contacts();
        RealmList<RadioContact> contactsRealmList = ((RadioRealmProxyInterface) realmObject).realmGet$contacts();
        // contacts is cleared and rebuilt in source order.
        contactsRealmList.clear();
        if (contactsList != null) {
            for (int i = 0; i < contactsList.size(); i++) {
                RadioContact contactsItem = contactsList.get(i);
                RadioContact cachecontacts = (RadioContact) cache.get(contactsItem);
                if (cachecontacts != null) {
                    contactsRealmList.add(cachecontacts);
                } else {
                    // Uncached contacts are merged or copied by their own proxy in update mode.
                    contactsRealmList.add(RadioContactRealmProxy.copyOrUpdate(realm, contactsList.get(i), true, cache));
                }
            }
        }
        RealmList<SocialLink> socialLinksList = ((RadioRealmProxyInterface) newObject).realmGet$socialLinks();
        RealmList<SocialLink> socialLinksRealmList = ((RadioRealmProxyInterface) realmObject).realmGet$socialLinks();
        // socialLinks is cleared and rebuilt in source order.
        socialLinksRealmList.clear();
        if (socialLinksList != null) {
            for (int i = 0; i < socialLinksList.size(); i++) {
                SocialLink socialLinksItem = socialLinksList.get(i);
                SocialLink cachesocialLinks = (SocialLink) cache.get(socialLinksItem);
                if (cachesocialLinks != null) {
                    socialLinksRealmList.add(cachesocialLinks);
                } else {
                    socialLinksRealmList.add(SocialLinkRealmProxy.copyOrUpdate(realm, socialLinksList.get(i), true, cache));
                }
            }
        }
        // The link is set from cache, merged through Entidade's proxy, or cleared when newObject
        // has none.
        Entidade entidadeObj = ((RadioRealmProxyInterface) newObject).realmGet$entidade();
        if (entidadeObj != null) {
            Entidade cacheentidade = (Entidade) cache.get(entidadeObj);
            if (cacheentidade != null) {
                ((RadioRealmProxyInterface) realmObject).realmSet$entidade(cacheentidade);
            } else {
                ((RadioRealmProxyInterface) realmObject).realmSet$entidade(EntidadeRealmProxy.copyOrUpdate(realm, entidadeObj, true, cache));
            }
        } else {
            ((RadioRealmProxyInterface) realmObject).realmSet$entidade(null);
        }
        // Returns the same managed object that was passed in, now updated.
        return realmObject;
    }

    /**
     * Renders every field as {name:value} in column order inside "Radio = [...]". Lists appear
     * only as their size, and the link appears only as the word Entidade or null, so linked
     * objects are never expanded. For example, a row with id 5 and no links starts "Radio =
     * [{id:5}," and ends "{entidade:null}]".
     */
    @Override
    public String toString() {
        // A deleted or closed object returns fixed text instead of failing inside an accessor.
        if (!RealmObject.isValid(this)) {
            return "Invalid object";
        }
        StringBuilder stringBuilder = new StringBuilder("Radio = [");
        stringBuilder.append("{id:");
        // Primitive fields are printed directly, with no null case.
        stringBuilder.append(realmGet$id());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entidadeId:");
        stringBuilder.append(realmGet$entidadeId());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{name:");
        // Each string getter is called twice, once for the null test and once for the value, so
        // each call goes through the validity check again.
        stringBuilder.append(realmGet$name() != null ? realmGet$name() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{lang:");
        stringBuilder.append(realmGet$lang() != null ? realmGet$lang() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{firstColor:");
        stringBuilder.append(realmGet$firstColor() != null ? realmGet$firstColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{secondColor:");
        stringBuilder.append(realmGet$secondColor() != null ? realmGet$secondColor() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iframe1:");
        stringBuilder.append(realmGet$iframe1() != null ? realmGet$iframe1() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iframe2:");
        stringBuilder.append(realmGet$iframe2() != null ? realmGet$iframe2() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{info:");
        stringBuilder.append(realmGet$info() != null ? realmGet$info() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{createdAt:");
        stringBuilder.append(realmGet$createdAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{updatedAt:");
        stringBuilder.append(realmGet$updatedAt());
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{iconUrl:");
        stringBuilder.append(realmGet$iconUrl() != null ? realmGet$iconUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{wallpaperUrl:");
        stringBuilder.append(realmGet$wallpaperUrl() != null ? realmGet$wallpaperUrl() : "null");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{streamingLinks:");
        // Reading the size creates the cached RealmList if it did not exist yet.
        stringBuilder.append("RealmList<StreamingLink>[").append(realmGet$streamingLinks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{contacts:");
        stringBuilder.append("RealmList<RadioContact>[").append(realmGet$contacts().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{socialLinks:");
        stringBuilder.append("RealmList<SocialLink>[").append(realmGet$socialLinks().size()).append("]");
        stringBuilder.append("}");
        stringBuilder.append(",");
        stringBuilder.append("{entidade:");
        // Only the presence of the link is shown, not the Entidade's fields.
        stringBuilder.append(realmGet$entidade() != null ? "Entidade" : "null");
        stringBuilder.append("}");
        stringBuilder.append("]");
        return stringBuilder.toString();
    }

    /**
     * Exposes this object's Realm and row to other code, such as the setters above, which compare
     * Realms and read row indexes through it.
     */
    @Override
    public ProxyState realmGet$proxyState() {
        // Returns the single state object created in the constructor.
        return proxyState;
    }

    /**
     * Hashes the row's identity (Realm file path, table name and row index), not field values, in
     * line with equals.
     */
    @Override
    public int hashCode() {
        String realmName = proxyState.getRealm$realm().getPath();
        String tableName = proxyState.getRow$realm().getTable().getName();
        long rowIndex = proxyState.getRow$realm().getIndex();

        // Starting from 17, each part is folded in as 31 * result + part, and a null path or name
        // adds 0.
        int result = 17;
        result = 31 * result + ((realmName != null) ? realmName.hashCode() : 0);
        result = 31 * result + ((tableName != null) ? tableName.hashCode() : 0);
        // Folds the long row index into an int by XOR-ing its high and low halves. Row 5
        // contributes 5, and row 2^32 + 1 contributes 1 XOR 1 = 0.
        result = 31 * result + (int) (rowIndex ^ (rowIndex >>> 32));
        return result;
    }

    /**
     * Two proxies are equal when they are of the same class and refer to the same row index of the
     * same table in the same Realm file. Field values are not compared.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        // The getClass comparison means an unmanaged Radio never equals a proxy.
        if (o == null || getClass() != o.getClass()) return false;

        RadioRealmProxy aRadio = (RadioRealmProxy)o;

        String path = proxyState.getRealm$realm().getPath();
        String otherPath = aRadio.proxyState.getRealm$realm().getPath();
        // Null-tolerant comparison: two null paths count as equal.
        if (path != null ? !path.equals(otherPath) : otherPath != null) return false;

        String tableName = proxyState.getRow$realm().getTable().getName();
        String otherTableName = aRadio.proxyState.getRow$realm().getTable().getName();
        // Table names are compared the same null-tolerant way.
        if (tableName != null ? !tableName.equals(otherTableName) : otherTableName != null) return false;

        // Finally the row positions must match.
        if (proxyState.getRow$realm().getIndex() != aRadio.proxyState.getRow$realm().getIndex()) return false;

        return true;
    }

}
