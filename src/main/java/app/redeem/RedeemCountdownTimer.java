/*
 * Waits two seconds and then fills the redeem screen from the wallet database. The main balance is
 * set first. Two counts are then read from columns 11 and 12 of the my_set table and stored on the
 * activity. Each count is multiplied by a fixed factor to produce the coin cost labels, and the
 * progress dialog is dismissed.
 */
package app.redeem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.CountDownTimer;

import com.obvebex.mbwala.activity.Redeeem;

public final class RedeemCountdownTimer extends CountDownTimer {
    public final Redeeem activity;

    // Constructor
    public RedeemCountdownTimer(Redeeem activity) {
        super(2000, 1000); // Total time is 2 seconds, ticking every 1 second
        this.activity = activity;
    }

    @Override
    public void onTick(long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        // Set main balance
        activity.mainBalance.setText(activity.wallet.getUserAmount());

        // Fetch attemptCount from database
        activity.attemptCount = Integer.parseInt(getDatabaseValue(activity.wallet, "my_set", 11, "0"));

        // Fetch limitCount from database
        activity.limitCount = Integer.parseInt(getDatabaseValue(activity.wallet, "my_set", 12, "0"));

        // Update amounts based on attemptCount
        activity.paytmCoin1.setText((activity.attemptCount * 7) + " Coin");
        // The multipliers are fixed per option: with attemptCount 3, the four Paytm labels read
        // 21, 42, 126 and 600 Coin.
        activity.paytmCoin2.setText((activity.attemptCount * 14) + " Coin");
        activity.paytmCoin3.setText((activity.attemptCount * 42) + " Coin");
        activity.paytmCoin4.setText((activity.attemptCount * 200) + " Coin");

        // Update amounts based on limitCount
        activity.paypalCoin1.setText((activity.limitCount * 42) + " Coin");
        // With limitCount 2, the four Paypal labels read 84, 168, 84 and 168 Coin.
        activity.paypalCoin2.setText((activity.limitCount * 84) + " Coin");
        activity.paypalCoin3.setText((activity.limitCount * 42) + " Coin");
        activity.paypalCoin4.setText((activity.limitCount * 84) + " Coin");

        // Dismiss progress dialog and cancel timer
        activity.progressDialog.dismiss();
        cancel();
    }

    // Helper method to get value from the database
    private String getDatabaseValue(SQLiteOpenHelper wallet, String tableName, int columnIndex, String defaultValue) {
        // Every row is visited and each overwrites result, so the value from the last row wins;
        // the default "0" survives only when the table has no rows. A null or non-numeric cell
        // makes the caller's parseInt throw NumberFormatException.
        SQLiteDatabase db = wallet.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM " + tableName, null);
        String result = defaultValue;
        if (cursor.moveToFirst()) {
            do {
                result = cursor.getString(columnIndex);
            } while (cursor.moveToNext());
        }
        cursor.close();
        db.close();
        return result;
    }
}
