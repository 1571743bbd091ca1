/*
 * Static wrapper around one shared SQLite connection. open must be called first; every other
 * method uses db and throws NullPointerException before it. Writes are plain SQL strings. Reads
 * flatten rows into one String, which callers such as the character actions split on their chosen
 * separator and index by column position. Most methods are synchronized on the class, so calls
 * from different threads run one at a time.
 */
package com.Cynevia.Baiz;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

/**
 * The save database type.db, one connection for the whole process. Query results come back as one
 * String: columns joined by the column separator, rows by the row separator, "" for no rows.
 */
public class DatabaseHelper {
    private static SQLiteDatabase db;

    /**
     * Opens (creating if absent) the database file and replaces any previous connection.
     */
    public static synchronized void open(String path) {
        if (db != null) {
            // Closing the previous connection first means reopening never leaves a second handle
            // to a file open.
            db.close();
        }
        db = SQLiteDatabase.openOrCreateDatabase(path, null);
        // KeyTimes.txt is made from the bytes of type.db, so every commit must land in the file
        // itself: no write-ahead log.
        db.disableWriteAheadLogging();
        Cursor cursor = db.rawQuery("PRAGMA journal_mode=DELETE", null);
        cursor.moveToFirst();
        cursor.close();
    }

    /**
     * Creates an empty database file; open it with open.
     */
    public static synchronized void createDatabase(String path) {
        // Closed at once, so the shared connection is not replaced; open must still follow.
        SQLiteDatabase.openOrCreateDatabase(path, null).close();
    }

    /**
     * Creates the table only when it is missing, so calling it again is harmless.
     */
    public static synchronized void createTable(String table, String columns) {
        // The table name and column definitions are pasted into the statement exactly as given.
        db.execSQL("CREATE TABLE IF NOT EXISTS " + table + "(" + columns + ")");
    }

    /**
     * values is the quoted, positional VALUES list.
     */
    public static synchronized void insert(String table, String values) {
        db.execSQL("INSERT INTO " + table + " VALUES(" + values + ")");
    }

    public static synchronized void delete(String table, String where) {
        db.execSQL("DELETE FROM " + table + " WHERE " + where);
    }

    public static synchronized void execute(String sql) {
        db.execSQL(sql);
    }

    /**
     * Runs a statement whose ? placeholders are bound to args, in order.
     */
    public static synchronized void execute(String sql, Object[] args) {
        db.execSQL(sql, args);
    }

    /**
     * Runs a SELECT; columns in select order.
     */
    public static String query(String sql, String colSep, String rowSep) {
        // The cast picks the String[] overload; a bare null would match the table/where overload
        // as well and would not compile.
        return query(sql, (String[]) null, colSep, rowSep);
    }

    /**
     * Runs a SELECT whose ? placeholders are bound to args, in order.
     */
    public static synchronized String query(String sql, String[] args, String colSep, String rowSep) {
        Cursor cursor = db.rawQuery(sql, args);
        try {
            StringBuilder result = new StringBuilder();
            while (cursor.moveToNext()) {
                // Separators go only between rows, and between columns below. For example, two
                // rows (1, a) and (2, b) with "-" and "\n" give "1-a\n2-b".
                if (cursor.getPosition() > 0) {
                    result.append(rowSep);
                }
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    if (i > 0) {
                        result.append(colSep);
                    }
                    String value = cursor.getString(i);
                    // SQL NULL becomes an empty field, so a row (a, NULL, c) gives "a--c" and the
                    // later fields keep their positions.
                    result.append(value == null ? "" : value);
                }
            }
            return result.toString();
        } finally {
            cursor.close();
        }
    }

    /**
     * All columns of the matching rows, in table order.
     */
    public static String query(String table, String where, String colSep, String rowSep) {
        // The table and where clause are pasted in as given; for example, the character actions
        // pass "id='1'".
        return query("SELECT * FROM " + table + " WHERE " + where, colSep, rowSep);
    }
}
