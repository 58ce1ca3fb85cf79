/*
 * Reads every row of statustable, from the database file named when the object is built, through
 * SQLiteAssetHelper. Each row becomes a StatusModel carrying the optional category name. Every
 * call to getStatuses builds a new list.
 */
package com.calvirel.statusmessage._database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.calvirel.statusmessage.StatusModel;
import com.readystatesoftware.sqliteasset.SQLiteAssetHelper;

import java.util.ArrayList;

public class MyDatabase extends SQLiteAssetHelper {

    /**
     * This value is passed to the helper as the schema version on every construction.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * The column constants below must match the column names in this table.
     */
    public static final String TABLE_NAME = "statustable";
    private static final String ID = "id";
    private static final String STATUS = "status";
    private static final String TIMESTAMP = "timestamp";
    String categoryName;
    Context context;

    /**
     * categoryName is copied into every model that getStatuses returns. With the two-argument
     * constructor it stays null.
     */
    public MyDatabase(Context context, String dbname,String categoryName) {
        super(context, dbname, null, DATABASE_VERSION);
        this.categoryName=categoryName;
        this.context=context;
    }

    public MyDatabase(Context context, String dbname) {
        super(context, dbname, null, DATABASE_VERSION);
        this.context=context;
    }


    public ArrayList<StatusModel> getStatuses() {
        // The database is opened through the helper, and only a query follows.
        SQLiteDatabase db = getWritableDatabase();
        String[] columns = {ID, STATUS, TIMESTAMP};

        // The query has no selection, ordering or limit, so it returns every row in whatever order
        // SQLite yields.
        Cursor cursor = db.query(TABLE_NAME, columns, null, null, null, null, null);
        ArrayList<StatusModel> statusList = new ArrayList<>();

        // The cursor starts before the first row, so an empty table gives an empty list, not null.
        while (cursor.moveToNext()) {
            StatusModel statusModel = new StatusModel();
            statusModel.id =cursor.getInt(cursor.getColumnIndex(ID));
            statusModel.status =cursor.getString(cursor.getColumnIndex(STATUS));
            statusModel.timestamp =cursor.getString(cursor.getColumnIndex(TIMESTAMP));
            statusModel.categoryName=categoryName;

            statusList.add(statusModel);
        }
        // The cursor is closed once the loop ends. The returned models keep only plain copied
        // values.
        cursor.close();
        return statusList;
    }

}
