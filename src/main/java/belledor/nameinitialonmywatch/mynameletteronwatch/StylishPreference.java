package belledor.nameinitialonmywatch.mynameletteronwatch;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The app's stored choices and its premium state, in one SharedPreferences file. A new install is
 * unpaid until billing reports an owned purchase.
 */
public class StylishPreference {
    private final SharedPreferences preferences;

    public StylishPreference(Context context) {
        preferences = context.getSharedPreferences("stylish_preference", Context.MODE_PRIVATE);
    }

    public String getString(String key, String defValue) {
        return preferences.getString(key, defValue);
    }

    public void setString(String key, String value) {
        preferences.edit().putString(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    public void setBoolean(String key, boolean value) {
        preferences.edit().putBoolean(key, value).apply();
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void setInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }

    public boolean isPremiumEnabled() {
        return getBoolean("isPremiumEnabled", false);
    }

    public void setIsPremiumEnabled(boolean premiumEnabled) {
        setBoolean("isPremiumEnabled", premiumEnabled);
    }

    public void setPremium(int premium) {
        setInt("premium", premium);
    }
}
