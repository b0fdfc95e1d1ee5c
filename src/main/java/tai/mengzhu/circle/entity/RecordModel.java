/*
 * Stores one picture path per call to save. A helper on record.db is opened each time, creates the
 * table on first use, inserts img as a new row with an autoincremented id and is closed. It uses
 * App.context, so App.onCreate must already have run.
 */
package tai.mengzhu.circle.entity;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import tai.mengzhu.circle.App;

/**
 * A saved picture, stored in the table record of record.db.
 */
public class RecordModel {
    private String img;

    public void setImg(String img) {
        this.img = img;
    }

    public void save() {
        // onCreate runs only when record.db does not exist yet; later calls open the existing
        // file.
        SQLiteOpenHelper helper = new SQLiteOpenHelper(App.context, "record.db", null, 1) {
            @Override
            public void onCreate(SQLiteDatabase db) {
                db.execSQL("CREATE TABLE record (id INTEGER PRIMARY KEY AUTOINCREMENT, img TEXT)");
            }

            @Override
            public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
            }
        };
        ContentValues values = new ContentValues();
        values.put("img", img);
        helper.getWritableDatabase().insert("record", null, values);
        // Releases the database after each single insert.
        helper.close();
    }
}
