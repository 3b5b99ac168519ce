/*
 * A two-second wait that, when it ends, closes the activity's progress dialog and refreshes its
 * balance and captcha counter labels from the points store. It also sets the activity's
 * targetIndex from the stored captcha count and currentIndex from column 9 of the my_set table, so
 * both indexes match the store once the wait is over.
 */
package app.redeem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;

import com.obvebex.mbwala.activity.MBDataMain;

public final class AdCountdownTimer extends CountDownTimer {
    public final MBDataMain activity;

    public AdCountdownTimer(MBDataMain activity) {
        // Runs for 2000 ms with 1000 ms ticks; onTick is empty, so only onFinish has any effect.
        super(2000L, 1000L);
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        this.activity.progressDialog.dismiss();
        this.activity.balanceText.setText("₹" + this.activity.pointsStore.getUserAmount());
        this.activity.captchaLimitText.setText(this.activity.pointsStore.getCaptchaCount() + " / " + this.activity.pointsStore.getCaptchaCountLimit());
        // Integer.parseInt throws NumberFormatException if the stored count is not a plain
        // integer.
        this.activity.targetIndex = Integer.parseInt(this.activity.pointsStore.getCaptchaCount());
        SQLiteDatabase readableDatabase = this.activity.pointsStore.getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM my_set", null);
        if (rawQuery.moveToFirst()) {
            do {
                rawQuery.getString(10);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        readableDatabase.close();
        SQLiteDatabase readableDatabase2 = this.activity.pointsStore.getReadableDatabase();
        String installNumber;
        Cursor rawQuery2 = readableDatabase2.rawQuery("SELECT * FROM my_set", null);
        if (rawQuery2.moveToFirst()) {
            do {
                // Each row overwrites installNumber, so the value from the last row read is the
                // one kept.
                installNumber = rawQuery2.getString(9);
            } while (rawQuery2.moveToNext());
        } else {
            // An empty table gives 0 for currentIndex.
            installNumber = "0";
        }
        rawQuery2.close();
        readableDatabase2.close();
        this.activity.currentIndex = Integer.parseInt(installNumber);
        cancel();
    }

    @Override
    public final void onTick(long millisUntilFinished) {
    }
}
