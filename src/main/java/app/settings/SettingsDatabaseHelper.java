/*
 * Stores one row of app and user settings from a JSON object in a local SQLite table named my_set,
 * and reads or updates single values of that row. saveSettings checks whether a row with id 1
 * exists and then either updates it or inserts a new one. The three getters read columns by
 * position from SELECT *, so they depend on the column order in the CREATE statement.
 * updateUserAmountAndCaptchaCount rewrites two of those columns in place. Every method opens its
 * own database handle and closes it before returning.
 */
package app.settings;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import org.json.JSONException;
import org.json.JSONObject;

public final class SettingsDatabaseHelper extends SQLiteOpenHelper {

    public SettingsDatabaseHelper(Context context) {
        // The database file is "my_dta" at schema version 1, and raising that number makes
        // SQLiteOpenHelper call onUpgrade on existing installs.
        super(context, "my_dta", null, 1);
    }

    @Override
    public final void onCreate(SQLiteDatabase db) {
        // The column order here fixes the cursor indexes the getters use: id is 0,
        // captcha_count_limit is 8, user_amount is 15 and captcha_count is 18. Apart from the id
        // primary key, values are kept as text, so amounts and counts come back as strings.
        String CREATE_DATABASE = "CREATE TABLE my_set(id INTEGER PRIMARY KEY,create_date TEXT,user_id TEXT,user_name TEXT,break_time TEXT, notice_app_home TEXT,app_package_name TEXT,current_app_version TEXT,captcha_count_limit TEXT,app_install_number TEXT,captcha_win_coin TEXT,point_rate_paytm TEXT,point_rate_paypal,show_under_maintenance,under_maintenance_message,user_amount TEXT,refer_count TEXT,user_status TEXT,captcha_count TEXT,is_captcha_limit TEXT,break_next_captcha TEXT,update_date TEXT)";
        db.execSQL(CREATE_DATABASE);
    }

    @Override
    public final void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

        // Any version change drops the table, so all saved settings are lost. The recreate
        // statement must match onCreate's column order exactly or the getters' positional indexes
        // shift.
        db.execSQL("DROP TABLE IF EXISTS my_set");

