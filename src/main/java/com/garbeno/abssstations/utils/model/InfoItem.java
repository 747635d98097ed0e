/*
 * Represents one row of a radio's info screen: display text, an image path, a drawable resource id
 * and a type code. The static factories build each kind of row from a Radio and its contacts,
 * falling back to string resources when data is missing. compareTo orders rows by type code, so a
 * sorted list runs image, description, phone, email, Entidade, info website, footer.
 */
package com.garbeno.abssstations.utils.model;

import android.content.Context;
import android.support.annotation.IntDef;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.garbeno.abssstations.BaseConfig;
import com.garbeno.abssstations.R;
import com.garbeno.abssstations.dao.model.Entidade;
import com.garbeno.abssstations.dao.model.Radio;
import com.garbeno.abssstations.dao.model.RadioContact;
import com.garbeno.abssstations.utils.DataHelper;
import com.garbeno.abssstations.utils.Utils;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

public class InfoItem implements Comparable<InfoItem> {

    private String text;
    private String imagePath;
    /**
     * Drawable id shown for the row; the factories pass 0 for rows that carry no icon.
     */
    private int resourceId;

    /**
     * These type codes double as the sort order used by compareTo, so renumbering them reorders
     * the screen.
     */
    public static final int RADIO_IMAGE_TYPE = 1;
    public static final int RADIO_DESCRIPTION_TYPE = 2;
    public static final int RADIO_CELLPHONE_TYPE = 3;
    public static final int RADIO_EMAIL_TYPE = 4;
    public static final int ENTIDADE_TYPE = 5;
    public static final int RADIO_INFO_WEBSITE_TYPE = 6;
    public static final int FOOTER_TYPE = 7;

    @IntDef({RADIO_IMAGE_TYPE, RADIO_DESCRIPTION_TYPE, RADIO_CELLPHONE_TYPE,
            RADIO_EMAIL_TYPE, ENTIDADE_TYPE, RADIO_INFO_WEBSITE_TYPE,
            FOOTER_TYPE})
    @Retention(RetentionPolicy.SOURCE)
    public @interface InfoType{}
    /**
     * Holds one of the InfoType codes, which lint checks through the source-retained annotation;
     * nothing checks it at runtime.
     */
    private int type;

