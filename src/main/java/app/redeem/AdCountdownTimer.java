package app.redeem;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.CountDownTimer;

import com.obvebex.mbwala.activity.MBDataMain;

public final class AdCountdownTimer extends CountDownTimer {
    public final MBDataMain activity;

    public AdCountdownTimer(MBDataMain mBDataMain) {
        // Fires once after 2000 ms. The 1000 ms ticks have no effect because onTick is empty.
        super(2000L, 1000L);
        this.activity = mBDataMain;
    }

    @Override // android.os.CountDownTimer
    public final void onFinish() {
        String str;
        this.activity.progressDialog.dismiss();
        this.activity.balanceText.setText("₹" + this.activity.pointsStore.getUserAmount());
        this.activity.captchaLimitText.setText(this.activity.pointsStore.getCaptchaCount() + " / " + this.activity.pointsStore.getCaptchaCountLimit());
        MBDataMain mBDataMain2 = this.activity;
        // Throws NumberFormatException if the stored captcha count is not an integer string.
        mBDataMain2.targetIndex = Integer.parseInt(mBDataMain2.pointsStore.getCaptchaCount());
        MBDataMain mBDataMain3 = this.activity;
        SQLiteDatabase readableDatabase = mBDataMain3.pointsStore.getReadableDatabase();
        Cursor rawQuery = readableDatabase.rawQuery("SELECT * FROM my_set", null);
        if (rawQuery.moveToFirst()) {
            do {
                rawQuery.getString(10);
            } while (rawQuery.moveToNext());
        }
        rawQuery.close();
        readableDatabase.close();
        MBDataMain mBDataMain4 = this.activity;
        SQLiteDatabase readableDatabase2 = mBDataMain4.pointsStore.getReadableDatabase();
        // Column 9 of the last row is kept, and an empty my_set table yields "0". SELECT * ties
        // that index to the table's column order.
        Cursor rawQuery2 = readableDatabase2.rawQuery("SELECT * FROM my_set", null);
        if (rawQuery2.moveToFirst()) {
            do {
                str = rawQuery2.getString(9);
            } while (rawQuery2.moveToNext());
        } else {
            str = "0";
        }
        rawQuery2.close();
        readableDatabase2.close();
        mBDataMain4.currentIndex = Integer.parseInt(str);
        cancel();
    }

    @Override // android.os.CountDownTimer
    public final void onTick(long j) {
    }
}
