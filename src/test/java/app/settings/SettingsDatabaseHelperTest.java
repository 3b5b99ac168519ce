/*
 * Exercises SettingsDatabaseHelper on a Robolectric application context. A full settings JSON is
 * saved into one row and read back through its getters. A later save overwrites that row, and
 * updateUserAmountAndCaptchaCount changes two of its values. A payload missing a key is rejected
 * and leaves stored values as they were.
 */
package app.settings;

import static org.junit.Assert.*;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SettingsDatabaseHelperTest {

    /**
     * Builds a settings object with id "1" and each listed key mapped to its own name plus the
     * suffix. For example, payload("2") gives user_amount "user_amount2", so the getters show
     * which save last won.
     */
    static JSONObject payload(String v) throws Exception {
        JSONObject o = new JSONObject().put("id", "1");
        for (String k : ("create_date user_id user_name break_time notice_app_home app_package_name current_app_version"
                + " captcha_count_limit app_install_number captcha_win_coin point_rate_paytm point_rate_paypal show_under_maintenance"
                + " under_maintenance_message user_amount refer_count user_status captcha_count is_captcha_limit break_next_captcha update_date").split(" ")) {
            o.put(k, k + v);
        }
        return o;
    }

    static void reads(SettingsDatabaseHelper db, String amount, String count, String limit) {
        assertEquals(amount, db.getUserAmount());
        assertEquals(count, db.getCaptchaCount());
        assertEquals(limit, db.getCaptchaCountLimit());
    }

    @Test
    public void savesRowOneThenUpdatesItAndRejectsAPayloadMissingAKey() throws Exception {
        SettingsDatabaseHelper db = new SettingsDatabaseHelper(RuntimeEnvironment.getApplication());
        JSONObject bad = payload("0");
        bad.remove("under_maintenance_message");
        assertThrows(RuntimeException.class, () -> db.saveSettings(bad));
        // With nothing saved yet, each getter reads "0".
        reads(db, "0", "0", "0");

        db.saveSettings(payload("1"));
        reads(db, "user_amount1", "captcha_count1", "captcha_count_limit1");
        db.saveSettings(payload("2"));
        reads(db, "user_amount2", "captcha_count2", "captcha_count_limit2");
        // A failed save after good ones keeps the values of payload 2.
        assertThrows(RuntimeException.class, () -> db.saveSettings(bad));
        reads(db, "user_amount2", "captcha_count2", "captcha_count_limit2");

        // Only the amount and the count change; the limit keeps its payload 2 value.
        db.updateUserAmountAndCaptchaCount("50", "7");
        reads(db, "50", "7", "captcha_count_limit2");
    }
}
