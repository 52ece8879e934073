/*
 * Stores app settings as string key-value rows through a PreferenceDao taken from DaoManager, and
 * offers typed get and put methods over it. Each put turns its value into text by string
 * concatenation. Each typed get reads the row back and parses it, returning the caller's default
 * when no row exists or, for numbers, when the text does not parse. A shared instance is created
 * lazily by getInstance, and the constructor fetches the DAO once per instance.
 */
package com.evvotro.tellotalksdk.entities.repository;

import com.evvotro.tellotalksdk.entities.Preference;
import com.evvotro.tellotalksdk.entities.dao.PreferenceDao;

public class PreferenceManager {


    /**
     * Keys for the get and put methods; the quoted string, not the constant's name, is the key
     * handed to the DAO.
     */
    public static final String REGISTER_SUCCESS = "registered";
    public static final String CORPORATE_USER = "corporateUser";
    public static final String MSG_AVAILABLE = "msgAvailable";
    public static final String DEPARTMENT_ID = "department_id";
    public static final String DEPARTMENT_NAME = "department_name";
    public static final String FCM_TOKEN = "fcmToken";
    public static final String IS_TOKEN_UPDATED = "tokenUpdated";
    public static final String GOOGLE_API_KEY = "google_api_key";
    public static final String CHAT_LIST = "chatList";
    public static final String SYNC_CONTACT = "syncContact";
    public static final String STORE_DATA = "storeData";
    public static final String IS_CONTACT_SYNCED = "contact_synced";
    public static final String CHAT_ID = "chat_id";
    /**
     * Set by the first getInstance call; the public constructor can still build separate
     * instances.
     */
    private static PreferenceManager instance;
    PreferenceDao preferenceDao;

    public PreferenceManager() {
        preferenceDao = DaoManager.getInstance().getPreferenceDao();
    }

    public static PreferenceManager getInstance() {
        // Only the first call constructs the object, so later calls reuse the same instance and
        // its DAO.
        if (instance == null) {
            instance = new PreferenceManager();
        }
        return instance;
    }

    private void insertPreference(Preference pref) {
        preferenceDao.insertValue(pref);
    }

    public void deleteValue(String key) {
        // Only the key carries data in this Preference; its value is null.
        preferenceDao.deleteValue(new Preference(key,null));
    }

    public boolean getBoolean(String key,boolean defaultValue){
        Preference preference = preferenceDao.getValue(key);
        if (preference != null){
            // Boolean.parseBoolean gives true only for "true" in any letter case, so stored text
            // such as "1" or "yes" reads as false, not as the default.
            return Boolean.parseBoolean(preference.getValue());
        }else{
            return defaultValue;
        }
    }

    public double getDouble(String key,double defaultValue){
        Preference preference = preferenceDao.getValue(key);
        if (preference != null){
            try{
                return Double.parseDouble(preference.getValue());
            }catch (NumberFormatException e){
                return defaultValue;
            }

        }else{
            return defaultValue;
        }
    }

    public String getGoogleApiKey(){
        // Gives an empty string when no API key has been stored.
        return this.getString(GOOGLE_API_KEY,"");
    }

    public int getInt(String key,int defaultValue){
        Preference preference = preferenceDao.getValue(key);
        if (preference != null){
            try {
                return Integer.parseInt(preference.getValue());
            }catch (NumberFormatException e){
                return defaultValue;
            }
        }else{
            return defaultValue;
        }
    }

    public long getLong(String key,long defaultValue){
        Preference preference = preferenceDao.getValue(key);
        if (preference != null){
            try {
                return Long.parseLong(preference.getValue());
            }catch (NumberFormatException e){
                return defaultValue;
            }
        }else{
            return defaultValue;
        }
    }

    public String getString(String key,String defaultValue){
        Preference preference = preferenceDao.getValue(key);
        if (preference != null){
            // The stored text is returned as is; the default applies only when no row exists for
            // the key.
            return preference.getValue();
        }else{
            return defaultValue;
        }
    }

    public void putBoolean(String key,boolean defaultValue){
        // Concatenation stores true as "true", which getBoolean parses back to true.
        insertPreference(new Preference(key, ""+defaultValue));
    }

    public void putDouble(String key,double defaultValue){
        // For example 2.5 is stored as "2.5"; very large values take exponent form such as
        // "1.0E10", which Double.parseDouble in getDouble also reads.
        Preference preference = new Preference(key, ""+defaultValue);
        preferenceDao.insertValue(preference);
    }

    public void putInt(String key,int defaultValue){
        Preference preference = new Preference(key, ""+defaultValue);
        DaoManager.getInstance().getPreferenceDao().insertValue(preference);
    }

    public void putLong(String key,long defaultValue){
        Preference preference = new Preference(key, ""+defaultValue);
        preferenceDao.insertValue(preference);
    }

    public void putString(String key,String defaultValue){
        insertPreference(new Preference(key, defaultValue));
    }

    public void setGoogleApiKey(String key){
        this.putString(GOOGLE_API_KEY,key);
    }

    public void updateValue(String key, String value) {
        preferenceDao.updateValue(new Preference(key, value));
    }

    public void updateValue(String key, int value) {
        // Goes through the DAO's update call rather than insert, with the same text form as
        // putInt, so 7 becomes "7".
        preferenceDao.updateValue(new Preference(key, ""+value));
    }
    public void updateValue(String key, boolean value) {
        preferenceDao.updateValue(new Preference(key, ""+value));
    }
}