    public InfoItem(@NonNull String text,
                    @NonNull String imagePath,
                    @IntRange(from = 0) int resourceId,
                    @InfoType int type) {
        this.text = text;
        this.imagePath = imagePath;
        this.resourceId = resourceId;
        this.type = type;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getImagePath() {
        return imagePath;
    }

    public void setImagePath(String imagePath) {
        this.imagePath = imagePath;
    }

    public int getResourceId() {
        return resourceId;
    }

    public void setResourceId(@IntRange(from = 0) int iconId) {
        this.resourceId = iconId;
    }

    public int getType() {
        return type;
    }

    public void setType(@InfoType int type) {
        this.type = type;
    }

    /**
     * Subtracts the type codes, which cannot overflow for codes 1 to 7; a description (2) against
     * an email (4) gives -2, so the description sorts first, and rows of the same type compare
     * equal.
     */
    @Override
    public int compareTo(@NonNull InfoItem another) {
        return this.type - another.getType();
    }

    /**
     * Text is empty; the row carries the path of the saved wallpaper file together with a bundled
     * drawable id.
     */
    public static InfoItem imageItemForRadio(@NonNull Context context) {
        String imagePath = DataHelper.getPathForFilename(context, BaseConfig.RADIO_WALLPAPER_NAME);
        return new InfoItem("", imagePath, R.drawable.image_radio, RADIO_IMAGE_TYPE);
    }


    /**
     * DataHelper receives the possibly null radio unchanged and supplies the text; the row has no
     * image or icon.
     */
    public static InfoItem descriptionItemForRadio(@NonNull Context context,
                                                    @Nullable Radio radio) {
        String description = DataHelper.textDescriptionFromRadio(context, radio);

        return new InfoItem(description, "", 0, RADIO_DESCRIPTION_TYPE);
    }

    public static ArrayList<InfoItem> contactItemsForRadio(@NonNull Context context,
                                                           @Nullable Radio radio) {
        ArrayList<InfoItem> infoItemArrayList = new ArrayList<>();
        // Contacts are used only when the radio and its contact list are both non-null; otherwise
        // the resource defaults below stand in.
        boolean isThereContact = true;
        if (radio == null) {
            isThereContact = false;
        } else {
            List<RadioContact> contacts = radio.getContacts();
            if (contacts == null) {
                isThereContact = false;
            }
        }

        if(isThereContact) {
            // Each contact's type goes through String.matches, so it must equal the literal type
            // name in full; other types are skipped, as are null or empty values. An empty contact
            // list yields an empty result, and several contacts of one type produce several rows.
            for (RadioContact contact : radio.getContacts()) {
                String type = contact.getType();
                if (type.matches("cellphone")) {
                    String phoneText = contact.getValue();
                    if (phoneText != null && !phoneText.isEmpty()) {
                        InfoItem phone = new InfoItem(phoneText, "", R.drawable.phone, RADIO_CELLPHONE_TYPE);
                        infoItemArrayList.add(phone);
                    }
                } else if (type.matches("email")) {
                    String emailText = contact.getValue();
                    if (emailText != null && !emailText.isEmpty()) {
                        InfoItem email = new InfoItem(emailText, "", R.drawable.email, RADIO_EMAIL_TYPE);
                        infoItemArrayList.add(email);
                    }
                } else if (type.matches("info_website")) {
                    String infoWebText = contact.getValue();
                    if (infoWebText != null && !infoWebText.isEmpty()) {
                        InfoItem infoWeb = new InfoItem(infoWebText, "", 0, RADIO_INFO_WEBSITE_TYPE);
                        infoItemArrayList.add(infoWeb);
                    }
                }
            }
        } else {
            // This fallback always adds exactly three rows, phone, email and info website, with no
            // emptiness check on the resource texts.
            String phoneText = context.getString(R.string.phone_value_string);
            InfoItem phone = new InfoItem(phoneText, "", R.drawable.phone, RADIO_CELLPHONE_TYPE);
            infoItemArrayList.add(phone);
            String emailText = context.getString(R.string.email_value_string);
            InfoItem email = new InfoItem(emailText, "", R.drawable.email, RADIO_EMAIL_TYPE);
            infoItemArrayList.add(email);
            String infoWebText = context.getString(R.string.info_website_value_string);
            InfoItem infoWeb = new InfoItem(infoWebText, "", 0, RADIO_INFO_WEBSITE_TYPE);
            infoItemArrayList.add(infoWeb);
        }
        return infoItemArrayList;
    }

    // return the Entidade item to be displayed
    public static InfoItem entidadeItemForRadio(@NonNull Context context,
                                                @Nullable Radio radio) {

        // A radio whose Entidade is null returns null, the only null result; a named Entidade
        // wins, and a null radio or a null or empty name falls through to the trimmed resource
        // string.
        String imagePath = DataHelper.getPathForFilename(context, BaseConfig.ENTIDADE_IMAGE_NAME);

        if(radio != null) {
            Entidade entidade = radio.getEntidade();
            if(entidade == null) {
                return null;
            }
            String name = entidade.getName();
            if(name != null && !name.isEmpty()) {
                return new InfoItem(name, imagePath, R.drawable.logo_entidade, ENTIDADE_TYPE);
            }
        }
        String name = context.getString(R.string.entidade_value_string).trim();
        // Both branches build the same row, so the trimmed resource text is used even when it is
        // empty.
        if(!name.isEmpty()) {
            return new InfoItem(name, imagePath, R.drawable.logo_entidade, ENTIDADE_TYPE);
        }
        return new InfoItem(name, imagePath, R.drawable.logo_entidade, ENTIDADE_TYPE);
    }

    /**
     * Inserts the app version name into the developed-by resource text via String.format; if that
     * text has no format specifier, the version is simply left out.
     */
    public static InfoItem footerItem(@NonNull Context context) {
        String version = Utils.getAppVersionName(context);
        String developedString = context.getString(R.string.info_developed_by_value);
        String string = String.format(developedString, version);
        return new InfoItem(string, "", 0, FOOTER_TYPE);
    }

}
