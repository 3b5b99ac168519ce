package dynamite.loader;

import android.database.Cursor;

import data.CursorSource;

/**
 * Mutable holder whose cursor starts null until assigned.
 */
public final class CursorHolder {
    public Cursor cursor;

    public CursorHolder(){

    }

    // The source is not used.
    public CursorHolder(CursorSource builder){
    }
}