        String CREATE_DATABASE = "CREATE TABLE my_set(id INTEGER PRIMARY KEY,create_date TEXT,user_id TEXT,user_name TEXT,break_time TEXT, notice_app_home TEXT,app_package_name TEXT,current_app_version TEXT,captcha_count_limit TEXT,app_install_number TEXT,captcha_win_coin TEXT,point_rate_paytm TEXT,point_rate_paypal,show_under_maintenance,under_maintenance_message,user_amount TEXT,refer_count TEXT,user_status TEXT,captcha_count TEXT,is_captcha_limit TEXT,break_next_captcha TEXT,update_date TEXT)";
        db.execSQL(CREATE_DATABASE);
    }

    /**
     * Every listed key must be present in the JSON, and getString turns numbers into their text
     * form. If any key is missing, the JSONException is rethrown unchecked and neither branch
     * writes anything.
     */
    public final void saveSettings(JSONObject jsonObject) {


        SQLiteDatabase sqLiteDatabase = getWritableDatabase();
        Cursor rowExistsCursor = sqLiteDatabase.rawQuery("SELECT id FROM my_set WHERE id = 1", null);

        int rowExists = 0;

        if (rowExistsCursor.moveToFirst()) {
            // rowExists takes the id value read back, so it equals 1 only when the row with id 1
            // is there, and it stays 0 on an empty table.
            rowExists = rowExistsCursor.getInt(0);
        }

        rowExistsCursor.close();
        // The handle is closed here and a fresh one is opened in whichever branch runs.
        sqLiteDatabase.close();

        if (rowExists == 1) {
            System.out.println("Row with id = 1 exists.");

            SQLiteDatabase sqLiteDatabase_update = this.getWritableDatabase();

            ContentValues values_update = new ContentValues();
            try {
                // The id column is also overwritten from the JSON, while the row is still chosen
                // by the fixed clause "id=1".
                values_update.put("id", jsonObject.getString("id"));
                values_update.put("create_date", jsonObject.getString("create_date"));
                values_update.put("user_id", jsonObject.getString("user_id"));
                values_update.put("user_name", jsonObject.getString("user_name"));
                values_update.put("break_time", jsonObject.getString("break_time"));
                values_update.put("notice_app_home", jsonObject.getString("notice_app_home"));
                values_update.put("app_package_name", jsonObject.getString("app_package_name"));
                values_update.put("current_app_version", jsonObject.getString("current_app_version"));
                values_update.put("captcha_count_limit", jsonObject.getString("captcha_count_limit"));
                values_update.put("app_install_number", jsonObject.getString("app_install_number"));
                values_update.put("captcha_win_coin", jsonObject.getString("captcha_win_coin"));
                values_update.put("user_amount", jsonObject.getString("user_amount"));
                values_update.put("refer_count", jsonObject.getString("refer_count"));
                values_update.put("user_status", jsonObject.getString("user_status"));
                values_update.put("captcha_count", jsonObject.getString("captcha_count"));
                values_update.put("is_captcha_limit", jsonObject.getString("is_captcha_limit"));
                values_update.put("break_next_captcha", jsonObject.getString("break_next_captcha"));
                values_update.put("update_date", jsonObject.getString("update_date"));

                values_update.put("point_rate_paytm", jsonObject.getString("point_rate_paytm"));
                values_update.put("point_rate_paypal", jsonObject.getString("point_rate_paypal"));
                values_update.put("show_under_maintenance", jsonObject.getString("show_under_maintenance"));
                values_update.put("under_maintenance_message", jsonObject.getString("under_maintenance_message"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // Only the row whose id is 1 is changed, and no other row is touched.
            sqLiteDatabase_update.update("my_set", values_update, "id=1", null);
            sqLiteDatabase_update.close();

        } else {
            System.out.println("Row with id = 1 does not exist.");

            SQLiteDatabase sqLiteDatabase_insert = this.getWritableDatabase();
            ContentValues values_insert = new ContentValues();
            try {
                // The inserted row takes its id from the JSON. If that id is not 1, later calls
                // still find no row 1 and take this insert branch again.
                values_insert.put("id", jsonObject.getString("id"));
                values_insert.put("create_date", jsonObject.getString("create_date"));
                values_insert.put("user_id", jsonObject.getString("user_id"));
                values_insert.put("user_name", jsonObject.getString("user_name"));
                values_insert.put("break_time", jsonObject.getString("break_time"));
                values_insert.put("notice_app_home", jsonObject.getString("notice_app_home"));
                values_insert.put("app_package_name", jsonObject.getString("app_package_name"));
                values_insert.put("current_app_version", jsonObject.getString("current_app_version"));
                values_insert.put("captcha_count_limit", jsonObject.getString("captcha_count_limit"));
                values_insert.put("app_install_number", jsonObject.getString("app_install_number"));
                values_insert.put("captcha_win_coin", jsonObject.getString("captcha_win_coin"));
                values_insert.put("user_amount", jsonObject.getString("user_amount"));
                values_insert.put("refer_count", jsonObject.getString("refer_count"));
                values_insert.put("user_status", jsonObject.getString("user_status"));
                values_insert.put("captcha_count", jsonObject.getString("captcha_count"));
                values_insert.put("is_captcha_limit", jsonObject.getString("is_captcha_limit"));
                values_insert.put("break_next_captcha", jsonObject.getString("break_next_captcha"));
                values_insert.put("update_date", jsonObject.getString("update_date"));

                values_insert.put("point_rate_paytm", jsonObject.getString("point_rate_paytm"));
                values_insert.put("point_rate_paypal", jsonObject.getString("point_rate_paypal"));
                values_insert.put("show_under_maintenance", jsonObject.getString("show_under_maintenance"));
                values_insert.put("under_maintenance_message", jsonObject.getString("under_maintenance_message"));
            } catch (JSONException e) {
                throw new RuntimeException(e);
            }
            // SQLiteDatabase.insert reports a failure, such as a primary-key clash, by returning
            // -1 instead of throwing.
            sqLiteDatabase_insert.insert("my_set", null, values_insert);
            sqLiteDatabase_insert.close();

        }


    }


    /**
     * Returns column 15 (user_amount by the CREATE order) as a string. It returns "0" when the
     * table is empty, and the value from the last row visited when there are several.
     */
    public final String getUserAmount() {
        String user_money = "0";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM my_set", null);

        if (cursor.moveToFirst()) {
            do {
                user_money = cursor.getString(15);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return user_money;
    }

    /**
     * Reads column 18, which is captcha_count in the CREATE order. An empty table yields "0", and
     * with several rows the last row's value is the one returned.
     */
    public final String getCaptchaCount() {
        String captcha_count = "0";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();
        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM my_set", null);

        if (cursor.moveToFirst()) {
            do {
                captcha_count = cursor.getString(18);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return captcha_count;
    }

    /**
     * Reads column 8, which is captcha_count_limit in the CREATE order. It returns "0" for an
     * empty table and the last row's value if there are more rows.
     */
    public final String getCaptchaCountLimit() {
        String captcha_count_limit = "0";
        SQLiteDatabase sqLiteDatabase = this.getReadableDatabase();

        Cursor cursor = sqLiteDatabase.rawQuery("SELECT * FROM my_set", null);

        if (cursor.moveToFirst()) {
            do {
                captcha_count_limit = cursor.getString(8);
            } while (cursor.moveToNext());
        }
        cursor.close();
        sqLiteDatabase.close();
        return captcha_count_limit;
    }


    /**
     * Writes both strings into the row with id 1 only. If that row does not exist yet, nothing
     * changes; saveSettings must create it first.
     */
    public final void updateUserAmountAndCaptchaCount(String updated_user_amount, String updated_captcha_count) {
        SQLiteDatabase sqLiteDatabase_update = this.getWritableDatabase();
        ContentValues values_update = new ContentValues();
        values_update.put("user_amount", updated_user_amount);
        values_update.put("captcha_count", updated_captcha_count);

        sqLiteDatabase_update.update("my_set", values_update, "id=1", null);
        sqLiteDatabase_update.close();
    }


}
