/*
 * Manages a local SQLite database with one table whose rows hold a time, a date, a latitude and a
 * longitude, all stored as text, plus an auto-increment id. SQLiteOpenHelper runs onCreate to
 * build the table the first time the database is opened; readAllData and insertData then read and
 * append rows.
 */
package ir.calleza.driver.application;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DbHelper extends SQLiteOpenHelper {

    public static final String TABLE_NAME = "customer_requestTBL";
    public static final String COLUMN_ID = "id";

    public static final String TIME = "time";

    public static final String DATE = "date";

    public static final String LAT = "lat";
    public static final String LONG = "long";

    private static final String CREATE_TABLE_QUERY = "CREATE TABLE " + TABLE_NAME + " (" +
            COLUMN_ID + " INTEGER PRIMARY KEY AUTOINCREMENT, " +
            TIME + " VARCHAR(20), " +
            DATE+ " VARCHAR(20), " +
            LAT + " VARCHAR(20), " +
            LONG + " VARCHAR(20)" + ");";


    private static final String DATABASE_NAME = "bonetdb";
    /**
     * On existing installs a higher version runs onUpgrade, not onCreate, so a schema change only
     * reaches them through onUpgrade.
     */
    private static final int DATABASE_VERSION = 1; // Update this when you change the schema.

    public DbHelper(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL(CREATE_TABLE_QUERY);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // This is where you would handle database migrations if needed.
    }

    /**
     * Returns a cursor over every row and column, with no filter and no sort order, and the caller
     * must close it. An empty table gives an empty cursor, not null.
     */
    public Cursor readAllData(){
        String[] columns = {COLUMN_ID, TIME, DATE, LAT, LONG};
        SQLiteDatabase database = this.getReadableDatabase();
        return database.query(TABLE_NAME, columns, null, null, null, null, null);
    }

    /**
     * Values are stored exactly as given, and a null argument is stored as SQL NULL. Returns the
     * new row id, or -1 when insert fails or when opening the database throws, because the catch
     * keeps the default.
     */
    public long insertData(String time, String date, String lat, String lon) {
        long newRowId = -1; // Default value

        try (SQLiteDatabase database = this.getWritableDatabase()) {
            ContentValues contentValues = new ContentValues();
            contentValues.put(TIME, time);
            contentValues.put(DATE, date);
            contentValues.put(LAT, lat);
            contentValues.put(LONG, lon);

            newRowId = database.insert(TABLE_NAME, null, contentValues);
            // The database is automatically closed by the try-with-resources statement at the end of the block.
        } catch (Exception e) {
            e.printStackTrace();
        }

        return newRowId;

    }

}
