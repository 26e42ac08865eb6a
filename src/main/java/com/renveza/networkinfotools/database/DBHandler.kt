/*
 * Stores speed-test history rows in a local SQLite database and reads them back. The helper
 * creates a single five-column table on first open and drops and recreates it when the version
 * rises. addContact inserts one HistoryDetails per call, and getNotes returns every stored row, in
 * the order the query yields them, as new HistoryDetails objects.
 */
package com.renveza.networkinfotools.database

import android.content.ContentValues
import android.content.Context
import android.database.sqlite.SQLiteDatabase
import android.database.sqlite.SQLiteOpenHelper

import com.renveza.networkinfotools.model.HistoryDetails

import java.util.ArrayList

/**
 * The name, factory and version arguments are not passed on; the fixed companion values are used
 * instead.
 */
class DBHandler(context: Context?, name: String?, factory: SQLiteDatabase.CursorFactory?, version: Int,

    ) : SQLiteOpenHelper(context, DATABASE_NAME, null, DATABASE_VERSION) {

    companion object {

        private val DATABASE_VERSION = 1
        private val DATABASE_NAME = "historymanagerfinal"
        private val TABLE_HISTORY = "historyfinal"
        private val TABLE_DATA = "historydata"

        private val KEY_ID = "id"
        private val KEY_HISTORY_DATE = "date"
        private val KEY_NETWORK_TYPE = "network_type"
        private val KEY_NETWORK_PING = "network_ping"
        private val KEY_NETWORK_DOWNLOAD_SPEED = "network_download_speed"
        private val KEY_NETWORK_UPLOAD_SPEED ="network_upload_speed"

    }
    override fun onCreate(db: SQLiteDatabase) {
        // Column order here fixes the indexes getNotes reads by position: date 0, type 1, ping 2,
        // download 3, upload 4.
        val CREATE_HISTORY_TABLE = "create table historyfinal ($KEY_HISTORY_DATE text, $KEY_NETWORK_TYPE int,$KEY_NETWORK_PING text," +

                "$KEY_NETWORK_DOWNLOAD_SPEED text, $KEY_NETWORK_UPLOAD_SPEED text)"
        db.execSQL(CREATE_HISTORY_TABLE)
    }

    override fun onUpgrade(db: SQLiteDatabase, oldVersion: Int, newVersion: Int) {
        // Upgrading discards all stored history rather than migrating it.
        db.execSQL("DROP TABLE IF EXISTS $TABLE_HISTORY")
        onCreate(db)
    }


    fun addContact(historyDetails: HistoryDetails){
        val db=this.writableDatabase
        val values=ContentValues()
        values.put(KEY_HISTORY_DATE,historyDetails.getDate())
        values.put(KEY_NETWORK_TYPE,historyDetails.getnetworktype())
        values.put(KEY_NETWORK_PING,historyDetails.getnetworkping())
        values.put(KEY_NETWORK_DOWNLOAD_SPEED,historyDetails.getnetworkdownloadspeed())
        values.put(KEY_NETWORK_UPLOAD_SPEED,historyDetails.getnetworkuploadspeed())

        db.insert(TABLE_HISTORY,null,values)
        // The database is closed after each insert, so the next call to writableDatabase opens it
        // again.
        db.close()
    }

    fun getNotes(): ArrayList<HistoryDetails> {
        val notesList = ArrayList<HistoryDetails>()

        val selectQuery = "SELECT *FROM $TABLE_HISTORY"

        val db = this.readableDatabase
        val cursor = db.rawQuery(selectQuery,null)



        // An empty table skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            do {
                // The placeholder values are replaced by the setters below with the cursor's
                // columns.
                val note=HistoryDetails("", 1, "", "", "")

                note.setDate(cursor.getString(0))
                note.setnetworktype(cursor.getInt(1))
                note.setnetworkping(cursor.getString(2))
                note.setnetworkdownloadspeed(cursor.getString(3))
                note.setnetworkuploadspeed(cursor.getString(4))


                notesList.add(note)

            } while (cursor.moveToNext())
        }
        cursor.close()


        return notesList

    }
}
